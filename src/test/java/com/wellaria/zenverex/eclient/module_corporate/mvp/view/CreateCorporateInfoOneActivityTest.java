/*
 * Opens the company creation page by its route with a city seeded on the local API server and
 * fills it in as a user would: a name, a staff size and a place from their dialogs, and a
 * founder's name. The confirm button stays disabled until the founder's name is typed, and saving
 * closes the page and leaves a company record on the server.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import app.drawable.ViewIds;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import router.RouteNavigator;

/** The company creation page, opened by its route, picks a staff size and a place of business and keeps the company. */
@RunWith(RobolectricTestRunner.class)
public class CreateCorporateInfoOneActivityTest {

    /**
     * Polls the condition up to 200 times, idling the main looper and sleeping 25 ms each time,
     * about 5 seconds in all, then asserts its last value.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void createsACompany() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject city = new JsonObject();
        city.addProperty("city_id", "1001");
        city.addProperty("name", "杭州");
        city.addProperty("province", "浙江");
        city.add("lat_lon", JsonParser.parseString("{\"lat\":30.2741,\"lon\":120.1551}"));
        synchronized (server) {
            // The company list is emptied, so the record found below comes from this save.
            server.records("ep").clear();
            server.records("city").add(city);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("intent_create_corporate_source", 1);
        RouteNavigator.getInstance().build("/corporate/CreateCorporateInfoOneActivity").with(bundle).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CreateCorporateInfoOneActivity.class.getName(), opened.getComponent().getClassName());

        CreateCorporateInfoOneActivity page = Robolectric.buildActivity(CreateCorporateInfoOneActivity.class, opened).setup().get();
        // The page's region list must be loaded before the place dialog is opened.
        await(() -> page.regionList != null);
        page.tv_corporate_name.setText("远航物流");
        page.tv_staff_size.performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        // Confirming the size dialog without changing it sets staffScale to 1.
        sizes.findViewById(ViewIds.okBtn).performClick();
        assertEquals("1", page.staffScale);
        page.tv_corporate_address.performClick();
        Dialog places = ShadowDialog.getLatestDialog();
        // The place dialog must be a new dialog and not the size dialog again before its OK is
        // clicked.
        assertTrue(places != sizes);
        places.findViewById(ViewIds.okBtn).performClick();
        // With a name, a size and a place set, the button is still disabled until the founder's
        // name is typed.
        assertFalse(page.btn_one_affirm.isEnabled());
        page.tv_establish_name.setText("陈九");
        assertTrue(page.btn_one_affirm.isEnabled());
        page.btn_one_affirm.performClick();
        await(page::isFinishing);
        synchronized (server) {
            // The kept record has the typed name, the size 1, a positive city id from the chosen
            // place and the founder as create_user.
            assertTrue(server.records("ep").stream().anyMatch(ep -> ep.get("name").getAsString().equals("远航物流")
                    && ep.get("staff_scale").getAsString().equals("1") && ep.get("city_id").getAsInt() > 0
                    && ep.get("create_user").getAsString().equals("陈九")));
        }
    }
}
