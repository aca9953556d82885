package com.wellaria.zenverex.im.presentation.presenter;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.wellaria.zenverex.im.presentation.event.MessageEvent;
import com.wellaria.zenverex.im.presentation.viewfeatures.ChatView;
import com.wellaria.zenverex.utils.HllLog;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The old chat screen's conversation with one peer: it sends the screen's messages, reads the
 * history page by page and hands the peer's new messages (MessageEvent) to the screen.
 */
public class ChatPresenter implements Observer {

    private static final String TAG = "ChatPresenter";
    private static final int PAGE_SIZE = 20;

    private final ChatView view;
    private final TIMConversation conversation;

    public ChatPresenter(ChatView view, String identify, TIMConversationType type) {
        this.view = view;
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    public void start() {
        MessageEvent.getInstance().addObserver(this);
        getMessage(null);
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
    }

    /** The page of messages before lastMessage, or the newest page when it is null. */
    public void getMessage(TIMMessage lastMessage) {
        conversation.getMessage(PAGE_SIZE, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                HllLog.e(TAG, "get message error " + code + " " + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                view.showMessage(messages);
            }
        });
    }

    public void sendMessage(final TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                view.onSendMessageFail(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                view.onSendMessageSuccess(sent);
            }
        });
    }

    public void readMessages() {
        conversation.setReadMessage();
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data == null) {
            view.showMessage((TIMMessage) null);
            return;
        }
        if (data instanceof TIMMessage) {
            TIMMessage message = (TIMMessage) data;
            // Only the peer's messages come this way; the screen's own show when their send succeeds.
            if (!message.isSelf() && conversation.getPeer().equals(message.getSender())) {
                view.showMessage(message);
                readMessages();
            }
        }
    }
}
