package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.mvp.view.fragment.DialogueListFragment;
import com.wellaria.zenverex.im.ImLoginStateController;
import com.wellaria.zenverex.im.ui.activity.C2CChatActivity;

import java.util.function.BooleanSupplier;

import app.resources4.ViewIds;
import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The inbox's chat tab lists the chats that the IM module holds, each under its driver's name; a tap opens the chat.
 * Its activities and picture messages show their rows with the Fresco banner that the inbox adapters cast to.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * Polls at most 200 times, idling the main looper and then sleeping 25 ms each time (about 5 s
     * of sleep in all), so work posted from background threads can reach the UI.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Checks once more after the loop, so a condition that never held fails the test instead
        // of letting it go on.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theChatTabListsTheImChatsUnderTheirDriversNames() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The token and phone match the "token" and "phone_no" fields of the user record added
        // below.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-chats");
        KVManager.getDefaultKV().put("userTel", "13800138001");
        JsonObject driver = new JsonObject();
        driver.addProperty("im_id", "d_8800310");
        driver.addProperty("name", "李师傅");
        // The chat API knows the signed-in user's chat account (by the token) and the driver's.
        JsonObject user = JsonParser.parseString("{\"phone_no\":\"13800138001\",\"token\":\"token-of-the-chats\"}").getAsJsonObject();
        JsonObject self = JsonParser.parseString("{\"phone\":\"13800138001\",\"bizType\":\"e\",\"accountId\":\"a-8001\","
                + "\"imId\":\"e_13800138001\",\"sign\":\"sig\",\"name\":\"王经理\",\"config\":{\"encrypt\":true}}").getAsJsonObject();
        JsonObject other = JsonParser.parseString("{\"phone\":\"13900139001\",\"bizType\":\"d\",\"accountId\":\"d-8800310\","
                + "\"imId\":\"d_8800310\",\"name\":\"李师傅\"}").getAsJsonObject();
        // Every change to the record lists holds the server's monitor, as the cleanup in the
        // finally block does.
        synchronized (server) {
            server.records("driver").add(driver);
            server.records("user").add(user);
            server.records("im_account").add(self);
            server.records("im_account").add(other);
        }
        try {
            // The IM login that HomeActivity starts after the sign-in, then one chat with a driver.
            EUserIMManager.INSTANCE.init(20);
            // The send below needs a logged-in session, so the test waits on the login state
            // before it.
            EUserIMManager.INSTANCE.login();
            await(ImLoginStateController::isImLogin);
            // Sends to the driver's IM id with no group id, priority 0, not online-only, no
            // offline-push info and no callback, which creates the one-to-one conversation the
            // chat tab lists.
            V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("到了吗"),
                    "d_8800310", null, 0, false, null, null);

            // Built only after the chat exists, so the tab's first load can already find it.
            MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class, new Intent(app, MessageActivity.class)).setup().get();
            inbox.findViewById(R.id.message_dialogue_tab).performClick();
            DialogueListFragment chats = inbox.dialogueFragment;
            // the newest first (the process's IM store keeps earlier tests' chats too)
            await(() -> chats.adapter != null && chats.adapter.getCount() > 0);
            // A driver's IM id, not a name, is the chat's title until the order gateway names the driver.
            await(() -> "李师傅".equals(chats.conversations.get(0).getTitle()));

            // A null convertView makes the adapter inflate a fresh row from its current data at
            // position 0.
            View row = chats.adapter.getView(0, null, chats.listView);
            assertEquals("李师傅", ((TextView) row.findViewById(ViewIds.tvName)).getText().toString());
            // The empty-state layout stays hidden once the list has a chat.
            assertEquals(View.GONE, chats.llEmpty.getVisibility());

            // A tap on the row opens the chat.
            row.findViewById(ViewIds.clRoot).performClick();
            // Polled because the start may come on a later looper turn; peeking leaves the intent
            // in the queue.
            await(() -> {
                Intent next = Shadows.shadowOf(app).peekNextStartedActivity();
                return next != null && C2CChatActivity.class.getName().equals(next.getComponent().getClassName());
            });
        } finally {
            // The cleanup removes the same JsonObject instances that were added; the driver record
            // is not in this block.
            synchronized (server) {
                server.records("user").remove(user);
                server.records("im_account").remove(self);
                server.records("im_account").remove(other);
            }
        }
    }

    @Test
    public void theActivityAndPictureMessageRowsShowTheirBanners() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-inbox");
        String banner = System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + "banner.png";
        JsonObject activity = JsonParser.parseString("{\"title\":\"春运活动\",\"banner\":\"" + banner + "\",\"status\":1}").getAsJsonObject();
        // A content_type of 2 marks this record as a picture message, whose image layout the
        // assertions below expect to be visible.
        JsonObject picture = JsonParser.parseString("{\"exmail_id\":\"pic-1\",\"title\":\"新车型上线\",\"banner\":\"" + banner + "\","
                + "\"content_type\":2,\"date\":\"2026-12-15T08:00:00Z\",\"server_date\":\"yyyy-MM-dd\"}").getAsJsonObject();
        synchronized (server) {
            server.records("inbox").add(activity);
            server.records("exmail").add(picture);
        }
        try {
            MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class, new Intent(app, MessageActivity.class)).setup().get();
            // Waits until both the activity adapter and the message adapter hold at least one row,
            // since each list loads on its own.
            await(() -> inbox.activityAdapter.getCount() > 0 && inbox.messageAdapter.getCount() > 0);

            View row = inbox.activityAdapter.getView(0, null, inbox.activityList);
            assertEquals("春运活动", ((TextView) row.findViewById(ViewIds.tv_title)).getText().toString());
            assertTrue(row.findViewById(ViewIds.img_banner) instanceof SimpleDraweeView);

            // Switches to the message tab before that tab's row is built.
            inbox.findViewById(R.id.tab_inbox_message).performClick();
            View message = inbox.messageAdapter.getView(0, null, inbox.messageList);
            assertEquals("新车型上线", ((TextView) message.findViewById(ViewIds.tv_imagetitle)).getText().toString());
            assertEquals(View.VISIBLE, message.findViewById(ViewIds.layout_image).getVisibility());
            assertTrue(message.findViewById(ViewIds.img_banner) instanceof SimpleDraweeView);
        } finally {
            // Removes the two records this test added, under the same lock.
            synchronized (server) {
                server.records("inbox").remove(activity);
                server.records("exmail").remove(picture);
            }
        }
    }
}
