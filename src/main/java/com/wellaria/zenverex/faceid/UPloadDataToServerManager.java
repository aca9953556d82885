/*
 * Holds the single OkHttpClient used for uploads. It is created on the first getInstance call with
 * 10-second connect, write and read timeouts taken from HttpRequestManager.TIMEOUT. The context
 * argument is never read, so later calls with a different context return the same instance.
 * HttpRequestManager takes its client from here through getClient.
 */
package com.wellaria.zenverex.faceid;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UPloadDataToServerManager {

    private static UPloadDataToServerManager mInstance;
    private final OkHttpClient client;

    private UPloadDataToServerManager(Context context) {
        AppMethodBeat.i(4768179);
        // 初始化 OkHttpClient
        this.client = new OkHttpClient.Builder()
                .connectTimeout(HttpRequestManager.TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(HttpRequestManager.TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(HttpRequestManager.TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        AppMethodBeat.o(4768179);
    }


    public static synchronized UPloadDataToServerManager getInstance(Context context) {
        AppMethodBeat.i(4444728);
        if (mInstance == null) {
            mInstance = new UPloadDataToServerManager(context);
        }
        UPloadDataToServerManager uPloadDataToServerManager = mInstance;
        AppMethodBeat.o(4444728);
        return uPloadDataToServerManager;
    }

    // 提供一个方法来获取 OkHttpClient 实例，以便 HttpRequestManager 可以使用它
    public OkHttpClient getClient() {
        return client;
    }
}
