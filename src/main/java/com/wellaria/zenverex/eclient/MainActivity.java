/*
 * Acts as the launcher screen: it decides whether to close at once, shows either the launch-ad
 * layout or the plain layout, and gates all startup work behind a background signature check and a
 * stored privacy-consent flag. Once consent is known, init picks a backend URL and environment and
 * hands them to the presenter, which answers through the MainView callbacks (showNotice,
 * selectTab, setStatus, showTabs, onLoginExpired, restoreState, hideLoading2). goToNextActivity
 * reads the push and deep-link fields that reportOfflinePush and parseAppLinkUri fill in, and
 * forwards them to the home route or to login. setupLaunchAd has to run before init and
 * showNotice, because it creates the views they use.
 */
package com.wellaria.zenverex.eclient;

import app.main.view.MainView;

import app.privacy.PrivacyDialogHelper;

import app.util2.ChannelHelper;

import router.RouteNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.ellenia.wp.hdid.Hdid;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.helpers.EHuaWeiSubPackageHelper;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.managers.EAdminManager;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.module.IAppProvider;
import com.wellaria.zenverex.common.module.ProviderManager;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.common.push.TXIMOfflinePushManager;
import com.wellaria.zenverex.common.security.SecurityChecker;
import com.wellaria.zenverex.common.security.sign.AndroidNativeSignChecker;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ChannelUtil;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.fdsetsize.VmMessageDispatcher;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.zenverex.eclient.main.job.delay.sync.UpgradeJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.HadesApmJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MarsConfigJob;
import com.wellaria.zenverex.eclient.main.mvp.persenter.MainPresenter;
import com.wellaria.zenverex.eclient.main.mvp.view.second.MainMoudleBase2Activity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmSdk.HadesApm;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.di.component.MainActivityComponentImpl;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;
import app.resources4.ViewIds;

import app.design.util.ThemeModeManager;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 启动页面
 */
public class MainActivity extends MainMoudleBase2Activity<MainPresenter> implements MainView {

    /** 短信/邮件链接 URI 白名单 host */
    public static final String[] allowedHosts = {"www.corp-app.example","www-pre.corp-app.example","e.freight-app.example","e-pre.freight-app.example"};

    /**
     * Created the first time the consent dialog is needed and reused on later checkPrivacyAndNext
     * calls, such as those from onNewIntent.
     */
    public PrivacyDialogHelper privacyDialog;
    /**
     * Loaded from the "is_show_agreement_view" key in initData and onNewIntent; clickOk in the
     * consent dialog writes that key as true.
     */
    public boolean agreementShown;
    /**
     * Set in init from EAdminManager; true sends startup through startPrd, false through
     * startWithCachedEnv.
     */
    public boolean isPrd = false;
    /**
     * Filled by reportOfflinePush from the JSON "data" extra; when non-null, goToNextActivity
     * forwards it and reports the start as coming from a push.
     */
    @Nullable
    public GetuiPush pushData;
    /**
     * Start label sent to analytics and cached under "app_start_source". goToNextActivity assigns
     * it in order (icon, then push, then link), so a deep link wins when a push is also present.
     */
    public String startSource;
    /**
     * Third path segment after the link host, set by parseAppLinkUri; a non-empty value is what
     * makes the link parameters get forwarded.
     */
    public String appLinkRoute;
    public String appLinkUrl;
    public String appLinkApprovalOrderId;
    public String appLinkOrderUuid;
    public String appLinkScheme;
    /**
     * Only set by the plain-layout branch of setupLaunchAd; both stay null when the ad layout is
     * used, and isLaunchAdOnly relies on that.
     */
    public ImageView marketImage;
    public TextView versionText;
    /**
     * Ad views are only set by the ad branch of setupLaunchAd; showNotice and the countdown
     * callbacks dereference them without null checks.
     */
    public FrameLayout launchAdLayout;
    public ImageView launchAdImage;
    public View skipAdView;
    public TextView skipAdText;
    public TextView detailText;
    /**
     * Set when the ad detail link is tapped, so onResume can ask the presenter to restore the ad
     * state when the user comes back.
     */
    public boolean launchAdClicked = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature inside setupWindowCutout only works before content is set, so the
        // cutout setup runs before the layout id is returned.
        setupWindowCutout();
        ThemeModeManager.setThemeMode(4);
        return LayoutRes2.activity_main;
    }

    /**
     * 刘海屏全屏适配
     */
    public final void setupWindowCutout() {
        // DisplayCutout and the short-edges mode need API 28 or later; on older devices the window
        // keeps its default title and cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Root insets are null while the decor view is not attached. In that case the window
            // still goes fullscreen, but the short-edges cutout mode is not applied.
            WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
            if (rootWindowInsets != null) {
                DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    List<Rect> boundingRects = displayCutout.getBoundingRects();
                    // Short-edges layout is chosen only when the cutout reports at least one
                    // bounding rect and a positive top inset, so side or bottom-only cutouts keep
                    // the default mode.
                    if (boundingRects != null && boundingRects.size() > 0 && displayCutout.getSafeInsetTop() > 0) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        window.setAttributes(attributes);
                    }
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        HllLog.iOnline("LogStarter", "MainActivity initData");

        // A launcher MAIN intent that lands on a task that already has a root means the app is
        // already running underneath. This duplicate is closed and left out of startup timing. Any
        // exception in this check also closes the screen.
        try {
            if (!isTaskRoot()) {
                final Intent intent = getIntent();
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                    // 非任务栈根页面，排除启动时间统计上报
                    HadesApm.interrupt();
                    HllLog.iOnline("LogStarter","MainActivity initData isTaskRoot() 排除启动时间统计上报");
                    safeFinish();
                    return;
                }
            }
        } catch (Exception e) {
            safeFinish();
            return;
        }

        // This flag means an existing task was brought back rather than started fresh.
        boolean broughtToFront =
                (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;

        String cityId = mPresenter.getOrderCityId();
        // broughtToFront is passed as isSkip, so a resumed task always inflates the plain layout
        // and never shows the ad.
        boolean isAfterLaunchAd = setupLaunchAd(cityId, broughtToFront);

        // A resumed task only moves on when the intent carries a deep-link route; either way this
        // screen closes, and consent and init are skipped.
        if (broughtToFront) {
            // 排除启动时间统计上报
            HadesApm.interrupt();
            HllLog.iOnline("LogStarter","MainActivity initData 排除启动时间统计上报");
            parseAppLinkUri();
            if (!EStringUtil.isEmpty(appLinkRoute)) {
                goToNextActivity();
            }
            safeFinish();
            return;
        }
        // The presenter is asked to load the ad only when the ad layout was actually inflated.
        if (isAfterLaunchAd) {
            mPresenter.showLaunchAd(cityId);
        }

        agreementShown = KVManager.getDefaultKV().get("is_show_agreement_view", Boolean.FALSE).booleanValue();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            disableHiddenApiWarning();
        }

        // Every path that gets this far ends in the signature check plus either init or the
        // consent dialog.
        checkPrivacyAndNext();
    }

    /**
     * Makes two separate reflection attempts, each in its own try so that a failure in the first
     * does not skip the second. The first makes a framework class's String constructor accessible.
     * The second gets the current ActivityThread through its static currentActivityThread method
     * (invoked with a null receiver) and sets its mHiddenApiWarningShown field to true. Failures
     * are only logged.
     */
    public final void disableHiddenApiWarning(){
        // 隐藏反射告警Android P：hiddenapi-light-greylist.txt
        try {
            Class<?> mClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> mConstructor = mClass.getDeclaredConstructor(String.class);
            mConstructor.setAccessible(true);
        } catch (Exception e) {
            HllLog.e("closeAndroidPDialog:" + e);

        }
        // 禁止弹出隐藏反射框 Android9
        try {
            Class<?> mClass = Class.forName("android.app.ActivityThread");
            Method activityThread = mClass.getDeclaredMethod("currentActivityThread");
            activityThread.setAccessible(true);
            Object mObject = HllPrivacyManager.invoke(activityThread, null);

            Field mHiddenApiWarningShown = mClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(mObject, true);
        } catch (Exception e) {
            HllLog.e("closeAndroidPDialog:" + e);
        }
    }

    /**
     * Starts the signature check before anything else, on every call. Then it either runs init at
     * once, when consent was stored earlier, or shows the consent dialog and defers init to its OK
     * button. Cancel ends the whole process.
     */
    public final void checkPrivacyAndNext() {
        // 启动时签名检测
        this.runSignChecker();

        // Read as a boxed Boolean with a FALSE default; the null check covers a missing or
        // unreadable value.
        Boolean isPrivacyShown = KVManager.getDefaultKV().get("mainactivity_agree_private_cache", Boolean.FALSE, boolean.class);
        if (isPrivacyShown != null && isPrivacyShown) {
            HllLog.iOnline("LogStarter", "MainActivity isPrivateShow() nextStep() start");
            init();
        } else {
            HllLog.iOnline("LogStarter", "MainActivity isPrivateShow() 用户未同意隐私协议");
            if (privacyDialog == null) {
                privacyDialog = new PrivacyDialogHelper(this);
            }
            privacyDialog.showPrivacyDialog(new PrivacyDialogHelper.PrivacyCallback() {
                @Override
                public void onCancel() {
                    AppMethodBeat.i(4537234);
                    // Declining consent exits the process rather than just finishing the activity,
                    // so nothing initialised later can run.
                    System.exit(0);
                    AppMethodBeat.o(4537234);
                }

                @Override
                public void clickOk() {
                    AppMethodBeat.i(514007472);
                    KVManager.getDefaultKV().put("is_show_agreement_view", Boolean.TRUE);
                    //用户同意隐私协议后再执行初始化代码
                    IAppProvider app = ProviderManager.getInstance().getApp(getApplication());
                    if (app != null) {
                        app.initSdk(getApplication());
                    }
                    init();
                    AppMethodBeat.o(514007472);
                }
            });
            // Startup timing is interrupted while the dialog waits for the user, so the wait is
            // not counted as launch time.
            HadesApm.interrupt();
        }
    }


    /**
     * 通知栏点击唤起详情的打点
     */
    public final void reportOfflinePush() {
        // Parses the JSON "data" extra from a notification tap into pushData and reports a click
        // event. The message id is the trace id (or the nested trace id when the top-level one is
        // empty) with the stored client id appended, e.g. "t1" and "c9" give "t1c9". Bad JSON or
        // any other exception is only logged, and pushData keeps its earlier value.
        try {
            //如果是通知栏进来的话，打点
            Intent intent = getIntent();
            Bundle mBundle = intent.getExtras();
            if (mBundle != null && mBundle.get("data") != null) {
                String data = mBundle.get("data").toString();
                HllLog.iOnline("厂商离线推送过来的data=" + data);
                pushData = EGsonUtil.getEmptyGson().fromJson(data, GetuiPush.class);
                Map<String, Object> properties = new HashMap<>();
                String trackId = pushData.getTrace_id();
                if (EStringUtil.isEmpty(trackId) && null != pushData.getPushTransData()) {
                    trackId = pushData.getPushTransData().getTraceId();
                }
                properties.put("push_msg_id", trackId + ((String) KVManager.getDefaultKV().get("sp_clientid", "")));
                properties.put("euid", KVManager.getDefaultKV().get("USER_ID", ""));
                properties.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role", "", String.class)));
                ESensorsDataUtil.reportSensorsData("push_outer_click", properties);
            }
        } catch (Exception eOP) {
            HllLog.e("offlinePush:" + eOP);
        }
    }

    /**
     * 短信/邮件等外部渠道唤起 App 时，解析 URI 中的路由、订单号等参数。
     * URI 来源不可信，仅在 URI 通过白名单校验时才提取参数。
     */
    public final void parseAppLinkUri() {
        try {
            Uri uri = getIntent().getData();
            if (uri != null && !EStringUtil.isEmpty(uri.toString())) {
                if (!isAllowedUri(uri)) {
                    HllLog.iOnline("appLink", "URI host not in allowlist, blocked: " + uri.getHost());
                    return;
                }
                String uriStr = uri.toString();
                String urlStr = uri.toString().substring(uriStr.indexOf(getString(StringResourceIds.app_link_host)) + getString(StringResourceIds.app_link_host).length() + 1, uri.toString().length());
                appLinkScheme = uri.getScheme();
                String[] strings = urlStr.split("/");
                // Route extraction needs at least three segments; shorter paths leave appLinkRoute
                // as it was, and the loop below does not run.
                if (strings != null && strings.length > 2) {
                    appLinkRoute = strings[2];
                }
                for (int j = 2; j < strings.length; j++) {
                    try {
                        // contains matches anywhere in a segment, so one segment can set several
                        // fields. split("=")[1] keeps only the text between the first and second
                        // "=", and a segment with no value throws, which is caught and logged.
                        if (strings[j].contains("order_uuid")) {
                            try {
                                appLinkOrderUuid = strings[j].split("=")[1];
                                HllLog.i("appLink", "获取到了appLinkOrderUuid:" + appLinkOrderUuid);
                            } catch (Exception e) {
                                HllLog.i("appLink", "未获取到appLinkOrderUuid:" + e.toString());
                            }
                        }
                        if (strings[j].contains("approval_order_id")) {
                            try {
                                appLinkApprovalOrderId = strings[j].split("=")[1];
                                HllLog.i("appLink", "appLinkapprovalOrderId:" + appLinkApprovalOrderId);
                            } catch (Exception e) {
                                HllLog.i("appLink", "appLinkapprovalOrderId:" + e.toString());
                            }
                        }
                        if (strings[j].contains("url")) {
                            try {
                                // The value is decoded only after splitting, so an encoded "="
                                // inside the target URL survives intact.
                                appLinkUrl = URLDecoder.decode(strings[j].split("=")[1], "UTF-8");
                                HllLog.i("appLink", "appLinkUrl:" + appLinkUrl);
                                // A decoded URL that isSafeUrl rejects is cleared, but the route
                                // and order ids from the same link are kept.
                                if (!isSafeUrl(appLinkUrl)) {
                                    HllLog.iOnline("appLink", "appLinkUrl scheme unsafe, blocked: " + appLinkUrl);
                                    appLinkUrl = null;
                                }
                            } catch (Exception e) {
                                HllLog.i("appLink", "appLinkUrl:" + e.toString());
                            }
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 仅允许特定 host 的 URI 参与路由跳转
     */
    public final boolean isAllowedUri(Uri uri) {
        if (uri == null) return false;
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (TextUtils.isEmpty(scheme)) return false;
        if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
            if (TextUtils.isEmpty(host)) return false;
            for (String allowed : allowedHosts) {
                if (allowed.equalsIgnoreCase(host)) return true;
            }
            return false;
        }
        // 非 http(s) 时仅放行 hll 开头的自定义 scheme
        return scheme.toLowerCase().startsWith("hll");
    }

    /** 信任域名白名单（包含一级域名及子域名） */
    public static final String[] trustedUrlHosts = {"short-link.example", "insurer.example", "freight-app.example",
            "freight-app.survey.example", "fin-service.example", "mp.weixin.qq.com"};

    /**
     * 安全 WebView URL 校验：仅允许 https:// 或 http:// scheme，且 host 在信任白名单内
     */
    public final boolean isSafeUrl(String url) {
        // A null or empty URL returns true, so a link without a url parameter still passes.
        // Otherwise only http or https with a host is accepted, where the lowercased host equals a
        // trusted entry or ends with "." plus that entry. For a trusted T, "a.T" passes, but "xT"
        // fails because the dot is required.
        if (TextUtils.isEmpty(url)) return true;
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // A URL without a scheme, such as a relative path, is rejected here, unlike the
            // empty-string case above.
            if (TextUtils.isEmpty(scheme)) return false;
            if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
                String host = uri.getHost();
                if (TextUtils.isEmpty(host)) return false;
                host = host.toLowerCase();
                for (String trusted : trustedUrlHosts) {
                    if (host.equals(trusted) || host.endsWith("." + trusted)) {
                        return true;
                    }
                }
                return false;
            }
            // Any other scheme, custom ones included, is rejected, which is stricter than
            // isAllowedUri.
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the "ext" string extra, or null when the intent, its extras or the key is missing.
     */
    public final String getExtPushData(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        String msg = bundle.getString("ext");
        return msg;
    }

    /**
     * Computes a signature verdict once on the io scheduler. The main thread then marks the app as
     * exiting and finishes this screen if the verdict is false. After a three-second delay
     * killIfRepacked gets the same verdict and, if it is false, tears down every process. Errors
     * anywhere in the chain are only logged.
     */
    public final void runSignChecker() {
        Context appContext = getApplicationContext();
        // Debug log lines are written only for debuggable builds.
        final boolean isDebug = ENeedAbandonedUtil.isDebuggable(appContext);
        if (isDebug) {
            Log.i("SecChecker>>", "mainact checker start");
        }
        // delay without an explicit scheduler emits on RxJava's computation scheduler, so
        // killIfRepacked runs there rather than on the io thread named just before it.
        Observable.just(appContext)
                .observeOn(Schedulers.io())
                .map(context -> {
                    AndroidNativeSignChecker androidNativeSignChecker = new AndroidNativeSignChecker(context.getApplicationContext());

                    SecurityChecker securityChecker = new SecurityChecker.Builder()
                            .addChecker(androidNativeSignChecker)
                            .build();

                    final boolean isSafe = securityChecker.isSafe();
                    HllLog.d("SecChecker>>", "isSafe:" + isSafe);
                    return isSafe;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::exitIfUnsafe)
                .observeOn(Schedulers.io())
                .delay(3, TimeUnit.SECONDS)
                .doOnNext(MainActivity::killIfRepacked)
                .doOnError(MainActivity::onSignCheckError)
                .subscribe();
        if (isDebug) {
            Log.i("SecChecker>>", "mainact checker subscribe end");
        }
    }

    public static void onSignCheckError(Throwable throwable) throws Exception {
        HllLog.dOnline("SecChecker>>", "校验签名失败 throwable:" + throwable.getMessage());
    }

    /**
     * On a false verdict it finishes all activities, sends a one-element array holding -1 to the
     * route service, kills the app processes and exits the VM. Any exception before the exit is
     * logged, and the process keeps running.
     */
    public static void killIfRepacked(Boolean isSafe) throws Exception {
        if (!isSafe) {
            HllLog.iOnline("SecChecker>>", "存在重打包运行风险");
            try {
                EActivityManager.finishAll();
                ((RouteService) RouteNavigator.getInstance().build("/im/chatrouteservice").navigation()).set(new Integer[]{-1});

                EActivityManager.killAllProcess();
                System.exit(0);
            } catch (Exception e) {
                HllLog.e("appSignCheck:" + e);
            }
        }
    }

    /**
     * Runs on the main thread, so safeFinish and the exit flag are set before the delayed process
     * kill.
     */
    private void exitIfUnsafe(Boolean isSafe) throws Exception {
        if (!isSafe) {
            EAppUtil.setAppExit(true);
            safeFinish();
        }
    }

    /**
     * Clears the cached start source, hides the market image and shows the version as "V" plus the
     * version name (e.g. "x.y" shows "Vx.y"), then starts either production or the cached
     * environment. The null checks matter because those two views only exist on the plain layout.
     */
    public final void init() {
        HllLog.iOnline("LogStarter", "MainActivity init() start");

        //清除启动来源
        KVManager.getDefaultKV().put("app_start_source", null);
        isPrd = EAdminManager.getInstance().isPrd(this);
        if (marketImage != null) {
            marketImage.setVisibility(View.GONE);
        }
        if (versionText != null) {
            versionText.setText("V" + EAppManager.getInstance().getVersionName(this));
        }
        if (isPrd) {
            startPrd();
        } else {
            startWithCachedEnv();
        }
    }

    /**
     * Switches only the config and upgrade jobs to "prd". The map carries no "env" key, so the
     * presenter receives a null environment in this path.
     */
    public final void startPrd() {
        HllLog.iOnline("LogStarter", "MainActivity prdStart() start");

        MarsConfigJob.updateEnv("prd");
        UpgradeJob.updateEnv("prd");

        final HashMap<String, Object> map = new HashMap<>();
        map.put("url", ApiContants.PRD_1);
        startApp2(map);
    }

    /**
     * Maps the cached environment name to its base URL. An empty or unknown name falls back to
     * "stg" and is written back, so changeSdkEnv2, which runs afterwards and rereads the cache,
     * sees "stg" too.
     */
    public final void startWithCachedEnv() {
        HashMap<String, Object> map = new HashMap<>();
        String cachedEnv = KVManager.getDefaultKV().get("environment", "");
        HllLog.i("LogStarter", "env cache:" + cachedEnv);
        map.put("env", cachedEnv);
        if ("prd".equals(cachedEnv)) {
            map.put("url", ApiContants.PRD_1);
        } else if ("dev".equals(cachedEnv)) {
            map.put("url", ApiContants.DEV_1);
        } else if ("stg".equals(cachedEnv)) {
            map.put("url", ApiContants.STAGE_1);
        } else if ("pre".equals(cachedEnv)) {
            map.put("url", ApiContants.PRE_1);
        } else {
            KVManager.getDefaultKV().put("environment", "stg");
            map.put("url", ApiContants.STAGE_1);
            map.put("env", "stg");
        }
        changeSdkEnv2(this.getApplicationContext());

        startApp2(map);
    }

    /**
     * Returns true only when the ad stub is inflated, which needs isSkip false and the presenter
     * allowing an ad for the city. The bottom spacer gets 13% of screen height minus the
     * navigation bar height. For example, 2340 px and a 130 px bar give 304.2 - 130 = 174.2,
     * truncated to 174.
     */
    public final boolean setupLaunchAd(String cityId, boolean isSkip) {
        if (!isSkip && mPresenter.shouldShowLaunchAd(cityId)) {
            HllLog.iOnline("launchAd>", "展示启动图");
            View inflate = ((ViewStub) findViewById(ViewIds.stub_main_with_launch_ad)).inflate();
            Resources res = getResources();
            DisplayMetrics metrics = res.getDisplayMetrics();
            int naviHeight = 0;
            // getIdentifier returns 0 when the platform has no such dimen, and then the bar height
            // stays 0.
            int naviHeightResId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (naviHeightResId > 0) {
                naviHeight = res.getDimensionPixelSize(naviHeightResId);
            }
            HllLog.iOnline("launchAd>", "naviHeight:" + naviHeight);
            float bottomSpace = 0.13f * metrics.heightPixels - naviHeight;
            launchAdLayout = inflate.findViewById(ViewIds.sub_activity_main_with_launch_ad);
            launchAdImage = inflate.findViewById(ViewIds.iv_ad_full);
            skipAdView = inflate.findViewById(ViewIds.fl_skip_ad);
            skipAdText = inflate.findViewById(ViewIds.tv_skip_ad);
            // Skipping resets the ad state through the presenter and reports the skip to analytics
            // and APM; no navigation happens here.
            skipAdView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(252954030);
                    mPresenter.restoreLaunchAdState();
                    //上报启动图跳过神策事件
                    Map<String, Object> sensorMap = new HashMap<>();
                    sensorMap.put("button_name", "跳过");
                    ESensorsDataUtil.reportSensorsData("ep_openpage_skip_click", sensorMap);
                    HadesApm.clickSkipAd();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(252954030);
                }
            });
            detailText = inflate.findViewById(ViewIds.tv_go_detail);
            View bottomSpaceView = inflate.findViewById(ViewIds.space_bottom_13_percent_height);
            ViewGroup.LayoutParams bottomSpaceViewParams = bottomSpaceView.getLayoutParams();
            bottomSpaceViewParams.height = (int) bottomSpace;
            bottomSpaceView.setLayoutParams(bottomSpaceViewParams);
            // 部分小米机型的刘海区域补偿高度
            if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                int compatHeight = -1;
                String model = Build.MODEL;
                switch (model) {
                    case "Redmi K30":
                        compatHeight = 92;
                        break;
                    case "MI 8":
                    case "MI 8 Explorer Edition":
                    case "MI 8 UD":
                    case "Redmi 6 Pro":
                        compatHeight = 89;
                        break;
                    case "POCO F1":
                        compatHeight = 86;
                        break;
                    case "Redmi Note 7":
                        compatHeight = 79;
                        break;
                    case "Mi CC9 Pro":
                        compatHeight = 71;
                        break;
                    case "MI 8 SE":
                        compatHeight = 85;
                        break;
                    case "MI8Lite":
                        compatHeight = 82;
                        break;
                }
                if (compatHeight > 0) {
                    View compatCutoutView = inflate.findViewById(ViewIds.distance_compat_cutout_in_case);
                    ViewGroup.LayoutParams compatCutoutViewParams = compatCutoutView.getLayoutParams();
                    compatCutoutViewParams.height = compatHeight;
                    compatCutoutView.setLayoutParams(compatCutoutViewParams);
                }
            }
            return true;
        } else {
            HllLog.iOnline("launchAd>", "不展示启动图");
            // A ViewStub leaves the hierarchy once inflated, so on a second call findViewById
            // returns null and the views are not looked up again.
            ViewStub viewStub = findViewById(ViewIds.stub_main_no_launch_ad);
            if (viewStub != null) {
                View inflate = viewStub.inflate();
                marketImage = inflate.findViewById(ViewIds.marketImg);
                // The version label is looked up on the whole activity rather than on the inflated
                // stub.
                versionText = findViewById(ViewIds.tv_version);
            }
            return false;
        }
    }

    @SuppressWarnings("AlibabaUndefineMagicConstant")
    public void startApp2(final HashMap<String, Object> map) {
        HllLog.iOnline("LogStarter", "MainActivity startApp() start");
        //判断网络
        if (!NetworkInfoManager.getInstance().isConnected()) {
            hideLoading2();
            return;
        }

        if (isDestroyed() || isFinishing()) {
            return;
        }

        String url = (String) map.get("url");
        HllLog.iOnline("LogStarter", "Meta接口 " + url);
        mPresenter.onCityChanged(url, map.get("env"));
    }

    @Override
    public void onLoginExpired() {
        if (EStringUtil.isEmpty(ESharedUtil.getOrderCity())) {
            openCitySelect();
        } else if (!isFinishing()) {
            goToNextActivity();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    /**
     * The boolean extra tells the picker it was opened from this screen. The chosen city comes
     * back through the "event_selected_city" handler, selectedCity.
     */
    public void openCitySelect() {
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("intent_isform_mainactivity", true);
        RouteNavigator.getInstance().build("/main/SelectCityActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(mBundle)
                .navigation(this);
    }

    /**
     * Runs the startup hand-off in order: an optional descriptor workaround on pre-P devices,
     * install tracking, network setup behind a remote switch, then reading the push and deep-link
     * extras, all before the start source is reported. A non-empty TOKEN counts as logged in. A
     * logged-in user goes home at once, or the bundle is parked in the presenter when only the ad
     * layout is showing. Otherwise the login flow starts.
     */
    public final void goToNextActivity() {
        HllLog.iOnline("LogStarter", "MainActivity goToNextActivity");
        if (EUpgradeManager.getBooleanValue("switch_fd_processes_bug", false) && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
            VmMessageDispatcher.INSTANCE.dispatcherDumper();
        }
        trackAppInstall(this);

        // 初始化网络底层框架
        if (EUpgradeManager.getBooleanValue("switch_init_gnet", true)) {
            EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class);
        }

        startSource = "App图标";
        reportOfflinePush();
        // parseAppLinkUri reads getIntent() again here, so the route fields are refreshed from the
        // current intent before they are copied into the bundle.
        parseAppLinkUri();
        ESharedUtil.createSessionId();

        Bundle mBundle = new Bundle();
        if (pushData != null) {
            mBundle.putSerializable("intent_push_data", pushData);
            startSource = "App推送消息";
        }
        if (!EStringUtil.isEmpty(appLinkRoute)) {
            //短信唤起时，传递 appLink 参数
            mBundle.putSerializable("intent_app_link_route", appLinkRoute);
            mBundle.putSerializable("intent_app_link_route_uuid", appLinkOrderUuid);
            mBundle.putSerializable("intent_app_link_route_approvalorderid", appLinkApprovalOrderId);
            mBundle.putSerializable("intent_app_link_route_url", appLinkUrl);
            startSource = "短信链接";
        }
        boolean isLogin = !EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""));
        // 神策上报
        Map<String, Object> sensorMap = new HashMap<>();
        sensorMap.put("start_from", startSource);
        sensorMap.put("is_login", isLogin ? 1 : 0);
        ESensorsDataUtil.reportSensorsData("ep_AppStart", sensorMap);
        // KV缓存
        KVManager.getDefaultKV().put("app_start_source", startSource);
        // 登录信息上报及下一步
        if (isLogin) {
            final Map<String, Object> sensorsMap = new HashMap<>();
            sensorsMap.put("login_type", this.getString(StringResourceIds.main_str_automatic_login_successfully));
            sensorsMap.put("epapplogin_01", false);
            sensorsMap.put("platform_type", "Android");
            String channel = ChannelUtil.getChannel(this);
            // A null or empty channel falls back to a fixed default name for both the register and
            // login sources.
            if (channel == null || channel.equals("")) {
                channel = "freightapp";
            }
            sensorsMap.put("register_from", channel);
            sensorsMap.put("login_from", channel);
            sensorsMap.put("start_from", startSource);
            sensorsMap.put("oaid", Hdid.getOaid());
            String trackId = EHuaWeiSubPackageHelper.INSTANCE.getLocalTrackId(this);
            // The callback value comes only from a valid sub-package track id; otherwise an empty
            // string is sent so the property is always present.
            if (EHuaWeiSubPackageHelper.INSTANCE.isValidTrackId(trackId)) {
                String callback = EHuaWeiSubPackageHelper.INSTANCE.getCallbackStr(trackId);
                sensorsMap.put("callback", callback);
            } else {
                sensorsMap.put("callback", "");
            }
            ESensorsDataUtil.reportSensorsData("login_success", sensorsMap);
            HllLog.iOnline("LogStarter", "MainActivity isLogin goToNext");
            // With only the ad on screen the bundle is held by the presenter instead of
            // navigating, so the ad can finish first.
            if (isLaunchAdOnly()) {
                mPresenter.setSavedBundle(mBundle);
            } else {
                restoreState(mBundle);
            }
        } else {
            EOneKeyLoginUtil.getInstance(this).jumpToLogin(null);
        }
    }

    /**
     * 是否只有启动图
     */
    public final boolean isLaunchAdOnly() {
        // True only when setupLaunchAd took the ad branch, which sets launchAdImage and never
        // marketImage.
        return marketImage == null && launchAdImage != null;
    }

    @Override
    public void showNotice(int id, String imgUrl, int staticAdType, String staticUrl, String backgroundColor) {
        HadesApm.startLaunchEvent(HadesApm.ApmInitLaunchParam.EventType.AD.type);
        int bottomColor = mPresenter.getFullscreenBottomPixel(backgroundColor);
        launchAdLayout.setBackgroundColor(bottomColor);
        launchAdImage.setBackgroundColor(bottomColor);
        applyNavigationBarColor(getWindow(), bottomColor);
        float scaleRatio = mPresenter.getFullscreenScaleRatio();
        int frameWidth = mPresenter.getFullWidgetWidth();
        int frameHeight = mPresenter.getFullWidgetHeight();
        ViewGroup.LayoutParams imageParams = launchAdImage.getLayoutParams();
        imageParams.width = frameWidth;
        imageParams.height = frameHeight;
        launchAdImage.setLayoutParams(imageParams);
        launchAdImage.setScaleX(scaleRatio);
        launchAdImage.setScaleY(scaleRatio);
        DrawableCrossFadeFactory transitioOptions = new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(false).build();
        Glide.with(getActivity()).load(imgUrl).transition(DrawableTransitionOptions.withCrossFade(transitioOptions)).dontTransform().into(launchAdImage);
        //上报启动图展现神策事件
        Map<String, Object> sensorMap = new HashMap<>();
        sensorMap.put("number_ID", id);
        ESensorsDataUtil.reportSensorsData("ep_openpage_pro", sensorMap);
        //保存启动广告启动时间点
        KVManager.getUserKV().put("launch_ad_show_ts", System.currentTimeMillis());
        // The detail link becomes active only for staticAdType 300 with a non-empty staticUrl; in
        // every other case the link is hidden but keeps its space (INVISIBLE) and loses its
        // listener.
        if (300 == staticAdType && null != staticUrl && !"".equals(staticUrl)) {
            HllLog.iOnline("launchAd>", "设置点击跳转：" + staticUrl);
            detailText.setVisibility(View.VISIBLE);
            detailText.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(2126287896);
                    HadesApm.clickAdDetail();
                    HadesApm.interrupt();
                    Activity activity = getActivity();
                    Bundle bundle = new Bundle();
                    // Base parameters are filled into the URL before the web view opens.
                    // Cancelling the countdown and setting launchAdClicked let onResume restore
                    // the ad once the user returns.
                    bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(activity, staticUrl));
                    bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                    ESkipUtil.jumpToWebView(activity, bundle);
                    mPresenter.cancelCountDown();
                    launchAdClicked = true;
                    //上报启动图跳转神策事件
                    Map<String, Object> sensorMap = new HashMap<>();
                    sensorMap.put("page_name", "开屏页");
                    ESensorsDataUtil.reportSensorsData("ep_openpage_click", sensorMap);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(2126287896);
                }
            });
        } else {
            HllLog.iOnline("launchAd>", "取消点击跳转");
            detailText.setVisibility(View.INVISIBLE);
            detailText.setOnClickListener(null);
        }
        // The countdown starts last, after the image and click handling are in place.
        mPresenter.startCountDownIfNeeded(backgroundColor);
    }

    /**
     * Builds the install event. With a valid local sub-package track id, the channel, RTAID,
     * sub-task id and callback come from that id; otherwise the channel name (default when empty)
     * is used and the other three are empty. Device ids are also registered as analytics super
     * properties, missing ids become empty strings, and any exception is only logged.
     */
    public final void trackAppInstall(Context context) {
        try {
            String channelName = ChannelHelper.getChannelName(context);
            JSONObject appinstall = new JSONObject();
            if (EStringUtil.isEmpty(channelName)) {
                channelName = "freightapp";
            }
            final EHuaWeiSubPackageHelper helper = EHuaWeiSubPackageHelper.INSTANCE;
            String trackId = helper.getLocalTrackId(context);
            //搜集华为应用市场分包数据
            if (helper.isValidTrackId(trackId)) {
                appinstall.put("DownloadChannel", helper.getTrackChannel(trackId));
                appinstall.put("RTAID", helper.getTrackRtaid(trackId));
                appinstall.put("subTaskId", helper.getTrackSubTaskId(trackId));
                appinstall.put("callback", helper.getCallbackStr(trackId));
            } else {
                appinstall.put("DownloadChannel", channelName);
                appinstall.put("RTAID", "");
                appinstall.put("subTaskId", "");
                appinstall.put("callback", "");
            }
            final String oaid = Hdid.getOaid();
            final String deviceId = Hdid.getDeviceId();
            final String androidId = Hdid.getAndroidId();
            final String imei = Hdid.getImei();
            HllLog.iOnline("trackAppInstall   oaid=" + oaid + "    deviceid=" + deviceId + "   androidId=" + androidId);
            //存储h_device_id h_oaid
            JSONObject register = new JSONObject();
            register.put("platform_type", "Android");
            register.put("h_device_id", EStringUtil.isEmpty(deviceId) ? "" : deviceId);
            register.put("h_oaid", EStringUtil.isEmpty(oaid) ? "" : oaid);
            // Unlike DownloadChannel, this property uses the raw channel name without the default
            // fallback.
            register.put("ep_channel", ChannelHelper.getChannelName(context));
            SensorsDataAPI.sharedInstance().registerSuperProperties(register);
            // The literal string "null" is treated the same as a missing IMEI.
            appinstall.put("imei", EStringUtil.isEmpty(imei) || "null".equals(imei) ? "" : imei);
            appinstall.put("oaid", EStringUtil.isEmpty(oaid) ? "" : oaid);
            appinstall.put("android_id", EStringUtil.isEmpty(androidId) ? "" : androidId);
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", appinstall);
            HllLog.iOnline("华为应用市场返回的分包数据: " + trackId + "\n埋点属性: AppInstall" + appinstall.toString());
        } catch (Exception e) {
            HllLog.eOnline("AppInstall error: " + e.getMessage());
        }
    }

    @Override
    public void selectTab(int time) {
        skipAdText.setText(time + " 跳过广告");
    }

    @Override
    public void showTabs() {
        skipAdText.setText("0 跳过广告");
        mPresenter.restoreLaunchAdState();
        HadesApm.endLaunchEvent(HadesApm.ApmInitLaunchParam.EventType.AD.type);
    }

    /**
     * 跳转到首页
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        savedInstanceState.putString("intent_form_source", "MainActivity");
        RouteNavigator.getInstance().build("/main/HomeActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .with(savedInstanceState)
                .navigation(this);
        safeFinish();
    }

    @Override
    public void setStatus(int time) {
        skipAdText.setText(time + " 跳过广告");
    }

    @Override
    public void hideLoading2() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        TwoButtonDialog dialog = new TwoButtonDialog(this, getString(StringResourceIds.dialog_network_anomalies), getString(StringResourceIds.main_str_set_network), getString(StringResourceIds.main_str_123), true);

        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                goToNetworkSettings();
                dialog.dismiss();
                safeFinish();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
                safeFinish();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        HadesApm.interrupt();
        HllLog.iOnline("LogStarter", "showNetworkErrDialog 拦截统计上报任务");
        dialog.show();
    }

    /**
     * Opens the general settings screen; if no activity handles that intent, a toast is shown and
     * the error logged.
     */
    public final void goToNetworkSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        } catch (Exception e) {
            HllToast.showLongToast("跳转失败");
            HllLog.e("goToNetworkSetting:" + e);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            HllLog.iOnline("LogStarter", "MainActivity onActivityResult() init start");
            init();
        } else if (resultCode == RESULT_CANCELED) {
            safeFinish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        HllLog.i("LogStarter", "MainActivity onCreate");
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the base class setup is done before push extras are
        // handled.
        dispatchIntent(getIntent());
    }

    /**
     * onCreate onNewIntent 分别对应
     * 应用冷启动以及热启动场景
     */
    public final void dispatchIntent(Intent intent) {
        handleOfflinePushIntent(intent);
    }

    /**
     * An "openChat" action with a non-empty "tel" extra queues a chat to open by that IM id after
     * login, with an empty map. Any other intent has its "ext" payload, when present, handed to
     * the offline-push manager.
     */
    public final void handleOfflinePushIntent(Intent intent) {
        String action = intent.getStringExtra("action");
        if ("openChat".equals(action)) {
            String imId = intent.getStringExtra("tel");
            if (!TextUtils.isEmpty(imId)) {
                final Map<String, String> bundle = new HashMap<>();
                EUserIMManager.INSTANCE.setAfterLoginTask(() -> openChat(bundle, imId));
            }
        } else {
            String data = getExtPushData(intent);
            if (!TextUtils.isEmpty(data)) {
                TXIMOfflinePushManager.INSTANCE.compatHandleReceivedMessage(this, data);
            }
        }
    }

    public static void openChat(Map map, String imId) {
        EUserIMManager.INSTANCE.openChatByImid(map, imId);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HllLog.iOnline("LogStarter", "MainActivity onNewIntent() start");

        HadesApm.interrupt();
        agreementShown = KVManager.getDefaultKV().get("is_show_agreement_view", Boolean.FALSE).booleanValue();

        checkPrivacyAndNext();

        dispatchIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HllLog.i("LogStarter", "MainActivity onWindowFocusChanged");
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it never closes this screen; other keys keep default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        /*
          启动图被点击后，返回时恢复启动图状态
         */
        if (launchAdClicked) {
            mPresenter.restoreLaunchAdState();
        }
    }

    @Subscriber(tag = "event_exit_app")
    public void eventExitApp(String finish) {
        safeFinish();
    }

    /**
     * Posts the finish 20 ms later on the main looper and checks the state at run time, so the
     * many callers here can ask more than once and the activity still finishes only once.
     * Exceptions inside the posted task are logged.
     */
    public final void safeFinish() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed()) {
                        MainActivity.this.finish();
                    }
                } catch (Exception e) {
                    HllLog.e("MainActivity safeFinish error: " + e);
                }
            }
        }, 20);
    }

    @Subscriber(tag = "event_selected_city")
    public void selectedCity(OpenCityItem item) {
        //城市选择
        ESharedUtil.setOrderCity(item.getName());
        mPresenter.requestCityInfoItem(item.getCity_id());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Through reflection, clears the input method manager's served and next-served view fields
     * when they hold a view whose context is this activity, so that manager does not keep the
     * closed screen referenced. A missing field on some platform versions throws, and the
     * exception is only logged.
     */
    public final void fixInputMethodLeak() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            Field field;
            Object obj_get;
            field = InputMethodManager.class.getDeclaredField("mServedView");
            field.setAccessible(true);
            obj_get = field.get(imm);
            if (obj_get != null && obj_get instanceof View) {
                View view = (View) obj_get;
                if (view.getContext() == this) {
                    field.set(imm, null);
                }
            }

            field = InputMethodManager.class.getDeclaredField("mNextServedView");
            field.setAccessible(true);
            obj_get = field.get(imm);
            if (obj_get == null || !(obj_get instanceof View)) {
                return;
            }
            View view = (View) obj_get;
            if (view.getContext() == this) {
                field.set(imm, null);
            }
        } catch (Exception e) {
            HllLog.e("fixInputMethodManagerLeak error: " + e);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events such as "event_exit_app" from reaching
        // a destroyed activity.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        fixInputMethodLeak();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component, passes this activity as the main
        // module, and injects into this activity.
        MainActivityComponentImpl.builder().appComponent(appComponent).mainModule(this).build().inject(this);
    }
    public static void applyNavigationBarColor(@NonNull Window window, @ColorInt int color) {
        AppMethodBeat.i(603275534);
        window.setNavigationBarColor(color);
        AppMethodBeat.o(603275534);
    }

    /**
     * Pushes the cached environment to the APM, config and upgrade jobs. Callers must write the
     * environment first: startWithCachedEnv does its "stg" fallback write before calling this, so
     * an empty cache is never passed on from there.
     */
    public static void changeSdkEnv2(Context context) {
        final String cachedEnv = KVManager.getDefaultKV().get("environment", "");
        HllLog.i("LogStarter", "MainActivity changeSdkEnv() start");

        HadesApmJob.updateEnv(cachedEnv);

        MarsConfigJob.updateEnv(cachedEnv);

        UpgradeJob.updateEnv(cachedEnv);
    }
}
