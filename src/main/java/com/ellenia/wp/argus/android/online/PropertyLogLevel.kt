/*
 * Wraps a logger Level as a Property subtype with value-based equality.
 */
package com.ellenia.wp.argus.android.online

import com.ellenia.wp.argus.android.logger.Level

internal data class PropertyLogLevel(val value: Level) : Property()
