package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.MvvmOrderHomeActivity;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The MVVM order home's request observers on a refusal: a city that the API doesn't hold gives the
 * page no city (its stops are cleared to a blank start and end), an order to place again that it
 * doesn't hold closes the page with the API's message.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHomeObserversTest {

    /** The pages started here; they leave the event bus when destroyed, so later tests' events don't reach them. */
    private static final List<ActivityController<MvvmOrderHomeActivity>> pages = new ArrayList<>();

    @After
    public void destroyThePages() {
        pages.forEach(ActivityController::destroy);
        pages.clear();
    }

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

    private static String since(LocalApiServer server, int from) {
        List<String> log = server.log();
        return log.subList(from, log.size()).toString();
    }

    private static MvvmOrderHomeActivity start(Application app, String key, String value) {
        OpenCityItem beijing = new OpenCityItem();
        beijing.setName("北京");
        beijing.setCity_id(1);
        ESharedUtil.setVanCityList(Collections.singletonList(beijing));
        ESharedUtil.setOrderCity("北京");
        CityInfoItem cityInfo = new CityInfoItem();
        cityInfo.setCity_id(1);
        cityInfo.setVehicle_item(new ArrayList<>());
        SharedUtils.setCityInfo(app, cityInfo);
        OrderForm form = new OrderForm();
        form.setAddressInfos(new ArrayList<>(Arrays.asList(stop("东门仓库", "39.90", "116.40"), stop("西街门店", "39.95", "116.45"))));
        form.setOrder_vehicle_id(12);
        SharedUtils.saveOrderForm(app, form);
        Intent intent = new Intent(app, MvvmOrderHomeActivity.class);
        intent.putExtra(key, value);
        ActivityController<MvvmOrderHomeActivity> page = Robolectric.buildActivity(MvvmOrderHomeActivity.class, intent).setup();
        pages.add(page);
        return page.get();
    }

    @Test
    public void anUnknownCityClearsTheStopsAndAnUnknownOrderClosesThePage() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        new MapJob().init(app);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // City 1 leaves the API's records for this test (other tests may have kept it) and comes back.
        List<JsonObject> removed = new ArrayList<>();
        synchronized (server) {
            server.records("city").removeIf(city -> city.has("city_id") && city.get("city_id").getAsInt() == 1 && removed.add(city));
        }
        try {
            pageRules(server, app);
        } finally {
            synchronized (server) {
                server.records("city").addAll(removed);
            }
        }
    }

    private static void pageRules(LocalApiServer server, Application app) throws Exception {
        // The page asks for its city, which the API doesn't hold: the page gets no city and its
        // stops give way to a blank start and end.
        int from = server.log().size();
        MvvmOrderHomeActivity home = start(app, "fromPage", "首页");
        OrderHomeActivityViewModel vm = ReflectionHelpers.getField(home, "mViewModel");
        await(() -> vm.tempAddressInfo.get(0).getName() == null);
        assertTrue(since(server, from), since(server, from).contains("city_info -> 10001"));
        assertTrue(vm.orderForm.getAddressInfos().isEmpty());
        assertEquals(2, vm.tempAddressInfo.size());
        assertNull(vm.tempAddressInfo.get(0).getName());
        assertNull(vm.tempAddressInfo.get(1).getName());

        // An order to place again that the API doesn't hold: its message, and the page closes.
        int fromAgain = server.log().size();
        MvvmOrderHomeActivity again = start(app, "order_uuid", "no-such-order");
        await(again::isFinishing);
        assertTrue(again.isFinishing());
        assertTrue(since(server, fromAgain), since(server, fromAgain).contains("order_detail -> 10001"));
        assertTrue(ShadowToast.showedToast("no order no-such-order"));
    }
}
