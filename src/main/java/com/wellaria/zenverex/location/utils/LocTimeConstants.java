package com.wellaria.zenverex.location.utils;

/**
 * Time units of the location config (intervals are configured in seconds).
 */
public class LocTimeConstants {

    /** One configured interval unit (a second) in ms. */
    public static final long INTERVAL_UNIT_MS = 1000L;

    /** One configured time unit (a second) in ms. */
    public static final long TIME_UNIT_MILLIS = 1000L;

    /** Starts of the reference location closer than this are ignored. */
    public static final long START_INTERVAL_MS = 1000L;
}
