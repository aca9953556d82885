package cn.zenverex.wp.upgrademanager.interceptor;

import com.ellenia.wp.foundation.Foundation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the app's common headers (see Foundation's WPFRequest) to each upgrade request.
 */
public class RequestHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(Foundation.getWPFRequest().addCommonHeaders(chain.request()));
    }
}
