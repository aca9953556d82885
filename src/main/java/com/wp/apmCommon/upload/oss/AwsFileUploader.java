/*
 * Uploads a byte array or a local file in two blocking HTTP steps and returns the stored object
 * key, or null on any failure. First signContent POSTs the saved file name to the signing endpoint
 * under awsURL and parses the reply into an OssConfig. Then the sync methods PUT the data to the
 * returned requestUrl. Both requests use the client from getOkHttpClient. The constructor fixes
 * awsURL and the switch for the life of the instance.
 */
package com.wp.apmCommon.upload.oss;

import upload.UploadCallback;
import upload.UploadOptions;
import upload.UploadService;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apmCommon.data.beans.OssConfig;
import com.wp.apmCommon.http.EasyOkHttpClient;
import log.LogHelper;
import com.wp.apmCommon.utils.JsonUtil;
import com.wp.apmCommon.utils.TmUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Keep
public class AwsFileUploader implements UploadService {

    private static final String TAG = "AwsFileUploader";

    /**
     * When false, both sync upload methods return null before any network call is made.
     */
    private boolean awsSwitch;  //aws upload switch

    /**
     * Sent as "appId" in every signing request body.
     */
    private String appId;

    /**
     * Base host for signing, fixed in the constructor; the signing endpoint is this value followed
     * by OSS_PATH.
     */
    private String awsURL;

    /**
     * Private fallback client, created on first need and reused only while the shared client is
     * null.
     */
    private OkHttpClient okHttpClient;

    private static final String OSS_PATH = "/api/hades/common/oss/signature";

    /**
     * The %s receives the environment suffix built in the constructor; the middle segment comes
     * from TmUtil.INSTANCE.getXxmo() and is fixed at class load.
     */
    private static final String LOCAL_OSS_URL = "https://upload-api%s." + new String(TmUtil.INSTANCE.getXxmo()) + ".example";


    /**
     * A non-empty awsUrl is used as is; otherwise the host is built from the Foundation user
     * environment.
     */
    public AwsFileUploader(String appId, boolean awsSwitch, String awsUrl) {
        this.appId = appId;
        this.awsSwitch = awsSwitch;
        if (!TextUtils.isEmpty(awsUrl)) {
            awsURL = awsUrl;
        } else {
            String env = Foundation.getWPFUserData().getEnv();
            // Example: env "uat" becomes "-uat", so %s is filled with "-uat"; "prd", null or empty
            // gives "", which leaves no suffix.
            if (!TextUtils.isEmpty(env) && !env.equals("prd")) {
                env = "-" + env;
            } else {
                env = "";
            }
            awsURL = String.format(LOCAL_OSS_URL, env);
        }
    }

    @Override
    public void init(Context context, UploadCallback uploadCallback) {
    }

    public void asyncUploadContent(byte[] originContents, final String savedFileName, UploadOptions uploadOptions) {
    }

    @Override
    public String syncUploadContent(byte[] originContents, final String savedFileName) {
        // Rejects a null or zero-length array and an empty name, and logs the reason.
        if (!awsSwitch ||
                originContents == null || originContents.length <= 0 || TextUtils.isEmpty(savedFileName)) {
            LogHelper.errorLog(true, TAG, "syncUploadContent() failed,awsSwitch=" + awsSwitch
                    + ", params:originContents is null or empty,savedFileName=" + savedFileName);
            return null;
        }

        // The signature must be fetched first, because the PUT target and the returned key both
        // come from it.
        OssConfig ossConfig = signContent(savedFileName);
        if (ossConfig != null && ossConfig.data != null) {
            String requestUrl =  ossConfig.data.requestUrl ;
            String objectKey =  ossConfig.data.objectKey ;
            // With no requestUrl nothing is uploaded and the method returns null.
            if (!TextUtils.isEmpty(requestUrl)) {
                // The raw bytes form the whole PUT body; the media type only sets the Content-Type
                // header.
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), originContents);
                Request request = new Request.Builder().url(requestUrl).put(fileBody).build();
                // execute() blocks the calling thread. try-with-resources closes the response, and
                // any Throwable is logged and turned into a null result.
                try (Response response =  getOkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        // The key comes from the signing reply, so it can be null even when the
                        // PUT succeeds.
                        return objectKey;
                    }
                } catch (Throwable e) {
                    LogHelper.errorLog(true, TAG, "syncUploadContent() error：" + e.getMessage());
                }
            }
        }
        return null;
    }

    public void asyncUploadFile(String originFilePath, String savedFileName, UploadOptions uploadOptions) {
    }

    @Override
    public String syncUploadFile(String originFilePath, String savedFileName) {
        // isFile rejects directories and exists rejects missing paths, so only a readable regular
        // file path reaches the network.
        if (!awsSwitch || TextUtils.isEmpty(originFilePath) || TextUtils.isEmpty(savedFileName)
                || !(new File(originFilePath)).exists() || !(new File(originFilePath)).isFile()) {
            LogHelper.errorLog(true, TAG, "syncUploadFile() failed,awsSwitch=" + awsSwitch + ", params:originFilePath ="
                    + originFilePath + ",savedFileName=" + savedFileName);
            return null;
        }

        OssConfig ossConfig = signContent(savedFileName);
        if (ossConfig != null && ossConfig.data != null) {
            String requestUrl =  ossConfig.data.requestUrl ;
            String objectKey =  ossConfig.data.objectKey ;
            if (!TextUtils.isEmpty(requestUrl)) {
                File file = new File(originFilePath);
                // The body reads the file from disk when the request is sent, not here.
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), file);
                Request request = new Request.Builder().url(requestUrl).put(fileBody).build();
                try (Response response = getOkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        return objectKey;
                    }
                } catch (Throwable e) {
                    LogHelper.errorLog(true, TAG, "syncUploadFile() error：" + e.getMessage());
                }
            }
        }
        return null;
    }

    private String getOssSignURL() {
        return awsURL + OSS_PATH;
    }


    /**
     * Builds {"appId", "appType":1, "content":savedFileName} with the shared Gson and POSTs it. A
     * 2xx non-empty body is parsed into OssConfig; a non-2xx status, an empty body or any
     * Throwable yields null.
     */
    private OssConfig signContent(String savedFileName) {
        Map<String, Object> reportParams = new HashMap<>();
        reportParams.put("appId", appId);
        reportParams.put("appType", 1);
        reportParams.put("content", savedFileName);
        String jsonStr = JsonUtil.toJson3(reportParams);
        String url = getOssSignURL();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonStr);
        Request request = new Request.Builder().post(requestBody).url(url).build();
        try (Response response = getOkHttpClient().newCall(request).execute()) {
            if (response.isSuccessful()) {
                // The body is read fully while the response is still open, before
                // try-with-resources closes it.
                String result = response.body().string();
                LogHelper.debug(TAG, "fetch Oss sign,result=" + result);
                if (!TextUtils.isEmpty(result)) {
                    return JsonUtil.fromJson4(result, OssConfig.class);
                }
            }
        } catch (Throwable e) {
            LogHelper.errorLog(true, TAG, "fetch Oss sign error：" + e.getMessage());
        }
        return null;
    }

    /**
     * Prefers the shared EasyOkHttpClient client and uses the private one only when that returns
     * null.
     */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient httpClient = EasyOkHttpClient.getClient();
        if (httpClient == null) {
            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient();
            }
            httpClient = okHttpClient;
        }
        return httpClient;
    }
}
