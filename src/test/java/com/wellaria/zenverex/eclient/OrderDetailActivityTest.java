package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.model.OrderStatusEnum;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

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
        // The program's lifecycle (eclient/init/GlobalConfiguration) starts Fresco for the driver card's Drawee views.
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

    /**
     * The detail draws the kept order from order_detail's answer in the old layer's shape: a driver's
     * order (status 1) offers 更换司机 in its menu, a tap on the row's label opens it; a bill to confirm
     * (status 13) shows its costs above the pay bar, and a tap on its link 费用有疑问 opens the cost appeal.
     */
    @Test
    public void theDetailShowsItsOrderAndOpensTheDriverChangeAndTheCostAppeal() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        String stops = ",\"order_time\":\"2024-05-01 10:00:00\",\"price_fen\":8800,\"addr_info\":[{\"name\":\"东门仓库\",\"lat_lon\":{\"lat\":39.91,\"lon\":116.40}},"
                + "{\"name\":\"西门门店\",\"lat_lon\":{\"lat\":39.93,\"lon\":116.38}}]";
        JsonObject driven = JsonParser.parseString("{\"order_uuid\":\"old-detail-driver\",\"order_display_id\":\"9201\","
                + "\"order_status\":1,\"subset\":1,\"driver_info\":{\"name\":\"张师傅\",\"license_plate\":\"京A12345\"}" + stops + "}").getAsJsonObject();
        JsonObject billing = JsonParser.parseString("{\"order_uuid\":\"old-detail-bill\",\"order_display_id\":\"9202\","
                + "\"order_status\":13,\"price_info\":{\"total\":8800,\"paid\":[{\"title\":\"起步价\",\"type\":1,\"valueFen\":8800}]}" + stops + "}").getAsJsonObject();
        synchronized (server) {
            server.records("order").add(driven);
            server.records("order").add(billing);
        }
        try {
            showsTheOrders();
        } finally {
            synchronized (server) {
                server.records("order").remove(driven);
                server.records("order").remove(billing);
            }
        }
    }

    private static void showsTheOrders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // The program's lifecycle (eclient/init/GlobalConfiguration) starts Fresco for the driver card's Drawee views.
        Fresco.initialize(app);

        OrderDetailActivity driving = open(app, "old-detail-driver", 1);
        assertTrue(shows(driving.getWindow().getDecorView(), "#9201"));
        assertTrue(shows(driving.getWindow().getDecorView(), "张师傅"));
        driving.findViewById(driving.getResources().getInteger(R.integer.popup_menu_more)).performClick();
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper();
        TextView change0 = menu.findViewById(R.id.tv_item0);
        assertEquals("更换司机", change0.getText().toString());
        tap(change0);
        Intent change = shadowOf(driving).getNextStartedActivity();
        assertEquals(ChangeDriverActivity2.class.getName(), change.getComponent().getClassName());
        assertEquals("old-detail-driver", change.getStringExtra("intent_order_uuid"));

        OrderDetailActivity billed = open(app, "old-detail-bill", 13);
        assertTrue(shows(billed.findViewById(R.id.view_cost), "起步价"));
        View appeal = billed.findViewById(R.id.tv_cost_question);
        // The sheet scrolled to its end, as a finger does: its placeholder keeps the pay bar's room below the detail.
        billed.scrollView.scrollTo(0, billed.scrollView.getChildAt(0).getHeight());
        ShadowLooper.idleMainLooper();
        assertTrue(appeal.getHeight() > 0 && appeal.getGlobalVisibleRect(new Rect()));
        tap(appeal);
        assertEquals(ComplainCostAcaptivity.class.getName(), shadowOf(billed).getNextStartedActivity().getComponent().getClassName());
    }

    /** The detail of a kept order, opened as OrderDetailActivity.actionActivity opens it, once drawn. */
    private static OrderDetailActivity open(Application app, String uuid, int status) throws Exception {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class)
                .putExtra("intent_order_uuid", uuid).putExtra("intent_order_status", status)).setup().get();
        for (int wait = 0; wait < 200 && ReflectionHelpers.getField(detail, "order") == null; wait++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(ReflectionHelpers.getField(detail, "order"));
        TextView state = detail.findViewById(R.id.tv_order_status);
        assertEquals(OrderStatusEnum.valueOf(status).getText(), state.getText().toString());
        return detail;
    }

    /** A finger's tap on the middle of the view, handed to its window's root as Android hands it on. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Whether a view of the text is shown and takes room. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown() && view.getHeight() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
