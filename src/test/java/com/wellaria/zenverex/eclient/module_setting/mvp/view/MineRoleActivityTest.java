/*
 * Drives the role and industry screen against a local API server. The test seeds a signed-in user
 * whose role is 3 and industry is 7, plus exactly two roles and two industries. It opens the
 * personal-info screen by route, clicks its role row and builds the role screen from the intent
 * that click started. It then picks the second role, saves, and polls the server's user record
 * until the new role is stored and the industry is unchanged. The token lives in the shared
 * default KV store across tests, so an @After removes it.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment.PersonInfoFragment;

import java.util.function.BooleanSupplier;

import app.resource3.ViewIds;
import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The role and industry screen, opened from the personal-info page's role row, lists the API's roles and industries with
 * the kept ones chosen, and saves another role to the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRoleActivityTest {

    /** The kept token outlives the test, and the program's start takes it for a signed-in user. */
    @After
    public void signOut() {
        KVManager.getDefaultKV().remove("TOKEN");
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms between tries, so answers
     * from the server thread get handled on the main thread. That is about five seconds at most
     * before the final assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds one table record from an id field and a text field whose names differ per table, for
     * example role_id with role_short_name or industry_id with industry_name.
     */
    private static JsonObject record(String idName, String id, String textName, String text) {
        JsonObject record = new JsonObject();
        record.addProperty(idName, id);
        record.addProperty(textName, text);
        return record;
    }

    @Test
    public void savesAnotherRoleToTheProfile() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000004");
        user.addProperty("token", "token-of-the-role-page");
        user.addProperty("nickName", "小吴");
        user.addProperty("roleId", "3");
        user.addProperty("roleDes", "采购");
        user.addProperty("industryId", "7");
        user.addProperty("industryDes", "建材");
        // The server reads these lists on its own thread, so every write here and every later read
        // of the user record holds the server's lock.
        synchronized (server) {
            server.records("user").add(user);
            // Clearing the table first leaves the screen exactly two roles and two industries,
            // which the size check after the screen opens relies on.
            server.records("role").clear();
            server.records("role").add(record("role_id", "3", "role_short_name", "采购"));
            server.records("role").add(record("role_id", "4", "role_short_name", "行政"));
            server.records("industry").clear();
            server.records("industry").add(record("industry_id", "7", "industry_name", "建材"));
            server.records("industry").add(record("industry_id", "8", "industry_name", "食品"));
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-role-page");

        RouteNavigator.getInstance().build("/mine/PersonalActivity").navigation(app);
        // Navigation only records the started intent on the shadow application; building the
        // activity from that intent runs it with the extras the route put in.
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        PersonInfoFragment info = personal.infoFragment;
        // The label joins role and industry with a dash, so "采购-建材" shows that user info has
        // loaded before the row is clicked.
        await(() -> "采购-建材".contentEquals(info.mRole.getText()));
        info.getView().findViewById(ViewIds.role_rl).performClick();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        MineRoleActivity role = Robolectric.buildActivity(MineRoleActivity.class, opened).setup().get();
        await(() -> role.roles.size() == 2 && role.industries.size() == 2);
        // Ids 3 and 7 are the seeded user's own, so the screen starts with the kept role and
        // industry chosen.
        assertEquals("3", role.roleId);
        assertEquals("7", role.industryId);

        // Position 1 is the second role record, id 4, which the server check below waits for.
        role.mGridViewRole.performItemClick(null, 1, 1);
        role.mSaveBtn.performClick();
        // The save reaches the server asynchronously, so the check locks the server and is polled
        // rather than asserted once.
        await(() -> {
            synchronized (server) {
                return user.get("roleId").getAsString().equals("4");
            }
        });
        synchronized (server) {
            assertEquals("行政", user.get("roleDes").getAsString());
            // Industry 7 is still stored, so saving a new role leaves the industry as it was.
            assertEquals("7", user.get("industryId").getAsString());
        }
        // The Application is the ReactApplication that RNEventUtil asks for, so the screen closes.
        await(role::isFinishing);
    }
}
