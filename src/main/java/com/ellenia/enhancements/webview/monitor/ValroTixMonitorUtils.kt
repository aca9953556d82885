/*
 * Turns a flow's report parameters into one "offweb_flow" event for the host's monitor.
 */
package com.ellenia.enhancements.webview.monitor

import app.flow.FlowReportParams

import com.ellenia.enhancements.webview.monitor.manager.EnhWebMonitorManager

/**
 * Hands the outcome of an offline package flow to the host's monitor.
 */
object ValroTixMonitorUtils {
    const val EVENT_FLOW = "offweb_flow"

    @JvmStatic
    fun reportFlowParams(params: FlowReportParams) {
        val monitor = EnhWebMonitorManager.instance.monitor ?: return
        // Null names, stage and message become "", so every key is always present. success, status
        // and duration are passed as they come.
        monitor.report(EVENT_FLOW, hashMapOf(
            "flow_name" to (params.getFlowName() ?: ""),
            "success" to params.success,
            "stage_name" to (params.stageName ?: ""),
            "status_c" to params.getStatusC(),
            "message_c" to (params.getMessageC() ?: ""),
            "duration_c" to params.getDurationC()
        ))
    }
}
