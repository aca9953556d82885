/*
 * Fetches the workbench screen's data through the repository `mModel` or a Retrofit service and
 * hands the results to the UI through `SingleLiveEvent` fields. Each load method subscribes to an
 * RxJava stream and treats `getRet() == 0` as success, posting the data to the matching event
 * through its getter. Failures go, depending on the method, to `showRequestErrorEvent`, to the log
 * only, or to an empty or null post on the same event. `submitApprove` may call itself once more
 * after a price-calculation step. `loadPermission` rewrites the shared `permissionRange` field
 * while it parses the response.
 */
package com.wellaria.zenverex.eclient.main.mvvm.viewmodel;

import app.home.data.BusinessRepository;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.api.UserCommonApi;
import com.wellaria.zenverex.common.api.data.ApproveCaculateBean;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.entity.ApproveHomeBean;
import com.wellaria.zenverex.common.entity.BillInvoiceModel;
import com.wellaria.zenverex.common.entity.EpAuthInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.UseVehicleModel;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.WalletDetailNewModel;
import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EPopupWindowUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.main.mvvm.entity.EpLoanAccountApplyUrlBean;
import com.wellaria.zenverex.eclient.main.mvvm.entity.UsePowerLabelBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources4.StringResourceIds;

import org.jetbrains.annotations.NotNull;

/**
 * Every event field below starts null, because neither the declarations nor the constructor assign
 * them. Code should therefore reach an event through its getter rather than through the public
 * field.
 */
public class WorkbenchFragmentViewModel extends BaseViewModel<BusinessRepository> {

    public SingleLiveEvent<WalletDetailModel> walletDetailEvent;
    public SingleLiveEvent<ApproveHomeBean> homeApproveEvent;
    public SingleLiveEvent<WalletDetailNewModel> walletDetailNewEvent;
    public SingleLiveEvent<UsePowerLabelBean> usePowerLabelEvent;
    public SingleLiveEvent<String> approveResultEvent;
    public SingleLiveEvent<UseVehicleModel> useVehicleEvent;
    public SingleLiveEvent<String> permissionEvent;
    public SingleLiveEvent<Long> totalTicketEvent;
    /**
     * Kept so the Rx callbacks can resolve string resources, such as the network error text and
     * approval messages, after the calling screen has moved on.
     */
    public Application appContext;
    public SingleLiveEvent<Object> jsonEvent;
    public SingleLiveEvent<EpLoanAccountApplyUrlBean> loanAccountUrlEvent;
    public SingleLiveEvent<EpAuthInfo> authInfoEvent;
    public SingleLiveEvent<Integer> orderApproveEvent;
    //权限的范围
    public int permissionRange = -1;

    public WorkbenchFragmentViewModel(@NonNull Application application, BusinessRepository repository) {
        super(application, repository);
        this.appContext = application;
    }

    /**
     * Each getter passes the current field to `createLiveData` and stores the result back into the
     * field. Later calls and direct field reads then see the same instance the getter handed out.
     */
    public SingleLiveEvent<Object> getJsonEvent() {
        return jsonEvent = createLiveData(jsonEvent);
    }

    public SingleLiveEvent<WalletDetailModel> getWalletDetailEventEvent() {
        return walletDetailEvent = createLiveData(walletDetailEvent);
    }

    public SingleLiveEvent<WalletDetailNewModel> getWalletDetailNewEvent() {
        return walletDetailNewEvent = createLiveData(walletDetailNewEvent);
    }

    public SingleLiveEvent<ApproveHomeBean> getHomeApproveSingleLiveEvent() {
        return homeApproveEvent = createLiveData(homeApproveEvent);
    }

    public SingleLiveEvent<UseVehicleModel> getUseVehicleEvent() {
        return useVehicleEvent = createLiveData(useVehicleEvent);
    }

    public SingleLiveEvent<String> getApproveResultEvent() {
        return approveResultEvent = createLiveData(approveResultEvent);
    }

    public SingleLiveEvent<UsePowerLabelBean> getUsePowerLabelEvent() {
        return usePowerLabelEvent = createLiveData(usePowerLabelEvent);
    }

    public SingleLiveEvent<String> getPermissionEvent() {
        return permissionEvent = createLiveData(permissionEvent);
    }

    public SingleLiveEvent<Long> getTotalTicketEvent() {
        return totalTicketEvent = createLiveData(totalTicketEvent);
    }

    public SingleLiveEvent<EpLoanAccountApplyUrlBean> getLoanAccountUrlEvent() {
        return loanAccountUrlEvent = createLiveData(loanAccountUrlEvent);
    }

    public SingleLiveEvent<EpAuthInfo> getAuthInfoEvent() {
        return authInfoEvent = createLiveData(authInfoEvent);
    }

    public SingleLiveEvent<Integer> getOrderApproveEvent() {
        return orderApproveEvent = createLiveData(orderApproveEvent);
    }

    /**
     * 加载钱包余额数据
     */
    public void loadWalletDetail() {
        // Success with null data posts nothing and shows no error, so observers only ever receive
        // a non-null wallet model. A transport failure shows the generic `network_error` string
        // instead of any server message.
        mModel.loadWalletDetail()
                .subscribe(new Observer<HttpResult<WalletDetailModel>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<WalletDetailModel> walletDetailModelHttpResult) {
                        // A non-zero `ret` means the server answered but refused the request, so
                        // its own message is shown through `showRequestErrorEvent`.
                        if (walletDetailModelHttpResult.getRet() == 0) {
                            WalletDetailModel detailModel = walletDetailModelHttpResult.getData();
                            if(null == detailModel ){
                                return ;
                            }
                            getWalletDetailEventEvent().postValue(detailModel);
                        }else{
                            showRequestErrorEvent(walletDetailModelHttpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        showRequestErrorEvent(appContext.getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 加载新的钱包余额数据
     */
    public void loadWalletDetailNew() {
        // Same flow as `loadWalletDetail`, but against the newer wallet endpoint and posting to
        // `walletDetailNewEvent`. A null payload is dropped silently, a server refusal shows the
        // server message, and a transport error shows `network_error`.
        mModel.getWalletDetailNew()
                .subscribe(new Observer<HttpResult<WalletDetailNewModel>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<WalletDetailNewModel> walletDetailModelHttpResult) {
                        if (walletDetailModelHttpResult.getRet() == 0) {
                            WalletDetailNewModel detailModel = walletDetailModelHttpResult.getData();
                            if(null == detailModel ){
                                return ;
                            }
                            getWalletDetailNewEvent().postValue(detailModel);
                        }else{
                            showRequestErrorEvent(walletDetailModelHttpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        showRequestErrorEvent(appContext.getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the wallet loaders, a successful response whose data is null still notifies
     * observers.
     */
    public void loadJsonData() {
        mModel.loadEmptyRequest()
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> walletDetailModelHttpResult) {

                        if (walletDetailModelHttpResult.getRet() == 0) {
                            JsonObject jsonObject = walletDetailModelHttpResult.getData();
                            // Substituting an empty `JsonObject` means observers of `jsonEvent`
                            // can read it without a null check on success.
                            if (null == jsonObject) {
                                jsonObject = new JsonObject();
                            }
                            getJsonEvent().postValue(jsonObject);
                        } else {
                            showRequestErrorEvent(walletDetailModelHttpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        showRequestErrorEvent(appContext.getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 加载
     * 用车信息
     */
    public void loadUseVehicle() {
        // The data is posted even when it is null, so observers of `useVehicleEvent` must handle
        // null. Transport errors are ignored entirely, with no log and no message.
        mModel.loadCarUseReport()
                .subscribe(new Observer<HttpResult<UseVehicleModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull HttpResult<UseVehicleModel> httpResultHttpResult) {
                        if (httpResultHttpResult.getRet() == 0) {
                            getUseVehicleEvent().postValue(httpResultHttpResult.getData());
                        } else {
                            showRequestErrorEvent(httpResultHttpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 订单审核首页数据
     */
    public void loadApproveConfig() {
        // The request body has the shape `{name: "order.approve.homepage", data: {...public
        // params, approval_process_type: [1, 2]}}`. The inner map starts from the shared public
        // request parameters.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", "order.approve.homepage");
        // The approval process types are added into the map returned by `getRequestPublicParas`,
        // and that map then becomes the `data` entry.
        HashMap<String, Object> commonMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(appContext);
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(1);
        integers.add(2);
        commonMap.put("approval_process_type", integers);
        paramsMap.put("data", commonMap);

        mModel.postEocServices(paramsMap)
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        HllLog.i("warnListAndApproveConfig", jsonObjectHttpResult.toString());
                        // The payload check runs before the `ret` check. A response without an
                        // `approval_list` key posts nothing whatever its `ret`. Null is posted
                        // only when `ret` is non-zero yet the data still carries `approval_list`.
                        if (jsonObjectHttpResult.getData() != null && jsonObjectHttpResult.getData().has("approval_list")) {
                            if (jsonObjectHttpResult.getRet() == 0) {
                                JsonObject jsonObject = jsonObjectHttpResult.getData();
                                // The whole data object is bound to `ApproveHomeBean` with the
                                // Gson instance from `EGsonUtil.getEmptyGson`, not with a plain
                                // `new Gson()`.
                                final ApproveHomeBean approveHomeBean = EGsonUtil.getEmptyGson().fromJson(jsonObject, ApproveHomeBean.class);
                                getHomeApproveSingleLiveEvent().postValue(approveHomeBean);
                            } else {
                                getHomeApproveSingleLiveEvent().postValue(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HllLog.i("warnListAndApproveConfig", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取用车权限标签
     */
    public void loadUsePowerLabel() {
        // Only a success reaches the UI. A non-zero `ret` and transport errors are just logged, so
        // the label event simply never fires in those cases.
        mModel.getUsePowerLabel().subscribe(new Observer<HttpResult<UsePowerLabelBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(@NotNull HttpResult<UsePowerLabelBean> label) {
                if (label.getRet() == 0) {
                    getUsePowerLabelEvent().postValue(label.getData());
                } else {
                    HllLog.i("usePowerLabel", "onNext() ret = " + label.getRet() + ",msg=" + label.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                HllLog.i("usePowerLabel", "onError() e = " + (e != null ? e.getMessage() : "unknown"));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 订单审核提交
     *
     * @param id        订单id
     * @param comments  评语
     * @param isApprove 是否是通过
     */
    public void submitApprove(final boolean isApprove, final int type, String id, String comments, final boolean isCalculate) {
        // The loading view is shown before the request and hidden again in `onNext`, `onError` and
        // `onComplete`, so it is hidden on both the success and the failure path.
        postShowInitLoadViewEvent(true);
        String action = "order.approve.reject";
        // Worked cases: `isApprove=false` always gives `order.approve.reject`. `isApprove=true`
        // with `isCalculate=true` gives `order.approve.calculate`. With `isCalculate=false`, `type
        // == 1` gives `order.approve.back.pass` and any other type gives
        // `order.approve.front.pass`.
        String actionName = isApprove ? (isCalculate ? "order.approve.calculate" : (type == 1 ? "order.approve.back.pass" : "order.approve.front.pass")) : action;
        mModel.submitApproval(actionName, id, comments).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(@NotNull HttpResult<Object> httpResult) {
                postShowInitLoadViewEvent(false);
                if (httpResult.getRet() == 0) {
                    if (isCalculate) {
                        // Only the calculate action expects a structured body here. The raw data
                        // is read as `ApproveCaculateBean` to compare the final price with the
                        // last calculated price.
                        ApproveCaculateBean caculateBean = httpResult.getData(ApproveCaculateBean.class);
                        // When the prices differ, the approval is not submitted. The observer
                        // instead receives a non-empty message built with the final price,
                        // converted from fen to yuan by `EConverterUtil.fenLong2Yuan`.
                        if (caculateBean != null && caculateBean.getFinal_price() != caculateBean.getLast_calculate_price()) {
                            getApproveResultEvent().postValue(appContext.getString(StringResourceIds.workbench_approve_price_change, EConverterUtil.fenLong2Yuan(caculateBean.getFinal_price())));
                        } else {
                            // When the prices match, or the bean is null, the approval is sent
                            // again as a pass. It uses `type` 0 and `isCalculate` false, which
                            // selects `order.approve.front.pass`, and passes empty comments rather
                            // than the original ones.
                            submitApprove(true, 0, id, "", false);
                        }
                    } else {
                        // This branch is reached for reject, front pass and back pass. The toast
                        // text depends only on `isApprove`.
                        HllToast.showSuccessToast(isApprove ? appContext.getString(StringResourceIds.order_str_approve_success) : appContext.getString(StringResourceIds.workbench_approve_reject_success));
                        // An empty string signals a completed approval. A non-empty string on the
                        // same event carries the price-change message from the calculate branch.
                        getApproveResultEvent().postValue("");
                    }
                } else if (httpResult.getRet() == 10077) {
                    //试用过期
                    EPopupWindowUtil.showTrialExpiredPop(appContext, httpResult.getMsg());
                } else {
                    showRequestErrorEvent(httpResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowInitLoadViewEvent(false);

            }

            @Override
            public void onComplete() {
                postShowInitLoadViewEvent(false);

            }
        });
    }

    /**
     * Requests the user's permission list through the `UserCommonApi` Retrofit service rather than
     * through `mModel`, applying `RxUtil.retry2`. The resulting permission codes are posted as one
     * comma-separated string.
     */
    public void loadPermission(final boolean showLoading) {
        if (showLoading) {
            postShowInitLoadViewEvent(true);
        }
        // Reset before the request so that a response without code 6, or a failed one, leaves the
        // range at -1 rather than a value from an earlier call.
        permissionRange = -1;
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(UserCommonApi.class)
                .getPermission()
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonArray>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike most loaders in this class, this subscription is handed to the
                        // repository through `addSubscribe`.
                        mModel.addSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<JsonArray> result) {
                        if (showLoading) {
                            postShowInitLoadViewEvent(false);
                        }
                        if (result.getRet() == 0) {
                            try {
                                // If the data is null or malformed, this line or the parsing below
                                // throws. The catch block then logs the error and posts an empty
                                // string.
                                JsonArray permArray = result.getData().getAsJsonArray();
                                StringBuilder stringBuilder = new StringBuilder();
                                // A successful but empty array posts nothing at all. A non-zero
                                // `ret` also posts nothing, and neither case shows an error.
                                if (permArray != null && permArray.size() > 0) {
                                    for (int i = 0; i < permArray.size(); i++) {
                                        JsonObject obj = permArray.get(i).getAsJsonObject();
                                        if (obj.has("permissionCode")) {
                                            int code = obj.getAsJsonPrimitive("permissionCode").getAsInt();
                                            // Every code gets a trailing comma. For example,
                                            // entries with codes 3 and 6 give `"3,6,"`.
                                            stringBuilder.append(code).append(",");
                                            // Only permission code 6 carries a range. If its entry
                                            // lacks `permissionRangeCode`, the read throws and the
                                            // whole result collapses to an empty string.
                                            if (code == 6) {
                                                permissionRange = obj.getAsJsonPrimitive("permissionRangeCode").getAsInt();
                                            }
                                        }
                                    }
                                    getPermissionEvent().postValue(stringBuilder.toString());

                                }
                            } catch (Exception e) {
                                HllLog.e("getPermission:" + e);
                                getPermissionEvent().postValue("");

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showLoading) {
                            postShowInitLoadViewEvent(false);
                        }
                        HllLog.i("getPermission", e.toString());
                        // On a transport failure, after any retries applied by `retry2`, observers
                        // receive an empty string, the same value that signals a parse failure.
                        getPermissionEvent().postValue("");
                    }

                    @Override
                    public void onComplete() {
                        if (showLoading) {
                            postShowInitLoadViewEvent(false);
                        }
                    }
                });
    }

    /**
     * 处理可开票总金额
     */
    private void handleInvoiceTotal(HttpResult httpResult) throws Exception {
        // Only a success with non-null data is used. The raw `HttpResult` data is cast to
        // `BillInvoiceModel`, and its `can_invoice_total_fen` value is posted to
        // `totalTicketEvent`.
        if (httpResult.getRet() == 0 && httpResult.getData() != null) {
            BillInvoiceModel billInvoiceModel = (BillInvoiceModel) httpResult.getData();
            getTotalTicketEvent().postValue(billInvoiceModel.getCan_invoice_total_fen());
        }

    }

    /**
     * Posts the authentication info only on success with a payload. Anything else, including a
     * refusal, leaves `authInfoEvent` untouched.
     */
    private void handleAuthInfo(HttpResult httpResult) throws Exception {
        if (httpResult.getRet() == 0 && httpResult.getData() != null) {
            EpAuthInfo epAuthInfo = (EpAuthInfo) httpResult.getData();
            getAuthInfoEvent().postValue(epAuthInfo);
        }

    }

    /**
     * The data is cast to `JsonObject`, and `orderApprove` is posted as an int only when that key
     * is present. If the key is absent, no event is posted.
     */
    private void handleOrderApprove(HttpResult httpResult) throws Exception {
        if (httpResult.getRet() == 0 && httpResult.getData() != null) {
            JsonObject jsonObject = (JsonObject) httpResult.getData();
            if (jsonObject.has("orderApprove")) {
                getOrderApproveEvent().postValue(jsonObject.getAsJsonPrimitive("orderApprove").getAsInt());
            }
        }

    }

    /**
     * 获取发票信息
     */
    public void getHomeBillInvoice() {
        // The query covers the 90 days before today, with the bounds formatted by `mModel`. It is
        // sent under `args` as a JSON string, not as a nested map.
        HashMap<String, Object> paramsMap = new HashMap<>();
        HashMap<String, Object> args = new HashMap<>();
        args.put("order_time_begin", mModel.formatDateDaysAgo(90L));
        args.put("order_time_end", mModel.formatToday());
        paramsMap.put("args", new Gson().toJson(args));
        // Errors, including any exception thrown while handling the result, end up in the second
        // consumer and are only logged. The subscription is registered with `mModel` so the
        // repository can dispose of it.
        Disposable disposable = mModel.queryBillInvoice(paramsMap)
                .subscribe(httpResult -> handleInvoiceTotal(httpResult),
                        throwable -> HllLog.i("getHomeBillInvoice", throwable.toString()));
        mModel.addSubscribe(disposable);
    }

    /**
     * 认证审核的状态
     */
    public void loadAuthInfo() {
        // Delegates to `handleAuthInfo`, logs failures, and registers the subscription with
        // `mModel`.
        Disposable disposable = mModel.getEpAuthInfo()
                .subscribe(httpResult -> handleAuthInfo(httpResult),
                        throwable -> HllLog.i("loadAuthInfo", throwable.toString()));
        mModel.addSubscribe(disposable);
    }

    /**
     * 订单审批的状态
     */
    public void loadOrderApprove() {
        // Reads the report JSON and passes it to `handleOrderApprove`. Failures are only logged,
        // and the subscription is registered with `mModel`.
        Disposable disposable = mModel.getReportJson()
                .subscribe(httpResult -> handleOrderApprove(httpResult),
                        throwable -> HllLog.i("loadOrderApprove", throwable.toString()));
        mModel.addSubscribe(disposable);
    }


    /**
     * 贷款账户申请链接
     */
    public void loadLoanAccountUrl() {
        // A raw `Consumer` receives the item as `Object` and casts it to the expected `HttpResult`
        // type.
        Disposable disposable = mModel.getLoanApplyUrl()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        HttpResult<EpLoanAccountApplyUrlBean> httpResult = (HttpResult<EpLoanAccountApplyUrlBean>) o;
                        // A refusal posts null, so observers of `loanAccountUrlEvent` must treat
                        // null as "no link available". A success may also post null data.
                        // Transport errors only log, so the event does not fire on them.
                        if (httpResult.getRet() == 0) {
                            EpLoanAccountApplyUrlBean data = httpResult.getData();
                            getLoanAccountUrlEvent().postValue(data);
                        } else {
                            getLoanAccountUrlEvent().postValue(null);
                        }
                    }
                }, throwable -> HllLog.i("loadLoanAccountUrl", throwable.toString()));
        mModel.addSubscribe(disposable);
    }
}
