package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old order detail (eclient/OrderDetailActivity), which the old home's order rows open: its
 * content slides up as a bottom sheet over the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderDetailActivityTest {

    @Test
    public void theOldHomesOrderRowOpensTheDetail() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        synchronized (server) {
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"old-detail-run\",\"order_display_id\":\"9102\",\"order_status\":1}").getAsJsonObject());
        }
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // The program's lifecycle (eclient/init/GlobalConfiguration) starts Fresco for the old screens' Drawee views.
        Fresco.initialize(app);
        shadowOf(app).checkActivities(true);
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
            ExpandableListView list = home.get().expandableListView;
            home.get().onRefresh();
            for (int wait = 0; wait < 200 && (list.getExpandableListAdapter() == null || list.getExpandableListAdapter().getGroupCount() == 0); wait++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);

            Intent open = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
            assertNotNull(open.getStringExtra("intent_order_uuid"));
            ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup();
            assertNotNull(BottomSheetBehavior.from(detail.get().scrollView));
            assertFalse(detail.get().isFinishing());
            detail.destroy();
            home.destroy();
        } finally {
            shadowOf(app).checkActivities(false);
        }
    }
}
