package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.CustomMsgClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat message list: position 0 is the loading header (type -99 in MessageBaseHolder.Factory),
 * the messages follow it, so message i is at position i + 1 and has its msgType as view type.
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_TYPE = -99;

    private List<MessageInfo> mDataSource = new ArrayList<>();
    private MessageLayout.OnItemListener mOnItemListener;
    private ChatActionListener mActionListener;
    private CustomMsgClickListener mCustomMsgClickListener;

    /** The host's action listener, handed to the custom-message rows that this adapter creates. */
    public void setActionListener(ChatActionListener actionListener) {
        mActionListener = actionListener;
    }

    /** Handed to the custom-message rows on binding. */
    public void setCustomMsgClickListener(CustomMsgClickListener listener) {
        mCustomMsgClickListener = listener;
    }

    /** Handed to each row on binding: long press, avatar and resend clicks. */
    public void setOnItemListener(MessageLayout.OnItemListener listener) {
        mOnItemListener = listener;
    }

    public void setDataSource(List<MessageInfo> dataSource) {
        mDataSource = dataSource == null ? new ArrayList<MessageInfo>() : dataSource;
        notifyDataSetChanged();
    }

    /**
     * The message at an adapter position; null for the header and out of range.
     */
    public MessageInfo getItem(int position) {
        if (position <= 0 || position > mDataSource.size()) {
            return null;
        }
        return mDataSource.get(position - 1);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo info = getItem(position);
        return info == null ? HEADER_TYPE : info.getMsgType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MessageBaseHolder.Factory.getInstance(parent.getContext(), parent, this, viewType, null, mActionListener, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageBaseHolder) {
            MessageBaseHolder baseHolder = (MessageBaseHolder) holder;
            baseHolder.setAdapter(this);
            baseHolder.setOnItemListener(mOnItemListener);
            if (holder instanceof MessageCustomHolder) {
                ((MessageCustomHolder) holder).setCustomMsgClickListener(mCustomMsgClickListener);
            }
            baseHolder.layoutViews(getItem(position), position);
        }
    }
}
