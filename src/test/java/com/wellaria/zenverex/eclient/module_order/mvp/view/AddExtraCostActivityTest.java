package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The add-extra-cost page (/order/AddExtraCostActivity) as the React order detail's "order/add_extra_fee" opens it. */
@RunWith(RobolectricTestRunner.class)
public class AddExtraCostActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void anEnteredFeeIsEstimatedWithTheCityTaxAndItsConfirmSendsTheBillOnTheOrder() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        synchronized (server) {
            server.records("bill_tax").add(JsonParser.parseString("{\"city_id\":1001,\"tax_rate\":6}").getAsJsonObject());
        }
        // As RNNavigatorManager sends it: the order detail (nothing unpaid yet) and its flags.
        OrderDetailInfo order = EGsonUtil.getEmptyGson().fromJson(
                "{\"order_uuid\":\"extra-1\",\"city_id\":1001,\"order_vehicle_id\":7,\"approval_info\":{},\"to_pay_info\":{},\"price_info\":{}}",
                OrderDetailInfo.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_order_detail", order);
        bundle.putBoolean("intent_mature_car_order", false);
        bundle.putBoolean("intent_aviation_order", false);
        bundle.putInt("intent_balance_fen", 0);
        RouteNavigator.getInstance().build("/order/AddExtraCostActivity").with(bundle).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        AddExtraCostActivity screen = Robolectric.buildActivity(AddExtraCostActivity.class, opened).setup().get();

        screen.et_input_money.setText("25");
        // 25 yuan and 6% of it as tax.
        await(() -> "26.5".equals(screen.tv_unpaid_total.getText().toString()));

        assertEquals("含税费1.5元", screen.tv_unpaid_tax.getText().toString());
        assertEquals("确认并支付", screen.hll_btn_extra_confirm.getText().toString());

        JsonObject kept = JsonParser.parseString("{\"order_uuid\":\"extra-1\"}").getAsJsonObject();
        synchronized (server) {
            server.records("order").add(kept);
        }
        screen.hll_btn_extra_confirm.performClick();
        await(() -> kept.has("user_bills"));
        synchronized (server) {
            server.records("order").remove(kept);
            server.records("bill_tax").clear();
        }
        JsonObject bill = kept.getAsJsonArray("user_bills").get(0).getAsJsonObject().getAsJsonArray("bill_items").get(0).getAsJsonObject();
        assertEquals(2500, bill.get("amount_fen").getAsInt());
        assertEquals(150, bill.get("tax_fen").getAsInt());
    }
}
