package com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The mine tab, reached by its route as HomeActivity reaches it, shows the signed-in account and its kept banner and corner marks. */
@RunWith(RobolectricTestRunner.class)
public class NewMineFragmentTest {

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
        user.addProperty("phone_no", "13912345678");
        user.addProperty("ep_id", "8");
        user.addProperty("token", token);
        synchronized (server) {
            server.records("user").add(user);
        }
        KVManager.getDefaultKV().put("TOKEN", token);

        NewMineFragment mine = (NewMineFragment) RouteNavigator.getInstance().build("/mine/NewMineFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    @Test
    public void theTabShowsTheAccountThatTheTokenSignsIn() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // A banner of the tab's tips (common.getAppTips).
        JsonObject banner = new JsonObject();
        banner.addProperty("moduleId", 71);
        banner.addProperty("moduleContent", "{\"bannerTitle\":\"企业用车\"}");
        synchronized (server) {
            server.records("app_banner").clear();
            server.records("app_banner").add(banner);
        }
        NewMineFragment mine = openTheTab(server, "token-of-the-mine-tab");

        TextView name = mine.tv_name;
        await(() -> "139****5678".contentEquals(name.getText()));
        assertEquals("8", KVManager.getDefaultKV().get("ep_id", ""));
        await(() -> mine.ad_viewpager.getVisibility() == View.VISIBLE && mine.ad_viewpager.getAdapter() != null
                && mine.ad_viewpager.getAdapter().getCount() == 1);
        assertFalse(ShadowToast.showedToast("no such request: common.getAppTips"));
        synchronized (server) {
            server.records("app_banner").clear();
        }
    }

    /**
     * A tapped corner mark (我的司机's 新) is reported as seen (common.userRemindContentUpdate), and the tab
     * reloads its tips: the mark is gone, as the tips no longer answer it.
     */
    @Test
    public void aTappedCornerMarkGoesAndStaysGone() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        JsonObject mark = new JsonObject();
        mark.addProperty("functionCode", 5);
        mark.addProperty("functionDesc", "我的司机");
        mark.addProperty("tips", "新");
        mark.addProperty("tipsId", 501);
        synchronized (server) {
            server.records("app_function_tips").add(mark);
        }
        try {
            NewMineFragment mine = openTheTab(server, "token-of-the-tip-mark");
            RecyclerView features = mine.rv_other_features;
            awaitFrames(() -> item(features, "我的司机") != null && shows(item(features, "我的司机"), "新"));
            item(features, "我的司机").performClick();
            awaitFrames(() -> !shows(item(features, "我的司机"), "新"));
            assertFalse(ShadowToast.showedToast("no such request: common.userRemindContentUpdate"));
        } finally {
            synchronized (server) {
                server.records("app_function_tips").remove(mark);
            }
        }
    }

    /** As await, letting the screen's frames (the list's layout) run. */
    private static void awaitFrames(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The list's row that shows the text. */
    private static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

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
