/*
 * Maps each WalletContractView call onto this screen's own method names. Each default override
 * passes its argument unchanged to one abstract method here, so an implementing screen writes only
 * handleData, loadViewData and its siblings. The mapping is one to one: showRechargeFlowEntry
 * lands on showSettingWarn, and the two account confirmations land on the loan popups.
 */
package com.example.core.feature.corporate.mvp.contract.wallet;

import app.core.base.eclient.corporate.mvp.contract.wallet.WalletContractView;

import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.grayrelease.WalletDetailModel;

/**
 * The company wallet with a shared credit account: the screen's own names for what the presenter
 * tells it (WalletContractView), each presenter call handed to the screen's method.
 */
public interface CorporateWalletWithShareCreditView extends WalletContractView {
    void handleData(UserInfoMdel userInfoMdel);

    void loadViewData(WalletDetailModel walletDetailModel);

    void getFinanceStatus(boolean isOpen);

    void showSettingWarn(boolean isShow);

    void showLoanConfirmPopup(String amountFen);

    void showShareLoanConfirmPopup(String amountFen);

    void showRequestError(String message);

    @Override
    default void showUserInfo(UserInfoMdel userInfo) {
        handleData(userInfo);
    }

    @Override
    default void showWalletDetail(WalletDetailModel walletDetail) {
        loadViewData(walletDetail);
    }

    @Override
    default void showFinanceStatus(boolean isOpen) {
        getFinanceStatus(isOpen);
    }

    @Override
    default void showRechargeFlowEntry(boolean show) {
        // The visibility of the recharge flow entry decides whether the settings warning shows;
        // the flag passes through as given.
        showSettingWarn(show);
    }

    @Override
    default void showAccountConfirm(String amountFen) {
        // The amount string reaches the popup unchanged, so any parsing or formatting is up to the
        // screen.
        showLoanConfirmPopup(amountFen);
    }

    @Override
    default void showShareAccountConfirm(String amountFen) {
        showShareLoanConfirmPopup(amountFen);
    }
}
