// Stand-in for the Umeng analytics SDK (com.umeng.analytics; the served SDK lacks the called JS
// interface and reports to a remote service): only the members this app calls.
package com.umeng.analytics;

import android.content.Context;

/** Page and session statistics: nothing is recorded or sent here. */
public class MobclickAgent {

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
