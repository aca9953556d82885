package com.wellaria.zenverex.upppay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellaria.zenverex.hllpaykit.utils.PayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The UnionPay screen as the cashier opens it for a trade number; the plug-in's answer goes back to the cashier. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UppayActivityTest {

    @Test
    public void handsThePluginsCancelBackToTheCashier() {
        Application app = RuntimeEnvironment.getApplication();
        Activity cashier = Robolectric.buildActivity(Activity.class).setup().get();
        PayUtils.requestUNIONPay(cashier, "tn-1", null);
        ShadowActivity.IntentForResult started = shadowOf(cashier).getNextStartedActivityForResult();
        assertEquals(UppayActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(400, started.requestCode);

        UppayActivity screen = Robolectric.buildActivity(UppayActivity.class, started.intent).setup().get();
        assertEquals("tn-1", screen.mTn);
        List<Intent> told = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent);
            }
        }, new IntentFilter("com.wellaria.zenverex.hllpaykit"));

        // the stand-in has no plug-in to pay with; the test answers as the plug-in does when the user cancels
        screen.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(8, shadowOf(screen).getResultIntent().getIntExtra("code", 0));
        assertEquals(1, told.size());
        assertFalse(told.get(0).getBooleanExtra("onpayresult", true));
        assertEquals("Activity", told.get(0).getStringExtra("payFrom"));
    }
}
