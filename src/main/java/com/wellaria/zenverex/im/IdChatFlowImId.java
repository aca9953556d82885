/*
 * Waits for the peer's user-info fetch to emit, then queries the C2C chat mode for the two account
 * records and passes the result to IdChatFlowMode. That step reads accountInfos and imId back from
 * this object.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class IdChatFlowImId implements Function<Boolean, ObservableSource<Boolean>> {
    final IdChatFlowAccounts accountsStep;
    final List<AccountInfo> accountInfos;
    final String imId;
    IdChatFlowImId(
            IdChatFlowAccounts accountsStep,
            List<AccountInfo> accountInfos,
            String imId) {
        this.accountsStep = accountsStep;
        this.accountInfos = accountInfos;
        this.imId = imId;
    }

    /**
     * The success flag is not checked, so a false still moves the chain on. Records 0 and 1 go to
     * the query in the order the account lookup returned them.
     */
    @Override
    public ObservableSource<Boolean> apply(@NonNull Boolean success) throws Exception {
        return ImChatUtil.queryChatModeC2C(
                accountInfos.get(0),
                accountInfos.get(1))
                .flatMap(new IdChatFlowMode(this));
    }
}
