package com.wellaria.zenverex.eclient.module_address.mvp.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eapp.address.SearchAddressAdapter;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.util.ParamsUtil;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.mapbusiness.utils.CoordinateConvertUtils;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.StopAddressUtil;
import com.wellaria.zenverex.mb.euselectpoi.widget.NonOperatingAreaDialog;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The add-address screen, reached by its route as the home screen reaches it, lists the places
 * that confirmed stops sent to the search history; on an autocar order a place picked there snaps
 * to the docking point that the address API finds near it, and one with none near shows the city's
 * operating areas; the labels of the kept addresses are
 * offered as chips; the first-time guide lies over the page and closes on 我知道了.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressSdkActivityTest {

    /**
     * Polls the condition up to 200 times, 25 ms apart (about 5 s), idling the main looper each
     * round. Callbacks posted from network threads only run while the looper is idled.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Fails the test if the condition still does not hold once the polling runs out.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Starts the local server, then the startup jobs in the order the app needs them.
     */
    private static LocalApiServer start(Application app) throws Exception {
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The URL that the server publishes as a system property is stored as base_url before
        // MapJob runs, so the app's requests reach the local server.
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        new MapJob().init(app);
        return server;
    }

    @Test
    public void theScreenListsThePlacesSearchedBefore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = start(app);

        // A loading point confirmed before, as the add-address page uploads it.
        Stop stop = new Stop();
        stop.setName("三号仓");
        stop.setAddress("工业大道 12 号");
        stop.setCity("北京");
        stop.setLocation(new Location(39.9, 116.4));
        // Uploads the stop the way a confirmed stop is uploaded. The wait below holds until the
        // server has recorded it, so the screen can read it back on open.
        StopAddressUtil.uploadSearchHistory(0, stop, 0);
        await(() -> server.records("search_history").size() == 1);

        // As on a device, the screens open only when declared.
        shadowOf(app).checkActivities(true);
        RouteNavigator.getInstance().build("/eMapSelect/PickAddAddressSdkActivity").withInt("CHECK_POINT", 0).navigation(app);
        // navigation only records the Intent under Robolectric, so the activity is built from that
        // Intent with a full setup.
        Intent started = shadowOf(app).getNextStartedActivity();
        AddAddressSdkActivity screen = Robolectric.buildActivity(AddAddressSdkActivity.class, started).setup().get();
        shadowOf(app).checkActivities(false);

        // The history rows are the list's data; the list's header (the form) fills the screen above them.
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The adapter may be set or replaced after setup, so the wait holds until it is a
        // SearchAddressAdapter whose items include the uploaded place.
        await(() -> list.getAdapter() instanceof SearchAddressAdapter
                && ((SearchAddressAdapter) list.getAdapter()).items.stream().anyMatch(item -> "三号仓".equals(item.getName())));
    }

    @Test
    public void anAutocarPlaceSnapsToTheKeptAddressNearIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = start(app);
        Stop stop = new Stop();
        stop.setName("南仓");
        stop.setAddress("港口路 2 号");
        stop.setCity("上海");
        stop.setLocation(new Location(31.2304, 121.4737));
        StopAddressUtil.uploadSearchHistory(0, stop, 0);
        // A usual address some 11 m north of that place (GCJ-02, as the docking request sends it).
        Location gcj = CoordinateConvertUtils.wgs84ToGcj02(31.2304, 121.4737);
        JsonObject kept = JsonParser.parseString("{\"name\":\"东门月台\",\"addr\":\"港口路 8 号\",\"lat_lon_gcj\":{\"lat\":"
                + (gcj.getLatitude() + 0.0001) + ",\"lon\":" + gcj.getLongitude() + "}}").getAsJsonObject();
        synchronized (server) {
            server.records("usual_address").add(kept);
        }

        RouteNavigator.getInstance().build("/eMapSelect/PickAddAddressSdkActivity").withInt("CHECK_POINT", 0)
                .withInt("bizType", 1).navigation(app);
        AddAddressSdkActivity screen = Robolectric.buildActivity(AddAddressSdkActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        await(() -> ((SearchAddressAdapter) list.getAdapter()).items.stream().anyMatch(item -> "南仓".equals(item.getName())));
        SearchAddressAdapter adapter = (SearchAddressAdapter) list.getAdapter();
        SearchItem picked = adapter.items.stream().filter(item -> "南仓".equals(item.getName())).findFirst().get();
        // Calls the adapter's click listener directly with the picked item instead of dispatching
        // a touch to its row.
        adapter.itemClickListener.onItemClick(null, picked, 1);

        TextView name = screen.findViewById(R.id.et_poi_name);
        TextView tip = screen.findViewById(R.id.tv_address_distance_tips_msg);
        await(() -> "东门月台".equals(name.getText().toString()));
        // "11米" is the 0.0001° offset set above. The tip text is passed as the failure message so
        // that a mismatch shows it.
        assertTrue(tip.getText().toString(), tip.getText().toString().startsWith("从【南仓】出发11米"));
    }

    @Test
    public void anAutocarPlaceWithNoDockingPointNearShowsTheCitysKeptOperatingAreas() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = start(app);
        // 上海's id, as the map module keeps the city list's ids
        PrefsHelper.get("phone.prefs").putString2(ParamsUtil.CITYLIST_IDS_MAP, "{\"上海\":1002}");
        Stop stop = new Stop();
        stop.setName("北仓");
        stop.setAddress("江杨路 9 号");
        stop.setCity("上海");
        stop.setLocation(new Location(31.40, 121.40));
        StopAddressUtil.uploadSearchHistory(0, stop, 0);
        // A 5000 m fence centred far from the picked point (31.40, 121.40). With no kept address
        // near the point, the screen falls back to the city's areas.
        JsonObject fence = JsonParser.parseString("{\"city_id\":1002,\"fence_id\":\"F1\",\"fence_name\":\"临港园区\","
                + "\"lat\":30.90,\"lon\":121.93,\"radius_m\":5000}").getAsJsonObject();
        synchronized (server) {
            server.records("fence").add(fence);
        }
        try {
            RouteNavigator.getInstance().build("/eMapSelect/PickAddAddressSdkActivity").withInt("CHECK_POINT", 0)
                    .withInt("bizType", 1).navigation(app);
            AddAddressSdkActivity screen = Robolectric.buildActivity(AddAddressSdkActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView list = screen.findViewById(R.id.recycler);
            await(() -> ((SearchAddressAdapter) list.getAdapter()).items.stream().anyMatch(item -> "北仓".equals(item.getName())));
            SearchAddressAdapter adapter = (SearchAddressAdapter) list.getAdapter();
            adapter.itemClickListener.onItemClick(null, adapter.items.stream().filter(item -> "北仓".equals(item.getName())).findFirst().get(), 1);

            // The dialog appears asynchronously after the pick, so the wait also checks that it is
            // showing, not just created.
            await(() -> ShadowDialog.getLatestDialog() instanceof NonOperatingAreaDialog && ShadowDialog.getLatestDialog().isShowing());
            TextView areas = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
            assertTrue(areas.getText().toString(), areas.getText().toString().equals("运营区：临港园区"));
        } finally {
            synchronized (server) {
                server.records("fence").remove(fence);
            }
        }
    }

    @Test
    public void theLabelsOfKeptAddressesAreOffered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = start(app);
        synchronized (server) {
            // A kept address whose label_content should become a chip.
            server.records("usual_address").add(JsonParser.parseString("{\"name\":\"冷库\",\"label_content\":\"夜间收货\"}").getAsJsonObject());
        }

        RouteNavigator.getInstance().build("/eMapSelect/PickAddAddressSdkActivity").withInt("CHECK_POINT", 0).navigation(app);
        AddAddressSdkActivity screen = Robolectric.buildActivity(AddAddressSdkActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        FlexboxLayout labels = screen.findViewById(R.id.flexbox_label);
        // Each chip is a child of the FlexboxLayout, and its text sits in tv_label. The first chip
        // must carry the seeded label.
        await(() -> labels.getChildCount() > 0
                && "夜间收货".equals(((TextView) labels.getChildAt(0).findViewById(R.id.tv_label)).getText().toString()));
    }

    @Test
    public void theFirstTimeGuideClosesOnItsButtonAndTheFormShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(app);
        // Clearing the flag makes the screen show its first-time guide again.
        PrefsHelper.get("phone.prefs").putBoolean2("has_show_add_address_guide", false);
        RouteNavigator.getInstance().build("/eMapSelect/PickAddAddressSdkActivity").withInt("CHECK_POINT", 0).navigation(app);
        AddAddressSdkActivity screen = Robolectric.buildActivity(AddAddressSdkActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The guide is added after setup, so the wait holds until its button exists.
        await(() -> screen.findViewById(R.id.tv_done) != null);
        View done = screen.findViewById(R.id.tv_done);
        // A true result from getGlobalVisibleRect means the button is actually on screen, not just
        // in the view tree.
        assertTrue(done.getGlobalVisibleRect(new Rect()));
        done.performClick();
        ShadowLooper.idleMainLooper();
        // The guide is removed from the hierarchy, not just hidden, so its button can no longer be
        // found.
        assertNull(screen.findViewById(R.id.tv_done));
        // Once the guide is gone, the list that carries the form is visible.
        assertTrue(screen.findViewById(R.id.recycler).getGlobalVisibleRect(new Rect()));
    }
}
