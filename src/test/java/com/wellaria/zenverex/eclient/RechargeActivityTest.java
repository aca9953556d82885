/*
 * Drives the recharge page against tiers stored in the local API's wallet_grant records and checks
 * the payment request it stores. Tiers with selectable 0 are not offered, and a grid cell for
 * another amount is appended. Choosing a tier shows its bonus and the amount that arrives, and the
 * pay button makes the API keep a recharge record. The @After step empties both record lists, so
 * each test sees only its own tiers and recharges.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import localapi.LocalApiServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old recharge page (eclient/RechargeActivity), which the old company wallet's recharge button
 * opens: it lists the selectable recharge tiers that the API keeps (and "其他金额"), a tier shows
 * its bonus and what arrives, and the pay button asks the API for the recharge's payment, handed
 * to Alipay (WeChat is not installed here), whose stand-in leaves it unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeActivityTest {

    /**
     * Polls up to 200 rounds of idling the main looper and sleeping 25 ms, then fails with the
     * server's request log if the condition still does not hold.
     */
    private static void await(BooleanSupplier done, LocalApiServer server) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(server.log().toString(), done.getAsBoolean());
    }

    /**
     * Without this, the first test's three tiers would stay in wallet_grant, and the second test's
     * wait for exactly two grid cells would not be met.
     */
    @After
    public void clean() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        synchronized (server) {
            server.records("wallet_grant").clear();
            server.records("recharge").clear();
        }
    }

    @Test
    public void aTierIsPaidForThroughTheApi() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        synchronized (server) {
            // Amounts are in fen and present is a percentage: 50000 fen is 500 yuan with 10% on
            // top, and the 300000-fen tier is marked unselectable.
            for (String grant : new String[]{"{\"recharge_amount_fen\":50000,\"present\":10,\"selectable\":1}",
                    "{\"recharge_amount_fen\":100000,\"present\":20,\"selectable\":1}",
                    "{\"recharge_amount_fen\":300000,\"present\":30,\"selectable\":0}"}) {
                server.records("wallet_grant").add(JsonParser.parseString(grant).getAsJsonObject());
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // As the company wallet's recharge button opens it.
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(app, RechargeActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get();
        GridView grid = activity.mGridView;
        // Three cells: the two selectable tiers plus 其他金额.
        await(() -> grid.getAdapter() != null && grid.getChildCount() == 3, server);
        assertEquals("500元", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        // 100000 fen is shown with a thousands separator as 1,000元.
        assertEquals("1,000元", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("其他金额", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.GONE, activity.wechat_ll.getVisibility());
        assertEquals("支付宝", ((TextView) activity.alipay_ll.getChildAt(0)).getText().toString());
        assertEquals("立即充值", ((TextView) activity.charge_money_ll.getChildAt(0)).getText().toString());
        assertTrue(activity.charge_money_ll.getHeight() > 0);

        // Tapping the 500-yuan tier gives a 50-yuan bonus (10% of 500), so 500 + 50 = 550 yuan
        // arrives.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("50元", activity.tv_presentation.getText().toString());
        assertEquals("(实际到账550元)", activity.tv_tips.getText().toString());
        assertTrue(activity.charge_money_ll.isEnabled());

        activity.charge_money_ll.performClick();
        // The recharge list was emptied after the previous test, so any record here comes from
        // this tap.
        await(() -> !server.records("recharge").isEmpty(), server);
        List<JsonObject> kept = server.records("recharge");
        JsonObject recharge = kept.get(kept.size() - 1);
        // The stored request carries both the amount and the bonus in fen, the bonus being 10% of
        // 50000, which is 5000.
        assertEquals(50000, recharge.get("recharge_amount_fen").getAsLong());
        assertEquals(5000, recharge.get("present_fen").getAsDouble(), 0);
        assertEquals(103, recharge.get("p_channel_id").getAsInt());
    }

    @Test
    public void anOtherAmountWithFenIsPaidInFull() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        synchronized (server) {
            server.records("wallet_grant").add(JsonParser.parseString(
                    "{\"recharge_amount_fen\":50000,\"present\":10,\"selectable\":1}").getAsJsonObject());
        }
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(app, RechargeActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get();
        GridView grid = activity.mGridView;
        // One selectable tier plus 其他金额 gives two cells.
        await(() -> grid.getAdapter() != null && grid.getChildCount() == 2, server);

        // "其他金额" asks for the amount; 100.50 yuan is typed and confirmed.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // This is the dialog opened by the 其他金额 cell, where the amount is typed.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_input)).setText("100.50");
        input.findViewById(R.id.btn_confirm).performClick();
        // The typed 100.50 comes back as 100.5元 in that cell.
        assertEquals("100.5元", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());

        activity.charge_money_ll.performClick();
        await(() -> !server.records("recharge").isEmpty(), server);
        List<JsonObject> kept = server.records("recharge");
        // 100.5 yuan is sent as 10050 fen, so the fen part is kept rather than dropped.
        assertEquals(10050, kept.get(kept.size() - 1).get("recharge_amount_fen").getAsLong());
    }
}
