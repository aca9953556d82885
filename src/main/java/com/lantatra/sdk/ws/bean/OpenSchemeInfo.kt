/*
 * Mutable data class pairing an id, tag and token with an OpenSchemeData payload.
 */
package com.lantatra.sdk.ws.bean

data class OpenSchemeInfo(
    var id:String,
    var tag:String,
    var token:String,
    var data:OpenSchemeData
)
