/*
 * Runs two tests on ChangeDriverActivity2, opened for an order uuid. The first starts no server:
 * confirming with no choice shows the toast and leaves the screen open. The second seeds an order
 * record in status 1, clicks the first radio and confirms. It then polls until the screen
 * finishes, and checks that the same record now reads status 0 and that OrderDetailActivity was
 * started.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The old driver change (eclient/ChangeDriverActivity2), which the old order detail's menu opens
 * for an order: it lists the reasons, and confirming without one asks for a reason and stays; with one,
 * the kept order waits for a driver again and the order's detail opens anew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeDriverActivity2Test {

    @Test
    public void confirmingWithoutAReasonAsksForOne() {
        Application app = RuntimeEnvironment.getApplication();
        // No server is started here, so the refusal must come before any request.
        Intent intent = new Intent(app, ChangeDriverActivity2.class).putExtra("intent_order_uuid", "u1");
        ChangeDriverActivity2 activity = Robolectric.buildActivity(ChangeDriverActivity2.class, intent).setup().get();

        activity.btnConfirm.performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aChosenReasonPutsTheOrderBackToWaitingForADriver() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // Kept as a reference, so the test reads the record after the server changes it.
        JsonObject order = JsonParser.parseString("{\"order_uuid\":\"change-u1\",\"order_status\":1}").getAsJsonObject();
        synchronized (server) {
            server.records("order").add(order);
        }
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        Intent intent = new Intent(app, ChangeDriverActivity2.class).putExtra("intent_order_uuid", "change-u1");
        ChangeDriverActivity2 activity = Robolectric.buildActivity(ChangeDriverActivity2.class, intent).setup().get();

        // The radio group's first child stands for the chosen reason.
        activity.radioGroup.getChildAt(0).performClick();
        activity.btnConfirm.performClick();
        // The screen finishing is the sign that the answer came back; the test polls up to 100
        // times at 50 ms.
        for (int wait = 0; wait < 100 && !activity.isFinishing(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The status drops from 1 to 0.
        assertEquals(0, order.get("order_status").getAsInt());
        assertEquals(OrderDetailActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
