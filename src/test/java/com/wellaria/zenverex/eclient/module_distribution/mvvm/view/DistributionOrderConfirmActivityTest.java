/*
 * Drives the distribution order confirm page against the local API server, with data seeded
 * through keep(). open() stores an order form and a vehicle list, then routes to the page with a
 * price request for the chosen vehicle type; the page asks for a price, and its confirm button is
 * awaited as enabled. The first test ticks the agreement, picks a pay way and places the order,
 * then checks the record the server keeps and opens its detail. The other tests check the yuan
 * display and the two cases where nothing is placed.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaganiDefaultVehicleTypeList;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.DistributionOrderDetailActivity;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionSPUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The distribution order home's next step (its bottom bar's route, with the order it keeps): the
 * confirm page prices the order and opens its route's detail from the route; once the agreement is ticked and a pay
 * way chosen, its confirm places it, which the distribution order list then holds, its loading point where it is,
 * and opens its detail,
 * which shows its time, vehicle and price.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionOrderConfirmActivityTest {

    /**
     * Posts json to the server's create action for record kind kind (?_m=kind&_a=create) and fails
     * unless the server answers 200. The base URL comes from the system property named by
     * LocalApiServer.BASE_URL_PROPERTY, and each test calls this only after
     * LocalApiServer.start().
     */
    private static void keep(String kind, String json) throws Exception {
        HttpURLConnection create = (HttpURLConnection) new URL(
                System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + "?_m=" + kind + "&_a=create").openConnection();
        // setDoOutput makes the connection send the body as a POST; getResponseCode below waits
        // for the reply.
        create.setDoOutput(true);
        create.setRequestProperty("Content-Type", "application/json");
        create.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, create.getResponseCode());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // up to 10 s: placing the order takes several of the stand-in's answers
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // Each round runs the main looper's queued tasks, then sleeps 25 ms; a timeout fails
            // on the final assert.
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A finger's tap on the middle of the view, handed to its window's root as Android hands it on. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a 300×80 view at (100, 200) is tapped at (250, 240).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sent to the root so that parents can intercept as they would for a real touch; the UP
        // comes 50 ms after the DOWN.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP, so the looper runs here for the click to happen
        // before tap returns.
        ShadowLooper.idleMainLooper();
    }

    /**
     * True if view, or any view under it, is a TextView showing exactly text; the comparison uses
     * contentEquals, so styled text counts.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the confirm page on a kept order of three stops for vehicle type vehicleType. */
    private static DistributionOrderConfirmActivity open(String vehicleType) throws Exception {
        // One test calls open twice, so the startup jobs run again on each call.
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);

        // The kept order form has three stops in city 1, one loading point and two receiving
        // points, matching the three-entry track list that the placed order is checked for.
        DistributionSPUtils.saveOrderForm(app, EGsonUtil.getGson().fromJson(
                "{\"addressInfos\":[{\"name\":\"一号仓\",\"addr\":\"南山区\",\"city_id\":1,\"city\":\"深圳\"},"
                        + "{\"name\":\"二号店\",\"addr\":\"福田区\",\"city_id\":1,\"city\":\"深圳\",\"adcode\":\"440304\"},"
                        + "{\"name\":\"三号店\",\"addr\":\"罗湖区\",\"city_id\":1,\"city\":\"深圳\",\"adcode\":\"440303\"}]}",
                OrderForm.class));
        // The vehicle item is always type 5, named 4.2米厢货; only the price request's vehicleType
        // follows the argument.
        DistributionVehicleItem vehicle = EGsonUtil.getGson().fromJson(
                "{\"vehicleType\":5,\"vehicleTypeName\":\"4.2米厢货\",\"standardVehicleType\":2}", DistributionVehicleItem.class);
        // A vehicle list for city 1 holding just that vehicle, serialised and read back through
        // the same Gson.
        PaganiDefaultVehicleTypeList vehicles = EGsonUtil.getGson().fromJson(
                "{\"cityId\":1,\"vehicleItems\":[" + EGsonUtil.getGson().toJson(vehicle) + "]}", PaganiDefaultVehicleTypeList.class);
        DistributionSPUtils.saveVehicleTypeList(app, vehicles);
        // Immediate use, the loading point at 22.53, 113.93 and the two receiving points; the
        // placed order's loading point is checked against these coordinates.
        DistributionPriceCalcReq priceCalcReq = EGsonUtil.getGson().fromJson(
                "{\"deliverCityId\":\"1\",\"vehicleType\":\"" + vehicleType + "\",\"useRightNow\":true,"
                        + "\"deliver\":{\"cityId\":1,\"pointName\":\"一号仓\",\"pointAddress\":\"南山区\",\"pointLongitude\":\"113.93\",\"pointLatitude\":\"22.53\"},"
                        + "\"receivingList\":[{\"pointName\":\"二号店\",\"pointAddress\":\"福田区\",\"pointLongitude\":\"114.05\",\"pointLatitude\":\"22.54\"},"
                        + "{\"pointName\":\"三号店\",\"pointAddress\":\"罗湖区\",\"pointLongitude\":\"114.13\",\"pointLatitude\":\"22.55\"}]}",
                DistributionPriceCalcReq.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("priceCalcReq", priceCalcReq);
        bundle.putSerializable("vehicleItem", vehicle);
        bundle.putInt("currentIndex", 0);
        bundle.putInt("orderCity", 1);
        bundle.putBoolean("useRightNow", true);
        bundle.putString("title", "确认订单");
        RouteNavigator.getInstance().build("/distribution/DistributionOrderConfirmActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(app);
        // The page is built from the intent the route started, so it sees this bundle and the
        // flag.
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(DistributionOrderConfirmActivity.class, opened).setup().get();
    }

    @Test
    public void pricesAndPlacesTheOrder() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // Pay way 月结 with code 3; the placed order's payMethod and the chosen row's text are
        // checked against it.
        keep("pay_type", "{\"name\":\"月结\",\"code\":3}");
        keep("policy_text", "{\"agreement\":{\"cargo_loss\":{\"title\":\"《货损条款》\",\"url\":\"https://example.com/cargo\"},"
                + "\"accident\":{\"title\":\"《意外条款》\",\"url\":\"https://example.com/accident\"}}}");
        // A price for vehicle type 5 only, in fen: 20000 to start and 1500 per stop.
        keep("distribution_price", "{\"vehicleType\":\"5\",\"vehicleTypeName\":\"4.2米厢货\",\"startPrice\":20000,\"stopPrice\":1500}");
        int kept;
        synchronized (server) {
            // Counted before placing, so the new order sits at index kept and the count must grow
            // by one.
            kept = server.records("distribution_order").size();
        }
        DistributionOrderConfirmActivity page = open("5");

        // 200 yuan to start and 15 for the second receiving stop
        await(() -> page.confirmBar.binding.confirmButton.isEnabled());
        // the route from the first stop to the last
        assertTrue(shows(page.getWindow().getDecorView(), "一号仓"));
        assertTrue(shows(page.getWindow().getDecorView(), "三号店"));
        // a tap on the route, where it shows its first stop, opens the route's detail
        tap(page.findViewById(R.id.tv_point_start));
        assertEquals(CooperativeRouteDetailActivity.class.getName(),
                Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Total in fen: 20000 + 1500 = 21500, which is 215 yuan.
        assertEquals(21500, page.confirmBar.viewModel.orderForm.getTotalPrice());
        assertEquals(View.VISIBLE, page.confirmBar.binding.priceDetailView.getVisibility());
        // the rows' labels and the button's word
        assertTrue(shows(page.getWindow().getDecorView(), "支付方式"));
        assertEquals("确认下单", page.confirmBar.binding.confirmButton.getText().toString());

        // Ticks the agreement before the pay way is picked; without it the confirm only shows a
        // tip, as the last test checks.
        page.findViewById(R.id.iv_user_agreement).performClick();
        page.findViewById(R.id.tv_payment_content).performClick();
        await(() -> page.paymentPop != null && page.paymentPop.isShowing());
        RecyclerView ways = (RecyclerView) page.paymentPop.getContentView().findViewById(R.id.rv_payment);
        // measure(0, 0) passes UNSPECIFIED for both sides; the 1080×1920 layout then creates the
        // rows so row 0 can be clicked.
        ways.measure(0, 0);
        ways.layout(0, 0, 1080, 1920);
        ways.getChildAt(0).performClick();
        // Runs the row click's queued work before the chosen way's text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("月结", ((TextView) page.findViewById(R.id.tv_payment_content)).getText().toString());

        page.confirmBar.binding.confirmButton.performClick();
        // The page finishing is the sign that placing is done.
        await(page::isFinishing);
        JsonObject order;
        synchronized (server) {
            assertEquals(kept + 1, server.records("distribution_order").size());
            order = server.records("distribution_order").get(kept);
        }
        assertEquals(21500, order.get("totalPrice").getAsLong());
        assertEquals(3, order.get("payMethod").getAsInt());
        // Three track entries, one for each stop of the kept form.
        assertEquals(3, order.getAsJsonArray("orderTrackList").size());
        // the loading point where it is
        JsonObject loading = order.getAsJsonArray("deliverList").get(0).getAsJsonObject();
        // The tolerance of 1e-9 only absorbs double rounding; the value must equal the price
        // request's loading point.
        assertEquals(22.53, loading.get("pointLatitude").getAsDouble(), 1e-9);
        assertEquals(113.93, loading.get("pointLongitude").getAsDouble(), 1e-9);

        // the detail that the page opens shows the order's time, vehicle and price
        ActivityController<DistributionOrderDetailActivity> shown = Robolectric.buildActivity(DistributionOrderDetailActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        DistributionOrderDetailActivity detail = shown.get();
        try {
            // orderDetail being set means the detail's load has come back.
            await(() -> detail.orderDetail != null);
            assertTrue(shows(detail.orderInfoAddressView, "车型 4.2米厢货"));
            // planTime is epoch milliseconds, and the expected text formats it at UTC+8 as
            // yyyy-MM-dd HH:mm, so 0 would read 1970-01-01 08:00.
            assertTrue(shows(detail.orderInfoAddressView, "用车时间 " + java.time.Instant.ofEpochMilli(order.get("planTime").getAsLong())
                    .atOffset(java.time.ZoneOffset.ofHours(8)).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
            // 21500 fen is shown whole as 215元.
            assertEquals("215元", detail.costDetailView.binding.tvPaymentAmount.getText().toString());
            // its price rows: the start price and the second receiving stop's charge
            assertTrue(shows(detail.costDetailView, "200元"));
            assertTrue(shows(detail.costDetailView, "多点费"));
            assertTrue(shows(detail.costDetailView, "15元"));
        } finally {
            // the detail reloads the order over and over (the kept order gives no gap): its reloads end with it
            shown.pause().stop().destroy();
        }
    }

    @Test
    public void theStruckOutPriceIsInYuan() throws Exception {
        LocalApiServer.start();
        // A price for type 5 without vehicleTypeName; only the fen amounts matter here.
        keep("distribution_price", "{\"vehicleType\":\"5\",\"startPrice\":20000,\"stopPrice\":1500}");
        DistributionOrderConfirmActivity page = open("5");
        await(() -> page.confirmBar.binding.confirmButton.isEnabled());

        // 21500 fen: 215 yuan, like the total beside it
        assertEquals("215", page.confirmBar.binding.totalPriceText.getText().toString());
        assertEquals("原价215", page.confirmBar.binding.originalPriceText.getText().toString());
    }

    @Test
    public void placesNothingWithoutThePriceOrTheAgreement() throws Exception {
        // The same price for type 5 as above; no price is kept for type 8.
        LocalApiServer server = LocalApiServer.start();
        keep("distribution_price", "{\"vehicleType\":\"5\",\"startPrice\":20000,\"stopPrice\":1500}");
        int kept;
        synchronized (server) {
            kept = server.records("distribution_order").size();
        }
        // a vehicle type without a price: the order can't be confirmed
        DistributionOrderConfirmActivity unpriced = open("8");
        // Waits until the server has logged its answer to the price calculation for the unpriced
        // type. It then runs the looper once more so the page handles that answer before the
        // button is read.
        await(() -> server.log().stream().anyMatch(line -> line.contains("pagani_app_price_calc -> 10001")));
        ShadowLooper.idleMainLooper();
        assertFalse(unpriced.confirmBar.binding.confirmButton.isEnabled());

        // priced, but the agreement isn't ticked: its tip shows and nothing is placed
        DistributionOrderConfirmActivity page = open("5");
        await(() -> page.confirmBar.binding.confirmButton.isEnabled());
        page.confirmBar.binding.confirmButton.performClick();
        // Runs the click's queued work before the tip is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_user_agreement_tips).getVisibility());
        assertEquals("请先阅读并勾选同意协议", ((TextView) page.findViewById(R.id.tv_user_agreement_tips)).getText().toString());
        // The page stays open, and the server's order count is unchanged from before either page
        // opened.
        assertFalse(page.isFinishing());
        synchronized (server) {
            assertEquals(kept, server.records("distribution_order").size());
        }
    }
}
