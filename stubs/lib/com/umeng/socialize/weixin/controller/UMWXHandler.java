// Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, not served by any registry here):
// only the members this app calls.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

/** Registration of the WeChat target; with no WeChat here it only keeps its settings. */
public class UMWXHandler {

    private final String appId;
    private boolean toCircle;

    public UMWXHandler(Context context, String appId, String appSecret) {
        this.appId = appId;
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }

    public void addToSocialSDK() {
    }
}
