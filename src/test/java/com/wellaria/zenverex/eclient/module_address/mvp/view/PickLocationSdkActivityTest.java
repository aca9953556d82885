/*
 * Checks that a place picked for the address edit screen comes back into that screen's form. Setup
 * matches the history test, plus a saved open-city map and one stop uploaded to the search
 * history. The test waits until the server holds it. With activity declarations enforced, it opens
 * the edit screen by route, taps the place field and verifies that the picker was started. It
 * builds the picker from that intent and waits for the stop to be listed. Then it fires the
 * adapter's click listener directly and reads the edit screen's place and address fields.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.eapp.address.SearchAddressAdapter;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.keywordsearch.model.CityBaseItem;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.StopAddressUtil;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;

import java.util.Collections;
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
 * On the address book's edit screen, the place field opens the pick-a-place screen by its route;
 * the place picked there comes back into the form through the "mapStops" event.
 */
@RunWith(RobolectricTestRunner.class)
public class PickLocationSdkActivityTest {

    /**
     * Up to 200 rounds of idling and 25 ms sleeps, about 5 s, then asserts the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aPlacePickedForTheEditPageComesBackIntoItsForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        new MapJob().init(app);
        // The open cities, as the start keeps them, and an unloading place confirmed before in one.
        CityBaseItem beijing = new CityBaseItem();
        beijing.setCity_id(1);
        beijing.setName("北京");
        // The open cities are saved keyed by city id, here a single entry with id 1.
        EOrderFlowUtil.saveCityListItemsMap(app, Collections.singletonMap(1, beijing));
        Stop stop = new Stop();
        stop.setCity("北京");
        stop.setName("西站货场");
        stop.setAddress("莲花池东路 118 号");
        stop.setLocation(new Location(39.89, 116.32));
        // The history size before the upload, so that the wait below notices the new record.
        int kept = server.records("search_history").size();
        StopAddressUtil.uploadSearchHistory(1, stop, 0);
        // The upload is asynchronous; the picker only lists the stop once the server holds it.
        await(() -> server.records("search_history").size() > kept);

        // As on a device, the screens open only when declared.
        shadowOf(app).checkActivities(true);
        RouteNavigator.getInstance().build("/eMapAddress/AddressSdkEditActivity").withInt("ACTION_TYPE", 1).navigation(app);
        AddressSdkEditActivity edit = Robolectric.buildActivity(AddressSdkEditActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Tapping the place field starts the picker; the next started intent is taken to build it.
        edit.findViewById(R.id.ll_place).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PickLocationSdkActivity.class.getName(), started.getComponent().getClassName());
        PickLocationSdkActivity pick = Robolectric.buildActivity(PickLocationSdkActivity.class, started).setup().get();

        RecyclerView list = pick.findViewById(R.id.recycler);
        // Matched by name rather than by position, because the history may already hold earlier
        // records.
        await(() -> list.getAdapter() instanceof SearchAddressAdapter
                && ((SearchAddressAdapter) list.getAdapter()).items.stream().anyMatch(item -> "西站货场".equals(item.getName())));
        SearchAddressAdapter adapter = (SearchAddressAdapter) list.getAdapter();
        SearchItem picked = adapter.items.stream().filter(item -> "西站货场".equals(item.getName())).findFirst().get();
        // The listener is called directly with a null view and position 1.
        adapter.itemClickListener.onItemClick(null, picked, 1);

        assertTrue(pick.isFinishing());
        // Checked without waiting, so the picked place must reach the edit form while the click is
        // handled.
        assertEquals("西站货场", ((TextView) edit.findViewById(R.id.tv_place)).getText().toString());
        assertEquals("莲花池东路 118 号", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());
        shadowOf(app).checkActivities(false);
    }
}
