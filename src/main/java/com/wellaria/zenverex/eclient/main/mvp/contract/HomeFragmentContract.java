/*
 * View is the set of calls that can be made on the tab, nearly all of them pushing one piece of
 * fetched data or a count into the screen, plus refresh-end and error reporting, with getActivity
 * and provideCache going the other way to supply what the caller needs. Model holds a single
 * download call on top of IModel's onDestroy.
 */
package com.wellaria.zenverex.eclient.main.mvp.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.UseVehicleModel;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wellaria.zenverex.common.mvp.IModel;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomeFragmentADModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.NoticeModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.RechargeADModel;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.SendBillOrderModel;
import com.wellaria.zenverex.model.HotfixModel;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import gnet.android.http.ResponseBody;

/**
 * The old home tab (HomeFragment) and its presenter (HomeFragmentPresenter): what the presenter
 * hands the tab, and the download that the model does for it.
 */
public interface HomeFragmentContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * Lets the caller reach a cache the view supplies, keyed by String with untyped values, so
         * anything read from it must be cast.
         */
        Cache<String, Object> provideCache();

        void swipeRefreshEnd();

        void showRequestError(String msg);

        void setHomeUserInfo(UserInfoMdel model);

        void setHomeNoticeList(ArrayList<NoticeModel> list);

        void setHomeFragmentADList(ArrayList<HomeFragmentADModel> list);

        void goToAdActivity(SimpleDateFormat sdf, HomePopupModel item, int cityId);

        void showBalanceWarningDialog(WalletDetailModel model);

        /**
         * The bill's number, status and overdue amount all arrive as raw strings, so any parsing
         * or formatting is left to the view.
         */
        void showBillReimbursementDialog(String bill_no, String bill_status, String show_overdue_remind_bill_amount);

        void setHotfixModel(HotfixModel hotfixModel);

        void canCreateEpSuccess(String can_create);

        void showSendBillOrderData(List<SendBillOrderModel> list, long systemTime);

        void setWalletDetailData(WalletDetailModel model, int count);

        void setRechargeADData(RechargeADModel model);

        void setInvoiceData(int count);

        void setUseVehicleData(UseVehicleModel model);

        void setCouponData(int couponCount);

        void setCreateType(int type);

        void refreshCityVechile(CityInfoItem cityInfoItem);

        /**
         * Unlike refreshCityVechile, which takes only the city item, this call also carries a
         * cancel count and a city string.
         */
        void setCityInfoItem(CityInfoItem cityInfoItem, int cancel_count, String city);
    }

    interface Model extends IModel {
        /** The body of the file at url (a hotfix patch). */
        Observable<ResponseBody> downloadFile(String url);
    }
}
