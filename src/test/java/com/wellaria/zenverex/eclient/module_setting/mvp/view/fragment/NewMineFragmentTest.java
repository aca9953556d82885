/*
 * Checks the newer mine tab against a local API server in three ways. First, opened alone by its
 * route in a bare activity, it shows the masked phone number, the kept company id and a one-page
 * banner. Second and third, with the remote switch use_mine_page_native on, a full HomeActivity is
 * started and its mine tab is clicked. There, a corner mark clears along with the home's dot once
 * tapped, and with the company's distribution service open, the custom-project row opens the
 * project screen with its two tabs. Each test removes the server records, config entries and
 * activities it created in finally blocks, because the server and KV store are shared across
 * tests.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.CustomProjectActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.resources4.ViewIds;
import cn.zenverex.wp.config.MarsConfig;
import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab, reached by its route as HomeActivity reaches it, shows the signed-in account and its kept banner and corner marks,
 * and with the company's distribution service open, its project row.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMineFragmentTest {

    /**
     * Polls up to 200 times, idling the main looper once per try without advancing the clock, then
     * asserts the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The tab, reached by its route, for an account that a sign-in kept with its token. */
    private static NewMineFragment openTheTab(LocalApiServer server, String token) {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // An account as a sign-in keeps it, and the token that the sign-in answered.
        JsonObject user = new JsonObject();
        // This number is what the masked name check expects: 13912345678 shows as 139****5678.
        user.addProperty("phone_no", "13912345678");
        user.addProperty("ep_id", "8");
        user.addProperty("token", token);
        synchronized (server) {
            server.records("user").add(user);
        }
        KVManager.getDefaultKV().put("TOKEN", token);

        // Without a context, the route navigation returns the fragment instance itself, which is
        // then added to a fresh activity.
        NewMineFragment mine = (NewMineFragment) RouteNavigator.getInstance().build("/mine/NewMineFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when the method
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    @Test
    public void theTabShowsTheAccountThatTheTokenSignsIn() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // A banner of the tab's tips (common.getAppTips).
        JsonObject banner = new JsonObject();
        // Only one banner is left in the table, so the pager's adapter should hold exactly one
        // page.
        banner.addProperty("moduleId", 71);
        banner.addProperty("moduleContent", "{\"bannerTitle\":\"企业用车\"}");
        synchronized (server) {
            server.records("app_banner").clear();
            server.records("app_banner").add(banner);
        }
        NewMineFragment mine = openTheTab(server, "token-of-the-mine-tab");

        TextView name = mine.tv_name;
        await(() -> "139****5678".contentEquals(name.getText()));
        // The kept ep_id "8" comes from the seeded user record, so loading the account also stores
        // its company id.
        assertEquals("8", KVManager.getDefaultKV().get("ep_id", ""));
        await(() -> mine.ad_viewpager.getVisibility() == View.VISIBLE && mine.ad_viewpager.getAdapter() != null
                && mine.ad_viewpager.getAdapter().getCount() == 1);
        // A toast naming an unknown request would mean the server lacks the tips handler; its
        // absence shows the banner came from a real answer.
        assertFalse(ShadowToast.showedToast("no such request: common.getAppTips"));
        synchronized (server) {
            // The banner table is emptied again so later tests' tabs get no banner.
            server.records("app_banner").clear();
        }
    }

    /**
     * On the home's native mine tab (use_mine_page_native), a corner mark (我的司机's 新) that the account has not
     * seen shows the home's 我的 dot (common.redDotShowOrNot); tapped, it is reported as seen
     * (common.userRemindContentUpdate), the tab reloads its tips without it and the home asks again: the dot goes.
     */
    @Test
    public void aTappedCornerMarkGoesWithTheHomesDot() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject mark = new JsonObject();
        // The mark belongs to the 我的司机 feature and carries the text 新 and tips id 501; the test
        // finds the row by its description and the mark by its text.
        mark.addProperty("functionCode", 5);
        mark.addProperty("functionDesc", "我的司机");
        mark.addProperty("tips", "新");
        mark.addProperty("tipsId", 501);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13912345678");
        user.addProperty("token", "token-of-the-tip-mark");
        synchronized (server) {
            server.records("app_function_tips").add(mark);
            server.records("user").add(user);
        }
        // The config can only be set up once per process, and another test may already have done
        // it, so it is guarded.
        if (!MarsConfig.isInitialized()) {
            MarsConfig.init(new MarsConfig.Builder(app).setChannel("prd"));
        }
        // The home shows the native mine tab only with this switch, so it is set before the home
        // is built and cleared in finally.
        MarsConfig.update(Collections.singletonMap("use_mine_page_native", "true"));
        ActivityController<HomeActivity> shown = null;
        try {
            new FoundationJob().init(app);
            new ArgusJob().init(app);
            new ARouterJob().init(app);
            KVManager.getDefaultKV().put("TOKEN", "token-of-the-tip-mark");
            // The home expects an order city and its city info; city 1001 with an empty vehicle
            // list is enough for it to start.
            ESharedUtil.setOrderCity("北京");
            CityInfoItem city = new CityInfoItem();
            city.setCity_id(1001);
            city.setVehicle_item(new ArrayList<>());
            ESharedUtil.setCityInfoItem(city);
            shown = Robolectric.buildActivity(HomeActivity.class).setup();
            HomeActivity home = shown.get();
            // The home's first window focus starts the calls this test depends on, including the
            // dot request.
            home.onWindowFocusChanged(true);
            View dot = home.findViewById(ViewIds.update_redpoint);
            // The dot, which is visible before the tab is opened, shows that the unseen mark was
            // reported by the home's own request.
            awaitFrames(() -> dot.getVisibility() == View.VISIBLE);

            home.findViewById(ViewIds.tab_mine).performClick();
            // The mine tab is looked up by the tag the home keeps, since clicking the tab bar adds
            // it.
            NewMineFragment mine = (NewMineFragment) home.getSupportFragmentManager().findFragmentByTag(home.mineFragmentTag);
            RecyclerView features = mine.rv_other_features;
            // Rows exist only after the list is laid out, so this wait lets frames run until the
            // 我的司机 row shows 新.
            awaitFrames(() -> item(features, "我的司机") != null && shows(item(features, "我的司机"), "新"));
            item(features, "我的司机").performClick();
            // Both must hold: the mark gone from the reloaded row and the home's dot hidden after
            // the home asked again.
            awaitFrames(() -> !shows(item(features, "我的司机"), "新") && dot.getVisibility() == View.GONE);
        } finally {
            // Closed: the home listens on the event bus, which later tests post to.
            if (shown != null) {
                // The controller runs pause, stop and destroy in that order so the home leaves the
                // event bus before later tests post to it.
                shown.pause().stop().destroy();
            }
            // An empty map clears the switch so later tests see the default mine page.
            MarsConfig.update(Collections.emptyMap());
            synchronized (server) {
                // Only this test's mark is removed; the seeded user stays in the table.
                server.records("app_function_tips").remove(mark);
            }
        }
    }

    /**
     * With the company's distribution service kept as open, the home's first focus shows the mine tab's 定制项目 row,
     * which opens the company's custom projects: those in effect, and on its other tab those not.
     */
    @Test
    public void theProjectRowOpensTheCompanysProjects() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13912340059");
        user.addProperty("ep_id", "59");
        user.addProperty("token", "token-of-the-projects");
        JsonObject service = new JsonObject();
        service.addProperty("ep_id", "59");
        // This service record, for company 59 with project use open, is what marks distribution as
        // open for the account.
        service.addProperty("serviceType", 2);
        service.addProperty("serviceStatus", 1);
        service.addProperty("isOpenProject", 1);
        // Two in-effect projects belong to company 59, one of its projects has status 0, and one
        // belongs to company 60. So the first tab should list exactly 华南配送 and 华东配送.
        JsonObject[] projects = {project("59", "华南配送", 1), project("59", "华东配送", 1), project("59", "华北配送", 0),
                project("60", "别家配送", 1)};
        // Only the second project gets counts, so its row is the one checked for them below.
        projects[1].addProperty("effectiveQuotationCount", "3");
        projects[1].addProperty("cooperationRouteCount", "5");
        synchronized (server) {
            server.records("user").add(user);
            server.records("ep_service").add(service);
            Collections.addAll(server.records("custom_project"), projects);
        }
        if (!MarsConfig.isInitialized()) {
            MarsConfig.init(new MarsConfig.Builder(app).setChannel("prd"));
        }
        MarsConfig.update(Collections.singletonMap("use_mine_page_native", "true"));
        ActivityController<HomeActivity> shown = null;
        ActivityController<CustomProjectActivity> opened = null;
        try {
            new FoundationJob().init(app);
            new ArgusJob().init(app);
            new ARouterJob().init(app);
            KVManager.getDefaultKV().put("TOKEN", "token-of-the-projects");
            ESharedUtil.setOrderCity("北京");
            CityInfoItem city = new CityInfoItem();
            city.setCity_id(1001);
            city.setVehicle_item(new ArrayList<>());
            ESharedUtil.setCityInfoItem(city);
            shown = Robolectric.buildActivity(HomeActivity.class).setup();
            HomeActivity home = shown.get();
            home.onWindowFocusChanged(true);
            // The distribution flag appears in the user KV store once the home's focus calls have
            // been answered.
            awaitFrames(() -> KVManager.getUserKV().get("is_distribution", false));

            home.findViewById(ViewIds.tab_mine).performClick();
            NewMineFragment mine = (NewMineFragment) home.getSupportFragmentManager().findFragmentByTag(home.mineFragmentTag);
            RecyclerView features = mine.rv_other_features;
            // The row appearing together with ep_id 59 being kept shows the tab has loaded this
            // account.
            awaitFrames(() -> item(features, "定制项目") != null && "59".equals(KVManager.getDefaultKV().get("ep_id", "")));
            // Drains the intents the home already started, so the next one read is the one from
            // the project row.
            while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
                // the screens that the home started before
            }
            item(features, "定制项目").performClick();
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(CustomProjectActivity.class.getName(), next.getComponent().getClassName());
            opened = Robolectric.buildActivity(CustomProjectActivity.class, next).setup();
            CustomProjectActivity page = opened.get();
            awaitFrames(() -> shows(page.projectListView, "华东配送"));
            assertTrue(shows(page.projectListView, "华南配送"));
            // Each count of a row is named beside it.
            View row = page.projectListView.getChildAt(1);
            assertTrue(shows(row, "华东配送") && shows(row, "有效报价数") && shows(row, "3") && shows(row, "合作线路数") && shows(row, "5"));
            // The status-0 project and the other company's project must not be on the in-effect
            // tab.
            assertFalse(shows(page.projectListView, "华北配送") || shows(page.projectListView, "别家配送"));

            // The other tab lists the projects not in effect, so 华北配送 appears and 华南配送 goes.
            page.notEffectTab.performClick();
            awaitFrames(() -> shows(page.projectListView, "华北配送"));
            assertFalse(shows(page.projectListView, "华南配送"));
        } finally {
            // Closed: the home listens on the event bus, which later tests post to.
            if (opened != null) {
                // The project screen is closed before the home, the reverse of the order they were
                // opened in.
                opened.pause().stop().destroy();
            }
            if (shown != null) {
                shown.pause().stop().destroy();
            }
            MarsConfig.update(Collections.emptyMap());
            // Both distribution flags live in the user KV store, so they are removed there rather
            // than in the default store.
            KVManager.getUserKV().remove("is_distribution");
            KVManager.getUserKV().remove("is_distribution_open");
            synchronized (server) {
                server.records("user").remove(user);
                server.records("ep_service").remove(service);
                // The same record objects are removed, which leaves other tests' records in these
                // tables untouched.
                server.records("custom_project").removeAll(Arrays.asList(projects));
            }
        }
    }

    /**
     * Builds a custom project for a company id, with a name and a status; the test uses status 1
     * for in effect and 0 for not in effect.
     */
    private static JsonObject project(String epId, String name, int status) {
        JsonObject project = new JsonObject();
        project.addProperty("ep_id", epId);
        project.addProperty("itemName", name);
        project.addProperty("itemStatus", status);
        return project;
    }

    /** As await, letting the screen's frames (the list's layout) run. */
    private static void awaitFrames(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Unlike await, each try advances the main looper's clock by 20 ms, so frame callbacks
            // that lay out the list rows actually run.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The list's row that shows the text. */
    private static View item(RecyclerView list, String text) {
        // Only rows the list has currently laid out as children are searched; a row scrolled off
        // screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches the view and its descendants depth-first for a TextView whose own visibility is
     * VISIBLE and whose text equals the given string exactly. A matching text inside a hidden
     * parent still counts, because only the TextView's own flag is checked.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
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
