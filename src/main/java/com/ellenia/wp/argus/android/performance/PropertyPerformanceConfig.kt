package com.ellenia.wp.argus.android.performance

/**
 * PropertyPerformanceConfig is the performance config property.
 */
data class PropertyPerformanceConfig(val value: String?) : Property()
