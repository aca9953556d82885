/*
 * Mutable record of a page's data load: success flag, page name and time.
 */
package com.ellenia.wp.argus.android.performance

data class Page(
    var dataSuccess: Boolean? = null,
    var dataPageName: String? = null,
    var dataTime: Float? = null
)
