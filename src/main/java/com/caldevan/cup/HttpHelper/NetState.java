/*
 * Reports whether the phone has an active, connected network; a null context, a missing
 * connectivity service or no active network all give NONE.
 */
package com.caldevan.cup.HttpHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the phone has a network connection right now.
 */
public class NetState {
    public enum State {
        NONE, CONNECTED
    }

    public static State checkNetwork(Context context) {
        if (context == null) {
            return State.NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return State.NONE;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only isConnected decides CONNECTED.
        return info != null && info.isConnected() ? State.CONNECTED : State.NONE;
    }
}
