/*
 * Checks that hooking a client builder appends the global interceptors registered so far and skips
 * one the builder already holds. It also checks that later registrations do not reach builders
 * hooked earlier. The global list is static, so it is cleared after each test.
 */
package com.wellaria.zenverex.eclient.asm;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The global OkHttp interceptors that every hooked client builder receives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DispatcherManagerTest {

    private final Interceptor first = chain -> chain.proceed(chain.request());
    private final Interceptor second = chain -> chain.proceed(chain.request());

    @After
    public void clear() {
        DispatcherManager.globalInterceptors.clear();
    }

    @Test
    public void hookAddsEachGlobalInterceptorOnceAndOnlyThoseRegisteredBefore() {
        OkHttpClient.Builder untouched = new OkHttpClient.Builder();
        DispatcherManager.hookOkHttpClientBuilder(untouched);
        // With no global interceptors, hooking leaves the builder empty.
        assertEquals(0, untouched.interceptors().size());

        DispatcherManager.addGlobalInterceptor(first);
        OkHttpClient.Builder withFirst = new OkHttpClient.Builder().addInterceptor(first);
        DispatcherManager.addGlobalInterceptor(second);
        DispatcherManager.hookOkHttpClientBuilder(withFirst);
        // first was added to the builder by hand and is not added again; second is appended after
        // it.
        assertEquals(Arrays.asList(first, second), withFirst.interceptors());

        OkHttpClient.Builder fresh = new OkHttpClient.Builder();
        DispatcherManager.hookOkHttpClientBuilder(fresh);
        // This one is registered after fresh was hooked, so fresh keeps only the two from before.
        DispatcherManager.addGlobalInterceptor(chain -> chain.proceed(chain.request()));
        assertEquals(Arrays.asList(first, second), fresh.interceptors());
    }
}
