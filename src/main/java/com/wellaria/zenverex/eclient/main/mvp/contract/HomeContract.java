package com.wellaria.zenverex.eclient.main.mvp.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.mvp.IModel;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;
import com.wellaria.zenverex.model.InboxInfoModel;
import com.wellaria.zenverex.model.ProcessingOrderInfo;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The older home screen (HomeOldActivity) and its presenter (HomePresenter).
 */
public interface HomeContract {

    interface View extends IView {
        Activity getActivity();

        void swipeRefreshEnd();

        void showRequestError(String message);

        /** The orders waiting for a bill's confirmation, then those under way, one group each. */
        void showHomeOrderData(List<List<ProcessingOrderInfo>> datas);

        void showInboxInfoNumber(InboxInfoModel infoModel);

        void showBalanceWarningDialog(WalletDetailModel walletDetailModel);

        void goToAdActivity(SimpleDateFormat dateFormat, HomePopupModel homePopupModel);

        void canCreateEpSuccess(String can_create_ep);
    }

    interface Model extends IModel {
    }
}
