package com.wellaria.zenverex.eclient.main.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.uniweb.HllUniWebFragment;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.MessageActivity;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.mvvm.view.New2ndHomeFragment;
import com.wellaria.zenverex.eclient.main.mvvm.view.WorkbenchFragment;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;
import com.wellaria.zenverex.eclient.module_setting.react.MineReactFragment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * A signed-in start opens HomeActivity on its first tab, whose fragment comes through its route and
 * shows the public services of the city's home configuration that the API keeps; a click on another
 * tab shows that tab's page, which comes through its route too.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void theFirstTabShowsTheHomeFragment() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("home_config").add(JsonParser.parseString("{\"city_id\":1001,\"fixedPosition\":"
                + "[{\"bizName\":\"开发票\",\"bizType\":1,\"skipType\":1}]}").getAsJsonObject());
        HomeActivity activity = startSignedIn();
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

    @Test
    public void aCityThatTheApiRefusesShowsItsMessageAndLeavesTheHomeWithoutACity() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        synchronized (server) {
            server.records("city").removeIf(city -> city.has("city_id") && city.get("city_id").getAsInt() == 1001);
        }
        HomeActivity activity = startSignedIn();
        ShadowLooper.idleMainLooper();
        New2ndHomeFragment home = (New2ndHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.homeFragmentTag);
        // The home's first focus asks for the order city of the open cities that it holds, which the API no longer keeps.
        OpenCityItem beijing = new OpenCityItem();
        beijing.setName("北京");
        beijing.setCity_id(1001);
        ESharedUtil.setVanCityList(Collections.singletonList(beijing));
        activity.onWindowFocusChanged(true);
        for (int wait = 0; wait < 100 && !ShadowToast.showedToast("no open city 1001"); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();

        assertTrue(server.log().toString(), ShadowToast.showedToast("no open city 1001"));
        assertNull(((New2ndHomeFragmentViewModel) ReflectionHelpers.getField(home, "mViewModel")).cityInfoItem);
    }

    /** 再来一单 of a mature-car order opens the confirm page with it, which tells the home: the home takes back the order's driver. */
    @Test
    public void reorderingAMatureOrderGivesItsDriverBackToTheHome() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        synchronized (server) {
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"U7702\",\"city_id\":1001,\"business_order_source\":1,"
                    + "\"driver_info\":{\"name\":\"周师傅\",\"driverFid\":\"fid-7702\"}}").getAsJsonObject());
        }
        ActivityController<HomeActivity> started = signedIn().setup();
        HomeActivity activity = started.get();
        ShadowLooper.idleMainLooper();
        New2ndHomeFragment home = (New2ndHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.homeFragmentTag);
        // As the detail's 再来一单 opens the confirm page (OrderDetailUtils.reorder), from this test's Application.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Bundle again = new Bundle();
        again.putString("order_uuid", "U7702");
        again.putBoolean("intent_mature_car_order", true);
        ESkipUtil.jumpToOrderHome(again);
        ActivityController<OrderConfirm2ndActivity> confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        for (int wait = 0; wait < 100 && ESharedUtil.getOrderForm().getMatureCarDriver() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        confirm.pause().stop().destroy();
        started.pause().resume();

        New2ndHomeFragmentViewModel model = ReflectionHelpers.getField(home, "mViewModel");
        assertEquals(server.log().toString(), "周师傅", model.driverInfo.getName());
    }

    @Test
    public void theFirstWindowFocusShowsTheLocationNoticeUnderTheCity() throws Exception {
        LocalApiServer.start();
        KVManager.getDefaultKV().put("hiomeactivity_is_first_in_home_location", false);
        HomeActivity activity = startSignedIn();
        ShadowLooper.idleMainLooper();
        New2ndHomeFragment home = (New2ndHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.homeFragmentTag);

        activity.onWindowFocusChanged(true);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(home.headerViewHelper.locationPopWindow.isShowing());
        home.headerViewHelper.locationPopWindow.getContentView().findViewById(com.wellaria.zenverex.common.R.id.close).performClick();
        assertFalse(home.headerViewHelper.locationPopWindow.isShowing());
    }

    @Test
    public void theMineTabShowsTheReactMinePage() throws Exception {
        LocalApiServer.start();
        HomeActivity activity = startSignedIn();

        activity.tab_mine.performClick();
        ShadowLooper.idleMainLooper();

        Fragment mine = activity.getSupportFragmentManager().findFragmentByTag(activity.mineFragmentTag);
        assertTrue(String.valueOf(mine), mine instanceof MineReactFragment);
        assertTrue(mine.isVisible());
        assertFalse(activity.homeFragment.isVisible());
    }

    @Test
    public void theWelfareTabShowsTheTaskCenterPage() throws Exception {
        LocalApiServer.start();
        // The meta that the start keeps (emeta.json): the task-center page, and the pay ids that the page's pay bridges read.
        EmetaManager.getInstance().initEmeta(RuntimeEnvironment.getApplication());
        HomeActivity activity = startSignedIn();

        activity.tab_welfare.performClick();
        ShadowLooper.idleMainLooper();

        Fragment welfare = activity.getSupportFragmentManager().findFragmentByTag(activity.welfareFragmentTag);
        assertTrue(String.valueOf(welfare), welfare instanceof HllUniWebFragment);
        assertTrue(welfare.isVisible());
        String url = ((HllUniWebFragment) welfare).getBaseViewModel().getUrl().getValue();
        assertTrue(url, url.startsWith(System.getProperty("zenverex.api.baseurl") + "h5/task_center?cityId="));
        KVManager.getDefaultKV().remove("META_CACHE");
    }

    @Test
    public void theWorkbenchTabShowsTheMonthsOrdersThatTheApiKeeps() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("car_use_report").add(JsonParser.parseString("{\"ep_order_count\":3,\"ep_expenses_fen\":12300}").getAsJsonObject());
        // The company approves its orders.
        JsonObject approves = JsonParser.parseString("{\"orderApprove\":1}").getAsJsonObject();
        server.records("ep_special_config").add(approves);
        HomeActivity activity = startSignedIn();
        // A company administrator's workbench.
        KVManager.getDefaultKV().put("role", "1");

        activity.tab_workbench.performClick();
        ShadowLooper.idleMainLooper();
        Fragment workbench = activity.getSupportFragmentManager().findFragmentByTag(activity.workbenchFragmentTag);
        assertTrue(String.valueOf(workbench), workbench instanceof WorkbenchFragment);
        TextView orders = ((WorkbenchFragment) workbench).economicHelper.binding.tvCompleteTheSingular;
        // The report comes back from the API on another thread, behind the requests that earlier
        // screens left in the network pool (each waits up to a second for the security library,
        // which doesn't load here).
        for (int wait = 0; wait < 600 && orders.getText().length() == 0; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        KVManager.getDefaultKV().put("role", "");

        assertTrue(workbench.isVisible());
        assertEquals("3", orders.getText().toString());
        // The approvals tile, once the workbench's approvals are answered, opens the approval centre.
        View approvals = ((WorkbenchFragment) workbench).approvalHelper.binding.tvOrderApproval;
        for (int wait = 0; wait < 200 && !approvals.hasOnClickListeners(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        server.records("ep_special_config").remove(approves);
        approvals.performClick();
        String opened = "";
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            opened = next.getComponent().getClassName();
        }
        assertEquals(server.log().toString(), "com.wellaria.zenverex.eclient.module_order.mvp.view.OrderApprovalListActivity", opened);
    }

    @Test
    public void theMailIconOpensTheInboxWithTheKeptMessages() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("exmail").add(JsonParser.parseString("{\"exmail_id\":\"m1\",\"title\":\"账单已出\",\"text\":\"11月账单\","
                + "\"content_type\":1,\"date\":\"2026-12-15T08:00:00Z\",\"server_date\":\"yyyy-MM-dd\"}").getAsJsonObject());
        HomeActivity activity = startSignedIn();
        ShadowLooper.idleMainLooper();
        New2ndHomeFragment home = (New2ndHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.homeFragmentTag);

        home.headerViewHelper.messageIcon.performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        // The messages come back from the API on another thread.
        for (int wait = 0; wait < 100 && inbox.messageAdapter.getCount() == 0; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, inbox.messageAdapter.getCount());
        View row = inbox.messageAdapter.getView(0, null, inbox.messageList);
        assertEquals("账单已出", ((TextView) row.findViewById(app.resources4.ViewIds.tv_title)).getText().toString());

        // A long press removes the message, at the API and from the list.
        Shadows.shadowOf(row).getOnLongClickListener().onLongClick(row);
        for (int wait = 0; wait < 100 && inbox.messageAdapter.getCount() == 1; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, inbox.messageAdapter.getCount());
        synchronized (server) {
            assertTrue(server.records("exmail").stream().noneMatch(mail -> mail.get("exmail_id").getAsString().equals("m1")));
        }
    }

    /** The start's jobs, then a signed-in user's HomeActivity as MainActivity leaves it. */
    static HomeActivity startSignedIn() {
        return signedIn().setup().get();
    }

    static ActivityController<HomeActivity> signedIn() {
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

        return Robolectric.buildActivity(HomeActivity.class);
    }
}
