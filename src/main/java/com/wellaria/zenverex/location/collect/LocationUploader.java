/*
 * Sends driver location points to a remote service and keeps, in a local store through
 * LocationInfoDao, the points that could not be sent. Single and continuous uploads post a
 * gzip-compressed JSON body built from LocationWrapper lists. When the device reports no network
 * type, or a request fails without a token error, the points are saved with a flag instead. Batch
 * upload later reads the saved rows back, sends them in one request and deletes them only after
 * success. A config request sends the stored count and writes the reply's report switch and total
 * into GlobalConfigCenter, and token errors and finished continuous uploads go to the one
 * registered listener.
 */
package com.wellaria.zenverex.location.collect;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.location.collect.db.LocationInfoDao;
import com.wellaria.zenverex.location.collect.model.LocationCache;
import com.wellaria.zenverex.location.collect.model.LocationWrapper;
import com.wellaria.zenverex.location.net.ApiRequester;
import com.wellaria.zenverex.location.utils.LocUtils;
import com.wellaria.zenverex.map.common.HllMapInitializer;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.net.RequestUtils;
import com.wellaria.zenverex.map.common.util.DeviceUtils;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.UtHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 司机坐标上传
 */
public class LocationUploader {
    private static final String TAG = "LocationUploader";
    /**
     * Response ret value that isTokenInvalided treats as an expired token; such failures go to the
     * listener and the points are not saved.
     */
    public static final int ERROR_TOKEN_INVALIDATE = 10001;

    /**
     * Flags stored with saved points and sent in request bodies: 0 for points sent live, 1 when no
     * network type was found, and 2 in place of the server's ret when no response came back.
     */
    public static final int UPLOAD_FLAG_ONLINE = 0;
    public static final int UPLOAD_FLAG_NET_UNKNOWN = 1;
    public static final int UPLOAD_FLAG_FAILED = 2;

    /**
     * Default hosts; getWebApiName uses each one only when the delegate's remote config has no
     * value for the matching key.
     */
    private static final String ONLINE_HOST = "https://dloc3.example";//正式服数据上报HOST
    private static final String PRE_UPLOAD_HOST = "https://dloc3-rule.example";//正式服配置中心HOST
    private static final String OFFLINE_HOST = "https://dloc3-batch.example";//正式服离线数据上报HOST


    /**
     * Only one listener is kept: setOnUploadListener replaces any earlier one, and with null no
     * callbacks are made.
     */
    private onMultiPointReportListener mListener;

    private final LocationInfoDao mDao;

    /**
     * Time of the last batch attempt that passed the throttle, in seconds rather than
     * milliseconds. It starts at 0, so the first call is not held back by it.
     */
    private long mPreBatchUploadTime = 0;

    public LocationUploader(Context context) {
        mDao = new LocationInfoDao(context);
    }

    public void setOnUploadListener(onMultiPointReportListener listener) {
        mListener = listener;
    }


    /**
     * A resultCode of 0 means the request succeeded; any other code is counted as a failure.
     */
    public interface AskCallback {
        void onAskCallback(int resultCode, JsonResult result);
    }

    /**
     * The same map is used twice. First it holds only offline_count, the number of stored points,
     * to build the JSON body. Then it is cleared and refilled with device and business params for
     * the URL. On resultCode 0 the reply's reportStatus and reportTotal go into
     * GlobalConfigCenter. A missing field throws inside the inner try, so neither value or only
     * the first one is stored, but the request is still counted as a success.
     */
    public void requestAskConfig() {
        try {
            String body;
            Map<String, String> params = new HashMap<>(8);
            params.put("offline_count", String.valueOf(mDao.queryCount()));
            Gson gson = new Gson();
            body = gson.toJson(params);
            String webApi = getWebApiName(UploadType.PREPARE);
            // Clearing the map keeps offline_count out of the URL; the body string was already
            // built from it.
            params.clear();
            params.putAll(RequestUtils.getBaseDeviceParams());
            params.putAll(LocUtils.getBaseBusinessParams());
            String API_Host = LocUtils.getRequestUrl(webApi, params);
            LogUtils.d(TAG, "requestAskConfig host = " + API_Host);
            ApiRequester.requestAskConfig(API_Host, body, new AskCallback() {
                @Override
                public void onAskCallback(int resultCode, JsonResult result) {
                    LogUtils.i(TAG, "requestAskConfig Complete ：resultCode = " + resultCode);
                    if (resultCode == 0) {
                        try {
                            int reportEnable = result.getData().get("reportStatus").getAsInt();
                            // reportTotal is the value ReportManagerCore later passes to
                            // uploadBatchPoints as the batch size limit.
                            int reportTotal = result.getData().get("reportTotal").getAsInt();
                            GlobalConfigCenter.getInstance().setReportEnable(reportEnable);
                            GlobalConfigCenter.getInstance().setReportTotal(reportTotal);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        UtHelper.increaseSuccess("report_loc_ask");
                    } else {
                        UtHelper.increaseFail("report_loc_ask", resultCode);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each type picks a remote-config host key and a path in getWebApiName.
     */
    public enum UploadType {
        SINGLE,//单点上报
        CONTINUOUS,//实时轨迹上报
        PREPARE,//配置中心上报
        BATCH//离线数据上报
    }

        /**
         * Joins a host from getMarsConfig, falling back to the matching constant, with a fixed
         * path for the type. SINGLE and CONTINUOUS share the report_loc path, BATCH uses
         * batch_report_loc and PREPARE the ask path. Returns an empty string when no base delegate
         * is set, and that empty string is then passed to LocUtils.getRequestUrl.
         */
        private String getWebApiName(UploadType type) {
        String API_Host = "";
        IBaseDelegate baseDelegate = HllMapInitializer.getInstance().getBaseDelegate();
        if (baseDelegate == null) {
            return "";
        }

        switch (type) {
            case CONTINUOUS:
            case SINGLE: {
                String dloc3Host = baseDelegate.getMarsConfig("map_upload_base", String.class, ONLINE_HOST);
                API_Host = dloc3Host + "/report_all?_m=report_loc&";
            }
            break;
            case PREPARE: {
                String dlocRulesHost = baseDelegate.getMarsConfig("map_upload_pre", String.class, PRE_UPLOAD_HOST);
                API_Host = dlocRulesHost + "/sdk/report/ask";
            }
            break;
            case BATCH:
                String dloc3BatchHost = baseDelegate.getMarsConfig("map_upload_batch", String.class, OFFLINE_HOST);
                API_Host = dloc3BatchHost + "/report_all?_m=batch_report_loc&";
                break;
        }
        return API_Host;
    }

    /**
     * The whole list goes into the request body, but only location.get(0) is ever saved on
     * failure. With no network type the request is skipped and the point is stored with flag 1.
     * Otherwise the body is posted with the offline argument false. A token error is handed to the
     * listener and nothing is saved. Any other failure saves the point with the server's ret, or 2
     * when no result came back. onMultiUploaded is never called from here, so single uploads start
     * no ask or batch follow-ups.
     */
    public void uploadSinglePoint(final List<LocationWrapper> location, final int reportEvent) {
        //无网络的情况下，直接存db 来节省请求的rtt
        if (TextUtils.isEmpty(DeviceUtils.getNetType())) {
            LocationWrapper wrapper = location.get(0);
            if (wrapper != null) {
                mDao.save(wrapper, reportEvent, UPLOAD_FLAG_NET_UNKNOWN);
            }
            return;
        }
        try {
            Map<String, String> params = new HashMap<>(8);
            params.putAll(RequestUtils.getBaseDeviceParams());
            params.putAll(LocUtils.getBaseBusinessParams());

            String API_Host = LocUtils.getRequestUrl(getWebApiName(UploadType.SINGLE), params);
            // Points are marked with flag 0 because they are being sent live.
            String args = LocUtils.getRequestBodyArgs(location, reportEvent, UPLOAD_FLAG_ONLINE);
            LogUtils.i("uploadSinglePoint : args = " + args);
            String body = LocUtils.compressForGzip(args);
            ApiRequester.uploadMultiPoint(API_Host, body, false, new UploadCallback() {
                @Override
                public void onUploadCallback(int resultCode, boolean offline, JsonResult result) {
                    LogUtils.i(TAG, "uploadSinglePoint Complete ：resultCode = " + resultCode + " result = " + result);
                    // For example, a failed request with a null result stores 2, and a reply
                    // carrying ret 500 stores 500.
                    int ret = result != null ? result.getRet() : UPLOAD_FLAG_FAILED;

                    if (resultCode != 0) {
                        if (isTokenInvalided(result)) {
                            //token 失效
                            if (mListener != null) {
                                mListener.onTokenInvalided();
                            }
                            return;
                        }
                        mDao.save(location.get(0), reportEvent, ret);
                        UtHelper.increaseFail("report_loc", resultCode);
                    } else {
                        UtHelper.increaseSuccess("report_loc");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works on the caller's shared pending list and clears it once the points are sent or saved.
     * Event type is fixed at 1 and the offline argument is true. An empty list does nothing and
     * fires no listener. With no network type every point is saved with flag 1 and the list is
     * cleared at once, with no listener call. After a request the callback always clears the list,
     * even on a token error, where the points are dropped rather than saved. It then reports
     * success or failure to the listener.
     */
    public void uploadMultiPoints(final List<LocationWrapper> locations) {
        if (locations.size() > 0) {
            //无网络的情况下，直接存db 来节省请求的rtt
            if (TextUtils.isEmpty(DeviceUtils.getNetType())) {
                for (int i = 0; i < locations.size(); i++) {
                    // Event type 1 matches the periodic collection case in
                    // ReportManagerCore.handleReportEvent.
                    mDao.save(locations.get(i), 1, UPLOAD_FLAG_NET_UNKNOWN);
                }
                locations.clear();
                return;
            }
            try {
                Map<String, String> params = new HashMap<>(8);
                params.putAll(RequestUtils.getBaseDeviceParams());
                params.putAll(LocUtils.getBaseBusinessParams());
                String API_Host = LocUtils.getRequestUrl(getWebApiName(UploadType.CONTINUOUS), params);
                String args = LocUtils.getRequestBodyArgs(locations, 1, UPLOAD_FLAG_ONLINE);
                String body = LocUtils.compressForGzip(args);

                ApiRequester.uploadMultiPoint(API_Host, body, true, new UploadCallback() {
                    @Override
                    public void onUploadCallback(int resultCode, boolean offline, JsonResult result) {
                        LogUtils.i(TAG, "uploadMultiPoints Complete ：resultCode = " + resultCode + " result = " + result);
                        if (resultCode != 0) {
                            if (isTokenInvalided(result)) {
                                //token 失效
                                if (mListener != null) {
                                    mListener.onTokenInvalided();
                                }
                            } else {
                                int ret = result != null ? result.getRet() : UPLOAD_FLAG_FAILED;
                                // The saved points are read from the same list, so this must run
                                // before the clear below.
                                for (int i = 0; i < locations.size(); i++) {
                                    mDao.save(locations.get(i), 1, ret);
                                }
                                UtHelper.increaseFail("report_loc", resultCode);
                            }
                        } else {
                            UtHelper.increaseSuccess("report_loc");
                        }

                        locations.clear();

                        if (mListener != null) {
                            // On success ReportManagerCore applies the reply's intervals and
                            // starts the ask and batch uploads.
                            mListener.onMultiUploaded(resultCode == 0, result);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isTokenInvalided(JsonResult result) {
        // A null result counts as no token error, so such failures fall through to saving with
        // flag 2.
        return result != null && result.getRet() == ERROR_TOKEN_INVALIDATE;
    }

    /**
     * Resends stored points in one request, at most sizeCount of them, and deletes the sent rows
     * only after a successful reply. The throttle works in seconds. With a delay of 30 and the
     * last attempt at 1000, a call at 1020 is skipped with 10 seconds left, while a call at 1030
     * proceeds. The timestamp is set before the cache is checked, so an empty cache or a failed
     * request also starts a new wait. Success sets GlobalConfigCenter's batch delay seconds to 0;
     * failure sets a random value from LocUtils.getRandomSeconds.
     */
    public void uploadBatchPoints(int sizeCount) {
        long curSeconds = System.currentTimeMillis() / 1000;
        int second = GlobalConfigCenter.getInstance().getBatchUploadDelayTime();

        if (curSeconds - mPreBatchUploadTime < second) {
            LogUtils.e("uploadBatchPoints Delay Send : wait time = " + (second - (curSeconds - mPreBatchUploadTime)));
            //前一次上传后，在一段时间以内不再重复调用
            return;
        }
        mPreBatchUploadTime = curSeconds;
        int cacheSize = mDao.queryCount();
        LogUtils.i(TAG, "uploadBatchPoints : cache size = " + cacheSize);
        if (cacheSize == 0) {
            return;
        }

        List<LocationCache> list;

        // For example, 150 stored rows with sizeCount 200 reads every row; with more rows than the
        // limit, queryRecent gets both the total and the limit.
        if (cacheSize <= sizeCount) {
            list = mDao.queryAll();
        } else {
            list = mDao.queryRecent(cacheSize, sizeCount);
        }
        try {
            if (list != null && list.size() > 0) {
                String[] deleteIds = new String[list.size()];
                List<JsonObject> jsonObjectList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    final LocationCache entry = list.get(i);
                    String content = entry.getContent();
                    // Every row's id is collected, even when its content is empty or not valid
                    // JSON, so those rows are deleted on success as well and do not stay in the
                    // store.
                    deleteIds[i] = entry.getId();
                    if (!TextUtils.isEmpty(content)) {
                        try {
                            JsonElement jsonElement = new JsonParser().parse(content);
                            jsonObjectList.add(jsonElement.getAsJsonObject());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Gson gson = new Gson();
                // The body is a JSON array of the stored objects, gzip-compressed like the live
                // uploads.
                String args = gson.toJson(jsonObjectList);

                Map<String, String> params = new HashMap<>(8);
                params.putAll(RequestUtils.getBaseDeviceParams());
                params.putAll(LocUtils.getBaseBusinessParams());
                String API_Host = LocUtils.getRequestUrl(getWebApiName(UploadType.BATCH), params);
                String body = LocUtils.compressForGzip(args);

                LogUtils.i(TAG, "uploadBatchPoints : size = " + list.size() + " bytes = " + body.getBytes("UTF-8").length);
                ApiRequester.uploadBatch(API_Host, body, new UploadCallback() {
                    @Override
                    public void onUploadCallback(int resultCode, boolean offline, JsonResult result) {
                        LogUtils.i(TAG, "uploadBatchPoints Complete ：resultCode = " + resultCode + " result = " + result);
                        if (resultCode == 0) {
                            // Only the ids read for this request are deleted, so rows saved while
                            // the request was in flight are kept.
                            mDao.deleteByIds(deleteIds);
                            GlobalConfigCenter.getInstance().setBatchUploadDelaySeconds(0);
                            UtHelper.increaseSuccess("batch_report_loc");
                        } else {
                            UtHelper.increaseFail("batch_report_loc", resultCode);
                            //上传失败后 添加随机延迟
                            GlobalConfigCenter.getInstance().setBatchUploadDelaySeconds(LocUtils.getRandomSeconds());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The offline argument is ignored by all three callbacks in this class.
     */
    public interface UploadCallback {
        void onUploadCallback(int resultCode, boolean offline, JsonResult result);
    }

    public interface onMultiPointReportListener {
        void onMultiUploaded(boolean result, JsonResult jsonResult);

        void onTokenInvalided();
    }
}
