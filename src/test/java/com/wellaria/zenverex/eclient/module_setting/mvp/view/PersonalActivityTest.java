/*
 * Checks the personal-info screen against a local API server. The test seeds a user with a
 * nickname, keeps the token and opens the screen by route. It waits for the info fragment to show
 * the nickname, then posts a role event on the event bus under the role-and-industry tag, as the
 * role screen's answer would arrive. It expects the role label to join role and industry, and the
 * server's user record to carry the new industry id.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.EventBusAction;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineRoleEvent;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment.PersonInfoFragment;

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
import org.simple.eventbus.EventBus;

/** The personal-info screen, opened by the mine tab's route, shows the kept profile and saves a chosen role. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms between tries, then asserts
     * the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheKeptProfileAndSavesTheChosenRole() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000003");
        user.addProperty("token", "token-of-the-profile");
        user.addProperty("nickName", "小周");
        synchronized (server) {
            server.records("user").add(user);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-profile");

        RouteNavigator.getInstance().build("/mine/PersonalActivity").navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class, opened).setup().get();
        PersonInfoFragment info = personal.infoFragment;
        // The nickname appearing shows that the profile request has been answered and the fragment
        // is ready for the event.
        await(() -> "小周".contentEquals(info.mNick.getText()));

        MineRoleEvent role = new MineRoleEvent();
        role.roleId = "3";
        role.role = "采购";
        role.industryId = "7";
        role.industry = "建材";
        // The event is delivered only to subscribers of this exact tag; posting it without the tag
        // would not reach the screen.
        EventBus.getDefault().post(role, EventBusAction.EVENT_ROLE_INDUSTRY);
        await(() -> "采购-建材".contentEquals(info.mRole.getText()));
        synchronized (server) {
            // The server record is read under the server's lock because the save request writes it
            // on the server's thread.
            assertEquals("7", user.get("industryId").getAsString());
        }
    }
}
