package com.wellaria.zenverex.eclient.main.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.RouteNavigator;

/**
 * The home top bar's city choice (/main/SelectCityActivity): it lists the open cities that the app
 * keeps, sorted by their first letter, and a tap keeps the city among the recent ones and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    @Test
    public void aTappedOpenCityIsKeptAsARecentCity() {
        Application app = RuntimeEnvironment.getApplication();
        new ARouterJob().init(app);
        ESharedUtil.setVanCityList(new Gson().fromJson("[{\"city_id\":1002,\"name\":\"上海\",\"name_en\":\"Shanghai\"},"
                + "{\"city_id\":1001,\"name\":\"北京\",\"name_en\":\"Beijing\"}]", new TypeToken<List<OpenCityItem>>() {
                }.getType()));
        KVManager.getDefaultKV().put("selectedCity", "");

        RouteNavigator.getInstance().build("/main/SelectCityActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class, started).setup().get();

        // Row 0 is the header (location and recent cities), then the cities by letter.
        assertEquals("北京", ((OpenCityItem) activity.mCityLit.getAdapter().getItem(1)).getName());
        activity.mCityLit.performItemClick(null, 2, 2);

        assertTrue(activity.isFinishing());
        assertTrue(KVManager.getDefaultKV().get("selectedCity", ""), KVManager.getDefaultKV().get("selectedCity", "").contains("上海"));
    }
}
