// Stand-in for the FogCloud EasyLink SDK (io.fogcloud.sdk.easylink, not served by any registry
// here): only the members this app calls.
package io.fogcloud.sdk.easylink.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;
import io.fogcloud.sdk.easylink.helper.EasyLinkParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * Hands Wi-Fi credentials to a device. Here the device is reached over UDP on 127.0.0.1, port
 * from the system property caldevan.easylink.port (default 50000): startEasyLink sends
 * {"ssid":..,"password":..} and waits up to runSecond seconds for the device's answer, a JSON
 * description of the device, which it reports with onSuccess(0, answer); without an answer it
 * reports onFailure. stopEasyLink ends the wait and reports onSuccess. Callbacks run on the main
 * thread.
 */
public class EasylinkP2P {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile DatagramSocket socket;

    public EasylinkP2P(Context context) {
    }

    public void startEasyLink(final EasyLinkParams params, final EasyLinkCallBack callBack) {
        closeSocket();
        final DatagramSocket current;
        try {
            current = new DatagramSocket();
        } catch (IOException e) {
            post(callBack, false, -1, String.valueOf(e.getMessage()));
            return;
        }
        socket = current;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject request = new JSONObject();
                    request.put("ssid", params.ssid);
                    request.put("password", params.password);
                    byte[] out = request.toString().getBytes(StandardCharsets.UTF_8);
                    int port = Integer.getInteger("caldevan.easylink.port", 50000);
                    current.send(new DatagramPacket(out, out.length, InetAddress.getLoopbackAddress(), port));
                    current.setSoTimeout(Math.max(1, params.runSecond) * 1000);
                    byte[] in = new byte[4096];
                    DatagramPacket answer = new DatagramPacket(in, in.length);
                    current.receive(answer);
                    post(callBack, true, 0, new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8));
                } catch (SocketTimeoutException e) {
                    post(callBack, false, -2, "no device answered");
                } catch (IOException | JSONException e) {
                    if (socket == current) {
                        post(callBack, false, -1, String.valueOf(e.getMessage()));
                    }
                } finally {
                    current.close();
                    if (socket == current) {
                        socket = null;
                    }
                }
            }
        }, "easylink").start();
    }

    public void stopEasyLink(EasyLinkCallBack callBack) {
        closeSocket();
        post(callBack, true, 0, "stopped");
    }

    private void closeSocket() {
        DatagramSocket current = socket;
        socket = null;
        if (current != null) {
            current.close();
        }
    }

    private void post(final EasyLinkCallBack callBack, final boolean success, final int code, final String message) {
        if (callBack == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callBack.onSuccess(code, message);
                } else {
                    callBack.onFailure(code, message);
                }
            }
        });
    }
}
