package com.wellaria.zenverex.eclient.module_order.mvp.view;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.core.common.util.DebugHelper;
import app.timer.EventTracker;
import com.app.core.common.util.PayStarter;
import com.app.core.common.util.TimerUtils;
import com.app.core.common.widget.ToastHelper;
import com.app.core.order.confirm.R;
import app.order.vehicle.binding.OrderConfirmConstants;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.corporate.order.mvp.listener.aviation.CargoInfoHelper;
import com.app.core.order.confirm.mvp.ui.helper.OrderConfirmPanelHelper;
import com.app.core.order.confirm.vehicle.VehicleConfigUtil;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.wellaria.zenverex.common.entity.AviationCalculateEntity;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RechargeBean;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationPriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMaturePriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ApprovePayRequestBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayRequestBean;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.HashMap;
import java.util.Objects;
import java.util.Observer;
import org.simple.eventbus.EventBus;

/**
 * <p>确认订单页
 *
 */
public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements
        OrderConfirm2ndView, Observer {

  public OrderConfirmPanelHelper panelHelper;
  public OrderConfirm2ndAviationPriceHelper aviationPriceHelper;
  public CargoInfoHelper remarkHelper;
  public ArrivalHelper aviationHelper;
  public OrderConfirmConstants binding;
  public OrderExtendServiceConfig extendServiceConfig;
  public OrderConfirm2ndMaturePriceHelper maturePriceHelper;
  public OrderConfirm2ndAgreementHelper agreementHelper;
  public QueryPayResultView2 queryPayResultView;
  public String orderId;
  public String driverId;
  public int pendingIndex;

  public final void showQueryPayResult(String payUuid, String orderUuId, boolean year) {
    AppMethodBeat.i(4532276)
    ;
    View view = LayoutInflater.from(this).inflate(R.layout.libpay_queryresultlayout, null);
    queryPayResultView =
            new QueryPayResultView2(this, view, orderUuId, new PayResultCallback(this, payUuid,orderUuId));
    if (year) {
      queryPayResultView.startQuery();
    } else {
      queryPayResultView.show(false);
    }
    AppMethodBeat.o(4532276);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void initData(@Nullable Bundle bundle) {

  }

  @Override
  public int initView(@Nullable Bundle bundle) {
    return 0;
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void onPriceStatus(boolean isLoading, int price) {
    AppMethodBeat.i(4824530);
    if (mPresenter.isAviationOrder) {
      if (price == 5) {
        aviationPriceHelper.valuating();
      }
    } else {
      updatePriceUi(price);
    }
    AppMethodBeat.o(4824530);
  }

  @Override
  public void onArrivalPayRequestSuccess(ArrivalPayRequestBean response) {
    AppMethodBeat.i(4618395)
    ;
    hideLoadingDialog();
    aviationHelper.onArrivalPayRequest(response);
    AppMethodBeat.o(4618395)
    ;
  }

  @Override
  public void onRechargeSuccess(RechargeBean rechargeBeen) {
    AppMethodBeat.i(4755658);
    remarkHelper.onRecharge(rechargeBeen);
    AppMethodBeat.o(4755658);
  }

  @Override
  public void onCouponIssueResult(boolean success, String orderUuid) {
    AppMethodBeat.i(4461936);
    if (success) {
      hideLoadingDialog();
      calculatePrice("券包下发成功", null);
      if (mPresenter != null) {
        mPresenter.reloadCoupons();
      }
      ToastHelper.showSuccess(this, orderUuid);
    } else {
      // 券包未下发时延迟重新查询，最多 3 次
      if (pendingIndex < 3) {
        TimerUtils.postDelayed(new Runnable() {
          @Override
          public void run() {
            AppMethodBeat.i(4593493);
            OrderConfirm2ndActivity activity = OrderConfirm2ndActivity.this;
            OrderConfirm2ndActivity.setPendingIndex(activity, OrderConfirm2ndActivity.getPendingIndex(activity) + 1);
            if (OrderConfirm2ndActivity.getRetryPresenter(OrderConfirm2ndActivity.this) != null) {
              ((OrderConfirm2ndPresenter) OrderConfirm2ndActivity.getReloadPresenter(OrderConfirm2ndActivity.this))
                      .queryCouponPackage(OrderConfirm2ndActivity.getOrderUuid(OrderConfirm2ndActivity.this));
            }
            AppMethodBeat.o(4593493);
          }
        }, 2 * 1000);
      } else {
        hideLoadingDialog();
        ToastHelper.show(this, orderUuid);
      }
    }
    AppMethodBeat.o(4461936);
  }

  @Override
  public void onApprovePaySuccess(ApprovePayRequestBean aprovePayRequestBean) {
    AppMethodBeat.i(4476916)
    ;
    binding.submitButton.setEnabled(true);
    aviationHelper.onApprovePayRequest(aprovePayRequestBean);
    AppMethodBeat.o(4476916);
  }


  @Override
  public void onApprovalStarted2(String orderId, int code) {
    AppMethodBeat.i(4332400);
    ToastHelper.showSuccess(this, "发起审批成功");
    OrderForm orderForm = ESharedUtil.OO0O(this);
    KVManager.getDefaultKV().put("last_order_phone" + (String) KVManager.getDefaultKV().get("USER_FID", ""), orderForm.getTel());
    EventBus.getDefault().post("", "action_updata_list");
    EventBus.getDefault().post("", "orderdetail_close");
    EventBus.getDefault().post("", "event_finish_order_home");
    KVManager.getDefaultKV().put("LAST_ORDER_VEHICLE_ID", orderForm.getOrder_vehicle_id());
    ESharedUtil.OOOO(this, false);
    EventBus.getDefault().post("", "event_place_order_finish_h5");//关闭混合页面
    Log.i("orderStatusPaySucc", "======orderStatusPaySucc===1==");
    EventBus.getDefault().post("my", "action_approve_tab_selected");

    Bundle bundle = new Bundle();
    bundle.putString("approval_order_id", orderId);
    ARouter.getInstance().build("/order/OrderApprovalActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation();
    finish();
    AppMethodBeat.o(4332400);
  }

  @Override
  public void onPayTokenReady(String payToken, String pendingOrderId,
          String pendingOrderUuid, PayExtraData extraData) {
    AppMethodBeat.i(595713614)
    ;
    HllLog.i("go2OrderRequestSuccess", "payToken=" + payToken + " order_id="
            + pendingOrderId + " order_uuid=" + pendingOrderUuid);
    if ((mPresenter == null)) {
      AppMethodBeat.o(595713614);
      return;
    }

    mPresenter.orderUuid = pendingOrderUuid;
    orderId = pendingOrderId;
    trackOrderCreate(String.valueOf(mPresenter.orderForm.getTotalPrice()), mPresenter.orderUuid);
    if (mPresenter.payOption.getSelectType() == 0) {
      PayStarter.startPay(this, payToken, pendingOrderUuid, extraData);
    } else {
      submitOrder(pendingOrderId, pendingOrderUuid, false);
    }
    AppMethodBeat.o(595713614);
  }

  @Override
  public void onExtendServiceConfig(OrderExtendServiceConfig orderExtendServiceConfig) {
    AppMethodBeat.i(1147577229);
    if (mPresenter == null || KVManager.getDefaultKV().get("mature_car_designate",
            false)) {
      AppMethodBeat.o(1147577229);
      return;
    }
    extendServiceConfig = orderExtendServiceConfig;
    binding.extendServiceView.setUiType(1);
    binding.extendServiceView.initOrderExtendService(extendServiceConfig);
    binding.extendServiceView.setVehicleId(mPresenter.orderForm.getOrder_vehicle_id());
    binding.extendServiceView.setOnTimerEnd(new ViewOrderPromotionInfo.OnTimerEnd() {
      @Override
      public void end() {
        AppMethodBeat.i(4593508);
        calculatePrice("新客专享价倒计时结束", null);
        AppMethodBeat.o(4593508);
      }

      @Override
      public void uiChange() {
      }
    });
    AppMethodBeat.o(1147577229);
  }

  @Override
  public void onRemarkLabelInfo(RemarkLableInfo remarkLableInfo) {
    AppMethodBeat.i(4799891);
    remarkHelper.setRemarkLabelInfo(remarkLableInfo);
    AppMethodBeat.o(4799891);
  }

  @Override
  public void onHistoryRemark(HistoryRemarkBean historyRemarkBean) {
    AppMethodBeat.i(875152362);
    remarkHelper.setHistoryRemark(historyRemarkBean);
    AppMethodBeat.o(875152362);
  }

  @Override
  public void onPhotoInfo(PhotoInfo photoInfo, boolean regionChanged) {
    AppMethodBeat.i(4491888);
    remarkHelper.setPhotoInfo(photoInfo, regionChanged);
    AppMethodBeat.o(4491888);
  }

  @Override
  public void onAviationCalculated(AviationCalculateEntity data) {
    AppMethodBeat.i(4478383);
    mPresenter.aviationCalculateEntity = data;
    if (aviationPriceHelper != null) {
      aviationPriceHelper.valuationCompleted();
    }
    AppMethodBeat.o(4478383);
  }


  public final void applyTextWithFont(TextView textView, String text, String fontPath) {
    AppMethodBeat.i(1529931428)
    ;
    Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
    textView.setTypeface(typeface);
    textView.setText(text);
    AppMethodBeat.o(1529931428);
  }

  public void onPayResult2(Object object) {
    AppMethodBeat.i(705292466)
    ;
    HllLog.iOnline("确认订单界面 统一收银台支付结果 onPayResult()");
    if (object == null) {
      AppMethodBeat.o(705292466);
      return;
    }
    if ((mPresenter == null)) {
      AppMethodBeat.o(705292466);
      return;
    }

    boolean payResult = false;
    String payOrderUuid = "";
    HashMap<String, Object> hashMap = (HashMap<String, Object>) object;
    if (hashMap.containsKey("payResult")) {
      payResult = (boolean) hashMap.get("payResult");
    }

    if (hashMap.containsKey("orderUuid")) {
      payOrderUuid = (String) hashMap.get("orderUuid");
    }

    HllLog.iOnline("确认订单界面 统一收银台支付结果 onPayResult()  payResult=" + payResult +
            "    payOrderId=" + payOrderUuid + "    orderUuid=" + mPresenter.orderUuid);

    if (!TextUtils.isEmpty(payOrderUuid) &&
            payOrderUuid.equals(driverId)) {
      if (payResult) {
        if (DebugHelper.shouldShowLoading()) {
          showLoadingDialog();
        }

        TimerUtils.postDelayed(new Runnable() {
          @Override
          public void run() {
            AppMethodBeat.i(4593515);
            if (OrderConfirm2ndActivity.getOrderPresenter(OrderConfirm2ndActivity.this) == null) {
              AppMethodBeat.o(4593515);
              return;
            }
            OrderConfirm2ndActivity.setPendingIndex(OrderConfirm2ndActivity.this, 1);
            ((OrderConfirm2ndPresenter) OrderConfirm2ndActivity.getReorderPresenter(OrderConfirm2ndActivity.this))
                    .queryCouponPackage(OrderConfirm2ndActivity.getOrderUuid(OrderConfirm2ndActivity.this));
            AppMethodBeat.o(4593515);
          }
        }, 1000);

      }
    } else if (!TextUtils.isEmpty(payOrderUuid)
            && payOrderUuid.equals(mPresenter.orderUuid)) {
      if (payResult) {
        OrderForm orderForm = ESharedUtil.OO0O(this);
        if (orderForm != null) {
          String oneInfoText = orderForm.getHit_one_price() == 1 ? "是" : "否";
          HashMap<String, Object> paidProps = new HashMap<>();
          paidProps.put("is_one_price", oneInfoText);
          paidProps.put("order_uuid", mPresenter.orderUuid);
          paidProps.put("national_standard_id", VehicleConfigUtil.getVehicleItem(this, orderForm)
                          .getStandard_order_vehicle_id());
          paidProps.put("ep_business_type",
                  mPresenter.businessType == 1 ? "大车" : "小车");
          EventTracker.track("new_order_paid", paidProps);
        }

        if (DebugHelper.shouldShowLoading()) {
          showLoadingDialog();
        }

        TimerUtils.postDelayed(new Runnable() {
          @Override
          public void run() {
            AppMethodBeat.i(4593524);
            if (OrderConfirm2ndActivity.getPaidPresenter(OrderConfirm2ndActivity.this) == null) {
              AppMethodBeat.o(4593524);
              return;
            }
            if (((OrderConfirm2ndPresenter) OrderConfirm2ndActivity.getSubmitPresenter(OrderConfirm2ndActivity.this)).isAviationOrder) {
              ((OrderConfirm2ndPresenter) OrderConfirm2ndActivity.getPayPresenter(OrderConfirm2ndActivity.this))
                      .onAviationOrderPaid(OrderConfirm2ndActivity.getOrderId(OrderConfirm2ndActivity.this));
            } else {
              OrderConfirm2ndActivity activity = OrderConfirm2ndActivity.this;
              OrderConfirm2ndActivity.forwardUpdate(activity, OrderConfirm2ndActivity.getOrderId(activity),
                      ((OrderConfirm2ndPresenter) OrderConfirm2ndActivity.getConfirmPresenter(OrderConfirm2ndActivity.this)).orderUuid,
                      true);
            }
            AppMethodBeat.o(4593524);
          }
        }, 1000);
      } else {
        mPresenter.onPayFailed(mPresenter.orderUuid);
      }
    }

    if (!payResult) {
      calculatePrice("支付失败，重新计价", mPresenter.priceParam);
    }

    AppMethodBeat.o(705292466);
  }

  public class PayResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      AppMethodBeat.i(4833618);
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
        int pay_result = intent.getIntExtra("pay_result", 3);
        boolean payResult = pay_result == 1;
        String payOrderUuid = intent.getStringExtra("pay_uuid");
        HllLog.iOnline(OrderConfirm2ndActivity.getLogTag(OrderConfirm2ndActivity.this),
                "PayReceiver    resultPay=" + payResult + "    payOrderUuid=" + payOrderUuid);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("payResult", payResult);
        hashMap.put("orderUuid", payOrderUuid);
        onPayResult2(hashMap);
      }
      AppMethodBeat.o(4833618);
    }
  }

  public final void jumpToOrderDetail(String orderId, String orderUuid, boolean type1,
          boolean newAviation) {
    AppMethodBeat.i(428215684)
    ;
    ToastHelper.showSuccess(this, "下单成功");
    Log.i("orderStatusPaySucc", "======orderStatusPaySucc===0==");
    HllLog.iOnline("确认订单界面 准备跳转到下一个订单详情界面 开始");
    OrderForm orderForm = ESharedUtil.OO0O(this);
    KVManager.getDefaultKV().put("last_order_phone" + (String) KVManager.getDefaultKV().get("USER_FID", ""), orderForm.getTel());
    EventBus.getDefault().post("", "orderdetail_close");
    EventBus.getDefault().post("", "event_finish_order_home");
    KVManager.getDefaultKV().put("LAST_ORDER_VEHICLE_ID", orderForm.getOrder_vehicle_id());
    ESharedUtil.OOOO(this, false);
    EventBus.getDefault().post("", "event_place_order_finish_h5");//关闭混合页面
    Log.i("orderStatusPaySucc", "======orderStatusPaySucc===1==");

    EventBus.getDefault().post(type1 ? "3" : newAviation ?
            "4" : "0", "action_order_tab_selected");
    Bundle bundle = new Bundle();
    bundle.putInt("intent_order_status", type1 ? 20 : 0);
    bundle.putString("intent_order_uuid", orderUuid);
    bundle.putBoolean("intent_mature_car_order", type1);
    bundle.putBoolean("intent_aviation_order", newAviation);
    if (newAviation) {
      bundle.putInt("intent_aviation_order_index", 0);
    }

    ARouter.getInstance().build("/order/OrderDetailActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation();
    finish();
    HllLog.iOnline("确认订单界面 跳转到下一个订单详情界面 完成");
    AppMethodBeat.o(428215684);
  }


  public final String getPayInfoText(HllPayInfo hllPayInfo) {
    AppMethodBeat.i(4488441);
    String payInfoText;
    if (hllPayInfo.combinePay) {
      payInfoText = "余额+" + getPayChannelName(hllPayInfo.payCode);
    } else {
      payInfoText = getPayChannelName(hllPayInfo.payCode);
    }
    AppMethodBeat.o(4488441);
    return payInfoText;
  }

  public final String getPayChannelName(int payCode) {
    String name = "";
    switch (payCode) {
      case 302:
        name = "余额";
        break;
      case 203:
        name = "微信支付";
        break;
      case 113:
        name = "支付宝";
        break;
      case 603:
        name = "一网通";
        break;
      case 9999:
        name = "微信好友代付";
        break;
      case 421:
        name = "云闪付";
        break;
      case 444:
        name = "云闪付";
        break;
      case 424:
        name = "androidpay";
        break;
    }
    return name;
  }

  @Override
  public void onPayFlowFinish() {
  }
}
