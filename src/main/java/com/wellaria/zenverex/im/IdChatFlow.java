/*
 * Starts the chain that opens a one-to-one chat from a peer imId: it fetches both sides' account
 * records and hands them to IdChatFlowAccounts. Later steps read this object's fields through
 * back-references, for example modeStep.imIdStep.accountsStep.flow.chatConfig.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.ChatConfig;
import com.wellaria.zenverex.im.net.AccountInfoStore;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class IdChatFlow implements Function<Boolean, ObservableSource<Boolean>> {
    final String imId;
    final String toBizType;
    final ChatConfig chatConfig;
    IdChatFlow(String imId, String toBizType, ChatConfig chatConfig) {
        this.imId = imId;
        this.toBizType = toBizType;
        this.chatConfig = chatConfig;
    }

    /**
     * The incoming Boolean is not read. Its emission starts the account lookup, which pairs the
     * current user's phone and bizType, read from UserInfoManager when apply runs, with imId and
     * toBizType.
     */
    @Override
    public ObservableSource<Boolean> apply(final @NonNull Boolean aBoolean) throws Exception {
        return AccountInfoStore.getInstance().getTwoSideAccountInfoObservableById(
                UserInfoManager.getPhone(),
                UserInfoManager.getBizType(),
                imId,
                toBizType)
                .flatMap(new IdChatFlowAccounts(this));
    }
}
