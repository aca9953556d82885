/*
 * Mutable request holder that a sandbox handler fills in with a target server, files, compression
 * flags, query, header and body maps, and callbacks for progress and for the final
 * HandlerResponse. Every field starts null, so readers must handle absent values. isUpload is true
 * only when uploadType is 1 or 2, so null or any other value counts as not an upload.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity

import com.google.gson.annotations.SerializedName
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import java.io.File

class HandlerRequest() {
    /**使用者*/
    @SerializedName("webViewOwner")
    var webViewOwner: WebViewOwner? = null
    /**上传类型*/
    @SerializedName("uploadType")
    var uploadType: Int? = null

    @SerializedName("server")
    var server: String? = null

    @SerializedName("destFile")
    var destFile: File? = null
    @SerializedName("isGetTokenUploadId")
    var isGetTokenUploadId: Boolean? = null
    @SerializedName("quality")
    var quality: Int? = null
    /**
     * The annotation is kept only in source, so nothing checks at runtime that the value is one of
     * its codes.
     */
    @FileFormat
    @SerializedName("fileFormat")
    var fileFormat: String? = null

    /**
     * Called with the count done so far and the total.
     */
    var progressCallBack: ((uploadCount: Long, total: Long) -> Unit)? = null
    var result: ((handlerResponse: HandlerResponse) -> Unit)? = null

    @SerializedName("queryParams")
    var queryParams: Map<String, Any>? = null
    @SerializedName("headerParam")
    var headerParam: Map<String, Any>? = null
    @SerializedName("bodyParam")
    var bodyParam: Map<String, Any>? = null


    @SerializedName("uploadFilePath")
    var uploadFilePath: String? = null

    /** 文件*/
    @SerializedName("oriFile")
    var oriFile: File? = null

    @SerializedName("zipFile")
    var zipFile: File? = null

    @SerializedName("isZip")
    var isZip: Boolean? = null

    /**判断业务使用情况,本次是否是上传*/
    fun isUpload() = uploadType == 2 || uploadType == 1

}
