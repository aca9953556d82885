package com.ellenia.enhancements.webview.monitor.base

/**
 * What a web page tells its status monitor while it loads: the url asked for, the page's end,
 * the H5's own "loaded" notice and the errors on the way.
 */
interface IWebPageStatus {
    fun onLoadUrl(url: String?)

    fun onPageLoadFinish(url: String?, progress: Int)

    fun onH5LoadFinish()

    fun onLoadError(url: String?, desc: String?)

    fun onLoadError(request: IEnhWebResourceRequestAdapter?, error: IEnhWebResourceErrorAdapter?)

    fun onLoadError(request: IEnhWebResourceRequestAdapter?, error: IEnhWebResourceResponseAdapter?)
}
