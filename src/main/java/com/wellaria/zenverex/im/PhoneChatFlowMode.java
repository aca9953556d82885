/*
 * Logs the chat mode, reports the linkage choice for "c2c" to IMBuriedPointObservable, and then
 * picks a branch. The new linkage goes straight to PhoneChatFlowNewLink. The old linkage first
 * fetches the conversation for the peer imId and maps it through PhoneChatFlowOldLink. Both
 * branches map to a Boolean, so callers see the same stream type either way.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.QueryChatMode;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * IM聊天界面的两端人的信息，toChat流程，步骤<br>(4)根据聊天模式选择新旧链路
 */
class PhoneChatFlowMode implements Function<QueryChatMode, ObservableSource<Boolean>> {
    final PhoneChatFlowImId imIdStep;
    PhoneChatFlowMode(PhoneChatFlowImId imIdStep) {
        this.imIdStep = imIdStep;
    }

    @Override
    public ObservableSource<Boolean> apply(@NonNull final QueryChatMode chatMode) throws Exception {
        HllChatLogUtil.printLog("toChatObservable 聊天对方的 ChatMode : " + chatMode);

        boolean useNewLinkage = ImChatUtil.shouldUseNewChatLinkage("c2c");
        // The choice is reported before branching, so both paths are recorded.
        IMBuriedPointObservable.getInstance().buriedChatLinkageTrigger("c2c", useNewLinkage);

        // 新链路，不调用getConversation，直接打开聊天页面
        if (useNewLinkage) {
            // just(true) wraps the synchronous new-linkage work so it returns the same
            // ObservableSource<Boolean> as the old branch. The true it emits is not read.
            return Observable.just(true).map(new PhoneChatFlowNewLink(this, chatMode, useNewLinkage));
        }

        // The conversation lookup uses the peer imId at account index 1, which is the same value
        // stored in imIdStep.imId.
        HllChatLogUtil.printLog("toChatObservable 使用旧链路: 调用getConversation");
        // 获取遗存会话
        return ImChatUtil.getConversationObservable(false, imIdStep.accountInfos.get(1).getImId(), true)
                .map(new PhoneChatFlowOldLink(this, chatMode));
    }
}
