/*
 * Runs the last step on the old linkage. It receives the conversation fetched for the peer imId,
 * logs its show name and conversation ID, and saves the chat mode with chatConfig. It then hands
 * the conversation, the peer's phone, toBizType, chatConfig and imId to
 * ImChatUtil.prepareToChatActivity and emits true once those calls return.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.QueryChatMode;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.tencent.imsdk.v2.V2TIMConversation;

import io.reactivex.functions.Function;

class IdChatFlowOldLink implements Function<V2TIMConversation, Boolean> {
    private final QueryChatMode chatMode;
    private final IdChatFlowMode modeStep;
    IdChatFlowOldLink(
            IdChatFlowMode modeStep,
            QueryChatMode chatMode) {
        this.modeStep = modeStep;
        this.chatMode = chatMode;
    }

    @Override
    public Boolean apply(@NonNull V2TIMConversation v2TIMConversation) throws Exception {
        try {
            HllChatLogUtil.printLogOffline("toChatObservableById getConversation onSuccess: showName: "
                    + v2TIMConversation.getShowName() + ", conversationID: " + v2TIMConversation.getConversationID());
            // saveDataToManager runs first, so if prepareToChatActivity throws, the chat mode has
            // already been saved.
            ImChatUtil.saveDataToManager(chatMode, modeStep.imIdStep.accountsStep.flow.chatConfig);
            // As in IdChatFlowNewLink, the peer phone comes from account index 1, because the flow
            // starts from an imId.
            final String toChatPhone =  modeStep.imIdStep.accountInfos.get(1).getPhone();
            ImChatUtil.prepareToChatActivity(v2TIMConversation,
                    toChatPhone,
                    modeStep.imIdStep.accountsStep.flow.toBizType,
                    modeStep.imIdStep.accountsStep.flow.chatConfig,
                    modeStep.imIdStep.imId);
        } catch (Exception e) {
            // Logging and rethrowing keeps the error on the chain: map turns the thrown exception
            // into onError.
            HllChatLogUtil.printLog("toChatObservableById 打开聊天页面失败：error = " + e.getMessage());
            e.printStackTrace();
            throw e;
        }
        return true;
    }
}
