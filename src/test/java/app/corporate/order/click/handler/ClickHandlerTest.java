/*
 * Drives the MVVM order home page end to end under Robolectric against a LocalApiServer. open()
 * seeds sign-in, the city, two vehicles, a two-stop form and one tariff, then starts the page.
 * Each test waits with await() for the view model's pricing flag, then acts through the page's
 * views or the event bus. It then checks the saved order form and the next started activity, and
 * @After destroys every page started.
 */
package app.corporate.order.click.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.ITimePickItem;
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
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.MvvmOrderHomeActivity;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.utils.EventBusUtils;

import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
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

/**
 * The MVVM place-order home's parts as the user works them: a place picked for a stop (the place
 * picker's answer) replaces it and the order is priced again; "use now" on a priced order keeps it
 * as an order ten minutes ahead and opens the confirm page, and so does the time picker's "now" entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

    /** The pages started here; they leave the event bus when destroyed, so later tests' events don't reach them. */
    private final List<ActivityController<MvvmOrderHomeActivity>> pages = new ArrayList<>();

    @After
    public void destroyThePages() {
        // Destroying runs each page's teardown, which is what takes it off the event bus.
        pages.forEach(ActivityController::destroy);
        pages.clear();
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms, so it waits at most about
     * 5 seconds. It never fails itself; the asserts after it do.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // One last idle so main-thread work posted by the final step has run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The stop's city id 1 matches the Beijing entry and city info that open() stores.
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
        // The same id is used for the order vehicle and the standard vehicle, as the form below
        // also does for 12.
        vehicle.setOrder_vehicle_id(id);
        vehicle.setStandard_order_vehicle_id(id);
        vehicle.setName(name);
        vehicle.setVehicle_std_item(new ArrayList<>());
        return vehicle;
    }

    private LocalApiServer server;

    /** Signed in, the city, its tariff and a form of two stops kept, the page started by its intent. */
    private MvvmOrderHomeActivity open() throws Exception {
        // A new local server is started per call; the page's requests, such as pricing, are
        // answered and logged by it.
        server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        new MapJob().init(app);
        // Sets the router's internal context field directly, alongside the ARouterJob init above.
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
        SharedUtils.saveOrderForm(app, form);
        DataHelper.setStringSF(app, "TOKEN", "order-home-token");
        JsonObject tariff = new JsonObject();
        tariff.addProperty("city_id", 1);
        tariff.addProperty("order_vehicle_id", 12);
        // start_distance_m 5000, start_price_fen 3000 and exceed_fen_per_km 200 set the pricing
        // the first assertion below reads.
        tariff.addProperty("start_distance_m", 5000);
        tariff.addProperty("start_price_fen", 3000);
        tariff.addProperty("exceed_fen_per_km", 200);
        // Cleared first so this tariff for vehicle 12 is the only vehicle_price record.
        server.records("vehicle_price").clear();
        server.records("vehicle_price").add(tariff);

        Intent intent = new Intent(app, MvvmOrderHomeActivity.class);
        intent.putExtra("fromPage", "首页");
        // setup() runs create, start and resume on an activity started by this intent, as a real
        // launch would.
        ActivityController<MvvmOrderHomeActivity> page = Robolectric.buildActivity(MvvmOrderHomeActivity.class, intent).setup();
        // Kept so destroyThePages can tear it down after the test.
        pages.add(page);
        return page.get();
    }

    @Test
    public void aPickedPlaceReplacesTheStopAndUseNowOpensTheConfirmPage() throws Exception {
        MvvmOrderHomeActivity home = open();
        // The view model is read from the activity's private field by reflection.
        OrderHomeActivityViewModel viewModel = ReflectionHelpers.getField(home, "mViewModel");
        await(() -> viewModel.isPriceCal);
        // The shown 36 is above the 3000 fen start price (30), so the stops' distance beyond 5000
        // m is charged at 200 fen a km.
        assertEquals("36", home.priceView.priceText.getText().toString());

        // The place picker's answer for stop 1, as PickLocationActivity posts it.
        Stop picked = new Stop();
        picked.setName("南站货场");
        picked.setAddress("北京市南站货场");
        picked.setCity("北京");
        picked.setSrc_tag("search");
        picked.setLocation(new Location(39.86, 116.38));
        picked.setLatLonGcj(new Location(39.86, 116.38));
        HashMap<String, Object> answer = new HashMap<>();
        answer.put("FROM_PAGE", 0);
        // mapIndex 1 targets the second stop, index 0 being the first.
        answer.put("mapIndex", 1);
        answer.put("mapStop", picked);
        // Log size before the post, so server.log(priced) holds only the requests made after it.
        int priced = server.log().size();
        // Reset so the next await waits for a new pricing instead of returning at once.
        viewModel.isPriceCal = false;
        EventBusUtils.post(new HashMapEvent("mapStops", answer));
        await(() -> viewModel.isPriceCal);
        assertEquals("南站货场", viewModel.tempAddressInfo.get(1).getName());
        // Both the view model's stop list and the saved order form must carry the picked place.
        assertEquals("南站货场", ESharedUtil.getOrderForm().getAddressInfos().get(1).getName());
        // The log is the failure message, so a failed check shows which requests were made.
        assertTrue(server.log(priced).toString(),
                server.log(priced).contains("POST order_price_calculate -> 0"));

        // Taken before the tap, so it is a lower bound for the time the order keeps.
        long tapped = System.currentTimeMillis();
        home.serviceView.nowButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderConfirm2ndActivity.class.getName(), next.getComponent().getClassName());
        OrderForm kept = ESharedUtil.getOrderForm();
        assertEquals(0, kept.getIs_subscribe());
        // 10 * 60 * 1000 = 600000 ms: the kept time is at least ten minutes after the tap.
        assertTrue(kept.getTimestamp() >= tapped + 10 * 60 * 1000);
    }

    /** 预约 on a small car opens its time picker; submitted on its first entry, "现在", the order is one for now, not a booking. */
    @Test
    public void theTimePickersNowEntryKeepsTheOrderForNow() throws Exception {
        MvvmOrderHomeActivity home = open();
        OrderHomeActivityViewModel viewModel = ReflectionHelpers.getField(home, "mViewModel");
        // Also waits for mOrderLifeCycle to exist before tapping reservation, not only for
        // pricing.
        await(() -> viewModel.isPriceCal && viewModel.mOrderLifeCycle != null);

        home.serviceView.reservationButton.performClick();
        ShadowLooper.idleMainLooper();
        // For the small car the picker is a PopupWindow; confirming without scrolling submits its
        // first entry.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(ViewIds.bottomconfirm).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderConfirm2ndActivity.class.getName(), next.getComponent().getClassName());
        // is_subscribe 0 is the same value the "use now" test expects for an order for now.
        assertEquals(0, ESharedUtil.getOrderForm().getIs_subscribe());
    }

    /** 预约 on a big car opens its day-and-time dialog: a time tapped on the next day, then another day looked at and the next day again, is the time the order keeps. */
    @Test
    public void theBigCarPickersTappedTimeIsKeptAfterLookingAtAnotherDay() throws Exception {
        MvvmOrderHomeActivity home = open();
        OrderHomeActivityViewModel viewModel = ReflectionHelpers.getField(home, "mViewModel");
        await(() -> viewModel.isPriceCal && viewModel.mOrderLifeCycle != null);
        // The chosen vehicle is a big car.
        viewModel.isTruck = 1;

        home.serviceView.reservationButton.performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView days = picker.findViewById(ViewIds.rv_date);
        RecyclerView times = picker.findViewById(ViewIds.rv_price);
        // Day position 1 is the next day; its times must load before the time list is read.
        days.getLayoutManager().findViewByPosition(1).performClick();
        ShadowLooper.idleMainLooper();
        // The item is read before its view is tapped, so the expected time is fixed independently
        // of the picker's state.
        ITimePickItem tapped = (ITimePickItem) ((BaseQuickAdapter) times.getAdapter()).getItem(2);
        times.getLayoutManager().findViewByPosition(2).performClick();
        // Looking at day 0 and then back at day 1 is the sequence that must not lose the tapped
        // time.
        days.getLayoutManager().findViewByPosition(0).performClick();
        ShadowLooper.idleMainLooper();
        days.getLayoutManager().findViewByPosition(1).performClick();
        ShadowLooper.idleMainLooper();
        picker.findViewById(ViewIds.confirm).performClick();
        ShadowLooper.idleMainLooper();

        // calc_time is in seconds and the form's timestamp in milliseconds, hence the
        // multiplication by 1000.
        assertEquals(tapped.getCalc_time() * 1000L, ESharedUtil.getOrderForm().getTimestamp());
    }
}
