/*
 * Holds the inputs for one upload. Gson fills these fields by their serialized names, while the
 * two callbacks are set in code. FileUploadManager reads uploadFormat to choose a strategy and
 * reads webViewOwner to attach its lifecycle observer.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity

import com.google.gson.annotations.SerializedName
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import java.io.File

class FileUploadRequest {

    @SerializedName("headerParam")
    var headerParam: Map<String, Any>? = null

    @SerializedName("queryParams")
    var queryParams: Map<String, Any>? = null

    @SerializedName("bodyParam")
    var bodyParam: Map<String, Any>? = null

    @SerializedName("uploadFile")
    var uploadFile: File? = null

    @SerializedName("server")
    var server: String? = null

    @SerializedName("uploadType")
    var uploadType: Int? = null

    /**
     * Only "1" and "2" select a strategy in FileUploadManager.
     */
    @FileUploadFormat
    @SerializedName("uploadFormat")
    var uploadFormat: String? = null

    @SerializedName("webViewOwner")
    var webViewOwner: WebViewOwner? = null


    /**
     * Takes two Long values, the same shape as ProgressMultipartBody's listener of (total,
     * written).
     */
    var progressCallBack: ((Long, Long) -> Unit)? = null

    var resultCallBack: ((FileUploadResponse) -> Unit)? = null

}
