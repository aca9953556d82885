package com.ellenia.wp.argus.android.online.auto

/**
 * The device's network as the metrics name it; "v4" in the text becomes "v6" for IPv6 connections.
 */
enum class NetworkType(val text: String) {
    TYPE_NONE("none"),
    TYPE_UNKNOWN("unknown_v4"),
    TYPE_WIFI("wifi_v4"),
    TYPE_2G("2g_v4"),
    TYPE_3G("3g_v4"),
    TYPE_4G("4g_v4")
}
