/*
 * Sends the two wait-fee requests on the io scheduler and hands their results to the view on the
 * main thread. The injected view is the only state, and every callback checks it for null, so a
 * result that arrives while no view is set is dropped. A reply whose ret is not 0, and any error,
 * are ignored, which leaves the view as it was.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.waitfee;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.api.OrderApiService;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderWaitFeeItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.WaitingFeeDetail;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;

/**
 * Fetches the order's waiting fee (order_waiting_fee) and reports a driver who has not arrived
 * (complaint_driver_not_arrived), showing both on the injected view.
 */
public class DriverLateWaitFeePresenterImpl implements DriverLateWaitFeeContract.Presenter {

    private DriverLateWaitFeeContract.View view;

    @Override
    public void injectView(DriverLateWaitFeeContract.View view) {
        this.view = view;
    }

    @Override
    public void hitWaitFeeOrNot(OrderDetailInfo info) {
        // Only isWaitingFee 1 counts as a hit; any other value, such as 0, shows as not hit.
        if (view != null && info != null) {
            view.hitWaitFee(info.getIsWaitingFee() == 1);
        }
    }

    @Override
    public void triggerUpdateState(OrderDetailInfo info, Function0<String> stateFetch) {
        // info must not be null here, because its uuid is read without a check, unlike in
        // hitWaitFeeOrNot.
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", info.getOrderUuid());
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApiService.class)
                .waitFee(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view == null || result.getRet() != 0) {
                        return;
                    }
                    OrderWaitFeeItem data = result.getData();
                    // The raw data goes to the view first, even when it is null or incomplete.
                    view.updateWaitFeeData(data);
                    // Without both the config and the detail there is nothing to count, so the
                    // view gets the not-started state instead.
                    if (data == null || data.getWaiting_fee_config() == null || data.getWaiting_fee_detail() == null) {
                        view.update2State0NotStartCounting();
                        return;
                    }
                    WaitingFeeDetail detail = data.getWaiting_fee_detail();
                    view.update2State1Counting(data.getWaiting_fee_config(), detail);
                    // stateFetch is invoked once now for the note's text, and the supplier itself
                    // is also passed on, so the view may call it again.
                    view.updateNote(new String[]{stateFetch.invoke()}, stateFetch);
                    view.updateDesc(detail.getWaiting_time(), detail.getExceed_time(), detail.getWaiting_fee());
                }, e -> { });
    }

    @Override
    public void cancelCountDownIfNeeded() {
        if (view != null) {
            view.cancelWaitFeeCount();
        }
    }

    @Override
    public void reportNotArrive(String orderNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderNo);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApiService.class)
                .reportNotArrived(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only a successful reply disables the button, so after a failed report it
                    // stays enabled for another try.
                    if (view != null && result.getRet() == 0) {
                        view.setReportBtnEnable(false);
                    }
                }, e -> { });
    }
}
