/*
 * Plain holder for arrival-pay options: whether arrival pay is allowed, the text shown when it is
 * restricted, account and wallet prompts, optional-pay ints and available balances. Unlike
 * ApprovePayRequestBean, the arrival-pay flag here is a stored boolean set through its setter, not
 * derived from a list of pay type codes.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.model.bean;

public class ArrivalPayRequestBean {


    //到付
    private boolean allowArrivalPay;

    //到付 受限文案
    private String restrictArrivalPayReason;
    /**
     * Prompt fields stay null until set, and the getters return them as stored.
     */
    private String accountPrompt;

    private String walletPrompt;
    /**
     * Plain ints with no fixed meaning here; callers must agree on which values enable wallet or
     * account pay.
     */
    private int optionalWalletPay;
    private int optionalAccountPay;
    private String accountBalanceLimitPrompt;

    private String walletBalanceLimitPrompt;

    /**
     * Balances as long with no sign or range check; both are 0 when never set.
     */
    private long accountAvlBalanceFen;
    private long walletAvlBalanceFen;


    public long getAccountAvlBalanceFen() {
        return accountAvlBalanceFen;
    }

    public String getAccountBalanceLimitPrompt() {
        return accountBalanceLimitPrompt;
    }

    public String getAccountPrompt() {
        return accountPrompt;
    }

    public int getOptionalAccountPay() {
        return optionalAccountPay;
    }

    public int getOptionalWalletPay() {
        return optionalWalletPay;
    }

    public String getRestrictArrivalPayReason() {
        return restrictArrivalPayReason;
    }

    public long getWalletAvlBalanceFen() {
        return walletAvlBalanceFen;
    }

    public String getWalletBalanceLimitPrompt() {
        return walletBalanceLimitPrompt;
    }

    public String getWalletPrompt() {
        return walletPrompt;
    }

    /**
     * Returns false until setAllowArrivalPay(true) is called, since a boolean field starts as
     * false.
     */
    public boolean isAllowArrivalPay() {
        return allowArrivalPay;
    }

    public void setAccountAvlBalanceFen(long accountAvlBalanceFen) {
        this.accountAvlBalanceFen = accountAvlBalanceFen;
    }

    public void setAccountBalanceLimitPrompt(String accountBalanceLimitPrompt) {
        this.accountBalanceLimitPrompt = accountBalanceLimitPrompt;
    }

    public void setAccountPrompt(String accountPrompt) {
        this.accountPrompt = accountPrompt;
    }

    public void setAllowArrivalPay(boolean allowArrivalPay) {
        this.allowArrivalPay = allowArrivalPay;
    }

    public void setOptionalAccountPay(int optionalAccountPay) {
        this.optionalAccountPay = optionalAccountPay;
    }

    public void setOptionalWalletPay(int optionalWalletPay) {
        this.optionalWalletPay = optionalWalletPay;
    }

    public void setRestrictArrivalPayReason(String restrictArrivalPayReason) {
        this.restrictArrivalPayReason = restrictArrivalPayReason;
    }

    public void setWalletAvlBalanceFen(long walletAvlBalanceFen) {
        this.walletAvlBalanceFen = walletAvlBalanceFen;
    }

    public void setWalletBalanceLimitPrompt(String walletBalanceLimitPrompt) {
        this.walletBalanceLimitPrompt = walletBalanceLimitPrompt;
    }

    public void setWalletPrompt(String walletPrompt) {
        this.walletPrompt = walletPrompt;
    }


}
