package com.wellaria.zenverex.im;

import com.wellaria.zenverex.im.bean.ChatConfig;
import com.wellaria.zenverex.im.bean.IMConfig;
import com.wellaria.zenverex.im.tuikit.base.IMEventListener;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.modules.conversation.ConversationManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;

import io.reactivex.disposables.Disposable;

/**
 * Entry point of the IM module, which also receives UI events as a HllUserAppImUIListener. Results
 * arrive through IMlBack. Methods returning a Disposable let the caller dispose the pending call.
 */
public interface IChatHelper extends HllUserAppImUIListener {

    /**
     * IM的初始化
     */
    void init(IMConfig config) throws Exception;

    /**
     * 标记当前处于前台
     *
     * @param whether 回调
     */
    void doForeground(IMlBack<Boolean> whether);


    /**
     * IM退出登录
     *
     * @param callback
     */
    Disposable logout(IMlBack<Boolean> callback);


    IMConfig getConfig();

    /**
     * 默认实现单聊
     * 查询或者创建会话之后，聊天
     *
     * @param toId
     * @param toBizType 聊天参数
     * @param callback
     * @param bundle    跳转界面传递的参数信息
     */
    Disposable toC2CChat(String toId, String toBizType, IMlBack<Boolean> callback, ChatConfig bundle);

    /**
     * 聊天-根据IMId聊天
     *
     * @param imId
     * @param callback
     * @param bundle
     */
    Disposable toC2CChatByImid(String imId, IMlBack<Boolean> callback, ChatConfig bundle);


    /**
     * 是否已登录IM
     *
     * @return
     */
    boolean isImLogin();

    void addImEventListener(IMEventListener imEventListener);

    /**
     * To unregister a watcher, pass this same instance to removeUnreadWatcher.
     */
    void addUnreadWatcher(ConversationManagerKit.MessageUnreadWatcher l);

    void removeUnreadWatcher(ConversationManagerKit.MessageUnreadWatcher l);


    /**
     * 置顶
     *
     * @param conversationInfo
     * @param back
     * @return
     */
    Disposable setConversationTop(ConversationInfo conversationInfo, IMlBack back);


    /**
     * 删除会话
     *
     * @param conversationInfo
     * @param back
     * @return
     */
    Disposable deleteConversation(ConversationInfo conversationInfo, IMlBack back);

}
