/*
 * Holds two optional launch values, each null until it is set.
 */
package com.ellenia.wp.argus.android.performance

data class Launch(
    var dataPreMain: Float? = null,
    var dataMain: Float? = null)
