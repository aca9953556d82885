package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.confirm.tracking.OrderTracker;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.OrderConfirmView;
import order.contract.OrderConfirmDataModel;

import order.di.factory.OrderParams;

import com.ellenia.wp.lib.unilog.UniLog;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.common.orderreport.PerfectOrderHelper;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {

    /**
     * Key names for priced values. finalPriceKey is passed to getNegotiateLong when reporting the
     * evaluation.
     */
    public static String originalPriceKey = "original_price";

    public static String finalPriceKey = "final_price";
    /**
     * Subscription of the latest price calculation, disposed when the next one starts.
     */
    public Disposable historyDisposable;

    // 2 while a price calculation is in flight, 1 once it has finished
    public volatile int requestStatus;

    public PriceCalculateEntity priceEntity;

    public String commodityCode;
    public boolean autoSubmit;


    public boolean govtSubsidyApplied;

    public boolean hasDraft;
    @Inject
    public RxErrorHandler rxErrorHandler;


    public int cityId;

    public OrderConfirmAggregate orderConfirmAggregate;
    public LinkedHashMap<Integer, AddressInfo> addressMap;
    public RemarkInfoBean remarkInfo;
    public int deliveryType;
    public String cityCode;
    public OrderForm orderForm;

    public String estimatedPriceText;
    public int timeoutMs;
    public String couponCode;
    public int selectedVehicleIndex;
    public VehicleItem selectedVehicle;
    public ArrivalPayBean arrivalPayBean;
    public int pageIndex;
    public boolean cityChanged;
    public AddressInfo addressInfo;
    public String contactName;
    public boolean isPayTypeConfigGray;
    public int payType;
    public int estimateMinutes;
    public String orderCityStr;

    public final void calculateOrderPrice(OrderParams params) {
        // Drops a second calculation while one is in flight. Both onResult and onError set the
        // status back to 1, so the next call is accepted whatever the outcome.
        if (this.requestStatus == 2) {
            return;
        }
        // The status is set before the params are built and the request goes out, so a call made
        // in the meantime already hits the guard above.
        this.requestStatus = 2;
        String json = OrderParamUtil.buildPriceCalculateParams(this.mRootView.getActivity(), params);
        // This point is reached only when no calculation is marked in flight. The disposable held
        // here is from the last subscription, which the new request replaces.
        if (this.historyDisposable != null) {
            this.historyDisposable.dispose();
        }
        EGNetUtil.bornGNetOrOKHttpObservableForPost(json, OrderApi.class,
                        (api, body) -> requestPriceCalculate(api, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResult<PriceCalculateEntity>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept so the next calculateOrderPrice call can dispose this subscription.
                        historyDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<PriceCalculateEntity> t) {
                        onResult(t);
                    }

                    public void onResult(HttpResult<PriceCalculateEntity> t) {
                        // Reset first, so a later calculation is accepted on both the success and
                        // the error path.
                        requestStatus = 1;
                        if (t.getRet() == 0) {
                            PriceCalculateEntity priceCalculateEntity = t.getData();
                            if (params.getExtraInfo() != null) {
                                final String extraInfo = params.getExtraInfo();
                                // The evaluation is reported only when the params carry extra
                                // info. finalPriceKey selects the value passed to
                                // getNegotiateLong.
                                OrderTracker.reportEvaluate(extraInfo, orderForm, priceCalculateEntity, getNegotiateLong(finalPriceKey, priceCalculateEntity.getPriceInfo(), "sensor_report"));
                            }

                            fetchCouponPackages();

                            // arrivalPayBean is dereferenced before the orderConfirmAggregate
                            // check. It must be non-null whenever isPayTypeConfigGray is true.
                            if (isPayTypeConfigGray && arrivalPayBean.getSelectType() == 0 && orderConfirmAggregate != null) {
                                mRootView.showPriceBreakdown(priceCalculateEntity, params.getExtraInfo());
                                approvePayType(params.getOrderForm(), arrivalPayBean, priceCalculateEntity, params.getExtraInfo());
                            } else {
                                // hasDraft is cleared only on this path, not on the
                                // breakdown/approvePayType path.
                                hasDraft = false;
                                mRootView.showPriceDetail(priceCalculateEntity, params.getExtraInfo());

                            }
                        } else {
                            mRootView.showBanner(t.getRet(), EStringUtil.isEmpty(t.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.order_str_276) : t.getMsg(), params.getExtraInfo());
                        }

                        // finishRefresh runs only on success, but loading is hidden on every
                        // server reply.
                        if (t.getRet() == 0) {
                            mRootView.finishRefresh();
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        UniLog.customError(t, null, "");
                        super.onError(t);
                        // Transport failures reach the banner as code -1, apart from any server
                        // ret value.
                        mRootView.showBanner(-1, mRootView.getActivity().getString(StringResourceIds.network_error), params.getExtraInfo());
                        requestStatus = 1;
                    }
                });
    }

    /**
     * Returns null for a null object. Each missing or JSON-null text field becomes "", and
     * is_new_address defaults to 0. A present value of the wrong type makes Gson's getAs* calls
     * throw.
     */
    public final AddressInfo parseAddressInfo(JsonObject jsonObject) {
        if (jsonObject == null) return null;
        AddressInfo addressInfo = new AddressInfo();

        addressInfo.setName(jsonObject.has("name") && !jsonObject.get("name").isJsonNull() ? jsonObject.get("name").getAsString() : "");
        addressInfo.setAddr(jsonObject.has("addr") && !jsonObject.get("addr").isJsonNull() ? jsonObject.get("addr").getAsString() : "");
        // Read as an int and stored as text, e.g. 1002 becomes "1002".
        addressInfo.setCity_id(jsonObject.has("city_id") && !jsonObject.get("city_id").isJsonNull() ? String.valueOf(jsonObject.get("city_id").getAsInt()) : "");
        addressInfo.setCity(jsonObject.has("city_name") && !jsonObject.get("city_name").isJsonNull() ? jsonObject.get("city_name").getAsString() : "");
        addressInfo.setDistrict_name(jsonObject.has("district_name") && !jsonObject.get("district_name").isJsonNull() ? jsonObject.get("district_name").getAsString() : "");
        addressInfo.setHouse_number(jsonObject.has("house_number") && !jsonObject.get("house_number").isJsonNull() ? jsonObject.get("house_number").getAsString() : "");
        addressInfo.setContact_name(jsonObject.has("contact_name") && !jsonObject.get("contact_name").isJsonNull() ? jsonObject.get("contact_name").getAsString() : "");
        addressInfo.setContact_phone_no(jsonObject.has("contact_phone_no") && !jsonObject.get("contact_phone_no").isJsonNull() ? jsonObject.get("contact_phone_no").getAsString() : "");
        addressInfo.setIsNewAddress(jsonObject.has("is_new_address") && !jsonObject.get("is_new_address").isJsonNull() ? jsonObject.get("is_new_address").getAsInt() : 0);
        addressInfo.setAddressNew(jsonObject.has("address_new") && !jsonObject.get("address_new").isJsonNull() ? jsonObject.get("address_new").getAsString() : "");
        addressInfo.setTown(jsonObject.has("town") && !jsonObject.get("town").isJsonNull() ? jsonObject.get("town").getAsString() : "");
        String poiId = jsonObject.has("poi_id") && !jsonObject.get("poi_id").isJsonNull() ? jsonObject.get("poi_id").getAsString() : "";
        addressInfo.setPoi_id(poiId);
        // The same poi id fills both poi_id and uid.
        addressInfo.setUid(poiId);
        // Each coordinate set is applied only when both lat and lon are present and non-null.
        // Otherwise that coordinate is left unset.
        if (jsonObject.has("lat_lon_gcj") && !jsonObject.get("lat_lon_gcj").isJsonNull()) {
            JsonObject latLonGcjJson = jsonObject.getAsJsonObject("lat_lon_gcj");
            if (latLonGcjJson != null && latLonGcjJson.has("lat") && latLonGcjJson.has("lon") && !latLonGcjJson.get("lat").isJsonNull() && !latLonGcjJson.get("lon").isJsonNull()) {
                // Numbers are stored as the text of a double, e.g. 22.5 becomes "22.5" and 22
                // becomes "22.0".
                addressInfo.setLat_lon_gcj(new LatLonGCJ(String.valueOf(latLonGcjJson.get("lat").getAsDouble()), String.valueOf(latLonGcjJson.get("lon").getAsDouble())));
            }
        }
        if (jsonObject.has("lat_lon_baidu") && !jsonObject.get("lat_lon_baidu").isJsonNull()) {
            JsonObject latLonBaiduJson = jsonObject.getAsJsonObject("lat_lon_baidu");
            if (latLonBaiduJson != null && latLonBaiduJson.has("lat") && latLonBaiduJson.has("lon") && !latLonBaiduJson.get("lat").isJsonNull() && !latLonBaiduJson.get("lon").isJsonNull()) {
                addressInfo.setBdLatitude(latLonBaiduJson.get("lat").getAsDouble());
                addressInfo.setBdLongitude(latLonBaiduJson.get("lon").getAsDouble());
            }
        }
        if (jsonObject.has("lat_lon") && !jsonObject.get("lat_lon").isJsonNull()) {
            JsonObject latLonJson = jsonObject.getAsJsonObject("lat_lon");
            if (latLonJson != null && latLonJson.has("lat") && latLonJson.has("lon") && !latLonJson.get("lat").isJsonNull() && !latLonJson.get("lon").isJsonNull()) {
                // Unlike the two blocks above, this stores the JSON text of each element. A number
                // 22.5 gives "22.5", but a JSON string "22.5" keeps its quotes.
                addressInfo.setLat_lon(new LatLon(String.valueOf(latLonJson.get("lat")), String.valueOf(latLonJson.get("lon"))));
            }
        }
        return addressInfo;


    }

    /**
     * Sends the same price-calculation params through requestPriceCalculateB. On a usable price it
     * hands off to applyOrderForm. Unlike calculateOrderPrice, it has no in-flight guard and keeps
     * no disposable.
     */
    public final void createOrder(OrderParams params) {
        mRootView.showLoading();

        String json = OrderParamUtil.buildPriceCalculateParams(mRootView.getActivity(), params);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(json, OrderApi.class,
                        (api, body) -> requestPriceCalculateB(api, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PriceCalculateEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<PriceCalculateEntity> t) {
                        onResult(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.resetForm();
                        PerfectOrderHelper.getInstance().submitErrorCode(90108);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onResult(HttpResult<PriceCalculateEntity> t) {
                        if (t.getRet() == 0) {
                            PriceCalculateEntity entity = t.getData();
                            // A zero ret with no data or no price info is handled like a failure:
                            // the form is reset, 90108 is reported and a network-error toast is
                            // shown.
                            if (entity != null && entity.getPriceInfo() != null) {
                                OrderConfirm2ndPresenter.applyOrderForm(OrderConfirm2ndPresenter.this, params.getOrderForm(), entity, params.getArrivalPay(), params.getVehicleType());
                            } else {
                                mRootView.resetForm();
                                PerfectOrderHelper.getInstance().submitErrorCode(90108);
                                HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                            }
                        } else {
                            mRootView.resetForm();
                            // Only ret 10010 maps to 90128. Every other failure, including
                            // transport errors, reports 90108.
                            if (t.getRet() == 10010) {
                                PerfectOrderHelper.getInstance().submitErrorCode(90128);
                            } else {
                                PerfectOrderHelper.getInstance().submitErrorCode(90108);
                            }
                            HllToast.showAlertToast(EStringUtil.isEmpty(t.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.order_str_276) : t.getMsg());
                        }
                        // Loading is hidden on every server reply. onError hides it itself.
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * The phone number and role go as one JSON string under "args". On a non-zero ret, the server
     * message is shown through showInsurance, and the notice is shown only on success.
     */
    public void saveEmergencyContact(String emergencyContactPhoneNumber) {
        mRootView.showLoading();
        Map<String, Object> params = new HashMap();
        Map base = new HashMap();
        base.put("emergency_contact_phone_no", emergencyContactPhoneNumber);
        // The role falls back to "" when the key-value store has none.
        base.put("role", KVManager.getDefaultKV().get("role", ""));
        params.put("args", EGsonUtil.getEmptyGson().toJson(base));

        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .saveEmergency(params)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> result) {
                        onResult(result);
                    }

                    public void onResult(@NonNull HttpResult<JsonObject> result) {
                        mRootView.hideLoading();
                        if (result.getRet() != 0) {
                            // Prefixing with "" turns a null message into the text "null" rather
                            // than throwing.
                            mRootView.showInsurance("" + result.getMsg());
                            return;
                        }
                        mRootView.showNotice(emergencyContactPhoneNumber);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showInsurance("" + t.getMessage());
                    }
                });
    }


    /**
     * Fire-and-forget: the reply and any error are ignored.
     */
    public void submitReason(Map<String, Object> params) {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .createReason(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> t) {
                        onResult(t);
                    }

                    public void onResult(HttpResult<JsonObject> result) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Saves the current form as a draft. It returns silently when the view or its activity is
     * missing, destroyed or finishing, or when isMatureCarNotDesignated() is false.
     */
    public void saveDraft() {
        IView iView = mRootView;
        if (iView == null ||
                ((OrderConfirmView) iView).getActivity() == null ||
                mRootView.getActivity().isDestroyed() ||
                mRootView.getActivity().isFinishing()) {
            return;
        }

        if (!isMatureCarNotDesignated()) {
            return;
        }

        CityInfoItem cityInfo = ESharedUtil.getCityInfoItem();
        // Without cached city info, revision 0 is sent.
        int cityRevisionInt = cityInfo != null ? cityInfo.getRevision() : 0;

        OrderParams params = buildOrderConfirmParam();
        // These three values are set after buildOrderConfirmParam, so they override whatever it
        // put in those fields.
        params.setServiceType(cityId);
        params.setPayStatus(timeoutMs);
        params.setRefundType(deliveryType);

        String paramJson = OrderParamUtil.buildDraftParams(this.mRootView.getActivity(), priceEntity, estimatedPriceText,
                cityRevisionInt, arrivalPayBean, params, payType, commodityCode);


        EGNetUtil.bornGNetOrOKHttpObservableForPost(paramJson, OrderApi.class,
                        (api, body) -> requestOrderJsonI(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> t) {
                        onResult(t);
                    }

                    public void onResult(HttpResult<JsonObject> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            // The returned draft_id is kept in commodityCode and included in later
                            // drafts. If it cannot be read as a string, the error is logged, the
                            // old value is kept and the success toast is still shown.
                            if (result.getData() != null&&result.getData().has("draft_id")) {
                             try {
                                commodityCode =   result.getData().getAsJsonPrimitive("draft_id").getAsString();
                             }catch (Exception e){
                                 HllLog.eOnline( OrderConfirm2ndPresenter.getLogTag(OrderConfirm2ndPresenter.this) ,"saveDraft draft_id parse error:"+e);
                             }

                            }

                            HllToast.showSuccessToast("已保存至草稿箱");
                        } else if (result.getRet() == 90200) {
                            HllToast.showAlertToast(EStringUtil.isEmpty(result.getMsg()) ? "草稿箱已到存储上限，请删除后再保存" : result.getMsg());
                        } else if (!EStringUtil.isEmpty(result.getMsg())) {
                            HllToast.showAlertToast(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport errors only show a toast here. Nothing else in the page state
                        // changes.
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
