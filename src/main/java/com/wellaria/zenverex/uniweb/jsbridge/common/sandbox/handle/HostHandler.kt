/*
 * Ends the handler chain by answering the request with code 0, its upload path and an https URL
 * built from the destination file's name, and later recognises such URLs when they are loaded.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.handle

import android.webkit.WebView

import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerRequest
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerResponse
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.filterValidAct

class HostHandler(
    nextHandler: IHandler? = null
) : IHandler(nextHandler) {

    companion object {
        private const val SCHEME = "https://"
        private const val HOST_IMG = "image/"
        private const val HOST_VID = "video/"
    }

    override fun handle(request: HandlerRequest) {
        WebLogger.offline("HostHandler handle() :$request")
        val fileName = request.destFile?.name
        request.result?.invoke(HandlerResponse().also {
            it.code = 0
            val data = HandlerResponse.ResponseData(
                request.uploadFilePath,
                when(request.fileFormat){
                    "1" -> "$SCHEME$HOST_IMG${fileName}"
                    "2" -> "$SCHEME$HOST_VID${fileName}"
                    else -> ""
                }
            )
            it.data = data
        })

    }

    /**
     * result becomes true only if the filterValidAct block runs and url starts with the image or
     * video prefix.
     */
    fun urlMatcher(view: WebView?, url: String?): Boolean {
        var result = false
        view?.context.filterValidAct {
            if (url?.startsWith(SCHEME + HOST_IMG) == true) {
                result = true
            } else if(url?.startsWith(SCHEME + HOST_VID) == true){
                result = true
            }
        }
        return result
    }
}
