/*
 * Uploads files or byte arrays to Alibaba Cloud OSS, either asynchronously through an OOO0
 * callback or synchronously by returning the object's public URL. init builds an OSSClient whose
 * signer sends every string to sign to the server as an HTTP POST. One test signature decides
 * initSuccess and also fills in the bucket name, key prefix and URL prefix that later uploads use.
 * Every upload path first checks ossSwitch and its inputs, then sends the request through
 * innerAsyncUpload or innerSyncUpload. Those two start init on demand while initSuccess is false.
 */
package com.wp.apmOss;

import OoOo.O0OO.OOOo.OO0O.OOO0.OOO0;
import OoOo.O0OO.OOOo.OO0O.OOO0.OOOO;
import OoOo.O0OO.OOOo.OO0O.OOO0.OOOo;
import OoOo.O0OO.OOOo.OO0o.OOoo_2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.wp.apmCommon.data.beans.OssConfig;
import com.wp.apmCommon.utils.EnvUtil;
import com.wp.apmCommon.utils.TmUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Instance state is shared between the init Runnable, the signer and the upload methods. The
 * bucket fields start empty and only signContent fills them.
 */
@Keep
public class OssFileUploader implements OOOO {
    public static final String TAG = "OssFileUploader";
    /**
     * Relative path of the signing endpoint, appended to the environment's APM host on each call
     * to getOssSignURL.
     */
    public static final String OSS_PATH = "/api/hades/common/oss/signature";
    /**
     * OSS endpoint used when the constructor receives an empty ossURL; it is set once in the
     * static block.
     */
    public static final String LOCAL_OSS_URL;

    /**
     * Null until the init Runnable builds the client; it stays null if construction throws.
     */
    public OSS oss;

    /**
     * Each of the three bucket fields is taken from the first successful signing response and kept
     * afterwards, because signContent only fills a field while it is empty.
     */
    public String bucketName;
    public String bucketFilePath;
    public String bucketFileURL;

    /**
     * When false, init returns at once and every upload method fails on its first check.
     */
    public boolean ossSwitch;

    /**
     * Set only by the test signature in init; while it is false, uploads start init instead of
     * uploading.
     */
    public boolean initSuccess;

    public String appId;

    public String ossURL;

    static {
        LOCAL_OSS_URL = new String(TmUtil.INSTANCE.getOssHost());
    }

    /**
     * For example, passing null or "" as ossURL makes the client use LOCAL_OSS_URL.
     */
    public OssFileUploader(String appId, boolean ossSwitch, String ossURL) {
        this.ossSwitch = ossSwitch;
        this.appId = appId;
        if (!TextUtils.isEmpty(ossURL)) {
            this.ossURL = ossURL;
        } else {
            this.ossURL = LOCAL_OSS_URL;
        }
    }

    /**
     * Built on each call, so the host reflects the environment EnvUtil reports at signing time.
     */
    private String getOssSignURL() {
        EnvUtil env = EnvUtil.INSTANCE;
        String host = env.getApmHostWithEnv();
        return host + OSS_PATH;
    }

    @Override
    public void init(final Context applicationContext, final OOOo initCallback) {
        OoOo.O0OO.OOOo.OOoo.OOOO.OOO0(false, "OssFileUploader", "init oss ossSwitch=" + ossSwitch, new Object[0]);
        if (!ossSwitch) {
            return;
        }
        // The setup work is wrapped in a Runnable and handed off, so initCallback is invoked from
        // inside that Runnable and not before this call.
        OoOo.O0OO.OOOo.OOOO.OoO0().OOoO().OOOO(new Runnable() {
            @Override
            public void run() {
                try {
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                    conf.setMaxErrorRetry(3); // 失败后最大重试3次
                    // Each request the SDK makes asks this signer for a signature, which leads to
                    // a blocking HTTP call in signContent.
                    oss = new OSSClient(applicationContext, ossURL,
                            new OSSCustomSignerCredentialProvider() {
                                @Override
                                public String signContent(String content) {
                                    return OssFileUploader.this.signContent(content);
                                }
                            }, conf);
                } catch (Exception e) {
                    // A failure here is only logged, and the test signature below still runs, so
                    // initSuccess reflects only whether signing works.
                    OoOo.O0OO.OOOo.OOoo.OOOO.OOOo(true, OssFileUploader.TAG, e.getMessage(), new Object[0]);
                }

                // 通过一次签名请求判断初始化是否成功
                String signContent = signContent("init oss");
                // This same call also fills bucketName, bucketFilePath and bucketFileURL, which
                // the uploads started from onInitSuccess rely on.
                initSuccess = !TextUtils.isEmpty(signContent);
                if (initSuccess) {
                    if (initCallback != null) {
                        initCallback.onInitSuccess();
                    }
                } else {
                    if (initCallback != null) {
                        initCallback.onInitFailed();
                    }
                }
            }
        });
    }

    // 向服务端请求签名，并补全未设置的bucket信息
    private String signContent(String originContent) {
        // The JSON body carries appId, appType fixed at 1, and the content to sign.
        Map data = new HashMap();
        data.put("appId", appId);
        data.put("appType", 1);
        data.put("content", originContent);

        String jsonData = OOoo_2.OOOO(data);

        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonType, jsonData);
        Request request = new Request.Builder().post(body).url(getOssSignURL()).build();

        // try-with-resources closes the response; any Throwable, including a parse failure, is
        // logged and the method returns null.
        try (Response response = getOkHttpClient().newCall(request).execute()) {
            if (response.isSuccessful()) {
                String result = response.body().string();
                OoOo.O0OO.OOOo.OOoo.OOOO.OOOO(TAG, "fetch Oss sign,result=" + result);
                if (!TextUtils.isEmpty(result)) {
                    // A response without a data object gives null, exactly like a failed request.
                    OssConfig config = OOoo_2.OOOO(result, OssConfig.class);
                    if (config != null && config.data != null) {
                        // Fields that are already set are not overwritten, so a later response
                        // with different bucket values has no effect on them.
                        if (TextUtils.isEmpty(bucketName)) {
                            bucketName = config.data.bucket;
                        }

                        if (TextUtils.isEmpty(bucketFilePath)) {
                            bucketFilePath = config.data.path;
                        }

                        if (TextUtils.isEmpty(bucketFileURL)) {
                            bucketFileURL = config.data.url;
                        }

                        // Null is returned on a non-2xx status, an empty body, missing data, or an
                        // exception.
                        return config.data.signature;
                    }
                }
            }
        } catch (Throwable e) {
            OoOo.O0OO.OOOo.OOoo.OOOO.OOOo(true, TAG, "fetch Oss sign error：" + e.getMessage(), new Object[0]);
        }

        return null;
    }

    private void innerAsyncUpload(final PutObjectRequest put, final String savedFileName,
                                  final OOO0 callback) {
        // Until init succeeds, this starts init and retries the same request from onInitSuccess,
        // with its bucket and key set again from the values init filled in.
        // On onInitFailed the caller's callback gets onFail.
        if (!initSuccess) {
            init(OoOo.O0OO.OOOo.OOOO.OoO0().OO0O().getApplicationContext(),
                    new OOOo() {
                        @Override
                        public void onInitSuccess() {
                            // The request may have been built while the bucket fields were still
                            // empty, so bucket and key are recomputed from the values init just
                            // filled in.
                            put.setBucketName(bucketName);
                            put.setObjectKey(bucketFilePath + savedFileName);
                            // initSuccess is already true when this callback runs, so the
                            // recursive call goes straight to the upload instead of starting init
                            // again.
                            innerAsyncUpload(put, savedFileName, callback);
                        }

                        @Override
                        public void onInitFailed() {
                            if (callback != null) {
                                callback.onFail("asyncUpload failed,oss init failed,savedFileName=" + savedFileName);
                            }
                        }
                    });
            return;
        }

        // 上传对象设为公共读
        ObjectMetadata metadata = new ObjectMetadata();
        // Every uploaded object is made publicly readable, which is why the plain bucketFileURL +
        // savedFileName URL can be handed back.
        metadata.setHeader("x-oss-object-acl", "public-read");
        put.setMetadata(metadata);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize);
                }
            }
        });

        // A local copy is taken so the null check and the call use the same client reference.
        OSS localOss = oss;
        if (localOss != null) {
            localOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException,
                                      ServiceException serviceException) {
                    // The result stays "" if both exceptions are null; if both are set, the
                    // service exception's text replaces the client one.
                    String result = "";

                    if (clientException != null) {
                        // 本地异常如网络异常等
                        result = clientException.toString();
                    }

                    if (serviceException != null) {
                        // 服务异常
                        result = serviceException.toString();
                    }

                    if (callback != null) {
                        callback.onFail(result);
                    }
                }

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    if (callback != null) {
                        // The URL is built by plain concatenation; for example, a bucketFileURL
                        // ending in "logs/" and a savedFileName of "a.txt" give a URL ending in
                        // "logs/a.txt".
                        String getUrl = bucketFileURL + savedFileName;
                        callback.onSuccess(getUrl);
                    }
                }
            });
        }
    }

    /**
     * The callback receives onFail with a reason when the switch is off, either argument is empty,
     * or the path is not an existing regular file.
     */
    public void asyncUploadFile(String originFilePath, String savedFileName, OOO0 callback) {
        if (!ossSwitch || TextUtils.isEmpty(originFilePath) || TextUtils.isEmpty(savedFileName)
                || !new File(originFilePath).exists() || !new File(originFilePath).isFile()) {
            String reason = "asyncUploadFile() failed,ossSwitch=" + ossSwitch
                    + ", params:originFilePath =" + originFilePath + ",savedFileName=" + savedFileName;

            if (callback != null) {
                callback.onFail(reason);
            }
            return;
        }

        // The object key is bucketFilePath + savedFileName, using whatever bucket values are set
        // at the moment the request is built; if init has not succeeded yet, they are set again
        // once it does.
        PutObjectRequest put = new PutObjectRequest(bucketName, bucketFilePath + savedFileName,
                originFilePath);

        innerAsyncUpload(put, savedFileName, callback);
    }

    public void asyncUploadContent(byte[] originContents, String savedFileName, OOO0 callback) {
        // A null or zero-length array counts as invalid, as does an empty savedFileName.
        if (!ossSwitch || originContents == null || originContents.length <= 0 || TextUtils.isEmpty(savedFileName)) {
            String reason = "asyncUploadContent() failed,ossSwitch=" + ossSwitch
                    + ", params:originContents is null or empty,savedFileName=" + savedFileName;

            if (callback != null) {
                callback.onFail(reason);
            }
            return;
        }

        // The key is bucketFilePath + savedFileName, taken from the fields as they are now;
        // innerAsyncUpload resets bucket and key if init has to run first.
        PutObjectRequest put = new PutObjectRequest(bucketName, bucketFilePath + savedFileName,
                originContents);

        innerAsyncUpload(put, savedFileName, callback);
    }

    /**
     * Before init succeeds, this starts init with empty callbacks and returns null at once, so
     * callers get a URL only on a later call made after init has finished.
     */
    private String innerSyncUpload(PutObjectRequest put, String savedFileName) {
        if (!initSuccess) {
            init(OoOo.O0OO.OOOo.OOOO.OoO0().OO0O().getApplicationContext(),
                    new OOOo() {
                        @Override
                        public void onInitSuccess() {

                        }

                        @Override
                        public void onInitFailed() {

                        }
                    });
            return null;
        }

        // 上传对象设为公共读
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setHeader("x-oss-object-acl", "public-read");
        put.setMetadata(metadata);

        OSS localOss = oss;
        try {
            if (localOss != null) {
                // putObject blocks the calling thread, including each signing HTTP request it
                // triggers.
                PutObjectResult result = localOss.putObject(put);
                if (result != null) {
                    // A non-null result counts as success; the URL is built the same way as in the
                    // asynchronous path.
                    return bucketFileURL + savedFileName;
                }
            }
        } catch (Throwable e) {
            OoOo.O0OO.OOOo.OOoo.OOOO.OOOo(true, TAG, "innerSyncUpload error：" + e.getMessage(), new Object[0]);
        }

        return null;
    }

    @Override
    public String syncUploadFile(String originFilePath, String savedFileName) {
        // Unlike the asynchronous variants, invalid input returns null with no reason given.
        if (!ossSwitch || TextUtils.isEmpty(originFilePath) || TextUtils.isEmpty(savedFileName)
                || !new File(originFilePath).exists() || !new File(originFilePath).isFile()) {
            return null;
        }

        PutObjectRequest put = new PutObjectRequest(bucketName, bucketFilePath + savedFileName,
                originFilePath);
        return innerSyncUpload(put, savedFileName);
    }

    @Override
    public String syncUploadContent(byte[] originContents, String savedFileName) {
        if (!ossSwitch || originContents == null || originContents.length <= 0 || TextUtils.isEmpty(savedFileName)) {
            return null;
        }

        PutObjectRequest put = new PutObjectRequest(bucketName, bucketFilePath + savedFileName,
                originContents);
        return innerSyncUpload(put, savedFileName);
    }

    /**
     * An OkHttpClient returned by OOOO() is preferred; only when it is null does this fall back to
     * a client it creates itself.
     */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient outClient = OoOo.O0OO.OOOo.OOoO.OOOo.OOOO();
        if (outClient == null) {
            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient();
            }
            outClient = okHttpClient;
        }
        return outClient;
    }

    /**
     * Created on first use by getOkHttpClient and reused for all later signing requests.
     */
    public OkHttpClient okHttpClient;

}
