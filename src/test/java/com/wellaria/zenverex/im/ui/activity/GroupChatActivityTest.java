/*
 * Drives GroupChatActivity end to end under Robolectric, against the in-process LocalApiServer and
 * the IM SDK's message manager. Each test first seeds the server's record lists, then registers an
 * enterprise account in AccountInfoStore and logs it in through UserInfoManager, V2TIMManager and
 * ImLoginStateController, in that order. It then writes at least one message into the group, calls
 * ImChatUtil.toGroupChat and builds the activity from the intent that call starts. The await and
 * texts helpers poll the main looper until the screen or the server log reaches the expected
 * state. ImOrderManagerImpl is shared between tests, so the @After hook clears it.
 */
package com.wellaria.zenverex.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.eclient.MessageActivity;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.mvp.view.fragment.DialogueListFragment;
import com.wellaria.zenverex.im.IMConstants;
import com.wellaria.zenverex.im.ImChatUtil;
import com.wellaria.zenverex.im.ImLoginStateController;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.bean.ChatConfig;
import com.wellaria.zenverex.im.tuikit.modules.chat.ChatLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageListAdapter;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.resources4.ViewIds;
import localapi.LocalApiServer;

/**
 * A group chat opens through ImChatUtil.toGroupChat, which first asks the chat API for the account and the group;
 * its report switch is the kept one (switch.switchStatusByType); its order card's arrow collapses and expands the card,
 * and a text's long press opens its menu; what another member sends shows in the open chat as it arrives, scrolled
 * into view, and in the chat opened again, which the inbox counts unread until then.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatActivityTest {

    /**
     * Polls up to 200 rounds, each running the main looper's due tasks and then sleeping 25 ms, so
     * about five seconds of wall time in all. On a timeout the assertion message is the log of the
     * server that LocalApiServer.start() returns, which shows the API calls made so far.
     */
    private static void await(BooleanSupplier done) throws Exception {
        // The condition is checked before each round, so a condition that already holds returns
        // without idling at all.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // The condition is evaluated once more after the loop, so a state reached during the last
        // idle still passes.
        assertTrue(String.valueOf(LocalApiServer.start().log()), done.getAsBoolean());
    }

    /**
     * Collects, depth first and parent before children, the text of every shown TextView at or
     * under v, including subclasses such as buttons and edit fields. isShown also needs every
     * ancestor to be visible, so texts inside a hidden container are left out even though the walk
     * still enters it.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        // A TextView is not a ViewGroup, so only containers recurse.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aGroupChatOpensForTheKeptGroup() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        // The own chat account as the IM login leaves it (its self lookup sends the phone encrypted).
        AccountInfo me = new AccountInfo();
        me.setPhone("13800138021");
        me.setBizType(IMConstants.BIZ_TYPE_ENTERPRISE);
        me.setAccountId("a-13800138021");
        me.setImId("e_13800138021");
        me.setSign("sig");
        // The key is the biz type followed by the phone; upDateMyAccountInfo below is passed the
        // same phone and biz type.
        AccountInfoStore.getInstance().accountInfoMap.put(IMConstants.BIZ_TYPE_ENTERPRISE + "13800138021", me);
        JsonObject group = new JsonObject();
        group.addProperty("groupId", "g-order-21");
        group.addProperty("groupName", "订单21群");
        group.addProperty("groupBizType", 2);
        // Two members: the own account with memberRole 0 and the driver d_8800321 with memberRole
        // 2. The driver's im id is the sender the later tests use.
        group.add("memberList", JsonParser.parseString("[{\"userId\":\"a-13800138021\",\"imId\":\"e_13800138021\","
                + "\"userName\":\"王经理\",\"memberRole\":0,\"userRole\":[0]},"
                + "{\"userId\":\"d-8800321\",\"imId\":\"d_8800321\",\"userName\":\"李师傅\",\"memberRole\":2,\"userRole\":[1]}]"));
        // The chat's report switch, on (switch.switchStatusByType).
        JsonObject reportSwitch = JsonParser.parseString("{\"switchType\":67,\"status\":1}").getAsJsonObject();
        // The group's running order, whose card the chat shows.
        JsonObject order = JsonParser.parseString("{\"groupId\":\"g-order-21\",\"sendMsgEnable\":1,\"showCard\":1,"
                + "\"chatModeInfo\":{\"processOrder\":1,\"chatMode\":3},\"orderInfo\":{\"orderUuid\":\"o-uuid-21\",\"orderDisplayId\":\"21021\",\"orderStatus\":1}}")
                .getAsJsonObject();
        // The test holds the server's monitor while it changes the record lists, and it does so
        // each time it touches them.
        synchronized (server) {
            server.records("im_order").add(order);
            server.records("im_group").add(group);
            server.records("im_switch").add(reportSwitch);
        }
        EUserIMManager.INSTANCE.init(20);
        UserInfoManager.getInstance().upDateMyAccountInfo("13800138021", IMConstants.BIZ_TYPE_ENTERPRISE);
        // The login uses the same im id and sign that were stored on the account above, with no
        // callback.
        V2TIMManager.getInstance().login("e_13800138021", "sig", null);
        ImLoginStateController.setCurrentUserPhone("13800138021");
        // The current phone is set before onLoginSuccess is called.
        ImLoginStateController.onLoginSuccess();
        // The group as the chat cloud holds it once its members have written in it.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("货装好了"),
                null, "g-order-21", 0, false, null, null);

        // The group is opened with no second argument and a default ChatConfig; the call returns
        // before the activity starts, which is why the next lines poll for the intent.
        ImChatUtil.toGroupChat("g-order-21", null, new ChatConfig.Builder().build());
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so the first one found
        // is kept in the one-element array (a lambda can't assign a local), and the short-circuit
        // stops later polls from replacing it.
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(GroupChatActivity.class.getName(), started[0].getComponent().getClassName());
        // the group's kind is the one that the chat API keeps for it
        assertEquals(2, started[0].getIntExtra("group_biz_type", -1));
        assertEquals("g-order-21", ((ChatInfo) started[0].getSerializableExtra("chatInfo")).getId());
        // setup() runs the activity through create, start, resume and making it visible.
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, started[0]).setup().get();
        // This is a fixed idle of about half a second rather than await, because the check that
        // follows is for an absence and has no state to wait for.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        List<String> shown = new ArrayList<>();
        texts(chat.getWindow().getDecorView(), shown);
        // the chat cloud holds the group, so the input is not closed as for a dismissed group
        assertFalse(shown.toString(), shown.contains("该群聊已解散，无法继续发送消息"));
        // Server log lines read "POST <api method> -> <code>", and the tests match them whole.
        assertTrue(server.log().contains("POST group.queryGroupInfo -> 0"));
        // The fragment is read by the private field name mChatFragment, so renaming that field
        // breaks this test.
        ChatFragment fragment = ReflectionHelpers.getField(chat, "mChatFragment");
        // This waits for the fragment's boolean field imReportSwitch, also read by name, to turn
        // true after the switch query is answered.
        await(() -> ReflectionHelpers.<Boolean>getField(fragment, "imReportSwitch"));
        // The switch record is taken out once the chat has read it, so the server no longer
        // answers with it.
        synchronized (server) {
            server.records("im_switch").remove(reportSwitch);
        }

        // the order card's arrow collapses the card and expands it again
        View card = chat.findViewById(R.id.fl_order_path_container);
        View arrow = chat.findViewById(R.id.image_collapse_expand_top);
        // Both the arrow and the card must be shown before the first click; the order record's
        // showCard 1 is what puts the card up.
        await(() -> arrow.isShown() && card.isShown());
        arrow.performClick();
        // This advances the main looper's clock by 300 ms, so that work the click posts with a
        // delay has run before the card's visibility is checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(card.isShown());
        // Wall-clock time passes between the two clicks on the same arrow.
        Thread.sleep(750);
        arrow.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(card.isShown());
        // a sent text's long press (as TalkBack gives it) opens the message's menu
        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        // The text goes straight into the input shell's keyboard anchor, without key events.
        chatLayout.getActiveInputShell().getKeyboardAnchor().setText("到门口了");
        View send = chat.findViewById(R.id.btnSend);
        // The send button is clicked only once it is shown.
        await(send::isShown);
        send.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // findViewById returns the first msg_body_tv in the tree, which may be the body of either
        // text in the chat; the long press needs only a text message.
        TextView text = chat.findViewById(R.id.msg_body_tv);
        text.performLongClick();
        ShadowLooper.idleMainLooper();
        // This is the most recent popup the shadow application recorded, or null if none was
        // shown; the assertion covers both.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu != null && menu.isShowing());
    }

    /** A text and a card that the driver sends while the chat is open show in it; the card's button sends its action to the chat API. */
    @Test
    public void aTextAndACardThatTheDriverSendsShowInTheOpenChat() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        AccountInfo me = new AccountInfo();
        me.setPhone("13800138023");
        me.setBizType(IMConstants.BIZ_TYPE_ENTERPRISE);
        me.setAccountId("a-13800138023");
        me.setImId("e_13800138023");
        me.setSign("sig");
        AccountInfoStore.getInstance().accountInfoMap.put(IMConstants.BIZ_TYPE_ENTERPRISE + "13800138023", me);
        // The same group shape as the first test, with the driver d_8800323, parsed from one
        // string.
        JsonObject group = JsonParser.parseString("{\"groupId\":\"g-order-23\",\"groupName\":\"订单23群\",\"groupBizType\":2,\"memberList\":["
                + "{\"userId\":\"a-13800138023\",\"imId\":\"e_13800138023\",\"userName\":\"王经理\",\"memberRole\":0,\"userRole\":[0]},"
                + "{\"userId\":\"d-8800323\",\"imId\":\"d_8800323\",\"userName\":\"李师傅\",\"memberRole\":2,\"userRole\":[1]}]}").getAsJsonObject();
        // This order has no showCard or display id, so the card step is not exercised here.
        JsonObject order = JsonParser.parseString("{\"groupId\":\"g-order-23\",\"sendMsgEnable\":1,"
                + "\"chatModeInfo\":{\"processOrder\":1,\"chatMode\":3},\"orderInfo\":{\"orderUuid\":\"o-uuid-23\"}}").getAsJsonObject();
        synchronized (server) {
            server.records("im_group").add(group);
            server.records("im_order").add(order);
        }
        EUserIMManager.INSTANCE.init(20);
        UserInfoManager.getInstance().upDateMyAccountInfo("13800138023", IMConstants.BIZ_TYPE_ENTERPRISE);
        V2TIMManager.getInstance().login("e_13800138023", "sig", null);
        ImLoginStateController.setCurrentUserPhone("13800138023");
        ImLoginStateController.onLoginSuccess();
        // Six texts, ending in 0 to 5, are sent before the chat opens.
        for (int i = 0; i < 6; i++) {
            V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("几点到" + i),
                    null, "g-order-23", 0, false, null, null);
        }
        ImChatUtil.toGroupChat("g-order-23", null, new ChatConfig.Builder().build());
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, started[0]).setup().get();
        // the chat settles (its API answers) before the driver writes, so that only what arrives moves the list,
        // longer than the screen, to its end
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        // The driver's text, and his card with a button that the chat server answers (msg_type 21, ImServer).
        V2TIMManager.getMessageManager().receiveMessage(V2TIMManager.getMessageManager().createTextMessage("我到装货地了"),
                "d_8800323", "g-order-23");
        // The custom message's payload is JSON encoded as UTF-8; its content item lists the own im
        // id in imIds and carries one action named 确认到达.
        V2TIMMessage card = V2TIMManager.getMessageManager().createCustomMessage(("{\"msg_type\":21,\"Ext\":{\"content\":[{"
                + "\"imIds\":[\"e_13800138023\"],\"theme\":0,\"title_extend\":{\"text\":\"司机已到达装货地\"},"
                + "\"action\":[{\"name\":\"确认到达\",\"area\":2,\"param\":{},\"nextPage\":\"ImServer\"}]}]}}").getBytes(StandardCharsets.UTF_8));
        // The msgId in the cloud custom data is the value the test later expects back in the card
        // action at the server.
        card.setCloudCustomData("{\"componentBiz\":{\"msgId\":\"srv-msg-23\"}}");
        V2TIMManager.getMessageManager().receiveMessage(card, "d_8800323", "g-order-23");
        List<String> shown = new ArrayList<>();
        // The list is cleared on each poll, so texts from an earlier poll can't satisfy the check.
        await(() -> {
            shown.clear();
            texts(chat.getWindow().getDecorView(), shown);
            return shown.contains("我到装货地了") && shown.contains("司机已到达装货地") && shown.contains("确认到达");
        });
        // Among all touchable views, the last TextView whose text equals 确认到达 is kept;
        // contentEquals also compares styled CharSequence text.
        View button = null;
        for (View v : chat.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "确认到达".contentEquals(((TextView) v).getText())) {
                button = v;
            }
        }
        button.performClick();
        // The click is async; the test waits until the server has logged a successful
        // triggerAction.
        await(() -> server.log().contains("POST msgTemplate.triggerAction -> 0"));
        synchronized (server) {
            // remove(0) takes the first stored card action off the list and reads its actionParam
            // object.
            JsonObject action = server.records("im_card_action").remove(0).getAsJsonObject("actionParam");
            assertEquals("srv-msg-23", action.get("msgId").getAsString());
            assertEquals("确认到达", action.get("buttonName").getAsString());
        }
    }

    /**
     * A group chat opened again lists its earlier messages and the driver's that came while it was closed, once each;
     * the inbox counts that one unread until the chat is opened.
     */
    @Test
    public void aGroupChatOpenedAgainListsItsHistoryAndTheInboxCountsWhatCameWhileItWasClosed() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        // ARouterJob is also run here, because this test also opens MessageActivity.
        new ARouterJob().init(app);
        AccountInfo me = new AccountInfo();
        me.setPhone("13800138024");
        me.setBizType(IMConstants.BIZ_TYPE_ENTERPRISE);
        me.setAccountId("a-13800138024");
        me.setImId("e_13800138024");
        me.setSign("sig");
        AccountInfoStore.getInstance().accountInfoMap.put(IMConstants.BIZ_TYPE_ENTERPRISE + "13800138024", me);
        JsonObject group = JsonParser.parseString("{\"groupId\":\"g-order-24\",\"groupName\":\"订单24群\",\"groupBizType\":2,\"memberList\":["
                + "{\"userId\":\"a-13800138024\",\"imId\":\"e_13800138024\",\"userName\":\"王经理\",\"memberRole\":0,\"userRole\":[0]},"
                + "{\"userId\":\"d-8800324\",\"imId\":\"d_8800324\",\"userName\":\"李师傅\",\"memberRole\":2,\"userRole\":[1]}]}").getAsJsonObject();
        JsonObject order = JsonParser.parseString("{\"groupId\":\"g-order-24\",\"sendMsgEnable\":1,"
                + "\"chatModeInfo\":{\"processOrder\":1,\"chatMode\":3},\"orderInfo\":{\"orderUuid\":\"o-uuid-24\"}}").getAsJsonObject();
        synchronized (server) {
            server.records("im_group").add(group);
            server.records("im_order").add(order);
        }
        EUserIMManager.INSTANCE.init(20);
        UserInfoManager.getInstance().upDateMyAccountInfo("13800138024", IMConstants.BIZ_TYPE_ENTERPRISE);
        V2TIMManager.getInstance().login("e_13800138024", "sig", null);
        ImLoginStateController.setCurrentUserPhone("13800138024");
        ImLoginStateController.onLoginSuccess();
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("几点到"),
                null, "g-order-24", 0, false, null, null);
        ImChatUtil.toGroupChat("g-order-24", null, new ChatConfig.Builder().build());
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The controller is kept so the test can drive the activity's lifecycle by hand.
        ActivityController<GroupChatActivity> first = Robolectric.buildActivity(GroupChatActivity.class, started[0]).setup();
        ShadowLooper.idleMainLooper();
        // This text arrives while the chat is open, so it must not count as unread later.
        V2TIMManager.getMessageManager().receiveMessage(V2TIMManager.getMessageManager().createTextMessage("我到装货地了"),
                "d_8800324", "g-order-24");
        ShadowLooper.idleMainLooper();
        // back, and the driver writes while the chat is closed
        first.get().findViewById(R.id.page_title_left_group).performClick();
        first.pause().stop().destroy();
        // This text arrives after the chat is destroyed, which makes it the one message the inbox
        // should count.
        V2TIMManager.getMessageManager().receiveMessage(V2TIMManager.getMessageManager().createTextMessage("货装好了"),
                "d_8800324", "g-order-24");

        // the inbox's chat tab counts it
        ActivityController<MessageActivity> inbox = Robolectric.buildActivity(MessageActivity.class, new Intent(app, MessageActivity.class)).setup();
        // The tab's id comes from the eclient module's R class, not the im module's.
        inbox.get().findViewById(com.wellaria.zenverex.eclient.R.id.message_dialogue_tab).performClick();
        DialogueListFragment chats = inbox.get().dialogueFragment;
        // Only the message received while the chat was closed is expected, so the count is exactly
        // 1.
        await(() -> unread(chats, "g-order-24") == 1);
        // The inbox is paused while the chat is open again and resumed after it closes, as on a
        // device.
        inbox.pause();

        // The old intent is dropped first, or the await lambda would return at once with it.
        started[0] = null;
        ImChatUtil.toGroupChat("g-order-24", null, new ChatConfig.Builder().build());
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        ActivityController<GroupChatActivity> again = Robolectric.buildActivity(GroupChatActivity.class, started[0]).setup();
        MessageListAdapter list = (MessageListAdapter) ((ChatLayout) again.get().findViewById(R.id.chat_layout)).getMessageLayout().getAdapter();
        List<Object> listed = new ArrayList<>();
        await(() -> {
            listed.clear();
            // Item 0 is left out; each later item's extra is compared with the texts sent.
            for (int i = 1; i < list.getItemCount(); i++) {
                listed.add(list.getItem(i).getExtra());
            }
            // The wait ends at three or more items, and the exact equality below then fails on a
            // duplicate or an extra message; it also checks the order.
            return listed.size() >= 3;
        });
        assertEquals(Arrays.asList("几点到", "我到装货地了", "货装好了"), listed);
        again.get().findViewById(R.id.page_title_left_group).performClick();
        again.pause().stop().destroy();
        // back in the inbox, the chat has nothing unread
        inbox.resume();
        await(() -> unread(chats, "g-order-24") == 0);
    }

    /** The unread count that the inbox row of the chat shows; -1 while it shows none. */
    private static int unread(DialogueListFragment chats, String id) {
        // If the adapter is null the loop never runs and the method returns -1; -1 also means no
        // row has that id.
        for (int i = 0; chats.adapter != null && i < chats.conversations.size(); i++) {
            if (id.equals(chats.conversations.get(i).getId())) {
                // A fresh row view is built through getView with no view to reuse, and the count
                // TextView is found by ViewIds.tvNum.
                TextView count = chats.adapter.getView(i, null, chats.listView).findViewById(ViewIds.tvNum);
                // A visible count is parsed as a number, so a row showing "1" gives 1, while a
                // hidden count gives 0.
                return count.getVisibility() == View.VISIBLE ? Integer.parseInt(count.getText().toString()) : 0;
            }
        }
        return -1;
    }

    /** The chat leaves its order in the shared order manager; later tests open chats without one. */
    @After
    public void forgetTheChatsOrder() {
        // This runs after each test, whether it passed or failed.
        ImOrderManagerImpl.getInstance().clear();
    }
}
