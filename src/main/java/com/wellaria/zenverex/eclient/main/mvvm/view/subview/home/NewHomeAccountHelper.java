/*
 * Drives the home-page account card. It inflates a root layout plus three standalone child views
 * (credit-period block, wallet block, divider), wires their clicks to web pages, native screens
 * and analytics events, and redraws them from data the view model hands in. initView inflates
 * mRootView, and initHelperView then looks up views in it and in the three child layouts.
 * bindWalletDetail stores the wallet, sets the balance and credit flags, and then either shows the
 * wallet alone or asks the view model for finance status. bindFinanceAccount, bindFinanceStatus
 * and bindHomeNotices read those shared fields, so what they draw depends on which bind ran last.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import app.util2.DateUtil;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellaria.zenverex.common.entity.FinanceAccountStatusModel;
import com.wellaria.zenverex.common.entity.FinanceStatusModel;
import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.WalletDetailNewModel;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.ColorResourceIds;

//新版首页-账户（整合账期：含本人账期、团队账期）

public class NewHomeAccountHelper extends ViewHelper {

    /**
     * Source of the login state and role string that every role branch reads; it is also asked
     * here to load finance status and finance progress.
     */
    public NewHomeFragmentViewModel viewModel;

    /**
     * Block used for the logged-out apply state and for role "100"; the two other role layouts are
     * hidden whenever it is shown.
     */
    public LinearLayout unloginPersonLayout;

    /**
     * Switches between the apply text (logged out) and the wait-drawed-ticket text (role "100").
     */
    public TextView applyTicketText;

    /**
     * Always toggled opposite to unloginTipsText by the two states that show the logged-out block.
     */
    public TextView unloginMonthText;

    public TextView unloginTipsText;

    /**
     * Receives the same comma-formatted yuan amount as ticketAccountText2 from setWalletAmount.
     */
    public TextView ticketAccountText;

    public TextView ticketAccountText2;

    /**
     * Clicking it opens the account-period web page through jumpToMonthAccount.
     */
    public TextView personFinanceText;

    /**
     * Invoice notice banner; bindHomeNotices fills its text and visibility, and a click follows
     * invoiceUrl or falls back to the invoice application page.
     */
    public TextView ticketWarnText;

    /**
     * Placeholder shown when there is no invoice notice; it is always hidden for users whose
     * "user_is_matchmaking" flag is 1.
     */
    public TextView ticketBlueTipsNoneText;

    /**
     * Its label depends on the isSelf argument of showManagerState, which is true for role "2" and
     * false for role "3".
     */
    public TextView managerWalletLeftText;



    /**
     * Shown only in the role "1" state.
     */
    public LinearLayout superManagerLayout;

    public LinearLayout managerStaffLayout;

    /**
     * Both ticket layouts open the same invoice application page.
     */
    public ConstraintLayout ticketLayout1;

    public RelativeLayout ticketLayout2;

    public TextView homeAccountText;

    /**
     * Shows an unpaid or paid amount for roles "2" and "3", or the unlimited text when no quota is
     * set.
     */
    public TextView quotaText;

    /**
     * Last non-null wallet detail passed to bindWalletDetail, null until then; bindFinanceAccount,
     * updateYellowTips and the analytics reports all read it.
     */
    public WalletDetailNewModel walletDetail;

    /**
     * Last value passed to bindFinanceStatus, possibly null; getAccountPeriodUrl chooses its link
     * from it at click time.
     */
    public FinanceStatusModel financeStatus;

    // 父容器
    public LinearLayout containerLayout;
    // 账期的View
    public View financeView;
    // 钱包的View
    public View walletView;
    // 钱包和账期分开的线
    public View lineView;
    // 钱包余额
    public TextView walletBalanceText;
    // 钱包预警
    public TextView balanceWarnText;

    // 帧账期折叠-开始
    // 月
    public TextView superMonthLeftText;
    // 立即开通
    public TextView openNowText;
    // 额度
    public TextView financeBalanceText;
    // 上方蓝色标记
    public TextView blueTipsText;
    // 当前账期蓝色文案标记
    public TextView blueTipsNoneText;
    // 下方黄色标记
    public TextView yellowTipsText;
    // 可用账期
    public TextView usableAccountText;
    // 帧账期折叠-结束

    // 是否有有余额
    public boolean hasAvailableBalance;
    // 余额不足
    public boolean balanceWarning;
    // 已开通账期
    public boolean creditOpened;

    /**
     * True while a wallet notice from bindHomeNotices is shown; bindWalletDetail then leaves
     * balanceWarnText alone so the balance warning does not replace the notice.
     */
    public boolean hasWalletNotice;
    // 发票提醒
    public String invoiceUrl;
    /**
     * Read by the invoice banner click: 200 means invoiceUrl holds an integer window type, 300
     * gives window type 1, and any other value gives 0.
     */
    public int invoiceUrlType;
    // 钱包提醒
    public String walletUrl;
    /**
     * Same meaning as invoiceUrlType, applied to walletUrl by the balance warning click.
     */
    public int walletUrlType;
    // 消息ID发票
    public String invoiceNoticeId = "";
    // 消息ID钱包
    public String walletNoticeId = "";

    /**
     * Set by saveAccountNumber and mirrored into the key-value store under "account_number".
     */
    public String accountNumber = "";

    /**
     * Only stores the view model; no views exist until initView and initHelperView have run.
     */
    public NewHomeAccountHelper(Context context, NewHomeFragmentViewModel viewModel){
        super(context);
        this.viewModel = viewModel;
    }

    /**
     * Looks up views in mRootView, so initView must already have inflated it. The three child
     * layouts are only inflated here; reorderAccountViews, or the matchmaking branch of
     * bindWalletDetail, attaches them to containerLayout.
     */
    @Override
    public void initHelperView() {
        unloginPersonLayout = mRootView.findViewById(ViewIds.unlogin_person_ll);
        applyTicketText = mRootView.findViewById(ViewIds.apply_ticket_tv);
        unloginMonthText = mRootView.findViewById(ViewIds.unlogin_person_month_tv);
        unloginTipsText = mRootView.findViewById(ViewIds.unlogin_tips);
        ticketAccountText = mRootView.findViewById(ViewIds.person_ticket_account_tv);
        ticketAccountText2 = mRootView.findViewById(ViewIds.person_ticket_account_tv2);
        personFinanceText = mRootView.findViewById(ViewIds.person_finance_tv);
        balanceWarnText = mRootView.findViewById(ViewIds.balance_warn);

        superManagerLayout = mRootView.findViewById(ViewIds.super_manager_ll);
        managerStaffLayout = mRootView.findViewById(ViewIds.manager_staff_ll);

        ticketLayout1 = mRootView.findViewById(ViewIds.ticket_ll1);
        ticketLayout2 = mRootView.findViewById(ViewIds.ticket_ll2);
        ticketWarnText = mRootView.findViewById(ViewIds.ticket_warn);
        ticketBlueTipsNoneText = mRootView.findViewById(ViewIds.blue_tips_none_for_ticket);

        managerWalletLeftText = mRootView.findViewById(ViewIds.manager_wallet_left);

        homeAccountText = mRootView.findViewById(ViewIds.home_account_tv);
        quotaText = mRootView.findViewById(ViewIds.account_xiane);

        // 初始化子控件
        containerLayout = mRootView.findViewById(ViewIds.container_ll);
        // 加载账期、钱包和分隔线的view
        financeView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_account_finance, null);
        // Inflated with a null parent, so the root layout_ attributes of these layouts are ignored
        // and the container's default parameters apply when they are added.
        walletView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_account_wallet, null);
        lineView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_account_line, null);
        walletBalanceText = walletView.findViewById(ViewIds.wallet_balance);
        // This lookup replaces the root-layout one above, so the wallet block's balance_warn view
        // is the one that the bind methods and the click handler below work on.
        balanceWarnText = walletView.findViewById(ViewIds.balance_warn);
        // 账期
        superMonthLeftText = financeView.findViewById(ViewIds.super_month_left);
        openNowText = financeView.findViewById(ViewIds.finance_kt);
        financeBalanceText = financeView.findViewById(ViewIds.finance_balance);
        blueTipsText = financeView.findViewById(ViewIds.blue_tips);
        blueTipsNoneText = financeView.findViewById(ViewIds.blue_tips_none);
        yellowTipsText = financeView.findViewById(ViewIds.yellow_tips);
        usableAccountText = financeView.findViewById(ViewIds.useable_account);

        //绿色风格
        boolean isGreenStyle = KVManager.getDefaultKV().get("is_app_economic_version", false);
        // The flag defaults to false, which keeps the layout's own colors; when it is true, the
        // month icon and the blue tip use the economic main color.
        if (isGreenStyle) {
            superMonthLeftText.setCompoundDrawableTintList(AppCompatResources.getColorStateList(mContext, ColorResourceIds.color_economic_main));
            blueTipsText.setCompoundDrawableTintList(AppCompatResources.getColorStateList(mContext, ColorResourceIds.color_economic_main));
            blueTipsText.setTextColor(mContext.getColor(ColorResourceIds.color_economic_main));
        }

        // 以下子控件初始化点击事件
        openNowText.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                // Reported before navigating, so the event records the balance and credit flags as
                // they stand at click time.
                reportFinanceEntryClick("立即开通");
                Bundle bundle = new Bundle();
                // Resolved at click time, so the link follows the most recent financeStatus.
                String accountPeriodUrl = getAccountPeriodUrl();
                bundle.putString("url", accountPeriodUrl);
                bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                ESkipUtil.jumpToWebView(mContext, bundle);
            }
        });
        personFinanceText.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                jumpToMonthAccount();
            }
        });

        walletView.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                jumpToRecharge();
            }
        });
        // Reads creditOpened as set by the latest role "1" bindWalletDetail; it stays false until
        // then.
        financeView.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                // 已开通账期的时候跳转账期中心
                if (creditOpened) {
                    // Opens the raw finance_account_period link with window type 1, without the
                    // base-parameter replacement that getAccountPeriodUrl applies.
                    ESkipUtil.navigation(mContext, 1, ESharedUtil.getMeta().getH5_list().getFinance_account_period());
                } else {
                    jumpToMonthAccount();
                }
            }
        });

        managerStaffLayout.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
            }
        });

        ticketLayout1.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                jumpToInvoiceApply();
            }
        });

        ticketLayout2.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                jumpToInvoiceApply();
            }
        });

        // Reports first, then follows walletUrl; an empty URL falls back to the recharge screen.
        balanceWarnText.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                reportWalletAnnouncementClick(walletNoticeId);
                if (EStringUtil.isEmpty(walletUrl)) {
                    jumpToRecharge();
                    return;
                }
                int window_type;
                // Example: type 200 with walletUrl "5" navigates with window type 5; type 200 with
                // a non-numeric URL only logs and opens nothing; type 300 uses window type 1.
                if (walletUrlType == 200) {
                    if (EStringUtil.isIntegerNumeric(walletUrl)) {
                        window_type=Integer.parseInt(walletUrl);
                    }else {
                        HllLog.eOnline("跳转原声type方法错误，walletUrl："+walletUrl);
                        return;
                    }
                }else if(walletUrlType == 300){
                    window_type = 1;
                }else {
                    window_type = 0;
                }
                ESkipUtil.navigation(mContext, window_type, walletUrl);
            }
        });

        ticketWarnText.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                // Mirrors the wallet handler: report, fall back to the invoice application page on
                // an empty URL, otherwise map invoiceUrlType to a window type.
                reportInvoiceAnnouncementClick(invoiceNoticeId);
                if (EStringUtil.isEmpty(invoiceUrl)) {
                    jumpToInvoiceApply();
                    return;
                }
                int window_type;
                // Example: type 300 navigates with window type 1 and invoiceUrl as the target; any
                // type other than 200 or 300 uses window type 0.
                if (invoiceUrlType == 200) {
                    if (EStringUtil.isIntegerNumeric(invoiceUrl)) {
                        window_type=Integer.parseInt(invoiceUrl);
                    }else {
                        HllLog.eOnline("跳转原声type方法错误，invoiceUrl："+invoiceUrl);
                        return;
                    }
                }else if(invoiceUrlType == 300){
                    window_type = 1;
                }else {
                    window_type = 0;
                }
                ESkipUtil.navigation(mContext, window_type, invoiceUrl);
            }
        });
    }

    @Override
    public void initView() {
        // Inflated with a null parent; the hosting code is left to place mRootView in its own
        // container.
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_account, null);
    }

    /**
     * Role "100" state: reuses the logged-out block but shows the month text and the ticket amount
     * instead of the tips.
     */
    public final void showWaitDrawedTicketState() {
        unloginPersonLayout.setVisibility(View.VISIBLE);
        superManagerLayout.setVisibility(View.GONE);
        managerStaffLayout.setVisibility(View.GONE);

        applyTicketText.setText(mContext.getString(StringResourceIds.str_wait_drawed_ticket));
        unloginMonthText.setVisibility(View.VISIBLE);
        unloginTipsText.setVisibility(View.GONE);
        ticketAccountText.setVisibility(View.VISIBLE);
    }

    /**
     * Role "2" passes true and role "3" passes false, which picks the label above the manager
     * amount.
     */
    public final void showManagerState(boolean isSelf) {
        unloginPersonLayout.setVisibility(View.GONE);
        superManagerLayout.setVisibility(View.GONE);
        managerStaffLayout.setVisibility(View.VISIBLE);

        managerWalletLeftText.setText(isSelf ? mContext.getString(StringResourceIds.str_mine_amount) :
                mContext.getString(StringResourceIds.str_department_amount_wandan));
    }

    public final void showSuperManagerState() {
        unloginPersonLayout.setVisibility(View.GONE);
        superManagerLayout.setVisibility(View.VISIBLE);
        managerStaffLayout.setVisibility(View.GONE);
    }

    /**
     * Logged-out state: the apply text and tips are shown, and the month text and amount are
     * hidden.
     */
    public final void showApplyState() {
        unloginPersonLayout.setVisibility(View.VISIBLE);
        superManagerLayout.setVisibility(View.GONE);
        managerStaffLayout.setVisibility(View.GONE);
        applyTicketText.setText(mContext.getString(StringResourceIds.str_home_apply));
        unloginMonthText.setVisibility(View.GONE);
        unloginTipsText.setVisibility(View.VISIBLE);
        ticketAccountText.setVisibility(View.GONE);
    }

    public void refreshAccountView() {
        // Login is checked before the role, so a logged-out user always gets the apply state; a
        // logged-in role other than "100", "1", "2" or "3" leaves all three layouts as they were.
        if(!viewModel.hasLogin()){
            showApplyState();
        }else if("100".equals(viewModel.getRole())){
            showWaitDrawedTicketState();
        }else if("2".equals(viewModel.getRole())){
            showManagerState(true);
        }else if("3".equals(viewModel.getRole())){
            showManagerState(false);
        }else if("1".equals(viewModel.getRole())){
            showSuperManagerState();
        }
    }

    public final void jumpToInvoiceApply() {
        reportFinanceEntryClick("申请发票模块");
        Bundle bundle = new Bundle();
        // The clear-account invoice link replaces the default one when the matchmaking flag equals
        // 1; any other value, including the default 0, keeps the default link.
        String urlinvoice = ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext, ESharedUtil.getMeta().getH5_list().getInvoice_index());
        if(KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1){
            urlinvoice = ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext, ESharedUtil.getMeta().getH5_list().getInvoice_index_clear_account());
        }
        // String.replace substitutes every literal {$city_id} token with the current city id; a
        // link without the token passes through unchanged.
        bundle.putString("url", urlinvoice.replace("{$city_id}", String.valueOf(ESharedUtil.findCityIdByStr())));
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
        ESkipUtil.jumpToWebView(mContext, bundle);
    }

    public final void jumpToMonthAccount(){
        // Builds the same bundle as the open-now click but reports a different module name.
        reportFinanceEntryClick("月结账户模块");
        Bundle bundle = new Bundle();
        String accountPeriodUrl = getAccountPeriodUrl();
        bundle.putString("url", accountPeriodUrl);
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
        ESkipUtil.jumpToWebView(mContext, bundle);
    }

    public final void jumpToRecharge(){
        reportFinanceEntryClick("企业钱包");
        // Passes the home-page source label to the recharge screen.
        ESkipUtil.jumpRecharge(mContext, "APP首页");
    }
    public void bindWalletDetail(WalletDetailNewModel walletDetail) {
        // A null detail is ignored, so the previous walletDetail and all flags derived from it
        // stay in place.
        if (walletDetail == null) {
            return;
        }
        this.walletDetail = walletDetail;
        // Only role "1" computes balance flags, creditOpened and repayment data; roles "2" and "3"
        // only fill quotaText, and any other role just stores the detail.
        if ("1".equals(viewModel.getRole())) {
            //superman account layout
            walletBalanceText.setText(EConverterUtil.addComma(Double.parseDouble(EConverterUtil.fenLong2Yuan(walletDetail.getAvlBalanceFen()))));
            // A zero or negative balance counts as "no balance" rather than as a warning, so the
            // analytics balance label becomes the no-balance one.
            if (walletDetail.getAvlBalanceFen() <= 0) {
                hasAvailableBalance = false;
                balanceWarning = false;
                // 账户余额不足
                if (!hasWalletNotice) {
                    balanceWarnText.setText(mContext.getString(StringResourceIds.warn_tips2));
                    balanceWarnText.setVisibility(View.VISIBLE);
                }
            } else {
                // 有余额
                hasAvailableBalance = true;
                // Strict comparison: a warning line of 50000 fen against 30000 available sets the
                // warning, and equal values do not.
                if (walletDetail.getBalanceWarnFen() > walletDetail.getAvlBalanceFen()) {
                    // 余额低于预警值
                    balanceWarning = true;
                    if (!hasWalletNotice) {
                        balanceWarnText.setText(mContext.getString(StringResourceIds.warn_tips));
                        balanceWarnText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 大于余额预警值
                    balanceWarning = false;
                    if (!hasWalletNotice) {
                        balanceWarnText.setVisibility(View.GONE);
                    }
                }
            }
            HllLog.iOnline("是否开通账期---"+walletDetail.getIsOpenNewCredit());
            // Any non-zero combined status counts as opened; for example, own status 1 with share
            // status 5 combines to 1, which gives true, while 2 and 2 combine to 0, which gives
            // false.
            creditOpened = (combinePeriodStatus(walletDetail.getOwnPeriodStatus(), walletDetail.getSharePeriodStatus()) == 0 ? false : true);
            // Matchmaking users get a container holding only the wallet view, and no finance
            // status is requested; otherwise the status request leads to the finance block being
            // laid out.
            if (KVManager.getDefaultKV().get("user_is_matchmaking", 0)==1) {
                // 撮合用户只展示钱包
                containerLayout.removeAllViews();
                containerLayout.addView(walletView);
            } else {
                viewModel.getFinanceStatus();
            }
            // newCreditOpened and newStatus feed only the account_status analytics property.
            newCreditOpened = walletDetail.getIsOpenNewCredit() == 1;
            newStatus = walletDetail.getStatusNew();
            // A missing bill list leaves the previous count unchanged instead of resetting it to
            // zero.
            if(walletDetail.getWaitPayBillList()!=null){
                waitPayBillCount = walletDetail.getWaitPayBillList().getTotal();
            }
            if(walletDetail.getWaitConfirmBillList()!=null){
                waitConfirmBillCount = walletDetail.getWaitConfirmBillList().getTotal();
            }
            try{
                String timeStamp = DateUtil.dateToTimestamp(walletDetail.getRepaymentDate(), "yyyy-MM-dd");
                // Only a due date later than now produces text; the day count is truncated by
                // integer division by 86,400,000 ms, so 216,000,000 ms ahead gives 2.
                if(Long.parseLong(timeStamp)-ENeedAbandonedUtil.getCurrentTimeStamp()>0){
                    String repaymentDate = DateUtil.formatTimestamp(Long.parseLong(timeStamp), "MM月dd日");
                    repaymentDateText = repaymentDate;
                    daysToRepayment = (int) ((Long.parseLong(timeStamp) - ENeedAbandonedUtil.getCurrentTimeStamp()) / (1000 * 60 * 60 * 24));
                }else {
                    repaymentDateText = "";
                    daysToRepayment = 0;
                }
            }catch (Exception e){

            }

        } else if ("3".equals(viewModel.getRole()) || "2".equals(viewModel.getRole())) {
            if ("2".equals(viewModel.getRole())) {
                //manager account layout
                quotaText.setText(EConverterUtil.priceFormat(Double.parseDouble(EConverterUtil.fenLong2Yuan(walletDetail.getUnpaidFen()))));
                quotaText.setTextColor(Color.parseColor("#454C66"));
                // When isSetQuota is 2, the unpaid amount written above is replaced by the
                // unlimited text in a second color.
                if(walletDetail.getIsSetQuota() == 2){
                    quotaText.setText(mContext.getString(StringResourceIds.main_str_unlimited));
                    quotaText.setTextColor(Color.parseColor("#8990A3"));
                }else{
                    quotaText.setText(EConverterUtil.priceFormat(Double.parseDouble(EConverterUtil.fenLong2Yuan(walletDetail.getUnpaidFen()))));
                }
            } else if ("3".equals(viewModel.getRole())) {
                //manager account layout
                quotaText.setTextColor(Color.parseColor("#454C66"));
                // Role "3" always shows the paid amount in the first text color.
                quotaText.setText(EConverterUtil.priceFormat(Double.parseDouble(EConverterUtil.fenLong2Yuan(walletDetail.getPaidFen()))));
            }
            // Switches the card to the manager layout matching the role after the quota text is
            // set.
            refreshAccountView();
        }
    }

    public void setWalletAmount(long wallet_balance) {
        // Both amount texts receive the same fen-to-yuan, comma-formatted value.
        ticketAccountText.setText(EConverterUtil.addComma(Double.parseDouble(EConverterUtil.fenLong2Yuan(wallet_balance))));
        ticketAccountText2.setText(EConverterUtil.addComma(Double.parseDouble(EConverterUtil.fenLong2Yuan(wallet_balance))));
    }
    public void bindFinanceAccount(FinanceAccountStatusModel financeAccountStatusModel) {
        // isOpen decides whether the credit block or the wallet block comes first; the container
        // is rebuilt on every call.
        reorderAccountViews(financeAccountStatusModel.isOpen());
        refreshAccountView();
        // Stored here before the tip logic; bindFinanceStatus reads it, so its texts are only
        // current if this call came first.
        forecastEp = financeAccountStatusModel.isForecastEp();
        // 页面样式控制：未开通账期或钱包已注销，展示立即开通；
        // 其他情况隐藏立即开通，展示账期额度
        if (!creditOpened || (walletDetail != null && (walletDetail.getStatus() == 3 || walletDetail.getStatus() == -1))) {
            openNowText.setVisibility(View.VISIBLE);
            financeBalanceText.setVisibility(View.GONE);
            usableAccountText.setVisibility(View.GONE);
            // Finance progress is requested only when the open-now button is shown.
            viewModel.getFinanceProgress();
        } else {
            openNowText.setVisibility(View.GONE);
            financeBalanceText.setVisibility(View.VISIBLE);
            usableAccountText.setVisibility(View.VISIBLE);
            blueTipsText.setVisibility(View.GONE);
            blueTipsNoneText.setVisibility(View.GONE);
            if (walletDetail != null) {
                // Without a stored wallet detail, the credit balance text stays visible but keeps
                // its previous content.
                financeBalanceText.setText(EConverterUtil.addComma(Double.parseDouble(EConverterUtil.fenLong2Yuan(walletDetail.getAvlCreditFen()))));
            }
            hideFinanceTips();
        }
    }

    /**
     * Chooses between the view-now and open texts, and between the forecast and plain month tips,
     * in bindFinanceStatus.
     */
    public boolean forecastEp;

    public void saveAccountNumber(UserInfoMdel userInfo) {
        // A null user leaves both the field and the stored "account_number" unchanged.
        if (userInfo != null) {
            accountNumber = userInfo.getAccount_number();
            KVManager.getDefaultKV().put("account_number",accountNumber);
        }
    }

    /**
     * 获取账期中心链接
     */
    public final String getAccountPeriodUrl() {
        String url = "";
        // The finance-account-period link is used when a rejection still has a non-empty wait
        // until reapply, or when the shared period awaits activation. For example, a rejection
        // whose next apply date has already passed yields "" from formatRemainingDays and falls to
        // account_period.
        if(financeStatus!=null && (
                ("AUDITING_REJECT".equals(financeStatus.getStatus()) && !EStringUtil.isEmpty(formatRemainingDays(financeStatus.getNextEnableApplyTime())))
                || ("NONE_OPENED_SHARE_TO_BE_ACTIVATED".equals(financeStatus.getShareTipsCode()))
        )){
            url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext, ESharedUtil.getMeta().getH5_list().getFinance_account_period());
        }else{
            url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext, ESharedUtil.getMeta().getH5_list().getAccount_period());
        }
        return url;
    }

    /**
     * 企业账期与车队账期的组合状态
     *
     * @param ownPeriodStatus   企业自己的账期状态
     * @param sharePeriodStatus 车队的账期状态
     * @return 2双开 1单开 0都没开
     */
    public int combinePeriodStatus(int ownPeriodStatus, int sharePeriodStatus) {
        // 双账期已开
        if (isOwnPeriodValid(ownPeriodStatus) && isSharePeriodValid(sharePeriodStatus)) {
            // Both statuses count as valid (0 or 1): for example, 1 and 0 gives 2.
            return 2;
        }
        // 单账期已开
        if (isOwnPeriodValid(ownPeriodStatus) || isSharePeriodValid(sharePeriodStatus)) {
            // Exactly one valid status gives 1; for example, own 0 and share 4 gives 1.
            return 1;
        }
        // 双账期都没开
        return 0;
    }

    /**
     * 企业账期是否有效
     *
     * @return true，状态为1或0
     */
    public final boolean isOwnPeriodValid(int status) {
        // Both 1 and 0 count as opened; getFinanceHint further treats 0 as frozen.
        return status == 1 || status == 0;
    }

    /**
     * 车队账期是否有效
     *
     * @return true，状态为1或0
     */
    public final boolean isSharePeriodValid(int status) {
        // Same rule as isOwnPeriodValid, applied to the shared period status.
        return status == 1 || status == 0;
    }
    public final void hideFinanceTips() {
        // Hides both blue tips and then lets the wallet detail decide whether the yellow tip
        // shows.
        blueTipsText.setVisibility(View.GONE);
        blueTipsNoneText.setVisibility(View.GONE);
        updateYellowTips();
    }
    /**
     * In the analytics report, 1 maps to the active label and 0 to the frozen label; other values
     * give an empty label.
     */
    public int newStatus;
    /**
     * 是否新开通
     */
    public boolean newCreditOpened;

    /**
     * Totals of the pending-payment and pending-confirmation bill lists, updated only when those
     * lists are non-null.
     */
    public int waitPayBillCount;
    public int waitConfirmBillCount;

    /**
     * Due date as month and day, or empty once the date is not in the future; it keeps its
     * previous value when parsing fails.
     */
    public String repaymentDateText = "";
    public int daysToRepayment = 0;

    /**
     * 账期下方黄色标记文案：冻结、账单待还款或需要对账
     */
    public String getFinanceHint(int ownPeriodStatus, int sharePeriodStatus, String repaymentDate, String checkDate) {
        // && binds tighter than ||, so the frozen hint shows when exactly one status is valid and
        // either is 0, or when both are 0. For example, own 0 with share 5 is frozen, but own 1
        // with share 0 is not, since they combine to 2. The frozen hint outranks the repayment and
        // check hints.
        if (combinePeriodStatus(ownPeriodStatus, sharePeriodStatus) == 1 && (ownPeriodStatus == 0 || sharePeriodStatus == 0)
                || (ownPeriodStatus == 0 && sharePeriodStatus == 0)) {
            return mContext.getString(StringResourceIds.home_new_finance_period_account_frozen);
        }
        // Receives the raw repayment date from the wallet detail, not the formatted
        // repaymentDateText.
        if (repaymentDate != null && repaymentDate.length() > 0) {
            return mContext.getString(StringResourceIds.home_new_finance_bill_data, repaymentDate);
        }
        if (checkDate != null && checkDate.length() > 0) {
            return mContext.getString(StringResourceIds.home_new_finance_to_sure);
        }
        return "";
    }

    public final void updateYellowTips() {
        // Without a wallet detail, the yellow tip keeps whatever visibility it already had.
        if (walletDetail == null) {
            return;
        }
        String hint = getFinanceHint(walletDetail.getOwnPeriodStatus(),
                walletDetail.getSharePeriodStatus(),walletDetail.getRepaymentDate(),walletDetail.getCheckDate());
        if (!EStringUtil.isEmpty(hint)) {
            yellowTipsText.setVisibility(View.VISIBLE);
            yellowTipsText.setText(hint);
        } else {
            yellowTipsText.setVisibility(View.GONE);
        }
    }
    // 步骤号审 换成文案
    public final String getAuditStepText(String stepNumBeforeAuditing) {
        // Steps "1" to "4" map to fixed texts, and any other value is formatted into the generic
        // step text. The one caller passes String.valueOf, so the switch never receives null.
        switch (stepNumBeforeAuditing) {
            case "1":
                return mContext.getString(StringResourceIds.home_finance_step_num_audit1);
            case "2":
                return mContext.getString(StringResourceIds.home_finance_step_num_audit2);
            case "3":
                return mContext.getString(StringResourceIds.home_finance_step_num_audit3);
            case "4":
                return mContext.getString(StringResourceIds.home_finance_step_num_audit4);
            default:
                return mContext.getString(StringResourceIds.home_corporate_str_loan_status_6, stepNumBeforeAuditing);
        }
    }
    // 申请及认证成功的状态
    public List<String> successStatusList = new ArrayList<String>(){
        {
            // Statuses treated as an application in progress, unless the lending status is
            // LENDING_FAIL, which has its own branch below.
            add("APPLY_SUCCESS");
            add("EP_VERIFY_SUCCESS");
            add("AUTHORIZED_VERIFY_SUCCESS");
            add("BANK_NUMBER_VERIFY_SUCCESS");
        }
    };
    /**
     * 审核失败后是否可以重新申请
     */
    public boolean enableRepeatApply;
    public void bindFinanceStatus(FinanceStatusModel financeStatus) {
        // Stored before any null check, so a null clears financeStatus and getAccountPeriodUrl
        // then always returns the account_period link.
        this.financeStatus = financeStatus;
        if (financeStatus != null) {
            // All three tips start hidden, so each branch shows only what it needs; AUDITING_PASS
            // then lets the yellow tip come back through hideFinanceTips.
            blueTipsText.setVisibility(View.GONE);
            yellowTipsText.setVisibility(View.GONE);
            blueTipsNoneText.setVisibility(View.GONE);

            String status = financeStatus.getStatus();
            String lendingStatus = financeStatus.getLendingStatus();
            String nextEnableApplyTime = financeStatus.getNextEnableApplyTime();
            boolean repeatApply = financeStatus.isEnableRepeatApply();
            //NONE-无申请
            if ("NONE".equals(status)) {
                blueTipsText.setVisibility(View.VISIBLE);
                blueTipsText.setVisibility(View.GONE);
                blueTipsNoneText.setVisibility(View.VISIBLE);
                // These texts use forecastEp as set by the latest bindFinanceAccount.
                openNowText.setText(forecastEp ? StringResourceIds.main_str_view_now :  StringResourceIds.str_home_open_current);
                blueTipsNoneText.setText(forecastEp ? StringResourceIds.str_home_tips_month_in_forest_finance :
                        StringResourceIds.str_home_tips_month);
            }
            // 申请中，继续申请
            else if (successStatusList.contains(status) && !"LENDING_FAIL".equals(lendingStatus)) {
                blueTipsText.setVisibility(View.VISIBLE);
                openNowText.setText(StringResourceIds.home_finance_continue_apply);
                blueTipsText.setText(getAuditStepText(String.valueOf(financeStatus.getStepNumBeforeAuditing())));

            }
            // 审核中
            else if ("AUDITING_WAITING".equals(status)) {
                blueTipsText.setVisibility(View.VISIBLE);
                openNowText.setText(StringResourceIds.main_str_view_now);
                blueTipsText.setText(StringResourceIds.home_finance_step_num_auditing);
            }
            //  放款失败
            else if (successStatusList.contains(status) && "LENDING_FAIL".equals(lendingStatus)) {
                blueTipsText.setVisibility(View.VISIBLE);
                blueTipsText.setText(StringResourceIds.home_corporate_str_loan_status_3);
                openNowText.setText(StringResourceIds.main_str_view_now);
            }
            //  审核失败
            else if ("AUDITING_REJECT".equals(status)) {
                // Example: a next apply date three days ahead gives "3天", which goes into the
                // countdown tip; an empty result shows the same look as the NONE state.
                String nextEnableApplyTimeStr = formatRemainingDays(nextEnableApplyTime);
                if (EStringUtil.isEmpty(nextEnableApplyTimeStr)) {
                    blueTipsText.setVisibility(View.GONE);
                    blueTipsNoneText.setVisibility(View.VISIBLE);
                    openNowText.setText(forecastEp ? StringResourceIds.main_str_view_now :  StringResourceIds.str_home_open_current);
                    blueTipsNoneText.setText(forecastEp ? StringResourceIds.str_home_tips_month_in_forest_finance :
                            StringResourceIds.str_home_tips_month);
                } else {
                    blueTipsText.setVisibility(View.VISIBLE);
                    blueTipsNoneText.setVisibility(View.GONE);
                    blueTipsText.setText(mContext.getString(StringResourceIds.home_corporate_str_loan_status_5, nextEnableApplyTimeStr));
                    openNowText.setText(StringResourceIds.main_str_view_now);
                }
                // enableRepeatApply is updated only for rejected applications and keeps its old
                // value in every other state.
                enableRepeatApply = repeatApply;
            }
            //审核成功
            else if ("AUDITING_PASS".equals(status)) {
                hideFinanceTips();
            }
            else {
                openNowText.setText(forecastEp ? StringResourceIds.main_str_view_now :  StringResourceIds.str_home_open_current);
                blueTipsNoneText.setVisibility(View.VISIBLE);
                blueTipsNoneText.setText(forecastEp ? StringResourceIds.str_home_tips_month_in_forest_finance :
                        StringResourceIds.str_home_tips_month);
            }

            // 团队账期待激活
            if("NONE_OPENED_SHARE_TO_BE_ACTIVATED".equals(financeStatus.getShareTipsCode())){
                if (blueTipsText.getVisibility()==View.VISIBLE) {
                    blueTipsText.setText(StringResourceIds.str_home_tips_month_wait_in_forest_finance);
                } else if (blueTipsNoneText.getVisibility() == View.VISIBLE) {
                    blueTipsNoneText.setText(StringResourceIds.str_home_tips_month_wait_in_forest_finance);
                }
                openNowText.setText(StringResourceIds.main_str_view_now);
            }
        } else {
            // With no status at all, the card shows the not-yet-applied texts chosen by
            // forecastEp.
            openNowText.setText(forecastEp ? StringResourceIds.main_str_view_now :  StringResourceIds.str_home_open_current);
            blueTipsNoneText.setVisibility(View.VISIBLE);
            blueTipsNoneText.setText(forecastEp ? StringResourceIds.str_home_tips_month_in_forest_finance :
                    StringResourceIds.str_home_tips_month);
        }
    }
    public final String formatRemainingDays(String dateStr){
        // Null and empty inputs both return "", which callers treat as "no waiting period".
        if(EStringUtil.isEmpty(dateStr)){
            return "";
        }
        String dataString = "";
        try{
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
            Date beginTime = new Date();
            Date endTime = new Date();
            beginTime.setTime(ENeedAbandonedUtil.getCurrentTimeStamp());
            endTime.setTime(sdf.parse(dateStr).getTime());
            HllLog.i("formatDataString:beginDate---"+beginTime.getTime());
            HllLog.i("formatDataString:endDate---"+endTime.getTime());
            // Formatting both dates to yyyy-MM-dd and parsing them back drops the time of day, so
            // only calendar days are compared.
            long between = sdf.parse(sdf.format(endTime)).getTime() - sdf.parse(sdf.format(beginTime)).getTime();
            HllLog.i("formatDataString:duration---"+between);
            if(between<0){
                return  "";
            }
            // A date equal to today is shown as one day rather than zero; a past date returns "".
            if(between==0){
                return  "1天";
            }
            // Example: a date two days after today gives 172,800,000 ms and "2天"; a parse failure
            // skips this and returns the initial "".
            int day = (int) (between/(24*60*60*1000L));
            dataString = day+"天";
        }catch (Exception e){
        }
        return dataString;
    }

    /**
     * An absent wallet notice only clears hasWalletNotice: balanceWarnText is left visible, and
     * walletUrl and the notice id stay until resetNoticeState clears them.
     */
    public void bindHomeNotices(HomeConfigBean configBean) {
        if(configBean!=null && configBean.getHomeNotices()!=null){
            HomeConfigBean.HomeNotices.Invoice invoice = configBean.getHomeNotices().getInvoice();
            HomeConfigBean.HomeNotices.Wallet wallet = configBean.getHomeNotices().getWallet();
            if(invoice!=null && !EStringUtil.isEmpty(invoice.getNoticeText())){
                ticketWarnText.setVisibility(View.VISIBLE);
                ticketWarnText.setText(invoice.getNoticeText());
                ticketBlueTipsNoneText.setVisibility(View.GONE);
                // The URL, type and id saved here are read later by the invoice banner click for
                // routing and reporting.
                invoiceUrl = invoice.getUrl();
                invoiceUrlType = invoice.getUrlType();
                invoiceNoticeId = invoice.getId();
            }else{
                ticketWarnText.setVisibility(View.GONE);
                ticketBlueTipsNoneText.setVisibility(View.VISIBLE);
            }
            if(wallet!=null && !EStringUtil.isEmpty(wallet.getNoticeText())){
                // Setting this flag stops bindWalletDetail from replacing the notice text with its
                // own balance warning.
                hasWalletNotice = true;
                balanceWarnText.setVisibility(View.VISIBLE);
                balanceWarnText.setText(wallet.getNoticeText());;
                walletUrl = wallet.getUrl();
                walletUrlType = wallet.getUrlType();
                walletNoticeId = wallet.getId();
            }else{
                hasWalletNotice =false;
            }
        }else{
            ticketWarnText.setVisibility(View.GONE);
            ticketBlueTipsNoneText.setVisibility(View.VISIBLE);
            hasWalletNotice =false;
        }
        // Applied after both branches, so matchmaking users never see the invoice placeholder.
        if (KVManager.getDefaultKV().get("user_is_matchmaking", 0)==1) {
            ticketBlueTipsNoneText.setVisibility(View.GONE);
        }
    }

    public void resetNoticeState(){
        // Clears routing data and the notice flag but no view visibility, so banners stay as they
        // are until the next bindHomeNotices.
        hasWalletNotice = false;
        invoiceUrl = "";
        walletUrl = "";
        invoiceNoticeId = "";
        walletNoticeId = "";
        walletUrlType = 0;
        invoiceUrlType = 0;
    }

    public void reorderAccountViews(boolean hasOwnAccount) {
        // 清空容器
        containerLayout.removeAllViews();

        // 根据条件调整view的顺序
        if (hasOwnAccount) {
            // 账期在前，钱包在后
            containerLayout.addView(financeView);
            containerLayout.addView(lineView);
            containerLayout.addView(walletView);
        } else {
            // 钱包在前，账期在后
            containerLayout.addView(walletView);
            containerLayout.addView(lineView);
            containerLayout.addView(financeView);
        }
    }

    /**
     * Builds one analytics event from the shared flags, so its values reflect the last
     * bindWalletDetail.
     */
    public final void reportFinanceEntryClick(String moduleName) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("module_name", moduleName);
        // The warning label takes precedence over the balance labels, since balanceWarning is set
        // only when a positive balance is below the warning line.
        properties.put("balance_status", balanceWarning ? "已达余额预警" :
                hasAvailableBalance ? "未达余额预警" : "无余额");
        String accountStatus;
        // newCreditOpened decides first and uses newStatus; otherwise creditOpened uses the wallet
        // status; with neither set, the not-opened label is sent.
        if (newCreditOpened || creditOpened) {
            if (newCreditOpened) {
                if (newStatus == 1) {
                    accountStatus = "激活";
                } else if (newStatus == 0) {
                    accountStatus = "冻结";
                } else {
                    accountStatus = "";
                }
            } else {
                if (walletDetail != null) {
                    int status = walletDetail.getStatus();
                    if (status == 1) {
                        accountStatus = "正常";
                    } else if (status == 2) {
                        accountStatus = "禁用";
                    } else if (status == 3) {
                        accountStatus = "已注销";
                    } else {
                        accountStatus = "";
                    }
                } else {
                    accountStatus = "";
                }
            }
        } else {
            accountStatus = "未开通";
        }
        properties.put("account_status", accountStatus);
        String accountTimeStatus;
        if (walletDetail != null) {
            // Time status values 1, 2, 3 and -1 each map to a label, and any other value, or a
            // missing wallet, sends an empty string.
            int timeStatus = walletDetail.getTime_status();
            if (timeStatus == 1) {
                accountTimeStatus = "正常";
            } else if (timeStatus == 2) {
                accountTimeStatus = "未生效";
            } else if (timeStatus == 3) {
                accountTimeStatus = "已过期";
            } else if (timeStatus == -1) {
                accountTimeStatus = "其他";
            } else {
                accountTimeStatus = "";
            }
        } else {
            accountTimeStatus = "";
        }
        properties.put("account_time_status", accountTimeStatus);
        properties.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));

        // The event name distinguishes finance-entry clicks from the two announcement events
        // below.
        ESensorsDataUtil.reportSensorsData("ep_homepage_finance_click", properties);
    }

    public final void reportWalletAnnouncementClick(String announcementId) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("button_name", "企业钱包");
        // Uses the same three-way balance label as the finance entry report under a different
        // property name.
        properties.put("walletbalance_type",balanceWarning ? "已达余额预警" :
                hasAvailableBalance ? "未达余额预警" : "无余额");
        // The role string is read from the key-value store, not from the view model.
        properties.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role", "", String.class)));
        properties.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        properties.put("announcement_id",announcementId);

        ESensorsDataUtil.reportSensorsData("ep_wallet_configurationannouncement_click", properties);
    }

    public final void reportInvoiceAnnouncementClick(String announcementId) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("button_name", "待开发票");
        properties.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role", "", String.class)));
        properties.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        // The id is whatever bindHomeNotices stored last, or "" after resetNoticeState or before
        // any notice.
        properties.put("announcement_id",announcementId);

        ESensorsDataUtil.reportSensorsData("ep_pendinginvoice_configurationannouncement_click", properties);
    }

}
