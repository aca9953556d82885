/*
 * Downloads one URL through the shared DownloadManager as a segmented request whose callbacks run
 * off the main thread, using the network manager's OkHttpClient. The finished file is then copied
 * to phoneDir/fileName. Results reach the caller's Downloader callback from the listener: success
 * after the copy, failure on download or copy errors. A success also carries a flag recording the
 * broken-stream status. Progress and cancellation are not forwarded.
 */
package com.ellenia.enhancements.webview.download.strategy

import android.content.Context

import com.ellenia.enhancements.webview.network.manager.EnhWebNetworkManager
import com.ellenia.wp.library.DownloadCallback
import com.ellenia.wp.library.DownloadLogger
import com.ellenia.wp.library.DownloadManager
import com.ellenia.wp.library.DownloadRequest
import com.wp.apm.evilMethod.core.AppMethodBeat

import download.Downloader

import webview.offline.FileCopier

import java.io.File

class DefaultDownloadStrategy : IEnhWebDownloadStrategy{
    override fun doDownload( context: Context?,url : String?,phoneDir: String?,fileName :String?,callback :Downloader.DownloadCallback2?) {
        AppMethodBeat.i(4532232)
        // Without a context nothing is queued and the callback is never invoked; the early exit
        // still makes the closing AppMethodBeat.o call.
        if (context == null) {
            AppMethodBeat.o(4532232)
            return
        }
        DownloadLogger.enableLog(false)
        val downloadRequest = DownloadRequest.Builder()
            // true--在主线程返回下载结果
            .callbackOnMain(false)
            // true--后台保活，自动暂停任务，后台进程等待唤醒后重连任务
            .useInternal(true)
            // true--分段下载，false--单线程下载
            .isMutiThread(true)
            // 下载信息
            .urls(
                mutableListOf(
                    DownloadRequest.DownloadItem(url, null, null)
                )
            )
            // 自定义OkHttpClient
            .client(EnhWebNetworkManager.instance.okhttpClient)
            // 下载结果回调
            .listener(object : DownloadCallback {
                // Holds the last value passed to brokenDownStatus and is handed to the caller with
                // the file in onSuccess; it stays false if that callback never fires.
                private var isBrokenDown = false

                override fun onProgressChanged(
                    url: String,
                    total: Long,
                    hasDownload: Long,
                    progress: Int
                ) {
                }

                // Any exception while building the target path or copying is reported through
                // onFailure instead of onSuccess; for example, File throws for a null phoneDir.
                override fun onSuccess(url: String?, result: File) {
                    AppMethodBeat.i(4548389)
                    try {
                        // 文件下载成功后回调
                        val phoneDir = File(phoneDir)
                        phoneDir.mkdirs()
                        val newFile = File(phoneDir, fileName)
                        // 转存
                        FileCopier.copyFile(
                            result.absolutePath,
                            newFile.absolutePath
                        )
                        callback?.onSuccess(newFile,isBrokenDown)
                    }catch (e :Exception){
                        callback?.onFailure(e)
                    }
                    AppMethodBeat.o(4548389)
                }

                override fun brokenDownStatus(url: String?, _isBrokenDown: Boolean) {
                    //  IO流异常(大概率是客户端取消了连接)导致的下载失败状态
                    isBrokenDown = _isBrokenDown
                }

                override fun onFailure(url: String?, t: Throwable?) {
                    // 下载失败回调
                    AppMethodBeat.i(4565281)
                    callback?.onFailure(t)
                    AppMethodBeat.o(4565281)
                }

                // Cancellation is not passed on, so the caller hears neither success nor failure.
                override fun onCancelled(url: String?) {
                    // 下载取消回调
                }
            })
            .build()
        DownloadManager.getInstance().executeDownload(context, downloadRequest)
        AppMethodBeat.o(4532232)
    }
}
