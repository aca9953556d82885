/*
 * Works like IdChatFlowAccounts but inside the phone flow. It reads the peer imId from account
 * index 1, fetches that user's info, and passes the list and imId to PhoneChatFlowImId.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * IM聊天界面的两端人的信息，toChat流程，步骤<br>(2)获取聊天对方的用户信息
 */
class PhoneChatFlowAccounts implements Function<List<AccountInfo>, ObservableSource<Boolean>> {
    final PhoneChatFlow flow;
    PhoneChatFlowAccounts(PhoneChatFlow flow) {
        this.flow = flow;
    }

    @Override
    public ObservableSource<Boolean> apply(@NonNull List<AccountInfo> accountInfos) throws Exception {
        // Needs at least two account records. With fewer, get(1) throws and the flatMap emits an
        // error instead of continuing.
        final String imId = accountInfos.get(1).getImId();
        // A one-element list, because user info is fetched for the peer alone.
        ArrayList<String> userIds = new ArrayList<>(1);
        HllChatLogUtil.printLog("toChatObservable 聊天对方的 imId : " + imId);
        userIds.add(imId);

        return ImChatUtil.getUsersInfoObservable(userIds)
                .flatMap(new PhoneChatFlowImId(this, accountInfos, imId));
    }
}
