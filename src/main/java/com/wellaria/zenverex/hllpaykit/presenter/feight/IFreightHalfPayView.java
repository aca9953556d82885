/*
 * Declares what a half-screen payment view must offer its presenter: text updates for title,
 * countdown, price and explanation, toasts, finishing or closing the page, and showing fetched pay
 * options with their skin. It also starts result polling, using the same token, interval and count
 * arguments that QueryPayResultPresenter.loopQueryResult takes.
 */
package com.wellaria.zenverex.hllpaykit.presenter.feight;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.hllpaykit.base.IBaseView;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig;

import java.util.List;

public interface IFreightHalfPayView extends IBaseView {

    void dismissLoading();

    void onLeave();

    void onBackPressed();

    void setCountDownText(CharSequence time);

    void forceFinish();

    void onHalfClose();

    void setPayBtnText(CharSequence priceText);

    void setCountAmountText(CharSequence priceText);

    void setPayExplainText(CharSequence s);

    void showToast(String errorMsg);

    void loopQueryResult(String token, int interval, int times);

    void onPaySuccessToast();

    void fromPageResult(boolean isOfflineFinish, boolean result);

    void postFinishDelay(long i);

    void setTitleText(CharSequence payTitle);

    /**
     * skin is non-null, for example one returned by SkinFactory.create or createDefault.
     */
    void fetchSuccess(List<PayMultipleEntity> multipleList, List<PayOptions.DataBean.HoneyPayCashierBean> mHoneyPayCashier, PayOptions.PayCashierSkinConfig skinConfig, PayOptions.DataBean.ChannelExceptionDTO payToast, @NonNull ISkinConfig skin);

    void setCounterTitle();

    void showFailureToast(String payToast);
}
