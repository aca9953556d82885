package com.wellaria.zenverex.eclient.main.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.mvvm.view.New2ndHomeFragment;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A signed-in start opens HomeActivity on its first tab, whose fragment comes through its route and
 * shows the public services of the city's home configuration that the API keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void theFirstTabShowsTheHomeFragment() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("home_config").add(JsonParser.parseString("{\"city_id\":1001,\"fixedPosition\":"
                + "[{\"bizName\":\"开发票\",\"bizType\":1,\"skipType\":1}]}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The token that a sign-in keeps, and the order city with its info that MainActivity keeps.
        KVManager.getDefaultKV().put("TOKEN", "token-of-a-signed-in-user");
        ESharedUtil.setOrderCity("北京");
        ESharedUtil.setCityInfoItem(new Gson().fromJson("{\"city_id\":1001,\"name\":\"北京\",\"vehicle_item\":[{\"name\":\"小面包车\","
                + "\"order_vehicle_id\":11,\"standard_order_vehicle_id\":21,\"vehicle_type\":1,\"vehicle_attr\":0,"
                + "\"vehicleSizeDes\":{\"txt_size\":\"1.8*1.3*1.1\",\"txt_volume\":\"2.6\",\"txt_load\":\"500\"},\"vehicle_std_item\":[]}]}",
                CityInfoItem.class));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        New2ndHomeFragment home = (New2ndHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.homeFragmentTag);
        // The configuration comes back from the API on another thread.
        for (int wait = 0; wait < 100 && home.homeConfigHelper.adapter.getData().isEmpty(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(home.isVisible());
        assertNotNull(home.headerViewHelper.getView().getParent());
        assertEquals(View.VISIBLE, home.homeConfigHelper.getView().getVisibility());
        assertEquals("开发票", ((HomeConfigBean.FixedPosition) home.homeConfigHelper.adapter.getData().get(0)).getBizName());
    }
}
