package com.ellenia.enhancements.webview.monitor.base

/**
 * Where the offline web pages report their events and metrics; the host app hands one in.
 */
interface IEnhWebMonitor {
    fun report(eventName: String?, properties: HashMap<String, Any>?)

    fun monitorCounter(key: String, tags: Map<String, String>?, value: String?)

    fun monitorSummary(key: String, summary: Float, tags: Map<String, String>?, value: String?)
}
