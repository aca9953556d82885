/*
 * Every change to the list ends in notifyAdapter, which hands the whole list to the adapter, and
 * messages are matched by their id string. setChatInfo must come before setChatFragmentShow(true),
 * because the new-message listener and markRead do nothing while no chat info is set. The listener
 * is added to TUIKit on show and removed on hide, so messages that arrive while the screen is
 * hidden are not added here.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.base;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.base.IMEventListener;
import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.IChatProvider;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageListAdapter;
import com.wellaria.zenverex.im.tuikit.modules.conversation.ConversationManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The messages of the open chat, shown by its MessageListAdapter, and whether the chat screen is
 * in front (ChatFragment sets it on resume and pause): while it is, a message that arrives for the
 * chat (its group, or its user in a one-to-one chat) joins the list, and the chat's messages are
 * marked read.
 */
public class ChatManagerKit implements IChatProvider {

    /**
     * The adapter receives this same list object on every change; new messages are appended at the
     * tail, and a batch added with isTail false goes ahead of the current head.
     */
    private final List<MessageInfo> mDataSource = new ArrayList<>();
    private MessageListAdapter mAdapter;
    private boolean mChatFragmentShow;
    private ChatInfo mChatInfo;
    /**
     * Active only between setChatFragmentShow(true) and setChatFragmentShow(false), which add and
     * remove it.
     */
    private final IMEventListener mNewMessageListener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage message) {
            // In a group chat the chat id is compared with the message's group id, otherwise with
            // its user id; with no chat info set, every message is ignored.
            if (mChatInfo == null || !TextUtils.equals(mChatInfo.getId(), mChatInfo.isGroup() ? message.getGroupID() : message.getUserID())) {
                return;
            }
            // A message that the chat sent itself is listed already.
            for (MessageInfo info : mDataSource) {
                if (TextUtils.equals(info.getId(), message.getMsgID())) {
                    return;
                }
            }
            // The conversion may return null, and then nothing is added; markRead still runs
            // below, so the chat is marked read either way.
            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(message);
            if (info != null) {
                addMessageList(Collections.singletonList(info), true);
            }
            markRead();
        }
    };

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
    }

    /**
     * On show it marks the chat read at once, which clears what arrived while the screen was
     * hidden.
     */
    public void setChatFragmentShow(boolean show) {
        mChatFragmentShow = show;
        if (show) {
            TUIKit.addIMEventListener(mNewMessageListener);
            markRead();
        } else {
            TUIKit.removeIMEventListener(mNewMessageListener);
        }
    }

    @Override
    public List<MessageInfo> getDataSource() {
        return mDataSource;
    }

    @Override
    public boolean addMessageList(List<MessageInfo> messageInfos, boolean isTail) {
        // Null or empty input returns false and leaves the adapter untouched.
        if (messageInfos == null || messageInfos.isEmpty()) {
            return false;
        }
        if (isTail) {
            mDataSource.addAll(messageInfos);
        } else {
            // The batch keeps its own order ahead of the existing entries: with the list [C, D]
            // and the batch [A, B], the result is [A, B, C, D].
            mDataSource.addAll(0, messageInfos);
        }
        notifyAdapter();
        return true;
    }

    @Override
    public boolean deleteMessageList(List<MessageInfo> messageInfos) {
        // The |= runs removeById for every id, even after an earlier match; each call removes only
        // the first entry with that id.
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
                // The first entry with the same id is replaced in place; an update with no
                // matching id is dropped, not appended.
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
        // The current list is pushed at once, so messages added before the adapter existed still
        // show.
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

    private void markRead() {
        if (mChatInfo == null) {
            return;
        }
        if (mChatInfo.isGroup()) {
            // Both calls pass a null callback, so their result is not observed here.
            ConversationManagerKit.getInstance().markGroupMessageAsRead(mChatInfo.getId(), null);
        } else {
            ConversationManagerKit.getInstance().markC2CMessageAsRead(mChatInfo.getId(), null);
        }
    }

    /**
     * With no adapter the changes are still kept in the list, and setAdapter shows them later.
     */
    private void notifyAdapter() {
        if (mAdapter != null) {
            mAdapter.setDataSource(mDataSource);
        }
    }
}
