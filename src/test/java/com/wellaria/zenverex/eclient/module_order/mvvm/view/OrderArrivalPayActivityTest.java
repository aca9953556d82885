/*
 * Drives the pay-on-arrival page against a local API server in three cases: the month account
 * alone covers the price, both balances cover it, or the city has no arrival-pay record. Each case
 * calls open, which stores a two-stop van order in Beijing, loads the tariff and any arrival-pay
 * answer into the server's records, and starts the page by route with a prior choice of 4600 fen.
 * The tests then poll until the page's answer lands and tap confirm. They read the hand-back
 * through a bus subscriber on this test instance.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.databinding.ArrivalPayBinding;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ArrivalPayViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The pay-on-arrival page (its route, with the confirm page's choice): it prices the kept order,
 * asks which balances may pay on arrival for that price, and its confirm hands the choice, with the
 * payer's phone and the month account's balance, back to the confirm page.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderArrivalPayActivityTest {

    /**
     * Set only by the subscriber below. JUnit builds a fresh instance for each test, so it starts
     * null every time, and the third test relies on that.
     */
    private ArrivalPayBean submitted;

    @Subscriber(tag = "action_order_arrival_submit")
    public void onSubmit(ArrivalPayBean bean) {
        submitted = bean;
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds in all. Each pass idles the main
     * looper so that callbacks posted from network threads run. The final idle drains whatever
     * arrived after the last check. It never fails by itself, so each caller asserts afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Every stop is in city id 1, the same id as the only opened city and the tariff, so the order
     * resolves to that city.
     */
    private static AddressInfo stop(String name, String lat, String lon) {
        AddressInfo stop = new AddressInfo();
        stop.setName(name);
        stop.setCity("北京");
        stop.setCity_id(1);
        stop.setLat_lon(new LatLon(lat, lon));
        return stop;
    }

    /**
     * Started anew by each call to open, and read by the tests for its records and its request
     * log.
     */
    private LocalApiServer server;

    /** Keeps the home's order (two stops, a van) and the city's tariff, and opens the page by its route with the confirm page's choice. */
    private OrderArrivalPayActivity open(JsonObject arrivalPay) throws Exception {
        server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Robolectric gives each test a fresh Application while static state can outlive it, so
        // ARouter's static context is pointed at this test's Application.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        OpenCityItem beijing = new OpenCityItem();
        beijing.setName("北京");
        beijing.setCity_id(1);
        ESharedUtil.setVanCityList(Collections.singletonList(beijing));
        ESharedUtil.setOrderCity("北京");
        OrderForm form = new OrderForm();
        form.setAddressInfos(Arrays.asList(stop("东门仓库", "39.90", "116.40"), stop("西街门店", "39.95", "116.45")));
        form.setOrder_vehicle_id(12);
        ESharedUtil.setOrderForm(form);
        // The tariff is keyed by city 1 and vehicle 12, matching the stored order. Its base price
        // covers 5000 m for 3000 fen, and each further km adds 200 fen.
        JsonObject tariff = new JsonObject();
        tariff.addProperty("city_id", 1);
        tariff.addProperty("order_vehicle_id", 12);
        tariff.addProperty("start_distance_m", 5000);
        tariff.addProperty("start_price_fen", 3000);
        tariff.addProperty("exceed_fen_per_km", 200);
        server.records("vehicle_price").clear();
        server.records("vehicle_price").add(tariff);
        server.records("arrival_pay").clear();
        // With null, the arrival-pay table stays empty, which is the case the refusal test uses.
        if (arrivalPay != null) {
            server.records("arrival_pay").add(arrivalPay);
        }

        // This is the confirm page's earlier choice, passed as a Serializable extra: select type 1
        // with 4600 fen to pay on arrival.
        ArrivalPayBean chosen = new ArrivalPayBean();
        chosen.setSelectType(1);
        chosen.setPayCountFenArrival(4600);
        Bundle extras = new Bundle();
        extras.putSerializable("intent_arrival_payment", chosen);
        RouteNavigator.getInstance().build("/order/OrderArrivalPayActivity").with(extras).navigation(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        // This guards that the route resolved to this page and not to some other activity.
        assertEquals(OrderArrivalPayActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(OrderArrivalPayActivity.class, opened).setup().get();
    }

    @Test
    public void pricesTheOrderAndHandsBackTheArrivalChoice() throws Exception {
        // The month account covers the order, the wallet doesn't.
        JsonObject arrival = new JsonObject();
        arrival.addProperty("cityId", 1);
        // Balances are in fen: 500000 against a price of 4600, while the wallet's 100 fen falls
        // 4500 short.
        arrival.addProperty("accountAvlBalanceFen", 500000);
        arrival.addProperty("walletAvlBalanceFen", 100);
        arrival.addProperty("accountPrompt", "计入企业月结");
        OrderArrivalPayActivity page = open(arrival);
        ArrivalPayBinding binding = ReflectionHelpers.getField(page, "mBinding");
        // The expected 46 equals the choice's 4600 fen divided by 100.
        assertEquals("46", binding.tvPrice.getText().toString());

        // The page's flag turns true only once the arrival-pay answer has been handled, so later
        // checks run after that.
        await(() -> page.accountPayAllowed);
        // The log is put in the failure message so that a wrong price call shows what the server
        // saw.
        assertTrue(server.log().toString(), server.log().toString().contains("order_price_calculate -> 0"));
        assertTrue(page.accountPayDefault);
        ArrivalPayViewModel viewModel = ReflectionHelpers.getField(page, "mViewModel");
        // Arrival type 0 goes with the month account. The second test shows that checking the
        // wallet gives 1.
        assertEquals(0, viewModel.payBean.getArrivalType());
        assertEquals("计入企业月结", viewModel.payBean.getArrivalTips());
        // The binding shows the options that the answer changed on its bean.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The 100 ms idle lets the data binding's pending rebind run on the main thread before its
        // views are read. The wallet option is still expected to show even though its balance does
        // not cover the price.
        assertEquals(android.view.View.VISIBLE, binding.rbMonth.getVisibility());
        assertEquals(android.view.View.VISIBLE, binding.rbWallet.getVisibility());
        assertTrue(binding.rbMonth.isChecked());
        assertEquals("计入企业月结", binding.tvTips.getText().toString());

        // Registering only around the confirm, with unregister in finally, keeps this instance off
        // the shared default bus once the test ends.
        EventBus.getDefault().register(this);
        try {
            binding.etPhone.setText("13800138000");
            binding.btnConfirm.performClick();
            await(() -> submitted != null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertNotNull(submitted);
        assertEquals("13800138000", submitted.getPhone());
        // The month account's 500000 fen must come back with the choice, alongside the phone.
        assertEquals(500000, submitted.getAccountAvlBalanceFen());
        assertTrue(page.isFinishing());
    }

    /** Both balances cover the order: checking 钱包 confirms the wallet. */
    @Test
    public void checkingTheWalletConfirmsTheWallet() throws Exception {
        JsonObject arrival = new JsonObject();
        arrival.addProperty("cityId", 1);
        arrival.addProperty("accountAvlBalanceFen", 500000);
        // Both balances are 500000 fen, so each covers the 4600-fen price and both flags are
        // awaited.
        arrival.addProperty("walletAvlBalanceFen", 500000);
        arrival.addProperty("walletPrompt", "从钱包余额扣款");
        OrderArrivalPayActivity page = open(arrival);
        ArrivalPayBinding binding = ReflectionHelpers.getField(page, "mBinding");
        await(() -> page.walletPayAllowed && page.accountPayAllowed);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // With both balances allowed, the month account is still the checked default.
        assertTrue(binding.rbMonth.isChecked());

        binding.rbWallet.performClick();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(binding.rbWallet.isChecked());
        // Checking the wallet switches the tip to the wallet's prompt.
        assertEquals("从钱包余额扣款", binding.tvTips.getText().toString());
        EventBus.getDefault().register(this);
        try {
            binding.etPhone.setText("13800138000");
            binding.btnConfirm.performClick();
            await(() -> submitted != null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertNotNull(submitted);
        // Type 1 is the wallet, against 0 for the month account in the first test.
        assertEquals(1, submitted.getArrivalType());
    }

    /** A city that doesn't let the order be paid on arrival: its reason is the tip, no balance is offered, and the payer's phone is still asked for. */
    @Test
    public void aRefusedArrivalPayShowsWhyAndTheConfirmWantsAPhone() throws Exception {
        // No arrival-pay record is stored, so the city's answer is a refusal.
        OrderArrivalPayActivity page = open(null);
        ArrivalPayViewModel viewModel = ReflectionHelpers.getField(page, "mViewModel");
        // The first wait makes sure the request was sent. The second waits for its reply to reach
        // the bean, since the log can show the request before the tip changes.
        await(() -> server.log().toString().contains("arrival_pay_type"));
        await(() -> "当前城市不支持到付".equals(viewModel.payBean.getArrivalTips()));
        assertEquals("当前城市不支持到付", viewModel.payBean.getArrivalTips());
        assertFalse(viewModel.payBean.isPayArrivalEnable());
        assertFalse(viewModel.payBean.isMonthAccountOpen());
        assertFalse(viewModel.payBean.isWalletAccountOpen());

        EventBus.getDefault().register(this);
        try {
            ArrivalPayBinding binding = ReflectionHelpers.getField(page, "mBinding");
            // No phone is typed, so the confirm must neither post the choice nor close the page.
            // One idle is enough to deliver anything the click posted.
            binding.btnConfirm.performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Null is possible here only because the subscriber got nothing while it was registered.
        assertNull(submitted);
        assertFalse(page.isFinishing());
    }
}
