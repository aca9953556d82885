/*
 * Creates Retrofit clients for AppApi2 whose OkHttp interceptor rewrites every request and
 * inspects every response. Non-POST requests get the shared query parameters from APIServiceUtils
 * and a default args value appended to the URL. POST requests made with a post map are rebuilt as
 * multipart forms, with File values sent as base64 data URIs and the new-API parameters on the
 * URL. Each response body is read in full, checked for the login-required code, logged with the
 * token masked, and handed back in a fresh body.
 */
package com.wellaria.zenverex.api;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.eclient.LoginActivity;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.common.utils.EWebkitUtil;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.utils.extral.FileUtils;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Token验证实例
 */
public class APIService {

    /**
     * Every call builds a new OkHttpClient and Retrofit instance, each with 20 s read and connect
     * timeouts. isNewApi chooses only the common params; both kinds of call go to the API's address.
     */
    private static <T> T getService(final Class<T> service, boolean isNewApi, boolean isNeedCommon, final Map<String, Object> postMap) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS);
        if (postMap != null) {
            builder.addInterceptor(new LoggingInterceptor(isNewApi, isNeedCommon, postMap));
        } else {
            builder.addInterceptor(new LoggingInterceptor(isNewApi, isNeedCommon, null));
        }
        OkHttpClient client = builder.build();
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl(ApiUtils.getMeta(ZenverexUtils.getContext()).getApi_url_prefix());
        //支持普通字符串
        retrofit.addConverterFactory(new ToStringConverterFactory());
        //支持Gson
        retrofit.addConverterFactory(GsonConverterFactory.create());
        //支持RxJava
        retrofit.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // Converter factories are asked in the order added: the String converter comes before
        // Gson, so String bodies travel as plain text and all other types fall through to Gson.
        return retrofit.client(client).build().create(service);
    }

    /**
     * 获取接口实例
     * 返回AppApi2
     */
    public static AppApi2 getInstance(boolean isNewApi) {
        return getService(AppApi2.class, true, true, null);
    }

    public static AppApi2 getInstance(boolean isNewApi, boolean isNeedCommon) {
        return getService(AppApi2.class, isNewApi, isNeedCommon, null);
    }

    /**
     * For POST calls whose body the interceptor builds from postMap; this path always uses the
     * new-API parameters.
     */
    public static AppApi2 getInstance(Map<String, Object> postMap) {
        return getService(AppApi2.class, true, true, postMap);
    }

    /**
     * Handles only String types; returning null for any other type tells Retrofit to try the next
     * registered factory, here Gson.
     */
    private static class ToStringConverterFactory extends Converter.Factory {

        MediaType MEDIA_TYPE = MediaType.parse("text/plain");

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return new Converter<ResponseBody, String>() {
                    @Override
                    public String convert(ResponseBody value) throws IOException {
                        return value.string();
                    }
                };
            }
            return null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return new Converter<String, RequestBody>() {
                    @Override
                    public RequestBody convert(String value) throws IOException {
                        return RequestBody.create(MEDIA_TYPE, value);
                    }
                };
            }
            return null;
        }
    }

    /**
     * Holds per-client settings: the two flags steer the query parameters for non-POST requests,
     * and mPostMap, when set, replaces the body of every POST sent through this client.
     */
    static class LoggingInterceptor implements Interceptor {
        boolean isNewApi = false;
        boolean isNeedCommon = false;
        private Map<String, Object> mPostMap;

        public LoggingInterceptor(boolean isNewApi, boolean isNeedCommon, Map<String, Object> postMap) {
            this.isNewApi = isNewApi;
            this.isNeedCommon = isNeedCommon;
            mPostMap = postMap;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            okhttp3.Request request = chain.request();
            // A POST with no post map goes out unchanged, without common parameters; only non-POST
            // methods go through setUpBaseHttpUrl1.
            if (request.method().equals("POST")) {
                MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                //Multipart version
                if (mPostMap != null) {
                    for (Map.Entry<String, Object> entry : mPostMap.entrySet()) {
                        String key = entry.getKey();
                        Object object = entry.getValue();
                        // Only File and String values become form parts: a File is base64-encoded
                        // behind a JPEG data URI prefix, a String is sent as is, and any other
                        // value type is left out.
                        if (object instanceof File) {
                            String base64Str= "data:image/jpeg;base64," + EWebkitUtil.encodeBase64File((File)object);
                            mBuilder.addFormDataPart(key, base64Str);
                        } else if (object instanceof String) {
                            mBuilder.addFormDataPart(key, object.toString());
                        }
                    }
                    RequestBody requestBody = mBuilder.build();
                    // The new request keeps only the URL, extended with new-API parameters
                    // whatever the flags say, and the multipart body; the original request's
                    // headers and body are not carried over.
                    request = new Request.Builder().url(setPostHttpUrl(request, true, true)).post(requestBody).build();
                }
            } else {
                request = setUpBaseHttpUrl1(request, isNewApi, isNeedCommon);
            }

            Response response = null;
            try {
                Response rawResponse = chain.proceed(request);
                // A response body can be read only once, so the text is kept here and wrapped
                // again below for the caller.
                String bodyString = rawResponse.body().string();
                // Runs on every response; its own parse errors are caught inside it, so a body
                // that is not JSON still reaches the caller.
                commonErrorCodePrompts(bodyString);
                String log = "Retrofit URL:" + maskToken("" + rawResponse.request().url()) + "\nResponse.code:" + rawResponse.code() + "\n" + bodyString;
                HllLog.i("Retrofit", log);
                if (mPostMap != null) {
                    HllLog.i("Retrofit", "Retrofit mPostMap:" + mPostMap);
                }

                // Both the URL and the full log entry are also appended to files, with the token
                // masked in the URL.
                FileUtils.saveLog(maskToken("" + rawResponse.request().url()), true, "RetrofitUrl2.0");
                FileUtils.saveLog(log, true, "Retrofit2.0");
                MediaType mediaType = null;
                // The rebuilt body has no media type, so the original body's content type is not
                // kept on it.
                ResponseBody newBoby = ResponseBody.create(mediaType, bodyString);
                response = rawResponse.newBuilder().body(newBoby).build();
            } catch (Exception e) {
                throw e;
            }
            return response;
        }

    }

    // Hides the login token before a URL is written to the logs
    private static String maskToken(String text) {
        // Replaces each token value up to the next & or whitespace, so ?token=abc&x=1 becomes
        // ?token=***&x=1; null input returns null.
        return text == null ? null : text.replaceAll("token=[^&\\s]*", "token=***");
    }

    private static Request setUpBaseHttpUrl1(Request request, boolean isNewApi, boolean isNeedCommon) {
        String url = request.url().toString();
        String query = request.url().query();
        boolean containQueryParams = true;
        if (query == null || query.equals("")) {
            containQueryParams = false;
            url = url + "?";
        }
        if (!isNeedCommon) {
            return request.newBuilder().url(url).build();
        }

        Map<String, Object> commonPra = APIServiceUtils.getBasePra();
        if (isNewApi) {
            commonPra = APIServiceUtils.getNewBasePra();
        }

        // URL already carries a city, so leave it out of the common params
        if (url.contains("city=")) {
            // Any argument to getBasePra drops the city; this also replaces the new-API set chosen
            // above with the base set.
            commonPra = APIServiceUtils.getBasePra(false);
        }

        for (Map.Entry<String, Object> entry : commonPra.entrySet()) {
            String key = entry.getKey();
            Object object = entry.getValue();
            // Null and empty values are skipped, so an empty token is not sent; values are
            // appended as their toString, without URL encoding.
            if (object != null && !object.equals("")) {
                url += (containQueryParams ? "&" : "") + key + "=" + object.toString();
                containQueryParams = true;
            }
        }

        url = toAddArgsParms(request, url);
        return request.newBuilder().url(url).build();
    }

    /**
     * Follows the same parameter rules as setUpBaseHttpUrl1, but returns the URL string for the
     * rebuilt POST, adds no args, and logs the masked URL.
     */
    private static String setPostHttpUrl(Request request, boolean isNewApi, boolean isNeedCommon) {
        String query = request.url().query();
        String url = request.url().toString();
        boolean containQueryParams = true;
        if (query == null || query.equals("")) {
            containQueryParams = false;
            url = url + "?";
        }
        if (isNeedCommon) {
            Map<String, Object> commonPra = APIServiceUtils.getBasePra();
            if (isNewApi) {
                commonPra = APIServiceUtils.getNewBasePra();
            }

            // URL already carries a city, so leave it out of the common params
            if (url.contains("city=")) {
                commonPra = APIServiceUtils.getBasePra(false);
            }

            for (Map.Entry<String, Object> entry : commonPra.entrySet()) {
                String key = entry.getKey();
                Object object = entry.getValue();
                if (object != null && !object.equals("")) {
                    url = url + (containQueryParams ? "&" : "") + key + "=" + object.toString();
                    containQueryParams = true;
                }
            }
            HllLog.i("request_url:", maskToken(url));
        }
        return url;
    }

    /**
     * Adds "&args={}" (an empty Gson object) only when the request has no args parameter; it
     * always uses "&" and relies on the "?" the caller has already added.
     */
    private static String toAddArgsParms(Request request, String url) {
        String args = "args";
        List<String> argsList = request.url().queryParameterValues(args);
        if (argsList.isEmpty()) {
            //添加默认args
            url += "&" + args + "=" + new JsonObject();
        }
        return url;
    }

    /**
     * 请求异常处理 -- Observable
     */
    public static <T> Observable<T> attachErrorHandler(Observable<T> responseObservable) {
        // Upstream work subscribes on an io thread, and results and errors are delivered on the
        // Android main thread; the error handler re-emits the same throwable.
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends T>>() {
                    @Override
                    public Observable<? extends T> call(Throwable thr) {
                        try {
                            return Observable.error(thr);
                        } catch (Exception e) {
                            e.printStackTrace();
                            JsonResult result = new JsonResult();
                            result.setRet(-1);
                            result.setMsg("网络异常，请稍后重试");
                            Gson gson = new Gson();
                            String jstr = gson.toJson(result);
                            JsonObject jsonObject = new JsonParser().parse(jstr).getAsJsonObject();
                            return (Observable) Observable.just(jsonObject);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 通用错误码处理
     */
    private static void commonErrorCodePrompts(final String jsonObject) {
        // Parse and lookup failures are caught and printed, so a body that is not a JSON object
        // does not stop the response.
        try {
            JsonObject jobj = new JsonParser().parse(jsonObject).getAsJsonObject();
            //通用提示
            if (!ApiUtils.isSuccessCode(jobj)) {
                final JsonResult result = new Gson().fromJson(jsonObject, JsonResult.class);
                // Only the login-required code acts here: the stored token is cleared first, and
                // nothing more happens if the login screen is already on top.
                if (result.getRet() == ApiRetCode.API_RET_LOGIN_REQUIRED) {//用户登录凭证无效
                    ApiUtils.saveToken(ZenverexUtils.getContext().getApplicationContext(), "");
                    HllLog.i("跳转到LoginActivity", "isForeground=" + isForeground(ZenverexUtils.getContext(), "com.wellaria.zenverex.eclient.LoginActivity"));
                    if (isForeground(ZenverexUtils.getContext(), "com.wellaria.zenverex.eclient.LoginActivity")) {
                        return;
                    }
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        // Toast needs a Looper on the calling thread, so this worker thread
                        // prepares one and then loops to show the message.
                        new Thread() {
                            @Override
                            public void run() {
                                Looper.prepare();
                                // 切换tab
                                EventBusUtils.post(new HashMapEvent("HomeToggleBottomView"));
                                Toast.makeText(ZenverexUtils.getContext().getApplicationContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                                Looper.loop();
                            }
                        }.start();
                    }

                    Intent intent = new Intent();
                    intent.setClass(ZenverexUtils.getContext().getApplicationContext(), LoginActivity.class);
                    // NEW_TASK lets an activity start from a non-activity context; CLEAR_TOP drops
                    // activities above an existing LoginActivity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    ZenverexUtils.getContext().startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only the top activity of the most recent task, testing whether className contains
     * that activity's class name, so passing a full name matches exactly that class. A null
     * context or empty name gives false.
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.contains(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }
}
