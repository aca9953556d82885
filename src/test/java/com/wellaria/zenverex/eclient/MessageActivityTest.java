package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.mvp.view.fragment.DialogueListFragment;
import com.wellaria.zenverex.im.IMConstants;
import com.wellaria.zenverex.im.ImLoginStateController;
import com.wellaria.zenverex.im.UserInfoManager;

import java.util.function.BooleanSupplier;

import app.resources4.ViewIds;
import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The inbox's chat tab lists the chats that the IM module holds, each under its driver's name. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theChatTabListsTheImChatsUnderTheirDriversNames() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-chats");
        JsonObject driver = new JsonObject();
        driver.addProperty("im_id", "d_8800310");
        driver.addProperty("name", "李师傅");
        synchronized (server) {
            server.records("driver").add(driver);
        }
        // The IM module as its login leaves it (ImChatUtil.doImLogin), with one chat with a driver.
        EUserIMManager.INSTANCE.init(20);
        UserInfoManager.getInstance().upDateMyAccountInfo("13800138001", IMConstants.BIZ_TYPE_ENTERPRISE);
        V2TIMManager.getInstance().login("e_13800138001", "sig", null);
        ImLoginStateController.setCurrentUserPhone("13800138001");
        ImLoginStateController.setCurrentAccountId(UserInfoManager.getAccountId());
        ImLoginStateController.onLoginSuccess();
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("到了吗"),
                "d_8800310", null, 0, false, null, null);

        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class, new Intent(app, MessageActivity.class)).setup().get();
        inbox.findViewById(R.id.message_dialogue_tab).performClick();
        DialogueListFragment chats = inbox.dialogueFragment;
        await(() -> chats.adapter != null && chats.adapter.getCount() == 1);
        // A driver's IM id, not a name, is the chat's title until the order gateway names the driver.
        await(() -> "李师傅".equals(chats.conversations.get(0).getTitle()));

        View row = chats.adapter.getView(0, null, chats.listView);
        assertEquals("李师傅", ((TextView) row.findViewById(ViewIds.tvName)).getText().toString());
        assertEquals(View.GONE, chats.llEmpty.getVisibility());
    }
}
