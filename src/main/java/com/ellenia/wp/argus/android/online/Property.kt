package com.ellenia.wp.argus.android.online

/**
 * One setting of the online log table; each subclass holds a single value and compares by it.
 */
internal abstract class Property

/**
 * Told of a setting's new value.
 */
internal interface PropertyChangedListener<P : Property> {
    fun onChanged(newValue: P)
}

/**
 * Seconds a log file is kept.
 */
internal data class PropertyLogExpireSecs(val value: Int) : Property()

/**
 * The smallest log file, in bytes, that is uploaded.
 */
internal data class PropertyLogFileMinSize(val value: Int) : Property()
