/*
 * Keeps the chat's messages in a ChatManagerKit that shares its adapter with the message list, so
 * whatever the manager holds is what the list shows. setChatInfo sets the chat and loads its
 * latest history page. sendMessage lists a message as sending, then marks it sent or failed,
 * posting each change to the UI thread. The panel also shows voice-recording tips in the tips view
 * and hosts the appointment time dialog.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.listener.ImAction1;
import com.wellaria.zenverex.im.mvp.PolymerizationChatContract;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatLayoutUI;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatProvider;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageListAdapter;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunItem;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil;
import com.wellaria.zenverex.im.utils.CustomMsgClickListener;
import com.wellaria.zenverex.im.widget.appointmentdialog.contract.OnImAppointmentListener;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentParam;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentPeriodResult;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentPointResult;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentType;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImTimeInfo;
import com.wellaria.zenverex.im.widget.appointmentdialog.presenter.ImAppointmentPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat panel of ChatFragment: the title bar, the message list and the input shell of
 * ChatLayoutUI, with the chat's messages (ChatManagerKit) in the list: its history, then those sent
 * and arriving, each scrolled into view. A sent message is shown at once as sending (status 1) and
 * then as sent (2) or failed (3), as the chat SDK answers.
 */
public class ChatLayout extends ChatLayoutUI {

    /**
     * Message status values set on MessageInfo: 1 while sending, 2 once the SDK confirms, 3 when
     * sending fails.
     */
    private static final int STATUS_SENDING = 1;
    private static final int STATUS_SENT = 2;
    private static final int STATUS_FAILED = 3;
    private static final int MSG_PAGE_COUNT = 20;

    /**
     * Every tail append that adds a message scrolls to the newest one; head inserts such as
     * history pages keep the scroll position.
     */
    private final ChatManagerKit mChatManager = new ChatManagerKit() {
        @Override
        public boolean addMessageList(List<MessageInfo> messageInfos, boolean isTail) {
            boolean added = super.addMessageList(messageInfos, isTail);
            if (added && isTail) {
                scrollToEnd();
            }
            return added;
        }
    };
    private final MessageListAdapter mAdapter = new MessageListAdapter();
    private ChatActionListener mActionListener;
    private CustomMsgClickListener mCustomMsgClickListener;
    private ChatProvider.MsgEventListener mMsgEventListener;
    private PolymerizationChatContract.IPresenter mPresenter;
    private String mToChatImId;
    private ImAppointmentPresenter mAppointmentPresenter;

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initDefault() {
        // Wires one adapter into both the list and the manager; until this runs, nothing the
        // manager holds is visible.
        MessageLayout messageLayout = getMessageLayout();
        messageLayout.setAdapter(mAdapter);
        mChatManager.setAdapter(mAdapter);
        messageLayout.setOnPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onCopyClick(int position, MessageInfo msg) {
                getMessageLayout().copyText(msg);
            }

            @Override
            public void onAddCommonWords(MessageInfo msg) {
                // Saves the message's extra, as text, as a common word; nothing happens without
                // the helper, the message or its extra.
                if (enhancedCommonWordsHelper != null && msg != null && msg.getExtra() != null) {
                    CommonWord word = new CommonWord();
                    word.setWord(msg.getExtra().toString());
                    enhancedCommonWordsHelper.addCommonWord(word);
                }
            }
        });
    }

    public ChatManagerKit getChatManager() {
        return mChatManager;
    }

    public void setActionListener(ChatActionListener actionListener) {
        mActionListener = actionListener;
        // Kept here and passed on to the adapter, which gives it to the message rows.
        mAdapter.setActionListener(actionListener);
    }

    public void setCustomMsgClickListener(CustomMsgClickListener listener) {
        mCustomMsgClickListener = listener;
        mAdapter.setCustomMsgClickListener(listener);
    }

    public void setMsgEventListener(ChatProvider.MsgEventListener listener) {
        mMsgEventListener = listener;
    }

    public void setPresenter(PolymerizationChatContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    /** The IM id of the user this chat is with, the receiver of a one-to-one chat's messages. */
    public void setToChatImId(String imId) {
        mToChatImId = imId;
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        // The order matters: the manager must know the chat before the history load below adds
        // messages to it.
        super.setChatInfo(chatInfo);
        mChatManager.setChatInfo(chatInfo);
        // In a one-to-one chat the chat id is the receiver; a group chat keeps whatever receiver
        // id was set earlier.
        if (chatInfo != null && chatInfo.getId() != null && !chatInfo.isGroup()) {
            mToChatImId = chatInfo.getId();
        }
        loadMessages(MSG_PAGE_COUNT);
    }

    /**
     * The chat's last msgCount messages from the chat SDK, oldest first, ahead of those listed.
     */
    @Override
    public void loadMessages(int msgCount) {
        ChatInfo chatInfo = getChatInfo();
        // With no chat set, or no chat id, no history is requested.
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<MessageInfo> infos = new ArrayList<>();
                // Reads the SDK's list from the last index down, so [c, b, a] becomes [a, b, c];
                // messages that convert to null are skipped.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(messages.get(i));
                    if (info != null) {
                        infos.add(info);
                    }
                }
                // post runs the list change on the view's UI thread, whichever thread the SDK
                // answered on.
                post(() -> {
                    // isTail false puts the page ahead of the listed messages, and the manager's
                    // override does not scroll then, hence the explicit scroll.
                    mChatManager.addMessageList(infos, false);
                    scrollToEnd();
                });
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (chatInfo.isGroup()) {
            // No last message is passed, so the page starts at the chat's newest message.
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), msgCount, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), msgCount, null, callback);
        }
    }

    @Override
    public void updateMorePanelFun(ArrayList<MorePanelFunItem> dataSource) {
        // The more panel may be absent.
        if (mMorePanelFunLayout != null) {
            mMorePanelFunLayout.updateMorePanelFun(dataSource);
        }
    }

    /**
     * Shows the message in the list and sends it to the chat's user or group; a resent message
     * (createIfMiss false with the message already listed) is updated in place.
     */
    @Override
    public void sendMessage(final MessageInfo message, boolean createIfMiss) {
        if (message == null) {
            return;
        }
        // Marked as the user's own and as sending before it is listed, so the row first draws in
        // the sending state.
        message.setSelf(true);
        message.setStatus(STATUS_SENDING);
        // updateMessageList returns false when the message is not listed: a new message is then
        // appended at the tail, and a resent one that is already listed is redrawn in place.
        if (!mChatManager.updateMessageList(Collections.singletonList(message))) {
            mChatManager.addMessageList(Collections.singletonList(message), true);
        }
        // Scrolls even when the message was updated in place, which the manager's override does
        // not do.
        scrollToEnd();
        V2TIMMessage timMessage = message.getTimMessage();
        ChatInfo chatInfo = getChatInfo();
        boolean group = chatInfo != null && chatInfo.isGroup();
        // Exactly one target is set: a group chat sends to the chat id as the group, and anything
        // else, including no chat info, sends to mToChatImId.
        String receiver = group ? null : mToChatImId;
        String groupId = group ? chatInfo.getId() : null;
        // Sent with priority 0, not limited to online users, and with no offline push info.
        V2TIMManager.getMessageManager().sendMessage(timMessage, receiver, groupId, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        // The local MessageInfo is updated; the message the SDK returns is not
                        // used.
                        updateStatus(message, STATUS_SENT);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        updateStatus(message, STATUS_FAILED);
                    }
                });
    }

    private void updateStatus(final MessageInfo message, final int status) {
        // Posted to the UI thread, because the send callback may come on another thread and the
        // change redraws the row.
        post(() -> {
            message.setStatus(status);
            mChatManager.updateMessageList(Collections.singletonList(message));
        });
    }

    /**
     * Voice recording feedback in the tips view: the hint while recording or about to cancel, a
     * note when the recording was too short or failed; hidden when it stops.
     */
    @Override
    public void onRecordStatusChanged(int status) {
        // Without a tips view, recording feedback is dropped.
        if (mTipsView == null) {
            return;
        }
        // A string resource id, chosen by the status below.
        int text;
        switch (status) {
            case InputLayout.ChatInputHandler.RECORD_START:
                text = R.string.im_record_slide_to_cancel;
                break;
            case InputLayout.ChatInputHandler.RECORD_CANCEL:
                text = R.string.im_record_release_to_cancel;
                break;
            case InputLayout.ChatInputHandler.RECORD_TOO_SHORT:
                text = R.string.im_record_too_short;
                break;
            case InputLayout.ChatInputHandler.RECORD_FAILED:
                text = R.string.im_record_failed;
                break;
            // Any other status, such as the end of a recording, hides the tips.
            default:
                mTipsView.setVisibility(GONE);
                return;
        }
        mTipsView.setText(text);
        mTipsView.setVisibility(VISIBLE);
        // The two notes hide themselves after 1000 ms; the recording hints stay until the next
        // status.
        if (status == InputLayout.ChatInputHandler.RECORD_TOO_SHORT || status == InputLayout.ChatInputHandler.RECORD_FAILED) {
            postDelayed(() -> mTipsView.setVisibility(GONE), 1000);
        }
    }

    /**
     * Lets the user choose a time (a point, or a period when the time info offers them) in the
     * appointment dialog; the chosen time, as the dialog shows it, goes to action.
     */
    public void onShowAppointTimeDialog(ImTimeInfo timeInfo, final ImAction1<String> action) {
        // The dialog needs an Activity, so a non-Activity context, or no time info, shows nothing.
        if (timeInfo == null || !(getContext() instanceof Activity)) {
            return;
        }
        // Closes any open dialog first, so only one appointment dialog exists at a time.
        onHideAppointTimeDialog();
        mAppointmentPresenter = new ImAppointmentPresenter((Activity) getContext());
        mAppointmentPresenter.show(new ImAppointmentParam(0, timeInfo, ImAppointmentType.TIME_POINT), new OnImAppointmentListener() {
            @Override
            public void commitForTimePoint(ImAppointmentPointResult result) {
                // The time is scaled by 1000 before formatting: a time of 60 is passed as 60000,
                // with 0 as the end of a single point.
                action.call(ImTimeInfo.formatUseCarTime(result.getTime() * 1000, 0));
            }

            @Override
            public void commitForTimePeriod(ImAppointmentPeriodResult result) {
                // A period passes both its start and its end, each scaled by 1000.
                action.call(ImTimeInfo.formatUseCarTime(result.getTime().getStart() * 1000, result.getTime().getEnd() * 1000));
            }

            @Override
            public void clickClose(int appointmentType) {
            }

            @Override
            public void clickLeftBtn() {
            }
        });
    }

    public void onHideAppointTimeDialog() {
        if (mAppointmentPresenter != null) {
            // The presenter is dropped once dismissed, so a second call does nothing.
            mAppointmentPresenter.dismiss();
            mAppointmentPresenter = null;
        }
    }
}
