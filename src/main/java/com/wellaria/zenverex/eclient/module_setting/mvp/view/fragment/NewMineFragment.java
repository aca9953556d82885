/*
 * Drives the "mine" page: the user header with role badge and masked phone, the enterprise
 * creation entry, a fixed grid of feature shortcuts, a grid of value-added services and a rotating
 * banner. initData wires the views and starts loading through refreshPage (user info, tips) and
 * reloadAll (local feature list, receipt and identity fetches). The view callbacks
 * showConfigUserInfo, showConfigItem, onConfigUpdated and setSwitchState then fill the page. State
 * is shared across these steps: featureItems, entryItems, the two corner-mark lists, a reused
 * analytics map, and one Handler that runs the banner loop and the delayed loading dialog. Corner
 * marks only land on items that are already in the lists when the config arrives.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment;

import router.RouteNavigator;

import app.mvp.contract.MineConfigView;

import mine.adapter.BannerPagerAdapter;

import app.resource3.StringResources;
import app.resource3.LayoutIds;
import app.resource3.ViewIds;
import app.resource3.DrawableResIds;

import app.di.MineFragmentComponent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaria.zenverex.common.base.BaseFragement;
import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.common.customview.DividerItemDecoration;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.ConfigItem;
import com.wellaria.zenverex.common.entity.MineConfigItem;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.ui.banner.BannerIndicatorView;
import com.wellaria.zenverex.common.ui.swipe_refresh.SwipeRefreshLayout;
import com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_setting.R2;
import com.wellaria.zenverex.eclient.module_setting.adapter.MineConfigItemAdapter;
import com.wellaria.zenverex.eclient.module_setting.adapter.MineIncrementAdapter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineFragmentPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Reachable by router path; as a MineConfigView it receives presenter results, handles header
 * clicks itself, and reloads on pull-to-refresh.
 */
@Route(path = "/mine/NewMineFragment")
public class NewMineFragment extends BaseFragement<MineFragmentPresenter> implements
        MineConfigView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    //顶部功能
    @BindView(R2.id.rv_value_added_services)
    RecyclerView rv_value_added_services;
    /**
     * Four-column grid whose items and adapter are rebuilt on each loadFunctionItems call.
     */
    @BindView(R2.id.rv_other_features)
    RecyclerView rv_other_features;

    //广告轮播
    @BindView(R2.id.ad_viewpager)
    ViewPager ad_viewpager;
    /**
     * Shown only when there is more than one banner; otherwise showConfigItem keeps it gone.
     */
    @BindView(R2.id.banner_indicator)
    BannerIndicatorView banner_indicator;

    // 企业信息模块
    @BindView(R2.id.iv_setting)
    ImageView iv_setting;


    /**
     * Visibility mirrors the "is_update_now" flag, re-read on every refreshPage.
     */
    @BindView(R2.id.iv_setting_red_point)
    ImageView iv_setting_red_point;

    // 版本升级入口
    @BindView(R2.id.iv_version_upgrade)
    ImageView iv_version_upgrade;
    // 品牌试用
    @BindView(R2.id.group_brand_trial)
    Group group_brand_trial;
    /**
     * Gets its click listener only for role "1" when app_current_version is 2 or 5.
     */
    @BindView(R2.id.iv_brand_trial)
    ImageView iv_brand_trial;
    /**
     * Filled with the remaining trial days from "app_brand_trial_validity", default 1.
     */
    @BindView(R2.id.tv_brand_trial_date)
    TextView tv_brand_trial_date;

    // 创建企业入口
    @BindView(R2.id.layout_create_enterprise)
    View layout_create_enterprise;
    /**
     * Sits inside layout_create_enterprise, which is visible only for role "100".
     */
    @BindView(R2.id.btn_add_enterprise)
    Button btn_add_enterprise;
    @BindView(R2.id.btn_create_corporate)
    Button btn_create_corporate;

    @BindView(R2.id.mine_head_portrait)
    public CircleImageView circleImageView;
    @BindView(R2.id.tv_role)
    public TextView tv_role;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    /**
     * Toggles maskPhoneNumber; visible only when the user has no name and the phone is shown
     * instead.
     */
    @BindView(R2.id.iv_eye)
    public ImageView iv_eye;

    /**
     * Both showConfigUserInfo and showConfigItem turn its spinner off, so it stops after either
     * result comes back.
     */
    @BindView(R2.id.refresh_layout)
    public VpSwipeRefreshLayout refresh_layout;

    /**
     * Given to refresh_layout as its scroll-up child, so pull-to-refresh starts only once this
     * scroll view is at its top.
     */
    @BindView(R2.id.nested_scrollview)
    public NestedScrollView nested_scrollview;
    /**
     * Background chosen by refreshEconomicBackground from the economic-version flag.
     */
    @BindView(R2.id.iv_bg)
    ImageView iv_bg;

    @BindView(R2.id.rootLayout)
    public ViewGroup rootLayout;

    /**
     * Clicks here open the personal page, the same as the avatar.
     */
    @BindView(R2.id.llName)
    public ViewGroup llName;

    /**
     * Latest user info; it stays null until the first showConfigUserInfo, and refreshUserName does
     * nothing while it is null.
     */
    public UserInfoMdel userInfo;


    //是否已获取用户信息
    public boolean userInfoLoaded = false;
    //是否隐藏手机号中间四位
    public boolean maskPhoneNumber = true;
    /**
     * Taken from the user's mp contract and passed to the settings screen; it stays 0 until a user
     * info with a contract arrives.
     */
    public int mpContractStatus;
    /**
     * Passed to the settings screen as "agreement_new_id"; a user info without a contract keeps
     * the previous value.
     */
    public int agreementId;

    //角色
    public String role;


    /**
     * Role badge for role "1"; initData sets its bounds, which setCompoundDrawables needs in order
     * to draw it.
     */
    public Drawable superManagerIcon;
    /**
     * Role badge for role "3", sized the same way as superManagerIcon.
     */
    public Drawable managerIcon;
    /**
     * Passed to applyCornerMarks for entry tips; that method skips the refresh when the adapter is
     * null.
     */
    public MineConfigItemAdapter entryAdapter;
    /**
     * Replaced with a new adapter on every loadFunctionItems, always bound to featureItems.
     */
    public MineConfigItemAdapter featureAdapter;
    /**
     * Recreated from the server list on every showConfigItem that carries value-added services.
     */
    public MineIncrementAdapter incrementAdapter;

    //企业状态
    public int enterpriseStatus = -1;

    // 配置的数据
    // 功能列表数据
    public List<ConfigItem> featureItems = new ArrayList<>();
    // 功能角标数据
    public List<MineConfigItem.CornerMark> functionTips = new ArrayList<>();
    // 入口数据
    public List<ConfigItem> entryItems = new ArrayList<>();
    // 入口角标数据
    public List<MineConfigItem.CornerMark> entryTips = new ArrayList<>();


    /**
     * Analytics parameter map shared by loadFunctionItems and the feature click handler; each use
     * clears it before filling it so keys from an earlier report don't leak into the next.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();


    /**
     * Cached by refreshEconomicBackground; selects the banner indicator's selected drawable.
     */
    public boolean isEconomicVersion = false;

    //暂停过，恢复时刷新数据
    public boolean paused;

    // 功能列表点击防抖
    public long lastClickTime = 0L;


    /**
     * Main-thread handler used for posted runnables (banner loop, delayed loading dialog); every
     * message falls into the empty default branch.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what){
                default:
                    break;
            }
        }
    };

    /**
     * 广告轮播处理
     */
    public final Runnable bannerLoopRunnable = new Runnable() {
        // Advances the banner one page and reschedules itself every 3000 ms, but only while the
        // fragment is not hidden and the adapter has more than one page. Once hidden, the loop
        // stops until showConfigItem posts it again.
        @Override
        public void run() {
            // Stops the loop if the pager or its adapter is gone.
            if (null == ad_viewpager ||
                    null == ad_viewpager.getAdapter()) {
                return;
            }

            // Stops the loop once the host activity is detached, finishing or destroyed, so no
            // page change is applied to a dead screen.
            if (getActivity() == null ||
                    getActivity().isDestroyed() ||
                    getActivity().isFinishing()) {
                return;
            }

            if (!isHidden() &&
                    ad_viewpager.getAdapter().getCount() > 1) {

                int itemCount = ad_viewpager.getAdapter().getCount();
                int n = ad_viewpager.getCurrentItem();
                // Wraps from the last page to the first without animation; with 3 pages, current 2
                // goes to 0, while current 0 or 1 moves on to 1 or 2 with animation.
                if (n == itemCount - 1) {
                    ad_viewpager.setCurrentItem(0, false);
                } else {
                    ad_viewpager.setCurrentItem(n + 1);
                }

                // Self-repost; showConfigItem removes any pending copy before starting a new loop,
                // so only one loop runs at a time.
                handler.postDelayed(bannerLoopRunnable, 3 * 1000);
            }
        }
    };

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the module component from the app-wide one with this fragment as the view, then
        // injects this fragment's dependencies.
        MineFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the container adds the returned view itself.
        return inflater.inflate(LayoutIds.fragment_new_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners go on first; the rest of the setup then loads data through the presenter.
        bindClickListeners();
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setScrollUpChild(nested_scrollview);

        // Looked up through the activity rather than this fragment's view. The avatar's top margin
        // is 20dp plus the status bar height, so it sits below the status bar: if 20dp is 60px and
        // the status bar is 72px, the top margin is 132px.
        View top_padding = getActivity().findViewById(ViewIds.mine_head_portrait);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) top_padding.getLayoutParams();
        marginLayoutParams.setMargins(
                ((int) EAppUtil.dp2px(ZenverexUtils.getContext(), 20)),
                ((int) EAppUtil.dp2px(ZenverexUtils.getContext(), 20)) + ENeedAbandonedUtil.getStatusBarHeight(getActivity()),
                0, 0);
        top_padding.setLayoutParams(marginLayoutParams);

        // Both role badges get an 18dp square bounds so they show at the same size beside the role
        // text.
        int superManagerSize = EDisplayUtil.dp2px(getActivity(), 18);
        superManagerIcon = getActivity().getDrawable(DrawableResIds.ic_mine_super_manager);
        superManagerIcon.setBounds(0, 0, superManagerSize, superManagerSize);

        managerIcon = getActivity().getDrawable(DrawableResIds.ic_mine_manager);
        managerIcon.setBounds(0, 0, superManagerSize, superManagerSize);

        // Starts the user info and tips requests; refreshPage returns early if the red-point view
        // isn't bound.
        refreshPage();

        refreshEconomicBackground();

        // Builds the feature grid and fetches receipt and identity data after the header requests
        // are sent.
        reloadAll();

        NewMineFragment.reportMineExposure();
    }

    /**
     * 页面曝光统计
     */
    public static void reportMineExposure() {
        // Uses its own map, so it can run at any time without touching the shared hashMap.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "我的页面");
        ESensorsDataUtil.reportSensorsData("ep_mypage_expo", hashMap);
    }

    /** 绑定点击 */
    public final void bindClickListeners() {
        // Avatar and name container share one branch in onClick, which opens the personal page.
        circleImageView.setOnClickListener(this);
        llName.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        btn_add_enterprise.setOnClickListener(this);
        btn_create_corporate.setOnClickListener(this);
        iv_eye.setOnClickListener(this);
        tv_name.setOnClickListener(this);
    }

    /** 刷新功能列表及相关数据 */
    public final void reloadAll() {
        // The feature list is rebuilt locally first; a later receipt switch result can then add to
        // it.
        loadFunctionItems();
        mPresenter.fetchElecReceipt();
        mPresenter.fetchEpIdentity();
    }


    @Override
    public void onConfigUpdated(int status) {
        // Only stored here; it takes effect at the next tap on the create-enterprise button.
        enterpriseStatus = status;
    }


    /**
     * 根据企业状态进行相应操作
     */
    @Override
    public void onClick(View v) {
        // Only the settings branch fills this bundle.
        Bundle bundle = new Bundle();
        if (v.getId() == ViewIds.iv_setting) {  // 设置
            bundle.putInt("intent_protocol_mp", mpContractStatus);
            bundle.putInt("agreement_new_id", agreementId);
            // SINGLE_TOP avoids stacking a second settings screen if it is already on top.
            RouteNavigator.getInstance().build("/mine/SettingActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation(getActivity());
        } else if (v.getId() == ViewIds.mine_head_portrait
                || v.getId() == ViewIds.llName) { // 用户个人头像
            RouteNavigator.getInstance().build("/mine/PersonalActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(getActivity());
        } else if (v.getId() == ViewIds.btn_add_enterprise) { // 加入企业
            // Info-only dialog: both of its callbacks just dismiss it.
            final TwoButtonDialog dialog = new TwoButtonDialog(
                    getActivity(), getStringRes(StringResources.common_add_enterprise_tips),
                    getStringRes(StringResources.common_add_enterprise_title_tips),
                    getStringRes(StringResources.i_see), null, true);
            dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void ok() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (v.getId() == ViewIds.btn_create_corporate) { //创建企业
            // 埋点
            HashMap<String, Object> hashMap = new HashMap<>();
            // The click is reported before the status check, so every tap is counted whatever the
            // status.
            hashMap.put("page_id", "mypage");
            ESensorsDataUtil.reportSensorsData("enterprise_mypage_create_click", hashMap);

            // Status 0 navigates at once, 20010 shows an acknowledge-only dialog, and 20011 asks
            // for confirmation before navigating. Any other value, including the initial -1,
            // re-queries the status and shows a toast, so a second tap can act on the fresh value.
            if (enterpriseStatus == 0) {
                // 跳转创建企业
                navigateToCreateEnterprise();
            } else if (enterpriseStatus == 20010) {
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity(),
                        getStringRes(StringResources.common_create_enterprise_tips4),
                        getStringRes(StringResources.i_see), true);
                dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if (enterpriseStatus == 20011) {
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity(),
                        getStringRes(StringResources.common_create_enterprise_tips5),
                        getStringRes(StringResources.common_continue_create_enterprise),
                        getStringRes(StringResources.cancel));
                dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        // 跳转创建企业
                        navigateToCreateEnterprise();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else { // 其他状态重新获取
                mPresenter.checkEpStatus();
                HllToast.showAlertToast(getStringRes(StringResources.common_create_enterprise_tips6));
            }
        } else if (v.getId() == ViewIds.iv_eye) {
            // Flips masking, swaps the eye icon, and re-renders the phone; a user name, when
            // present, hides the eye entirely.
            maskPhoneNumber = !maskPhoneNumber;
            iv_eye.setImageResource(
                    maskPhoneNumber ? DrawableResIds.ic_eye_close : DrawableResIds.ic_eye_open);
            refreshUserName();
        }
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showLoading() {
        // Suppressed once user info has loaded, so later refreshes don't pop the dialog over a
        // filled page.
        if (!userInfoLoaded)
            showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showRequestError(String des) {
        if (getActivity() != null) {
            HllToast.showShortToast(des);
        }
    }

    @Override
    public void showUnreadCount(int count) {
        // Stores the count as a string in the base cache under this key.
        provideCache().put("?_m=relation_get_ep_identity_ep_identity", count + "");
    }

    @Override
    public void showConfigUserInfo(UserInfoMdel userInfoMdel) {
        // The spinner is stopped before the activity check, so it stops even if the fragment has
        // detached.
        refresh_layout.setRefreshing(false);
        if (getActivity() == null) return;
        userInfo = userInfoMdel;
        userInfoLoaded = true;

        // The identity and department fields are persisted to the default KV for other screens and
        // for the analytics code that reads "ep_id" and "role".
        KVManager.getDefaultKV().put("ep_id", userInfoMdel.getEp_id());
        KVManager.getDefaultKV().put("verify", userInfoMdel.getVerify());
        KVManager.getDefaultKV().put("department_name", userInfoMdel.getCompany_name());//当前企业
        KVManager.getDefaultKV().put("depart_name", userInfoMdel.getDepart_name());//当前部门
        KVManager.getDefaultKV().put("depart_id", userInfoMdel.getDepart_id());//当前部门id
        KVManager.getDefaultKV().put("pid", userInfoMdel.getDepart_pid());
        // Without a contract, the previous status and agreement id stay as they were.
        if (userInfoMdel.getMp_contract() != null) {
            mpContractStatus = userInfoMdel.getMp_contract().getStatus();
            agreementId = userInfoMdel.getMp_contract().getAgreement_new_id();
        }

        // With an empty URL no load is started, so whatever image was already shown stays.
        if (!EStringUtil.isEmpty(userInfoMdel.getAvatar_pic_url())) {
            Glide.with(getActivity()).load(userInfoMdel.getAvatar_pic_url())
                    .apply(new RequestOptions()
                            .placeholder(DrawableResIds.ic_personal_user)
                            .error(DrawableResIds.ic_personal_user))
                    .into(circleImageView);
        }
        // Runs after userInfo is assigned, since refreshUserName reads the field.
        refreshUserName();

        role = userInfoMdel.getRole();

        KVManager.getDefaultKV().put("role", userInfoMdel.getRole());

        tv_role.setText(userInfoMdel.getRole_desc());

        // The economic-version flag picks matching background and text colors for the role label.
        tv_role.setBackground(getActivity().getDrawable(
                KVManager.getDefaultKV().get("is_app_economic_version", false) ?
                        DrawableResIds.shape_daeff6_2dp : DrawableResIds.shape_e5edff_2dp
        ));

        tv_role.setTextColor(Color.parseColor(KVManager.getDefaultKV().get("is_app_economic_version", false) ? "#007599" : "#344D81"));


        // Reset on every user info: the create-enterprise entry is hidden and entryItems emptied;
        // only role "100" shows the entry again below.
        layout_create_enterprise.setVisibility(View.GONE);
        entryItems.clear();


        // Roles "1" and "3" show the label with their badge; "2" and "100" hide it. Any other
        // value leaves the label's visibility as it was.
        if ("1".equals(role)) {//超管
            tv_role.setVisibility(View.VISIBLE);
            tv_role.setCompoundDrawables(superManagerIcon, null, null, null);
            // Version 2 shows the upgrade image and hides the trial group; version 5 does the
            // reverse; the default 1 and other values hide both.
            int appCurrentVersion = KVManager.getDefaultKV().get("app_current_version", 1);
            if (appCurrentVersion == 2 || appCurrentVersion == 5) {
                // The upgrade image depends on "user_is_matchmaking" being 1.
                iv_version_upgrade.setImageDrawable(
                        getActivity().getDrawable(
                                KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1 ?
                                        DrawableResIds.econimic_ep_together_upgrade : DrawableResIds.econimic_ep_upgrade
                        )
                );
                iv_version_upgrade.setVisibility(appCurrentVersion == 2 ? View.VISIBLE : View.GONE);
                // 0 is View.VISIBLE.
                group_brand_trial.setVisibility(appCurrentVersion == 5 ? 0 : View.GONE);
                iv_version_upgrade.setOnClickListener(this::onVersionUpgradeClick);
                iv_brand_trial.setOnClickListener(this::onPrivilegeIntroClick);
                tv_brand_trial_date.setText("试用期还剩" + KVManager.getDefaultKV().get("app_brand_trial_validity", 1) + "天");
            } else {
                iv_version_upgrade.setVisibility(View.GONE);
                group_brand_trial.setVisibility(View.GONE);
            }

        } else if ("2".equals(role)) {//普通员工
            tv_role.setVisibility(View.GONE);

        } else if ("3".equals(role)) {  //管理员

            tv_role.setVisibility(View.VISIBLE);
            tv_role.setCompoundDrawables(managerIcon, null, null, null);

        } else if("100".equals(role)){
            tv_role.setVisibility(View.GONE);
            layout_create_enterprise.setVisibility(View.VISIBLE);
        }


    }


    /**
     * 跳转创建企业
     */
    public final void navigateToCreateEnterprise() {
        // Opens the H5 create-enterprise URL with base parameters filled in, using navigation mode
        // 1.
        ESkipUtil.navigation(getActivity(), 1,
                ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getEp_create()));
    }

    @Override
    public void onConfigReset() {
        // Re-fetches tips and posts an empty-string event under the red-point tag for subscribers
        // elsewhere.
        mPresenter.fetchAppTips();
        EventBus.getDefault().post("", "homeactivity_mine_red_point");
    }

    @Override
    public void showConfigItem(MineConfigItem mineConfigItem) {
        // Stops the spinner even when the config is null.
        refresh_layout.setRefreshing(false);
        if (null == mineConfigItem)
            return;

        // The old list is cleared before the reference is replaced. If the server sends no entry
        // tips, tip texts already set on entry items stay as they were.
        entryTips.clear();
        if (mineConfigItem.getAppEntryTipsList() != null) {
            entryTips = mineConfigItem.getAppEntryTipsList();

            applyCornerMarks(entryTips, entryItems, entryAdapter);
        }

        if (mineConfigItem.getIncrementServicesList() != null && mineConfigItem.getIncrementServicesList().size() > 0) {

            List<MineConfigItem.IncrementServices> list = mineConfigItem.getIncrementServicesList();

            // Span sizes must be set before the adapter and span lookup read them.
            assignSpanSizes(list);

            incrementAdapter = new MineIncrementAdapter(list);

            // Six columns let 1, 2 or 3 items split a row evenly (spans 6, 3, 2) and 5 items fill
            // a 3+3 row and a 2+2+2 row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
            rv_value_added_services.setLayoutManager(gridLayoutManager);
            // The lookup captures this call's list, which the new adapter also holds.
            incrementAdapter.setSpanSizeLookup((gridLayoutManager1, position) -> resolveSpanSize(list, gridLayoutManager1, position));
            rv_value_added_services.setAdapter(incrementAdapter);

            // More than three items means at least two rows; the count check keeps repeated
            // configs from stacking dividers.
            if (list.size() > 3 && rv_value_added_services.getItemDecorationCount() == 0) {
                rv_value_added_services.addItemDecoration(
                        new DividerItemDecoration(
                                getActivity().getDrawable(DrawableResIds.shape_line_f5f7fa_1dp),
                                EAppUtil.dp2px(ZenverexUtils.getContext(), 16),
                                EAppUtil.dp2px(ZenverexUtils.getContext(), 16),
                                2
                        )
                );
            }

        }

        functionTips.clear();
        if (mineConfigItem.getAppFunctionTipsList() != null) {
            functionTips = mineConfigItem.getAppFunctionTipsList();

            applyCornerMarks(functionTips, featureItems, featureAdapter);
        }

        // Hidden by default and shown again only when banners exist, so an empty or missing list
        // clears any old banner.
        ad_viewpager.setVisibility(View.GONE);
        banner_indicator.setVisibility(View.GONE);

        if (mineConfigItem.getAppBannerList() != null && mineConfigItem.getAppBannerList().size() > 0) {

            ad_viewpager.setVisibility(View.VISIBLE);

            List banners = mineConfigItem.getAppBannerList();

            // Removes any running loop before the adapter is replaced, so the loop never advances
            // a stale adapter or runs twice.
            handler.removeCallbacks(bannerLoopRunnable);
            if (banners.size() > 0) {

                // Keeps up to three pages on each side alive.
                ad_viewpager.setOffscreenPageLimit(3); // 缓存页面数
                BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(mContext, banners);

                ad_viewpager.setAdapter(bannerPagerAdapter);

                // 多于1个时，显示圆点及滚动
                if (banners.size() > 1) {
                    banner_indicator.setVisibility(View.VISIBLE);
                    banner_indicator.setSelectColorId(isEconomicVersion ? DrawableResIds.ic_banner_selected_economic : DrawableResIds.ic_banner_selected);
                    banner_indicator.initIndicatorCount(banners.size());
                    // Resets to the first page, matching the indicator starting over at the new
                    // count.
                    ad_viewpager.setCurrentItem(0);
                    ad_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The modulo keeps the indicator index within the banner count; here
                            // pages map one-to-one, so with 3 banners positions 0 to 2 map to
                            // themselves.
                            int currentPage = position % banners.size();
                            banner_indicator.changeIndicator(currentPage);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                    handler.postDelayed(bannerLoopRunnable, 3 * 1000);
                }
                // Rounds the pager's outline to 8dp corners; clipToOutline then clips the pages to
                // that shape.
                ad_viewpager.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), EDisplayUtil.dp2px(getActivity(), 8));
                    }
                });
                ad_viewpager.setClipToOutline(true);

            }
        }

    }

    /**
     * Sets item type and span per count on the 6-column grid: 1 item gets span 6; 3 items get span
     * 2 each; 5 items get two of span 3, then three of span 2; 2 items or 4 and more get span 3,
     * two per row. With 7 items that gives rows of 2, 2, 2 and one item alone at half width.
     */
    public final void assignSpanSizes(List<MineConfigItem.IncrementServices> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        if (list.size() == 1) {

            MineConfigItem.IncrementServices incrementServices = list.get(0);
            incrementServices.setItemType(0);
            incrementServices.setSpanSize(6);

        } else if (list.size() == 3) {

            for (MineConfigItem.IncrementServices incrementServices : list) {
                incrementServices.setItemType(1 * 2);
                incrementServices.setSpanSize(2);
            }

        } else if (list.size() == 5) {

            for (int i = 0; i < list.size(); i++) {
                MineConfigItem.IncrementServices incrementServices = list.get(i);
                if (i < 2) {
                    incrementServices.setItemType(1 * 3);
                    incrementServices.setSpanSize(3);
                } else {
                    incrementServices.setItemType(1 * 4);
                    incrementServices.setSpanSize(2);
                }

            }

        } else if (list.size() == 2 || list.size() > 3) {
            for (MineConfigItem.IncrementServices incrementServices : list) {
                incrementServices.setItemType(1);
                incrementServices.setSpanSize(3);
            }
        }


    }

    /**
     * Reads the span precomputed by assignSpanSizes; the layout manager argument isn't consulted,
     * and position must be within the list.
     */
    public static int resolveSpanSize(List<MineConfigItem.IncrementServices> list, GridLayoutManager gridLayoutManager, int position) {
        return list.get(position).getSpanSize();
    }

    /**
     * Every item's tip text is reset to empty first, so marks no longer sent disappear; then it is
     * set from any mark whose function code equals the item's tips code. When several marks match,
     * the last one wins.
     */
    public final void applyCornerMarks(List<MineConfigItem.CornerMark> cornerMarks, List<ConfigItem> providers, MineConfigItemAdapter adapter) {
        for (int i = 0; i < providers.size(); i++) {
            ConfigItem configItem = providers.get(i);
            configItem.setTipsText("");
            for (MineConfigItem.CornerMark cornerMark : cornerMarks) {
                if (cornerMark.getFunctionCode() == configItem.getTipsCode()) {
                    configItem.setTipsText(cornerMark.getTips());
                }
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only when the item currently shows tip text: the first mark matching its code goes to
     * the presenter as a one-element list, then the method returns. The item's local tip text is
     * left unchanged.
     */
    public final void applyItemTips(ConfigItem item, List<MineConfigItem.CornerMark> list) {
        if (!EStringUtil.isEmpty(item.getTipsText())) {
            List<MineConfigItem.CornerMark> newList = new ArrayList<>();
            for (MineConfigItem.CornerMark cornerMark : list) {
                if (cornerMark.getFunctionCode() == item.getTipsCode()) {
                    newList.add(cornerMark);
                    mPresenter.updateUserRemindContent(newList);
                    return;
                }
            }
        }



    }

    public final void refreshPage() {
        // Acts as a guard for unbound views; before binding nothing is requested.
        if (iv_setting_red_point == null) {
            return;
        }
        iv_setting_red_point.setVisibility(KVManager.getDefaultKV().get("is_update_now", false) ? View.VISIBLE : View.GONE); //设置里面的 更新

        loadDataWithDialog();


        mPresenter.fetchAppTips();

    }

    public void loadDataWithDialog() {
        // The dialog appears only if user info is still missing after 1000 ms, so fast responses
        // never flash it. onDestroy clears this posted runnable too.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (!userInfoLoaded) {
                            showLoadingDialog();
                        }
                    }
                }, 1000);
        mPresenter.fetchUserInfo();
    }

    public final void refreshUserName() {
        if (userInfo == null) return;
        if (!TextUtils.isEmpty(userInfo.getUser_name())) {
            // Names are cut to 10 by subStrByLen, and the eye is hidden because there is no phone
            // to mask.
            tv_name.setText(EStringUtil.subStrByLen(userInfo.getUser_name(), 10));
            iv_eye.setVisibility(View.GONE);
        } else {
            // Masking needs at least 8 characters: replacing indices 3 to 6 turns "12345678901"
            // into "123****8901" and "12345678" into "123****8". Shorter numbers, or masking off,
            // show the phone as is.
            if (maskPhoneNumber && !TextUtils.isEmpty(userInfo.getPhone_no()) && userInfo.getPhone_no().length() > 7) {
                StringBuffer phone = new StringBuffer(userInfo.getPhone_no());
                phone.replace(3, 7, "****");
                tv_name.setText(phone);
            } else {
                tv_name.setText(userInfo.getPhone_no());
            }

            iv_eye.setVisibility(View.VISIBLE);
        }
    }


    public void loadFunctionItems() {
        if (rv_other_features == null) {
            return;
        }

        // Rebuilt from scratch each time, in bizType order 0 to 90; the receipt entry (40) is
        // added only later by setSwitchState, so a rebuild drops it until that runs again.
        featureItems.clear();

        // 添加各种功能
        if (KVManager.getUserKV().get("is_distribution", false)) {
            featureItems.add(new ConfigItem(0, getStringRes(StringResources.mine_str_custom_project),
                    DrawableResIds.ic_mine_distribution, 15));
        }

        featureItems.add(new ConfigItem(10, getStringRes(StringResources.mine_str_my_driver),
                DrawableResIds.ic_mine_my_drives, 5));
        featureItems.add(new ConfigItem(20, getStringRes(StringResources.mine_str_common_address),
                DrawableResIds.ic_mine_address_book, 6));
        // Gated by a remote switch; the exposure is reported on every rebuild that includes the
        // entry.
        if (EUpgradeManager.getBooleanValue("switch_borrow_money", false)) {
            featureItems.add(new ConfigItem(21, getStringRes(StringResources.mine_str_borrow_money),
                    DrawableResIds.ic_mine_borrow_money, 19));
            hashMap.clear();
            hashMap.put("page_name", "我的");
            hashMap.put("module_name", "借钱");
            ESensorsDataUtil.reportSensorsData("epnew_mypage_expo", hashMap);
        }
        // Shown only when a URL is configured; the click handler re-reads it.
        String pull_new_url = EUpgradeManager.getStringValue("pull_new_url", "");
        if (!TextUtils.isEmpty(pull_new_url)) {
            featureItems.add(new ConfigItem(30, getStringRes(StringResources.mine_str_pull_new),
                    DrawableResIds.ic_mine_integral, 16));
        }
        featureItems.add(new ConfigItem(50, getStringRes(StringResources.mine_str_security_center),
                DrawableResIds.ic_mine_security_service, 17));
        featureItems.add(new ConfigItem(60, getStringRes(StringResources.mine_str_customer_service),
                DrawableResIds.ic_mine_call_center, 8));
        featureItems.add(new ConfigItem(70, getStringRes(StringResources.mine_str_feedback),
                DrawableResIds.ic_mine_feedback, 9));
        featureItems.add(new ConfigItem(80, getStringRes(StringResources.mine_str_user_guide),
                DrawableResIds.ic_mine_user_guide, 10));
        // The extra argument carries the privacy red-point flag; the same flag also triggers the
        // exposure report below. getPrivacyEvent clears the red point but not the stored flag.
        featureItems.add(new ConfigItem(90, getStringRes(StringResources.mine_str_privacy_manager),
                DrawableResIds.ic_mine_privacy_management, 18,
                KVManager.getDefaultKV().get("homeactivity_privacy_cache", false, boolean.class)));
        if(KVManager.getDefaultKV().get("homeactivity_privacy_cache", false, boolean.class)){
            hashMap.clear();
            hashMap.put("button_name", "隐私管理");
            hashMap.put("module_name","提醒红点");
            hashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id","",String.class));
            ESensorsDataUtil.reportSensorsData("ep_mapage_notif_expo", hashMap);
        }

        // 设置适配器
        featureAdapter = new MineConfigItemAdapter(LayoutIds.item_mine_other_config, featureItems);
        rv_other_features.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_other_features.setAdapter(featureAdapter);
        featureAdapter.setOnItemClickListener(this::onFunctionItemClick);
    }

    private void onFunctionItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
    {
        // Clicks less than 1000 ms after the last accepted one are dropped: last at 5000, a click
        // at 5600 is ignored and one at 6100 passes. A zero or negative gap passes, and only
        // accepted clicks update lastClickTime.
        if (System.currentTimeMillis() - lastClickTime < 1000 && (System.currentTimeMillis() - lastClickTime) > 0) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // Guards against a click position beyond the list after a rebuild.
        if (position >= featureItems.size()) {
            return;
        }

        ConfigItem item = featureItems.get(position);
        Bundle bundle = new Bundle();

        hashMap.clear();
        hashMap.put("button_name",item.getBizName());
        ESensorsDataUtil.reportSensorsData("ep_mypage_function_click",hashMap);
        // The click is reported first; then the item's tip, if shown, is sent to the presenter for
        // clearing.
        applyItemTips(item, functionTips);

        switch (item.getBizType()) {
            case 0: // 定制项目
                hashMap.clear();
                hashMap.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role","",String.class)));
                hashMap.put("platform_type","Android");
                ESensorsDataUtil.reportSensorsData("ep_mypage_customized_project_click",hashMap);
                RouteNavigator.getInstance().build("/distribution/CustomProjectActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(getActivity());
                break;
            case 10: // 我的司机
                // Posts false under this tag; its subscriber performs the navigation.
                EventBus.getDefault().post(false,"action_to_my_driver_activity");
                break;
            case 20: // 常用地址
                // The "select_address_v3" extra mirrors the stored "is_gary_selection_address"
                // flag.
                RouteNavigator.getInstance().build("/eMapAddress/AddressSdkActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withBoolean("select_address_v3", KVManager.getDefaultKV().get("is_gary_selection_address", false))
                        .navigation(getActivity());
                break;
            case 21: // 借钱
                hashMap.clear();
                hashMap.put("page_name", "我的");
                hashMap.put("module_name", "借钱");
                ESensorsDataUtil.reportSensorsData("epnew_mypage_click", hashMap);
                ESkipUtil.navigation(getActivity(), 1,
                        ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getBorrow_money()));
                break;
            case 30: // 邀请返佣金
                // Re-read at click time, so a URL removed since the list was built returns without
                // navigating or reporting.
                String pull_new_url = EUpgradeManager.getStringValue("pull_new_url", "");
                if (TextUtils.isEmpty(pull_new_url))
                    return;

                ESkipUtil.navigation(getActivity(), 1, pull_new_url);
                hashMap.clear();
                hashMap.put("button_name","邀请返佣金");
                ESensorsDataUtil.reportSensorsData("ep_mypage_invitation_back_commission_click",hashMap);
                break;
            case 40: // 回单
                // Built with the application context; an empty result aborts the navigation.
                final String receiptUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(ZenverexUtils.getContext(), ESharedUtil.getMeta().getH5_list().getOrder_receipt_list());
                if (TextUtils.isEmpty(receiptUrl))
                    return;
                ESkipUtil.navigation(getActivity(), 1, receiptUrl);
                break;
            case 50: // 保险服务
                // The H5 URL's placeholders are filled from stored values, with channel_type fixed
                // to "8"; unset values become empty strings.
                final String policyUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getPolicy_service_index())
                        .replace("{$order_display_id}", KVManager.getDefaultKV().get("userTel", ""))
                        .replace("{$reporter_id}", KVManager.getDefaultKV().get("USER_FID", ""))
                        .replace("{$channel_type}", "8")
                        .replace("{$business_uid}", KVManager.getDefaultKV().get("USER_FID", ""));
                HllLog.iOnline("我的->保险服务入口h5地址: " + policyUrl);
                ESkipUtil.navigation(getActivity(), 1, policyUrl);
                break;
            case 60: // 呼叫中心

                // The call center page opens in the web view with the URL and the stored token in
                // the bundle.
                bundle.putString("url",
                        ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getCall_center_index())
                );
                bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                ESkipUtil.jumpToWebView(getActivity(), bundle);
                break;

            case 70: //意见反馈
                final String fd_url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getCsc_feedback());
                if (TextUtils.isEmpty(fd_url))
                    return;
                ESkipUtil.navigation(getActivity(), 1, fd_url);
                break;

            case 80: //用户指南
                hashMap.clear();
                hashMap.put("page_id", "mypage");
                String userRole = "";
                // Maps the stored role to a report label; any value other than "1", "2" or "3"
                // gets the last label.
                if ("1".equals(KVManager.getDefaultKV().get("role", ""))) {
                    userRole = "超管";
                } else if ("2".equals(KVManager.getDefaultKV().get("role", ""))) {
                    userRole = "普通员工";
                } else if ("3".equals(KVManager.getDefaultKV().get("role", ""))) {
                    userRole = "管理员";
                } else {
                    userRole = "个体";
                }
                hashMap.put("user_role", userRole);
                hashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
                hashMap.put("button_name","用户指南");
                ESensorsDataUtil.reportSensorsData("ep_mypage_usermanual_click", hashMap);
                final String ug_url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getUser_guide());
                if (TextUtils.isEmpty(ug_url))
                    return;
                ESkipUtil.navigation(getActivity(), 1, ug_url);
                break;

            case 90: //隐私管理
                hashMap.clear();
                hashMap.put("button_name", "隐私管理");
                hashMap.put("ep_id",KVManager.getDefaultKV().get("ep_id","",String.class));
                ESensorsDataUtil.reportSensorsData("ep_mapage_click", hashMap);

                // The privacy page URL is the web prefix plus a fixed path, with base parameters
                // filled in.
                ESkipUtil.navigation(getActivity(), 1,
                        ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getEappweb_url_prefix() + "/#/privacy-policy-list")
                );

                break;

            default:
                break;

        }

    }

    public final void refreshEconomicBackground() {
        // Read from KV on each call, so version changes take effect the next time this runs.
        isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);

        iv_bg.setBackgroundResource(
                isEconomicVersion ? DrawableResIds.ic_fragment_economic_top_bg : DrawableResIds.ic_fragment_top_bg
        );
    }

    @Subscriber(tag = "homeactivity_privacy_cache")
    public void getPrivacyEvent(String result) {
        // Clears the red point on the privacy item (bizType 90) when the event arrives; the
        // event's string is not used.
        if (featureItems != null) {
            for (ConfigItem configItem : featureItems) {
                if (configItem.getBizType() == 90) {
                    configItem.setShowRedPoint(false);
                }
            }
            if (featureAdapter != null) {
                featureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the page reloads and a new exposure is reported.
        if (!hidden) {
            refreshPage();
            reportMineExposure();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only after a pause and only while a token is stored.
        if (paused && isLoggedIn()) {
            refreshPage();
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }


    public boolean isLoggedIn() {
        // Logged in means a non-empty "TOKEN" in the default KV.
        return !EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""));
    }

    @Override
    public void setSwitchState(boolean isChecked) {
        // Adds the receipt entry once and re-sorts the list by ConfigItem's own ordering; false
        // leaves the list as it is.
        if (isChecked) {
            boolean found = false;
            if (featureItems != null) {
                for (ConfigItem providerMultiEntity : featureItems) {
                    if (providerMultiEntity.getBizType() == 40) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                featureItems.add(new ConfigItem(40,
                        getStringRes(StringResources.mine_str_more_electronic), DrawableResIds.ic_mine_receipt, 7));
                Collections.sort(featureItems);
                featureAdapter.notifyDataSetChanged();
            }
        }
    }

    public String getStringRes(@StringRes int id) {
        // Returns "" when detached, so dialogs and items built then get empty text.
        if (getActivity() != null) {
            return getActivity().getResources().getString(id);
        }
        return "";
    }

    @Subscriber(tag = "event_ep_create_success")
    public void epCreateSuccess(String result) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the banner loop and every other pending callback, including the delayed
        // loading-dialog runnable.
        if (handler != null) {
            handler.removeCallbacks(bannerLoopRunnable);
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Subscriber(tag = "action_app_version_change")
    public void appVersionChange(String msg) {
        // Re-applies the version-dependent background and reloads user info and tips; the feature
        // list is not rebuilt.
        refreshEconomicBackground();
        loadDataWithDialog();
        mPresenter.fetchAppTips();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onRefresh() {
        // Reruns the initial loading steps; the spinner stops when a show callback arrives.
        if (getActivity() != null) {
            refreshPage();
            reloadAll();
        }
    }

    /**
     * 上报点击升级服务点击事件
     */
    private void onVersionUpgradeClick(View view) {
        // 埋点
        HashMap<String, Object> hashMap = new HashMap<>();
        // A local map, so the shared hashMap stays untouched.
        hashMap.put("page_name", "我的页");
        hashMap.put("module_name", "服务升级");
        ESensorsDataUtil.reportSensorsData("epen_mypage_click", hashMap);
        // h5: 版本升级选择
        ESkipUtil.navigation(mContext,
                1,
                ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext, ESharedUtil.getMeta().getH5_list().getEp_version_select())
        );
    }

    /**
     * 上报点击标准版权益介绍点击事件
     */
    private void onPrivilegeIntroClick(View view) {
        // 埋点
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "我的页");
        hashMap.put("module_name", "权益介绍");
        ESensorsDataUtil.reportSensorsData("epen_mypage_click", hashMap);
        // h5: 权益介绍页面，拼接用户类型
        int customerType = KVManager.getDefaultKV().get("app_customer_type", 0);
        ESkipUtil.navigation(mContext,
                1,
                ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext, ESharedUtil.getMeta().getH5_list().getBrand_trial_introduce()
                        + "?type=" +(customerType == 1 ? "7" : "2"))
        );
    }
}
