/*
 * Stand-in for the Baidu location SDK (native code, not loadable here): a plain Java replacement of
 * the members this app calls. The fix it reports comes from a setting, the system property
 * "baidu.location" = "latitude,longitude[,accuracy]" (in the coordinate system the option asks
 * for); without it, every request answers "no location". See README, "Stand-ins".
 */
package com.baidu.location;

/**
 * A place near a fix.
 */
public class Poi {

    private final String id;
    private final String name;

    public Poi(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
