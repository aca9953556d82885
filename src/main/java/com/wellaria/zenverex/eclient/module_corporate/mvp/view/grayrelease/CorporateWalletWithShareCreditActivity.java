/*
 * Corporate wallet screen that shows balances and credit-period figures, links to bills, settings
 * and web pages, and shows credit-limit confirmation dialogs. Each onResume checks connectivity,
 * shows a loading dialog and asks the injected presenter for wallet detail, user info, finance
 * status and recharge flow. The view-interface methods loadViewData, handleData, getFinanceStatus
 * and showSettingWarn then set visibility and text, and store values in fields. onClick and
 * doShareCreditClick later read those fields (walletDetail, accountNumber, accountPeriodType,
 * periodStatus, paySortType, phoneNo, email) to build bundles and URLs for navigation. Some views
 * are set by more than one of these methods, so whichever runs last decides their state. For
 * example, loadViewData and getFinanceStatus both set epwalletsheet_1.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease;

import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.common.utils.SensorsDataUtils;
import com.example.core.feature.corporate.di.component.wallet.CorporateWalletWithShareCreditComponent;
import com.example.core.feature.corporate.di.component.wallet.DaggerCorporateWalletWithShareCreditComponent;
import com.example.core.feature.corporate.mvp.contract.wallet.CorporateWalletWithShareCreditView;
import com.example.core.common.util.H5UrlBuilder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.grayrelease.WalletDetailModel;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_corporate.R;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.grayrelease.CorporateWalletWithShareCreditPresenter;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CorporateMoudleBaseActivity;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * Routed by ARouter under the path shown, so other modules can open it by path string. It is both
 * the MVP view for CorporateWalletWithShareCreditPresenter and the single click listener for every
 * tappable view registered in initData.
 */
@Route(path = "/corporate/CorporateWalletWithShareCreditActivity")
public class CorporateWalletWithShareCreditActivity extends CorporateMoudleBaseActivity<CorporateWalletWithShareCreditPresenter> implements CorporateWalletWithShareCreditView, View.OnClickListener {
    @BindView(5829)
    public LinearLayout epwalletsheet_0;
    @BindView(5830)
    public LinearLayout epwalletsheet_1;
    @BindView(5831)
    public Button btn_query_bill;
    @BindView(5892)
    public Button finance_account_info;
    @BindView(6031)
    public LinearLayout image_confirm_credit_fen_explain;
    @BindView(6033)
    public ImageView image_credit_freeze;
    @BindView(6035)
    public LinearLayout image_frozen_explain;
    @BindView(6038)
    public ImageView image_overdue_new;
    @BindView(6119)
    public View iv_share_what;
    @BindView(6195)
    public LinearLayout ll_credit_fen_layout_new;
    @BindView(6230)
    public LinearLayout ll_residue_repayment;
    @BindView(6625)
    public RelativeLayout rl_view_overdue_new;
    @BindView(6938)
    public TextView tv_avl_balance;
    @BindView(6939)
    public TextView tv_avl_credit_fen;
    @BindView(6953)
    public TextView tv_confirm_credit_fen;
    @BindView(6963)
    public TextView tv_credit_fen;
    @BindView(6984)
    public TextView tv_enterprise_name;
    @BindView(6995)
    public TextView tv_frozen;
    @BindView(7023)
    public TextView tv_margin_management;
    @BindView(7044)
    public TextView tv_month_apply_for_label;
    @BindView(7045)
    public TextView tv_month_apply_for_label_0;
    @BindView(7081)
    public TextView tv_present;
    @BindView(7083)
    public TextView tv_principal;
    @BindView(7132)
    public TextView tv_used_credit_fen;
    /**
     * Last non-null wallet detail passed to loadViewData. It stays null until the first detail
     * arrives, and doShareCreditClick and the transaction-record branch of onClick check for that
     * null.
     */
    public WalletDetailModel walletDetail;
    /**
     * Built lazily on the first showShareLoanConfirmPopup call with a non-empty amount, then
     * reused. Its amount text is set only at creation, so later calls show the first amount.
     */
    public FreeStyleDialog shareLoanPopup;
    
    /**
     * Built lazily on the first showLoanConfirmPopup call and reused after that. While it is
     * showing, the share popup is held back. Its dismissal asks the presenter to try the share
     * popup again.
     */
    public FreeStyleDialog loanConfirmPopup;
    
    /**
     * Holds the result of Converter.fen2Yuan on getBalance_warn_fen(), truncated toward zero by
     * the int cast. It is passed unchanged as intent_warnmoney to the warning-settings screen.
     */
    public int balanceWarnFen; 
    public String phoneNo;
    public String email;
    /**
     * Copied from the wallet detail in loadViewData and passed as intent_pay_sort_type. It is null
     * until the first detail arrives.
     */
    public String paySortType;
    /**
     * Copied from getPeriod_status() in loadViewData. onClick uses it to pick the frozen-amount
     * explanation: values 1 and 2 get the loan text, and any other value, including the initial 0,
     * gets the normal text.
     */
    public int periodStatus; 
    /**
     * Passed as intent_is_credit_account to the balance statement screen. loadViewData sets it to
     * 0 when period status is 1, 2 or 3, and to 1 for any other status.
     */
    public int isCreditAccount; 
    @BindView(7205)
    public LinearLayout llayout_confirm_credit_fen_explain;
    @BindView(7206)
    public LinearLayout llayout_frozen_explain;
    @BindView(7207)
    public RelativeLayout rl_pay_sort_type;
    @BindView(7208)
    public Button btn_charge_money;
    @BindView(7209)
    public RelativeLayout rl_credit_account;
    @BindView(7210)
    public RelativeLayout rl_warnMoney;
    /**
     * Resolved once at construction, so the language in effect then is kept for the life of this
     * activity.
     */
    public final String frozenLoanExplainText;
    public final String frozenNormalExplainText;
    public final String confirmCreditExplainText;
    /**
     * Set from user info in handleData and compared with the string "2" in three places. It starts
     * as "" and not null, so before handleData runs the checks are simply false.
     */
    public String accountPeriodType;
    public String accountNumber;
    /**
     * True only when the shared-preference value "role" equals "1". loadViewData requires it
     * before it shows either credit sheet.
     */
    public boolean isAdminRole;

    public CorporateWalletWithShareCreditActivity() {
        // Paired AppMethodBeat.i/o calls wrap method bodies with the same numeric id. Each early
        // return repeats the o call so every i has a matching exit.
        AppMethodBeat.i(373418133, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.<init>");
        this.isCreditAccount = 0;
        // An activity's own resources are not usable inside its constructor, before its base
        // context is attached. So these strings come from the context returned by
        // ZenverexUtils.getContext().
        this.frozenLoanExplainText = ZenverexUtils.getContext().getString(R.string.corporate_str_236);
        this.frozenNormalExplainText = ZenverexUtils.getContext().getString(R.string.corporate_str_237);
        this.confirmCreditExplainText = ZenverexUtils.getContext().getString(R.string.corporate_str_238);
        this.accountPeriodType = "";
        this.accountNumber = "";
        this.isAdminRole = false;
        AppMethodBeat.o(373418133, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.<init> ()V");
    }

    /**
     * Shows a small explanation bubble under the given anchor. extraOffsetDp is an extra left shift in dp; a
     * negative value moves the bubble right. Example: anchor 100 px wide, extraOffsetDp = 4 at density 2 gives
     * an x offset of -108 px and a fixed y offset of 10 px.
     */
    public final void explainPopwind(View view, String explainText, int extraOffsetDp) {
        AppMethodBeat.i(4503208, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.explainPopwind");
        // The two -2 arguments are WRAP_CONTENT for width and height, and true makes the popup
        // focusable so it receives touches.
        final PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.popwind_bill_explain, null, false), -2, -2, true);
        ((TextView) popupWindow.getContentView().findViewById(R.id.tv_explain)).setText(explainText);
        view.getLocationOnScreen(new int[2]);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.getContentView().getMeasuredHeight();
        popupWindow.getContentView().getMeasuredWidth();
        popupWindow.setOutsideTouchable(true);
        // Outside-touch dismissal of a PopupWindow depends on a background drawable on older
        // Android releases, which is why an empty BitmapDrawable is set here.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shifting x by the anchor's negative width puts the bubble's left edge one anchor-width
        // to the left of the anchor. The dp shift moves it further left, and the y offset keeps a
        // 10 px gap below the anchor.
        popupWindow.showAsDropDown(view, (-view.getWidth()) - DisplayUtils.dp2px(this, extraOffsetDp), 10);
        // Catches every touch on the popup. An action of 1 (ACTION_UP) dismisses it and consumes
        // the event, so a single tap anywhere closes the bubble. Other actions return false and
        // pass through normally.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() { 
            @Override 
            public boolean onTouch(View v, MotionEvent motionEvent) {
                AppMethodBeat.i(4839095, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$10.onTouch");
                if (motionEvent.getAction() == 1) {
                    popupWindow.dismiss();
                    AppMethodBeat.o(4839095, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$10.onTouch (Landroid.view.View;Landroid.view.MotionEvent;)Z");
                    return true;
                }
                AppMethodBeat.o(4839095, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$10.onTouch (Landroid.view.View;Landroid.view.MotionEvent;)Z");
                return false;
            }
        });
        AppMethodBeat.o(4503208, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.explainPopwind (Landroid.view.View;Ljava.lang.String;I)V");
    }

    @Override 
    public int initView(@Nullable Bundle bundle) {
        // Returns the layout resource for the base activity to inflate. No views are touched here
        // because binding happens afterwards.
        return R.layout.activity_corporate_wallet_with_share_credit;
    }

    @Override 
    public void initData(@Nullable Bundle bundle) {
        AppMethodBeat.i(4846491, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.initData");
        // Sets the title and wires every clickable view to this activity's onClick. It also reads
        // the role once, so isAdminRole is fixed for the lifetime of this instance.
        setUpTitle(R.string.title_corporate_wallet);
        getActivity();
        // The role is read from shared preferences, not from the server. A change to the stored
        // role only takes effect after the activity is recreated.
        this.isAdminRole = "1".equals(DataHelper.getStringSF(this, "role"));
        this.rl_warnMoney.setOnClickListener(this);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Exposure event for the warning-amount entry. showSettingWarn reports the same event
        // again when it makes that row visible.
        hashMap.put("module_name", "\u8bbe\u7f6e\u9884\u8b66\u91d1\u989d"); 
        SensorsDataUtils.reportSensorsData("ep_set_alarmamount_en_expo", hashMap); 
        this.rl_pay_sort_type.setOnClickListener(this);
        this.rl_credit_account.setOnClickListener(this);
        this.btn_charge_money.setOnClickListener(this);
        this.llayout_confirm_credit_fen_explain.setOnClickListener(this);
        this.btn_query_bill.setOnClickListener(this);
        this.finance_account_info.setOnClickListener(this);
        this.llayout_frozen_explain.setOnClickListener(this);
        this.epwalletsheet_0.setOnClickListener(this);
        this.iv_share_what.setOnClickListener(this);
        this.epwalletsheet_1.setOnClickListener(this);
        AppMethodBeat.o(4846491, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.initData (Landroid.os.Bundle;)V");
    }

    @Override 
    @SensorsDataInstrumented
    public void onClick(View view) {
        AppMethodBeat.i(4771463, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.onClick");
        // Gives the click hook and the analytics auto-tracker at the end of the method the view
        // before and after the branch. Both run for every click, including ids that match no
        // branch.
        ArgusHookContractOwner.hookViewOnClick(view);
        int id = view.getId();
        // Branches are chosen by view id, and at most one runs per click. An id that matches none
        // of them only gets the tracking calls.
        if (id == R.id.wallet_recharge) {
            ESkipUtil.jumpRecharge(this, "APP\u94b1\u5305"); 
        } else if (id == R.id.wallet_arrears_monthly) {
            // One specific device model gets a -20 dp offset instead of 4, which moves the bubble
            // right rather than left on that model.
            explainPopwind(this.image_confirm_credit_fen_explain, this.confirmCreditExplainText, "SM-N9500".equals(Build.MODEL) ? -20 : 4);
        } else if (id == R.id.epwalletsheet_2) {
            // Fills the {$account_number} placeholder of the bill URL from the metadata. A null
            // account number becomes "", so the URL keeps its shape before handleData has run.
            String url = SharedUtils.getMeta(this).getH5_list().getFinance_bill().replace("{$account_number}", this.accountNumber == null ? "" : this.accountNumber); 
            getActivity();
            ESkipUtil.navigation(this, 1, url);
        } else if (id == R.id.finance_account_info) {
            // The account-info page opens only when the account period type is "2" and an account
            // number is known. Otherwise the tap does nothing apart from tracking.
            if (!TextUtils.isEmpty(this.accountPeriodType) && this.accountPeriodType.equals("2")) {
                Meta meta = SharedUtils.getMeta(this);
                if (!TextUtils.isEmpty(this.accountNumber)) {
                    String replace = meta.getH5_list().getFinance_account_info().replace("{$account_number}", this.accountNumber); 
                    getActivity();
                    ESkipUtil.navigation(this, 1, replace);
                }
            }
        } else if (id == R.id.wallet_arrears_recharge) {
            // Period status 1 or 2 selects the loan explanation with offsets -8 or 15 dp. Any
            // other status, including 0 before the first wallet detail, selects the normal
            // explanation with offsets -20 or 4 dp.
            if (this.periodStatus != 1 && this.periodStatus != 2) {
                explainPopwind(this.image_frozen_explain, this.frozenNormalExplainText, "SM-N9500".equals(Build.MODEL) ? -20 : 4);
            } else {
                explainPopwind(this.image_frozen_explain, this.frozenLoanExplainText, "SM-N9500".equals(Build.MODEL) ? -8 : 15);
            }
        } else if (id == R.id.wallet_transaction_record) {
            // Needs the wallet detail for both period statuses, so the tap is ignored until
            // loadViewData has stored a non-null detail.
            if (this.walletDetail != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("intent_is_credit_account", this.isCreditAccount);
                bundle.putInt("intent_share_period_status", this.walletDetail.getShare_period_status());
                bundle.putInt("intent_own_period_status", this.walletDetail.getOwn_period_status());
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If the target is already in the back
                // stack, the activities above it are closed instead of a second copy being
                // stacked.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/corporate/BalanceStatementActivity").addFlags(67108864).with(bundle).navigation(this);
            }
        } else if (id == R.id.wallet_consumption_order) {
            Bundle bundle2 = new Bundle();
            // paySortType may still be null if no wallet detail has loaded, and it is passed as
            // is.
            bundle2.putString("intent_pay_sort_type", this.paySortType);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/corporate/SettingDeductionSortingActivity").addFlags(67108864).with(bundle2).navigation(this);
        } else if (id == R.id.wallet_warning) {
            Bundle bundle3 = new Bundle();
            // Passes the truncated value from loadViewData together with the phone and email
            // stored by the same call. All three are defaults (0, null, null) until a detail
            // arrives.
            bundle3.putInt("intent_warnmoney", this.balanceWarnFen);
            bundle3.putString("intent_phone", this.phoneNo);
            bundle3.putString("intent_email", this.email);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/corporate/SettingWarnActivity").addFlags(67108864).with(bundle3).navigation(this);
        } else if (id == R.id.ll_margin_management) {
            Bundle bundle5 = new Bundle();
            // Web-view pages here all get the same bundle shape. The URL has its base parameters
            // replaced, plus the stored TOKEN (default "") and the device id.
            bundle5.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, SharedUtils.getMeta(this).getH5_list().getPayment_deposit_manage())); 
            bundle5.putString("token", DataHelper.getStringSF(this, "TOKEN", "")); 
            bundle5.putString("deviceid", Utils.getDeviceId(this)); 
            ESkipUtil.jumpToWebView(this, bundle5);
        } else if (id == R.id.epwalletsheet_1) {
            Bundle bundle6 = new Bundle();
            bundle6.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, SharedUtils.getMeta(this).getH5_list().getAccount_period())); 
            bundle6.putString("token", DataHelper.getStringSF(this, "TOKEN", "")); 
            bundle6.putString("deviceid", Utils.getDeviceId(this)); 
            ESkipUtil.jumpToWebView(this, bundle6);
            // Tracking runs after the jump has been started, so the event is reported even though
            // the user has already left the screen.
            HashMap<String, Object> hashMap3 = new HashMap<>();
            hashMap3.put("button_name", "\u81ea\u6709\u8d26\u671f\u989d\u5ea6"); 
            SensorsDataUtils.reportSensorsData("ep_maypage_epwallet_click", hashMap3); 
        } else if (id == R.id.iv_share_what) {
            // Dialog that closes itself on any button click and cannot be cancelled by back or by
            // touching outside. The presenter is told only through the button.
            FreeStyleDialog dialog = new FreeStyleDialog(this, R.layout.dialog_share_what).setDismissWhenOnClick(true);
            dialog.setText(R.id.btn, R.string.corporate_str_dialog_btn_text_share_credit_i_know); 
            dialog.setDialogSingleItemListener(R.id.btn, new DialogSingleItemListener() { 
                @Override 
                public void onClick() {
                    AppMethodBeat.i(1045668717, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$6.onClick");
                    mPresenter.onShareWhatConfirmed();
                    AppMethodBeat.o(1045668717, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$6.onClick ()V");
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (id == R.id.epwalletsheet_0) {
            // Delegates to doShareCreditClick, which also reports its own click event.
            doShareCreditClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4771463, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.onClick (Landroid.view.View;)V");
    }

    public final void doShareCreditClick() {
        AppMethodBeat.i(1387592791, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.doShareCreditClick");
        WalletDetailModel walletDetailModel = this.walletDetail;
        // Guards three cases in order: no wallet detail yet, enterprise not verified, and user
        // info not ready. Only when all three pass does it open the shared-period page.
        if (walletDetailModel == null) {
            HllLog.eOnline("spa>", "\u7b49\u5f85\u83b7\u53d6\u8d26\u6237\u76f8\u5173\u4fe1\u606f1"); 
            HllToast.showShortToast(this, "\u7b49\u5f85\u83b7\u53d6\u8d26\u6237\u76f8\u5173\u4fe1\u606f"); 
        } else {
            int epVerifyStatus = walletDetailModel.getEpVerifyStatus();
            // Verify status 1, 2 or 4 leads to the certification dialog. Any other value goes on
            // to the user-info check.
            if (epVerifyStatus == 1 || epVerifyStatus == 2 || epVerifyStatus == 4) {
                // Enterprise not verified yet: offer to open the certification page
                String content = getResources().getString(R.string.corporate_str_ep_not_confirmed);
                String cancelText = getResources().getString(R.string.corporate_str_cancel);
                String okText = getResources().getString(R.string.corporate_str_go_certification);
                final TwoButtonDialog confirmDialog = new TwoButtonDialog(this, content, okText, cancelText);
                confirmDialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() { 
                    @Override 
                    public void cancel() {
                        AppMethodBeat.i(4556273, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$7.cancel");
                        // Cancel only closes the dialog. No flag is stored, so the next tap asks
                        // again.
                        confirmDialog.dismiss();
                        AppMethodBeat.o(4556273, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$7.cancel ()V");
                    }

                    @Override 
                    public void ok() {
                        AppMethodBeat.i(865352492, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$7.ok");
                        confirmDialog.dismiss();
                        Bundle bundle = new Bundle();
                        CorporateWalletWithShareCreditActivity corporateWalletWithShareCreditActivity = CorporateWalletWithShareCreditActivity.this;
                        // The certification page URL is read from metadata when ok is pressed, not
                        // when the dialog is built.
                        bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(corporateWalletWithShareCreditActivity, SharedUtils.getMeta(corporateWalletWithShareCreditActivity).getH5_list().getVerify_detail())); 
                        bundle.putString("token", DataHelper.getStringSF(CorporateWalletWithShareCreditActivity.this, "TOKEN", "")); 
                        bundle.putString("deviceid", Utils.getDeviceId(CorporateWalletWithShareCreditActivity.this)); 
                        ESkipUtil.jumpToWebView(CorporateWalletWithShareCreditActivity.this, bundle);
                        AppMethodBeat.o(865352492, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$7.ok ()V");
                    }
                });
                confirmDialog.show();
            } else if (this.mPresenter.ready2Go("?_m=user&_a=info")) { 
                Bundle bundle = new Bundle();
                UserInfoMdel userInfoMdel = (UserInfoMdel) this.mPresenter.getCache("?_m=user&_a=info"); 
                String share_account_period = SharedUtils.getMeta(this).getH5_list().getShare_account_period();
                if (!TextUtils.isEmpty(share_account_period)) {
                    // The URL gets the user's name, license number and loan access token from the
                    // cached user info, added by H5UrlBuilder.
                    bundle.putString("url", H5UrlBuilder.buildUrlWithUserInfo(this, share_account_period, userInfoMdel.getName(), userInfoMdel.getLicense_no(), userInfoMdel.getLoan_access_token()));
                    bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", "")); 
                    bundle.putString("deviceid", Utils.getDeviceId(this)); 
                    ESkipUtil.jumpToWebView(this, bundle);
                } else {
                    // An empty shared-period URL in the metadata gives a log entry and a toast,
                    // with no navigation.
                    HllLog.eOnline("spa>", "meta\u53ef\u80fd\u672a\u914d\u7f6e\u5171\u4eab\u8d26\u671furl"); 
                    HllToast.showShortToast(this, "\u83b7\u53d6\u5171\u4eab\u8d26\u671f\u5730\u5740\u5931\u8d25"); 
                }
            } else {
                HllLog.eOnline("spa>", "\u7b49\u5f85\u83b7\u53d6\u8d26\u6237\u76f8\u5173\u4fe1\u606f2"); 
                HllToast.showShortToast(this, "\u7b49\u5f85\u83b7\u53d6\u8d26\u6237\u76f8\u5173\u4fe1\u606f"); 
            }
        }
        // The click event is reported on every path through this method, including the waiting and
        // unverified cases.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("button_name", "\u5171\u4eab\u8d26\u671f\u989d\u5ea6"); 
        SensorsDataUtils.reportSensorsData("ep_maypage_epwallet_click", hashMap); 
        AppMethodBeat.o(1387592791, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.doShareCreditClick ()V");
    }
    
    @Override 
    public void handleData(UserInfoMdel userInfoMdel) {
        AppMethodBeat.i(4471853, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.handleData");
        // The account number is stored in the field and also put into MDCacheManager under
        // "account_number", so other screens can read it from that cache.
        this.accountNumber = userInfoMdel.getAccount_number();
        MDCacheManager.INSTANCE.put("account_number", this.accountNumber);
        this.accountPeriodType = userInfoMdel.getAccount_period_type();
        // This only ever makes finance_account_info visible. loadViewData repeats the same check,
        // so the button shows whichever of the two runs second.
        if (!TextUtils.isEmpty(this.accountPeriodType) && this.accountPeriodType.equals("2")) {
            this.finance_account_info.setVisibility(0);
        }
        if (userInfoMdel != null) {
            // Type "2" hides the monthly-credit explanation row, and any other type, including
            // null, shows it.
            if ("2".equals(userInfoMdel.getAccount_period_type())) {
                this.llayout_confirm_credit_fen_explain.setVisibility(8);
            } else {
                this.llayout_confirm_credit_fen_explain.setVisibility(0);
            }
        }
        AppMethodBeat.o(4471853, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.handleData (Lcom.wellaria.zenverex.common.entity.UserInfoMdel;)V");
    }

    @Override 
    public void onNavigationBtnClicked() {
        AppMethodBeat.i(815863785, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.onNavigationBtnClicked");
        // Runs the base back handling first, then tags the toolbar with the view id
        // "wallet_return" and reports it as a click through the analytics SDK.
        super.onNavigationBtnClicked();
        SensorsDataAPI.sharedInstance().setViewID(this.toolbar, "wallet_return"); 
        SensorsDataAPI.sharedInstance().trackViewAppClick(this.toolbar);
        AppMethodBeat.o(815863785, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.onNavigationBtnClicked ()V");
    }

    @Override 
    public void onResume() {
        AppMethodBeat.i(4556343, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.onResume");
        super.onResume();
        // With no connection the screen shows a toast and skips both the requests and the
        // page-exposure event. It keeps whatever data it last displayed.
        if (!NetworkInfoManager.getInstance().isConnected(this)) {
            HllToast.showShortToast(this, getString(R.string.network_error));
            AppMethodBeat.o(4556343, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.onResume ()V");
            return;
        }
        // The loading dialog opened here is closed by hideLoading. The four requests are issued
        // together, so their results may come back in any order.
        showLoadingDialog();
        this.mPresenter.getWalletDetail();
        this.mPresenter.getUserInfo();
        this.mPresenter.getFinanceStatus();
        this.mPresenter.getWalletRechargeFlow();

        // The page exposure is reported on every connected resume, not only the first time the
        // page opens.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "\u4f01\u4e1a\u94b1\u5305"); 
        SensorsDataUtils.reportSensorsData("ep_maypage_epwallet_expo", hashMap); 
        AppMethodBeat.o(4556343, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.onResume ()V");
    }

    @Override 
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AppMethodBeat.i(4574782, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.setupActivityComponent");
        // Dagger builds the component from the app component and this view, then injects this
        // activity. mPresenter is set here, so this must run before any presenter call.
        CorporateWalletWithShareCreditComponent.Builder builder = DaggerCorporateWalletWithShareCreditComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
        AppMethodBeat.o(4574782, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.setupActivityComponent (Lcom.wellaria.zenverex.lib_common.di.AppComponent;)V");
    }

    @Override 
    public void showMessage(@NonNull String message) {
    }

    @Override 
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override 
    public void killMyself() {
    }

    @Override 
    public void showLoading() {
    }

    @Override 
    public void hideLoading() {
        AppMethodBeat.i(4569816, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.hideLoading");
        // Closes the dialog opened in onResume.
        hideLoadingDialog();
        AppMethodBeat.o(4569816, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.hideLoading ()V");
    }

    @Override 
    public void showRequestError(String message) {
        AppMethodBeat.i(1661004, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.showRequestError");
        // Shows the message exactly as received, as a short toast.
        HllToast.showShortToast(this, message);
        AppMethodBeat.o(1661004, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.showRequestError (Ljava.lang.String;)V");
    }

    @Override 
    public void loadViewData(WalletDetailModel walletDetailModel) {
        AppMethodBeat.i(1195963771, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.loadViewData");
        // A null detail leaves the screen and every stored field unchanged.
        if (walletDetailModel != null) {
            this.walletDetail = walletDetailModel;
            // The overdue image is reset to GONE (8) on every load. It only becomes visible again
            // further down when period status and own-period status are both 3 and time status is
            // 3.
            this.image_overdue_new.setVisibility(8);
            int period_status = walletDetailModel.getPeriod_status();
            this.periodStatus = period_status;
            // Status 1 or 2 shows the credit layout and hides the overdue view. Status 3 shows
            // both. Any other value, for example 0, hides the credit layout and leaves the overdue
            // view as it was.
            if (period_status < 1 || period_status > 2) {
                if (period_status == 3) {
                    this.ll_credit_fen_layout_new.setVisibility(0);
                    this.rl_view_overdue_new.setVisibility(0);
                } else {
                    this.ll_credit_fen_layout_new.setVisibility(8);
                }
            } else {
                this.ll_credit_fen_layout_new.setVisibility(0);
                this.rl_view_overdue_new.setVisibility(8);
            }
            // The shared sheet shows only for share status 1 and the stored role "1". Its label
            // text and color change only when the share info has non-empty display text, and
            // otherwise the previous label stays.
            if (walletDetailModel.getShare_period_status() != 1 || !this.isAdminRole) {
                this.epwalletsheet_0.setVisibility(8);
            } else {
                this.epwalletsheet_0.setVisibility(0);
                WalletDetailModel.ShareAccountInfo shareAccountInfo = walletDetailModel.getShareAccountInfo();
                if (shareAccountInfo != null) {
                    String applyStatusDis = shareAccountInfo.getApplyStatusDis();
                    if (!TextUtils.isEmpty(applyStatusDis)) {
                        this.tv_month_apply_for_label_0.setTextColor(shareAccountInfo.getStateColor(this));
                        this.tv_month_apply_for_label_0.setText(applyStatusDis);
                    }
                }
            }
            // The own sheet needs own-period status 0 and the stored role. getFinanceStatus also
            // sets this sheet's visibility by its own rule, and the later call wins.
            if (walletDetailModel.getOwn_period_status() != 0 || !this.isAdminRole) {
                this.epwalletsheet_1.setVisibility(8);
            } else {
                this.epwalletsheet_1.setVisibility(0);
                WalletDetailModel.SelfAccountInfo selfAccountInfo = walletDetailModel.getSelfAccountInfo();
                if (selfAccountInfo != null) {
                    String applyStatusDis2 = selfAccountInfo.getApplyStatusDis();
                    if (!TextUtils.isEmpty(applyStatusDis2)) {
                        this.tv_month_apply_for_label.setTextColor(selfAccountInfo.getStateColor(this));
                        this.tv_month_apply_for_label.setText(applyStatusDis2);
                    }
                }
            }
            // The loan popup is requested before the share popup. The share popup will not open
            // while the loan popup is showing, and closing the loan popup asks for the share popup
            // again.
            this.mPresenter.showAccountConfirmIfNeed();
            this.mPresenter.showShareAccountConfirmIfNeed();
            this.tv_avl_balance.setText(Converter.priceFormat(Converter.fen2Yuan((double) walletDetailModel.getAvl_balance_fen())));
            this.tv_principal.setText(Converter.priceFormat(Converter.fen2Yuan((double) walletDetailModel.getPrincipal_fen())));
            this.tv_present.setText(Converter.priceFormat(Converter.fen2Yuan((double) walletDetailModel.getPresent_fen())));
            // Pending payment and frozen amounts are added together in fen before conversion. A
            // positive result gets a leading "-", so 0 or a negative sum is shown without it.
            double fenToYuan = Converter.fen2Yuan((double) walletDetailModel.getWait_pay_price_fen() + walletDetailModel.getFrozen_fen());
            if (fenToYuan > 0.0d) {
                this.tv_frozen.setText("-" + Converter.priceFormat(fenToYuan));
            } else {
                this.tv_frozen.setText(Converter.priceFormat(fenToYuan));
            }
            if (StringUtils.isEmpty(walletDetailModel.getName())) {
                this.tv_enterprise_name.setVisibility(8);
            } else {
                this.tv_enterprise_name.setVisibility(0);
                this.tv_enterprise_name.setText(walletDetailModel.getName());
            }
            // Period statuses 1, 2 and 3 mark a period account (0), and any other status marks a
            // credit account (1).
            if (walletDetailModel.getPeriod_status() == 1 || walletDetailModel.getPeriod_status() == 2 || walletDetailModel.getPeriod_status() == 3) {
                this.isCreditAccount = 0;
            } else {
                this.isCreditAccount = 1;
            }
            // Both statuses must be 3. Time status 3 then shows the overdue image, and any other
            // time status shows the freeze image.
            if (walletDetailModel.getPeriod_status() == 3 && walletDetailModel.getOwn_period_status() == 3) {
                if (walletDetailModel.getTime_status() != 3) {
                    this.image_credit_freeze.setVisibility(0);
                }
                if (walletDetailModel.getTime_status() == 3) {
                    this.image_overdue_new.setVisibility(0);
                }
            }
            // Reads the visibility set earlier in this call, so these figures are filled only when
            // period status is 1, 2 or 3. Type 2 uses the loan amounts, type 1 uses the credit
            // amounts, and any other type leaves the three texts unchanged.
            if (this.ll_credit_fen_layout_new.getVisibility() == 0) {
                int account_period_type = walletDetailModel.getAccount_period_type();
                if (account_period_type == 2) {
                    this.tv_avl_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan((double) walletDetailModel.getLoan_current_amount_fen())));
                } else if (account_period_type == 1) {
                    this.tv_avl_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan((double) walletDetailModel.getAvl_credit_fen())));
                }
                if (account_period_type == 2) {
                    this.tv_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan((double) walletDetailModel.getLoan_total_amount_fen())));
                } else if (account_period_type == 1) {
                    this.tv_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan((double) walletDetailModel.getCredit_fen())));
                }
                if (account_period_type == 2) {
                    this.tv_used_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan((double) walletDetailModel.getLoan_remaining_amount_fen())));
                } else if (account_period_type == 1) {
                    this.tv_used_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan((double) walletDetailModel.getRemain_payback_fen())));
                }
            }
            // Same sign rule as the frozen total above. Only a positive monthly pending amount
            // gets a leading "-".
            double fenToYuan2 = Converter.fen2Yuan((double) walletDetailModel.getWait_pay_price_fen_month_period());
            if (fenToYuan2 > 0.0d) {
                this.tv_confirm_credit_fen.setText("-" + Converter.priceFormat(fenToYuan2));
            } else {
                this.tv_confirm_credit_fen.setText(Converter.priceFormat(fenToYuan2));
            }
            // Uses accountPeriodType from handleData. If user info has not arrived yet, this check
            // sees "" and handleData makes the button visible itself later.
            if (!TextUtils.isEmpty(this.accountPeriodType) && this.accountPeriodType.equals("2")) {
                this.finance_account_info.setVisibility(0);
            }
            // The formatted deposit amount goes into the string resource as a format argument, and
            // the result is parsed as HTML so the resource can contain markup.
            this.tv_margin_management.setText(Html.fromHtml(getString(R.string.corporate_str_margin_amount, new Object[]{Converter.priceFormat(Converter.fen2Yuan((double) walletDetailModel.getDeposit_amount_fen()))})));
            this.balanceWarnFen = (int) Converter.fen2Yuan((double) walletDetailModel.getBalance_warn_fen());
            this.phoneNo = walletDetailModel.getPhone_no();
            this.email = walletDetailModel.getEmail();
            // These fields are read by onClick when it builds the warning-settings and
            // deduction-order bundles.
            this.paySortType = walletDetailModel.getPay_sort_type();
            String loan_apply_status = walletDetailModel.getLoan_apply_status();
            // Runs after the own-sheet label coloring above, so the loan apply status always
            // decides that label's final color. Values "1" to "5" pick their own color, and any
            // other value, including null, uses the color for "1".
            if ("1".equals(loan_apply_status)) { 
                this.tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_1));
            } else if ("2".equals(loan_apply_status)) { 
                this.tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_2));
            } else if ("3".equals(loan_apply_status)) { 
                this.tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_3));
            } else if ("4".equals(loan_apply_status)) { 
                this.tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_4));
            } else if ("5".equals(loan_apply_status)) { 
                this.tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_5));
            } else {
                this.tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_1));
            }
        }
        AppMethodBeat.o(1195963771, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.loadViewData (Lcom.wellaria.zenverex.common.entity.grayrelease.WalletDetailModel;)V");
    }

    @Override 
    public Activity getActivity() {
        // Returns this activity itself. The bare getActivity() calls elsewhere in this class
        // discard the result.
        return this;
    }

    @Override 
    public void getFinanceStatus(boolean isOpen) {
        AppMethodBeat.i(2030343074, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.getFinanceStatus");
        getActivity();
        String role = DataHelper.getStringSF(this, "role");
        HllLog.iOnline("\u7528\u6237\u89d2\u8272   role---->" + role);
        HllLog.iOnline("\u662f\u5426\u7533\u8bf7\u8fc7\u6708\u7ed3\u8d26\u5355   isOpen---->" + isOpen);
        // The own sheet shows only when the stored role is "1" and isOpen is false. This overrides
        // or is overridden by loadViewData, depending on which runs later.
        if ("1".equals(role) && !isOpen) {
            this.epwalletsheet_1.setVisibility(0);
        } else {
            this.epwalletsheet_1.setVisibility(8);
        }
        AppMethodBeat.o(2030343074, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.getFinanceStatus (Z)V");
    }

    @Override 
    public void showLoanConfirmPopup(String amountFen) {
        AppMethodBeat.i(4843713, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.showLoanConfirmPopup");
        // The dialog is built once and kept in the field. amountFen is parsed only on that first
        // build, so later calls reuse the stored amount and only show the dialog again.
        if (this.loanConfirmPopup == null) {
            FreeStyleDialog dialog = new FreeStyleDialog(this, R.layout.dialog_icon_note_money).setDismissWhenOnClick(true);
            this.loanConfirmPopup = dialog;
            dialog.setImageResource(R.id.iv_icon, R.drawable.ic_succeed);
            this.loanConfirmPopup.setText(R.id.tv_note_bold, R.string.corporate_str_loan_total_amount_fen_allowed_own_new);
            this.loanConfirmPopup.setText(R.id.tv_note_light, R.string.corporate_str_ur_total_amount_fen_will_be);
            this.loanConfirmPopup.setupView(R.id.tv_money_amount, new Consumer<TextView>() {
                @Override
                public void accept(TextView textView) throws Exception {
                }
            });
            // The amount arrives as a fen string, is parsed to a double, converted and formatted.
            // A non-numeric string makes Double.parseDouble throw NumberFormatException.
            this.loanConfirmPopup.setText(R.id.tv_money_amount, Converter.priceFormat(Converter.fen2Yuan(Double.parseDouble(amountFen))));
            this.loanConfirmPopup.setText(R.id.tv_money_unit, R.string.corporate_str_money_unit);
            this.loanConfirmPopup.setText(R.id.btn, R.string.corporate_str_btn_ok);
            this.loanConfirmPopup.setDialogSingleItemListener(R.id.btn, new DialogSingleItemListener() {
                @Override
                public void onClick() {
                    AppMethodBeat.i(1405053926, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$2.onClick");
                    mPresenter.confirmPopup();
                    AppMethodBeat.o(1405053926, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$2.onClick ()V");
                }
            });
            // When this dialog closes, the presenter gets another chance to show the shared-period
            // popup that was held back while this one was open.
            this.loanConfirmPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    AppMethodBeat.i(4764917, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$1.onDismiss");
                    mPresenter.showShareAccountConfirmIfNeed();
                    AppMethodBeat.o(4764917, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$1.onDismiss (Landroid.content.DialogInterface;)V");
                }
            });
            this.loanConfirmPopup.setCancelable(false);
            this.loanConfirmPopup.setCanceledOnTouchOutside(false);
        }
        if (!this.loanConfirmPopup.isShowing()) {
            this.loanConfirmPopup.show();
        }
        AppMethodBeat.o(4843713, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.showLoanConfirmPopup (Ljava.lang.String;)V");
    }
    
    @Override 
    public void showShareLoanConfirmPopup(String amountFen) {
        AppMethodBeat.i(4483784, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.showShareLoanConfirmPopup");
        // An empty amount skips creation. If no dialog was built earlier, the call then shows
        // nothing.
        if (this.shareLoanPopup == null && !TextUtils.isEmpty(amountFen)) {
            FreeStyleDialog dialog = new FreeStyleDialog(this, R.layout.dialog_icon_note_money).setDismissWhenOnClick(true);
            this.shareLoanPopup = dialog;
            dialog.setImageResource(R.id.iv_icon, R.drawable.ic_succeed);
            this.shareLoanPopup.setText(R.id.tv_note_bold, R.string.corporate_str_loan_total_amount_fen_allowed_share_new);
            this.shareLoanPopup.setText(R.id.tv_note_light, R.string.corporate_str_ur_total_amount_fen_will_be);
            this.shareLoanPopup.setupView(R.id.tv_money_amount, new Consumer<TextView>() {
                @Override
                public void accept(TextView textView) throws Exception {
                }
            });
            this.shareLoanPopup.setText(R.id.tv_money_amount, Converter.priceFormat(Converter.fen2Yuan(Double.parseDouble(amountFen))));
            this.shareLoanPopup.setText(R.id.tv_money_unit, R.string.corporate_str_money_unit);
            this.shareLoanPopup.setText(R.id.btn, R.string.corporate_str_btn_ok);
            this.shareLoanPopup.setDialogSingleItemListener(R.id.btn, new DialogSingleItemListener() {
                @Override
                public void onClick() {
                    AppMethodBeat.i(1632474731, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$4.onClick");
                    mPresenter.confirmSharePopup();
                    AppMethodBeat.o(1632474731, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity$4.onClick ()V");
                }
            });
            this.shareLoanPopup.setCancelable(false);
            this.shareLoanPopup.setCanceledOnTouchOutside(false);
        }
        // Shows the share popup only when it exists, is not already showing and the loan popup is
        // not showing. The loan popup's dismiss listener requests it again later.
        if (this.shareLoanPopup != null && !this.shareLoanPopup.isShowing()) {
            FreeStyleDialog commonDialog = this.loanConfirmPopup;
            if (commonDialog == null || !commonDialog.isShowing()) {
                this.shareLoanPopup.show();
            }
        }
        AppMethodBeat.o(4483784, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.showShareLoanConfirmPopup (Ljava.lang.String;)V");
    }

    @Override 
    public void showSettingWarn(boolean isShow) {
        AppMethodBeat.i(635508809, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.showSettingWarn");
        getActivity();
        String role = DataHelper.getStringSF(this, "role");
        HllLog.iOnline("\u7528\u6237\u89d2\u8272   role---->" + role);
        HllLog.iOnline("\u662f\u5426\u6709\u5145\u503c\u8bb0\u5f55   isShow---->" + isShow);
        // The warning row shows only for the stored role "1" when isShow is true, and each time it
        // is shown the exposure event is reported again.
        if ("1".equals(role) && isShow) {
            this.rl_warnMoney.setVisibility(0);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("module_name", "\u8bbe\u7f6e\u9884\u8b66\u91d1\u989d"); 
            SensorsDataUtils.reportSensorsData("ep_set_alarmamount_en_expo", hashMap); 
        } else {
            this.rl_warnMoney.setVisibility(8);
        }
        AppMethodBeat.o(635508809, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity.showSettingWarn (Z)V");
    }
}
