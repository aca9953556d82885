/*
 * Presenter for the home screen: it sends network requests, turns the responses into view calls,
 * and keeps a little shared state. Most request methods build their arguments, often a city_id map
 * that Gson serializes into a single "args" entry. They pipe the call through retry2 and
 * applySchedulers, and in an ErrorHandleSubscriber they act only when ret is 0. getUserInfo caches
 * its result and marks its request path in beingReadys; ready2Go reads those flags. requestAD and
 * isBalanceDone compare a stored per-user date string with today, and grayscale_control writes a
 * boolean preference. getHotfix goes from a version check to a background download, then
 * writeFileToLocal, then a patch install on the main thread.
 */
package com.wellaria.zenverex.eclient.main.mvp.persenter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.NewHomeGrayBean;
import com.wellaria.zenverex.common.entity.UseVehicleModel;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.EUrlParseUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.mvp.contract.HomeFragmentContract;
import com.wellaria.zenverex.eclient.main.mvp.model.api.MainApiService;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomeFragmentADModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;
import com.wellaria.zenverex.model.HotfixModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.NoticeModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.RechargeADModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.SendBillOrderModel;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.data.net.RetrofitUrlManager;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxLifecycleUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import gnet.android.http.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * MVP HomeFragment
 */

@ActivityScope
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.Model, HomeFragmentContract.View> {

    /**
     * Every subscriber in this class is built with this handler; each overridden onError calls
     * super.onError, which passes the error to it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Readiness flags keyed by request path. Only iAmReady writes to this map, and it always
     * writes true, so a missing key means the request has not succeeded yet.
     */
    private final Map<String, Boolean> beingReadys = new HashMap<>();

    /**
     * Java runs this initializer after super(model, rootView) returns, so it sees whatever the
     * base constructor stored in mRootView. This service carries the home-screen calls: popups,
     * notices, operation slots, recharge ads, invoices, send-bill lists, hotfix, gray-scale
     * control and the project checks.
     */
    MainApiService mainApiService = ZenverexUtils.obtainAppComponentFromContext(mRootView.getActivity())
            .repositoryManager()
            .obtainRetrofitServiceCompatGNet(MainApiService.class);

    /**
     * Built from the same repository manager as mainApiService, but for the AppHttpUrl interface.
     * It serves the user-info, city-info, wallet, coupon, car-use-report and createEpCheck calls.
     */
    AppHttpUrl apiService = ZenverexUtils.obtainAppComponentFromContext(mRootView.getActivity())
            .repositoryManager()
            .obtainRetrofitServiceCompatGNet(AppHttpUrl.class);

    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
        // The two service fields above are initialized right after this call and before the rest
        // of the constructor body.
        super(model, rootView);
    }

    /**
     * 是否能否创建项目
     */
    public void canCreateEp(){
        // The response is a raw JsonObject. Success is ret 0, the convention every handler in this
        // class checks.
        mainApiService.canCreateEp()
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();
                            // The view is called only when can_create is a non-empty string. Any
                            // other non-zero ret, or an empty value, leaves the view unchanged.
                            String canCreate = data.getAsJsonPrimitive("can_create").getAsString();
                            if(!StringUtils.isEmpty(canCreate)){
                                mRootView.canCreateEpSuccess(canCreate);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    public void canCreateEpCheck() {
        // This call and canCreateEp reach different services: apiService here, mainApiService
        // there.
        apiService.createEpCheck()
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();
                            // The server's "type" integer goes to the view unchanged.
                            int type = data.getAsJsonPrimitive("type").getAsInt();
                            mRootView.setCreateType(type);
                        }
                        // The refresh indicator is stopped for every response, whatever its ret,
                        // and in onError below. A pull-to-refresh that triggered this call
                        // therefore always ends.
                        mRootView.swipeRefreshEnd();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.swipeRefreshEnd();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 功能灰度控制
     */
    public void getGrayControl(String key,int cityId){
        // Unlike most requests here, key and city_id are sent as a flat map rather than wrapped in
        // an "args" JSON string.
        HashMap<String, Object> cityArgs = new HashMap<>();
        cityArgs.put("key",key);
        cityArgs.put("city_id",cityId);
        mainApiService.getGrayControl(cityArgs)
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();
                            data.getAsJsonPrimitive("control").getAsInt();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    public void getUserInfo() {
        // This call attaches the io and main-thread schedulers directly instead of using
        // applySchedulers(mRootView). retry2 is composed after observeOn.
        apiService.userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<UserInfoMdel>>retry2())
                .subscribe(new ErrorHandleSubscriber<HttpResult<UserInfoMdel>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<UserInfoMdel> result) {
                        // The callback can arrive after the view is gone, so it returns early in
                        // that case.
                        if (mRootView == null) return;
                        if (result.getRet() == 0) {
                            UserInfoMdel userInfoMdel = result.getData();
                            mRootView.setHomeUserInfo(userInfoMdel);
                            // The model goes into the view's cache under its request path, and
                            // that path is then marked ready. After one successful response,
                            // ready2Go with this path returns true and getCache with the same key
                            // returns the model.
                            cache("?_m=user&_a=info",userInfoMdel);
                            iAmReady("?_m=user&_a=info");

                        } else if (result.getRet() == 10003){
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showRequestError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            // Network failures show the generic network_error string, but only
                            // while the view still exists.
                            mRootView.showRequestError(mRootView.getActivity().getString(R.string.network_error));
                        }
                    }

                    // Overridden with an empty body, so the base subscriber's completion handling
                    // does not run for this request.
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 用户协议
     */
    public void userAgreement() {
        // onNext does not read the response. Only failures have any visible effect, and they go
        // through super.onError to mErrorHandler.
        mainApiService.userAgreement()
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 异步获取城市车型文案
     *
     * @param cityId     城市id
     * @param cityName   城市名称
     * @param isSwitchCity 是否切换城市
     */
    public void requestCityInfoItem(int cityId, String cityName, boolean isSwitchCity) {
        Timber.tag(TAG).w("requestCityInfoItem");
        // The arguments come from getCityInfoItem: a flat map holding city_id and four
        // fetch/revision flags set to 1.
        apiService.cityInfo(getCityInfoItem( cityId))
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();
                            // The nested "city_info_item" object is mapped onto CityInfoItem
                            // through a TypeToken.
                            CityInfoItem cityInfoItem = GsonUtil.getGson().fromJson(data.getAsJsonObject("city_info_item"), new TypeToken<CityInfoItem>() {
                            }.getType());
                            // When the city was switched, the view gets the item together with the
                            // new id and name. Otherwise it only refreshes the vehicle data for
                            // the current city.
                            if(isSwitchCity){
                                mRootView.setCityInfoItem(cityInfoItem, cityId, cityName);
                            }else{
                                mRootView.refreshCityVechile(cityInfoItem);
                            }
                        } else if (result.getRet() == 10008) {
                            mRootView.showRequestError(result.getMsg());
                        }else if (result.getRet() == 10013) {
                            mRootView.showRequestError(result.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showRequestError(mRootView.getActivity().getString(R.string.network_error));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }


    /**
     * 请求广告信息
     *
     * @param cityId
     */
    public void requestAD(int cityId) {
        // The preference key combines the stored userTel with the city, so the once-a-day rule
        // applies per user and per city. For example, userTel "u1" and cityId 5 give the key
        // "ad_tips_date_u1_5".
        final String ad_tips_date = String.format("%s_%s_%s", "ad_tips_date", DataHelper.getStringSF(mRootView.getActivity(), "userTel", ""), cityId);
        String sf_ad_tips_date = DataHelper.getStringSF(mRootView.getActivity(), ad_tips_date, "");
        // Same yyyy-MM-dd pattern as isBalanceDone. This formatter is also handed to
        // goToAdActivity. This method only reads the stored date and never writes it.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // With no stored date the request always goes out. When the stored string equals today's
        // formatted date, the method returns before any network call.
        if (!StringUtils.isEmpty(sf_ad_tips_date)) {
            String today = sdf.format(new Date());
            boolean show = !today.equals(sf_ad_tips_date);
            if (!show)//为false，弹框已经弹过了
                return;
        }
        mainApiService.getHomePopup(getCityParam(cityId))
                .compose(RxUtil.<HttpResult<HomePopupModel>>retry2())
                .compose(RxUtil.<HttpResult<HomePopupModel>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<HomePopupModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<HomePopupModel> result) {
                        if (result.getRet() == 0) {
                            final HomePopupModel homePopupModel= result.getData();
                            // A success with no data shows nothing.
                            if(homePopupModel == null)
                                return;
                            if (!TextUtils.isEmpty(homePopupModel.getJump_url())) {//url
                                // The type comes from the jump URL's "type" parameter, or -1 when
                                // there are no parameters or no type. A non-numeric type makes
                                // Integer.parseInt throw.
                                Map<String, String> params = EUrlParseUtil.getJumpUrlParams(homePopupModel.getJump_url());
                                int type = (params != null && params.get("type") != null) ? Integer.parseInt(params.get("type")) : -1;
                                homePopupModel.setType(type);
                                // The "content" parameter must be JSON whose "url" field holds a
                                // URL-encoded string. For example, "a%2Fb" decodes to "a/b" and is
                                // stored as web_url. A JSONException is printed, and web_url keeps
                                // its old value.
                                if(params != null && params.containsKey("content") && !TextUtils.isEmpty(params.get("content"))) {
                                    String content = params.get("content");
                                    try {
                                        JSONObject jsonObject = new JSONObject(content);
                                        String urlEncode = jsonObject.getString("url");
                                        String decode = URLDecoder.decode(urlEncode);
                                        homePopupModel.setWeb_url(decode);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The popup is opened only after Glide has finished loading the poster
                            // into this target. Without an image URL, or when the load fails,
                            // goToAdActivity is never called.
                            if(!TextUtils.isEmpty(homePopupModel.getPopup_image())) {//海报url
                                SimpleTarget target = new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        // The ad screen gets the formatter, the parsed model and
                                        // the city.
                                        mRootView.goToAdActivity(sdf,homePopupModel,cityId);
                                    }
                                };
                                Glide.with(mRootView.getActivity()).load(homePopupModel.getPopup_image()).into(target);
                            }

                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 获取首页通知列表
     *
     */
    public void requestNotice(int cityId) {
        // Arguments are nested: the inner map is serialized by Gson into the single "args" value.
        // For example, cityId 5 gives args {"city_id":5}. The result matches what getCityParam
        // builds.
        HashMap<String, Object> uiHashMap = new HashMap<>();
        HashMap<String, Object> restHashMap = new HashMap<>();
        uiHashMap.put("city_id", cityId);
        restHashMap.put("args", GsonUtil.getGson().toJson(uiHashMap));
        mainApiService.getNoticeList(restHashMap)
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        // The refresh stops before ret is checked, so every response ends it.
                        // onError also ends it, before delegating.
                        mRootView.swipeRefreshEnd();
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();
                            // The notice entries are read from the "list" array.
                            ArrayList<NoticeModel> homeNoticeModels = GsonUtil.getGson().fromJson(data.getAsJsonArray("list"), new TypeToken<ArrayList<NoticeModel>>() {
                            }.getType());
                            // When the list cannot be parsed to a value, the view is not updated.
                            if (homeNoticeModels == null) {
                                return;
                            }
                            // Each notice gets the same jump-URL treatment as the popup in
                            // requestAD. Type defaults to -1, and the decoded web_url comes from
                            // the content JSON.
                            for (NoticeModel homeNoticeModel : homeNoticeModels) {
                                Map<String, String> jumpUrlParams = EUrlParseUtil.getJumpUrlParams(homeNoticeModel.getJump_url());
                                int type = (jumpUrlParams != null && jumpUrlParams.get("type") != null) ? Integer.parseInt(jumpUrlParams.get("type")) : -1;
                                homeNoticeModel.setType(type);
                                if(jumpUrlParams != null && jumpUrlParams.containsKey("content") && !TextUtils.isEmpty(jumpUrlParams.get("content"))) {
                                    String content = jumpUrlParams.get("content");
                                    try {
                                        JSONObject jsonObject = new JSONObject(content);
                                        String urlEncode = jsonObject.getString("url");
                                        String decode = URLDecoder.decode(urlEncode);
                                        homeNoticeModel.setWeb_url(decode);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            mRootView.setHomeNoticeList(homeNoticeModels);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.swipeRefreshEnd();
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }



    /**
     * 获取参数
     * @param cityId
     * @return
     */
    private Map<String, Object> getCityParam(int cityId) {
        // Initial capacity 1 fits the single entry. cityId 5 yields {"args":"{\"city_id\":5}"}.
        HashMap<String, Object> uiHashMap = new HashMap<>(1);
        HashMap<String, Object> restHashMap = new HashMap<>(1);
        uiHashMap.put("city_id", cityId);
        restHashMap.put("args", GsonUtil.getGson().toJson(uiHashMap));
        return restHashMap;
    }

    /**
     * 首页运营位列表
     */
    public void requestHomeFragmentAD(int cityId) {
        // The operation-slot list is decoded the same way as the notice list, but this call does
        // not touch the refresh indicator.
        mainApiService.getHomeAdList(getCityParam(cityId))
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();
                            ArrayList<HomeFragmentADModel> homeFrgmentADModels = GsonUtil.getGson().fromJson(data.getAsJsonArray("list"), new TypeToken<ArrayList<HomeFragmentADModel>>() {
                            }.getType());
                            if (homeFrgmentADModels == null) {
                                return;
                            }
                            // Each slot's type and web_url are derived from its jump_url exactly
                            // as for notices.
                            for (HomeFragmentADModel homeFrgmentADModel : homeFrgmentADModels) {
                                Map<String, String> jumpUrlParams = EUrlParseUtil.getJumpUrlParams(homeFrgmentADModel.getJump_url());
                                int type = (jumpUrlParams != null && jumpUrlParams.get("type") != null) ? Integer.parseInt(jumpUrlParams.get("type")) : -1;
                                homeFrgmentADModel.setType(type);
                                if(jumpUrlParams != null && jumpUrlParams.containsKey("content") && !TextUtils.isEmpty(jumpUrlParams.get("content"))) {
                                    String content = jumpUrlParams.get("content");
                                    try {
                                        JSONObject jsonObject = new JSONObject(content);
                                        String urlEncode = jsonObject.getString("url");
                                        String decode = URLDecoder.decode(urlEncode);
                                        homeFrgmentADModel.setWeb_url(decode);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            mRootView.setHomeFragmentADList(homeFrgmentADModels);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 我的钱包
     */
    public void getWalletDetail() {
        apiService.getWalletDetail()
                .compose(RxUtil.<HttpResult<WalletDetailModel>>retry2())
                .compose(RxUtil.<HttpResult<WalletDetailModel>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<WalletDetailModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<WalletDetailModel> result) {
                        // The loading indicator is hidden for every response, before ret is
                        // checked.
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            WalletDetailModel walletDetailModel = result.getData();
                            if(walletDetailModel == null) return;
                            // Passing -1 as the second argument pairs with getCoupon, which passes
                            // null as the model and a real coupon count.
                            mRootView.setWalletDetailData(walletDetailModel, -1);
                        } else {
                            // Non-zero codes show the server's message, or the network_error
                            // string when that message is empty.
                            String msg = StringUtils.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(R.string.network_error) : result.getMsg();
                            mRootView.showRequestError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        // hideLoading is called before the error message, so the indicator never
                        // stays up after a failure.
                        mRootView.showRequestError(mRootView.getActivity().getString(R.string.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 优惠券张数
     */
    public void getCoupon(boolean isAdmin) {
        // The arguments come from getCouponListArgs: {"args":"{\"type\":1}"}.
        apiService.vanOrderCouponList(getCouponListArgs())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();
                            int totalCoupon = 0;
                            // record_total is read as a string and parsed. When it is absent, the
                            // count stays 0 and 0 is still reported.
                            if(data.has("record_total")) {
                                totalCoupon = Integer.parseInt(data.getAsJsonPrimitive("record_total").getAsString());
                            }
                            // When isAdmin is true, the count goes through setWalletDetailData
                            // with a null model. Otherwise it goes to setCouponData.
                            if (isAdmin) {
                                mRootView.setWalletDetailData(null, totalCoupon);
                            } else {
                                mRootView.setCouponData(totalCoupon);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }


    /**
     * 充值的广告配置
     */
    public void requestRechargeAD(int cityId) {
        // The inner args carry type 1 and the city id, and are serialized into a single "args"
        // string.
        HashMap<String, Object> uiHashMap = new HashMap<>();
        HashMap<String, Object> restHashMap = new HashMap<>();
        uiHashMap.put("type", 1);
        uiHashMap.put("city_id", cityId);
        restHashMap.put("args", GsonUtil.getGson().toJson(uiHashMap));

        mainApiService.getHomeRechargeAdList(restHashMap)
                .compose(RxUtil.<HttpResult<RechargeADModel>>retry2())
                .compose(RxUtil.<HttpResult<RechargeADModel>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<RechargeADModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<RechargeADModel> result) {
                        if (result.getRet() == 0) {
                            RechargeADModel rechargeADModel = result.getData();
                            if(rechargeADModel == null) return;
                            // The recharge ad's single jump_url is parsed the same way as the list
                            // items in requestNotice.
                            Map<String, String> jumpUrlParams = EUrlParseUtil.getJumpUrlParams(rechargeADModel.getJump_url());
                            int type = (jumpUrlParams != null && jumpUrlParams.get("type") != null) ? Integer.parseInt(jumpUrlParams.get("type")) : -1;
                            rechargeADModel.setType(type);
                            if(jumpUrlParams != null && jumpUrlParams.containsKey("content") && !TextUtils.isEmpty(jumpUrlParams.get("content"))) {
                                String content = jumpUrlParams.get("content");
                                try {
                                    JSONObject jsonObject = new JSONObject(content);
                                    String urlEncode = jsonObject.getString("url");
                                    String decode = URLDecoder.decode(urlEncode);
                                    rechargeADModel.setWeb_url(decode);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The page_content array is copied into a list. A null array gives an
                            // empty list, so content_list is never null when the view receives the
                            // model.
                            ArrayList<String> contentList = new ArrayList<>();
                            if(rechargeADModel != null && rechargeADModel.getPage_content() != null) {
                                String[] pageContents = rechargeADModel.getPage_content();
                                for(String pageContent : pageContents) {
                                    contentList.add(pageContent);
                                }
                            }
                            rechargeADModel.setContent_list(contentList);
                            mRootView.setRechargeADData(rechargeADModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }


    /**
     * 发票
     */
    public void requestInvoice() {
        mainApiService.getCanInvoiceTotal()
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            int total = 0;
                            JsonObject data = result.getData();
                            // Unlike getCoupon, nothing is sent to the view when "total" is
                            // absent. With ret 0 and no total, the invoice display keeps its
                            // earlier value.
                            if(data.has("total")) {
                                total = Integer.parseInt(data.getAsJsonPrimitive("total").getAsString());
                                mRootView.setInvoiceData(total);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 服务中的用车报告
     */
    public void requestUseVehicle () {
        apiService.getCarUseReport()
                .compose(RxUtil.<HttpResult<UseVehicleModel>>retry2())
                .compose(RxUtil.<HttpResult<UseVehicleModel>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<UseVehicleModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<UseVehicleModel> result) {
                        if (result.getRet() == 0) {
                            final UseVehicleModel useVehicleModel = result.getData();
                            // A success with null data leaves the view unchanged.
                            if(useVehicleModel == null) return;
                            mRootView.setUseVehicleData(useVehicleModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }


    /**
     * 发单列表
     */
    public void requestSendBillOrderData() {
        mainApiService.getSendBillList()
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .compose(RxUtil.<HttpResult<JsonObject>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();
                            // The orders are read from "list", and the server time from
                            // "timestamp".
                            List<SendBillOrderModel> sendBillOrderList = GsonUtil.getGson().fromJson(data.getAsJsonArray("list"), new TypeToken<List<SendBillOrderModel>>() {}.getType());
                            String string = data.getAsJsonPrimitive("timestamp").getAsString();
                            // The server sends seconds, and the view gets milliseconds. For
                            // example, "12" becomes 12000.
                            long timestamp = Long.parseLong(string) * 1000;
                            // Every order is stamped with the same server time, so countdowns are
                            // measured from one reference.
                            for (SendBillOrderModel model : sendBillOrderList) {
                                model.setSystemTime(timestamp);
                            }
                            // 展示数据
                            mRootView.showSendBillOrderData(sendBillOrderList, timestamp);
                            // The cache file is cleared only after the view has been given an
                            // empty list.
                            if(sendBillOrderList.size() <= 0) {
                                OrderDetailInfoMPaasHelperKt.clearCacheFile();
                            }
                        } else if(result.getRet() != 10003){
                            mRootView.showRequestError(result.getMsg());
                        }
                        // Runs for every response, so the refresh indicator always stops. onError
                        // below also stops it.
                        mRootView.swipeRefreshEnd();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.swipeRefreshEnd();
                        mRootView.showRequestError(mRootView.getActivity().getString(R.string.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 判断是否弹过余额提示
     * @return
     */
    private boolean isBalanceDone () {
        // 余额不足弹窗是否已弹
        final String sf_balance_warning_date = DataHelper.getStringSF(mRootView.getActivity(), "balance_warning_date_"+
                DataHelper.getStringSF(mRootView.getActivity(), "userTel", ""), "");
        // The yyyy-MM-dd pattern matches requestAD, so the stored value and today's date are
        // compared as plain strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // With no stored date the warning is treated as not shown. Otherwise the result is true
        // only when the stored date equals today.
        if(!StringUtils.isEmpty(sf_balance_warning_date)) {
            String today = sdf.format(new Date());
            return today.equals(sf_balance_warning_date);
        }
        return false;
    }

    /**
     * 余额不足提醒
     */
    public void balanceWarningAndWalletDetail() {
        // The same wallet request and handling as getWalletDetail, except that the loading
        // indicator is never hidden. This method does not consult isBalanceDone.
        apiService.getWalletDetail()
                .compose(RxUtil.<HttpResult<WalletDetailModel>>retry2())
                .compose(RxUtil.<HttpResult<WalletDetailModel>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<WalletDetailModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<WalletDetailModel> result) {
                        if (result.getRet() == 0) {
                            WalletDetailModel walletDetailModel = result.getData();
                            if(walletDetailModel == null) return;
                            mRootView.setWalletDetailData(walletDetailModel, -1);
                        } else {
                            String msg = StringUtils.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(R.string.network_error) : result.getMsg();
                            mRootView.showRequestError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showRequestError(mRootView.getActivity().getString(R.string.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 获取热修复补丁信息
     */
    public void getHotfix() {
        // The inner args are {"is_market":2}, serialized into a single "args" string.
        HashMap<String, Object> uiHashMap = new HashMap<>();
        Map<String, Object> restHashMap  = new HashMap<>();
        uiHashMap.put("is_market", 2);
        restHashMap.put("args", GsonUtil.getGson().toJson(uiHashMap));

        mainApiService.vanCommonHotfix(restHashMap)
                .compose(RxUtil.<HttpResult<HotfixModel>>retry2())
                .compose(RxUtil.<HttpResult<HotfixModel>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<HotfixModel>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<HotfixModel> result) {
                        if (result.getRet() == 0) {
                            HotfixModel hotfixModel = result.getData();
                            if(hotfixModel == null) return;
                            // The view gets the model before any version checks, even when no
                            // download follows.
                            mRootView.setHotfixModel(hotfixModel);
                            //version_code相同
                            if(EAppManager.getInstance().getVersionCode(mRootView.getActivity()) == hotfixModel.getApp_version()) {
                                //获取到热修复包下载地址且热修复包版本号hf_version号比现在使用的大，则下载
                                if(!StringUtils.isEmpty(hotfixModel.getHf_url()) && hotfixModel.getHf_version() > DataHelper.getIntergerSF(mRootView.getActivity(), "hotfix_version", 0)) {
                                    // A fixed file in the app's files directory. Each download
                                    // overwrites the previous patch.
                                    final String filePath = mRootView.getActivity().getFilesDir().getAbsoluteFile() + "/patch_signed_7zip.apk";
                                    String apk = hotfixModel.getHf_url();
                                    RetrofitUrlManager.getInstance();
                                    // The URL is passed with the "#url_ignore" suffix appended.
                                    final String downLoadUrl = apk + "#url_ignore";
                                    // The download and the disk write in map both run on the io
                                    // scheduler. The result is delivered on the main thread and is
                                    // tied to the view's destroy lifecycle.
                                    mModel.downloadFile(downLoadUrl)
                                            .subscribeOn(Schedulers.io())
                                            .map(new Function<ResponseBody, Boolean>() {
                                                @Override
                                                public Boolean apply(ResponseBody responseBody) throws Exception {
                                                    return writeFileToLocal(responseBody, filePath, downLoadUrl);
                                                }
                                            })
                                            .compose(RxLifecycleUtils.<Boolean>bindToLifecycleDestory(mRootView))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                                                @Override
                                                public void onNext(Boolean isApk) {
                                                    // A false or null result from writeFileToLocal skips
                                                    // the install.
                                                    if (!Boolean.TRUE.equals(isApk)) return;
                                                    // The written file path goes to Tinker. The
                                                    // hotfix_version preference compared above is only
                                                    // read here.
                                                    TinkerInstaller.onReceiveUpgradePatch(mRootView.getActivity(), filePath);
                                                }

                                                @Override
                                                public void onError(Throwable t) {
                                                    super.onError(t);
                                                }
                                            });
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Returns true once the whole body has been copied to filePath, and false if any exception is
     * thrown along the way. In that case the trace is printed and the file may be partly written.
     */
    private boolean writeFileToLocal(ResponseBody responseBody, String filePath, String downloadUrl) {
        try {
            if (TextUtils.isEmpty(filePath.substring(filePath.lastIndexOf("/")))) {
                new Exception("the filePath must contain file name");
            }
            File file = new File(filePath);
            // The file is created if missing. The FileOutputStream below truncates any existing
            // content.
            if (!file.exists()) {
                file.createNewFile();
            }
            InputStream inputStream = responseBody.byteStream();
            FileOutputStream fileOutputStream = null;
            BufferedInputStream bufferedInputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                bufferedInputStream = new BufferedInputStream(inputStream);

                int temp;
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1. Each write uses the count
                // actually read, so the last short chunk is not padded.
                for (;(temp = bufferedInputStream.read(buffer)) != -1; ) {
                    fileOutputStream.write(buffer, 0, temp);
                }

                fileOutputStream.flush();
            } finally {
                // The nested finally blocks close the output stream, then the buffered stream,
                // then the raw body stream. The input streams are closed even if closing the
                // output throws.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } finally {
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    inputStream.close();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 发送站内信后通知刷新收件箱数量
     */
    @SuppressWarnings("unused")
    private void vanExmailSend() {
        // The response here is a bare JsonObject, not an HttpResult, so its content is not
        // checked.
        mainApiService.vanExmailSend(getExmailSendArgs())
                .compose(RxUtil.<JsonObject>retry2())
                .compose(RxUtil.<JsonObject>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject result) {
                        // Any response posts an empty string on the "action_refresh_inbox_number"
                        // EventBus tag. Subscribers to that tag then refresh the inbox count.
                        EventBus.getDefault().post("", "action_refresh_inbox_number");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void grayscale_control() {
        HashMap<String, Object> uiMap = new HashMap<>();
        Map<String, Object> restMap = new HashMap<>();
        uiMap.put("grayscaleKey", "app_home_apge");
        // Serialized with a new Gson instance rather than GsonUtil's shared one.
        restMap.put("args", new Gson().toJson(uiMap));
        mainApiService.grayScaleControl(restMap)
                .compose(RxUtil.<HttpResult<NewHomeGrayBean>>retry2())
                .compose(RxUtil.<HttpResult<NewHomeGrayBean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<NewHomeGrayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<NewHomeGrayBean> result) {
                        // The preference takes the server's gray-scale result only when ret is 0
                        // and data is present.
                        if (result.getRet() == 0 && result.getData() != null) {
                            HllLog.iOnline("获取设置新版首页灰度控制："+result.getData().isGrayscaleResult());
                            DataHelper.setBooleanSF(mRootView.getActivity(), "newhome_gray_control", result.getData().isGrayscaleResult());
                        } else {
                            HllLog.iOnline("获取设置新版首页灰度控制："+false);
                            HllLog.iOnline("获取设置新版首页灰度控制msg："+result.getMsg());
                            // Any other result stores false, as does a network failure in onError.
                            // A failed call therefore turns the new-home flag off rather than
                            // keeping its last value.
                            DataHelper.setBooleanSF(mRootView.getActivity(), "newhome_gray_control", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HllLog.iOnline("获取设置新版首页灰度控制："+false);
                        HllLog.iOnline("获取设置新版首页灰度控制msg："+e.toString());
                        DataHelper.setBooleanSF(mRootView.getActivity(), "newhome_gray_control", false);
                    }
                });
    }

    /**
     * Produces {"args":"{\"tpl_id\":6}"} for vanExmailSend.
     */
    private Map<String, Object> getExmailSendArgs() {
        HashMap<String, Object> uiHashMap   = new HashMap<>();
        Map<String, Object> restHashMap      = new HashMap<>();
        uiHashMap.put("tpl_id", 6);
        restHashMap.put("args", GsonUtil.getGson().toJson(uiHashMap));
        return restHashMap;
    }

    /**
     * A flat, unwrapped map with city_id and four flags, each set to 1, that requestCityInfoItem
     * sends as is.
     */
    private static Map<String, Object> getCityInfoItem(int cityId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("city_id", cityId);
        hashMap.put("fetch_vehicle_price", 1);
        hashMap.put("fetch_spec_req", 1);
        hashMap.put("fetch_vehicle_std", 1);
        hashMap.put("revision", 1);
        return hashMap;
    }

    /**
     * Produces {"args":"{\"type\":1}"} for getCoupon.
     */
    private static Map<String, Object> getCouponListArgs() {
        HashMap<String, Object> uiHashMap = new HashMap<>();
        Map<String, Object> restHashMap = new HashMap<>();
        uiHashMap.put("type", 1);
        restHashMap.put("args", GsonUtil.getGson().toJson(uiHashMap));
        return restHashMap;
    }
    /**
     * Marks a request path as completed. It is called only after getUserInfo succeeds.
     */
    private void iAmReady(String key){
        beingReadys.put(key, true);
    }

    /**
     * Null or empty keys return true. Otherwise every key must map to TRUE. For example,
     * ready2Go("?_m=user&_a=info") is false until getUserInfo has succeeded.
     */
    public boolean ready2Go(String... keys) {
        if(keys != null && keys.length > 0) {
            for(String key : keys) {
                boolean isReady = Boolean.TRUE.equals(beingReadys.get(key));
                if(!isReady) {
                    return false;
                }
            }
        }
        return true;
    }

    public void cache(String key,Object value){
        // Stores the value in the cache the view provides, under the given key. A repeated key
        // replaces the value through the cache's put.
        mRootView.provideCache().put(key,value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCache(String key){
        Object cache = mRootView.provideCache().get(key);
        if(null != cache){
            return (T)cache;
        }
        return null;
    }
}
