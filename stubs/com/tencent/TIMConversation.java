// Stand-in for the old Tencent IM SDK's conversation (see TIMManager). It hands on to the chat
// cloud stand-in (com.tencent.imsdk.v2): a message sent here is kept in the V2TIM conversation with
// the same peer, and the history read here is that conversation's.
package com.tencent;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        V2TIMMessageManager manager = V2TIMManager.getMessageManager();
        // Only the first element is read, and only a text or image element can be sent. The old
        // SDK sends every element of a message, and other element kinds as well.
        TIMElem elem = msg.getElementCount() == 0 ? null : msg.getElement(0);
        V2TIMMessage message;
        if (elem instanceof TIMTextElem) {
            message = manager.createTextMessage(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMImageElem) {
            message = manager.createImageMessage(((TIMImageElem) elem).getPath());
        } else {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no text or image in the message");
            return;
        }
        message.setCloudCustomData(msg.getCustomStr());
        boolean group = type == TIMConversationType.Group;
        manager.sendMessage(message, group ? null : peer, group ? peer : null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        msg.stored = sent;
                        callback.onSuccess(msg);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }
                });
    }

    /** count messages before lastMsg (or the newest), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callback) {
        V2TIMValueCallback<List<V2TIMMessage>> history = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<TIMMessage> list = new ArrayList<>();
                for (V2TIMMessage message : messages) {
                    list.add(new TIMMessage(message));
                }
                callback.onSuccess(list);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
        V2TIMMessage last = lastMsg == null ? null : lastMsg.stored;
        if (type == TIMConversationType.Group) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(peer, count, last, history);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, count, last, history);
        }
    }

    public void setReadMessage() {
        if (type == TIMConversationType.Group) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(peer, null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(peer, null);
        }
    }
}
