package com.wellaria.zenverex.im.presentation.viewfeatures;

import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;

import java.util.List;

/**
 * The old chat screen as its presenter (ChatPresenter) and its input bar (ChatInput) see it.
 */
public interface ChatView {

    /** A new message of the conversation; null redraws only the read state of the rows. */
    void showMessage(TIMMessage message);

    /** Older messages, newest first. */
    void showMessage(List<TIMMessage> messages);

    void clearAllMessage();

    void onSendMessageSuccess(TIMMessage message);

    void onSendMessageFail(int code, String desc, TIMMessage message);

    void sendImage();

    void sendPhoto();

    void sendText();

    void sending();

    void showNewestMessage();

    void showDraft(TIMMessageDraft draft);
}
