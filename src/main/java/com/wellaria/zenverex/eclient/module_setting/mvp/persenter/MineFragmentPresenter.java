/*
 * Loads and updates the values shown on the mine tab and passes each result to the view. Each
 * public method builds one Rx request, either directly from a service (AccountApi or AppHttpUrl)
 * or through EGNetUtil's POST helper with a static factory that maps a RequestBody onto
 * eucServicesApi. It then composes RxUtil.retry2 and applySchedulers with the view and subscribes
 * an ErrorHandleSubscriber built on the injected mErrorHandler. In every handler ret 0 marks
 * success and the data field is read defensively, while other codes often surface the server's msg
 * through showRequestError. The later methods send their answers only to a
 * MineFragmentContract.View, which mineView checks on each response, and eucCall gives them the
 * shared name/data request shape.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import android.annotation.SuppressLint;

import api.AccountApi;

import app.mvp.contract.MineConfigModel;
import app.mvp.contract.MineConfigView;

import app.resource3.StringResources;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.MineConfigItem;
import com.wellaria.zenverex.common.entity.UseVehicleModel;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_setting.mvp.contract.MineFragmentContract;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.ManagementConfigModel;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MineFragmentPresenter extends BasePresenter<MineConfigModel, MineConfigView> {
    /**
     * Field-injected; every ErrorHandleSubscriber below takes it, and calling super.onError routes
     * the failure to it.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public MineFragmentPresenter(MineConfigModel model, MineConfigView rootView) {
        super(model, rootView);
    }

    /**
     * 获取电子回单状态信息
     */
    @SuppressLint("CheckResult")
    public void fetchElecReceipt() {
        // getReceiptSignStatistics takes no arguments; the only field of the answer that is used
        // is data.receipt_count.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class).getReceiptSignStatistics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil. retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> response) {
                        if (response.getRet() == 0) {
                            JsonObject  data =  response.getData();
                            // get returns null for an absent key and JsonNull for a null value,
                            // and neither is a JsonPrimitive, so this guard keeps
                            // getAsJsonPrimitive and getAsString below from failing.
                            if (data == null || !(data.get("receipt_count") instanceof JsonPrimitive))
                                return;
                            JsonPrimitive jsonPrimitive = data.getAsJsonPrimitive("receipt_count");
                            int count;
                            try {
                                // The value is read as text, so both 3 and "3" parse; a value such
                                // as "abc" throws, is only logged, and leaves the switch as it
                                // was.
                                count = Integer.parseInt(jsonPrimitive.getAsString());
                            } catch (NumberFormatException e) {
                                HllLog.iOnline("receipt_count invalid:" + e.getMessage());
                                return;
                            }
                            HllLog.iOnline("receipt_count:" +count );
                            // Any positive count turns the switch on: 2 gives true, while 0 or a
                            // negative count gives false.
                            mRootView.setSwitchState(count>0);
                        } else {
                            HllLog.iOnline("getElecReceipt error msg:" + response.getMsg());
                            mRootView.showRequestError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        HllLog.iOnline("getElecReceipt onError:" + t.getMessage());
                        // Failures show the generic network_error text; the throwable's message
                        // goes only to the log.
                        mRootView.showRequestError(mRootView.getActivity().getString
                                (StringResources.network_error));
                    }
                });
    }



    @SuppressLint("CheckResult")
    public void fetchUserInfo() {
        // The user-info call goes through AppHttpUrl instead of AccountApi and is decoded straight
        // into UserInfoMdel.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil. retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<UserInfoMdel>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                    @Override
                    public void onNext(HttpResult<UserInfoMdel>  response) {
                        // Loading is hidden on every answer, before the ret code is examined.
                        mRootView.hideLoading();
                        if (response.getRet() == 0) {
                            UserInfoMdel mdel = response.getData();
                            mRootView.showConfigUserInfo(mdel);

                        } else if (response.getRet() == 10003) {
                            // For ret 10003 the hosting activity is closed instead of an error
                            // being shown.
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showRequestError(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Failures also hide loading and show the generic network_error text.
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString
                                (StringResources.network_error));
                    }
                });
    }

    /**
     * Factory for EGNetUtil's POST helper: given the service and the RequestBody built from the
     * map, it issues the generic eucServicesApi call; eucCall reuses it for every named request.
     */
    public static Observable createAppTipsObservable(AppHttpUrl appHttpUrl, RequestBody paras) {
        return appHttpUrl.eucServicesApi(paras);
    }

    @SuppressLint("CheckResult")
    public void fetchAppTips( ) {
        // The request is a name plus a data object, here {name: common.getAppTips, data: the
        // public parameters with cityId added}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "common.getAppTips");
        // The public parameters come from the activity's base context, so the view must still be
        // attached when this is called.
        HashMap<String, Object> mapPublic = GNetGlobalHttpHandlerImpl
                .getRequestPublicParas(mRootView.getActivity().getBaseContext());
        mapPublic.put("cityId", ESharedUtil.findCityIdByStr());
        map.put("data", mapPublic);
        EGNetUtil.bornGNetOrOKHttpObservableForPost( map, AppHttpUrl.class,MineFragmentPresenter :: createAppTipsObservable)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> response) {
                        // Guards against a view detached before the answer arrives.
                        if (mRootView==null)
                            return;
                        if (response.getRet() == 0) {
                            // A success without data leaves the view untouched.
                            if (response.getData()!=null) {
                                try {
                                    // The data object is decoded with the empty Gson into
                                    // MineConfigItem; a decoding failure is caught and its text is
                                    // shown as a request error, so it never reaches onError.
                                    MineConfigItem item = EGsonUtil.getEmptyGson().fromJson
                                            (response.getData().getAsJsonObject(), MineConfigItem.class);
                                    mRootView.showConfigItem(item);
                                }catch (Exception e)
                                {
                                    mRootView.showRequestError(e.toString());
                                }
                            }
                        }
                        else
                            mRootView.showRequestError(response.getMsg());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView==null)
                            return;
                        mRootView.showRequestError(mRootView.getActivity().getString
                                (StringResources.network_error));
                    }
                });
    }

    /**
     * 请求 createEpCheck，并把返回的 type 交给视图
     */
    @SuppressLint("CheckResult")
    public void checkEpStatus() {
        // createEpCheck returns a type in data; this call shows no error for a non-zero ret or a
        // failure and reports the type only when one is present.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).createEpCheck()
                .compose(RxUtil. retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> response) {
                        if (response.getRet() == 0) {
                            JsonObject  data =  response.getData();
                            if (data == null || !(data.get("type") instanceof JsonPrimitive))
                                return;
                            JsonPrimitive jsonPrimitive = data.getAsJsonPrimitive("type");
                            // getAsInt accepts a numeric primitive such as 2 or a numeric string
                            // such as "2"; the value goes to onConfigUpdated unchanged.
                            int type = jsonPrimitive.getAsInt();
                            mRootView.onConfigUpdated(type);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same body as createAppTipsObservable; the remind update uses it as its own method reference.
     */
    public static Observable createUserRemindObservable(AppHttpUrl appHttpUrl, RequestBody paras) {
        return appHttpUrl.eucServicesApi(paras);
    }

    @SuppressLint("CheckResult")
    public void updateUserRemindContent(List<MineConfigItem.CornerMark> cornerMarkList ){
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "common.userRemindContentUpdate");
        // The corner marks go into the public parameter map under tipsList, so they travel inside
        // data next to the public fields.
        HashMap<String, Object> mapPublic = GNetGlobalHttpHandlerImpl
                .getRequestPublicParas(mRootView.getActivity().getBaseContext());
        mapPublic.put("tipsList", cornerMarkList);
        map.put("data", mapPublic);
        EGNetUtil.bornGNetOrOKHttpObservableForPost( map, AppHttpUrl.class, MineFragmentPresenter :: createUserRemindObservable)
                .compose(RxUtil. retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> response) {
                        if (mRootView==null)
                            return;
                        if (response.getRet() == 0) {
                            // Success tells the view to reset its config; the response data is not
                            // read.
                            mRootView.onConfigReset();
                        }
                        else
                            mRootView.showRequestError(response.getMsg());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView==null)
                            return;
                        mRootView.showRequestError(mRootView.getActivity().getString
                                (StringResources.network_error));
                    }
                });
    }

    /**
     * 获取企业标识状态信息
     */
    @SuppressLint("CheckResult")
    public void fetchEpIdentity() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class).getEpIdentity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil. retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult< JsonObject >>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult< JsonObject > response) {
                        if (response.getRet() == 0) {
                            JsonObject data = response.getData();
                            if (data == null)
                                return;
                            // Without ep_identity the success is ignored and the view keeps its
                            // current value.
                            if (data.has("ep_identity")) {
                                JsonPrimitive jsonPrimitive = data.getAsJsonPrimitive("ep_identity");
                                if (jsonPrimitive==null)
                                    return;
                                // The value is read as a string and converted with
                                // EStringUtil.toInt before it reaches showEpIdentity.
                                int count = EStringUtil.toInt(jsonPrimitive.getAsString());
                                mRootView.showEpIdentity(count);
                            }
                        } else {
                            HllLog.iOnline("relationGetPopupInfo error msg:" + response.getMsg());
                            mRootView.showRequestError(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        HllLog.iOnline("relationGetEpIdentity onError:" + t.getMessage());
                        mRootView.showRequestError(mRootView.getActivity().getString
                                (StringResources.network_error));
                    }
                });
    }

    /**
     * The old mine tab (MineFragmentContract.View) takes the answers below; the new tab is no such view.
     */
    private MineFragmentContract.View mineView() {
        // Returns the view cast to the old contract, or null for any other view; callers call it
        // again for each use instead of keeping the result.
        return mRootView instanceof MineFragmentContract.View ? (MineFragmentContract.View) mRootView : null;
    }

    /**
     * A user-service call (eucApi) of the given name, with the public request parameters as its data.
     */
    private Observable<HttpResult<JsonObject>> eucCall(String name) {
        // Builds {name: <name>, data: public parameters}; unlike fetchAppTips, no cityId or other
        // field is added.
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        // Needs the attached activity's base context, like the other callers of
        // getRequestPublicParas.
        map.put("data", GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity().getBaseContext()));
        // It reuses createAppTipsObservable, so every named call goes to the same eucServicesApi
        // endpoint and differs only by name.
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl.class, MineFragmentPresenter::createAppTipsObservable);
    }

    /**
     * 优惠券张数: the count (record_total) of the account's coupons of type 1.
     */
    @SuppressLint("CheckResult")
    public void getCoupon() {
        // The filter is sent as a JSON string: {type: 1} becomes the args value "{\"type\":1}",
        // the only query parameter.
        HashMap<String, Object> args = new HashMap<>();
        args.put("type", 1);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", EGsonUtil.getGson().toJson(args));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).vanOrderCouponList(params)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> response) {
                        // Results are dropped when ret is non-zero or the view is not the old mine
                        // tab; this call shows no error.
                        if (response.getRet() == 0 && mineView() != null) {
                            JsonObject data = response.getData();
                            // record_total is read as text and converted, so "12" gives 12;
                            // missing data or a missing field gives 0.
                            int total = data != null && data.has("record_total") ? EStringUtil.toInt(data.get("record_total").getAsString()) : 0;
                            mineView().setCouponData(total);
                        }
                    }
                });
    }

    /**
     * 获取用车信息: the month's orders and spending of the company (car_use_report).
     */
    @SuppressLint("CheckResult")
    public void getRequestUseVehicle() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).getCarUseReport()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<UseVehicleModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<UseVehicleModel> response) {
                        // The decoded UseVehicleModel is passed on unchanged, including a null
                        // data.
                        if (response.getRet() == 0 && mineView() != null) {
                            mineView().setUseVehicleData(response.getData());
                        }
                    }
                });
    }

    /**
     * 字段配置: the management entries' subtitles (config_list of "common.getSignConfig").
     */
    @SuppressLint("CheckResult")
    public void getSignConfig() {
        eucCall("common.getSignConfig")
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> response) {
                        // The view check comes before the ret check, so on any other view even a
                        // server error is not shown.
                        if (mineView() == null) {
                            return;
                        }
                        if (response.getRet() == 0) {
                            JsonObject data = response.getData();
                            if (data != null && data.has("config_list")) {
                                // config_list is decoded through a TypeToken because the element
                                // type would otherwise be lost to erasure; an empty array gives an
                                // empty list.
                                List<ManagementConfigModel> list = EGsonUtil.getGson().fromJson(data.get("config_list"),
                                        new TypeToken<List<ManagementConfigModel>>() {
                                        }.getType());
                                mineView().setConfigView(list);
                            }
                        } else {
                            mRootView.showRequestError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 是否展示积分商城入口: status 1 shows the credit market's entry ("common.getCreditMarkStatus").
     */
    @SuppressLint("CheckResult")
    public void getIfShowCreditMark() {
        eucCall("common.getCreditMarkStatus")
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> response) {
                        if (response.getRet() == 0 && mineView() != null) {
                            JsonObject data = response.getData();
                            // The status reaches the view as an int; missing data or a missing
                            // status sends 0.
                            mineView().setCreditMark(data != null && data.has("status") ? data.get("status").getAsInt() : 0);
                        }
                    }
                });
    }

    /**
     * The credit market's address ("common.getCreditMarkLink"), handed to onLink when one is given.
     */
    @SuppressLint("CheckResult")
    public void getCreditMarktLink(Consumer<String> onLink) {
        eucCall("common.getCreditMarkLink")
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> response) {
                        // data is read before the ret check; only a success that carries link,
                        // with a non-null onLink, reaches the callback.
                        JsonObject data = response.getData();
                        if (response.getRet() == 0 && onLink != null && data != null && data.has("link")) {
                            // RxJava's Consumer.accept declares Exception, so the call has to be
                            // caught; a throw inside onLink is only logged.
                            try {
                                onLink.accept(data.get("link").getAsString());
                            } catch (Exception e) {
                                HllLog.iOnline("getCreditMarktLink: " + e.getMessage());
                            }
                        } else if (response.getRet() != 0) {
                            mRootView.showRequestError(response.getMsg());
                        }
                    }
                });
    }
}
