package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The place-order confirm page (/order/NewOrderConfirmActivity) as the home's place-order button opens it. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirm2ndActivityTest {

    private LocalApiServer server;

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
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

    /** What the home keeps before it opens the page (New2ndHomeFragmentViewModel.saveOrderInfo): the stops and the vehicle. */
    @Before
    public void keepTheHomesOrderAndTheCitysTariff() throws Exception {
        server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        OpenCityItem beijing = new OpenCityItem();
        beijing.setName("北京");
        beijing.setCity_id(1);
        ESharedUtil.setVanCityList(Collections.singletonList(beijing));
        ESharedUtil.setOrderCity("北京");
        CityInfoItem cityInfo = new CityInfoItem();
        cityInfo.setCity_id(1);
        VehicleItem van = new VehicleItem();
        van.setOrder_vehicle_id(12);
        van.setStandard_order_vehicle_id(12);
        van.setName("小面包车");
        van.setVehicle_std_item(new java.util.ArrayList<>());
        cityInfo.setVehicle_item(Collections.singletonList(van));
        ESharedUtil.setCityInfoItem(cityInfo);
        KVManager.getDefaultKV().put("userTel", "13800138000");
        OrderForm form = new OrderForm();
        form.setAddressInfos(Arrays.asList(stop("东门仓库", "39.90", "116.40"), stop("西街门店", "39.95", "116.45")));
        form.setOrder_vehicle_id(12);
        form.setStandard_order_vehicle_id(12);
        ESharedUtil.setOrderForm(form);

        JsonObject tariff = new JsonObject();
        tariff.addProperty("city_id", 1);
        tariff.addProperty("order_vehicle_id", 12);
        tariff.addProperty("start_distance_m", 5000);
        tariff.addProperty("start_price_fen", 3000);
        tariff.addProperty("exceed_fen_per_km", 200);
        server.records("vehicle_price").clear();
        server.records("vehicle_price").add(tariff);
        // The confirm page's settings of the city, before and after a vehicle is chosen.
        server.records("confirm_aggregate").clear();
        for (int vehicle : new int[]{0, 12}) {
            JsonObject aggregate = new JsonObject();
            aggregate.addProperty("city_id", 1);
            aggregate.addProperty("order_vehicle_id", vehicle);
            aggregate.add("vehicle", new JsonObject());
            server.records("confirm_aggregate").add(aggregate);
        }
        server.records("order").clear();
    }

    @Test
    public void theSubmitPlacesTheHomesOrderAndOpensItsCashier() throws Exception {
        int asked = server.log().size();
        ESkipUtil.jumpToOrderHome(new Bundle());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderConfirm2ndActivity.class.getName(), opened.getComponent().getClassName());

        OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class, opened).setup().get();
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
        await(() -> presenter.priceEntity != null);
        assertTrue(server.log().toString(), server.log().contains("POST order_price_calculate -> 0"));
        // Two seconds and more on the page's clock: its policy text and settings are answered, it
        // stays open and, priced once with its commodity, asks for no new price.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(server.log().toString(), server.log().subList(asked, server.log().size()).stream().filter(line -> line.contains("order_price_calculate")).count() <= 2);
        assertFalse(confirm.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        confirm.agreementHelper.mBind.agreementClickArea.performClick();
        confirm.binding.btnConfirm.performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertEquals(server.log().toString(), 1, server.records("order").size());
        JsonObject order = server.records("order").get(0);
        assertEquals("12", order.get("order_vehicle_id").getAsString());
        assertEquals(2, order.getAsJsonArray("addr_info_arr").size());
        assertTrue(order.toString(), order.toString().contains("西街门店"));
        // Paid online (the default): the cashier opens with the order's payment.
        Intent cashier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(cashier);
        assertEquals("com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity", cashier.getComponent().getClassName());
        assertEquals(order.get("order_uuid").getAsString(), cashier.getStringExtra("pay_uuid"));
        JsonObject payment = server.records("pay_order").get(server.records("pay_order").size() - 1);
        assertEquals(payment.get("pay_token").getAsString(), cashier.getStringExtra("pay_token"));
        // The payment is the price that the page was given (its price_calculate_id).
        assertEquals(presenter.priceEntity.getPriceInfo().getFinal_price(), payment.get("amount_fen").getAsLong());
    }
}
