package com.caldevan.cup.Command;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * UI state of the user, kept apart from the account values: the selected device ("SelMac"),
 * per-device display values and the way the user logged in.
 */
public class UserDataPreference {
    private static final String PREF_NAME = "UserDataPreference";

    /** Key holding "true" when the user logged in with an e-mail address (English texts). */
    public static final String LoginEmail = "LoginEmail";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void SetUserData(Context context, String key, String value) {
        if (context == null || key == null) {
            return;
        }
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns the stored value, or def when the key is absent or there is no context.
     */
    public static String GetUserData(Context context, String key, String def) {
        if (context == null || key == null) {
            return def;
        }
        return prefs(context).getString(key, def);
    }

    public static boolean isLoginEmail(Context context) {
        return Boolean.parseBoolean(GetUserData(context, LoginEmail, "false"));
    }
}
