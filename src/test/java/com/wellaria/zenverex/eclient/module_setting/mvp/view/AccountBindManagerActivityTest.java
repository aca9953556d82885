package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.resource3.ViewIds;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The account-binding screen, opened by its route as the account screen opens it, lists the kept WeChat binding. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindManagerActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsTheKeptBinding() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000004");
        user.addProperty("token", "token-of-the-binds");
        JsonObject bind = new JsonObject();
        bind.addProperty("phone", "13700000004");
        bind.addProperty("unionId", "union-1");
        bind.addProperty("thirdType", 1);
        bind.addProperty("nickname", "小周的微信");
        synchronized (server) {
            server.records("user").add(user);
            server.records("third_bind").add(bind);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-binds");

        RouteNavigator.getInstance().build("/mine/AccountBindManagerActivity").navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        AccountBindManagerActivity binds = Robolectric.buildActivity(AccountBindManagerActivity.class, opened).setup().get();
        RecyclerView list = binds.findViewById(ViewIds.rv_account_bind);
        await(() -> list.getAdapter().getItemCount() == 1);

        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        assertEquals("小周的微信", ((TextView) row.findViewById(ViewIds.tv_account_nickname)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.ll_binded).getVisibility());
    }
}
