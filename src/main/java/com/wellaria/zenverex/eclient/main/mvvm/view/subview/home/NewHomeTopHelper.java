/*
 * Builds and drives the top bar of the home screen: business name, order city, message icon with
 * red dot, a version-dependent upgrade icon and an AI assistant entry backed by a Lottie
 * animation, tips banner and a React Native view. The constructor binds listeners and fills the
 * city, and bindUserInfo later feeds user data that switches the AI entry on. Flags useAi,
 * aiAgreed and animationPlayed are shared by the click handlers, so the agreement popup and the
 * layout change each happen at most once per helper. Clicks report analytics and then route to
 * native pages, H5 URLs or a React Native page. releaseReactView tears down the React host and
 * drops the AI views.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import bridge.callback.BackPressHandler;

import com.facebook.react.ReactInstanceManager;

import router.RouteNavigator;

import app.util2.HomeSensorsTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.wellaria.zenverex.common.customview.drawableText.EllipsizeTextView;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.react.manager.RNNavigatorManager;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.popup.LocationPopWindowView;
import com.wellaria.zenverex.common.utils.CountdownHelper;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.main.customview.AIAgreementPop;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;
import java.util.HashMap;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.DrawableIds;

import org.simple.eventbus.EventBus;

public class NewHomeTopHelper extends ViewHelper implements BackPressHandler {

    // UI组件引用
    public ImageView epUpgradeIcon;
    public ConstraintLayout epNameLayout;
    public EllipsizeTextView epNameText;
    public EllipsizeTextView cityText;
    public ImageView messageIcon;
    public ImageView messageRedDot;
    public LottieAnimationView aiEntranceAnimation;
    public FrameLayout aiOrderContainer;
    public HomeTopAITipsView aiTipsView;

    // ViewModel
    public New2ndHomeFragmentViewModel viewModel;

    // 其他组件
    public ReactInstanceManager reactManager;
    public ReactRootView reactRootView;
    public LocationPopWindowView locationPopWindow;

    // 状态变量
    public int useAi = 0;
    /**
     * Set from the user's agreement flag and also set true after the popup's agree, so later AI
     * clicks skip the popup.
     */
    public boolean aiAgreed = false;
    /**
     * Keeps the entry animation and the name relayout to the first bindUserInfo call with AI on.
     */
    public boolean animationPlayed = false;

    /**
     * initListener dereferences cityText, messageIcon and aiEntranceAnimation, so those views must
     * already be bound from the inflated layout before it runs.
     */
    public NewHomeTopHelper(Context context, New2ndHomeFragmentViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        initListener();
        refreshOrderCity();
    }

    @Override
    public void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_2nd_home_top, null);
    }

    @Override
    public void initHelperView() {
        epNameText = (EllipsizeTextView) mRootView.findViewById(ViewIds.tv_ep_name);
        cityText = (EllipsizeTextView) mRootView.findViewById(ViewIds.homepage_city);
        messageIcon = (ImageView) mRootView.findViewById(ViewIds.iv_message);
        messageRedDot = (ImageView) mRootView.findViewById(ViewIds.iv_message_red);
        epUpgradeIcon = (ImageView) mRootView.findViewById(ViewIds.iv_service_upgrade);

        // AI相关Views
        aiOrderContainer = (FrameLayout) mRootView.findViewById(ViewIds.ai_order_container);
        aiEntranceAnimation = (LottieAnimationView) mRootView.findViewById(ViewIds.lottieAiEntrance);
        aiTipsView = (HomeTopAITipsView) mRootView.findViewById(ViewIds.homeTopAITipsView);

        // 初始化服务升级图标
        int intVersionType =
                KVManager.getDefaultKV().get("app_current_version", 1);
        int isAssigned =
                KVManager.getDefaultKV().get("user_is_matchmaking", -1);
        int brandTrialValidity =
                KVManager.getDefaultKV().get("app_brand_trial_validity", 1);

        // 设置EP信息图标显示条件
        if (intVersionType == 2 || intVersionType == 5 || intVersionType == 4) {
            if (ESharedUtil.getRole()) {
                epUpgradeIcon.setVisibility(View.VISIBLE);
                if (intVersionType == 4) {
                    if (isAssigned == 0) {
                        epUpgradeIcon.setImageDrawable(mContext.getResources().getDrawable(DrawableIds.ic_top_introduction_upgrade));
                    } else {
                        epUpgradeIcon.setVisibility(View.GONE);
                    }
                } else if (intVersionType == 5) {
                    epUpgradeIcon.setImageDrawable(mContext.getResources().getDrawable(
                            brandTrialValidity <= 7 ? DrawableIds.ic_top_introduction_upgrade : DrawableIds.ic_top_introduction_equity));
                } else {
                    epUpgradeIcon.setImageDrawable(mContext.getResources().getDrawable(DrawableIds.ic_top_service_upgrade));
                }

            } else {
                epUpgradeIcon.setVisibility(View.GONE);
            }
        } else if (intVersionType == 1) {
            epUpgradeIcon.setVisibility(View.VISIBLE);
            epUpgradeIcon.setImageDrawable(mContext.getResources().getDrawable(DrawableIds.ic_ep_upgrade));
        } else {
            epUpgradeIcon.setVisibility(View.GONE);
        }

        // The three values are captured here, so the click handler keeps using them even if the
        // stored values change later.
        epUpgradeIcon.setOnClickListener(view -> onIntroViewClick(intVersionType, brandTrialValidity, isAssigned, view));

        // 处理状态栏适配
        epNameLayout = (ConstraintLayout) mRootView.findViewById(ViewIds.ep_name_layout);
        // Top padding equals the status bar height so the bar sits below it; bindUserInfo sets it
        // back to 0 when AI is on.
        epNameLayout.setPadding(0, ENeedAbandonedUtil.getStatusBarHeight(mContext), 0, 0);
    }

    public final void onIntroViewClick(int intVersionType, int brandTrialValidity, int isAssigned, View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onIntroButtonClick(intVersionType, brandTrialValidity, isAssigned, view);
    }

    public final void initListener() {
        cityText.setOnClickListener(this::onCityClick);
        messageIcon.setOnClickListener(this::onMessageClick);
        aiEntranceAnimation.setOnClickListener(this::onFixedEntryClick);
    }

    public void refreshOrderCity() {
        String city = ESharedUtil.getOrderCity();
        cityText.setText(EStringUtil.isEmpty(city)
                ? mContext.getString(StringResourceIds.main_str_102)
                        : city);

    }

    /**
     * INVISIBLE rather than GONE keeps the dot's space, so the layout around the icon does not
     * shift.
     */
    public void setMessageRedDotVisible(boolean visible) {
        if (messageRedDot != null) {
            messageRedDot.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Only acts for version 5 with the role flag set. In every other case the icon keeps the
     * visibility that initHelperView chose.
     */
    public void setUpgradeIconVisible(boolean visible) {
        if (epUpgradeIcon == null) {
            return;
        }
        int intVersionType =
                KVManager.getDefaultKV().get("app_current_version", 1);
        if (intVersionType == 5 && (ESharedUtil.getRole())) {
            epUpgradeIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each call recomputes the name and city. The animation and relayout are guarded by
     * animationPlayed, while the exposure event is reported on every call with AI on.
     */
    public void bindUserInfo(UserInfoMdel user) {
        this.useAi = user.useAi;
        this.aiAgreed = user.aiAgreement == 1;

        refreshOrderCity();

        String displayName = EStringUtil.isEmpty(user.getName())
                ? mContext.getString(StringResourceIds.main_str_32)
                        : user.getName();
        epNameText.setText(displayName);

        if (useAi > 0) {
            // With AI on the name is cut with subStrByLen to 22 and set again, replacing the
            // untruncated text set just above.
            displayName = EStringUtil.subStrByLen(displayName, 22);
            epNameText.setText(displayName);
            if (!animationPlayed) {
                aiEntranceAnimation.setVisibility(View.VISIBLE);
                layoutEpNameBelowCity(epNameLayout);
                // A repeat count of 1 makes Lottie play the animation twice in total.
                aiEntranceAnimation.setRepeatCount(1);
                aiEntranceAnimation.playAnimation();
                animationPlayed = true;
            }
            HomeSensorsTracker.reportAiAssistantEntryExpo(useAi);
            epNameLayout.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Does nothing unless AI is on and the tips view still exists. handleAiAgreement and
     * releaseReactView null that view, so the tips cannot return afterwards. Exposure is reported
     * on every call.
     */
    public void showAiTips() {
        if (useAi > 0 && aiTipsView != null) {
            aiTipsView.startAnimation();
            aiTipsView.setVisibility(View.VISIBLE);
            HomeSensorsTracker.reportAiAssistantBannerExpo(useAi);
            aiTipsView.setOnClickListener(this::onBannerClick);
        }
    }

    public void showLocationPop() {
        if (locationPopWindow == null) {
            locationPopWindow = new LocationPopWindowView(mContext);
        }
        // The popup is created once and reused. Each call posts its own dismissal five seconds
        // later.
        locationPopWindow.showAsDropDown(cityText, -5, 0);
        cityText.postDelayed(this::dismissLocationPop, 5000);
    }

    private void dismissLocationPop() {
        locationPopWindow.dismiss();
    }

    /**
     * Hands this helper to the host as its back-press handler, which is why
     * invokeDefaultOnBackPressed exists. Nothing happens without a manager or with a non-Activity
     * context.
     */
    public void attachReactView() {
        if (reactManager != null && mContext instanceof Activity) {
            reactManager.onHostResume((Activity) mContext, this);
        }
    }

    /**
     * Forwards a host pause, and only under the same manager and Activity checks as
     * attachReactView.
     */
    public void resumeReactView() {
        if (reactManager != null && mContext instanceof Activity) {
            reactManager.onHostPause((Activity) mContext);
        }
    }

    public void releaseReactView() {
        if (reactRootView != null) {
            // Removal and unmountReactApplication failures are swallowed, so reactRootView is still
            // dropped and the host teardown below still runs.
            try {
                aiOrderContainer.removeView(reactRootView);
                reactRootView.unmountReactApplication();
            } catch (Exception e) {
                e.printStackTrace();
            }
            reactRootView = null;
        }
        // fixFabricContextLeak runs before reactManager is cleared because it reads the manager's
        // fields by reflection.
        if (reactManager != null && mContext instanceof Activity) {
            reactManager.onHostDestroy((Activity) mContext);
            fixFabricContextLeak();
        }
        reactManager = null;
        aiOrderContainer = null;
        aiEntranceAnimation = null;
        aiTipsView = null;
    }

    /**
     * Reads the manager's current React context by reflection and, when its base context is
     * exactly this helper's context, replaces that base with the application context. Missing
     * fields or any other reflection failure are caught and logged, so teardown is not
     * interrupted.
     */
    public final void fixFabricContextLeak() {
        try {
            if (reactManager == null) {
                return;
            }
            Field mCurrentReactContextField = reactManager.getClass().getDeclaredField("mCurrentReactContext");
            mCurrentReactContextField.setAccessible(true);
            // 获取 mCurrentReactContext 的值
            Object mCurrentReactContextObj = mCurrentReactContextField.get(reactManager);
            if (mCurrentReactContextObj == null) {
                return;
            }
            if (ThemedReactContext.class.isInstance(mCurrentReactContextObj)) {
                // 获取 ThemedReactContext 的父类 ContextWrapper 中的 mBase 属性
                Field mBaseField = ThemedReactContext.class.getSuperclass().getDeclaredField("mBase");
                mBaseField.setAccessible(true);
                // 获取 mCurrentContext
                Context mCurrentContext = (Context) mBaseField.get(mCurrentReactContextObj);
                if (mCurrentContext == null) {
                    return;
                }
                // The comparison is by identity, so a context wrapped around a different Activity
                // is left untouched.
                if (mCurrentContext == mContext) {
                    // 修改 ThemedReactContext 持有 Activity，改为持有 Application 防止内存泄漏
                    mBaseField.set(mCurrentReactContextObj, mContext.getApplicationContext());
                    HllLog.i("New2ndHomeTopHelper", "fixFabricThemedReactContextLeak success");
                }
            }
        } catch (Exception e) {
            HllLog.e("fixFabricThemedReactContextLeak error: " + e);
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Without a manager the back press is not handled here.
        if (reactManager != null) {
            reactManager.onBackPressed();
        }
    }

    /**
     * The change event is reported before the equality check, so choosing the current city still
     * reports. If the new name equals the shown text, nothing further happens. A null name skips
     * the check and goes on to the view-model request.
     */
    public void onCityChanged(OpenCityItem selectedCity) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("city_modify_before", cityText.getText().toString());
        map.put("city_modify_after", selectedCity.getName());
        ESensorsDataUtil.reportSensorsData("ep_homepage_city_change", map);

        if (selectedCity.getName() != null && selectedCity.getName().equals(cityText.getText().toString())) {
            return;
        }

        // 更新首页订单城市信息
        viewModel.requestCityInfoItem(selectedCity.getCity_id(), selectedCity.getName(), true);
        cityText.setText(selectedCity.getName());
    }

    // 将EP名称移至城市下方
    public final void layoutEpNameBelowCity(ConstraintLayout layout) {
        ConstraintSet smallConstraintSet = new ConstraintSet();
        smallConstraintSet.clone(layout);
        // 清除原有约束
        smallConstraintSet.clear(ViewIds.tv_ep_name,ConstraintSet.TOP);
        smallConstraintSet.clear(ViewIds.tv_ep_name,ConstraintSet.BOTTOM);
        smallConstraintSet.clear(ViewIds.tv_ep_name,ConstraintSet.START);

        // 设置EP名称在城市下方的新约束
        // 上边距 11dp
        smallConstraintSet.connect(
                ViewIds.tv_ep_name, ConstraintSet.TOP, ViewIds.homepage_city, ConstraintSet.BOTTOM,
                EDisplayUtil.dp2px(11f));
        // 下边距 10dp
        smallConstraintSet.connect(
                ViewIds.tv_ep_name, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM, EDisplayUtil.dp2px(10f));
        // 左对齐
        smallConstraintSet.connect(ViewIds.tv_ep_name, ConstraintSet.START, ViewIds.homepage_city, ConstraintSet.START);

        smallConstraintSet.applyTo(layout);

        // 设置EP名称的新样式
        epNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        epNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        epNameText.requestLayout();
    }

    /**
     * The agreement flow runs before the click event is reported. The label names the fixed top
     * entry, as opposed to the banner.
     */
    void onFixedEntryClick(View view) {
        handleAiAgreement();
        HomeSensorsTracker.reportAiAssistantEntryClick(useAi,
                "顶部固定入口");
    }

    void onMessageClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", "邮件icon");
        ESensorsDataUtil.reportSensorsData("ep_homepage_notice_click", map);
        Bundle bundle = new Bundle();
        // SINGLE_TOP keeps repeated taps from stacking message pages when one is already on top.
        // An empty bundle is attached.
        RouteNavigator.getInstance().build("/main/MessageActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle)
                .navigation(mContext);
    }

    void onCityClick(View view) {
        RouteNavigator.getInstance().build("/main/SelectCityActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(mContext);
        // The countdown reset event is posted only when AI is on, so the tag's subscribers see
        // nothing otherwise.
        if (useAi > 0) {
            EventBus.getDefault().post(CountdownHelper.State.RESET, "action_home_ai_countdown");
        }
    }

    /**
     * AI智能助理
     */
    public final void handleAiAgreement() {
        // With AI off the click does nothing. Otherwise it either shows the agreement popup or
        // jumps straight to the assistant. In both branches the tips banner is closed and dropped,
        // whether or not the user later agrees.
        if (useAi > 0) {
            if (!aiAgreed) {
                new AIAgreementPop(mContext)
                        .setListener(new AIAgreementPop.OnAgreementListener() {
                            @Override
                            public void onAgree() {
                                // On agree the verification request is sent and the flag is set
                                // before navigating, so a second tap goes straight to the
                                // assistant. Disagreeing only reports.
                                viewModel.requestVerifyJson();
                                aiAgreed = true;
                                jumpToAiAssistant();
                                HomeSensorsTracker.reportAiLicensePopupClick(useAi,
                                        "同意授权");
                            }

                            @Override
                            public void disAgreed() {
                                HomeSensorsTracker.reportAiLicensePopupClick(useAi,
                                        "不同意授权");
                            }
                        })
                        .showPopupWindow();
                // Popup exposure is reported right after the popup is shown.
                HomeSensorsTracker.reportAiLicensePopupExpo(useAi);
            } else {
                jumpToAiAssistant();
            }
            if (aiTipsView != null) {
                aiTipsView.closeAnimation();
                aiTipsView = null;
            }
        }
    }

    public final void jumpToAiAssistant() {
        WritableMap params = new WritableNativeMap();
        // useAi 1 sends "新客"; any other value, such as 2, sends "老客".
        params.putString("user_identity", useAi == 1 ? "新客" : "老客");
        RNNavigatorManager.INSTANCE.jumpToRNActivity(mContext,
                "AiAssistantPage", params);
    }

    /**
     * Same flow as the fixed entry but reported with the banner label.
     */
    void onBannerClick(View view) {
        handleAiAgreement();
        HomeSensorsTracker.reportAiAssistantEntryClick(useAi,
                "横幅");
    }

    @SensorsDataInstrumented
    private void onIntroButtonClick(int intVersionType, int brandTrialValidity, int isAssigned, View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "首页");
        map.put("version_type", ESharedUtil.getEpVersionName());
        // The label comes from the same version and validity that chose the icon. The event is
        // sent before the URL is resolved, so it is reported even when no page opens.
        String buttonName = getButtonName(intVersionType, brandTrialValidity);
        map.put("button_name",buttonName);
        ESensorsDataUtil.reportSensorsData("epen_homepage_click", map);

        String url = "";
        // Version 1 ignores the role. Versions 2, 4 and 5 need the role flag. Version 4 with an
        // assignment other than 0 leaves the URL empty, and then no navigation happens.
        if (intVersionType == 1) {
            url = ESharedUtil.getMeta().getH5_list().getBrand_introduce();
        } else if (ESharedUtil.getRole()) {
            if (intVersionType == 2) {
                url = ESharedUtil.getMeta().getH5_list().getEp_version_select();
            } else if (intVersionType == 4) {
                // 品牌定制介绍
                if (isAssigned == 0) {
                    url = ESharedUtil.getMeta().getH5_list().getBrand_custom_introduce();
                }
            } else if (intVersionType == 5) {
                int customType = KVManager.getDefaultKV().get("app_customer_type", 0);
                // Customer type 1 appends "?type=7"; any other value, including the default 0,
                // appends "?type=2".
                url = ESharedUtil.getMeta().getH5_list().getBrand_trial_introduce() + "?type=" + (customType == 1 ? "7" : "2");
            }
        }

        // 跳转H5
        if (!EStringUtil.isEmpty(url)) {
            ESkipUtil.navigation(mContext, 1, url);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Validity above 7 on version 5 gives the trial label, matching the equity drawable. For
     * example, 8 gives "品牌版试用中" and 7 gives "去升级". Versions other than 1, 2, 4 and 5 get an empty
     * label.
     */
    public final String getButtonName(int intVersionType, int brandTrialValidity) {
        String buttonName = "";
        if (intVersionType == 1) {
            buttonName = "图标入口";
        } else if (intVersionType == 2 || intVersionType == 4) {
            buttonName = "去升级";
        } else if (intVersionType == 5) {
            if (brandTrialValidity > 7) {
                buttonName = "品牌版试用中";
            } else {
                buttonName = "去升级";
            }
        }

        return buttonName;
    }
}
