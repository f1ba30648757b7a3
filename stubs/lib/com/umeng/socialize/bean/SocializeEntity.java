// Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, not served by any registry here):
// only the members this app calls.
package com.umeng.socialize.bean;

/** The share service a result comes from. */
public class SocializeEntity {

    private final String descriptor;

    public SocializeEntity(String descriptor) {
        this.descriptor = descriptor;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
