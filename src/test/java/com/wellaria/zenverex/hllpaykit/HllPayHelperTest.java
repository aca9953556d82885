/*
 * Drives HllPayHelper.Builder from the application context and inspects the intent it starts, read
 * back through Robolectric's shadow of the application. The tests check which cashier activity is
 * chosen and which extras and flags the intent carries. After each pay call they also read
 * HllPayConfig.isHalf, a global flag that every pay call sets again.
 */
package com.wellaria.zenverex.hllpaykit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The pay kit's entry: which cashier a pay token opens, and with what. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HllPayHelperTest {

    /**
     * Runs one pay call and returns the intent it started. getNextStartedActivity also takes that
     * intent off the shadow's queue, so each call sees only its own start.
     */
    private Intent pay(PayExtraData extra) {
        Application app = RuntimeEnvironment.getApplication();
        new HllPayHelper.Builder().withContext(app).withToken("tok-1").withUUID("uuid-1").withPayExtra(extra).pay();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensFullCashierWithTokenAndUuid() {
        Intent intent = pay(null);
        assertEquals("com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity", intent.getComponent().getClassName());
        assertEquals("tok-1", intent.getStringExtra("pay_token"));
        assertEquals("uuid-1", intent.getStringExtra("pay_uuid"));
        // started from the application, so in a task of its own
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(HllPayConfig.isHalf());
    }

    @Test
    public void opensHalfCashierOnlyWhenTheExtraAsksForIt() {
        PayExtraData half = new PayExtraData();
        // A showCashier of 3 selects the half cashier, while 1 falls back to the full one. The
        // isHalf flag follows whichever call came last.
        half.setShowCashier(3);
        assertEquals("com.wellaria.zenverex.hllpaykit.ui.activity.HalfPayActivity", pay(half).getComponent().getClassName());
        assertTrue(HllPayConfig.isHalf());

        PayExtraData other = new PayExtraData();
        other.setShowCashier(1);
        assertEquals("com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity", pay(other).getComponent().getClassName());
        assertFalse(HllPayConfig.isHalf());
    }
}
