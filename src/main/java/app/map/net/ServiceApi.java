/*
 * Builds one HTTP request from a RequestBuilder and sends it through OkHttp, handing results back
 * either as raw strings or as objects parsed with Gson. The constructor does all the preparation
 * up front. It fills the url parameter map, the header map and the body fields, optionally
 * encrypts parameter values via SecurityManager, adds platform and common parameters, and signs
 * the url parameters last. The doGet/doPost/enqueue methods then only assemble the OkHttp request
 * from those prepared fields, time the call and turn the response into a ServiceResult code. Typed
 * results go through dispatchResponse, which either posts to mainHandler for main-thread delivery
 * or calls handleResponse directly, while the string variants call their callback on OkHttp's
 * thread; sent requests write cost time and result data into commonParams, which reportUt
 * consumes.
 */
package app.map.net;

import apiconfig.ApiConfig;

import security.SecurityManager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.map.common.exceptions.HLLMapException;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.net.HLLCall;
import com.wellaria.zenverex.map.common.security.ISecurityDelegate;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.MapLogger;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import map.sdk.ControlManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * <p>Class: ServiceApi </p>
 *
 * <p>网络请求封装：组装url参数、请求头与请求体，可选对参数加密及签名，
 * 发送GET/POST请求，并把结果回调给调用方（默认在主线程）。</p>
 */
public class ServiceApi {

    /**
     * Request url before parameters are appended; an empty value stops every request method before
     * any call is enqueued.
     */
    public final String baseUrl;
    /**
     * Sent as the HTTP headers of the request. It is the builder's queryParams map itself, not a
     * copy, so the headers the constructor adds (the encryption markers and ApiConfig headers) are
     * also written into that builder map.
     */
    public final Map<String, String> headers;

    /**
     * 拼接在url后面的请求参数
     */
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>(16);
    /**
     * 上报用参数
     */
    public final Map<String, Object> commonParams = new HashMap<>(8);

    /**
     * JSON request body; when non-empty it is sent instead of formParams. After a successful
     * request encryption with useCache set it holds the encrypted text, otherwise the builder's
     * original text.
     */
    public String jsonBody;

    /**
     * Form fields for POST, copied from the builder so the constructor can replace values with
     * encrypted ones, or reset them after a failure, without touching builder.formParams;
     * extraParams are merged in here.
     */
    public final Map<String, String> formParams;

    /**
     * Multipart parts; only doPostRequest reads them, and a non-empty list takes precedence over
     * both jsonBody and formParams.
     */
    public List<MultipartBody.Part> multipartParts;

    /**
     * When true the constructor computes a signature over params as its last parameter step and
     * adds it as _sign.
     */
    public final boolean signEnabled;

    /**
     * Chooses between merging ApiUtils2.getCommonParams() into params and adding only sdkVer.
     */
    public final boolean useCommonParams;

    /**
     * 默认主线程返回
     */
    public boolean useMainThread = true;

    /**
     * 请求参数是否加密失败
     */
    public boolean hasEncryptError = false;

    public static final String logTag = "ServiceApi";

    /**
     * Prepares every request field once and touches no network. The steps run in a fixed order:
     * copy builder fields, decide encryption, encrypt or copy body and extra parameters, add token
     * and platform parameters, add common parameters, merge headers, and sign params last. Because
     * signing comes last, the signature covers every url parameter added before it.
     */
    public ServiceApi(RequestBuilder builder) {
        useMainThread = builder.useMainThread;
        this.signEnabled = builder.signEnabled;

        this.baseUrl = builder.baseUrl;
        this.useCommonParams = builder.useCommonParams;

        int platFormTag = builder.appSource;

        String token = builder.token;

        String driverMd5 = builder.driverMd5;

        this.headers = builder.queryParams;
        this.formParams = new HashMap<>(builder.formParams); //Post
        this.jsonBody = builder.jsonBody;
        this.multipartParts = builder.multipartParts;

        //apm 上报的数据
        commonParams.putAll(builder.utParams);

        // An unset appSource (-1) stops preparation here. params stays empty, formParams holds
        // only the builder's form fields, and no token, platform or common parameters are added.
        // commonParams gets no clientType, yet the request methods can still be called on this
        // instance.
        if (platFormTag == -1) {
            new HLLMapException("Please Set AppSource Args !!!").printStackTrace();
            return;
        }
        // Encryption can be switched on only for platform tag 1, where the remote switch
        // map_sdk_common_net_encrypt (default true) is read. For every other tag both flags below
        // end up false whatever the builder asked for. Example: tag 4 with setEncryptRequest(true)
        // gives is_encrypt_request = true && false = false.
        boolean isControlEncryptEnable = false;
        if(platFormTag == 1) {
            isControlEncryptEnable = ControlManager.getInstance().getControlConfig("map_sdk_common_net_encrypt", Boolean.class, true);
        }
        boolean is_encrypt_request = builder.encryptRequest && isControlEncryptEnable;
        boolean is_encrypt_response = builder.encryptResponse && isControlEncryptEnable;

        // When EncryptHelper2.isEncryptedApi reports true for this url and the builder's headers,
        // both encryption flags are cleared, so no marker headers are set and all parameters go
        // out as given.
        if ((is_encrypt_request || is_encrypt_response) && EncryptHelper2.isEncryptedApi(baseUrl, builder.headers)) {
            is_encrypt_request = false;
            is_encrypt_response = false;
        }

        // Any single failed encryption, meaning an empty result from encryptValue, sets
        // hasEncryptError, and the later loops are then skipped. The request is therefore either
        // sent with the attempted values encrypted or rebuilt entirely in plain form below, never
        // as a mix.
        if(is_encrypt_request){
            // The marker is set up front and removed below when encryption fails or nothing was
            // encrypted; the POST methods check it to wrap jsonBody in an args object.
            headers.put("x-reqe1f2a3b4", "true");

            // Becomes true once at least one value is actually encrypted; if it stays false the
            // marker header is dropped.
            boolean useEncryptData = false;
            // 先对json请求体整体加密，失败则标记加密失败
            if(builder.useCache){
                // The JSON body is encrypted as a whole only when useCache is set; otherwise
                // jsonBody is left as the builder gave it.
                String encryptJson = SecurityManager.getInstance().encryptValue(this.jsonBody);
                if (!TextUtils.isEmpty(encryptJson)) {
                    this.jsonBody = encryptJson;
                    useEncryptData = true;
                } else {
                    hasEncryptError = true;
                }
            }

            // Body params are encrypted into params, the url parameters. Entries with an empty key
            // or value are skipped entirely, so they are absent from params in this path, while
            // the plain and fallback paths copy them.
            if (EmptyUtils.isNotEmpty(builder.bodyParams) && !hasEncryptError) {
                for (Map.Entry<String, String> entry : builder.bodyParams.entrySet()) {
                    if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        String value = entry.getValue();
                        // Keys flagged in encryptFlags are URL-decoded before encryption. A
                        // decoding failure is only logged and the original value is encrypted.
                        // Example: a flagged value a%20b is encrypted as a b.
                        if(Boolean.TRUE.equals(builder.encryptFlags.get(entry.getKey()))){
                            try {
                                value = URLDecoder.decode(value);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        String encryptValue = SecurityManager.getInstance().encryptValue(value);
                        if(!TextUtils.isEmpty(encryptValue)) {
                            params.put(entry.getKey(), encryptValue);
                            useEncryptData = true;
                        } else {
                            hasEncryptError = true;
                            // Stops at the first failure; values already encrypted are thrown away
                            // by the reset below.
                            break;
                        }
                    }
                }
            }
            // Extra params are encrypted into formParams under the same skip and stop rules as the
            // body params, overwriting any builder form field with the same key.
            if (EmptyUtils.isNotEmpty(builder.extraParams)) {
                if (!hasEncryptError) {
                    for (Map.Entry<String, String> entry : builder.extraParams.entrySet()) {
                        if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                            String encryptValue = SecurityManager.getInstance().encryptValue(entry.getValue());
                            if(!TextUtils.isEmpty(encryptValue)) {
                                formParams.put(entry.getKey(), encryptValue);
                                useEncryptData = true;
                            } else {
                                hasEncryptError = true;
                                break;
                            }
                        }
                    }
                }
            }

            // On any failure the request is rebuilt from the builder in plain form. The marker
            // header goes, jsonBody reverts, params gets the raw body params, and formParams gets
            // the raw form fields plus extra params.
            if (hasEncryptError) {
                headers.remove("x-reqe1f2a3b4");
                this.jsonBody = builder.jsonBody;
                params.clear();
                if(EmptyUtils.isNotEmpty(builder.bodyParams)){
                    params.putAll(builder.bodyParams);
                }

                formParams.clear();
                formParams.putAll(builder.formParams);
                if(EmptyUtils.isNotEmpty(builder.extraParams)){
                    formParams.putAll(builder.extraParams);
                }
            } else if (!useEncryptData) {
                // Nothing was encrypted (no JSON body with useCache, no non-empty body or extra
                // values), so the marker header is not sent.
                headers.remove("x-reqe1f2a3b4");
            }
        } else {//不加密
            // Without request encryption, body params become url parameters and extra params join
            // the form fields unchanged; extraParams win over formParams on equal keys.
            if(EmptyUtils.isNotEmpty(builder.bodyParams)){
                params.putAll(builder.bodyParams);
            }

            if (EmptyUtils.isNotEmpty(builder.extraParams)) {
                formParams.putAll(builder.extraParams);
            }
        }

        // Read after the encryption step, so the reported flag is true only when encryption ran
        // without error and covered at least one value.
        boolean reqeFlag = headers.containsKey("x-reqe1f2a3b4");
        NetReportHelper.putReqEncrypt(reqeFlag, commonParams);
        // The response header is requested whenever response encryption is on and the request side
        // had no error, whether or not any request value was encrypted.
        if (is_encrypt_response && !hasEncryptError) {
            headers.put("x-accrespf5g6h7i8", "true");
        }

        // The token is added after the encryption step, so it is never encrypted, but it is still
        // covered by the signature below.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }

        // Per-platform identity parameters. Tags 4 and 7 add driver_md5, device_id from ApiConfig
        // extensions and channel_id; tag 11 adds driver_md5 and channel_id. Tags 1 and 5 send the
        // same md5 value as user_md5, and tags 8 and 9 add access_token from ApiConfig; other tags
        // add nothing. channel_id always comes from ApiUtils2.getClientCode for the tag.
        switch (platFormTag) {
            case 4:
            case 7:
                if (!TextUtils.isEmpty(driverMd5)) {
                    params.put("driver_md5", driverMd5);
                }
                String deviceId = ApiConfig.getInstance().getExtensionParams("device_id", String.class, null);
                if (EmptyUtils.isNotEmpty(deviceId)) {
                    params.put("device_id", deviceId);
                }
                params.put("channel_id", ApiUtils2.getClientCode(platFormTag));
                break;
            case 11:
                if (!TextUtils.isEmpty(driverMd5)) {
                    params.put("driver_md5", driverMd5);
                }
                params.put("channel_id", ApiUtils2.getClientCode(platFormTag));
                break;
            case 1:
            case 5:
                if (!TextUtils.isEmpty(driverMd5)) {
                    params.put("user_md5", driverMd5);
                }
                params.put("channel_id", ApiUtils2.getClientCode(platFormTag));
                break;
            case 8:
            case 9:
                if(!TextUtils.isEmpty(ApiConfig.getInstance().getToken())){
                    params.put("access_token", ApiConfig.getInstance().getToken());
                }
                params.put("channel_id", ApiUtils2.getClientCode(platFormTag));
                break;
            default:
                break;
        }

        // Common parameters are merged after the platform ones, so an equal key from
        // ApiUtils2.getCommonParams() replaces the value set above.
        if (useCommonParams) {
            // 添加公共参数
            params.putAll(ApiUtils2.getCommonParams());
        } else {
            params.put("sdkVer", AppVersionUtil.getSdkVersion());
        }

        // 添加ApiConfig里面的headers
        if (EmptyUtils.isNotEmpty(ApiConfig.getInstance().getHeaders())) {
            // ApiConfig headers are merged into the header map and replace equal keys, including
            // the marker headers set above.
            headers.putAll(ApiConfig.getInstance().getHeaders());
        }

        // The builder's headers map is merged into params, so its entries travel as url parameters
        // and are included in the signature. They overwrite any equal key set earlier, such as
        // token or channel_id.
        if (builder.headers != null) {
            params.putAll(builder.headers);
        }

        //添加签名
        if (signEnabled) {
            // Signing runs after all other url parameters are in place; a null or empty signature
            // (no security delegate, or empty params) leaves _sign out.
            String sign = signParams();
            if (!TextUtils.isEmpty(sign)) {
                params.put("_sign", sign);
            }
        }

        // clientType defaults to the platform tag as text unless utParams already supplied one;
        // reportUt later takes it out of the map.
        if(!commonParams.containsKey("clientType")){
            commonParams.put("clientType", String.valueOf(platFormTag));
        }
    }

    /**
     * 对url参数签名
     */
    public final String signParams() {
        // Returns null when no security delegate is registered or params is empty. Otherwise the
        // delegate signs the whole LinkedHashMap, which it receives in insertion order.
        ISecurityDelegate secureProvider = SecurityManager.getInstance().getSecurityDelegate();
        if (secureProvider == null || params.isEmpty()) {
            return null;
        }
        return secureProvider.toSecurityParams(params);
    }

    /**
     * 返回结果给使用者
     */
    public final <T> void handleResponse(final int result, ServiceResult<T> serviceResult) {
        // Reports before notifying, so reporting runs even when callback is null. Only
        // RESULT_CANCELED goes to onServiceCancel; every other code, including a server ret value
        // passed through unchanged, goes to onServiceCallback. Example: a server ret of 8 equals
        // RESULT_CANCELED and is delivered as a cancel.
        ServiceCallback<T> callback = serviceResult.getCallback();

        int reqCode = serviceResult.getReqCode();
        T data = serviceResult.getData();
        JsonResult jsonResult = serviceResult.getResult();
        MapLogger.debug(logTag, "handResponse reqCode= " + reqCode
                + " , resultCode = " + result
                + " , ThreadName = " + Thread.currentThread().getName());
        reportUt(result, serviceResult.getParams(), jsonResult);
        if (callback != null) {
            if (result == ServiceResult.RESULT_CANCELED) {
                callback.onServiceCancel(reqCode);
            } else {
                callback.onServiceCallback(reqCode, result, jsonResult, data);
            }
        }
    }

    /**
     * Chooses the delivery thread for typed results. With useMainThread, the result code becomes
     * Message.what and the ServiceResult becomes Message.obj, which mainHandler unpacks. Otherwise
     * handleResponse runs on the calling thread, which for network results is OkHttp's callback
     * thread.
     */
    public final <T> void dispatchResponse(int result, ServiceResult<T> serviceResult) {
        if (useMainThread) {
            mainHandler.obtainMessage(result, serviceResult).sendToTarget();
        } else {
            handleResponse(result, serviceResult);
        }
    }

    /**
     * Returns without reporting when api_name is missing, for example on the empty-url path, where
     * no call reached NetReportHelper.addApiNameArgs (unless utParams supplied the key). It
     * changes the passed map: clientType is removed, so a second report with the same commonParams
     * gets a null clientType. Any exception is logged and swallowed, so reporting cannot stop
     * result delivery.
     */
    public final void reportUt(int resultCode, @NonNull Map<String, Object> params, JsonResult jsonResult) {
        if (!params.containsKey("api_name")) {
            map.sdk.MapLogger.getInstance().logInfoOffline(logTag, "processUt Api Path is null!!!");
            return;
        }
        try {
            //过滤掉clientType字段
            String clientType = (String) params.remove("clientType");
            //转换错误码
            if (resultCode != ServiceResult.RESULT_SUCCESS && resultCode != ServiceResult.RESULT_IO_ERROR) {
                // Success and IO error carry no error message; every other code gets one derived
                // from the code and jsonResult.
                NetReportHelper.putErrorMessageByCode(resultCode, params, jsonResult);
            }
            //设置结果码
            NetReportHelper.putResultCode(resultCode, params);

            // Success is recorded; any other code, cancel included, goes to failure reporting with
            // the clientType taken out above and then to reportSuccessRequest.
            if(resultCode == ServiceResult.RESULT_SUCCESS){
                NetReportHelper.recordSuccessRequest(params);
            } else {
                NetReportHelper.reportFailureRequest(params, clientType);
                NetReportHelper.reportSuccessRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Inner Class ***********************************************************************************/
    public static class ServiceResult<T> {

        /** Const ********************************************************************************/
        // error on parse
        public static final int RESULT_ERROR_ON_PARSE = 5;
        // error on decrypt
        public static final int RESULT_ERROR_ON_ENCRYPT = 7;
        // datas were omitted
        public static final int RESULT_DATAS_OMITTED = 4;
        // return result data is null
        public static final int RESULT_RESULT_DATA_ISNULL = 3;
        // return null or size = 0
        public static final int RESULT_RECEIVE_NULL = 2;
        // cancel request
        public static final int RESULT_CANCELED = 8;
        // 业务成功回调
        public static final int RESULT_SUCCESS = 0;
        // IO error on HttpClient or Socket
        public static final int RESULT_IO_ERROR = 1;
        // base url is empty
        public static final int RESULT_SERVICE_URL_ISNULL = 6;

        /** Members ******************************************************************************/
        public final int reqCode;
        /**
         * May be null; handleResponse then only reports.
         */
        public final ServiceCallback<T> callback;
        /**
         * Parsed object; set only on a successful parse with a target class.
         */
        public final T data;
        /**
         * Server envelope; null on IO error, cancel, empty body, missing body and responses that
         * could not be turned into a JsonResult.
         */
        public final JsonResult result;

        /**
         * The originating ServiceApi's commonParams map itself, so reportUt changes the same map
         * the request wrote its report fields into.
         */
        public final Map<String, Object> params;
        /** Constructor Methods *******************************************************************/

        /**
         * <p>构造方法</p>
         */
        public ServiceResult(int reqCode, @NonNull Map<String, Object> params, ServiceCallback<T> callback, JsonResult grabResult, T data) {
            this.reqCode = reqCode;
            this.callback = callback;
            this.data = data;
            this.result = grabResult;
            this.params = params;
        }

        /** Get/Set Methods ************************************************************************/

        public int getReqCode() {
            return reqCode;
        }

        public ServiceCallback<T> getCallback() {
            return callback;
        }

        public JsonResult getResult() {
            return result;
        }

        public Map<String, Object> getParams() {
            return params;
        }

        public T getData() {
            return data;
        }
    }

    /**
     * Mutable holder for one request's inputs. build() hands it to the ServiceApi constructor,
     * which reads every field once. extraParams, encryptFlags and utParams have no setter and are
     * filled by writing into the public maps directly.
     */
    public static class RequestBuilder {
        /**
         * 基础链接
         */
        public String baseUrl;

        /**
         * Becomes the HTTP header map of the built ServiceApi and is shared with it, so headers
         * the constructor adds also land here; reusing the builder carries them into the next
         * build.
         */
        public final Map<String, String> queryParams = new HashMap<>(16);

        /**
         * Merged into the url parameters after the common parameters and before signing; it is not
         * sent as HTTP headers.
         */
        public final Map<String, String> headers = new HashMap<>(8);

        /**
         * 是否对请求参数加密
         */
        public boolean encryptRequest;

        /**
         * 是否要求响应加密
         */
        public boolean encryptResponse;

        /**
         * 发送json格式，Content-Type: “application/json”
         */
        public String jsonBody;

        /**
         * 支持文件,图片,布局等多种类型的请求，"Content-Type": "multipart/form-data"
         */
        public List<MultipartBody.Part> multipartParts;

        /**
         * 使用Post发送数据，需要传递的数据参数，参数类型：Content-Type: "application/x-www-form-urlencoded
         */
        public final Map<String, String> formParams = new HashMap<>(16);

        /**
         * Encrypted into formParams when request encryption is on, otherwise merged into them in
         * plain form; either way it overrides formParams on equal keys.
         */
        public final Map<String, String> extraParams = new HashMap<>(8);
        /**
         * 标记加密前需先URL解码的body参数
         */
        public final Map<String, Boolean> encryptFlags = new HashMap<>(8);

        /**
         * Copied into commonParams for reporting; a clientType supplied here is kept instead of
         * the platform tag.
         */
        public final Map<String, Object> utParams = new HashMap<>(8);

        /**
         * Sent as url parameters, encrypted value by value when request encryption succeeds.
         */
        public final Map<String, String> bodyParams = new HashMap<>(8);

        public boolean signEnabled;

        /**
         * Default true; false sends only sdkVer instead of the common parameter set.
         */
        public boolean useCommonParams = true;

        /**
         * Read only by the request-encryption step: when set, jsonBody is encrypted as a whole.
         */
        public boolean useCache;

        /**
         * -1 means unset and makes the constructor stop after copying the basic fields; 1 is the
         * only value that can enable encryption.
         */
        public int appSource = -1;
        /**
         * token
         */
        public String token;

        /**
         * Sent as driver_md5 for tags 4, 7 and 11 and as user_md5 for tags 1 and 5; ignored for
         * other tags.
         */
        public String driverMd5;
        /**
         * 默认主线程返回
         */
        public boolean useMainThread  = true;

        public RequestBuilder() {

        }

        /**
         * Each call creates a new ServiceApi from the current fields. Since queryParams is shared
         * rather than copied, ServiceApi instances built from one builder share one header map.
         */
        public ServiceApi build() {
            return new ServiceApi(this);
        }

        /**
         * Same result as build().
         */
        public ServiceApi build2() {
            return build();
        }

        /**
         * 设置基础Url
         */
        public RequestBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * The pair ends up among the url parameters, not the HTTP headers.
         */
        public RequestBuilder addHeader(String key, String value){
           headers.put(key, value);
           return this;
        }

        /**
         * The pair is sent as an HTTP header, because queryParams becomes ServiceApi.headers.
         */
        public RequestBuilder addQueryParam(String key, String value) {
            queryParams.put(key, value);
            return this;
        }

        /**
         * POST 使用，需要传递的表单参数
         */
        public RequestBuilder addFormParam(String key, String value) {
            // Used only when no non-empty jsonBody (and, for doPostRequest, no multipart parts) is
            // set; equal keys from extraParams replace these values.
            formParams.put(key, value);
            return this;
        }

        /**
         * 是否对请求入参加密, true加密 false不加密
         */
        public RequestBuilder setEncryptRequest(boolean encryptRequest) {
            this.encryptRequest = encryptRequest;
            return this;
        }
        /**
         * 是否对响应需要加密, true加密 false不加密
         */
        public RequestBuilder setEncryptResponse(boolean encryptResponse) {
            this.encryptResponse = encryptResponse;
            return this;
        }

        /**
         * A non-empty body takes precedence over form fields in both POST methods; an empty string
         * counts as absent.
         */
        public RequestBuilder setJsonBody(String jsonBody) {
            this.jsonBody = jsonBody;
            return this;
        }

        public RequestBuilder setSignEnabled(boolean signEnabled) {
            this.signEnabled = signEnabled;
            return this;
        }

        public RequestBuilder setUseCommonParams(boolean useCommonParams) {
            this.useCommonParams = useCommonParams;
            return this;
        }

        /**
         * Must be set for any platform or common parameters to be added.
         */
        public RequestBuilder setAppSource(int appSource) {
            this.appSource = appSource;
            return this;
        }

        public RequestBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * Null is ignored; entries are merged, so later calls replace equal keys.
         */
        public RequestBuilder addHeaders(Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public RequestBuilder setUseCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        /**
         * Null is ignored; entries are merged, so later calls replace equal keys.
         */
        public RequestBuilder addBodyParams(Map<String, String> bodyParams) {
            if (bodyParams != null) {
                this.bodyParams.putAll(bodyParams);
            }
            return this;
        }

        public RequestBuilder setUseMainThread(boolean useMainThread) {
            this.useMainThread = useMainThread;
            return this;
        }

        public RequestBuilder setMultipartParts(List<MultipartBody.Part> multipartParts) {
            this.multipartParts = multipartParts;
            return this;
        }

        public RequestBuilder setDriverMd5(String driverMd5) {
            this.driverMd5 = driverMd5;
            return this;
        }
    }

    /**
     * <p>POST请求，回调原始字符串结果</p>
     */
    @Nullable
    public Call enqueuePost(final StringServiceCallback callback) {
        // Returns the OkHttp call, or null when nothing was enqueued (invalid url, empty baseUrl
        // or an exception while building); in those cases callback is never invoked. Results
        // arrive on OkHttp's thread regardless of useMainThread.
        long startTime;
        try {
            RequestBody body;
            // Body choice: a non-empty jsonBody wins over formParams; multipart parts are not used
            // by this method.
            if (!TextUtils.isEmpty(jsonBody)) {
                String requestBody = jsonBody;
                // With the marker header, the body becomes a JSON object whose single args
                // property is the jsonBody text. Example: jsonBody abc is sent as {"args":"abc"}.
                if (headers.containsKey("x-reqe1f2a3b4")) {
                    JsonObject json = new JsonObject();
                    json.addProperty("args", jsonBody);
                    requestBody = json.toString();
                }
                body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), requestBody);
            } else {
                //设置表单参数
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> entry : formParams.entrySet()) {
                    // Entries with a null key or value are left out of the form.
                    if (entry.getKey() != null && entry.getValue() != null) {
                        formBuilder.add(entry.getKey(), entry.getValue());
                        MapLogger.debug(logTag, "POST-PARMAS = , getKey = " + entry.getKey() + ",getValue = " + entry.getValue()); //打印参数
                    }
                }
                body = formBuilder.build();
            }

            Request.Builder requestBuilder = new Request.Builder();

            if (EmptyUtils.isNotEmpty(headers)) {
                // Headers.of rejects a null name or value with an exception, which the outer catch
                // turns into a null return.
                Headers headersBuild = Headers.of(headers);
                requestBuilder.headers(headersBuild);
            }

            // buildUrl appends params to baseUrl. The url is validated before baseUrl is checked,
            // so an empty baseUrl that still yields a valid url returns null here without any
            // callback.
            String url = ApiUtils2.buildUrl(baseUrl, params);
            if (ApiUtils2.isValidUrl(url)) {
                if (TextUtils.isEmpty(baseUrl)) {
                    return null;
                }
                startTime = System.currentTimeMillis();
                Request request = requestBuilder.url(url)
                        .post(body)
                        .build();
                MapLogger.debug(logTag, "POST = , requestURL = " + request.toString()); //打印请求URL
                Call call = OkHttpClientFactory.getClient().newCall(request);
                //上报参数ApiName
                String apiUrl = NetReportHelper.addApiNameArgs(call, commonParams);
                // addApiNameArgs was given commonParams, which lets reportUt find api_name; a
                // non-empty result while hasEncryptError is set also reports that the request fell
                // back to plain parameters.
                if (!TextUtils.isEmpty(apiUrl) && hasEncryptError) {
                    NetReportHelper.reportEncryptFailure(apiUrl, "req_para_encrypt_error");
                }
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // Cancellation is not told apart here: every failure is reported as
                        // RESULT_IO_ERROR and the callback gets -1, which is not a ServiceResult
                        // constant.
                        long costTime = System.currentTimeMillis() - startTime;
                        NetReportHelper.putFailureArgs(costTime, e, commonParams);
                        // 调用失败,onFailure不是UI线程
                        reportUt(ServiceResult.RESULT_IO_ERROR, commonParams, null);
                        callback.onServiceCallback(-1, null);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        NetReportHelper.putCostTime(System.currentTimeMillis() - startTime, commonParams);
                        handleResult(response);
                    }

                    private void handleResult(Response response) throws IOException {
                        MapLogger.debug(logTag, "makePostRequest handPostResult url=" + request.url());
                        // The body is read once with string(), which also closes it. A missing
                        // body and an empty body string both give RESULT_RESULT_DATA_ISNULL.
                        if (null != response.body()) {
                            String result = response.body().string();
                            MapLogger.info(logTag, "threadName = " + Thread.currentThread().getName() + ", response = " + result);
                            if (!TextUtils.isEmpty(result)) {
                                // decryptResponseString is given the response headers and
                                // commonParams; a null result is delivered as
                                // RESULT_ERROR_ON_ENCRYPT, any other text as success.
                                String content = EncryptHelper2.decryptResponseString(response.headers(), result, commonParams);
                                if (content != null) {
                                    reportUt(ServiceResult.RESULT_SUCCESS, commonParams, null);
                                    callback.onServiceCallback(ServiceResult.RESULT_SUCCESS, content);
                                } else {
                                    reportUt(ServiceResult.RESULT_ERROR_ON_ENCRYPT, commonParams, null);
                                    callback.onServiceCallback(ServiceResult.RESULT_ERROR_ON_ENCRYPT, null);
                                }
                            } else {
                                reportUt(ServiceResult.RESULT_RESULT_DATA_ISNULL, commonParams, null);
                                callback.onServiceCallback(ServiceResult.RESULT_RESULT_DATA_ISNULL, null);
                            }
                        } else {
                            reportUt(ServiceResult.RESULT_RESULT_DATA_ISNULL, commonParams, null);
                            callback.onServiceCallback(ServiceResult.RESULT_RESULT_DATA_ISNULL, null);
                        }
                    }
                });
                return call;

            } else {
                MapLogger.error(logTag, "makePostRequest post url \u5f02\u5e38,\u8bf7\u68c0\u67e5\u3002 url = " + url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * <p>POST请求，结果按reClazz解析后回调</p>
     */
    @Nullable public <T> HLLCall doPostRequest(final int reqCode, final ServiceCallback<T> callback, final Class<T> reClazz) {
        // Returns an HLLCall wrapping the enqueued call, or null when nothing was enqueued. With a
        // valid url but an empty baseUrl the callback still gets RESULT_SERVICE_URL_ISNULL. An
        // invalid url or an exception while building ends with null and no callback.
        final long startTime;

        try {
            RequestBody body;
            // Body precedence: non-empty multipart parts, then a non-empty jsonBody (wrapped in an
            // args object when the marker header is set), then formParams.
            if (!CollectionUtils.isEmpty(multipartParts)) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (MultipartBody.Part part : multipartParts) {
                    builder.addPart(part);
                }
                body = builder.build();
            } else {
                if (!TextUtils.isEmpty(jsonBody)) {
                    String requestBody = jsonBody;
                    if (headers.containsKey("x-reqe1f2a3b4")) {
                        JsonObject json = new JsonObject();
                        json.addProperty("args", jsonBody);
                        requestBody = json.toString();
                    }
                    body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), requestBody);
                } else {
                    //设置表单参数
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    for (Map.Entry<String, String> entry : formParams.entrySet()) {
                        if (entry.getKey() != null && entry.getValue() != null) {
                            formBuilder.add(entry.getKey(), entry.getValue());
                            MapLogger.debug(logTag, "POST-PARMAS = , getKey = " + entry.getKey() + ",getValue = " + entry.getValue()); //打印参数
                        }
                    }
                    body = formBuilder.build();
                }
            }

            Request.Builder requestBuilder = new Request.Builder();

            if (EmptyUtils.isNotEmpty(headers)) {
                Headers headersBuild = Headers.of(headers);
                requestBuilder.headers(headersBuild);
            }

            String url = ApiUtils2.buildUrl(baseUrl, params);

            if (ApiUtils2.isValidUrl(url)) {
                if (!TextUtils.isEmpty(baseUrl)) {
                    startTime = System.currentTimeMillis();
                    final Request request = requestBuilder.url(url)
                            .post(body)
                            .build();
                    MapLogger.debug(logTag, "POST = , requestURL = " + request.toString()); //打印请求URL
                    Call call = OkHttpClientFactory.getClient().newCall(request);

                    //上报参数ApiName
                    String apiUrl = NetReportHelper.addApiNameArgs(call, commonParams);
                    if (!TextUtils.isEmpty(apiUrl) && hasEncryptError) {
                        NetReportHelper.reportEncryptFailure(apiUrl, "req_para_encrypt_error");
                    }
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            long costTime = System.currentTimeMillis() - startTime;
                            NetReportHelper.putFailureArgs(costTime, e, commonParams);
                            // 调用失败,onFailure不是UI线程
                            final int result = !call.isCanceled() ? ServiceResult.RESULT_IO_ERROR : ServiceResult.RESULT_CANCELED;
                            dispatchResponse(result, new ServiceResult<T>(reqCode, commonParams, callback, null, null));
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            NetReportHelper.putCostTime(System.currentTimeMillis() - startTime, commonParams);
                            handleResult(response);
                        }

                        private void handleResult(Response response) throws IOException {
                            JsonResult grabResult;
                            if (null != response.body()) {
                                String result = response.body().string();
                                MapLogger.debug(logTag, "threadName = " + Thread.currentThread().getName() + ", response = " + result);
                                if (!TextUtils.isEmpty(result)) {
                                    // A null envelope is split below by needDecrypt2 into a
                                    // decryption failure or data that could not be read.
                                    grabResult = EncryptHelper2.decryptResponse2(response.headers(), result, commonParams);
                                    if (grabResult != null) {
                                        /*
                                          每一个API返回数据的json都不一样，需要根据Type解析成对应的Data对象
                                         */
                                        if (grabResult.getRet() == 0) {
                                            //业务成功
                                            if (reClazz == null) {
                                                // Without a target class, success carries the
                                                // envelope only and data stays null.
                                                dispatchResponse(ServiceResult.RESULT_SUCCESS, new ServiceResult<T>(reqCode, commonParams, callback, grabResult, null));
                                                return;
                                            }
                                            T data = null;
                                            try {
                                                // A JsonSyntaxException is logged and leaves data
                                                // null, which is then dispatched as
                                                // RESULT_ERROR_ON_PARSE together with the envelope.
                                                data = new Gson().fromJson(grabResult.getData(), reClazz);
                                            } catch (JsonSyntaxException e) {
                                                e.printStackTrace();
                                            }
                                            if (data != null) {
                                                dispatchResponse(ServiceResult.RESULT_SUCCESS, new ServiceResult<>(reqCode, commonParams, callback, grabResult, data));
                                            } else {
                                                dispatchResponse(ServiceResult.RESULT_ERROR_ON_PARSE, new ServiceResult<T>(reqCode, commonParams, callback, grabResult, null));
                                            }
                                        } else {
                                            // A non-zero ret is dispatched as the result code
                                            // itself, so callers get server codes in the same
                                            // parameter as the ServiceResult constants.
                                            dispatchResponse(grabResult.getRet(), new ServiceResult<T>(reqCode, commonParams, callback, grabResult, null));
                                        }
                                    } else if (EncryptHelper2.needDecrypt2(response.headers())) {
                                        // No envelope, and the headers say the response needed
                                        // decrypting, so decryption is taken to have failed.
                                        dispatchResponse(ServiceResult.RESULT_ERROR_ON_ENCRYPT, new ServiceResult<T>(reqCode, commonParams, callback, null, null));
                                    } else {
                                        // No envelope from a response that needed no decrypting;
                                        // grabResult is null here.
                                        dispatchResponse(ServiceResult.RESULT_DATAS_OMITTED, new ServiceResult<T>(reqCode, commonParams, callback, grabResult, null));
                                    }
                                } else {
                                    // An empty body string gives RESULT_RECEIVE_NULL here, while
                                    // the string variants report RESULT_RESULT_DATA_ISNULL for it.
                                    dispatchResponse(ServiceResult.RESULT_RECEIVE_NULL, new ServiceResult<T>(reqCode, commonParams, callback, null, null));
                                }
                            } else {
                                dispatchResponse(ServiceResult.RESULT_RESULT_DATA_ISNULL, new ServiceResult<T>(reqCode, commonParams, callback, null, null));
                            }
                        }
                    });
                    return HLLCall.of(call);

                } else {
                    dispatchResponse(ServiceResult.RESULT_SERVICE_URL_ISNULL,
                            new ServiceResult<>(reqCode, commonParams, callback, null, null));
                }
            } else {
                MapLogger.error(logTag, "makePostRequest post url \u5f02\u5e38,\u8bf7\u68c0\u67e5\u3002 url = " + url);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * <p>GET请求，回调原始字符串结果</p>
     *
     * @param callback 结果回调
     */
    public void enqueueGet(final StringServiceCallback callback) {
        // Unlike enqueuePost, an empty baseUrl calls the callback synchronously on the caller's
        // thread with RESULT_SERVICE_URL_ISNULL. Nothing is returned, so the call handle is not
        // available to callers. An invalid url or an exception while building ends without a
        // callback.
        long startTime;
        if (TextUtils.isEmpty(baseUrl)) {
            callback.onServiceCallback(ServiceResult.RESULT_SERVICE_URL_ISNULL, null);
            return;
        }

        try {
            String url = ApiUtils2.buildUrl(baseUrl, params);
            if (ApiUtils2.isValidUrl(url)) {
                Request.Builder builder = new Request.Builder();
                Headers headersBuild;
                if (EmptyUtils.isNotEmpty(headers)) {
                    headersBuild = Headers.of(headers);
                    builder.headers(headersBuild);
                }

                Request request = builder.get().url(url).build();
                Call call = OkHttpClientFactory.getClient().newCall(request);
                // Timing starts after the call object is created, just before enqueueing.
                startTime = System.currentTimeMillis();

                //上报参数ApiName
                String apiUrl = NetReportHelper.addApiNameArgs(call, commonParams);
                if (!TextUtils.isEmpty(apiUrl) && hasEncryptError) {
                    NetReportHelper.reportEncryptFailure(apiUrl, "req_para_encrypt_error");
                }
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // As in enqueuePost, failures and cancellations alike report
                        // RESULT_IO_ERROR and pass -1 to the callback on OkHttp's thread.
                        long costTime = System.currentTimeMillis() - startTime;
                        NetReportHelper.putFailureArgs(costTime, e, commonParams);
                        // 调用失败,onFailure不是UI线程
                        reportUt(ServiceResult.RESULT_IO_ERROR, commonParams, null);
                        callback.onServiceCallback(-1, null);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        NetReportHelper.putCostTime(System.currentTimeMillis() - startTime, commonParams);
                        handleResult(response);
                    }

                    private void handleResult(Response response) throws IOException {
                        if (null != response.body()) {
                            String result = response.body().string();
                            MapLogger.debug(logTag, "threadName = " + Thread.currentThread().getName() + ", response = " + result);
                            if (!TextUtils.isEmpty(result)) {
                                // decrypt
                                String content = EncryptHelper2.decryptResponseString(response.headers(), result, commonParams);
                                if (content != null) {
                                    reportUt(ServiceResult.RESULT_SUCCESS, commonParams, null);
                                    callback.onServiceCallback(ServiceResult.RESULT_SUCCESS, content);
                                } else {
                                    reportUt(ServiceResult.RESULT_ERROR_ON_ENCRYPT, commonParams, null);
                                    callback.onServiceCallback(ServiceResult.RESULT_ERROR_ON_ENCRYPT, null);
                                }
                            } else {
                                reportUt(ServiceResult.RESULT_RESULT_DATA_ISNULL, commonParams, null);
                                callback.onServiceCallback(ServiceResult.RESULT_RESULT_DATA_ISNULL, null);
                            }
                        } else {
                            reportUt(ServiceResult.RESULT_RESULT_DATA_ISNULL, commonParams, null);
                            callback.onServiceCallback(ServiceResult.RESULT_RESULT_DATA_ISNULL, null);
                        }
                    }
                });
            } else {
                MapLogger.error(logTag, "makeGetRequest2 get url \u5f02\u5e38,\u8bf7\u68c0\u67e5\u3002 url = " + url);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * <p>GET请求，结果按reClazz解析后回调</p>
     */
    @Nullable
    public <T> HLLCall doGetRequest(final int reqCode, final ServiceCallback<T> callback, final Class<T> reClazz) {
        final long startTime;
        // Same response handling as doPostRequest, but an empty baseUrl is rejected before the url
        // is built, so RESULT_SERVICE_URL_ISNULL is dispatched even when the url would be invalid.
        if (TextUtils.isEmpty(baseUrl)) {
            dispatchResponse(ServiceResult.RESULT_SERVICE_URL_ISNULL,
                    new ServiceResult<T>(reqCode, commonParams, callback, null, null));
            return null;
        }

        try {
            String url = ApiUtils2.buildUrl(baseUrl, params);
            if (ApiUtils2.isValidUrl(url)) {
                Request.Builder builder = new Request.Builder();
                Headers headersBuild;
                if (EmptyUtils.isNotEmpty(headers)) {
                    headersBuild = Headers.of(headers);
                    builder.headers(headersBuild);
                }

                Request request = builder.get().url(url).build();
                MapLogger.debug(logTag, "GET = , requestURL = " + request.toString());
                Call call = OkHttpClientFactory.getClient().newCall(request);
                startTime = System.currentTimeMillis();
                //上报参数ApiName
                String apiUrl = NetReportHelper.addApiNameArgs(call, commonParams);
                if (!TextUtils.isEmpty(apiUrl) && hasEncryptError) {
                    NetReportHelper.reportEncryptFailure(apiUrl, "req_para_encrypt_error");
                }
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // Cancellation is checked so that a cancelled call reaches onServiceCancel
                        // rather than the error path.
                        int result = ServiceResult.RESULT_IO_ERROR;
                        if (call.isCanceled()) {
                            result = ServiceResult.RESULT_CANCELED;
                        }
                        MapLogger.debug(logTag, "onFailure call = " + call + ",e = " + e);
                        long costTime = System.currentTimeMillis() - startTime;
                        NetReportHelper.putFailureArgs(costTime, e, commonParams);
                        // 调用失败,onFailure不是UI线程
                        dispatchResponse(result, new ServiceResult<T>(reqCode, commonParams, callback, null, null));
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        NetReportHelper.putCostTime(System.currentTimeMillis() - startTime, commonParams);
                        handleResult(response);
                    }

                    private void handleResult(Response response) throws IOException {
                        JsonResult grabResult;
                        if (null != response.body()) {
                            String result = response.body().string();
                            MapLogger.debug(logTag, "threadName = " + Thread.currentThread().getName() + ", response = " + result);
                            if (!TextUtils.isEmpty(result)) {
                                grabResult = EncryptHelper2.decryptResponse2(response.headers(), result, commonParams);
                                if (grabResult != null) {
                                    if (grabResult.getRet() == 0) {
                                        //业务成功
                                        if (reClazz == null) {
                                            dispatchResponse(ServiceResult.RESULT_SUCCESS, new ServiceResult<T>(reqCode, commonParams, callback, grabResult, null));
                                            return;
                                        }
                                        T data = null;
                                        try {
                                            // Example: with a target class holding a field name,
                                            // data {"name":"x"} gives an instance with name x and
                                            // RESULT_SUCCESS, while malformed data makes Gson
                                            // throw and gives RESULT_ERROR_ON_PARSE.
                                            data = new Gson().fromJson(grabResult.getData(), reClazz);
                                        } catch (JsonSyntaxException e) {
                                            e.printStackTrace();
                                        }
                                        if (data != null) {
                                            dispatchResponse(ServiceResult.RESULT_SUCCESS, new ServiceResult<>(reqCode, commonParams, callback, grabResult, data));
                                        } else { //解析失败
                                            dispatchResponse(ServiceResult.RESULT_ERROR_ON_PARSE, new ServiceResult<T>(reqCode, commonParams, callback, grabResult, null));
                                        }
                                    } else {
                                        // Non-zero ret values reach the callback unchanged as the
                                        // result code.
                                        dispatchResponse(grabResult.getRet(), new ServiceResult<T>(reqCode, commonParams, callback, grabResult, null));
                                    }
                                } else if (EncryptHelper2.needDecrypt2(response.headers())) {
                                    //需要解密，但解密失败
                                    dispatchResponse(ServiceResult.RESULT_ERROR_ON_ENCRYPT, new ServiceResult<T>(reqCode, commonParams, callback, null, null));
                                } else {
                                    dispatchResponse(ServiceResult.RESULT_DATAS_OMITTED, new ServiceResult<T>(reqCode, commonParams, callback, grabResult, null));
                                }
                            } else { //空字符串
                                dispatchResponse(ServiceResult.RESULT_RECEIVE_NULL, new ServiceResult<T>(reqCode, commonParams, callback, null, null));
                            }
                        } else { //body为空
                            dispatchResponse(ServiceResult.RESULT_RESULT_DATA_ISNULL, new ServiceResult<T>(reqCode, commonParams, callback, null, null));
                        }
                    }
                });
                return HLLCall.of(call);
            } else {
                MapLogger.error(logTag, "makeGetRequest get url \u5f02\u5e38,\u8bf7\u68c0\u67e5\u3002 url = " + url);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * <p>GET请求，不解析结果数据</p>
     *
     * @param callback 结果回调
     * @return 请求句柄
     */
    @Nullable
    public <T> HLLCall getAsync(final ServiceCallback<T> callback) {
        // No target class, so a successful result carries only the JsonResult; reqCode is -1.
        return getRequest(callback, null);
    }

    @Nullable
    public <T> HLLCall getRequest(final ServiceCallback<T> callback, final Class<T> reClazz) {
        // Uses reqCode -1, so results from this entry point cannot be told apart by reqCode.
        return doGetRequest(-1, callback, reClazz);
    }

    /**
     * <p>POST请求，不解析结果数据</p>
     *
     * @param callback 结果回调
     * @return 请求句柄
     */
    @Nullable
    public <T> HLLCall postAsync(final ServiceCallback<T> callback) {
        // No target class, so a successful result carries only the JsonResult; reqCode is -1.
        return postRequest(callback, null);
    }

    @Nullable
    public <T> HLLCall postRequest(final ServiceCallback<T> callback, final Class<T> reClazz) {
        // Uses reqCode -1, like getRequest.
        return doPostRequest(-1, callback, reClazz);
    }

    /**
     * 请求结果，默认在主线程
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper: what holds the result code and obj holds the ServiceResult, as
        // packed by dispatchResponse. The field is initialized when the instance is created,
        // before the constructor body runs, so every request method can use it.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int resultCode = msg.what;
            ServiceResult<?> serviceResult = (ServiceResult<?>) msg.obj;
            handleResponse(resultCode, serviceResult);
        }
    };
}
