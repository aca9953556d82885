package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import app.client.core.common.click.FastClickListener;
import app.client.core.common.dialog.CommonDialog;
import app.client.core.common.toast.ToastUtils;
import app.client.core.common.track.OrderPageManager;
import app.client.core.common.util.AppTimer;
import app.timer.RoutePaths;
import app.corporate.res.DrawableResources;
import app.corporate.res.LayoutIds;
import app.client.core.order.module.StringResources;
import app.corporate.res.ViewIds;
import app.client.core.order.module.databinding.OrderConfirm2ndBinding;
import app.client.core.order.module.mvp.OrderTracker;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.client.core.order.module.mvp.view.PriceDetailClickListener;
import app.client.core.order.module.mvp.view.ReloadClickListener;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.BargainHelper;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import app.corporate.order.mvp.listener.aviation.PriorityDriverHelper;
import app.router.base.api.launcher.Router;
import com.wellaria.zenverex.common.entity.Label;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.NewCauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationPriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMatureCarHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMaturePriceHelper;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.lib_common.utils.ZenverexUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Observer;
import org.simple.eventbus.EventBus;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter>
        implements OrderConfirm2ndView, Observer {

    public PayResultReceiver payResultReceiver;
    public BargainHelper bargainHelper;
    public OrderConfirm2ndAviationPriceHelper aviationPriceHelper;
    public boolean hasCoupon;
    public ArrivalHelper aviationHelper;
    public PriorityDriverHelper favFleetHelper;
    public OrderConfirm2ndBinding binding;
    public OrderConfirm2ndMatureCarHelper matureCarHelper;
    public FollowCarHelper followCarHelper;
    public OrderConfirm2ndMaturePriceHelper maturePriceHelper;
    public String fromPage;
    public OrderConfirm2ndAgreementHelper agreementHelper;
    public String orderDisplayId;
    public String orderId;

    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(4833618);
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Broadcasts with any other action are ignored.
            if (Objects.equals(action, "com.wellaria.zenverex.hllpay_result")) {
                // A missing extra defaults to 3, and only a value of 1 counts as a successful
                // payment.
                int payResult = intent.getIntExtra("pay_result", 3);
                boolean resultPay = payResult == 1;
                String payOrderUuid = intent.getStringExtra("pay_uuid");
                HllLog.iOnline(logTag(OrderConfirm2ndActivity.this),
                        "PayReceiver" + "    resultPay=" + resultPay
                                + "    payOrderUuid=" + payOrderUuid);
                HashMap<String, Object> orderMap = new HashMap<>();
                orderMap.put("payResult", resultPay);
                orderMap.put("orderUuid", payOrderUuid);
                onPayResult2(orderMap);
            }
            AppMethodBeat.o(4833618);
        }
    }

    @Override
    public void updateLabels(@NonNull NewCauseInfo causeInfo) {
        AppMethodBeat.i(1866254474);
        if (mPresenter == null) {
            AppMethodBeat.o(1866254474);
            return;
        }
        mPresenter.labelInfo = causeInfo;
        List<Label> newLabels = causeInfo.getLabelList();
        // When labels are switched off, every selected label is dropped. Otherwise only selections
        // whose text no longer matches any new label's content are dropped, and all of them go
        // when the new list is empty.
        if (!causeInfo.isLabelOpen() && ObjectUtils.isNotEmpty(mPresenter.selectedLabels)) {
            mPresenter.selectedLabels.clear();
        } else {
            if (ObjectUtils.isNotEmpty(mPresenter.selectedLabels)) {
                if (ObjectUtils.isEmpty(newLabels)) {
                    mPresenter.selectedLabels.clear();
                } else {
                    // Removing by index while walking forward shifts the later items down, so i--
                    // makes the next pass re-check the same index. Without it, the item right
                    // after a removed one would be skipped.
                    for (int i = 0; i < mPresenter.selectedLabels.size(); i++) {
                        boolean exists = false;
                        for (int j = 0; j < newLabels.size(); j++) {
                            if (TextUtils.equals(mPresenter.selectedLabels.get(i), newLabels.get(j).getContent())) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            //删除不存在的label
                            mPresenter.selectedLabels.remove(i);
                            i--;
                        }
                    }
                }
            }
        }
        aviationHelper.refresh();
        aviationHelper.setMustLabelVisible(causeInfo.showMustLabel());
        AppMethodBeat.o(1866254474);
    }

    @Override
    public void submitAfterDelay(String token, String priceId) {
        AppMethodBeat.i(1259122830);
        if (mPresenter == null) {
            AppMethodBeat.o(1259122830);
            return;
        }
        // The price id is stored on the presenter because the delayed callback reads it back from
        // there, not from this parameter.
        mPresenter.currentPriceId = priceId;
        orderId = token;
        showLoadingDialog();
        // Submission waits 1500 ms behind the loading dialog. The callback only forwards when the
        // presenter reference is still present, so a closed screen does nothing.
        AppTimer.postDelayed(() -> {
            AppMethodBeat.i(908850912);
            if (presenterRefOf(this) != null) {
                forwardUpdate(this, getPriceEstimate(this),
                        ((OrderConfirm2ndPresenter) presenterOf(this)).currentPriceId, true);
            }
            AppMethodBeat.o(908850912);
        }, 1500L);
        AppMethodBeat.o(1259122830);
    }

    @Override
    public void resetOrderViews() {
        AppMethodBeat.i(4499303);
        // Both helpers are reset together when the order views are cleared.
        aviationHelper.reset();
        favFleetHelper.reset();
        AppMethodBeat.o(4499303);
    }

    public final void submitOrder(String priceId, String token, boolean check) {
        AppMethodBeat.i(4789466);
        // Always passes false as the last flag. The check flag is passed through unchanged.
        jumpToOrderDetail(priceId, token, check, false);
        AppMethodBeat.o(4789466);
    }

    @Override
    public void onPlaceOrderSuccess(PriceCalculateEntity response, String currentPrice) {
        AppMethodBeat.i(4818279);
        if (response == null) {
            AppMethodBeat.o(4818279);
            return;
        }
        mPresenter.priceCalculating = true;
        mPresenter.setPriceCalculating(false);
        mPresenter.priceEntity = response;
        mPresenter.distanceText = String.valueOf(response.getDistanceBy());
        mPresenter.orderInfo.setHit_one_price(response.getHitOnePrice());
        checkCommodityGray();
        refreshFleetUi();
        mPresenter.orderInfo.setTotalPrice(mPresenter.formatPrice(OrderConfirm2ndPresenter.PRICE_TAG, response.getPriceInfo(), "placeOrderSuccess"));
        ESharedUtil.saveOrderInfo(this, mPresenter.orderInfo);
        AppMethodBeat.o(4818279);
    }

    public final boolean checkArrivalBalance(long price) {
        AppMethodBeat.i(469107729);
        if (mPresenter.payInfo != null && mPresenter.payInfo.getSelectType() == 1) {
            // && binds tighter than ||, so this fires when the price is over the online-pay cap,
            // or the type is 0 and the price is over the account balance, or the type is 1 and the
            // price is over the wallet balance.
            if (price > mPresenter.config.getOnline_pay_max_amount() * 100
                    || mPresenter.payInfo.getArrivalType() == 0
                    && price > mPresenter.payInfo.getAccountAvlBalanceFen()
                    || mPresenter.payInfo.getArrivalType() == 1
                    && price > mPresenter.payInfo.getWalletAvlBalanceFen()) {
                // The cap is multiplied by 100 to compare in the same unit as the fen balances.
                // For example, a cap of 50000 gives a limit of 5000000.
                if (price > mPresenter.config.getOnline_pay_max_amount() * 100) {
                    ToastUtils.showCenterToast(this,
                            getString(StringResources.order_str_arrival_over_3_billion, mPresenter.config.getOnline_pay_max_amount()/10000+""));
                } else if (mPresenter.payInfo.getArrivalType() == 0) {
                    ToastUtils.showCenterToast(this,
                            getString(StringResources.order_str_arrival_account_over_balance));
                } else if (mPresenter.payInfo.getArrivalType() == 1) {
                    ToastUtils.showCenterToast(this,
                            getString(StringResources.order_str_arrival_wallet_over_balance));
                }
                // Falls back to select type 0 and saves it. A true return tells the caller the
                // arrival-payment choice was rejected.
                mPresenter.payInfo.setSelectType(0);
                if(mPresenter.hasGiftCard){
                    aviationHelper.showWithGiftCard();
                }
                else {
                    aviationHelper.hideGiftCard();
                }
                mPresenter.orderInfo.setCanGiftCartUsebale(1);
                ESharedUtil.saveOrderInfoWithTag(this,mPresenter.orderInfo,"保存货到付款选择方式");
                AppMethodBeat.o(469107729);
                return true;
            }
        }
        AppMethodBeat.o(469107729);
        return false;
    }

    @Override
    public void onPlaceOrderError(int error, String message, String requestId) {
        AppMethodBeat.i(4784806);
        // The button is re-enabled before the presenter check, so it is never left disabled even
        // when the rest is skipped.
        binding.submitButton.setEnabled(true);
        if (mPresenter == null) {
            AppMethodBeat.o(4784806);
            return;
        }
        hasCoupon = false;
        mPresenter.priceEntity = null;
        hideLoadingDialog();
        mPresenter.priceCalculating = false;
        if (error == 10012 || error == 20001) {
            showCityErrorDialog(StringResources.order_cityinfo_change);
            ToastUtils.showToast(this, getString(StringResources.order_str_207));
            // Assumes cityList has at least one entry. When the first city has no name, it is
            // looked up by id. Either way the city suffix text is stripped before saving.
            if (EStringUtil.isEmpty(mPresenter.cityList.get(0).getCity())) {
                mPresenter.cityName = ESharedUtil.getCityNameById(ZenverexUtils.getContext(), mPresenter.cityList.get(0).getCity_id())
                        .replaceAll(ZenverexUtils.getContext().getString(StringResources.order_str_city), "");
            } else {
                mPresenter.cityName = mPresenter.cityList.get(0).getCity().replaceAll(ZenverexUtils.getContext().getString(StringResources.order_str_city), "");
            }
            ESharedUtil.saveCityName(ZenverexUtils.getContext(), mPresenter.cityName);
            OrderPageManager.getInstance().trackEvent(90105);
            AppMethodBeat.o(4784806);
        } else if (error == 10013) {
            updatePriceUi(4);
            ToastUtils.showToast(this, getString(StringResources.order_str_268));
            // Other screens are told to refresh their city info before this one closes.
            EventBus.getDefault().post("", "event_refresh_city_info");
            OrderPageManager.getInstance().trackEvent(90106);
            finish();
            AppMethodBeat.o(4784806);
        } else if (error == 10022) {
            updatePriceUi(2);
            ToastUtils.showToast(ZenverexUtils.getContext(), message);
            resetOrderState();
            AppMethodBeat.o(4784806);
        } else if (error == 20003) {
            // Falls back to 9 when no max_address value is stored.
            String lastMsg = Html.fromHtml(getString(StringResources.order_str_205, KVManager.getDefaultKV().get("max_address", 9))).toString();
            getActivity();
            ToastUtils.showToast(this, lastMsg);
            OrderPageManager.getInstance().trackEvent(90107);
            finish();
            AppMethodBeat.o(4784806);
        } else if (error == 70053) {
            HllLog.iOnline("发票配置：新流程确认订单页，计价失败，退出");
            mPresenter.orderInfo.setInvoiceType(-1);
            // Clears the stored invoice config and marks the invoice type as -1 before closing, so
            // the next entry starts without it.
            KVManager.getDefaultKV().put("invoice_config_mm", "");
            ESharedUtil.saveOrderInfo(this, mPresenter.orderInfo);
            ToastUtils.showToast(ZenverexUtils.getContext(), message);
            finish();
            AppMethodBeat.o(4784806);
        } else if (error == 70071) {
            mPresenter.showMessage("议价报价过期，重新计价");
            ToastUtils.showToast(ZenverexUtils.getContext(), message);
            AppMethodBeat.o(4784806);
        } else if (error == 70074) {
            updatePriceUi(2);
            mPresenter.setPriceCalculating(true);
            // Drops the pending token so a later submit cannot reuse it.
            mPresenter.pendingToken = null;
            ToastUtils.showToast(ZenverexUtils.getContext(), message);
            AppMethodBeat.o(4784806);
        } else if (error == -1) {
            OrderPageManager.getInstance().trackEvent(90104);
            updatePriceUi(2);
            CommonDialog dialog = new CommonDialog(this, LayoutIds.dialog_no_net);
            // Not cancelable, so the user must either refresh or close explicitly.
            dialog.setCancelable(false);
            dialog.setImage(ViewIds.iv_icon, DrawableResources.img_popup_notnet);
            dialog.setImage(ViewIds.close, DrawableResources.ic_popup_close_gray);
            dialog.setText(ViewIds.btn, "刷新");
            dialog.setText(ViewIds.tips, "哎呀！网络刚刚开小差了,");
            dialog.setText(ViewIds.tips2, "请点击刷新再试一试");
            dialog.setClickListener(ViewIds.btn, new FastClickListener() {
                @Override
                public void onClick() {
                    AppMethodBeat.i(1361078487);
                    dialog.dismiss();
                    OrderConfirm2ndActivity activity = OrderConfirm2ndActivity.this;
                    // Refresh retries the price calculation with the same request id and the
                    // presenter's city code.
                    activity.calculatePrice(requestId, ((OrderConfirm2ndPresenter) presenterFor(activity)).cityCode);
                    AppMethodBeat.o(1361078487);
                }
            });
            dialog.setClickListener(ViewIds.close, new FastClickListener() {
                @Override
                public void onClick() {
                    AppMethodBeat.i(4486704);
                    dialog.dismiss();
                    AppMethodBeat.o(4486704);
                }
            });
            dialog.show();
            AppMethodBeat.o(4784806);
        } else {
            // 10010 is tracked under its own event, and every other code here shares one event.
            if (error == 10010) {
                OrderPageManager.getInstance().trackEvent(90126);
            } else {
                OrderPageManager.getInstance().trackEvent(90111);
            }
            // 50001 is tracked but gets no price UI update and no toast.
            if (error != 50001) {
                updatePriceUi(2);
                getActivity();
                ToastUtils.showToast(this, message);
            }
            AppMethodBeat.o(4784806);
        }
    }

    /**
     * 绑定明细图标点击事件
     */
    public void bindPriceClickListeners(PriceCalculateEntity priceInfo, boolean priceDetailBtnEnable) {
        AppMethodBeat.i(4834818);

        //明细
        View detailIconView = binding.priceDetailView;
        // New listeners are set on every bind so they carry the current price info and enable
        // flag.
        detailIconView.setOnClickListener(new PriceDetailClickListener(this, priceDetailBtnEnable, priceInfo));

        //刷新
        View refreshView = binding.reloadView;
        refreshView.setOnClickListener(new ReloadClickListener(this));

        AppMethodBeat.o(4834818);
    }

    public void onPriceDetailClick(boolean priceDetailBtnEnable,
                                   PriceCalculateEntity priceInfo, View v) {
        AppMethodBeat.i(4364856);
        // Tracked before the enable check, so taps on a disabled button are still recorded.
        OrderTracker.track("明细", null, "", "");
        if (mPresenter == null || !priceDetailBtnEnable) {
            AppMethodBeat.o(4364856);
            return;
        }

        // Without price info it navigates by route with SINGLE_TOP, which reuses the target when
        // it is already on top. With price info, the presenter handles the selection instead.
        if (priceInfo == null) {
            Router.getInstance().build(RoutePaths.getPath())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        } else {
            mPresenter.selectPriceEntity(priceInfo);
        }

        OrderTracker.trackClick("进入下一级");
        AppMethodBeat.o(4364856);
    }
}
