/*
 * Drives the cost appeal screen under Robolectric, with the order passed as the intent_order_uuid
 * extra. One test checks, without any server, that the confirm button stays disabled until a
 * reason is typed and that the cost link starts the cost explanation screen. The other seeds an
 * order into the local API server, submits a reason and polls until the screen finishes. It then
 * reads the reason back off the seeded record.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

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

/**
 * The old cost appeal (eclient/ComplainCostAcaptivity), which the old order detail's cost view
 * opens for an order: submitting is possible once a reason is typed, and the fee link opens the
 * cost explanation; a submitted appeal is kept on the order and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComplainCostAcaptivityTest {

    @Test
    public void aTypedReasonEnablesTheAppeal() {
        Application app = RuntimeEnvironment.getApplication();
        // Both tests pass the order through this extra; the first needs no matching order because
        // it never submits.
        Intent intent = new Intent(app, ComplainCostAcaptivity.class).putExtra("intent_order_uuid", "u1");
        ComplainCostAcaptivity activity = Robolectric.buildActivity(ComplainCostAcaptivity.class, intent).setup().get();

        assertFalse(activity.findViewById(R.id.btn_confirm).isEnabled());
        ((EditText) activity.findViewById(R.id.et_input)).setText("多收了高速费");
        assertTrue(activity.findViewById(R.id.btn_confirm).isEnabled());

        activity.findViewById(R.id.tv_cost).performClick();
        assertEquals(CostDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAppealIsKeptOnTheOrder() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // The final check reads complain_bill_reason off this object, so the test holds only if
        // the server writes the submission into the record it was given.
        JsonObject order = JsonParser.parseString("{\"order_uuid\":\"appeal-u1\",\"order_status\":2}").getAsJsonObject();
        // Records are changed under the server's lock, as every access to them in these tests is.
        synchronized (server) {
            server.records("order").add(order);
        }
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        Intent intent = new Intent(app, ComplainCostAcaptivity.class).putExtra("intent_order_uuid", "appeal-u1");
        ComplainCostAcaptivity activity = Robolectric.buildActivity(ComplainCostAcaptivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_input)).setText("多收了高速费");
        activity.findViewById(R.id.btn_confirm).performClick();
        // Polls for up to 100 rounds of 50 ms, about five seconds. Each round sleeps first so the
        // reply can arrive off the main thread, then idles the main looper so its callback runs
        // and can finish the screen.
        for (int wait = 0; wait < 100 && !activity.isFinishing(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals("多收了高速费", order.get("complain_bill_reason").getAsString());
    }
}
