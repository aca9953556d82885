/*
 * Bottom-sliding popup that asks whether to add an order's driver to the user's fleet. The close
 * button only dismisses it. "No" posts an empty event tagged action_order_detail_rating and then
 * dismisses. "Yes" runs submitRating, which shows a progress dialog, sends a five-star rating if
 * the order still allows one, and asks FleetAddHelper to add the driver. Only a successful fleet
 * add broadcasts the ADDED status and closes the popup. orderDetailInfo and activity must be set
 * before a "yes" click reaches submitRating.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.client.core.base.util.ApiServiceFactory;
import app.client.core.base.util.GsonProvider;
import app.client.core.module.order.data.remote.api.OrderApiService;
import app.client.core.module.order.fleet.FleetAddStatus;
import app.client.core.module.order.fleet.FleetAddHelper;
import app.client.core.module.order.ViewIds;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

// 收藏司机弹窗
public class CollectDriverDialog extends BasePopupWindow implements View.OnClickListener {

    /**
     * Supplies the order uuid and driver fid for the rating, and the order passed to the fleet
     * add.
     */
    public OrderDetailInfo orderDetailInfo;
    public Activity activity;


    /**
     * The rating request and the fleet add are started independently and neither waits for the
     * other. The progress dialog is closed only by the fleet callback, so the rating result has no
     * effect on the progress dialog or on whether the popup closes.
     */
    public final void submitRating() {
        AppMethodBeat.i(1372980212);
        final Dialog progressDialog = new HllLibProgressDialog(activity);
        progressDialog.show();
        // Rates only when rating_by_user is 0 and can_rate is 1. For example, rating_by_user 1
        // skips the request, but the fleet add below still runs.
        if (orderDetailInfo.getRating_by_user() == 0 && orderDetailInfo.getCan_rate() == 1) {
            //服务评价
            ApiServiceFactory.create(OrderApiService.class)
                    .rateDriver(buildRatingParams())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtil.retry2())
                    .subscribe(new Observer<HttpResult<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult<JsonObject> result) {
                            AppMethodBeat.i(417012177);
                            onRatingResult(result);
                            AppMethodBeat.o(417012177);
                        }

                        public void onRatingResult(HttpResult<JsonObject> result) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
        // Runs whether or not a rating was sent.
        new FleetAddHelper(activity).addToFleet(
                2, orderDetailInfo, new FleetAddHelper.Callback() {
                    @Override
                    public void onResult(String status) {
                        AppMethodBeat.i(4843459);
                        progressDialog.dismiss();
                        // Any status other than STATUS_SUCCESS only closes the progress dialog and
                        // leaves this popup showing.
                        if (FleetAddHelper.STATUS_SUCCESS.equals(status)) {
                            //添加成功，广播车队添加状态
                            EventBus.getDefault().post(FleetAddStatus.ADDED, "fleetaddstatus");
                            CollectDriverDialog.this.dismiss();
                        }
                        AppMethodBeat.o(4843459);
                    }
                });
        AppMethodBeat.o(1372980212);
    }


    /**
     * 服务评价
     *
     * @return Map
     */
    public Map<String, Object> buildRatingParams() {
        AppMethodBeat.i(4595573);
        // The inner map is serialized by Gson into one JSON string stored under the key args. That
        // string holds order_uuid, driver_fid and a fixed rating of 5.
        Map<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderDetailInfo.getOrder_uuid());
        map.put("rating", 5);
        map.put("driver_fid", orderDetailInfo.getDriver_info().getDriver_fid());
        Map<String, Object> params = new HashMap<>();
        params.put("args", GsonProvider.getGson().toJson(map));
        AppMethodBeat.o(4595573);
        return params;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AppMethodBeat.i(1908417217);
        // The Argus hook runs before the id branches and the Sensors tracking call runs after
        // them, for every click, including ids that match no branch.
        ArgusHookContractOwner.hookViewOnClick(v);
        if (v.getId() == ViewIds.image_close) {
            dismiss();
        } else if (v.getId() == ViewIds.ll_collection_no) {
            // Posts an empty string under the tag action_order_detail_rating before dismissing.
            EventBus.getDefault().post("", "action_order_detail_rating");
            dismiss();
        } else if (v.getId() == ViewIds.ll_collection_yes) {
            //添加合作车队
            submitRating();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1908417217);
    }


    /**
     * Shows by sliding in from the bottom; the dismiss animation below slides out to the bottom.
     */
    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(1640672);
        Animation animation = AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
        AppMethodBeat.o(1640672);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4378447);
        Animation animation = AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
        AppMethodBeat.o(4378447);
        return animation;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4829692);
        super.onDestroy();
        AppMethodBeat.o(4829692);
    }

    /**
     * Passes a null Dialog to BasePopupWindow. Because the constructor is protected, instances
     * come only from subclasses or this package.
     */
    protected CollectDriverDialog() {
        super((Dialog) null);
    }

}
