/*
 * Declares the calls a half-screen payment presenter takes: load pay info and options, change the
 * selected cashier for single or combined payment, start payment, react when a result query
 * finishes or fails, and follow page resume and stop.
 */
package com.wellaria.zenverex.hllpaykit.presenter.feight;

import com.wellaria.zenverex.hllpaykit.base.IBasePresenter;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;

import org.jetbrains.annotations.Nullable;

public interface IFreightHalfPayPresenter extends IBasePresenter<IFreightHalfPayView> {


    void getPayInfo(String orderUuid, int payType, int paymentType, int paymentScene, String orderStatus);

    void setPayResultView(IFreightHalfPayResultView halfPayResultView);

    void fetchData(String uuid);

    void singleUpdate(PayOptions.DataBean.PayCashierBean mSelectCashier, int selectChannel);

    /**
     * Both cashiers may be null per the annotations, so implementations must handle either being
     * absent.
     */
    void multipleUpdate(@Nullable PayOptions.DataBean.PayCashierBean honeyCashier, @Nullable PayOptions.DataBean.PayCashierBean mSelectCashier, int selectChannel, int prepayCountDown);


    void readyForPay();

    boolean isCountDownFinish();

    void onQueryFinish();

    void onQueryError();

    void onPageResume();

    void onPageStop();
}
