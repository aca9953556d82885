package com.wellaria.zenverex.eclient.module_paladin.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PaladinJob;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import network.NetworkClientProvider;

/** A Paladin page's "hllepp://openpage" of a driver opens the driver's React page while the switch keeps it on. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorAdapterTest {

    @Test
    public void aPageOpensTheDriversDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The route is built without a context: ARouter's own, the first test's application.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // PaladinJob runs after the router and its context are set.
        new PaladinJob().init(app);

        // pageType "1" with the jsName EDriverDetail-bundle selects the driver detail page.
        // driverFid and driverType are the driver's parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("pageType", "1");
        params.put("jsName", "EDriverDetail-bundle");
        params.put("driverFid", "fid-9");
        params.put("driverType", "1");
        NetworkClientProvider.getInstance().openUrlImpl(app, "hllepp://openpage", params);

        // The shadow application records the intent instead of launching the activity.
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.wellaria.zenverex.common.react.container.EUserCustomReactActivity", opened.getComponent().getClassName());
        // The jsName EDriverDetail-bundle is expected to open the module "DriverDetailPage".
        assertEquals("DriverDetailPage", opened.getStringExtra("module_name"));
        assertEquals("fid-9", opened.getStringExtra("driverFid"));
        // The default false means this passes only when isMature is set to true.
        assertEquals(true, opened.getBooleanExtra("isMature", false));
    }
}
