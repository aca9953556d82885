/*
 * Serves as the IM entry point that the host app calls. init stores the host's IMConfig and starts
 * the IM subsystems from it. The other methods delegate to ImChatUtil, ImLoginStateController,
 * TUIKit and ConversationManagerKit and hold no state of their own. init is meant to run first,
 * since the delegates work with what it set up; when it finishes, SdkInitHelper marks the module
 * as inited, and the IM screens check that mark. getConfig returns null until init has stored a
 * config.
 */
package com.wellaria.zenverex.im;

import androidx.lifecycle.MutableLiveData;

import com.tencent.imsdk.v2.V2TIMManager;
import com.wellaria.zenverex.im.bean.ChatConfig;
import com.wellaria.zenverex.im.bean.ConversationsWrap;
import com.wellaria.zenverex.im.bean.IMConfig;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.base.IMEventListener;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.modules.conversation.ConversationManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageModifiedManager;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageRevokedManager;
import com.wellaria.zenverex.im.utils.Utils;

import io.reactivex.disposables.Disposable;

/**
 * The IM module's entry for the host app (IChatHelper): init with the host's IMConfig, then
 * login state, chats, conversations and unread watchers, each through ImChatUtil and the chat kit.
 * The IM API is the app's HTTP API (setting zenverex.api.baseurl).
 */
public class HllChatHelper extends HllUserAppImUIListener.HllUserAppImUIListenerImpl implements IChatHelper {
    /**
     * This system property is read in init to give the base URL of the IM HTTP API; when it is not
     * set, DEFAULT_BASE_URL is used.
     */
    static final String BASE_URL_PROPERTY = "zenverex.api.baseurl";
    static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    /**
     * The single instance is created eagerly; the private constructor makes get() the only way to
     * reach it.
     */
    private static final HllChatHelper INSTANCE = new HllChatHelper();

    private IMConfig config;

    private HllChatHelper() {
    }

    public static HllChatHelper get() {
        return INSTANCE;
    }

    @Override
    public void init(IMConfig config) throws Exception {
        // Fails before any state changes: a null config, or one without an application, leaves
        // config unset and nothing started.
        if (config == null || config.application == null) {
            throw new IllegalArgumentException("IMConfig with an application is needed");
        }
        // The config is stored before the subsystems start, so if a later step throws, getConfig
        // still returns it but the inited flag stays unset.
        this.config = config;
        Utils.init(config.application);
        PermissonHander.iPermissionCallback = config.iPermissionCallback;
        UIParaConfig.getInstance().init(config);
        ImChatUtil.init(config);
        TUIKit.init(config.application, config.getEveType());
        // The revoke and modify managers are registered as advanced message listeners, so
        // revocations and edits of messages reach them.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(MessageRevokedManager.getInstance());
        V2TIMManager.getMessageManager().addAdvancedMsgListener(MessageModifiedManager.getInstance());
        // The environment type comes from config and the base URL from the system property or its
        // default; the first argument is passed as null.
        RetrofitUtils.getInstance().init(null, config.getEveType(), System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
        // Set last, so the flag is raised only when each step above has returned without throwing;
        // the IM screens check it through SdkInitHelper.
        SdkInitHelper.getInstance().setInited(true);
    }

    @Override
    public IMConfig getConfig() {
        return config;
    }

    @Override
    public void doForeground(IMlBack<Boolean> whether) {
        ImChatUtil.doForeground(whether);
    }

    @Override
    public Disposable logout(IMlBack<Boolean> callback) {
        return ImChatUtil.logout(callback);
    }

    @Override
    public Disposable toC2CChat(String toId, String toBizType, IMlBack<Boolean> callback, ChatConfig bundle) {
        return ImChatUtil.toC2CChat(toId, toBizType, callback, bundle);
    }

    @Override
    public Disposable toC2CChatByImid(String imId, IMlBack<Boolean> callback, ChatConfig bundle) {
        return ImChatUtil.toC2CChatByImid(imId, callback, bundle);
    }

    @Override
    public boolean isImLogin() {
        return ImLoginStateController.isImLogin();
    }

    @Override
    public void addImEventListener(IMEventListener imEventListener) {
        TUIKit.addIMEventListener(imEventListener);
    }

    @Override
    public void addUnreadWatcher(ConversationManagerKit.MessageUnreadWatcher l) {
        ConversationManagerKit.getInstance().addUnreadWatcher(l);
    }

    @Override
    public void removeUnreadWatcher(ConversationManagerKit.MessageUnreadWatcher l) {
        ConversationManagerKit.getInstance().removeUnreadWatcher(l);
    }

    @Override
    public Disposable setConversationTop(ConversationInfo conversationInfo, IMlBack back) {
        return ImChatUtil.setConversationTop(conversationInfo, back);
    }

    @Override
    public Disposable deleteConversation(ConversationInfo conversationInfo, IMlBack back) {
        return ImChatUtil.deleteConversation(conversationInfo, back);
    }

    /**
     * One page of conversations from page on, for the screen holder (see ImChatUtil.getConversions).
     */
    public Disposable getConversions(IMlBack<MutableLiveData<ConversationsWrap>> back, long page, boolean needAccountInfo,
                                     Object conversationsHolder, boolean notAll) {
        // The holder object given here is what removeConversionsHolder later takes to drop this
        // screen's registration.
        return ImChatUtil.getConversions(back, page, needAccountInfo, conversationsHolder, notAll);
    }

    /**
     * Counterpart of getConversions: pass the same holder object when the screen goes away.
     */
    public void removeConversionsHolder(Object conversationsHolder) {
        ConversationManagerKit.getInstance().removeConversionsHolder(conversationsHolder);
    }
}
