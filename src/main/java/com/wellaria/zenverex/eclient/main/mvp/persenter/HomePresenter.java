/*
 * Each public method sends one request through a Retrofit service, retries it with RxUtil.retry2
 * and runs it on the view's schedulers. Results reach the view only while mRootView is still set
 * and ret is 0; getHomeOrderData also reports other rets. requestAD and balanceWarning first
 * compare a per-user date in DataHelper with today and skip the request on a match, so they act at
 * most once a day. Every request body with parameters is built by args, and groups turns the order
 * answer into the list of groups the view shows.
 */
package com.wellaria.zenverex.eclient.main.mvp.persenter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EUrlParseUtil;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.mvp.contract.HomeContract;
import com.wellaria.zenverex.eclient.main.mvp.model.api.MainApiService;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.model.ConfirmBillOrderInfo;
import com.wellaria.zenverex.model.HotfixModel;
import com.wellaria.zenverex.model.InboxInfoModel;
import com.wellaria.zenverex.model.OrderTask;
import com.wellaria.zenverex.model.ProcessingOrderInfo;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of the older home screen (HomeOldActivity): its order list (the bills to confirm, then
 * the orders under way), the inbox count, the day's popup ad, the company's balance warning, the
 * company-creation prompt and the hotfix check, each from the app's API.
 */
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Shared by every subscriber below; the one onError override calls super first, so this
     * handler still sees the error.
     */
    private final RxErrorHandler mErrorHandler;
    /**
     * Both services come from the app component: mainApiService serves the home calls, and
     * apiService only the wallet detail read by balanceWarning.
     */
    private final MainApiService mainApiService;
    private final AppHttpUrl apiService;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        // The component is looked up from the view's activity, so the view must already have its
        // activity when the presenter is built.
        this.mainApiService = ZenverexUtils.obtainAppComponentFromContext(rootView.getActivity())
                .repositoryManager().obtainRetrofitServiceCompatGNet(MainApiService.class);
        this.apiService = ZenverexUtils.obtainAppComponentFromContext(rootView.getActivity())
                .repositoryManager().obtainRetrofitServiceCompatGNet(AppHttpUrl.class);
    }

    /**
     * The order list; an answer other than ret 0 shows its message (but 10003, a lapsed sign-in).
     */
    public void getHomeOrderData() {
        mainApiService.getTaskList()
                .compose(RxUtil.<HttpResult<OrderTask>>retry2())
                .compose(RxUtil.<HttpResult<OrderTask>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<OrderTask>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<OrderTask> result) {
                        // The view can detach while the request runs, so each callback checks
                        // mRootView before using it.
                        if (mRootView == null) return;
                        if (result.getRet() == 0) {
                            // ret 0 with null data makes no call to showHomeOrderData, so the view
                            // keeps whatever it showed before.
                            if (result.getData() != null) {
                                mRootView.showHomeOrderData(groups(result.getData()));
                            }
                        } else if (result.getRet() != 10003) {
                            mRootView.showRequestError(result.getMsg());
                        }
                        // Reached on every onNext path past the null check, so the refresh spinner
                        // stops on success, on an error message and on the silent 10003 alike.
                        mRootView.swipeRefreshEnd();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to the app's RxErrorHandler first; the
                        // view then gets a fixed network error string rather than the exception's
                        // text.
                        super.onError(e);
                        if (mRootView == null) return;
                        mRootView.swipeRefreshEnd();
                        mRootView.showRequestError(mRootView.getActivity().getString(R.string.network_error));
                    }
                });
    }

    /** The bills to confirm (as rows of type 1) and the orders under way, each a group when it has any. */
    static List<List<ProcessingOrderInfo>> groups(OrderTask orderTask) {
        // Example: 2 bills and 3 orders under way give [[bill1, bill2], [p1, p2, p3]]; no bills
        // and 3 orders give [[p1, p2, p3]], so group 0 is not always the bill group; both lists
        // null or empty give an empty list.
        List<List<ProcessingOrderInfo>> datas = new ArrayList<>();
        if (orderTask.confirm_bill_order_info != null && orderTask.confirm_bill_order_info.size() > 0) {
            List<ProcessingOrderInfo> infos = new ArrayList<>();
            for (ConfirmBillOrderInfo info : orderTask.confirm_bill_order_info) {
                // Each bill is copied field by field into a new ProcessingOrderInfo so both groups
                // hold one row type; type is set to 1 only on these copies.
                ProcessingOrderInfo newData = new ProcessingOrderInfo();
                newData.type = 1;
                newData.setOrder_status(info.getOrder_status());
                newData.setCollection_fen(info.getCollection_fen());
                newData.setCreate_ts(info.getCreate_ts());
                newData.setDriver_license_plate(info.getDriver_license_plate());
                newData.setDriver_name(info.getDriver_name());
                newData.setOrder_display_id(info.getOrder_display_id());
                newData.setOrder_ts(info.getOrder_ts());
                newData.setOrder_uuid(info.getOrder_uuid());
                newData.setSend_bill_ts(info.getSend_bill_ts());
                infos.add(newData);
            }
            datas.add(infos);
        }
        if (orderTask.processing_order_info != null && orderTask.processing_order_info.size() > 0) {
            // This group is the server's own list object, added without copying.
            datas.add(orderTask.processing_order_info);
        }
        return datas;
    }

    /** The unread activities and messages of the city's inbox. */
    public void getInboxInfoNumber(int cityId) {
        // Failed requests, non-zero rets and empty data all leave the counts as they were; only
        // ret 0 with data reaches the view.
        mainApiService.getInboxInfoNumber(args("city_id", cityId))
                .compose(RxUtil.<HttpResult<InboxInfoModel>>retry2())
                .compose(RxUtil.<HttpResult<InboxInfoModel>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<InboxInfoModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<InboxInfoModel> result) {
                        if (mRootView != null && result.getRet() == 0 && result.getData() != null) {
                            mRootView.showInboxInfoNumber(result.getData());
                        }
                    }
                });
    }

    /**
     * The city's popup ad, at most once a day for the user: it is shown once its picture has loaded.
     */
    public void requestAD(int cityId) {
        // The key is per user, built from the stored userTel, so two numbers signed in on one
        // device are limited separately; this line runs with no null check, so the view must be
        // attached when requestAD is called.
        String shown = DataHelper.getStringSF(mRootView.getActivity(), "ad_tips_date_" + DataHelper.getStringSF(mRootView.getActivity(), "userTel", ""), "");
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The stored value is compared with today in yyyy-MM-dd form, so the limit resets at local
        // midnight; an empty stored value always lets the request go.
        if (!StringUtils.isEmpty(shown) && sdf.format(new Date()).equals(shown)) {
            return;
        }
        // This method never stores the date itself; the formatter is passed on to goToAdActivity
        // along with the model.
        mainApiService.getHomePopup(args("city_id", cityId))
                .compose(RxUtil.<HttpResult<HomePopupModel>>retry2())
                .compose(RxUtil.<HttpResult<HomePopupModel>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<HomePopupModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<HomePopupModel> result) {
                        if (mRootView == null || result.getRet() != 0 || result.getData() == null) return;
                        final HomePopupModel homePopupModel = result.getData();
                        if (!TextUtils.isEmpty(homePopupModel.getJump_url())) {
                            // jump_url is split into parameters: type becomes the popup's jump
                            // type, or -1 when the parameters or the type are missing; content,
                            // when present, is a JSON object whose url is URL-decoded into
                            // web_url.
                            Map<String, String> params = EUrlParseUtil.getJumpUrlParams(homePopupModel.getJump_url());
                            homePopupModel.setType(params != null && params.get("type") != null ? Integer.parseInt(params.get("type")) : -1);
                            if (params != null && !TextUtils.isEmpty(params.get("content"))) {
                                // Content that is not JSON or has no url key is only logged;
                                // web_url stays unset and the popup still goes on to the image
                                // step.
                                try {
                                    homePopupModel.setWeb_url(URLDecoder.decode(new JSONObject(params.get("content")).getString("url")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Without popup_image nothing is shown. Otherwise the ad screen opens only
                        // once Glide has the picture, so it never opens with a blank image, and a
                        // failed load opens nothing.
                        if (!TextUtils.isEmpty(homePopupModel.getPopup_image())) {
                            Glide.with(mRootView.getActivity()).load(homePopupModel.getPopup_image()).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // Checked again because the view can detach while the picture
                                    // loads.
                                    if (mRootView != null) {
                                        mRootView.goToAdActivity(sdf, homePopupModel);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Warns a company, at most once a day, whose balance is under its warning line, and has the
     * company's mail sent about it.
     */
    public void balanceWarning() {
        // The key is built once and held final, so the callback writes to the same per-user key
        // that was read here.
        final String key = "balance_warning_date_" + DataHelper.getStringSF(mRootView.getActivity(), "userTel", "");
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String warned = DataHelper.getStringSF(mRootView.getActivity(), key, "");
        if (!StringUtils.isEmpty(warned) && sdf.format(new Date()).equals(warned)) {
            return;
        }
        apiService.getWalletDetail()
                .compose(RxUtil.<HttpResult<WalletDetailModel>>retry2())
                .compose(RxUtil.<HttpResult<WalletDetailModel>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<WalletDetailModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<WalletDetailModel> result) {
                        if (mRootView == null || result.getRet() != 0 || result.getData() == null) return;
                        WalletDetailModel wallet = result.getData();
                        // Both amounts are in fen. Example: a warning line of 10000 with 9000
                        // available warns; 10000 with 10000 does not, because the test is strictly
                        // greater.
                        if (wallet.getBalance_warn_fen() > wallet.getAvl_balance_fen()) {
                            // Today is stored before the dialog shows, so a second call the same
                            // day stops at the date check even if the dialog was closed at once; a
                            // balance at or above the line stores nothing, so the next call asks
                            // again.
                            DataHelper.setStringSF(mRootView.getActivity(), key, sdf.format(new Date()));
                            mRootView.showBalanceWarningDialog(wallet);
                            // The mail uses template id 6, has no retry and its answer is ignored;
                            // since the date is already stored, a failed send is not tried again
                            // that day.
                            mainApiService.vanExmailSend(args("tpl_id", 6))
                                    .compose(RxUtil.<JsonObject>applySchedulers(mRootView))
                                    .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                                        @Override
                                        public void onNext(JsonObject ignored) {
                                        }
                                    });
                        }
                    }
                });
    }

    /** Whether the user may create a company: the view prompts when the answer's can_create is "1". */
    public void canCreateEp() {
        mainApiService.canCreateEp()
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        // The value goes to the view as a string without being read here; an
                        // answer without can_create, a non-zero ret or a failed request tells the
                        // view nothing.
                        if (mRootView != null && result.getRet() == 0 && result.getData() != null
                                && result.getData().has("can_create")) {
                            mRootView.canCreateEpSuccess(result.getData().get("can_create").getAsString());
                        }
                    }
                });
    }

    /**
     * A hotfix for this version that is newer than the applied one is downloaded (the app's
     * EAppManager); the screen asks for the restart once it is applied.
     */
    public void getHotfix() {
        mainApiService.vanCommonHotfix(args("is_market", 1))
                .compose(RxUtil.<HttpResult<HotfixModel>>retry2())
                .compose(RxUtil.<HttpResult<HotfixModel>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<HotfixModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<HotfixModel> result) {
                        HotfixModel hotfix = result.getData();
                        if (mRootView == null || result.getRet() != 0 || hotfix == null) return;
                        // All three must hold: the hotfix targets exactly the installed version
                        // code, has a download address, and its hf_version is above the value
                        // under hotfix_version (0 when none is stored). Example: stored 3 and
                        // served 4 for this version downloads; served 3 does nothing.
                        if (EAppManager.getInstance().getVersionCode(mRootView.getActivity()) == hotfix.getApp_version()
                                && !StringUtils.isEmpty(hotfix.getHf_url())
                                && hotfix.getHf_version() > DataHelper.getIntergerSF(mRootView.getActivity(), "hotfix_version", 0)) {
                            // The download is handed to EAppManager; nothing is written to
                            // hotfix_version here.
                            EAppManager.getInstance().downloadHotfixApk(hotfix.getHf_url());
                        }
                    }
                });
    }

    /**
     * Wraps one parameter as the request's args field, whose value is itself a JSON string.
     * Example: args("city_id", 12) gives a one-entry map from args to {"city_id":12}.
     */
    private static Map<String, Object> args(String name, Object value) {
        HashMap<String, Object> uiHashMap = new HashMap<>(1);
        HashMap<String, Object> restHashMap = new HashMap<>(1);
        uiHashMap.put(name, value);
        restHashMap.put("args", GsonUtil.getGson().toJson(uiHashMap));
        return restHashMap;
    }
}
