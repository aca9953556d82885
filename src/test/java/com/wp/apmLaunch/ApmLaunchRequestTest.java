/*
 * Checks that a cold-start report made through ApmLaunchRequest reaches a local API server. The
 * foundation and APM jobs are set up, the report is sent, and then the test polls the server's
 * apm_event records. It waits until one of kind app_start appears and checks that its data names
 * android as the os.
 */
package com.wp.apmLaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.HadesApmJob;

import localapi.LocalApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApmLaunchRequestTest {

    /** The start job's APM reports the cold start to the API, which keeps the event it sends. */
    @Test
    public void coldStartIsReportedToTheApi() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The foundation job is started first, then the APM job, and the report is sent only after
        // both.
        new FoundationJob().init(app);
        new HadesApmJob().init(app);

        ApmLaunchRequest.INSTANCE.reportStartEvent(System.currentTimeMillis());

        JsonObject kept = null;
        // Polls up to 200 rounds with 50 ms sleeps, so about 10 s at most. Each round first idles
        // the main looper, because under Robolectric tasks posted there run only when the test
        // idles it.
        for (int i = 0; i < 200 && kept == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (server) {
                for (JsonObject event : server.records("apm_event")) {
                    // Only events named app_start count. If the server holds several, the last one
                    // in the scan is kept.
                    if ("app_start".equals(event.get("event").getAsString())) {
                        kept = event;
                    }
                }
            }
            Thread.sleep(50);
        }
        // The server log goes into the failure message so a failed run shows what did arrive.
        assertNotNull("no start event reached the API: " + server.log(), kept);
        assertEquals("android", kept.getAsJsonObject("data").get("os").getAsString());
    }
}
