package com.ellenia.wp.lib.gpush.common;

/**
 * The kind of network the device is on, as NetworkUtil.getNetworkType reads it.
 */
public enum NetworkTypeEnum {
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
