/*
 * Carries the payment choices for an order that may need approval: the allowed payment type codes,
 * prompt texts, optional-pay ints, available account and wallet balances, the approval flag and
 * the user's chosen pay type. Each isAllow* check derives its answer from allow_pay_type, so
 * allow_pay_type must be set before any of them is called. Otherwise getAllow_pay_type() returns
 * null and contains throws NullPointerException. toString prints the raw fields as they are
 * stored.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.model.bean;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

public class ApprovePayRequestBean {

    //到付
    private boolean allowArrivalPay;
    //微信或支付宝支付
    private boolean allowWechatPayOrAliPay;
    private boolean allowWellet;
    private boolean allowShareAccount;
    //月结支付
    private boolean allowMonthAccount;
    //到付 受限文案
    private String restrict_arrival_pay_reason;
    private String account_prompt;

    private String wallet_prompt;
    /**
     * Kept as int rather than boolean, so callers decide which values mean enabled; this class
     * only stores and returns them.
     */
    private int optional_wallet_pay;
    private int optional_account_pay;
    private String account_balance_limit_prompt;
    private String wallet_balance_limit_prompt;

    /**
     * Available balances as long values; the getters and setters pass them through unchanged, with
     * no range or sign checks.
     */
    private long account_avl_balance_fen;
    private long wallet_avl_balance_fen;

    // 可用支付方式
    private ArrayList<Integer> allow_pay_type;

    // 需要审批
    private int need_approval;

    // 用户选择的支付方式
    private int user_selected_pay_type;

    // 以下判断依据 allow_pay_type 中的支付方式编号
    public boolean isAllowArrivalPay() {
        // Each AppMethodBeat.i and o pair brackets the method body with the same id, and each
        // method in this class uses its own id, so keep the pair matched if the body changes.
        AppMethodBeat.i(4805421);
        // Code 5 is the arrival-pay code. contains autoboxes the int literal to Integer, so an
        // Integer 5 anywhere in the list matches, and duplicates change nothing.
        boolean allow = getAllow_pay_type().contains(5);
        AppMethodBeat.o(4805421);
        return allow;
    }

    public boolean isAllowMonthAccount() {
        AppMethodBeat.i(4457309);
        // Code 2 marks monthly account pay.
        boolean allow = getAllow_pay_type().contains(2);
        AppMethodBeat.o(4457309);
        return allow;
    }

    public boolean isAllowShareAccount() {
        AppMethodBeat.i(4457331);
        // Code 1 marks share-account pay.
        boolean allow = getAllow_pay_type().contains(1);
        AppMethodBeat.o(4457331);
        return allow;
    }

    public boolean isAllowWechatPayOrAliPay() {
        AppMethodBeat.i(632529245);
        // Code 4 covers WeChat Pay and Alipay together, so one code enables both.
        boolean allow = getAllow_pay_type().contains(4);
        AppMethodBeat.o(632529245);
        return allow;
    }

    public boolean isAllowWellet() {
        AppMethodBeat.i(4591656);
        // Code 3 marks wallet pay.
        boolean allow = getAllow_pay_type().contains(3);
        AppMethodBeat.o(4591656);
        return allow;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4566441);
        // Concatenates every field. A null string field prints as null inside the quotes, and the
        // list prints through ArrayList.toString.
        String sb = "ApprovePayRequestBean{" +
                "allowArrivalPay=" + allowArrivalPay +
                ", allowWechatPayOrAliPay=" + allowWechatPayOrAliPay +
                ", allowWellet=" + allowWellet +
                ", allowShareAccount=" + allowShareAccount +
                ", allowMonthAccount=" + allowMonthAccount +
                ", restrict_arrival_pay_reason='" + restrict_arrival_pay_reason + '\'' +
                ", account_prompt='" + account_prompt + '\'' +
                ", wallet_prompt='" + wallet_prompt + '\'' +
                ", optional_wallet_pay=" + optional_wallet_pay +
                ", optional_account_pay=" + optional_account_pay +
                ", account_balance_limit_prompt='" + account_balance_limit_prompt + '\'' +
                ", wallet_balance_limit_prompt='" + wallet_balance_limit_prompt + '\'' +
                ", account_avl_balance_fen=" + account_avl_balance_fen +
                ", wallet_avl_balance_fen=" + wallet_avl_balance_fen +
                ", allow_pay_type=" + allow_pay_type +
                ", need_approval=" + need_approval +
                ", user_selected_pay_type=" + user_selected_pay_type +
                '}';
        AppMethodBeat.o(4566441);
        return sb;
    }

    public long getAccountAvlBalanceFen() {
        return account_avl_balance_fen;
    }

    public String getAccountBalanceLimitPrompt() {
        return account_balance_limit_prompt;
    }

    public String getAccountPrompt() {
        return account_prompt;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter what the isAllow*
     * checks see.
     */
    public ArrayList<Integer> getAllow_pay_type() {
        return allow_pay_type;
    }

    public int getOptionalAccountPay() {
        return optional_account_pay;
    }

    public int getOptionalWalletPay() {
        return optional_wallet_pay;
    }

    public String getRestrictArrivalPayReason() {
        return restrict_arrival_pay_reason;
    }

    /**
     * A plain int with no check against allow_pay_type; a value not in that list is stored as
     * given.
     */
    public int getUser_selected_pay_type() {
        return user_selected_pay_type;
    }

    public long getWalletAvlBalanceFen() {
        return wallet_avl_balance_fen;
    }

    public String getWalletBalanceLimitPrompt() {
        return wallet_balance_limit_prompt;
    }

    public String getWalletPrompt() {
        return wallet_prompt;
    }

    /**
     * Any nonzero value counts as needing approval: 1 or -1 give true, and only 0 gives false.
     */
    public boolean isNeed_approval() {
        return need_approval != 0;
    }

    public void setAccountAvlBalanceFen(long account_avl_balance_fen) {
        this.account_avl_balance_fen = account_avl_balance_fen;
    }

    public void setAccountBalanceLimitPrompt(String account_balance_limit_prompt) {
        this.account_balance_limit_prompt = account_balance_limit_prompt;
    }

    public void setAccountPrompt(String account_prompt) {
        this.account_prompt = account_prompt;
    }

    /**
     * Stores the caller's list by reference, with no copy and no null check.
     */
    public void setAllow_pay_type(ArrayList<Integer> allow_pay_type) {
        this.allow_pay_type = allow_pay_type;
    }

    public void setOptionalAccountPay(int optional_account_pay) {
        this.optional_account_pay = optional_account_pay;
    }

    public void setOptionalWalletPay(int optional_wallet_pay) {
        this.optional_wallet_pay = optional_wallet_pay;
    }

    public void setRestrictArrivalPayReason(String restrict_arrival_pay_reason) {
        this.restrict_arrival_pay_reason = restrict_arrival_pay_reason;
    }

    public void setUser_selected_pay_type(int user_selected_pay_type) {
        this.user_selected_pay_type = user_selected_pay_type;
    }

    public void setWalletAvlBalanceFen(long wallet_avl_balance_fen) {
        this.wallet_avl_balance_fen = wallet_avl_balance_fen;
    }

    public void setWalletBalanceLimitPrompt(String wallet_balance_limit_prompt) {
        this.wallet_balance_limit_prompt = wallet_balance_limit_prompt;
    }

    public void setWalletPrompt(String wallet_prompt) {
        this.wallet_prompt = wallet_prompt;
    }
}
