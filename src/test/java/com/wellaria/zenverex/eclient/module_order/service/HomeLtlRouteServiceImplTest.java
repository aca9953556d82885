/*
 * Checks the vehicle length and type picker that is reached through the HomeLtlRouteService route
 * service. The test seeds the server's "car_specific" records with one 4.2米 length for city 1001.
 * It registers that city as the order city and opens the picker with a previous choice. It then
 * waits for the popup, taps confirm without changing anything, and reads the JSON that the
 * callback returns. The answer must carry the previous choice's description and length, the
 * record's vehicle id, and a request to car/specific.
 */
package com.wellaria.zenverex.eclient.module_order.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.service.HomeLtlRouteService;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import router.RouteNavigator;

/**
 * The LTL carpool's vehicle picker, which the home's H5 asks for through the route service
 * /order/HomeLtlRouteService: the city's lengths and types come from the API, the last choice is
 * filled back in, and the confirmed choice goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLtlRouteServiceImplTest {

    /**
     * Same bounded wait as elsewhere: at most 200 rounds of idling the main looper and sleeping 25
     * ms, followed by one final idle.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void thePickerShowsTheCitysVehiclesAndHandsBackTheConfirmedChoice() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Sets ARouter's internal static context to this application through reflection, so routed
        // services that need a context get one.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // City 1001 is the only open city and is named like the order city, so the picker asks for
        // city 1001's vehicles.
        ESharedUtil.setVanCityList(Collections.singletonList(new Gson().fromJson("{\"city_id\":1001,\"name\":\"北京\"}", OpenCityItem.class)));
        ESharedUtil.setOrderCity("北京");
        // One length, 4.2米, with vehicle id 12 and two types. all_vehicle_std_item lists three
        // types.
        JsonObject vehicles = JsonParser.parseString("{\"city_id\":1001,"
                + "\"vehicle_item\":[{\"name\":\"4.2米\",\"standard_order_vehicle_id\":12,\"vehicle_std_item\":[{\"name\":\"厢式\"},{\"name\":\"平板\"}]}],"
                + "\"all_vehicle_std_item\":[{\"name\":\"厢式\"},{\"name\":\"平板\"},{\"name\":\"高栏\"}]}").getAsJsonObject();
        server.records("car_specific").clear();
        server.records("car_specific").add(vehicles);

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        HomeLtlRouteService service = RouteNavigator.getInstance().getService(HomeLtlRouteService.class);
        assertNotNull(service);
        // A one-element array lets the anonymous callback store its answer where the test thread
        // can read it.
        String[] answer = new String[1];
        // The previous choice is 4.2米 with the type 厢式 and vehicle id 0. The picker is expected to
        // fill it back in.
        service.openVehicleLengthType(page, "{\"minLength\":\"4.2米\",\"vehicleTypes\":[\"厢式\"],\"vehicleId\":0}",
                new HomeLtlRouteService.Callback() {
                    @Override
                    public void onSuccess(String msg) {
                        answer[0] = msg;
                    }

                    @Override
                    public void onCancel(String msg) {
                        // A cancel is prefixed, so a cancelled picker fails the assertions below
                        // instead of passing unnoticed.
                        answer[0] = "cancel " + msg;
                    }
                });
        // Robolectric's shadow application records the popup, so the test finds it without a view
        // reference.
        await(() -> Shadows.shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        assertNotNull(server.log().toString(), popup);

        View confirm = popup.getContentView().findViewById(ViewIds.btnConfirm);
        // Confirming without any tap means the answer can only come from the filled-back choice.
        confirm.performClick();
        await(() -> answer[0] != null);

        JsonObject chosen = JsonParser.parseString(answer[0]).getAsJsonObject();
        // The description joins the length with "以上" and the type after a full-width comma:
        // "4.2米以上，厢式".
        assertEquals(answer[0], "4.2米以上，厢式", chosen.get("desc").getAsString());
        assertEquals("4.2米", chosen.get("minLength").getAsString());
        // 12 comes from the server's record for 4.2米, not from the 0 that was passed in.
        assertEquals(12, chosen.get("vehicleId").getAsInt());
        assertTrue(server.log().toString(), server.log().toString().contains("car/specific"));
    }
}
