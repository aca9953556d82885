/*
 * Uploads request.zipFile when request.isUpload() is true; otherwise the request passes straight
 * to the next handler. A request with isGetTokenUploadId true and uploadType 2 is answered at once
 * with the file's name, path and a size flag, and the chain stops there. Other uploads go through
 * FileUploadManager, whose result callback either continues the chain with the uploaded path or
 * ends it with code -1.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.handle

import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerRequest
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerResponse
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.FileUploadManager
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity.FileUploadRequest
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.checkLimitSize
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger

class UploadHandler @JvmOverloads constructor(nextHandler: IHandler? = null) : IHandler(nextHandler) {

    private fun uploadFile(request: HandlerRequest) {
        if(request.isGetTokenUploadId == true&& request.uploadType == 2
            ) {
            // True only when checkLimitSize returns false; a null zipFile gives false.
            val limitSize = request.zipFile?.checkLimitSize(5.0, "M") == false
            val name = request.zipFile?.name
            val path = request.zipFile?.absolutePath

            val res = HandlerResponse().apply {
                code = 0
                data = HandlerResponse.ResponseData( null, null, limitSize, name, path, null)
            }
            request.result?.invoke(res)
            return
        }
        val param = FileUploadRequest().apply {
            // Any uploadType other than 1 or 2 leaves uploadFormat at its default.
            if (request.uploadType == 1) uploadFormat = "1";
            if (request.uploadType == 2) uploadFormat = "2";
            webViewOwner = request.webViewOwner
            uploadFile = request.zipFile
            uploadType = request.uploadType
            server = request.server
            headerParam = request.headerParam
            bodyParam = request.bodyParam
            queryParams = request.queryParams
            progressCallBack = request.progressCallBack
            resultCallBack = { rep ->
                if (rep.result == true) {
                    // The uploaded path is stored before next so that later handlers can read it.
                    request.uploadFilePath = rep.filePath
                    next(request)
                } else {
                    val res = HandlerResponse().apply {
                        code = -1
                        msg = rep.msg
                    }
                    request.result?.invoke(res)
                }
            }
        }
        FileUploadManager.uploadFile(param)
    }

    override fun handle(request: HandlerRequest) {
        WebLogger.offline("UploadHandler handle() :${request}")
        val isUpload = request?.isUpload() ?: false
        if (isUpload) {
            uploadFile(request)
        } else {
            next(request)
        }
    }
}
