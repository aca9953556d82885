/*
 * Runs the settings screen. initData binds the rows and switches, restores two switch states from
 * the default key-value store, and picks which rows to show from the stored role, the intent
 * extras and the pending-update flag. Row taps reach onClick, which does one of three things:
 * routes to another screen, opens a web page with a url, token and device-id bundle, or asks the
 * injected presenter to act. The view interface callbacks set employeeFlag, redraw the emergency
 * contact row and run an upgrade flow. That flow shares updateDialog, apkSizeMb and apkSizeText
 * between showNewVersion, showUpgradeDialog and updateDownloadProgress. EventBus subscribers close
 * the screen when certain tagged events arrive.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.mvp.contract.AppUpgradeView;

import app.resource3.StringResources;
import app.resource3.LayoutIds;
import app.resource3.ViewIds;
import app.resource3.ColorIds;

import app.di.SettingComponent2;

import router.RouteNavigator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.zenverex.wp.upgrademanager.AppVersionInfo;
import cn.zenverex.wp.upgrademanager.DownloadedApk;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManagerKt;
import com.wellaria.zenverex.common.react.manager.RNNavigatorManager;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.dialog.UpdateDialog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EFeePathUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_setting.R2;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.EmergencyModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.SettingPersenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignSwitch;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Other screens open this activity by the route path /mine/SettingActivity. The activity is also
 * the single click listener for every settings row, and onClick tells the rows apart by view id.
 */
@Route(path = "/mine/SettingActivity")
public class SettingActivity extends MineMoudleBaseActivity<SettingPersenter> implements AppUpgradeView, View.OnClickListener {

    @BindView(R2.id.setting_logout)
    public Button btn_logout;
    @BindView(R2.id.setting_agreement)
    public RelativeLayout rl_clause;
    @BindView(R2.id.setting_about_zenverex)
    public RelativeLayout rl_about;
    @BindView(R2.id.setting_charges)
    public RelativeLayout rl_standard;
    @BindView(R2.id.actionbarswitch)
    public HllDesignSwitch switchView;
    @BindView(R2.id.ll_setting_exit_euser_by_employes)
    public LinearLayout ll_setting_exit_euser_by_employes;
    @BindView(R2.id.setting_order_cancel_rule)
    public RelativeLayout rl_order_cancel_rule;
    @BindView(R2.id.ll_cancellation_of_business)
    public LinearLayout ll_cancellation_of_business;
    @BindView(R2.id.tv_voice_tips)
    public TextView tv_voice_tips;
    @BindView(R2.id.tv_setting_exit_euser_name)
    public TextView tv_setting_exit_euser_name;
    @BindView(R2.id.tv_version)
    public TextView tv_version;
    @BindView(R2.id.setting_custom_agreement)
    public RelativeLayout rl_custom_agreement;
    @BindView(R2.id.rl_emergency_contact)
    public RelativeLayout mRlEmergencyContact;
    @BindView(R2.id.ll_create_corporate)
    public LinearLayout ll_create_corporate;

    @BindView(R2.id.ll_my_account)
    public LinearLayout ll_my_account;
    @BindView(R2.id.ll_my_privacy)
    public LinearLayout ll_my_privacy;

    @BindView(R2.id.tv_add_emergency_contact)
    public TextView tv_add_emergency_contact;
    @BindView(R2.id.iv_add_emergency_contact)
    public ImageView iv_add_emergency_contact;

    @BindView(R2.id.red_dot)
    public ImageView red_dot;
    @BindView(R2.id.actionbarswitch1)
    public HllDesignSwitch switch_relevance_launch;

    /**
     * Holds the last value passed to showDownloadError. It stays null until that callback runs.
     * onClick reads it as "true" (show the exit dialog), "false" (open the staff exit web page) or
     * anything else (ask again and show a network error).
     */
    public String employeeFlag;
    /**
     * Stays null until showNewVersion builds the dialog. The progress and download-start callbacks
     * check for null before touching it.
     */
    public UpdateDialog updateDialog;
    /**
     * Stored by showNewVersion and used by updateDownloadProgress to turn a percentage into
     * megabytes.
     */
    public double apkSizeMb;
    public String apkSizeText;
    /**
     * Built in initData as "V" plus the version name. For example, a version name of 3.2.1 gives
     * "V3.2.1". It is shown on the version row and sent in the version-tap analytics event.
     */
    public String versionText;
    /**
     * Taken from the agreement_new_id extra, which defaults to 0. It is later placed into the
     * custom agreement link.
     */
    public int agreementId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AppMethodBeat.i(341039961);
        // Builds the module component from the app component and this activity, then injects into
        // this activity.
        SettingComponent2.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
        AppMethodBeat.o(341039961);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout to inflate; the base class is expected to bind the annotated views
        // from it.
        return LayoutIds.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4798167);
        setUpTitle(StringResources.title_setting);
        setBackgroundColor(ColorIds.activity_title_color);
        // Both keys default to true, so on a fresh install both switches start on. The stored
        // values are restored here, before any change listener is attached, so restoring them does
        // not pass through voiceSwitchChanged or relevanceSwitchChanged.
        switchView.setChecked(KVManager.getDefaultKV().get("push_no_is_enotify", true));
        switch_relevance_launch.setChecked(KVManager.getDefaultKV().get("switch_relevance_launch", true));
        rl_about.setOnClickListener(this);
        ll_my_account.setOnClickListener(this);
        rl_standard.setOnClickListener(this);
        btn_logout.setOnClickListener(this);
        ll_create_corporate.setOnClickListener(this);
        rl_clause.setOnClickListener(this);
        rl_order_cancel_rule.setOnClickListener(this);
        ll_cancellation_of_business.setOnClickListener(this);
        rl_custom_agreement.setOnClickListener(this);
        mRlEmergencyContact.setOnClickListener(this);
        ll_setting_exit_euser_by_employes.setOnClickListener(this);
        ll_my_privacy.setOnClickListener(this);
        versionText = "V" + EAppManager.getInstance().getVersionName(this);
        tv_version.setOnClickListener(this);
        SensorsDataAPI.sharedInstance().setViewID(toolbar,"setting_return");
        // The toolbar back arrow records its analytics click and then finishes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1762987889);
                SensorsDataAPI.sharedInstance().trackViewAppClick(toolbar);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1762987889);
            }
        });

        // 提示文字
        tv_voice_tips.setText(getResources().getString(switchView.isChecked() ? StringResources.mine_str_setting_voice_open_tips : StringResources.mine_str_setting_voice_off_tips));
        // Attached only after the initial setChecked and tip text, so from here on only user
        // changes persist the value and refresh the tip.
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SettingActivity.this.voiceSwitchChanged(buttonView, isChecked);

        });

        switch_relevance_launch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SettingActivity.relevanceSwitchChanged(buttonView, isChecked);
        });

        // An empty or unknown role falls into the last branch. That branch treats the user as an
        // employee, asks the presenter whether orders exist, and shows the exit-company row with
        // the stored department name.
        String role = KVManager.getDefaultKV().get("role", "");
        if ("100".equals(role)) {
            ll_cancellation_of_business.setVisibility(View.GONE);
            ll_setting_exit_euser_by_employes.setVisibility(View.GONE);
        } else if ("1".equals(role)) {
            ll_cancellation_of_business.setVisibility(View.VISIBLE);
            ll_setting_exit_euser_by_employes.setVisibility(View.GONE);
        } else {
            mPresenter.checkHaveOrder();
            ll_cancellation_of_business.setVisibility(View.GONE);
            ll_setting_exit_euser_by_employes.setVisibility(View.VISIBLE);
            String companyName = KVManager.getDefaultKV().get("department_name", "");
            // A null name returns from initData at this point. The agreement row and the version
            // row below are then left in their layout defaults.
            if (companyName == null) {
                AppMethodBeat.o(4798167);
                return;
            }
            // Names longer than 14 characters are cut and given an ellipsis. For example, a
            // 20-character name shows as its first 14 characters plus "...", which is 17
            // characters.
            if (companyName.length() > 14) {
                companyName = companyName.substring(0, 14);
                companyName = companyName + "...";
            }
            tv_setting_exit_euser_name.setText(companyName);
        }

        // Both extras default to 0 when absent. The enterprise agreement row therefore appears
        // only when the protocol flag is exactly 1 and a nonzero agreement id was passed.
        int mUserProtocol = getIntent().getIntExtra("intent_protocol_mp", 0);
        agreementId = getIntent().getIntExtra("agreement_new_id", 0);
        if (1 == mUserProtocol && 0 != agreementId) { // 展示企业协议
            rl_custom_agreement.setVisibility(View.VISIBLE);
        } else { // 隐藏企业协议
            rl_custom_agreement.setVisibility(View.GONE);
        }

        // While the pending-update flag is set, the version row shows a red dot and the
        // new-version text instead of versionText.
        if (KVManager.getDefaultKV().get("is_update_now", false)) {
            red_dot.setVisibility(View.VISIBLE);
            tv_version.setText(getString(StringResources.find_new_version));
            tv_version.setTextColor(Color.parseColor("#D9000000"));
        } else {
            red_dot.setVisibility(View.GONE);
            tv_version.setText(versionText);
        }
        EConomicUtil.setEconomicImageTint(this, iv_add_emergency_contact);
        AppMethodBeat.o(4798167);
    }

    /**
     * Handles the voice broadcast switch. It saves the new state and updates the tip text under
     * the switch.
     */
    @SensorsDataInstrumented
    private void voiceSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(4850283);
        // Without the tip view it only records the click and returns, so the new state is not
        // saved in that case.
        if (tv_voice_tips == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            AppMethodBeat.o(4850283);
            return;
        }
        //是否接收语音播报
        KVManager.getDefaultKV().put("push_no_is_enotify", isChecked);
        tv_voice_tips.setText(getResources().getString(isChecked ? StringResources.mine_str_setting_voice_open_tips : StringResources.mine_str_setting_voice_off_tips));
        SensorsDataAPI.sharedInstance().trackViewAppClick(switchView);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        AppMethodBeat.o(4850283);
    }

    @SensorsDataInstrumented
    public static void  relevanceSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(4858416);
        //是否关联其他app
        KVManager.getDefaultKV().put("switch_relevance_launch", isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        AppMethodBeat.o(4858416);
    }

    @Override
    public void showDownloadError(String retCode) {
        // The presenter's answer to checkHaveOrder is expected through this callback. The value is
        // kept as the employee flag that the exit-company row consults.
        this.employeeFlag = retCode;
    }


    @Override
    public void showEmergency(EmergencyModel emergencyModel) {
        AppMethodBeat.i(4593538);
        if (emergencyModel == null) {
            setEmergencyContactVisible(false);
            AppMethodBeat.o(4593538);
            return;
        }
        setEmergencyContactVisible(!TextUtils.isEmpty(emergencyModel.getEmergency_contact_phone_no()));
        AppMethodBeat.o(4593538);
    }

    @Override
    public void dismissUpgradeDialog() {
        // Posts the logout-success event on EventBus, then opens the login flow with an empty
        // bundle and a fresh progress dialog.
        AppMethodBeat.i(4478755);
        EventBus.getDefault().post("", "action_logout_success");
        Bundle bundle = new Bundle();
        EOneKeyLoginUtil.getInstance(this).jumpToLogin(bundle,new HllLibProgressDialog(this),this);
        AppMethodBeat.o(4478755);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4549053);
        int id = v.getId();
        if (id == ViewIds.ll_my_account) {
            RouteNavigator.getInstance()
                    .build("/mine/MyAccountActivity")
                    .navigation(this);

        } else if (id == ViewIds.setting_charges) {
            RouteNavigator.getInstance()
                    .build(EFeePathUtil.getFeePath())
                    .navigation(this);

        } else if (id == ViewIds.setting_about_zenverex) {
            openAboutPage();

        } else if (id == ViewIds.setting_logout) {
            // The click is also logged on the radar channel, so repeated logout taps can be seen
            // in the logs.
            mPresenter.logout();
            UniLog.radar("logout_click", "频繁点击登出");

        } else if (id == ViewIds.ll_create_corporate) {
            // no action for this entry

        } else if (id == ViewIds.setting_agreement) {
            Bundle bundle = new Bundle();
            // The web pages opened here all receive the same three extras: a link with the base
            // parameters filled in, the stored TOKEN (empty if absent) and the device id.
            bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, ESharedUtil.getMeta().getH5_list().getClause()));
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
            ESkipUtil.jumpToWebView(this, bundle);

        } else if (id == ViewIds.setting_order_cancel_rule) {
            RNNavigatorManager.INSTANCE.jumpToRNActivity(this, "orderCancelRules",null);

        } else if (id == ViewIds.ll_cancellation_of_business) {
            // 注销业务
            Bundle bundle = new Bundle();
            bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, ESharedUtil.getMeta().getH5_list().getEplogout_apply()));
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
            ESkipUtil.jumpToWebView(this, bundle);

        } else if (id == ViewIds.ll_setting_exit_euser_by_employes) {
            // employeeFlag is null until showDownloadError has run, so an early tap lands in the
            // last branch.
            if ("true".equals(employeeFlag)) {
                // 退出当前企业
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this, getString(StringResources.dialog_mine_str_exit_title), getString(StringResources.dialog_mine_str_exit_ok), getString(StringResources.dialog_mine_str_exit_cancel));
                twoButtonDialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                    @Override
                    public void ok() {
                        AppMethodBeat.i(4787769);
                        EventBus.getDefault().post("", "action_order_ongoing_tab_selected");
                        twoButtonDialog.dismiss();
                        finish();
                        AppMethodBeat.o(4787769);
                    }

                    @Override
                    public void cancel() {
                        AppMethodBeat.i(4488686);
                        twoButtonDialog.dismiss();
                        AppMethodBeat.o(4488686);
                    }
                });
                twoButtonDialog.show();

            } else if ("false".equals(employeeFlag)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), ESharedUtil.getMeta().getH5_list().getStaff_exit_apply()));
                bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                ESkipUtil.jumpToWebView(this, bundle);

            } else {
                // Asks the presenter again, so that a later tap can see "true" or "false", and
                // tells the user the network failed.
                mPresenter.checkHaveOrder();
                HllToast.showAlertToast(getString(StringResources.network_error));
            }

        } else if (id == ViewIds.setting_custom_agreement) {
            Bundle bundle = new Bundle();
            // The agreement link carries a {$agreement_id} placeholder, which is replaced with the
            // id from the intent. For example, an id of 57 turns "{$agreement_id}" into "57".
            String agreement_Mp = ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, ESharedUtil.getMeta().getH5_list().getAgreement_mp()).replace("{$agreement_id}", String.valueOf(agreementId));
            bundle.putString("url", agreement_Mp);
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
            ESkipUtil.jumpToWebView(this, bundle);

        } else if (id == ViewIds.rl_emergency_contact) {
            Bundle bundle = new Bundle();
            String url = ESharedUtil.getMeta().getH5_list().getSecurity_emergency_contact();
            // When EStringUtil.isEmpty reports the link as empty, it is reset to "". The
            // placeholder replacement below then runs on a plain empty string.
            if (EStringUtil.isEmpty(url)){
                url = "";
            }
            url = url.replace("{$client_type}", "8");

            bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(this,url));
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
            ESkipUtil.jumpToWebView(this, bundle);
            Map<String ,Object> sensorsMap = new HashMap<>();
            sensorsMap.put("button_name","紧急联系人");
            ESensorsDataUtil.reportSensorsData("ep_setting_contact_click",sensorsMap);
        } else if (id == ViewIds.tv_version) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("button_type", "关于快运通");
            map.put("button_source", "更多设置页面");
            // current_version records the new-version text while an update is pending, and
            // versionText otherwise. This matches what the row displays.
            if (KVManager.getDefaultKV().get("is_update_now", false)) {
                map.put("current_version", "发现新版本");
            } else {
                map.put("current_version", versionText);
            }

            ESensorsDataUtil.reportSensorsData("button_click_event", map);
            // The loading dialog shown here is hidden again by showNewVersion or onNoNewVersion.
            showLoadingDialog();
            mPresenter.checkForUpgrade();
        } else if (id == ViewIds.ll_my_privacy) {
            Bundle bundle = new Bundle();
            RouteNavigator.getInstance()
                    .build("/mine/PrivacyActivity1")
                    .with(bundle)
                    .navigation(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4549053);
    }

    @Override
    public void showNewVersion(String checksum, final boolean isMust, final AppVersionInfo appVersionInfo, final DownloadedApk apk) {
        AppMethodBeat.i(230426111);
        hideLoadingDialog();
        // A non-null apk means a package is already downloaded. Together with isMust this picks
        // the button mode: forced with no apk gives 1, optional with no apk gives 0, and any case
        // with an apk gives 3.
        boolean hasLocalApk = apk != null;
        // The size is kept both as a number and as display text, so updateDownloadProgress can
        // show "downloaded/total" without reading appVersionInfo again.
        apkSizeMb = EUpgradeManagerKt.getSizeInDouble(appVersionInfo);
        apkSizeText = appVersionInfo.getSize();
        updateDialog = new UpdateDialog(this, checksum, appVersionInfo.getVersionName());
        ColorDrawable drawable = new ColorDrawable(getResources().getColor(ColorIds.color_BF0f1229));
        // A forced update makes the dialog non-cancelable, so it cannot be dismissed.
        updateDialog.setCancelable(!isMust)
                .changeBtn(isMust ? (hasLocalApk ? 3 : 1) : (hasLocalApk ? 3 : 0))
                .setBackground(drawable)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
        updateDialog.setOnClickBtnListener(new UpdateDialog.OnClickBtnListener() {
            @Override
            public void onUpdateNow() {
                AppMethodBeat.i(1345639827);
                // onUpdateNow and installNow pass the same arguments to the presenter, which is
                // left to tell download from install by whether apk is null.
                mPresenter.handleNewVersionClick(null, isMust, appVersionInfo, apk);
                AppMethodBeat.o(1345639827);
            }

            @Override
            public void onUpdateNextTime() {
                AppMethodBeat.i(4575783);
                // The version code is turned into a string by appending "", and is reported
                // together with the current version name.
                EUpgradeManager.reportNoRemindAgain(EAppManager.getInstance().getVersionName(SettingActivity.this), EAppManager.getInstance().getVersionCode(SettingActivity.this)+"");
                AppMethodBeat.o(4575783);
            }

            @Override
            public void installNow() {
                AppMethodBeat.i(4750515);
                mPresenter.handleNewVersionClick(null, isMust, appVersionInfo, apk);
                AppMethodBeat.o(4750515);
            }

            @Override
            public void onUpdateBack() {

            }
        });
        AppMethodBeat.o(230426111);
    }

    @Override
    public void onNoNewVersion() {
        AppMethodBeat.i(383413189);
        HllToast.showShortToast(getString(StringResources.str_noversion));
        HllLog.iOnline("onNoNewVersion-----");
        hideLoadingDialog();

        AppMethodBeat.o(383413189);
    }

    @Override
    public void installApk(DownloadedApk apk) {
        AppMethodBeat.i(4799690);
        // Reports the current version as not-to-remind before installing. installAndFinish then
        // starts the install and closes the screen.
        EUpgradeManager.reportNoRemindAgain(EAppManager.getInstance().getVersionName(SettingActivity.this), EAppManager.getInstance().getVersionCode(SettingActivity.this)+"");
        installAndFinish(apk);
        AppMethodBeat.o(4799690);
    }

    @Override
    public void showDownloadComplete(DownloadedApk apk) {
        AppMethodBeat.i(1216412533);
        // Records the download end with a timestamp, then installs the finished package and
        // finishes.
        reportEvent("download_end");
        installAndFinish(apk);
        AppMethodBeat.o(1216412533);
    }

    /**
     * Sends an analytics event whose only property is trigger_time, the current timestamp.
     */
    public final void reportEvent(String event) {
        AppMethodBeat.i(4586188);
        HashMap<String, Object> map = new HashMap<>();
        map.put("trigger_time", ENeedAbandonedUtil.getCurrentTimeStamp());
        ESensorsDataUtil.reportSensorsData(event, map);
        AppMethodBeat.o(4586188);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(1263803897);
        super.onResume();
        // Runs on every return to the foreground, not just once, so the emergency contact row is
        // asked for again after the contact web page is closed. Missing role or user id values are
        // sent as empty strings.
        String role = KVManager.getDefaultKV().get("role", "");
        String userId = KVManager.getDefaultKV().get("USER_ID", "");
        HllLog.iOnline("role: " + role + ",userId: " + userId);
        mPresenter.requestEmergencyModel(userId, role);
        AppMethodBeat.o(1263803897);
    }

    /**
     * apk is dereferenced directly, so callers must pass a non-null package. The screen finishes
     * right after the install is started.
     */
    public final void installAndFinish(DownloadedApk apk) {
        AppMethodBeat.i(4848497);
        apk.install(SettingActivity.this);
        finish();
        AppMethodBeat.o(4848497);
    }

    @Override
    public void updateDownloadProgress(int progress) {
        AppMethodBeat.i(396821888);
        // The size text is the downloaded share of apkSizeMb, with two decimals and "M", then "/"
        // and the total size text. For example, progress 40 with apkSizeMb 25.0 gives "10.00M/"
        // followed by apkSizeText.
        if (updateDialog != null) {
            updateDialog.setProgress(progress);
            updateDialog.setApkSize(String.format(Locale.ENGLISH, "%.2f%s/%s", progress * apkSizeMb / 100, "M", apkSizeText));
        }
        AppMethodBeat.o(396821888);
    }

    @Override
    public void showLoading() {
        AppMethodBeat.i(4552197);
        showLoadingDialog();
        AppMethodBeat.o(4552197);
    }

    @Override
    public void hideLoading() {
        AppMethodBeat.i(4552170);
        hideLoadingDialog();
        AppMethodBeat.o(4552170);
    }

    @Override
    public void showRequestError(String message) {
        AppMethodBeat.i(4624146);
        HllToast.showLongToast(message);
        AppMethodBeat.o(4624146);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onDownloadStart() {
        AppMethodBeat.i(4771250);
        HllToast.showAlertToast(ZenverexUtils.getContext().getString(StringResources.str_upgrade_fail));
        hideLoadingDialog();
        AppMethodBeat.o(4771250);
    }

    /**
     * Reports the download start and resets the existing dialog to 0 with button mode 4 (forced)
     * or 2 (optional). It then asks the presenter to start the download even when no dialog
     * exists.
     */
    @Override
    public void showUpgradeDialog(Dialog dialog, boolean isMust, AppVersionInfo info) {
        AppMethodBeat.i(4473367);
        if (updateDialog != null) {
            reportEvent("download_start");
            updateDialog.setProgress(0);
            updateDialog.changeBtn(isMust ? 4 : 2);
        }
        mPresenter.startGrayUpgradeDownload(isMust, info);
        AppMethodBeat.o(4473367);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public Activity getActivity() {
        // Returns this activity, which the staff-exit branch of onClick passes as the context for
        // building the link.
        return this;
    }

    /**
     * Closes the settings screen when the edit-password screen posts this tag.
     */
    @Subscriber(tag = "finishEditPassword")
    public void changePassWordSuccess(String flag) {
        AppMethodBeat.i(449112721);
        finish();
        AppMethodBeat.o(449112721);
    }

    @Subscriber(tag = "save_ec_success")
    public void saveContactSuccess(String flag) {
    }


    /**
     * Shows the exit-success toast and closes the screen when an event with this tag is posted.
     */
    @Subscriber(tag = "event_finishcurrentactivity")
    public void closeCurrent(String msg) {
        AppMethodBeat.i(4524185);
        HllLog.i("关闭了当前页面：SettingActivity");
        HllToast.showLongToast(getString(StringResources.mine_str_exit_successfully));
        finish();
        AppMethodBeat.o(4524185);
    }

    /**
     * Opens the about page in the web view, with the same url, token and device-id extras as the
     * other web rows.
     */
    public final void openAboutPage() {
        AppMethodBeat.i(325180050);
        Bundle bundle = new Bundle();
        bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, ESharedUtil.getMeta().getH5_list().getAbout_hll()));
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
        ESkipUtil.jumpToWebView(this, bundle);
        AppMethodBeat.o(325180050);
    }

    /**
     * The flag means "a contact exists". When true, the row shows the has-added text in the darker
     * color and the icon. When false, it shows the add text in the lighter color and hides the
     * icon.
     */
    public void setEmergencyContactVisible(boolean visible) {
        AppMethodBeat.i(4799511);
        tv_add_emergency_contact.setText(getString(visible ? StringResources.mine_str_has_add : StringResources.mine_str_add));
        tv_add_emergency_contact.setTextColor(getResources().getColor(visible ? ColorIds.black_90_percent : ColorIds.black_45_percent));
        iv_add_emergency_contact.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(4799511);
    }
}
