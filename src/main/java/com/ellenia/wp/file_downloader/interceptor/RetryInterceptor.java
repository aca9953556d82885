/*
 * Re-sends a request whose response is outside 200–299, for at most three attempts; an IOException
 * from proceed is not retried.
 */
package com.ellenia.wp.file_downloader.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 已重试次数，最多重试2次; local to each call, so concurrent requests keep their own count.
        int retryNum = 0;
        Response response = chain.proceed(request);
        while (!response.isSuccessful() && retryNum < 2) {
            retryNum++;
            // Each failed response is closed before retrying so its body and connection are
            // released.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
