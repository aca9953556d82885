/*
 * Stand-in for the Baidu location SDK (native code, not loadable here): a plain Java replacement of
 * the members this app calls. The fix it reports comes from a setting, the system property
 * "baidu.location" = "latitude,longitude[,accuracy]" (in the coordinate system the option asks
 * for); without it, every request answers "no location". See README, "Stand-ins".
 */
package com.baidu.location;

/**
 * The address of a fix, empty unless reverse geocoding answered.
 */
public class Address {
    public String address;
    public String town;
    public String country;
    public String province;
    public String city;
    public String cityCode;
    public String district;
    public String street;
    public String streetNumber;
    public String adcode;
}
