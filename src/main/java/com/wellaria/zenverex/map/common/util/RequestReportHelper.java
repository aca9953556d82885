/*
 * Records per-API request statistics in the MmkvCache store and turns them into "base_request"
 * analytics events, either at once or in batches. Each path's latest bean is kept as JSON under a
 * key from buildPathKey. A JSON list under "map_sdk_req_paths" names every stored path, and a
 * counter and last-flush time track the batch. handleSuccessRequest chooses between saving,
 * flushing and direct reporting. reportSuccessRequest replays the stored paths through
 * reportRequest, which deletes each per-path entry, then clears the list and resets the counter
 * and time; all methods but buildPathKey lock on the class.
 */
package com.wellaria.zenverex.map.common.util;

import map.sdk.AnalyticsManager;
import map.sdk.MapLogger;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.BatchReportBean;
import com.wellaria.zenverex.map.common.model.RequestReportBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RequestReportHelper {
    public static final String API_PATH = "api_name";
    public static final String COST_TIME = "cost_time";
    public static final String ERROR_MSG = "errorMsg";
    /**
     * KEY_LAST_BATCH_REPORT_TIME holds the millisecond time of the last flush and
     * KEY_REQ_TOTAL_COUNT the saves since then; reportSuccessRequest resets both together.
     */
    public static final String KEY_LAST_BATCH_REPORT_TIME = "map_sdk_req_last_batch_report_time";
    public static final String KEY_REQ_TOTAL_COUNT = "map_sdk_req_total_count";
    public static final String MAX_COST_TIME = "max_cost_time";
    public static final String NET_WORK_ENCRYPT_REPORT = "network_encrypt_report";
    public static final String NET_WORK_REPORT = "network_report";
    public static final String REQUEST_ENCRYPT = "is_req_encrypt";
    public static final String RESPONSE_ENCRYPT = "is_rsp_encrypt";

    /**
     * With no delegate it returns before reporting, so any cached entry for the bean stays for a
     * later flush.
     */
    public static synchronized void reportRequest(RequestReportBean requestReportBean) {
        AppMethodBeat.i(4471300);
        IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        if (delegate == null) {
            AppMethodBeat.o(4471300);
            return;
        }
        if (requestReportBean != null && !TextUtils.isEmpty(requestReportBean.getApiPath())) {
            int appSource = delegate.getAppSource();
            HashMap params = new HashMap(8);
            params.put("times", requestReportBean.getTimes());
            params.put(MAX_COST_TIME, requestReportBean.getMaxCostTime());
            params.put("cost_time", requestReportBean.getCostTime());
            // resultCode is always sent as 0, whatever the bean holds.
            params.put("resultCode", 0);
            params.put(API_PATH, requestReportBean.getApiPath());
            params.put(REQUEST_ENCRYPT, requestReportBean.getIsReqEncrypt());
            params.put(RESPONSE_ENCRYPT, requestReportBean.getIsRspEncrypt());
            AnalyticsManager.getInstance().reportMapEvent("base_request", String.valueOf(appSource), NET_WORK_REPORT, params);
            // Deleting the per-path entry means its statistics are sent once; the path list is
            // cleared separately by reportSuccessRequest.
            MmkvCache.remove(buildPathKey(requestReportBean.getApiPath()));
            AppMethodBeat.o(4471300);
            return;
        }
        MapLogger.getInstance().logInfoOffline("RequestReportHelper", "reportSuccessRequest requestReportBean is null or apiPath is empty");
        AppMethodBeat.o(4471300);
    }

    /**
     * For example "/order/list" gives "map_sdk_req_paths_/order/list"; callers reject empty paths
     * before building a key.
     */
    public static String buildPathKey(String apiPath) {
        AppMethodBeat.i(4438760);
        String key = "map_sdk_req_paths_" + apiPath;
        AppMethodBeat.o(4438760);
        return key;
    }

    /**
     * The result may be null, and both callers check for that before using it.
     */
    public static synchronized List<String> getRequestPaths() {
        AppMethodBeat.i(4488291);
        List<String> list = (ArrayList<String>) GsonUtils2.fromJsonType(MmkvCache.getString("map_sdk_req_paths"), new TypeToken<List<String>>() {
        }.getType());
        AppMethodBeat.o(4488291);
        return list;
    }

    public static synchronized RequestReportBean getSuccessRequestReport(String apiPath) {
        AppMethodBeat.i(4604202);
        if (TextUtils.isEmpty(apiPath)) {
            AppMethodBeat.o(4604202);
            return null;
        }
        String content = MmkvCache.getString(buildPathKey(apiPath));
        if (TextUtils.isEmpty(content)) {
            MapLogger.getInstance().logInfoOffline("RequestReportHelper", "getSuccessRequestReport content is empty");
            AppMethodBeat.o(4604202);
            return null;
        }
        RequestReportBean requestReportBean = (RequestReportBean) GsonUtils2.fromJson(content, RequestReportBean.class);
        AppMethodBeat.o(4604202);
        return requestReportBean;
    }

    /**
     * Without a batch config, or with batching off, the bean is only saved and waits for a later
     * reportSuccessRequest call. With batching on, an empty API list batches every path, while a
     * path outside a non-empty list is reported at once and never cached.
     */
    public static synchronized void handleSuccessRequest(RequestReportBean requestReportBean, BatchReportBean batchReportBean) {
        AppMethodBeat.i(4814306);
        if (requestReportBean != null && !TextUtils.isEmpty(requestReportBean.getApiPath())) {
            if (batchReportBean != null && batchReportBean.isBatchReportFreqEnabled()) {
                List<String> apiList = batchReportBean.getApiList();
                if (CollectionUtils.isEmpty(apiList) || apiList.contains(requestReportBean.getApiPath())) {
                    long totalCount = MmkvCache.getLong(KEY_REQ_TOTAL_COUNT);
                    long lastReportTime = MmkvCache.getLong(KEY_LAST_BATCH_REPORT_TIME);
                    // Keep collecting until either the count or the time limit of the batch is reached
                    if (totalCount < batchReportBean.getBatchLimitCount() && (System.currentTimeMillis() - lastReportTime) / 1000 < batchReportBean.getBatchLimitTime()) {
                        saveSuccessRequestReport(requestReportBean);
                        AppMethodBeat.o(4814306);
                        return;
                    }
                    // Saving first makes the bean that triggers the flush part of the batch it
                    // sends.
                    saveSuccessRequestReport(requestReportBean);
                    reportSuccessRequest();
                    AppMethodBeat.o(4814306);
                    return;
                }
                // APIs outside the batch list are reported at once
                reportRequest(requestReportBean);
                AppMethodBeat.o(4814306);
                return;
            }
            saveSuccessRequestReport(requestReportBean);
            AppMethodBeat.o(4814306);
            return;
        }
        AppMethodBeat.o(4814306);
    }

    /**
     * Returns early, leaving the cache and counter untouched, when no paths are stored or no
     * delegate exists.
     */
    public static synchronized void reportSuccessRequest() {
        AppMethodBeat.i(1654787);
        List<String> requestPaths = getRequestPaths();
        if (CollectionUtils.isEmpty(requestPaths) || ApiConfig.getInstance().getDelegate() == null) {
            AppMethodBeat.o(1654787);
            return;
        }
        for (String path : requestPaths) {
            if (!TextUtils.isEmpty(path)) {
                reportRequest((RequestReportBean) GsonUtils2.fromJson(MmkvCache.getString(buildPathKey(path)), RequestReportBean.class));
            }
        }
        // The list is cleared and the counter restarted only after every path was reported, so the
        // next batch starts empty with a fresh time.
        MmkvCache.remove("map_sdk_req_paths");
        MmkvCache.putLong(KEY_LAST_BATCH_REPORT_TIME, System.currentTimeMillis());
        MmkvCache.putLong(KEY_REQ_TOTAL_COUNT, 0L);
        AppMethodBeat.o(1654787);
    }

    /**
     * Overwrites the path's entry, so only the latest bean per path is kept.
     */
    public static synchronized void saveSuccessRequestReport(RequestReportBean requestReportBean) {
        AppMethodBeat.i(198250744);
        if (requestReportBean != null && !TextUtils.isEmpty(requestReportBean.getApiPath())) {
            String apiPath = requestReportBean.getApiPath();
            MmkvCache.putString(buildPathKey(apiPath), GsonUtils2.toJson(requestReportBean));
            List<String> requestPaths = getRequestPaths();
            if (requestPaths == null) {
                requestPaths = new ArrayList<>();
            }
            if (!requestPaths.contains(apiPath)) {
                requestPaths.add(apiPath);
                MmkvCache.putString("map_sdk_req_paths", GsonUtils2.toJson(requestPaths));
            }
            // The counter grows on every save, not per distinct path: saving "/a" twice leaves one
            // list entry and a count of 2.
            MmkvCache.putLong(KEY_REQ_TOTAL_COUNT, MmkvCache.getLong(KEY_REQ_TOTAL_COUNT) + 1);
            AppMethodBeat.o(198250744);
            return;
        }
        AppMethodBeat.o(198250744);
    }
}
