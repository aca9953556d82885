/*
 * Answers the web view's file chooser requests by letting the owner pick a photo from the gallery,
 * compressing it and passing the compressed file's URI back to the page. The legacy
 * openFileChooser overloads pass their single-URI callback and onShowFileChooser passes its array
 * callback, and uploadImage chooses which one to answer by SDK level. Accept type, capture and
 * chooser parameters are ignored, so only the gallery is offered.
 */
package com.wellaria.zenverex.uniweb.web.impl

import com.wellaria.zenverex.uniweb.web.callback.IInputFile
import android.net.Uri
import android.os.Build
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.compressImageFile
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import java.io.File

/**
 * web default 的 文件访问，可以访问相册
 */
class DefaultInputFile(val webViewOwner: WebViewOwner) : IInputFile {
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
        uploadImage(uploadMsg, null)
    }

    override fun openFileChooser(
        uploadMsg: ValueCallback<Uri>?,
        acceptType: String?,
        capture: String?
    ) {
        uploadImage(uploadMsg, null)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        valueCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Below API 21 it returns false, so no picker is started and the web view applies its
        // default handling.
        return if (Build.VERSION.SDK_INT >= 21) {
            uploadImage(null, valueCallback)
            true
        } else false

    }

    fun uploadImage(
        uploadMsg: ValueCallback<Uri>?, valueCallback: ValueCallback<Array<Uri>>?
    ) {
        webViewOwner.choosePhotoFromGallery { file: File? ->
            if (file == null) {
                // A cancelled or failed pick still answers with null, so the page's pending
                // request is not left open.
                answerEmpty(uploadMsg, valueCallback)
                return@choosePhotoFromGallery
            }
            try {
                // The compressed copy is sent, not the picked file, and a null result from
                // compression answers empty.
                file.compressImageFile(quality = 80)?.let {
                    if (isAndroidQ()) {
                        val results = arrayOf(Uri.fromFile(it))
                        valueCallback?.onReceiveValue(results)
                    } else if (Build.VERSION.SDK_INT > 19) {
                        val results = arrayOf(Uri.fromFile(it))
                        valueCallback?.onReceiveValue(results)
                    } else {
                        // Only API 19 and below reach this branch, which answers through the
                        // single-URI callback of the legacy chooser.
                        val uri: Uri = Uri.fromFile(it)
                        uploadMsg?.onReceiveValue(uri)
                    }
                } ?: answerEmpty(uploadMsg, valueCallback)
            } catch (ignored: Exception) {
                answerEmpty(uploadMsg, valueCallback)
            }
        }
    }

    fun isAndroidQ(): Boolean {
        return Build.VERSION.SDK_INT >= 29
    }

    private fun answerEmpty(
        uploadMsg: ValueCallback<Uri>?, valueCallback: ValueCallback<Array<Uri>>?
    ) {
        uploadMsg?.onReceiveValue(null)
        valueCallback?.onReceiveValue(null)
    }
}
