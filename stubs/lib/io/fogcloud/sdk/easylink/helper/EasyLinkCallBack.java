// Stand-in for the FogCloud EasyLink SDK (io.fogcloud.sdk.easylink, not served by any registry
// here): only the members this app calls.
package io.fogcloud.sdk.easylink.helper;

public interface EasyLinkCallBack {
    void onSuccess(int code, String message);

    void onFailure(int code, String message);
}
