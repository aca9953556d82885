package com.wellaria.zenverex.uniweb.jsbridge.common.sandbox

import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerRequest
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerResponse
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.handle.HandlerManager
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgeTaskExecutors
import java.io.File

/**
 * Runs a picked or shot file through the sandbox chain (compress, upload, store, answer) off the
 * main thread; result gets the chain's answer.
 */
object FileSandboxManager {

    /**
     * @param uploadType 1 or 2 uploads the file (see HandlerRequest.isUpload); other values only
     * store it in the sandbox
     * @param callType the FileFormat: "1" image, "2" video
     * @param fileName kept for the callers' form; the sandbox names its files itself
     */
    @JvmStatic
    fun starHandle(
        owner: WebViewOwner,
        file: File,
        uploadType: Int,
        callType: String,
        isZip: Boolean,
        quality: Int? = null,
        isGetTokenUploadId: Boolean? = null,
        server: String? = null,
        body: Map<String, Any>? = null,
        header: Map<String, Any>? = null,
        query: Map<String, Any>? = null,
        fileName: String? = null,
        result: (HandlerResponse) -> Unit
    ) {
        val request = HandlerRequest().apply {
            webViewOwner = owner
            oriFile = file
            this.uploadType = uploadType
            fileFormat = callType
            this.isZip = isZip
            this.quality = quality
            this.isGetTokenUploadId = isGetTokenUploadId
            this.server = server
            bodyParam = body
            headerParam = header
            queryParams = query
            this.result = result
        }
        JsBridgeTaskExecutors.getAsyncThreadExecutor().execute { HandlerManager.handler(request) }
    }
}
