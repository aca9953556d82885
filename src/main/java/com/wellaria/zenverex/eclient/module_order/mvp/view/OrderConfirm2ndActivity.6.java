package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import app.shared.core.common.dialog.ConfirmDialog;
import app.shared.core.common.toast.ToastUtil;
import app.shared.core.common.utils.AppUtils;
import app.timer.ClickRouter;
import app.timer.EventTracker;
import app.timer.GsonProvider;
import app.shared.core.common.utils.SpanHelper;
import app.corporate.res.ColorIds;
import app.shared.core.order.ui.StringResources;
import app.shared.core.order.ui.databinding.OrderConfirmBinding;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.shared.core.order.ui.mvp.view.helper.AviationHelper;
import app.shared.core.order.ui.mvp.view.helper.CargoPanel;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import app.shared.core.order.ui.mvp.view.helper.PriceDetailHelper;
import app.shared.core.order.ui.mvp.view.helper.RemarkHelper;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationServeHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMaturePriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndSafeguardHelper;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.SuperiorData;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Observer;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndView, Observer {

    /**
     * Returns the value it stores so callers can use the assignment as an expression.
     */
    public static int setPendingIndex(OrderConfirm2ndActivity activity, int i) {
        activity.pendingIndex = i;
        return i;
    }

    public static void invokeHandleCreateResult(OrderConfirm2ndActivity activity, String s, String s1, boolean z) {
        AppMethodBeat.i(1943654252);
        activity.handleCreateResult(s, s1, z);
        AppMethodBeat.o(1943654252);
    }

    @Override
    public void refreshAviation() {
        AppMethodBeat.i(4496005);
        aviationHelper.refresh();
        AppMethodBeat.o(4496005);
    }

    @Override
    public void jumpToDetailDelayed() {
        AppMethodBeat.i(938121435);
        // The order uuid is read when the delayed task runs, 2000 ms later, not when it is posted.
        // The same uuid is passed for both id arguments.
        binding.containerView.postDelayed(() -> {
            AppMethodBeat.i(1523778036);
            jumpToOrderDetail(mPresenter.orderUuid, mPresenter.orderUuid, false, true);
            AppMethodBeat.o(1523778036);
        }, 2000L);
        AppMethodBeat.o(938121435);
    }

    @Override
    public void refreshGoodsInfo() {
        AppMethodBeat.i(264046103);
        maturePriceHelper.initData();

        // The title is changed only when the mature price carries goods detail. Otherwise it keeps
        // its current text and visibility.
        if (mPresenter.orderInfo.getMaturePriceBean() != null
                && mPresenter.orderInfo.getMaturePriceBean().getGoods_detail() != null) {
            // Only the trailing asterisk, at index 5 to 6 of "货物信息 *", is coloured red, and only
            // when the goods detail is required (flag 1).
            remarkHelper.getTitleView().setText(mPresenter.orderInfo.getMaturePriceBean().getGoods_detail().getGoods_detail_required() == 1 ? SpanHelper.highlight("货物信息 *",
                    Color.parseColor("#F23041"), 5, 6) : "货物信息");
            remarkHelper.setTitleVisible(true, mPresenter.orderInfo.getMaturePriceBean().getGoods_detail().getGoods_detail_display() == 1);
        }
        AppMethodBeat.o(264046103);
    }

    public final void showCouponUsedPopup(String orderNo) {
        AppMethodBeat.i(209005987);
        HashMap<String, Object> con = new HashMap<>();
        con.put("popup_name", "优惠券已被使用");
        con.put("button_name", orderNo);
        EventTracker.track("ep_coupon_invalid_popup_click", con);
        AppMethodBeat.o(209005987);
    }

    public final void showLimitPopup(String msg) {
        AppMethodBeat.i(4514051);
        ConfirmDialog dialog = new ConfirmDialog(this, msg,
                getString(StringResources.look_for_limit),
                getString(StringResources.i_see));
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void cancel() {
                AppMethodBeat.i(176696111);
                HashMap<String, Object> con = new HashMap<>();
                con.put("page_name", "确认订单页");
                con.put("button_name", "知道了");
                EventTracker.track("ep_limit_popup_click", con);
                dialog.dismiss();
                AppMethodBeat.o(176696111);
            }

            @Override
            public void ok() {
                AppMethodBeat.i(1914861853);
                HashMap<String, Object> con = new HashMap<>();
                con.put("page_name", "确认订单页");
                con.put("button_name", "查看限制");
                EventTracker.track("ep_limit_popup_click", con);
                //查看限制
                final String url = AppUtils.buildUrl(OrderConfirm2ndActivity.this,
                        ESharedUtil.getConfig(OrderConfirm2ndActivity.this).getH5_list().getRestrict()) + "&from=confimrorder";
                ClickRouter.route(OrderConfirm2ndActivity.this, 1, url);
                dialog.dismiss();
                AppMethodBeat.o(1914861853);
            }
        });
        dialog.setConfirmTextColor(getResources().getColor(ColorIds.btn_confirm_blue));
        dialog.show();
        AppMethodBeat.o(4514051);
    }

    @Override
    public void onCreateOrderFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(246757301);
        // This radar log depends only on the message text, so it fires whatever the error code is.
        if (!EStringUtil.isEmpty(errorMsg) && errorMsg.contains("价格校验有误")) {
            UniLog.radar("order_approve_price_error", "发起审批接口频繁报价格校验有误", "新流程");
        }
        // Codes 70056 and 10077 go to handleOrderError with no toast. Every other code shows the
        // message, and 210098 or 210099 also report the approval as failed.
        if (errorCode == 70056 || errorCode==10077) {
            handleOrderError(errorCode, errorMsg);
        } else {
            ToastUtil.showToast(this, errorMsg);
            if (errorCode == 210098 || errorCode == 210099) {
                if (mPresenter != null) {
                    mPresenter.onApproveFailed( mPresenter.orderInfo,"创建审批失败");
                }
            }
        }
        AppMethodBeat.o(246757301);
    }

    @Override
    public void onSuperiorPathLoaded(List<SuperiorData.SuperiorPathData> list) {
        AppMethodBeat.i(313876873);
        if (list != null && list.size() > 0) {
            // Content 5 is set up only for a non-empty superior path. A null or empty list changes
            // nothing.
            safeguardHelper.initContent(5);
        }
        AppMethodBeat.o(313876873);
    }

    @Override
    public void onLabelsLoaded(List<String> labels) {
        AppMethodBeat.i(4809389);
        if (labels != null && labels.size() > 0) {
            // Content 4 is set up only when at least one label is returned.
            safeguardHelper.initContent(4);
        }
        AppMethodBeat.o(4809389);
    }

    public final void trackOrderCreate(String order_order_uuid, String order_uuid) {
        AppMethodBeat.i(69704392);
        HashMap<String, Object> con = new HashMap<>();
        con.put("ep_business_type", "同城");
        con.put("city_id", ESharedUtil.getCityIdByName(this, mPresenter.cityName));
        con.put("ep_client_type", "android");
        con.put("etp", order_order_uuid);
        con.put("order_uuid", order_uuid);
        con.put("session_id", ESharedUtil.getSessionId(this));
        // Scheduling fields are added only while the mature-car project switch is on.
        if (KVManager.getDefaultKV().get("mature_car_open_project", false)) {
            con.put("scheduling_method", KVManager.getDefaultKV().get("mature_car_designate", false) ? "熟车下单" : "平台调车");
            // driver_id is sent only when the order's driver is the one whose id is currently
            // stored.
            if (KVManager.getDefaultKV().get("mature_car_designate", false)
                    && mPresenter.orderInfo.getMatureCarDriver() != null
                    && mPresenter.orderInfo.getMatureCarDriver().driverFid.equals(KVManager.getDefaultKV().get("mature_car_driver_id", ""))) {
                //这个司机是不是现在选的司机
                con.put("from_familiar_driver_list", "是");
                con.put("driver_id", mPresenter.orderInfo.getMatureCarDriver().driverFid);
            }
        }

        EventTracker.track("order_create", con);

        // The session id is refreshed only after the event is sent, so order_create still carries
        // the old session and later events get a new one.
        ESharedUtil.refreshSessionId(this);
        AppMethodBeat.o(69704392);
    }

    public final void initWork() {
        AppMethodBeat.i(4856315);
        if (mPresenter != null) {
            mPresenter.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }

        int limit = ESharedUtil.getConfig(this).getIndex().getAddress().getLimit();
        // A limit of zero or less leaves the presenter's address limit unchanged.
        if (limit > 0) {
            mPresenter.addressLimit = limit;
        }

        // at most once a day
        if (AppUtils.getServerTime() - KVManager.getDefaultKV().get("into_order_confirm_time", 0L) > 24 * 60 * 60 * 1000) {
            KVManager.getDefaultKV().put("into_order_confirm_time", AppUtils.getServerTime());
            mPresenter.loadDailyNotice(ESharedUtil.getUserId(this));
        }
        String role = KVManager.getDefaultKV().get("role", "");
        if (!EStringUtil.isEmpty(role)) {
            try {
                // A role that is not a number is logged, and the presenter's role stays as it was.
                mPresenter.role = Integer.parseInt(role);
            } catch (Exception e) {
                HllLog.e("initWork:" + e);
            }
        }
        AppMethodBeat.o(4856315);
    }

    /**
     * 读取 从 H5 启动过来 的时候的 信息
     */
    public final void readRationalIntent() {
        AppMethodBeat.i(4497483);
        // Without extras the presenter is left untouched.
        if (getIntent() == null || getIntent().getExtras() == null) {
            AppMethodBeat.o(4497483);
            return;
        } else {
            final Bundle extras = getIntent().getExtras();
            String startCity = extras.getString("intent_rational_start_city", null);
            int startCityId = extras.getInt("intent_rational_start_city_id", 0);
            String endCity = extras.getString("intent_rational_end_city", null);
            int endCityId = extras.getInt("intent_rational_end_city_id", 0);
            String vehicle = extras.getString("intent_rational_vehicle", null);
            // The vehicle is copied even when no start city is given, so it may be null.
            mPresenter.rationalVehicle = vehicle;

            // The rational flow runs only when a start city is present. fromH5 is true only for
            // source type 1.
            if (!EStringUtil.isEmpty(startCity)) {
                final int h5SourceTypeInt = extras.getInt("intent_h5_source_type", 0);
                mPresenter.fromH5 = (h5SourceTypeInt == 1);
                // A city id of 0 means none was passed, so it is resolved from the city name.
                if (startCityId == 0) {
                    getActivity();
                    startCityId = ESharedUtil.getCityIdByName(this, startCity);
                }
                if (endCityId == 0) {
                    getActivity();
                    endCityId = ESharedUtil.getCityIdByName(this, endCity);
                }
                AddressInfo startAddress = new AddressInfo(startCity, startCityId + "", true, "");
                AddressInfo endAddress = new AddressInfo(endCity, endCityId + "", true, "");
                List<AddressInfo> addressInfos = new ArrayList<>();
                addressInfos.add(startAddress);
                addressInfos.add(endAddress);
                mPresenter.orderInfo.setAddressInfos(addressInfos);
                mPresenter.orderInfo.setOrder_vehicle_id(-1);
                mPresenter.orderInfo.setStandard_order_vehicle_id(-1);
                getActivity();
                // The snapshot is saved after the addresses and both vehicle ids (-1) are set, so
                // the stored copy holds them.
                ESharedUtil.saveObject(this, mPresenter.orderInfo, "H5RationalAddressInfo");

                // cityName must be set before refreshPriceEstimate, because the non-H5 branch
                // looks up the city id by this name.
                mPresenter.cityName = startCity;
                refreshPriceEstimate();
            }
        }
        AppMethodBeat.o(4497483);
    }

    public final void refreshPriceEstimate() {
        AppMethodBeat.i(4498509);
        if (mPresenter!=null && mPresenter.orderInfo != null) {
            // fromH5 decides which estimate runs. The rational price ignores cityName.
            if (mPresenter.fromH5) {
                mPresenter.loadRationalPrice(false);
            } else {
                mPresenter.loadPrice(ESharedUtil.getCityIdByName(this, mPresenter.cityName), null);
            }
        }
        AppMethodBeat.o(4498509);
    }

    /**
     * Builds the remark summary. Labels are joined with "|" and the free text is added last. Two
     * photos, labels A and B and text "x" give "含2张照片|A|B|x". When the photo list is null, only
     * the labels are returned and the free text is left out.
     */
    public final String buildRemarkText() {
        AppMethodBeat.i(4472558);
        if (mPresenter != null && mPresenter.remarkInfo != null) {
            HllLog.iOnline("确认订单界面 setRemark() remarkInfoBean=" + GsonProvider.getGson().toJson(mPresenter.remarkInfo));
            String labels = "";
            if (mPresenter.remarkInfo.getLableList() != null) {
                for (RemarkLableInfo.LableInfo lableInfo : mPresenter.remarkInfo.getLableList()) {
                    if (TextUtils.isEmpty(labels)) {
                        labels = lableInfo.getName();
                    } else {
                        labels = labels + "|" + lableInfo.getName();
                    }
                }
            }//标签

            if (mPresenter.remarkInfo.getPhotoList() != null) {
                int totalImg = mPresenter.remarkInfo.getPhotoList().size();
                // No photos, no labels and no text give an empty string instead of a lone
                // separator.
                if (totalImg == 0 && EStringUtil.isEmpty(labels) && EStringUtil.isEmpty(mPresenter.remarkInfo.getRemark())) {
                    AppMethodBeat.o(4472558);
                    return "";
                }
                if (totalImg == 0) {
                    // The "|" between labels and text is added only when both are present, so "A"
                    // with text "x" gives "A|x".
                    String remarkText = labels + ((!EStringUtil.isEmpty(labels) && !EStringUtil.isEmpty(mPresenter.remarkInfo.getRemark())) ? "|" : "")
                            + mPresenter.remarkInfo.getRemark();
                    AppMethodBeat.o(4472558);
                    return remarkText;
                } else {
                    String remarkText = "含" + totalImg + "张照片|" + labels + ((!EStringUtil.isEmpty(labels) && !EStringUtil.isEmpty(mPresenter.remarkInfo.getRemark()))
                            ? "|" : "") + mPresenter.remarkInfo.getRemark();

                    AppMethodBeat.o(4472558);
                    return remarkText;
                }
            } else {
                AppMethodBeat.o(4472558);
                return labels;
            }
        }
        AppMethodBeat.o(4472558);
        return "";
    }

    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(4833618);
            // Analytics is notified before the action filter, so it sees every broadcast.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // A missing result defaults to 3, and only 1 counts as a successful payment.
                int payResult = intent.getIntExtra("pay_result", 3);
                boolean resultPay = payResult == 1;
                String payOrderUuid = intent.getStringExtra("pay_uuid");
                HllLog.iOnline(OrderConfirm2ndActivity.logTag(OrderConfirm2ndActivity.this),
                        "PayReceiver    resultPay=" + resultPay + "    payOrderUuid=" + payOrderUuid);
                HashMap<String, Object> params = new HashMap<>();
                params.put("payResult", resultPay);
                params.put("orderUuid", payOrderUuid);
                OrderConfirm2ndActivity.this.onPayResult2(params);
            }
            AppMethodBeat.o(4833618);
        }
    }

    public OrderConfirm2ndAviationServeHelper aviationServeHelper;

    public CargoPanel cargoPanel;

    public PriceDetailHelper priceDetailHelper;

    public RemarkHelper remarkHelper;

    public AviationHelper aviationHelper;

    public ArrivalHelper arrivalHelper;

    public OrderConfirmBinding binding;

    public FollowCarHelper followCarHelper;

    public OrderConfirm2ndMaturePriceHelper maturePriceHelper;

    public OrderConfirm2ndSafeguardHelper safeguardHelper;

    public String pageFrom;

    public OrderConfirm2ndAgreementHelper agreementHelper;

    public boolean isRationalMode;

    public int pendingIndex;
}
