package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.OrderConfirmView;
import order.contract.OrderConfirmDataModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.api.OrderCommonApiJava;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.CommodityRelatedOptionSwitchHelper;
import com.wellaria.zenverex.common.entity.HistoricalDealBean;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.MaturePriceBean;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.NewCauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.utils.KCouponUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the second order-confirm step. It loads cancel reasons, remark and deal history,
 * draft details, extend-service config and mature-price data, and pushes each result to the view.
 */
@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {

    public int orderVehicleId;

    public String cityCode2;

    public boolean isBusy;

    public Disposable historyDisposable;

    public Disposable calcSubscription;

    /**
     * Must hold a price calculation id before deal history can be requested.
     */
    public PriceCalculateEntity priceEntity;

    /**
     * Supplies commodity info and the quotation min/max for deal history, and is passed on to
     * coupon parameter building.
     */
    public PriceCalculateEntity.CommodityData commodityData;

    public Disposable requestDisposable;

    public String contactName;

    @Inject
    public RxErrorHandler rxErrorHandler;

    public NewCauseInfo cancelCause;

    public String invoiceTitle;

    public String draftFlowNo;

    public String draftId;

    public String carpoolSource;

    public OrderLifeCycle lifeCycle;

    public int entryType;

    public OrderConfirmAggregate orderConfirmAggregate;

    public int draftStatus;

    /**
     * Read when building remark and goods params, and updated in place with the mature price data
     * before being persisted.
     */
    public OrderForm orderForm;

    public RemarkInfoBean remarkInfo;

    public int fleetSetting;

    public String carpoolRemark;

    public String arrivalPayText;

    public long lastRequestTime;

    public long lastLoadTime;

    /**
     * While true, the extend-service config and new-cause loads are skipped.
     */
    public boolean isFirstLoad;

    public String cancelReasonText;

    public int carpoolStatus;

    public int priceType;

    public String priceText;

    public final CommodityRelatedOptionSwitchHelper commodityOptionHelper;

    /**
     * volatile, so a write made on one thread is seen by reads on others.
     */
    public volatile int cancelFlag;

    /**
     * Loads the cancel reason list. The loader is hidden on every outcome. showCauses always gets
     * called, with null whenever the list could not be read.
     */
    public void loadCauseReasons() {
        AppMethodBeat.i(4802036);
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .reasonLists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void handleResult(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(476212350);
                        mRootView.hideLoading();
                        List<CauseInfo> causeInfos = null;
                        if (jsonObjectHttpResult.getRet() == 0) {
                            JsonObject data = jsonObjectHttpResult.getData();
                            JsonArray array = data.getAsJsonArray("reason_lists");

                            causeInfos = EGsonUtil.getGson().fromJson(array, new TypeToken<List<CauseInfo>>() {
                            }.getType());
                            mRootView.showCauses(causeInfos);

                        } else {
                            // causeInfos is still null here, so the view is told there are no
                            // causes after the toast.
                            HllToast.showShortToast(jsonObjectHttpResult.getMsg());
                            mRootView.showCauses(causeInfos);
                        }
                        AppMethodBeat.o(476212350);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(2112330408);
                        handleResult(jsonObjectHttpResult);
                        AppMethodBeat.o(2112330408);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(652343780);
                        mRootView.hideLoading();
                        mRootView.showCauses(null);
                        AppMethodBeat.o(652343780);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        AppMethodBeat.o(4802036);
    }

    /**
     * Remark history is shown only when ret is 0. Other ret values are ignored without any
     * message. Stream errors go to the shared handler.
     */
    public void loadRemarkHistory() {
        AppMethodBeat.i(1037957684);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .remarkHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<HistoryRemarkBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<HistoryRemarkBean> historyRemarkBeanHttpResult) {
                        AppMethodBeat.i(1091391321);
                        handleResult(historyRemarkBeanHttpResult);
                        AppMethodBeat.o(1091391321);
                    }

                    public void handleResult(@NonNull HttpResult<HistoryRemarkBean> historyRemarkBeanHttpResult) {
                        AppMethodBeat.i(272065399);
                        if (historyRemarkBeanHttpResult.getRet() == 0) {
                            mRootView.showRemarkHistory(historyRemarkBeanHttpResult.getData());
                        }
                        AppMethodBeat.o(272065399);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        AppMethodBeat.i(196599441);
                        super.onError(t);
                        AppMethodBeat.o(196599441);
                    }
                });

        AppMethodBeat.o(1037957684);
    }

    /**
     * Skipped while isFirstLoad is true. Sends the city id with source 2.
     */
    public void loadExtendServiceConfig(String cityCode) {
        AppMethodBeat.i(1729170837);
        if (isFirstLoad) {
            AppMethodBeat.o(1729170837);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", cityCode);
        map.put("source", 2);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderCommonApiJava.class, (api, requestBody) -> requestExtendServiceConfig(api, requestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderExtendServiceConfig>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    public void handleResult(HttpResult<OrderExtendServiceConfig> jsonObjectHttpResult) {
                        AppMethodBeat.i(1292552988);
                        if (jsonObjectHttpResult.getRet() == 0) {
                            OrderExtendServiceConfig config = jsonObjectHttpResult.getData();
                            // A successful ret with no data is shown as a data-parsing error
                            // instead of being passed to the view.
                            if (config == null) {
                                HllToast.showAlertToast(ZenverexUtils.getContext().getResources().getString(StringResourceIds.common_str_data_parsing_error));
                                AppMethodBeat.o(1292552988);
                                return;
                            }
                            mRootView.showExtendService(config);
                        } else {
                            HllToast.showAlertToast(jsonObjectHttpResult.getMsg());
                        }
                        AppMethodBeat.o(1292552988);
                    }

                    @Override
                    public void onNext(HttpResult<OrderExtendServiceConfig> jsonObjectHttpResult) {
                        AppMethodBeat.i(1710323663);
                        handleResult(jsonObjectHttpResult);
                        AppMethodBeat.o(1710323663);
                    }

                    // Failures here are only logged, and the view is not notified.
                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(1810339580);
                        HllLog.i("getExtendServiceConfig", "请求出错啥也没命中:" + e.toString());
                        AppMethodBeat.o(1810339580);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        AppMethodBeat.o(1729170837);
    }

    /**
     * Delegates to KCouponUtils and adds this presenter's current commodityData to the caller's
     * arguments.
     */
    public String getCouponParams(Context context, PriceCalculateEntity priceCalculateEntity, String cityCode, int priceType,
                                  Map<Integer, String> priceMap, long serviceType, String priceCalculateId, int orderCount, int upDoor) {
        AppMethodBeat.i(2105289932);
        String couponParams = KCouponUtils.getCouponParams(context, priceCalculateEntity, cityCode, priceType, priceMap,
                serviceType, priceCalculateId, orderCount, upDoor, commodityData);
        AppMethodBeat.o(2105289932);
        return couponParams;
    }

    /**
     * @param draftId
     * @description: 获取草稿详情
     */
    public void loadDraftDetail(Activity activity, String draftId) {
        AppMethodBeat.i(2086310457);
        if (EStringUtil.isEmpty(draftId)) {
            AppMethodBeat.o(2086310457);
            return;
        }
        // Bail out before showing the loader when the view or its activity is gone or closing.
        // Otherwise the callbacks below would toast, hide loading or finish a dead page.
        if (mRootView == null || mRootView.getActivity() == null || mRootView.getActivity().isDestroyed() || mRootView.getActivity().isFinishing()) {
            AppMethodBeat.o(2086310457);
            return;
        }
        mRootView.showLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("draft_id", draftId);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderApi.class, (api, requestBody) -> requestOrderDetailJson(api, requestBody))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    public void handleResult(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(1774726811);
                        if (jsonObjectHttpResult.getRet() == 0) {
                            //解析
                            JsonObject data = jsonObjectHttpResult.getData();
                            if (data != null && data.has("draft_data") && !data.get("draft_data").isJsonNull()) {
                                try {
                                    JsonElement dataJson = data.get("draft_data");
                                    // draft_data may come back as a JSON object or as a string
                                    // that holds JSON. The string form is parsed a second time
                                    // with the empty Gson. A parse failure is only logged, and
                                    // onComplete still hides the loader.
                                    JsonObject jsonObject = dataJson.isJsonObject()
                                            ? dataJson.getAsJsonObject()
                                            : EGsonUtil.getEmptyGson().fromJson(dataJson.getAsString(), JsonObject.class);

                                    handleOrderJson(OrderConfirm2ndPresenter.this, jsonObject);
                                } catch (Exception e) {
                                    HllLog.eOnline(TAG, "getDraftDetail parse draft_data error: " + e.getMessage());
                                }
                            }
                        } else {
                            // ret 50001 leaves the page open without a toast
                            if (jsonObjectHttpResult.getRet() != 50001) {
                                // An empty server message falls back to the generic network-error
                                // text. On this branch the page is then closed, unless it is
                                // already finishing.
                                HllToast.showAlertToast(EStringUtil.isEmpty(jsonObjectHttpResult.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.order_network_error) : jsonObjectHttpResult.getMsg());
                                if (activity != null && !activity.isFinishing()) {
                                    activity.finish();
                                }
                            }
                        }
                        AppMethodBeat.o(1774726811);
                    }

                    @Override
                    public void onComplete() {
                        AppMethodBeat.i(4801123);
                        mRootView.hideLoading();
                        AppMethodBeat.o(4801123);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(4608095);
                        handleResult(jsonObjectHttpResult);
                        AppMethodBeat.o(4608095);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4822405);
                        super.onError(t);
                        mRootView.hideLoading();
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                        AppMethodBeat.o(4822405);
                    }
                });

        AppMethodBeat.o(2086310457);
    }

    public void loadHistoricalDeals(String packageCode) {
        AppMethodBeat.i(4494666);
        // Deal history needs a price calculation id plus commodity info and a quotation range. If
        // any is missing, nothing is requested.
        if (priceEntity == null || EStringUtil.isEmpty(priceEntity.getPriceCalculateId())) {
            AppMethodBeat.o(4494666);
            return;
        }
        if (commodityData == null ||
                commodityData.getCommodityInfo() == null || commodityData.getUserQuotationPriceExt() == null) {
            AppMethodBeat.o(4494666);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("price_calculate_id", priceEntity.getPriceCalculateId());
        JsonObject commodityInfoJson = new JsonObject();
        PriceCalculateEntity.CommodityData.CommodityInfo commodityInfo = commodityData.getCommodityInfo();
        commodityInfoJson.addProperty("code", commodityInfo.getCode());
        commodityInfoJson.addProperty("product_code", commodityInfo.getProductCode());
        // Null entries in sub_codes are skipped. A null or empty array is sent as an explicit JSON
        // null, so the key is always present.
        if (commodityInfo.getSubCodes() != null && commodityInfo.getSubCodes().length > 0) {
            JsonArray subCodesJson = new JsonArray();
            for (String subCode : commodityInfo.getSubCodes()) {
                if (subCode == null) continue;
                subCodesJson.add(subCode);
            }
            commodityInfoJson.add("sub_codes", subCodesJson);
        } else {
            commodityInfoJson.add("sub_codes", JsonNull.INSTANCE);
        }
        map.put("commodity_info", commodityInfoJson);
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("min", commodityData.getUserQuotationPriceExt().getMin());
        extMap.put("max", commodityData.getUserQuotationPriceExt().getMax());
        map.put("user_quotation_price_ext", extMap);
        HashMap<String, Object> remarkParams = new HashMap<>();
        OrderParamUtil.putRemarkParams(remarkParams, orderForm);
        Object goodsDetail = remarkParams.get("goods_detail");
        // An empty goods_detail object counts the same as a missing one. This matters for the
        // carpool check below and for whether the key is sent at all.
        if (goodsDetail instanceof JsonObject && ((JsonObject) goodsDetail).size() == 0) {
            goodsDetail = null;
        }
        // For LTL carpool orders, goods detail is required. Without it no request is made and the
        // deal history is left as it was.
        if (isLtlCarpoolOrder() && goodsDetail == null) {
            AppMethodBeat.o(4494666);
            return;
        }
        if (goodsDetail != null) {
            map.put("goods_detail", goodsDetail);
        }
        // package_code is added only when non-empty. Otherwise the key is left out entirely.
        if (!EStringUtil.isEmpty(packageCode)) {
            map.put("package_code", packageCode);
        }
        HllLog.iOnline(TAG, "getHistoricalDealList 入参params=" + EGsonUtil.toJson(map));
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderApi.class, (api, requestBody) -> requestHistoricalDeal(api, requestBody))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<HistoricalDealBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Any non-zero ret clears the history panel with null, the same way onError
                    // does.
                    public void handleResult(HttpResult<HistoricalDealBean> jsonObjectHttpResult) {
                        AppMethodBeat.i(405681392);
                        if (jsonObjectHttpResult.getRet() == 0 && mRootView != null) {
                            mRootView.showDealHistory(jsonObjectHttpResult.getData());
                        } else {
                            mRootView.showDealHistory(null);
                        }
                        AppMethodBeat.o(405681392);
                    }

                    @Override
                    public void onNext(HttpResult<HistoricalDealBean> jsonObjectHttpResult) {
                        AppMethodBeat.i(566448011);
                        handleResult(jsonObjectHttpResult);
                        AppMethodBeat.o(566448011);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(1357631451);
                        HllLog.iOnline(TAG, "getHistoricalDealList error:" + e.toString());
                        mRootView.showDealHistory(null);
                        AppMethodBeat.o(1357631451);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        AppMethodBeat.o(4494666);
    }

    public void loadFamiliarCarAggregate() {
        AppMethodBeat.i(4823811);
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "familiar.car.confirm.order.aggregate");
        HashMap<String, Object> data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        data.put("order_vehicle_id", orderVehicleId);
        // The city comes from the first address when the list is non-empty and its city id is
        // non-zero. Otherwise it is looked up from the stored order city. For example, a first
        // address with city id 0 falls back to the stored city. orderForm must be set before this
        // call.
        data.put("city_id", (orderForm.getAddressInfos() != null && orderForm.getAddressInfos().size() != 0 && orderForm.getAddressInfos().get(0).getCity_id() != 0) ? orderForm.getAddressInfos().get(0).getCity_id() : ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));

        map.put("data", data);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl.class, (url, requestBody) -> requestEocServiceJsonG(url, requestBody))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }


                    public void handleResult(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(1572902877);
                        try {
                            if (jsonObjectHttpResult.getRet() == 0 && jsonObjectHttpResult.getData() != null) {
                                MaturePriceBean maturePriceBean = EGsonUtil.getGson().fromJson(jsonObjectHttpResult.getData(), MaturePriceBean.class);
                                // The first response is stored as is. Later responses are merged
                                // into the existing bean through cloneData, so fields held there
                                // are updated in place.
                                if (orderForm.getMaturePriceBean() == null) {
                                    orderForm.setMaturePriceBean(maturePriceBean);
                                } else {
                                    //部分更新数据
                                    orderForm.getMaturePriceBean().cloneData(maturePriceBean);
                                }
                                // The updated form is persisted right away under the
                                // "setMaturePriceBean" tag, and then the photo is cleared.
                                ESharedUtil.setOrderForm(orderForm, "setMaturePriceBean");
                                mRootView.clearPhoto();
                            } else {
                                HllToast.showAlertToast(jsonObjectHttpResult.getMsg());
                                mRootView.showStep(1);
                            }
                        } catch (Exception e) {
                            HllLog.iOnline("getFamiliarCarAggregate", jsonObjectHttpResult.getMsg());
                            mRootView.showStep(1);
                        }
                        AppMethodBeat.o(1572902877);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(1162825399);
                        handleResult(jsonObjectHttpResult);
                        AppMethodBeat.o(1162825399);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(1982080610);
                        HllLog.iOnline("getFamiliarCarAggregate", e.toString());
                        mRootView.showStep(1);
                        AppMethodBeat.o(1982080610);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        AppMethodBeat.o(4823811);
    }

    public final String encodeBitmapToBase64(Bitmap image) {
        AppMethodBeat.i(1601821486);
        // The data-URI prefix labels the payload as JPEG, so the Base64 content must hold JPEG
        // bytes. For example, content "abc" gives "data:image/jpeg;base64,abc".
        String prefix = "data:image/jpeg;base64,";
        String content = ENeedAbandonedUtil.bitmapToBase64(image);
        String bitmap = prefix + content;
        AppMethodBeat.o(1601821486);
        return bitmap;
    }

    /**
     * Skipped while isFirstLoad is true. The view is updated only for ret 0 with non-null data.
     * Anything else leaves it unchanged.
     */
    public void loadNewCauseInfo() {
        AppMethodBeat.i(954892473);
        if (isFirstLoad) {
            AppMethodBeat.o(954892473);
            return;
        }
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .nucReasons()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<NewCauseInfo>>(rxErrorHandler) {
                    @Override
                    public void onNext(HttpResult<NewCauseInfo> newCauseInfoHttpResult) {
                        AppMethodBeat.i(4833297);
                        handleResult(newCauseInfoHttpResult);
                        AppMethodBeat.o(4833297);
                    }

                    public void handleResult(HttpResult<NewCauseInfo> newCauseInfoHttpResult) {
                        AppMethodBeat.i(4847050);
                        if (newCauseInfoHttpResult != null && newCauseInfoHttpResult.getRet() == 0 && newCauseInfoHttpResult.getData() != null) {
                            mRootView.showNewCause(newCauseInfoHttpResult.getData());
                        }
                        AppMethodBeat.o(4847050);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        AppMethodBeat.i(90306278);
                        super.onSubscribe(d);
                        AppMethodBeat.o(90306278);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4619235);
                        super.onError(t);
                        AppMethodBeat.o(4619235);
                    }
                });

        AppMethodBeat.o(954892473);
    }

}
