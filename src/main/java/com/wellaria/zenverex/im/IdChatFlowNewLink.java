/*
 * Runs the last step on the new linkage. It saves the chat mode with chatConfig and builds a
 * minimal C2C ChatInfo from the peer's account record. It then passes that ChatInfo, the peer's
 * phone, toBizType, chatConfig and imId to ImChatUtil.prepareToChatActivityWithMinimalChatInfo.
 * Because this flow starts from an imId, the peer phone comes from the account record rather than
 * from a field.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.QueryChatMode;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;

import io.reactivex.functions.Function;

class IdChatFlowNewLink implements Function<Boolean, Boolean> {
    private final QueryChatMode chatMode;
    /**
     * IdChatFlowMode passes this from inside its useNewLinkage branch, so it is true when built
     * there. It is forwarded to buildMinimalC2CChatInfo.
     */
    private final boolean useNewLinkage;
    private final IdChatFlowMode modeStep;
    IdChatFlowNewLink(
            IdChatFlowMode modeStep,
            QueryChatMode chatMode, final boolean useNewLinkage) {
        this.modeStep = modeStep;
        this.chatMode = chatMode;
        this.useNewLinkage = useNewLinkage;
    }

    @Override
    public Boolean apply(@NonNull Boolean success) throws Exception {
        try {
            HllChatLogUtil.printLog("toChatObservableById 使用新链路: 构建最小化ChatInfo");
            ImChatUtil.saveDataToManager(chatMode, modeStep.imIdStep.accountsStep.flow.chatConfig);
            final ChatInfo chatInfo = ImChatUtil.buildMinimalC2CChatInfo(modeStep.imIdStep.accountInfos.get(1), useNewLinkage);
            // Reads the peer phone from account index 1, since IdChatFlow holds no phone number.
            final String toChatPhone =  modeStep.imIdStep.accountInfos.get(1).getPhone();
            ImChatUtil.prepareToChatActivityWithMinimalChatInfo(chatInfo,
                    toChatPhone,
                    modeStep.imIdStep.accountsStep.flow.toBizType,
                    modeStep.imIdStep.accountsStep.flow.chatConfig,
                    modeStep.imIdStep.imId);
        } catch (Exception e) {
            // A failure in any call is logged and rethrown, so map reports it as onError instead
            // of emitting true.
            HllChatLogUtil.printLog("toChatObservableById 新链路打开聊天页面失败：error = " + e.getMessage());
            e.printStackTrace();
            throw e;
        }
        // true is emitted only when every call in the try block returned without throwing.
        return true;
    }
}
