/*
 * Checks the RxJava hooks that ProxyJob installs. After init, work sent to Schedulers.io() runs on
 * a thread whose name starts with CpuPool-. Errors handed to RxJavaPlugins.onError, including
 * null, never reach the thread's uncaught-exception handler.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start-up job that routes RxJava's io work to the app's pool and keeps stray errors from crashing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyJobTest {

    @After
    public void resetRx() {
        // RxJavaPlugins hooks are static, so without this reset the job's scheduler and error
        // handler would stay in place for later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void ioWorkRunsOnTheAppPoolAndUndeliverableErrorsAreSwallowed() throws Exception {
        new ProxyJob().init(RuntimeEnvironment.getApplication());

        AtomicReference<String> threadName = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        Schedulers.io().scheduleDirect(() -> {
            threadName.set(Thread.currentThread().getName());
            done.countDown();
        });
        // The latch is released on the pool thread, and the five-second bound keeps the test from
        // hanging if the task never runs.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(threadName.get(), threadName.get().startsWith("CpuPool-"));

        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        // RxJava's default onError passes the error to the current thread's uncaught handler, so
        // capturing here detects any error the job's handler lets through.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash.set(e));
        try {
            RxJavaPlugins.onError(new IllegalStateException("late network error"));
            // RxJava replaces a null error with a NullPointerException before calling the handler,
            // which must swallow that as well.
            RxJavaPlugins.onError(null);
        } finally {
            // Restored in finally so a throwing call cannot leave this thread with the test's
            // handler.
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
        assertNull(crash.get());
    }
}
