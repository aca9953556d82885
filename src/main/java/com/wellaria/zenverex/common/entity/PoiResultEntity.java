package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class PoiResultEntity implements Serializable {
    public String adcode;
    public String address;
    public String apiType;
    public String area;
    public String children;
    public String city;
    public int distance;
    public Location location;
    public String name;
    public String tag;
    public String typecode;
    public String uid;
    public Location wgs84_location;

    public static class Location implements Serializable {
        public double lat;
        public double lon;
    }
}
