/*
 * Seeds the local server with one order in status 1 and one cancel reason. It then opens
 * CancelOrderActivity with that order's uuid and its detail JSON as extras. The test confirms with
 * no choice, picks the reason's radio, confirms again and waits for the server's order record to
 * reach status 3. Finally it declines the order-again dialog. Each wait polls up to 100 times at
 * 50 ms, idling the main looper between tries.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The old order cancelling (eclient/CancelOrderActivity), which the old order detail's cancel
 * opens: it lists the reasons that the API keeps, asks for one, cancels the kept order with it,
 * asks whether to order again and, declined for such a reason, closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CancelOrderActivityTest {

    @Test
    public void theOrderIsCancelledWithTheChosenReason() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // Status 1 before cancelling; the test expects 3 afterwards.
        server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"u2\",\"order_status\":1}").getAsJsonObject());
        server.records("cancel_reason").add(JsonParser.parseString("{\"id\":1,\"title\":\"计划有变\",\"type\":3}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        Intent intent = new Intent(app, CancelOrderActivity.class).putExtra("intent_order_uuid", "u2")
                .putExtra("mOrderDetail", "{\"order_item\":{\"order_uuid\":\"u2\",\"order_id\":9}}");
        CancelOrderActivity activity = Robolectric.buildActivity(CancelOrderActivity.class, intent).setup().get();
        // The list gets its adapter only once the reasons have come back from the server.
        for (int wait = 0; wait < 100 && activity.cancelListView.getAdapter() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, activity.cancelListView.getAdapter().getCount());
        activity.btnConfirm.performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());

        // getView with no view to reuse builds a fresh row from the adapter, and a click on that
        // row's radio must still count as the choice for the next confirm.
        View row = activity.cancelListView.getAdapter().getView(0, null, activity.cancelListView);
        row.findViewById(R.id.cancel_radio).performClick();
        activity.btnConfirm.performClick();
        // The same JsonObject the server holds, so the loop sees the server's change in place.
        JsonObject order = server.records("order").get(0);
        for (int wait = 0; wait < 100 && order.get("order_status").getAsInt() != 3; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Takes the server's monitor before reading a field that the server changed.
        synchronized (server) {
            assertEquals("计划有变", order.get("cancel_reason").getAsString());
        }
        Dialog again = null;
        // The assignment inside the condition keeps the latest dialog in again, so the loop ends
        // with the showing TwoButtonDialog in hand.
        for (int wait = 0; wait < 100 && !((again = ShadowDialog.getLatestDialog()) instanceof TwoButtonDialog && again.isShowing()); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The screen stays open while it asks whether to order again.
        assertFalse(activity.isFinishing());
        // Declining is the dialog's cancel button, and the screen finishes at once, without idling
        // the looper.
        again.findViewById(com.wellaria.zenverex.common.R.id.two_button_dialog_cancel).performClick();

        assertTrue(activity.isFinishing());
    }
}
