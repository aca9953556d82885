/*
 * Starts at the personal-info page for a seeded user whose nickName field is set. It waits for the
 * info fragment to show the kept nickname, then clicks the nickname row and builds the nickname
 * screen from the intent that click recorded. The test checks the field is prefilled, types a new
 * name, saves, and waits for the screen to finish. The last assertion reads the seeded JsonObject
 * itself, so it relies on the server changing the stored record in place.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The personal-info page's nickname row opens the nickname screen with the kept name, which saves the new one. */
@RunWith(RobolectricTestRunner.class)
public class EditNickNameActivityTest {

    /**
     * The loop makes up to 200 passes of 25 ms, idling the main looper on each. The final assert
     * fails the test if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theNicknameRowOpensTheScreenThatSavesTheNewName() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000007");
        user.addProperty("token", "token-of-the-nickname");
        user.addProperty("nickName", "小周");
        synchronized (server) {
            server.records("user").add(user);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-nickname");
        RouteNavigator.getInstance().build("/mine/PersonalActivity").navigation(app);
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        PersonInfoFragment info = personal.infoFragment;
        // The fragment fills mNick only after the user request returns, so the row is clicked only
        // after this wait.
        await(() -> "小周".contentEquals(info.mNick.getText()));

        info.getView().findViewById(ViewIds.nick_rl).performClick();
        // The intent the nickname row's click recorded is the one the edit screen is built from.
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class, opened).setup().get();
        assertEquals("小周", edit.nickNameEdit.getText().toString());
        edit.nickNameEdit.setText("周师傅");
        edit.findViewById(ViewIds.save_btn).performClick();

        // The screen finishes only after the save request returns.
        await(edit::isFinishing);
        synchronized (server) {
            // user is the same object held in the server's records, read under the server's lock.
            assertEquals("周师傅", user.get("nickName").getAsString());
        }
    }
}
