package com.caldevan.cup.Command;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Account values of the logged-in user (user id, user token), kept in a SharedPreferences file.
 * The login writes them; device screens, the remote device sync and the web links read them.
 */
public class CaldevanPreference {
    private static final String PREF_NAME = "CaldevanPreference";

    /** Key of the logged-in user's id, the first half of every device settings record key. */
    public static final String UserId = "UserId";
    /** Key of the token the servers take as "usertoken". */
    public static final String UserToken = "UserToken";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored value, or def when the key is absent or there is no context.
     */
    public static String GetValue(Context context, String key, String def) {
        if (context == null || key == null) {
            return def;
        }
        return prefs(context).getString(key, def);
    }

    public static void SetValue(Context context, String key, String value) {
        if (context == null || key == null) {
            return;
        }
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The token of the logged-in user, or "" when nobody is logged in.
     */
    public static String getUserToken(Context context) {
        return GetValue(context, UserToken, "");
    }
}
