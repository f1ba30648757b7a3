// Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, not served by any registry here):
// only the members this app calls.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

/** Share content for a WeChat chat. */
public class WeiXinShareContent extends BaseShareContent {
}
