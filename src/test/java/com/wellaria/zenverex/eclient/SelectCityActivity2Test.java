/*
 * Drives the city picker with two open cities passed in the intent and checks what one tap
 * produces: the event on the bus, the recent cities in shared preferences and the closing screen.
 * The test object subscribes to HashMapEvent_City, keeps the last event in posted, and unregisters
 * after each test. The second test also seeds the order city and the id map in shared preferences
 * before the screen is built, then clicks the order-city view in the header row.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.event.HashMapEvent_City;
import com.wellaria.zenverex.model.VanOpenCity;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.SharedUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The old fee page's city choice (eclient/SelectCityActivity2), opened as FeeActivity opens it
 * with the open cities: it lists them by their first letter, and a tapped city is posted as
 * "selectedCity", kept among the recent cities, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivity2Test {
    /**
     * Last city event received; it stays null until a tap posts one.
     */
    private HashMapEvent_City posted;

    public void onEvent(HashMapEvent_City event) {
        posted = event;
    }

    @After
    public void tearDown() {
        EventBusUtils.unregister(this);
    }

    /**
     * Builds an open city with only a name and a locality id, the two fields the assertions read.
     */
    private static VanOpenCity city(String name, int id) {
        VanOpenCity city = new VanOpenCity();
        city.setName(name);
        city.setIdvanLocality(id);
        return city;
    }

    @Test
    public void aTappedCityIsPostedAndKeptAmongTheRecentOnes() {
        EventBusUtils.register(this);
        List<VanOpenCity> cities = new ArrayList<>();
        cities.add(city("上海", 1002));
        cities.add(city("北京", 1001));
        // The plain host activity only supplies a Context for the Intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is cast to Serializable so that putExtra takes the serializable overload.
        Intent intent = new Intent(host, SelectCityActivity2.class)
                .putExtra("citylist", (Serializable) cities).putExtra("selectedCity", "北京");
        SelectCityActivity2 activity = Robolectric.buildActivity(SelectCityActivity2.class, intent).setup().get();

        // Row 0 is the header (order city and recent cities), then the cities by letter.
        assertEquals("北京", ((VanOpenCity) activity.mCityLit.getAdapter().getItem(1)).getName());
        // Position 2 is the row after Beijing: although Shanghai came first in the intent list,
        // the letter order puts it second among the cities, and clicking it posts it.
        activity.mCityLit.performItemClick(null, 2, 2);

        assertEquals("selectedCity", posted.event);
        assertEquals("上海", ((VanOpenCity) posted.getHashMap().get("city")).getName());
        // The recent cities are read back as one string under selectedCity, so the check looks for
        // the name inside it rather than for an equal value.
        assertTrue(SharedUtil.getStringValue(activity, "selectedCity", "").contains("上海"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOrderCityIsPostedWithItsOpenCitysId() {
        EventBusUtils.register(this);
        List<VanOpenCity> cities = new ArrayList<>();
        cities.add(city("上海", 1002));
        cities.add(city("北京", 1001));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The order city is kept with its "市"; the open cities by their short names.
        SharedUtil.saveString(host, ApiUtils.ORDER_CITY, "上海市");
        // The map is a JSON object keyed by the city id as text; each entry holds city_id and the
        // short name.
        SharedUtil.saveString(host, ApiUtils.CITYLIST_MAP,
                "{\"1002\":{\"city_id\":1002,\"name\":\"上海\"},\"1001\":{\"city_id\":1001,\"name\":\"北京\"}}");
        Intent intent = new Intent(host, SelectCityActivity2.class)
                .putExtra("citylist", (Serializable) cities).putExtra("selectedCity", "北京");
        SelectCityActivity2 activity = Robolectric.buildActivity(SelectCityActivity2.class, intent).setup().get();

        // The header is taken from the adapter as position 0, built here without a recycled view,
        // and then searched for the order-city view.
        View header = activity.mCityLit.getAdapter().getView(0, null, activity.mCityLit);
        View orderCity = header.findViewById(R.id.orderCityV);
        assertEquals(View.VISIBLE, orderCity.getVisibility());
        orderCity.performClick();

        VanOpenCity posted = (VanOpenCity) this.posted.getHashMap().get("city");
        // The posted name keeps the 市 of the stored order city, while the id 1002 matches the open
        // city 上海 in both the intent list and the map.
        assertEquals("上海市", posted.getName());
        assertEquals(1002, posted.getIdvanLocality());
    }
}
