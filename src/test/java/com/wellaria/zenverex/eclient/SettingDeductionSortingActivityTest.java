/*
 * Checks the deduction-order screen in two ways. The first is which radio button the kept sort
 * type checks when the screen opens. The second is that saving sends the chosen order to a local
 * API server holding a wallet record. The save test seeds the record, waits for the screen to
 * finish, then removes the record and reads the field the request changed.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old wallet's deduction order (eclient/SettingDeductionSortingActivity), opened by the old
 * company wallet with the kept pay_sort_type: "2" shows the original price first, anything else
 * the discounts first; the saved order is kept on the company wallet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingDeductionSortingActivityTest {

    /**
     * Each call builds a separate activity, so the two checks in the next test share no screen
     * state.
     */
    private RadioGroup open(String paySortType) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SettingDeductionSortingActivity.class).putExtra("pay_sort_type", paySortType);
        return Robolectric.buildActivity(SettingDeductionSortingActivity.class, intent).setup().get().findViewById(R.id.radio_sort);
    }

    @Test
    public void theKeptSortTypeIsChecked() {
        assertEquals(R.id.radiobtn_original, open("2").getCheckedRadioButtonId());
        // Any value but "2" checks the discount button; "1" is one such value.
        assertEquals(R.id.radiobtn_giving, open("1").getCheckedRadioButtonId());
    }

    @Test
    public void theSavedOrderIsKeptOnTheWallet() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        JsonObject wallet = new JsonObject();
        wallet.addProperty("pay_sort_type", "1");
        // The record list is edited under the server's monitor, both before the save and after it.
        synchronized (server) {
            server.records("wallet_detail").add(wallet);
        }
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        SettingDeductionSortingActivity activity = Robolectric.buildActivity(SettingDeductionSortingActivity.class,
                new Intent(app, SettingDeductionSortingActivity.class).putExtra("pay_sort_type", "1")).setup().get();

        ((RadioGroup) activity.findViewById(R.id.radio_sort)).check(R.id.radiobtn_original);
        activity.findViewById(R.id.btn_save).performClick();
        // Polls up to 100 times at 50 ms, about five seconds in all, draining the main looper each
        // round so the work that finishes the screen can run. The loop stops early once the screen
        // is finishing.
        for (int wait = 0; wait < 100 && !activity.isFinishing(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        synchronized (server) {
            server.records("wallet_detail").remove(wallet);
        }
        // The assertion reads the same JsonObject that was seeded, so the value 2 for the
        // original-price button shows the save changed that record.
        assertEquals("2", wallet.get("pay_sort_type").getAsString());
    }
}
