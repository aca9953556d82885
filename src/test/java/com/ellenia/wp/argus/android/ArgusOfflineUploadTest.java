/*
 * Starts the local API server and the app's foundation and Argus startup jobs, registers a file
 * provider for type "crash", and seeds two offline-log tasks in the server's "offline_log"
 * records. A push message with action "bfe_offline_log" then makes the app fetch those tasks and
 * upload what it can. The server writes each task's status onto the same JsonObject, so the test
 * polls those objects while idling the main looper. The crash task should end "uploaded" with a
 * PUT to the file store, and the glog task "failed".
 */
package com.ellenia.wp.argus.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ellenia.wp.argus.common.ArgusCommInfo;
import com.ellenia.wp.argus.common.ExternalFileProvider;
import com.ellenia.wp.argus.common.ExternalFileProviderHolder;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.base.App;
import com.wellaria.zenverex.common.utils.push.PushHelper;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ep.api.EpServiceApi;
import localapi.LocalApiServer;

/**
 * The log server's push "bfe_offline_log" makes the app upload the logs that the server asks for
 * and report each one's outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class ArgusOfflineUploadTest {

    /**
     * Builds a task record with a fresh id and the current user's id. It is added under the
     * server's lock because the server reads and updates these records from its own thread.
     */
    private static JsonObject askFor(LocalApiServer server, String logType) {
        JsonObject log = new JsonObject();
        log.addProperty("offline_log_id", server.newId());
        log.addProperty("userId", ArgusCommInfo.INSTANCE.getUserId());
        log.addProperty("logType", logType);
        log.addProperty("logTime", System.currentTimeMillis());
        synchronized (server) {
            server.records("offline_log").add(log);
        }
        return log;
    }

    private static String status(JsonObject log) {
        // Null until the server has recorded an outcome for the task.
        return log.has("status") ? log.get("status").getAsString() : null;
    }

    @Test
    public void pushedTaskUploadsTheAskedLogs() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        // The app's first GNet service sets GNet up, as the start's first requests do.
        ((App) app).getAppComponent().repositoryManager().obtainRetrofitServiceCompatGNet(EpServiceApi.class);
        File zip = new File(app.getCacheDir(), "crash.zip");
        // A small file on disk is enough. The test checks only that it is uploaded, not its
        // contents.
        Files.write(zip.toPath(), new byte[]{'P', 'K', 5, 6});
        List<String> finished = new ArrayList<>();
        ExternalFileProviderHolder.INSTANCE.getProviderForTypes().put("crash", new ExternalFileProvider() {
            // Every requested time and size limit gets the same zip path.
            public String getFilePath(long epochSeconds, String fileType, int sizeLimitBytes) {
                return zip.getPath();
            }

            public void onUploadFinished(long epochSeconds, String fileType, boolean success, String errorMessage) {
                finished.add(fileType + ":" + success);
            }
        });
        JsonObject crash = askFor(server, "crash");
        JsonObject glog = askFor(server, "glog");

        // The message carries only the action. The tasks themselves come from the server's
        // records.
        PushHelper.getInstance().parseAndDispatchMessage(app, "{\"data\":{\"action\":\"bfe_offline_log\"}}", "getui");

        try {
            // Up to 300 × 20 ms, about 6 s, stopping once both tasks have a status.
            for (int i = 0; i < 300 && (status(glog) == null || status(crash) == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Holding the server's lock keeps the log and records from changing while they are
            // read.
            synchronized (server) {
                String log = server.log().toString();
                assertEquals(log, "uploaded", status(crash));
                assertTrue(log, log.contains("PUT " + LocalApiServer.FILE_STORE + "argus/"));
                // Nothing has written the offline channel's glog file of today.
                assertEquals(log, "failed", status(glog));
            }
            // The crash provider alone is told of an outcome, once, with success true.
            assertEquals("[crash:true]", finished.toString());
        } finally {
            // The provider map is shared, so the entry is removed even when an assertion fails.
            ExternalFileProviderHolder.INSTANCE.getProviderForTypes().remove("crash");
        }
    }
}
