/*
 * Checks that a Paladin page's network request reaches the app's API and comes back with the
 * seeded data. The test starts a local API server and adds one city record to it. It then runs the
 * startup jobs in order, obtains the GNet service before the Paladin job, and calls the SDK's
 * network module directly with a callback that stores the answer. The main looper is pumped until
 * that callback fires. Every access to the server's records and log holds the server's lock.
 */
package com.wellaria.zenverex.eclient.module_paladin.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.lantatra.sdk.core.context.PLDJSBundle;
import com.lantatra.sdk.module.net.PLDNetworkModule;
import com.wellaria.zenverex.common.base.App;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PaladinJob;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ep.api.EpServiceApi;
import localapi.LocalApiServer;
import pldhost.PageHostFactory;

/** A Paladin page's network.request goes through the network adapter that the start hands the engine, to the app's API. */
@RunWith(RobolectricTestRunner.class)
public class PaladinNetAdapterTest {

    @Test
    public void aPagesRequestIsAnsweredByTheAppsApi() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        JsonObject city = new JsonObject();
        city.addProperty("city_id", 1001);
        city.addProperty("name", "北京");
        JsonObject latLon = new JsonObject();
        latLon.addProperty("lat", 39.9042);
        latLon.addProperty("lon", 116.4074);
        city.add("lat_lon", latLon);
        // The records are changed under the server's lock, the same lock the assertion takes later
        // to read the log.
        synchronized (server) {
            server.records("city").add(city);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Foundation and Argus come first and the Paladin job comes last, so the adapter that the
        // Paladin job hands the engine finds the app's network stack already built.
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        // The app's first GNet service sets GNet up, as the start's first requests do.
        ((App) app).getAppComponent().repositoryManager().obtainRetrofitServiceCompatGNet(EpServiceApi.class);
        new PaladinJob().init(app);

        AtomicReference<JSONObject> answer = new AtomicReference<>();
        // The request params go in as a JSON string built by toString, not as a nested object:
        // "_m" names the record set and "_a" the action.
        JSONObject params = new JSONObject()
                .put("_m", "city")
                .put("requestParams", new JSONObject().put("_a", "item_list").toString());
        // The engine makes the page's host and hands the page's call to its network module.
        PLDJSBundle page = new PLDJSBundle("EMyDriver-bundle", null, "assets:///EMyDriver-bundle.js", Collections.emptyMap());
        new PLDNetworkModule(PageHostFactory.getInstance().create(app, page, "", new HashMap<>(), null, null))
                .request(new JSONObject().put("method", "post").put("params", params), answer::set);
        // The loop makes at most 300 passes of 20 ms, about six seconds, and stops as soon as the
        // callback has set the answer. Each pass idles the main looper so callbacks posted there
        // can run.
        for (int i = 0; i < 300 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        synchronized (server) {
            // If no answer arrived, the failure message is the server's request log.
            assertNotNull(server.log().toString(), answer.get());
        }
        // A ret of 0 means success, and data.city_list must hold the seeded city's name.
        assertEquals(0, answer.get().getInt("ret"));
        assertTrue(answer.get().toString(), answer.get().getJSONObject("data").getJSONArray("city_list").toString().contains("北京"));
    }
}
