// Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, not served by any registry here):
// only the members this app calls.
package com.umeng.socialize.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Which targets the share panel offers. */
public class SocializeConfig {

    private final List<SHARE_MEDIA> platforms = new ArrayList<>();

    public void setPlatforms(SHARE_MEDIA... platforms) {
        this.platforms.clear();
        if (platforms != null) {
            this.platforms.addAll(Arrays.asList(platforms));
        }
    }

    public List<SHARE_MEDIA> getPlatforms() {
        return platforms;
    }
}
