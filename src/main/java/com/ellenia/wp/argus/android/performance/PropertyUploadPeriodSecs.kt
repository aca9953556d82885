package com.ellenia.wp.argus.android.performance

/**
 * PropertyUploadPeriodSecs is the upload period secs property.
 */
data class PropertyUploadPeriodSecs(val value: Int) : Property()
