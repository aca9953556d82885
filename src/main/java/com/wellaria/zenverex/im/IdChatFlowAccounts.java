/*
 * Takes the two account records and reads the peer imId from index 1. It then fetches that user's
 * info and passes both the list and the imId on to IdChatFlowImId.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class IdChatFlowAccounts implements Function<List<AccountInfo>, ObservableSource<Boolean>> {
    final IdChatFlow flow;
    IdChatFlowAccounts(IdChatFlow flow) {
        this.flow = flow;
    }

    @Override
    public ObservableSource<Boolean> apply(@NonNull List<AccountInfo> accountInfos) throws Exception {
        // Index 1 is the entry the flow treats as the peer. With fewer than two records, get(1)
        // throws, and the enclosing flatMap turns that into an error on the chain.
        final String imId = accountInfos.get(1).getImId();
        // A one-element list, because user info is fetched for the peer alone.
        ArrayList<String> userIds = new ArrayList<>(1);
        HllChatLogUtil.printLog("toChatObservableById 聊天对方的 imId : " + imId);
        userIds.add(imId);

        return ImChatUtil.getUsersInfoObservable(userIds)
                .flatMap(new IdChatFlowImId(this, accountInfos, imId));
    }
}
