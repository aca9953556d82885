/*
 * Result object handed to a request's result callback, holding a status code, a message and
 * optional file details in ResponseData; every field is nullable and starts null.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity

import com.google.gson.annotations.SerializedName

class HandlerResponse() {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("data")
    var data: ResponseData? = null

    /**
     * As a data class, ResponseData gets value-based equals, hashCode and copy, and all six fields
     * default to null.
     */
    data class ResponseData(
            @SerializedName("uploadPath")
            var uploadPath: String? = null,

            @SerializedName("customPath")
            var customPath: String? = null,

            @SerializedName("isSlice")
            var isSlice: Boolean? = null,

            @SerializedName("fileName")
            var fileName: String? = null,

            @SerializedName("filePath")
            var filePath: String? = null,

            @SerializedName("mediaType")
            var mediaType: Int? = null,
    )
}
