/*
 * Starts ErrorUploadService twice with messages 4 seconds apart and steps the main looper's clock,
 * counting report log lines to show that the 10 second wait restarts with each new message and
 * ends in a single report.
 */
package com.wellaria.zenverex.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The error report service (service/ErrorUploadService), declared in the manifest: the messages
 * that its start intents carry are reported together, once 10 seconds pass without a new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorUploadServiceTest {

    /**
     * Counts only log lines under the service's tag whose message is exactly the report text.
     */
    private static int reports() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorUploadService")) {
            n += item.msg.equals("数据上报调用") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void messagesCloseTogetherAreReportedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // The first message arrives at time 0 and the second 4 seconds later, at 4 s.
        ServiceController<ErrorUploadService> service = Robolectric.buildService(ErrorUploadService.class,
                new Intent(app, ErrorUploadService.class).putExtra("msg", "first")).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        service.withIntent(new Intent(app, ErrorUploadService.class).putExtra("msg", "second")).startCommand(0, 2);

        // At 13 s, 9 seconds after the second message, nothing is reported, although 13 seconds
        // have passed since the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(0, reports());
        // At 14 s, 10 quiet seconds after the second message, one report covers both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, reports());
        // No further report follows in the next 20 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(1, reports());
    }
}
