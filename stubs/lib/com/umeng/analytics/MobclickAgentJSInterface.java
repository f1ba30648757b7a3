// Stand-in for the Umeng analytics SDK (com.umeng.analytics; the served SDK lacks the called JS
// interface and reports to a remote service): only the members this app calls.
package com.umeng.analytics;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Statistics calls from web pages: nothing is recorded or sent here, and the WebView is left as is. */
public class MobclickAgentJSInterface {

    public MobclickAgentJSInterface(Context context, WebView webView, WebChromeClient client) {
    }
}
