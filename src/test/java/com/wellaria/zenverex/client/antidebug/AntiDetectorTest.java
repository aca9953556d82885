/*
 * Runs AntiDetector.runDetection with Robolectric shadows in place of its native call and its root
 * check. The root check always reports a rooted device, and startXp only records its argument in a
 * static field. The config opens only the xposed section, with is_crash set to 1, and the test
 * expects that flag to arrive at startXp as true.
 */
package com.wellaria.zenverex.client.antidebug;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        shadows = {AntiDetectorTest.ShadowAntiNative.class, AntiDetectorTest.ShadowRootDetector.class})
public class AntiDetectorTest {

    /** The native library is not on this host: the call the check makes is kept instead. */
    @Implements(AntiNative.class)
    public static class ShadowAntiNative {
        /**
         * Null means startXp was never called; the test clears it before running, because a static
         * field outlives a single test.
         */
        static Boolean xposedExit;

        @Implementation
        protected static void startXp(boolean isExit) {
            xposedExit = isExit;
        }
    }

    /** A rooted device. */
    @Implements(RootDetector.class)
    public static class ShadowRootDetector {
        @Implementation
        protected static DetectResult detect() {
            DetectResult result = new DetectResult("root");
            result.setResult(true);
            return result;
        }
    }

    // Builds one section of the config from its two integer flags, as 0 or 1 in these tests.
    private static AntiConfig.Info info(int isOpen, int isCrash) {
        AntiConfig.Info info = new AntiConfig.Info();
        info.setIs_open(isOpen);
        info.setIs_crash(isCrash);
        return info;
    }

    /** On a rooted device, the xposed check ends the app as its own section's is_crash asks. */
    @Test
    public void xposedCheckFollowsItsOwnCrashSetting() {
        Application app = RuntimeEnvironment.getApplication();
        AntiConfig config = new AntiConfig();
        config.setIs_open(1);
        config.setRoot(info(0, 0));
        config.setSandbox(info(0, 0));
        config.setFrida(info(0, 0));
        config.setXposed(info(1, 1));
        AntiDetector detector = new AntiDetector(app, null, "{}", false);
        // Overwrites the config right after construction, so runDetection uses the sections built
        // above whatever the constructor made of "{}".
        detector.config = config;
        ShadowAntiNative.xposedExit = null;

        detector.runDetection();

        // Comparing against Boolean.TRUE keeps a null, left when startXp was never reached, as a
        // plain assertion failure.
        assertEquals(Boolean.TRUE, ShadowAntiNative.xposedExit);
    }
}
