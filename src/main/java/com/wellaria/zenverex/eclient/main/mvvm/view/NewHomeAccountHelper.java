/*
 * Drives the account card on the home screen: it inflates a root layout plus separate finance,
 * divider and wallet sub-views, wires their click handlers to H5 or native pages through
 * PageNavigator, and updates visibility and text as data arrives through the public setters. The
 * setters share state (walletDetail, financeStatus, periodOpened, forecastEp, the notice URLs and
 * balance flags), which the click handlers and analytics methods read later. initHelperView reads
 * mRootView, which initView inflates, so initView has to run first. setWalletDetail computes
 * periodOpened, which setFinanceAccountStatus then reads, and setHomeConfig sets
 * walletNoticeShown, which setWalletDetail checks before it writes its own balance warning.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view;

import client.shared.core.common.base.BaseHelper;
import client.shared.core.common.click.FastClickListener;
import client.shared.core.common.utils.AnalyticsTracker;
import client.shared.core.common.utils.AppInfoUtils;
import client.shared.core.common.utils.MoneyFormatter;
import client.shared.core.common.utils.PageNavigator;
import client.shared.core.module.res.ColorRes;
import client.shared.core.module.res.IdRes;
import client.shared.core.module.res.LayoutRes;
import client.shared.core.module.res.StringRes;
import client.shared.core.module.res.time.DateUtils;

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
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.wellaria.zenverex.lib_common.utils.ZenverexUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Holds every view reference and cached value for the card, so one instance is meant to live as
 * long as the inflated views it binds.
 */
public class NewHomeAccountHelper extends BaseHelper {
    public TextView applyTicketTv, unloginPersonMonthTv, unloginTipsTv, personTicketAccountTv, personTicketAccountTv2, personFinanceTv, balanceWarnTv, managerWalletLeftTv,  homeAccountTv, accountXianeTv, useableAccountTv;
    public LinearLayout unloginPersonLl, superManagerLl, managerStaffLl, containerLl;
    public ConstraintLayout ticketLl1;
    public RelativeLayout ticketLl2;
    public TextView walletBalanceTv, superMonthLeftTv, financeKtTv, financeBalanceTv, blueTipsTv, blueTipsNoneTv, yellowTipsTv, ticketWarnTv, blueTipsNoneForTicketTv;
    public View financeView, walletView, financeLineView;
    public NewHomeFragmentViewModel viewModel;
    public FinanceStatusModel financeStatus;
    /**
     * Stored by setFinanceAccountStatus; setFinanceStatus reads it to choose between the two
     * button and tip texts, so its value at that moment decides the wording.
     */
    public boolean forecastEp;
    /**
     * The two flags together encode three balance states set in setWalletDetail: both false for a
     * balance at or below zero, both true for a balance under the warning line, and only
     * walletWarnNotReached true for a balance at or above it. The tracking methods turn these into
     * labels.
     */
    public boolean walletWarnNotReached, walletWarnReached;
    /**
     * Target of the wallet notice from setHomeConfig; an empty value makes the notice open the
     * enterprise wallet page instead.
     */
    public String walletUrl;
    /**
     * Read by the balance-warning click handler: 200 means walletUrl holds an integer that is
     * passed as the page type, 300 maps to type 1, and any other value maps to type 0.
     */
    public int walletUrlType;
    /**
     * While true, setWalletDetail leaves balanceWarnTv alone, so a configured notice is not
     * overwritten by the built-in balance warnings.
     */
    public boolean walletNoticeShown;
    public String invoiceUrl;
    public int invoiceUrlType;
    public String accountNumber = "";
    /**
     * True when getFinanceState reports at least one usable period; it switches the finance card
     * between showing the balance and showing the open button.
     */
    public boolean periodOpened;
    public WalletDetailNewModel walletDetail;
    public boolean openNewCredit;
    public int statusNew;
    /**
     * Both ids start empty rather than null, so the tracking calls send an empty announcement id
     * until setHomeConfig supplies one.
     */
    public String invoiceId = "";
    public String walletId = "";
    /**
     * Statuses that setFinanceStatus treats as an application still in progress; the double-brace
     * initializer builds an anonymous ArrayList subclass holding these four values.
     */
    public List<String> financeStatusList = new ArrayList<String>(){{
        add("APPLY_SUCCESS");
        add("EP_VERIFY_SUCCESS");
        add("AUTHORIZED_VERIFY_SUCCESS");
        add("BANK_NUMBER_VERIFY_SUCCESS");
    }};

    /**
     * The view model supplies login state and role, and it receives the follow-up requests for
     * finance status and progress.
     */
    public NewHomeAccountHelper(Context context, NewHomeFragmentViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void initHelperView() {
        unloginPersonLl = mRootView.findViewById(IdRes.unlogin_person_ll);
        applyTicketTv = mRootView.findViewById(IdRes.apply_ticket_tv);
        unloginPersonMonthTv = mRootView.findViewById(IdRes.unlogin_person_month_tv);
        unloginTipsTv = mRootView.findViewById(IdRes.unlogin_tips);
        personTicketAccountTv = mRootView.findViewById(IdRes.person_ticket_account_tv);
        personTicketAccountTv2 = mRootView.findViewById(IdRes.person_ticket_account_tv2);
        personFinanceTv = mRootView.findViewById(IdRes.person_finance_tv);
        balanceWarnTv = mRootView.findViewById(IdRes.balance_warn);
        superManagerLl = mRootView.findViewById(IdRes.super_manager_ll);
        managerStaffLl = mRootView.findViewById(IdRes.manager_staff_ll);
        ticketLl1 = mRootView.findViewById(IdRes.ticket_ll1);
        ticketLl2 = mRootView.findViewById(IdRes.ticket_ll2);
        ticketWarnTv = mRootView.findViewById(IdRes.ticket_warn);
        blueTipsNoneForTicketTv = mRootView.findViewById(IdRes.blue_tips_none_for_ticket);
        managerWalletLeftTv = mRootView.findViewById(IdRes.manager_wallet_left);
        homeAccountTv = (TextView) mRootView.findViewById(IdRes.home_account_tv);
        accountXianeTv = (TextView) mRootView.findViewById(IdRes.account_xiane);
        containerLl = mRootView.findViewById(IdRes.container_ll);
        // The three sub-views are inflated with no parent, so they stay detached until
        // setFinanceFirst or setWalletDetail adds them to containerLl.
        financeView = LayoutInflater.from(mContext).inflate(LayoutRes.view_home_account_finance, null);
        walletView = LayoutInflater.from(mContext).inflate(LayoutRes.view_home_account_wallet, null);
        financeLineView = LayoutInflater.from(mContext).inflate(LayoutRes.view_home_account_line, null);
        walletBalanceTv = walletView.findViewById(IdRes.wallet_balance);
        // This second lookup replaces the reference taken from the root layout, so the warning
        // text, its visibility and the click handler below all apply to the copy inside the wallet
        // sub-view.
        balanceWarnTv = walletView.findViewById(IdRes.balance_warn);
        superMonthLeftTv = financeView.findViewById(IdRes.super_month_left);
        financeKtTv = financeView.findViewById(IdRes.finance_kt);
        financeBalanceTv = financeView.findViewById(IdRes.finance_balance);
        blueTipsTv = financeView.findViewById(IdRes.blue_tips);
        blueTipsNoneTv = financeView.findViewById(IdRes.blue_tips_none);
        yellowTipsTv = financeView.findViewById(IdRes.yellow_tips);
        useableAccountTv = financeView.findViewById(IdRes.useable_account);
        // The cached flag defaults to false, so the default tint and text colour stay unless the
        // economic variant is active.
        if (MDCacheManager.INSTANCE.get("is_app_economic_version", false)) {
             superMonthLeftTv.setCompoundDrawableTintList(AppCompatResources.getColorStateList(mContext, ColorRes.color_economic_main));
             blueTipsTv.setCompoundDrawableTintList(AppCompatResources.getColorStateList(mContext, ColorRes.color_economic_main));
             blueTipsTv.setTextColor(mContext.getColor(ColorRes.color_economic_main));
        }

        // Tracks the click first, so the event records the account state as it was before
        // navigation.
        financeKtTv.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                trackModuleClick("立即开通");
                //用运费月结h5
                Bundle bundle = new Bundle();
                // getAccountPeriodUrl picks one of two H5 pages from the current financeStatus, so
                // a status that arrives later changes where this button leads.
                bundle.putString("url", getAccountPeriodUrl());
                bundle.putString("token", DataHelper.getStringSF(mContext, "TOKEN",""));
                bundle.putString("deviceid", AppInfoUtils.getDeviceId(mContext));
                PageNavigator.open(mContext, bundle);
            }
        });
        personFinanceTv.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                openMonthAccount();
            }
        });


        walletView.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                openEnterpriseWallet();
            }
        });
        // With periodOpened the finance card goes straight to the finance page with page type 1;
        // otherwise it takes the same route as the apply button through openMonthAccount.
        financeView.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                if (periodOpened){
                    //运费月结h5
                    PageNavigator.open(mContext, 1, SharedUtils.getMeta(mContext).getH5_list().getFinance_account_period());
                    return;
                }
                openMonthAccount();
            }
        });

        managerStaffLl.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {

            }
        });

        ticketLl1.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                openInvoiceApply();
            }
        });
        ticketLl2.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                openInvoiceApply();
            }
        });

        // Tracks the click before navigating. Example: walletUrlType 200 with walletUrl "5" opens
        // page type 5; with a non-numeric walletUrl it logs the error and returns without
        // navigating; type 300 opens type 1; any other type opens type 0.
        balanceWarnTv.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                trackWalletAnnouncementClick(walletId);
                if (StringUtils.isEmpty(walletUrl)) {
                    openEnterpriseWallet();
                } else {
                    int localType = 0;
                    if (walletUrlType == 200) {
                        if (StringUtils.isIntegerNumeric(walletUrl)) {
                            localType = Integer.parseInt(walletUrl);
                        } else {
                            HllLog.eOnline("跳转原声type方法错误，walletUrl：" + walletUrl);
                            return;
                        }
                    } else if (walletUrlType == 300) {
                        localType = 1;
                    }
                    PageNavigator.open(mContext, localType, walletUrl);
                }
            }
        });

        // Works like the wallet notice handler but reads the invoice fields, and an empty
        // invoiceUrl opens the invoice application page.
        ticketWarnTv.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                trackPendingInvoiceClick(invoiceId);
                if (StringUtils.isEmpty(invoiceUrl)) {
                    openInvoiceApply();
                } else {
                    int localType = 0;
                    if (invoiceUrlType == 200) {
                        if (StringUtils.isIntegerNumeric(invoiceUrl)) {
                            localType = Integer.parseInt(invoiceUrl);
                        } else {
                            HllLog.eOnline("跳转原声type方法错误，invoiceUrl：" + invoiceUrl);
                            return;
                        }
                    } else if (invoiceUrlType == 300) {
                        localType = 1;
                    }
                    PageNavigator.open(mContext, localType, invoiceUrl);
                }
            }
        });
    }

    public final void openEnterpriseWallet() {
        trackModuleClick("企业钱包");
        PageNavigator.openPage(mContext, "APP首页");
    }

    /**
     * Hides both blue tips and then recomputes the yellow tip from the stored walletDetail, so the
     * yellow tip can stay visible after the blue ones are gone.
     */
    public final void resetFinanceTips() {
        blueTipsTv.setVisibility(View.GONE);
        blueTipsNoneTv.setVisibility(View.GONE);
        updateYellowTips();
    }

    /**
     * Builds the same bundle as the open button on the finance card: the chosen period URL plus
     * the stored token, with an empty string when there is none, and the device id.
     */
    public final void openMonthAccount() {
        trackModuleClick("月结账户模块");
        //用运费月结h5
        Bundle bundle = new Bundle();
        bundle.putString("url", getAccountPeriodUrl());
        bundle.putString("token", DataHelper.getStringSF(mContext, "TOKEN",""));
        bundle.putString("deviceid", AppInfoUtils.getDeviceId(mContext));
        PageNavigator.open(mContext, bundle);
    }

    /**
     * Reads the field once into a local, and with no wallet detail yet it returns without touching
     * yellowTipsTv, which keeps whatever visibility it had.
     */
    public final void updateYellowTips() {
        WalletDetailNewModel walletDetail = this.walletDetail;
        if (walletDetail == null) {
            return;
        }

        // The repayment date is passed as the bill date and the check date as the confirmation
        // date; the first non-empty one, in that order, decides the tip after the frozen-account
        // check.
        String subtitle = getFinanceSubtitle(
            walletDetail.getOwnPeriodStatus(),
            walletDetail.getSharePeriodStatus(),
            walletDetail.getRepaymentDate(),
            walletDetail.getCheckDate()
        );

        if (!StringUtils.isEmpty(subtitle)) {
            yellowTipsTv.setVisibility(View.VISIBLE);
            yellowTipsTv.setText(subtitle);
        } else {
            yellowTipsTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes.view_home_account, null);
    }

    /**
     * A null model leaves the previous number in place; otherwise the number is also written to
     * the memory/disk cache under the key account_number.
     */
    public void setAccountNumber(UserInfoMdel userInfoMdel) {
        if (userInfoMdel != null){
            accountNumber = userInfoMdel.getAccount_number();
            MDCacheManager.INSTANCE.put("account_number", accountNumber);
        }
    }
    /**
     * The && clause binds tighter than ||, so the finance page is chosen when the status is a
     * rejection that still has remaining days, or when the share tips code is the
     * pending-activation code, but only if financeStatus is non-null; every other case gets the
     * account period page.
     */
    public final String getAccountPeriodUrl() {
        if (financeStatus != null && ("AUDITING_REJECT".equals(financeStatus.getStatus()) && !StringUtils.isEmpty(formatRemainingDays(financeStatus.getNextEnableApplyTime()))
                || "NONE_OPENED_SHARE_TO_BE_ACTIVATED".equals(financeStatus.getShareTipsCode()))) {
            return AppInfoUtils.buildUrl(mContext, SharedUtils.getMeta(mContext).getH5_list().getFinance_account_period());
        }
        return AppInfoUtils.buildUrl(mContext, SharedUtils.getMeta(mContext).getH5_list().getAccount_period());
    }
    /**
     * Counts whole days from today to a yyyy-MM-dd date. Example: a date three days ahead gives
     * 259,200,000 ms and returns "3天"; today gives "1天"; a past, empty or unparsable date returns
     * "".
     */
    public final String formatRemainingDays(String endDateString) {
        if (StringUtils.isEmpty(endDateString)) {
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date beginDate = new Date();
            Date endDate = new Date();
            beginDate.setTime(AppInfoUtils.getCurrentTimeMillis());
            endDate.setTime(sdf.parse(endDateString).getTime());

            HllLog.i("formatDataString:beginDate---" + beginDate.getTime());
            HllLog.i("formatDataString:endDate---" + endDate.getTime());

            // Formatting and re-parsing both dates with the date-only pattern drops the time of
            // day, so the difference counts calendar days in the default time zone.
            long thisTime = sdf.parse(sdf.format(endDate)).getTime() - sdf.parse(sdf.format(beginDate)).getTime();
            HllLog.i("formatDataString:duration---" + thisTime);

            if (thisTime < 0) {
                return "";
            }
            if (thisTime == 0) {
                return "1天";
            }

            // 1000 * 3600 * 24 is 86,400,000, which fits in an int, and the long division
            // truncates any partial day.
            int day = (int) (thisTime / (1000 * 3600 * 24));
            return day + "天";
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * A missing config or notice block hides the invoice notice and clears walletNoticeShown, but
     * it leaves balanceWarnTv as it is for setWalletDetail to decide.
     */
    public void setHomeConfig(HomeConfigBean config) {
        if (config == null || config.getHomeNotices() == null) {
            ticketWarnTv.setVisibility(View.GONE);
            blueTipsNoneForTicketTv.setVisibility(View.VISIBLE);
            walletNoticeShown = false;
        } else {
            HomeConfigBean.HomeNotices.Invoice invoice = config.getHomeNotices().getInvoice();
            HomeConfigBean.HomeNotices.Wallet wallet = config.getHomeNotices().getWallet();
            // The URL, type and id are only overwritten when a notice exists, so values from an
            // earlier config stay until resetWalletState clears them.
            if (invoice != null && !StringUtils.isEmpty(invoice.getNoticeText())) {
                ticketWarnTv.setVisibility(View.VISIBLE);
                ticketWarnTv.setText(invoice.getNoticeText());
                blueTipsNoneForTicketTv.setVisibility(View.GONE);
                invoiceUrl = invoice.getUrl();
                invoiceUrlType = invoice.getUrlType();
                invoiceId = invoice.getId();
            } else {
                ticketWarnTv.setVisibility(View.GONE);
                blueTipsNoneForTicketTv.setVisibility(View.VISIBLE);
            }

            // Setting walletNoticeShown here stops a later setWalletDetail from replacing this
            // text with a built-in balance warning.
            if (wallet != null && !StringUtils.isEmpty(wallet.getNoticeText())) {
                walletNoticeShown = true;
                balanceWarnTv.setVisibility(View.VISIBLE);
                balanceWarnTv.setText(wallet.getNoticeText());
                walletUrl = wallet.getUrl();
                walletUrlType = wallet.getUrlType();
                walletId = wallet.getId();
            } else {
                walletNoticeShown = false;
            }
        }

        // Runs after both branches, so the matchmaking flag hides the empty-invoice tip whichever
        // branch ran.
        if (MDCacheManager.INSTANCE.get("user_is_matchmaking", 0) == 1) {
            blueTipsNoneForTicketTv.setVisibility(View.GONE);
        }
    }

    /**
     * The role string picks the layout: "100" shows the pending-invoice view, "2" and "3" show the
     * staff view with different labels, and "1" shows the super-manager view; any other role
     * leaves the current visibility unchanged.
     */
    public void refreshRoleView() {
        if (!viewModel.hasLogin()) {
            showUnloginView();
        } else if ("100".equals(viewModel.getRole())) {
            showPendingInvoiceView();
        } else if ("2".equals(viewModel.getRole())) {
            showStaffView(true);
        } else if ("3".equals(viewModel.getRole())) {
            showStaffView(false);
        } else if ("1".equals(viewModel.getRole())) {
            showSuperManagerView();
        }
    }

    /**
     * Reuses the personal layout for logged-out users, showing the sign-up tips and hiding the
     * monthly text and the balance.
     */
    public final void showUnloginView() {
        unloginPersonLl.setVisibility(View.VISIBLE);
        superManagerLl.setVisibility(View.GONE);
        managerStaffLl.setVisibility(View.GONE);
        applyTicketTv.setText(mContext.getString(StringRes.str_home_apply));
        unloginPersonMonthTv.setVisibility(View.GONE);
        unloginTipsTv.setVisibility(View.VISIBLE);
        personTicketAccountTv.setVisibility(View.GONE);
    }

    /**
     * Shares the layout with the logged-out view but swaps the title text and shows the balance
     * and monthly text in place of the tips.
     */
    public final void showPendingInvoiceView() {
        unloginPersonLl.setVisibility(View.VISIBLE);
        superManagerLl.setVisibility(View.GONE);
        managerStaffLl.setVisibility(View.GONE);
        applyTicketTv.setText(mContext.getString(StringRes.str_wait_drawed_ticket));
        unloginPersonMonthTv.setVisibility(View.VISIBLE);
        unloginTipsTv.setVisibility(View.GONE);
        personTicketAccountTv.setVisibility(View.VISIBLE);
    }

    public final void showSuperManagerView() {
        unloginPersonLl.setVisibility(View.GONE);
        superManagerLl.setVisibility(View.VISIBLE);
        managerStaffLl.setVisibility(View.GONE);
    }

    /**
     * true selects the label for the user's own amount and false the department label; the amount
     * itself is filled in by setWalletDetail.
     */
    public final void showStaffView(boolean isStaff) {
        unloginPersonLl.setVisibility(View.GONE);
        superManagerLl.setVisibility(View.GONE);
        managerStaffLl.setVisibility(View.VISIBLE);
        managerWalletLeftTv.setText(isStaff ? 
            mContext.getString(StringRes.str_mine_amount) : 
            mContext.getString(StringRes.str_department_amount_wandan));
    }

    /**
     * The account status follows a priority order: when openNewCredit is set, statusNew 1 or 0
     * picks the label; otherwise, when periodOpened is set, walletDetail status 1, 2 or 3 picks
     * it; if neither flag is set the not-opened label is used. Unmatched codes send an empty
     * string.
     */
    public final void trackModuleClick(String moduleName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module_name", moduleName);
        params.put("balance_status", walletWarnReached ? "已达余额预警" : 
            (walletWarnNotReached ? "未达余额预警" : "无余额"));
        String status = "";
        if (openNewCredit || periodOpened) {
            if (openNewCredit) {
                if (statusNew == 1) {
                    status = "激活";
                } else if (statusNew == 0) {
                    status = "冻结";
                }
            } else {
                if (walletDetail != null) {
                    switch (walletDetail.getStatus()) {
                        case 1:
                            status = "正常";
                            break;
                        case 2:
                            status = "禁用";
                            break;
                        case 3:
                            status = "已注销";
                            break;
                    }
                }
            }
        } else {
            status = "未开通";
        }
        params.put("account_status", status);
        String timeStatus = "";
        // Only time_status values 1, 2, 3 and -1 have labels; any other value, or a missing
        // walletDetail, sends an empty string.
        if (walletDetail != null) {
            switch (walletDetail.getTime_status()) {
                case 1:
                    timeStatus = "正常";
                    break;
                case 2:
                    timeStatus = "未生效";
                    break;
                case 3:
                    timeStatus = "已过期";
                    break;
                case -1:
                    timeStatus = "其他";
                    break;
            }
        }
        params.put("account_time_status", timeStatus);
        params.put("ep_id", DataHelper.getStringSF(mContext, "ep_id", ""));
        AnalyticsTracker.track("ep_homepage_finance_click", params);

    }

    /**
     * Sends the same three-way balance label as trackModuleClick, plus the role mapped from the
     * cached role string and the clicked notice id.
     */
    public final void trackWalletAnnouncementClick(String announcementId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("button_name", "企业钱包");
        String balanceType = walletWarnReached ? "已达余额预警" : 
            (walletWarnNotReached ? "未达余额预警" : "无余额");
        params.put("walletbalance_type", balanceType);
        params.put("user_role", ZenverexUtils.getUserRole(MDCacheManager.INSTANCE.get("role", "", String.class)));
        params.put("ep_id", DataHelper.getStringSF(mContext, "ep_id", ""));
        params.put("announcement_id", announcementId);
        AnalyticsTracker.track("ep_wallet_configurationannouncement_click", params);
    }

    public final void trackPendingInvoiceClick(String announcementId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("button_name", "待开发票");
        params.put("user_role", ZenverexUtils.getUserRole(MDCacheManager.INSTANCE.get("role", "", String.class)));
        params.put("ep_id", DataHelper.getStringSF(mContext, "ep_id", ""));
        params.put("announcement_id", announcementId);
        AnalyticsTracker.track("ep_pendinginvoice_configurationannouncement_click", params);
    }

    /**
     * Matchmaking users get the separate invoice page. The {$city_id} placeholder in the URL is
     * replaced with the stored order city id, and the token is read through the sharesdk
     * DataHelper rather than the one used by the other handlers.
     */
    public final void openInvoiceApply() {
        trackModuleClick("申请发票模块");
        Bundle bundle = new Bundle();
        String url = AppInfoUtils.buildUrl(mContext, SharedUtils.getMeta(mContext).getH5_list().getInvoice_index());
        if (MDCacheManager.INSTANCE.get("user_is_matchmaking", 0) == 1){
            url = AppInfoUtils.buildUrl(mContext, SharedUtils.getMeta(mContext).getH5_list().getInvoice_index_clear_account());
        }
        bundle.putString("url", url.replace("{$city_id}", String.valueOf(SharedUtils.getOrderCityId(mContext))));
        bundle.putString("token", com.wellaria.zenverex.sharesdk.utils.DataHelper.getStringSF(mContext, "TOKEN",""));
        bundle.putString("deviceid", AppInfoUtils.getDeviceId(mContext));
        PageNavigator.open(mContext, bundle);
    }

    /**
     * removeAllViews detaches the three sub-views first; Android's addView throws when a child
     * already has a parent, so this has to happen before they are added again in the new order.
     */
    public void setFinanceFirst(boolean isFinanceFirst) {
        containerLl.removeAllViews();
        if (isFinanceFirst) {
            containerLl.addView(financeView);
            containerLl.addView(financeLineView);
            containerLl.addView(walletView);
        } else {
            containerLl.addView(walletView);
            containerLl.addView(financeLineView);
            containerLl.addView(financeView);
        }
    }

    /**
     * Clears the notice targets and ids so that a later click cannot follow a stale URL. View
     * visibility is left for the next setHomeConfig.
     */
    public void resetWalletState() {
        walletNoticeShown = false;
        walletUrl = "";
        invoiceUrl = "";
        invoiceId = "";
        walletId = "";
        walletUrlType = 0;
        invoiceUrlType = 0;
    }

    /**
     * Steps "1" to "4" map to fixed texts; any other step is formatted into the generic status
     * string. A null step makes the String switch throw NullPointerException.
     */
    public final String getStepText(String step) {
        switch (step) {
            case "1":
                return mContext.getString(StringRes.home_finance_step_num_audit1);
            case "2":
                return mContext.getString(StringRes.home_finance_step_num_audit2);
            case "3":
                return mContext.getString(StringRes.home_finance_step_num_audit3);
            case "4":
                return mContext.getString(StringRes.home_finance_step_num_audit4);
            default:
                return mContext.getString(StringRes.home_corporate_str_loan_status_6, step);
        }
    }

    /**
     * The long amount goes through MoneyFormatter.toYuan as a string, is parsed back to a double
     * and then formatted, and the same text fills both balance views.
     */
    public void setBalance(long balance) {
        personTicketAccountTv.setText(MoneyFormatter.format(Double.parseDouble(MoneyFormatter.toYuan(balance))));
        personTicketAccountTv2.setText(MoneyFormatter.format(Double.parseDouble(MoneyFormatter.toYuan(balance))));
    }

    /**
     * A null detail is ignored and the previous one is kept. Only roles "1", "2" and "3" update
     * views here, and only the staff roles call refreshRoleView.
     */
    public void setWalletDetail(WalletDetailNewModel walletDetail) {
        if (walletDetail != null) {
            this.walletDetail = walletDetail;

            if ("1".equals(viewModel.getRole())) {
                walletBalanceTv.setText(MoneyFormatter.format(
                    Double.parseDouble(MoneyFormatter.toYuan(walletDetail.getAvlBalanceFen()))));

                // Example: available 0 takes this branch even when a warning line is set;
                // available 5000 with warning 10000 takes the next branch; available 5000 with
                // warning 5000 takes the last, because the comparison is strict.
                if (walletDetail.getAvlBalanceFen() <= 0) {
                    walletWarnNotReached = false;
                    walletWarnReached = false;
                    if (!walletNoticeShown) {
                        balanceWarnTv.setText(mContext.getString(StringRes.warn_tips2));
                        balanceWarnTv.setVisibility(View.VISIBLE);
                    }
                } else if (walletDetail.getBalanceWarnFen() > walletDetail.getAvlBalanceFen()) {
                    walletWarnNotReached = true;
                    walletWarnReached = true;
                    if (!walletNoticeShown) {
                        balanceWarnTv.setText(mContext.getString(StringRes.warn_tips));
                        balanceWarnTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    walletWarnNotReached = true;
                    walletWarnReached = false;
                    if (!walletNoticeShown) {
                        balanceWarnTv.setVisibility(View.GONE);
                    }
                }

                HllLog.iOnline("是否开通账期---" + walletDetail.getIsOpenNewCredit());
                // Computed before the container is rebuilt and before finance status is requested,
                // so later handlers and setFinanceAccountStatus see the new value.
                periodOpened = getFinanceState(walletDetail.getOwnPeriodStatus(), walletDetail.getSharePeriodStatus()) != 0;
                // Matchmaking users keep only the wallet sub-view in the container, and no finance
                // status is requested for them.
                if (MDCacheManager.INSTANCE.get("user_is_matchmaking", 0) == 1){
                    containerLl.removeAllViews();
                    containerLl.addView(walletView);
                }else {
                    viewModel.getFinanceStatus();
                }
                // Only 1 counts as opened; these values feed the account status that
                // trackModuleClick reports.
                openNewCredit = walletDetail.getIsOpenNewCredit() == 1;
                statusNew = walletDetail.getStatusNew();
                if (walletDetail.getWaitPayBillList() != null){
                    walletDetail.getWaitPayBillList().getTotal();
                }
                if (walletDetail.getWaitConfirmBillList() != null){
                    walletDetail.getWaitConfirmBillList().getTotal();
                }

                try {
                    String repaymentDate = DateUtils.toMillisString(walletDetail.getRepaymentDate(), "yyyy-MM-dd");
                    if (Long.parseLong(repaymentDate) - AppInfoUtils.getCurrentTimeMillis() > 0){
                        DateUtils.formatMillis(Long.parseLong(repaymentDate), "MM月dd日");
                        long remDays = (Long.parseLong(repaymentDate) - AppInfoUtils.getCurrentTimeMillis()) / (1000 * 60 * 60 * 24);
                    }
                }catch (Exception ignored){ }

            } else if ("3".equals(viewModel.getRole()) || "2".equals(viewModel.getRole())) {
                // For role "2", an isSetQuota of 2 replaces the amount with the unlimited text in
                // the lighter grey, and any other value shows the unpaid amount in the darker
                // colour.
                if ("2".equals(viewModel.getRole())) {
                    accountXianeTv.setText(MoneyFormatter.formatAmount(Double.parseDouble(MoneyFormatter.toYuan(walletDetail.getUnpaidFen()))));
                    accountXianeTv.setTextColor(Color.parseColor("#454C66"));
                    
                    if (walletDetail.getIsSetQuota() == 2) {
                        accountXianeTv.setText(mContext.getString(StringRes.main_str_unlimited));
                        accountXianeTv.setTextColor(Color.parseColor("#8990A3"));
                    } else {
                        accountXianeTv.setText(MoneyFormatter.formatAmount(Double.parseDouble(MoneyFormatter.toYuan(walletDetail.getUnpaidFen()))));
                    }
                } else if ("3".equals(viewModel.getRole())) {
                    accountXianeTv.setTextColor(Color.parseColor("#454C66"));
                    accountXianeTv.setText(MoneyFormatter.formatAmount(Double.parseDouble(MoneyFormatter.toYuan(walletDetail.getPaidFen()))));
                }
                refreshRoleView();
            }
        }
    }

    /**
     * Calling isOpen on a null model throws, so callers must pass a non-null status. The container
     * order and role view are refreshed before the finance views.
     */
    public void setFinanceAccountStatus(FinanceAccountStatusModel financeAccountStatusModel) {
        setFinanceFirst(financeAccountStatusModel.isOpen());
        refreshRoleView();
        // Stored here so that a later setFinanceStatus picks its texts from the current value.
        forecastEp = financeAccountStatusModel.isForecastEp();
        // The balance is shown only while a period is open and the wallet status is neither 3 nor
        // -1; without wallet detail the balance views are shown but keep their old text.
        if (periodOpened && (walletDetail == null || (walletDetail.getStatus() != 3 && walletDetail.getStatus() != -1))){
            financeKtTv.setVisibility(View.GONE);
            financeBalanceTv.setVisibility(View.VISIBLE);
            useableAccountTv.setVisibility(View.VISIBLE);
            blueTipsTv.setVisibility(View.GONE);
            blueTipsNoneTv.setVisibility(View.GONE);
            if (walletDetail != null){
                financeBalanceTv.setText(MoneyFormatter.format(Double.parseDouble(MoneyFormatter.toYuan(walletDetail.getAvlCreditFen()))));
            }
            // Hides the blue tips and recomputes the yellow tip from walletDetail.
            resetFinanceTips();
        } else {
            financeKtTv.setVisibility(View.VISIBLE);
            financeBalanceTv.setVisibility(View.GONE);
            useableAccountTv.setVisibility(View.GONE);
            // When the period is not open, the button stays visible and the view model is asked
            // for application progress to fill the tips.
            viewModel.getFinanceProgress();
        }
    }

    /**
     * All three tips are hidden first, so each branch below only has to show what it needs. The
     * order of the branches matters, because the in-progress statuses are split by lendingStatus
     * across two branches.
     */
    public void setFinanceStatus(FinanceStatusModel financeStatus) {
        this.financeStatus = financeStatus;
        if (financeStatus != null) {
            blueTipsTv.setVisibility(View.GONE);
            yellowTipsTv.setVisibility(View.GONE);
            blueTipsNoneTv.setVisibility(View.GONE);
            
            String status = financeStatus.getStatus();
            String lendingStatus = financeStatus.getLendingStatus();
            String nextEnableApplyTime = financeStatus.getNextEnableApplyTime();
            boolean isEnableRepeatApply = financeStatus.isEnableRepeatApply();

            if ("NONE".equals(status)) {
                blueTipsTv.setVisibility(View.VISIBLE);
                blueTipsTv.setVisibility(View.GONE);
                blueTipsNoneTv.setVisibility(View.VISIBLE);
                // forecastEp true shows the view-now button and the forecast tip; false shows the
                // open-now button and the plain monthly tip.
                financeKtTv.setText(forecastEp ? StringRes.main_str_view_now : StringRes.str_home_open_current);
                blueTipsNoneTv.setText(forecastEp ? StringRes.str_home_tips_month_in_forest_finance : StringRes.str_home_tips_month);
            } else if (financeStatusList.contains(status) && !"LENDING_FAIL".equals(lendingStatus)) {
                blueTipsTv.setVisibility(View.VISIBLE);
                financeKtTv.setText(StringRes.home_finance_continue_apply);
                blueTipsTv.setText(getStepText(financeStatus.getStepNumBeforeAuditing()));
            } else if ("AUDITING_WAITING".equals(status)) {
                blueTipsTv.setVisibility(View.VISIBLE);
                financeKtTv.setText(StringRes.main_str_view_now);
                blueTipsTv.setText(StringRes.home_finance_step_num_auditing);
            } else if (financeStatusList.contains(status) 
                    && "LENDING_FAIL".equals(lendingStatus)) {
                blueTipsTv.setVisibility(View.VISIBLE);
                blueTipsTv.setText(StringRes.home_corporate_str_loan_status_3);
                financeKtTv.setText(StringRes.main_str_view_now);
            } else if ("AUDITING_REJECT".equals(status)) {
                // An empty remainder, from a missing, past or unparsable date, falls back to the
                // same texts as the NONE status; otherwise the day count, such as "3天", is
                // inserted into the reject tip.
                String remainDay = formatRemainingDays(nextEnableApplyTime);
                if (StringUtils.isEmpty(remainDay)) {
                    blueTipsTv.setVisibility(View.GONE);
                    blueTipsNoneTv.setVisibility(View.VISIBLE);
                    financeKtTv.setText(forecastEp ? StringRes.main_str_view_now : StringRes.str_home_open_current);
                    blueTipsNoneTv.setText(forecastEp ? StringRes.str_home_tips_month_in_forest_finance : StringRes.str_home_tips_month);
                } else {
                    blueTipsTv.setVisibility(View.VISIBLE);
                    blueTipsNoneTv.setVisibility(View.GONE);
                    blueTipsTv.setText(mContext.getString(StringRes.home_corporate_str_loan_status_5, remainDay));
                    financeKtTv.setText(StringRes.main_str_view_now);
                }
            } else if ("AUDITING_PASS".equals(status)) {
                resetFinanceTips();
            } else {
                financeKtTv.setText(forecastEp ? StringRes.main_str_view_now : StringRes.str_home_open_current);
                blueTipsNoneTv.setVisibility(View.VISIBLE);
                blueTipsNoneTv.setText(forecastEp ? StringRes.str_home_tips_month_in_forest_finance : StringRes.str_home_tips_month);
            }
            
            // The pending-share code overrides the result of the branches above: it changes the
            // text of whichever blue tip is visible and always sets the button to view-now.
            if ("NONE_OPENED_SHARE_TO_BE_ACTIVATED".equals(financeStatus.getShareTipsCode())) {
                if (blueTipsTv.getVisibility() == View.VISIBLE) {
                    blueTipsTv.setText(StringRes.str_home_tips_month_wait_in_forest_finance);
                } else if (blueTipsNoneTv.getVisibility() == View.VISIBLE) {
                    blueTipsNoneTv.setText(StringRes.str_home_tips_month_wait_in_forest_finance);
                }
                financeKtTv.setText(StringRes.main_str_view_now);
            }
        } else {
            financeKtTv.setText(forecastEp ? StringRes.main_str_view_now : StringRes.str_home_open_current);
            blueTipsNoneTv.setVisibility(View.VISIBLE);
            blueTipsNoneTv.setText(forecastEp ? StringRes.str_home_tips_month_in_forest_finance : StringRes.str_home_tips_month);
        }
    }

    /**
     * Counts the usable periods, using the two checks below. Example: own 1 and share 2 gives 1;
     * own 0 and share 1 gives 2; own 2 and share 5 gives 0.
     */
    public int getFinanceState(int ownPeriodStatus, int sharePeriodStatus) {
        if (isOwnPeriodActive(ownPeriodStatus) && isSharePeriodActive(sharePeriodStatus)) {
            return 2; // 都可用
        } else if (isOwnPeriodActive(ownPeriodStatus) || isSharePeriodActive(sharePeriodStatus)) {
            return 1; // 任一可用
        } else {
            return 0; // 都不可用
        }
    }

    /**
     * Example: own 0 and share 2 gives state 1 with own at 0, so the frozen text is returned; own
     * 1 and share 2 also gives state 1, but neither status is 0, so the dates decide; own 0 and
     * share 0 gives state 2 and matches the second clause, so it is frozen as well.
     */
    public String getFinanceSubtitle(
        int ownPeriodStatus,
        int sharePeriodStatus,
        String historyValidAmountDate,
        String confirmOutAmountDate
    ) {
        boolean isOwnPeriodInactive = ownPeriodStatus == 0;
        boolean isSharePeriodInactive = sharePeriodStatus == 0;
        int state = getFinanceState(ownPeriodStatus, sharePeriodStatus);
        if (state == 1 && (isOwnPeriodInactive || isSharePeriodInactive)
                || ownPeriodStatus == 0 && sharePeriodStatus == 0) {
            return mContext.getString(StringRes.home_new_finance_period_account_frozen);
        }
        // A non-empty bill date takes priority over the confirmation date, and an empty result
        // makes updateYellowTips hide the yellow tip.
        if (historyValidAmountDate != null && historyValidAmountDate.length() > 0) {
            return mContext.getString(StringRes.home_new_finance_bill_data, historyValidAmountDate);
        } else if (confirmOutAmountDate != null && confirmOutAmountDate.length() > 0) {
            return mContext.getString(StringRes.home_new_finance_to_sure);
        }
        return "";
    }

    /**
     * Status 0 and status 1 both count as usable; every other code counts as not usable.
     */
    public final boolean isOwnPeriodActive(int status) {
        return status == 1 || status == 0;
    }

    public final boolean isSharePeriodActive(int status) {
        return status == 1 || status == 0;
    }

}
