/*
 * Callback reporting a small MTU size or a finished result string.
 */
package com.caldevan.wifi.mxchip.Pair;

public interface FTC_Listener {
    void isSmallMTU(int MTUSize);

    void onFTCfinished(String val);
}
