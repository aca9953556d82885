/*
 * Initialises AiCore with a log hook that records counter names, sets RegisterAiService's
 * thresholds, then asks for an instance asynchronously and waits for the listener. Without a
 * usable model, the listener gets onFailed with "create fail" and an "ai_model_init" counter
 * carrying errorCode -1 is logged. The result may arrive from another thread or through the main
 * looper, so the wait loop both sleeps and idles the looper.
 */
package com.ellenia.wp.ai.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ellenia.wp.ai.core.AiCore;
import com.ellenia.wp.ai.core.AiCoreConfig;
import com.ellenia.wp.ai.core.InstanceCreatedListener;
import com.ellenia.wp.ai.core.log.IAiLog;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The card check's AI instance, as the camera screen creates it: without the inference engine it is reported as failed, and counted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterAiServiceTest {

    @Test
    public void instanceThatCannotLoadItsModelIsReportedFailed() throws Exception {
        // A copy-on-write list, since counters may be added from a worker thread while the test
        // thread reads them.
        final CopyOnWriteArrayList<String> counters = new CopyOnWriteArrayList<>();
        AiCore.init(AiCoreConfig.builder().context(RuntimeEnvironment.getApplication()).aiLog(new IAiLog() {
            @Override public void offline(String tag, String msg) { }
            @Override public void online(String tag, String msg) { }
            @Override public void monitorCounter(String name, float value, Map<String, String> tags, String module) {
                // Each counter is kept as its name, or as name:errorCode when tags are given, for
                // example "ai_model_init:-1".
                counters.add(name + (tags != null ? ":" + tags.get("errorCode") : ""));
            }
            @Override public void monitorSummary(String name, float value, Map<String, String> tags, String module) { }
        }).build());
        // The service must be initialised with these settings before an instance is requested. The
        // test does not check the values themselves.
        RegisterAiService.init(0.85f, 9.0f, 0.5f, 0.3f, false);

        // A one-element array, so the anonymous listener can write a result that the test thread
        // then reads.
        final String[] result = {null};
        new RegisterAiService().createInstanceAsync(new InstanceCreatedListener<RegisterAiInstance>() {
            @Override
            public void onSucceeded(RegisterAiInstance instance) {
                result[0] = "succeeded";
            }

            @Override
            public void onFailed(String msg) {
                result[0] = msg;
            }
        });
        // Up to 100 × 50 ms = 5 s, stopping once either callback has fired.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("create fail", result[0]);
        assertEquals(true, counters.contains("ai_model_init:-1"));
    }
}
