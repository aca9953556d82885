/*
 * Drives HomeActivity under Robolectric against a LocalApiServer whose named record lists are what
 * the API answers from. Each test seeds records, builds the home through signedIn, and then taps
 * tabs, gives the window focus or clicks views. It then polls the main looper while answers arrive
 * on other threads. KVManager's default store, the ARouter context and other static state carry
 * over between tests. For that reason, tests reset the keys and records they change, such as role,
 * META_CACHE and the guide entries. The helpers focus, waitFor and latestPopup share the sign-in
 * and polling steps.
 */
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
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.client.antidebug.AntiDetector;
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
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.ReturnCarPathItemView;
import com.wellaria.zenverex.eclient.main.mvvm.view.WorkbenchFragment;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;
import com.wellaria.zenverex.eclient.module_setting.react.MineReactFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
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
        // Records seeded here are in place before the activity's first requests read them.
        LocalApiServer server = LocalApiServer.start();
        server.records("home_config").add(JsonParser.parseString("{\"city_id\":1001,\"fixedPosition\":"
                + "[{\"bizName\":\"开发票\",\"bizType\":1,\"skipType\":1}]}").getAsJsonObject());
        HomeActivity activity = startSignedIn();
        // Runs the posts made during setup so the home fragment is attached before it is looked up
        // by its tag.
        ShadowLooper.idleMainLooper();
        New2ndHomeFragment home = (New2ndHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.homeFragmentTag);
        // The configuration comes back from the API on another thread.
        for (int wait = 0; wait < 100 && home.homeConfigHelper.adapter.getData().isEmpty(); wait++) {
            // 100 rounds of 50 ms bound the wait at about five seconds, and each round idles the
            // main looper so the posted result reaches the adapter.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(home.isVisible());
        assertNotNull(home.headerViewHelper.getView().getParent());
        assertEquals(View.VISIBLE, home.homeConfigHelper.getView().getVisibility());
        // The first fixed-position entry of the seeded configuration becomes the adapter's first
        // item.
        assertEquals("开发票", ((HomeConfigBean.FixedPosition) home.homeConfigHelper.adapter.getData().get(0)).getBizName());

        // The window's focus asks for the return-car card: a row for the kept route, whose tap opens the return-car page.
        server.records("return_car_path").add(JsonParser.parseString("{\"startPointCityId\":1001,\"startPointCityName\":\"北京市\",\"startPointZoneId\":5,"
                + "\"startPointZoneName\":\"朝阳区\",\"endPointCityId\":1002,\"endPointCityName\":\"天津市\",\"endPointZoneId\":7,\"endPointZoneName\":\"和平区\","
                + "\"standardVehicle\":\"4.2米厢车\",\"referencePrice\":36000,\"useCarDate\":\"2026-12-20\",\"vehicleStdList\":[\"尾板\"]}").getAsJsonObject());
        // The meta is loaded before the focus that asks for the card, and its cached copy under
        // META_CACHE is removed near the end of the test.
        EmetaManager.getInstance().initEmeta(RuntimeEnvironment.getApplication());
        activity.onWindowFocusChanged(true);
        ViewGroup rows = home.orderListHelper.binding.linesContent;
        for (int wait = 0; wait < 100 && rows.getChildCount() == 0; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Cleared as soon as the row exists, before the checks, so a failing assertion doesn't
        // leave the record behind.
        server.records("return_car_path").clear();
        ReturnCarPathItemView row = (ReturnCarPathItemView) rows.getChildAt(0);
        // The row joins the city name without 市 to the zone, so 北京市 and 朝阳区 become 北京朝阳区. The
        // server log is printed as the failure message.
        assertEquals(server.log().toString(), "北京朝阳区", row.startName.getText().toString());
        assertEquals("天津和平区", row.endName.getText().toString());
        // ARouter keeps the Application of the first test that started it: the page opens from this test's.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        row.viewClick.performClick();
        String opened = "";
        // Drains every started activity and keeps the last one. A deep-link intent is read from
        // its data, otherwise from its url extra, so either way of opening the page matches.
        for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened = next.getData() != null ? next.getDataString() : String.valueOf(next.getStringExtra("url"));
        }
        KVManager.getDefaultKV().remove("META_CACHE");
        // The path carries each end as its city id and zone id, so start 1001,5 and end 1002,7
        // come from the seeded record's ids.
        assertTrue(opened, opened.contains("h5/return_car_path?date=2026-12-20&start=1001,5&end=1002,7"));
    }

    /** 再来一单 of a mature-car order opens the confirm page with it, which tells the home: the home takes back the order's driver. */
    /** The order city that the home holds, named by an id that the API doesn't keep: at its focus the refusal's message shows, and the home takes the null city. */
    @Test
    public void aCityThatTheApiRefusesShowsItsMessageAndLeavesTheHomeWithoutACity() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("user").add(account("token-of-the-refused-city"));
        HomeActivity activity = startSignedIn();
        New2ndHomeFragment home = (New2ndHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.homeFragmentTag);
        OpenCityItem beijing = new OpenCityItem();
        beijing.setName("北京");
        beijing.setCity_id(1999);
        // The kept van city list names 北京 with id 1999, which no server record has, so the city
        // lookup at focus is refused.
        ESharedUtil.setVanCityList(Collections.singletonList(beijing));
        focus(activity, "token-of-the-refused-city");
        waitFor(() -> ShadowToast.showedToast("no open city 1999"));

        assertTrue(server.log().toString(), ShadowToast.showedToast("no open city 1999"));
        // The view model is read by reflection, and a refused city leaves its cityInfoItem null
        // instead of the city info that signedIn stored.
        assertNull(((New2ndHomeFragmentViewModel) ReflectionHelpers.getField(home, "mViewModel")).cityInfoItem);
    }

    @Test
    public void reorderingAMatureOrderGivesItsDriverBackToTheHome() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // The record list is changed under the server's lock, as the other reads of server records
        // in this class are.
        synchronized (server) {
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"U7702\",\"city_id\":1001,\"business_order_source\":1,"
                    + "\"driver_info\":{\"name\":\"周师傅\",\"driverFid\":\"fid-7702\"}}").getAsJsonObject());
        }
        // The controller is kept, not just the activity, so the home can be paused and resumed
        // later.
        ActivityController<HomeActivity> started = signedIn().setup();
        HomeActivity activity = started.get();
        ShadowLooper.idleMainLooper();
        New2ndHomeFragment home = (New2ndHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.homeFragmentTag);
        // As the detail's 再来一单 opens the confirm page (OrderDetailUtils.reorder), from this test's Application.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        // Empties the queue of started activities so the next intent read is the confirm page
        // opened by the jump below.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Bundle again = new Bundle();
        again.putString("order_uuid", "U7702");
        again.putBoolean("intent_mature_car_order", true);
        // Jumps to the order home with the order id and the mature-car flag, which opens the
        // confirm page for that order.
        ESkipUtil.jumpToOrderHome(again);
        // The confirm page is built from the exact intent the jump started, so it receives the
        // order id and flag.
        ActivityController<OrderConfirm2ndActivity> confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The confirm page stores the order's driver in the shared order form, and the test waits
        // until that is set.
        waitFor(() -> ESharedUtil.getOrderForm().getMatureCarDriver() != null);
        confirm.pause().stop().destroy();
        // The confirm page is torn down first, and then the home's pause and resume make it read
        // the order form again.
        started.pause().resume();

        New2ndHomeFragmentViewModel model = ReflectionHelpers.getField(home, "mViewModel");
        // The driver name of the seeded order reaches the home's view model.
        assertEquals(server.log().toString(), "周师傅", model.driverInfo.getName());
    }

    @Test
    public void theFirstWindowFocusShowsTheLocationNoticeUnderTheCity() throws Exception {
        LocalApiServer.start();
        // False marks the location notice as not yet seen, while focus() sets the same key to true
        // to keep it out of the way.
        KVManager.getDefaultKV().put("hiomeactivity_is_first_in_home_location", false);
        HomeActivity activity = startSignedIn();
        ShadowLooper.idleMainLooper();
        New2ndHomeFragment home = (New2ndHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.homeFragmentTag);

        activity.onWindowFocusChanged(true);
        // Advances the looper's clock by 600 ms so delayed posts, such as the notice's, run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(home.headerViewHelper.locationPopWindow.isShowing());
        // The notice's close button dismisses the popup.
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
        // The mine tab's fragment is shown while the home fragment is hidden.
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
        // The page URL begins at the configured API base URL and carries the order city's id as a
        // query value.
        assertTrue(url, url.startsWith(System.getProperty("zenverex.api.baseurl") + "h5/task_center?cityId="));
        // Removed so the meta cached by this test doesn't reach later tests.
        KVManager.getDefaultKV().remove("META_CACHE");
    }

    @Test
    public void theWorkbenchTabShowsTheMonthsOrdersThatTheApiKeeps() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // 3 orders and 12300 fen, which is 123.00 yuan, for the month's report.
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
            // Up to 600 rounds of 50 ms, about thirty seconds, to outlast the slow requests
            // described above.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        KVManager.getDefaultKV().put("role", "");

        assertTrue(workbench.isVisible());
        assertEquals("3", orders.getText().toString());
        // The approvals tile, once the workbench's approvals are answered, opens the approval centre.
        View approvals = ((WorkbenchFragment) workbench).approvalHelper.binding.tvOrderApproval;
        // The tile has no click listener until the approvals answer arrives, and 200 rounds give
        // about ten seconds.
        for (int wait = 0; wait < 200 && !approvals.hasOnClickListeners(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The config record is removed before the click so it doesn't carry over to later tests.
        server.records("ep_special_config").remove(approves);
        approvals.performClick();
        String opened = "";
        // Keeps the last activity the tile started.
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
        // The inbox is built from the very intent the icon started, so it loads the messages the
        // server keeps.
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        // The messages come back from the API on another thread.
        for (int wait = 0; wait < 100 && inbox.messageAdapter.getCount() == 0; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, inbox.messageAdapter.getCount());
        // Passing a null convertView makes the adapter inflate a fresh row for position 0.
        View row = inbox.messageAdapter.getView(0, null, inbox.messageList);
        assertEquals("账单已出", ((TextView) row.findViewById(app.resources4.ViewIds.tv_title)).getText().toString());

        // A long press removes the message, at the API and from the list.
        Shadows.shadowOf(row).getOnLongClickListener().onLongClick(row);
        // The long press only starts the removal, so the test polls until the adapter has dropped
        // the row.
        for (int wait = 0; wait < 100 && inbox.messageAdapter.getCount() == 1; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, inbox.messageAdapter.getCount());
        // Read under the server's lock while its records are checked for the removed id.
        synchronized (server) {
            assertTrue(server.records("exmail").stream().noneMatch(mail -> mail.get("exmail_id").getAsString().equals("m1")));
        }
    }

    @Test
    public void theFirstFocusOpensEachLaunchPopupOfItsKeptRecordAndItsButtonsAnswer() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        JsonObject user = account("token-of-the-launch-popups");
        // The account is flagged with is_pop_up 1, and together with the relation and loan records
        // it precedes the four launch popups.
        user.addProperty("is_pop_up", 1);
        server.records("user").add(user);
        server.records("relation_popup").add(JsonParser.parseString("{\"is_relation\":1,\"ep_name\":\"华东分公司\",\"id\":7001,\"ep_id\":7001}").getAsJsonObject());
        server.records("loan_amount_notice").add(JsonParser.parseString("{\"noticeId\":7002,\"loanAmountBefore\":100000,\"loanAmountAfter\":200000}").getAsJsonObject());
        HomeActivity activity = startSignedIn();
        // Added after the start, using the id the order city resolves to, so the price-drop record
        // matches the home's city.
        server.records("price_drop").add(JsonParser.parseString("{\"id\":7003,\"city_id\":" + ESharedUtil.findCityIdByStr() + ",\"order_vehicle_name\":\"小面包车\",\"curr_amount_fen\":6400,"
                + "\"origin_amount_fen\":8000,\"reduce_amount_fen\":1600,\"calculate_addr_info\":[{\"name\":\"国贸\"},{\"name\":\"望京\"}]}").getAsJsonObject());
        // A company administrator, whom the credit notice is for.
        KVManager.getDefaultKV().put("role", "1");
        focus(activity, "token-of-the-launch-popups");

        // Each opens in its turn as the one before is answered: the relation refused, the credit
        // later, the price drop closed, the phone calls agreed.
        List<PopupWindow> seen = new ArrayList<>();
        // Four rounds: each waits for a showing popup not met before, then clicks the first of
        // cancel, close or the phone-tips OK button that the popup holds.
        for (int popup = 0; popup < 4; popup++) {
            // Because a popup that is still showing stays the latest, checking against seen is
            // what tells a new popup from the one just answered.
            waitFor(() -> latestPopup() != null && latestPopup().isShowing() && !seen.contains(latestPopup()));
            seen.add(latestPopup());
            for (int button : new int[]{app.resources4.ViewIds.cancelBtn, app.resources4.ViewIds.ivClose,
                    com.wellaria.zenverex.eclient.R.id.btn_phone_tips_ok}) {
                View view = latestPopup().getContentView().findViewById(button);
                if (view != null) {
                    view.performClick();
                    break;
                }
            }
        }
        // Waits until the account has a phone agreement status and the price-drop report has been
        // logged with result 0.
        waitFor(() -> user.has("phone_notice_agreement_status") && server.log().contains("POST /eocCoreSoa/commodity/calculate/reduce/report -> 0"));
        KVManager.getDefaultKV().put("role", "");

        // Four distinct popup windows were shown, one per round.
        assertEquals(4, new java.util.HashSet<>(seen).size());
        assertEquals(1, user.get("phone_notice_agreement_status").getAsInt());
        for (String sent : new String[]{"GET relation_update_relation -> 0", "GET loan_amount_change_notice_callback -> 0",
                "POST /eocCoreSoa/commodity/calculate/reduce/report -> 0"}) {
            assertTrue(sent, server.log().contains(sent));
        }
    }

    @Test
    public void theBrandWelcomeSeenOnceDoesNotOpenOnTheNextStart() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("user").add(account("token-of-the-brand-welcome"));
        // The version record is found by the account's ep_id, which equals its token.
        server.records("ep_version").add(JsonParser.parseString("{\"ep_id\":\"token-of-the-brand-welcome\",\"current_version\":2,"
                + "\"ep_version_is_display\":2}").getAsJsonObject());
        EmetaManager.getInstance().initEmeta(RuntimeEnvironment.getApplication());
        // The current theme mode is saved and set back at the end of the test.
        int theme = app.design.util.ThemeModeManager.getThemeMode();
        focus(startSignedIn(), "token-of-the-brand-welcome");
        int welcome = com.wellaria.zenverex.eclient.R.id.btn_brands_ok;
        waitFor(() -> latestPopup() != null && latestPopup().isShowing() && latestPopup().getContentView().findViewById(welcome) != null);
        // Kept so the second start can be checked against it.
        PopupWindow seen = latestPopup();
        seen.getContentView().findViewById(welcome).performClick();

        focus(startSignedIn(), "token-of-the-brand-welcome");
        // The second start stores the version info with display set to 1, which was written once
        // the welcome was seen.
        waitFor(() -> KVManager.getDefaultKV().get("app_business_version_info", "").contains("\"ep_version_is_display\":1"));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        KVManager.getDefaultKV().remove("META_CACHE");
        // Resets the version keys, the economic-version flag and the theme to fixed values before
        // the checks.
        KVManager.getDefaultKV().put("app_current_version", 1);
        KVManager.getDefaultKV().put("is_app_economic_version", false);
        app.design.util.ThemeModeManager.setThemeMode(theme);

        assertTrue(KVManager.getDefaultKV().get("app_business_version_info", "").contains("\"ep_version_is_display\":1"));
        // No new popup appeared, so the latest one is still the welcome dismissed in the first
        // start.
        assertEquals(seen, latestPopup());
        assertFalse(seen.isShowing());
    }

    @Test
    public void theKeptGuideShowsTheWelfareBubbleOverTheTabsAndTheTipsAfterIt() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // A phone number is stored for the signed-in user before the start.
        KVManager.getDefaultKV().put("userTel", "13700000073");
        HomeActivity activity = startSignedIn();
        // Put first in the guide list and removed from the same index afterwards.
        server.records("guide").add(0, JsonParser.parseString("{\"city_id\":" + ESharedUtil.findCityIdByStr() + ",\"govtSubsidyStatus\":1,"
                + "\"tagPicUrl\":\"" + System.getProperty("zenverex.api.baseurl") + "upload/welfare.gif\"}").getAsJsonObject());
        focus(activity, "token-of-a-signed-in-user");
        waitFor(() -> activity.iv_welfare_tip.getVisibility() == View.VISIBLE && activity.orderTipsDismissed);
        server.records("guide").remove(0);

        assertEquals(View.VISIBLE, activity.iv_welfare_tip.getVisibility());
        // The welfare bubble's container is aligned to the bottom of the tab bar rgMain.
        assertEquals(activity.rgMain.getId(), ((RelativeLayout.LayoutParams) activity.clWelfareTip.getLayoutParams()).getRule(RelativeLayout.ALIGN_BOTTOM));
        // The order tips after it ran: the order bubble is done.
        assertTrue(activity.orderTipsDismissed);
    }

    /** A kept order warning, after a welfare bubble not yet active and a workbench tip seen four times already: the home back in front shows the 订单 tab's tip. */
    @Test
    public void aKeptOrderWarningShowsTheOrdersTabsTip() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // A count of 4 means the workbench tip has already been shown four times.
        KVManager.getDefaultKV().put("workbench_tips_num", 4);
        ActivityController<HomeActivity> started = signedIn().setup();
        HomeActivity activity = started.get();
        server.records("guide").add(0, JsonParser.parseString("{\"city_id\":" + ESharedUtil.findCityIdByStr() + ",\"govtSubsidyStatus\":0,"
                + "\"tagPicUrl\":\"" + System.getProperty("zenverex.api.baseurl") + "upload/welfare.gif\"}").getAsJsonObject());
        // The order warning record that the warnings' count is asked for.
        server.records("order_warn").add(JsonParser.parseString("{\"orderUuid\":\"U7801\",\"orderStatus\":1}").getAsJsonObject());
        focus(activity, "token-of-a-signed-in-user");
        // The welfare bubble is up before the pause and resume.
        waitFor(() -> activity.welfareTipVisible);
        // Its resume takes the workbench tip as done, before the warnings' count (500 ms on) asks for the order tip.
        started.pause().resume();
        waitFor(() -> activity.orderTipsPopup != null && activity.orderTipsPopup.isShowing());
        server.records("guide").remove(0);
        server.records("order_warn").clear();
        KVManager.getDefaultKV().remove("workbench_tips_num");

        assertTrue(server.log().toString(), activity.orderTipsPopup != null && activity.orderTipsPopup.isShowing());
        // The tip text set for the 订单 tab.
        assertEquals("订单在这里查看", activity.orderTipText);
    }

    @Test
    public void aNewerVersionKeptOpensTheUpgradeDialog() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // A version record with a large build number and a strong upgrade type, removed once the
        // dialog shows.
        JsonObject version = JsonParser.parseString("{\"version\":\"9.9.9\",\"versionName\":\"9.9.9\",\"appBuildNo\":\"999999999\","
                + "\"size\":\"25.0M\",\"upgradeType\":\"strong\",\"releaseNotes\":[\"更稳定\"]}").getAsJsonObject();
        server.records("app_version").add(version);
        HomeActivity activity = focus(startSignedIn(), "token-of-a-signed-in-user");
        waitFor(() -> activity.updateDialog != null && activity.updateDialog.isShowing());
        server.records("app_version").remove(version);

        assertTrue(activity.updateDialog.isShowing());
        // 下次再说 closes it.
        activity.updateDialog.findViewById(com.wellaria.zenverex.common.R.id.cancelBtn).performClick();
        // Advances the looper's clock by 600 ms so delayed posts run before the check.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(activity.updateDialog.isShowing());
    }

    @Test
    public void anAgreementUpdateMarksThePrivacyRowUntilItIsConfirmed() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("user").add(account("token-of-the-agreement"));
        JsonObject agreement = JsonParser.parseString("{\"ep_user_agreement_id\":\"a70\"}").getAsJsonObject();
        server.records("ep_user_agreement").add(agreement);
        // Starts the privacy flag at false so the wait can see the focus set it to true.
        KVManager.getDefaultKV().put("homeactivity_privacy_cache", false);
        HomeActivity activity = focus(startSignedIn(), "token-of-the-agreement");
        waitFor(() -> KVManager.getDefaultKV().get("homeactivity_privacy_cache", false, boolean.class));
        assertTrue(KVManager.getDefaultKV().get("homeactivity_privacy_cache", false, boolean.class));
        assertEquals(View.VISIBLE, activity.update_redpoint.getVisibility());

        // The start after the launch's consent confirms it, and the next finds it confirmed.
        KVManager.getDefaultKV().put("mainactivity_agree_privacy_report", true);
        focus(startSignedIn(), "token-of-the-agreement");
        waitFor(() -> server.log().contains("GET ep_user_agreement_confirm -> 0"));
        focus(startSignedIn(), "token-of-the-agreement");
        // The third start finds the agreement confirmed and clears the flag.
        waitFor(() -> !KVManager.getDefaultKV().get("homeactivity_privacy_cache", true, boolean.class));
        server.records("ep_user_agreement").remove(agreement);
        assertFalse(KVManager.getDefaultKV().get("homeactivity_privacy_cache", true, boolean.class));
    }

    /** On a device without the anti-debug library, the home's first focus starts the security check, which logs the failed load instead of throwing on its thread. */
    @Test
    public void theSecurityCheckWithoutItsLibraryLogsTheFailedLoad() throws Exception {
        LocalApiServer.start();
        // Resets the static started flag so this focus runs the check even if an earlier test
        // already did.
        AntiDetector.started = false;
        startSignedIn().onWindowFocusChanged(true);
        // Waits for a log under the AntiDebug tag whose message ends with load so error.
        waitFor(() -> ShadowLog.getLogsForTag("AntiDebug").stream().anyMatch(log -> log.msg.endsWith("load so error")));
        assertTrue(ShadowLog.getLogsForTag("AntiDebug").stream().anyMatch(log -> log.msg.endsWith("load so error")));
    }

    /** A kept account (of the company named as its token), which the API finds by its token. */
    static JsonObject account(String token) {
        // The ep_id equals the token, so one string ties the account to the company records that
        // the other tests key by it.
        return JsonParser.parseString("{\"phone_no\":\"13700000070\",\"ep_id\":\"" + token + "\",\"token\":\"" + token + "\"}").getAsJsonObject();
    }

    /** The home's first window focus, signed in with the token, the location notice seen already. */
    static HomeActivity focus(HomeActivity activity, String token) {
        KVManager.getDefaultKV().put("TOKEN", token);
        // True marks the location notice as seen, keeping it out of the popups that the focus
        // opens.
        KVManager.getDefaultKV().put("hiomeactivity_is_first_in_home_location", true);
        activity.onWindowFocusChanged(true);
        return activity;
    }

    /** Runs the main looper, its clock on, while the API answers on other threads, until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 50 ms sleep plus 50 ms of looper clock, about fifteen seconds of
        // each. It returns silently at the limit, which is why callers assert afterwards.
        for (int wait = 0; wait < 300 && !done.getAsBoolean(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    static PopupWindow latestPopup() {
        // The popup most recently created for the test's Application, showing or not.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The start's jobs, then a signed-in user's HomeActivity as MainActivity leaves it. */
    static HomeActivity startSignedIn() {
        return signedIn().setup().get();
    }

    static ActivityController<HomeActivity> signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        // Each call re-runs the three start-up jobs on the current test's Application.
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The token that a sign-in keeps, and the order city with its info that MainActivity keeps.
        KVManager.getDefaultKV().put("TOKEN", "token-of-a-signed-in-user");
        ESharedUtil.setOrderCity("北京");
        // City 1001, the id used by seeded records such as home_config, with one vehicle type.
        ESharedUtil.setCityInfoItem(new Gson().fromJson("{\"city_id\":1001,\"name\":\"北京\",\"vehicle_item\":[{\"name\":\"小面包车\","
                + "\"order_vehicle_id\":11,\"standard_order_vehicle_id\":21,\"vehicle_type\":1,\"vehicle_attr\":0,"
                + "\"vehicleSizeDes\":{\"txt_size\":\"1.8*1.3*1.1\",\"txt_volume\":\"2.6\",\"txt_load\":\"500\"},\"vehicle_std_item\":[]}]}",
                CityInfoItem.class));

        // Built but not yet created, so callers run setup(), or keep the controller to pause and
        // resume later.
        return Robolectric.buildActivity(HomeActivity.class);
    }
}
