/*
 * Keeps a static, shared list of OkHttp interceptors filled by addGlobalInterceptor, and copies it
 * into an OkHttpClient.Builder when hookOkHttpClientBuilder is called on that builder.
 * Interceptors registered after a builder has been passed through the hook are not added to that
 * builder.
 */
package com.wellaria.zenverex.eclient.asm;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@Keep
public class DispatcherManager {

    /**
     * add does no duplicate check, so registering the same interceptor twice keeps both entries.
     */
    public static List<Interceptor>  globalInterceptors = new ArrayList<>();

    public static void addGlobalInterceptor(Interceptor interceptor) {
        AppMethodBeat.i(1648322);
        globalInterceptors.add(interceptor);
        AppMethodBeat.o(1648322);
    }
    /**
     * OkHttpClient.Builder 插桩：加入 builder 中尚未存在的全局拦截器
     */
    public static void hookOkHttpClientBuilder(OkHttpClient.Builder builder) {
        AppMethodBeat.i(4558333);
        if (globalInterceptors.isEmpty()) {
            AppMethodBeat.o(4558333);
            return;
        }

        // This snapshot of the builder's interceptors is taken once and is not updated in the
        // loop, so an interceptor listed twice in globalInterceptors is added twice.
        List<Interceptor> interceptorList = new ArrayList<>();
        if (!builder.interceptors().isEmpty()) {
            interceptorList.addAll(builder.interceptors());
        }
        for (Interceptor interceptor : globalInterceptors) {
            // contains compares with equals, so an interceptor already on the builder is skipped
            // rather than stacked.
            if (!interceptorList.isEmpty() && interceptorList.contains(interceptor)) {
                continue;
            }

            builder.addInterceptor(interceptor);
        }
        AppMethodBeat.o(4558333);
    }



}
