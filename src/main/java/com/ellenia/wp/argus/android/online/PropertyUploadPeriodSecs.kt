/*
 * Wraps an Int as a Property subtype, gaining data-class equality and copy.
 */
package com.ellenia.wp.argus.android.online

internal data class PropertyUploadPeriodSecs(val value: Int) : Property()
