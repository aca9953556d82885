/*
 * Runs the final new-linkage step of the phone flow. It saves the chat mode with chatConfig and
 * builds a minimal C2C ChatInfo from the peer's account record. It then passes that ChatInfo,
 * toChatPhone, toBizType, chatConfig and the peer imId to
 * ImChatUtil.prepareToChatActivityWithMinimalChatInfo. Unlike IdChatFlowNewLink, it takes the
 * phone from PhoneChatFlow rather than from the account record.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.QueryChatMode;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;

import io.reactivex.functions.Function;

/**
 * IM聊天界面的两端人的信息，toChat流程，步骤<br>(5)新链路：构建最小化ChatInfo并打开聊天页面
 */
class PhoneChatFlowNewLink implements Function<Boolean, Boolean> {
    private final QueryChatMode chatMode;
    /**
     * PhoneChatFlowMode passes this from its new-linkage branch, so it holds true when built
     * there. It is forwarded to buildMinimalC2CChatInfo.
     */
    private final boolean useNewLinkage;
    private final PhoneChatFlowMode modeStep;
    PhoneChatFlowNewLink(
            PhoneChatFlowMode modeStep,
            QueryChatMode chatMode, final boolean useNewLinkage) {
        this.modeStep = modeStep;
        this.chatMode = chatMode;
        this.useNewLinkage = useNewLinkage;
    }

    @Override
    public Boolean apply(@NonNull Boolean success) throws Exception {
        try {
            HllChatLogUtil.printLog("toChatObservable 使用新链路: 构建最小化ChatInfo");
            ImChatUtil.saveDataToManager(chatMode, modeStep.imIdStep.accountsStep.flow.chatConfig);
            final ChatInfo chatInfo = ImChatUtil.buildMinimalC2CChatInfo(modeStep.imIdStep.accountInfos.get(1), useNewLinkage);
            // toChatPhone is the number the flow started from, not the phone stored in the peer
            // account record.
            ImChatUtil.prepareToChatActivityWithMinimalChatInfo(chatInfo,
                    modeStep.imIdStep.accountsStep.flow.toChatPhone,
                    modeStep.imIdStep.accountsStep.flow.toBizType,
                    modeStep.imIdStep.accountsStep.flow.chatConfig,
                    modeStep.imIdStep.imId
            );
        } catch (Exception e) {
            // The exception is logged and rethrown so map reports it as onError. Once a call
            // fails, nothing after it runs.
            HllChatLogUtil.printLog("toChatObservable 新链路打开聊天页面失败：error = " + e.getMessage());
            e.printStackTrace();
            throw e;
        }
        return true;
    }
}
