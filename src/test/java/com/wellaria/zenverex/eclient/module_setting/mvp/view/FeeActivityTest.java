/*
 * Checks that the settings' charges row opens a fee page loading the price page for the order
 * city. The test loads the meta, stores a one-entry city list and an order city, opens the
 * settings through its route, clicks the charges row, and builds the fee activity from the intent
 * that click started. The order city is given as 上海 while the list entry is named 上海市. The
 * asserted city_id=1003 is that entry's id, so the fee page has to resolve the shorter name to the
 * entry. An @After method clears every stored value afterwards.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.common.entity.OpenCityItem;

import java.util.ArrayList;
import java.util.Collections;

import app.resource3.ViewIds;
import router.RouteNavigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The settings' charges row opens the fee page, which shows the meta's price page for the order city's id. */
@RunWith(RobolectricTestRunner.class)
public class FeeActivityTest {

    /** The kept values outlive the test: the program's start picks its city from them. */
    @After
    public void forgetTheCity() {
        // The city list is emptied and the KV keys behind the list, the order city and the cached
        // meta are removed.
        ESharedUtil.setVanCityList(new ArrayList<>());
        KVManager.getDefaultKV().remove("LocaleManager.PREF_LOCALE.city_list");
        KVManager.getDefaultKV().remove("ORDER_CITY");
        KVManager.getDefaultKV().remove("META_CACHE");
    }

    @Test
    public void showsThePricePageOfTheOrderCity() {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The meta that the start keeps (emeta.json).
        EmetaManager.getInstance().initEmeta(app);
        OpenCityItem city = new OpenCityItem();
        city.setName("上海市");
        city.setCity_id(1003);
        ESharedUtil.setVanCityList(Collections.singletonList(city));
        ESharedUtil.setOrderCity("上海");

        RouteNavigator.getInstance().build("/mine/SettingActivity").navigation(app);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        settings.findViewById(ViewIds.setting_charges).performClick();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        FeeActivity fee = Robolectric.buildActivity(FeeActivity.class, opened).setup().get();

        String shown = Shadows.shadowOf(fee.webView).getLastLoadedUrl();
        assertTrue(shown, shown.startsWith(System.getProperty("zenverex.api.baseurl", "http://localhost:8080/") + "h5/cnuser_price?city_id=1003"));
    }
}
