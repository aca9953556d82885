/*
 * Runs two group-chat scenarios against LocalApiServer, whose records lists hold groups, orders,
 * risk states and phrases and whose log lists each request with its result code. Each test seeds
 * records, logs in an enterprise account, sends one text to the group, opens the chat through
 * ImChatUtil.toGroupChat and waits for the risk query before opening the more panel. Panel items
 * are found by visible label through texts. The scenarios check which items appear, that the photo
 * item starts a picker, that added, edited and deleted phrases persist at the server, and that a
 * call uses the order's virtual number.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.im.IMConstants;
import com.wellaria.zenverex.im.ImChatUtil;
import com.wellaria.zenverex.im.ImLoginStateController;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.bean.ChatConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.tuikit.modules.chat.ChatLayout;
import com.wellaria.zenverex.im.ui.activity.GroupChatActivity;
import com.wellaria.zenverex.im.ui.dialog.TwoButtonDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import localapi.LocalApiServer;

/**
 * A group chat's more panel shows the functions that the running order and the account's risk control states
 * (risk.queryRiskInfo) allow, and its photo function opens the picker; its 常用语 panel keeps the account's phrases.
 */
@RunWith(RobolectricTestRunner.class)
public class MorePanelFunFragmentTest {

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms on each pass, about five
     * seconds in all; if the condition still fails, the assertion message carries the server's
     * request log.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(String.valueOf(LocalApiServer.start().log()), done.getAsBoolean());
    }

    /** Whether the chat API was asked so since the log held from lines. */
    private static boolean logged(LocalApiServer server, int from, String line) {
        List<String> log = server.log();
        // Only entries from index from onward count, so requests logged before the test's own
        // setup cannot satisfy the check; from must not exceed the log's size.
        return log.subList(from, log.size()).contains(line);
    }

    /**
     * Walks the view tree depth first, adding each shown TextView's text to out and the view
     * itself to views at the same index, so indexOf on a label also finds that label's view.
     */
    private static void texts(View v, List<String> out, List<View> views) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
            views.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out, views);
            }
        }
    }

    /** The chat leaves its order in the shared order manager; later tests open chats without one. */
    @After
    public void forgetTheChatsOrder() {
        ImOrderManagerImpl.getInstance().clear();
    }

    @Test
    public void theMorePanelShowsWhatTheRiskStatesAllow() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        AccountInfo me = new AccountInfo();
        me.setPhone("13800138041");
        me.setBizType(IMConstants.BIZ_TYPE_ENTERPRISE);
        me.setAccountId("a-13800138041");
        me.setImId("e_13800138041");
        me.setSign("sig");
        // The account is stored under the enterprise biz type followed by the phone.
        AccountInfoStore.getInstance().accountInfoMap.put(IMConstants.BIZ_TYPE_ENTERPRISE + "13800138041", me);
        // The group has a single member, the logged-in account, with memberRole 0.
        JsonObject group = JsonParser.parseString("{\"groupId\":\"g-order-41\",\"groupName\":\"订单41群\",\"groupBizType\":2,"
                + "\"memberList\":[{\"userId\":\"a-13800138041\",\"imId\":\"e_13800138041\",\"userName\":\"王经理\",\"memberRole\":0}]}")
                .getAsJsonObject();
        JsonObject order = JsonParser.parseString("{\"groupId\":\"g-order-41\",\"sendMsgEnable\":1,"
                + "\"chatModeInfo\":{\"processOrder\":1,\"chatMode\":3},\"orderInfo\":{\"orderUuid\":\"o-uuid-41\"}}").getAsJsonObject();
        // photos and places allowed, videos not
        JsonObject risk = JsonParser.parseString("{\"userId\":\"a-13800138041\",\"bizType\":\"" + IMConstants.BIZ_TYPE_ENTERPRISE
                + "\",\"picture\":1,\"video\":0,\"address\":1,\"telephone\":0}").getAsJsonObject();
        // Records are written while holding the server's monitor, the same lock the final check
        // takes when reading them.
        synchronized (server) {
            server.records("im_chat_words").add(JsonParser.parseString("{\"selfId\":\"a-13800138041\",\"selfBizType\":\""
                    + IMConstants.BIZ_TYPE_ENTERPRISE + "\",\"id\":68001,\"word\":\"请到东门装货\",\"pinned\":0}").getAsJsonObject());
            server.records("im_group").add(group);
            server.records("im_order").add(order);
            server.records("im_risk").add(risk);
        }
        // The log position is taken before login, so every request from here on is visible to
        // logged.
        int from = server.log().size();
        EUserIMManager.INSTANCE.init(20);
        UserInfoManager.getInstance().upDateMyAccountInfo("13800138041", IMConstants.BIZ_TYPE_ENTERPRISE);
        V2TIMManager.getInstance().login("e_13800138041", "sig", null);
        ImLoginStateController.setCurrentUserPhone("13800138041");
        ImLoginStateController.onLoginSuccess();
        // One text message is sent into the group before the chat is opened.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("几点到"),
                null, "g-order-41", 0, false, null, null);
        ImChatUtil.toGroupChat("g-order-41", null, new ChatConfig.Builder().build());
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from Robolectric's queue, so the first
        // non-null result is kept in started[0] rather than fetched again on a later poll.
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, started[0]).setup().get();
        // The more panel is opened only after the risk query has answered with code 0, because the
        // panel's items follow that answer.
        await(() -> logged(server, from, "POST risk.queryRiskInfo -> 0"));
        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        chatLayout.getActiveInputShell().getMoreAnchor().performClick();

        List<String> shown = new ArrayList<>();
        List<View> views = new ArrayList<>();
        // Both lists are cleared on each pass so their indexes match the latest view tree; the
        // wait ends once 照片 is shown.
        await(() -> {
            shown.clear();
            views.clear();
            texts(chat.findViewById(R.id.more_panel_root), shown, views);
            return shown.contains("照片");
        });
        // With picture and address set to 1, the photo, camera and location items show, while
        // telephone 0 keeps 打电话 hidden.
        assertTrue(shown.toString(), shown.contains("拍照") && shown.contains("发送位置"));
        assertFalse(shown.toString(), shown.contains("打电话"));

        // Grants both the older storage permissions and the newer media read permissions before
        // the photo item is clicked.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO);
        ((View) views.get(shown.indexOf("照片")).getParent()).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivity();
        // The click went to the label's parent; the started intent must be a GET_CONTENT picker,
        // and a missing intent is reported through this assertion instead of a
        // NullPointerException.
        assertEquals(shown.toString(), Intent.ACTION_GET_CONTENT, picker == null ? null : picker.getAction());

        // Its 常用语 panel lists the kept phrase; one added, edited and deleted there stays so at the chat API.
        chatLayout.getActiveInputShell().getCommonWordAnchor().performClick();
        // Waits for the phrase seeded in im_chat_words to appear as a row.
        await(() -> row(chat, "请到东门装货") != null);
        chat.findViewById(R.id.llAddCommonWord).performClick();
        // Fills and confirms the add dialog; the new phrase then has to appear as its own row.
        confirmWord("请电话联系");
        await(() -> row(chat, "请电话联系") != null);
        // Turns on edit mode, then idles so the rows are rebound before one row's edit icon is
        // clicked.
        chat.findViewById(R.id.llEditCommonWord).performClick();
        ShadowLooper.idleMainLooper();
        row(chat, "请电话联系").findViewById(R.id.ivItemEditCommonWord).performClick();
        confirmWord("请电话联系王经理");
        await(() -> row(chat, "请电话联系王经理") != null);
        // Selects the edited phrase with its checkbox and asks to delete it, which opens the
        // confirmation dialog.
        row(chat, "请电话联系王经理").findViewById(R.id.cbCommonWord).performClick();
        chat.findViewById(R.id.tvDelete).performClick();
        // the confirmation, with its tips, shows its buttons
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.positive);
        assertTrue(delete.isShown());
        delete.performClick();
        // The row disappearing shows the delete was applied on screen.
        await(() -> row(chat, "请电话联系王经理") == null);
        synchronized (server) {
            // Only the seeded phrase may remain for this account at the server; the phrase that
            // was added, edited and deleted must leave no record.
            assertEquals(server.log().toString(), "[请到东门装货]", server.records("im_chat_words").stream()
                    .filter(w -> "a-13800138041".equals(w.get("selfId").getAsString())).map(w -> w.get("word").getAsString()).collect(Collectors.toList()).toString());
        }
    }

    /** The row of the 常用语 panel that shows the word. */
    private static View row(GroupChatActivity chat, String word) {
        // Only rows currently laid out as children of the RecyclerView are searched, so a phrase
        // outside the visible rows also yields null.
        RecyclerView list = chat.findViewById(R.id.rv_common_word_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvCommonWordContent);
            // The text must be shown and match exactly; rows without this text view are skipped.
            if (text != null && text.isShown() && word.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Types the word into the add/edit dialog and confirms it. */
    private static void confirmWord(String word) {
        // Works on whichever dialog was shown last, so it must be called right after the add or
        // edit dialog has opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.content)).setText(word);
        dialog.findViewById(R.id.confirmBtn).performClick();
    }

    @Test
    public void thePhoneButtonCallsTheDriverByThePrivacyNumber() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        AccountInfo me = new AccountInfo();
        me.setPhone("13800138042");
        me.setBizType(IMConstants.BIZ_TYPE_ENTERPRISE);
        me.setAccountId("a-13800138042");
        me.setImId("e_13800138042");
        me.setSign("sig");
        AccountInfoStore.getInstance().accountInfoMap.put(IMConstants.BIZ_TYPE_ENTERPRISE + "13800138042", me);
        // The driver record goes into both the group's and the order's member lists, and carries
        // both a userPhone and a virtualPhone.
        String driver = "{\"userId\":\"d-8800342\",\"imId\":\"d_8800342\",\"nameCard\":\"李师傅\",\"userPhone\":\"13900139042\","
                + "\"memberRole\":2,\"userRole\":[1],\"virtualPhone\":\"17100171042\"}";
        JsonObject group = JsonParser.parseString("{\"groupId\":\"g-order-42\",\"groupName\":\"订单42群\",\"groupBizType\":2,\"memberList\":["
                + "{\"userId\":\"a-13800138042\",\"imId\":\"e_13800138042\",\"nameCard\":\"王经理\",\"userPhone\":\"13800138042\",\"memberRole\":0,\"userRole\":[0]},"
                + driver + "]}").getAsJsonObject();
        JsonObject order = JsonParser.parseString("{\"groupId\":\"g-order-42\",\"sendMsgEnable\":1,\"chatModeInfo\":{\"processOrder\":1,\"chatMode\":3},"
                + "\"orderInfo\":{\"orderUuid\":\"o-uuid-42\",\"orderDisplayId\":\"42042\",\"memberList\":[" + driver + "]}}").getAsJsonObject();
        // Only telephone is set, to 1, which is what the wait below needs before 打电话 is shown.
        JsonObject risk = JsonParser.parseString("{\"userId\":\"a-13800138042\",\"bizType\":\"" + IMConstants.BIZ_TYPE_ENTERPRISE
                + "\",\"telephone\":1}").getAsJsonObject();
        synchronized (server) {
            server.records("im_group").add(group);
            server.records("im_order").add(order);
            server.records("im_risk").add(risk);
        }
        int from = server.log().size();
        EUserIMManager.INSTANCE.init(20);
        UserInfoManager.getInstance().upDateMyAccountInfo("13800138042", IMConstants.BIZ_TYPE_ENTERPRISE);
        V2TIMManager.getInstance().login("e_13800138042", "sig", null);
        ImLoginStateController.setCurrentUserPhone("13800138042");
        ImLoginStateController.onLoginSuccess();
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("电话多少"),
                null, "g-order-42", 0, false, null, null);
        ImChatUtil.toGroupChat("g-order-42", null, new ChatConfig.Builder().build());
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, started[0]).setup().get();
        await(() -> logged(server, from, "POST risk.queryRiskInfo -> 0"));
        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        chatLayout.getActiveInputShell().getMoreAnchor().performClick();
        List<String> shown = new ArrayList<>();
        List<View> views = new ArrayList<>();
        await(() -> {
            shown.clear();
            views.clear();
            texts(chat.findViewById(R.id.more_panel_root), shown, views);
            return shown.contains("打电话");
        });

        // 打电话 lists the other members; the driver is called by the order's privacy number
        ((View) views.get(shown.indexOf("打电话")).getParent()).performClick();
        // The call item opens a dialog; the wait ends once its member list view exists.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rcv_member) != null);
        List<String> members = new ArrayList<>();
        List<View> rows = new ArrayList<>();
        await(() -> {
            // Collects labels from the whole dialog window; the lists are not cleared between
            // passes, so labels may repeat, but indexOf still returns the first match together
            // with its view.
            texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), members, rows);
            return members.contains("李师傅");
        });
        View row = rows.get(members.indexOf("李师傅"));
        // Climbs from the name label to the enclosing view with id root, which is then clicked as
        // the row; this assumes such an ancestor exists.
        while (row.getId() != R.id.root) {
            row = (View) row.getParent();
        }
        row.performClick();
        // After tv_confirm, the virtual number request must return code 0 and a TwoButtonDialog
        // must be the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> logged(server, from, "POST order.queryVirtualNumber -> 0") && ShadowDialog.getLatestDialog() instanceof TwoButtonDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        // The dial intent has to carry the driver's virtualPhone as a tel: URI, not the userPhone.
        assertEquals("tel:17100171042", dial == null ? null : dial.getDataString());
    }
}

