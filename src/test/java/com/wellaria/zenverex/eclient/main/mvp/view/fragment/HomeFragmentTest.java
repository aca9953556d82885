/*
 * Attaches HomeFragment to a bare FragmentActivity while a LocalApiServer holds a certified
 * company user, a city 7701 with two vehicles, and notices for cities 7701 and 7702. The app's
 * stored open-city list and its order city both name 东营 with id 7701, so that city's vehicles and
 * notice are the ones expected on the tab. Each check polls through await because answers arrive
 * off the main thread.
 */
package com.wellaria.zenverex.eclient.main.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.List;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old home tab of a company's administrator (role 1): the company from the user's info,
 * certified; the city's vehicles, notices and the company's asset card, each from the API.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each running queued main-thread work and then sleeping 25 ms; the
        // condition is checked before every round.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Checked once more after the loop, so a condition met during the last sleep still passes.
        assertTrue(done.getAsBoolean());
    }

    @After
    public void signOut() {
        KVManager.getDefaultKV().remove("TOKEN");
        // The role is set to an empty string rather than removed, unlike the token.
        KVManager.getDefaultKV().put("role", "");
    }

    @Test
    public void itShowsTheCompanyTheCitysVehiclesAndNotices() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000077");
        user.addProperty("token", "token-of-the-old-home-tab");
        user.addProperty("name", "测试企业");
        // verify 3 is the value the tab is expected to show as 已认证 below.
        user.addProperty("verify", 3);
        synchronized (server) {
            server.records("user").add(user);
            server.records("city").add(JsonParser.parseString("{\"city_id\":7701,\"name\":\"东营\",\"lat_lon\":{\"lat\":37.4347,\"lon\":118.6748},"
                    + "\"vehicle_item\":[{\"order_vehicle_id\":11,\"name\":\"小面包车\",\"vehicle_std_item\":[]},{\"order_vehicle_id\":12,\"name\":\"中面包车\",\"vehicle_std_item\":[]}]}").getAsJsonObject());
            server.records("home_notice").add(JsonParser.parseString("{\"city_id\":7701,\"ad_id\":5,\"ad_name\":\"春节期间正常营业\"}").getAsJsonObject());
            // This notice belongs to city 7702; the notice checked below must be the 7701 one.
            server.records("home_notice").add(JsonParser.parseString("{\"city_id\":7702,\"ad_id\":6,\"ad_name\":\"别的城市\"}").getAsJsonObject());
        }
        List<OpenCityItem> cities = GsonUtil.getGson().fromJson("[{\"city_id\":7701,\"name\":\"东营\"}]",
                new TypeToken<List<OpenCityItem>>() {
                }.getType());
        ESharedUtil.setVanCityList(cities);
        // The order city is given by name, and 东营 is the only open city, with id 7701, matching
        // the seeded city and notice.
        ESharedUtil.setOrderCity("东营");
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-old-home-tab");
        KVManager.getDefaultKV().put("role", "1");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment tab = new HomeFragment();
        // commitNow runs the transaction at once, so the fragment's views exist when the polls
        // begin.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // getText returns a CharSequence, so contentEquals compares the text rather than the
        // object.
        await(() -> "测试企业".contentEquals(tab.tv_ep_name.getText()));
        assertEquals("已认证", tab.tv_ep_authentication.getText().toString());
        // Checked only after the company name has arrived, with role 1 stored above.
        assertEquals(View.VISIBLE, tab.ep_asset_card_layout.getVisibility());
        // A count of 2 matches the two vehicle_item entries of city 7701.
        await(() -> tab.vehicle_pager.getAdapter() != null && tab.vehicle_pager.getAdapter().getCount() == 2);
        await(() -> tab.ll_notice.getVisibility() == View.VISIBLE);
        // The carousel's current view is the notice on screen, read through its text field.
        TextView notice = tab.noticeCarouselView.getCurrentView().findViewById(com.wellaria.zenverex.eclient.R.id.tv_notice_text);
        assertEquals("春节期间正常营业", notice.getText().toString());
    }
}
