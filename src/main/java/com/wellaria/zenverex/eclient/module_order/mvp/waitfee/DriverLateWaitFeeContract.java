/*
 * Splits the wait-fee card into a passive View that the presenter fills with server data and a
 * Presenter that sends the fetch and the report. Results reach only a view passed to injectView,
 * so that call comes before the others.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.waitfee;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderWaitFeeItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.WaitingFeeConfig;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.WaitingFeeDetail;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.WaitingFeeItem;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The driver's late/wait fee on the order detail page: the card in DriverInfoView and the
 * presenter that OrderDetailPresenter drives.
 */
public interface DriverLateWaitFeeContract {

    /**
     * The shown presenter calls these on the main thread: updateWaitFeeData first, then either the
     * not-started state or the counting state followed by its note and its description.
     */
    interface View {
        void hideWaitFee();

        void showWaitFee();

        void hitWaitFee(boolean isHit);

        void triggerCount(OrderWaitFeeItem waitFeeItem, List<WaitingFeeItem> itemList, boolean isReconnected);

        void update2State0NotStartCounting();

        void update2State1Counting(WaitingFeeConfig config, WaitingFeeDetail feeDetail);

        /**
         * notes holds the text that defaultNote returned at call time; defaultNote is that same
         * supplier, so the view can read a fresh value later.
         */
        void updateNote(String[] notes, Function0<String> defaultNote);

        /**
         * The presenter passes the detail's waiting_time, exceed_time and waiting_fee, in that
         * order.
         */
        void updateDesc(long totalTimeSec, long waitingFeeTimeSec, long fee);

        void cancelWaitFeeCount();

        void orderCancelUiHandle();

        void updateWaitFeeData(OrderWaitFeeItem data);

        void setReportBtnText(String text);

        void setReportBtnEnable(boolean enable);

        void setReportBtnVisibility(boolean visible);
    }

    /**
     * Every call back to the view is skipped while the injected view is null.
     */
    interface Presenter {
        void injectView(View view);

        void hitWaitFeeOrNot(OrderDetailInfo info);

        void triggerUpdateState(OrderDetailInfo info, Function0<String> stateFetch);

        void cancelCountDownIfNeeded();

        void reportNotArrive(String orderNo);
    }
}
