/*
 * Collects per-request network metrics into a map owned by the caller and turns them into
 * analytics reports. Callers fill the map with helpers that put cost time, result code, error
 * message, encryption flags and an api name built from the request URL's path segments and its _m
 * and _a query parameters. A failed request is reported at once as a single event. A successful
 * one is added to a per-api-path RequestReportBean and handed to RequestReportHelper with a batch
 * config, but only while the remote optimize switch is on. Both paths drop requests whose cost
 * time is missing or outside 0 to 49999.
 */
package app.map.net;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.map.common.model.BatchReportBean;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.RequestReportBean;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.RequestReportHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import map.sdk.AnalyticsManager;
import map.sdk.ControlManager;
import map.sdk.MapLogger;
import okhttp3.Call;
import okhttp3.HttpUrl;

public class NetReportHelper {
    /**
     * Remote batch config, fetched on a recorded success while still null; it stays null when no
     * config exists, so the fetch is retried on each later success.
     */
    public static BatchReportBean batchReportBean;
    /**
     * Fallback batch config built once from the app source; it is used whenever the remote config
     * is null.
     */
    public static BatchReportBean defaultBatchReportBean;

    /**
     * Read once at class load, defaulting to true; when false, recordSuccessRequest ignores every
     * success.
     */
    public static final boolean optimizeFailReportOpen = ControlManager.getInstance()
            .getControlConfig("map_sdk_net_fail_report_optimize_open", Boolean.class, true);

    /**
     * Add error message information
     *
     * @param code   Error code
     * @param extras collect
     * @param result response, its message is used for codes without a fixed message
     */
    public static void putErrorMessageByCode(int code, Map<String, Object> extras, JsonResult result) {
        // Tracks whether a fixed message was written. Codes 2 through 8 keep their fixed text, and
        // any other code falls back to the response message, or leaves extras unchanged when
        // result is null.
        boolean isPutSuccess = true;

        switch (code) {
            case 2:
                extras.put("errorMsg", "json is null");
                break;
            case 3:
                extras.put("errorMsg", "body is null");
                break;
            case 4:
                extras.put("errorMsg", "json parse error");
                break;
            case 5:
                extras.put("errorMsg", "T is null");
                break;
            case 6:
                extras.put("errorMsg", "url is null");
                break;
            case 7:
                extras.put("errorMsg", "decrypt error");
                break;
            case 8:
                extras.put("errorMsg", "Canceled");
                break;

            default:
                isPutSuccess = false;
                break;
        }

        if (!isPutSuccess && result != null) {
            extras.put("errorMsg", result.getMsg());
        }
    }

    /**
     * Resolves the api name from the call's request URL, stores it under api_name only when
     * non-empty, and returns it to the caller. Returns null without touching extras when the call,
     * request or URL is missing.
     */
    @Nullable
    public static String addApiNameArgs(Call call, Map<String, Object> extras) {
        if (call == null || call.request() == null || call.request().url() == null) {
            MapLogger.getInstance().logInfoOffline("SensorHelper", "addArgsApiPath: request is null");
            return null;
        }

        HttpUrl httpUrl = call.request().url();
        String apiPath = getApiPath(httpUrl);
        if (!TextUtils.isEmpty(apiPath)) {
            extras.put("api_name", apiPath);
        }

        return apiPath;
    }

    /**
     * Builds the api name from the path segments and the _m and _a query parameters.
     *
     * @param url request url
     * @return api name, or null if nothing is available
     */
    public static String getApiPath(HttpUrl url) {
        if (url == null) {
            return null;
        }
        String m = url.queryParameter("_m");
        String a = url.queryParameter("_a");
        String pathSegments = buildPathFromSegments(url);

        // A name is dropped only when all three pieces are empty; any single non-empty piece is
        // enough to build one.
        if (TextUtils.isEmpty(m) && TextUtils.isEmpty(a) && TextUtils.isEmpty(pathSegments)) {
            MapLogger.getInstance().logInfoOffline("SensorHelper", "addArgsApiPath: api path is null");
            return null;
        }

        // For example, a URL with path /v1/route/plan and query _m=nav&_a=start gives segments
        // v1_route_plan, and the join yields v1_route_plan_nav_start.
        return joinApiPath(pathSegments, m, a);
    }

    /**
     * Joins the non-empty parts in the fixed order path, m, a with underscores. A separator is
     * added only after something is already present, so empty pieces never leave leading or
     * doubled underscores; ("", "nav", "start") gives nav_start.
     */
    public static String joinApiPath(String pathSegments, String m, String a) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(pathSegments)) {
            stringBuilder.append(pathSegments);
        }

        if (!TextUtils.isEmpty(m)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("_");
            }
            stringBuilder.append(m);
        }

        if (!TextUtils.isEmpty(a)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("_");
            }
            stringBuilder.append(a);
        }
        return stringBuilder.toString();
    }

    /**
     * add  return code
     *
     * @param code   Return code/Error code
     * @param extras collect
     */
    public static void putResultCode(int code, Map<String, Object> extras) {
        extras.put("resultCode", code);
    }

    public static void reportSuccessRequest() {
        RequestReportHelper.reportSuccessRequest();
    }

    /**
     * Reports a failed request if its cost time is valid.
     *
     * @param extras   collected arguments
     * @param funcName event function name
     */
    public static void reportFailureRequest(@NonNull Map<String, Object> extras, @NonNull String funcName) {
        // Expects cost_time stored as a Long, as putCostTime stores it. Without a valid time the
        // failure is only logged, not reported.
        Long costTime = (Long) extras.get("cost_time");
        if (costTime != null && isCostTimeValid(costTime)) {
            // A failure is sent as a one-request report, so times is 1 and max_cost_time equals
            // this request's cost time.
            extras.put("times", 1);
            extras.put("max_cost_time", costTime);
            AnalyticsManager.getInstance().reportMapEvent("base_request", funcName, "network_report", extras);
        } else {
            MapLogger.getInstance().logInfoOffline("SensorHelper", "reportFailureRequest: costTime is invalid : " + costTime);
        }
    }

    /**
     * Both helpers write into the same extras map that reportFailureRequest later reads cost_time
     * from.
     */
    public static void putFailureArgs(long costTime, @Nullable IOException
            e, @NonNull Map<String, Object> extras) {
        putCostTime(costTime, extras);
        putErrorMessage(e, extras);
    }

    public static void putErrorMessage(@Nullable IOException e, @NonNull Map<String, Object> extras) {
        if (e != null) {
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                // Messages longer than 30 characters keep only their first 30. A null or empty
                // message leaves any earlier errorMsg, such as one from putErrorMessageByCode, in
                // place.
                if (message.length() > 30) {
                    message = message.substring(0, 30);
                }
                extras.put("errorMsg", message);
            }
        }
    }

    public static void putCostTime(long costTime, @NonNull Map<String, Object> extras) {
        extras.put("cost_time", costTime);
    }

    /**
     * Uses a fresh map unrelated to any request's extras, and sends it as network_encrypt_report
     * with the app source as the function name.
     */
    public static void reportEncryptFailure(String apiName, String errorMessage) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("api_name", apiName);
        extras.put("errorMsg", errorMessage);

        int appSource = ApiConfig.getInstance().getAppSource();
        AnalyticsManager.getInstance().reportMapEvent("base_request", String.valueOf(appSource),
                "network_encrypt_report", extras);
    }

    public static void putReqEncrypt(boolean reqEncryptFlag, Map<String, Object> extras) {
        // Stored as an Integer 1 or 0, the type recordSuccessRequest casts it back to.
        extras.put("is_req_encrypt", reqEncryptFlag ? 1 : 0);
    }

    public static void putRspEncrypt(boolean rspEncryptFlag, Map<String, Object> extras) {
        extras.put("is_rsp_encrypt", rspEncryptFlag ? 1 : 0);
    }

    /**
     * Merges one successful request into the running record for its api path. The guards run in
     * order: the switch, non-empty extras, an api name and a valid cost time; any failing guard
     * returns without recording.
     */
    public static void recordSuccessRequest(Map<String, Object> extras) {
        if (!optimizeFailReportOpen) {
            MapLogger.getInstance().logInfoOffline("SensorHelper", "addExtraArgsForFailure: net fail report optimize is close");
            return;
        }

        if (EmptyUtils.isEmpty(extras)) {
            return;
        }

        String apiPath = (String) extras.get("api_name");
        if (TextUtils.isEmpty(apiPath)) {
            MapLogger.getInstance().logInfoOffline("SensorHelper", "recordSuccessRequest: apiPath is empty");
            return;
        }

        Long costTime = (Long) extras.get("cost_time");
        if (costTime == null || !isCostTimeValid(costTime)) {
            MapLogger.getInstance().logInfoOffline("SensorHelper", "recordSuccessRequest: costTime is invalid : " + costTime);
            return;
        }

        if (defaultBatchReportBean == null) {
            defaultBatchReportBean = new BatchReportBean(ApiConfig.getInstance().getAppSource());
        }

        if (batchReportBean == null) {
            batchReportBean = ControlManager.getInstance().getControlConfig("map_sdk_net_batch_report_config", BatchReportBean.class, null);
        }

        // Reuses the stored record for this api path, or starts a fresh one, so successes add up.
        // A record at costTime 300, max 200 and times 2, given a new 250 ms request, becomes
        // costTime 550, max 250 and times 3.
        RequestReportBean requestReportBean = RequestReportHelper.getSuccessRequestReport(apiPath);
        if (requestReportBean == null) {
            requestReportBean = new RequestReportBean();
        }

        requestReportBean.setApiPath(apiPath);
        // Every success carries net code "0".
        requestReportBean.setNetCode("0");
        requestReportBean.setCostTime(requestReportBean.getCostTime() + costTime);
        long maxCostTime = requestReportBean.getMaxCostTime();
        if (costTime > maxCostTime) {
            requestReportBean.setMaxCostTime(costTime);
        }
        requestReportBean.setTimes(requestReportBean.getTimes() + 1);

        // Encryption flags are overwritten, not accumulated, so the record holds the latest
        // request's values, with 0 when a flag is absent.
        Integer isReqEncrypt = (Integer) extras.get("is_req_encrypt");
        requestReportBean.setIsReqEncrypt(isReqEncrypt == null ? 0 : isReqEncrypt);

        Integer isRspEncrypt = (Integer) extras.get("is_rsp_encrypt");
        requestReportBean.setIsRspEncrypt(isRspEncrypt == null ? 0 : isRspEncrypt);

        // Prefers the remote batch config and falls back to the default one.
        RequestReportHelper.handleSuccessRequest(requestReportBean,
                batchReportBean == null ? defaultBatchReportBean : batchReportBean);
    }

    public static boolean isCostTimeValid(long costTime) {
        // Accepts 0 through 49999 ms; negative values and anything from 50000 up, such as exactly
        // 50000, are rejected.
        return costTime >= 0 && costTime < 50000;
    }

    /**
     * Joins the URL's non-empty path segments with underscores and skips empty segments. Returns
     * null only when the segment list is empty, and "" when every segment is empty.
     */
    @Nullable
    public static String buildPathFromSegments(@NonNull HttpUrl httpUrl) {
        StringBuilder stringBuilder = null;
        // The separator is decided by isFirst, set on the first non-empty segment, so skipped
        // empty segments never produce a leading underscore.
        boolean isFirst = true;
        List<String> pathSegments = httpUrl.pathSegments();

        if (!CollectionUtils.isEmpty(pathSegments)) {
            stringBuilder = new StringBuilder();
            for (String item : pathSegments) {
                if (!TextUtils.isEmpty(item)) {
                    if (!isFirst) {
                        stringBuilder.append("_");
                    } else {
                        isFirst = false;
                    }

                    stringBuilder.append(item);
                }
            }
        }

        return stringBuilder == null ? null : stringBuilder.toString();
    }
}
