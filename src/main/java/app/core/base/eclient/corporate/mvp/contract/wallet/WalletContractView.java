package app.core.base.eclient.corporate.mvp.contract.wallet;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.grayrelease.WalletDetailModel;
import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wellaria.zenverex.common.mvp.IView;

/** What the gray-release company wallet's presenter tells its screen. */
public interface WalletContractView extends IView {
    Activity getActivity();

    /** The screen's own cache, where the presenter keeps the answered account. */
    Cache<String, Object> provideCache();

    void showUserInfo(UserInfoMdel userInfo);

    void showWalletDetail(WalletDetailModel walletDetail);

    /** Whether the finance (monthly) account is open. */
    void showFinanceStatus(boolean isOpen);

    /** Whether the wallet has recharges, for the balance warning row. */
    void showRechargeFlowEntry(boolean show);

    /** The own credit account is granted: its amount in fen, until the user confirms it once. */
    void showAccountConfirm(String amountFen);

    /** The shared credit account is granted: its amount in fen, until the user confirms it once. */
    void showShareAccountConfirm(String amountFen);
}
