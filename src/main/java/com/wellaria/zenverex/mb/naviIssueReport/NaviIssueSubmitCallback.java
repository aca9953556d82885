/*
 * Holds the details of one issue submission, fixed at construction, so that when the service
 * request completes they reach NaviIssueReportManager.handleSubmitImageResult together with the
 * result. A cancel is handed to CallbackDispatcher.
 */
package com.wellaria.zenverex.mb.naviIssueReport;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceCallback;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.entity.OrderInfo;

public final class NaviIssueSubmitCallback implements ServiceCallback {
    public final NaviIssueReportManager manager;
    public final String content;
    public final OrderInfo orderInfo;
    public final String scene;
    public final String busType;

    public NaviIssueSubmitCallback(NaviIssueReportManager manager, String content, OrderInfo orderInfo, String scene, String busType) {
        this.manager = manager;
        this.content = content;
        this.orderInfo = orderInfo;
        this.scene = scene;
        this.busType = busType;
    }

    /**
     * The static handler gets the manager instance captured in the constructor, the stored
     * submission fields and the request id, error code and JSON result unchanged.
     */
    @Override
    public final void onServiceCallback(int requestId, int errorCode, JsonResult jsonResult, Object path) {
        // path is cast to String, so anything else passed here throws ClassCastException.
        NaviIssueReportManager.handleSubmitImageResult(this.manager, this.content, this.orderInfo, this.scene, this.busType, requestId, errorCode, jsonResult, (String) path);
    }

    @Override
    public void onServiceCancel(final int threadName) {
        CallbackDispatcher.dispatch(this, threadName);
    }
}
