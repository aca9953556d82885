package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import router.RouteNavigator;

/**
 * The web fee page (/mine/WebFeeUniActivity) shows the meta's price page for the order city's id; on the carry page
 * the title names the city and opens the city choice, whose answer reloads the page for the chosen city.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFeeUniActivityTest {

    @After
    public void forgetTheCity() {
        ESharedUtil.setVanCityList(new ArrayList<>());
        KVManager.getDefaultKV().remove("LocaleManager.PREF_LOCALE.city_list");
        KVManager.getDefaultKV().remove("ORDER_CITY");
        KVManager.getDefaultKV().remove("META_CACHE");
    }

    @Test
    public void showsTheOrderCitysPriceAndReloadsItForTheChosenCity() {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The meta that the start keeps (emeta.json): the price page, and the ids that the pay bridges read.
        EmetaManager.getInstance().initEmeta(app);
        String price = System.getProperty("zenverex.api.baseurl", "http://localhost:8080/") + "h5/cnuser_price?city_id=";
        OpenCityItem city = new OpenCityItem();
        city.setName("上海市");
        city.setCity_id(1003);
        ESharedUtil.setVanCityList(Collections.singletonList(city));
        ESharedUtil.setOrderCity("上海");

        RouteNavigator.getInstance().build("/mine/WebFeeUniActivity").navigation(app);
        ActivityController<WebFeeUniActivity> screen = Robolectric.buildActivity(WebFeeUniActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup();
        WebFeeUniActivity page = screen.get();
        WebView web = page.mHllWeb.getWebCreator().get();
        String shown = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(shown, shown.startsWith(price + "1003"));

        page.setOnPageFinished(web, price + "1003&vehicle_id=5#/carry");
        assertTrue(page.getMToolbarTitle().getText().toString().startsWith("上海市"));
        page.getMToolbarTitle().performClick();
        Intent choice = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("event_selected_city_no_save", choice.getStringExtra("intent_event_bus_action"));

        OpenCityItem chosen = new OpenCityItem();
        chosen.setName("北京市");
        chosen.setCity_id(1002);
        // The city choice answers on the event bus under that tag, which reaches the page's @Subscriber selectCity; other
        // tests' screens that stay registered subscribe to the tag too, so the answer is handed to the page directly.
        page.selectCity(chosen);
        assertEquals(price + "1002&vehicle_id=5#/carry", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(page.getMToolbarTitle().getText().toString().startsWith("北京市"));
        screen.destroy();
    }
}
