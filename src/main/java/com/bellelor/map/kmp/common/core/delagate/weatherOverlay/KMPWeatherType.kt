package com.bellelor.map.kmp.common.core.delagate.weatherOverlay

/**
 * Kinds of weather drawn over the map; the server's code is the ordinal.
 */
enum class KMPWeatherType {
    RAIN,
    SNOWY,
    HAZE,
    DUST;

    /** The number the weather service and the map use for it (its position here). */
    val code: Int
        get() = ordinal

    companion object {
        /**
         * The type with this code, null for an unknown or missing code.
         */
        fun fromCode(code: Int?): KMPWeatherType? = values().firstOrNull { it.ordinal == code }

        fun isValid(type: KMPWeatherType?): Boolean = type != null
    }
}
