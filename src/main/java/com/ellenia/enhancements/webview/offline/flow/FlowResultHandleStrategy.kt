/*
 * Acts as a FlowReportCallback that passes each non-null FlowReportParams to
 * ValroTixMonitorUtils.reportFlowParams. A null result is dropped without any report.
 */
package com.ellenia.enhancements.webview.offline.flow

import app.flow.FlowReportCallback
import app.flow.FlowReportParams
import com.ellenia.enhancements.webview.monitor.ValroTixMonitorUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

class FlowResultHandleStrategy : FlowReportCallback {
    override fun done(flowReportParams: FlowReportParams?) {
        AppMethodBeat . i (1447563344)
        if (flowReportParams != null) {
            ValroTixMonitorUtils.reportFlowParams(flowReportParams)
        }
        AppMethodBeat . o (1447563344)
    }
}
