package com.zenverex.oblavex;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OblaVexManagerTest {

    /**
     * Without the native library (none is here) a request gets no security headers at once: the
     * readiness check does not wait out its second for an init that can never come.
     */
    @Test
    public void requestWithoutTheLibraryIsNotHeldUp() {
        OblaVexManager.initialize(10, RuntimeEnvironment.getApplication());
        long start = System.nanoTime();
        HashMap<String, String> headers = OblaVexManager.onHttpRequest("http://localhost/api?a=1",
                new HashMap<>(), new HashMap<>());
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        assertTrue(headers.isEmpty());
        assertTrue("the request waited " + tookMs + " ms", tookMs < 500);
    }
}
