/*
 * Exercises the HadesCrash kit against a local API server under Robolectric. Each test starts the
 * server, initializes Foundation and saves the default uncaught-exception handler. It then clears
 * the kit's static initialized flag by reflection and calls init with the native, ANR and RN
 * handlers off, so only the Java path runs. The first two tests report a crash by hand and poll
 * the main looper until the callback holds a CrashBean. Two tests advance the looper past the
 * kit's delayed start, then send a battery broadcast and read back the power level.
 */
package welnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ellenia.wp.foundation.Foundation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import localapi.LocalApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import welnolor.callback.ICrashCallback;
import welnolor.upload.beans.CrashBean;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HadesCrashTest {

    /** A reported Java crash is written as a record, uploaded, deleted and handed to the callback. */
    @Test
    public void javaCrashIsRecordedAndUploaded() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // A copy-on-write list, so the server's handler can add routes while the test thread reads
        // the size.
        List<String> uploads = new CopyOnWriteArrayList<>();
        server.on("/api/crash/upload", (call, s) -> {
            uploads.add(call.route);
            return "ok";
        });
        Application app = RuntimeEnvironment.getApplication();
        Foundation.init(app, true);
        AtomicReference<CrashBean> reported = new AtomicReference<>();
        // Saved so the finally block can put it back, as init may install its own handler and
        // later tests in the same process would otherwise inherit it.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // the kit is set up once a process: an earlier test's start may have done it
        ReflectionHelpers.setStaticField(HadesCrash.class, "initialized", false);
        try {
            // The upload URL is the base URL found under LocalApiServer.BASE_URL_PROPERTY, so
            // records go to the local server.
            HadesCrash.init(app, new HadesCrash.InitParameters()
                    .setUploadUrl(System.getProperty(LocalApiServer.BASE_URL_PROPERTY))
                    .disableNativeCrashHandler()
                    .disableAnrCrashHandler()
                    .setEnableRNCrashHandler(false)
                    .setJavaCallback(new ICrashCallback() {
                        @Override
                        public void onCrash(int crashType, CrashBean crashBean) {
                            reported.set(crashBean);
                        }

                        @Override
                        public String appendUserData(int crashType) {
                            return "user-data";
                        }
                    }));

            // Reports the exception as if the current thread had crashed, without throwing it. The
            // result reaches the callback later, hence the poll below.
            HadesCrash.uploadJavaCrashByUser(Thread.currentThread(), new IllegalStateException("boom"));

            // Up to 200 rounds of 50 ms, about 10 s. Each round runs queued main-looper tasks so
            // work posted there can go on.
            for (int i = 0; i < 200 && reported.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            CrashBean bean = reported.get();
            assertNotNull("the upload did not succeed: " + server.log(), bean);
            // 20 is the crashType this user-reported Java crash is given.
            assertEquals(20, bean.crashType);
            // Exactly one call reached the upload route: the record was sent once.
            assertEquals(1, uploads.size());
            // No crash log files remain after the successful upload, so the written record was
            // deleted.
            assertEquals(0, CrashFileUtil.getCrashLogFiles().length);

            // 5 s after init, the crash receiver takes the battery state that crash records carry.
            shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
            // The broadcast carries only a level extra of 57; getPower returns it as the string
            // "57".
            app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("57", CrashLogUtil.getPower(app));
        } finally {
            // Restores the saved handler even when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    /** A message with an empty line keeps the whole stack trace in the uploaded record. */
    @Test
    public void javaCrashWithAnEmptyLineInItsMessageKeepsItsStack() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // This server only answers ok, since this test reads the stack and not the uploads.
        server.on("/api/crash/upload", (call, s) -> "ok");
        Application app = RuntimeEnvironment.getApplication();
        Foundation.init(app, true);
        AtomicReference<CrashBean> reported = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        ReflectionHelpers.setStaticField(HadesCrash.class, "initialized", false);
        try {
            HadesCrash.init(app, new HadesCrash.InitParameters()
                    .setUploadUrl(System.getProperty(LocalApiServer.BASE_URL_PROPERTY))
                    .disableNativeCrashHandler()
                    .disableAnrCrashHandler()
                    .setEnableRNCrashHandler(false)
                    .setJavaCallback(new ICrashCallback() {
                        @Override
                        public void onCrash(int crashType, CrashBean crashBean) {
                            reported.set(crashBean);
                        }

                        @Override
                        public String appendUserData(int crashType) {
                            return "";
                        }
                    }));

            // The blank line between first and second is the case under test. The stored stack
            // must keep both the text after it and the frames below it.
            HadesCrash.uploadJavaCrashByUser(Thread.currentThread(), new IllegalStateException("first\n\nsecond"));

            for (int i = 0; i < 200 && reported.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertNotNull("the upload did not succeed: " + server.log(), reported.get());
            String stack = reported.get().stack.crashThreadStack;
            assertTrue(stack, stack.contains("second"));
            // This test method's frame must appear, because uploadJavaCrashByUser was called from
            // it on the current thread.
            assertTrue(stack, stack.contains("at welnolor.HadesCrashTest.javaCrashWithAnEmptyLineInItsMessageKeepsItsStack"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    /** A handler taken from getHandler before init still runs the kit's own delayed work. */
    @Test
    public void handlerTakenBeforeInitStillRunsTheDelayedStart() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Foundation.init(app, true);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        ReflectionHelpers.setStaticField(HadesCrash.class, "initialized", false);
        // mHandler is cleared so that getHandler below has to create a handler before init has
        // run.
        ReflectionHelpers.setStaticField(HadesCrash.class, "mHandler", null);
        try {
            assertNotNull(HadesCrash.getHandler());
            HadesCrash.init(app, new HadesCrash.InitParameters()
                    .setUploadUrl(System.getProperty(LocalApiServer.BASE_URL_PROPERTY))
                    .disableNativeCrashHandler()
                    .disableAnrCrashHandler()
                    .setEnableRNCrashHandler(false));

            // 5 s after init, the crash receiver is registered and takes the battery state.
            shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
            app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 43));
            shadowOf(Looper.getMainLooper()).idle();
            // Reading back 43 shows that the delayed start ran on the early handler and registered
            // the crash receiver.
            assertEquals("43", CrashLogUtil.getPower(app));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
