/*
 * Checks the MVVM place-order home against LocalApiServer. open signs in, keeps a Beijing city
 * list, city info with two vehicles, a two-stop form for vehicle 12 and a tariff record,
 * optionally adds an extend-service config, then starts the page by its intent. The first test
 * reads the stops and waits for the price, then shows the city-changed dialog by an event-bus post
 * and checks that its button asks for city_info. The second test shows the magnet from the config,
 * opens and closes it, and checks that back finishes the page only when no stop is being dragged.
 * Every page started is kept and destroyed after each test.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderEvent;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

/**
 * The MVVM place-order home, started by its explicit intent: it shows the kept stops, prices them for
 * the kept vehicle (order_price_calculate) and shows the price; when the city's info changed, its
 * dialog's refresh asks for the city again (city_info).
 */
@RunWith(RobolectricTestRunner.class)
public class MvvmOrderHomeActivityTest {

    /** The pages started here; they leave the event bus when destroyed, so later tests' events don't reach them. */
    private final List<ActivityController<MvvmOrderHomeActivity>> pages = new ArrayList<>();

    /**
     * Runs after each test, so a page from one test never gets events posted in the next.
     */
    @After
    public void destroyThePages() {
        pages.forEach(ActivityController::destroy);
        pages.clear();
    }

    /**
     * Polls up to 200 times, 25 ms apart, about 5 seconds, while the condition is false. The last
     * idle runs what the final reply posted, even when the condition turned true on the last
     * round.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds a Beijing stop with city id 1, whose address is the name prefixed with 北京市; the first
     * test looks for name and address side by side.
     */
    private static AddressInfo stop(String name, String lat, String lon) {
        AddressInfo stop = new AddressInfo();
        stop.setName(name);
        stop.setAddr("北京市" + name);
        stop.setCity("北京");
        stop.setCity_id(1);
        stop.setLat_lon(new LatLon(lat, lon));
        return stop;
    }

    private static VehicleItem vehicle(int id, String name) {
        VehicleItem vehicle = new VehicleItem();
        vehicle.setOrder_vehicle_id(id);
        vehicle.setStandard_order_vehicle_id(id);
        vehicle.setName(name);
        vehicle.setVehicle_std_item(new ArrayList<>());
        return vehicle;
    }

    /**
     * Joins the text of every visible TextView with a bar after each one. A view that isn't
     * VISIBLE is skipped together with all its children, so hidden parts of the page contribute
     * nothing.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private LocalApiServer server;

    /** Signed in, with the city, its tariff and a form of two stops kept, the page started by its intent. */
    private MvvmOrderHomeActivity open(JsonObject extendServiceConfig) throws Exception {
        // open must run first in each test: it sets the server field that the tests read and fills
        // in the records the page fetches.
        server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        new MapJob().init(app);
        // Points ARouter's kept Application at this test's one, so navigations made without a
        // context start from it.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        OpenCityItem beijing = new OpenCityItem();
        beijing.setName("北京");
        beijing.setCity_id(1);
        ESharedUtil.setVanCityList(Collections.singletonList(beijing));
        ESharedUtil.setOrderCity("北京");
        CityInfoItem cityInfo = new CityInfoItem();
        cityInfo.setCity_id(1);
        // Two vehicles are listed while the form picks 12, the one that has the tariff.
        cityInfo.setVehicle_item(Arrays.asList(vehicle(12, "小面包车"), vehicle(13, "中面包车")));
        SharedUtils.setCityInfo(app, cityInfo);
        OrderForm form = new OrderForm();
        form.setAddressInfos(Arrays.asList(stop("东门仓库", "39.90", "116.40"), stop("西街门店", "39.95", "116.45")));
        form.setOrder_vehicle_id(12);
        form.setStandard_order_vehicle_id(12);
        SharedUtils.saveOrderForm(app, form);
        // A kept token makes the page act as signed in when it calls the server.
        DataHelper.setStringSF(app, "TOKEN", "order-home-token");
        JsonObject tariff = new JsonObject();
        tariff.addProperty("city_id", 1);
        tariff.addProperty("order_vehicle_id", 12);
        tariff.addProperty("start_distance_m", 5000);
        tariff.addProperty("start_price_fen", 3000);
        tariff.addProperty("exceed_fen_per_km", 200);
        // Records are changed under the server's lock because its threads read them. vehicle_price
        // is cleared first so only this tariff prices vehicle 12. The city is added only when no
        // record with city_id 1 exists, so opening again adds no duplicate.
        synchronized (server) {
            server.records("vehicle_price").clear();
            server.records("vehicle_price").add(tariff);
            if (server.records("city").stream().noneMatch(city -> city.has("city_id") && city.get("city_id").getAsInt() == 1)) {
                server.records("city").add(JsonParser.parseString("{\"city_id\":1,\"name\":\"北京\",\"lat_lon\":{\"lat\":39.9,\"lon\":116.4},"
                        + "\"vehicle_item\":[{\"order_vehicle_id\":12,\"standard_order_vehicle_id\":12,\"name\":\"小面包车\",\"vehicle_std_item\":[]}]}").getAsJsonObject());
            }
        }

        // The config is added without the lock and only for the test that passes one; that test
        // removes it again at its end.
        if (extendServiceConfig != null) {
            server.records("extend_service_config").add(extendServiceConfig);
        }
        Intent intent = new Intent(app, MvvmOrderHomeActivity.class);
        // An empty bundle is put on the intent so the page gets non-null extras while reading its
        // stops and vehicle from the kept form.
        intent.putExtras(new Bundle());
        // setup runs create, start and resume; the controller is kept so the After method can
        // destroy the page.
        ActivityController<MvvmOrderHomeActivity> page = Robolectric.buildActivity(MvvmOrderHomeActivity.class, intent).setup();
        pages.add(page);
        return page.get();
    }

    @Test
    public void pricesTheKeptStopsAndRefreshesAChangedCity() throws Exception {
        MvvmOrderHomeActivity home = open(null);
        StringBuilder shown = new StringBuilder();
        texts(home.findViewById(R.id.order_home_content), shown);
        // The bar after each text means the name and address must be adjacent visible texts, not
        // just present somewhere on the page.
        assertTrue(shown.toString(), shown.toString().contains("东门仓库|北京市东门仓库|"));
        assertTrue(shown.toString(), shown.toString().contains("西街门店|北京市西街门店|"));
        TextView price = home.findViewById(R.id.tv_order_home_price);
        await(() -> price.getText().length() > 0);
        // The server log shows the price call with 0 after it; its text is also the assertion
        // message, so a failure shows every call made.
        assertTrue(server.log().toString(), server.log().toString().contains("order_price_calculate -> 0"));
        // 36 is what the page shows for the kept tariff, a start price of 3000 fen for 5000 m and
        // 200 fen for each km beyond it; changing those numbers or the stops' coordinates changes
        // it.
        assertEquals("36", price.getText().toString());

        // The dialog is shown by the page's event-bus handler for this event name, not by a server
        // reply.
        EventBus.getDefault().post(new OrderEvent("event_show_cityinfo_change_dialog"));
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("城市信息有变更，请重新确认订单", ((TextView) dialog.findViewById(R.id.tv_note_bold)).getText().toString());
        // The log's size is taken before the click, and log(asked) is read from that size, so only
        // calls made after the click are checked.
        int asked = server.log().size();
        dialog.findViewById(R.id.btn).performClick();
        assertFalse(dialog.isShowing());
        await(() -> server.log(asked).toString().contains("city_info"));
        assertTrue(server.log(asked).toString(),
                server.log(asked).toString().contains("city_info -> 0"));
    }

    /** The city's activity magnet opens its link and its close hides it; back leaves the page, not while a stop is dragged. */
    @Test
    public void theActivityMagnetOpensItsLinkAndBackLeaves() throws Exception {
        JsonObject config = JsonParser.parseString("{\"cityId\":\"1\",\"activity_config\":{\"id\":7,"
                + "\"img_url\":\"https://example.com/task.png\",\"url\":\"https://example.com/task\",\"url_type\":1}}").getAsJsonObject();
        MvvmOrderHomeActivity home = open(config);
        View container = home.findViewById(R.id.order_home_magnet_container);
        View magnet = home.findViewById(R.id.order_home_magnet);
        await(() -> container.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, container.getVisibility());

        // DOWN and UP are dispatched straight to the magnet at the same point, which it takes as a
        // tap and answers by starting its link.
        magnet.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        magnet.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent link = shadowOf(home).getNextStartedActivity();
        // before the privacy consent the link opens in a viewer, after it in the app's web page
        String opened = link.getData() != null ? link.getDataString() : link.getStringExtra("url");
        assertTrue(String.valueOf(link), String.valueOf(opened).startsWith("https://example.com/task"));
        home.findViewById(R.id.order_home_magnet_close).performClick();
        assertEquals(View.GONE, magnet.getVisibility());

        // The view model is reached through the page's mViewModel field so its drag flag can be
        // set directly.
        OrderHomeActivityViewModel viewModel = ReflectionHelpers.getField(home, "mViewModel");
        viewModel.isDraging = true;
        home.findViewById(R.id.order_home_back).performClick();
        // While a stop is dragged, back is ignored and the page keeps running.
        assertFalse(home.isFinishing());
        viewModel.isDraging = false;
        home.findViewById(R.id.order_home_back).performClick();
        assertTrue(home.isFinishing());
        server.records("extend_service_config").remove(config);
    }
}
