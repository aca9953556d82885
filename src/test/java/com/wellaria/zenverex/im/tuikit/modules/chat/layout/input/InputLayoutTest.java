/*
 * Drives the chat input end to end under Robolectric: a ChatLayout is built in a plain activity,
 * given a peer, and its send button is clicked with padded text. The test then checks the three
 * places the message must reach: the cleared edit box, the last item in the chat manager's data
 * source, and the SDK's one-to-one history with the peer. Setup runs in a fixed order: the IM
 * manager is initialised before the layout is built, and the chat info and the login come before
 * the send.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.chat.ChatLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input's job: a typed text goes out, through the chat layout, to the user of the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class InputLayoutTest {

    @Test
    public void sendButtonSendsTheTypedTextToTheChatPeer() {
        // The chat kit is set up as the app's start job does it.
        EUserIMManager.INSTANCE.init(20);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatLayout chatLayout = new ChatLayout(activity);
        activity.setContentView(chatLayout);
        chatLayout.initDefault();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId("peer-im-id");
        chatLayout.setChatInfo(chatInfo);
        V2TIMManager.getInstance().login("my-im-id", "sig", null);

        InputLayout input = chatLayout.getInputLayout();
        input.enableChat(true);
        // The surrounding spaces make the test also check that the sent text is trimmed to 你好.
        input.getEditText().setText("  你好  ");
        View send = input.findViewById(R.id.btnSend);
        // The send button has to be visible once the box holds text, before it is clicked.
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        // Runs the work posted to the main thread so the send has finished before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", input.getEditText().getText().toString());
        List<MessageInfo> shown = chatLayout.getChatManager().getDataSource();
        // The newest entry in the data source is the sent message, and its text is read from
        // extra.
        assertEquals("你好", shown.get(shown.size() - 1).getExtra());
        List<V2TIMMessage> history = new ArrayList<>();
        // Asks for up to 20 messages of the peer's history; the assertion follows at once, so it
        // relies on onSuccess having run before this call returns, and an onError leaves history
        // empty so the check fails.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("peer-im-id", 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        history.addAll(messages);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        assertTrue(history.stream().anyMatch(m -> "你好".equals(m.getTextElem().getText())));
    }
}
