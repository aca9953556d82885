/*
 * Builds the city chooser from an intent carrying three open cities and checks its lettered list
 * order. It then exercises the search box for a hit, a miss and a hit again, picks the hit, and
 * verifies that the screen closes and the choice is saved. The city helper only fills the name,
 * the latin spelling and the id.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.wellaria.zenverex.common.entity.VanOpenCity;
import com.wellaria.zenverex.common.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** City choice as the app opens it (route /city/SelectcityNewActivity with the city list). */
@RunWith(RobolectricTestRunner.class)
public class SelectCityNewActivityTest {

    private static VanOpenCity city(String name, String enCn, int id) {
        VanOpenCity city = new VanOpenCity();
        city.setName(name);
        city.setEn_cn(enCn);
        city.setIdvanLocality(id);
        return city;
    }

    @Test
    public void searchedCityIsPickedRememberedAndTheScreenCloses() {
        ArrayList<VanOpenCity> cities = new ArrayList<>();
        cities.add(city("上海", "shanghai", 1002));
        cities.add(city("北京", "beijing", 1001));
        cities.add(city("广州", "guangzhou", 1003));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCityNewActivity.class)
                .putExtra("citylist", cities);
        SelectCityNewActivity screen = Robolectric.buildActivity(SelectCityNewActivity.class, intent).setup().get();

        // The lettered list is sorted by the cities' first letters.
        assertEquals("北京", ((VanOpenCity) screen.cityAdapter.getItem(0)).getName());
        assertEquals("上海", ((VanOpenCity) screen.cityAdapter.getItem(2)).getName());

        // A search hides the lettered list and shows a separate result list, holding one city
        // here.
        screen.citysearch.setText("广");
        assertEquals(View.GONE, screen.mCityLit.getVisibility());
        assertEquals(1, screen.msearchCityLit.getAdapter().getCount());
        // A term matching no city shows the empty-result view.
        screen.citysearch.setText("nowhere");
        assertEquals(View.VISIBLE, screen.noSearchResult.getVisibility());
        // Searching again brings back the one-row result that is picked next.
        screen.citysearch.setText("广");

        shadowOf(screen.msearchCityLit).performItemClick(0);
        // Advances the clock 200 ms, so a delayed close posted by the pick runs.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertTrue(screen.isFinishing());
        // Only checks that the saved value contains the city's name; its format is not checked.
        assertTrue(SharedUtil.getStringValue(screen, "selectedCity", "").contains("广州"));
    }
}
