/*
 * Compresses the file attached to a HandlerRequest, then passes the request down the handler
 * chain. When isZip is true, handle sends fileFormat "1" through image compression into a cache
 * mirror and "2" through video compression into a newly generated media file; otherwise the
 * original file is reused. Each successful path stores its output in request.zipFile and only then
 * calls next, while a failure reports code -1 through request.result and stops the chain. Video
 * compression runs as an AsyncTask that is cancelled when the request's webViewOwner lifecycle is
 * destroyed.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.handle

import android.os.AsyncTask
import android.os.SystemClock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ellenia.wp.videocompressor.VideoCompress
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerRequest
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerResponse
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.ApplicationUtils
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgePhotoFileProvider
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgeTaskExecutors
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.checkLimitSize
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.compressImageFile
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.createCacheMirror
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.getSizeString

/**
 * 功能描述
 *  处理文件的压缩
 *
 */
class FileHandler(
    nextHandler: IHandler? = null
) : IHandler(nextHandler) {

    /**
     * Calls back only when compressImageFile returns a file. If oriFile is null or compression
     * returns null, the chain ends with code -1 sent through request.result.
     */
    private fun zipImage(request: HandlerRequest, callback: () -> Unit) {
        // Measured on the monotonic clock, so the logged duration is not skewed by wall-clock
        // changes.
        val start = SystemClock.elapsedRealtime()
        request.oriFile?.let { oriFile ->
            val destFile = request.oriFile?.createCacheMirror(ApplicationUtils.getAppContext())
            //这个质量如果不传过来，默认80
            oriFile.compressImageFile(
                quality = request.quality ?: 80, destFile = destFile
            )?.let { file ->
                val t1 = SystemClock.elapsedRealtime() - start
                WebLogger.offline("文件压缩时间：${t1}")
                // zipFile must be set before the callback, because the callback calls next and
                // later handlers read the compressed file from the request.
                request.zipFile = file
                callback.invoke()
            } ?: failImage(request)
        } ?: failImage(request)
    }

    /**
     * Reports failure instead of calling next, so no later handler runs for this request.
     */
    private fun failImage(request: HandlerRequest) {
        request.result?.invoke(HandlerResponse().apply {
            code = -1
            msg = "图片压缩失败"
        })
    }

    private fun zipVideo(request: HandlerRequest, callback: () -> Unit) {
        //1.5M以下无损质量
        request.oriFile?.run {
            // Because run is inline, this return leaves zipVideo itself, so no destination file is
            // generated and no compression task is started.
            if (checkLimitSize(1.5, "M")) {
                WebLogger.offline("FileHandler 没有超过1.5M就不压缩了")
                request.zipFile = request.oriFile
                callback.invoke()
                return
            }
        }

        //2 为视频类型
        val destFile =
            JsBridgePhotoFileProvider.generateOutputMediaFile(
                ApplicationUtils.getAppContext(),
                2
            )
        // Taken just before the task starts, so the time logged in onSuccess covers the whole
        // asynchronous compression.
        val start = SystemClock.elapsedRealtime()
        val task =
            VideoCompress.compressVideoLow(request.oriFile?.path,
                destFile?.path,
                object : VideoCompress.CompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess() {
                        val t1 = SystemClock.elapsedRealtime() - start
                        WebLogger.offline("文件压缩时间：${t1} 文件后文件大小：${destFile?.getSizeString()}")
                        request.zipFile = destFile
                        callback.invoke()
                    }

                    override fun onFail() {
                        //压缩失败且不超过20M时直接使用原文件
                        if (request.oriFile?.checkLimitSize(20.0, "M") == true) {
                            request.zipFile = request.oriFile
                            callback.invoke()
                        } else {
                            request.result?.invoke(HandlerResponse().apply {
                                code = -1
                                msg = "文件压缩失败：文件大小：${request.oriFile?.getSizeString()}"
                            })
                        }

                    }

                    override fun onProgress(percent: Float) {
                    }
                })
        //生命周期异步压缩取消
        JsBridgeTaskExecutors.getMainThreadExecutor().execute {
            request.webViewOwner?.lifecycle?.addObserver(LifecycleTaskCancelObserver(task))
        }

    }


    /**
     * 监听生命周期销毁的时候，取消压缩任务
     */
    class LifecycleTaskCancelObserver(private val task: AsyncTask<*, *, *>) :
        LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // cancel(true) allows the running task's thread to be interrupted, and removing the
            // observer afterwards keeps the lifecycle from holding the task.
            if (event == Lifecycle.Event.ON_DESTROY) {
                //取消异步任务
                task.cancel(true)
                //移除监听器
                source.lifecycle.removeObserver(this)
            }
        }

    }

    override fun handle(request: HandlerRequest) {
        WebLogger.offline("FileHandler handle() :$request")
        // isZip is nullable, so null counts as no compression; with isZip true and a fileFormat
        // other than "1" or "2", neither next nor result is invoked.
        if (request.isZip == true)  {
            //文件压缩
            if(request.fileFormat == "1"){
                //图片
                WebLogger.offline("FileHandler IMAGE压缩开始")
                zipImage(request) {
                    WebLogger.offline("FileHandler IMAGE压缩结束")
                    next(request)
                }
            } else if(request.fileFormat == "2") {
                //视频
                WebLogger.offline("FileHandler VIDEO压缩开始")
                zipVideo(request) {
                    WebLogger.offline("FileHandler VIDEO压缩结束")
                    next(request)
                }
            }
        } else {
            // Copying oriFile keeps zipFile the one field later handlers read, whether or not
            // compression ran.
            request.zipFile = request.oriFile
            next(request)
        }
    }
}
