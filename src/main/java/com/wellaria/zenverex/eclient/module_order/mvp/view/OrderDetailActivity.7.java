package com.wellaria.zenverex.eclient.module_order.mvp.view;
import app.resources.DrawableIds;
import app.resources.ColorResources;
import app.resources.StringResourceIds;

import contract.OrderDetailViewContract;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import com.wellaria.zenverex.common.customview.security.SecurityCenterTipsView;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.customview.ApproveView;
import com.wellaria.zenverex.eclient.module_order.customview.CancelOrderWindow;
import com.wellaria.zenverex.eclient.module_order.customview.DriverInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderCostDetailView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderRefundView;
import com.wellaria.zenverex.eclient.module_order.customview.UnmannedVehicleBtnView;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LongDistanceDispatchServiceWindow;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailViewContract, Observer, DriverInfoView.OrderEventListener {
    public SecurityCenterTipsView securityCenterTipsView;
    public OrderRefundView orderRefundView;
    public LongDistanceDispatchServiceWindow longDistanceDispatchServiceWindow;
    public OrderCostDetailView orderCostDetailView;
    public ViewGroup contentLayout;
    public TextView statusTextView;
    public HighInsuranceWindow highInsuranceWindow;
    public Runnable pendingRunnable;
    public UnifyPairView pairView;
    public CancelOrderWindow cancelOrderWindow;
    public ApproveView approveView;
    public DriverInfoView driverInfoView;
    @BindView(R2.id.mUnmannedVehicleBtnView)
    UnmannedVehicleBtnView mUnmannedVehicleBtnView;
    public OrderDetailInfo orderDetailInfo;
    public OrderLifeCycle orderLifeCycle;
    public BottomSheetBehavior bottomSheetBehavior;
    public String orderUuid;
    public List<String> orderTags;
    public int orderStatus;
    public final String pageTag;
    public int refreshIntervalMs;
    public int pushWindowType;
    public int detailOrderStatus;

    public final void showCancelRefundTipsPopup() {
        OrderSensorsReporter.reportCancelGuidePopupExpo(detailOrderStatus);
        HllLog.iOnline("OrderDetailActivity", "订单主动取消后，弹出系统原路退回费用的提示框");
        int tipStringId = StringResourceIds.common_order_cancle_tips2;
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(tipStringId));

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#454c66"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Both spans cover the whole tip text, so all of it is coloured and bold.
        builder.setSpan(colorSpan, 0, getString(tipStringId).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan, 0, getString(tipStringId).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new PopButtonWindow.Builder(this)
                .tipsGravity(Gravity.START)
                .tipsContentBuilder(builder)
                .positiveContent(getString(StringResourceIds.order_str_again_order))
                .negativeContent(getString(StringResourceIds.order_str_do_without))
                .location(Gravity.CENTER)//位置居中
                .setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                    @Override
                    public void onClick(BasePopupWindow popupWindow, View view) {
                        OrderSensorsReporter.reportCancelGuidePopupClick("不需要", OrderDetailActivity.getPendingState(OrderDetailActivity.this));
                        popupWindow.dismiss();
                    }
                }).setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
            @Override
            public void onClick(BasePopupWindow popupWindow, View view) {
                OrderSensorsReporter.reportCancelGuidePopupClick("重新叫车", OrderDetailActivity.getPendingState(OrderDetailActivity.this));
                popupWindow.dismiss();
                // Unmanned orders are re-placed through the reorder helper. Every other order
                // opens the order home with this order's uuid and display tag, and asks for a
                // clone with verification.
                if (orderDetailInfo != null && orderDetailInfo.isUnmannedVehicle()) {
                    OrderDetailUtils.getInstance().reorder(orderDetailInfo, "取消后弹窗【重新叫车】入口", 1);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("fromPage", "取消后弹窗【重新叫车】入口");
                bundle.putString("order_uuid", OrderDetailActivity.getOrderUuid(OrderDetailActivity.this));
                bundle.putString("display_uuid", OrderDetailActivity.getOrderTag(OrderDetailActivity.this));
                bundle.putInt("cloneAndVerifyInfo", 1);
                ESkipUtil.jumpToOrderHome(bundle);
            }
        }).build().showPopupWindow();
    }

    public final void showAppealTipsPopup(int appealStatus) {
        // The hour count is shown in the tip. A zero limit falls back to the literal "48".
        // Otherwise the limit is treated as milliseconds and cut to whole hours by integer
        // division, so 172800000 gives 48 and 5400000 gives 1.
        String tip = getString(StringResourceIds.str_orderdetail_arrival_appeal_tips, orderDetailInfo.getWithHoldTimeLimit() == 0 ? "48" : orderDetailInfo.getWithHoldTimeLimit() / 1000 / 3600);
        SpannableStringBuilder builder = new SpannableStringBuilder(tip);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan, 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new PopButtonWindow.Builder(this)
                .tipsContentBuilder(builder)
                .positiveContent(getString(StringResourceIds.sure))
                .positiveContentColor(ColorResources.color_3377FF)
                .negativeContent(getString(StringResourceIds.cancle))
                .negativeContentColor(ColorResources.color_454C66)
                .negativeBtnResources(DrawableIds.shape_white_stroke_d8deeb_8dp)
                .positiveBtnResources(DrawableIds.shape_2257d4_8dp)
                .positiveContentColor(ColorResources.white)
                .location(Gravity.CENTER)//位置居中
                .outSideDismiss(true)
                .setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                    @Override
                    public void onClick(BasePopupWindow popupWindow, View view) {
                        popupWindow.dismiss();
                    }
                })
                .setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                    @Override
                    public void onClick(BasePopupWindow popupWindow, View view) {
                        popupWindow.dismiss();
                        HllLog.iOnline("OrderDetailActivity", "费用有疑问点击 appeal_status=" + appealStatus);
                        // Statuses 3 and 4 open the fee detail, 2 opens the bill appeal and 1
                        // opens the appeal apply page. Any other value only closes the popup.
                        if (appealStatus == 3 || appealStatus == 4) {
                            OrderDetailActivity.openCheckFeeDetailPage(OrderDetailActivity.this);
                        } else if (appealStatus == 2) {
                            OrderDetailActivity.openBillAppealPage(OrderDetailActivity.this);
                        } else if (appealStatus == 1) {
                            OrderDetailActivity.openAppealApplyPage(OrderDetailActivity.this);
                        }
                    }
                }).build().showPopupWindow();
    }

    public final void showCancelOrderWindow() {

        // An unmanned-vehicle cancel is confirmed on its own path first. When that path handles
        // it, no cancel window or dialog follows, and the load state is reset from its callback.
        if (confirmUnmannedCancel(() -> resetLoadState())) {
            return;
        }

        boolean garyUser = isGaryUserCar();
        // The retain window appears for grey users or when the presenter enables cancel retention.
        // All other users get the plain cancel dialog.
        if (garyUser || mPresenter.cancelRetainEnabled) {
            HllLog.iOnline("OrderDetailActivity", "配对中右上角取消弹框 orderDetailInfo.getVehicleAttr()=" + orderDetailInfo.getVehicleAttr());
            int vehicleAttr = orderDetailInfo.getVehicleAttr();
            int curTimeStepMinutes = 30;
            if (orderLifeCycle != null) {
                OrderLifeCycle.BigCarConfig bigCarConfig = orderLifeCycle.getBigCarConfig();
                OrderLifeCycle.SmallCarConfig smallCarConfig = orderLifeCycle.getSmallCarConfig();
                // A vehicle attribute of 0 takes the small-car step, and any other value takes the
                // big-car step. Without a life cycle the 30-minute default stays.
                curTimeStepMinutes = (vehicleAttr == 0 ? smallCarConfig.getTimeStep() : bigCarConfig.getTimeStep());
            }
            // 用车时间晚于当前时间加配置的间隔时，才显示可修改的用车时间
            boolean flag = orderDetailInfo.getOrderTime() * 1000L > ENeedAbandonedUtil.getCurrentTimeStamp() + curTimeStepMinutes * 60 * 1000;

            String orderTimeDesc;
            if (!flag) {
                orderTimeDesc = getString(StringResourceIds.order_str_now);
            } else {
                // The seconds value is scaled to milliseconds and straight back again, so the
                // formatter receives the order time in seconds.
                orderTimeDesc = OrderDetailUtils.getInstance().formatOrderTime(this, TimeUnit.MILLISECONDS.toSeconds(orderDetailInfo.getOrderTime() * 1000L));
                if (EStringUtil.isEmpty(orderTimeDesc)) {
                    orderTimeDesc = "去修改";
                }
            }
            cancelOrderWindow = new CancelOrderWindow(this, orderTimeDesc, orderDetailInfo);
            if (VehicleTypeConstKt.isFourWheelSmallGoods(orderDetailInfo.getVehicleType())) {
                cancelOrderWindow.updateCancelHint(true);
            } else {
                cancelOrderWindow.updateCancelHint(false);
            }
            // This must run after the vehicle-type hint above. An order with attribute 1 and
            // status 0 always ends with the hint off, whatever its vehicle type.
            if (orderDetailInfo.getVehicleAttr() == 1 && orderDetailInfo.getOrderStatus() == 0) {
                cancelOrderWindow.updateCancelHint(false);
            }
            // The status tips appear only when retention is enabled, not for grey users alone.
            if (mPresenter.cancelRetainEnabled) {
                cancelOrderWindow.updateStatusTips();
            }
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229));
            cancelOrderWindow.setBackground(colorDrawable).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            cancelOrderWindow.setCancelListener(new CancelOrderWindow.OrderCancelListener() {
                @Override
                public void onChangeTimeClick() {
                    if (pairView != null && pairView.getPairPresenter() != null) {
                        // The window is dismissed only through the time-change callback, and only
                        // when a pair presenter exists. Otherwise the tap leaves the window open.
                        pairView.getPairPresenter().modifyOrderTime(this::dismissPopup);
                    }
                }

                @Override
                public void onVerifyInfoClick() {
                    cancelOrderWindow.dismiss();
                    // The verify-info path cancels with 1, while a plain cancel below passes 0.
                    cancelOrder(1);
                }

                @Override
                public void cancel() {
                    cancelOrderWindow.dismiss();
                    cancelOrder(0);
                }

                private void dismissPopup() {
                    cancelOrderWindow.dismiss();
                }
            });
            OrderSensorsReporter.reportCancelRetainExpo(orderDetailInfo);
        } else {
            showCancelOrderDialog();
        }
    }

    /**
     * 进入费用有疑问h5页面
     */
    public final void openFeeAppealPage() {
        HllLog.iOnline("OrderDetailActivity", "费用有疑问点击，跳转到费用有疑问h5界面");

        Bundle bundle = new Bundle();
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
        String fetchUrl = ESharedUtil.getMeta().getH5_list().getBill_appeal_new();
        // The base parameters are filled first, then the order placeholders.
        String h5_order_feedback = ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, fetchUrl)
                .replace("{$order_uuid}", orderUuid)
                .replace("{$order_display_id}", orderDetailInfo.getOrderDisplayId())
                .replace("{$city_id}", String.valueOf(orderDetailInfo.getCityId()))
                .replace("{$is_one_price}", String.valueOf(orderDetailInfo.getHitOnePrice()));
        // This appends with "&", so the configured URL is expected to already carry a query
        // string.
        h5_order_feedback = h5_order_feedback + "&vehicle_type=" + orderDetailInfo.getVehicleType();
        bundle.putString("url", h5_order_feedback);
        ESkipUtil.jumpToWebView(this, bundle);
    }

    public final void updateToolbarStyle(int visibility) {
        // 用于改变toolbar中标题的显示和隐藏
        toolbar_title.setVisibility(visibility);
        // Unit 2 is scaled pixels, giving a 17sp title.
        toolbar_title.setTextSize(2, 17);
        if (visibility == View.VISIBLE) {
            toolbar.setNavigationIcon(DrawableIds.ic_navbar_back_black);
        } else {
            toolbar.setNavigationIcon(DrawableIds.ic_navbar_back_circle);
        }
    }

    public final void onToolbarScrolled(float scrollRate) {
        // Scroll events that arrive before the presenter exists are ignored.
        if (mPresenter == null) {
            return;
        }
        // A rate from 0 to 0.6 inclusive keeps the toolbar transparent with its title hidden.
        // Higher rates turn it white and fade it in, with alpha equal to the rate.
        if (scrollRate <= 0.6 && scrollRate >= 0f) {
            toolbar.setBackgroundColor(getResources().getColor(ColorResources.transparent));
            toolbar.setAlpha(1);
            updateToolbarStyle(View.GONE);
            // The cancel-order label shows only for status 0 and a negative list position.
            // Otherwise it is hidden in both scroll states.
            if (orderStatus == 0 && mPresenter.orderListPosition < 0) {
                statusTextView.setText(getString(StringResourceIds.order_str_cancel_order));
                statusTextView.setTextColor(getResources().getColor(ColorResources.color_second_text));
                statusTextView.setBackgroundResource(DrawableIds.shape_toolbar_bg);
                statusTextView.setVisibility(View.VISIBLE);
            } else {
                statusTextView.setVisibility(View.GONE);
            }
        } else {
            toolbar.setBackgroundColor(getResources().getColor(ColorResources.white));
            toolbar.setAlpha(scrollRate);
            updateToolbarStyle(View.VISIBLE);
            // The title is reset only while the bottom sheet is fully expanded and the presenter
            // has not fixed it.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED && !mPresenter.isTitleFixed) {
                setUpTitle(getTitleText());
            }
            if (orderStatus == 0 && mPresenter.orderListPosition < 0) {
                statusTextView.setText(getString(StringResourceIds.order_str_cancel_order));
                statusTextView.setTextColor(0xff000000);
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setBackgroundResource(DrawableIds.transparent);
            } else {
                statusTextView.setVisibility(View.GONE);
            }
        }
        // Listeners are told the new rate only after the toolbar has been restyled.
        onScrollRateChanged(scrollRate);
    }

    public final void initUnmannedVehicleBtnListener() {
        mUnmannedVehicleBtnView.setOnClickBtnListener(new Function1() {
            @Override
            public Object invoke(Object o) {
                // Taps are dropped until an order with a non-empty uuid is loaded.
                if (orderDetailInfo == null || EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
                    return null;
                }
                Log.d("OrderDetailActivity", "setUnmannedVehicleBtnListener invoke: " + o);
                // Confirm depart and complete unload send 1, and every other button sends 0.
                boolean isConfirm = (o == UnmannedVehicleBtnView.BtnClickType.CONFIRM_DEPART || o == UnmannedVehicleBtnView.BtnClickType.COMPLETE_UNLOAD);
                if(mPresenter != null) {
                    mPresenter.operateUnmannedVehicle(orderDetailInfo.getOrderUuid(),
                            ((UnmannedVehicleBtnView.BtnClickType) o).getApiStrCode(),
                            isConfirm ? 1 : 0);
                }
                OrderSensorsReporter.reportUnmannedBottomClick(orderDetailInfo, orderDetailInfo.getOrderStatus(),
                        ((UnmannedVehicleBtnView.BtnClickType) o).getButtonText(), OrderSensorsReporter.getDetailPageTitle(mPresenter.orderStatus, false));
                return null;
            }
        });
    }
}
