/*
 * Starts the local API server, logs the IM SDK in, and opens ChatActivity with the identify, type
 * and orderUuid extras. The tests then drive its input bar and read back both the list adapter and
 * the SDK's C2C history for the peer. A third test seeds a completed order in the server's order
 * records. It waits for the title to show the driver's name, then checks whether the input can
 * take focus.
 */
package com.wellaria.zenverex.im.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.TIMConversationType;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.wellaria.zenverex.eclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import localapi.LocalApiServer;

/**
 * The old chat screen, opened by intent on a driver's conversation (ChatActivity.navToChat's
 * extras): a text typed in its input bar (ChatInput) and sent shows as a row of its list and is
 * kept in the chat cloud stand-in's conversation with the driver, with the order's uuid; more than
 * twenty texts within ten seconds are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Shared setup for the two sending tests. Each passes its own peer id, so the history read
     * back belongs to that test's conversation.
     */
    private static ChatActivity open(String peer) throws Exception {
        LocalApiServer.start();
        // Login is given a null callback, so its result is not awaited before the activity is
        // built.
        V2TIMManager.getInstance().login("my-old-im-id", "sig", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("identify", peer);
        intent.putExtra("type", TIMConversationType.C2C);
        intent.putExtra("orderUuid", "order-uuid-1");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void aSentTextShowsInTheListAndInTheConversation() throws Exception {
        ChatActivity activity = open("driver-old-im-id");

        TextView edit = activity.findViewById(R.id.edt_input);
        edit.setText("师傅，我在门口");
        View send = activity.findViewById(R.id.btn_send);
        // Once the input holds text the send button is visible. The click sends the text and
        // empties the input.
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", edit.getText().toString());
        ListView list = activity.findViewById(R.id.list);
        // One sent text gives one adapter row. getView inflates that row so its chat_right_text
        // can be read.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("师傅，我在门口", ((TextView) row.findViewById(R.id.chat_right_text)).getText().toString());
        List<V2TIMMessage> history = new ArrayList<>();
        // The history is checked straight after this call with no wait, so the test needs the
        // callback to have run already. The match needs both the text and orderUuid as the
        // message's cloud custom data.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("driver-old-im-id", 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        history.addAll(messages);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        assertTrue(history.stream().anyMatch(m -> "师傅，我在门口".equals(m.getTextElem().getText())
                && "order-uuid-1".equals(m.getCloudCustomData())));
    }

    @Test
    public void theTwentyFirstTextWithinTenSecondsIsRefused() throws Exception {
        ChatActivity activity = open("driver-busy-im-id");
        TextView edit = activity.findViewById(R.id.edt_input);
        View send = activity.findViewById(R.id.btn_send);
        // The 21 clicks follow one another with no wait, well inside ten seconds. The 21st is
        // refused with a toast, and the list keeps 20 rows.
        for (int i = 1; i <= 21; i++) {
            edit.setText("第" + i + "条");
            send.performClick();
        }
        ShadowLooper.idleMainLooper();

        ListView list = activity.findViewById(R.id.list);
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("消息发送过快，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInputIsClosedADayAfterTheOrderWasDelivered() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // complete_time is set two days back, 2 × 24 × 3600 × 1000 = 172,800,000 ms, past the
        // one-day limit. It is written as yyyy-MM-dd HH:mm:ss text in the default time zone.
        String delivered = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L));
        JsonObject order = JsonParser.parseString("{\"order_uuid\":\"order-uuid-done\",\"order_status\":10,"
                + "\"order_time\":1700000000,\"complete_time\":\"" + delivered + "\","
                + "\"addr_info\":[{\"name\":\"仓库\"},{\"name\":\"门店\"}],\"driver_info\":{\"name\":\"赵师傅\"}}")
                .getAsJsonObject();
        synchronized (server) {
            server.records("order").add(order);
        }
        V2TIMManager.getInstance().login("my-old-im-id", "sig", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("identify", "driver-done-im-id");
        intent.putExtra("type", TIMConversationType.C2C);
        intent.putExtra("orderUuid", "order-uuid-done");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        // The title turns to driver_info's name once the order reply has been applied. Waiting on
        // it means the order, with its completion time, has reached the screen before the input is
        // checked.
        for (int i = 0; i < 100 && !"赵师傅".equals(title.getText().toString()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(String.valueOf(server.log()), "赵师傅", title.getText().toString());

        assertFalse(activity.findViewById(R.id.edt_input).isFocusable());
    }
}
