/*
 * OkHttp interceptor that re-sends a request while responses are unsuccessful, closing each
 * discarded response.
 */
package com.ellenia.wp.argus.android.utilities

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Repeats a request until it succeeds or [maxRetry] retries are used up.
 */
@Deprecated(
    "Unused"
)
internal class RetryInterceptor(
    var maxRetry: Int = 0
) : Interceptor {

    private var retryNum = 0

    @Synchronized
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        // With maxRetry 2 and every response failing, proceed runs three times and the third
        // response is returned.
        while (!response.isSuccessful && retryNum < maxRetry) {
            retryNum++
            response.close()
            response = chain.proceed(request)
        }
        retryNum = 0
        return response
    }
}
