/*
 * Wraps a single url string and serves as the data payload of OpenSchemeInfo.
 */
package com.lantatra.sdk.ws.bean

data class OpenSchemeData(
    var url:String
)
