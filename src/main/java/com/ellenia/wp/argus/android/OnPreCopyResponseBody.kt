/*
 * Declares a single-method callback that judges a URL string and returns a Boolean.
 */
package com.ellenia.wp.argus.android

interface OnPreCopyResponseBody {
    fun overlong(url: String): Boolean
}
