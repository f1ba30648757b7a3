// Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, not served by any registry here):
// only the members this app calls.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

/**
 * A share service. Sharing needs the share platforms' apps and servers, which are not here:
 * openShare reports onStart and then onComplete with a failure code (not 200).
 */
public class UMSocialService {

    /** Reported by openShare: no share platform is reachable here. */
    private static final int CODE_NOT_AVAILABLE = -1;

    private final String descriptor;
    private final SocializeConfig config = new SocializeConfig();
    private BaseShareContent shareMedia;

    UMSocialService(String descriptor) {
        this.descriptor = descriptor;
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareMedia(BaseShareContent media) {
        this.shareMedia = media;
    }

    public void openShare(Context context, SocializeListeners.SnsPostListener listener) {
        if (listener == null) {
            return;
        }
        SHARE_MEDIA platform = config.getPlatforms().isEmpty() ? null : config.getPlatforms().get(0);
        listener.onStart();
        listener.onComplete(platform, CODE_NOT_AVAILABLE, new SocializeEntity(descriptor));
    }
}
