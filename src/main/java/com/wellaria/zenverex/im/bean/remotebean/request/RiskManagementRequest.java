package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;

/**
 * Asks for the risk control settings (which message kinds the user may send) of an account.
 */
@Keep
public class RiskManagementRequest {
    private String userId;
    private String bizType;

    public static RiskManagementRequest create(AccountInfo accountInfo) {
        RiskManagementRequest request = new RiskManagementRequest();
        request.userId = accountInfo.getAccountId();
        request.bizType = accountInfo.getBizType();
        return request;
    }
}
