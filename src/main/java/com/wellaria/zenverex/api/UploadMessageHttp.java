/*
 * Sends tracking reports to a report endpoint picked by the build environment, through Retrofit
 * and RxJava. The public sendDataReport overloads collect device and app fields, write them as
 * JSON under a single "args" key, and pass that map to a newly built Retrofit service. The
 * service's OkHttp client carries a LoggingInterceptor holding the same map, so no client is
 * shared between reports. For POST requests the interceptor rebuilds the body as a multipart form
 * from the map; for other methods it appends common query parameters. attachErrorHandler runs
 * calls on the io scheduler and turns any failure into an empty JsonObject.
 */
package com.wellaria.zenverex.api;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.admin.AdminManager;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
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
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadMessageHttp {
  public static void sendDataReport(String track_number) {
    // -1 is the sentinel that keeps upgrade_version out of the report.
    Map<String, Object> postMap = getDataReportArgs(track_number, -1, null);
    sendDataReport(postMap);
  }

  public static void sendDataReport(String track_number, int upgrade_version) {
    Map<String, Object> postMap = getDataReportArgs(track_number, upgrade_version, null);
    sendDataReport(postMap);
  }

  public static void sendDataReport(String track_number, Map<String, Object> map) {
    Map<String, Object> postMap = getDataReportArgs(track_number, -1, map);
    sendDataReport(postMap);
  }

  /**
   * With no network the report is dropped silently; nothing is queued or retried. The endpoint is
   * chosen in this order: production first, then stage, and dev for everything else.
   */
  private static void sendDataReport(Map<String, Object> postMap) {
    if (!NetworkInfoManager.getInstance().isConnected()) {
      return;
    }
    String url;
    if (AdminManager.getInstance().isPrd()) {
      url = "https://report.example/app/eptrack_report_save";
    } else if (AdminManager.getInstance().isStage()) {
      url = "https://report-stg.example/app/eptrack_report_save";
    } else {
      url = "https://report-dev.example/app/eptrack_report_save";
    }
    // The subscriber only logs. Because attachErrorHandler replaces errors with an empty object, a
    // failed upload also reaches this callback.
    attachErrorHandler(
        getService(AppApi2.class, true, true, postMap).vanUploadMessage(url)).subscribe(

        new Action1<JsonObject>() {
          @Override
          public void call(JsonObject jsonObject) {
            HllLog.i("datareport", "======datareport=======");
          }
        });
  }

  /**
   * Fixed fields go in first, and argsMap is merged last, so a caller key such as "track_number"
   * replaces the default value. log_time is in whole seconds, for example 1700000000123 ms becomes
   * 1700000000. The result holds one entry, "args", whose value is the JSON text of all fields.
   */
  private static Map<String, Object> getDataReportArgs(String track_number, int upgrade_version,
      Map<String, Object> argsMap) {
    Map<String, Object> hashMap = new HashMap<>();
    hashMap.put("user_fid", ApiUtils.getFid(ZenverexUtils.getContext().getApplicationContext()));
    hashMap.put("device_id", ENeedAbandonedUtil.getDeviceId());
    hashMap.put("device_type", Build.MODEL);
    hashMap.put("os_type", "Android");
    hashMap.put("app_version", String.valueOf(EAppManager.getInstance().getVersionCode(ZenverexUtils.getContext())));
    hashMap.put("track_number", track_number);
    hashMap.put("log_time", System.currentTimeMillis() / 1000);
    if (upgrade_version != -1) {
      hashMap.put("upgrade_version", upgrade_version);
    }
    if (argsMap != null) {
      hashMap.putAll(argsMap);
    }
    Map<String, Object> map = new HashMap<>();
    Gson gson = new Gson();
    map.put("args", gson.toJson(hashMap));
    return map;
  }

  private static <T> T getService(Class<T> clazz, boolean isNewApi, boolean isNeedCommon,
      Map<String, Object> postMap) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Both read and connect time out after 20 seconds, and the client is rebuilt on every call.
    builder.readTimeout(20, TimeUnit.SECONDS);
    builder.connectTimeout(20, TimeUnit.SECONDS);
    if (postMap != null) {
      builder.addInterceptor(new LoggingInterceptor(isNewApi, isNeedCommon, postMap));
    } else {
      builder.addInterceptor(new LoggingInterceptor(isNewApi, isNeedCommon, null));
    }
    builder.sslSocketFactory(RetrofitUtils.createSSLSocketFactory(), RetrofitUtils.getTrustManager());
    OkHttpClient okHttpClient = builder.build();
    Retrofit.Builder retrofit = new Retrofit.Builder();
    // A base URL is set only for new-API calls when the stored meta has an api_url_prefix.
    // Retrofit's build throws when no base URL was ever set.
    if (isNewApi && ApiUtils.getMeta(ZenverexUtils.getContext()) != null
        && ApiUtils.getMeta(ZenverexUtils.getContext()).getApi_url_prefix() != null) {
      retrofit.baseUrl(ApiUtils.getMeta(ZenverexUtils.getContext()).getApi_url_prefix());
    }

    // Retrofit tries converters in the order they were added, so String bodies get raw text here
    // and every other type falls through to Gson.
    retrofit.addConverterFactory(new ToStringConverterFactory());
    retrofit.addConverterFactory(GsonConverterFactory.create());
    retrofit.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    return retrofit.client(okHttpClient).build().create(clazz);
  }

  /**
   * Subscription and unsubscription run on io, and results arrive on the main thread.
   * onErrorResumeNext swaps any error for one emitted empty JsonObject, so subscribers never see
   * onError.
   */
  public static <T> Observable<T> attachErrorHandler(Observable<T> target) {
    return target.subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new Func1<Throwable, Observable<? extends T>>() {
          @Override
          public Observable<? extends T> call(Throwable throwable) {
            JsonObject object = new JsonObject();

            return Observable.just((T) object);
          }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  private static Request setUpBaseHttpUrl1(Request request, boolean isNewApi, boolean isNeedCommon) {
    String oldUrl = request.url().toString();
    Request addRequest;
    String paramsLink = request.url().query();
    boolean append = false;
    if (paramsLink == null || paramsLink.equals("")) {
      append = true;
      oldUrl = oldUrl + "?";
    }
    if (!isNeedCommon) {
      addRequest = request.newBuilder().url(oldUrl).build();
    } else {
      Map<String, Object> baseParams = APIServiceUtils.getBasePra();
      // The parameter set is chosen in order: the default set, then the new set for new-API calls,
      // but any URL containing "city=" ends with getBasePra(false) whatever isNewApi is.
      if (isNewApi) {
        baseParams = APIServiceUtils.getNewBasePra();
      }
      if (oldUrl.contains("city=")) {
        baseParams = APIServiceUtils.getBasePra(false);
      }
      for (Map.Entry<String, Object> stringObjectEntry : baseParams.entrySet()) {
        String key = stringObjectEntry.getKey();
        Object o = stringObjectEntry.getValue();
        if (o == null || o.equals("")) {
          continue;
        }
        oldUrl = oldUrl + (append ? "" : "&") + key + "=" + o.toString();
        append = false;
      }
      oldUrl = toAddArgsParms(request, oldUrl);
      addRequest = request.newBuilder().url(oldUrl).build();
    }
    return addRequest;
  }

  /**
   * Adds "&args={}" only when the request has no args query parameter, since a fresh JsonObject
   * prints as "{}". An existing args value is left as it is.
   */
  private static String toAddArgsParms(Request request, String oldUrl) {
    String args = "args";
    List<String> argsValues = request.url().queryParameterValues(args);
    if (argsValues.isEmpty()) {
      oldUrl += "&" + args + "=" + new JsonObject();
    }
    return oldUrl;
  }

  /**
   * Holds the post map given to getService and rewrites each outgoing request, either as a
   * multipart POST body or as a query string with common parameters.
   */
  static class LoggingInterceptor implements Interceptor {
    boolean isNewApi;
    boolean isNeedCommon;
    private Map<String, Object> mPostMap;

    public LoggingInterceptor(boolean isNewApi, boolean isNeedCommon,
        Map<String, Object> mPostMap) {
      this.isNewApi = isNewApi;
      this.isNeedCommon = isNeedCommon;
      this.mPostMap = mPostMap;
    }

    @Override public Response intercept(Chain chain) throws IOException {
      Request request = chain.request();
      if (request.method().equals("POST")) {
        MultipartBody.Builder mBuilder = new MultipartBody.Builder()
            .setType(MultipartBody.FORM);
        if (mPostMap != null) {
          for (Map.Entry<String, Object> stringObjectEntry : mPostMap.entrySet()) {
            String k = stringObjectEntry.getKey();
            Object object = stringObjectEntry.getValue();
            if (object instanceof File) {
              File f = (File) object;
              RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), f);
              mBuilder.addFormDataPart(k, k, fileBody);
            } else if (object instanceof String) {
              String v = object.toString();
              mBuilder.addFormDataPart(k, v);
            }
          }
          RequestBody requestBody = mBuilder.build();
          request = new Request.Builder().url(request.url()).post(requestBody).build();
        }
      } else {
        request = setUpBaseHttpUrl1(request, isNewApi, isNeedCommon);
      }
      Response response = chain.proceed(request);
      // The whole response body is read into memory here, because the body can only be read once.
      String resp = response.body().string();
      String oldUrl =
          "UploadMessageHttp URL:" + response.request().url() + "\nResponse.code:" + response.code()
              + "\n" + resp + "\n" + mPostMap;
      // the body was consumed above, so hand on a fresh copy
      ResponseBody body = ResponseBody.create(null, resp);
      response = response.newBuilder().body(body).build();
      return response;
    }
  }

  private static class ToStringConverterFactory extends Converter.Factory {

    /**
     * Media type for String request bodies built by requestBodyConverter below.
     */
    MediaType MEDIA_TYPE = MediaType.parse("text/plain");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
        Retrofit retrofit) {
      // Returning null for other types tells Retrofit to ask the next factory, which is Gson here.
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
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
        Annotation[] methodAnnotations, Retrofit retrofit) {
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
}
