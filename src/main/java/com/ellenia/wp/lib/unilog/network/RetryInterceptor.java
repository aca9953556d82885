/*
 * Repeats a request through the rest of the OkHttp chain until it gets a successful response or
 * runs out of attempts, pausing gapTime milliseconds between tries.
 */
package com.ellenia.wp.lib.unilog.network;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    /**
     * max attempts
     */
    private int maxAttempts;

    /**
     * retry time gap
     */
    private int gapTime;

    /**
     * Negative gaps are clamped to 0 because Thread.sleep rejects negative values.
     */
    public RetryInterceptor(int maxAttempts, int gapTime) {
        AppMethodBeat.i(1887208865);
        this.maxAttempts = maxAttempts;
        this.gapTime = gapTime;
        if (gapTime <= 0) {
            this.gapTime = 0;
        }
        AppMethodBeat.o(1887208865);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
    	AppMethodBeat.i(4575284);
        Request request = chain.request();

        Response response = null;
        IOException lastException = null;
        int currentAttempts = 0;
        // The loop runs while attempts remain and there is no 2xx response. Example with
        // maxAttempts 3: a 503, then an IOException, then a 503 returns the last 503; if the third
        // try throws instead, that exception is thrown. With maxAttempts of 0 or less no call is
        // made and null is returned.
        while (currentAttempts < maxAttempts
                && (response == null || !response.isSuccessful())) {
            if (currentAttempts > 0) {
                try {
                    Thread.sleep(gapTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            currentAttempts++;
            // Reset on each attempt, so only a failure on the final try is rethrown.
            lastException = null;
            try {
                // Releases the previous unsuccessful response before it is replaced.
                if (response != null) {
                    response.close();
                }
                response = chain.proceed(request);
            } catch (IOException ioException) {
                lastException = ioException;
                Foundation.getLog().offlineI("UniLog",
                        "RetryInterceptor.intercept()"
                                + " thread ="+Thread.currentThread().getName()
                                + "," + "currentAttempts=" + currentAttempts + ","
                                + "lastException=" + ioException.getMessage());
            }
        }

        if (lastException != null) {
            AppMethodBeat.o(4575284);
            throw lastException;
        }
        AppMethodBeat.o(4575284);
        return response;
    }
}
