/*
 * Holds an image's name, bundle, path and base64 text, all nullable.
 */
package com.lantatra.sdk.bean

data class ImageBean(
    var name: String? = null,
    var bundle: String? = null,
    var path: String? = null,
    var base64: String? = null
)
