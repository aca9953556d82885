/*
 * Holds one process-wide configuration object that forwards each query (token, headers, API URL,
 * city and the rest) to an IBaseDelegate supplied through init. Callers reach it through
 * getInstance, which creates it lazily with double-checked locking. Until init stores a delegate,
 * the forwarding getters return a fallback instead: null for the object values, 4 for getAppSource
 * and the caller's defaultValue for getExtensionParams. init also hands the Application to
 * AppContextHolder, so it must run before anything here or there is expected to return real
 * values.
 */
package apiconfig;

import android.app.Application;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

/**
 * 参数配置
 */
public class ApiConfig {
    /**
     * Volatile is what makes double-checked locking sound: a thread reading a non-null instance
     * sees a fully constructed object.
     */
    public static volatile ApiConfig instance;
    /**
     * Null until init runs; each forwarding getter below checks it before calling through.
     */
    public IBaseDelegate delegate;

    public static ApiConfig getInstance() {
        AppMethodBeat.i(4479521);
        // The unlocked check keeps the common path free of locking once the instance exists.
        if (instance == null) {
            synchronized (ApiConfig.class) {
                // Re-checking under the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new ApiConfig();
                }
            }
        }
        ApiConfig apiConfig = instance;
        AppMethodBeat.o(4479521);
        return apiConfig;
    }

    /**
     * Replaces any earlier delegate, so a later call redirects all getters; passing null brings
     * back the fallbacks.
     */
    public void init(Application app, IBaseDelegate delegate) {
        AppMethodBeat.i(4538685);
        this.delegate = delegate;
        AppContextHolder.setApplication(app);
        AppMethodBeat.o(4538685);
    }

    public IBaseDelegate getDelegate() {
        return delegate;
    }

    public String getToken() {
        AppMethodBeat.i(1405208532);
        if (delegate != null) {
            String token = delegate.getToken();
            AppMethodBeat.o(1405208532);
            return token;
        }
        AppMethodBeat.o(1405208532);
        return null;
    }

    public String getFid() {
        AppMethodBeat.i(136519628);
        if (delegate != null) {
            String fid = delegate.getFid();
            AppMethodBeat.o(136519628);
            return fid;
        }
        AppMethodBeat.o(136519628);
        return null;
    }

    public HashMap<String, String> getHeaders() {
        AppMethodBeat.i(4508340);
        if (delegate != null) {
            HashMap<String, String> headers = delegate.getHeaders();
            AppMethodBeat.o(4508340);
            return headers;
        }
        AppMethodBeat.o(4508340);
        return null;
    }

    public String getApiUrl() {
        AppMethodBeat.i(4578695);
        if (delegate != null) {
            String apiUrl = delegate.getApiUrl();
            AppMethodBeat.o(4578695);
            return apiUrl;
        }
        AppMethodBeat.o(4578695);
        return null;
    }

    public int getAppSource() {
        AppMethodBeat.i(4487378);
        if (delegate != null) {
            int appSource = delegate.getAppSource();
            AppMethodBeat.o(4487378);
            return appSource;
        }
        AppMethodBeat.o(4487378);
        // Without a delegate the source is reported as 4 rather than 0 or a sentinel.
        return 4;
    }

    /**
     * The key, type and default go to the delegate unchanged; with no delegate the caller's
     * defaultValue comes back as is.
     */
    public <T> T getExtensionParams(@NonNull String key, @NonNull Class<T> clazz, T defaultValue) {
        AppMethodBeat.i(4614418);
        if (delegate != null) {
            T extensionParams = delegate.getExtensionParams(key, clazz, defaultValue);
            AppMethodBeat.o(4614418);
            return extensionParams;
        }
        AppMethodBeat.o(4614418);
        return defaultValue;
    }

    public String getCityId() {
        AppMethodBeat.i(4579399);
        if (delegate != null) {
            String cityId = delegate.getCityId();
            AppMethodBeat.o(4579399);
            return cityId;
        }
        AppMethodBeat.o(4579399);
        return null;
    }

    public String getUserMd5() {
        AppMethodBeat.i(1136647101);
        if (delegate != null) {
            String userMd5 = delegate.getUserMd5();
            AppMethodBeat.o(1136647101);
            return userMd5;
        }
        AppMethodBeat.o(1136647101);
        return null;
    }
}
