/*
 * Wraps a Boolean flag as a Property subtype with value-based equality.
 */
package com.ellenia.wp.argus.android.online

internal data class PropertyTrackHttpBody(val value: Boolean) : Property()
