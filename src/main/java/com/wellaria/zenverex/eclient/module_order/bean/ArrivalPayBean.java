/*
 * Holds an order's pay choice as plain fields: the chosen pay types, the amounts due now and on
 * arrival, a coupon id, two balances, and flags for which accounts are enabled, open or allowed.
 * Only setArrivalType, setArrivalTips, setMonthAccountOpen and setWalletAccountOpen call
 * notifyChange, which tells every observer that all properties may have changed. Every other
 * setter stores its value silently, so a bound view shows that value only after one of those four
 * calls or a rebind.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * How an order is paid: now, on arrival or split, with the accounts the user may pay from. The
 * pay-on-arrival page's binding (ArrivalPayBinding) shows its tips, shown balances and chosen one:
 * their setters tell it of a change.
 */
public class ArrivalPayBean extends BaseObservable implements Serializable {
    /**
     * selectType and payNowselectType are separate int codes; nothing here ties them together, and
     * both are 0 until set.
     */
    private int selectType;
    private int payNowselectType;
    /**
     * Amounts and balances are whole longs in the unit their names give, so sums stay exact
     * without floating point.
     */
    private long payCountFenArrival;
    private long payCountFenCurrently;
    private String couponId;
    /**
     * Setting a balance does not notify the binding; a shown balance refreshes only when one of
     * the four notifying setters runs.
     */
    private long accountAvlBalanceFen;
    private long walletAvlBalanceFen;
    /**
     * No method keeps the enable, open and allow flags consistent with each other. For example,
     * walletEnable, walletAccountOpen and allowWellet are each set on their own.
     */
    private boolean walletEnable;
    private boolean monthEnable;
    private int arrivalType;
    private String arrivalTips;
    /**
     * The phone is stored as given; no format is checked here.
     */
    private String phone;
    private boolean payArrivalEnable;
    private boolean monthAccountOpen;
    private boolean walletAccountOpen;
    private boolean allowMonthAccount;
    private boolean allowShareAccount;
    private boolean allowWechatPayOrAliPay;
    private boolean allowWellet;

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getPayNowselectType() {
        return payNowselectType;
    }

    public void setPayNowselectType(int payNowselectType) {
        this.payNowselectType = payNowselectType;
    }

    public long getPayCountFenArrival() {
        return payCountFenArrival;
    }

    public void setPayCountFenArrival(long payCountFenArrival) {
        // This setter does not notify, so a bound view of this amount keeps its old text until
        // something calls notifyChange.
        this.payCountFenArrival = payCountFenArrival;
    }

    public long getPayCountFenCurrently() {
        return payCountFenCurrently;
    }

    public void setPayCountFenCurrently(long payCountFenCurrently) {
        this.payCountFenCurrently = payCountFenCurrently;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public long getAccountAvlBalanceFen() {
        return accountAvlBalanceFen;
    }

    public void setAccountAvlBalanceFen(long accountAvlBalanceFen) {
        this.accountAvlBalanceFen = accountAvlBalanceFen;
    }

    public long getWalletAvlBalanceFen() {
        return walletAvlBalanceFen;
    }

    public void setWalletAvlBalanceFen(long walletAvlBalanceFen) {
        this.walletAvlBalanceFen = walletAvlBalanceFen;
    }

    public boolean isWalletEnable() {
        return walletEnable;
    }

    public void setWalletEnable(boolean walletEnable) {
        this.walletEnable = walletEnable;
    }

    public boolean isMonthEnable() {
        return monthEnable;
    }

    public void setMonthEnable(boolean monthEnable) {
        this.monthEnable = monthEnable;
    }

    public int getArrivalType() {
        return arrivalType;
    }

    public void setArrivalType(int arrivalType) {
        this.arrivalType = arrivalType;
        // notifyChange, rather than a notice for one property, makes the binding read every
        // property of the bean again.
        notifyChange();
    }

    public String getArrivalTips() {
        return arrivalTips;
    }

    public void setArrivalTips(String arrivalTips) {
        this.arrivalTips = arrivalTips;
        notifyChange();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isPayArrivalEnable() {
        return payArrivalEnable;
    }

    public void setPayArrivalEnable(boolean payArrivalEnable) {
        this.payArrivalEnable = payArrivalEnable;
    }

    public boolean isMonthAccountOpen() {
        return monthAccountOpen;
    }

    public void setMonthAccountOpen(boolean monthAccountOpen) {
        this.monthAccountOpen = monthAccountOpen;
        // This is one of the four setters whose change reaches the view at once, since it re-reads
        // the whole bean.
        notifyChange();
    }

    public boolean isWalletAccountOpen() {
        return walletAccountOpen;
    }

    public void setWalletAccountOpen(boolean walletAccountOpen) {
        this.walletAccountOpen = walletAccountOpen;
        notifyChange();
    }

    public boolean isAllowMonthAccount() {
        return allowMonthAccount;
    }

    public void setAllowMonthAccount(boolean allowMonthAccount) {
        this.allowMonthAccount = allowMonthAccount;
    }

    public boolean isAllowShareAccount() {
        return allowShareAccount;
    }

    public void setAllowShareAccount(boolean allowShareAccount) {
        this.allowShareAccount = allowShareAccount;
    }

    public boolean isAllowWechatPayOrAliPay() {
        return allowWechatPayOrAliPay;
    }

    public void setAllowWechatPayOrAliPay(boolean allowWechatPayOrAliPay) {
        this.allowWechatPayOrAliPay = allowWechatPayOrAliPay;
    }

    public boolean isAllowWellet() {
        return allowWellet;
    }

    public void setAllowWellet(boolean allowWellet) {
        this.allowWellet = allowWellet;
    }
}
