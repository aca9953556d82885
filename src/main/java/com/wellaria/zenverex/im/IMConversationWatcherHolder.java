/*
 * Keeps one process-wide registry of conversation watchers and pushes conversation updates to
 * them. A watcher is registered either by peer phone plus biz type, stored under a
 * ConversationKey, or by a conversation id string. Each registration triggers an immediate lookup
 * through ImChatUtil, so the watcher gets current data. When onRefreshConversation reports changed
 * conversations, each one is matched against both maps, and every matching watcher receives a
 * converted ConversationInfo. A phone-keyed watcher starts matching refreshes only after its
 * lookup succeeds and fills in the key's conversationId.
 */
package com.wellaria.zenverex.im;

import com.wellaria.zenverex.im.tuikit.base.IMEventListener;
import com.wellaria.zenverex.im.tuikit.base.IMlBackProxy;
import com.wellaria.zenverex.im.tuikit.base.IMlSimpleBack;
import com.wellaria.zenverex.im.tuikit.modules.conversation.ConversationManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.TIMConversation2ConversationInfoUtil;
import com.wellaria.zenverex.im.utils.TUIKitLog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 会话列表中的 View 监听会话变化的回调，可以根据需要独立实现，也可以基于 {@link ConversationManagerKit} 实现
 */

public class IMConversationWatcherHolder extends IMEventListener {

    private final static String TAG = "IMConversationWatcherHolder";

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile IMConversationWatcherHolder instance;

    /**
     * Keys start with only a phone and a biz type. refreshConversationByKey later fills in the
     * conversationId, which refreshConversations then matches against.
     */
    private Map<ConversationKey, ConversationManagerKit.ConversationWatcher> conversationWatchers = new HashMap<>(2);
    // 按会话ID注册的监听
    private Map<String, ConversationManagerKit.ConversationWatcher> conversationIdWatchers = new HashMap<>(2);

    private IMConversationWatcherHolder() {
    }

    public static IMConversationWatcherHolder getInstance() {
        if (instance == null) {
            synchronized (IMConversationWatcherHolder.class) {
                if (instance == null) {
                    instance = new IMConversationWatcherHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Looks up the conversation and files the watcher under the resulting id. On error, a group id
     * without the group_ prefix gets one, so "123" becomes "group_123". On success the watcher is
     * also stored under data's own id, so it may sit under two ids.
     */
    private void refreshConversationById(boolean isGroup, String conversationId, ConversationManagerKit.ConversationWatcher conversationWatcher) {
        ImChatUtil.getConversionByConversionId(new IMlSimpleBack<ConversationInfo>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (conversationWatcher != null) {
                    String conversationIdNew = conversationId;
                    // String concatenation turns a null id into "group_null".
                    if (isGroup && (conversationId == null || !conversationId.startsWith("group_"))) {
                        conversationIdNew = "group_" + conversationId;
                    }
                    conversationIdWatchers.put(conversationIdNew, conversationWatcher);
                }
            }

            @Override
            public void onSuccess(ConversationInfo data) {
                if (data != null) {
                    conversationIdWatchers.put(data.getConversationId(), conversationWatcher);
                }

                // updateConversation runs even when data is null; only the watcher itself is
                // checked.
                if (conversationWatcher != null) {
                    conversationWatcher.updateConversation(data);
                }
            }
        }, conversationId, isGroup);
    }

    /**
     * Does nothing unless a watcher is registered under this key; the lookup uses the key's phone
     * and biz type.
     */
    private void refreshConversationByKey(ConversationKey mConversationKey) {
        ConversationManagerKit.ConversationWatcher conversationWatcher = conversationWatchers.get(mConversationKey);
        if (conversationWatcher != null) {
            ImChatUtil.getConversion(new IMlBackProxy<ConversationInfo>() {

                @Override
                public void onSuccess(ConversationInfo conversationInfo) {
                    // The id is read before delegating to the proxy and then stored on the key
                    // itself. hashCode ignores conversationId, so the stored key stays in its
                    // bucket.
                    String conversationId = conversationInfo.getConversationId();
                    super.onSuccess(conversationInfo);
                    conversationWatcher.updateConversation(conversationInfo);
                    mConversationKey.conversationId = conversationId;//重新赋值 这一步有利于下面更新接口对 conversationWatchers中部分相应key的更新
                }

            }, mConversationKey.toChatPhone, mConversationKey.toBizType);
        }

    }

    @Override
    public void onRefreshConversation(List<V2TIMConversation> conversations) {
        super.onRefreshConversation(conversations);
        refreshConversations(conversations);
        TUIKitLog.i(TAG, "IMConversationWatcherHolder onRefreshConversation:");
    }

    private void refreshConversations(List<V2TIMConversation> v2TIMConversationList) {
        // A null or empty list leaves every watcher untouched.
        if (v2TIMConversationList == null || v2TIMConversationList.size() == 0) {
            return;
        }
//        建单聊监听数据更新
        for (V2TIMConversation imConversation : v2TIMConversationList) {
            // A key whose conversationId is still null never matches a non-null conversation id.
            // The break stops at the first match, so at most one phone-keyed watcher is notified
            // per conversation.
            for (ConversationKey mConversationKey : conversationWatchers.keySet()) {
                if (Objects.equals(imConversation.getConversationID(), mConversationKey.conversationId)) {
                    ConversationManagerKit.ConversationWatcher conversationWatcher = conversationWatchers.get(mConversationKey);
                    if (conversationWatcher != null) {
                        conversationWatcher.updateConversation(TIMConversation2ConversationInfoUtil.TIMConversation2ConversationInfo(imConversation));
                    }
                    break;
                }
            }
        }
        //        建群聊监听数据更新
        for (V2TIMConversation imConversation : v2TIMConversationList) {
            // A direct lookup by id, so one conversation can notify both a phone-keyed watcher
            // above and an id watcher here.
            ConversationManagerKit.ConversationWatcher conversationWatcher = conversationIdWatchers.get(imConversation.getConversationID());
            if (conversationWatcher != null) {
                conversationWatcher.updateConversation(TIMConversation2ConversationInfoUtil.TIMConversation2ConversationInfo(imConversation));
            }
        }
    }

    /**
     * Ignored unless the watcher, phone and biz type are all non-null. When an equal key is
     * already present, HashMap keeps that stored key object and replaces only the watcher.
     */
    public void addConversationWatcher(final ConversationManagerKit.ConversationWatcher conversationWatcher, String toChatPhone, String toBizType) {
        TUIKitLog.i(TAG, "addConversationWatcher:" + conversationWatchers.size() + "|l:" + conversationWatcher);
        if (conversationWatcher != null && toChatPhone != null && toBizType != null) {
            ConversationKey mConversationKey = new ConversationKey(toChatPhone, toBizType);
            conversationWatchers.put(mConversationKey, conversationWatcher);
            refreshConversationByKey(mConversationKey);
        }
    }

    /**
     * @param isGroup
     * @param conversationWatcher
     * @param conversationId      等同于 V2TIMConversation getConversationID   如果是群必须需要带 group_ 前缀
     */
    public void addConversationWatcher(boolean isGroup, final ConversationManagerKit.ConversationWatcher conversationWatcher, String conversationId) {
        TUIKitLog.i(TAG, "addConversationWatcher:" + conversationIdWatchers.size() + "|l:" + conversationWatcher);
        if (conversationWatcher != null && conversationId != null) {
            // Registered before the lookup, so a refresh arriving in the meantime already reaches
            // the watcher.
            conversationIdWatchers.put(conversationId, conversationWatcher);
            refreshConversationById(isGroup, conversationId, conversationWatcher);
        }
    }

    /**
     * 添加监听并根据imId 强校验 获取会话列表，避免同一单多个conversationId不一致问题
     *
     * @param isGroup
     * @param conversationWatcher
     * @param imId
     */
    public void addConversationWatcherByImId(boolean isGroup, final ConversationManagerKit.ConversationWatcher conversationWatcher, String imId) {
        TUIKitLog.i(TAG, "addConversationWatcherByImId:" + conversationIdWatchers.size() + "|l:" + conversationWatcher);
        if (conversationWatcher != null) {
            // The map key is the id derived from imId, but the lookup below is passed the raw
            // imId, and on error that imId may get the group_ prefix.
            String conversationId = ImChatUtil.getConversationID(imId, isGroup);
            conversationIdWatchers.put(conversationId, conversationWatcher);
            refreshConversationById(isGroup, imId, conversationWatcher);
        }
    }


    /**
     * Derives the id the same way addConversationWatcherByImId does, so the two calls pair up.
     */
    public void removeConversationByImId(String imId, boolean isGroup) {
        String conversationId = ImChatUtil.getConversationID(imId, isGroup);
        removeConversationWatcher(conversationId);
    }

    /**
     * 移除监听
     *
     * @param conversationId 具有唯一性
     */
    public void removeConversationWatcher(String conversationId) {
        if (conversationId == null) {
            return;
        }
        // Only the id map is affected; phone-keyed watchers are removed by the two-argument
        // overload.
        ConversationManagerKit.ConversationWatcher watcher = conversationIdWatchers.remove(conversationId);
        if (watcher != null) {
            TUIKitLog.i(TAG, "removeConversationWatcher:" + conversationIdWatchers.size() + "|l:" + watcher);
        }
    }

    public void removeConversationWatcher(String toChatPhone, String toBizType) {
        // The new key has no conversationId, so equals falls back to phone and biz type. It still
        // finds a stored key whose conversationId has been filled in.
        ConversationKey mConversationKey = new ConversationKey(toChatPhone, toBizType);
        ConversationManagerKit.ConversationWatcher watcher = conversationWatchers.remove(mConversationKey);
        if (watcher != null) {
            TUIKitLog.i(TAG, "removeConversationWatcher:" + conversationWatchers.size() + "|l:" + watcher);
        }

    }

    /**
     * Map key for phone-keyed watchers; the outer class assigns conversationId after the key is
     * stored.
     */
    public static class ConversationKey {
        private String conversationId;
        private String toChatPhone;
        private String toBizType;

        public ConversationKey(String toChatPhone, String toBizType) {
            this.toChatPhone = toChatPhone;
            this.toBizType = toBizType;
        }

        public ConversationKey(String toChatPhone, String toBizType, String conversationId) {
            this.toChatPhone = toChatPhone;
            this.toBizType = toBizType;
            this.conversationId = conversationId;
        }

        /**
         * Phone and biz type stay null, so this key hashes as Objects.hash(null, null) = 961. A
         * HashMap lookup with it reaches only that bucket, even though equals could match on id.
         */
        public ConversationKey(String conversationId) {
            this.conversationId = conversationId;
        }

        public String getToBizType() {
            return toBizType;
        }

        public String getToChatPhone() {
            return toChatPhone;
        }

        /**
         * Keys are equal when their conversationIds are set and match, otherwise when both phone and biz type
         * match. Every exit calls AppMethodBeat.o with the id passed to AppMethodBeat.i.
         */
        @Override
        public boolean equals(Object o) {
            AppMethodBeat.i(4791178);
            if (this == o) {
                AppMethodBeat.o(4791178);
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                AppMethodBeat.o(4791178);
                return false;
            }
            ConversationKey that = (ConversationKey) o;
            if (conversationId != null && Objects.equals(conversationId, that.conversationId)) {
                AppMethodBeat.o(4791178);
                return true;
            }

            boolean result = Objects.equals(toChatPhone, that.toChatPhone) && Objects.equals(toBizType, that.toBizType);
            AppMethodBeat.o(4791178);
            return result;
        }

        @Override
        public int hashCode() {
            // The hash leaves out conversationId, so filling it in after the key is stored does
            // not change the hash.
            AppMethodBeat.i(4839981);
            int hashCode = Objects.hash(toChatPhone, toBizType);
            AppMethodBeat.o(4839981);
            return hashCode;
        }
    }


}
