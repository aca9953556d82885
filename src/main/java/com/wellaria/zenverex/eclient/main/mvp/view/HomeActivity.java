/*
 * Hosts the bottom-tab home screen, where five RadioButtons switch among home, workbench, order,
 * welfare and mine fragments. Each fragment is built lazily through the router as a native or
 * React Native variant picked by remote switches, attached under a fixed tag and shown while the
 * others are hidden. Startup runs in stages: onCreate sets the theme, initData selects the home
 * tab and acts on push or app-link extras, and the first window focus sends the presenter requests
 * and deferred init. The presenter answers through the view callbacks with version, upgrade and
 * red-dot data, while EventBus posts from other screens switch tabs or feed the bubble tips.
 * Welfare, workbench and order bubbles are sequenced through shared boolean flags that each tab
 * switch updates, and stay time, menu clicks and download steps are sent as analytics events.
 */
package com.wellaria.zenverex.eclient.main.mvp.view;

import bridge.callback.BackPressHandler;

import app.main.view.UpgradeView;

import app.util2.HomeSensorsTracker;

import app.ui.DensityUtils;

import router.RouteNavigator;

import app.bundle.Bundle2;

import app.startup.delayed.DelayedJobStarter;

import app.startup.alpha.AlphaStarter;

import app.cache.ObjectCache;

import app.popup.TipPopupWindow;

import app.design.util.ThemeModeManager;

import app.di.component.HomeActivityComponentImpl;

import app.resources4.StringResourceIds;

import app.resources4.LayoutRes2;

import app.resources4.ViewIds;

import app.resources4.DrawableIds;

import app.resources4.ColorResourceIds;

import app.resources4.StyleResourceIds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import cn.zenverex.wp.upgrademanager.AppVersionInfo;
import cn.zenverex.wp.upgrademanager.DownloadedApk;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.api.data.RedPacketBean;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.customview.security.SecurityCenterHelper;
import com.wellaria.zenverex.common.customview.timepicker.TimeUtils;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.EIMConversationModel;
import com.wellaria.zenverex.common.entity.EpAppVersionInfo;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.kv.mmkv.interfaces.IKV;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.managers.EPushManager;
import com.wellaria.zenverex.common.managers.EUserInfoManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManagerKt;
import com.wellaria.zenverex.common.mdap.FileDownloaderManager;
import com.wellaria.zenverex.common.module.im.ChatActionFactory;
import com.wellaria.zenverex.common.module.im.ChatActionFactoryProxy;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.common.module.im.listeners.EImNewMsgListener;
import com.wellaria.zenverex.common.orderreport.PerfectOrderHelper;
import com.wellaria.zenverex.common.react.bean.RNCallbackBean;
import com.wellaria.zenverex.common.react.home.ReactHomeManager;
import com.wellaria.zenverex.common.react.manager.RNNavigatorManager;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.react.utils.ReactJsonConvert;
import com.wellaria.zenverex.common.tinker.HllApplicationContext;
import com.wellaria.zenverex.common.track.EApiTrackService;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.dialog.UpdateDialog;
import com.wellaria.zenverex.common.ui.popup.RedPacketPopWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.uniweb.UniWebviewModel;
import com.wellaria.zenverex.common.utils.CountdownHelper;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.EUrlParseUtil;
import com.wellaria.zenverex.common.utils.EUserPermissionUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.StatusBarUtil;
import com.wellaria.zenverex.eclient.MainActivity;
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupContext;
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupCoordinator;
import com.wellaria.zenverex.eclient.main.apppopup.PopupTrigger;
import com.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter;
import com.wellaria.zenverex.eclient.main.utils.HomeActivityBubbleTipsUtil;
import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.bean.ConversationsWrap;
import com.wellaria.zenverex.im.bean.HllTIMMessage;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.utils.VersionHelper;
import com.wellaria.zenverex.mb.login.LoginStatusChangeManager;
import com.wellaria.zenverex.sharesdk.Share;
import com.wellaria.zenverex.sharesdk.dialog.ShareGlobalCallBack;
import com.wellaria.zenverex.sharesdk.utils.ShareUtils;
import com.wp.apmSdk.HadesApm;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered under a router path so other modules can open it by route. The presenter type
 * parameter fixes the type of mPresenter, and the interfaces supply the upgrade view callbacks,
 * the tab click handler and the default back-press hook.
 */
@Route(path = "/main/HomeActivity")
public class HomeActivity extends MainMoudleBaseActivity<MainTabPresenter> implements UpgradeView, View.OnClickListener, BackPressHandler {
    /**
     * Starting value of the unread-message sum in sendImConversationData.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * ButterKnife binds each annotated field to the view with the given raw resource id; initData
     * and all later code treat these fields as already bound.
     */
    @BindView(8140)
    FrameLayout flMain;
    @BindView(9168)
    LinearLayout rgMain;
    @BindView(9473)
    RadioButton tab_homepage;
    @BindView(9481)
    RadioButton tab_workbench;
    @BindView(9476)
    RadioButton tab_order;
    @BindView(9480)
    RadioButton tab_welfare;
    @BindView(9475)
    RadioButton tab_mine;
    /**
     * Container of the welfare bubble; updateWelfareLayout rewrites its RelativeLayout rules
     * depending on welfareActive.
     */
    @BindView(7875)
    View clWelfareTip;
    @BindView(8546)
    ImageView iv_welfare_tip;
    @BindView(8222)
    Guideline guideline;
    /**
     * top_install, top_close_update and top_install_rl form a top bar offering to install an
     * already downloaded APK; showUpgradeOptions shows it only when a DownloadedApk is passed, and
     * onClick handles its two buttons.
     */
    @BindView(9591)
    TextView top_install;
    @BindView(9588)
    FrameLayout top_close_update;
    @BindView(9592)
    RelativeLayout top_install_rl;

    @BindView(7549)
    TextView act_redpoint;
    /**
     * Red dot on the mine tab, made visible by refreshPersonRedDot when any of hasAppUpdate,
     * hasPrivacyUpdate or hasCornerMark is true.
     */
    @BindView(10002)
    TextView update_redpoint;
    @BindView(8997)
    TextView order_redpoint;
    @BindView(8841)
    TextView message_redpoint;
    /**
     * Each tab fragment stays null until its getter builds it through the router; after that the
     * same instance is reused for the life of the activity, and onDestroy clears all five.
     */
    public Fragment homeFragment;
    public Fragment orderFragment;
    public Fragment welfareFragment;
    public Fragment workbenchFragment;
    public Fragment mineFragment;
    /**
     * Tags under which addFragment attaches each fragment and looks it up again; getFragmentByTag
     * maps any tag other than the order, workbench, welfare and mine tags to the home fragment.
     */
    public String homeFragmentTag = "fragmentHome";
    public String orderFragmentTag = "fragmentOrder";
    public String workbenchFragmentTag = "fragmentWorkbench";
    public String welfareFragmentTag = "fragmentWelfare";
    public String mineFragmentTag = "fragmentPersonal";
    /**
     * Null until initData selects the home tab; compared by reference against the tab fields to
     * tell which tab is current.
     */
    public RadioButton selectedTab = null;
    /**
     * updateDialog is created in showUpgradeOptions only when isShow is true and is dismissed and
     * cleared by dismissPopups; downloadedApk keeps the last APK handed to showUpgradeOptions so
     * the top install button can use it.
     */
    public UpdateDialog updateDialog;
    public DownloadedApk downloadedApk;
    /**
     * hasAppUpdate, hasPrivacyUpdate and hasCornerMark are combined in refreshPersonRedDot: any
     * one of them being true shows the mine red dot.
     */
    public boolean hasAppUpdate = false;
    public boolean hasPrivacyUpdate = false;
    /**
     * Copied from isForce on each showUpgradeOptions call.
     */
    public boolean forceUpdate = false;
    public boolean hasCornerMark = false;
    /**
     * Becomes true once the workbench bubble is finished: either the stored showing count already
     * exceeds 3, or the user opened the workbench tab while a tip text was recorded. The order
     * bubble and the welfare icon wait for it.
     */
    public boolean workbenchTipsDone = false;
    /**
     * Pending approval count from the action_wrokbench_approval_tips post; above zero, and with
     * the equity check passing, it switches the workbench tip to the approval text.
     */
    public int approvalTipCount;
    /**
     * True while the generic workbench tip (not the approval one) is in play; only then does
     * opening the workbench tab add one to the stored showing count.
     */
    public boolean showWorkbenchTips = false;
    public String workbenchTipText = "";// 记录工作台气泡提示内容
    public boolean orderTipPending = false; // 是否收到订单气泡提示（且待切换Tab显示）
    public boolean orderTipsDismissed = false;// 订单气泡是否已消除
    public String orderTipText = "";// 记录订单气泡提示内容
    public boolean welfareTipEnabled = false;// 领取福利后是否记录气泡展示时间
    /**
     * welfareActive and welfareTipVisible are set as a pair in showErrorMessage, one the negation
     * of the other; dismissWelfareTip later forces welfareTipVisible to true, which releases the
     * workbench and order bubbles.
     */
    public boolean welfareActive = false;// 福利气泡是否生效
    public boolean welfareTipVisible = false;// 是否允许展示其他气泡
    /**
     * Read only in showOrderTab, where 0 reports one label and any other value the other.
     */
    public int orderButtonStatus;
    /**
     * Start timestamp of the current home-tab visit; 0 means no visit is open, which
     * reportStayTime relies on to report each visit at most once.
     */
    public long homeEnterTime;
    /**
     * One-shot guard so the startup work in onWindowFocusChanged runs on the first focus change
     * only.
     */
    public boolean hasHandledFocus;
    /**
     * Created at most once by registerImListener and removed from the IM manager in onDestroy.
     */
    public EImNewMsgListener imMsgListener;
    /**
     * Tip popups placed above the workbench and order tabs; a null orderTipsPopup is what lets
     * showOrderTipsPopup show one, and dismissPopups nulls both.
     */
    public PopupWindow workbenchTipsPopup;
    public PopupWindow orderTipsPopup;
    /**
     * Size in megabytes parsed from the version info and multiplied by the download percentage in
     * showDownloadProgress; apkSizeText is the size string shown as the total.
     */
    public double apkSizeMb;// 新app大小_M
    public String apkSizeText;// 新app大小
    /**
     * Computed when the activity object is constructed, from the application context, so it is
     * ready before onCreate; setTabIcon uses it for both the width and height of every tab icon.
     */
    public final int iconSizePx = DensityUtils.dpToPx(HllApplicationContext.application, 24.0F); // Tab 图标大小统一用 24dp

    /**
     * Runs 500 ms after onStop. It reports only when the home tab is current, picking one exit
     * label when this activity is no longer the top activity and another when it still is; the 500
     * passed on subtracts the posting delay from the measured stay.
     */
    private void reportHomeExit() {
        if (tab_homepage == selectedTab) {
            if (!EActivityManager.isTopActivity("main.mvp.view.HomeActivity")) {
                reportStayTime("进入下一级", 500);
            } else {
                reportStayTime("其他", 500);
            }
        }
    }

    /**
     * Static so postDelayedInit can post it as a method reference; each run adds a new
     * ChatActionFactory to the shared proxy.
     */
    public static void registerChatActions() {
        ChatActionFactoryProxy.getInstance().add(new ChatActionFactory());
    }

    /**
     * Posts an empty string under the ongoing-tab tag, which this activity's own
     * orderRadioBtnOnGoingSelected answers by selecting the order tab, and Boolean.TRUE under the
     * distribution-list tag for any subscriber of it.
     */
    public static void showOngoingOrderTab() {
        EventBus.getDefault().post("", "action_order_ongoing_tab_selected");
        EventBus.getDefault().post(Boolean.TRUE, "event_order_list_distribution");
    }

    /**
     * Shows one fragment and hides the others in a single transaction. The fragment to show must
     * already be added and not detached, so callers run addFragment first; if it is not, or the
     * manager is null, nothing changes.
     */
    public void showFragmentHideOthers(Fragment showFragment, Fragment... hideFragment) {
        FragmentManager manager = getSupportFragmentManager();

        if (manager == null || showFragment == null || !showFragment.isAdded() || showFragment.isDetached()) {
            return;
        }

        FragmentTransaction ft = manager.beginTransaction();
        try {
            ft.show(showFragment);
            for (Fragment fragment : hideFragment) {
                // Fragments that are not added, are detached, or have no view yet are left out of
                // the hide operations.
                if (isFragmentReady(fragment)) {
                    ft.hide(fragment);
                }
            }

            // Allowing state loss lets a tab switch commit even after the state has been saved,
            // for example when an EventBus post arrives while the activity is stopped.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            // If the commit throws, a non-empty transaction gets one synchronous retry with
            // back-stack use disallowed; a second failure is only logged, so the visible tab may
            // stay as it was.
            if (!ft.isEmpty()) {
                ft.disallowAddToBackStack();
                try {
                    ft.commitNowAllowingStateLoss();
                } catch (Exception rollback) {
                    HllLog.e("HomeActivity", "hideOtherFragment exp then Rollback failed e:" + rollback);
                }
            }
        }
    }

    /**
     * Startup on the view side, before the first window focus. The home tab is selected first so
     * that a push or app link handled right after starts from a home fragment that is already
     * added and shown.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        HllLog.iOnline("LogStarter", "HomeActivity initData start taskId:" + getActivity().getTaskId());
        EActivityManager.returnToHomePage("main.mvp.view.HomeActivity");
        logColdStart();
        // playAnim true plays the home icon animation on first display; because selectedTab is
        // still null, this also starts homeEnterTime.
        setRadioBtnSelected(tab_homepage, true);
        setTabClickListeners(tab_homepage, tab_workbench, tab_order, tab_welfare, tab_mine, top_install, top_close_update, top_install_rl);
        // false marks the first handling of the launch intent, so the push branch skips the
        // app-start source event; onNewIntent passes true.
        handleIntentData(false);
        // Icons depend on the cached economic-version flag, so they come from the cache here and
        // are rebuilt by showVersionInfo if fresh data changes that flag.
        updateTabIcons();
        StatusBarUtil.transparencyBar(getActivity());
        applySaturationFilter();
        // Resets the user-scoped coupon-close flag every time this screen initialises.
        KVManager.getUserKV().put("is_order_coupon_close", Boolean.FALSE);
        notifyLoginStatus();
    }

    /**
     * Stops startup-time measurement when the activity was brought to the front of an existing
     * task or was not opened with intent_form_source equal to MainActivity; both checks run
     * independently, so interrupt can be called twice.
     */
    public final void logColdStart() {
        Intent intent = getIntent();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            HadesApm.interrupt();
            HllLog.iOnline("LogStarter", "HomeActivity initData 排除启动时间统计上报");
        }

        Bundle bundle = intent.getExtras();

        if (bundle == null ||
                !bundle.containsKey("intent_form_source") ||
                !"MainActivity".equals(bundle.getString("intent_form_source"))) {
            HadesApm.interrupt();
            HllLog.iOnline("LogStarter", "HomeActivity initData 不是从MainActivity跳转进入界面，排除启动时间统计上报");
        }
    }

    /**
     * Supplies the layout resource id of this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        HllLog.i("LogStarter", "HomeActivity initView");
        return LayoutRes2.activity_home_tab;
    }

    /**
     * Builds the DI component with the app component and this activity as the home module, then
     * injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        HomeActivityComponentImpl.builder().appComponent(appComponent).homeModule(this).build().inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Reports the current version name and code as no-remind-again before installing; installApk
     * then finishes this activity.
     */
    @Override
    public void showInstallApk(DownloadedApk downloadedApk) {
        EUpgradeManager.reportNoRemindAgain(EAppManager.getInstance().getVersionName(this), "" + EAppManager.getInstance().getVersionCode(this));

        installApk(downloadedApk);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        HllToast.showShortToast(message);
    }

    /**
     * Touches the dialog only if showUpgradeOptions created one: records a download_start event,
     * resets progress to 0 and sets the button state from isForce. The presenter download is
     * started in both cases.
     */
    @Override
    public void showUpdateDialog(Dialog dialog, boolean isForce, AppVersionInfo info) {
        if (updateDialog != null) {
            reportDownloadEvent("download_start");
            updateDialog.setProgress(0);
            updateDialog.changeBtn(isForce ? 4 : 2);
        }
        mPresenter.startGrayUpgradeDownload(null, isForce, info);
    }


    /**
     * false finishes this activity; true leaves it running.
     */
    @Override
    public void showProgress(boolean proceed) {
        if (!proceed) {
            finish();
        }
    }

    /**
     * Applies account-version data from the presenter: caches it, syncs theme and KV flags, posts
     * change events, and may open an H5 page or dispatch the version popup. loadInvoiceConfig is
     * requested at the end even when the info is null.
     */
    @Override
    public void showVersionInfo(EpAppVersionInfo epAppVersionInfo) {
        if (epAppVersionInfo != null) {
            //缓存版本信息
            KVManager.getDefaultKV().put("app_business_version_info", EGsonUtil.toJson(epAppVersionInfo));
            // The JSON is stored first and the React Native side is then notified with an empty
            // payload.
            RNEventUtil.INSTANCE.sendEventToRN("home_n2js_version_info_updated", new HashMap<>());

            //设置主题
            boolean isEconomic = epAppVersionInfo.getCurrent_version() == 2;
            // A current version of 2 selects one theme mode and every other value the other;
            // onCreate uses the same pair from the cached economic flag.
            ThemeModeManager.setThemeMode(isEconomic ? 3 : 4);

            // Taken before the new version is stored (default 1 when nothing is stored), so the
            // change events further down fire only when the version really differs; stored 1 and
            // new 2 gives true.
            boolean shouldNotify = epAppVersionInfo.getCurrent_version() != KVManager.getDefaultKV().get("app_current_version", 1);
            KVManager.getDefaultKV().put("app_current_version", epAppVersionInfo.getCurrent_version());
            KVManager.getDefaultKV().put("app_customer_type", epAppVersionInfo.getCustomer_type());
            // A changed mode type is stored and announced with action_mode_type_change; an
            // unchanged one posts nothing.
            if (epAppVersionInfo.getMode_type() != KVManager.getDefaultKV().get("user_is_matchmaking", 0)) {
                HllLog.i("撮合发生了变化:" + epAppVersionInfo.getOpenClearAccount());
                KVManager.getDefaultKV().put("user_is_matchmaking", epAppVersionInfo.getMode_type());
                EventBus.getDefault().post("", "action_mode_type_change");
            }
            // 记录用户是否需要清分登记
            KVManager.getDefaultKV().put("user_is_clear_require", epAppVersionInfo.getIsClearRequire());
            // 记录用户是否开通清分登记账户
            KVManager.getDefaultKV().put("user_is_open_clear_account", epAppVersionInfo.getOpenClearAccount());
            HllLog.i("是否开通清分登记账户:" + epAppVersionInfo.getOpenClearAccount());

            // 保存权益编码
            if (epAppVersionInfo.getEpEquityList() != null) {
                // Codes are joined with a trailing comma, so codes X and Y are stored as "X,Y,"; a
                // null list leaves whatever was stored before.
                StringBuilder equityCodes = new StringBuilder();
                for (EpAppVersionInfo.EpEquity i : epAppVersionInfo.getEpEquityList()) {
                    equityCodes.append(i.getEquityCode()).append(",");
                }
                KVManager.getDefaultKV().put("ep_equity_list", equityCodes.toString());
            }

            //主题变化时刷新Tab图标
            if (!isEconomic == KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE)) {
                KVManager.getDefaultKV().put("is_app_economic_version", isEconomic);
                updateTabIcons();
            }

            KVManager.getDefaultKV().put("ep_version_card_text", epAppVersionInfo.getCardText());
            // Uses the comparison taken before the version was overwritten, so the native EventBus
            // and React Native listeners each hear about a change once.
            if (shouldNotify) {
                EventBus.getDefault().post("", "action_app_version_change");
                RNEventUtil.INSTANCE.sendEventToRN("action_app_version_change", new HashMap<>());
            }

            //通过h5给出用户提示
            String url = "";
            // Only versions 0, 1, 2 and 5 produce a URL; any other value leaves it empty and no
            // page or popup follows. Version 5 appends a type parameter from the customer type (1
            // gives "5", anything else "1") and runs handleBrandTrial before the page decision
            // below.
            if (epAppVersionInfo.getCurrent_version() == 0) {
                //需要选择版本
                url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getEp_version_select());
            } else if (epAppVersionInfo.getCurrent_version() == 1) {
                url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getEp_version_welcome());
            } else if (epAppVersionInfo.getCurrent_version() == 2) {
                url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getEp_version_welcome());
            } else if (epAppVersionInfo.getCurrent_version() == 5) {
                //试用页面
                url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getBrand_trial_introduce() +
                        "?type=" + (epAppVersionInfo.getCustomer_type() == 1 ? "5" : "1"));
                handleBrandTrial(epAppVersionInfo, url);
            }

            // Version 0 opens the page with a toolbar and no close image, and only when getRole()
            // is true. For other versions a display value of 0 opens it without toolbar (version 5
            // also needs getRole() and selectModeType 0), while display 2 or 3 on version 2
            // dispatches the version popup instead of a page.
            if (!EStringUtil.isEmpty(url)) {
                Bundle b = new Bundle();
                b.putString("url", url);
                if (epAppVersionInfo.getCurrent_version() == 0) {
                    //需要选择版本
                    if (ESharedUtil.getRole()) {
                        b.putBoolean("show_tool_bar", true);
                        b.putBoolean("show_close_img", false);
                        ESkipUtil.jumpToWebView(getActivity(), b);
                    }
                } else {
                    if (epAppVersionInfo.getEp_version_is_display() == 0) {
                        if (epAppVersionInfo.getCurrent_version() == 5) {
                            //选择版本类型为0时才展示
                            if (ESharedUtil.getRole() && epAppVersionInfo.getSelectModeType() == 0) {
                                b.putBoolean("show_tool_bar", false);
                                ESkipUtil.jumpToWebView(getActivity(), b);
                            }
                        } else {
                            b.putBoolean("show_tool_bar", false);
                            ESkipUtil.jumpToWebView(getActivity(), b);
                        }
                    } else if ((epAppVersionInfo.getEp_version_is_display() == 2 || epAppVersionInfo.getEp_version_is_display() == 3)
                            && epAppVersionInfo.getCurrent_version() == 2) {
                        AppPopupCoordinator.INSTANCE.dispatch(
                                PopupTrigger.ON_VERSION_INFO,
                                new AppPopupContext(this, epAppVersionInfo)
                        );

                    }
                }
            }
        }

        // Sent on every call, including a null version info.
        mPresenter.loadInvoiceConfig();
    }

    /**
     * Stops if the activity is finishing or destroyed. With days left, users for whom getRole() is
     * false stop here, while the others get the day count stored and event_trial_time_remain
     * posted; zero or negative days skip that and go straight to the popup dispatch.
     */
    public final void handleBrandTrial(EpAppVersionInfo epAppVersionInfo, String url) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        //计算过期天数
        long available = TimeUtils.getExpireDay(epAppVersionInfo.getExpire_time());
        if (available > 0) {
            if (!ESharedUtil.getRole()) {
                return;
            }
            //保存用于气泡展示
            KVManager.getDefaultKV().put("app_brand_trial_validity", available);
            EventBus.getDefault().post("", "event_trial_time_remain");
        }

        AppPopupCoordinator.INSTANCE.dispatch(
                PopupTrigger.ON_VERSION_INFO,
                new AppPopupContext(this, epAppVersionInfo)
        );
    }

    /**
     * Records download_end, then installs, which also finishes this activity.
     */
    @Override
    public void showDownloadedApk(DownloadedApk downloadedApk) {
        reportDownloadEvent("download_end");

        installApk(downloadedApk);
    }

    /**
     * Example: apkSizeMb 20.0 at progress 35 gives 20.0 * 35 / 100.00 = 7.00, shown as "7.00M/"
     * followed by apkSizeText; Locale.ENGLISH keeps a dot as the decimal separator on every
     * device.
     */
    @Override
    public void showDownloadProgress(int progress) {
        if (updateDialog != null) {
            updateDialog.setProgress(progress);
            updateDialog.setApkSize(String.format(Locale.ENGLISH, "%.2f%s/%s", apkSizeMb * progress / 100.00, "M", apkSizeText));
        }
    }

    //安装下载完成的apk
    public final void installApk(DownloadedApk downloadedApk) {
        // The activity is finished right after the install is started.
        downloadedApk.install(this);
        finish();
    }

    //布局更新
    public final void updateWelfareLayout() {
        // Both rules are removed first because RelativeLayout keeps earlier rules through
        // setLayoutParams, so switching modes would otherwise leave ABOVE and ALIGN_BOTTOM set
        // together.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) clWelfareTip.getLayoutParams();
        // 移除之前的约束
        params.removeRule(RelativeLayout.ABOVE);
        params.removeRule(RelativeLayout.ALIGN_BOTTOM);

        // Active welfare: zero margins, bottom edge aligned with the tab bar and a 50dp square
        // icon. Inactive: placed above the tab bar with a -10dp bottom margin, so it overlaps the
        // bar by 10dp.
        if (welfareActive) {
            params.setMargins(0, 0, 0, 0);
            // 气泡底部和TAB底部对齐
            params.addRule(RelativeLayout.ALIGN_BOTTOM, rgMain.getId());

            ViewGroup.LayoutParams iconParams = iv_welfare_tip.getLayoutParams();
            iconParams.width = EDisplayUtil.dp2px(50.0F);
            iconParams.height = EDisplayUtil.dp2px(50.0F);
            iv_welfare_tip.setLayoutParams(iconParams);
        } else {
            params.setMargins(0, 0, 0, EDisplayUtil.dp2px(-10.0F));
            // 在底部TAB上方显示
            params.addRule(RelativeLayout.ABOVE, rgMain.getId());
        }

        clWelfareTip.setLayoutParams(params);
    }

    //展示福利气泡
    private void showWelfareTip() {
        // Called one second after showErrorMessage, so it rechecks that the activity and view
        // still exist.
        if (isFinishing() || isDestroyed() || iv_welfare_tip == null) {
            return;
        }
        // With the welfare bubble active the icon appears at once; otherwise it waits until both
        // the workbench and order bubbles are done.
        if (welfareActive || (workbenchTipsDone && orderTipsDismissed)) {
            iv_welfare_tip.setVisibility(View.VISIBLE);
        }
    }

    //展示各种弹窗
    private void showOverallPopups() {
        // Runs from a post on rgMain in every onResume, so the security-center popup and the
        // workbench tip are retried after each return to this screen.
        SecurityCenterHelper securityCenterHelper = SecurityCenterHelper.INSTANCE;
        //展示安全中心弹窗
        securityCenterHelper.getOverallPopup(HomeActivity.this);
        //展示工作台气泡
        showWorkbenchTipIfNeeded();
    }

    //展示工作台气泡
    public final void showWorkbenchTipIfNeeded() {
        // Acts only once welfareTipVisible allows other bubbles and the workbench bubble is not
        // done. The approval text needs a positive count and equity permission "3002"; otherwise
        // the generic tip shows while the stored count is 3 or less. Each text is recorded after
        // the show attempt, which drives the rebuild check in showWorkbenchTipsPopup.
        if (welfareTipVisible && !workbenchTipsDone) {
            if (approvalTipCount > 0 && EUserPermissionUtil.checkEquityPermission("3002")) {
                showWorkbenchTipsPopup("您有待审批订单");
                workbenchTipText = "您有待审批订单";
            } else {
                showWorkbenchTips = true;
                // Example: a stored count of 3 still shows the tip; opening the workbench tab
                // raises it to 4, and the next call only marks the bubble done.
                int showNum = KVManager.getDefaultKV().get("workbench_tips_num", 0);
                if (showNum > 3) {
                    workbenchTipsDone = true;
                } else {
                    showWorkbenchTipsPopup("在这里管理您的企业");
                }
                workbenchTipText = "在这里管理您的企业";
            }
        }
    }

    //在底部tab显示弹窗提示
    public final void showWorkbenchTipsPopup(String text) {
        // Stops when the activity is not ready or the tab is missing, and while the welfare bubble
        // is active but not yet handled, so the welfare bubble comes first.
        if (!isActivityReady() || tab_workbench == null) {
            return;
        }
        //福利气泡生效且未处理时，不展示工作台气泡
        if (welfareActive && !welfareTipVisible) return;

        try {
            //View 未 attach 到 Window 时弹 PopupWindow 会崩溃
            if (!tab_workbench.isAttachedToWindow()) {
                HllLog.eOnline("HomeActivity", "showWorkbenchTipsPop: tab_workbench is not attached to window");
                return;
            }
            // y is the tab's top edge on screen minus 40dp, so the popup sits above the tab; a tab
            // top at 2200 px on a 3x screen (40dp = 120 px) gives 2080.
            int[] location = new int[2];
            tab_workbench.getLocationOnScreen(location);
            int y = location[1] - EConverterUtil.getInstance().dpToPx(this, 40);

            // 如果弹窗不存在，或者文本内容发生了变化，则重新创建
            if (workbenchTipsPopup == null || !text.equals(workbenchTipText)) {
                // A popup is built only when none exists or the text differs from the last
                // recorded tip text; otherwise the existing one is shown again.
                workbenchTipsPopup = TipPopupWindow.builder(tab_workbench)
                        .text(text)
                        .roundCorner(false)
                        .gravity(Gravity.BOTTOM).build();
            }
            workbenchTipsPopup.showAtLocation(tab_workbench, Gravity.TOP, 0, y);
        } catch (Exception e) {
            HllLog.eOnline("HomeActivity", "showWorkbenchTipsPop failed: " + e.getMessage());
            // Clearing the field after a failure makes the next call build a fresh popup.
            workbenchTipsPopup = null;
        }
    }

    /**
     * All conditions must hold: not finishing, not destroyed, and a decor view attached to a
     * window, which showing a PopupWindow needs.
     */
    public final boolean isActivityReady() {
        return !isFinishing() && !isDestroyed() &&
                getWindow() != null && getWindow().getDecorView() != null &&
                getWindow().getDecorView().isAttachedToWindow();
    }

    //切换福利页面
    public void showWelfareTab() {
        // Logged-out users go back to the home tab and then to login; the nested
        // setRadioBtnSelected runs onTabChecked for home, so selectedTab ends up as home.
        // showOrderTab, showMineTab and showWorkbenchTab follow the same pattern.
        if (isLogin()) {
            showFragmentHideOthers(getWelfareFragment(), getMineFragment(), getOrderFragment(), getHomeFragment(), getWorkbenchFragment());
            // Every non-home tab pauses the home countdown; showHomeTab resumes it.
            pauseHomeCountdown();
        } else {
            setRadioBtnSelected(tab_homepage);
            jumpToLogin3(null);
        }
    }

    //切换订单页面
    public void showOrderTab() {
        if (isLogin()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("button_name", "订单");
            // The order-tab click is reported with a status label derived from orderButtonStatus
            // before the fragment switch.
            map.put("button_status", orderButtonStatus == 0 ? "否" : "是");
            ESensorsDataUtil.reportSensorsData("ep_homepage_order_click", map);
            showFragmentHideOthers(getOrderFragment(), getMineFragment(), getHomeFragment(), getWorkbenchFragment(), getWelfareFragment());
            pauseHomeCountdown();
        } else {
            setRadioBtnSelected(tab_homepage);
            jumpToLogin3(null);
        }
    }

    //切换我的页面
    public void showMineTab() {
        if (isLogin()) {
            showFragmentHideOthers(getMineFragment(), getHomeFragment(), getOrderFragment(), getWorkbenchFragment(), getWelfareFragment());
            pauseHomeCountdown();
        } else {
            setRadioBtnSelected(tab_homepage);
            jumpToLogin3(null);
        }
    }

    //切换首页
    public void showHomeTab() {
        showFragmentHideOthers(getHomeFragment(), getOrderFragment(), getWelfareFragment(), getWorkbenchFragment(), getMineFragment());
        // The same remote switch that picks the home fragment type decides where the countdown
        // command goes: an EventBus post for the native page, a React Native event otherwise. Its
        // default is true.
        if (EUpgradeManager.getBooleanValue("use_home_page_native", true)) {
            EventBus.getDefault().post(CountdownHelper.State.RESUME, "action_home_ai_countdown");
        } else {
            RNEventUtil.INSTANCE.sendEventToRN("home_n2js_top_ai_continue_timing", new HashMap<>());
        }

    }

    //暂停首页倒计时
    public final void pauseHomeCountdown() {
        if (EUpgradeManager.getBooleanValue("use_home_page_native", true)) {
            EventBus.getDefault().post(CountdownHelper.State.PAUSE, "action_home_ai_countdown");
        } else {
            RNEventUtil.INSTANCE.sendEventToRN("home_n2js_top_ai_pause_timer", new HashMap<>());
        }
    }

    //切换工作台
    public void showWorkbenchTab() {
        if (isLogin()) {
            showFragmentHideOthers(getWorkbenchFragment(), getMineFragment(), getOrderFragment(), getWelfareFragment(), getHomeFragment());
            pauseHomeCountdown();
        } else {
            setRadioBtnSelected(tab_homepage);
            jumpToLogin3(null);
        }
    }

    /**
     * Opens the one-key login flow with a new progress dialog; bundle may be null or carry an
     * app-link route code.
     */
    public void jumpToLogin3(Bundle bundle) {
        EOneKeyLoginUtil.getInstance(this).jumpToLogin(bundle, new HllLibProgressDialog(this), this);
    }

    // 切换底部导航栏，不播放选中动画
    public final void setRadioBtnSelected(RadioButton btnSelected) {
        // Tab switch without the icon animation, used by event subscribers, onResume and the
        // logged-out redirects.
        setRadioBtnSelected(btnSelected, false);
    }

    // 切换底部导航栏按钮样式并显示对应页面
    public final void setRadioBtnSelected(RadioButton btnSelected, boolean playAnim) {
        // Every tab switch goes through here. homeEnterTime restarts only when home is entered
        // from another tab or from no tab, so reselecting home keeps the running visit.
        HllLog.i("HomeActivity", "setRadioBtnSelected   btnSelected.getId()=" + btnSelected.getId());
        // 切换到首页时记录时间，统计停留时长
        if (btnSelected == tab_homepage && selectedTab != tab_homepage) {
            homeEnterTime = ENeedAbandonedUtil.getCurrentTimeStamp();
        }
        // All five tabs are unchecked and set to the normal style before the chosen one is checked
        // and bolded, which keeps exactly one tab checked.
        RadioButton[] menus = new RadioButton[]{tab_homepage, tab_workbench, tab_order, tab_welfare, tab_mine};
        for (RadioButton button : menus) {
            button.setChecked(false);
            button.setTextAppearance(StyleResourceIds.txt_normal);
        }
        btnSelected.setChecked(true);
        btnSelected.setTextAppearance(StyleResourceIds.txt_bold);
        //记录当前tab
        selectedTab = btnSelected;

        // selectedTab is set before onTabChecked because its branches compare against it, and a
        // logged-out redirect inside can change it again.
        onTabChecked(selectedTab.getId());
        if (playAnim) {
            // 播放选中态动画
            playTabAnimation(btnSelected);
        }
    }

    /**
     * Called with the id of selectedTab. Each branch makes sure the tab's fragment is added, shows
     * it and reports any open home stay; the workbench, order and welfare branches also advance
     * the bubble sequence.
     */
    public void onTabChecked(int checkedId) {
        HllLog.i("HomeActivity", "onCheckedChanged   checkedId=" + checkedId);
        // Light status bar mode is applied for every tab; the manufacturer checks below then set
        // dark mode to true for most tabs and false for mine.
        StatusBarUtil.StatusBarLightMode(getActivity());
        if (checkedId == ViewIds.tab_homepage) {
            if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                setStatusBarDarkMode(true, this);
            }
            // The field may still be null; addFragment then builds the fragment by tag, which also
            // stores it in the field.
            addFragment(homeFragment, homeFragmentTag);
            showHomeTab();
        } else if (checkedId == ViewIds.tab_workbench) {
            if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                setStatusBarDarkMode(true, this);
            }
            addFragment(workbenchFragment, workbenchFragmentTag);
            showWorkbenchTab();
            // showWorkbenchTab may have redirected a logged-out user to home, changing
            // selectedTab; returning here keeps the stay report, bubble and guide logic from
            // running for a tab that is not shown.
            if (selectedTab != tab_workbench) {
                return;
            }
            reportStayTime("切换tab", 0);
            // Opening the workbench with a tip recorded closes its popup, counts one generic tip
            // showing, marks the bubble done and lets the next bubble in the sequence appear.
            if (!EStringUtil.isEmpty(workbenchTipText)) {
                if (workbenchTipsPopup != null) {
                    workbenchTipsPopup.dismiss();
                }
                if (showWorkbenchTips && !workbenchTipsDone) {
                    int showNum = KVManager.getDefaultKV().get("workbench_tips_num", 0) + 1;
                    KVManager.getDefaultKV().put("workbench_tips_num", showNum);
                }
                workbenchTipsDone = true;
                updateBubbleOnTab(checkedId);
            }
            // The novice guide opens while it has not been marked shown and the stored version is
            // not 2, with NEW_TASK and CLEAR_TOP added.
            if (!KVManager.getDefaultKV().get("is_workbench_novice_show", Boolean.FALSE)
                    && KVManager.getDefaultKV().get("app_current_version", 1) != 2) {
                RouteNavigator.getInstance().build("/main/NoviceGuideWorkbenchActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            }
        } else if (checkedId == ViewIds.tab_order) {
            if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                setStatusBarDarkMode(true, this);
            }
            addFragment(orderFragment, orderFragmentTag);
            showOrderTab();
            reportStayTime("切换tab", 0);
            // The order bubble is consumed only if its popup exists; with recorded text but no
            // popup, the order flags stay unchanged.
            if (!EStringUtil.isEmpty(orderTipText)) {
                if (orderTipsPopup != null) {
                    orderTipsPopup.dismiss();
                    orderTipPending = false;
                    orderTipsDismissed = true;
                    updateBubbleOnTab(checkedId);
                }
            }
        } else if (checkedId == ViewIds.tab_welfare) {
            if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                setStatusBarDarkMode(true, this);
            }
            addFragment(welfareFragment, welfareFragmentTag);
            showWelfareTab();
            reportStayTime("切换tab", 0);
            // Opening the welfare tab hides the welfare icon, may record today's showing, and lets
            // the workbench tip appear next.
            dismissWelfareTip();
            updateBubbleOnTab(checkedId);
        } else if (checkedId == ViewIds.tab_mine) {
            if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                setStatusBarDarkMode(false, this);
            }
            addFragment(mineFragment, mineFragmentTag);
            showMineTab();
            reportStayTime("切换tab", 0);
        }
    }

    //切换Tab后依次展示后续气泡
    public final void updateBubbleOnTab(int checkedId) {
        // Follow-up bubbles after a tab is opened: after welfare, the workbench tip; after
        // workbench, the order popup if pending and not dismissed, otherwise the welfare icon;
        // after order, the welfare icon once the earlier bubbles are done and welfareTipEnabled is
        // set.
        if (checkedId == ViewIds.tab_welfare && welfareActive) {
            welfareTipVisible = true;
            showWorkbenchTipIfNeeded();
        } else if (checkedId == ViewIds.tab_workbench && welfareTipVisible && workbenchTipsDone) {
            // The "0" that actionHomeOrderTips stores for a zero count is non-empty, so this
            // branch still runs and, with nothing pending, shows the welfare icon.
            if (!EStringUtil.isEmpty(orderTipText)) {
                if (orderTipPending && !orderTipsDismissed) {
                    showOrderTipsPopup(orderTipText);
                } else {
                    iv_welfare_tip.setVisibility(View.VISIBLE);
                }
            }
        } else if (checkedId == ViewIds.tab_order && welfareTipEnabled && workbenchTipsDone && orderTipsDismissed) {
            iv_welfare_tip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles EventBus posts with this tag; the inbox count is requested only when a token is
     * stored, with the city id string passed as is.
     */
    @Subscriber(tag = "action_refresh_inbox_number")
    public void showInboxInfoNumber(String data) {
        if (!EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
            mPresenter.loadInboxUnread(ESharedUtil.findCityIdByStr());
        }
    }

    /**
     * Any post with this tag finishes the home screen.
     */
    @Subscriber(tag = "finishMainTabActivity")
    public void finishActivity(String data) {
        finish();
    }

    @Subscriber(tag = "action_order_tab_selected")
    public void orderRadioBtnSelected(String data) {
        setRadioBtnSelected(tab_order);
        // The payload "saveActivityStack" skips the returnToHomePage call; any other payload makes
        // it.
        if (!"saveActivityStack".equals(data)) {
            EActivityManager.returnToHomePage("main.mvp.view.HomeActivity");
        }
    }

    @Subscriber(tag = "action_approve_tab_selected")
    public void approveRadioBtnSelected(String data) {
    }

    @Subscriber(tag = "action_home_tab_selected")
    public void homeRadioBtnSelected(String data) {
        setRadioBtnSelected(tab_homepage);
        EActivityManager.returnToHomePage("main.mvp.view.HomeActivity");
    }

    @Subscriber(tag = "action_mine_tab_selected")
    public void mineRadioBtnSelected(String data) {
        setRadioBtnSelected(tab_mine);
    }

    @Subscriber(tag = "homeactivity_mine_red_point")
    public void mineRedPoint(String data) {
        mPresenter.loadRedDotStatus();
    }

    @Subscriber(tag = "action_order_ongoing_tab_selected")
    public void orderRadioBtnOnGoingSelected(String data) {
        setRadioBtnSelected(tab_order);
    }

    /**
     * Goes back to the home tab, then asks the presenter for version info again.
     */
    @Subscriber(tag = "action_app_version_need_refresh")
    public void appVersionRefresh(String data) {
        setRadioBtnSelected(tab_homepage);
        EActivityManager.returnToHomePage("main.mvp.view.HomeActivity");
        mPresenter.loadEpVersionInfo();
    }

    /**
     * Clears only the privacy part of the mine red dot; the app-update and corner-mark flags keep
     * their values.
     */
    @Subscriber(tag = "homeactivity_privacy_cache")
    public void getPrivacyEvent(String data) {
        hasPrivacyUpdate = false;
        refreshPersonRedDot();
    }

    /**
     * Refreshes city data and gives the home-ad popup another dispatch.
     */
    @Subscriber(tag = "event_remote_selected_city")
    public void remoteSelectedCity(int cityId) {
        mPresenter.refreshCityData();
        AppPopupCoordinator.INSTANCE.dispatch(PopupTrigger.ON_HOME_AD, new AppPopupContext(this));
    }

    /**
     * Stores the count, then re-evaluates the workbench tip, which takes the approval text when
     * the count is positive and the permission passes.
     */
    @Subscriber(tag = "action_wrokbench_approval_tips")
    public void workbenchApprovalTips(int count) {
        this.approvalTipCount = count;
        showWorkbenchTipIfNeeded();
    }

    /**
     * Answers a React Native request for IM conversations; its callback later receives the
     * converted list as JSON.
     */
    @Subscriber(tag = "action_rn_driver_get_im_conversation_data")
    private void getRNIMDialogue(RNCallbackBean rnCallbackBean) {
        sendImConversationData(rnCallbackBean);
    }

    @Subscriber(tag = "action_to_my_driver_activity")
    private void toMyDriverActivity(boolean isJumpToFavoriteDriver) {
        // Java groups this as (!isJumpToFavoriteDriver && driver switch) || collector switch: with
        // the collector switch on, the React Native driver list opens whatever the flag says; with
        // both switches off, the native driver screen opens.
        if (!isJumpToFavoriteDriver && EUpgradeManager.getBooleanValue("switch_paladin_driver", true)
                || EUpgradeManager.getBooleanValue("switch_paladin_collector_driver", true)) {
            WritableMap map = new WritableNativeMap();
            IKV defaultKV = KVManager.getDefaultKV();
            map.putBoolean("isShowFamiliarDriver", defaultKV.get("is_mature_car_service", Boolean.FALSE));
            map.putBoolean("isDesignateDriverABTest",
                    KVManager.getDefaultKV().get("is_gary_select_driver_designated", Boolean.FALSE));
            map.putBoolean("isSupportIMAndShowDistance",
                    KVManager.getDefaultKV().get("is_gary_favorite_driver_im_and_distance", Boolean.FALSE));
            map.putBoolean("isJumpToFavoriteDriver", isJumpToFavoriteDriver);
            // The SDK version is turned into a string by concatenation with "".
            map.putString("imSdkVersion", "" + VersionHelper.getMyIMSDKVersion());
            RNNavigatorManager.INSTANCE.jumpToRNActivity(this, "driverList", map);
            HllLog.iOnline("进入RN收藏司机");
        } else {
            RouteNavigator.getInstance().build("/mine/MyDriversActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
        }
    }

    /**
     * A positive remaining time returns to the home tab and requests version info again; zero or
     * less does nothing.
     */
    @Subscriber(tag = "event_home_brand_trial_expire")
    public void actionBrandTrialExpire(int remainingTime) {
        //处理未领取试用的用户，还在首页的情况
        if (remainingTime > 0) {
            //切换到首页
            setRadioBtnSelected(tab_homepage);
            // 重新获取版本信息
            mPresenter.loadEpVersionInfo();
        }
    }

    /**
     * Red packets are handled only while this activity is alive and on top. Off the home tab the
     * popup opens here directly; on home, the native page receives it through EventBus, while the
     * React Native page is notified first and the popup follows one second later via
     * showRedPacketPopup.
     */
    @Subscriber(tag = "action_red_packet")
    public void homeRedPacket(RedPacketBean redPacketBean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (!EActivityManager.isTopActivity("main.mvp.view.HomeActivity")) {
            return;
        }
        if (!tab_homepage.isChecked()) {
            new RedPacketPopWindow(this, redPacketBean, false).setShowPriority(40).showPriorityPopupWindow();
        } else if (EUpgradeManager.getBooleanValue("use_home_page_native", true)) {
            EventBus.getDefault().post(redPacketBean, "action_home_red_packet");
        } else {
            RNEventUtil.INSTANCE.sendEventToRN("home_n2js_red_packet", new HashMap<>());
            EHandlerUtil.postDelayed(() -> showRedPacketPopup(redPacketBean), 1000L);
        }
    }

    /**
     * Offers a restart after a hot patch is installed. Restart now finishes every activity, sets
     * the chat route service with an array holding -1, starts MainActivity in a cleared new task,
     * kills all processes and exits; the other button only closes the dialog.
     */
    @Subscriber(tag = "action_hotfix_success")
    public void hotfixSuccess(String data) {
        TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), getString(StringResourceIds.tinker_install_success),
                getActivity().getString(StringResourceIds.main_str_restart_now),
                getActivity().getString(StringResourceIds.main_str_restart_later));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                HomeActivity.this.finish();
                EActivityManager.finishAll();
                ((RouteService) RouteNavigator.getInstance().build("/im/chatrouteservice").navigation()).set(new Integer[]{-1});
                Intent intent = new Intent(ZenverexUtils.getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ZenverexUtils.getContext().startActivity(intent);
                EActivityManager.killAllProcess();
                System.exit(0);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Sends clicks of every given view to onClick.
     */
    public final void setTabClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to iconSizePx first; a
     * null drawable clears the top icon. The color state list gives the text colors for the
     * checked and unchecked states.
     */
    public final void setTabIcon(RadioButton rb, Drawable drawable, @ColorRes int selectColor) {
        if (drawable != null) {
            drawable.setBounds(0, 0, iconSizePx, iconSizePx);
        }
        rb.setCompoundDrawables(null, drawable, null, null);
        rb.setTextColor(AppCompatResources.getColorStateList(this, selectColor));
    }

    public final void updateTabIcons() {
        // Both the icon set and the text color list switch between the economic and default
        // resources according to the cached flag.
        boolean isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE);
        setTabIcon(tab_homepage,
                AppCompatResources.getDrawable(this, isEconomic ? DrawableIds.module_main_radio_economic_home_anim : DrawableIds.module_main_radio_home_anim),
                isEconomic ? ColorResourceIds.home_tab_economic_select : ColorResourceIds.home_tab_select);

        setTabIcon(tab_workbench,
                AppCompatResources.getDrawable(this, isEconomic ? DrawableIds.module_main_radio_economic_workbench_anim : DrawableIds.module_main_radio_workbench_anim),
                isEconomic ? ColorResourceIds.home_tab_economic_select : ColorResourceIds.home_tab_select);

        setTabIcon(tab_order,
                AppCompatResources.getDrawable(this, isEconomic ? DrawableIds.module_main_radio_economic_order_anim : DrawableIds.module_main_radio_order_anim),
                isEconomic ? ColorResourceIds.home_tab_economic_select : ColorResourceIds.home_tab_select);

        setTabIcon(tab_welfare,
                AppCompatResources.getDrawable(this, isEconomic ? DrawableIds.module_main_radio_economic_welfare_anim : DrawableIds.module_main_radio_welfare_anim),
                isEconomic ? ColorResourceIds.home_tab_economic_select : ColorResourceIds.home_tab_select);

        setTabIcon(tab_mine,
                AppCompatResources.getDrawable(this, isEconomic ? DrawableIds.module_main_radio_economic_mine_anim : DrawableIds.module_main_radio_mine_anim),
                isEconomic ? ColorResourceIds.home_tab_economic_select : ColorResourceIds.home_tab_select);
    }

    @Nullable
    public final StateListDrawable getStateListIcon(RadioButton rb) {
        // Index 1 is the top drawable, where setTabIcon places the icon.
        Drawable drawable = rb.getCompoundDrawables()[1];
        if (drawable instanceof StateListDrawable) {
            return (StateListDrawable) drawable;
        }
        return null;
    }

    @Nullable
    public final AnimationDrawable getAnimationDrawable(RadioButton rb) {
        StateListDrawable adapter = getStateListIcon(rb);
        if (adapter != null) {
            // getCurrent returns the drawable for the current state, so after setChecked(true)
            // this is the checked-state frame animation if the resource defines one.
            Drawable drawable = adapter.getCurrent();
            if (drawable instanceof AnimationDrawable) {
                return (AnimationDrawable) drawable;
            }
        }
        return null;
    }

    public final void playTabAnimation(RadioButton button) {
        AnimationDrawable animationDrawable = getAnimationDrawable(button);
        if (animationDrawable != null) {
            // start() does nothing on an AnimationDrawable that is already running, so stopping
            // first makes every tap restart the animation from its first frame.
            animationDrawable.stop();
            animationDrawable.start();
        }
    }

    /**
     * Tab taps select with animation and report the tab's label; top_install installs only when an
     * APK has been recorded; top_close_update just hides the bar.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.tab_homepage) {
            setRadioBtnSelected(tab_homepage, true);
            reportMenuClick("下单");
        } else if (v.getId() == ViewIds.tab_workbench) {
            setRadioBtnSelected(tab_workbench, true);
            reportMenuClick("企业工作台");
        } else if (v.getId() == ViewIds.tab_order) {
            setRadioBtnSelected(tab_order, true);
            reportMenuClick("订单");
        } else if (v.getId() == ViewIds.tab_welfare) {
            setRadioBtnSelected(tab_welfare, true);
            reportMenuClick("福利");
        } else if (v.getId() == ViewIds.tab_mine) {
            setRadioBtnSelected(tab_mine, true);
            reportMenuClick("我的");
        } else if (v.getId() == ViewIds.top_install) {
            if (downloadedApk != null)
                installApk(downloadedApk);
        } else if (v.getId() == ViewIds.top_close_update) {
            top_install_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Empty names are ignored. mode_type gets one label when user_is_matchmaking is 1 and the
     * other for any other stored value, including the default 0.
     */
    public final void reportMenuClick(String tabName) {
        if (EStringUtil.isEmpty(tabName)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", tabName);
        map.put("process_type", "新流程");
        map.put("version_type", ESharedUtil.getEpVersionName());
        map.put("mode_type", KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1 ? "清分" : "非清分");
        map.put("user_role", ESharedUtil.getUserRole());
        ESensorsDataUtil.reportSensorsData("ep_menu_button_click", map);

    }

    /**
     * Deferred startup run once from the first window focus: order-city check, delayed jobs and IM
     * setup first, then city lists, token copying, upgrade and file checks, the share callback and
     * the popup triggers.
     */
    public final void initAfterFocus() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        checkOrderCity();
        DelayedJobStarter.start(this);
        initImAndData();
        //加载开放城市
        mPresenter.loadOpenCityList();
        //加载全国城市
        mPresenter.loadAllCityList();
        // Token and user id are copied to EOrderFlowUtil only when a token exists.
        if (!EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
            EOrderFlowUtil.saveToken(HomeActivity.this, KVManager.getDefaultKV().get("TOKEN", ""));
            EOrderFlowUtil.saveFid(HomeActivity.this, KVManager.getDefaultKV().get("USER_FID", ""));
        }

        //检测是否升级，先置为false
        KVManager.getDefaultKV().put("is_update_now", Boolean.FALSE);
        // is_update_now was reset just before this request; showUpgradeOptions sets it back to
        // true when an update is offered.
        mPresenter.requestUpgrade();
        mPresenter.requestFileUpdates();
        registerShareCallback();

        // The home-ready trigger needs a login; the home-init trigger is dispatched for everyone.
        if (isLogin()) {
            AppPopupCoordinator.INSTANCE.dispatch(
                    PopupTrigger.ON_HOME_READY,
                    new AppPopupContext(this)
            );
        }
        AppPopupCoordinator.INSTANCE.dispatch(
                PopupTrigger.ON_HOME_INIT,
                new AppPopupContext(this)
        );
    }

    //下单城市与已选地址城市不一致时清空已选地址
    public void checkOrderCity() {
        // Clears the saved addresses when the first address's city, with the city suffix string
        // removed, is not contained in the order city; a city "B" plus suffix against order city
        // "A" clears them. A null order city or no addresses keeps the form.
        OrderForm orderForm = ESharedUtil.getOrderForm();
        List<AddressInfo> addressInfos = orderForm.getAddressInfos();
        if (addressInfos != null && addressInfos.size() != 0) {
            String orderCity = ESharedUtil.getOrderCity();
            if (orderCity != null && !orderCity.contains(addressInfos.get(0).getCity()
                    .replaceAll(getString(StringResourceIds.main_str_city), ""))) {
                orderForm.setAddressInfos(new ArrayList<>());
                ESharedUtil.setOrderForm(orderForm);
            }
        }
    }

    /**
     * Handles push data first, otherwise app-link route extras; handled extras are removed from
     * the intent so a later call does not repeat the action. initData passes false and onNewIntent
     * true.
     */
    public final void handleIntentData(boolean isOnNewIntent) {
        HllLog.iOnline("HomeActivity", "initIntentData isOnNewIntent=" + isOnNewIntent);
        Bundle bundle = getIntent().getExtras();
        //判断是否带有推送信息
        if (bundle != null && bundle.containsKey("intent_push_data")) {
            GetuiPush getuiPush = (GetuiPush) bundle.get("intent_push_data");
            HllLog.iOnline("HomeActivity", "initIntentData getuiPush=" + EGsonUtil.getEmptyGson().toJson(getuiPush));
            // Only a new intent counts as an app start from a push; the start source is also
            // stored in KV.
            if (isOnNewIntent) {
                //记录APP启动来源
                HashMap<String, Object> map = new HashMap<>();
                map.put("start_from", "App推送消息");
                map.put("is_login", EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", "")) ? 0 : 1);
                ESensorsDataUtil.reportSensorsData("ep_AppStart", map);
                KVManager.getDefaultKV().put("app_start_source", "App推送消息");
            }

            // A push key present with a null value returns here, before the extra is removed
            // below.
            if (getuiPush == null) {
                return;
            }
            // Pushes delivered through HllIntentService get a click event; the message id falls
            // back to the trace id in the transfer data and is sent with the stored client id
            // appended.
            if (bundle.containsKey("intent_form_source") && "HllIntentService".equals(bundle.getString("intent_form_source", ""))) {
                HashMap<String, Object> param = new HashMap<>();
                String msgId = getuiPush.getTrace_id();
                if (EStringUtil.isEmpty(msgId) && getuiPush.getPushTransData() != null) {
                    msgId = getuiPush.getPushTransData().getTraceId();
                }
                param.put("push_msg_id", msgId + KVManager.getDefaultKV().get("sp_clientid", ""));
                ESensorsDataUtil.reportSensorsData("push_inner_click", param);
            }

            // Notice pushes report a click, then read type and content from the jump URL. A
            // missing type becomes -1; content is the "url" field of a JSON content parameter,
            // decoded with the one-argument URLDecoder.decode, which uses the platform default
            // encoding.
            if ("ep_notice_new".equals(getuiPush.getData().getAction())) {
                //  个推点击上报
                EApiTrackService.uploadDataReport(getActivity(), getuiPush.getData().getActId(), 5, KVManager.getDefaultKV().get("GETUI_PUSHID", ""));
                HashMap<String, Object> map = new HashMap<>();
                map.put("ep_taskid", getuiPush.getData().getTaskId());
                map.put("push_type", getuiPush.getData().getPushType());
                ESensorsDataUtil.reportSensorsData("ep_push_click_startapp", map);
                Map<String, String> urlMap = EUrlParseUtil.getJumpUrlParams(getuiPush.getData().getJumpUrl());
                int type = Integer.parseInt(EStringUtil.isEmpty(urlMap.get("type")) ? "-1" : urlMap.get("type"));
                String content = "";
                if (urlMap.containsKey("content") && !TextUtils.isEmpty(urlMap.get("content"))) {
                    try {
                        JSONObject contentJson = new JSONObject(urlMap.get("content"));
                        content = contentJson.getString("url");
                        content = URLDecoder.decode(content);
                    } catch (JSONException e) {
                        HllLog.e("initIntentData:" + e);
                    }
                }
                // Type 1 with content navigates even when logged out; every other case needs a
                // token, otherwise login opens.
                if (type == 1 && !TextUtils.isEmpty(content)) {
                    ESkipUtil.navigation(getActivity(), type, content);
                } else {
                    if (EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
                        jumpToLogin3(null);
                    } else {
                        ESkipUtil.navigation(getActivity(), type, content);
                    }
                }
            } else if ("move_order_push_ep_app".equals(getuiPush.getData().getAction())) {
                if (!TextUtils.isEmpty(getuiPush.getData().getUrl())) {
                    try {
                        // Move-order pushes carry a URL that is decoded as UTF-8 and opened as
                        // navigation type 1.
                        String content = URLDecoder.decode(getuiPush.getData().getUrl(), "UTF-8");
                        ESkipUtil.navigation(getActivity(), 1, content);
                    } catch (UnsupportedEncodingException e) {
                        HllLog.e("initIntentData:" + e);
                    }
                }
            } else {
                // Other actions go to the push manager only with a token, and startup timing is
                // interrupted first.
                if (!EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
                    HadesApm.interrupt();
                    EPushManager.getInstance().processPushAction(HomeActivity.this, getuiPush, true);
                }
            }
            // SP_ONRESUME is reset and the push extra removed once the push has been handled.
            KVManager.getDefaultKV().put("SP_ONRESUME", Boolean.FALSE);
            getIntent().removeExtra("intent_push_data");
        } else if (bundle != null && bundle.containsKey("intent_app_link_route")) {
            //app回流
            String routeApp = bundle.getString("intent_app_link_route", "");
            String routeAppUUID = bundle.getString("intent_app_link_route_uuid", "");
            String approvalorderId = bundle.getString("intent_app_link_route_approvalorderid", "");
            String url = bundle.getString("intent_app_link_route_url", "");
            // Routes act only with a stored token; without one, a non-empty route code is put into
            // the bundle handed to login.
            HllLog.iOnline("HomeActivity", "initIntentData appLinkRoute=" + routeApp);
            //判断是否登录
            if (!EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
                //已登录跳转到相应的页面
                if ("a".equals(routeApp)) {
                    //首页，无需跳转
                } else if ("b".equals(routeApp) && ESharedUtil.getRole()) {
                    // Routes b and d both open recharge with the same source label and need
                    // getRole(); h and j need a uuid, i an approval id, and z a URL.
                    ESkipUtil.jumpRecharge(getActivity(), "短信外链");
                } else if ("c".equals(routeApp)) {
                    //优惠券管理
                    Bundle b = new Bundle();
                    b.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getDiscount_coupon_list()));
                    b.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                    b.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                    ESkipUtil.jumpToWebView(getActivity(), b);
                } else if ("d".equals(routeApp) && ESharedUtil.getRole()) {
                    HllLog.iOnline("wallet>", "进入带共享账期的钱包页");
                    ESkipUtil.jumpRecharge(getActivity(), "短信外链");
                } else if ("e".equals(routeApp)) {
                    //收件箱-活动列表
                    HllLog.iOnline("通过短信外链接", "跳转到收件箱活动列表");
                    RouteNavigator.getInstance().build("/main/MessageActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .withInt("intent_tabs", 0)
                            .navigation(HomeActivity.this);
                } else if ("f".equals(routeApp)) {
                    //收件箱-消息列表
                    HllLog.iOnline("通过短信外链接", "跳转到收件箱消息列表");
                    RouteNavigator.getInstance().build("/main/MessageActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .withInt("intent_tabs", 1)
                            .navigation(HomeActivity.this);
                } else if ("h".equals(routeApp) && !EStringUtil.isEmpty(routeAppUUID)) {
                    //根据uuid进订单详情
                    HllLog.i("短信跳转到新的订单详情，uuid==" + routeAppUUID);
                    bundle.putString("intent_order_uuid", routeAppUUID);
                    ESkipUtil.jumpToOrderDetail(bundle, false);
                } else if ("i".equals(routeApp) && !EStringUtil.isEmpty(approvalorderId)) {
                    //跳转审批单
                    HllLog.i("审批单跳转审批详情，id==" + approvalorderId);
                    Bundle b = new Bundle();
                    b.putString("approval_order_id", approvalorderId);
                    RouteNavigator.getInstance()
                            .build("/order/OrderApprovalActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(b).navigation();
                } else if ("j".equals(routeApp) && !EStringUtil.isEmpty(routeAppUUID)) {
                    // Route j selects the order tab with animation, posts the ongoing-tab events
                    // 100 ms later through showOngoingOrderTab, and opens the distribution order
                    // detail at once.
                    setRadioBtnSelected(tab_order, true);
                    tab_order.postDelayed(() -> showOngoingOrderTab(), 100L);
                    //跳转城配订单详情
                    HllLog.i("跳转城配订单详情，id==" + routeAppUUID);
                    Bundle b = new Bundle();
                    b.putString("intent_order_uuid", routeAppUUID);
                    RouteNavigator.getInstance()
                            .build("/distribution/DistributionOrderDetailActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(b).navigation();
                } else if ("z".equals(routeApp) && !EStringUtil.isEmpty(url)) {
                    //跳转指定URL
                    HllLog.i("跳转指定URL，url==" + url);
                    // Only URLs accepted by isDeepLinkUrlAllowed get base parameters filled in and
                    // open in the web view; any other URL is logged and not opened.
                    if (ENeedAbandonedUtil.isDeepLinkUrlAllowed(url)) {
                        Bundle b = new Bundle();
                        url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), url);
                        b.putString("url", url);
                        ESkipUtil.jumpToWebView(getActivity(), b);
                    } else {
                        HllLog.eOnline("HomeActivity", "deeplink url 不在白名单，已拦截: " + url);
                    }
                }
            } else {
                //未登录跳转到登录页面
                Bundle b = new Bundle();
                if (!EStringUtil.isEmpty(routeApp)) {
                    b.putSerializable("intent_app_link_route", routeApp);
                }
                jumpToLogin3(b);
            }

            // Only the route and uuid extras are removed; because the branch is keyed on the route
            // extra, the approval and url extras left behind are not acted on again.
            getIntent().removeExtra("intent_app_link_route");
            getIntent().removeExtra("intent_app_link_route_uuid");
        }
    }

    /**
     * Presenter requests sent once from the first window focus, before initAfterFocus.
     */
    public final void initPresenterData() {
        // 网络请求初始化
        mPresenter.loadGrayscaleSwitch("HANDLING_FEE");
        String[] keys = new String[]{
                "selection_address_3_gray",
                "order_approve_config",
                "place_order_designated_driver",
                "ep_order_goods",
                "favorite_driver_im_and_distance",
                "ep_update_order",
                "confirm_order_select_address_3472",
                "show_receipt_addr",
                "commodity_related_options_last_selected",
        };
        // All listed grayscale switches are fetched in one batch call; the fee switch above is
        // requested on its own.
        mPresenter.loadGrayscaleBatch(keys);
        // Version info is also requested again by the version-refresh and trial-expire
        // subscribers.
        mPresenter.loadEpVersionInfo();
        //安全检测
        mPresenter.checkSignatureSafety(getApplication());
        mPresenter.loadPrivacyUpdate();
        mPresenter.loadRedDotStatus();

        //同意隐私弹窗之后上报
        if (KVManager.getDefaultKV().get("mainactivity_agree_privacy_report", Boolean.FALSE, boolean.class)) {
            // The flag is cleared before the query, so the privacy-agree report is sent only once
            // per agreement.
            KVManager.getDefaultKV().put("mainactivity_agree_privacy_report", Boolean.FALSE);
            mPresenter.queryTaskStatus();
        }

        mPresenter.initPatchManager(HomeActivity.this);

        mPresenter.loadPilotBubble();
        mPresenter.queryEnterpriseServiceStatus();
        HllLog.i("LogStarter", "HomeActivity initData end");
    }

    /**
     * IM login, listener registration and an unread-count fetch, then chat actions are registered
     * 500 ms later.
     */
    public final void initImAndData() {
        EUserIMManager.INSTANCE.login();
        registerImListener();
        sendImConversationData(null);
        postDelayedInit();
    }

    public final void registerImListener() {
        // The null check keeps repeated calls from registering a second listener.
        if (imMsgListener == null) {
            imMsgListener = new EImNewMsgListener() {
                @Override
                public void onNewMessage(HllTIMMessage msg) {
                    super.onNewMessage(msg);
                    Log.d("HomeActivity", "IMSDK ：onNewMessage");
                    HllLog.i(">>im", "收到 IM 消息:" + msg);
                    // Messages arriving after the activity starts finishing are not forwarded to
                    // React Native.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    RNEventUtil.INSTANCE.sendEventToRN("driver_list_n2js_new_message", new HashMap<>());
                }
            };

            EUserIMManager.INSTANCE.registerImEventListener(imMsgListener);
        }
    }

    /**
     * Fetches conversations, stores their total unread count in KV and posts it; rnCallbackBean is
     * null for the startup call and set when React Native asked, in which case its callback gets
     * the conversation list as JSON.
     */
    public final void sendImConversationData(RNCallbackBean rnCallbackBean) {
        HllChatHelper.get().getConversions(new IMlBack<MutableLiveData<ConversationsWrap>>() {
            @Override
            public void onBefore() {
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onSuccess(MutableLiveData<ConversationsWrap> mutableLiveData) {
                ConversationsWrap conversationsWrap = mutableLiveData.getValue();
                // Each conversation's unread count is cast to int and summed; unread counts 2, 0
                // and 5 give 7.
                int unreadTotal = ZERO_VALUE;
                for (ConversationInfo conversation : conversationsWrap.getConversationInfos()) {
                    unreadTotal = unreadTotal + (int) conversation.getUnRead();
                }
                KVManager.getDefaultKV().put("im_dialogue_unread_num", unreadTotal);
                EventBus.getDefault().post(unreadTotal, "action_refresh_im_unread_num");
                EventBus.getDefault().post("", "action_im_new_message");

                // Removes this activity, which was passed as the holder in the call, after both
                // success and error.
                HllChatHelper.get().removeConversionsHolder(HomeActivity.this);

                if (rnCallbackBean != null) {
                    rnCallbackBean.getCallback().invoke(EGsonUtil.toJson(convertConversations(conversationsWrap)));
                }
            }

            @Override
            public void onError(String errMsg, int errCode, String extInfo) {
                HllChatHelper.get().removeConversionsHolder(HomeActivity.this);
            }
        }, 0L, false, this, true);
    }

    /**
     * Copies id, unread count, title and the first icon URL (empty when there is none) of each
     * conversation, keeping their order.
     */
    public final List<EIMConversationModel> convertConversations(ConversationsWrap conversationsWrap) {
        List<EIMConversationModel> list = new ArrayList<>();
        for (ConversationInfo conversation : conversationsWrap.getConversationInfos()) {
            String iconUrl = conversation.getIconUrlList() != null && conversation.getIconUrlList().size() > 0
                    ? conversation.getIconUrlList().get(0).toString() : "";
            list.add(new EIMConversationModel(conversation.getId(), conversation.getUnRead(), conversation.getTitle(), iconUrl));
        }
        return list;
    }

    /**
     * Delays chat-action registration by 500 ms; initAfterFocus, its only caller here, runs once
     * per activity because of hasHandledFocus.
     */
    public final void postDelayedInit() {
        EHandlerUtil.postDelayed(HomeActivity::registerChatActions, 500L);
    }

    /**
     * Registers, 500 ms later, a global share callback that never asks for a safety tip; onDestroy
     * clears it by registering null.
     */
    public final void registerShareCallback() {
        EHandlerUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShareUtils.getInstance().registerShareGlobalCallBack(new ShareGlobalCallBack() {
                    @Override
                    public boolean isShowSafeTip(Share.ShareChannel channel) {
                        return false;
                    }

                    @Override
                    public void onSafeTipAccepted(Share.ShareChannel channel) {
                    }
                });
            }
        }, 500L);
    }

    /**
     * Claiming the subsidy is handled like opening the welfare tab as far as the welfare bubble is
     * concerned.
     */
    @Subscriber(tag = "action_order_claim_govt_subsidy_discount")
    public void claimGovtSubsidyDiscount(String unused) {
        dismissWelfareTip();
    }

    /**
     * Exit confirmation shown on back. Confirming saves the order cache, reports the home stay if
     * home is current, posts event_exit_app, then finishes, flags the exit, finishes every
     * activity and ends the process.
     */
    public final void showExitDialog() {
        TwoButtonDialog dialog = new TwoButtonDialog(HomeActivity.this, getString(StringResourceIds.sure_to_quit));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                PerfectOrderHelper.getInstance().saveCache();
                HllLog.iOnline("HomeActivity", "点击能出app确定按钮");
                if (selectedTab == tab_homepage) {
                    reportStayTime("点击退出", 0);
                }

                EventBus.getDefault().post("", "event_exit_app");
                finish();
                EAppUtil.setAppExit(true);
                EActivityManager.finishAll();
                EActivityManager.killAllProcess();
                System.exit(0);
            }
        });
        dialog.show();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because handleIntentData reads getIntent().
        setIntent(intent);
        handleIntentData(true);
    }

    /**
     * @param url          福利活动图片Url
     * @param isCompletion 福利气泡是否生效
     */
    @Override
    public void showErrorMessage(String url, boolean isCompletion) {
        // An empty url leaves every welfare flag unchanged, while handleBubbleTips runs in all
        // cases. isCompletion true makes the welfare bubble lead and holds other bubbles back;
        // false lets them show.
        if (!EStringUtil.isEmpty(url)) {
            welfareActive = isCompletion;
            welfareTipVisible = !isCompletion;
            if (isCompletion) {
                HomeSensorsTracker.reportGovSubsidyBubbleExpo();
            }
            //每个手机号每天最多展示一次福利气泡
            if (shouldShowBubbleTip(KVManager.getDefaultKV().get("userTel", ""))) {
                // Inside the daily limit per stored phone number; welfareTipEnabled then decides
                // whether dismissing records today's showing.
                welfareTipEnabled = !isCompletion;
                updateWelfareLayout();
                // Shown one second later, after the GIF load below has been started.
                iv_welfare_tip.postDelayed(() -> showWelfareTip(), 1000L);

                // skipMemoryCache(true) keeps the GIF out of Glide's memory cache, and
                // thumbnail(0.8f) also loads a copy at 80% size to show first.
                RequestOptions options = new RequestOptions().skipMemoryCache(true);
                Glide.with(HomeActivity.this)
                        .asGif()
                        .thumbnail(0.8f)
                        .load(url)
                        .apply(options)
                        .into(iv_welfare_tip);
                HllLog.iOnline("HomeActivity", "welfare url=" + url);
            }
        }
        HomeActivityBubbleTipsUtil.handleBubbleTips();
    }

    /**
     * Reads the phone-to-timestamp map stored as JSON; a missing or unparsable record gives null.
     */
    @Nullable
    public final HashMap getBubbleTimeMap() {
        String record = KVManager.getDefaultKV().get("app_pilot_bubble_map", "");
        if (!EStringUtil.isEmpty(record)) {
            try {
                Type type = new TypeToken<HashMap<String, Long>>() {
                }.getType();
                return EGsonUtil.getEmptyGson().fromJson(record, type);
            } catch (Exception e) {
                // 记录无法解析时视为没有记录
            }
        }
        return null;
    }

    /**
     * An empty phone gives false; no map, no entry for this phone, or any exception gives true.
     * Example: last showing at 09:00 today and now 15:00 is the same day, so false unless
     * welfareActive; a showing yesterday gives true.
     */
    public final boolean shouldShowBubbleTip(String tel) {
        if (EStringUtil.isEmpty(tel)) {
            return false;
        }
        HashMap<String, Long> bubbleTimeMap = null;
        try {
            bubbleTimeMap = getBubbleTimeMap();
            if (bubbleTimeMap == null) {
                return true;
            }
            Long lastTime = bubbleTimeMap.get(tel);
            if (lastTime == null) {
                return true;
            }
            boolean isNotSameDay = !TimeUtils.isSameDay(ENeedAbandonedUtil.getCurrentTimeStamp(), lastTime);
            return isNotSameDay || welfareActive;
        } catch (Exception e) {
            return true;
        }
    }

    //领取福利气泡后的处理方法
    public final void dismissWelfareTip() {
        // The icon and its GIF are cleared only when visible, but welfareTipVisible is set to true
        // in every case, which lets the other bubbles follow.
        if (iv_welfare_tip.getVisibility() == View.VISIBLE) {
            //  移除动画
            iv_welfare_tip.setVisibility(View.GONE);
            Glide.with(this).clear(iv_welfare_tip);

            // Today's time is recorded only when welfareTipEnabled, which showErrorMessage sets
            // when isCompletion was false.
            if (welfareTipEnabled) {
                saveBubbleTime(KVManager.getDefaultKV().get("userTel", ""));
            }
        }
        welfareTipVisible = true;
    }

    public final void saveBubbleTime(String tel) {
        if (EStringUtil.isEmpty(tel)) {
            return;
        }
        // Read-modify-write of the whole map: entries for other phones are kept and this phone's
        // time is replaced.
        HashMap<String, Long> bubbleTimeMap = getBubbleTimeMap();
        if (bubbleTimeMap == null) {
            bubbleTimeMap = new HashMap<>();
        }
        long nowTime = ENeedAbandonedUtil.getCurrentTimeStamp();
        bubbleTimeMap.put(tel, nowTime);
        KVManager.getDefaultKV().put("app_pilot_bubble_map", EGsonUtil.getEmptyGson().toJson(bubbleTimeMap));
    }

    //在活动结束时间前将页面置为灰色
    public final void applySaturationFilter() {
        // Greys the whole window until a remote end timestamp; 0, the default, or a time already
        // reached leaves colors alone.
        long endTime = EUpgradeManager.getLongValue("saturation_end_time", 0L);
        if (endTime == 0L) {
            return;
        }
        if (ENeedAbandonedUtil.getCurrentTimeStamp() >= endTime) {
            return;
        }
        try {
            Paint paint = new Paint();
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0F);
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            // A hardware layer drawn with this paint applies saturation 0 to everything inside the
            // decor view.
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } catch (Exception e) {
            HllLog.e("setSaturation:" + e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        HllLog.i("LogStarter", "HomeActivity onCreate start");
        // The class loader is set before super.onCreate so parcelable classes in the restored
        // state can be found.
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(getClassLoader());
        }
        // The theme mode comes from the cached flag before super.onCreate, so views inflated
        // afterwards use it.
        ThemeModeManager.setThemeMode(KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE) ? 3 : 4);
        super.onCreate(savedInstanceState);
        HllLog.i("LogStarter", "HomeActivity onCreate end");
        // Paired with ObjectCache.unregister in onDestroy.
        ObjectCache.register(this);
        //订单确认页挽留弹窗重新置为可展示
        KVManager.getDefaultKV().put("order_confirm_detainment_pop_show", Boolean.TRUE);
    }

    /**
     * Whatever hasFocus is, the first call runs startup: submit start time, send presenter
     * requests, notify a home fragment that implements WindowFocusListener, then initAfterFocus.
     * Later calls only log.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HllLog.iOnline("homeActivity的onWindowFocusChanged");
        if (hasHandledFocus) return;
        hasHandledFocus = true;

        HllLog.iOnline("HomeActivity", "LogStarter HadesApm submitStartTime");
        HadesApm.submitStartTime();
        AlphaStarter.computeTotalLaunchMs();
        // 初始化
        initPresenterData();
        if (homeFragment instanceof WindowFocusListener) {
            ((WindowFocusListener) homeFragment).onWindowFocusChanged(hasFocus);
        }
        initAfterFocus();
    }

    /**
     * Lets the home fragment learn of the first focus change; it is the only fragment checked for
     * this interface.
     */
    public interface WindowFocusListener {
        void onWindowFocusChanged(boolean hasFocus);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Each resume also posts showOverallPopups on rgMain, so the security popup and workbench tip
     * are retried after every return.
     */
    @Override
    public void onResume() {
        HllLog.i("LogStarter", "HomeActivity onResume");
        super.onResume();
        //当前Tab为首页时记录停留起始时间
        if (selectedTab == tab_homepage) {
            // Restarts stay timing when coming back to the home tab.
            homeEnterTime = ENeedAbandonedUtil.getCurrentTimeStamp();
        }

        // Reselecting the current tab re-runs onTabChecked, so its fragment is re-added if needed
        // and shown, and the home countdown is resumed or paused to match; a null tab or a
        // logged-out user skips this.
        if (selectedTab != null && isLogin()) {
            setRadioBtnSelected(selectedTab);
        }
        //在onResume中检查气泡展示
        rgMain.post(() -> showOverallPopups());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Closes the open home visit: stay = now - homeEnterTime - delayTime, converted to seconds;
     * entered at 10000, now 40500 and delay 500 gives 30000 ms. homeEnterTime then becomes 0, so
     * further calls report nothing until a new visit starts.
     */
    public void reportStayTime(String exitType, int delayTime) {
        if (homeEnterTime != 0L) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("stay_time", EConverterUtil.millisecondToSecond(ENeedAbandonedUtil.getCurrentTimeStamp() - homeEnterTime - delayTime));
            map.put("exit_type", exitType);
            ESensorsDataUtil.reportSensorsData("ep_homepage_stay_time", map);
            homeEnterTime = 0L;
        }
    }

    /**
     * Gives a BackPressHandler caller the default back behaviour.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * The back key opens the exit dialog and returns false; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posted 500 ms later so the top-activity check in reportHomeExit sees the screen that
        // came on top.
        EHandlerUtil.postDelayed(() -> reportHomeExit(), 500L);
    }

    /**
     * Tear-down order: remove child fragments synchronously, remove the tab fragments, flush,
     * clear the fragment fields, dismiss popups, drop handler callbacks, cancel downloads,
     * unregister the cache, IM listener and share callback, then super.onDestroy and the user-info
     * clear.
     */
    @Override
    public void onDestroy() {
        HllLog.i("onDestroy");
        try {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            for (Fragment fragment : manager.getFragments()) {
                if (fragment != null && fragment.isAdded()) {
                    try {
                        FragmentManager childManager = fragment.getChildFragmentManager();
                        List<Fragment> children = childManager.getFragments();
                        // Children are removed with commitNow so they are gone before their
                        // parents are removed; a failure for one fragment is logged and the loop
                        // continues with the others.
                        if (children != null && !children.isEmpty()) {
                            FragmentTransaction childFt = childManager.beginTransaction();
                            for (Fragment child : children) {
                                if (child != null && child.isAdded()) {
                                    childFt.remove(child);
                                }
                            }
                            childFt.commitNowAllowingStateLoss();
                            HllLog.i("HomeActivity", "清理 Fragment 的子 Fragment: " + fragment.getClass().getSimpleName());
                        }
                    } catch (Exception e) {
                        HllLog.eOnline("HomeActivity", "清理子 Fragment 失败: " + e);
                    }
                    ft.remove(fragment);
                }
            }
            ft.commitAllowingStateLoss();
            // Runs the parent removal right away rather than leaving it queued.
            manager.executePendingTransactions();
        } catch (Exception e) {
            HllLog.eOnline("HomeActivity", "executePendingTransactions error: " + e);
        }
        homeFragment = null;
        orderFragment = null;
        workbenchFragment = null;
        welfareFragment = null;
        mineFragment = null;
        dismissPopups();
        // Drops every pending callback and message on the handler EHandlerUtil returns, whoever
        // posted them.
        EHandlerUtil.getHandler().removeCallbacksAndMessages(null);
        FileDownloaderManager.cancle();
        ObjectCache.unregister(this);
        EImNewMsgListener listener = this.imMsgListener;
        if (listener != null) {
            try {
                EUserIMManager.INSTANCE.removeImEventListener(listener);
            } catch (Exception e) {
                HllLog.eOnline("HomeActivity", "removeImEventListener error: " + e);
            }
            this.imMsgListener = null;
        }
        try {
            // Registering null clears the global share callback set in registerShareCallback.
            ShareUtils.getInstance().registerShareGlobalCallBack(null);
        } catch (Exception e) {
            HllLog.eOnline("HomeActivity", "clear ShareGlobalCallBack error: " + e);
        }
        super.onDestroy();
        EUserInfoManager.INSTANCE.clear();
    }

    /**
     * The superclass writes into a throwaway Bundle, so outState receives nothing from it; on
     * recreation there is no saved fragment state to restore and the tab fragments are built again
     * by their getters.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(new Bundle());
    }

    /**
     * A NullPointerException from super.onPostCreate is logged and a layout pass is requested
     * instead of crashing; other exception types propagate.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onPostCreate(savedInstanceState);
        } catch (NullPointerException e) {
            HllLog.eOnline("HomeActivity", "onPostCreate NullPointerException caught: " + e.getMessage());
            try {
                // 确保Activity正常显示
                if (getWindow() != null && getWindow().getDecorView() != null) {
                    getWindow().getDecorView().requestLayout();
                }
            } catch (Exception recoveryException) {
                HllLog.eOnline("HomeActivity", "Failed to recover from onPostCreate error: " + recoveryException.getMessage());
            }
        }
    }

    /**
     * Routes address events while not destroyed: FROM_PAGE 0 with bizType 1 goes straight to React
     * Native. Otherwise the event is posted on event_address_callback and synced only for a
     * mapStops event when isActivityAbove holds for the address SDK screen, or when this activity
     * is preActivity(1).
     */
    public void onEvent(Bundle2 event) {
        if (!isDestroyed()) {
            HashMap<String, Object> map = ReactJsonConvert.INSTANCE.addressEventToMap(event);
            int fromPage = getFromPage(map);
            int bizType = getBizType(map);
            if (fromPage == 0 && bizType == 1) {
                HllLog.iOnline("Map onEvent", "syncAddressToRN unmanned FROM_PAGE=0 event:" + event.name + " bizType:" + bizType);
                ReactHomeManager.Companion.syncAddressToRN(event.name, map);
            } else {
                boolean isSendEvent = event.name.equals("mapStops") && EActivityManager.isActivityAbove(getClass().getName(),
                        "com.wellaria.zenverex.eclient.module_address.mvp.view.AddAddressSdkActivity");
                HllLog.iOnline("Map onEvent", "isSendEvent:" + isSendEvent);
                if (isSendEvent || this == EActivityManager.preActivity(1)) {
                    EventBus.getDefault().post(event, "event_address_callback");
                    ReactHomeManager.Companion.syncAddressToRN(event.name, map);
                }
            }
        }
    }

    /**
     * A null map or a non-number value gives -1; 0.0 stored as a Double gives 0, while "0" stored
     * as a String gives -1. getBizType follows the same rule.
     */
    public final int getFromPage(HashMap<String, Object> map) {
        if (map == null) {
            return -1;
        }
        Object value = map.get("FROM_PAGE");
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    public final int getBizType(HashMap<String, Object> map) {
        if (map == null) {
            return -1;
        }
        Object value = map.get("bizType");
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }


    //=============================================Fragment====================================================
    public Fragment getHomeFragment() {
        // The switch is read on every call but matters only on the first; after that the cached
        // fragment is returned even if the switch changes. The default is native.
        boolean isHomeNative = EUpgradeManager.getBooleanValue("use_home_page_native", true);
        HllLog.iOnline("HomeActivity", "isHomeNative:" + isHomeNative);
        if (homeFragment == null) {
            if (isHomeNative) {
                HllLog.iOnline("启动首页完全走新版本");
                homeFragment = (Fragment) RouteNavigator.getInstance().build("/main/New2ndHomeFragment").navigation();
            } else {
                homeFragment = (Fragment) RouteNavigator.getInstance().build("/main/ReactHomeFragment").navigation();
            }
        }
        return homeFragment;
    }

    public Fragment getOrderFragment() {
        // Same lazy pattern as the home fragment, with native as the default.
        boolean isOrderListNative = EUpgradeManager.getBooleanValue("use_order_list_page_native", true);
        HllLog.iOnline("HomeActivity", "isOrderListNative:" + isOrderListNative);
        if (orderFragment == null) {
            if (isOrderListNative) {
                orderFragment = (Fragment) RouteNavigator.getInstance().build("/order/OrderFragment").navigation();
            } else {
                orderFragment = (Fragment) RouteNavigator.getInstance().build("/order/ReactOrderListFragment").navigation();
            }
        }
        return orderFragment;
    }

    public Fragment getWelfareFragment() {
        if (welfareFragment == null) {
            // The configured task-center URL is used when present, else a built-in one chosen by
            // the stored environment with production as the fallback; debuggable builds may swap
            // the sub-environment.
            String task_center = ESharedUtil.getMeta().getH5_list().getTask_center();
            if (EStringUtil.isEmpty(task_center)) {
                String environment = KVManager.getDefaultKV().get("environment", "prd");
                if ("prd".equals(environment)) {
                    task_center = "https://h5.example/task-center?cityId={$cityId}&app_show_bottom=0";
                } else if ("pre".equals(environment)) {
                    task_center = "https://h5-pre.example/task-center?cityId={$cityId}&app_show_bottom=0";
                } else if ("stg".equals(environment)) {
                    task_center = "https://h5-stg.example/task-center?cityId={$cityId}&app_show_bottom=0";
                } else {
                    task_center = "https://h5.example/task-center?cityId={$cityId}&app_show_bottom=0";
                }
            }
            if (ENeedAbandonedUtil.isDebuggable(this)) {
                task_center = ESkipUtil.debugChooseSubEnv(this, task_center);
            }
            // The URL is set on the activity-scoped UniWebviewModel before the fragment is built,
            // so readers of that model in this activity see it.
            ViewModelProviders.of(this).get(UniWebviewModel.class)
                    .updateUrl(task_center);

            welfareFragment = (Fragment) RouteNavigator.getInstance().build("/common/uniweb/HllUniWebFragment").navigation();
        }
        return welfareFragment;
    }

    public Fragment getWorkbenchFragment() {
        if (workbenchFragment == null) {
            workbenchFragment = (Fragment) RouteNavigator.getInstance().build("/main/WorkbenchFragment").navigation();
        }
        return workbenchFragment;
    }

    public Fragment getMineFragment() {
        // Unlike the home and order switches, this one defaults to false, so the React Native page
        // is used unless switched on.
        boolean isMinePageNative = EUpgradeManager.getBooleanValue("use_mine_page_native", false);
        HllLog.iOnline("HomeActivity", "isMinePageNative:" + isMinePageNative);
        if (mineFragment == null) {
            if (isMinePageNative) {
                mineFragment = (Fragment) RouteNavigator.getInstance().build("/mine/NewMineFragment").navigation();
            } else {
                mineFragment = (Fragment) RouteNavigator.getInstance().build("/mine/MineReactFragment").navigation();
            }
        }
        return mineFragment;
    }

    /**
     * Adds the fragment under tag unless a fragment with that tag is already added. Pending
     * transactions run before the lookup so a queued add counts, and again after the commit so
     * isAdded is true when showFragmentHideOthers checks right after. Errors are logged and
     * swallowed.
     */
    public void addFragment(@Nullable Fragment fragment, @NonNull String tag) {
        try {
            if (fragment == null) {
                fragment = getFragmentByTag(tag);
            }
            if (fragment != null) {
                getSupportFragmentManager().executePendingTransactions();
                Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (existingFragment == null || !existingFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction()
                            .add(ViewIds.flMain, fragment, tag)
                            .commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        } catch (Exception e) {
            HllLog.eOnline("HomeActivity", "addFragment occurs exp:" + e);
        }
    }

    /**
     * Each getter it calls also stores the built fragment in its field.
     */
    public final Fragment getFragmentByTag(@NonNull String tag) {
        if (tag.equals(orderFragmentTag)) {
            return getOrderFragment();
        } else if (tag.equals(workbenchFragmentTag)) {
            return getWorkbenchFragment();
        } else if (tag.equals(welfareFragmentTag)) {
            return getWelfareFragment();
        } else if (tag.equals(mineFragmentTag)) {
            return getMineFragment();
        }
        return getHomeFragment();
    }

    /**
     * Decides which fragments showFragmentHideOthers may hide.
     */
    public final boolean isFragmentReady(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null;
    }

    private void showRedPacketPopup(RedPacketBean redPacketBean) {
        int current_version = KVManager.getDefaultKV().get("rn_home_coupon_position", 0);
        // Stored offset plus 46, converted from dp; a stored 100 gives dp2px(146).
        int positionY = EDisplayUtil.dp2px(current_version + 46);
        int screenHeight = EDisplayUtil.screenHeight(getActivity());
        HllLog.e("优惠券位置：" + positionY + " 屏幕高度：" + screenHeight);

        new RedPacketPopWindow(getActivity(), redPacketBean, true)
                .setDismissPositionY(positionY)
                .setShowPriority(40)
                .showPriorityPopupWindow();
    }

    /**
     * Sends key as the event name with the current timestamp.
     */
    public final void reportDownloadEvent(String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("trigger_time", ENeedAbandonedUtil.getCurrentTimeStamp());
        ESensorsDataUtil.reportSensorsData(key, map);
    }

    /**
     * A count below 1 closes the order bubble at once (text "0", dismissed) and shows the welfare
     * icon if the workbench bubble is also done. The count is handled again 500 ms later either
     * way.
     */
    @Subscriber(tag = "event_home_order_tips")
    public void actionHomeOrderTips(int count) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (count < 1) {
            this.orderTipPending = false;
            this.orderTipsDismissed = true;
            this.orderTipText = "0";
            if (workbenchTipsDone && orderTipsDismissed) {
                iv_welfare_tip.setVisibility(View.VISIBLE);
            }
        }
        tab_order.postDelayed(() -> showOrderTipCount(count), 500L);
    }

    //展示订单气泡
    private void showOrderTipCount(int count) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A positive count formats the tip text and marks it pending. It shows at once only when
        // other bubbles are allowed, the workbench bubble is done and the tip was not dismissed;
        // otherwise updateBubbleOnTab shows it after the workbench tab is opened.
        if (count > 0) {
            String orderTipText = getActivity().getString(StringResourceIds.main_tab_order_tip, count);
            this.orderTipText = orderTipText;
            this.orderTipPending = true;
            if (welfareTipVisible && workbenchTipsDone && !orderTipsDismissed) {
                showOrderTipsPopup(orderTipText);
            }
        }
    }

    //展示订单气泡
    public void showOrderTipsPopup(String text) {
        // At most one order popup exists: a non-null field means one was shown and not yet
        // cleared.
        if (!isActivityReady() || orderTipsPopup != null) {
            return;
        }

        View tab_order = this.tab_order;
        if (tab_order == null) {
            return;
        }

        try {
            //View 未 attach 到 Window 时弹 PopupWindow 会崩溃
            if (!tab_order.isAttachedToWindow()) {
                HllLog.eOnline("HomeActivity", "showOrderTipsPop: tab_order is not attached to window");
                return;
            }
            int[] location = new int[2];
            tab_order.getLocationOnScreen(location);
            int y = location[1] - EConverterUtil.getInstance().dpToPx(this, 40);
            // The horizontal offset is the negative of the tab's screen x; the vertical one is
            // 40dp above the tab's top edge, as in the workbench popup.
            int x = location[0];

            orderTipsPopup = TipPopupWindow.builder(tab_order)
                    .text(text)
                    .roundCorner(false)
                    .avoidKeyboard(false)
                    .gravity(Gravity.BOTTOM).build();

            orderTipsPopup.showAtLocation(tab_order, Gravity.TOP, -x, y);
        } catch (Exception e) {
            HllLog.eOnline("HomeActivity", "showOrderTipsPop failed: " + e.getMessage());
            orderTipsPopup = null;
        }
    }

    /**
     * Reports a logged-in status change on every initData.
     */
    public final void notifyLoginStatus() {
        LoginStatusChangeManager.getInstance().onLoginStatusChange(true);
    }

    /**
     * The presenter hands the corner-mark flag in here, and the mine red dot is recomputed.
     */
    @Override
    public void setLoading(boolean isRedAct) {
        hasCornerMark = isRedAct;
        refreshPersonRedDot();
    }

    /**
     * Persists that a privacy update is pending when not agreed, then recomputes the red dot.
     */
    @Override
    public void dismissDialog(boolean hasAgree) {
        KVManager.getDefaultKV().put("homeactivity_privacy_cache", !hasAgree);
        hasPrivacyUpdate = !hasAgree;
        refreshPersonRedDot();
    }

    //更新“我的”小红点状态
    public final void refreshPersonRedDot() {
        HllLog.iOnline("updatePersonReddot:hasAppUpdate--" + hasAppUpdate);
        HllLog.iOnline("updatePersonReddot:hasPrivacyUpdate--" + hasPrivacyUpdate);
        HllLog.iOnline("updatePersonReddot:hasCornerMark--" + hasCornerMark);

        HllLog.i("updatePersonReddot:hasCornerMark--" + hasCornerMark);
        // Hidden only when all three flags are false.
        if (!hasAppUpdate && !hasPrivacyUpdate && !hasCornerMark) {
            update_redpoint.setVisibility(View.GONE);
        } else {
            update_redpoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A shown keyboard hides the workbench popup; a hidden keyboard re-runs the workbench check,
     * which may show it again.
     */
    @Subscriber(tag = "action_keyboard_show")
    public void onKeyboardShow(boolean isShow) {
        if (isShow) {
            if (workbenchTipsPopup != null) {
                workbenchTipsPopup.dismiss();
            }
        } else {
            showWorkbenchTipIfNeeded();
        }
    }

    /**
     * Each popup gets its own try so one failing dismiss does not stop the others; each field is
     * nulled after a successful dismiss.
     */
    public final void dismissPopups() {
        // 安全地关闭所有弹窗
        try {
            if (orderTipsPopup != null) {
                orderTipsPopup.dismiss();
                orderTipsPopup = null;
            }
        } catch (Exception e) {
            HllLog.eOnline("HomeActivity", "dismiss orderTipsPopupWindow failed: " + e.getMessage());
        }

        try {
            if (workbenchTipsPopup != null) {
                workbenchTipsPopup.dismiss();
                workbenchTipsPopup = null;
            }
        } catch (Exception e) {
            HllLog.eOnline("HomeActivity", "dismiss workbenchTipsPopupWindow failed: " + e.getMessage());
        }

        // 安全地关闭更新对话框
        try {
            if (updateDialog != null) {
                updateDialog.dismiss();
                updateDialog = null;
            }
        } catch (Exception e) {
            HllLog.eOnline("HomeActivity", "dismiss updateDialog failed: " + e.getMessage());
        }
    }

    //显示更新弹窗
    @Override
    public void showUpgradeOptions(String description, boolean isForce, AppVersionInfo info, @Nullable DownloadedApk downloadedApk, boolean isShow) {
        // Records the APK, which may be null, and toggles the top install bar. The update flags,
        // red dot and is_update_now are set even when isShow is false, which returns before any
        // dialog.
        HomeActivity.this.downloadedApk = downloadedApk;
        if (downloadedApk != null) {
            top_install_rl.setVisibility(View.VISIBLE);
        } else {
            top_install_rl.setVisibility(View.GONE);
        }
        forceUpdate = isForce;
        hasAppUpdate = true;
        //更新我的界面的小红点
        refreshPersonRedDot();
        KVManager.getDefaultKV().put("is_update_now", Boolean.TRUE);
        if (!isShow) {
            return;
        }

        // Size used by showDownloadProgress to compute downloaded megabytes.
        apkSizeMb = EUpgradeManagerKt.getSizeInDouble(info);
        apkSizeText = info.getSize();

        // 弹更新窗口
        updateDialog = new UpdateDialog(HomeActivity.this, description, info.getVersionName());
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(ColorResourceIds.color_BF0f1229));

        // Non-force dialogs can be cancelled, while back press is disabled in both cases. The
        // button state comes from downloadedApk first, then isForce. Show priority 100 ranks this
        // dialog above the red-packet popups, which use 40.
        updateDialog.setCancelable(!isForce)
                .changeBtn(downloadedApk != null ? 3 : isForce ? 1 : 0)
                .setBackground(colorDrawable)
                .setPriority(BasePopupWindow.Priority.HIGH)
                .setBackPressEnable(false)
                .setPopupGravity(Gravity.CENTER)
                .setShowPriority(100)
                .showPriorityPopupWindow();

        updateDialog.setOnClickBtnListener(new UpdateDialog.OnClickBtnListener() {
            @Override
            public void onUpdateNow() {
                // Update-now and install-now pass the same arguments to the presenter.
                mPresenter.handleUpgradeConfirm(null, isForce, info, downloadedApk);
            }

            @Override
            public void onUpdateBack() {
            }

            @Override
            public void installNow() {
                mPresenter.handleUpgradeConfirm(null, isForce, info, downloadedApk);
            }

            @Override
            public void onUpdateNextTime() {
                // Reports no-remind-again with the current version, the same call showInstallApk
                // makes.
                EUpgradeManager.reportNoRemindAgain(EAppManager.getInstance().getVersionName(HomeActivity.this), "" + EAppManager.getInstance().getVersionCode(HomeActivity.this));
            }
        });
    }
}
