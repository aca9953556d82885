/*
 * onLoadUrl must come first for a page. It records the start time and clears both flags, so the
 * page-end and H5 events are each reported at most once per loaded url. Neither event is reported
 * before a url is loaded. Error calls skip those flags, and the resource variants keep only
 * main-frame requests. Every event goes through report, which adds the time elapsed since the load
 * started.
 */
package com.ellenia.enhancements.webview.monitor.impl

import android.os.SystemClock
import com.ellenia.enhancements.webview.argus.EnhWebMarsGlobalConfig
import com.ellenia.enhancements.webview.monitor.base.IEnhWebResourceErrorAdapter
import com.ellenia.enhancements.webview.monitor.base.IEnhWebResourceRequestAdapter
import com.ellenia.enhancements.webview.monitor.base.IEnhWebResourceResponseAdapter
import com.ellenia.enhancements.webview.monitor.base.IWebPageStatus
import com.ellenia.enhancements.webview.monitor.manager.EnhWebMonitorManager

/**
 * Times one page from the url it is asked to load to its end and to the H5's own "loaded" notice,
 * and hands that and its load errors to the host's monitor, unless the web monitor config
 * disables it ("disable": "1").
 */
class ValroTixPageStatus : IWebPageStatus {
    private var url: String? = null
    /**
     * 0 means no load has started. Both finish callbacks ignore calls in that state, and report
     * then adds no duration.
     */
    private var loadStart = 0L
    private var pageFinished = false
    private var h5Finished = false

    override fun onLoadUrl(url: String?) {
        this.url = url
        loadStart = SystemClock.elapsedRealtime()
        pageFinished = false
        h5Finished = false
    }

    override fun onPageLoadFinish(url: String?, progress: Int) {
        if (pageFinished || loadStart == 0L) {
            return
        }
        pageFinished = true
        // The url given here wins. Otherwise the loaded url is used, then "".
        report(EVENT_PAGE_LOAD, hashMapOf("url" to (url ?: this.url ?: ""), "progress" to progress))
    }

    override fun onH5LoadFinish() {
        if (h5Finished || loadStart == 0L) {
            return
        }
        h5Finished = true
        report(EVENT_H5_LOAD, hashMapOf("url" to (url ?: "")))
    }

    override fun onLoadError(url: String?, desc: String?) {
        report(EVENT_LOAD_ERROR, hashMapOf("url" to (url ?: ""), "error" to (desc ?: "")))
    }

    override fun onLoadError(request: IEnhWebResourceRequestAdapter?, error: IEnhWebResourceErrorAdapter?) {
        // Only the page itself counts, not its sub-resources.
        if (request?.isForMainFrame() != true) {
            return
        }
        // A null error still reports, with "null" in place of its code and description.
        onLoadError(request.getUrl(), "code = ${error?.getErrorCode()}, desc = ${error?.getDescription()}")
    }

    override fun onLoadError(request: IEnhWebResourceRequestAdapter?, error: IEnhWebResourceResponseAdapter?) {
        if (request?.isForMainFrame() != true) {
            return
        }
        onLoadError(request.getUrl(), "http = ${error?.getStatusCode()}, desc = ${error?.getReasonPhrase()}")
    }

    private fun report(event: String, properties: HashMap<String, Any>) {
        val monitor = EnhWebMonitorManager.instance.monitor ?: return
        // Reporting stops only when the config value is exactly "1". This check runs after the
        // monitor lookup.
        if ("1" == EnhWebMarsGlobalConfig.getMonitorDisable()) {
            return
        }
        if (loadStart != 0L) {
            // elapsedRealtime is monotonic since boot. For example, a load started at 10 000 ms
            // and reported at 12 500 ms gives a duration of 2500 ms. Errors reported before any
            // onLoadUrl carry no duration.
            properties["duration"] = SystemClock.elapsedRealtime() - loadStart
        }
        monitor.report(event, properties)
    }

    companion object {
        const val EVENT_PAGE_LOAD = "offweb_page_load"
        const val EVENT_H5_LOAD = "offweb_h5_load"
        const val EVENT_LOAD_ERROR = "offweb_load_error"
    }
}
