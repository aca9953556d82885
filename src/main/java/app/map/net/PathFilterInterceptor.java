/*
 * Passes a request to SecurityManager.attachSecurityUniqueId when its joined path is in
 * encryptPaths, and passes every request in debug builds. Other requests, and any request whose
 * attach call returns null, proceed unchanged.
 */
package app.map.net;

import security.SecurityManager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.common.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PathFilterInterceptor implements Interceptor {
    private final static String TAG = "EncryptInterceptor";
    /**
     * Entries are compared against the lowercased joined path, so they must be lowercase, with no
     * leading or trailing slash.
     */
    public final static List<String> encryptPaths = new ArrayList<>();

    static {
        encryptPaths.add("lbs-map/map/place/v1");
        encryptPaths.add("lbs-map/map/place/v2");
        encryptPaths.add("lalamap/lbs/addr/v2/suggest/dot");
    }

    /**
     * Empty segments are skipped, so ["a","b",""] from a trailing slash joins to "a/b"; an empty
     * list gives "".
     */
    public final String joinPathSegments(@NonNull List<String> pathSegments) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pathSegments.size(); i++) {
            String item = pathSegments.get(i);
            if (!TextUtils.isEmpty(item)) {
                builder.append(item).append("/");
            }
        }
        String result = builder.toString();
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        return result.substring(0, result.length() - 1);
    }


    public boolean isEncryptPath(String pathSegment) {
        // The match is exact, so a deeper path such as "lbs-map/map/place/v1/x" is not selected.
        return encryptPaths.contains(pathSegment.toLowerCase(Locale.ROOT));
    }


    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        String pathSegment = joinPathSegments(chain.request().url().pathSegments());
        boolean isEncrypt = isEncryptPath(pathSegment);
        LogUtils.debug(TAG, "intercept pathSegment = " + pathSegment + ", intercept = " + isEncrypt + ", debug = " + AppVersionUtil.isDebug());
        if (!AppVersionUtil.isDebug()) {
            if (!isEncrypt) {
                return chain.proceed(chain.request());
            }
        }

        Request request = SecurityManager.getInstance().attachSecurityUniqueId(chain.request());
        if (request == null) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(request);
    }
}
