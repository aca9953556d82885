package com.wellaria.zenverex.im.tuikit.modules.chat.base;

import android.text.TextUtils;

import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.IChatProvider;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageListAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The messages of the open chat, shown by its MessageListAdapter, and whether the chat screen is
 * in front (ChatFragment sets it on resume and pause).
 */
public class ChatManagerKit implements IChatProvider {

    private final List<MessageInfo> mDataSource = new ArrayList<>();
    private MessageListAdapter mAdapter;
    private boolean mChatFragmentShow;

    public void setChatFragmentShow(boolean show) {
        mChatFragmentShow = show;
    }

    @Override
    public List<MessageInfo> getDataSource() {
        return mDataSource;
    }

    @Override
    public boolean addMessageList(List<MessageInfo> messageInfos, boolean isTail) {
        if (messageInfos == null || messageInfos.isEmpty()) {
            return false;
        }
        if (isTail) {
            mDataSource.addAll(messageInfos);
        } else {
            mDataSource.addAll(0, messageInfos);
        }
        notifyAdapter();
        return true;
    }

    @Override
    public boolean deleteMessageList(List<MessageInfo> messageInfos) {
        boolean changed = false;
        if (messageInfos != null) {
            for (MessageInfo info : messageInfos) {
                changed |= removeById(info.getId());
            }
        }
        if (changed) {
            notifyAdapter();
        }
        return changed;
    }

    @Override
    public boolean updateMessageList(List<MessageInfo> messageInfos) {
        boolean changed = false;
        if (messageInfos != null) {
            for (MessageInfo info : messageInfos) {
                for (int i = 0; i < mDataSource.size(); i++) {
                    if (TextUtils.equals(mDataSource.get(i).getId(), info.getId())) {
                        mDataSource.set(i, info);
                        changed = true;
                        break;
                    }
                }
            }
        }
        if (changed) {
            notifyAdapter();
        }
        return changed;
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        mAdapter = adapter;
        notifyAdapter();
    }

    private boolean removeById(String id) {
        Iterator<MessageInfo> iterator = mDataSource.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getId(), id)) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    private void notifyAdapter() {
        if (mAdapter != null) {
            mAdapter.setDataSource(mDataSource);
        }
    }
}
