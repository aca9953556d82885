/*
 * Runs the one-tap login screen. It reads pre-fetched login data from the launching intent and
 * shows the number with its protocol name and link. On a confirmed click it runs FlyVerify, sends
 * the result to the server through LoginApiUtils, and either completes login or falls back to an
 * SMS code request. When the intent has no usable pre-fetch data, it hands off to
 * verification-code login at once. A successful login fetches enterprise version info, stores
 * several flags in KVManager, and then opens a version web page or HomeActivity through goToHome,
 * which clears the task and posts the event that closes this screen. EventBus tag subscriptions
 * let other screens close it, send it home or retry one-tap login, and the static phoneNumber
 * carries the number between the result handler, the SMS request and the next screens.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.newloginview;

import event.RetryLoginEvent;

import app.res.StringIds;
import app.res.LoginLayoutRes;
import app.res.ResourceIds;
import app.res.DrawableIds;

import app.login.component.NewLoginComponent;

import distribution.mvp.PlainView;

import router.RouteNavigator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.peldevo.verify.FlyVerify;
import cn.peldevo.verify.common.callback.OperationCallback;
import cn.peldevo.verify.common.exception.VerifyException;
import cn.peldevo.verify.pure.entity.VerifyResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.lib.unilog.UniLog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.auth.WechatAuthCallback;
import com.wellaria.zenverex.common.auth.WechatAuthManager;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.EpAppVersionInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OneLoginPreData;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.mvp.ViewNavigator;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.uniweb.utils.HllUniwebUtils;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.common.utils.StatusBarUtil;
import com.wellaria.zenverex.eclient.module_login.R2;
import com.wellaria.zenverex.eclient.module_login.common.OneClickLoginResultHandler;
import com.wellaria.zenverex.eclient.module_login.constants.ELoginType;
import com.wellaria.zenverex.eclient.module_login.manager.LoginNavigation;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginPresenter;
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.view.NewLoginAgreementView;
import com.wellaria.zenverex.eclient.module_login.mvp.view.NewLoginBottomView;
import com.wellaria.zenverex.eclient.module_login.utils.GlideUtils;
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.HashMap;

import app.click.FastClickDispatcher;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Title:新版登录
 */
@Route(path = "/login/NewLoginActivity")
public class NewLoginActivity extends LoginModuleBaseActivity<NewLoginPresenter> implements PlainView, FastListener, NewLoginBottomView.OnItemClickListener, View.OnLongClickListener {

    /**
     * Tag for the one-tap log lines; static so the auth callback and the static getLogTag can
     * reach it without an instance.
     */
    public static String logTag="NewLoginActivity";
    @BindView(R2.id.bottomView)
    public NewLoginBottomView bottomView;
    @BindView(R2.id.btn_confirm_login)
    public Button btn_confirm_login;//一键登陆按钮
    @BindView(R2.id.tv_other_phone_login)
    public TextView tvOtherPhoneLogin;
    @BindView(R2.id.loginAgreementView)
    public NewLoginAgreementView loginAgreementView; //协议
    @BindView(R2.id.progress)
    public ProgressBar progress;//转菊花使用
    @BindView(R2.id.tel_tv)
    public TextView tel_tv;//手机号码
    @BindView(R2.id.iv_login_top)
    public ImageView iv_login_top;
    /**
     * Set only by the agreement view's listener callbacks or by setAgreementChecked. It is
     * forwarded as the agreement flag in the SMS code request and in the code-input screen's
     * bundle.
     */
    public boolean agreementChecked;//是否勾选协议


    /**
     * Builds the injection component from the app-wide component, with this activity as its
     * module, and injects into this instance.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Every method brackets its body with AppMethodBeat.i and AppMethodBeat.o using one shared
        // id. Any early return calls o first, as initPhoneData and onLongClick do, so the pair
        // stays balanced.
        AppMethodBeat.i(4815684);
        NewLoginComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
        AppMethodBeat.o(4815684);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout; the @BindView fields above bind to views inside it.
        return LoginLayoutRes.fragment_new_login;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(4792219);
        super.onCreate(bundle);
        // Makes the status bar transparent right after base creation; initStatusBarTransparent
        // later adjusts the window flags further.
        StatusBarUtil.transparencyBar(this);
        AppMethodBeat.o(4792219);
    }

    /**
     * 手机号码
     */
    public static String phoneNumber="";

    /**
     * phoneNumber is static, so every instance shares it and it outlives this activity. It starts
     * empty, is reset and refilled from phone_no in handleVerifyResult, and is read by
     * requestSmsCode, jumpToInputCodeFragment and onLoginTypeSelected.
     */
    public static String getPhoneNumber() {
        return phoneNumber;
    }

    public static void setPhoneNumber(String phoneNumber) {
        NewLoginActivity.phoneNumber = phoneNumber;
    }
    /**
     * The display number from OneLoginPreData, shown in tel_tv; the SMS request uses phoneNumber
     * instead.
     */
    public String virtualNumber="";

    /**
     * 协议名称和地址
     */
    public String protocolName="";
    /**
     * protocolName and protocolUrl are filled together from OneLoginPreData in initPhoneData and
     * passed as a pair to the agreement view.
     */
    public String protocolUrl="";

    /**
     * 信息变量接受
     */
    public String appLinkRoute = "";
    /**
     * Comes from the login_jump_type extra, defaulting to an empty string. It is attached as
     * button_source to each exposure report and handed to the agreement view.
     */
    public String loginJumpType;

    /**
     * Reads the launch extras first, then sets up the window, debug hooks and one-tap data. After
     * that it wires the click listeners and reports page exposure, in that order.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle bundle) {
        AppMethodBeat.i(4796109);
        HllLog.i("LoginActivity = " + getTaskId());
        Bundle bundleIntent = getIntent().getExtras();
        if (bundleIntent != null) {
            // An absent key yields null here, replacing the field's empty-string default; goToHome
            // tests it with EStringUtil.isEmpty.
            appLinkRoute = bundleIntent.getString("intent_app_link_route", null);
            loginJumpType = bundleIntent.getString("login_jump_type","");
            String tips = bundleIntent.getString("quit_login_tips", "");
            if (!EStringUtil.isEmpty(tips)) {
                HllToast.showShortToast(tips);
            }
        }


        // This step also calls EActivityManager.returnToHomePage and posts orderdetail_close, so
        // it changes more than the status bar.
        initStatusBarTransparent();

        bindDebugLongClick();

        // initPhoneData may already have routed to code login, but initData still goes on to set
        // up the rest of the screen.
        initPhoneData();

        //运营模块曝光
        if (!EStringUtil.isEmpty(ESharedUtil.getMeta().getImages_url_ist().getLogin_top_img_url())) {
            // Runs only when the meta config has a top image URL. bg_login_top is passed for both
            // fallback drawables, and a marketing-module exposure is then reported under
            // login_page_act.
            GlideUtils.Companion.loadAndResizeImage(this, ESharedUtil.getMeta().getImages_url_ist().getLogin_top_img_url(),iv_login_top, DrawableIds.bg_login_top, DrawableIds.bg_login_top);

            HashMap<String,Object> map=new HashMap<>();
            map.put("act_type","营销模块曝光");
            if (!EStringUtil.isEmpty(loginJumpType))
                map.put("button_source",loginJumpType);
            ESensorsDataUtil.reportSensorsData("login_page_act",map);
        }

        //初始化一键登陆页面
        bottomView.setButton(ELoginType.ONEKEY.getValue());
        // Button, bottom bar items and the other-phone text all report to this activity. Plain
        // clicks pass through onClick to FastClickDispatcher; bottom items go to
        // onLoginTypeSelected.
        btn_confirm_login.setOnClickListener(this);
        bottomView.setOnItemClickListener(this);
        tvOtherPhoneLogin.setOnClickListener(this);
        //神策数据：页面曝光
        HashMap<String,Object> map=new HashMap<>();
        // The page exposure is reported every time initData runs; button_source is added only when
        // loginJumpType is non-empty.
        map.put("act_type","一键登陆页面曝光");
        if (!EStringUtil.isEmpty(loginJumpType))
        map.put("button_source",loginJumpType);
        ESensorsDataUtil.reportSensorsData("login_page_act",map);
        // Null-checked, unlike the other bound views used in this method.
        if (loginAgreementView!=null) {
            loginAgreementView.setJumpType(loginJumpType);
        }

        //初始化uniweb
        HllUniwebUtils.init(this);

        AppMethodBeat.o(4796109);
    }


    /**
     * 初始化一键登录数据
     */
    public final void initPhoneData() {
        // Chooses between one-tap and code login from the serializable oneLoginData extra. On
        // valid data it reveals the number, fills the protocol fields, enables the confirm button
        // and records oneKeyFlag as true.
        AppMethodBeat.i(4435584);
        //是否为一键登陆
        try {
            // A missing extra and an extra of another type both take the fallback, since
            // instanceof is false for null as well.
            if (getIntent().getSerializableExtra("oneLoginData") == null || !(getIntent().getSerializableExtra("oneLoginData") instanceof OneLoginPreData)) {
                HllLog.iOnline("NewLoginActivity","初始化手机号为空走普通登陆");
                EOneKeyLoginUtil.getInstance(this).go2VerificationCodeLogin();
                // Removes oneKeyFlag, the counterpart of the true value stored below on the
                // one-tap path.
                KVManager.getDefaultKV().remove("oneKeyFlag");
                // The early return needs its own AppMethodBeat.o, because the one at the end of
                // the method is skipped.
                AppMethodBeat.o(4435584);
                return;
            }
            OneLoginPreData oneLoginPreData = (OneLoginPreData) getIntent().getSerializableExtra("oneLoginData");
            // Swaps the loading spinner for the number text once data is present.
            progress.setVisibility(View.GONE);//隐藏菊花
            tel_tv.setVisibility(View.VISIBLE);
            virtualNumber = oneLoginPreData.getVirtualNumber();//手机号
            protocolName = oneLoginPreData.getProtocolName();//认证名
            protocolUrl = oneLoginPreData.getProtocolUrl();
            loginAgreementView.setProtocol(protocolName,protocolUrl);//认证对象
            tel_tv.setText(virtualNumber);//手机号
            // The confirm button is enabled here, only after a number has been shown.
            btn_confirm_login.setEnabled(true);

            KVManager.getDefaultKV().put("oneKeyFlag", true);
        } catch (Exception e) {
            HllLog.e("initPhoneData:"+e.toString());
            UniLog.customError(e, null, "");
            EOneKeyLoginUtil.getInstance(this).go2VerificationCodeLogin();
        }
        AppMethodBeat.o(4435584);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Runs when an existing instance is reused for a new intent. It repeats the oneLoginData
        // check, but only reroutes to code login, without returning early. The shown number,
        // protocol and loginJumpType are not refreshed; only appLinkRoute is updated.
        AppMethodBeat.i(2090130910);
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent.getSerializableExtra("oneLoginData") == null || !(intent.getSerializableExtra("oneLoginData") instanceof OneLoginPreData)) {
                HllLog.iOnline("NewLoginActivity","onNewIntent,手机号为空走普通登陆");
                EOneKeyLoginUtil.getInstance(this).go2VerificationCodeLogin();
            }
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // When the bundle exists but lacks the key, appLinkRoute becomes null, dropping
                // any route from the first launch.
                appLinkRoute = bundle.getString("intent_app_link_route", null);
            }
        }
        AppMethodBeat.o(2090130910);
    }



    /**
     * Mirrors the lifecycle: true between onPause and onResume.
     */
    public boolean paused = false;


    /**
     * 跳转到验证码登录界面
     */
    public final void jumpToInputCodeFragment() {
        // Opens the code-input screen with the static phoneNumber, a fromPage marker naming this
        // screen and the agreement state. requestSmsCode calls it after the server accepts the SMS
        // request.
        AppMethodBeat.i(4614367);
        Bundle bundle = new Bundle();
        bundle.putString("phone", phoneNumber);
        bundle.putString("fromPage", "NewLoginActivity");
        bundle.putBoolean("isAgreementPhone", agreementChecked);
        RouteNavigator.getInstance().build("/login/NewLoginInputCodeFragment")
                .with(bundle)
                .navigation(getActivity());
        AppMethodBeat.o(4614367);
    }


    /**
     * 手机发验证码
     */
    public final void requestSmsCode() {
        // Sends an SMS code to the static phoneNumber and moves to code input on success. The
        // loading dialog is hidden on every response branch and on invalid input.
        AppMethodBeat.i(4825331);
        // Accepts only 11-character strings starting with 1. For example, 13000000000 passes,
        // while 2300000000 (wrong start) and 1300000000 (10 characters) fall to the else branch
        // and its toast.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.startsWith("1") && phoneNumber.length() == 11) {
            // Stores the number under tempUserPhone before the request goes out, whether or not it
            // later succeeds.
            KVManager.getDefaultKV().put("tempUserPhone", phoneNumber);
            // The subscription is kept in oneKeyDisposable so that onDestroy can dispose it. The
            // second argument is passed as 1, and agreementChecked is forwarded.
            oneKeyDisposable = LoginApiUtils.requestSmsCode(phoneNumber, 1, agreementChecked).subscribe(new Consumer<JsonObject>() {
                @Override
                public void accept(JsonObject jsonObject) throws Exception {
                    AppMethodBeat.i(85894124);
                    // The raw response is parsed into HttpResult only to read ret and msg.
                    HttpResult<Object> result = new Gson().fromJson(jsonObject, HttpResult.class);
                    if (result.getRet() == 0) {
                        HllToast.showSuccessToast(getString(StringIds.login_toast_sms_success));
                        // Navigates before hiding the dialog.
                        jumpToInputCodeFragment();
                        hideLoadingDialog();
                    } else {
                        hideLoadingDialog();
                        // Ret 50001 hides the dialog without a toast. Other non-zero rets show the
                        // server message, or the network error string when the message is empty.
                        if (result.getRet() != 50001) {
                            HllToast.showAlertToast(EStringUtil.isEmpty(result.getMsg()) ? getString(StringIds.network_error) : result.getMsg());
                        }
                    }
                    AppMethodBeat.o(85894124);
                }
            });
        } else {
            hideLoadingDialog();
            HllToast.showShortToast(getString(StringIds.login_str_32));
        }
        AppMethodBeat.o(4825331);
    }

    /**
     * 获取企业版本信息并跳转
     *
     * @param data
     */
    public void fetchEpVersionInfo(JsonObject data) {
        // Clears the cached equity list, requests ep.version.getInfoByEpId and stores version
        // flags from the reply. It then routes to a version web page or to goToHome. Every failure
        // path, including exceptions thrown while building or handling the request, ends in
        // goToHome, so a login never stalls here.
        AppMethodBeat.i(4480712);
        try {
            //删除原有的本地缓存
            KVManager.getDefaultKV().put("ep_equity_list", "");
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", "ep.version.getInfoByEpId");
            HashMap<String, Object> publicParams = GNetGlobalHttpHandlerImpl.getRequestPublicParas(this);
            // The request data is the shared public parameter map plus equityFlag set to 1.
            publicParams.put("equityFlag", 1);
            map.put("data", publicParams);
            // EGNetUtil builds the POST observable and uses getEucServicesObservable as the
            // adapter that calls the service interface.
            Observable<HttpResult<JsonObject>> epVersionInfo = EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl.class, (url, body) -> getEucServicesObservable(url, body));
            // RxUtil.retry2 wraps the request before the schedulers bound to this activity are
            // applied. The subscription is not stored in either Disposable field.
            epVersionInfo.compose(RxUtil.retry2()).compose(RxUtil.applySchedulers(this)).subscribe(new Consumer<HttpResult<JsonObject>>() {
                @Override
                public void accept(HttpResult<JsonObject> jsonObjectHttpResult) {
                    AppMethodBeat.i(4821159);
                    try {
                        if (jsonObjectHttpResult.getRet() == 0) {
                            if (jsonObjectHttpResult.getData() != null) {
                                EpAppVersionInfo info = EGsonUtil.getEmptyGson().fromJson(jsonObjectHttpResult.getData().getAsJsonObject(), EpAppVersionInfo.class);
                                if (info != null) {
                                    RNEventUtil.INSTANCE.sendEventToRN("home_n2js_version_info_updated", new HashMap());
                                    // Version 2 is treated as the economic edition.
                                    boolean isEconomic = info.getCurrent_version() == 2;
                                    boolean globalEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false);
                                    // The economic flag is rewritten only when it differs from the
                                    // stored value, which defaults to false.
                                    if (isEconomic != globalEconomic) {
                                        KVManager.getDefaultKV().put("is_app_economic_version", isEconomic);
                                    }

                                    if(data.has("is_new_reg_ep")){
                                        String isNewRegEp = data.getAsJsonPrimitive("is_new_reg_ep").getAsString();
                                    }
                                    //保存撮合客户
                                    KVManager.getDefaultKV().put("user_is_matchmaking", info.getMode_type());
                                    //保存是否有清障能力
                                    KVManager.getDefaultKV().put("user_is_clear_require", info.getIsClearRequire());
                                    //保存是否已开通清障单
                                    KVManager.getDefaultKV().put("user_is_open_clear_account", info.getOpenClearAccount());
                                    //本地存储版本参数
                                    KVManager.getDefaultKV().put("ep_version_card_text", info.getCardText());

                                    String h5Url = "";
                                    // Picks the target page by version: 0 opens the version-select
                                    // page, while 1 and 2 open the welcome page. Any other version
                                    // leaves h5Url empty, which leads to goToHome.
                                    if (info.getCurrent_version() == 0) {
                                        h5Url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getEp_version_select());
                                    } else if (info.getCurrent_version() == 1) {
                                        h5Url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getEp_version_welcome());
                                    } else if (info.getCurrent_version() == 2) {
                                        h5Url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getEp_version_welcome());
                                    }

                                    if (!EStringUtil.isEmpty(h5Url)) {
                                        // Appends mode_type and ep_version as a fresh query. For
                                        // example, mode_type 1 and version 2 give the welcome URL
                                        // followed by ?mode_type=1&ep_version=2.
                                        String url = h5Url.concat("?mode_type=" + info.getMode_type())
                                                .concat("&ep_version=" + info.getCurrent_version());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", url);
                                        // For version 0, the web page with toolbar and no close
                                        // image opens only when ESharedUtil.getRole() is true;
                                        // otherwise the user goes straight home.
                                        if (info.getCurrent_version() == 0) {
                                            if (ESharedUtil.getRole()) {
                                                bundle.putBoolean("show_tool_bar", true);
                                                bundle.putBoolean("show_close_img", false);
                                                ESkipUtil.jumpToWebView(getActivity(), bundle);
                                            } else {
                                                //直接返回首页
                                                goToHome();
                                            }
                                        } else if (info.getCurrent_version() != 0) {
                                            // For versions 1 and 2, a display flag of 0 opens the
                                            // welcome page without a toolbar; any other value goes
                                            // home. Both web-page branches skip goToHome.
                                            if (info.getEp_version_is_display() == 0) {
                                                bundle.putBoolean("show_tool_bar", false);//隐藏标题栏
                                                ESkipUtil.jumpToWebView(getActivity(), bundle);
                                            } else {
                                                //直接返回首页
                                                goToHome();
                                            }
                                        }
                                    } else {
                                        goToHome();
                                    }
                                } else {
                                    goToHome();
                                }
                            } else {
                                goToHome();
                            }
                        } else {
                            // A non-zero ret, a null data object, a null parse result or any
                            // exception inside the handler all end in goToHome.
                            goToHome();
                        }
                    } catch (Exception e) {
                        goToHome();
                    }
                    AppMethodBeat.o(4821159);
                }
            });
        } catch (Exception e) {
            goToHome();
        }
        AppMethodBeat.o(4480712);
    }

    /**
     * 登录成功后获取版本信息并跳转首页
     */
    @Subscriber(tag = "action_new_login_success")
    public void IntentHomeActivity(JsonObject data) {
        // Subscribed to action_new_login_success and also called directly by handleVerifyResult.
        // The JsonObject is forwarded to fetchEpVersionInfo, which only checks it for
        // is_new_reg_ep.
        AppMethodBeat.i(1860004653);
        HllLog.iOnline("登陆成功，开始关闭所有其他页面");
        fetchEpVersionInfo(data);
        AppMethodBeat.o(1860004653);
    }

    @Subscriber(tag = "event_place_order_finish_h5")
    public void finishActivity(String loginName) {
        AppMethodBeat.i(4605605);
        // On the H5 order-finish event, this screen sends the user home with the same task
        // clearing as after a login.
        goToHome();
        AppMethodBeat.o(4605605);
    }

    /**
     * 关闭登录页面
     *
     * @param loginName
     */
    @Subscriber(tag = "event_exit_loginpage")
    public void eventLoginPage(String loginName) {
        AppMethodBeat.i(4593263);
        // Finishes only this activity. goToHome posts this same tag to close the login screen
        // after navigating.
        finish();
        AppMethodBeat.o(4593263);
    }

    /**
     * 彻底退出app
     *
     * @param loginName
     */
    @Subscriber(tag = "event_exit_app")
    public void eventExitApp(String loginName) {
        AppMethodBeat.i(1551348905);
        // Handles the app-exit tag; here it only finishes this activity.
        finish();
        AppMethodBeat.o(1551348905);
    }

    @Subscriber(tag = "event_action_retry_login")
    public void retryLoginEvent(RetryLoginEvent event) {
        AppMethodBeat.i(4329570);
        // Acts only on one-tap retries that carry a phone number; other retry types and empty
        // numbers are ignored.
        if (LoginApiUtils.RETRY_TYPE_ONE_KEY == event.getType() && !EStringUtil.isEmpty(event.getPhoneNo())) {
            HllLog.i("NewLoginActivity", "retryLoginEvent");
            showLoadingDialog();
            startFlyVerify(event.getPhoneNo());
        }
        AppMethodBeat.o(4329570);
    }

    /**
     * 去首页 & 移除登录后的所有页面
     */
    public final void goToHome() {

        // Opens HomeActivity with NEW_TASK, CLEAR_TOP and CLEAR_TASK flags, so the back stack is
        // rebuilt around home. It then hides the keyboard and posts event_exit_loginpage.
        AppMethodBeat.i(4479090);

        // With a pending app-link route, the route is handed to HomeActivity in the bundle.
        // Without one, event_login_success is posted before navigating, so that event fires only
        // in this branch.
        if (!EStringUtil.isEmpty(appLinkRoute)) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_app_link_route", appLinkRoute);
            RouteNavigator.getInstance().build("/main/HomeActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .with(bundle)
                    .navigation(this);
        } else {
            EventBus.getDefault().post("loginSuccess", "event_login_success");
            RouteNavigator.getInstance().build("/main/HomeActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(this);

        }
        // Hides the soft keyboard using the decor view's window token, covering whichever field
        // had focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // Asks EActivityManager to return to the home page, identified by HomeActivity's class
        // path.
        EActivityManager.returnToHomePage("module_main.mvp.view.HomeActivity");
        // Posting this tag reaches eventLoginPage, which finishes this activity when it is
        // registered on the bus.
        EventBus.getDefault().post("", "event_exit_loginpage");
        AppMethodBeat.o(4479090);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(107979558);
        super.onPause();
        paused = true;
        AppMethodBeat.o(107979558);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(1350384116);
        super.onResume();
        paused = false;
        AppMethodBeat.o(1350384116);
    }

    /**
     * 登录方式选择的通知
     */
    @Override
    public void onLoginTypeSelected(int type) {
        // SMS and password login open their own screens. The WEIXIN choice only installs an
        // agreement listener; the auth flow starts in wxLoginAction once the agreement view
        // reports back.
        AppMethodBeat.i(1252940876);
        if (type == ELoginType.SMS.getValue()) {
            LoginNavigation.jumpPhoneSmsLoginActivity(phoneNumber);
        } else if (type == ELoginType.PASSWORD.getValue()) {
            // The password screen gets the static phoneNumber, or the userTel value stored after
            // an earlier one-tap login when phoneNumber is empty.
            LoginNavigation.jumpPwdLoginActivity(TextUtils.isEmpty(phoneNumber) ? KVManager.getDefaultKV().get("userTel", "") : phoneNumber);
        } else if (type == ELoginType.WEIXIN.getValue()) {
            loginAgreementView.setAgreementListener(new NewLoginAgreementView.OnAgreementCheckedListener() {
                @Override
                public void onAgreementChecked(boolean checked) {
                    AppMethodBeat.i(4614490);
                    // The agreement result is recorded before the auth call, so later requests see
                    // the checked state.
                    agreementChecked = checked;
                    wxLoginAction();
                    AppMethodBeat.o(4614490);
                }
            });
        }
        AppMethodBeat.o(1252940876);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4435748);
        // Delegates to the default back handling with no extra logic.
        super.onBackPressed();
        AppMethodBeat.o(4435748);
    }

    /**
     * 一键登陆
     */
    @Override
    public void fastClick(View v) {
        // Confirm-button clicks do not start verification directly. They install an agreement
        // listener, and that listener records the agreement state, shows the loading dialog and
        // calls startFlyVerify.
        AppMethodBeat.i(4503118);
        if (v.getId() == ResourceIds.btn_confirm_login) {
            loginAgreementView.setAgreementListener(new NewLoginAgreementView.OnAgreementCheckedListener() {
                @Override
                public void onAgreementChecked(boolean checked) {
                    AppMethodBeat.i(4614463);
                    HllLog.iOnline("是否同意电话："+checked);
                    agreementChecked = checked;
                    showLoadingDialog();
                    // An empty phone number is passed for a user-initiated one-tap;
                    // retryLoginEvent passes the event's number instead.
                    startFlyVerify("");
                    AppMethodBeat.o(4614463);
                }
            });
            // A radar log entry is written on every confirm-button click, after the listener is
            // installed.
            UniLog.radar("one_login", "频繁点击一键登录按钮");
        } else if (v.getId() == ResourceIds.tv_other_phone_login) {//其他登陆方式，手机号登陆
            // The other-phone-login text reuses the SMS branch of onLoginTypeSelected.
            onLoginTypeSelected(ELoginType.SMS.getValue());
        }
        AppMethodBeat.o(4503118);
    }


    /**
     * 第一步：初始化页面
     */
    public final void initStatusBarTransparent() {
        // Also asks EActivityManager to return to this login screen and posts orderdetail_close.
        // It then draws the layout behind a transparent status bar.
        AppMethodBeat.i(4614041);
        EActivityManager.returnToHomePage("module_login.mvp.newloginview.NewLoginActivity");
        EventBus.getDefault().post("", "orderdetail_close");
        int version = Build.VERSION.SDK_INT;
        Window window = getWindow();
        View decorView = window.getDecorView();

        // Clears the translucent flag so the system draws no scrim, and lets content extend under
        // the status bar while keeping stable insets.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        //这一步必须要，否则下面设置颜色无效
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Setting the color depends on FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added above; without that
        // flag the color is ignored.
        window.setStatusBarColor(Color.TRANSPARENT);

        // From Android N on, a private DecorView field holding the semi-transparent status bar
        // color is set to transparent through reflection. Any exception is ignored, leaving the
        // settings made above.
        if (version >= Build.VERSION_CODES.N) {
            try {
                @SuppressLint("PrivateApi")
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);
            } catch (Exception e) {
            }
        }
        AppMethodBeat.o(4614041);
    }

    /**
     * 调试包下绑定长按事件
     */
    public final void bindDebugLongClick() {
        // Only debuggable builds get a long-click listener on the bottom bar's learn-about text.
        AppMethodBeat.i(4614466);
        if (ENeedAbandonedUtil.isDebuggable(getApplication())) {
            TextView tvLearnAbout = bottomView.findViewById(ResourceIds.tv_learn_about);
            tvLearnAbout.setOnLongClickListener(this);
        }
        AppMethodBeat.o(4614466);
    }

    @Override
    public boolean onLongClick(View v) {
        AppMethodBeat.i(4771297);
        // Long presses on that view are consumed and do nothing else; any other view returns false
        // so normal handling continues.
        if (v.getId() == ResourceIds.tv_learn_about) {
            AppMethodBeat.o(4771297);
            return true;//拦截长点击事件
        }
        AppMethodBeat.o(4771297);
        return false;
    }

    /**
     * 释放订阅
     */
    @Override
    public void onDestroy() {
        // Disposes the SMS and one-tap subscriptions if they were ever started; both fields stay
        // null until their requests run.
        AppMethodBeat.i(1626319792);
        super.onDestroy();
        if (oneKeyDisposable != null) {
            oneKeyDisposable.dispose();
        }
        if (oneClickDisposable != null) {
            oneClickDisposable.dispose();
        }
        AppMethodBeat.o(1626319792);
    }

    /**
     * 一键登陆接口请求
     */
    public Disposable oneClickDisposable;

    /**
     * 发送验证码请求
     */
    public Disposable oneKeyDisposable;

    public static Observable<HttpResult<JsonObject>> getEucServicesObservable(AppHttpUrl hllHttpApi, RequestBody requestBody) {
        // Adapter passed to EGNetUtil: calls eucServicesApi on the service interface with the
        // prepared request body.
        AppMethodBeat.i(608505422);
        Observable<HttpResult<JsonObject>> observable = hllHttpApi.eucServicesApi(requestBody);
        AppMethodBeat.o(608505422);
        return observable;
    }

    /**
     * 微信登录
     */
    @SuppressLint("LogNotTimber")
    public final void wxLoginAction() {
        // Starts the auth flow under the one_key_login_wx source. A successful auth code goes to
        // the presenter's loginWithAuthCode; a failure shows a toast only when an error message
        // exists.
        AppMethodBeat.i(4435521);
        WechatAuthManager.INSTANCE.weChatAuthLogin("one_key_login_wx", new WechatAuthCallback() {
            @Override
            public void onAuthSuccess(@NonNull String code) {
                AppMethodBeat.i(1050276481);
                Log.i(getLogTag(), "onekeyLogin onAuthSuccess: " + code);
                // A null presenter silently drops the code.
                if (mPresenter!=null)
                mPresenter.loginWithAuthCode(code);
                AppMethodBeat.o(1050276481);
            }

            @Override
            public void onAuthFail(@Nullable Integer i, @Nullable String errorMsg) {
                AppMethodBeat.i(4559830);
                Log.e(getLogTag(), "onekeyLogin onAuthFail: " + i + errorMsg);
                if (!TextUtils.isEmpty(errorMsg)) {
                    HllToast.showAlertToast(errorMsg);
                }
                AppMethodBeat.o(4559830);
            }
        });


        AppMethodBeat.o(4435521);
    }

    /**
     * Shared callback for every FlyVerify.verify call. Completion forwards the result with an
     * empty sign; failure shows a toast and reroutes to code login.
     */
    public OperationCallback<VerifyResult> verifyCallback = new OperationCallback<VerifyResult>() {
        @Override
        public void onComplete(VerifyResult data) {
            AppMethodBeat.i(1588859303);
            handleVerifyResult(data, "");
            HllLog.iOnline(logTag,"verifyResult received");
            AppMethodBeat.o(1588859303);
        }

        @Override
        public void onFailure(VerifyException e) {
            AppMethodBeat.i(4594132);
            HllLog.e(logTag, "向远端请求token失败:"+e.toString());
            HllToast.showAlertToast("一键登录失败，请切换其他登录方式");
            EOneKeyLoginUtil.getInstance(NewLoginActivity.this).go2VerificationCodeLogin();
            AppMethodBeat.o(4594132);
        }
    };

    /**
     * 一键登录校验
     *
     * @param phoneNo 手机号
     */
    public final void startFlyVerify(String phoneNo) {
        AppMethodBeat.i(4457042);
        // Starts verification with the shared verifyCallback, so every result path runs through
        // handleVerifyResult or the failure fallback.
        FlyVerify.verify(verifyCallback);
        AppMethodBeat.o(4457042);
    }

    /**
     * Returns this activity; used as the context for navigation and for H5 URL parameter
     * replacement.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * The static helpers from here on forward to the given instance's presenter, fields or
     * methods.
     */
    public static IPresenter getPresenterForStatic(NewLoginActivity activity) {
        return activity.mPresenter;
    }

    public static String getLogTag() {
        return logTag;
    }

    public static void goHomeStatic(NewLoginActivity activity) {
        activity.goToHome();
    }

    public static void startWxLoginStatic(NewLoginActivity activity) {
        activity.wxLoginAction();
    }

    public static IPresenter getPresenterForAuth(NewLoginActivity activity) {
        return activity.mPresenter;
    }

    public static void startVerifyStatic(NewLoginActivity activity, String phoneNum) {
        activity.startFlyVerify(phoneNum);
    }

    public static void jumpToInputCodeStatic(NewLoginActivity activity) {
        activity.jumpToInputCodeFragment();
    }

    public static void requestSmsStatic(NewLoginActivity activity) {
        activity.requestSmsCode();
    }

    /**
     * Writes agreementChecked directly, the same way the agreement listeners do.
     */
    public static void setAgreementChecked(NewLoginActivity activity, boolean checked) {
        activity.agreementChecked = checked;
    }

    @Override
    public void launchActivity(Intent intent) {
        // ViewNavigator starts the intent from this activity.
        ViewNavigator.startActivity(this, intent);
    }

    @Override
    public void killMyself() {
        ViewNavigator.killMyself(this);
    }

    @Override
    public void onClick(View view) {
        // Every click registered in initData goes to FastClickDispatcher with this activity as the
        // FastListener.
        FastClickDispatcher.dispatchClick(this, view);
    }

    @Override
    public void showLoading() {
        AppMethodBeat.i(4825981);
        // The presenter-facing loading calls map onto the base class's dialog.
        showLoadingDialog();
        AppMethodBeat.o(4825981);
    }

    @Override
    public void hideLoading() {
        AppMethodBeat.i(614729179);
        hideLoadingDialog();
        AppMethodBeat.o(614729179);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    private void onOneLoginFailed(Throwable e) throws Exception {
        // Error path for the one-tap login request: hides the dialog, logs the error, shows a
        // toast and hands off to code login.
        AppMethodBeat.i(4812987);
        hideLoadingDialog();
        UniLog.customError(e, null, "");
        HllLog.eOnline(logTag,"oneLoginForMiaoYan:"+e.getMessage());
        HllToast.showShortToast("登录失败，请使用其他方式登录");
        EOneKeyLoginUtil.getInstance(NewLoginActivity.this).go2VerificationCodeLogin();
        AppMethodBeat.o(4812987);
    }

    /**
     * 一键登陆结果处理
     * @param result
     */
    public void handleVerifyResult(VerifyResult result,String sign) {
        // Sends the verify result and sign to the one-click login API. OneClickLoginResultHandler
        // routes ret 0 to a full login and ret 10006 to an SMS fallback, while stream errors go to
        // onOneLoginFailed.
        AppMethodBeat.i(4822186);
        try {
            HllLog.iOnline(logTag,"VerifyResult received");
            // The subscription is stored in oneClickDisposable so onDestroy can dispose it.
            oneClickDisposable = LoginApiUtils.oneClickLogin(result, sign)
                    .subscribe(new OneClickLoginResultHandler(this, new OneClickLoginResultHandler.OneClickLoginResultCallback() {
                        @Override
                        public void onHandleRetCode0(@NonNull JsonObject result) {
                            AppMethodBeat.i(4798593);
                            JsonObject data = result.getAsJsonObject("data");
                            // phoneNumber is cleared first, so a response without phone_no leaves
                            // it empty instead of keeping an older number.
                            setPhoneNumber("");
                            if (data.has("phone_no")) {
                                setPhoneNumber(data.getAsJsonPrimitive("phone_no").getAsString());
                            }
                            // userTel is stored even when empty, and it is the fallback
                            // onLoginTypeSelected uses for password login.
                            KVManager.getDefaultKV().put("userTel", getPhoneNumber());
                            LoginApiUtils.saveLoginInfo(result,getString(StringIds.login_str_one_click_login_successful) ,getPhoneNumber(),  null);
                            // The whole response goes on to the version-info step, which then
                            // decides between the web page and home.
                            IntentHomeActivity(result);
                            hideLoadingDialog();
                            AppMethodBeat.o(4798593);
                        }

                        @Override
                        public void onHandleRetCode10006(@NonNull JsonObject result) {
                            AppMethodBeat.i(4497504);
                            JsonObject data = result.getAsJsonObject("data");
                            setPhoneNumber("");
                            if (data.has("phone_no")) {
                                setPhoneNumber(data.getAsJsonPrimitive("phone_no").getAsString());
                            }
                            // Ret 10006 sends an SMS code to the returned number instead of
                            // logging in. requestSmsCode hides the loading dialog on each of its
                            // paths.
                            requestSmsStatic(NewLoginActivity.this);
                            AppMethodBeat.o(4497504);

                        }
                    }), e -> onOneLoginFailed(e));
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing the request; it shows the
            // same fallback as onOneLoginFailed, with an alert toast.
            hideLoadingDialog();
            UniLog.customError(e, null, "");
            HllLog.eOnline(logTag,"oneLoginForMiaoYan==================="+e);
            HllToast.showAlertToast("登录失败，请使用其他方式登录");
            EOneKeyLoginUtil.getInstance(NewLoginActivity.this).go2VerificationCodeLogin();
        }
        AppMethodBeat.o(4822186);
    }
}
