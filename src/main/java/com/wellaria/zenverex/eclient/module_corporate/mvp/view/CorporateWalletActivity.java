/*
 * Displays a corporate wallet screen: available balance, principal, present amount, pending and
 * frozen charges, credit figures, margin amount and loan application status. It also routes taps
 * to recharge, bill, statement, sort-order, warning and web pages. Each time the activity resumes
 * while online, it starts five presenter requests. Their results come back through the View
 * callbacks in any order, and those callbacks fill views and cache values. The wallet and
 * user-info models are both cached so the credit-layout decision can run once both are present.
 * Fields such as warnMoney, pay_sort_type, account_number and is_credit_account feed the bundles
 * that onClick passes to other screens.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.common.utils.SensorsDataUtils;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.module_corporate.R;
import com.wellaria.zenverex.eclient.module_corporate.R2;
import com.wellaria.zenverex.eclient.module_corporate.di.component.DaggerCorporateWalletComponent;
import com.wellaria.zenverex.eclient.module_corporate.mvp.contract.CorporateWalletContract;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.CorporateWalletPresenter;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.utils.DisplayUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * Implements the wallet contract's View so the injected presenter can push wallet, user, review,
 * finance and warning data here, and handles every tappable row itself through one onClick.
 */
public class CorporateWalletActivity extends CorporateMoudleBaseActivity<CorporateWalletPresenter> implements CorporateWalletContract.View, View.OnClickListener {

    /**
     * Bindings use R2 ids, the ButterKnife form for library modules, while onClick compares
     * against R ids; both refer to the same views.
     */
    @BindView(R2.id.tv_avl_balance)
    public TextView tv_avl_balance;
    @BindView(R2.id.tv_principal)
    public TextView tv_principal;
    @BindView(R2.id.tv_present)
    public TextView tv_present;
    @BindView(R2.id.tv_month_apply_for_label)
    public TextView tv_month_apply_for_label;
    /**
     * Bound to epwalletsheet_1, the id onClick checks to open the monthly-bill application page;
     * getFinanceStatus toggles its visibility.
     */
    @BindView(R2.id.epwalletsheet_1)
    public LinearLayout ll_month_apply_for;
    @BindView(R2.id.ll_margin_management)
    public LinearLayout ll_margin_management;
    @BindView(R2.id.tv_margin_management)
    public TextView tv_margin_management;
    @BindView(R2.id.tv_frozen)
    public TextView tv_frozen;
    @BindView(R2.id.tv_enterprise_name)
    public TextView tv_enterprise_name;
    @BindView(R2.id.ll_residue_repayment)
    public LinearLayout ll_residue_repayment;
    @BindView(R2.id.ll_credit_fen_layout)
    public LinearLayout ll_credit_fen_layout;

    @BindView(R2.id.tv_avl_credit_fen)
    public TextView tv_avl_credit_fen;
    @BindView(R2.id.tv_confirm_credit_fen)
    public TextView tv_confirm_credit_fen;
    @BindView(R2.id.tv_credit_fen)
    public TextView tv_credit_fen;
    @BindView(R2.id.tv_used_credit_fen)
    public TextView tv_used_credit_fen;
    @BindView(R2.id.wallet_recharge)
    public Button btn_charge_money;
    @BindView(R2.id.epwalletsheet_2)
    public Button btn_query_bill;
    @BindView(R2.id.finance_account_info)
    public Button finance_account_info;
    /**
     * Tapping this row passes the cached pay_sort_type to the deduction-sorting screen.
     */
    @BindView(R2.id.wallet_consumption_order)
    public RelativeLayout rl_pay_sort_type;//付款排序方式
    @BindView(R2.id.wallet_transaction_record)
    public RelativeLayout rl_credit_account;//查看流水
    @BindView(R2.id.wallet_warning)
    public RelativeLayout rl_warnMoney;//预警提示
    @BindView(R2.id.rl_view_overdue)
    public RelativeLayout rl_view_overdue;
    @BindView(R2.id.wallet_arrears_monthly)
    public LinearLayout llayout_confirm_credit_fen_explain;
    @BindView(R2.id.wallet_arrears_recharge)
    public LinearLayout llayout_frozen_explain;
    @BindView(R2.id.image_confirm_credit_fen_explain)
    public LinearLayout image_confirm_credit_fen_explain;
    @BindView(R2.id.image_frozen_explain)
    public LinearLayout image_frozen_explain;
    @BindView(R2.id.image_overdue)
    public ImageView image_overdue;
    @BindView(R2.id.image_credit_freeze)
    public ImageView image_credit_freeze;
    /**
     * Cached so the credit-layout decision can run whichever of the two responses arrives last;
     * each stays null until its callback delivers it.
     */
    private UserInfoMdel mUserInfoModel;
    private WalletDetailModel mWalletDetailModel;

    private int time_status;
    private int verify;
    private int authorize_status;
    private int mode;
    private int monthly_account_status;
    private FreeStyleDialog loadConfirmDialog;

    private int warnMoney;
    private String phone;
    private String email;

    /**
     * Copied from the wallet model in loadViewData and forwarded unchanged as
     * intent_pay_sort_type.
     */
    private String pay_sort_type;//付款排序类型

    /**
     * Set only by the status table in
     * judged_by_account_status_time_status_account_period_type_from_2_requests and sent as
     * intent_is_credit_account; it keeps 0 until both models have arrived.
     */
    private int is_credit_account = 0;//是否是授信账户 授信账户1 其他0，传给余额流水页
    /**
     * Starts empty, so every "2" (finance credit account) check fails until handleData stores the
     * user's period type.
     */
    private String account_period_type = "";
    /**
     * Substituted into the H5 bill and account-info URL templates; it defaults to empty until
     * handleData sets it.
     */
    private String account_number = "";

    private int is_open;
    private int is_go_reject_audit;

    /**
     * The three explanation texts are read once, when the instance is created, from the context
     * returned by ZenverexUtils.getContext(), and are shown later in explainPopwind.
     */
    private final String explain1 = ZenverexUtils.getContext().getString(R.string.corporate_str_236);
    private final String explain2 = ZenverexUtils.getContext().getString(R.string.corporate_str_237);
    private final String explain_credit = ZenverexUtils.getContext().getString(R.string.corporate_str_238);
    private int account_status;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component on the app-wide component, with this activity as the
        // contract view, and injects into it; the mPresenter calls below depend on this having
        // run.
        DaggerCorporateWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onNavigationBtnClicked() {
        super.onNavigationBtnClicked();
        // The toolbar gets the view ID "wallet_return" before the click is tracked, so the
        // analytics event carries that ID.
        SensorsDataAPI.sharedInstance().setViewID(toolbar, "wallet_return");
        SensorsDataAPI.sharedInstance().trackViewAppClick(toolbar);
    }

    /**
     * Supplies the layout resource for the base activity to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_corporate_wallet;
    }

    /**
     * Only sets the title, registers this activity as the shared click listener and sends one
     * exposure event; data loading happens in onResume so that it repeats on every return to the
     * screen.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setUpTitle(R.string.title_corporate_wallet);
        rl_warnMoney.setOnClickListener(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_name", "设置预警金额");
        // The exposure event goes out on every creation, separately from the one showSettingWarn
        // sends when the warning row becomes visible.
        SensorsDataUtils.reportSensorsData("ep_set_alarmamount_en_expo", map);
        rl_pay_sort_type.setOnClickListener(this);
        rl_credit_account.setOnClickListener(this);

        btn_charge_money.setOnClickListener(this);

        llayout_confirm_credit_fen_explain.setOnClickListener(this);
        btn_query_bill.setOnClickListener(this);
        finance_account_info.setOnClickListener(this);
        llayout_frozen_explain.setOnClickListener(this);
        ll_margin_management.setOnClickListener(this);
        ll_month_apply_for.setOnClickListener(this);
    }

    /**
     * Runs on the first display and after returning from any screen opened here, so balances
     * refresh after a recharge or settings change.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When offline, the method only shows a toast and returns, so no loading dialog is left
        // open and no request is made.
        if (!NetworkInfoManager.getInstance().isConnected(this)) {
            HllToast.showShortToast(this, getString(R.string.network_error));
            return;
        }
        // The dialog is closed through hideLoading, which the presenter side calls; all five
        // requests below share this one dialog.
        showLoadingDialog();
        mPresenter.getWalletDetail();
        mPresenter.getReviewProgress();
        mPresenter.getUserInfo();
        mPresenter.getFinanceStatus();
        mPresenter.getWalletRechargeFlow();
    }

    @Override
    public void showLoading() {

    }

    /**
     * showLoading is empty because onResume opens the dialog itself before the requests start.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Fills every money field from the wallet response, then stores the values that later clicks
     * forward to other screens.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void loadViewData(WalletDetailModel walletDetailModel) {
        // A null response leaves the previous model and views untouched.
        if (walletDetailModel == null) {
            return;
        }
        // Stored before the layout decision so that handleData can reuse it if user info arrives
        // later.
        mWalletDetailModel = walletDetailModel;
        tv_avl_balance.setText(Converter.priceFormat(Converter.fen2Yuan(walletDetailModel.getAvl_balance_fen())));
        tv_principal.setText(Converter.priceFormat(Converter.fen2Yuan(walletDetailModel.getPrincipal_fen())));
        tv_present.setText(Converter.priceFormat(Converter.fen2Yuan(walletDetailModel.getPresent_fen())));
        // Pending and frozen amounts are summed before conversion. For example, pending 1500 plus
        // frozen 500 gives 2000, which goes to fen2Yuan. A positive result is shown with a leading
        // "-", while zero or negative values are shown as formatted.
        double wait_pay_price_fen = Converter.fen2Yuan(walletDetailModel.getWait_pay_price_fen() + walletDetailModel.getFrozen_fen());//带了冻结金额
        if(wait_pay_price_fen > 0) {
            tv_frozen.setText("-" + Converter.priceFormat(wait_pay_price_fen));
        } else {
            tv_frozen.setText(Converter.priceFormat(wait_pay_price_fen));
        }
        // When the response has no enterprise name, the name view is hidden rather than left
        // showing old or empty text.
        if (StringUtils.isEmpty(walletDetailModel.getName())) {
            tv_enterprise_name.setVisibility(View.GONE);
        } else {
            tv_enterprise_name.setVisibility(View.VISIBLE);
            tv_enterprise_name.setText(walletDetailModel.getName());
        }

        // It does nothing if user info has not arrived yet; handleData repeats the call once it
        // does.
        judged_by_account_status_time_status_account_period_type_from_2_requests(walletDetailModel, mUserInfoModel);

        // These default credit texts are replaced below by the loan figures when the account is a
        // finance credit account.
        tv_avl_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan(walletDetailModel.getAvl_credit_fen())));
        tv_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan(walletDetailModel.getCredit_fen())));
        double remain_payback_fen = Converter.fen2Yuan(walletDetailModel.getRemain_payback_fen());
        if(remain_payback_fen > 0) {
            tv_used_credit_fen.setText("-" + Converter.priceFormat(remain_payback_fen));
        } else {
            tv_used_credit_fen.setText(Converter.priceFormat(remain_payback_fen));
        }
        // Uses the same sign rule as the frozen amount: a positive converted value gets a "-"
        // prefix.
        double wait_pay_price_fen_month_period = Converter.fen2Yuan(walletDetailModel.getWait_pay_price_fen_month_period());
        if(wait_pay_price_fen_month_period > 0) {
            tv_confirm_credit_fen.setText("-" + Converter.priceFormat(wait_pay_price_fen_month_period));
        } else {
            tv_confirm_credit_fen.setText(Converter.priceFormat(wait_pay_price_fen_month_period));
        }

        // This only takes effect if handleData has already stored account_period_type "2".
        // Otherwise handleData shows the same layout and values from the cached model later, so
        // the result does not depend on response order.
        if(!TextUtils.isEmpty(account_period_type) && account_period_type.equals("2")) {//如果是财务授信账户
            ll_credit_fen_layout.setVisibility(View.VISIBLE);
            finance_account_info.setVisibility(View.VISIBLE);
            // Each loan figure is turned into a double through its string form and then converted.
            // It overwrites the credit total, available and used texts set above.
            if(!TextUtils.isEmpty(String.valueOf(walletDetailModel.getLoan_total_amount_fen()))) {
                double loan_total_amount_fen = Double.parseDouble(String.valueOf(walletDetailModel.getLoan_total_amount_fen()));
                tv_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan(loan_total_amount_fen)));
            }
            if(!TextUtils.isEmpty(String.valueOf(walletDetailModel.getLoan_current_amount_fen()))) {
                double loan_current_amount_fen = Double.parseDouble(String.valueOf(walletDetailModel.getLoan_current_amount_fen()));
                tv_avl_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan(loan_current_amount_fen)));
            }
            if(!TextUtils.isEmpty(String.valueOf(walletDetailModel.getLoan_remaining_amount_fen()))) {
                double loan_remaining_amount_fen = Double.parseDouble(String.valueOf(walletDetailModel.getLoan_remaining_amount_fen()));
                tv_used_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan(loan_remaining_amount_fen)));
            }

        }

        // The formatted deposit amount is inserted into an HTML string resource and rendered with
        // Html.fromHtml.
        tv_margin_management.setText(Html.fromHtml(getString(R.string.corporate_str_margin_amount, Converter.priceFormat(Converter.fen2Yuan(walletDetailModel.getDeposit_amount_fen())))));

        // The cast to int drops any fraction, so a converted warning amount of 99.9 is passed on
        // as 99.
        warnMoney = (int) Converter.fen2Yuan(walletDetailModel.getBalance_warn_fen());
        phone = walletDetailModel.getPhone_no();
        email = walletDetailModel.getEmail();
        // Phone, email and sort type are kept only to be passed on when the warning or sorting
        // rows are tapped.
        pay_sort_type = walletDetailModel.getPay_sort_type();

        // Comparing from the literal side keeps a null status from throwing.
        String loan_apply_status = walletDetailModel.getLoan_apply_status();
        if ("1".equals(loan_apply_status)) {
            tv_month_apply_for_label.setText(R.string.corporate_str_loan_status_1);
            tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_1));
        } else if ("2".equals(loan_apply_status)) {
            tv_month_apply_for_label.setText(R.string.corporate_str_loan_status_2);
            tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_2));
        } else if ("3".equals(loan_apply_status)) {
            tv_month_apply_for_label.setText(R.string.corporate_str_loan_status_3);
            tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_3));
        } else if ("4".equals(loan_apply_status)) {
            tv_month_apply_for_label.setText(R.string.corporate_str_loan_status_4);
            tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_4));
        } else if ("5".equals(loan_apply_status)) {
            tv_month_apply_for_label.setText(R.string.corporate_str_loan_status_5);
            tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_5));
        } else {
            // Null or any status outside 1–5 reuses the status-1 text and color.
            tv_month_apply_for_label.setText(R.string.corporate_str_loan_status_1);
            tv_month_apply_for_label.setTextColor(getResources().getColor(R.color.corporate_color_loan_status_1));
        }
    }

    /**
     * Decides credit-area and overdue-row visibility, and the statement-screen credit flag, from
     * the wallet's status and time_status together with the user's account period type. Both
     * models must be present.
     */
    private void judged_by_account_status_time_status_account_period_type_from_2_requests(WalletDetailModel walletDetailModel, UserInfoMdel userInfoModel) {
        // Because this is called from both callbacks, the check lets the first arrival pass
        // through and the second one apply the table.
        if(walletDetailModel == null || userInfoModel == null) {
            return;
        }
        // account_status is kept in a field because the frozen-amount explanation in onClick picks
        // its text and offset from it.
        account_status = walletDetailModel.getStatus();
        time_status = walletDetailModel.getTime_status();
        // Period types "1" and "0" use the table below, which also sets is_credit_account; any
        // other type, including "2" and null, uses the else branch.
        if("1".equals(userInfoModel.getAccount_period_type())
                || "0".equals(userInfoModel.getAccount_period_type())) {
            // Each branch matches one status/time_status pair. Example: status 1 with time 3 shows
            // the credit layout and the overdue row with its overdue icon. A pair not listed
            // leaves visibility and is_credit_account as they were.
            if(account_status==1&&time_status==1){
                ll_credit_fen_layout.setVisibility(View.VISIBLE);
                rl_view_overdue.setVisibility(View.GONE);
                is_credit_account = 0;

            }else if(account_status==1&&time_status==2){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
                is_credit_account = 0;

            }else if(account_status==1&&time_status==3){
                ll_credit_fen_layout.setVisibility(View.VISIBLE);
                rl_view_overdue.setVisibility(View.VISIBLE);
                image_overdue.setVisibility(View.VISIBLE);
                is_credit_account = 0;

            }else if(account_status==2&&time_status==1){
                ll_credit_fen_layout.setVisibility(View.VISIBLE);
                rl_view_overdue.setVisibility(View.VISIBLE);
                image_credit_freeze.setVisibility(View.VISIBLE);
                is_credit_account = 0;

            }else if(account_status==2&&time_status==2){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
                is_credit_account = 0;

            }else if(account_status==2&&time_status==3){
                ll_credit_fen_layout.setVisibility(View.VISIBLE);
                rl_view_overdue.setVisibility(View.VISIBLE);
                image_overdue.setVisibility(View.VISIBLE);
                is_credit_account = 0;

            }else if(account_status==3&&time_status==1){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
                is_credit_account = 1;

            }else if(account_status==3&&time_status==2){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
                is_credit_account = 1;

            }else if(account_status==3&&time_status==3){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
                is_credit_account = 1;

            }else if(account_status==-1){
                // A status of -1 hides both areas whatever time_status is, and marks the account
                // as credit (1) for the statement screen.
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
                is_credit_account = 1;

            }
        } else {
            // The visibility rules repeat those of the first branch, but is_credit_account is
            // forced to 0 after the chain.
            if(account_status==1&&time_status==1){
                ll_credit_fen_layout.setVisibility(View.VISIBLE);
                rl_view_overdue.setVisibility(View.GONE);
            }else if(account_status==1&&time_status==2){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
            }else if(account_status==1&&time_status==3){
                ll_credit_fen_layout.setVisibility(View.VISIBLE);
                rl_view_overdue.setVisibility(View.VISIBLE);
                image_overdue.setVisibility(View.VISIBLE);
            }else if(account_status==2&&time_status==1){
                ll_credit_fen_layout.setVisibility(View.VISIBLE);
                rl_view_overdue.setVisibility(View.VISIBLE);
                image_credit_freeze.setVisibility(View.VISIBLE);
            }else if(account_status==2&&time_status==2){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
            }else if(account_status==2&&time_status==3){
                ll_credit_fen_layout.setVisibility(View.VISIBLE);
                rl_view_overdue.setVisibility(View.VISIBLE);
                image_overdue.setVisibility(View.VISIBLE);
            }else if(account_status==3&&time_status==1){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
            }else if(account_status==3&&time_status==2){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
            }else if(account_status==3&&time_status==3){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
            }else if(account_status==-1){
                ll_credit_fen_layout.setVisibility(View.GONE);
                rl_view_overdue.setVisibility(View.GONE);
            }
            // Period types other than "0" and "1" always send 0, even for statuses 3 and -1.
            is_credit_account = 0;
        }
    }

    @Override
    public void showRequestError(String message) {
        HllToast.showShortToast(this, message);
    }

    /**
     * Stores the review values and shows margin management only when monthly_account_status is 3
     * and mode is 2; every other pair hides it.
     */
    @Override
    public void showReviewProgress(int authorize_status, int monthly_account_status, int mode, int is_open, int is_go_reject_audit) {
        this.authorize_status = authorize_status;
        this.mode = mode;
        this.monthly_account_status = monthly_account_status;
        this.is_go_reject_audit = is_go_reject_audit;
        this.is_open = is_open;
        // Example: monthly_account_status 3 with mode 1 hides the margin row.
        if (monthly_account_status == 3 && mode == 2) {
            ll_margin_management.setVisibility(View.VISIBLE);
        } else {
            ll_margin_management.setVisibility(View.GONE);
        }
    }

    /**
     * Caches user info, runs the shared layout decision with the cached wallet model, then applies
     * the finance-credit overrides.
     */
    @Override
    public void handleData(UserInfoMdel userInfoModel) {
        mUserInfoModel = userInfoModel;
        // This runs before account_period_type is updated, but the decision reads the period type
        // straight from userInfoModel, so it is not affected by the stale field.
        judged_by_account_status_time_status_account_period_type_from_2_requests(mWalletDetailModel, mUserInfoModel);

        verify = userInfoModel.getVerify();
        account_number = userInfoModel.getAccount_number();
        account_period_type = userInfoModel.getAccount_period_type();
        // This mirrors the block in loadViewData and fills the loan figures from the cached wallet
        // model. Each read is guarded, since the wallet response may not have arrived yet.
        if(!TextUtils.isEmpty(account_period_type) && account_period_type.equals("2")) {//如果是财务授信账户
            ll_credit_fen_layout.setVisibility(View.VISIBLE);
            finance_account_info.setVisibility(View.VISIBLE);
            if(mWalletDetailModel!=null && !TextUtils.isEmpty(String.valueOf(mWalletDetailModel.getLoan_total_amount_fen()))) {
                double loan_total_amount_fen = Double.parseDouble(String.valueOf(mWalletDetailModel.getLoan_total_amount_fen()));
                tv_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan(loan_total_amount_fen)));
            }
            if(mWalletDetailModel!=null && !TextUtils.isEmpty(String.valueOf(mWalletDetailModel.getLoan_current_amount_fen()))) {
                double loan_current_amount_fen = Double.parseDouble(String.valueOf(mWalletDetailModel.getLoan_current_amount_fen()));
                tv_avl_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan(loan_current_amount_fen)));
            }
            if(mWalletDetailModel!=null && !TextUtils.isEmpty(String.valueOf(mWalletDetailModel.getLoan_remaining_amount_fen()))) {
                double loan_remaining_amount_fen = Double.parseDouble(String.valueOf(mWalletDetailModel.getLoan_remaining_amount_fen()));
                tv_used_credit_fen.setText(Converter.priceFormat(Converter.fen2Yuan(loan_remaining_amount_fen)));
            }

        }

        // The pre-occupied credit explanation row is hidden for period type "2" and shown for
        // every other type.
        if(userInfoModel!=null) {
            if("2".equals(userInfoModel.getAccount_period_type())) {//授信账户
                llayout_confirm_credit_fen_explain.setVisibility(View.GONE);
            } else {
                llayout_confirm_credit_fen_explain.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows a non-cancelable dialog announcing the allowed loan amount; its only button reports
     * back to the presenter.
     */
    @Override
    public void showLoanConfirmPopup(String amount) {
        // The dialog is built on the first call and reused afterwards.
        if (loadConfirmDialog == null) {
            loadConfirmDialog = new FreeStyleDialog(this, R.layout.dialog_icon_note_money)
                    .setImageResource(R.id.iv_icon, R.drawable.ic_succeed)
                    .setText(R.id.tv_note_bold, R.string.corporate_str_loan_total_amount_fen_allowed)
                    .setText(R.id.tv_note_light, R.string.corporate_str_ur_total_amount_fen_will_be)
                    .setupView(R.id.tv_money_amount, new Consumer<TextView>() {
                        @Override
                        public void accept(TextView textView) throws Exception {

                        }
                    })
                    .setText(R.id.tv_money_amount, amount)
                    .setText(R.id.tv_money_unit, R.string.corporate_str_money_unit)
                    .setText(R.id.btn, R.string.corporate_str_btn_ok)
                    .setDialogSingleItemListener(R.id.btn, new DialogSingleItemListener() {
                        @Override
                        public void onClick() {
                            // The button does not dismiss the dialog here; confirmPopup is left to
                            // the presenter.
                            mPresenter.confirmPopup();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false);
        }
        // Checking isShowing keeps repeated calls from showing the same dialog twice.
        if (!loadConfirmDialog.isShowing()) {
            loadConfirmDialog.show();
        }
    }

    /**
     * Shows the monthly-bill application row only for role "1" when no application has been made
     * (isOpen false).
     */
    @Override
    public void getFinanceStatus(boolean isOpen) {
        // The role is read from locally stored preferences, not from the response.
        String role = DataHelper.getStringSF(getActivity(), "role");
        HllLog.iOnline("用户角色   role---->" + role);
        HllLog.iOnline("是否申请过月结账单   isOpen---->" + isOpen);
        // Example: role "1" with isOpen true hides the row, and a missing role string also hides
        // it.
        if ("1".equals(role) && !isOpen) {
            ll_month_apply_for.setVisibility(View.VISIBLE);
        } else {
            ll_month_apply_for.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the balance-warning row only for role "1" when isShow is true, and sends the exposure
     * event each time it is shown.
     */
    @Override
    public void showSettingWarn(boolean isShow) {
        String role = DataHelper.getStringSF(getActivity(), "role");
        HllLog.iOnline("用户角色   role---->" + role);
        HllLog.iOnline("是否有充值记录   isShow---->" + isShow);
        // Any other role, or false, hides the row, so the warning settings cannot be reached from
        // this screen.
        if ("1".equals(role) && isShow) {
            rl_warnMoney.setVisibility(View.VISIBLE);
            HashMap<String, Object> map = new HashMap<>();
            map.put("module_name", "设置预警金额");
            SensorsDataUtils.reportSensorsData("ep_set_alarmamount_en_expo", map);
        } else {
            rl_warnMoney.setVisibility(View.GONE);
        }
    }

    @Override
    public void confirmPopResponse(boolean isDismiss) {
    }

    /**
     * All tappable rows share this handler and are told apart by view id; each ends with a single
     * analytics click event.
     */
    @Override
    public void onClick(View v) {
        // The hook receives every click before dispatch.
        ArgusHookContractOwner.hookViewOnClick(v);
        int id = v.getId();
        // Native screens are opened through ARouter routes with FLAG_ACTIVITY_CLEAR_TOP.
        if (id == R.id.wallet_recharge) {//充值
            ARouter.getInstance().build("/corporate/RechargeActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this);

        } else if (id == R.id.wallet_arrears_monthly) {//额度预占
            // Horizontal offset in dp for the explanation popup: -20 on the SM-N9500 model and 4
            // on all others. explainPopwind converts it to pixels.
            int padding = 20;
            if("SM-N9500".equals(Build.MODEL)){
                padding = -20;
            }else {
                padding = 4;
            }
            explainPopwind(image_confirm_credit_fen_explain,explain_credit,padding);

        } else if (id == R.id.epwalletsheet_2) {//查看账单
            // Finance credit accounts open an H5 bill page instead of the annual credit list. This
            // branch sends its own click event and returns early, so the event at the end of the
            // method is not sent twice.
            if(!TextUtils.isEmpty(account_period_type) && account_period_type.equals("2")) {//如果是财务授信账户
                String m_avl_balance = SharedUtils.getMeta(this).getH5_list().getFinance_bill();
                // The "{$account_number}" placeholder is replaced with the cached number, or with
                // an empty string when it is null.
                m_avl_balance = m_avl_balance.replace("{$account_number}",account_number == null ? "" : account_number);
                ESkipUtil.navigation(getActivity(),1, m_avl_balance);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("intent_search_status", 0);
            ARouter.getInstance().build("/corporate/CreditAnnualListActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .with(bundle)
                    .navigation(this);
        }
        else if(id == R.id.finance_account_info) {//授信详情
            // The account-info page opens only for period type "2" and a non-empty account number;
            // otherwise the tap only sends the analytics event.
            if(!TextUtils.isEmpty(account_period_type) && account_period_type.equals("2")) {//如果是财务授信账户
                Meta meta = SharedUtils.getMeta(this);
                if(!TextUtils.isEmpty(account_number)) {
                    String h5Url = meta.getH5_list().getFinance_account_info();
                    h5Url = h5Url.replace("{$account_number}",account_number);
                    ESkipUtil.navigation(getActivity(),1, h5Url);
                }
            }
        } else if (id == R.id.wallet_arrears_recharge) {//冻结金额说明
            int padding = 20;
            // Statuses 1 and 2 show the first frozen-amount explanation with offset -8 or 15 dp.
            // Any other status shows the second one with -20 or 4 dp, depending on the same model
            // check.
            if(account_status == 1||account_status == 2){
                padding = "SM-N9500".equals(Build.MODEL)?-8:15;
                explainPopwind(image_frozen_explain,explain1,padding);
            }else {
                padding = "SM-N9500".equals(Build.MODEL)?-20:4;
                explainPopwind(image_frozen_explain,explain2,padding);
            }

        } else if (id == R.id.wallet_transaction_record) {//查看流水
            Bundle bundle = new Bundle();
            // Passes the flag worked out from the two responses; it is 0 if either response has
            // not arrived.
            bundle.putInt("intent_is_credit_account", is_credit_account);
            ARouter.getInstance().build("/corporate/BalanceStatementActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .with(bundle)
                    .navigation(this);
        } else if (id == R.id.wallet_consumption_order) {//付款排序
            Bundle bundle = new Bundle();
            bundle.putString("intent_pay_sort_type", pay_sort_type);
            ARouter.getInstance().build("/corporate/SettingDeductionSortingActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .with(bundle)
                    .navigation(this);
        } else if (id == R.id.wallet_warning) {//预警提示
            Bundle bundle = new Bundle();
            // These are the whole-number warning amount and the contact details cached by
            // loadViewData; they are still 0 and null if the wallet response has not arrived.
            bundle.putInt("intent_warnmoney", warnMoney);
            bundle.putString("intent_phone", phone);
            bundle.putString("intent_email", email);
            ARouter.getInstance().build("/corporate/SettingWarnActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .with(bundle)
                    .navigation(this);

        } else if (id==R.id.ll_margin_management) {//保证金管理
            // The deposit-management H5 URL goes through H5UrlReplaceBaseParams before it is
            // handed to the shared web view screen together with the session token and device id.
            Bundle bundle = new Bundle();
            bundle.putString("url",Utils.H5UrlReplaceBaseParams(this, SharedUtils.getMeta(this).getH5_list().getPayment_deposit_manage()));
            // The token is read from stored preferences under "TOKEN" and defaults to an empty
            // string when absent.
            bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", ""));
            bundle.putString("deviceid", Utils.getDeviceId(this));
            // Web pages use FLAG_ACTIVITY_SINGLE_TOP, while the native routes above clear the top.
            ARouter.getInstance().build("/common/WebViewActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation(this);

        } else if (id==R.id.epwalletsheet_1) {//申请月结账单
            // The monthly-bill application opens the same web view screen with the account-period
            // H5 URL and the same token and device id.
            Bundle bundle = new Bundle();
            bundle.putString("url",Utils.H5UrlReplaceBaseParams(this, SharedUtils.getMeta(this).getH5_list().getAccount_period()));
            bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", ""));
            bundle.putString("deviceid", Utils.getDeviceId(this));
            ARouter.getInstance().build("/common/WebViewActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation(this);
        }

        // Reached by every branch except the finance bill one, which already tracked the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows a two-button prompt whose confirm button opens the verification-detail H5 page in the
     * shared web view, and whose cancel button only closes it.
     */
    private void showGetAuthenticationDialog(String title) {
        final TwoButtonDialog dialog = new TwoButtonDialog(this, title, getString(R.string.corporate_str_go_certification), getString(R.string.corporate_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                // The dialog is dismissed before navigating, so it is not left open behind the web
                // page.
                dialog.dismiss();

                Bundle bundle = new Bundle();
                bundle.putString("url",Utils.H5UrlReplaceBaseParams(CorporateWalletActivity.this, SharedUtils.getMeta(CorporateWalletActivity.this).getH5_list().getVerify_detail()));
                bundle.putString("token", DataHelper.getStringSF(CorporateWalletActivity.this, "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId(CorporateWalletActivity.this));
                ARouter.getInstance().build("/common/WebViewActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .with(bundle)
                        .navigation(CorporateWalletActivity.this);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //审核未完成提示弹框
    private void showAuthenticationCenterDialog() {
        // A single-button notice; both callbacks only dismiss it.
        final TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.corporate_str_incomplete_review), getString(R.string.corporate_str_determine), true);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a text popup below the anchor view, shifted left by the anchor's width plus a dp
     * padding, and closes it on any touch release.
     */
    private void explainPopwind(View v, String explain,int padding){
        LayoutInflater inflater = LayoutInflater.from(this);
        View popView = inflater.inflate(R.layout.popwind_bill_explain, null, false);
        TextView popTextView = popView.findViewById(R.id.tv_explain);
        popTextView.setText(explain);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Measuring with UNSPECIFIED gives the content's natural size before it is attached to a
        // window.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popviewH = popView.getMeasuredHeight();
        int popviewW = popView.getMeasuredWidth();

        //点击popview外界时 ,用于将popview关闭
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so the outside-touch setting can close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Example: a 60px-wide anchor with 4 dp padding at density 2 gives 8px. xoff is then -68,
        // so the popup starts 68px left of the anchor's left edge, 10px below its bottom.
        int padding1= DisplayUtils.dp2px(this,padding);
        int xoff = -v.getWidth()-padding1;
        popupWindow.showAsDropDown(v,xoff,10);//相对于目标控件的坐标

        // The interceptor also closes the popup on a touch release inside it; returning true
        // consumes that release.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Other events, such as the initial press, return false so normal handling
                // continues.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

}
