// Stand-in for the FogCloud EasyLink SDK (io.fogcloud.sdk.easylink, not served by any registry
// here): only the members this app calls.
package io.fogcloud.sdk.easylink.helper;

/** The Wi-Fi credentials to send, how long to send them (seconds) and the pause between sends (ms). */
public class EasyLinkParams {
    public String ssid;
    public String password;
    public int runSecond = 60;
    public int sleeptime = 50;
}
