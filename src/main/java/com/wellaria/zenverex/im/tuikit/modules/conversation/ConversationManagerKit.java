package com.wellaria.zenverex.im.tuikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.base.IUIKitCallBack;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.tuikit.modules.conversation.interfaces.IMarkAllConversationReadCallback;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageModifiedManager;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageRevokedManager;
import com.wellaria.zenverex.im.tuikit.modules.message.TIMConversation2ConversationInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversation list operations: the loaders of each screen that shows conversations, ordering,
 * pinning, deleting, clearing and marking read, and the unread total that watchers are told of.
 */
public class ConversationManagerKit {
    private static final String ERROR_TAG = "tx_im";

    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private final Map<Object, ConversationsHolderManagerKit> holders = new LinkedHashMap<>();
    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private int unreadTotal;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    private ConversationManagerKit() {
    }

    /**
     * The loader for one screen: with notAll a plain one-page loader, else the screen's own cached
     * list (kept until removeConversionsHolder).
     */
    public synchronized ConversationsLoader preLoad(Object conversationsHolder, boolean needAccountInfo, boolean notAll) {
        if (notAll) {
            return SimpleConversationManagerKit.getInstance();
        }
        ConversationsHolderManagerKit kit = holders.get(conversationsHolder);
        if (kit == null) {
            kit = new ConversationsHolderManagerKit();
            holders.put(conversationsHolder, kit);
            TUIKit.addIMEventListener(kit);
            MessageRevokedManager.getInstance().addHandler(kit);
            MessageModifiedManager.getInstance().addHandler(kit);
        }
        kit.setNeedAccountInfo(needAccountInfo);
        return kit;
    }

    public synchronized void removeConversionsHolder(Object conversationsHolder) {
        ConversationsHolderManagerKit kit = holders.remove(conversationsHolder);
        if (kit != null) {
            forget(kit);
        }
    }

    private void forget(ConversationsHolderManagerKit kit) {
        TUIKit.removeIMEventListener(kit);
        MessageRevokedManager.getInstance().removeHandler(kit);
        MessageModifiedManager.getInstance().removeHandler(kit);
        kit.destroyConversation();
    }

    private synchronized List<ConversationsHolderManagerKit> holderKits() {
        return new ArrayList<>(holders.values());
    }

    /**
     * Pinned conversations first, then the newest last message first.
     */
    public List<ConversationInfo> sortConversations(List<ConversationInfo> sources) {
        List<ConversationInfo> sorted = new ArrayList<>(sources);
        Collections.sort(sorted, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
        });
        return sorted;
    }

    public ConversationInfo TIMConversation2ConversationInfo(V2TIMConversation conversation) {
        return TIMConversation2ConversationInfoUtil.TIMConversation2ConversationInfo(conversation);
    }

    public ArrayList<ConversationInfo> getConversationInfosByV2TIMConversationList(List<V2TIMConversation> conversations) {
        return TIMConversation2ConversationInfoUtil.V2TIMConversation2ConversationInfo(conversations);
    }

    /**
     * The conversation with that id. Unless a chat is being opened, one without any message
     * counts as missing.
     */
    public void getConversation(final String conversationID, final IUIKitCallBack callBack, final boolean isOpenChat) {
        V2TIMManager.getConversationManager().getConversation(conversationID, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                if (!isOpenChat && conversation.getLastMessage() == null) {
                    callBack.onError(ERROR_TAG, V2TIMManager.ERR_INVALID_PARAMETERS, "conversation has no message: " + conversationID);
                } else {
                    callBack.onSuccess(conversation);
                }
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(ERROR_TAG, code, desc);
            }
        });
    }

    /**
     * Pins the conversation when it is not pinned, and unpins it when it is.
     */
    public void setConversationTop(final ConversationInfo conversation, final IUIKitCallBack callBack) {
        final boolean top = !conversation.isTop();
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), top, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                conversation.setTop(top);
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(ERROR_TAG, code, desc);
                }
            }
        });
    }

    public void deleteConversation(final ConversationInfo conversation, final V2TIMCallback callBack) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                for (ConversationsHolderManagerKit kit : holderKits()) {
                    kit.onDeleteConversationInfo(conversation);
                }
                refreshUnreadTotal();
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(code, desc);
                }
            }
        });
    }

    public void clearConversationMessage(ConversationInfo conversation, final IUIKitCallBack callBack) {
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(ERROR_TAG, code, desc);
                }
            }
        };
        if (conversation.isGroup()) {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(conversation.getId(), callback);
        } else {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(conversation.getId(), callback);
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, afterRead(callback));
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupID, afterRead(callback));
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markAllMessageAsRead(afterRead(callback));
    }

    /**
     * Marks each one-to-one conversation read, one result a conversation (0 when it succeeded).
     */
    public void markAllC2CMessageAsRead(final IMarkAllConversationReadCallback callback) {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                final List<IMarkAllConversationReadCallback.ConversationSetReadResult> results = new ArrayList<>();
                for (final V2TIMConversation conversation : result.getConversationList()) {
                    if (conversation.getType() != V2TIMConversation.V2TIM_C2C) {
                        continue;
                    }
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(conversation.getUserID(), new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            results.add(new IMarkAllConversationReadCallback.ConversationSetReadResult(conversation.getConversationID(), 0));
                        }

                        @Override
                        public void onError(int code, String desc) {
                            results.add(new IMarkAllConversationReadCallback.ConversationSetReadResult(conversation.getConversationID(), code));
                        }
                    });
                }
                refreshUnreadTotal();
                callback.onSuccess(results);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(ERROR_TAG, code, desc);
            }
        });
    }

    private V2TIMCallback afterRead(final V2TIMCallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refreshUnreadTotal();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        };
    }

    /**
     * Adds up the unread counts of all conversations and tells each watcher.
     */
    public void refreshUnreadTotal() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                int total = 0;
                for (V2TIMConversation conversation : result.getConversationList()) {
                    total += conversation.getUnreadCount();
                }
                unreadTotal = total;
                for (MessageUnreadWatcher watcher : unreadWatchers) {
                    watcher.updateUnread(total);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            watcher.updateUnread(unreadTotal);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    /**
     * After logout: drops every screen's cached list and the unread total.
     */
    public synchronized void logOut() {
        for (ConversationsHolderManagerKit kit : holders.values()) {
            forget(kit);
        }
        holders.clear();
        unreadTotal = 0;
    }

    public interface ConversationWatcher {
        void updateConversation(ConversationInfo conversation);
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
