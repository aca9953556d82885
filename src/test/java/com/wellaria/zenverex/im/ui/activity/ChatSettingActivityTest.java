/*
 * Opens ChatSettingActivity the way a chat fragment does and checks that toggling the shield
 * switch is stored through the chat API. The test seeds one im_chat_setting record and passes the
 * same settings to ChatSettingActivity.start as a parsed ChatSettingResponse. It captures the
 * intent the host activity starts and builds the page from it. It then waits for
 * chatSetting.query, checks the section and item titles, clicks the switch and waits for
 * chatSetting.modifyShieldStatus.
 */
package com.wellaria.zenverex.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.im.IMConstants;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.order.bean.ImActionChatSettingDataParam;
import com.wellaria.zenverex.im.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

/** The chat's settings open from the chat (ChatSettingActivity.start) and their switches are kept by the chat API. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingActivityTest {

    /**
     * At most 200 passes of 25 ms each with the main looper idled; on failure the message carries
     * the server's request log.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(String.valueOf(LocalApiServer.start().log()), done.getAsBoolean());
    }

    /**
     * Collects the text of every shown TextView in depth-first order.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theShieldSwitchIsKeptByTheChatApi() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        EUserIMManager.INSTANCE.init(20);
        UserInfoManager.getInstance().upDateMyAccountInfo("13800138022", IMConstants.BIZ_TYPE_ENTERPRISE);
        // kept serves both as the server's record and, once parsed with GsonUtils, as the settings
        // handed to the page; the final check reads this same object.
        JsonObject kept = new JsonObject();
        kept.addProperty("targetImId", "d_8800322");
        // Two items in the BASE_SETTING group: the shield entry starting with active 0, and a
        // complaint entry that has no active value.
        kept.add("detailList", JsonParser.parseString("[{\"event\":\"im_shield\",\"group\":\"BASE_SETTING\","
                + "\"title\":\"屏蔽对方消息\",\"theme\":2,\"active\":0},"
                + "{\"event\":\"complaint\",\"group\":\"BASE_SETTING\",\"title\":\"投诉司机\",\"theme\":1}]"));
        synchronized (server) {
            server.records("im_chat_setting").add(kept);
        }
        // A bare FragmentActivity hosts an empty fragment, so start is called with a fragment
        // attached to an activity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment chat = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(chat, "chat").commitNow();

        // The request code 7 and the parameter values are only passed through; the test checks the
        // started intent, not a result.
        ChatSettingActivity.start(chat, "d_8800322", GsonUtils.fromJson(kept.toString(), ChatSettingResponse.class),
                new ImActionChatSettingDataParam("d_8800322", "o-uuid-22", null, "f-22", null, "1", "22", "e_13800138022", null),
                null, null, 7);
        // The started intent is expected in the host activity's queue, since the fragment belongs
        // to that activity.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatSettingActivity.class.getName(), started.getComponent().getClassName());
        ChatSettingActivity page = Robolectric.buildActivity(ChatSettingActivity.class, started).setup().get();
        await(() -> server.log().contains("POST chatSetting.query -> 0"));
        // One more idle after the query lets the page show its answer before the texts are read.
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        texts(page.getWindow().getDecorView(), shown);
        // 基础设置 is the heading expected for the BASE_SETTING group, shown together with both item
        // titles.
        assertTrue(shown.toString(), shown.contains("基础设置") && shown.contains("屏蔽对方消息") && shown.contains("投诉司机"));

        Switch shield = page.findViewById(R.id.switch_setting);
        shield.performClick();
        await(() -> server.log().contains("POST chatSetting.modifyShieldStatus -> 0"));
        synchronized (server) {
            // After the modify request, the stored record's first item must hold active 1, so the
            // server's change shows on the same kept object.
            assertEquals(1, kept.getAsJsonArray("detailList").get(0).getAsJsonObject().get("active").getAsInt());
        }
    }
}
