/*
 * Callbacks through which the cashier presenter drives its page. They cover the loaded pay list or
 * a load failure; the paying channel id; each channel's SDK parameters, a settled result or an
 * error from applying to pay; the outcomes of third-party payments; and page actions such as
 * leaving, closing or dismissing the loading state.
 */
package com.wellaria.zenverex.hllpaykit.presenter;

import com.wellaria.zenverex.hllpaykit.base.IBaseView;
import com.wellaria.zenverex.hllpaykit.entity.AliPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.CmbResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayAppResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.UnionPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WalletPayResultEntity;
import com.wellaria.zenverex.hllpaykit.entity.WeChatResultEntity;

import java.util.List;

/**
 * The cashier page as CheckoutCounterPresenter drives it.
 */
public interface ICheckoutCounterView extends IBaseView {
    /**
     * Takes the same four values as DataCallBack.success, so the presenter can pass the pay list
     * answer through unchanged.
     */
    void fetchSuccess(List<PayMultipleEntity> channelList, List<PayOptions.DataBean.HoneyPayCashierBean> honeyPayCashierList,
                      PayOptions.PayCashierSkinConfig skinConfig, PayOptions.DataBean.ChannelExceptionDTO channelExceptionDTO);

    void fetchFailure(int errorCode, String errorMsg);

    void refreshPayList();

    void getPayChannelId(int channelId);

    void getAliPara(AliPayResultEntity.DataBean dataBean);

    void getWxPara(WeChatResultEntity.DataBean dataBean);

    /**
     * Both UnionPay methods take an isApp flag beside the parameters, which no other channel
     * method has.
     */
    void getUnionPara(boolean isApp, UnionPayResultEntity.DataBean dataBean);

    void getUnionAppPara(boolean isApp, UnionPayAppResultEntity.DataBean dataBean);

    void getCmbPara(CmbResultEntity.DataBean dataBean);

    void payResult(WalletPayResultEntity.DataBean dataBean);

    /**
     * Unlike the other apply-to-pay answers here, the error keeps the channel id, matching
     * WalletPayCallBack.getError.
     */
    void getError(int errorCode, String errorMsg, int channelId);

    void payAliSuccess(AliPayResultEntity.DataBean dataBean);

    void payAliFailure(AliPayResultEntity.DataBean dataBean, int code);

    void onThirdPayResponse(boolean result, int code);

    void fromPageResult(boolean result, boolean autoFinish);

    void forceFinish();

    void showLeaveDialog();

    void dismissLoading();

    void onLeave();

    void onHalfClose();
}
