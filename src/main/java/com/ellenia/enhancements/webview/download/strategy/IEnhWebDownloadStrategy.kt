package com.ellenia.enhancements.webview.download.strategy

import android.content.Context

import download.Downloader

/**
 * Swappable download backend. Completion is reported only through callback, not a return value.
 */
interface IEnhWebDownloadStrategy {
    /**
     * url 下载地址
     * phoneDir 存放地址
     * fileName  要存放的名字
     * callback 进度回调
     */
    fun doDownload(context: Context?,url : String?,phoneDir: String?,fileName :String?,callback :Downloader.DownloadCallback2?)
}
