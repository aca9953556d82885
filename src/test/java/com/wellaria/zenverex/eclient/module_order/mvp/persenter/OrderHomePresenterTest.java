/*
 * Checks that asking the order home presenter for the open cities, given a city id and a vehicle
 * id, reports that city's info to the view and stores the order city, vehicle and city info in
 * shared preferences. The city is first created on the local API server with a direct HTTP
 * request, and the id the server assigns becomes the id the presenter is asked about. The
 * presenter then answers through the view's callbacks, each of which adds a line to a list. The
 * test polls the main looper until the first line arrives and then checks both that line and the
 * stored values.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.InsuranceInfo;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_order.mvp.contract.OrderHomeContract;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TimeAndPrices;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import localapi.LocalApiServer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The order home's presenter: switching the order city loads the open cities and the city's info. */
@RunWith(RobolectricTestRunner.class)
public class OrderHomePresenterTest {

    /**
     * Lines recorded by the view's callbacks; the wait loop stops on the first one.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * Set only once the city exists on the server; before that, getActivity returns null.
     */
    private Activity activity;

    /**
     * Each callback records a short line, and the city callbacks include their id, name or error,
     * so a failure message shows what the server returned.
     */
    private final OrderHomeContract.View view = new OrderHomeContract.View() {
        @Override public Activity getActivity() { return activity; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void hideMyLoadingDialog() { }
        @Override public void placeOrderSuccess(PriceCalculateEntity priceInfo) { seen.add("price"); }
        @Override public void placeOrderFail(int retCode, String message) { seen.add("price failed " + message); }
        @Override public void getInsuranceSuccess(List<InsuranceInfo> infos) { seen.add("insurance"); }
        @Override public void getInsuranceFail(int retCode, String message) { seen.add("insurance failed"); }
        @Override public void vanOrderDetailSuccess() { seen.add("detail"); }
        @Override public void vanOrderDetailFail(int retCode, String message) { seen.add("detail failed"); }
        @Override public void onepriceTimeSuccess(TimeAndPrices timeAndPrices) { seen.add("time"); }
        @Override public void onepriceTimeFail(int retCode, String message) { seen.add("time failed"); }
        @Override public void cityInfoItemSuccess(CityInfoItem item) { seen.add("city " + item.getCity_id() + " " + item.getName()); }
        @Override public void cityInfoItemFail(int retCode, String message) { seen.add("city failed " + retCode + " " + message); }
        @Override public void reservationsLifeCycleSuccess(OrderLifeCycle orderLifeCycle) { seen.add("life cycle"); }
        @Override public void reservationsLifeCycleFail(int retCode, String message) { seen.add("life cycle failed"); }
    };

    @Test
    public void switchingTheOrderCityLoadsItsInfo() throws Exception {
        LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        // Creates the city on the server directly over HTTP, outside the app's own network stack,
        // using the base URL that the server publishes as a system property.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + "?_m=city&_a=create").openConnection();
        // Allowing output makes HttpURLConnection send a POST with the JSON body written below.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The coordinates are sent in the lat_lon object, next to the name that the callback later
        // echoes back.
        connection.getOutputStream().write("{\"name\":\"苏州\",\"lat_lon\":{\"lat\":31.2989,\"lon\":120.5853}}".getBytes(StandardCharsets.UTF_8));
        // The stand-in keeps the city under the "city_id" that it assigns, which the app asks for.
        String cityId = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("city_id").getAsString();
        // The view hands this activity to the presenter, and the stored values are read back
        // through it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first constructor argument is an empty lambda, and the view above is the second.
        OrderHomePresenter presenter = new OrderHomePresenter(() -> { }, view);
        // The error handler is set on the presenter's field before the request, since the
        // constructor does not take one.
        presenter.mErrorHandler = RxErrorHandler.builder().with(activity).build();

        // The second argument is the vehicle id, which comes back as the stored order form's
        // order_vehicle_id of 7.
        presenter.requestOpenCityList(cityId, "7");
        // Polls for up to about five seconds, running the main looper each time, until any
        // callback has recorded a line.
        for (int i = 0; i < 200 && seen.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        // A failure callback would record a "failed" line here, so only a successful lookup of the
        // created city passes.
        assertEquals("[city " + cityId + " 苏州]", seen.toString());
        assertEquals("苏州", SharedUtils.getOrderCity(activity));
        assertEquals(7, SharedUtils.getOrderForm(activity).getOrder_vehicle_id());
        // The server gives the id as a string, while the stored city info holds it as an int.
        assertEquals(Integer.parseInt(cityId), SharedUtils.getCityInfo(activity).getCity_id());
    }
}
