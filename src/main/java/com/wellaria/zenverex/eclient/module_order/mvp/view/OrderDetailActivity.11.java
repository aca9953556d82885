package com.wellaria.zenverex.eclient.module_order.mvp.view;

import contract.OrderDetailViewContract;
import resources.IdResources;
import resources.StringResources;
import app.route.RouteBundle;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wellaria.zenverex.common.customview.security.SecurityCenterHelper;
import com.wellaria.zenverex.common.customview.security.SecurityCenterTipsView;
import com.wellaria.zenverex.common.entity.MaturePriceBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PrivatePhoneBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.protocol.Protocols;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.CounterPriceResult;
import com.wellaria.zenverex.eclient.module_order.customview.CostStatusView;
import com.wellaria.zenverex.eclient.module_order.customview.DriverInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderCostDetailView;
import com.wellaria.zenverex.eclient.module_order.customview.UserSendBillCostStatusView;
import com.wellaria.zenverex.eclient.module_order.customview.cargoinfo.CargoInfoDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.helper.LongDistanceDispatchHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.MatureCarPricePopWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderDetailRealNameAuthPopWindow;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderMapPresenter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderTimestamp;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;
import org.simple.eventbus.EventBus;

/**
 * 订单详情页
 */
@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener,
        OrderDetailViewContract, Observer, DriverInfoView.OrderEventListener {

    public Runnable cargoInfoRunnable;
    public SecurityCenterTipsView securityTipsView;
    public CargoInfoDialog cargoInfoDialog;
    public OrderCostDetailView orderCostDetailView;
    public LongDistanceDispatchHelper longDistanceHelper;
    public OrderDetailRealNameAuthPopWindow realNameAuthWindow;
    public boolean isOrderDetailLoaded;
    public HighInsuranceWindow highInsuranceWindow;
    public String addTipMessage;
    public Bundle savedState;
    public UnifyPairView unifyPairView;
    public Runnable mapInitTask;
    public int goodsPicState;
    public UserSendBillCostStatusView userSendBillCostStatusView;
    public DriverInfoView driverInfoView;
    public CostStatusView costStatusView;
    @BindView(7924)
    HllDesignButton btn_modify_price;
    @BindView(7943)
    Button btn_send_all_driver;
    public boolean showTipsForTime;
    public boolean isPairing;
    public OrderDetailInfo orderDetailInfo;
    public CountDownTimer closeCountDownTimer;
    public String pageTitle;
    public CountDownTimer countDownTimer;
    public BottomSheetBehavior bottomSheetBehavior;
    public String orderUuid;
    public OrderMapPresenter lifecycleHelper;
    public List<String> itemList;
    public int orderStatus;
    @BindView(9680)
    NestedScrollView scrollView;
    @BindView(10759)
    TextView tv_appeal_control_risk;
    public boolean flagPending;
    public boolean isPaused;
    public boolean needReportExposure;
    public boolean isLoading;
    public Set<IOrderDetailViewListener> viewListeners;
    public int pushWindowType;
    public boolean helperNotReady;

    @Override
    public void showOrderDetail(OrderDetailInfo orderDetailInfo) {
        // Each exit from these methods, early returns included, calls AppMethodBeat.o with the
        // same id passed to AppMethodBeat.i.
        AppMethodBeat.i(502427046);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(502427046);
            return;
        }
        // Clear the pending-tip state on every refresh so an earlier push does not leak into this
        // one. It is set again only for status 0 with getNoDriverResponsePush() == 1.
        flagPending = false;
        addTipMessage = "";
        // Written on every detail load, so the stored flag always follows the most recently shown
        // order.
        if (orderDetailInfo.getIsGrayHitUpdateUseCarTime() == 1) {
            KVManager.getDefaultKV().put("is_gary_user_car", true);
        } else {
            KVManager.getDefaultKV().put("is_gary_user_car", false);
        }
        hideLoadingDialog();
        this.orderDetailInfo = orderDetailInfo;

        // Once the real-name flag or the order status is non-zero, the real-name window is no
        // longer needed, so close it if it is open.
        if ((orderDetailInfo.getFlagMapInfo() != null && orderDetailInfo.getFlagMapInfo().realnameAuthFlag != 0)
                || orderDetailInfo.getOrderStatus() != 0) {
            //实名标记非0或订单状态非0时，关闭实名认证弹窗
            if (null != realNameAuthWindow && realNameAuthWindow.isShowing()) {
                realNameAuthWindow.dismiss();
            }
        }

        if (mPresenter.isBusinessOrder) {
            orderDetailInfo.setBusinessOrderSource(1);
        } else {
            orderDetailInfo.setBusinessOrderSource(0);
        }
        // A linked order with an even orderIndex overrides the source set above, so it becomes 2
        // even when it is also a business order. For example, orderIndex 0 gives 2, while
        // orderIndex 1 keeps 0 or 1 and goes on to set up the map below.
        if (mPresenter.isLinkedOrder) {
            if (mPresenter.orderIndex % 2 == 0) {
                orderDetailInfo.setBusinessOrderSource(2);
            }
        }
        orderDetailInfo.orderIndex = mPresenter.orderIndex;

        // Only linked orders with an odd orderIndex build the map here, and only once, while
        // lifecycleHelper is still null. orderUuid is assigned before initMap runs.
        if (mPresenter.isLinkedOrder) {
            if (mPresenter.orderIndex % 2 == 1) {
                //地图
                if (lifecycleHelper == null) {
                    orderUuid = orderDetailInfo.getOrderUUidApi();
                    initMap(this.savedState);
                }
            }
        }

        if (mPresenter.isConsignee) {
            this.orderDetailInfo.isConsignee = mPresenter.isConsignee;
        }
        refreshOrderData();
        // The entry exposure event is sent only once. The flag is cleared before reporting.
        if (needReportExposure) {
            needReportExposure = false;
            OrderSensorsReporter.reportPageEvent(orderDetailInfo, "进入页面曝光");
        }
        postOrderStatusUpdate(orderDetailInfo.getOrderStatus());
        // Status 0 and statuses 1, 15, 7 and 16 both push the order to the map. If the helper does
        // not exist yet, helperNotReady records that an update was missed.
        if (this.orderDetailInfo.getOrderStatus() == 0) {
            if (lifecycleHelper != null) {
                lifecycleHelper.updateOrderInfo(this.orderDetailInfo);
            } else {
                helperNotReady = true;
            }
            // After a pause, resume the pair wait only for non-business orders while pairing.
            // isPaused is cleared so this happens once per pause.
            if (isPaused) {
                if (isPairing && !mPresenter.isBusinessOrder) {
                    isPaused = false;
                    notifyPairWait();
                }
            }
            if (this.orderDetailInfo.getNoDriverResponsePush() == 1) {
                flagPending = true;
                addTipMessage = EStringUtil.isEmpty(orderDetailInfo.getAddTipPushMessage())
                        ? getString(StringResources.str_order_add_tips)
                        : orderDetailInfo.getAddTipPushMessage();
            } else {
                flagPending = false;
            }
            showTipsDialog(orderDetailInfo);
        } else if (orderDetailInfo.getOrderStatus() == 1 || orderDetailInfo.getOrderStatus() == 15 || orderDetailInfo.getOrderStatus() == 7 || orderDetailInfo.getOrderStatus() == 16) {
            if (lifecycleHelper != null) {
                lifecycleHelper.updateOrderInfo(this.orderDetailInfo);
            } else {
                helperNotReady = true;
            }
        }

        // Driver details exist only after the order leaves status 0.
        if (orderDetailInfo.getOrderStatus() != 0) {
            if (driverInfoView != null) {
                driverInfoView.setOrderInfo(orderDetailInfo);
                mPresenter.loadDriverInfo(orderDetailInfo);
            }
        }

        if (longDistanceHelper != null) {
            longDistanceHelper.onHandleLongDistanceDispatchAction(orderDetailInfo);
        }
        // With goods pictures, goodsPicState becomes 1 and the images are loaded. Otherwise user
        // info is loaded using the "USER_ID" value, which defaults to "" when absent.
        if (orderDetailInfo.getGoodsPicUrls() != null && orderDetailInfo.getGoodsPicUrls().size() > 0) {
            goodsPicState = 1;
            mPresenter.loadGoodsImages(orderDetailInfo.getGoodsPicUrls());
        } else {
            String phone = KVManager.getDefaultKV().get("USER_ID", "");
            mPresenter.loadUserInfo(phone);
        }
        refreshCostView(orderDetailInfo);
        // This is a one-shot flag: it is cleared before the use-car-time dialog opens, so the
        // dialog appears at most once per flag set.
        if (KVManager.getDefaultKV().get("is_show_verify_time", false)) {
            KVManager.getDefaultKV().put("is_show_verify_time", false);
            showUseCarTime("");
        }
        HllLog.iOnline("showTipsForTime:" + showTipsForTime + ", showPushWIndow:" + pushWindowType);
        // A pending time tip takes priority over the title dialog. pageTitle is cleared only once
        // it has been shown, so it stays for a later refresh that has no time tip.
        if (!EStringUtil.isEmpty(pageTitle) && !showTipsForTime) {
            showTipDialog(pageTitle);
            pageTitle = null;
        }
        if (showTipsForTime) {
            showUndoModificationTips(pushWindowType);
            pushWindowType = 0;
            showTipsForTime = false;
        }
        if (null != mPresenter && null != this.orderDetailInfo) {
            // isOrderDetailLoaded is passed once and then reset, so only the first
            // handleOrderDetail call after it is set sees true.
            mPresenter.handleOrderDetail(this, this.orderDetailInfo, isOrderDetailLoaded);
            isOrderDetailLoaded = false;
        }
        AppMethodBeat.o(502427046);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(4462675);
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            //等待费
            if (requestCode == 111) {
                boolean isNeedRefresh = data.getBooleanExtra("shouldRefreshWaitfee", false);
                if (isNeedRefresh && orderDetailInfo != null) {
                    refreshCostView(orderDetailInfo);
                }
            }
        }
        AppMethodBeat.o(4462675);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4797682);
        // Back does nothing while the real-name window is showing, so the page cannot be left
        // around it.
        if (null != realNameAuthWindow && realNameAuthWindow.isShowing()) {
            //实名认证弹窗显示时，不允许通过手机返回键退出
            AppMethodBeat.o(4797682);
            return;
        }
        returnToOrderList();
        AppMethodBeat.o(4797682);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(4459837);
        int id = view.getId();
        if (id == IdResources.btn_send_all_driver) {
            // Disabled straight away so repeated taps do not send the request again. Nothing in
            // this method turns it back on.
            btn_send_all_driver.setEnabled(false);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("button_type", "立即呼叫附近所有司机");
            paramMap.put("dispatch_req", orderDetailInfo.getSendType() == 4 ? "指定收藏司机" : "优先收藏司机");
            if (null != unifyPairView && null != unifyPairView.getPairPresenter()) {
                unifyPairView.getPairPresenter().trackEvent("waitACK_show", paramMap);
            }
            mPresenter.sendToAllDrivers(orderUuid);
        } else if (id == IdResources.tv_appeal_control_risk) {
            HllLog.iOnline("OrderDetailActivity", "跳转到跳转申诉");
            Bundle bundle = new Bundle();
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
            // The violation and order parameters are appended with "&", so the configured appeal
            // URL must already carry a query string.
            bundle.putString("url", ESharedUtil.getMeta().getH5_list().getInvoice_appeal_add() + "&violation_no=" + orderDetailInfo.getViolationNo() + "&order_id=" + orderDetailInfo.getOrderId());
            ESkipUtil.jumpToWebView(this, bundle);
        } else if (id == IdResources.btn_modify_price) {
            // The mature price starts from the driver payment in fen, with the order's price limit
            // and premium coefficient. The same bean is handed to updateMaturePrice when the
            // window confirms.
            final MaturePriceBean priceBean = new MaturePriceBean(orderDetailInfo.getPriceInfo().getPay_driver_fen());
            priceBean.setPrice_limit(orderDetailInfo.getPriceLimit());
            priceBean.setPremium_coefficient(orderDetailInfo.getPremiumCoefficient());
            MatureCarPricePopWindow pricePopWindow = new MatureCarPricePopWindow(this, priceBean);
            pricePopWindow.showPopupWindow();
            pricePopWindow.setListener(() -> updateMaturePrice(priceBean));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4459837);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(1666989);
        super.onDestroy();
        if (null != lifecycleHelper) {
            lifecycleHelper.destroy();
            lifecycleHelper = null;
        }
        if (null != unifyPairView) {
            unifyPairView.clearActivity();
            unifyPairView = null;
        }
        if (null != highInsuranceWindow) {
            if (highInsuranceWindow.isShowing()) {
                highInsuranceWindow.dismiss();
            }
            highInsuranceWindow = null;
        }

        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (null != closeCountDownTimer) {
            stopStatusRefreshTimer();
            closeCountDownTimer = null;
        }

        if (null != mapInitTask) {
            // Posted tasks are removed so they cannot run against a destroyed page. The same
            // applies to cargoInfoRunnable below.
            EHandlerUtil.getHandler().removeCallbacks(mapInitTask);
            mapInitTask = null;
        }
        cancelCargoInfoPopup();
        OrderTimestamp.lastDestroyTime = ENeedAbandonedUtil.getCurrentTimeStamp();
        if (null != driverInfoView) {
            driverInfoView.releaseWaitFeeView();
        }
        if (null != securityTipsView) {
            securityTipsView.removeHandlerCallback();
            securityTipsView = null;
        }
        OrderDetailUtils.getInstance().clearOperator();
        unRegisterLocalBroadcastReceiver();
        // Unregister from both observables so they stop calling back into this activity after
        // destroy.
        CheckCounterObservable.getInstance().deleteObserver(this);
        if (null != Protocols.getProtocalIM())
            Protocols.getProtocalIM().deleteObserver(this);
        // Clearing this key marks that no order detail page is open.
        KVManager.getDefaultKV().put("in_whitch_order_detail", "");
        SecurityCenterHelper.INSTANCE.destroyFloatingWindow();

        if (null != cargoInfoRunnable) {
            EHandlerUtil.getHandler().removeCallbacks(cargoInfoRunnable);
            cargoInfoRunnable = null;
        }
        if (null != longDistanceHelper) {
            longDistanceHelper.destroy();
            longDistanceHelper = null;
        }
        // The cargo dialog and the real-name window are released only when they are showing at
        // destroy time.
        if (null != cargoInfoDialog && cargoInfoDialog.isShowing()) {
            cargoInfoDialog.dismiss();
            cargoInfoDialog = null;
        }
        if (null != realNameAuthWindow && realNameAuthWindow.isShowing()) {
            realNameAuthWindow.dismiss();
            realNameAuthWindow = null;
        }
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(1666989);
    }

    @Override
    public void onDriverLocationUpdated(int code, boolean hasDriverLoc, int riskScene) {
        AppMethodBeat.i(4457652);
        HllLog.iOnline("OrderDetailActivity", "onDriverLocationUpdated code=" + code + "    hasDriverLoc=" + hasDriverLoc + "    riskScene=" + riskScene);
        // Only a zero code continues, and no further work follows yet.
        if (code != 0) {
            AppMethodBeat.o(4457652);
            return;
        }
        AppMethodBeat.o(4457652);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppMethodBeat.i(4495989);
        //按下键盘上返回按钮
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                if (orderStatus == 1 || orderStatus == 0
                        || orderStatus == 7
                        || orderStatus == 15
                        || orderStatus == 16) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    scrollView.scrollTo(0, 0);
                    AppMethodBeat.o(4495989);
                    return true;
                }
            }
        }

        boolean handled = super.onKeyDown(keyCode, event);
        AppMethodBeat.o(4495989);
        return handled;
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4607245);
        super.onPause();

        // Pairing counts as active only between onResume and onPause.
        isPairing = false;
        HllLog.e("onPause()");
        if (lifecycleHelper != null) {
            lifecycleHelper.pause();
        }
        for (IOrderDetailViewListener listener : viewListeners) {
            listener.onOrderDetailPagePaused();
        }
        // Status 0 timers stop while paused. onResume calls start() again, which restarts a
        // CountDownTimer from its full duration.
        if (orderStatus == 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        if (orderStatus == 0 && closeCountDownTimer != null) {
            stopStatusRefreshTimer();
        }
        AppMethodBeat.o(4607245);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4820452);
        super.onResume();
        if (driverInfoView != null) {
            driverInfoView.getUnreadMsg();
        }
        isPairing = true;
        notifyPairWait();
        HllLog.e("onResume()");
        if (lifecycleHelper != null) {
            lifecycleHelper.resume();
        }
        for (IOrderDetailViewListener listener : viewListeners) {
            listener.onOrderDetailPageResumed();
        }
        // The timers restart only once an order has been loaded.
        if (orderStatus == 0 && orderDetailInfo != null) {
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        }

        if (orderStatus == 0 && orderDetailInfo != null && closeCountDownTimer != null) {
            resumeStatusRefresh();
        }
        AppMethodBeat.o(4820452);
    }

    @Override
    public void onRouteSearchFinished(int code, RouteBundle routeBundle) {
        AppMethodBeat.i(4472409);
        HllLog.iOnline("OrderDetailActivity", "onRouteSearchFinished code=" + code);
        AppMethodBeat.o(4472409);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        AppMethodBeat.i(4811439);
        super.onSaveInstanceState(outState);
        if (lifecycleHelper != null) {
            lifecycleHelper.saveState(outState);
        }
        AppMethodBeat.o(4811439);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(4607294);
        super.onStart();
        HllLog.e("onStart()");
        AppMethodBeat.o(4607294);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(4474960);
        super.onStop();
        if (costStatusView != null) {
            // Cost polling and the user-send-bill view stop whenever the page is no longer
            // visible.
            costStatusView.stopPolling();
        }
        if (null != userSendBillCostStatusView) {
            userSendBillCostStatusView.onDestroy();
        }
        AppMethodBeat.o(4474960);
    }

    @Override
    public void onTimeAndDistanceUpdated(int distance, int time) {
        AppMethodBeat.i(1345268752);
        // The reported time is used as the wait-fee index. The distance is only logged.
        driverInfoView.setWaitFeeIndex(time);
        HllLog.iOnline("OrderDetailActivity", "onTimeAndDistanceUpdated distance=" + distance + "    time=" + time);
        AppMethodBeat.o(1345268752);
    }

    @Override
    public void showPrivatePhone(PrivatePhoneBean bean) {
        AppMethodBeat.i(4804614);
        hideLoadingDialog();
        // A phone result is applied only while a request is marked loading. Clearing isLoading
        // stops a repeated delivery from being applied twice. The loading dialog is hidden either
        // way.
        if (!isLoading) {
            AppMethodBeat.o(4804614);
            return;
        }
        isLoading = false;
        driverInfoView.setPrivatePhone(bean);
        AppMethodBeat.o(4804614);
    }

    @Override
    public void showCounterPrice(CounterPriceResult bean) {
        AppMethodBeat.i(878970038);
        hideLoadingDialog();
        if (null == unifyPairView || null == bean) {
            AppMethodBeat.o(878970038);
            return;
        }
        unifyPairView.onCounterPrice(bean);
        AppMethodBeat.o(878970038);
    }

    @Override
    public void showImages(List<String> images, int picType) {
        AppMethodBeat.i(2115839091);
        // Type 2 images go only to updateImages and never replace itemList. Other types are kept
        // in itemList even when the pair view is not ready yet.
        if (picType != 2) {
            itemList = images;
        }
        if (null == unifyPairView || null == unifyPairView.getPairPresenter()) {
            AppMethodBeat.o(2115839091);
            return;
        }

        if (picType == 2) {
            unifyPairView.getPairPresenter().updateImages(images);
            AppMethodBeat.o(2115839091);
            return;
        }
        // When a no-driver tip is pending and the pair view shows it, reload the detail once and
        // clear the flag so the reload does not repeat.
        boolean isShow = unifyPairView.getPairPresenter().bindPairInfo(images, orderStatus, flagPending, addTipMessage);
        if (flagPending && isShow) {
            loadOrderDetail();
            flagPending = false;
        }
        AppMethodBeat.o(2115839091);
    }
}
