/*
 * Sets the clock ClickCooldownGuard reads to fixed values with Robolectric's SystemClock. This
 * lets the test land exactly on the edges of the per-order five-minute window.
 */
package order.wait.display;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order detail's "find a vehicle by hand" bar asks again for an order only five minutes after its last request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClickCooldownGuardTest {

    @Test
    public void opensAgainOnlyAfterFiveMinutesPerOrder() {
        SystemClock.setCurrentTimeMillis(1_000_000L);
        assertTrue(ClickCooldownGuard.isCooldownElapsed("o1"));
        ClickCooldownGuard.recordTimestamp("o1");

        // At exactly 300 000 ms (five minutes) after the record, o1 is still blocked. o2 has no
        // record, so it is open.
        SystemClock.setCurrentTimeMillis(1_000_000L + 300_000L);
        assertFalse(ClickCooldownGuard.isCooldownElapsed("o1"));
        assertTrue(ClickCooldownGuard.isCooldownElapsed("o2"));

        // One millisecond later o1 opens, so the elapsed time must exceed 300 000 ms, not just
        // reach it.
        SystemClock.setCurrentTimeMillis(1_000_000L + 300_001L);
        assertTrue(ClickCooldownGuard.isCooldownElapsed("o1"));
    }

    @Test
    public void anOrderWithoutIdNeverOpens() {
        // Empty and null ids both give false, even with no timestamp recorded for them.
        assertFalse(ClickCooldownGuard.isCooldownElapsed(""));
        assertFalse(ClickCooldownGuard.isCooldownElapsed(null));
    }
}
