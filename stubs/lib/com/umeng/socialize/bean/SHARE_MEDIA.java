// Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, not served by any registry here):
// only the members this app calls.
package com.umeng.socialize.bean;

/** Share targets. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
