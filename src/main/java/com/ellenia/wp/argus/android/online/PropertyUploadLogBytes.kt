/*
 * Wraps an Int as a Property subtype, gaining data-class equality and copy.
 */
package com.ellenia.wp.argus.android.online

internal data class PropertyUploadLogBytes(val value: Int) : Property()
