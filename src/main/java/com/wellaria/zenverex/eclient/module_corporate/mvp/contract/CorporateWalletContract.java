package com.wellaria.zenverex.eclient.module_corporate.mvp.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.mvp.IView;

/**
 * The company wallet (/corporate/CorporateWalletActivity) and its presenter.
 */
public interface CorporateWalletContract {

    interface View extends IView {
        Activity getActivity();

        void loadViewData(WalletDetailModel walletDetailModel);

        void showRequestError(String message);

        void showReviewProgress(int authorize_status, int monthly_account_status, int mode, int is_open, int is_go_reject_audit);

        void handleData(UserInfoMdel userInfoModel);

        /** The monthly account is granted: its amount, until the user confirms it once. */
        void showLoanConfirmPopup(String amount);

        void getFinanceStatus(boolean isOpen);

        /** Whether the account has recharges, for the balance warning row. */
        void showSettingWarn(boolean isShow);

        void confirmPopResponse(boolean isDismiss);
    }
}
