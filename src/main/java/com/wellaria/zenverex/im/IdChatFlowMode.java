/*
 * Logs the chat mode, reports to IMBuriedPointObservable which linkage was chosen for "c2c", and
 * then branches. The new linkage skips the conversation fetch and maps straight to
 * IdChatFlowNewLink. The old linkage fetches the conversation for the peer imId and maps it
 * through IdChatFlowOldLink. Both branches map to a Boolean.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.QueryChatMode;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class IdChatFlowMode implements Function<QueryChatMode, ObservableSource<Boolean>> {
    final IdChatFlowImId imIdStep;
    IdChatFlowMode(IdChatFlowImId imIdStep) {
        this.imIdStep = imIdStep;
    }

    @Override
    public ObservableSource<Boolean> apply(@NonNull final QueryChatMode chatMode) throws Exception {
        HllChatLogUtil.printLog("toChatObservableById 聊天对方的 ChatMode : " + chatMode);

        boolean useNewLinkage = ImChatUtil.shouldUseNewChatLinkage("c2c");
        // The linkage choice is reported before branching, so both paths are recorded.
        IMBuriedPointObservable.getInstance().buriedChatLinkageTrigger("c2c", useNewLinkage);

        if (useNewLinkage) {
            // just(true) gives the synchronous new-linkage work the same ObservableSource<Boolean>
            // return type as the old branch.
            return Observable.just(true).map(new IdChatFlowNewLink(this, chatMode, useNewLinkage));
        }

        HllChatLogUtil.printLog("toChatObservableById 使用旧链路: 调用getConversation");
        // accountInfos.get(1).getImId() is the same value IdChatFlowAccounts stored in
        // imIdStep.imId.
        return ImChatUtil.getConversationObservable(false, imIdStep.accountInfos.get(1).getImId(), true)
                .map(new IdChatFlowOldLink(this, chatMode));
    }
}
