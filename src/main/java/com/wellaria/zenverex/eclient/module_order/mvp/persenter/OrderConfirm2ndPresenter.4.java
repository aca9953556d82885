package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.OrderConfirmView;
import order.contract.OrderConfirmDataModel;

import order.di.factory.OrderParams;
import android.text.TextUtils;

import com.ellenia.wp.lib.unilog.UniLog;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.CommodityRelatedOptionSwitchHelper;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.orderreport.PerfectOrderHelper;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.bean.CreateApprovalBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {
    private static final String KEY_MATURE_CAR_DESIGNATE = "mature_car_designate";
    private static final String KEY_MAX_ADDRESS = "max_address";
    private static final String KEY_ORDER_SUCCESS_STANDARD_ID = "order_success_standard_vehicle_id";

    public boolean isFirstLoad, isPayTypeConfigGray;
    public OrderForm orderForm;
    public List<AddressInfo> addressList;
    public int carTypeId, standardOrderVehicleId, deliveryType;
    public ArrivalPayBean arrivalPayBean;
    public String commodityCode;

    public PriceCalculateEntity priceEntity;
    public String estimatedPriceText;
    public String aviationNote;
    public PriceCalculateEntity.InvoiceTypeSelectConfig invoiceTypeConfig;
    public Disposable calcSubscription, requestDisposable;

    public int cityId;
    public String contactName;
    public String cityCode2;
    public final CommodityRelatedOptionSwitchHelper commodityOptionHelper;
    public boolean hasPendingSubmit;
    public int pageIndex;
    public int timeoutMs;
    public int payType;
    public OrderConfirmAggregate orderConfirmAggregate;
    public RemarkInfoBean remarkInfo;

    public final void createApprovalOrder(PriceCalculateEntity entity, OrderForm orderForm,
                                          String priceEstimateParagraph, String aviationReason,
                                          ArrivalPayBean arrivalPayBean, int flowWayType,
                                          int approvalMode) {
        // Every AppMethodBeat.i has a matching AppMethodBeat.o with the same id on each exit path,
        // including early returns. Keep the pairs balanced when adding returns.
        AppMethodBeat.i(1462581240);
        // This is a one-element array so the anonymous Observer can read the value. It rebuilds
        // the pre-discount price by adding the coupon amounts back. For example, total 5000 + best
        // coupon 300 + platform coupon 200 gives 5500, which is passed to showTimer.
        final long[] originalPrice = {orderForm.getTotalPrice()};
        if (entity.getPriceInfo() != null) {
            originalPrice[0] += entity.getPriceInfo().getBest_coupon_price();
            if (entity.getPriceInfo().getPlatform_coupon() != null) {
                originalPrice[0] += entity.getPriceInfo().getPlatform_coupon().getPlatform_coupon_price();
            }
        }
        mRootView.showLoading();
        CityInfoItem selectCityInfo = ESharedUtil.getCityInfoItem();
        // Revision falls back to 0 when no city is cached.
        int mRevision = selectCityInfo != null ? selectCityInfo.getRevision() : 0;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", "order.approve.front.create");
        HashMap<String, Object> publicParams = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        OrderParams orderParam = buildOrderConfirmParam();
        OrderParamUtil.fillPlaceOrderParams(mRootView.getActivity(), publicParams, entity,
                priceEstimateParagraph, mRevision, arrivalPayBean, orderParam,
                flowWayType, commodityCode, approvalMode);
        paramsMap.put("data", publicParams);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(paramsMap, AppHttpUrl.class,
                        (url, body) -> requestCreateApproval(url, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(731853210);
                        mRootView.hideLoading();
                        // Only ret 0 counts as success. A success with null data hides the loading
                        // view but shows nothing else.
                        if (httpResult.getRet() == 0) {
                            if (httpResult.getData() != null) {
                                CreateApprovalBean approvalBean = EGsonUtil.getGson().fromJson(httpResult.getData(), CreateApprovalBean.class);
                                mRootView.showTimer(approvalBean.getApproval_order_id(), originalPrice[0]);
                            }
                        } else {
                            mRootView.showOptionError(httpResult.getRet(), httpResult.getMsg(),
                                    httpResult.getData() != null ? httpResult.getData().toString() : null);
                        }
                        AppMethodBeat.o(731853210);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AppMethodBeat.i(1246342790);
                        mRootView.hideLoading();
                        // Transport failures are reported with code -1 and the generic network
                        // error text.
                        mRootView.showOptionError(-1, mRootView.getActivity().getString(StringResourceIds.network_error), null);
                        AppMethodBeat.o(1246342790);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(1462581240);
    }

    /**
     * Never returns null. A null form or null array yields an empty list. Entries are trimmed, and
     * null, blank and "不限" entries are dropped, so [" A ", null, "", "不限"] becomes ["A"].
     */
    public final List<String> getStandardList(OrderForm orderForm) {
        AppMethodBeat.i(4576108);
        List<String> standardList = new ArrayList<>();
        if (orderForm == null) {
            AppMethodBeat.o(4576108);
            return standardList;
        }
        String[] standardStrs = orderForm.getStandardStrs();
        if (standardStrs == null) {
            AppMethodBeat.o(4576108);
            return standardList;
        }
        for (String standard : standardStrs) {
            if (standard != null) {
                String trimmed = standard.trim();
                if (!trimmed.isEmpty() && !"不限".equals(trimmed)) {
                    standardList.add(trimmed);
                }
            }
        }
        AppMethodBeat.o(4576108);
        return standardList;
    }

    public void createApprovalOrderNoType(PriceCalculateEntity entity, OrderForm orderForm,
                                          String priceEstimateParagraph, String aviationReason,
                                          ArrivalPayBean arrivalPayBean, int flowWayType) {
        AppMethodBeat.i(408486302);
        // An approvalMode of -1 is the value used when no approval type is chosen.
        createApprovalOrder(entity, orderForm, priceEstimateParagraph, aviationReason,
                arrivalPayBean, flowWayType, -1);
        AppMethodBeat.o(408486302);
    }

    public void submitFamiliarCarOrder() {
        AppMethodBeat.i(4823611);
        // Nothing is sent, and no loading view is shown, without a mature price bean.
        if (orderForm == null || orderForm.getMaturePriceBean() == null) {
            AppMethodBeat.o(4823611);
            return;
        }
        mRootView.showLoading();
        saveOrderForm();

        CityInfoItem selectCityInfo = ESharedUtil.getCityInfoItem();
        int mRevision = selectCityInfo != null ? selectCityInfo.getRevision() : 0;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", "familiar.car.place.order");
        HashMap<String, Object> publicParams = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        OrderParams params = new OrderParams();
        params.setOrderForm(orderForm);
        params.setNeedInvoice(isPayTypeConfigGray);
        OrderParamUtil.fillPlaceOrderParams(mRootView.getActivity(), publicParams,
                null,
                orderForm.getMatureCarDriver().getDriverFid(),
                mRevision, arrivalPayBean, params,
                payType, "", -1);
        // These puts run after fillPlaceOrderParams, so they overwrite any same-named keys it
        // wrote. Keep this order.
        publicParams.put("total_price_fen", orderForm.getMaturePriceBean().getTotalPrice());
        publicParams.put("pay_driver_fen", orderForm.getMaturePriceBean().getMaturePrice());
        publicParams.put("service_fee_fen", orderForm.getMaturePriceBean().getServerPrice());
        if (orderForm.getMatureCarDriver() != null) {
            publicParams.put("send_driver_fids", orderForm.getMatureCarDriver().getDriverFid());
        }
        paramsMap.put("data", publicParams);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(paramsMap, AppHttpUrl.class,
                        (url, body) -> requestFamiliarCarOrder(url, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResult<Object> httpResult) {
                        AppMethodBeat.i(1853252766);
                        mRootView.hideLoading();
                        if (httpResult.getRet() == 0) {
                            if (httpResult.getData() != null) {
                                try {
                                    String orderUuid = EGsonUtil.getGson().fromJson(httpResult.getData().toString(), OrderListModel.class).getOrder_uuid();
                                    mRootView.showTipText(orderUuid);
                                } catch (Exception e) {
                                    HllLog.iOnline(TAG, "familiarCarOrderRequest error:" + e.toString());
                                }
                            }
                            // Success is reported even when data is null or the uuid could not be
                            // read.
                            PerfectOrderHelper.getInstance().submitSubmitOrderSuccess();
                        } else {
                            mRootView.showMessageDialog(
                                    httpResult.getRet(),
                                    httpResult.getMsg(),
                                    httpResult.getData() != null ? httpResult.getData().toString() : null
                            );
                        }
                        AppMethodBeat.o(1853252766);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AppMethodBeat.i(453824889);
                        mRootView.hideLoading();
                        mRootView.showMessageDialog(-1,
                                mRootView.getActivity().getString(StringResourceIds.network_error), null);
                        AppMethodBeat.o(453824889);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(4823611);
    }

    /**
     * Re-sends the approval using the values cached on this presenter, with payType as the flow
     * way. It does nothing until priceEntity has been set.
     */
    public final void retryApprovalOrder(int approvalMode) {
        AppMethodBeat.i(4856769);
        if (priceEntity == null) {
            AppMethodBeat.o(4856769);
            return;
        }

        createApprovalOrder(priceEntity, orderForm, estimatedPriceText,
                aviationNote, arrivalPayBean, payType, approvalMode);
        AppMethodBeat.o(4856769);
    }

    /**
     * Ignored while isFirstLoad is set, so initial state restoration does not persist or trigger
     * reloads. Otherwise the choice is saved to KV before the UI and the requests react to it.
     */
    public void setMatureCarDesignate(boolean z) {
        AppMethodBeat.i(560735142);
        if (isFirstLoad) {
            AppMethodBeat.o(560735142);
            return;
        }
        KVManager.getDefaultKV().put(KEY_MATURE_CAR_DESIGNATE, z);
        mRootView.setLoadingVisible(z);
        showPolicyText();
        if (z) {
            // In-flight requests are cancelled before loading familiar-car data, so their results
            // cannot overwrite it.
            cancelRequests();
            // Both branches reload only when the start city matches.
            if (isStartCityMatched()) {
                mRootView.showStep(0);
                loadFamiliarCarAggregate();
            }
            // The old invoice config is cleared before refetching, so it is not used while the new
            // one loads.
            invoiceTypeConfig = null;
            fetchInvoiceTypeConfig();
        } else {
            // The form is saved before the regular aggregate reload that follows.
            saveOrderForm();
            if (isStartCityMatched()) {
                requestOrderConfirmAggregate(orderForm, "调度方式");
            }
        }
        AppMethodBeat.o(560735142);
    }

    public final void submitOrder(PriceCalculateEntity entity,
                                  OrderForm orderForm,
                                  String priceEstimateParagraph,
                                  ArrivalPayBean arrivalPayBean,
                                  int flowWayType) {
        AppMethodBeat.i(1660960);
        mRootView.showLoading();
        CityInfoItem selectCityInfo = ESharedUtil.getCityInfoItem();
        int mRevision = selectCityInfo != null ? selectCityInfo.getRevision() : 0;
        OrderParams orderParam = buildOrderConfirmParam();
        orderParam.setServiceType(cityId);
        orderParam.setPayStatus(timeoutMs);
        orderParam.setRefundType(deliveryType);
        String placeOrderJson = OrderParamUtil.buildPlaceOrderJson(mRootView.getActivity(), entity, priceEstimateParagraph,
                mRevision, arrivalPayBean, orderParam,
                payType, commodityCode, flowWayType);
        // The previous place-order request is disposed before the field is reused. onSubscribe
        // stores the new one, and onNext ignores results once it is disposed.
        if (calcSubscription != null) {
            calcSubscription.dispose();
        }
        EGNetUtil.bornGNetOrOKHttpObservableForPost(placeOrderJson,
                        OrderApi.class,
                        (api, body) -> requestPlaceOrder(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    // Storing the disposable here lets a later submitOrder, or other code, cancel
                    // this request.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        calcSubscription = disposable;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(1012203099);
                        // Loading is hidden before the disposal check, so even a discarded
                        // response clears it.
                        mRootView.hideLoading();
                        if (calcSubscription != null && !calcSubscription.isDisposed()) {
                            if (httpResult.getRet() == 0) {
                                boolean isFullDeductPayment = false;
                                // A missing or unparsable full_deduct_payment is treated as false.
                                if (httpResult.getData().has("full_deduct_payment")) {
                                    try {
                                        isFullDeductPayment = httpResult.getData().getAsJsonPrimitive("full_deduct_payment").getAsBoolean();
                                    } catch (Exception e) {
                                        HllLog.e("礼品卡全额抵扣字段解析full_deduct_payment异常，赋值false");
                                        isFullDeductPayment = false;
                                    }
                                }
                                String payToken = "";
                                // pay_token is read only when arrivalPayBean's select type is 0.
                                // Otherwise an empty token is passed on.
                                if (httpResult.getData().has("pay_token") && arrivalPayBean.getSelectType() == 0) {
                                    payToken = httpResult.getData().getAsJsonPrimitive("pay_token").getAsString();
                                }
                                String orderId = "";
                                if (httpResult.getData().has("order_id")) {
                                    orderId = httpResult.getData().getAsJsonPrimitive("order_id").getAsString();
                                }
                                String orderUuid = "";
                                if (httpResult.getData().has("order_uuid")) {
                                    orderUuid = httpResult.getData().getAsJsonPrimitive("order_uuid").getAsString();
                                }
                                // payData stays null when pay_data is absent.
                                PayExtraData payData = null;
                                if (httpResult.getData().has("pay_data") && httpResult.getData().getAsJsonObject("pay_data") != null) {
                                    payData = EGsonUtil.getEmptyGson().fromJson(httpResult.getData().getAsJsonObject("pay_data"), PayExtraData.class);
                                }
                                
                                HllLog.i("保存车型id，standardVehicleId：" + standardOrderVehicleId);
                                // The vehicle id is stored only after a successful placement,
                                // before routing to the next screen.
                                KVManager.getDefaultKV().put(KEY_ORDER_SUCCESS_STANDARD_ID, standardOrderVehicleId);
                                // 礼品卡全额抵扣
                                if (isFullDeductPayment) {
                                    mRootView.showRoute(orderId, orderUuid);
                                } else {
                                    mRootView.showPayment(payToken, orderId, orderUuid, payData);
                                }
                                PerfectOrderHelper.getInstance().submitSubmitOrderSuccess();
                            } else {
                                // For this code, the server's "limit" is stored as the address
                                // cap, but only when it is positive.
                                int KEY_SUBMIT_ORDER_MAX_ADDRESS_NUM = 20011;
                                // 记录地址数量上限
                                if (httpResult.getRet() == KEY_SUBMIT_ORDER_MAX_ADDRESS_NUM && httpResult.getData().has("limit")) {
                                    int maxNum = httpResult.getData().getAsJsonPrimitive("limit").getAsInt();
                                    if (maxNum > 0) {
                                        KVManager.getDefaultKV().put(KEY_MAX_ADDRESS, maxNum);
                                    }
                                }
                                // Here the page data has changed. The user gets a toast, the
                                // confirm aggregate is reloaded with the message as its reason,
                                // and the error dialog is skipped.
                                if (httpResult.getRet() == 210024) {
                                    // The server message is preferred, with the bundled string as
                                    // the fallback when it is empty.
                                    String message = !TextUtils.isEmpty(httpResult.getMsg()) ? httpResult.getMsg()
                                            : ZenverexUtils.getContext().getResources().getString(StringResourceIds.current_page_info_already_cahnge_please_check);
                                    HllToast.showAlertToast(message);
                                    requestOrderConfirmAggregate(orderForm, message);
                                    AppMethodBeat.o(1012203099);
                                    return;
                                }
                                mRootView.showMessageDialog(
                                        httpResult.getRet(),
                                        httpResult.getMsg(),
                                        httpResult.getData() != null ? httpResult.getData().toString() : null
                                );
                            }
                        }
                        AppMethodBeat.o(1012203099);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AppMethodBeat.i(784847581);
                        // The error is logged before the generic network dialog (code -1) is
                        // shown.
                        UniLog.customError(throwable, null, "");
                        mRootView.hideLoading();
                        mRootView.showMessageDialog(
                                -1,
                                mRootView.getActivity().getString(StringResourceIds.network_error),
                                null
                        );
                        AppMethodBeat.o(784847581);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(1660960);
    }

}
