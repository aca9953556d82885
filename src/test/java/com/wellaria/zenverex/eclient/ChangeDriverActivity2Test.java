package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The old driver change (eclient/ChangeDriverActivity2), which the old order detail's menu opens
 * for an order: it lists the reasons, and confirming without one asks for a reason and stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeDriverActivity2Test {

    @Test
    public void confirmingWithoutAReasonAsksForOne() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ChangeDriverActivity2.class).putExtra("intent_order_uuid", "u1");
        ChangeDriverActivity2 activity = Robolectric.buildActivity(ChangeDriverActivity2.class, intent).setup().get();

        activity.btnConfirm.performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
