/*
 * Waits for the user-info fetch to emit, then queries the C2C chat mode for account records 0 and
 * 1. It hands the result to PhoneChatFlowMode, which reads accountInfos and imId back from this
 * object.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * IM聊天界面的两端人的信息，toChat流程，步骤<br>(3)判断聊天模式
 */
class PhoneChatFlowImId implements Function<Boolean, ObservableSource<Boolean>> {
    final PhoneChatFlowAccounts accountsStep;
    final List<AccountInfo> accountInfos;
    final String imId;
    PhoneChatFlowImId(
            PhoneChatFlowAccounts accountsStep,
            List<AccountInfo> accountInfos,
            String imId) {
        this.accountsStep = accountsStep;
        this.accountInfos = accountInfos;
        this.imId = imId;
    }

    /**
     * The success value is ignored, so a false from the user-info fetch still moves the chain on
     * to the mode query.
     */
    @Override
    public ObservableSource<Boolean> apply(@NonNull Boolean success) throws Exception {
        return ImChatUtil.queryChatModeC2C(
                accountInfos.get(0),
                accountInfos.get(1))
                .flatMap(new PhoneChatFlowMode(this));
    }
}
