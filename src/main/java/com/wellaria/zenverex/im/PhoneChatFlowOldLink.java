/*
 * Runs the final old-linkage step of the phone flow. It takes the conversation fetched for the
 * peer imId, logs its show name and conversation ID, and saves the chat mode with chatConfig. It
 * then hands the conversation, toChatPhone, toBizType, chatConfig and imId to
 * ImChatUtil.prepareToChatActivity and emits true once those calls return.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.QueryChatMode;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.tencent.imsdk.v2.V2TIMConversation;

import io.reactivex.functions.Function;

/**
 * IM聊天界面的两端人的信息，toChat流程，步骤<br>(5)旧链路：根据会话打开聊天页面
 */
class PhoneChatFlowOldLink implements Function<V2TIMConversation, Boolean> {
    private final QueryChatMode chatMode;
    private final PhoneChatFlowMode modeStep;
    PhoneChatFlowOldLink(
            PhoneChatFlowMode modeStep,
            QueryChatMode chatMode) {
        this.modeStep = modeStep;
        this.chatMode = chatMode;
    }

    @Override
    public Boolean apply(@NonNull V2TIMConversation v2TIMConversation) throws Exception {
        try {
            HllChatLogUtil.printLogOffline("toChatObservable getConversation onSuccess: showName: "
                    + v2TIMConversation.getShowName() + ", conversationID: " + v2TIMConversation.getConversationID());
            // saveDataToManager runs first, so if prepareToChatActivity throws, the chat mode has
            // already been saved.
            ImChatUtil.saveDataToManager(chatMode, modeStep.imIdStep.accountsStep.flow.chatConfig);
            ImChatUtil.prepareToChatActivity(v2TIMConversation,
                    modeStep.imIdStep.accountsStep.flow.toChatPhone,
                    modeStep.imIdStep.accountsStep.flow.toBizType,
                    modeStep.imIdStep.accountsStep.flow.chatConfig,
                    modeStep.imIdStep.imId);
        } catch (Exception e) {
            // Log and rethrow: map passes the exception on as onError, so subscribers see the
            // failure rather than a true.
            HllChatLogUtil.printLog("toChatObservable 打开聊天页面失败：error = " + e.getMessage());
            e.printStackTrace();
            throw e;
        }
        return true;
    }
}
