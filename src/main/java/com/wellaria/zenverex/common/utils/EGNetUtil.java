package com.wellaria.zenverex.common.utils;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import gnet.android.http.MediaType;
import gnet.android.http.RequestBody;

/**
 * Gets the app's API services from the repository manager, which serves a service marked
 * GNetAvailable through GNet and any other through OkHttp.
 */
public final class EGNetUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private EGNetUtil() {
    }

    public static <T> T gNetOrOkHttpObtainRetrofitService(Class<T> service) {
        return ZenverexUtils.obtainAppComponentFromContext(ZenverexUtils.getContext())
                .repositoryManager().obtainRetrofitServiceCompatGNet(service);
    }

    /**
     * Sends the parameters as a JSON body through the request that {@code request} makes with the
     * service; an error there comes out as the Observable's error.
     */
    public static <T, R> Observable<R> bornGNetOrOKHttpObservableForPost(Map<String, ?> params, Class<T> service,
            BiFunction<T, RequestBody, Observable<R>> request) {
        return Observable.defer(() -> {
            RequestBody body = RequestBody.create(JSON, EGsonUtil.getGson().toJson(params));
            return request.apply(gNetOrOkHttpObtainRetrofitService(service), body);
        });
    }

    /**
     * The same with a body that is already JSON.
     */
    public static <T, R> Observable<R> bornGNetOrOKHttpObservableForPost(String json, Class<T> service,
            BiFunction<T, RequestBody, Observable<R>> request) {
        return Observable.defer(() -> request.apply(gNetOrOkHttpObtainRetrofitService(service),
                RequestBody.create(JSON, json)));
    }
}
