/*
 * Mutable data class pairing an id, tag and token with a FileData payload.
 */
package com.lantatra.sdk.ws.bean

data class FileUpdateInfo(
    var id: String,
    var tag: String,
    var token: String,
    var data: FileData
)
