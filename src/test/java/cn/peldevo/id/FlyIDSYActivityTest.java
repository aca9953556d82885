/*
 * Starts FlyIDSYActivity under Robolectric with the power manager's interactive state set
 * beforehand, then checks which window flags it applied and whether it is finishing. The shared
 * start helper builds the intent with the "fg" array and drives the activity through setup, so
 * each test differs only in the screen state it passes.
 */
package cn.peldevo.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sign-in SDK's screen (declared in the manifest): started with the window flags in "fg", it stays while the
 * screen is off and closes on a touch, and closes at once when the screen is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlyIDSYActivityTest {

    /**
     * Mask of the two flags sent in "fg". ANDing the window's flags with it keeps only those bits,
     * so any other flags the window holds cannot affect the comparison.
     */
    private final int flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;

    private FlyIDSYActivity start(boolean screenOn) {
        Context app = RuntimeEnvironment.getApplication();
        // The interactive state must be set before setup runs, since the activity decides during
        // setup whether to close at once.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(screenOn);
        Intent intent = new Intent(app, FlyIDSYActivity.class).putExtra("fg",
                new int[]{WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON});
        // setup() runs the activity through create, start, resume and visible, so everything it
        // does in those callbacks has already happened when this returns.
        return Robolectric.buildActivity(FlyIDSYActivity.class, intent).setup().get();
    }

    @Test
    public void appliesTheFlagsAndClosesOnATouchWhileTheScreenIsOff() {
        FlyIDSYActivity screen = start(false);
        assertEquals(flags, screen.getWindow().getAttributes().flags & flags);
        assertFalse(screen.isFinishing());

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (1, 1) with no meta state. The test expects onTouchEvent to
        // consume it and finish the screen.
        assertTrue(screen.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closesAtOnceWhenTheScreenIsOn() {
        assertTrue(start(true).isFinishing());
    }
}
