package com.wellaria.zenverex.eclient.module_order.mvp.view;


import order.contract.OrderDetailView;
import app.pop.listener.OrderRemarkDialog;
import resources.OrderColors;
import resources.OrderDrawables;
import resources.OrderStrings;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.RiskImageBean;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.EHllPayUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.LdDispatchServiceConfirmResult;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.customview.CostStatusMatureView;
import com.wellaria.zenverex.eclient.module_order.customview.DriverInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderCostDetailView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderInfoAndAddressView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderRefundView;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderDispatchServiceModel;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.helper.LongDistanceDispatchHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LongDistanceDispatchSuccessWindow;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderCompleteBar;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderMapPresenter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderTimestamp;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import java.util.List;
import java.util.Observer;
import org.simple.eventbus.EventBus;

@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailView, Observer, DriverInfoView.OrderEventListener {
    public OrderDetailInfo orderDetailInfo;
    public final String pageTag;
    public String orderUuid;

    public int orderStatus;
    public boolean isAppealShown;
    public TextView statusTextView;
    public CostStatusMatureView costStatusMatureView;

    public OrderCompleteBar completeBar;

    public OrderInfoAndAddressView orderInfoAddressView;
    public OrderCostDetailView costDetailView;

    public OrderRefundView orderRefundView;
    public UnifyPairView unifyPairView;

    public Runnable mapInitTask;
    public OrderMapPresenter serviceHelper;
    public LongDistanceDispatchHelper longDistanceHelper;


    @BindView(8476)
    public FrameLayout flMap;


    public CountDownTimer closeCountDownTimer;
    public CountDownTimer countDownTimer;
    public int refreshIntervalMs;

    public OrderRemarkDialog bottomDialog;
    public RiskImageBean riskImage;


    /**
     * 提示弹框
     */
    public final void showTipDialog(String tip) {
        // No dialog is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        HllLog.iOnline("OrderDetailActivity", "showTip() tip=" + tip);
        final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), OrderDetailUtils.getInstance().replaceDriverText(tip)
                , getString(OrderStrings.i_see), true);
        // Both buttons only dismiss the dialog.
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void showLongDistanceSuccessWindow(OrderDispatchServiceModel model) {
        if (model == null) {
            return;
        }
        LongDistanceDispatchSuccessWindow.show(this, model,
                new LongDistanceDispatchSuccessWindow.OnSuccessActionListener() {
                    // Both the close action and the button action clear the showing flag, so it
                    // resets however the window is left.
                    @Override
                    public void onCloseAction(LongDistanceDispatchSuccessWindow window) {
                        setDispatchWindowShowing(OrderDetailActivity.this, false);
                    }

                    @Override
                    public void onBtnAction(LongDistanceDispatchSuccessWindow window) {
                        setDispatchWindowShowing(OrderDetailActivity.this, false);
                    }
                });
    }

    public final void showCancelOrderButton() {
        statusTextView.setText(OrderStrings.order_str_cancel_order);
        statusTextView.setTextColor(getResources().getColor(OrderColors.color_second_text));
        statusTextView.setBackgroundResource(OrderDrawables.shape_toolbar_bg);
        statusTextView.setVisibility(View.VISIBLE);
    }


    public void stopStatusRefreshTimer() {
        if (closeCountDownTimer != null) {
            closeCountDownTimer.cancel();
        }
        // Clearing the flag makes the next startStatusRefreshTimer build a new timer instead of
        // matching the cancelled one.
        isAppealShown = false;
    }

    public void resumeStatusRefresh() {
        startStatusRefreshTimer();
    }

    /**
     * 提示弹框 提示订单状态不一致
     */
    public final void showStatusInconsistentDialog() {
        HllLog.iOnline("OrderDetailActivity", "tatusInconsisitentDialog() orderStatus=" + orderStatus + "    orderDetailInfo.getSubset()=" + orderDetailInfo.getSubset());
        // This requires orderDetailInfo to be non-null. Subset 1 reports only status 5. Subset 2
        // reports 4 as void and 5 as terminated. Any other combination shows nothing.
        if (orderDetailInfo.getSubset() == 1) {
            if (orderStatus == 5) {
                showTipDialog(getString(OrderStrings.info_order_terminated));
            }
        } else if (orderDetailInfo.getSubset() == 2) {
            if (orderStatus == 4) {
                showTipDialog(getString(OrderStrings.info_order_to_void));
            } else if (orderStatus == 5) {
                showTipDialog(getString(OrderStrings.info_order_terminated));
            }
        }
    }


    @Override
    public void onCancelOrderFailed(int code, String msg) {
        HllLog.iOnline("OrderDetailActivity", "配对中取消订单失败 retCode=" + code + "    message=" + msg);
        // Code 10009 refreshes the detail status instead of showing msg.
        if (code == 10009) {
            refreshDetailStatue(true);
        } else {
            HllToast.showAlertToast(msg);
        }
    }

    @Override
    public void showDialog(int code, String msg) {
        hideLoadingDialog();
        HllToast.showShortToast(msg);
    }

    @Override
    public void showRiskImage(RiskImageBean bean) {
        orderInfoAddressView.setRemarkImages(bean, this);
        // The last bean is kept in riskImage after it is handed to the address view.
        riskImage = bean;
    }

    // ============================== 长途专线 ==============================

    /**
     * 转发顶部条点击事件到长途助手。
     */
    public void handleTopBarClick(OrderDetailInfo dto) {
        if (longDistanceHelper != null) {
            longDistanceHelper.onTopBarClick(dto);
        }
    }

    @Override
    public void showPhoto(PhotoInfo photoInfo, boolean z) {
        if (bottomDialog != null) {
            bottomDialog.onPhotoResult(photoInfo, z);
        }
    }


    public final void startWaitReplyTimer() {
        HllLog.iOnline("OrderDetailActivity", "等待应答刷新已通知司机人数定时器启动");

        //首先判断定时器是否启动，要是启动先取消再启动定时器。
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        int getDriverNumberTime = 5;
        //应当从后台拿时间，如果没拿到，默认5秒。如果拿到的时间小于5秒，也默认5秒
        if (orderDetailInfo.getWaitReplyRequestDriversInterval() >= 5) {
            getDriverNumberTime = orderDetailInfo.getWaitReplyRequestDriversInterval();
        }
        int tempTime = 1000 * getDriverNumberTime;

        // Only status 0 asks for the notified driver count before the timer starts.
        if (orderStatus == 0) {
            mPresenter.requestNotifiedDriverCount(orderDetailInfo);
        }


        // The timer has a 24-hour lifetime. Ticks stop it early once the load state is no longer
        // 0.
        countDownTimer = new CountDownTimer(86400000L, tempTime) {
            @Override
            public void onTick(long l) {


                //下单后获取司机人数
                if (getLoadState(OrderDetailActivity.this) == 0) {
                    mPresenter.requestNotifiedDriverCount(orderDetailInfo);
                } else {
                    //关闭定时器
                    countDownTimer.cancel();
                }

            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }


    public final void initLongDistanceHelper() {
        longDistanceHelper = new LongDistanceDispatchHelper(new LongDistanceDispatchHelper.Host() {
            @Override
            public OrderDetailInfo currentOrderDetail() {
                return orderDetailInfo;
            }


            @Override
            public void refreshTopBar() {
                updateTopBar(OrderDetailActivity.this);
            }

            @Override
            public void requestDispatchService(String orderUuid, int countDown, boolean visible,
                                               Consumer<OrderDispatchServiceModel> consumer) {
                // Nothing is queried while the presenter is null.
                if (mPresenter == null) {
                    return;
                }
                mPresenter.queryDispatchService(orderUuid, countDown, visible, consumer);
            }

            @Override
            public void showLongDistanceDispatchServiceDialog(OrderDispatchServiceModel model) {
                forwardDispatchModel(OrderDetailActivity.this, model);
            }

            @Override
            public void showLongDistanceDispatchSuccessDialog(OrderDispatchServiceModel model) {
                forwardDispatchUpdate(OrderDetailActivity.this, model);
            }

            @Override
            public void submitServiceFee(OrderDispatchServiceModel model) {
                if (mPresenter == null || orderDetailInfo == null) {
                    return;
                }
                mPresenter.confirmDispatchServiceFee(orderDetailInfo, model, result -> {
                    onConfirmResult(result);
                });
            }

            private void onConfirmResult(LdDispatchServiceConfirmResult result) {
                // The confirm result arrives by callback and may come after the page has been
                // finished or destroyed.
                if (!isPageAlive()) {
                    return;
                }
                forwardDispatchConfirm(OrderDetailActivity.this, result);
            }

            @Override
            public boolean isPageAlive() {
                return !isFinishing() && !isDestroyed();
            }
        });
    }

    public final void initMap(@Nullable Bundle savedInstanceState) {

        mapInitTask = new Runnable() {
            @Override
            public void run() {
                // The task runs after a delay, so the page may already be closing. The map is not
                // built then.
                if (isFinishing()) {
                    return;
                }
                HllLog.iOnline("OrderDetailActivity", "地图延迟初始化执行 orderUuid = " + orderUuid);
                //延迟初始化地图
                serviceHelper = new OrderMapPresenter(OrderDetailActivity.this, orderDetailInfo, orderUuid, flMap, mPresenter.mapModel);
                serviceHelper.onCreate(savedInstanceState);
                // Only the delayed path pushes the current order status into the map. The
                // immediate path below does not call refreshOrderStatus.
                if (isInDispatch(OrderDetailActivity.this)) {
                    serviceHelper.refreshOrderStatus(orderDetailInfo);
                }

                HllLog.iOnline("OrderDetailActivity", "地图延迟初始化执行 orderUuid = " + orderUuid + " isRefreshOrderStatus = " + isInDispatch(OrderDetailActivity.this));
            }
        };

        long intervalTime = EUpgradeManager.getIntValue("map_init_delay_time", 1000);

        HllLog.iOnline("OrderDetailActivity", "马达配置时间 intervalTime = " + intervalTime);


        //页面打开未超过配置时长时延迟执行地图初始化
        if (ENeedAbandonedUtil.getCurrentTimeStamp() - OrderTimestamp.startTime < intervalTime) {
            HllLog.iOnline("OrderDetailActivity", "需要延迟执行地图初始化");
            EHandlerUtil.postDelayed(mapInitTask, intervalTime);
        } else {
            HllLog.iOnline("OrderDetailActivity", "不需要延迟执行地图初始化");
            serviceHelper = new OrderMapPresenter(this, orderDetailInfo, orderUuid, flMap, mPresenter.mapModel);
            serviceHelper.onCreate(savedInstanceState);
        }
    }





    @Override
    public void showQuotations(List<DriverQuotationBean> dtos, int i) {
        hideLoadingDialog();
        if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
            unifyPairView.getPairPresenter().updateQuotations(dtos, i);
        }

        // Reporting is skipped while the detail is not loaded. The pair view still receives the
        // quotations.
        if (orderDetailInfo != null) {
            OrderSensorsReporter.reportDriverQuotations(dtos, orderDetailInfo.getOrderUuid(),
                    "等待应答页");
        }


    }

    //定时刷新接口

    public final void startStatusRefreshTimer() {

        int getStatusTime = 5;
        //应当从后台拿时间，如果没拿到，默认5秒。如果拿到的时间小于5秒，也默认5秒
        if (orderDetailInfo.getGetStatusTime() <= 5000) {
            getStatusTime = 5000;
        } else {
            getStatusTime = orderDetailInfo.getGetStatusTime();
        }


        //定时器不为空且在执行，并且间隔时间值没变，则复用定时器
        if (closeCountDownTimer != null && isAppealShown && getStatusTime == refreshIntervalMs) {
            HllLog.iOnline("OrderDetailActivity", "等待应答刷新订单状态定时器已启动，复用");
            return;
        }

        //记录当前刷新间隔
        refreshIntervalMs = orderDetailInfo.getGetStatusTime() > 5000 ? orderDetailInfo.getGetStatusTime() : 5000;

        // The timer lives at most 24 hours (86400000 ms). At a 5000 ms interval that is up to
        // 17280 ticks.
        closeCountDownTimer = new CountDownTimer(86400000L, refreshIntervalMs) {
            @Override
            public void onTick(long l) {

                // Polling continues only while the load state is 0. Any other state cancels the
                // timer and clears isAppealShown.
                if (getLoadState(OrderDetailActivity.this) == 0) {

                    //轮询
                    mPresenter.pollOrderStatus(orderDetailInfo.isAviationMainB() ? orderDetailInfo.getOrderUuid() : orderDetailInfo.getOrderUUidApi(), orderDetailInfo.getOrderStatus());
                    if (orderDetailInfo.isQueryDriverQuotationList()) {
                        mPresenter.queryDriverQuotationList(orderDetailInfo.getOrderUuid(),2);
                    }


                } else {
                    //关闭定时器
                    stopStatusRefreshTimer();
                }
            }

            @Override
            public void onFinish() {
                // This is reached only if polling runs for the full 24 hours. It clears the
                // dispatch flag.
                setDispatchFlag(OrderDetailActivity.this, false);
            }
        };
        closeCountDownTimer.start();
        HllLog.iOnline("OrderDetailActivity", "等待应答刷新订单状态定时器启动执行");
        // This is set after start() so the reuse check above sees a running timer.
        isAppealShown = true;
    }

    public final boolean isAviationMainOrder() {
        return orderDetailInfo != null && orderDetailInfo.isAviationMainB();
    }

    @Override
    public void showPayResult(String payState, String payMsg, Boolean isHllPayResultLodingChanged, PayExtraData payExtraData) {
        // When the flag is set, the loading dialog is hidden and the page refreshed after 2
        // seconds, and the rest is skipped.
        if (isHllPayResultLodingChanged) {
            EHandlerUtil.postDelayed(() -> {
                hideLoadingAndRefresh();
            }, 2000L);
            return;
        }
        hideLoadingDialog();
        // An empty payState counts as success. Any other value opens the cashier desk with it.
        if (EStringUtil.isEmpty(payState)) {
            HllToast.showSuccessToast(getString(OrderStrings.order_str_confirm_success));
            onOrderPaidOrConfirmed();
        } else {
            EHllPayUtil.go2CashierDesk(this, payState, payMsg, payExtraData);
        }
    }

    @Override
    public void showAlert(int code, String msg) {
        hideLoadingDialog();
        // Code 60023 asks the order list to update and closes this page. Code 50001 shows nothing.
        // Every other code shows msg.
        if (code == 60023) {
            HllToast.showAlertToast(msg);
            EventBus.getDefault().post(getOrderTypeName(), "action_updata_list");
            finish();
        } else if (code != 50001) {
            HllToast.showAlertToast(msg);
        }
    }

}
