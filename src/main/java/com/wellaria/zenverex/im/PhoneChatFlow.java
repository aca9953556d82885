/*
 * Starts the chain that opens a one-to-one chat from a peer phone number: it fetches both sides'
 * account records by phone and bizType and hands them to PhoneChatFlowAccounts. Later steps read
 * toChatPhone, toBizType and chatConfig from here through their back-references.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.ChatConfig;
import com.wellaria.zenverex.im.net.AccountInfoStore;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * IM聊天界面的两端人的信息，toChat流程，步骤<br>(1)获取双方账号信息
 */
class PhoneChatFlow implements Function<Boolean, ObservableSource<Boolean>> {
    final String toChatPhone;
    final String toBizType;
    final ChatConfig chatConfig;
    PhoneChatFlow(String toChatPhone, String toBizType, ChatConfig chatConfig) {
        this.toChatPhone = toChatPhone;
        this.toBizType = toBizType;
        this.chatConfig = chatConfig;
    }

    /**
     * The incoming Boolean is not read. The current user's phone and bizType come from
     * UserInfoManager at the moment apply runs, not when the flow is built.
     */
    @Override
    public ObservableSource<Boolean> apply(final @NonNull Boolean aBoolean) throws Exception {
        return AccountInfoStore.getInstance().getTwoSideAccountInfoObservable(
                UserInfoManager.getPhone(),
                UserInfoManager.getBizType(),
                toChatPhone,
                toBizType)
                .flatMap(new PhoneChatFlowAccounts(this));
    }
}
