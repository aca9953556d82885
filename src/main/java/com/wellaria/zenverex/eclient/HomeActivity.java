/*
 * Shows the signed-in user's pending bill-confirmation and in-progress orders in an expandable
 * list, with a slide-up bottom menu, an unread-message badge, a once-per-day ad popup, an
 * enterprise low-balance warning and a hotfix check that can prompt a restart. setUpContentView
 * binds views, registers for bus events, handles any push payload in the launch intent, shows the
 * first-run guide and starts the hotfix request; initView wires the listeners; each onResume
 * re-reads the token and stored role, then refreshes data and reshapes the menu. isLogin and index
 * are written by onResume and initPushData and read by judgeAccountType, settingServiceOrMoney and
 * the inbox event. datas is replaced by handleData and read by the child click listener, and
 * hotfixModel is stored by getHotfix and used when the hotfix-success event arrives. Every
 * APIService callback parses a JsonResult and acts only when ret is 0; most error callbacks do
 * nothing.
 */
package com.wellaria.zenverex.eclient;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.adapter.HomeExpandApater;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.EApiDataReportUtils;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.customview.PullUpDragLayout;
import com.wellaria.zenverex.customview.TipDialog;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.ui.swipe_refresh.SwipeRefreshLayout;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.im.chat.utils.UserUtil;
import com.wellaria.zenverex.model.ConfirmBillOrderInfo;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;
import com.wellaria.zenverex.model.HotfixModel;
import com.wellaria.zenverex.model.InboxInfoModel;
import com.wellaria.zenverex.model.OrderTask;
import com.wellaria.zenverex.model.ProcessingOrderInfo;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.model.WalletDetailModel;
import com.wellaria.zenverex.model.WebViewInfo;
import com.wellaria.zenverex.common.service.HllAppService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.common.utils.EUrlParseUtil;
import com.wellaria.zenverex.common.managers.EPushManager;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * Acts as its own click listener for the menu entries and as the swipe layout's refresh listener,
 * so pulling the list down runs onRefresh and from there getData.
 */
public class HomeActivity extends BaseCommonActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;
    @BindView(R.id.tv_message_total)
    public TextView tv_message_total;

    @BindView(R.id.iv_slide)
    public ImageView iv_slide;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_left_label)
    public TextView tv_left_label;
    @BindView(R.id.iv_service)
    public ImageView iv_service;
    @BindView(R.id.rl_my_coupon)
    public RelativeLayout rl_my_coupon;
    @BindView(R.id.pullLayout)
    public PullUpDragLayout pullUpDragLayout;

    @BindView(R.id.ll_shade)
    public LinearLayout ll_shade;

    @BindView(R.id.rl_service)
    public RelativeLayout rl_service;
    /**
     * The field is spelled rl_persional but is bound to R.id.rl_personal, which is the id onClick
     * switches on.
     */
    @BindView(R.id.rl_personal)
    public RelativeLayout rl_persional;
    @BindView(R.id.rl_address)
    public RelativeLayout rl_address;
    @BindView(R.id.rl_setting)
    public RelativeLayout rl_setting;
    @BindView(R.id.iv_order_recorder)
    public ImageView iv_order_recorder;
    /**
     * Clicks on this entry go through settingServiceOrMoney, which opens the corporate wallet for
     * enterprise users and the call center for everyone else.
     */
    @BindView(R.id.rlayout_service)
    public RelativeLayout rlayout_service;
    @BindView(R.id.rlayout_order_recorder)
    public RelativeLayout rlayout_order_recorder;
    @BindView(R.id.iv_use_car)
    public ImageView iv_use_car;
    @BindView(R.id.expand_listview)
    public ExpandableListView expandableListView;
    @BindView(R.id.rlayout_noData)
    public RelativeLayout rlayout_noData;
    @BindView(R.id.rl_my_drivers)
    public RelativeLayout rl_my_drivers;
    @BindView(R.id.rl_manage)
    public RelativeLayout rl_manage;
    @BindView(R.id.image_messge)
    public ImageView image_messge;
    @BindView(R.id.ll_bottom_show)
    public LinearLayout ll_bottom_show;
    @BindView(R.id.image_activity)
    public ImageView image_activity;
    /**
     * Overlay shown until the user taps it or presses back; either action stores
     * "has_show_homeguide" so it is not shown again.
     */
    @BindView(R.id.dialog_home_guide)
    public View dialog_home_guide;


    /**
     * True only between onResume and onPause; the ad popup checks it so an image that finishes
     * loading after the user has left does not start AdsActivity.
     */
    private boolean isForegroud = false;
    private HomeExpandApater expandApater;
    /**
     * Outer list holds the groups in display order: the bill-confirmation group first when it has
     * items, then the processing group; it stays null until the first successful getData.
     */
    private List<List<ProcessingOrderInfo>> datas;
    /**
     * Set from whether the stored token is non-empty, in onResume and initPushData; onClick reads
     * the token again rather than using this field.
     */
    private boolean isLogin;
    /**
     * Stays 2 until a non-empty "role" value is stored, which is then parsed with Integer.parseInt
     * in onResume and for push type 6.
     */
    private int index = 2; // 1 企业 2 个人
    /**
     * Filled by a successful getHotfix response; while it is null the hotfix-success event is
     * ignored.
     */
    private HotfixModel hotfixModel;

    /**
     * handleMessage has no cases; the handler is used only through post and postDelayed so that
     * event work runs on the looper of the thread that built the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };


    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_home, -1, 2);
        // Must run before anything below touches rl_title or the other bound views.
        ButterKnife.bind(this);
        // 注册post/evnet
        EventBusUtils.register(this);
        // 防止状态栏和背景粘的太紧，影响UI美观
        if(Build.VERSION.SDK_INT>=21){

            // From API 21 the layout is drawn under a transparent status bar: clearing
            // FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed
            // before setStatusBarColor takes effect.
            Window window = getWindow();
            View decor_view = window.getDecorView();
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content start at the top of the
            // screen while keeping insets stable when system bars change.
            int option =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            decor_view.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            // Because content now starts under the status bar, the title bar gets that height as
            // top padding and adds the same amount to its own height, so its visible area keeps
            // its size; for example a 72px status bar and a 144px title give height 216 with 72 of
            // padding.
            int height = DisplayUtils.getStatusBarHeight(this);

            rl_title.setPadding(0,height,0,0);
            ViewGroup.LayoutParams rl_title_layoutParams = rl_title.getLayoutParams();
            rl_title_layoutParams.height += DisplayUtils.getStatusBarHeight(this);
            rl_title.setLayoutParams(rl_title_layoutParams);
            if(Build.VERSION.SDK_INT>=24){
                try {
                    // On API 24 and above the DecorView keeps its own semi-transparent status bar
                    // color; this sets that private field to transparent by reflection, and any
                    // failure (class or field not found) is swallowed, leaving the system default.
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);
                } catch (Exception e) {
                }
            }


        }
        EActivityManager.returnToHomePage(getLocalClassName());


        // Handles a push payload that launched the activity; pushes arriving while it already
        // exists come through onNewIntent.
        initPushData();

        if (!SharedUtil.getBooleanValue(this, "has_show_homeguide", false))
            showGuideDialog();

        // Runs once per activity creation; the response is kept in hotfixModel until the download
        // reports success through the event bus.
        this.getHotfix();

    }

    /**
     * Opens the system details page for this app's own package (a "package" URI built from
     * getPackageName); FLAG_ACTIVITY_NEW_TASK starts it in its own task.
     */
    private void toSetting() {
        //引导至 设置
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        localIntent.setData(uri);
        startActivity(localIntent);

    }

    /**
     * The same "has_show_homeguide" flag is also saved when the guide is dismissed with the back
     * key in onKeyDown.
     */
    private void showGuideDialog() {
        dialog_home_guide.setVisibility(View.VISIBLE);
        dialog_home_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_home_guide.setVisibility(View.GONE);
                SharedUtil.saveBoolean(HomeActivity.this, "has_show_homeguide", true);
            }
        });

    }

    /**
     * 初始化推送数据
     */
    private void initPushData() {

        // Reads the "pushData" extra as a GetuiPush. For the "ep_notice_new" action it reports the
        // push, reads "type" and "content" from the jump URL's parameters, and routes on type; any
        // other action is passed to EPushManager. Type 1 with a URL opens the web page without a
        // login check, while types 3 to 6 require a token and send logged-out users to login.
        Bundle extras = getIntent().getExtras();
        if (null != extras && extras.containsKey("pushData")) {
            GetuiPush getuiPush = (GetuiPush) extras.get("pushData");
            if ("ep_notice_new".equals(getuiPush.getData().getAction())) {
                EApiDataReportUtils.uploadDataReport(getuiPush.getData().getAct_id(), 5, ApiUtils.getPushID(this));
                String jump_url = getuiPush.getData().getJump_url();
                Map<String, String> params = EUrlParseUtil.getJumpUrlParams(jump_url);
                // A missing or empty "type" becomes -1, which matches no branch below; for example
                // type=4 opens the message tabs, while a URL without type opens nothing for a
                // logged-in user.
                int type = Integer.parseInt(StringUtils.isEmpty(params.get("type")) ? "-1" : params.get("type"));
                String webUrl = "";
                if (params.containsKey("content") && !TextUtils.isEmpty(params.get("content"))) {
                    String content = params.get("content");
                    try {
                        JSONObject object = new JSONObject(content);
                        // "content" must be JSON with a "url" key; on a parse failure webUrl stays
                        // empty, so type 1 falls into the else branch, where only the login check
                        // applies because 1 matches none of types 3 to 6.
                        webUrl = object.getString("url");
                        webUrl = URLDecoder.decode(webUrl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (type == 1 && !TextUtils.isEmpty(webUrl)) {
                    Intent intent = new Intent(HomeActivity.this, WebViewActivity.class);
                    WebViewInfo webInfo = new WebViewInfo();
                    webInfo.setLink_url(webUrl);
                    // WebViewActivity takes its target as a WebViewInfo serialized to a JSON
                    // string under "webInfo".
                    intent.putExtra("webInfo", new Gson().toJson(webInfo));
                    startActivity(intent);
                } else {
                    isLogin = !StringUtils.isEmpty(ApiUtils.getToken(HomeActivity.this));
                    if (!isLogin) {
                        toLogin();
                    } else {
                        if (type == 3) {
                            // Type 3 opens the HomeActivity in the main.mvp.view package, written
                            // fully qualified because it shares this class's simple name.
                            Intent intent = new Intent(HomeActivity.this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } else if (type == 4) {
                            Intent intent = new Intent(HomeActivity.this, MessageActivity.class);
                            // Types 4 and 5 both open MessageActivity and differ only in the
                            // "intent_tabs" value, 0 or 1.
                            intent.putExtra("intent_tabs", 0);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } else if (type == 5) {
                            Intent intent = new Intent(HomeActivity.this, MessageActivity.class);
                            intent.putExtra("intent_tabs", 1);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } else if (type == 6) {
                            // Type 6 refreshes index from the stored role first; only enterprise
                            // accounts (index 1) are sent to RechargeActivity, and other roles get
                            // no screen.
                            if (!StringUtils.isEmpty(SharedUtil.getStringValue(this, "role", ""))) {
                                index = Integer.parseInt(SharedUtil.getStringValue(this, "role", ""));
                            }
                            if (index == 1) {
                                Intent intent = new Intent(HomeActivity.this, RechargeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                        }
                    }
                }
            } else {
                EPushManager.getInstance().processPushAction(this, getuiPush, true);
            }
            SharedUtil.saveBoolean(this, "SP_ONRESUME", false);
            // Removing the extra keeps a later initPushData call on the same intent from handling
            // this push a second time.
            getIntent().removeExtra("pushData");

        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 设置这个可以使后面的getIntent拿到的数据
        setIntent(intent);
        // Works on the new push because setIntent above makes getIntent return this intent.
        initPushData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with EventBusUtils.register in setUpContentView.
        EventBusUtils.unregister(this);
    }

    /**
     * Dispatches on the event string. "list_fresh" and "HomeToggleBottomView" form one if/else
     * chain, while the inbox and hotfix checks that follow are separate ifs, so they are evaluated
     * for every event.
     */
    public void onEvent(HashMapEvent hashMapEvent) {
        String event = hashMapEvent.event;
        if ("list_fresh".equals(event)) {
            onRefresh();
        } else if ("HomeToggleBottomView".equals(event)) {
            if (pullUpDragLayout != null)
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pullUpDragLayout.isOpen()) {
                            pullUpDragLayout.toggleBottomView();
                            ll_shade.setBackgroundColor(getResources().getColor(R.color.transparent));
                            ll_shade.setClickable(false);
                        }
                    }
                }, 500);

        }
        if ("action_home_new_inbox".equals(event)) {
            // Posting runs the badge request on mHandler's looper rather than on whatever thread
            // delivered the event, and it is skipped when the last onResume found no token.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isLogin) {
                        getInboxInfoNumber();
                    }

                }
            });
        }

        // The version is stored before any prompt, so the next getHotfix only downloads a higher
        // one: with 3 stored, version 4 is fetched; once 4 is stored, 4 > 4 fails and nothing is
        // downloaded.
        if ("action_hotfix_success".equals(event) && hotfixModel != null) {
            SharedUtil.saveInt(HomeActivity.this, "hotfix_version", hotfixModel.getHf_version());
            // hf_type "2" offers restart now or later; "3" forces a restart with a single button;
            // any other type only records the version.
            if ("2".equals(hotfixModel.getHf_type())) {
                final TwoButtonDialog dialog = new TwoButtonDialog(this, hotfixModel.getHf_tips(), "立即重启", "稍后重启");
                dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                    @Override
                    public void ok() {
                        dialog.dismiss();
                        // Restart sequence: close this and every tracked activity, log out of IM,
                        // stop HllAppService, request MainActivity in a fresh task through the
                        // application context (NEW_TASK is required when starting from a
                        // non-activity context, CLEAR_TASK drops the old stack), then kill the
                        // process and exit.
                        finish();
                        EActivityManager.finishAll();
                        UserUtil.LogoutIm();
                        //首先 关闭服务程序
                        stopService(new Intent(HomeActivity.this, HllAppService.class));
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
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else if ("3".equals(hotfixModel.getHf_type())) {
                TipDialog dialog = new TipDialog(this, true, hotfixModel.getHf_tips(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        EActivityManager.finishAll();
                        UserUtil.LogoutIm();
                        //首先 关闭服务程序
                        stopService(new Intent(HomeActivity.this, HllAppService.class));
                        Intent intent = new Intent(ZenverexUtils.getContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ZenverexUtils.getContext().startActivity(intent);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                });
                dialog.setOkBtnText("立即重启");
                // With neither back nor outside taps able to dismiss it, restarting is the only
                // way out of this dialog.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
        if ("action_hotfix_fail".equals(event)) {
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isForegroud = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForegroud = true;

        // Logged in: enable pull-to-refresh, reload orders, re-read the role, refresh the badge
        // and try the daily ad. Logged out: show the empty view, disable pulling, hide the badge
        // and the activity icon.
        isLogin = !StringUtils.isEmpty(ApiUtils.getToken(this));
        if (isLogin) {
            swipeRefreshLayout.setEnabled(true);
            onRefresh();
            // The role has to be read before judgeAccountType at the end of this method so the
            // menu matches the current account.
            if (!StringUtils.isEmpty(SharedUtil.getStringValue(this, "role", ""))) {
                index = Integer.parseInt(SharedUtil.getStringValue(this, "role", ""));
            }
            getInboxInfoNumber();
            adActivity();

        } else {
            // Switches only when the empty view is hidden, so repeated resumes while logged out do
            // not redo the change.
            if (rlayout_noData.getVisibility() == View.GONE) {
                rlayout_noData.setVisibility(View.VISIBLE);
                expandableListView.setVisibility(View.GONE);
            }
            swipeRefreshLayout.setEnabled(false);
            tv_message_total.setVisibility(View.GONE);
            image_activity.setVisibility(View.GONE);
        }

        judgeAccountType();
    }

    /**
     * Enterprise users who are logged in get the service and manage entries, a corporate-wallet
     * label and icon, no coupon entry, and a balance check; everyone else gets the service-centre
     * label and the coupon entry. It runs on every onResume, so balanceWarning limits itself to
     * once per day.
     */
    private void judgeAccountType() {
        if (isLogin && index == 1) {
            rl_service.setVisibility(View.VISIBLE);
            rl_manage.setVisibility(View.VISIBLE);

            tv_left_label.setText(R.string.title_corporate_wallet);
            iv_service.setImageResource(R.drawable.ic_main_wallet);

            rl_my_coupon.setVisibility(View.GONE);

            //请求一次钱包 提示用户钱包余额不足
            balanceWarning();
        } else {
            rl_service.setVisibility(View.GONE);
            rl_manage.setVisibility(View.GONE);

            tv_left_label.setText(R.string.text_service_centre);
            iv_service.setImageResource(R.drawable.btn_main_service);

            rl_my_coupon.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void setUpView() {
        // All listener wiring lives in initView.
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    private void initView() {
        iv_slide.setOnClickListener(this);
        // While the panel is open the shade is dimmed and made clickable, so tapping outside the
        // panel closes it; close makes the shade transparent and lets touches pass through again.
        pullUpDragLayout.setOnStateListener(new PullUpDragLayout.OnStateListener() {
            @Override
            public void open() {
                iv_slide.setImageResource(R.drawable.ic_main_arrow_down);
                ll_shade.setBackgroundColor(getResources().getColor(R.color.halfly_transparent));
                ll_shade.setClickable(true);
                // A new shade listener is set on every open and replaces the previous one.
                ll_shade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullUpDragLayout.toggleBottomView();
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
        expandApater = new HomeExpandApater(this, expandableListView);
        expandableListView.setAdapter(expandApater);
        swipeRefreshLayout.setOnRefreshListener(this);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions index directly into datas as built by handleData; for example group 0
                // is the bill-confirmation group whenever that group exists.
                if (datas.size() > 0) {
                    String order_uuid = datas.get(groupPosition).get(childPosition).getOrder_uuid();
                    int order_status = datas.get(groupPosition).get(childPosition).getOrder_status();
                    validationNetworkInfo(order_uuid, order_status);
                }

                // Returning false leaves the list's default child handling in place.
                return false;
            }
        });
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning true consumes group clicks, so tapping a group header does not expand
                // or collapse it.
                return true;
            }
        });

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
        // Setting even an empty listener makes the panel clickable, so taps on its background are
        // consumed instead of reaching views behind it.
        ll_bottom_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * 活动 广告页，首页 每天最多展示 1 次
     */
    private void adActivity() {

        // The stored date is keyed by the user's phone number, so each account on the device gets
        // its own once-per-day limit.
        final String adTipsDateStr = SharedUtil.getStringValue(this, "ad_tips_date_" + SharedUtil.getStringValue(HomeActivity.this, "userTel", ""), "");
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Requests the popup unless the stored string equals today's date in yyyy-MM-dd form; an
        // empty value always requests.
        if (!(!StringUtils.isEmpty(adTipsDateStr) && sdf.format(new Date()).equals(adTipsDateStr))) {
            APIService.attachErrorHandler(APIService.getInstance(true).getHomePopup()).subscribe(new Action1<JsonObject>() {
                @Override
                public void call(JsonObject result) {
                    Gson g = new Gson();
                    JsonResult r = g.fromJson(result, JsonResult.class);
                    if (r.getRet() == 0) {
                        final HomePopupModel homePopupModel = g.fromJson(r.getData(), HomePopupModel.class);
                        if (homePopupModel != null) {
                            if (!TextUtils.isEmpty(homePopupModel.getJump_url())) {
                                String jumpUrl = homePopupModel.getJump_url();
                                Map<String, String> params = EUrlParseUtil.getJumpUrlParams(jumpUrl);
                                // Parses "type" and the URL-decoded "url" from "content" the same
                                // way initPushData does, and stores both on the model for
                                // AdsActivity.
                                homePopupModel.setType(Integer.parseInt(StringUtils.isEmpty(params.get("type")) ? "-1" : params.get("type")));
                                if (params.containsKey("content") && !TextUtils.isEmpty(params.get("content"))) {
                                    String content = params.get("content");
                                    try {
                                        JSONObject object = new JSONObject(content);
                                        homePopupModel.setWeb_url(URLDecoder.decode(object.getString("url")));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // Nothing is shown without an image. The date is saved only after the
                            // image has loaded and while the activity is in the foreground, so a
                            // failed load or a backgrounded screen leaves the popup eligible on
                            // the next resume.
                            if (!TextUtils.isEmpty(homePopupModel.getPopup_image())) {
                                SimpleTarget<Drawable> mSimpleTarget = new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        //存入本地，判断是否已经弹出过
                                        if (isForegroud) {
                                            SharedUtil.saveString(HomeActivity.this, "ad_tips_date_" + SharedUtil.getStringValue(HomeActivity.this, "userTel", ""), sdf.format(new Date()));
                                            Intent dialogIntent = new Intent(HomeActivity.this, AdsActivity.class);
                                            dialogIntent.putExtra("home_popup_model", homePopupModel);
                                            dialogIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(dialogIntent);
                                        }
                                    }
                                };
                                // Glide caches the downloaded source data on disk
                                // (DiskCacheStrategy.DATA) and reports the drawable to the target
                                // above when it is ready.
                                Glide.with(HomeActivity.this).load(homePopupModel.getPopup_image()).diskCacheStrategy(DiskCacheStrategy.DATA).into(mSimpleTarget);
                            }
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });

        }
    }

    /**
     * 获取热修复
     */
    private void getHotfix() {
        // Builds {"args": "{\"is_market\":1}"}; is_market is a fixed true here, so 2 is never
        // sent.
        final HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        boolean is_market = true;
        hashMap.put("is_market", is_market ? 1 : 2);
        map.put("args", new Gson().toJson(hashMap));
        APIService.attachErrorHandler(APIService.getInstance(true).vanCommonHotfix(map)).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject result) {
                Gson g = new Gson();
                JsonResult r = g.fromJson(result, JsonResult.class);
                if (r.getRet() == 0) {
                    hotfixModel = g.fromJson(r.getData(), HotfixModel.class);
                    // Downloads only when the installed version code equals the patch's
                    // app_version, a URL is present, and hf_version is above the stored
                    // "hotfix_version" (default 0); for example, stored 0 and hf_version 1
                    // triggers a download.
                    if (null != hotfixModel &&
                            EAppManager.getInstance().getVersionCode(ZenverexUtils.getContext()) == hotfixModel.getApp_version() &&
                            !StringUtils.isEmpty(hotfixModel.getHf_url()) &&
                            hotfixModel.getHf_version() > SharedUtil.getIntValue(HomeActivity.this, "hotfix_version", 0)) {
                        // 根据发现的热修复版本下载最新热修复包
                        EAppManager.getInstance().downloadHotfixApk(hotfixModel.getHf_url());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * 企业用户账户余额预警，每天最多提示一次
     */
    private void balanceWarning() {

        // Keyed per phone number like the ad date, so each account is warned at most once per day.
        final String warningDateStr = SharedUtil.getStringValue(this, "balance_warning_date_" + SharedUtil.getStringValue(HomeActivity.this, "userTel", ""), "");
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (!(!StringUtils.isEmpty(warningDateStr) && sdf.format(new Date()).equals(warningDateStr))) {
            APIService.attachErrorHandler(APIService.getInstance(true).getWalletDetail()).subscribe(new Action1<JsonObject>() {
                @Override
                public void call(JsonObject result) {
                    Gson g = new Gson();
                    JsonResult r = g.fromJson(result, JsonResult.class);
                    if (r.getRet() == 0) {
                        WalletDetailModel walletDetailModel = g.fromJson(r.getData(), WalletDetailModel.class);
                        // Warns only when the available balance is strictly below the warning
                        // threshold, both in fen; equal values do not warn.
                        if (walletDetailModel.getBalance_warn_fen() > walletDetailModel.getAvl_balance_fen()) {
                            // The date is saved only when a warning is shown, so a day with enough
                            // balance repeats the wallet request on each resume.
                            SharedUtil.saveString(HomeActivity.this, "balance_warning_date_" + SharedUtil.getStringValue(HomeActivity.this, "userTel", ""), sdf.format(new Date()));
                            // "$x" in the message is replaced with the available balance converted
                            // from fen to yuan by Converter; "ok" opens RechargeActivity.
                            final TwoButtonDialog dialog = new TwoButtonDialog(HomeActivity.this, "当前企业账户余额剩余<font color='#F16622'>$x</font>元，为保证后续的用车，请记得充值哦！".replace("$x", Converter.doubleTrans(Converter.fen2Yuan(walletDetailModel.getAvl_balance_fen()))), getString(R.string.immediately_pay), getString(R.string.leave_out));
                            dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                                @Override
                                public void ok() {
                                    Intent intent = new Intent(HomeActivity.this, RechargeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }

                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setCanceledOnTouchOutside(false);
                            // Showing the warning also asks the server to send an enterprise email
                            // using the args from getExmailSendArgs; the response is parsed but
                            // not acted on.
                            dialog.show();

                            //请求发送企业邮件
                            APIService.attachErrorHandler(APIService.getInstance(true).getExmailSend(getExmailSendArgs()))
                                    .subscribe(new Action1<JsonObject>() {
                                        @Override
                                        public void call(JsonObject result) {
                                            Gson g = new Gson();
                                            JsonResult r = g.fromJson(result, JsonResult.class);
                                            if (r.getRet() == 0) {
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                        }
                                    });
                        }

                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });
        }


    }

    /**
     * 检测网络状态，已连接时打开订单详情
     */
    private void validationNetworkInfo(String orderUuid, int orderStatus) {
        // Without a connection only a toast is shown and the order detail screen is not opened.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(HomeActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
        } else {
            OrderDetailActivity.actionActivity(HomeActivity.this, orderUuid, orderStatus);
        }

    }

    @Override
    public void onClick(View v) {
        // The slide arrow works without login; every other view first reads the token again, and
        // without one the user is sent to LoginActivity.
        if (v.getId() == R.id.iv_slide) {
            pullUpDragLayout.toggleBottomView();
        } else {
            boolean isLogin = !StringUtils.isEmpty(ApiUtils.getToken(this));
            if (!isLogin) {
                toLogin();
            } else {
                switch (v.getId()) {
                    case R.id.image_messge:
                        startActivity(new Intent(this, MessageActivity.class));
                        break;
                    case R.id.rlayout_service:
                        settingServiceOrMoney(R.id.rlayout_service);
                        break;
                    case R.id.iv_use_car:

                        startActivity(new Intent(this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class));
                        // 统计埋点
                        UploadMessageHttp.sendDataReport("epapphomepage_01");
                        break;
                    case R.id.rlayout_order_recorder:
                        startActivity(new Intent(this, HistoryListActivity.class));
                        // 统计埋点
                        UploadMessageHttp.sendDataReport("epapphomepage_03");
                        break;
                    case R.id.rl_address:
                        startActivity(new Intent(this, AddressActivity.class));
                        break;
                    case R.id.rl_my_drivers:
                        startActivity(new Intent(this, MyDriversActivity.class));
                        // 统计埋点
                        UploadMessageHttp.sendDataReport("epappmenu_driver_01");
                        break;
                    case R.id.rl_my_coupon:
                        Intent intent = new Intent(HomeActivity.this, WebViewActivity.class);
                        WebViewInfo webInfo = new WebViewInfo();
                        // The coupon page URL is the meta prefix plus
                        // "/#/discount-coupon-list?token=" and the current token.
                        webInfo.setLink_url(ApiUtils.getMeta(this).getEappweb_url_prefix() + "/#/discount-coupon-list?token=" + ApiUtils.getToken(this));
                        intent.putExtra("webInfo", new Gson().toJson(webInfo));
                        startActivity(intent);
                        break;
                    case R.id.rl_manage:
                        settingServiceOrMoney(R.id.rl_manage);
                        break;
                    case R.id.rl_service:
                        settingServiceOrMoney(R.id.rl_service);
                        break;
                    case R.id.rl_personal:
                        startActivity(new Intent(this, PersonalActivity.class));
                        break;
                    case R.id.rl_setting:
                        startActivity(new Intent(this, SettingActivity.class));
                        // 统计埋点
                        UploadMessageHttp.sendDataReport("epappmenu_set_01");
                        break;
                }
            }
        }
    }

    /**
     * 取企业邮件所需要的数据
     */
    private Map<String, Object> getExmailSendArgs() {
        // Returns {"args": "{\"tpl_id\":6}"}, the same args wrapping getHotfix uses.
        final HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        hashMap.put("tpl_id", 6);
        map.put("args", new Gson().toJson(hashMap));
        return map;
    }

    //企业 或者 个人
    private void settingServiceOrMoney(int ResId) {
        // Uses the isLogin field from the last onResume together with index. Enterprise:
        // rl_service opens the call center, rlayout_service the corporate wallet, rl_manage
        // management. Otherwise only rlayout_service does anything and opens the call center.
        if (isLogin && index == 1) {
            if (ResId == R.id.rl_service) {
                // The call center is reached by ARouter path rather than by class.
                ARouter.getInstance().build("/mine/CallCenterActivity").navigation(this);
                // 统计埋点
                UploadMessageHttp.sendDataReport("epapphomepage_02");
            } else if (ResId == R.id.rlayout_service) {
                startActivity(new Intent(this, CorporateWalletActivity.class));
            } else if (ResId == R.id.rl_manage) {
                startActivity(new Intent(this, CorporateManagementActivity.class));
            }
        } else {
            if (ResId == R.id.rlayout_service) {
                ARouter.getInstance().build("/mine/CallCenterActivity").navigation(this);
                // 统计埋点
                UploadMessageHttp.sendDataReport("epapphomepage_02");
            }
        }
    }


    public void toLogin() {
        Intent t = new Intent(this, LoginActivity.class);
        startActivity(t);
    }

    private void getData() {
        // Fetches the task list; on ret 0 it is passed to handleData. Error ret 10003 is silent
        // and any other shows the server message. Both callbacks stop the refresh spinner, and
        // network errors also show a toast.
        APIService.attachErrorHandler(APIService.getInstance(true).getTaskList()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject result) {
                Gson g = new Gson();
                JsonResult r = g.fromJson(result, JsonResult.class);
                if (r.getRet() == 0) {

                    OrderTask orderTask = g.fromJson(r.getData(), OrderTask.class);
                    HllLog.d("major", "orderTask 1： " + new Gson().toJson(orderTask));
                    handleData(orderTask);
                } else {
                    if (r.getRet() != 10003) {
                        Toast.makeText(HomeActivity.this, r.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }
                swipeRefreshLayout.setRefreshing(false);

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(HomeActivity.this, HomeActivity.this.getString(R.string.network_error), Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void handleData(OrderTask orderTask) {
        if (orderTask != null) {
            // A null task leaves datas and the views unchanged; otherwise datas is rebuilt from
            // scratch each time.
            datas = new ArrayList<>();
            if (orderTask.confirm_bill_order_info != null && orderTask.confirm_bill_order_info.size() > 0) {
                List<ProcessingOrderInfo> infos = new ArrayList<>();
                // Bill-confirmation orders are copied field by field into ProcessingOrderInfo with
                // type 1 so both groups share one row type; for example 2 such orders and 0
                // processing orders give a single group of 2.
                for (ConfirmBillOrderInfo info : orderTask.confirm_bill_order_info) {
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
                datas.add(orderTask.processing_order_info);
            }

            // With data, the adapter receives the new groups and the list replaces the empty view
            // if that was showing. With none, the adapter is cleared and the empty view shown only
            // when it was hidden; otherwise nothing changes.
            if (datas.size() > 0) {
                expandApater.setDatas(datas);
                if (rlayout_noData.getVisibility() == View.VISIBLE) {
                    rlayout_noData.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                }
            } else {
                if (rlayout_noData.getVisibility() == View.GONE) {
                    rlayout_noData.setVisibility(View.VISIBLE);
                    expandApater.setDatas(datas);
                    expandApater.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue = false;
        // Back is handled here without calling super, so it never runs the default back handling:
        // it first closes the guide overlay, and afterwards asks for confirmation to quit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog_home_guide.getVisibility() == View.VISIBLE) {
                dialog_home_guide.setVisibility(View.GONE);
                SharedUtil.saveBoolean(this, "has_show_homeguide", true);
            } else {
                showQuitDialog();
            }

        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }

        return returnValue;
    }

    /**
     * Confirming finishes this activity and every activity EActivityManager tracks; cancelling
     * only closes the dialog.
     */
    private void showQuitDialog() {
        final TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.sure_to_quit));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                finish();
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
        // Called by pull-to-refresh, the "list_fresh" event and each logged-in onResume.
        getData();

    }

    /**
     * 首页查看活动，消息数量
     */
    private void getInboxInfoNumber() {
        APIService.attachErrorHandler(APIService.getInstance(true).getInboxInfoNumber()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject result) {
                Gson g = new Gson();
                JsonResult r = g.fromJson(result, JsonResult.class);
                if (r.getRet() == 0) {
                    InboxInfoModel model = r.getData(InboxInfoModel.class);
                    // The badge counts activity and message unreads together and caps at "99+": 3
                    // activity plus 120 message unreads give 123, shown as "99+"; a total of 0
                    // hides it.
                    int number = model.getAct_unread_num() + model.getMsg_unread_num();
                    if (number > 0) {
                        String numberStr = "";
                        if (number > 99) {
                            numberStr = "99+";
                        } else {
                            numberStr = String.valueOf(number);
                        }
                        tv_message_total.setVisibility(View.VISIBLE);
                        tv_message_total.setText(numberStr);
                    } else {
                        tv_message_total.setVisibility(View.GONE);
                    }
                    // Clearing first keeps repeated calls from stacking animations on the activity
                    // icon.
                    image_activity.clearAnimation();
                    // The activity icon shows with the scale animation only when activity unreads
                    // are above zero, whatever the message count.
                    if (model.getAct_unread_num() > 0) {
                        image_activity.setVisibility(View.VISIBLE);
                        Animation mAnimation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.scale_home_ad);
                        image_activity.setAnimation(mAnimation);
                        mAnimation.start();
                    } else {
                        image_activity.setVisibility(View.GONE);
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

}
