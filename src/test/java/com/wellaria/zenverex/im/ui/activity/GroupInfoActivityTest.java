/*
 * Drives GroupInfoActivity opened from a group chat's title bar, with the same server seeding and
 * login steps as the chat tests. The owner adds the one order member who is missing from the
 * group, removes another member, reopens the page to see both changes kept, and then tries to
 * dissolve the group twice: once with the order ended and once with it running. The logged helper
 * limits log checks to lines written since a mark taken before login. texts, shows and touchable
 * find views by the text they show. The shared order manager is cleared after each test.
 */
package com.wellaria.zenverex.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.wellaria.zenverex.im.ui.dialog.CommonDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

/**
 * The group info opens from a group chat's title bar (ChatFragment asks the group and its order first) and
 * its owner's add button lists the order's members who are not in the group yet (group.getMemberInfoList).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoActivityTest {

    /**
     * Unlike the chat tests' await, each round moves the looper clock forward by 16 ms, so delayed
     * tasks advance about 3.2 seconds of looper time over the 200 rounds.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(String.valueOf(LocalApiServer.start().log()), done.getAsBoolean());
    }

    /** Whether the chat API was asked so since the log held from lines. */
    private static boolean logged(LocalApiServer server, int from, String line) {
        List<String> log = server.log();
        return log.subList(from, log.size()).contains(line);
    }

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

    /**
     * The whole window is walked again on every call, so the answer reflects the screen at that
     * moment.
     */
    private static boolean shows(Activity page, String text) {
        List<String> shown = new ArrayList<>();
        texts(page.getWindow().getDecorView(), shown);
        return shown.contains(text);
    }

    /** The innermost touchable view of root that shows the text, as a finger finds it. */
    private static View touchable(View root, String text) {
        // getTouchables lists a container before its children, and a later match replaces an
        // earlier one, so the deepest match wins, or the later of two matching siblings; null
        // means nothing matched.
        View found = null;
        for (View v : root.getTouchables()) {
            List<String> shown = new ArrayList<>();
            texts(v, shown);
            found = shown.contains(text) ? v : found;
        }
        return found;
    }

    /** The chat leaves its order in the shared order manager; later tests open chats without one. */
    @After
    public void forgetTheChatsOrder() {
        ImOrderManagerImpl.getInstance().clear();
    }

    @Test
    public void theOwnerOpensTheGroupInfoAndAddsFromTheOrdersMembers() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        AccountInfo me = new AccountInfo();
        me.setPhone("13800138031");
        me.setBizType(IMConstants.BIZ_TYPE_ENTERPRISE);
        me.setAccountId("a-13800138031");
        me.setImId("e_13800138031");
        me.setSign("sig");
        AccountInfoStore.getInstance().accountInfoMap.put(IMConstants.BIZ_TYPE_ENTERPRISE + "13800138031", me);
        JsonObject group = new JsonObject();
        group.addProperty("groupId", "g-order-31");
        group.addProperty("groupName", "订单31群");
        group.addProperty("groupBizType", 2);
        group.add("memberList", JsonParser.parseString("[{\"userId\":\"a-13800138031\",\"imId\":\"e_13800138031\","
                + "\"nameCard\":\"王经理\",\"memberRole\":0,\"userRole\":[0],\"groupVersion\":true},"
                + "{\"userId\":\"d-8800331\",\"imId\":\"d_8800331\",\"nameCard\":\"李师傅\",\"memberRole\":2,\"userRole\":[1],\"groupVersion\":true}]"));
        // The order's memberList holds a third member, r-8800332, who is not in the group; the add
        // dialog should list only that one.
        JsonObject order = JsonParser.parseString("{\"groupId\":\"g-order-31\",\"sendMsgEnable\":1,\"showCard\":1,"
                + "\"chatModeInfo\":{\"processOrder\":1,\"chatMode\":3},"
                + "\"orderInfo\":{\"orderUuid\":\"o-uuid-31\",\"orderDisplayId\":\"31031\",\"orderStatus\":1,\"memberList\":["
                + "{\"userId\":\"a-13800138031\",\"imId\":\"e_13800138031\",\"nameCard\":\"王经理\",\"userRole\":[0],\"groupVersion\":true},"
                + "{\"userId\":\"d-8800331\",\"imId\":\"d_8800331\",\"nameCard\":\"李师傅\",\"userRole\":[1],\"groupVersion\":true},"
                + "{\"userId\":\"r-8800332\",\"imId\":\"e_8800332\",\"nameCard\":\"赵收货\",\"userRole\":[3],\"groupVersion\":true}]}}")
                .getAsJsonObject();
        synchronized (server) {
            server.records("im_group").add(group);
            server.records("im_order").add(order);
            // A risk record for the own user, which the chat queries through risk.queryRiskInfo
            // before the test continues.
            server.records("im_risk").add(JsonParser.parseString("{\"userId\":\"a-13800138031\",\"bizType\":\"" + IMConstants.BIZ_TYPE_ENTERPRISE + "\",\"picture\":1}").getAsJsonObject());
        }
        // The mark is taken before login, so the logged checks count only calls made by this test.
        int from = server.log().size();
        EUserIMManager.INSTANCE.init(20);
        UserInfoManager.getInstance().upDateMyAccountInfo("13800138031", IMConstants.BIZ_TYPE_ENTERPRISE);
        V2TIMManager.getInstance().login("e_13800138031", "sig", null);
        ImLoginStateController.setCurrentUserPhone("13800138031");
        ImLoginStateController.onLoginSuccess();
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("到了吗"),
                null, "g-order-31", 0, false, null, null);
        ImChatUtil.toGroupChat("g-order-31", null, new ChatConfig.Builder().build());
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, started[0]).setup().get();
        await(() -> logged(server, from, "POST group.queryOrderInfoByGroupId -> 0") && logged(server, from, "POST risk.queryRiskInfo -> 0"));
        ShadowLooper.idleMainLooper();

        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        // The title bar's right icon is what starts GroupInfoActivity.
        chatLayout.getTitleBar().getRightIcon().performClick();
        Intent[] info = new Intent[1];
        // The intent is taken from the chat activity's shadow, since the chat starts it itself.
        await(() -> info[0] != null || (info[0] = shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(GroupInfoActivity.class.getName(), info[0].getComponent().getClassName());
        GroupInfoActivity page = Robolectric.buildActivity(GroupInfoActivity.class, info[0]).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        texts(page.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("订单31群") && shown.contains("李师傅"));

        // the owner's add button, a footer of the member list
        View add = null;
        // Only touchable views inside rcy_view are searched, and the add footer is the one whose
        // tv_name shows 添加群成员.
        for (View v : page.getWindow().getDecorView().findViewById(R.id.rcy_view).getTouchables()) {
            TextView name = v.findViewById(R.id.tv_name);
            if (name != null && "添加群成员".contentEquals(name.getText())) {
                add = v;
            }
        }
        add.performClick();
        await(() -> logged(server, from, "POST group.getMemberInfoList -> 0"));
        List<String> dialog = new ArrayList<>();
        // This polls by hand for up to 100 rounds, re-reading the latest dialog's texts while it
        // is showing, so the assertion after it can print what the dialog held.
        for (int i = 0; i < 100 && !dialog.contains("赵收货"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            dialog.clear();
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), dialog);
            }
        }
        // The dialog must list the missing order member and not the driver, who is already in the
        // group.
        assertTrue(dialog.toString(), dialog.contains("赵收货") && !dialog.contains("李师傅"));

        // 确定 adds the preselected 赵收货 (group.addGroupMember), then 移除群成员 removes 李师傅
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> shows(page, "赵收货"));
        touchable(page.getWindow().getDecorView(), "移除群成员").performClick();
        // The removal dialog must be showing and list the driver as a touchable row before that
        // row is tapped.
        await(() -> ShadowDialog.getLatestDialog().isShowing() && touchable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "李师傅") != null);
        Dialog remove = ShadowDialog.getLatestDialog();
        touchable(remove.getWindow().getDecorView(), "李师傅").performClick();
        remove.findViewById(R.id.tv_confirm).performClick();
        // The removal passes only once the server call succeeded and the driver is gone from the
        // page.
        await(() -> logged(server, from, "POST group.removeGroupMember -> 0") && !shows(page, "李师傅"));
        // opened again from the chat, the group keeps both changes
        Thread.sleep(750);
        chatLayout.getTitleBar().getRightIcon().performClick();
        Intent[] again = new Intent[1];
        await(() -> again[0] != null || (again[0] = shadowOf(chat).getNextStartedActivity()) != null);
        GroupInfoActivity reopened = Robolectric.buildActivity(GroupInfoActivity.class, again[0]).setup().get();
        await(() -> shows(reopened, "赵收货") && !shows(reopened, "李师傅"));

        // 解散群聊 is refused while the order has ended (order.orderEnd); for a running one it asks, then dissolves
        order.getAsJsonObject("chatModeInfo").addProperty("processOrder", 0);
        View dissolve = touchable(reopened.getWindow().getDecorView(), "解散群聊");
        dissolve.performClick();
        // The refusal is shown as a toast with a custom view, whose message TextView must show
        // 网络异常，请稍后重试 after the server logs order.orderEnd.
        await(() -> logged(server, from, "POST order.orderEnd -> 0") && ShadowToast.getLatestToast().getView() != null
                && "网络异常，请稍后重试".contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText()));
        // processOrder is set back to 1, so the second attempt sees a running order.
        order.getAsJsonObject("chatModeInfo").addProperty("processOrder", 1);
        Thread.sleep(750);
        dissolve.performClick();
        // A running order brings up a CommonDialog, and its positive button confirms the dissolve.
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // A dissolve ends with the page finishing and the group record gone from the server's
        // im_group list.
        await(() -> reopened.isFinishing() && !server.records("im_group").contains(group));
    }
}
