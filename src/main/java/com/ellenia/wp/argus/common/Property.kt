/*
 * A setting of the offline log channel, compared by its value, and a listener told of each new
 * value.
 */
package com.ellenia.wp.argus.common

abstract class Property

fun interface PropertyChangedListener<P : Property> {
    fun onChanged(newValue: P)
}

data class PropertyOfflineLogExpireSecs(val value: Int) : Property()
