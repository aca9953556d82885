/*
 * Drives the old order home end to end against a local API server. The test seeds one open city
 * with its two vehicles, a kept order form with two stops and a login token, and puts one tariff
 * per vehicle on the server. The home is opened through its route and polled until its price call
 * returns. One click moves it to the second vehicle and another opens the confirm page, whose
 * presenter is read by reflection to check that it priced the same form.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The old place-order home (/order/OrderHomeActivity), as the old home tab's place-order button
 * (main/mvp/view/fragment/HomeFragment) opens it: it shows the city's vehicles and the kept stops,
 * and prices them for the chosen vehicle (order_price_calculate), showing the price; its "use now"
 * opens the confirm page (/order/OrderConfirmActivity, the program's OrderConfirm2ndActivity), which
 * prices the order that the home keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHomeActivityTest {

    /**
     * Polls up to 800 times with 25 ms sleeps, about 20 seconds, running queued main-looper work
     * on each pass so that replies from background requests get delivered. A timeout returns
     * quietly and leaves the failure to the assertion after it. The last idle runs work posted
     * just as the condition turned true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    private static AddressInfo stop(String name, String lat, String lon) {
        AddressInfo stop = new AddressInfo();
        stop.setName(name);
        stop.setAddr("北京市" + name);
        stop.setCity("北京");
        stop.setCity_id(1);
        stop.setLat_lon(new LatLon(lat, lon));
        return stop;
    }

    /**
     * Both vehicle ids get the same value because the form below also sets its order and standard
     * vehicle ids alike. The standard-item list is empty rather than null.
     */
    private static VehicleItem vehicle(int id, String name) {
        VehicleItem vehicle = new VehicleItem();
        vehicle.setOrder_vehicle_id(id);
        vehicle.setStandard_order_vehicle_id(id);
        vehicle.setName(name);
        vehicle.setVehicle_std_item(new ArrayList<>());
        return vehicle;
    }

    @Test
    public void theHomePricesTheKeptStopsAndItsUseNowOpensTheConfirmPageOnThem() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        new MapJob().init(app);
        // ARouter holds the context of its first init, so it is pointed at this test's Application
        // before navigating.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        OpenCityItem beijing = new OpenCityItem();
        beijing.setName("北京");
        beijing.setCity_id(1);
        ESharedUtil.setVanCityList(Collections.singletonList(beijing));
        ESharedUtil.setOrderCity("北京");
        CityInfoItem cityInfo = new CityInfoItem();
        cityInfo.setCity_id(1);
        cityInfo.setVehicle_item(Arrays.asList(vehicle(12, "小面包车"), vehicle(13, "中面包车")));
        SharedUtils.setCityInfo(app, cityInfo);
        OrderForm form = new OrderForm();
        form.setAddressInfos(Arrays.asList(stop("东门仓库", "39.90", "116.40"), stop("西街门店", "39.95", "116.45")));
        form.setOrder_vehicle_id(12);
        form.setStandard_order_vehicle_id(12);
        // The home reads this kept form for its stops and its first vehicle, 12.
        SharedUtils.saveOrderForm(app, form);
        DataHelper.setStringSF(app, "TOKEN", "order-home-token");
        // Clears any tariffs the server already holds, so the two added below are its only prices.
        // With no excess charged, the final price is the start price: 3000 fen for vehicle 12 and
        // 5000 for vehicle 13.
        server.records("vehicle_price").clear();
        for (int vehicle : new int[]{12, 13}) {
            JsonObject tariff = new JsonObject();
            tariff.addProperty("city_id", 1);
            tariff.addProperty("order_vehicle_id", vehicle);
            tariff.addProperty("start_distance_m", 20000);
            tariff.addProperty("start_price_fen", vehicle == 12 ? 3000 : 5000);
            tariff.addProperty("exceed_fen_per_km", 200);
            server.records("vehicle_price").add(tariff);
        }

        // Under Robolectric, navigation only records the start intent, so the intent is taken back
        // and the activity is built from it.
        ARouter.getInstance().build("/order/OrderHomeActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderHomeActivity.class.getName(), opened.getComponent().getClassName());
        OrderHomeActivity home = Robolectric.buildActivity(OrderHomeActivity.class, opened).setup().get();

        assertEquals(2, home.vehicleItems.size());
        assertEquals(2, home.tempAddressInfo.size());
        // After the isPriceCal flag turns true, the server log must hold the price call. The log
        // is passed as the message so that a failure shows every call.
        await(() -> home.isPriceCal);
        assertTrue(server.log().toString(), server.log().toString().contains("order_price_calculate -> 0"));
        assertEquals(View.VISIBLE, home.ll_general_price.getVisibility());
        assertTrue(home.tv_final_price.getText().length() > 0);
        // The user moves to the city's second vehicle, 中面包车: the home prices it.
        home.img_vehicle_right_arrow.performClick();
        // Vehicle 13 starts at 5000 fen and vehicle 12 at 3000, so text containing 50 is the new
        // price and not the old one still on screen.
        await(() -> home.tv_final_price.getText().toString().contains("50"));
        assertTrue(home.tv_final_price.getText().toString(), home.tv_final_price.getText().toString().contains("50"));

        // Counts the calls logged so far, so that server.log(asked) below shows only the confirm
        // page's calls.
        int asked = server.log().size();
        home.btn_order_now.performClick();
        // peek leaves the intent in place for getNextStartedActivity to take on the next line.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderConfirm2ndActivity.class.getName(), confirm.getComponent().getClassName());
        OrderConfirm2ndActivity page = Robolectric.buildActivity(OrderConfirm2ndActivity.class, confirm).setup().get();
        // mPresenter is not reachable from the page's API, so reflection reads the price it got.
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(page, "mPresenter");
        await(() -> presenter.priceEntity != null);
        assertTrue(server.log(asked).toString(), presenter.priceEntity != null);
        // The page prices the vehicle that the home chose.
        assertEquals(13, presenter.orderForm.getOrder_vehicle_id());
        assertEquals("中面包车", presenter.selectedVehicle.getName());
        // 5000 is vehicle 13's start price, so the confirm page priced the vehicle the home chose
        // and not the form's original 12.
        assertEquals(5000, presenter.priceEntity.getPriceInfo().getFinal_price());
        assertEquals("西街门店", presenter.orderForm.getAddressInfos().get(1).getName());
    }
}
