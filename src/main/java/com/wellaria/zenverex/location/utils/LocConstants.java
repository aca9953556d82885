package com.wellaria.zenverex.location.utils;

/**
 * Constants of the location clients.
 */
public class LocConstants {

    /** The interval in which a running client is expected to call back, in ms. */
    public static final long CALLBACK_INTERVAL_MILLIS = 2000L;
}
