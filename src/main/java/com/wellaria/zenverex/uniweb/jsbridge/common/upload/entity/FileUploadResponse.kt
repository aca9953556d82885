/*
 * The outcome of an upload, delivered through resultCallBack: a success flag, a message, and a
 * file path. Any of these fields may be null.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity

import com.google.gson.annotations.SerializedName

class FileUploadResponse {

    @SerializedName("result")
    var result: Boolean? = null

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("filePath")
    var filePath: String? = null
}
