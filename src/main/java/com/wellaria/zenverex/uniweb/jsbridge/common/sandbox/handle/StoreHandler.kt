/*
 * Copies an incoming file into a "Sandbox" folder under the app cache and later serves those
 * copies back to a WebView. In the handler chain, handle copies request.zipFile to a timestamped
 * name from getFileResName, inside the folder from getFileResDir. It then stores the copy in
 * request.destFile and passes the request on. getWebResourceResponse maps an intercepted URL path
 * onto the same folder, so a page can load a saved image or video by its file name.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.handle

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerRequest
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerResponse
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okio.BufferedSink
import okio.BufferedSource
import okio.Okio

/**
 * 解析后的数据默认存储于app externalCacheDir 路径下沙盒中 "/Sandbox"，不可用时使用 cacheDir
 * /Sandbox/
 *  -> xxx_IMG_xxxxx.jpg
 *  -> xxx_VID_xxxxx.mp4
 */
class StoreHandler @JvmOverloads constructor(nextHandler: IHandler? = null) : IHandler(nextHandler) {
    companion object {
        private const val FILE_IMG_PREFIX = "IMG_"
        private const val FILE_VIDEO_PREFIX = "VID_"
        private const val CACHE_PATH = "/Sandbox"
        private const val EXTERNAL_CACHE_PATH = "/Sandbox"
    }

    /**
     * Returns the Sandbox folder path with a trailing separator, creating the folder if needed.
     * The external cache is tried first and the internal cache only when that fails. Null comes
     * back when there is no context or neither folder can be created.
     */
    private fun getFileResDir(context: Context?): String? {
        var result: String?
        val externalCache = context?.externalCacheDir
        val sp = File.separator
        if (externalCache != null) {
            val dir = File(externalCache.path + EXTERNAL_CACHE_PATH + sp)
            // exists() is checked first so that an existing folder counts, since mkdirs() returns
            // false for it.
            result = if (dir.exists() || dir.mkdirs()) {
                externalCache.path + EXTERNAL_CACHE_PATH + sp
            } else {
                null
            }
        } else {
            result = null
        }
        if (result == null) {
            val cache = context?.cacheDir
            cache?.let {
                val dir = File(cache.path + CACHE_PATH + sp)
                if (dir.exists() || dir.mkdirs()) {
                    result = cache.path + CACHE_PATH + sp
                }
            }
        }
        return result
    }

    /**
     * With a context hash of 12345, format "1" gives "12345_IMG_<yyyyMMdd_HHmmssSSS>.jpg" and "2"
     * gives the VID_ ".mp4" form. A null context gives a 0 prefix, and any other format gives an
     * empty name.
     */
    private fun getFileResName(context: Context?, request: HandlerRequest): String {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(Date())
        if(request.fileFormat == "1") {
             return (context?.hashCode() ?: 0).toString() + "_" + FILE_IMG_PREFIX + timeStamp + ".jpg"
        }else if(request.fileFormat == "2"){
            return (context?.hashCode() ?: 0).toString() + "_" + FILE_VIDEO_PREFIX + timeStamp + ".mp4"
        }
        return ""
    }

    /**
     * Both paths are resolved canonically, so ".." and duplicate separators are removed before
     * comparing: "/c/Sandbox//../x" becomes "/c/x" and is rejected. The appended separator stops a
     * sibling such as "/c/SandboxOld/x" from matching. An empty directory path or an IOException
     * counts as outside.
     */
    private fun isInsideDir(dirPath: String?, file: File): Boolean {
        if (dirPath.isNullOrEmpty()) return false
        return try {
            val base = File(dirPath).canonicalFile
            file.canonicalFile.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Streams the whole source into destFile. Errors are logged and rethrown so that handle can
     * report the failure.
     */
    private fun saveFileToSandbox(destFile: File, oriFile: File) {
        var source: BufferedSource? = null
        var sink: BufferedSink? = null
        try {
            source = Okio.buffer(Okio.source(oriFile))
            sink = Okio.buffer(Okio.sink(destFile))
            source.use { src ->
                sink.use { it.writeAll(src) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            WebLogger.online("saveFileToSandbox: ${e.message}")
            throw e
        } finally {
            try {
                source?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                WebLogger.online("saveFileToSandbox: finally: sourceFile: ${e.message}")
            }
            try {
                sink?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                WebLogger.online("saveFileToSandbox: finally: destinationFile: ${e.message}")
            }
        }
    }

    /**
     * 从本地文件夹获取静态资源文件
     * 拦截JS请求文件
     */
    fun getWebResourceResponse(view: WebView?,  url: String?): WebResourceResponse? {

        var path: String? = null

        url?.let {
            val uri: Uri? = Uri.parse(it)
            uri?.let { path = it.path }
        }

        val dirPath = getFileResDir(view?.context)

        // A path containing both prefixes is served as an image, because this branch is checked
        // first.
        if (!path.isNullOrEmpty() && path?.contains(FILE_IMG_PREFIX) == true) {
            // The path already starts with a separator, so the join has a double one;
            // isInsideDir's canonical form removes it.
            val localFile = File(dirPath + path)
            if (isInsideDir(dirPath, localFile) && localFile.exists()) {
                // The stream is not closed here; it goes out with the returned response.
                val fis = FileInputStream(localFile)
                val res = WebResourceResponse("image/*", "UTF-8", 200, "ok", mapOf(
                    "Access-Control-Allow-Origin" to "*",
                    "Access-Control-Allow-Headers" to "*",
                    "Access-Control-Allow-Method" to "*",
                    "Access-Control-Allow-Credentials" to "true"
                ), fis)
                return res
            } else {
                WebLogger.offline("getWebResourceResponse: 图片文件找不到 path：${localFile.path}")
            }
        }else if (!path.isNullOrEmpty() && path?.contains(FILE_VIDEO_PREFIX) == true) {
            val localFile = File(dirPath + path)
            if (isInsideDir(dirPath, localFile) && localFile.exists()) {
                val fis = FileInputStream(localFile)
                val res = WebResourceResponse("video/*", "UTF-8", 200, "ok", mapOf(
                    "Access-Control-Allow-Origin" to "*",
                    "Access-Control-Allow-Headers" to "*",
                    "Access-Control-Allow-Method" to "*",
                    "Access-Control-Allow-Credentials" to "true"
                ), fis)
                return res
            } else {
                WebLogger.offline("getWebResourceResponse: 视频文件找不到 path：${localFile.path}")
            }
        }
        // Null means the URL is not served from the sandbox, including when the folder or file is
        // missing.
        return null
    }

    /**
     * When zipFile is null or missing, nothing happens: no next handler runs and result is not
     * called.
     */
    override fun handle(request: HandlerRequest) {
        WebLogger.offline("StoreHandler handle() :${request}")
        val oriFile = request?.zipFile
        if (oriFile != null && oriFile.exists()) {
            try {
                val dirPath = getFileResDir(request?.webViewOwner?.context)
                val fileName = getFileResName(request?.webViewOwner?.context, request)
                val destFile = File("$dirPath${File.separator}$fileName")
                if (!destFile.exists()){
                    destFile.parentFile?.mkdirs()
                    destFile.createNewFile()
                }
                // Copy failures throw before destFile is set, so the catch below reports them.
                saveFileToSandbox(destFile, request?.zipFile!!)
                request?.destFile = destFile
                next(request)
            } catch (e: Exception) {
                e.printStackTrace()
                WebLogger.online("storeHandler: handle: ${e.message}")
                // Once destFile is set, the failure came from a later handler reached through
                // next, so no error response is sent here.
                if (request.destFile == null) {
                    request.result?.invoke(HandlerResponse().apply {
                        code = -1
                        msg = "文件存储失败"
                    })
                }
            }
        }
    }

}
