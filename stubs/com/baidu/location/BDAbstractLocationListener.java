/*
 * Stand-in for the Baidu location SDK (native code, not loadable here): a plain Java replacement of
 * the members this app calls. The fix it reports comes from a setting, the system property
 * "baidu.location" = "latitude,longitude[,accuracy]" (in the coordinate system the option asks
 * for); without it, every request answers "no location". See README, "Stand-ins".
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
