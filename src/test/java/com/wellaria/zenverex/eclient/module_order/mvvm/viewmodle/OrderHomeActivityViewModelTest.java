/*
 * Checks how the order home view model picks a one-price offer for the pickup time, against a
 * local API server that holds the offers. The test starts the server and the startup jobs, then
 * seeds two offers. It builds the view model with Beijing's city, vehicle 12, two stops and a
 * one-price quote. It then calls getOnePriceList twice. The first call uses a time that has an
 * offer. The second uses a time that has none. After each call it checks both the view model's
 * form and the form saved through ESharedUtil.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.client.core.corporate.order.data.model.OrderModel;
import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The MVVM order home's pickup time on a one-price order (the service part's reservation tap asks
 * getOnePriceList): the offers by time (oneprice_time_and_price) keep the chosen time's offer on the
 * form, and a time without an offer takes the first offer and turns the time to now.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHomeActivityViewModelTest {

    /**
     * Polls the condition up to 200 times, idling the main looper and sleeping 25 ms each round,
     * so it waits about 5 seconds at most. It never fails on its own; the assertions that follow
     * report a timeout. The last idle runs even when the condition already holds, so posted work
     * still finishes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Every stop is in city id 1, the same id as the single open city registered in the test, so
     * the stops match the order city.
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

    /**
     * One record of the server's "one_price_time" collection. City 1 and vehicle 12 match the view
     * model's orderCity and vehicleId. calc_time is in seconds, while the form's timestamp is in
     * milliseconds.
     */
    private static JsonObject offer(long calcTime, int fen) {
        JsonObject offer = new JsonObject();
        offer.addProperty("city_id", 1);
        offer.addProperty("order_vehicle_id", 12);
        offer.addProperty("calc_time", calcTime);
        offer.addProperty("one_price_fen", fen);
        return offer;
    }

    @Test
    public void keepsTheChosenTimesOfferElseTakesTheFirstAtNow() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        new MapJob().init(app);
        OpenCityItem beijing = new OpenCityItem();
        beijing.setName("北京");
        beijing.setCity_id(1);
        ESharedUtil.setVanCityList(Collections.singletonList(beijing));
        // The chosen time is two hours ahead, in seconds. For example, with now at 1,000,000 s it
        // is 1,007,200 s.
        long chosen = System.currentTimeMillis() / 1000 + 2 * 3600;
        // The collection is cleared and refilled while holding the server's lock. The chosen time
        // gets 6000 fen. The time one hour earlier gets 5000 fen and is added second.
        synchronized (server) {
            server.records("one_price_time").clear();
            server.records("one_price_time").add(offer(chosen, 6000));
            server.records("one_price_time").add(offer(chosen - 3600, 5000));
        }
        OrderHomeActivityViewModel vm = new OrderHomeActivityViewModel(app, new OrderModel(app));
        vm.orderCity = "北京";
        vm.vehicleId = 12;
        vm.tempAddressInfo.put(0, stop("东门仓库", "39.90", "116.40"));
        vm.tempAddressInfo.put(1, stop("西街门店", "39.95", "116.45"));
        // hitOnePrice 1 marks the quote as one-price, with a single onePriceItem whose calc_time
        // is 0.
        vm.priceInfo = EGsonUtil.getGson().fromJson("{\"price_calculate_id\":\"p1\",\"hitOnePrice\":1,\"onePriceItem\":[{\"calc_time\":0}]}",
                PriceCalculateEntity.class);

        // The offer's seconds become the form's milliseconds: 1,007,200 s gives 1,007,200,000 ms.
        vm.orderForm.setTimestamp(chosen * 1000);
        vm.getOnePriceList();
        await(() -> vm.orderForm.getOnePriceItem() != null);
        // The server log is the failure message, so a failed match shows which requests were made.
        assertEquals(server.log().toString(), 6000, vm.orderForm.getOnePriceItem().getOne_price_fen());
        assertEquals(chosen * 1000, vm.orderForm.getTimestamp());
        assertEquals(6000, ESharedUtil.getOrderForm(app).getOnePriceItem().getOne_price_fen());

        // Half an hour after the chosen time: 1,007,200 + 1,800 = 1,009,000 s, a time that no
        // record carries.
        long unoffered = (chosen + 1800) * 1000;
        vm.orderForm.setTimestamp(unoffered);
        // Clearing the earlier offer means the 5000 read below can only come from this second
        // request, not from the first one's 6000.
        vm.orderForm.setOnePriceItem(null);
        vm.getOnePriceList();
        // The wait ends on the time changing, because the fallback moves the time away from the
        // unoffered value.
        await(() -> vm.orderForm.getTimestamp() != unoffered);
        assertNotEquals(unoffered, vm.orderForm.getTimestamp());
        // The fallback expects 5000, the offer an hour earlier, although it was added second.
        assertEquals(5000, vm.orderForm.getOnePriceItem().getOne_price_fen());
        assertEquals(vm.orderForm.getTimestamp(), ESharedUtil.getOrderForm(app).getTimestamp());
    }
}
