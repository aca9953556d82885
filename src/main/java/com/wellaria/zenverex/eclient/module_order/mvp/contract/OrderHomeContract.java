/*
 * Declares the two sides that the order home presenter talks to. View extends IView with the host
 * Activity, a call that hides the loading dialog, and the callbacks for placing an order,
 * insurance, van order detail, one-price times, city info and the reservation life cycle. Model
 * extends IModel and adds nothing.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.InsuranceInfo;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.mvp.IModel;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TimeAndPrices;

import java.util.List;

/**
 * The order home screen (OrderHomeActivity) and its presenter (OrderHomePresenter): each request
 * of the presenter answers through one success and one fail call of the View.
 */
public interface OrderHomeContract {

    interface View extends IView {
        /**
         * Gives the presenter the host Activity for work that needs a Context or an Activity.
         */
        Activity getActivity();

        void hideMyLoadingDialog();

        void placeOrderSuccess(PriceCalculateEntity priceInfo);

        /**
         * Every fail callback takes the same pair, a numeric return code and a message text.
         */
        void placeOrderFail(int retCode, String message);

        void getInsuranceSuccess(List<InsuranceInfo> infos);

        void getInsuranceFail(int retCode, String message);

        /**
         * The only success callback with no argument, so the presenter passes no data back for van
         * order detail.
         */
        void vanOrderDetailSuccess();

        void vanOrderDetailFail(int retCode, String message);

        /**
         * Carries the times and prices that the one-price request returns.
         */
        void onepriceTimeSuccess(TimeAndPrices timeAndPrices);

        void onepriceTimeFail(int retCode, String message);

        void cityInfoItemSuccess(CityInfoItem cityInfoItem);

        void cityInfoItemFail(int retCode, String message);

        /**
         * Receives the time-picker settings held in OrderLifeCycle.
         */
        void reservationsLifeCycleSuccess(OrderLifeCycle orderLifeCycle);

        void reservationsLifeCycleFail(int retCode, String message);
    }

    /**
     * Has no members of its own, so the contract adds no model methods beyond IModel.
     */
    interface Model extends IModel {
    }
}
