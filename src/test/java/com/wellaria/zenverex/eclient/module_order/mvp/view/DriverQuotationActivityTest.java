/*
 * Opens the driver offers page through the router for order Q-1 and checks what it lists and a
 * counter offer. The server holds three offers: two for Q-1 and one for another order. The page
 * must list only the two for Q-1, in the server's order, with prices turned from fen into yuan.
 * Countering the first offer by 15 yuan must store the resulting price on that offer record and
 * show a dialog with the new fare.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The waiting order's "all offers" opens the drivers' price offers for that order, as the API keeps them; a counter offer is kept. */
@RunWith(RobolectricTestRunner.class)
public class DriverQuotationActivityTest {

    /**
     * Polls up to 200 times, 25 ms apart, running the main looper each time, and fails if the
     * condition still does not hold after about five seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds one offer record in the server's shape; the price is in fen, and the driver's name
     * and vehicle sit in a nested driver_info object.
     */
    private static JsonObject quotation(String orderNo, String fid, String driverName, long priceFen) {
        JsonObject quotation = new JsonObject();
        quotation.addProperty("order_no", orderNo);
        quotation.addProperty("driver_fid", fid);
        quotation.addProperty("offer_price_fen", priceFen);
        JsonObject driver = new JsonObject();
        driver.addProperty("driver_name", driverName);
        driver.addProperty("physics_vehicle_name", "小面包车");
        quotation.add("driver_info", driver);
        return quotation;
    }

    @Test
    public void listsTheOrdersOffers() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Only this offer carries the counterPrice ability, and the counter offer is made on it.
        JsonObject counterable = quotation("Q-1", "f1", "张师傅", 13500);
        JsonArray abilities = new JsonArray();
        abilities.add("counterPrice");
        counterable.add("simplify_ability", abilities);
        synchronized (server) {
            server.records("driver_quotation").add(counterable);
            // Belongs to another order, so the page must not list it.
            server.records("driver_quotation").add(quotation("Q-2", "f2", "王师傅", 9000));
            server.records("driver_quotation").add(quotation("Q-1", "f3", "李师傅", 14000));
        }
        // The order whose offers are shown; the page receives it in its intent as a serialized
        // detail.
        OrderDetailInfo detail = EGsonUtil.getGson().fromJson(
                "{\"order_uuid\":\"Q-1\",\"order_status\":0,\"get_status_time\":600000,"
                        + "\"price_info\":{\"total\":12000},\"bargain_total_markup_fen\":2000}", OrderDetailInfo.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_order_detail", detail);
        // Navigates with the application as context and the single-top flag, and the page is then
        // built from the recorded intent.
        RouteNavigator.getInstance().build("/order/DriverQuotationActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        DriverQuotationActivity page = Robolectric.buildActivity(DriverQuotationActivity.class, opened).setup().get();
        // Two rows, the Q-1 offers, and not all three records.
        await(() -> page.adapter != null && page.adapter.getCount() == 2);

        View first = page.adapter.getView(0, null, null);
        assertEquals("张师傅", ((TextView) first.findViewById(R.id.tv_driver_name)).getText().toString());
        // 13500 fen is shown as 135 yuan.
        assertEquals("135", ((TextView) first.findViewById(R.id.tv_drvier_price)).getText().toString());
        View second = page.adapter.getView(1, null, null);
        // The second row is the second Q-1 offer, so the server's order is kept.
        assertEquals("李师傅", ((TextView) second.findViewById(R.id.tv_driver_name)).getText().toString());
        // The server logged one bargain list request answered with code 0.
        assertTrue(server.log().contains("POST /eocCoreSoa/bargain/list -> 0"));

        // 还价 on 张师傅's offer, 15 yuan less: kept on his quotation, and its success sheet shows the fare that it asks.
        first.findViewById(R.id.btn_counter).performClick();
        // The bargain window opened by the counter button, read through the page's field.
        View bargain = page.quickBargainPopWindow.getContentView();
        ((EditText) bargain.findViewById(R.id.et_bargain_deduct)).setText("15");
        // the window says what it is, and its figures their units: 司机报价 135 元 - 15 元 = 120 元
        assertEquals("还价", ((TextView) bargain.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("元", ((TextView) bargain.findViewById(R.id.tv_input_yuan_suffix)).getText().toString());
        assertEquals("元 = ", ((TextView) bargain.findViewById(R.id.tv_formula_deduct_unit)).getText().toString());
        assertEquals("元", ((TextView) bargain.findViewById(R.id.tv_formula_final_unit)).getText().toString());
        // Confirming sends the counter offer and closes the window.
        bargain.findViewById(R.id.btn_confirm).performClick();
        // The page clears its window field once it has closed.
        await(() -> page.quickBargainPopWindow == null);
        synchronized (server) {
            // 13500 minus 1500 leaves 12000 fen, and the server stores it on the counterable
            // offer.
            assertEquals(12000, counterable.get("counter_price_fen").getAsLong());
        }
        ArrayList<View> fare = new ArrayList<>();
        // Searches the latest dialog's views for the success text naming the 120 yuan fare.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(fare, "已向司机还价，还价后运费120元", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, fare.size());
    }
}
