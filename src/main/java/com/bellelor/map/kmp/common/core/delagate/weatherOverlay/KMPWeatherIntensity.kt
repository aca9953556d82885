package com.bellelor.map.kmp.common.core.delagate.weatherOverlay

/**
 * How strong the drawn weather is; the server's code is the ordinal.
 */
enum class KMPWeatherIntensity {
    LIGHT,
    MODERATE,
    HEAVY,
    STORM;

    /** The number the weather service and the map use for it (its position here). */
    val code: Int
        get() = ordinal

    companion object {
        /**
         * The intensity with this code, null for an unknown or missing code.
         */
        fun fromCode(code: Int?): KMPWeatherIntensity? = values().firstOrNull { it.ordinal == code }

        fun isValid(intensity: KMPWeatherIntensity?): Boolean = intensity != null
    }
}
