package com.wellaria.zenverex.eclient.module_address.mvp.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eapp.address.SearchItemAdapter;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.StopAddressUtil;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The add-address screen, reached by its route as the home screen reaches it, lists the places
 * that confirmed stops sent to the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressSdkActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theScreenListsThePlacesSearchedBefore() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        new MapJob().init(app);

        // A loading point confirmed before, as the add-address page uploads it.
        Stop stop = new Stop();
        stop.setName("三号仓");
        stop.setAddress("工业大道 12 号");
        stop.setCity("北京");
        stop.setLocation(new Location(39.9, 116.4));
        StopAddressUtil.uploadSearchHistory(0, stop, 0);
        await(() -> server.records("search_history").size() == 1);

        RouteNavigator.getInstance().build("/eMapSelect/PickAddAddressSdkActivity").withInt("CHECK_POINT", 0).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        AddAddressSdkActivity screen = Robolectric.buildActivity(AddAddressSdkActivity.class, started).setup().get();

        // The history rows are the list's data; the list's header (the form) fills the screen above them.
        RecyclerView list = screen.findViewById(R.id.recycler);
        await(() -> list.getAdapter() instanceof SearchItemAdapter
                && ((SearchItemAdapter) list.getAdapter()).items.stream().anyMatch(item -> "三号仓".equals(item.getName())));
    }
}
