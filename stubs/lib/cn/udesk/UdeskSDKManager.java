// Stand-in for the Udesk customer-chat SDK (cn.udesk, not served by any registry here): only the
// members this app calls.
package cn.udesk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.udesk.config.UdeskConfig;

/** Opens the customer chat. The chat service is not here, so it says so in a Toast. */
public class UdeskSDKManager {

    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private UdeskSDKManager() {
    }

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void entryChat(final Context context, UdeskConfig config, String sdkToken) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "chat unavailable", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
