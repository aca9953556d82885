package com.ellenia.wp.argus.android.performance

/**
 * One setting of the performance table; each subclass holds a single value and compares by it.
 */
abstract class Property

/**
 * Told of a setting's new value.
 */
interface PropertyChangedListener<P : Property> {
    fun onChanged(newValue: P)
}

/**
 * Seconds a performance log file is kept.
 */
data class PropertyLogExpireSecs(val value: Int) : Property()

/**
 * How many performance records make one upload.
 */
data class PropertyLogUploadLength(val value: Int) : Property()
