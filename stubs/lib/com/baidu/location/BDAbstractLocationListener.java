// Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry here): only
// the members this app calls.
package com.baidu.location;

/** Receives the positions of a LocationClient. */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
