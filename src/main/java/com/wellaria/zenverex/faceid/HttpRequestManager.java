/*
 * Sends the face-verification network calls. getBizToken and the verify overloads pack their
 * fields into a MultipartEntity and hand it to sendMultipartRequest, which posts it asynchronously
 * on the OkHttpClient taken from the UPloadDataToServerManager singleton. Each response is read on
 * OkHttp's worker thread, and the HttpRequestCallBack is then invoked on the main looper. A 2xx
 * status gives onSuccess with the body decoded in the platform default charset. Any other status
 * gives onFailure with the status code and raw body, and a transport error gives onFailure with -1
 * and the exception message bytes.
 */
package com.wellaria.zenverex.faceid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequestManager {

    private static final String TAG = HttpRequestManager.class.getSimpleName();
    /**
     * Ten seconds in milliseconds; UPloadDataToServerManager applies it as the connect, write and
     * read timeout of the shared client.
     */
    public final static int TIMEOUT = 10 * 1000;

    private static HttpRequestManager instance;
    private final OkHttpClient client;

    /**
     * Reusing the upload manager's client means both singletons share one client and its timeouts.
     * Passing null works here because that manager's constructor never reads its context.
     */
    private HttpRequestManager() {
        AppMethodBeat.i(2143789491);
        // 获取上传用的OkHttpClient实例
        client = UPloadDataToServerManager.getInstance(null).getClient();
        AppMethodBeat.o(2143789491);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances; after the first
     * call every caller gets the same object.
     */
    public synchronized static HttpRequestManager getInstance() {
        AppMethodBeat.i(4470916);
        if (instance == null) {
            instance = new HttpRequestManager();
        }
        HttpRequestManager httpRequestManager = instance;
        AppMethodBeat.o(4470916);
        return httpRequestManager;
    }

    /**
     * Builds a GET with optional headers and enqueues it, so the method returns at once and the
     * result arrives later through the callback.
     */
    private void sendGetRequest(String url, Map<String, String> headerMap, HttpRequestCallBack callback) {
        AppMethodBeat.i(1920922090);
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .get();

        if (headerMap != null && !headerMap.isEmpty()) {
            // Headers.of replaces every header on the builder with the map's entries, so a null or
            // empty map leaves the request with OkHttp's defaults only.
            requestBuilder.headers(Headers.of(headerMap));
        }

        Request request = requestBuilder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                AppMethodBeat.i(1198403634);
                // Posting to a Handler on the main looper moves the callback onto the UI thread,
                // because OkHttp calls onFailure and onResponse on its own worker thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(904167603);
                        callback.onFailure(-1, e.getMessage().getBytes());
                        AppMethodBeat.o(904167603);
                    }
                });
                AppMethodBeat.o(1198403634);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                AppMethodBeat.i(4471532);
                // The body is drained here on the worker thread, not inside the posted Runnable,
                // so no network read happens on the main thread; a missing body becomes an empty
                // array.
                final byte[] responseBytes = response.body() != null ? response.body().bytes() : new byte[0];
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(1354541489);
                        // isSuccessful covers codes 200 to 299. For example, a 404 reaches
                        // onFailure(404, body bytes), while a 200 with an empty body reaches
                        // onSuccess with an empty string.
                        if (response.isSuccessful()) {
                            callback.onSuccess(new String(responseBytes));
                        } else {
                            callback.onFailure(response.code(), responseBytes);
                        }
                        AppMethodBeat.o(1354541489);
                    }
                });
                AppMethodBeat.o(4471532);
            }
        });
        AppMethodBeat.o(1920922090);
    }


    /**
     * Every public request method in this class ends here, posting the entity's built body with
     * the given headers.
     */
    private void sendMultipartRequest(String url, MultipartEntity multipartEntity, Map<String, String> headerMap, HttpRequestCallBack callback) {
        AppMethodBeat.i(4485091);
        RequestBody requestBody = multipartEntity.build();
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(requestBody);

        if (headerMap != null && !headerMap.isEmpty()) {
            requestBuilder.headers(Headers.of(headerMap));
        }

        Request request = requestBuilder.build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                AppMethodBeat.i(4802785);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(4800126);
                        // String.valueOf turns a null exception message into the text "null"
                        // before encoding, so the callback always receives a byte array.
                        callback.onFailure(-1, String.valueOf(e.getMessage()).getBytes());
                        AppMethodBeat.o(4800126);
                    }
                });
                AppMethodBeat.o(4802785);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                AppMethodBeat.i(4797775);
                final byte[] responseBytes;
                // Reading the body can still fail mid-stream after the headers have arrived.
                // Routing that exception through onFailure gives the caller a -1 failure, and the
                // early return stops any onSuccess from being posted.
                try {
                    responseBytes = response.body() != null ? response.body().bytes() : new byte[0];
                } catch (IOException e) {
                    onFailure(call, e);
                    AppMethodBeat.o(4797775);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(4800103);
                        if (response.isSuccessful()) {
                            callback.onSuccess(new String(responseBytes));
                        } else {
                            callback.onFailure(response.code(), responseBytes);
                        }
                        AppMethodBeat.o(4800103);
                    }
                });
                AppMethodBeat.o(4797775);
            }
        });
        AppMethodBeat.o(4485091);
    }

    /**
     * Sends params as a URL-encoded form. params must not be null because its entries are iterated
     * without a check, while headerMap may be null or empty.
     */
    private void sendPostRequest(String url, Map<String, String> params, Map<String, String> headerMap, HttpRequestCallBack callback) {
        AppMethodBeat.i(4563167);
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            formBodyBuilder.add(entry.getKey(), entry.getValue());
        }
        RequestBody formBody = formBodyBuilder.build();

        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(formBody);

        if (headerMap != null && !headerMap.isEmpty()) {
            requestBuilder.headers(Headers.of(headerMap));
        }

        Request request = requestBuilder.build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                AppMethodBeat.i(4529185);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(1325537606);
                        callback.onFailure(-1, e.getMessage().getBytes());
                        AppMethodBeat.o(1325537606);
                    }
                });
                AppMethodBeat.o(4529185);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                AppMethodBeat.i(4777536);
                final byte[] responseBytes = response.body() != null ? response.body().bytes() : new byte[0];
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(4800146);
                        if (response.isSuccessful()) {
                            callback.onSuccess(new String(responseBytes));
                        } else {
                            callback.onFailure(response.code(), responseBytes);
                        }
                        AppMethodBeat.o(4800146);
                    }
                });
                AppMethodBeat.o(4777536);
            }
        });
        AppMethodBeat.o(4563167);
    }

    /**
     * 发起获取faceId token 请求
     */
    public void getBizToken(Context context, String getBizTokenURL, String sign, String signVersion, String livenessType, int comparisonType, String name, String idCardNum, String tradeOrderCode, byte[] file, HttpRequestCallBack httpRequestCallBack) {
        // Only comparisonType 1 and 0 add extra parts: 1 adds idcard_name and idcard_number, and 0
        // adds uuid and the image_ref1 bytes. Any other value sends just sign, sign_version,
        // liveness_type and comparison_type. An empty header map is passed, so no custom headers
        // are set.
        AppMethodBeat.i(4474870);
        //initialize params
        String url = getBizTokenURL;
        String faceSign = sign;
        String faceSignVersion = signVersion;
        String faceIDLivenessType = livenessType;

        // The int is sent as its decimal text; for example, 1 becomes "1".
        String facePublicCloud_comparison = comparisonType + "";
        String faceIDPublicCloud_idcard_name = name;
        String faceIDPublicCloud_idcard_number = idCardNum;
        String faceIDPublicCloud_uuid = tradeOrderCode;
        byte[] faceIDAppImageRef1 = file;  //图片字节数组


        //upload
        MultipartEntity multipartEntity = new MultipartEntity();

        multipartEntity.addStringPart("sign", faceSign);
        multipartEntity.addStringPart("sign_version", faceSignVersion);
        multipartEntity.addStringPart("liveness_type", faceIDLivenessType);

        multipartEntity.addStringPart("comparison_type", facePublicCloud_comparison);
        // A null name, number or uuid just leaves that part out, and a null image is likewise
        // skipped by addBinaryPart.
        if (comparisonType == 1) {
            if (faceIDPublicCloud_idcard_name != null) {
                multipartEntity.addStringPart("idcard_name", faceIDPublicCloud_idcard_name);
            }
            if (faceIDPublicCloud_idcard_number != null) {
                multipartEntity.addStringPart("idcard_number", faceIDPublicCloud_idcard_number);
            }
        } else if (comparisonType == 0) {
            if (faceIDPublicCloud_uuid != null) {
                multipartEntity.addStringPart("uuid", faceIDPublicCloud_uuid);
            }
            multipartEntity.addBinaryPart("image_ref1", faceIDAppImageRef1);
        }
        sendMultipartRequest(url, multipartEntity, new HashMap<>(), httpRequestCallBack);
        AppMethodBeat.o(4474870);
    }


    /**
     * @param context
     * @param bizToken
     * @param resultImage
     * @param verfiyURL
     * @param httpRequestCallBack 验证图片有效
     */
    public void verify(Context context, String verfiyURL, String driverJoinCode, String bizToken, byte[] resultImage, HttpRequestCallBack httpRequestCallBack) {
        // Delegates with an empty header map. Because the fourth argument is a String, the
        // Map-taking overload below is chosen, not the props one.
        AppMethodBeat.i(1643836);
        verify(context, verfiyURL, new HashMap<>(), driverJoinCode, bizToken, resultImage, httpRequestCallBack);
        AppMethodBeat.o(1643836);
    }

    /**
     * @param context
     * @param headerMap
     * @param bizToken            faceid biztoken
     * @param resultImage         比对底图
     * @param verfiyURL           验证url
     * @param httpRequestCallBack CallbackHandler
     */

    public void verify(Context context, String verfiyURL, Map<String, String> headerMap, String driverJoinCode, String bizToken, byte[] resultImage, HttpRequestCallBack httpRequestCallBack) {
        AppMethodBeat.i(4601367);
        // Sends a fixed set of parts: driver_join_id, request_code "3", biz_token, and the image
        // as a binary part named file. A null driverJoinCode, bizToken or image drops only that
        // part.
        MultipartEntity multipartEntity = new MultipartEntity();
        multipartEntity.addStringPart("driver_join_id", driverJoinCode);
        multipartEntity.addStringPart("request_code", "3");
        multipartEntity.addStringPart("biz_token", bizToken);
        multipartEntity.addBinaryPart("file", resultImage);

        sendMultipartRequest(verfiyURL, multipartEntity, headerMap, httpRequestCallBack);
        AppMethodBeat.o(4601367);
    }

    public void verify(Context context, String verfiyURL, HashMap<String, String> props, String bizToken, byte[] resultImage, HttpRequestCallBack httpRequestCallBack) {
        AppMethodBeat.i(4473647);
        // The fourth argument here is a HashMap, which selects the props-and-headers overload with
        // no extra headers.
        verify(context, verfiyURL, props, new HashMap<>(), bizToken, resultImage, httpRequestCallBack);
        AppMethodBeat.o(4473647);
    }

    public void verify(Context context, String verfiyURL, HashMap<String, String> props, HashMap<String, String> headers, String bizToken, byte[] resultImage, HttpRequestCallBack httpRequestCallBack) {
        AppMethodBeat.i(4810477);
        MultipartEntity multipartEntity = new MultipartEntity();
        // Each props entry becomes a string part, with String.valueOf turning a null key or value
        // into "null". biz_token and file follow the props and are added only when props is
        // non-null.
        if (props != null) {
            for (Map.Entry<String, String> entry : props.entrySet()) {
                multipartEntity.addStringPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            multipartEntity.addStringPart("biz_token", bizToken);
            multipartEntity.addBinaryPart("file", resultImage);
        }

        sendMultipartRequest(verfiyURL, multipartEntity, headers, httpRequestCallBack);
        AppMethodBeat.o(4810477);
    }
}
