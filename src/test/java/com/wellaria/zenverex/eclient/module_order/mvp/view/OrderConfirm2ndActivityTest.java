package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import order.databinding.MatureCarBinding;
import com.wellaria.zenverex.eclient.module_order.customview.FollowCarDialog;
import order.databinding.OrderConfirm2ndAddressBinding;

import com.ellenia.wp.poll.HDLXManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.uniweb.HllUniWebActivity;
import com.wellaria.zenverex.common.uniweb.bridge.CargoInfoJsBridge;
import com.wellaria.zenverex.uniweb.jsbridge.common.jscallback.EmptyJsBridgeCallback;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PollJob;
import com.wellaria.zenverex.eclient.module_order.bean.OrderListUiBean;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.facebook.react.bridge.ReactApplicationContext;
import com.wellaria.zenverex.common.react.RNCommonPackage;
import com.wellaria.zenverex.eclient.react.specs.NativeHLLDriverListBridgeSpec;
import org.robolectric.shadows.ShadowToast;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.SettingActivity;
import com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity;
import com.wellaria.zenverex.upppay.UppayActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.InvoicePopWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.NegotiatePopWindow;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.eapp.address.SearchAddressAdapter;
import com.wellaria.zenverex.eclient.module_address.mvp.view.PickLocationSdkActivity;
import com.wellaria.zenverex.keywordsearch.model.CityBaseItem;
import com.wellaria.zenverex.mb.euselectpoi.StopAddressUtil;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderConfirmSafeguardWindow;

import router.RouteNavigator;

/** The place-order confirm page (/order/NewOrderConfirmActivity) as the home's place-order button opens it, on a phone's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OrderConfirm2ndActivityTest {

    private LocalApiServer server;
    private boolean polling;

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits with the main looper's clock running on (the pay steps post with delays). */
    private static void awaitOnClock(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
    }

    /** A finger's tap on the middle of the view (scrolled onto the screen first), handed to its window's root as Android hands it on. */
    private static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static VehicleItem vehicle(int id, String name) {
        VehicleItem vehicle = new VehicleItem();
        vehicle.setOrder_vehicle_id(id);
        vehicle.setStandard_order_vehicle_id(id);
        vehicle.setName(name);
        vehicle.setVehicle_std_item(new ArrayList<>());
        return vehicle;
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

    /** The picker's city, 北京, and a place searched there before (西站货场), which its history lists. */
    private void keepASearchedPlace(Application app) throws InterruptedException {
        com.wellaria.zenverex.common.kv.mmkv.KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        new MapJob().init(app);
        CityBaseItem city = new CityBaseItem();
        city.setCity_id(1);
        city.setName("北京");
        EOrderFlowUtil.saveCityListItemsMap(app, Collections.singletonMap(1, city));
        Stop place = new Stop();
        place.setCity("北京");
        place.setName("西站货场");
        place.setAddress("莲花池东路 118 号");
        place.setLocation(new Location(40.40, 116.90));
        int kept = server.records("search_history").size();
        StopAddressUtil.uploadSearchHistory(1, place, 0);
        await(() -> server.records("search_history").size() > kept);
    }

    /** In the picker that a stop's row opened, the searched place is picked: the picker closes. */
    private static void pickTheSearchedPlace(Application app) throws InterruptedException {
        PickLocationSdkActivity pick = Robolectric.buildActivity(PickLocationSdkActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = pick.findViewById(com.wellaria.zenverex.mb.eapp.R.id.recycler);
        await(() -> list.getAdapter() instanceof SearchAddressAdapter
                && ((SearchAddressAdapter) list.getAdapter()).items.stream().anyMatch(item -> "西站货场".equals(item.getName())));
        SearchAddressAdapter adapter = (SearchAddressAdapter) list.getAdapter();
        adapter.itemClickListener.onItemClick(null, adapter.items.stream().filter(item -> "西站货场".equals(item.getName())).findFirst().get(), 1);
        assertTrue(pick.isFinishing());
    }

    /**
     * What the home keeps before it opens the page (New2ndHomeFragmentViewModel.saveOrderInfo): the stops and the vehicle,
     * 中面包车, the second of the city's two, each with its tariff (the start price covers the route).
     */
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
        cityInfo.setVehicle_item(Arrays.asList(vehicle(12, "小面包车"), vehicle(13, "中面包车")));
        ESharedUtil.setCityInfoItem(cityInfo);
        KVManager.getDefaultKV().put("userTel", "13800138000");
        // As on a new install: the page asks for its task-centre guide (at most once a day).
        KVManager.getDefaultKV().put("into_order_confirm_time", 0L);
        // The new address bar's gray switch as a new install has it (on); a home's gray answer without it turns it off.
        KVManager.getDefaultKV().put("is_gary_order_confirm_address", true);
        OrderForm form = new OrderForm();
        form.setAddressInfos(Arrays.asList(stop("东门仓库", "39.90", "116.40"), stop("西街门店", "39.95", "116.45")));
        form.setOrder_vehicle_id(13);
        form.setStandard_order_vehicle_id(13);
        ESharedUtil.setOrderForm(form);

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
        // The confirm page's settings of the city, before and after a vehicle is chosen.
        server.records("confirm_aggregate").clear();
        for (int vehicle : new int[]{0, 12, 13}) {
            JsonObject aggregate = new JsonObject();
            aggregate.addProperty("city_id", 1);
            aggregate.addProperty("order_vehicle_id", vehicle);
            aggregate.add("vehicle", new JsonObject());
            server.records("confirm_aggregate").add(aggregate);
        }
        server.records("insurance_text").clear();
        // The server's agreement, which the page shows with a box to tick before the order is placed.
        server.records("insurance_text").add(JsonParser.parseString("{\"agreement\":{\"match_making_protocol\":{\"agreement_contents\":"
                + "[{\"title\":\"《货物托运协议》\",\"url\":\"http://localhost/protocol\"}]}},\"content\":{}}").getAsJsonObject());
        server.records("order").clear();
        // The city's time-picker settings, which the detail that a placed order opens reads for its pair card.
        server.records("predict_config").add(JsonParser.parseString("{\"smallCarConfig\":{\"predictLimit\":7,\"timeStep\":30,\"timeStart\":0},"
                + "\"bigCarConfig\":{\"predictLimit\":7,\"timeStep\":60,\"timeStart\":0}}").getAsJsonObject());
    }

    /** The poll that the start's job began (the detail's pair card counts on it) stops with the test; the agreement and the time-picker settings go. */
    @After
    public void stopThePoll() {
        server.records("insurance_text").clear();
        server.records("predict_config").clear();
        if (polling) {
            HDLXManager.getInstance().clearAllPollTask();
            HDLXManager.getInstance().stop();
        }
    }

    @Test
    public void theSubmitPlacesTheHomesOrderAsTheVehiclePickedOnThePageAndOpensItsCashier() throws Exception {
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
        assertTrue(server.log().toString(), server.log(asked).stream().filter(line -> line.contains("order_price_calculate")).count() <= 2);
        assertFalse(confirm.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Its order gateway's calls, the task-centre guide among them, are answered.
        assertFalse(server.log().toString(), server.log(asked).stream()
                .anyMatch(line -> line.contains("/eocApi") && !line.endsWith("-> 0")));
        // It shows the vehicle that the home chose, at that vehicle's price.
        assertTrue(texts(confirm.getWindow().getDecorView(), new ArrayList<>()).contains("中面包车"));
        assertEquals(5000, presenter.priceEntity.getPriceInfo().getFinal_price());
        // A tap on the 用车保障 card, where it shows its title, opens its popup, whose 我知道了 closes it.
        tap(confirm.safeguardHelper.getMBind().tvSafeguard);
        OrderConfirmSafeguardWindow safeguard = confirm.safeguardHelper.getOrderConfirmSafeguardWindow();
        await(safeguard::isShowing);
        assertTrue(safeguard.isShowing());
        assertEquals("我知道了", safeguard.submitButton.getText().toString());
        TextView privacy = safeguard.getContentView().findViewById(ViewIds.tvPrivacy);
        assertTrue(privacy.isShown() && privacy.getText().length() > 0);
        TextView instructions = safeguard.getContentView().findViewById(ViewIds.tvInstructions);
        tap(safeguard.unfoldText);
        assertTrue(instructions.isShown() && instructions.getText().length() > 0);
        tap(safeguard.unfoldText);
        tap(safeguard.submitButton);
        awaitOnClock(() -> !safeguard.isShowing());
        assertFalse(safeguard.isShowing());

        // The user picks 小面包车 in the vehicle section's list and confirms it: the page prices that one.
        confirm.vehicleSelectHelper.binding.divider.performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = list.findViewById(com.wellaria.zenverex.common.R.id.rv_vehicle_list);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewById(com.wellaria.zenverex.common.R.id.btn_close).performClick();
        await(() -> presenter.priceEntity.getPriceInfo().getFinal_price() == 3000);
        assertTrue(texts(confirm.getWindow().getDecorView(), new ArrayList<>()).contains("小面包车"));

        assertTrue(confirm.agreementHelper.mBind.agreementClickArea.isShown());
        tap(confirm.agreementHelper.mBind.agreementClickArea);
        assertTrue(confirm.agreementHelper.mBind.agreementIcon.isSelected());
        tap(confirm.binding.btnConfirm);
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

    @Test
    public void theOrderPaidAtTheCashierOpensItsDetailWithItsStopsVehicleAndPrice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The start's map job (after the privacy consent): the detail's order map needs it.
        new MapJob().init(app);
        // and its poll job: the detail's pair card counts on it.
        new PollJob().init(app);
        polling = true;
        JsonObject unionPay = new JsonObject();
        unionPay.addProperty("pay_channel_id", "421");
        unionPay.addProperty("pay_name", "银联支付");
        unionPay.addProperty("status", "1");
        unionPay.addProperty("rank", "1");
        server.records("pay_channel").add(unionPay);
        ESkipUtil.jumpToOrderHome(new Bundle());
        OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
        await(() -> presenter.priceEntity != null);
        assertTrue(confirm.agreementHelper.mBind.agreementClickArea.isShown());
        confirm.agreementHelper.mBind.agreementClickArea.performClick();
        confirm.binding.btnConfirm.performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        CheckCounterActivity cashier = Robolectric.buildActivity(CheckCounterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> texts(cashier.getWindow().getDecorView(), new ArrayList<>()).toString().contains("银联支付"));

        // The user pays with UnionPay; the tester marks the bank's payment paid, as the bank does.
        cashier.findViewById(R.id.confirm_layout).performClick();
        await(() -> shadowOf(cashier).peekNextStartedActivityForResult() != null);
        JsonObject payment = server.records("pay_order").get(server.records("pay_order").size() - 1);
        URL update = new URL(System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + "?_m=pay_order&_a=update&pay_status=2&pay_order_id="
                + payment.get("pay_order_id").getAsString());
        HttpURLConnection marked = (HttpURLConnection) update.openConnection();
        assertEquals(200, marked.getResponseCode());
        marked.disconnect();
        assertEquals(2, payment.get("pay_status").getAsInt());
        // The stand-in has no plug-in: the test answers as it does for a signed success.
        UppayActivity bank = Robolectric.buildActivity(UppayActivity.class, shadowOf(cashier).getNextStartedActivityForResult().intent).setup().get();
        bank.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success")
                .putExtra("result_data", "{\"sign\":\"s\",\"data\":\"d\"}"));

        // The cashier finds it paid and closes; the confirm page's pay check finds the order paid and opens its detail.
        awaitOnClock(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(server.log().toString(), opened);
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        JsonObject order = server.records("order").get(0);
        assertEquals(order.get("order_uuid").getAsString(), opened.getStringExtra("intent_order_uuid"));
        // Placed and paid as the vehicle that the home chose, the city's second, at its tariff.
        assertEquals("13", order.get("order_vehicle_id").getAsString());
        assertEquals(5000, payment.get("amount_fen").getAsInt());
        ActivityController<OrderDetailActivity> shownDetail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup();
        OrderDetailActivity detail = shownDetail.get();
        await(() -> detail.orderDetailInfo != null);
        List<String> shown = texts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("东门仓库")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("西街门店")));
        assertTrue(shown.toString(), shown.contains("中面包车"));
        assertTrue(shown.toString(), shown.contains(EConverterUtil.fen2Yuan(payment.get("amount_fen").getAsInt()) + "元"));
        server.records("pay_channel").remove(unionPay);

        // The orders tab lists it with its vehicle, state and price.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderFragment tab = (OrderFragment) (Fragment) RouteNavigator.getInstance().build("/order/OrderFragment").navigation();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.myOrderFragment != null && tab.myOrderFragment.orderList.size() > 0);
        OrderListUiBean row = tab.myOrderFragment.orderList.get(0);
        assertEquals("中面包车", row.getOrderVehicle());
        assertEquals("等待司机接单", row.getOrderStatusName());
        assertEquals(EConverterUtil.sFen2Yuan(payment.get("amount_fen").getAsString()), row.getOrderPrice());
        // Closed: the detail listens for refreshes on the event bus, which later tests post.
        shownDetail.pause().stop().destroy();
    }

    /**
     * Paid on arrival: the pay row's window, with the city's arrival options (arrival_pay_type), takes the arrival
     * choice and its payee's phone; the order placed so opens its detail, which says that the consignee pays on
     * arrival and shows that phone.
     */
    @Test
    public void anOrderPlacedToBePaidOnArrivalShowsItsPayeeInItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new MapJob().init(app);
        new PollJob().init(app);
        polling = true;
        // The city lets an order of up to 50000 yuan be paid on arrival, and its month account covers this one.
        CityInfoItem city = new Gson().fromJson("{\"city_id\":1,\"online_pay_max_amount\":50000}", CityInfoItem.class);
        city.setVehicle_item(ESharedUtil.getCityInfoItem().getVehicle_item());
        ESharedUtil.setCityInfoItem(city);
        JsonObject arrival = new JsonObject();
        arrival.addProperty("cityId", 1);
        arrival.addProperty("accountAvlBalanceFen", 500000);
        server.records("arrival_pay").add(arrival);
        try {
            ESkipUtil.jumpToOrderHome(new Bundle());
            OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
            await(() -> presenter.priceEntity != null);
            confirm.aviationHelper.binding.serveView1.performClick();
            await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
            View window = shadowOf(app).getLatestPopupWindow().getContentView();
            assertTrue(window.findViewById(ViewIds.pay_now_ck).isShown());
            tap(window.findViewById(ViewIds.arrivalclick_rl));
            assertTrue(((CheckBox) window.findViewById(ViewIds.arrival_ck)).isChecked());
            ((EditText) window.findViewById(ViewIds.num_et)).setText("13700137000");
            window.findViewById(ViewIds.btn_submit).performClick();
            await(() -> presenter.arrivalPayBean.getSelectType() == 1 && presenter.priceEntity != null);

            confirm.agreementHelper.mBind.agreementClickArea.performClick();
            confirm.binding.btnConfirm.performClick();
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(server.log().toString(), OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
            ActivityController<OrderDetailActivity> shownDetail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup();
            OrderDetailActivity detail = shownDetail.get();
            await(() -> detail.orderDetailInfo != null);
            List<String> shown = texts(detail.getWindow().getDecorView(), new ArrayList<>());
            shownDetail.pause().stop().destroy();
            assertTrue(shown.toString(), shown.contains("收货人到付"));
            assertTrue(shown.toString(), shown.contains("13700137000"));
        } finally {
            server.records("arrival_pay").remove(arrival);
        }
    }

    /** The page's address bar: its swap icon swaps the two stops, its add icon and then 加途经地 each add a stop. */
    @Test
    public void theAddressBarSwapsTheStopsAndAddsStopsByAFinger() throws Exception {
        // A car (vehicle type 4, listed for a user with no requirement) takes up to the kept meta's limit of stops.
        KVManager.getDefaultKV().put("user_is_clear_require", 1);
        KVManager.getDefaultKV().put("META_CACHE", "{\"index\":{\"address\":{\"limit\":9}}}");
        CityInfoItem city = ESharedUtil.getCityInfoItem();
        city.getVehicle_item().get(1).setVehicle_type(4);
        ESharedUtil.setCityInfoItem(city);
        ESkipUtil.jumpToOrderHome(new Bundle());
        OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
        await(() -> presenter.priceEntity != null);
        OrderConfirm2ndAddressBinding bar = confirm.grayAddressHelper.binding;
        tap(bar.ivOrderSwitchText);
        assertEquals("西街门店", presenter.addressMap.get(0).getName());
        assertEquals("东门仓库", presenter.addressMap.get(1).getName());
        tap(bar.ivOrderSwitch);
        assertEquals(3, presenter.addressMap.size());
        assertTrue(bar.tvAddVia.isShown());
        assertEquals("加途经地", bar.tvAddVia.getText().toString());
        tap(bar.lineBottom);
        assertEquals(4, presenter.addressMap.size());
        assertEquals("东门仓库", presenter.addressMap.get(3).getName());
    }

    /**
     * A place picked for the unloading stop, from its row in the page's top bar, comes back into the bar: the order is
     * priced again for the longer route.
     */
    @Test
    public void aPlacePickedForAStopComesBackAndThePageIsPricedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        keepASearchedPlace(app);
        ESkipUtil.jumpToOrderHome(new Bundle());
        OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
        await(() -> presenter.priceEntity != null);

        RecyclerView stops = confirm.addressHelper.binding.rvAddress;
        tap(stops.getChildAt(1).findViewById(ViewIds.tvAddress));
        pickTheSearchedPlace(app);
        assertEquals("西站货场", presenter.addressMap.get(1).getName());
        awaitOnClock(() -> "西站货场".equals(((TextView) stops.getChildAt(1).findViewById(ViewIds.tvAddress)).getText().toString()));
        assertEquals("西站货场", ((TextView) stops.getChildAt(1).findViewById(ViewIds.tvAddress)).getText().toString());
        await(() -> presenter.priceEntity.getPriceInfo().getFinal_price() > 5000);
        assertTrue(presenter.priceEntity.getPriceInfo().getFinal_price() > 5000);
    }

    /**
     * The add icon adds a via stop between the two; a finger on its row opens the picker, whose place comes back as
     * that stop, and the order is priced for the three stops (东门仓库, 西站货场, 西街门店: no two of them 75 km apart).
     */
    @Test
    public void aViaStopAddedByTheAddIconIsGivenAPlaceAndTheOrderIsPricedForThreeStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        keepASearchedPlace(app);
        ESkipUtil.jumpToOrderHome(new Bundle());
        OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
        await(() -> presenter.priceEntity != null);
        OrderConfirm2ndAddressBinding bar = confirm.addressHelper.binding;
        tap(bar.ivOrderSwitch);
        assertEquals(3, presenter.addressMap.size());
        awaitOnClock(() -> bar.rvAddress.getChildCount() == 3);
        tap(bar.rvAddress.getChildAt(1).findViewById(ViewIds.tvAddress));
        pickTheSearchedPlace(app);

        assertEquals("西站货场", presenter.addressMap.get(1).getName());
        assertEquals("西街门店", presenter.addressMap.get(2).getName());
        await(() -> presenter.priceEntity.getDistanceTotal() > 100000);
        assertTrue(String.valueOf(presenter.priceEntity.getDistanceTotal()), presenter.priceEntity.getDistanceTotal() > 100000);
    }

    /**
     * The extra rows read their titles: with the favourite-fleet entry in the city's settings, the invoice row (the city's
     * invoice types, none chosen yet: its hint) and the reason row show theirs.
     */
    @Test
    public void theExtraRowsReadTheirTitles() throws Exception {
        for (JsonObject aggregate : server.records("confirm_aggregate")) {
            aggregate.addProperty("is_fav_fleet", 1);
        }
        for (JsonObject tariff : server.records("vehicle_price")) {
            tariff.add("invoiceTypeSelectConfig", JsonParser.parseString(
                    "{\"invoiceTypeList\":[{\"invoiceType\":1,\"invoiceTypeDesc\":\"普通发票\",\"invoiceTypeTip\":\"\",\"isSelected\":true}]}"));
        }
        ESkipUtil.jumpToOrderHome(new Bundle());
        // The page shows the rows by the settings that it holds when its price comes (asked on resume): they come first, as on a quick line.
        ActivityController<OrderConfirm2ndActivity> page = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(page.get(), "mPresenter");
        await(() -> presenter.orderConfirmAggregate.is_fav_fleet == 1);
        OrderConfirm2ndActivity confirm = page.start().postCreate(null).resume().visible().get();
        await(() -> presenter.commodityData != null);
        awaitOnClock(() -> texts(confirm.getWindow().getDecorView(), new ArrayList<>()).containsAll(Arrays.asList("发票类型", "用车原由")));
        List<String> shown = texts(confirm.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("发票类型") && shown.contains("用车原由"));
        assertEquals("请选择发票类型", String.valueOf(((TextView) confirm.aviationHelper.binding.serveView2.findViewById(ViewIds.tvContent)).getHint()));
        assertEquals("付款方式", ((TextView) confirm.aviationHelper.binding.serveView1.findViewById(ViewIds.tvServe)).getText().toString());
        assertEquals("派单给收藏司机", ((TextView) confirm.aviationHelper.binding.serveView4.findViewById(ViewIds.tvServe)).getText().toString());
    }

    /** The 运单号 row opens the waybill page: numbers typed, one added and one removed are saved, and the row shows them. */
    @Test
    public void theWaybillRowOpensItsPageWhoseSavedNumbersTheRowShows() throws Exception {
        for (JsonObject aggregate : server.records("confirm_aggregate")) {
            aggregate.addProperty("enable_waybill_number", 1);
        }
        Application app = RuntimeEnvironment.getApplication();
        ESkipUtil.jumpToOrderHome(new Bundle());
        ActivityController<OrderConfirm2ndActivity> confirmPage = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        OrderConfirm2ndActivity confirm = confirmPage.get();
        await(() -> confirm.remarkHelper.binding.serveView5.isShown());
        tap(confirm.remarkHelper.binding.serveView5);
        OrderWayBillActivity page = Robolectric.buildActivity(OrderWayBillActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = page.findViewById(com.wellaria.zenverex.eclient.R.id.rv_way_bill);
        for (String number : new String[]{"YD001", "YD002"}) {
            tap(page.addView);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            EditText typed = rows.getChildAt(rows.getChildCount() - 1).findViewById(ViewIds.num_et);
            typed.requestFocus();
            typed.setText(number);
        }
        assertEquals(3, rows.getChildCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(rows.getChildAt(1).findViewById(ViewIds.dev_iv));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(2, rows.getChildCount());
        tap(page.findViewById(com.wellaria.zenverex.eclient.R.id.btn_save_way_bill));

        assertTrue(page.isFinishing());
        await(() -> "YD002".contentEquals(((TextView) confirm.remarkHelper.binding.serveView5.findViewById(ViewIds.tvContent)).getText()));
        assertEquals("YD002", ((TextView) confirm.remarkHelper.binding.serveView5.findViewById(ViewIds.tvContent)).getText().toString());
        confirmPage.pause().stop().destroy();
    }

    /**
     * For a company whose mature-car service is open (as the home keeps it from service_open_status), the page opens in
     * 指派熟车: by finger 平台派单 and 指派熟车 switch, the 熟车司机 row opens the not-verified popup (for a verified company
     * the driver page), and a price typed in the price popup stands on the bar; with the driver that the driver page
     * confirms, 确认叫车 places the order, whose detail opens and which the orders tab lists at its price with the fee.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theMatureCarCardSwitchesOpensItsDriverRowTakesATypedPriceAndPlacesTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new MapJob().init(app);
        new PollJob().init(app);
        polling = true;
        KVManager.getDefaultKV().put("mature_car_open_project", true);
        // The cargo that the home keeps from its cargo page (a mature order needs one), on a page whose settings show its row.
        for (JsonObject aggregate : server.records("confirm_aggregate")) {
            aggregate.add("goods_detail", JsonParser.parseString("{\"goods_detail_display\":1}"));
        }
        // The server's agreement for an order to a familiar car, which the page shows in 指派熟车 to tick.
        server.records("insurance_text").get(0).getAsJsonObject("agreement").add("familiar_car_protocol", JsonParser.parseString(
                "{\"agreement_contents\":[{\"title\":\"《熟车服务协议》\",\"url\":\"http://localhost/familiar\"}]}"));
        OrderForm form = ESharedUtil.getOrderForm();
        form.setCargoInfo("{\"desc\":\"家具\"}");
        ESharedUtil.setOrderForm(form);
        server.records("familiar_car_aggregate").add(JsonParser.parseString(
                "{\"city_id\":1,\"order_vehicle_id\":13,\"premium_coefficient\":5,\"price_limit\":{\"min\":10000,\"max\":50000}}").getAsJsonObject());
        JsonObject driver = JsonParser.parseString("{\"driverFid\":\"fid-7\",\"name\":\"周师傅\"}").getAsJsonObject();
        server.records("driver").add(driver);
        try {
            ESkipUtil.jumpToOrderHome(new Bundle());
            ActivityController<OrderConfirm2ndActivity> shownConfirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            OrderConfirm2ndActivity confirm = shownConfirm.get();
            OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
            await(() -> presenter.orderForm.getMaturePriceBean() != null && confirm.maturePriceHelper.mBind.tvMaturePrice.isShown());
            MatureCarBinding card = confirm.matureCarHelper.mBind;
            tap(card.hRBPlatform);
            assertTrue(card.hRBPlatform.isChecked() && !card.hRBMatureCar.isChecked() && !card.tvMatureCarDriverName.isShown());
            tap(card.hRBMatureCar);
            assertTrue(card.hRBMatureCar.isChecked() && !card.hRBPlatform.isChecked() && card.tvMatureCarDriverName.isShown());

            tap(card.tvMatureCarDriverName);
            PopupWindow told = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(told != null && told.isShowing());
            assertTrue(texts(told.getContentView(), new ArrayList<>()).toString().contains("企业认证通过后才可添加熟车司机"));
            tap(told.getContentView().findViewById(com.wellaria.zenverex.common.R.id.okBtn));
            KVManager.getDefaultKV().put("verify", 3);
            tap(card.tvMatureCarDriverName);
            assertEquals("SelectMatureDriverListPage", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("module_name"));

            tap(confirm.maturePriceHelper.mBind.tvMaturePrice);
            PopupWindow price = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(price != told && price.isShowing());
            RecyclerView keys = price.getContentView().findViewById(ViewIds.key_board);
            for (String key : new String[]{"2", "0", "0", "确定"}) {
                View typed = null;
                for (int i = 0; i < keys.getChildCount(); i++) {
                    typed = texts(keys.getChildAt(i), new ArrayList<>()).contains(key) ? keys.getChildAt(i) : typed;
                }
                tap(typed);
            }
            assertEquals("200", confirm.maturePriceHelper.mBind.tvMaturePrice.getText().toString());

            // The driver page's script (none runs here) confirms a driver through its bridge: the row names him.
            ((NativeHLLDriverListBridgeSpec) new RNCommonPackage().getModule("HLLDriverListBridge", new ReactApplicationContext(app)))
                    .clickMatureConfirmBtn("{\"driverFid\":\"fid-7\",\"name\":\"周师傅\",\"ratedMass\":\"1500\"}");
            await(() -> card.tvMatureCarDriverName.getText().toString().contains("周师傅"));
            tap(confirm.agreementHelper.mBind.agreementClickArea);
            tap(confirm.maturePriceHelper.mBind.btnMatureOrder);
            awaitOnClock(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertTrue(server.log().toString(), ShadowToast.showedToast("下单成功"));
            assertEquals(server.log().toString(), 1, server.records("order").size());
            JsonObject order = server.records("order").get(0);
            assertEquals("fid-7", order.get("send_driver_fids").getAsString());
            // Kept with its city's familiar-car settings, which 修改价格 reads.
            assertEquals(5, order.get("premium_coefficient").getAsInt());
            // Finished, the page goes (with its listeners) as Android takes it down.
            shownConfirm.pause().stop().destroy();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(order.get("order_uuid").getAsString(), opened.getStringExtra("intent_order_uuid"));
            ActivityController<OrderDetailActivity> shownDetail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup();
            await(() -> shownDetail.get().orderDetailInfo != null);
            assertEquals(order.get("order_uuid").getAsString(), shownDetail.get().orderDetailInfo.getOrderUuid());
            // Its 5 s poll (the mature order's status): once the kept order is taken (1), the detail reloads.
            order.addProperty("order_status", 1);
            awaitOnClock(() -> shownDetail.get().orderDetailInfo.getOrderStatus() == 1);
            assertEquals(server.log().toString(), 1, shownDetail.get().orderDetailInfo.getOrderStatus());
            // A mature order (business_order_source 1) with its driver's kept record as its own: its card's 再来一单
            // opens the confirm page with that driver and its price.
            assertEquals(1, order.get("business_order_source").getAsInt());
            RecyclerView menu = shownDetail.get().driverInfoView.orderServerList;
            await(() -> texts(menu, new ArrayList<>()).contains("再来一单"));
            View again = null;
            for (int i = 0; i < menu.getChildCount(); i++) {
                again = texts(menu.getChildAt(i), new ArrayList<>()).contains("再来一单") ? menu.getChildAt(i).findViewById(ViewIds.item_ll) : again;
            }
            // Below the fold of the detail's panel, which a finger's tap doesn't scroll to: a click on the shown, sized item.
            assertTrue(again.isShown() && again.getHeight() > 0);
            again.performClick();
            ShadowLooper.idleMainLooper();
            ActivityController<OrderConfirm2ndActivity> reorder = Robolectric.buildActivity(OrderConfirm2ndActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            TextView driverName = reorder.get().matureCarHelper.mBind.tvMatureCarDriverName;
            await(() -> driverName.isShown() && driverName.getText().toString().contains("周师傅"));
            assertTrue(server.log().toString(), driverName.isShown() && driverName.getText().toString().contains("周师傅"));
            assertEquals("200", reorder.get().maturePriceHelper.mBind.tvMaturePrice.getText().toString());
            reorder.pause().stop().destroy();
            shownDetail.pause().stop().destroy();
            // The orders tab lists it at its price with the 5% fee: 210.
            FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            OrderFragment tab = (OrderFragment) (Fragment) RouteNavigator.getInstance().build("/order/OrderFragment").navigation();
            home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            await(() -> tab.myOrderFragment != null && tab.myOrderFragment.orderList.size() > 0);
            assertEquals("210", tab.myOrderFragment.orderList.get(0).getOrderPrice());
        } finally {
            server.records("driver").remove(driver);
            server.records("familiar_car_aggregate").clear();
            for (String key : new String[]{"mature_car_open_project", "mature_car_designate", "verify"}) {
                KVManager.getDefaultKV().remove(key);
            }
        }
    }

    /**
     * The follow-car row opens its count dialog, whose close icon, shown with its image, closes it; again, 1人 opens the
     * follow-car dialog, whose 确定 with a new emergency contact keeps it for the signed-in account, under the id that its sign-in
     * answered: 设置 shows it.
     */
    @Test
    public void theFollowCarCountDialogClosesByItsIconAndKeepsANewEmergencyContact() throws Exception {
        for (JsonObject aggregate : server.records("confirm_aggregate")) {
            aggregate.add("insurance_setting", JsonParser.parseString(
                    "{\"description\":\"\",\"follower_num\":[{\"num\":0,\"tag\":\"不跟车\"},{\"num\":1,\"tag\":\"1人\"}]}"));
        }
        ESkipUtil.jumpToOrderHome(new Bundle());
        OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
        await(() -> presenter.priceEntity != null && confirm.aviationServeHelper2.followerNums != null);
        tap(confirm.aviationServeHelper2.binding.clContent);
        await(() -> confirm.aviationServeHelper2.accessoryDialog != null && confirm.aviationServeHelper2.accessoryDialog.isShown());
        ImageView close = confirm.aviationServeHelper2.accessoryDialog.getView().findViewById(ViewIds.close);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getDrawable() != null);
        tap(close);
        await(() -> !confirm.aviationServeHelper2.accessoryDialog.isShown());
        assertFalse(confirm.aviationServeHelper2.accessoryDialog.isShown());

        server.records("user").add(JsonParser.parseString("{\"phone_no\":\"13800138072\",\"user_fid\":\"fid-u72\",\"token\":\"token-u72\"}").getAsJsonObject());
        com.wellaria.zenverex.common.kv.mmkv.KVManager.getDefaultKV().put("TOKEN", "token-u72");
        // and the user id that its sign-in answered (LoginApiUtils keeps it), its user_fid.
        com.wellaria.zenverex.common.kv.mmkv.KVManager.getDefaultKV().put("USER_ID", "fid-u72");
        // A second later (a quicker second tap is dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(confirm.aviationServeHelper2.binding.clContent);
        await(() -> confirm.aviationServeHelper2.accessoryDialog.isShown());
        tap(((ViewGroup) confirm.aviationServeHelper2.accessoryDialog.getView().findViewById(app.resources2.ViewIds.accessory_tagcloud)).getChildAt(1));
        FollowCarDialog follow = confirm.aviationServeHelper2.followCarDialog;
        assertTrue(follow != null && follow.isShown());
        follow.phoneEditText.setText("13700137072");
        tap(follow.confirmButton);
        await(() -> confirm.aviationServeHelper2.followCarDialog == null);
        assertNull(server.log().toString(), confirm.aviationServeHelper2.followCarDialog);
        assertTrue(server.records("emergency_contact").stream().anyMatch(c -> "fid-u72".equals(c.get("user_id").getAsString())
                && "13700137072".equals(c.get("emergency_contact_phone_no").getAsString())));
        // 设置 shows it as the account's 紧急联系人.
        RouteNavigator.getInstance().build("/mine/SettingActivity").navigation(RuntimeEnvironment.getApplication());
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // the row's text is empty until get_emergency answers
        await(() -> settings.get().tv_add_emergency_contact.getText().length() > 0);
        com.wellaria.zenverex.common.kv.mmkv.KVManager.getDefaultKV().remove("TOKEN");
        com.wellaria.zenverex.common.kv.mmkv.KVManager.getDefaultKV().remove("USER_ID");
        assertEquals("已添加", settings.get().tv_add_emergency_contact.getText().toString());
        settings.pause().stop().destroy();
    }

    /**
     * The 备注 row opens the remark dialog with the city's labels (order_remark_label): a label, a text and a photo (the city
     * takes remark photos), as the picker hands it to the dialog's photo row, are kept with the order placed.
     */
    @Test
    public void theRemarkRowsLabelTextAndPhotoAreKeptWithTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (JsonObject aggregate : server.records("confirm_aggregate")) {
            aggregate.addProperty("showUploadPic", 1);
            aggregate.addProperty("is_risk_reliable", 1);
        }
        JsonObject label = JsonParser.parseString("{\"city_id\":1,\"order_vehicle_id\":13,\"remark_label_id\":\"79\",\"name\":\"需要搬运\"}").getAsJsonObject();
        server.records("remark_label").add(label);
        try {
            ESkipUtil.jumpToOrderHome(new Bundle());
            OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
            await(() -> presenter.priceEntity != null);
            tap(confirm.remarkHelper.binding.serveView4);
            await(() -> confirm.remarkHelper.remarkHelper != null && confirm.remarkHelper.remarkHelper.binding.mustLabels.getChildCount() > 0);
            app.pop.listener.OrderRemarkDialog remark = confirm.remarkHelper.remarkHelper;
            tap(remark.binding.mustLabels.getChildAt(0));
            remark.binding.etInput.setText("轻拿轻放");
            java.io.File photo = java.io.File.createTempFile("remark", ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            com.luck.picture.lib.eclient.entity.LocalMedia media = new com.luck.picture.lib.eclient.entity.LocalMedia();
            media.setPath(photo.getPath());
            remark.photoSelector.new PhotoSelectResultCallback(remark.photoSelector.uploadView, 0).onResult(List.of(media));
            await(() -> remark.photoSelector.getNetUrls().length == 1 && remark.photosReady);
            tap(((app.bottomsheet.BaseBottomSheet) remark.confirmDialog).bottomButton);
            await(() -> presenter.remarkInfo.getLableList().size() == 1);

            confirm.agreementHelper.mBind.agreementClickArea.performClick();
            tap(confirm.binding.btnConfirm);
            await(() -> !server.records("order").isEmpty());
            JsonObject order = server.records("order").get(0);
            assertEquals(order.toString(), "需要搬运", order.getAsJsonArray("order_remark_tag").get(0).getAsJsonObject().get("name").getAsString());
            assertEquals(order.toString(), "轻拿轻放", order.get("remark").getAsString());
            assertTrue(order.toString(), order.get("goods_pic_urls").getAsString().contains(LocalApiServer.UPLOADS));
        } finally {
            server.records("remark_label").remove(label);
        }
    }

    /**
     * With the city's pay-type switch on (kept from a visit before, and in its settings), for an order that needs approval the
     * page shows its price and its pay row (the rows' section shows with the favourite-fleet entry), which opens its pay-type
     * window, whose choice shows the recharge bubble, and with a reason (a label and a text) the enabled submit places the order
     * as an approval request: the approval page opens on it (its stops, amount and reason), the approval centre lists it, and
     * the page's 催办 and 撤销 are reached on a phone's screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void anOrderThatNeedsApprovalOpensItsPayTypesAndIsPlacedAsAnApprovalRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KVManager.getDefaultKV().put("pay_type_config_switch", true);
        for (JsonObject aggregate : server.records("confirm_aggregate")) {
            aggregate.addProperty("pay_type_config_switch", 1);
            aggregate.addProperty("is_fav_fleet", 1);
        }
        JsonObject types = JsonParser.parseString("{\"city_id\":1,\"need_approval\":1,\"allow_pay_type\":[2],\"user_selected_pay_type\":2}").getAsJsonObject();
        server.records("approve_pay_type").add(types);
        server.records("approval_order").clear();
        JsonObject tip = JsonParser.parseString("{\"show_recharge_tips\":1,\"recharge_tips_text\":\"充值500送50\"}").getAsJsonObject();
        server.records("recharge_tips").add(tip);
        JsonObject rules = JsonParser.parseString("{\"is_label_open\":1,\"max_num\":1,\"label_list\":[{\"content\":\"拜访客户\"}]}").getAsJsonObject();
        server.records("nuc_reason").add(rules);
        try {
            ESkipUtil.jumpToOrderHome(new Bundle());
            OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
            await(() -> presenter.needApproval && confirm.priceDetailHelper.priceText.isShown());
            // Priced, the page shows its price and its pay row.
            assertEquals(EConverterUtil.fen2Yuan(5000), confirm.priceDetailHelper.priceText.getText().toString());
            assertTrue(confirm.priceDetailHelper.priceText.isShown() && confirm.aviationHelper.binding.serveView1.isShown());
            tap(confirm.aviationHelper.binding.serveView1);
            await(() -> confirm.aviationHelper.approvePayWindow != null && confirm.aviationHelper.approvePayWindow.isShowing());
            confirm.aviationHelper.approvePayWindow.submitButton.performClick();
            awaitOnClock(() -> !confirm.aviationHelper.approvePayWindow.isShowing() && presenter.hasDraft && presenter.priceEntity != null);
            // The chosen pay type brings the coupon row's recharge bubble, with the kept tip.
            OrderCoupon2ndView coupons = confirm.remarkHelper.binding.couponView;
            awaitOnClock(() -> coupons.layer_recharge.isShown());
            assertEquals(server.log().toString(), "充值500送50", coupons.icon_recharge_tv.getText().toString());

            // The reason row's sheet: a label and a reason.
            await(() -> presenter.newCauseInfo != null && confirm.aviationHelper.binding.serveView3.isShown());
            confirm.aviationHelper.binding.serveView3.performClick();
            await(() -> confirm.getSupportFragmentManager().findFragmentByTag("LightCauseDialogFragment") != null);
            com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightCauseDialogFragment sheet = (com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightCauseDialogFragment)
                    confirm.getSupportFragmentManager().findFragmentByTag("LightCauseDialogFragment");
            assertNotNull(server.log().toString(), sheet);
            await(() -> sheet.inputEdit != null && sheet.mustLabels.getChildCount() > 0);
            sheet.mustLabels.getChildAt(0).performClick();
            sheet.inputEdit.setText("送样品");
            sheet.confirmButton.performClick();
            await(() -> "拜访客户|送样品".equals(confirm.aviationHelper.binding.serveView3.getContent()));

            confirm.agreementHelper.mBind.agreementClickArea.performClick();
            await(() -> confirm.binding.btnConfirm.isEnabled());
            tap(confirm.binding.btnConfirm);
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(server.log().toString(), 1, server.records("approval_order").size());
            Intent approvalPage = shadowOf(app).getNextStartedActivity();
            assertEquals(server.records("approval_order").get(0).get("approval_order_id").getAsString(), approvalPage.getStringExtra("approval_order_id"));
            assertTrue(server.records("order").isEmpty());
            // The approval page opens on the request: its stops, amount and reason.
            OrderApprovalActivity approval = Robolectric.buildActivity(OrderApprovalActivity.class, approvalPage).setup().get();
            order.databinding.OrderApprovalBaseBinding page = ReflectionHelpers.getField(approval, "mBinding");
            await(() -> page.tvTextNine.getText().length() > 0);
            assertEquals("东门仓库", page.tvTextOne.getText().toString());
            assertEquals("西街门店", page.tvLabelOne.getText().toString());
            assertEquals(EConverterUtil.fen2Yuan(5000) + "元", page.tvTextNine.getText().toString());
            assertTrue(page.tvNoteSeven.isShown());
            assertEquals("拜访客户|送样品", page.tvNoteSeven.getText().toString());
            assertEquals("13800138000的用车申请", page.tvValueTwo.getText().toString());
            RouteNavigator.getInstance().build("/order/OrderApprovalListActivity").navigation(app);
            OrderApprovalListActivity centre = Robolectric.buildActivity(OrderApprovalListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            await(() -> texts(centre.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(t -> t.contains("西街门店")));
            assertTrue(texts(centre.getWindow().getDecorView(), new ArrayList<>()).toString(),
                    texts(centre.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(t -> t.contains("西街门店")));
            // Its bar, at the bottom of a phone's screen: 催办 reminds the approver once, 撤销 withdraws the request.
            tap(page.btnApprove);
            awaitOnClock(() -> "已催办".contentEquals(page.btnApprove.getText()));
            synchronized (server) {
                assertEquals(1, server.records("approval_order").get(0).get("is_urgent").getAsInt());
            }
            tap(page.tvSubmit);
            View confirmCancel = shadowOf(app).getLatestPopupWindow().getContentView();
            awaitOnClock(() -> shown(confirmCancel, "确认撤销") != null);
            tap(shown(confirmCancel, "确认撤销"));
            awaitOnClock(() -> "重新发起".contentEquals(page.btnApprove.getText()));
            synchronized (server) {
                assertEquals(3, server.records("approval_order").get(0).get("approval_status").getAsInt());
            }
        } finally {
            KVManager.getDefaultKV().remove("pay_type_config_switch");
            server.records("recharge_tips").remove(tip);
            server.records("approve_pay_type").remove(types);
            server.records("approval_order").clear();
            server.records("nuc_reason").remove(rules);
            server.records("reason").removeIf(reason -> reason.has("reason") && "送样品".equals(reason.get("reason").getAsString()));
        }
    }

    /** The cashier that the page opened is paid by UnionPay: the tester marks the bank's payment paid, as the bank does. */
    private void payAtTheCashier(Application app) throws Exception {
        CheckCounterActivity cashier = Robolectric.buildActivity(CheckCounterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> texts(cashier.getWindow().getDecorView(), new ArrayList<>()).toString().contains("银联支付"));
        cashier.findViewById(R.id.confirm_layout).performClick();
        await(() -> shadowOf(cashier).peekNextStartedActivityForResult() != null);
        JsonObject payment = server.records("pay_order").get(server.records("pay_order").size() - 1);
        HttpURLConnection marked = (HttpURLConnection) new URL(System.getProperty(LocalApiServer.BASE_URL_PROPERTY)
                + "?_m=pay_order&_a=update&pay_status=2&pay_order_id=" + payment.get("pay_order_id").getAsString()).openConnection();
        assertEquals(200, marked.getResponseCode());
        UppayActivity bank = Robolectric.buildActivity(UppayActivity.class, shadowOf(cashier).getNextStartedActivityForResult().intent).setup().get();
        bank.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success")
                .putExtra("result_data", "{\"sign\":\"s\",\"data\":\"d\"}"));
    }

    /** The coupon row offers the city's coupon package: a tap buys it at the cashier, and once it is paid its coupons are issued and the page is priced again, its coupon taken off the vehicle's one price. */
    @Test
    public void aCouponPackageBoughtAtTheCashierPricesThePageAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject pack = JsonParser.parseString("{\"cityId\":1,\"id\":\"pk-72\",\"skuId\":\"sku-72\",\"salePrice\":990,\"couponPackageList\":[{\"discountType\":1,\"discountAmount\":500,\"count\":1}]}").getAsJsonObject();
        JsonObject unionPay = JsonParser.parseString("{\"pay_channel_id\":\"421\",\"pay_name\":\"银联支付\",\"status\":\"1\",\"rank\":\"1\"}").getAsJsonObject();
        JsonObject onePrice = JsonParser.parseString("{\"city_id\":1,\"order_vehicle_id\":13,\"one_price_fen\":4000}").getAsJsonObject();
        server.records("coupon_package").add(pack);
        server.records("pay_channel").add(unionPay);
        server.records("one_price").add(onePrice);
        try {
            ESkipUtil.jumpToOrderHome(new Bundle());
            OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView packages = confirm.remarkHelper.binding.couponView.rv_coupon;
            awaitOnClock(() -> packages.getChildCount() > 0 && !confirm.binding.totalPriceText.getText().toString().isEmpty());
            double total = Double.parseDouble(confirm.binding.totalPriceText.getText().toString());
            // 40 yuan, the one price of the vehicle's 50
            assertEquals(View.VISIBLE, confirm.binding.discountLayout.getVisibility());
            assertEquals("一口价 已省¥10", confirm.binding.discountLabel.getText().toString());
            packages.getChildAt(0).performClick();
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(server.log().toString(), 990, server.records("pay_order").get(server.records("pay_order").size() - 1).get("amount_fen").getAsInt());
            payAtTheCashier(app);
            int paid = server.log().size();
            awaitOnClock(() -> server.log(paid).stream().anyMatch(line -> line.contains("order_price_calculate")));
            assertTrue(server.log(paid).toString(), server.log(paid).stream().anyMatch(line -> line.contains("order_price_calculate")));
            // the package's coupon of 5 yuan is taken off the total and named
            awaitOnClock(() -> confirm.binding.discountText.getText().toString().contains("券减¥5"));
            assertEquals(View.VISIBLE, confirm.binding.discountText.getVisibility());
            assertEquals(total - 5, Double.parseDouble(confirm.binding.totalPriceText.getText().toString()), 0.001);
            // and the coupon row tells it
            TextView couponRow = confirm.remarkHelper.binding.couponView.tv_coupon;
            assertTrue(couponRow.isShown());
            assertEquals("券减5元", couponRow.getText().toString());
        } finally {
            server.records("coupon").removeIf(coupon -> coupon.has("packageId") && "pk-72".equals(coupon.get("packageId").getAsString()));
            server.records("coupon_package").remove(pack);
            server.records("pay_channel").remove(unionPay);
            server.records("one_price").remove(onePrice);
        }
    }

    /**
     * An LTL carpool order (its cargo kept), a product that the city offers for its vehicle: the page asks for the city's vehicle
     * lengths and types, is priced and places it as that product with its cargo.
     */
    @Test
    public void anLtlCarpoolOrderIsPricedWithItsVehicleAndPlaced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OrderForm form = ESharedUtil.getOrderForm();
        form.productCode = "ATTV_PRD_CATE_CARGO_PRICING";
        form.setCargoInfo("{\"desc\":\"家具\"}");
        ESharedUtil.setOrderForm(form);
        JsonObject vehicles = JsonParser.parseString("{\"city_id\":1,\"vehicle_item\":[],\"all_vehicle_std_item\":[]}").getAsJsonObject();
        server.records("car_specific").add(vehicles);
        JsonObject product = JsonParser.parseString("{\"city_id\":1,\"order_vehicle_id\":13,\"productCode\":\"ATTV_PRD_CATE_CARGO_PRICING\"}").getAsJsonObject();
        server.records("product").add(product);
        try {
            ESkipUtil.jumpToOrderHome(new Bundle());
            OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
            await(() -> presenter.priceEntity != null && server.log().contains("POST /eocCoreSoa/order/vehicle/model -> 0"));
            assertTrue(server.log().toString(), server.log().contains("POST /eocCoreSoa/order/vehicle/model -> 0"));
            confirm.agreementHelper.mBind.agreementClickArea.performClick();
            confirm.binding.btnConfirm.performClick();
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(server.log().toString(), 1, server.records("order").size());
            JsonObject order = server.records("order").get(0);
            assertEquals("ATTV_PRD_CATE_CARGO_PRICING", order.getAsJsonObject("commodity_info").get("product_code").getAsString());
            assertEquals("家具", order.getAsJsonObject("order_goods").get("desc").getAsString());
        } finally {
            server.records("product").remove(product);
            server.records("car_specific").remove(vehicles);
        }
    }

    private final JsonObject ltlVehicles = JsonParser.parseString("{\"city_id\":1,\"vehicle_item\":[],\"all_vehicle_std_item\":[]}").getAsJsonObject();
    private final JsonObject baseProduct = JsonParser.parseString("{\"city_id\":1,\"order_vehicle_id\":13,\"productCode\":\"ATTV_PRD_CATE_BASE\",\"priceTextConfig\":{\"commodityTitle\":\"标准用车\"}}").getAsJsonObject();
    private final JsonObject carpoolProduct = JsonParser.parseString("{\"city_id\":1,\"order_vehicle_id\":13,\"productCode\":\"ATTV_PRD_CATE_CARGO_PRICING\",\"priceTextConfig\":{\"commodityTitle\":\"零担拼车\"}}").getAsJsonObject();

    /**
     * The city's products for the vehicle show as the page's rows: a tap on the LTL carpool's row opens the cargo page, whose
     * cargo picks it; the page asks for the city's vehicle lengths and types, is priced and shows the carpool card.
     */
    private OrderConfirm2ndActivity pickTheLtlCarpoolRow(Application app) throws Exception {
        server.records("car_specific").add(ltlVehicles);
        server.records("product").addAll(Arrays.asList(baseProduct, carpoolProduct));
        // The user agreed to the privacy terms at the start, so web pages open in the app's own page.
        KVManager.getDefaultKV().put("mainactivity_agree_private_cache", true);
        ESkipUtil.jumpToOrderHome(new Bundle());
        OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = confirm.categoryPriceListHelper.mBind.rvPrice;
        awaitOnClock(() -> rows.getChildCount() == 2 && texts(rows, new ArrayList<>()).contains("零担拼车"));
        assertTrue(texts(rows.getChildAt(0), new ArrayList<>()).contains("标准用车"));
        assertTrue(texts(rows.getChildAt(1), new ArrayList<>()).contains("零担拼车"));
        tap(rows.getChildAt(1));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(HllUniWebActivity.class.getName(), page.getComponent().getClassName());
        int picked = server.log().size();
        CargoInfoJsBridge.factory(cargo -> kotlin.Unit.INSTANCE).create(Robolectric.buildActivity(HllUniWebActivity.class, page).setup().get().getWebViewOwner())
                .handler("cargoInfo", new JSONObject("{\"desc\":\"家具\"}"), new EmptyJsBridgeCallback("cargoInfo", null));
        View card = confirm.categoryPriceListHelper.mBind.ltlCheckedResultFl;
        awaitOnClock(() -> card.isShown() && server.log(picked).contains("POST /eocCoreSoa/order/vehicle/model -> 0")
                && server.log(picked).stream().anyMatch(line -> line.contains("order_price_calculate")));
        assertTrue(server.log(picked).toString(), server.log(picked).contains("POST /eocCoreSoa/order/vehicle/model -> 0"));
        assertTrue(texts(card, new ArrayList<>()).contains("零担拼车"));
        return confirm;
    }

    private void forgetTheLtlCarpoolRecords() {
        KVManager.getDefaultKV().remove("mainactivity_agree_private_cache");
        server.records("product").removeAll(Arrays.asList(baseProduct, carpoolProduct));
        server.records("car_specific").remove(ltlVehicles);
    }

    /** 确认叫车 places the picked LTL carpool as that product with its cargo. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theLtlCarpoolRowKeptForTheCityIsPickedWithItsCargoAndPlaced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            OrderConfirm2ndActivity confirm = pickTheLtlCarpoolRow(app);
            confirm.agreementHelper.mBind.agreementClickArea.performClick();
            confirm.binding.btnConfirm.performClick();
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(server.log().toString(), 1, server.records("order").size());
            JsonObject order = server.records("order").get(0);
            assertEquals("ATTV_PRD_CATE_CARGO_PRICING", order.getAsJsonObject("commodity_info").get("product_code").getAsString());
            assertEquals("家具", order.getAsJsonObject("order_goods").get("desc").getAsString());
        } finally {
            forgetTheLtlCarpoolRecords();
        }
    }

    /** Once the carpool is picked, 查看【快车】等更多价格 shows the rows again with the base row picked, priced and placed as it. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theMorePricesLinkTakesTheCarpoolBackToTheRowsAndTheBaseProductIsPlaced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            OrderConfirm2ndActivity confirm = pickTheLtlCarpoolRow(app);
            View more = confirm.categoryPriceListHelper.mBind.llMoreNormalVehicle;
            RecyclerView rows = confirm.categoryPriceListHelper.mBind.rvPrice;
            int back = server.log().size();
            tap(more);
            awaitOnClock(() -> rows.isShown() && rows.getChildCount() == 2
                    && server.log(back).stream().anyMatch(line -> line.contains("order_price_calculate")));
            assertFalse(more.isShown());
            assertFalse(confirm.categoryPriceListHelper.mBind.ltlCheckedResultFl.isShown());
            assertTrue(((CheckBox) rows.getChildAt(0).findViewById(ViewIds.hllRB)).isChecked());
            confirm.agreementHelper.mBind.agreementClickArea.performClick();
            confirm.binding.btnConfirm.performClick();
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(server.log().toString(), 1, server.records("order").size());
            assertEquals("ATTV_PRD_CATE_BASE", server.records("order").get(0).getAsJsonObject("commodity_info").get("product_code").getAsString());
        } finally {
            forgetTheLtlCarpoolRecords();
        }
    }

    /** The first shown text view under the view that reads the text, or null. */
    private static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A product kept for the city and vehicle that allows bargaining shows its row with 请出价, whose tap opens the bid popup
     * with the kept deals: a bid under its range is refused, a typed one shows its total and, done, the row shows it and
     * 确认叫车 places the order at it.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aBidTypedOnTheBargainRowShowsItsTotalAndPlacesTheOrderAtIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject base = JsonParser.parseString("{\"city_id\":1,\"order_vehicle_id\":13,\"productCode\":\"ATTV_PRD_CATE_BASE\",\"priceTextConfig\":{\"commodityTitle\":\"标准用车\"}}").getAsJsonObject();
        JsonObject bargain = JsonParser.parseString("{\"city_id\":1,\"order_vehicle_id\":13,\"productCode\":\"ATTV_PRD_CATE_BARGAIN\",\"priceTextConfig\":{\"commodityTitle\":\"自主出价\"},"
                + "\"displayControlFactor\":{\"bargainSupport\":1},\"userQuotationPriceExt\":{\"min\":5000,\"max\":20000}}").getAsJsonObject();
        JsonObject deal = JsonParser.parseString("{\"city_id\":1,\"order_vehicle_id\":13,\"order_no\":\"D1\",\"order_price_without_tax_fen\":8800}").getAsJsonObject();
        JsonObject tax = JsonParser.parseString("{\"city_id\":1,\"tax_rate\":6}").getAsJsonObject();
        server.records("product").addAll(Arrays.asList(base, bargain));
        server.records("historical_deal").add(deal);
        server.records("bill_tax").add(tax);
        try {
            ESkipUtil.jumpToOrderHome(new Bundle());
            OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView rows = confirm.categoryPriceListHelper.mBind.rvPrice;
            awaitOnClock(() -> rows.getChildCount() == 2 && shown(rows.getChildAt(1), "请出价") != null);
            assertNotNull(shown(rows.getChildAt(1), "自主出价"));
            String basePrice = confirm.priceDetailHelper.priceText.getText().toString();
            tap(shown(rows.getChildAt(1), "请出价"));
            awaitOnClock(() -> confirm.categoryPriceListHelper.getMNegotiatePopWindow() != null
                    && confirm.categoryPriceListHelper.getMNegotiatePopWindow().isShowing());
            NegotiatePopWindow pop = confirm.categoryPriceListHelper.getMNegotiatePopWindow();
            awaitOnClock(() -> shown(pop.binding.rvPrices, EConverterUtil.fen2Yuan(8800L)) != null);
            // The field's first tap gives it the focus, as Android takes a first tap on a field; the next opens the keyboard.
            tap(pop.binding.etNegotiate);
            tap(pop.binding.etNegotiate);
            for (String key : new String[]{"3", "0", "确定"}) {
                awaitOnClock(() -> shown(pop.binding.keyBoard, key) != null);
                tap(shown(pop.binding.keyBoard, key));
            }
            assertEquals("出价过低，请酌情加价", ShadowToast.getTextOfLatestToast());
            tap(pop.binding.ivHelp);
            for (String key : new String[]{"1", "0", "0"}) {
                tap(shown(pop.binding.keyBoard, key));
            }
            awaitOnClock(() -> pop.binding.llShowPriceProtect.isShown() && EConverterUtil.fen2Yuan(10600L).contentEquals(pop.binding.tvConfirm.getText()));
            assertEquals("含开票服务费共", pop.binding.tvTip.getText().toString());
            tap(shown(pop.binding.keyBoard, "确定"));
            awaitOnClock(() -> !pop.isShowing() && shown(rows.getChildAt(1), EConverterUtil.fen2YuanShow0(10000L)) != null);
            assertNotNull(shown(rows.getChildAt(1), "改价"));
            // The price bar shows the picked row: the bid and its switch, then the base row's price once it is picked again.
            awaitOnClock(() -> EConverterUtil.fen2Yuan(10000L).contentEquals(confirm.priceDetailHelper.priceText.getText()));
            assertEquals("改用一口价", confirm.priceDetailHelper.switchText.getText().toString());
            tap(rows.getChildAt(0));
            awaitOnClock(() -> basePrice.contentEquals(confirm.priceDetailHelper.priceText.getText()));
            assertEquals("改为议价", confirm.priceDetailHelper.switchText.getText().toString());
            tap(rows.getChildAt(1));
            awaitOnClock(() -> EConverterUtil.fen2Yuan(10000L).contentEquals(confirm.priceDetailHelper.priceText.getText()));
            tap(confirm.agreementHelper.mBind.agreementClickArea);
            tap(confirm.binding.btnConfirm);
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(server.log().toString(), 1, server.records("order").size());
            JsonObject order = server.records("order").get(0);
            assertEquals(10000L, order.getAsJsonObject("bargain_price_info").getAsJsonArray("user_quotation_price_list")
                    .get(0).getAsJsonObject().get("user_quotation_price").getAsLong());
            assertEquals(10000L, server.records("pay_order").get(server.records("pay_order").size() - 1).get("amount_fen").getAsLong());
        } finally {
            server.records("product").removeAll(Arrays.asList(base, bargain));
            server.records("historical_deal").remove(deal);
            server.records("bill_tax").remove(tax);
        }
    }

    /** A policy that gives the accident insurance free marks its slot on the 用车保障 card. */
    @Test
    public void aPolicyThatGivesTheAccidentInsuranceFreeMarksItOnTheSafeguardCard() throws Exception {
        server.records("insurance_text").add(JsonParser.parseString(
                "{\"agreement\":{},\"content\":{\"new_confirm_page\":{\"accident\":{\"gift\":1}}}}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        ESkipUtil.jumpToOrderHome(new Bundle());
        OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
        awaitOnClock(() -> presenter.policyText != null);
        assertEquals(View.VISIBLE, confirm.safeguardHelper.getMBind().tvSafeguardSub3Icon.getVisibility());
    }

    /** The invoice row opens the invoice types, whose 发票规则 opens the rule page and whose close icon closes them. */
    @Test
    public void theInvoiceRowsRuleOpensTheRulePageAndItsIconClosesIt() throws Exception {
        for (JsonObject tariff : server.records("vehicle_price")) {
            tariff.add("invoiceTypeSelectConfig", JsonParser.parseString("{\"invoiceRuleUrl\":\"http://localhost/invoice_rule\","
                    + "\"invoiceTypeList\":[{\"invoiceType\":1,\"invoiceTypeDesc\":\"普通发票\",\"invoiceTypeTip\":\"\",\"isSelected\":true}]}"));
        }
        Application app = RuntimeEnvironment.getApplication();
        ESkipUtil.jumpToOrderHome(new Bundle());
        OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
        await(() -> presenter.commodityData != null);
        // As its invoice row and a submit without an invoice type open it (the row's section is hidden while a
        // familiar car is designated, as the stand-in's settings do).
        confirm.aviationHelper.showInvoicePopup();
        InvoicePopWindow invoice = confirm.aviationHelper.invoicePopWindow;
        await(() -> invoice.isShowing());
        assertTrue(invoice.invoiceRuleText.isShown());
        assertEquals("发票规则", invoice.invoiceRuleText.getText().toString());
        assertNotNull(invoice.invoiceRuleIcon.getDrawable());
        tap(invoice.invoiceRuleText);
        Intent rule = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(rule), rule != null && String.valueOf(rule.getData() != null ? rule.getDataString() : rule.getStringExtra("url")).contains("invoice_rule"));
        tap(invoice.closeIcon);
        awaitOnClock(() -> !invoice.isShowing());
        assertFalse(invoice.isShowing());
    }

}
