package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import android.content.Intent;
import android.view.View;

import app.resources.ViewIds;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The extra-pay page (/order/ExtraPayActivity) as the order detail opens it, with a tip already owed. */
@RunWith(RobolectricTestRunner.class)
public class ExtraPayActivityTest {

    @Test
    public void showsTheTipAndTheItemsAndRefusesChargesOverTenThousand() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtraPayActivity.class)
                .putExtra("order_uuid", "order-1")
                .putExtra("tip_fen", 500)
                .putExtra("city_id", 1001);
        ExtraPayActivity screen = Robolectric.buildActivity(ExtraPayActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, screen.tiplayout.getVisibility());
        assertEquals(View.GONE, screen.taxlayout.getVisibility());
        assertEquals("\uffe55", screen.extrapay_total.getText().toString());
        assertEquals(6, screen.rvList.getAdapter().getItemCount());

        screen.extrapay_charge.setText("20000");
        assertEquals("", screen.extrapay_charge.getText().toString());
    }

    @Test
    public void anExtraChargeIsTaxedAndItsConfirmKeepsThePaymentOnTheOrderAndOpensTheCashier() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        JsonObject order = JsonParser.parseString("{\"order_uuid\":\"order-2\"}").getAsJsonObject();
        synchronized (server) {
            server.records("oneprice_tax").add(JsonParser.parseString("{\"tax_rate\":6}").getAsJsonObject());
            server.records("order").add(order);
        }
        Intent intent = new Intent(app, ExtraPayActivity.class)
                .putExtra("order_uuid", "order-2")
                .putExtra("city_id", 1001)
                .putExtra("wallet_detail", EGsonUtil.getEmptyGson().fromJson("{\"balance_fen\":0}", WalletDetailModel.class));
        ExtraPayActivity screen = Robolectric.buildActivity(ExtraPayActivity.class, intent).setup().get();

        screen.extrapay_charge.setText("20");
        for (int i = 0; i < 200 && screen.totalTaxFen == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(120, screen.totalTaxFen);
        screen.extrapay_confirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.okBtn).performClick();
        for (int i = 0; i < 200 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        synchronized (server) {
            server.records("order").remove(order);
            server.records("oneprice_tax").clear();
        }
        assertEquals(2000, order.getAsJsonArray("rear_pay").get(0).getAsJsonObject().get("total_extra_fen").getAsInt());
        Intent cashier = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity", cashier.getComponent().getClassName());
    }
}
