/*
 * Runs OblaVexInterceptor once over a Chain built with java.lang.reflect.Proxy, which answers only
 * request() and proceed(), and measures how long the call takes. The interceptor has to return the
 * stub's 200 response inside the 500 ms bound.
 */
package com.wellaria.zenverex.map.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OblaVexInterceptorTest {

    /**
     * Without the native library (none is here) a map request goes out at once: the security
     * library's readiness check does not wait out its second for an init that can never come.
     */
    @Test
    public void requestWithoutTheLibraryIsNotHeldUp() throws Exception {
        Request request = new Request.Builder().url("http://localhost/map?city=1")
                .header("Authorization", "token").build();
        // Only request and proceed are answered. Any other Chain call throws
        // UnsupportedOperationException, which fails the test and names the method.
        Interceptor.Chain chain = (Interceptor.Chain) Proxy.newProxyInstance(
                Interceptor.Chain.class.getClassLoader(), new Class<?>[]{Interceptor.Chain.class},
                (proxy, method, args) -> {
                    if ("request".equals(method.getName())) {
                        return request;
                    }
                    if ("proceed".equals(method.getName())) {
                        // The 200 response is built around the request that proceed actually
                        // received, so it carries whatever the interceptor passed on.
                        return new Response.Builder().request((Request) args[0])
                                .protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        long start = System.nanoTime();
        Response response = new OblaVexInterceptor().intercept(chain);
        // Nanoseconds are converted to milliseconds. 500 ms is half of the one-second readiness
        // wait, so a pass shows that the wait was skipped and not just shortened a little.
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        assertEquals(200, response.code());
        assertTrue("the request waited " + tookMs + " ms", tookMs < 500);
    }
}
