// Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry here): only
// the members this app calls.
package com.baidu.location;

/** Settings of a LocationClient. */
public class LocationClientOption {

    private int scanSpan;
    private boolean needAddress;
    private boolean needLocationPoiList;
    private boolean openGps;

    public void setScanSpan(int scanSpanMillis) {
        this.scanSpan = scanSpanMillis;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
        this.needLocationPoiList = needPoiList;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
