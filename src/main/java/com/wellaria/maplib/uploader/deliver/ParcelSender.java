/*
 * Sends objects as HTTP requests built by the INetRequestPolicy, using a shared OkHttp client
 * asynchronously. Each outcome is routed back to the policy and reported as an analytics event.
 * There are three paths: single and batch send live objects, and offline sends records read back
 * from the persistence DAO. Depending on the outcome, failed live items are saved to the DAO as
 * Gson JSON so a later offline upload can retry them. Offline records are deleted only when the
 * server's ret is 0. Codes 0xf1 to 0xf5 mark local failures, apart from server ret values.
 * reportType is 0 for single, 1 for batch and 2 for offline.
 */
package com.wellaria.maplib.uploader.deliver;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.wellaria.maplib.uploader.HllUploadAnalyManager;
import com.wellaria.maplib.uploader.IDeliverPolicy;
import com.wellaria.maplib.uploader.INetRequestPolicy;
import com.wellaria.maplib.uploader.model.JsonResult;
import com.wellaria.maplib.uploader.model.UploadType;
import com.wellaria.maplib.uploader.persist.IPersistDao;
import com.wellaria.maplib.uploader.persist.PersistInfo;
import com.wellaria.maplib.uploader.utils.LogUtils;
import com.wellaria.maplib.uploader.utils.NetWorkDetectUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 数据发送器，封装在线和离线发送逻辑
 */
public class ParcelSender<T> {
    private static final String TAG = "ParcelSender";
    /**
     * Created lazily once and shared by all senders; the synchronized getter prevents two clients
     * from being built.
     */
    private static OkHttpClient sOkHttpClient;
    private final IPersistDao mPersistDao;
    private final INetRequestPolicy mNetWorkPolicy;
    private final String mSceneName;

    public ParcelSender(IPersistDao persistDao, IDeliverPolicy deliverPolicy) {
        this.mPersistDao = persistDao;
        this.mSceneName = deliverPolicy.getSceneName();
        this.mNetWorkPolicy = deliverPolicy.getNetRequestPolicy();
    }


    private static synchronized OkHttpClient getHttpClient() {
        if (sOkHttpClient == null) {
            // A 3-second timeout on connect, write or read ends the call through onFailure, which
            // reports code 0xf1.
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(3000, TimeUnit.MILLISECONDS)//设置超时时间
                    .writeTimeout(3000, TimeUnit.MILLISECONDS)
                    .readTimeout(3000, TimeUnit.MILLISECONDS)
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * Expects a top-level object with an int "ret" and a string "msg"; for example,
     * {"ret":0,"msg":"ok"} gives ret 0. Invalid JSON, a missing field or a wrong type is caught
     * and yields null.
     */
    private JsonResult getJsonResultFromData(String result) {
        JsonResult jsonResult = null;
        try {
            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
            int ret = jsonObject.get("ret").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            jsonResult = new JsonResult();
            jsonResult.setRet(ret);
            jsonResult.setMsg(msg);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, e.getMessage());
        }
        return jsonResult;
    }

    /**
     * The outcome is decided by the body's ret field only, not by the HTTP status code.
     */
    private void handOnlineResponseResult(boolean isBatch, List<T> list, Response response, int reportType) throws IOException {
        String result;
        if (response.body() != null) {
            // string() consumes the body, so it can be read only once here.
            result = response.body().string();
            LogUtils.i(TAG, "handOnlineResponseResult : threadName = " + Thread.currentThread().getName() + ", response = " + result);
            if (!TextUtils.isEmpty(result)) {
                //parse result
                JsonResult jsonResult = getJsonResultFromData(result);
                if (jsonResult != null) {
                    int responseCode = jsonResult.getRet();
                    // The policy gets the first say; if it returns true, it has dealt with the
                    // result and the items are not cached.
                    boolean reported = mNetWorkPolicy.handleOnlineResponse(isBatch ? UploadType.BATCH : UploadType.SINGLE, responseCode, list, result);
                    if (!reported) {
                        // A ret of 0 is never cached; any other ret saves one record per item.
                        if (responseCode != 0) {
                            for (T t : list) {
                                mPersistDao.save(new Gson().toJson(t));
                            }
                        }
                    }
                    if (responseCode == 0) {
                        sendSensorData("dr_report_success", reportType);
                    } else {
                        sendSensorData(reportType, responseCode, jsonResult.getMsg());
                    }
                } else {
                    // For a parse failure, an empty body or a null body, the policy is told the
                    // local code but the items are not saved.
                    mNetWorkPolicy.handleOnlineResponse(isBatch ? UploadType.BATCH : UploadType.SINGLE, 0xf4, list, result);
                    sendSensorData(reportType, 0xf4, "MESSAGE_JSON_PARSE_ERROR");
                }
            } else {
                mNetWorkPolicy.handleOnlineResponse(isBatch ? UploadType.BATCH : UploadType.SINGLE, 0xf2, list, result);
                sendSensorData(reportType, 0xf2, "MESSAGE_JSON_NULL");
            }
        } else {
            //code = 0xf3->结果为空
            mNetWorkPolicy.handleOnlineResponse(isBatch ? UploadType.BATCH : UploadType.SINGLE, 0xf3, list, null);
            sendSensorData(reportType, 0xf3, "MESSAGE_BODY_NULL");
        }
    }

    /**
     * Trigger or success event without error fields; reqId is always empty.
     */
    private void sendSensorData(String sensorState, int reportType) {
        HashMap<String, Object> map = new HashMap<>(8);
        map.put("reportType", reportType);
        map.put("reqId", "");
        HllUploadAnalyManager.getInstance().sendUploadSensorData(mSceneName, sensorState, map);
    }

    public void doBatchUpload(List<T> list) {
        LogUtils.d(TAG, "doBatchUpload123 list = " + list + ", mNetWorkPolicy = " + mNetWorkPolicy);
        if (mNetWorkPolicy == null) {
            return;
        }
        final Request request = mNetWorkPolicy.doBatchRequest(list);
        // When the policy builds no request, the items are saved for a later offline retry instead
        // of being sent.
        if (request == null) {
            for (T t : list) {
                mPersistDao.save(new Gson().toJson(t));
            }
            return;
        }
        Call call = getHttpClient().newCall(request);
        //请求开始状态，reportType：1 批量
        sendSensorData("dr_report_trigger", 1);
        // OkHttp runs these callbacks on its dispatcher threads, not on the caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                //code = 0xf1 -》请求错误
                //保存到本地离线保存
                for (T t : list) {
                    // On a connection failure or timeout, every item is saved first, and then the
                    // policy is told 0xf1.
                    mPersistDao.save(new Gson().toJson(t));
                }
                mNetWorkPolicy.handleOnlineResponse(UploadType.BATCH, 0xf1, list, null);
                sendSensorData(1, 0xf1, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                handOnlineResponseResult(true, list, response, 1);
            }
        });
    }

    /**
     * @noinspection unchecked
     */
    public void doOfflineUpload(@NonNull List<PersistInfo> cacheList, Class<T> clazz) {
        LogUtils.d(TAG, "doBatchUpload cacheList = " + cacheList.size() + ", mNetWorkPolicy = " + mNetWorkPolicy);
        if (mNetWorkPolicy == null) {
            return;
        }
        // Ids of all fetched records, including those with empty content that are skipped below,
        // so a success deletes the whole fetched set.
        String[] deleteIds = new String[cacheList.size()];
        final List<T> list = new ArrayList<>(8);
        for (int i = 0; i < cacheList.size(); i++) {
            PersistInfo persistInfo = cacheList.get(i);
            String content = persistInfo.getContent();
            deleteIds[i] = persistInfo.getId();

            if (!TextUtils.isEmpty(content)) {
                try {
                    // Gson maps each record back to the caller's class. A record that fails to
                    // parse is deleted at once and left out of the request.
                    T t = (T) new Gson().fromJson(content, clazz);
                    list.add(t);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    //删除数据
                    if (mPersistDao != null) {
                        mPersistDao.deleteByIds(new String[]{persistInfo.getId()});
                    }
                }
            }
        }
        // With no network nothing is sent: the policy is told 0xF5 and the records stay in the
        // DAO.
        if (NetWorkDetectUtils.getNetworkType() == NetWorkDetectUtils.NetworkType.NETWORK_NO) {
            //如果离线数据无网络，code=0xF5单独作为离线时候的处理逻辑
            mNetWorkPolicy.handleOfflineResponse(UploadType.OFFLINE, 0xF5, list, null);
            sendSensorData(2, 0xF5, "无网络");
            return;
        }
        final Request request = mNetWorkPolicy.doOfflineRequest(list);
        if (request == null) {
            // Without a request, no event is sent and no record is deleted, so the records can be
            // fetched again on a later flush.
            return;
        }
        Call call = getHttpClient().newCall(request);
        //请求开始状态，reportType：2 离线
        sendSensorData("dr_report_trigger", 2);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // The records were never deleted, so a failed offline call leaves them in place
                // without saving them again.
                mNetWorkPolicy.handleOfflineResponse(UploadType.OFFLINE, 0xf1, list, null);
                sendSensorData(2, 0xf1, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String result;
                if (response.body() != null) {
                    result = response.body().string();
                    LogUtils.i(TAG, "doOfflineUpload : threadName = " + Thread.currentThread().getName() + ", response = " + result);
                    if (!TextUtils.isEmpty(result)) {
                        //parse result
                        JsonResult jsonResult = getJsonResultFromData(result);
                        if (jsonResult != null) {
                            int responseCode = jsonResult.getRet();
                            if (responseCode == 0) {
                                // Deletion happens only on ret 0; any other ret leaves the records
                                // for the next heartbeat retry.
                                mPersistDao.deleteByIds(deleteIds);
                                sendSensorData("dr_report_success", 2);
                            } else {
                                sendSensorData(2, responseCode, jsonResult.getMsg());
                            }
                            // The policy is notified for both success and error ret values, after
                            // any deletion.
                            mNetWorkPolicy.handleOfflineResponse(UploadType.OFFLINE, responseCode, list, result);
                        } else {
                            //json解析异常
                            mNetWorkPolicy.handleOfflineResponse(UploadType.OFFLINE, 0xf4, list, result);
                            sendSensorData(2, 0xf4, "MESSAGE_JSON_PARSE_ERROR");
                        }
                    } else {
                        //result为空
                        mNetWorkPolicy.handleOfflineResponse(UploadType.OFFLINE, 0xf2, list, result);
                        sendSensorData(2, 0xf2, "MESSAGE_JSON_NULL");
                    }
                } else {
                    //code = 0xf3->结果为空
                    mNetWorkPolicy.handleOfflineResponse(UploadType.OFFLINE, 0xf3, list, null);
                    sendSensorData(2, 0xf3, "MESSAGE_BODY_NULL");
                }
            }
        });
    }

    public void doSingleUpload(T t) {
        LogUtils.i(TAG, "doSingleUpload: t = " + t + ", mNetWorkPolicy = " + mNetWorkPolicy);
        if (mNetWorkPolicy == null) {
            return;
        }
        final Request request = mNetWorkPolicy.doSingleRequest(t);
        // Unlike doBatchUpload, a missing request drops the item without caching it.
        if (request == null) {
            return;
        }
        Call call = getHttpClient().newCall(request);
        //请求开始状态，reportType：0 单条
        sendSensorData("dr_report_trigger", 0);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                //保存到本地，走离线上传
                mPersistDao.save(new Gson().toJson(t));
                mNetWorkPolicy.handleOnlineResponse(UploadType.SINGLE, 0xf1, Collections.singletonList(t), null);
                sendSensorData(0, 0xf1, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                handOnlineResponseResult(false, Collections.singletonList(t), response, 0);
            }
        });
    }

    /**
     * Failure event; errorMessage can be null when the exception has no message.
     */
    private void sendSensorData(int reportType, int errorCode, String error) {
        HashMap<String, Object> map = new HashMap<>(8);
        map.put("reportType", reportType);
        map.put("reqId", "");
        map.put("errorCode", errorCode);
        map.put("errorMessage", error);
        HllUploadAnalyManager.getInstance().sendUploadSensorData(mSceneName, "dr_report_failure", map);
    }

}
