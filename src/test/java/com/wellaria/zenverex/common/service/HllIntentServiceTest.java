/*
 * Both tests put the app in the background the same way. After the startup jobs run, the activity
 * manager shadow is given one process entry for this package and pid, with cached importance. The
 * service is created through its lifecycle and handed a pass-through message whose payload is
 * UTF-8 JSON with a title, content and a data object. The main looper is drained so anything the
 * service posted there runs. The notification manager shadow then lists what was shown, and each
 * test expects exactly one notification.
 */
package com.wellaria.zenverex.common.service;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The Getui message service, declared in the manifest, shows a pass-through push as a notification while the app is in the background. */
@RunWith(RobolectricTestRunner.class)
public class HllIntentServiceTest {

    @Test
    public void notifiesABackgroundPush() {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Uses this package name and the current pid, so a check of the running processes finds
        // this app's own entry.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        // IMPORTANCE_CACHED marks the process as not in the foreground, which is the case in which
        // the push is expected to be shown.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        HllIntentService service = Robolectric.buildService(HllIntentService.class).create().get();

        GTTransmitMessage message = new GTTransmitMessage();
        message.setTaskId("task-1");
        message.setMessageId("message-1");
        // The payload's title and content are what the notification carries as EXTRA_TITLE and
        // EXTRA_TEXT below; data.action names the kind of message.
        message.setPayload("{\"title\":\"新消息\",\"content\":\"您有一条站内信\",\"data\":{\"action\":\"inbox_new\"}}"
                .getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(app, message);
        // Drains the main looper so notification work posted there has run before the notification
        // manager is read.
        ShadowLooper.idleMainLooper();

        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("新消息", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一条站内信", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void notifiesATipPushWhoseOrderUuidEndsInLetters() {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        HllIntentService service = Robolectric.buildService(HllIntentService.class).create().get();

        GTTransmitMessage message = new GTTransmitMessage();
        message.setTaskId("task-2");
        message.setMessageId("message-2");
        // Here order_uuid ends in letters rather than digits, and the push must still give one
        // notification with the payload's title.
        message.setPayload("{\"title\":\"加小费\",\"content\":\"您的订单已加小费\",\"data\":{\"action\":\"add_tips\",\"order_uuid\":\"order-a1b2c3\"}}"
                .getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(app, message);
        ShadowLooper.idleMainLooper();

        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("加小费", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
