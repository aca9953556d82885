package com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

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

/** The mine tab, reached by its route as HomeActivity reaches it, shows the signed-in account and its kept banner. */
@RunWith(RobolectricTestRunner.class)
public class NewMineFragmentTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theTabShowsTheAccountThatTheTokenSignsIn() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // An account as a sign-in keeps it, and the token that the sign-in answered.
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13912345678");
        user.addProperty("ep_id", "8");
        user.addProperty("token", "token-of-the-mine-tab");
        // A banner of the tab's tips (common.getAppTips).
        JsonObject banner = new JsonObject();
        banner.addProperty("moduleId", 71);
        banner.addProperty("moduleContent", "{\"bannerTitle\":\"企业用车\"}");
        synchronized (server) {
            server.records("user").add(user);
            server.records("app_banner").clear();
            server.records("app_banner").add(banner);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-mine-tab");

        NewMineFragment mine = (NewMineFragment) RouteNavigator.getInstance().build("/mine/NewMineFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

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
}
