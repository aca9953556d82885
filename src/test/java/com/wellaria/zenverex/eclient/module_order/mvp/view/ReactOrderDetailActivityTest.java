/*
 * Opens an order's detail with the use_order_detail_native flag set to false and checks that the
 * React activity is started, hosting OrderDetailPage with the order's uuid. It then dispatches the
 * detail event the page would send from JS and waits for the activity to build its map helper.
 * Finally it checks that the order reached OrderDetailUtils and that a map view was added to
 * flMap. The flag is reset in finally, so later tests see the default config.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import cn.zenverex.wp.config.MarsConfig;

import com.baidu.mapapi.SDKInitializer;

import com.belrador.core.manager.HRNEventDispatcher;
import com.wellaria.zenverex.common.react.container.GenericReactFragment;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * With the native order detail switched off, an order's detail opens as the React page
 * OrderDetailPage; the detail that the page hands back draws the order's map under it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactOrderDetailActivityTest {

    /**
     * Unlike a quiet wait, this one ends by asserting the condition, so a timeout after 200 passes
     * of 25 ms fails right here.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void opensTheReactDetailAndDrawsItsMap() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The Baidu map SDK must be told that its privacy terms were agreed before any map is
        // made.
        SDKInitializer.setAgreePrivacy(app, true);
        // ARouter keeps the Application of its first init; a navigation without a context starts from it.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // MarsConfig keeps its init for the whole JVM, so it is set up only when no earlier test
        // has done so.
        if (!MarsConfig.isInitialized()) {
            MarsConfig.init(new MarsConfig.Builder(app).setChannel("prd"));
        }
        MarsConfig.update(Collections.singletonMap("use_order_detail_native", "false"));
        try {
            Bundle bundle = new Bundle();
            bundle.putString("intent_order_uuid", "R-1");
            bundle.putBoolean("intent_is_order_confirm", true);
            // Navigation only records the intent under Robolectric, so the next lines take the
            // intent back and build the activity by hand.
            ESkipUtil.jumpToOrderDetail(bundle, false);
            Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(ReactOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
            ReactOrderDetailActivity page = Robolectric.buildActivity(ReactOrderDetailActivity.class, opened).setup().get();
            GenericReactFragment fragment = (GenericReactFragment) page.getSupportFragmentManager()
                    .findFragmentById(R.id.reactContainer);
            assertEquals("OrderDetailPage", fragment.getReactModuleName());
            assertEquals("R-1", fragment.getReactInitialProps().getString("orderUuid"));

            // The detail arrives as a JSON string and the order type as a double, which is the
            // form numbers take when they are sent from JS.
            Map<String, Object> payload = new HashMap<>();
            payload.put("orderDetail", "{\"order_uuid\":\"R-1\",\"order_status\":1}");
            payload.put("orderType", 1.0);
            HRNEventDispatcher.INSTANCE.dispatchEvent("order_detail_js2n_detail_info", payload);
            await(() -> page.mapHelper != null);

            // Checks that the event's detail was parsed into the shared OrderDetailUtils instance.
            assertEquals("R-1", OrderDetailUtils.getInstance().orderInfo.getOrderUuid());
            assertNotNull(page.mapHelper.mapBusiness);
            assertTrue(((FrameLayout) page.findViewById(R.id.flMap)).getChildCount() > 0);
        } finally {
            MarsConfig.update(Collections.emptyMap());
        }
    }
}
