/*
 * Backs a payment-method screen: it loads arrival-pay settings for an order, keeps the chosen
 * arrival option in payBean, writes the amount shown into a PayViewBinding, reports analytics
 * events and requests a price calculation for an order form. Network results reach the view only
 * through SingleLiveEvent fields: request data, price data, and integer codes for load and order
 * failures, where -1 marks a failed call or missing price data. Methods that touch the screen need
 * setPayView first, and prompt texts come from requestBean, falling back to string resources when
 * a prompt is empty.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel;

import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderUtils;
import app.resources.StringResourceIds;
import app.client.core.order.module.mvvm.model.ArrivalPayModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayRequestBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.client.core.order.module.databinding.PayViewBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ArrivalPayViewModel extends BaseViewModel<ArrivalPayModel> {
    /**
     * Used for string lookups inside the network callbacks; the choose methods call
     * getApplication() instead.
     */
    public Application application;

    public ArrivalPayViewModel(@NonNull Application application, ArrivalPayModel model) {
        super(application, model);
        AppMethodBeat.i(4368950);
        this.application = application;
        AppMethodBeat.o(4368950);
    }

    /**
     * Outcomes of placeOrder other than a price: the server's nonzero ret, or -1 when the call
     * failed or returned no price info.
     */
    public SingleLiveEvent<Integer> resultCodeLiveData;
    /**
     * Failures of loadArrivalRequest: the server's nonzero ret, or -1 when the call itself failed.
     */
    public SingleLiveEvent<Integer> loadErrorLiveData;
    public SingleLiveEvent<ArrivalPayRequestBean> requestLiveData;
    public SingleLiveEvent<PriceCalculateEntity> priceLiveData;

    /**
     * Each getter passes the current field to createLiveData and stores the result back, so later
     * calls and observers share whatever instance the field then holds.
     */
    public SingleLiveEvent<Integer> getResultCodeLiveData() {
        AppMethodBeat.i(4865776);
        resultCodeLiveData =  createLiveData(resultCodeLiveData);
        AppMethodBeat.o(4865776);
        return resultCodeLiveData;
    }

    public SingleLiveEvent<Integer> getLoadErrorLiveData() {
        AppMethodBeat.i(411908802);
        loadErrorLiveData =  createLiveData(loadErrorLiveData);
        AppMethodBeat.o(411908802);
        return loadErrorLiveData;
    }

    public SingleLiveEvent<ArrivalPayRequestBean> getRequestLiveData() {
        AppMethodBeat.i(4454863);
        requestLiveData =  createLiveData(requestLiveData);
        AppMethodBeat.o(4454863);
        return requestLiveData;
    }

    public SingleLiveEvent<PriceCalculateEntity> getPriceLiveData() {
        AppMethodBeat.i(1615289);
        priceLiveData =  createLiveData(priceLiveData);
        AppMethodBeat.o(1615289);
        return priceLiveData;
    }

    /**
     * payBean holds the screen state: arrivalType 0 for account and 1 for wallet, selectType 0 for
     * the current-pay amount and 1 for arrival pay, plus the tips text and amounts in fen.
     */
    public ArrivalPayBean payBean = new ArrivalPayBean();
    public ArrivalPayRequestBean requestBean = new ArrivalPayRequestBean();

    /**
     * Must be set with setPayView before refreshAccountPayCount or chooseArrivalPay, which write
     * to its views.
     */
    public PayViewBinding payView;

    public void setPayView(PayViewBinding payView) {
        this.payView = payView;
    }

    /**
     * Fetches the arrival-pay settings. The result is only posted; requestBean is not updated
     * here.
     */
    public void loadArrivalRequest(long orderId) {
        AppMethodBeat.i(1510290);
        ((ArrivalPayModel) mModel).getArrivalPayInfo(orderId).subscribe(new Observer<HttpResult<ArrivalPayRequestBean>>() {
            // Nothing shows a loading view here; the callbacks below only hide it.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<ArrivalPayRequestBean> response) {
                // Any response ends the initial loading view. A ret of 0 counts as success and
                // posts the data even if it is null; otherwise the ret code is posted and the
                // server message is toasted, or the network error text when the message is empty.
                AppMethodBeat.i(4502918);
                postShowInitLoadViewEvent(false);
                if (response.getRet() == 0) {
                    ArrivalPayRequestBean data = response.getData();
                    getRequestLiveData().postValue(data);
                } else {
                    getLoadErrorLiveData().postValue(response.getRet());
                    HllToast.showAlertToast(EStringUtil.isEmpty(response.getMsg())
                            ? application.getString(StringResourceIds.network_error) : response.getMsg());
                }
                AppMethodBeat.o(4502918);
            }

            @Override
            public void onError(Throwable e) {
                AppMethodBeat.i(4447496);
                // -1 separates a failed call from a server ret code.
                getLoadErrorLiveData().postValue(-1);
                postShowInitLoadViewEvent(false);
                HllToast.showAlertToast(application.getString(StringResourceIds.network_error));
                AppMethodBeat.o(4447496);
            }

            @Override
            public void onComplete() {
                AppMethodBeat.i(999329548);
                postShowInitLoadViewEvent(false);
                AppMethodBeat.o(999329548);
            }
        });
        AppMethodBeat.o(1510290);
    }


    /**
     * Selects the account option (arrivalType 0) and takes its tip from the account prompt, or the
     * first fallback string when that prompt is empty.
     */
    public void chooseAccountArrival() {
        AppMethodBeat.i(1532790);
        payBean.setArrivalType(0);
        payBean.setArrivalTips(EStringUtil.isEmpty(requestBean.getAccountPrompt())
                ? getApplication().getString(StringResourceIds.order_str_arrival_tips1) : requestBean.getAccountPrompt());
        AppMethodBeat.o(1532790);
    }

    /**
     * Wallet counterpart (arrivalType 1), using the wallet prompt and the second fallback string.
     */
    public void chooseWalletArrival() {
        AppMethodBeat.i(4341024);
        payBean.setArrivalType(1);
        payBean.setArrivalTips(EStringUtil.isEmpty(requestBean.getWalletPrompt())
                ? getApplication().getString(StringResourceIds.order_str_arrival_tips2) : requestBean.getWalletPrompt());
        AppMethodBeat.o(4341024);
    }

    /**
     * Switches to the current-pay choice (selectType 0) and shows its amount converted from fen to
     * yuan, e.g. 1250 fen as 12.5 yuan in whatever format fen2Yuan returns.
     */
    public void refreshAccountPayCount() {
        AppMethodBeat.i(1882735902);
        payBean.setSelectType(0);
        payView.payCountView.setText(String.format("%s", EConverterUtil.fen2Yuan(payBean.getPayCountFenCurrently())));
        AppMethodBeat.o(1882735902);
    }

    /**
     * Switches to arrival pay (selectType 1). The tip follows the checked box, account first; with
     * neither checked the previous tip stays. Then the arrival amount is shown and the click is
     * reported.
     */
    public void chooseArrivalPay() {
        AppMethodBeat.i(249332020);
        payBean.setSelectType(1);
        if (payView.accountCheck.isChecked()) {
            payBean.setArrivalTips(EStringUtil.isEmpty(requestBean.getAccountPrompt())
                    ? getApplication().getString(StringResourceIds.order_str_arrival_tips1) : requestBean.getAccountPrompt());
        } else if (payView.walletCheck.isChecked()) {
            payBean.setArrivalTips(EStringUtil.isEmpty(requestBean.getWalletPrompt())
                    ? getApplication().getString(StringResourceIds.order_str_arrival_tips2) : requestBean.getWalletPrompt());
        }
        payView.payCountView.setText(String.format("%s", EConverterUtil.fen2Yuan(payBean.getPayCountFenArrival())));
        trackPayClick("货到付款");
        AppMethodBeat.o(249332020);
    }

    /**
     * Reports the exposure of a tip of the given type under a fixed event name.
     */
    public void trackTipsExposure(String tipType) {
        AppMethodBeat.i(4619723);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tips_type", tipType);
        ESensorsDataUtil.reportSensorsData("ep_pay_method_selection_page_notpay_delivery_expo", map);
        AppMethodBeat.o(4619723);
    }

    /**
     * The permit and collect_type values are filled only for the "货到付款" button and are empty
     * strings otherwise. Example: that button with arrival enabled and arrivalType 1 sends
     * "可用货到付款" and "货到付款_余额"; with arrival disabled it sends "不可用货到付款" and an empty collect_type.
     */
    public void trackPayClick(String button) {
        AppMethodBeat.i(4791071);
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", button);
        String permit = "货到付款".equals(button) ? (payBean.isPayArrivalEnable() ? "可用货到付款" : "不可用货到付款") : "";
        String type = ("货到付款".equals(button) && payBean.isPayArrivalEnable())
                ? (payBean.getArrivalType() == 0 ? "货到付款_账期" : "货到付款_余额") : "";
        map.put("is_whether_is_whether_collect", permit);
        map.put("collect_type", type);
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_pay_method_selection_page_click", map);
        AppMethodBeat.o(4791071);
    }

    /**
     * Builds the request JSON from the form, client id, service id and prepay type, then asks the
     * model for a price. The loading view is shown on subscribe and hidden by onError or
     * onComplete; onNext leaves it as it is.
     */
    public void placeOrder(OrderForm form, String clientId, int serviceId, int prePayType) {
        AppMethodBeat.i(4805174);
        String paramJson = OrderUtils.getPlaceOrderArgs(application, form, clientId, prePayType, serviceId);
        ((ArrivalPayModel) mModel).calculatePrice(paramJson)
                .subscribe(new Observer<HttpResult<PriceCalculateEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        AppMethodBeat.i(4837693);
                        postShowInitLoadViewEvent(true);
                        AppMethodBeat.o(4837693);
                    }

                    @Override
                    public void onNext(HttpResult<PriceCalculateEntity> response) {
                        AppMethodBeat.i(1408031868);
                        // Success needs both ret 0 and a non-null priceInfo; a ret-0 response
                        // without it is handled as a failure, with the network error toast and -1
                        // posted.
                        if (response.getRet() == 0) {
                            PriceCalculateEntity data = response.getData();
                            if (data != null && data.getPriceInfo() != null) {
                                getPriceLiveData().postValue(data);
                            } else {
                                HllToast.showShortToast(application.getString(StringResourceIds.network_error));
                                getResultCodeLiveData().postValue(-1);
                            }
                        } else {
                            // Server failures toast the server message, or the order_str_276
                            // fallback when it is empty, and post the ret code.
                            HllToast.showShortToast(EStringUtil.isEmpty(response.getMsg())
                                    ? application.getString(StringResourceIds.order_str_276) : response.getMsg());
                            getResultCodeLiveData().postValue(response.getRet());
                        }
                        AppMethodBeat.o(1408031868);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4445803);
                        postShowInitLoadViewEvent(false);
                        getResultCodeLiveData().postValue(-1);
                        AppMethodBeat.o(4445803);
                    }

                    @Override
                    public void onComplete() {
                        AppMethodBeat.i(608795269);
                        postShowInitLoadViewEvent(false);
                        AppMethodBeat.o(608795269);
                    }
                });
        AppMethodBeat.o(4805174);
    }
}
