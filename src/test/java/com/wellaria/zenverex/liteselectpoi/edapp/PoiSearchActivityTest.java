/*
 * Builds the region-navigation pick page through MapBusinessFactory on a plain host activity. A
 * delegate stub records, in order, each callback it receives. The page starts its search screen
 * for a result, so the test reads that start from the host activity's shadow and builds the screen
 * from its intent. It then checks three hand-offs: status-bar styling during setup, the city tap
 * going to the host, and cityChanged updating the city shown. Finally, destroying the screen must
 * leave its static remoteSearch field null.
 */
package com.wellaria.zenverex.liteselectpoi.edapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.wellaria.zenverex.keywordsearch.R;
import com.wellaria.zenverex.keywordsearch.core.DriverCitySelectActivityTest;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The region-navigation pick page opens straight onto its search screen (request 401); the
 * screen lets the host style its status bar and pick the city, and takes the city that the page
 * hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchActivityTest {

    @Test
    public void theSearchScreenLeavesTheCityToTheHostAndTakesThePagesCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the map start-up that DriverCitySelectActivityTest provides, before any page is
        // created.
        DriverCitySelectActivityTest.startMap(app);
        List<String> asked = new ArrayList<>();
        // Each callback only appends a tag, so asked holds the order in which the screen used
        // them. requestPermission and onNaviClick are recorded but no assertion here checks them.
        IEDDataDelegate host = new IEDDataDelegate() {
            @Override
            public void setStatusBar(Window window, ViewGroup contentView) {
                asked.add("statusBar");
            }

            @Override
            public void requestPermission() {
                asked.add("permission");
            }

            @Override
            public void onNaviClick(LatLng from, LatLng to) {
                asked.add("navi");
            }

            @Override
            public void onSelectCityClick() {
                asked.add("city");
            }
        };
        Activity hostActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // The host's content view is given the factory's layout for IEDPickLocation, and onCreate
        // later receives android.R.id.content as its root.
        hostActivity.setContentView(MapBusinessFactory.getLayoutId(IEDPickLocation.class));
        IEDPickLocation page = MapBusinessFactory.createApi(hostActivity, 11, IEDPickLocation.class);
        assertNotNull(page);
        page.init(MapType.MAP_TYPE_HLL, host);
        page.onCreate(hostActivity.findViewById(android.R.id.content), null, null);

        // The start goes through the host activity, not the application, so
        // getNextStartedActivityForResult is used to read the request code as well as the intent.
        ShadowActivity.IntentForResult opened = shadowOf(hostActivity).getNextStartedActivityForResult();
        assertEquals(PoiSearchActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(401, opened.requestCode);
        ActivityController<PoiSearchActivity> search = Robolectric.buildActivity(PoiSearchActivity.class, opened.intent).setup();
        // setStatusBar is the first callback the screen makes once it is set up.
        assertEquals("statusBar", asked.get(0));

        TextView city = search.get().findViewById(R.id.cur_city);
        assertEquals("北京", city.getText().toString());
        // Draining the application's recorded starts means the null check after the tap can only
        // see starts caused by that tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the search screen's own start, already taken above
        }
        city.performClick();
        assertEquals("city", asked.get(asked.size() - 1));
        // The host picks the city: the search page opens no city choice of its own.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The page passes the new city to the open screen, which shows the name without its last
        // character: 上海市 is shown as 上海.
        page.cityChanged("上海市");
        assertEquals("上海", city.getText().toString());

        // Taking the screen through pause, stop and destroy must leave the static remoteSearch
        // null.
        search.pause().stop().destroy();
        assertNull(PoiSearchActivity.remoteSearch);
    }
}
