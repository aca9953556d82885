package com.wellaria.zenverex.common.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Hooks that mirror the Application callbacks. On production Android devices
 * Application.onTerminate is never called, so onTerminate cannot be relied on for cleanup.
 */
public interface AppLifecycles {
    /**
     * 在 {@link Application#attachBaseContext(Context)}
     * 时将调用此方法
     *
     * @param base {@link Application}
     */
    void attachBaseContext(@NonNull Context base);

    /**
     * 在 {@link Application#onCreate()}
     * 时将调用此方法
     *
     * @param application {@link Application}
     */
    void onCreate(@NonNull Application application);

    /**
     * 在 {@link Application#onTerminate()}
     * 时将调用此方法
     *
     * @param application {@link Application}
     */
    void onTerminate(@NonNull Application application);

}
