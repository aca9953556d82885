package com.ellenia.wp.argus.android.online.auto

/**
 * The events Argus records by itself; each is logged under its own tag.
 */
enum class AutoEventTracking {
    APP_LIFECYCLE,
    PAGE_COMPONENT_LIFECYCLE,
    USER_BEHAVIOR,
    NETWORK_METRICS,
    NETWORK_STATUS_CHANGE;

    private val tag = "Argus_" + name

    fun tag(): String = tag
}
