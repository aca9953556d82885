/*
 * Passes the result of the issue init-data request on to
 * NaviIssueReportManager.handleInitDataResult, and hands a cancel to CallbackDispatcher.
 */
package com.wellaria.zenverex.mb.naviIssueReport;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceCallback;

import com.wellaria.zenverex.map.common.model.JsonResult;

public final class NaviIssueServiceCallback implements ServiceCallback {
    @Override
    public final void onServiceCallback(int requestId, int errorCode, JsonResult jsonResult, Object extra) {
        NaviIssueReportManager.handleInitDataResult(requestId, errorCode, jsonResult, extra);
    }

    @Override
    public void onServiceCancel(final int threadName) {
        CallbackDispatcher.dispatch(this, threadName);
    }
}
