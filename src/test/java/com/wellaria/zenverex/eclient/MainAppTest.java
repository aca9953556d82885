package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushNotification;
import com.wellaria.zenverex.im.chat.utils.Foreground;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The old Application, MainApp, started as the Application (Tinker's delegate, HllApplicationLike,
 * created by name): it keeps itself for getInstance, starts Fresco and the map SDK with itself,
 * keeps the foreground state for the old chat layer and posts the chat SDK's offline pushes of
 * groups that notify. The manifest's Application is common.base.BaseApplication; this test names
 * MainApp itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainAppTest.ConsentedMainApp.class)
public class MainAppTest {

    /**
     * MainApp after the user's privacy consent, which the map SDK stand-in asks for before it starts
     * (the program's map set-up records it the same way); otherwise MainApp itself.
     */
    public static class ConsentedMainApp extends MainApp {
        @Override
        public void onCreate() {
            SDKInitializer.setAgreePrivacy(this, true);
            super.onCreate();
        }
    }

    private static Thread.UncaughtExceptionHandler handlerBefore;
    private static boolean consentBefore;

    /** Tinker puts its crash handler in front of the one it finds: later tests get theirs back. */
    @BeforeClass
    public static void keepTheProcessState() {
        handlerBefore = Thread.getDefaultUncaughtExceptionHandler();
        consentBefore = ReflectionHelpers.getStaticField(SDKInitializer.class, "agreePrivacy");
    }

    @AfterClass
    public static void giveTheProcessStateBack() {
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
        ReflectionHelpers.setStaticField(SDKInitializer.class, "agreePrivacy", consentBefore);
    }

    @Test
    public void itSetsUpWhatTheOldLayerUses() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        assertSame(app, MainApp.getInstance());
        assertTrue(Fresco.hasBeenInitialized());
        assertSame(app, SDKInitializer.getContext());

        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(Foreground.get().isForeground());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TIMManager.getInstance().onOfflinePush(new TIMOfflinePushNotification(
                TIMGroupReceiveMessageOpt.ReceiveNotNotify, "group", "quiet"));
        assertEquals(0, shadowOf(manager).size());
        TIMManager.getInstance().onOfflinePush(new TIMOfflinePushNotification(
                TIMGroupReceiveMessageOpt.ReceiveAndNotify, "driver", "arrived"));
        assertEquals(1, shadowOf(manager).size());
        assertEquals("arrived", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
    }
}
