/*
 * Runs the home screen. It shows the user's in-progress orders in a grouped expandable list with
 * pull-to-refresh, a pull-up drawer of menu entries, an unread-message badge and an animated
 * activity badge. The Dagger-injected HomePresenter does the loading and calls back through the
 * HomeContract.View methods here, such as showHomeOrderData, showInboxInfoNumber,
 * showBalanceWarningDialog and canCreateEpSuccess. Login state is re-read from the "TOKEN"
 * preference on resume, on click and on intent handling, and the role flag from
 * ESharedUtil.getRole() picks corporate or personal menus. Push payloads and app-link routes are
 * handled once each, at creation and in onNewIntent. EventBus subscribers let other screens exit,
 * close the drawer, refresh, update the badge or trigger a hotfix restart.
 */
package com.wellaria.zenverex.eclient.main.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.customview.TipDialog;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.service.HllAppService;
import com.wellaria.zenverex.common.track.EApiTrackService;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.common.managers.EPushManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.EUrlParseUtil;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.AdsActivity;
import com.wellaria.zenverex.eclient.MainActivity;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.adapter.HomeExpandApater;
import com.wellaria.zenverex.eclient.main.customview.CreateCorporateDialog;
import com.wellaria.zenverex.customview.PullUpDragLayout;
import com.wellaria.zenverex.common.ui.swipe_refresh.SwipeRefreshLayout;
import com.wellaria.zenverex.eclient.main.di.component.DaggerHomeComponent;
import com.wellaria.zenverex.eclient.main.mvp.contract.HomeContract;
import com.wellaria.zenverex.model.ProcessingOrderInfo;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;
import com.wellaria.zenverex.model.HotfixModel;
import com.wellaria.zenverex.model.InboxInfoModel;
import com.wellaria.zenverex.eclient.main.mvp.persenter.HomePresenter;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the view for HomePresenter, the shared click listener for most menu views and the
 * refresh listener, so one onClick and one onRefresh handle all of them.
 */
public class HomeOldActivity extends MainMoudleBaseActivity<HomePresenter> implements HomeContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ll_bottom_show)
    public LinearLayout ll_bottom_show;
    @BindView(R.id.iv_slide)
    public ImageView iv_slide;
    @BindView(R.id.rl_personal)
    public RelativeLayout rl_persional;
    @BindView(R.id.rl_address)
    public RelativeLayout rl_address;
    @BindView(R.id.rl_my_drivers)
    public RelativeLayout rl_my_drivers;
    @BindView(R.id.rl_setting)
    public RelativeLayout rl_setting;
    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;
    @BindView(R.id.ll_shade)
    public LinearLayout ll_shade;
    /**
     * Drawer that holds the menu rows; its open and close callbacks, set in initView, also drive
     * the arrow icon and the dimming shade.
     */
    @BindView(R.id.pullLayout)
    public PullUpDragLayout pullUpDragLayout;

    @BindView(R.id.expand_listview)
    public ExpandableListView expandableListView;
    /**
     * Bound through a literal numeric resource id rather than an R.id field; onResume enables it
     * only while a token is stored.
     */
    @BindView(6898)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.iv_use_car)
    public ImageView iv_use_car;
    @BindView(R.id.rlayout_order_recorder)
    public RelativeLayout rlayout_order_recorder;
    @BindView(R.id.rlayout_noData)
    public RelativeLayout rlayout_noData;
    @BindView(R.id.rlayout_service)
    public RelativeLayout rlayout_service;
    @BindView(R.id.iv_order_recorder)
    public ImageView iv_order_recorder;
    @BindView(R.id.iv_service)
    public ImageView iv_service;
    @BindView(R.id.tv_message_total)
    public TextView tv_message_total;
    @BindView(R.id.image_messge)
    public ImageView image_messge;
    @BindView(R.id.image_activity)
    public ImageView image_activity;
    @BindView(R.id.tv_left_label)
    public TextView tv_left_label;
    @BindView(R.id.rl_manage)
    public RelativeLayout rl_manage;
    @BindView(R.id.rl_service)
    public RelativeLayout rl_service;
    @BindView(R.id.rl_my_coupon)
    public RelativeLayout rl_my_coupon;
    /**
     * Overlay for the first-time guide; hiding it by a tap, by the back key or by opening the
     * drawer stores "has_show_homeguide", so onResume never shows it again.
     */
    @BindView(R.id.dialog_home_guide)
    public View dialog_home_guide;

    /**
     * Set true in onResume and false in onPause; goToAdActivity launches the ad screen only while
     * this is true.
     */
    private boolean isForegroud = false;       // 是否在前台

    // 上次点击条目的时间
    private long lastClickItemTime = 0;
    // 上次点击菜单的时间
    private long lastClickMenuTime = 0;
    /**
     * Order groups last delivered by showHomeOrderData; the child click listener indexes it by
     * group and child position.
     */
    private List<List<ProcessingOrderInfo>> datas;
    private HomeExpandApater expandApater;
    /**
     * Refreshed from the "TOKEN" preference in onResume and initIntentData; settingServiceOrMoney,
     * newInbox and judgeAccountType read this cached value.
     */
    private boolean isLogin;//用户是否登录
    /**
     * Read only by hotfixSuccess, which does nothing while this is null.
     */
    private HotfixModel hotfixModel;
    /**
     * Because the guide needs a count of at least 2, it cannot appear on the first resume after
     * creation.
     */
    private int initResumeCount = 0;//记录执行onResume几次，为显示新手引导蒙层用
    /**
     * Set true when showInboxInfoNumber shows the novice image, and cleared when the message icon
     * is tapped; while true, that image keeps being chosen.
     */
    private boolean isNeophyty;//新手去领小红包
    /**
     * Built with the no-argument constructor on the thread that creates the activity, so runnables
     * posted to it run on the UI thread; it is only used for post and postDelayed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };

    /**
     * Builds the home component from the app component and this view, then injects, which is where
     * the mPresenter used in initData and elsewhere comes from.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource that the base class inflates; the views bound above come from
     * it.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // From API 21, the status bar is made transparent and content is laid out beneath it, so
        // the title bar must make room for it itself.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // The title gets top padding equal to the status bar height and grows by the same
            // amount. For example, a 48 px title with a 24 px bar becomes 72 px tall with 24 px of
            // top padding, so its content stays below the bar.
            int top = Utils.getStatusBarHeight(this);
            rl_title.setPadding(0, top, 0, 0);
            ViewGroup.LayoutParams layoutParams = rl_title.getLayoutParams();
            layoutParams.height = layoutParams.height + Utils.getStatusBarHeight(this);
            rl_title.setLayoutParams(layoutParams);
            // On API 24 and later, the decor view's private semi-transparent status bar colour is
            // set to transparent by reflection; any failure is swallowed, leaving the default
            // tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                } catch (Exception e) {
                }
            }
        }
        EActivityManager.returnToHomePage("main.mvp.view.HomeActivity");
        initView();
        // Hotfix information is requested on every creation; the result ends up in hotfixSuccess
        // only if hotfixModel is populated.
        mPresenter.getHotfix();
        // Only for a stored token plus the role that judgeAccountType treats as corporate.
        if (!StringUtils.isEmpty(DataHelper.getStringSF(this, "TOKEN", "")) && ESharedUtil.getRole()) {
            String perfect = DataHelper.getStringSF(this, "is_perfect", null);
            // canCreateEp is asked only when "is_perfect" is empty and the prompt flag keyed by
            // phone number plus "is_tips_perfect" is unset; canCreateEpSuccess sets that flag, so
            // the prompt appears at most once per phone number.
            if (StringUtils.isEmpty(perfect) && !DataHelper.getBooleanSF(this, DataHelper.getStringSF(this, "userTel") + "is_tips_perfect", false)) {
                mPresenter.canCreateEp();
            }
        }
        // Intent extras are handled last, after the views and listeners exist and the presenter
        // calls are issued.
        initIntentData();
    }

    /**
     * Shows the guide overlay; a tap on it hides it and records the preference checked in
     * onResume.
     */
    private void showGuideDialog() {
        dialog_home_guide.setVisibility(View.VISIBLE);
        dialog_home_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                dialog_home_guide.setVisibility(View.GONE);
                DataHelper.setBooleanSF(HomeOldActivity.this, "has_show_homeguide", true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A push payload takes precedence over an app-link route, and only one of them is handled per
     * call; each extra is removed once handled so the same intent is not replayed.
     */
    private void initIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("intent_push_data")) {
            GetuiPush getuiPush = (GetuiPush) extras.get("intent_push_data");
            // Only "ep_notice_new" pushes are parsed here; every other action goes to EPushManager
            // below.
            if ("ep_notice_new".equals(getuiPush.getData().getAction())) {
                // 推送埋点信息
                EApiTrackService.uploadDataReport(this, getuiPush.getData().getAct_id(), 5, DataHelper.getStringSF(this, "GETUI_PUSHID", ""));
                // The jump URL's query parameters drive everything else: "type" selects the
                // destination and "content" may carry a JSON object with a URL.
                Map<String, String> jumpUrlParams = EUrlParseUtil.getJumpUrlParams(getuiPush.getData().getJump_url());
                // A missing or empty type becomes -1, which matches no branch below;
                // Integer.parseInt throws on a non-numeric value.
                int type = Integer.parseInt(StringUtils.isEmpty(jumpUrlParams.get("type")) ? "-1" : jumpUrlParams.get("type"));
                String url = "";
                // The "url" field of the content JSON is URL-decoded. A JSON error only logs,
                // leaving url empty, so type 1 then falls through to the login check.
                if (jumpUrlParams.containsKey("content") && !TextUtils.isEmpty(jumpUrlParams.get("content"))) {
                    String content = jumpUrlParams.get("content");
                    try {
                        JSONObject contentJson = new JSONObject(content);
                        url = contentJson.getString("url");
                        url = URLDecoder.decode(url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Type 1 with a URL opens the web view with the token and device id attached,
                // without first checking login.
                if (type == 1 && !TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", ""));
                    bundle.putString("deviceid", Utils.getDeviceId());
                    ARouter.getInstance().build("/common/WebViewActivity").
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                            with(bundle).navigation(this);
                } else {
                    // Every other type needs a token; without one, toLogin opens the login screen
                    // and finishes this activity.
                    isLogin = !StringUtils.isEmpty(DataHelper.getStringSF(this, "TOKEN", ""));
                    if (!isLogin) {
                        toLogin(null);
                    } else {
                        // Type 3 stays on home, types 4 and 5 open the message screen on tab 0 or
                        // tab 1, and type 6 opens recharge only for the corporate role; other
                        // values do nothing.
                        if (type == 3) {
                            // type 3 不做跳转
                        } else if (type == 4) {//我的消息
                            Bundle bundle = new Bundle();
                            bundle.putInt("intent_tabs", 0);
                            ARouter.getInstance().build("/main/MessageActivity").
                                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                                    with(bundle).navigation(this);
                        } else if (type == 5) {//我的活动
                            Bundle bundle = new Bundle();
                            bundle.putInt("intent_tabs", 1);
                            ARouter.getInstance().build("/main/MessageActivity").
                                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                                    with(bundle).navigation(this);
                        } else if (type == 6) {//账户充值
                            if (ESharedUtil.getRole()) {
                                ARouter.getInstance().build("/corporate/RechargeActivity").
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(HomeOldActivity.this);
                            }
                        }
                    }
                }
            } else {
                // Other push actions are passed to EPushManager only when logged in; without a
                // token they are dropped.
                isLogin = !StringUtils.isEmpty(DataHelper.getStringSF(this, "TOKEN", ""));
                if (isLogin)
                    EPushManager.getInstance().processPushAction(this, getuiPush, true);
            }
            //将 SP_ONRESUME 设置为false
            DataHelper.setBooleanSF(this, "SP_ONRESUME", false);
            // Removing the extra keeps a later call on this same intent from handling the push
            // again.
            getIntent().removeExtra("intent_push_data");
        } else if (extras != null && extras.containsKey("intent_app_link_route")) {
            // Route names are plain strings; an absent value reads as empty, which matches no
            // branch below.
            String intentRouteName = extras.getString("intent_app_link_route", "");
            isLogin = !StringUtils.isEmpty(DataHelper.getStringSF(this, "TOKEN", ""));
            if (isLogin) {
                // For a logged-in user, "a" stays on home, "b" opens recharge and "d" opens the
                // wallet only for the corporate role, "c" opens the coupon web page, and "e" and
                // "f" open message tabs 0 and 1; unknown names do nothing.
                if ("a".equals(intentRouteName)) {
                    // "a" 不做跳转
                } else if ("b".equals(intentRouteName)) {
                    //充值
                    if (ESharedUtil.getRole()) {
                        ARouter.getInstance().build("/corporate/RechargeActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(HomeOldActivity.this);
                    }
                } else if ("c".equals(intentRouteName)) {
                    //优惠券
                    Bundle bundle = new Bundle();
                    // The coupon page URL is the meta web prefix plus a hash route, with the token
                    // in the query; the token is also passed separately.
                    bundle.putString("url", ESharedUtil.getMeta().getEappweb_url_prefix() + "/#/discount-coupon-list?token=" + DataHelper.getStringSF(this, "TOKEN", ""));
                    bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", ""));
                    bundle.putString("deviceid", Utils.getDeviceId());
                    ARouter.getInstance().build("/common/WebViewActivity").
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                            with(bundle).navigation(this);
                } else if ("d".equals(intentRouteName)) {
                    //企业钱包
                    if (ESharedUtil.getRole()) {
                        ARouter.getInstance().build("/corporate/CorporateWalletActivity").
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                    }
                } else if ("e".equals(intentRouteName)) {
                    //消息
                    Bundle bundle = new Bundle();
                    bundle.putInt("intent_tabs", 0);
                    ARouter.getInstance().build("/main/MessageActivity").
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                            with(bundle).navigation(this);
                } else if ("f".equals(intentRouteName)) {
                    //活动
                    Bundle bundle = new Bundle();
                    bundle.putInt("intent_tabs", 1);
                    ARouter.getInstance().build("/main/MessageActivity").
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                            with(bundle).navigation(this);
                }
            } else {
                // When logged out, a non-empty route name is forwarded to the login screen as an
                // extra, and this activity then finishes inside toLogin.
                Bundle bundle = new Bundle();
                if (!StringUtils.isEmpty(intentRouteName)) {
                    bundle.putSerializable("intent_app_link_route", intentRouteName);
                }
                toLogin(bundle);
            }
            getIntent().removeExtra("intent_app_link_route");
        }

    }

    /**
     * setIntent must come first, because initIntentData reads getIntent(); without it the extras
     * of the original launch intent would be read again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initIntentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 退出app
     */
    @Subscriber(tag = "event_exit_app")
    public void eventExitApp(String objMsg) {
        // showQuitDialog posts this tag after finishing itself; here the instance simply finishes.
        finish();
    }

    @Subscriber(tag = "event_home_toggle_bottomview")
    public void toggleBottomView(String objMsg) {
        // Waits 500 ms, then closes the drawer only if it is open. The shade is cleared here
        // directly as well, so it is transparent and non-clickable even before the close callback
        // runs.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pullUpDragLayout != null && pullUpDragLayout.isOpen()) {
                    pullUpDragLayout.toggleBottomView();
                    ll_shade.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ll_shade.setClickable(false);
                }
            }
        }, 500);
    }

    @Subscriber(tag = "list_fresh")
    public void refresh(String data) {
        // Reloads orders and the inbox count through onRefresh without checking login.
        onRefresh();
    }

    /**
     * 有符合的消息到来
     */
    @Subscriber(tag = "action_home_new_inbox")
    public void newInbox(String data) {
        // Posted to the UI-thread handler, so the presenter call runs there whichever thread
        // delivered the event; it uses the cached isLogin.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isLogin) {
                    mPresenter.getInboxInfoNumber(ESharedUtil.findCityIdByStr());
                }
            }
        });
    }

    //热修复成功之后
    @Subscriber(tag = "action_hotfix_success")
    public void hotfixSuccess(String objMsg) {
        // Records the hotfix version. Type "2" offers restart now or later, type "3" forces a
        // restart through a non-cancelable dialog, and any other type only records the version.
        if (hotfixModel != null) {
            //记录热修复的版本信息
            DataHelper.setIntergerSF(this, "hotfix_version", hotfixModel.getHf_version());
            if ("2".equals(hotfixModel.getHf_type())) {
                TwoButtonDialog dialog = new TwoButtonDialog(HomeOldActivity.this, hotfixModel.getHf_tips(), getString(R.string.main_str_restart_now), getString(R.string.main_str_restart_later));
                dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                    @Override
                    public void ok() {
                        // Restart sequence: dismiss, finish this and every tracked activity, set
                        // the chat route service to {-1}, stop the app service, launch
                        // MainActivity in a fresh cleared task, then kill the process. The launch
                        // is issued before the process is killed.
                        dialog.dismiss();
                        HomeOldActivity.this.finish();
                        EActivityManager.finishAll();
                        RouteService service = (RouteService) ARouter.getInstance().build("/im/chatrouteservice").navigation();
                        service.set(new Integer[]{-1});
                        stopService(new Intent(HomeOldActivity.this, HllAppService.class));
                        Intent intent = new Intent(ZenverexUtils.getContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ZenverexUtils.getContext().startActivity(intent);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                // The dialog cannot be dismissed by touching outside it, so the user has to pick
                // one of the two buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else if ("3".equals(hotfixModel.getHf_type())) {
                // Same restart sequence as type "2", but it runs from the dialog's only button.
                TipDialog tipDialog = new TipDialog(HomeOldActivity.this, true, hotfixModel.getHf_tips(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArgusHookContractOwner.hookViewOnClick(v);
                        HomeOldActivity.this.finish();
                        EActivityManager.finishAll();
                        RouteService service = (RouteService) ARouter.getInstance().build("/im/chatrouteservice").navigation();
                        service.set(new Integer[]{-1});
                        stopService(new Intent(HomeOldActivity.this, HllAppService.class));
                        Intent intent = new Intent(ZenverexUtils.getContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ZenverexUtils.getContext().startActivity(intent);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tipDialog.setOkBtnText(getString(R.string.main_str_restart_now));
                // Back and outside taps are disabled, so restarting is the only way out of this
                // dialog.
                tipDialog.setCancelable(false);
                tipDialog.setCanceledOnTouchOutside(false);
                tipDialog.show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops goToAdActivity from opening the ad screen while this activity is not visible.
        isForegroud = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counted on every resume, including the first; the guide check below relies on this
        // count.
        initResumeCount++;
        isForegroud = true;
        isLogin = !StringUtils.isEmpty(DataHelper.getStringSF(this, "TOKEN", ""));
        // A logged-in user gets refresh enabled, an immediate reload of orders and inbox, and an
        // ad request for the current city.
        if (isLogin) {
            swipeRefreshLayout.setEnabled(true);
            onRefresh();
            mPresenter.requestAD(ESharedUtil.findCityIdByStr());
        } else {
            // A logged-out user sees the empty view instead of the list, refresh is disabled, and
            // both badges are hidden.
            if (rlayout_noData.getVisibility() == View.GONE) {
                rlayout_noData.setVisibility(View.VISIBLE);
                expandableListView.setVisibility(View.GONE);
            }
            swipeRefreshLayout.setEnabled(false);
            tv_message_total.setVisibility(View.GONE);
            image_activity.setVisibility(View.GONE);
        }
        boolean hasShowHomeGuide = DataHelper.getBooleanSF(this, "has_show_homeguide", false);
        // Example: the first resume has a count of 1, so no guide; on the second resume a
        // logged-in user without the stored flag sees it.
        if (!hasShowHomeGuide && isLogin && initResumeCount >= 2) {
            showGuideDialog();
        }
        // Re-evaluated on every resume, because it reads the freshly cached login state and the
        // current role.
        judgeAccountType();
    }

    /**
     * Login plus the corporate role shows the service and manage rows, labels the left entry as
     * the corporate wallet, hides coupons and asks for a balance check. Otherwise the left entry
     * is the service centre and coupons are shown; settingServiceOrMoney branches on the same
     * condition.
     */
    private void judgeAccountType() {
        if (isLogin && ESharedUtil.getRole()) {
            rl_service.setVisibility(View.VISIBLE);
            rl_manage.setVisibility(View.VISIBLE);
            tv_left_label.setText(R.string.title_corporate_wallet);
            iv_service.setImageResource(R.drawable.ic_main_wallet);
            rl_my_coupon.setVisibility(View.GONE);
            mPresenter.balanceWarning();
        } else {
            rl_service.setVisibility(View.GONE);
            rl_manage.setVisibility(View.GONE);
            tv_left_label.setText(R.string.text_service_centre);
            iv_service.setImageResource(R.drawable.btn_main_service);
            rl_my_coupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the drawer, the list adapter, refresh and every click target; initData calls it before
     * any presenter result can arrive.
     */
    private void initView() {
        iv_slide.setOnClickListener(this);
        pullUpDragLayout.setOnStateListener(new PullUpDragLayout.OnStateListener() {
            @Override
            public void open() {
                // Opening the drawer also counts as having seen the guide. The shade dims and
                // becomes a tap target that closes the drawer again, and close() reverts the shade
                // and the arrow.
                DataHelper.setBooleanSF(HomeOldActivity.this, "has_show_homeguide", true);//展开后关闭新手引导 或 再次点击后，隐藏了页面则不再显示
                iv_slide.setImageResource(R.drawable.ic_main_arrow_down);
                ll_shade.setBackgroundColor(getResources().getColor(R.color.halfly_transparent));
                ll_shade.setClickable(true);
                ll_shade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArgusHookContractOwner.hookViewOnClick(v);
                        pullUpDragLayout.toggleBottomView();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public void close() {
                iv_slide.setImageResource(R.drawable.ic_main_arrow);
                ll_shade.setBackgroundColor(getResources().getColor(R.color.transparent));
                ll_shade.setClickable(false);
            }
        });
        // The adapter starts empty; showHomeOrderData later fills it with the order groups.
        expandApater = new HomeExpandApater(this, expandableListView);
        expandableListView.setAdapter(expandApater);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Taps within 2000 ms of the last accepted tap are ignored. For example, a tap at t=10000
        // is accepted, one at 11500 is dropped without resetting the time, and one at 12100 is
        // accepted. The time is updated before the network check, so an offline tap still uses up
        // the window.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (datas.size() > 0) {
                    if (System.currentTimeMillis() - lastClickItemTime < 2000) {
                        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                        return false;
                    } else {
                        lastClickItemTime = System.currentTimeMillis();
                    }
                    if (!NetworkInfoManager.getInstance().isConnected(HomeOldActivity.this)) {
                        HllToast.showShortToast(getString(R.string.network_error));
                        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                        return false;
                    }
                    // The order detail screen gets the tapped order's uuid and status, and the
                    // flags reuse an existing instance instead of stacking a new one.
                    String order_uuid = datas.get(groupPosition).get(childPosition).getOrder_uuid();
                    int order_status = datas.get(groupPosition).get(childPosition).getOrder_status();
                    Bundle bundle = new Bundle();
                    bundle.putInt("intent_order_status", order_status);
                    bundle.putString("intent_order_uuid", order_uuid);
                    ARouter.getInstance().build("/order/OrderDetailActivity").
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).
                            with(bundle).navigation(HomeOldActivity.this);
                }
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                return false;
            }
        });
        // Returning true marks group taps as handled, so ExpandableListView skips its default
        // expand and collapse on tap.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(expandableListView, view, i);
                return true;
            }
        });
        // All these views go to onClick, which applies the shared login check and menu throttle.
        rl_address.setOnClickListener(this);
        rl_my_drivers.setOnClickListener(this);
        rl_persional.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
        rlayout_order_recorder.setOnClickListener(this);
        rlayout_service.setOnClickListener(this);
        iv_use_car.setOnClickListener(this);
        rl_service.setOnClickListener(this);
        rl_manage.setOnClickListener(this);
        rl_my_coupon.setOnClickListener(this);
        image_messge.setOnClickListener(this);
        // Giving the bar a listener makes it clickable, so taps on it are consumed here and only
        // tracked.
        ll_bottom_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 跳转广告页
     *
     * @param dateFormat
     */
    @Override
    public void goToAdActivity(SimpleDateFormat dateFormat, HomePopupModel homePopupModel) {
        // Skipped when the activity is in the background. The current date, formatted with the
        // presenter's format, is stored under "ad_tips_date_" plus the phone number before the ad
        // screen opens.
        if (isForegroud) {
            // 记录展示弹窗的日期
            DataHelper.setStringSF(HomeOldActivity.this, "ad_tips_date_" + DataHelper.getStringSF(HomeOldActivity.this, "userTel", ""), dateFormat.format(new Date()));
            Intent intent = new Intent(HomeOldActivity.this, AdsActivity.class);
            intent.putExtra("home_popup_model", homePopupModel);
            // The ad screen opens with single-top, new-task and clear-top flags, so an existing
            // instance is reused.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void canCreateEpSuccess(String can_create_ep) {
        // Only "1" shows the dialog and stores the per-phone prompt flag; any other value leaves
        // the flag unset, so initData asks again on the next creation.
        if ("1".equals(can_create_ep)) {
            CreateCorporateDialog tipDialog = new CreateCorporateDialog(this, 3);
            tipDialog.show();
            DataHelper.setBooleanSF(HomeOldActivity.this, DataHelper.getStringSF(this, "userTel") + "is_tips_perfect", true);
        }
    }

    /**
     * Intentionally empty: messages passed to showMessage are not displayed, and launchActivity
     * and killMyself below do nothing either.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Returns this activity itself, for callers that need an Activity from the view.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        // The drawer arrow works whether or not the user is logged in; every other target needs a
        // token and sends a logged-out user to login.
        if (v.getId() == R.id.iv_slide) {
            pullUpDragLayout.toggleBottomView();
        } else {
            // A local variable that shadows the field; the cached isLogin is not updated by a
            // click.
            boolean isLogin = !StringUtils.isEmpty(DataHelper.getStringSF(this, "TOKEN", ""));
            if (!isLogin) {
                toLogin(null);
            } else {
                // One 2000 ms throttle is shared by all menu targets. For example, tapping
                // settings at t=0 and address at t=1500 opens only settings.
                if (System.currentTimeMillis() - lastClickMenuTime < 2000) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    lastClickMenuTime = System.currentTimeMillis();
                }
                if (v.getId() == R.id.rl_address) {
                    ARouter.getInstance().build("/address/AddressActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                } else if (v.getId() == R.id.rl_my_drivers) {
                    ARouter.getInstance().build("/mine/MyDriversActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                    UploadMessageHttp.sendDataReport("epappmenu_driver_01");
                } else if (v.getId() == R.id.rl_personal) {
                    ARouter.getInstance().build("/mine/PersonalActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                } else if (v.getId() == R.id.rl_setting) {
                    ARouter.getInstance().build("/mine/SettingActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                    UploadMessageHttp.sendDataReport("epappmenu_set_01");
                } else if (v.getId() == R.id.rlayout_service) {
                    settingServiceOrMoney(R.id.rlayout_service);
                } else if (v.getId() == R.id.iv_use_car) {
                    // The use-car button only sends a report and does not navigate.
                    UploadMessageHttp.sendDataReport("epapphomepage_01");
                } else if (v.getId() == R.id.rlayout_order_recorder) {
                    ARouter.getInstance().build("/order/HistoryListActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                    UploadMessageHttp.sendDataReport("epapphomepage_03");
                } else if (v.getId() == R.id.rl_manage) {
                    settingServiceOrMoney(R.id.rl_manage);
                } else if (v.getId() == R.id.rl_service) {
                    settingServiceOrMoney(R.id.rl_service);
                } else if (v.getId() == R.id.rl_my_coupon) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ESharedUtil.getMeta().getEappweb_url_prefix() + "/#/discount-coupon-list?token=" + DataHelper.getStringSF(this, "TOKEN", ""));
                    bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", ""));
                    bundle.putString("deviceid", Utils.getDeviceId());
                    ARouter.getInstance().build("/common/WebViewActivity").
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                            with(bundle).navigation(this);

                } else if (v.getId() == R.id.image_messge) {
                    // Clearing this lets the next inbox update show the regular activity image
                    // once the novice flag is already stored.
                    isNeophyty = false;
                    ARouter.getInstance().build("/main/MessageActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(this);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * For a logged-in corporate user, rl_service opens the call-centre web page, rlayout_service
     * opens the wallet and rl_manage opens management. For anyone else, only rlayout_service
     * responds, opening the call centre; judgeAccountType hides the other two rows in that case.
     */
    private void settingServiceOrMoney(int id) {
        if (isLogin && ESharedUtil.getRole()) {
            if (id == R.id.rl_service) {
                Bundle bundle = new Bundle();
                bundle.putString("url", ESharedUtil.getMeta().getEappweb_url_prefix() + "/#/call-center-index?token=" + DataHelper.getStringSF(this, "TOKEN", ""));
                bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", ""));
                ARouter.getInstance().build("/mine/CallCenterActivity").
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .with(bundle).navigation(this);
                UploadMessageHttp.sendDataReport("epapphomepage_02");
            } else if (id == R.id.rlayout_service) {
                ARouter.getInstance().build("/corporate/CorporateWalletActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
            } else if (id == R.id.rl_manage) {
                ARouter.getInstance().build("/corporate/CorporateManagementActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
            }
        } else {
            if (id == R.id.rlayout_service) {
                Bundle bundle = new Bundle();
                bundle.putString("url", ESharedUtil.getMeta().getEappweb_url_prefix() + "/#/call-center-index?token=" + DataHelper.getStringSF(this, "TOKEN", ""));
                bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", ""));
                ARouter.getInstance().build("/mine/CallCenterActivity").
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .with(bundle).navigation(this);
                UploadMessageHttp.sendDataReport("epapphomepage_02");
            }
        }
    }

    @Override
    public void swipeRefreshEnd() {
        // Stops the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRequestError(String message) {
        HllToast.showShortToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * With data, the adapter is filled and the list replaces the empty view. With an empty list,
     * the empty view is shown and the adapter cleared only if that view was hidden; otherwise
     * nothing changes.
     */
    @Override
    public void showHomeOrderData(List<List<ProcessingOrderInfo>> datas) {
        this.datas = datas;
        if (datas.size() > 0) {
            expandApater.setDatas(this.datas);
            if (rlayout_noData.getVisibility() == View.VISIBLE) {
                rlayout_noData.setVisibility(View.GONE);
                expandableListView.setVisibility(View.VISIBLE);
            }
        } else if (rlayout_noData.getVisibility() == View.GONE) {
            rlayout_noData.setVisibility(View.VISIBLE);
            expandApater.setDatas(this.datas);
            expandApater.notifyDataSetChanged();
        }
    }

    @Override
    public void showBalanceWarningDialog(WalletDetailModel walletDetailModel) {
        // The available balance in fen goes through Converter.fen2Yuan and doubleTrans, and
        // replaces "$x" in the warning text; "pay now" opens recharge.
        TwoButtonDialog dialog = new TwoButtonDialog(HomeOldActivity.this,
                getString(R.string.main_str_112).replace("$x", Converter.doubleTrans(Converter.fen2Yuan(walletDetailModel.getAvl_balance_fen()))),
                getString(R.string.immediately_pay), getString(R.string.leave_out));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                ARouter.getInstance().build("/corporate/RechargeActivity").
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(HomeOldActivity.this);
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        // Outside taps cannot dismiss the warning, so the user must choose pay or leave.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showInboxInfoNumber(InboxInfoModel infoModel) {
        // The badge shows activity plus message unread counts, capped as "99+". For example, 60 +
        // 45 = 105 shows "99+", 3 + 0 shows "3", and 0 hides the badge.
        int number = infoModel.getAct_unread_num() + infoModel.getMsg_unread_num();
        if (number > 0) {
            String numberStr = String.valueOf(number);
            if (number > 99) {
                numberStr = "99+";
            }
            tv_message_total.setVisibility(View.VISIBLE);
            tv_message_total.setText(numberStr);
        } else {
            tv_message_total.setVisibility(View.GONE);
        }
        // Clears any animation already attached before the image and animation are set again.
        image_activity.clearAnimation();
        if (infoModel.getAct_unread_num() > 0) {
            // The novice image is chosen when isNeophyty is true or the per-phone
            // "first_show_greenhand" flag is unset. The first time, this stores the flag and sets
            // isNeophyty, so the novice image repeats until the message icon is tapped and then
            // switches to the activities image.
            if (!(!isNeophyty && DataHelper.getBooleanSF(HomeOldActivity.this, DataHelper.getStringSF(this, "userTel", "") + "first_show_greenhand", false))) {
                DataHelper.setBooleanSF(HomeOldActivity.this, DataHelper.getStringSF(this, "userTel", "") + "first_show_greenhand", true);
                image_activity.setImageResource(R.drawable.img_popup_novice);
                isNeophyty = true;
            } else {
                image_activity.setImageResource(R.drawable.img_popup_activities);
            }
            image_activity.setVisibility(View.VISIBLE);
            // The scale animation is reattached each time unread activities exist.
            Animation animation = AnimationUtils.loadAnimation(HomeOldActivity.this, R.anim.scale_home_ad);
            image_activity.setAnimation(animation);
            animation.start();
        } else {
            image_activity.setVisibility(View.GONE);
        }
    }

    /**
     * Opens login with new-task and clear-top flags, passing the bundle when there is one, then
     * finishes home so that back does not return to a logged-out home screen.
     */
    public void toLogin(Bundle bundle) {
        if (bundle != null) {
            ARouter.getInstance()
                    .build("/login/LoginActivity").
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).
                    with(bundle).navigation(HomeOldActivity.this);
        } else {
            ARouter.getInstance()
                    .build("/login/LoginActivity").
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(HomeOldActivity.this);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here without calling super: it hides a visible guide and records it as
        // seen, and otherwise asks whether to quit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog_home_guide.getVisibility() == View.VISIBLE) {
                dialog_home_guide.setVisibility(View.GONE);
                DataHelper.setBooleanSF(this, "has_show_homeguide", true);
            } else {
                showQuitDialog();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showQuitDialog() {
        TwoButtonDialog dialog = new TwoButtonDialog(HomeOldActivity.this, getString(R.string.sure_to_quit));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                HomeOldActivity.this.finish();
                // The exit event reaches every subscriber, including this class's eventExitApp.
                // The app-exit flag is set before all tracked activities are finished.
                EventBus.getDefault().post("", "event_exit_app");
                EAppUtil.setAppExit(true);
                EActivityManager.finishAll();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRefresh() {
        // Both requests go out together: the order list and the unread count for the current city.
        mPresenter.getHomeOrderData();
        mPresenter.getInboxInfoNumber(ESharedUtil.findCityIdByStr());
    }

}
