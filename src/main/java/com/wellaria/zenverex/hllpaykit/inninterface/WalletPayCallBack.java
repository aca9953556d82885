/*
 * Receives the outcome of applying to pay. There is one method for each channel's SDK parameters,
 * so the caller can start that SDK. payResult covers a payment settled at once, and getError
 * covers failures. Every method carries the channel id the answer belongs to.
 */
package com.wellaria.zenverex.hllpaykit.inninterface;

import com.wellaria.zenverex.hllpaykit.entity.AliPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.CmbResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayAppResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WalletPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WeChatResultEntity;

/**
 * Answer of applying to pay (DataServer.getPayInfoByToken): the parameters of the chosen channel's
 * pay SDK, the wallet's own result, or an error.
 */
public interface WalletPayCallBack {
    void getPayingChannelId(int channelId);

    void getAliPayPara(AliPayResultEntity.DataBean dataBean, int channelId);

    void getWechatPara(WeChatResultEntity.DataBean dataBean, int channelId);

    void getUnionPara(UnionPayResultEntity.DataBean dataBean, int channelId);

    void getUnionAppPara(UnionPayAppResultEntity.DataBean dataBean, int channelId);

    void getCmbPara(CmbResultEntity.DataBean dataBean, int channelId);

    void payResult(WalletPayResultEntity.DataBean dataBean, int channelId);

    void getError(int errorCode, String errorMsg, int channelId);
}
