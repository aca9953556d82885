/*
 * Mutable data class carrying an id and tag with jsContent held as one string.
 */
package com.lantatra.sdk.ws.bean

data class JSInfo(
    var id: String,
    var tag: String,
    var jsContent: String
)
