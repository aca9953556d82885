package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.uniweb.HllUniWebActivity;
import com.wellaria.zenverex.common.utils.LatlngUtils;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.customview.OrderCostDetailView;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.CallCenterActivity;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.model.OrderStatusEnum;
import com.wellaria.zenverex.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The old order detail (eclient/OrderDetailActivity), which the old home's order rows open: its
 * content slides up as a bottom sheet over the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderDetailActivityTest {

    private static final List<ActivityController<OrderDetailActivity>> OPENED = new ArrayList<>();

    /**
     * A company's user, signed in, finds the orders listed on the old home and opens one by a tap on its
     * row, each row of the menu opens its screen by a tap on its label, and so do the 用车 and inbox icons and 客服中心. On a phone's height: on Robolectric's
     * 470dp the menu rows leave the list too little room for a row.
     */
    @Test
    @Config(qualifiers = "h720dp")
    public void theOldHomesOrderRowOpensTheDetail() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        synchronized (server) {
            // The home's only order, with its stops as the server sends them.
            server.records("order").clear();
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"old-detail-run\",\"order_display_id\":\"9102\",\"order_status\":1,"
                    + "\"addr_info\":[{\"name\":\"东门仓库\"},{\"name\":\"西门门店\"}]}").getAsJsonObject());
        }
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // The program's lifecycle (eclient/init/GlobalConfiguration) starts Fresco for the driver card's Drawee views.
        Fresco.initialize(app);
        new ARouterJob().init(app);
        ApiUtils.saveToken(app, "token-of-the-old-home");
        // A company's account (1): its menu offers the wallet and the company's management.
        SharedUtil.saveString(app, "role", "1");
        shadowOf(app).checkActivities(true);
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
            ExpandableListView list = home.get().expandableListView;
            // Its first row: the first group's first order, below the group's title.
            for (int wait = 0; wait < 200 && list.getChildCount() < 2; wait++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            tap(list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)) - list.getFirstVisiblePosition()));
            // The list clicks once the row's pressed state has shown.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

            Intent open = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
            assertNotNull(open.getStringExtra("intent_order_uuid"));
            ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup();
            assertNotNull(BottomSheetBehavior.from(detail.get().scrollView));
            assertFalse(detail.get().isFinishing());
            detail.destroy();

            int[] rows = {R.id.rlayout_order_recorder, R.id.rl_address, R.id.rl_personal, R.id.rl_setting, R.id.rl_my_drivers, R.id.rl_manage, R.id.rlayout_service};
            Class<?>[] screens = {HistoryListActivity.class, AddressActivity.class, PersonalActivity.class, SettingActivity.class,
                    MyDriversActivity.class, CorporateManagementActivity.class, CorporateWalletActivity.class};
            for (int i = 0; i < rows.length; i++) {
                ViewGroup menuRow = home.get().findViewById(rows[i]);
                tap(menuRow.getChildAt(menuRow.getChildCount() - 1));
                assertEquals(screens[i].getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
            }
            // The 用车 and inbox icons; 客服中心 opens the meta's call-center page in the web screen.
            tap(home.get().iv_use_car);
            assertEquals(com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
            tap(home.get().image_messge);
            assertEquals(MessageActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
            String page = System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + "h5/call_center_index";
            KVManager.getDefaultKV().put("META_CACHE", "{\"h5_list\":{\"call_center_index\":\"" + page + "\"}}");
            KVManager.getDefaultKV().put("mainactivity_agree_private_cache", true);
            // the web screen is opened by the router, whose context an earlier test's start may have set
            org.robolectric.util.ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
            tap(((ViewGroup) home.get().findViewById(R.id.rl_service)).getChildAt(0));
            Robolectric.buildActivity(CallCenterActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(HllUniWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(page, web.getStringExtra("url"));
            home.destroy();
        } finally {
            shadowOf(app).checkActivities(false);
            ApiUtils.saveToken(app, null);
            SharedUtil.saveString(app, "role", "");
            KVManager.getDefaultKV().remove("META_CACHE");
            KVManager.getDefaultKV().remove("mainactivity_agree_private_cache");
        }
    }

    /**
     * The detail draws the kept order from order_detail's answer in the old layer's shape: a driver's
     * order (status 1) shows its driver's kept place on the map and offers 更换司机 in its menu, a tap on
     * the row's label opens it, 分享订单 offers WeChat, QQ and SMS and 订单投诉 the complaint of its display id;
     * a finished order offers 再来一单; a bill to confirm (status 13) shows its costs above the pay bar, and a tap
     * on its link 费用有疑问 opens the cost appeal, which once made shows on the reloaded detail, pay bar and all.
     */
    @Test
    public void theDetailShowsItsOrderAndOpensTheDriverChangeAndTheCostAppeal() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        String stops = ",\"order_time\":\"2024-05-01 10:00:00\",\"price_fen\":8800,\"addr_info\":[{\"name\":\"东门仓库\",\"lat_lon\":{\"lat\":39.91,\"lon\":116.40}},"
                + "{\"name\":\"西门门店\",\"lat_lon\":{\"lat\":39.93,\"lon\":116.38}}]";
        JsonObject driven = JsonParser.parseString("{\"order_uuid\":\"old-detail-driver\",\"order_display_id\":\"9201\","
                + "\"order_status\":1,\"subset\":1,\"vehicle_type_name\":\"小面包车\",\"driver_info\":{\"name\":\"张师傅\",\"license_plate\":\"京A12345\",\"driver_fid\":\"fid-9201\"}" + stops + "}").getAsJsonObject();
        // The driver's place, as the stand-in keeps it for the order maps' polls.
        JsonObject place = JsonParser.parseString("{\"driver_fid\":\"fid-9201\",\"lat\":39.92,\"lon\":116.39}").getAsJsonObject();
        JsonObject billing = JsonParser.parseString("{\"order_uuid\":\"old-detail-bill\",\"order_display_id\":\"9202\","
                + "\"order_status\":13,\"price_info\":{\"total\":8800,\"paid\":[{\"title\":\"起步价\",\"type\":1,\"valueFen\":8800}]}" + stops + "}").getAsJsonObject();
        JsonObject done = JsonParser.parseString("{\"order_uuid\":\"old-detail-done\",\"order_display_id\":\"9203\",\"order_status\":2" + stops + "}").getAsJsonObject();
        synchronized (server) {
            server.records("order").add(driven);
            server.records("order").add(billing);
            server.records("order").add(done);
            server.records("driver_location").add(place);
        }
        try {
            showsTheOrders();
        } finally {
            // The details close: the driver's detail polls the driver's place until then.
            OPENED.forEach(ActivityController::destroy);
            OPENED.clear();
            // The token goes too: the program's preferences (utils/SharedUtil) outlive the test's app.
            ApiUtils.saveToken(RuntimeEnvironment.getApplication(), null);
            synchronized (server) {
                server.records("order").remove(driven);
                server.records("order").remove(billing);
                server.records("order").remove(done);
                server.records("driver_location").remove(place);
            }
        }
    }

    /** An unpaid tip of part of a yuan, as the detail reads it for the pay sheet. */
    @Test
    public void anUnpaidTipOfPartOfAYuanIsReadWhole() {
        OrderCostDetailView costs = new OrderCostDetailView(Robolectric.buildActivity(Activity.class).setup().get());
        costs.setCostDetailData(new Gson().fromJson("{\"order_detail_item\":{\"order_item\":{\"order_uuid\":\"old-detail-tip\","
                + "\"price_fen\":8850},\"bill_price_arr\":[]},\"price_info\":{\"paid\":[],\"refunding\":[],\"refund\":[],"
                + "\"unpaid\":[{\"title\":\"小费\",\"type\":5,\"value_fen\":550}]}}", OrderDetailModel.class));
        assertEquals(5.5, costs.getTip(), 0);
    }

    private static void showsTheOrders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // The program's lifecycle (eclient/init/GlobalConfiguration) starts Fresco for the driver card's Drawee views.
        Fresco.initialize(app);
        // A signed-in user's token: the driver's place is asked only with one.
        ApiUtils.saveToken(app, "token-of-the-old-detail");

        OrderDetailActivity driving = open(app, "old-detail-driver", 1);
        assertTrue(shows(driving.getWindow().getDecorView(), "#9201"));
        assertTrue(shows(driving.getWindow().getDecorView(), "张师傅"));
        LatLng kept = LatlngUtils.wgs84ToBd09(new LatLng(39.92, 116.39));
        BaiduMap map = ((MapView) ReflectionHelpers.getField(driving, "aMapView")).getMap();
        // The detail starts its poll of the driver's place a second after it is drawn, unless the map loaded first.
        for (int wait = 0; wait < 200 && !marks(map, kept); wait++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
        }
        assertTrue(LocalApiServer.start().log().toString(), marks(map, kept));
        assertFalse(ShadowToast.showedToast("对不起，未能找到司机位置"));
        driving.findViewById(driving.getResources().getInteger(R.integer.popup_menu_more)).performClick();
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper();
        TextView change0 = menu.findViewById(R.id.tv_item0);
        assertEquals("更换司机", change0.getText().toString());
        tap(change0);
        Intent change = shadowOf(driving).getNextStartedActivity();
        assertEquals(ChangeDriverActivity2.class.getName(), change.getComponent().getClassName());
        assertEquals("old-detail-driver", change.getStringExtra("intent_order_uuid"));
        driving.findViewById(driving.getResources().getInteger(R.integer.popup_menu_more)).performClick();
        ShadowLooper.idleMainLooper();
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_item2));
        View share = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(share, "微信") && shows(share, "QQ") && shows(share, "短信") && !shows(share, "朋友圈"));
        ShadowDialog.getLatestDialog().dismiss();
        driving.findViewById(driving.getResources().getInteger(R.integer.popup_menu_more)).performClick();
        ShadowLooper.idleMainLooper();
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_item3));
        assertEquals("9201", shadowOf(driving).getNextStartedActivity().getStringExtra("intent_order_display_id"));

        assertTrue(shows(open(app, "old-detail-done", 2).getWindow().getDecorView(), "再来一单"));

        OrderDetailActivity billed = open(app, "old-detail-bill", 13);
        assertTrue(shows(billed.findViewById(R.id.view_cost), "起步价"));
        View appeal = billed.findViewById(R.id.tv_cost_question);
        // The sheet scrolled to its end, as a finger does: its placeholder keeps the pay bar's room below the detail.
        billed.scrollView.scrollTo(0, billed.scrollView.getChildAt(0).getHeight());
        ShadowLooper.idleMainLooper();
        assertTrue(appeal.getHeight() > 0 && appeal.getGlobalVisibleRect(new Rect()));
        tap(appeal);
        Intent complain = shadowOf(billed).getNextStartedActivity();
        assertEquals(ComplainCostAcaptivity.class.getName(), complain.getComponent().getClassName());
        ComplainCostAcaptivity page = Robolectric.buildActivity(ComplainCostAcaptivity.class, complain).setup().get();
        ((EditText) page.findViewById(R.id.et_input)).setText("多收了高速费");
        page.findViewById(R.id.btn_confirm).performClick();
        // The page closes and the detail reloads: the appeal is made, its step shown, no appeal offered.
        for (int wait = 0; wait < 200 && (!page.isFinishing() || appeal.getVisibility() == View.VISIBLE); wait++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, appeal.getVisibility());
        assertTrue(shows(billed.findViewById(R.id.view_vppeal), "多收了高速费"));
        assertFalse(ShadowToast.showedToast(app.getString(R.string.network_error)));
        assertTrue(billed.findViewById(R.id.btn_submit_pay).isShown());
    }

    /** Whether a marker of the map stands at the point. */
    private static boolean marks(BaiduMap map, LatLng point) {
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker && Math.abs(((Marker) overlay).getPosition().latitude - point.latitude) < 1e-9
                    && Math.abs(((Marker) overlay).getPosition().longitude - point.longitude) < 1e-9) {
                return true;
            }
        }
        return false;
    }

    /** The detail of a kept order, opened as OrderDetailActivity.actionActivity opens it, once drawn. */
    private static OrderDetailActivity open(Application app, String uuid, int status) throws Exception {
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class)
                .putExtra("intent_order_uuid", uuid).putExtra("intent_order_status", status)).setup();
        OPENED.add(controller);
        OrderDetailActivity detail = controller.get();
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
