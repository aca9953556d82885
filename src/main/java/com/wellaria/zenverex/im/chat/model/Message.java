package com.wellaria.zenverex.im.chat.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.im.chat.adapter.ChatAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A row of the old chat screen: one message, on the right when it is one's own, with its time
 * when it is more than five minutes after the row before it, and its state (sending, failed, read
 * or not, or the reason the chat refused it).
 */
public abstract class Message {

    private static final long TIME_GAP_SECONDS = 5 * 60;

    protected TIMMessage message;
    private boolean hasTime;
    private String desc;

    public TIMMessage getMessage() {
        return message;
    }

    /** previous: the message of the row before, null for the first row. */
    public void setHasTime(TIMMessage previous) {
        hasTime = previous == null || message.timestamp() - previous.timestamp() > TIME_GAP_SECONDS;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    /** Fills the row: its side, time and state, then the content (showContent). */
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
        holder.time.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        holder.time.setText(new SimpleDateFormat("MM-dd HH:mm").format(new Date(message.timestamp() * 1000)));
        holder.leftPanel.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        holder.rightPanel.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        showStatus(holder, context);
        showContent(holder, context);
    }

    /** The state under one's own message. */
    public void showStatus(ChatAdapter.ViewHolder holder, Context context) {
        if (!isSelf()) {
            return;
        }
        TIMMessageStatus status = message.status();
        String text;
        if (!TextUtils.isEmpty(desc)) {
            text = desc;
        } else if (status == TIMMessageStatus.Sending) {
            text = context.getString(R.string.chat_status_sending);
        } else if (status == TIMMessageStatus.SendFail) {
            text = context.getString(R.string.chat_status_fail);
        } else {
            text = context.getString(message.isPeerReaded() ? R.string.chat_status_read : R.string.chat_status_unread);
        }
        holder.rightStatus.setText(text);
    }

    protected abstract void showContent(ChatAdapter.ViewHolder holder, Context context);
}
