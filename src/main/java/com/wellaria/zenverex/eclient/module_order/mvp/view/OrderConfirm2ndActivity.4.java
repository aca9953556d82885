package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.shared.core.common.listener.FastClickListener;
import app.timer.EventTracker;
import app.timer.RoutePaths;
import app.corporate.res.DrawableResources;
import app.shared.core.order.confirm.StringResources;
import app.order.vehicle.binding.OrderConfirmConstants;
import app.shared.core.order.confirm.track.OrderTrackUtil;
import app.shared.core.order.confirm.ui.OrderActionLog;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.shared.core.order.confirm.ui.helper.AviationPriceClickListener;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.corporate.order.mvp.listener.aviation.CargoInfoHelper;
import app.shared.core.order.confirm.ui.helper.section.CargoPanelHelper;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import app.shared.core.order.confirm.ui.helper.section.OrderAddressHelper;
import app.shared.core.order.confirm.ui.helper.section.PriceDetailHelper;
import app.corporate.order.mvp.listener.aviation.PriorityDriverHelper;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationPriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationServeHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMatureCarHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMaturePriceHelper;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Observer;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndView, Observer {

    public PayResultReceiver payResultReceiver;

    public OrderConfirm2ndAviationServeHelper aviationServeHelper;

    public CargoPanelHelper cargoPanel;

    public PriceDetailHelper priceDetailHelper;

    public OrderConfirm2ndAviationPriceHelper aviationPriceHelper2;

    public boolean isRationalMode;

    public CargoInfoHelper cargoInfoHelper;

    public ArrivalHelper arrivalHelper;

    public PriorityDriverHelper priorityDriverHelper;

    public OrderConfirmConstants binding;

    public OrderAddressHelper addressHelper;

    public OrderConfirm2ndMatureCarHelper matureCarHelper;

    public FollowCarHelper followCarHelper;

    public OrderExtendServiceConfig extendServiceConfig;

    public long couponDiscount;

    public OrderConfirm2ndMaturePriceHelper maturePriceHelper;

    public String orderDisplayId;

    public OrderConfirm2ndAgreementHelper agreementHelper;

    public String orderId;

    public QueryPayResultView2 queryPayResultView2;

    public String fromPage;

    public List<String> selectedItems;

    public String driverId;

    public boolean hasCoupon;

    /**
     * Receives the pay result broadcast and hands it on to the page.
     */
    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Objects.equals also handles an intent with no action.
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // A missing extra defaults to 3, so only an explicit 1 counts as paid. Any other
                // value gives false.
                boolean resultPay = intent.getIntExtra("pay_result", 3) == 1;
                // This is null when the extra is absent, and it goes into the map unchanged.
                String payOrderUuid = intent.getStringExtra("pay_uuid");
                HllLog.iOnline(TAG, "PayReceiver    resultPay=" + resultPay + "    payOrderUuid=" + payOrderUuid);
                HashMap<String, Object> map = new HashMap<>();
                map.put("payResult", resultPay);
                map.put("orderUuid", payOrderUuid);
                onPayResult(map);
            }
        }
    }

    public final void initListener() {
        priceDetailHelper.setOnSwitchListener(new PriceDetailHelper.OnSwitchListener() {
            @Override
            public void onSwitch() {
                // The page is refreshed before the price request, and the request uses the current
                // order request, extras and price result.
                refreshAfterSwitch();
                mPresenter.requestPriceCalculate(mPresenter.orderRequest, mPresenter.orderExtra, mPresenter.priceResult, "议价单切换重新请求");
            }
        });

        binding.btnConfirm.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View view) {
                onSubmitClick();
            }
        });

        binding.ivVehicle.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                maturePriceHelper.showVehicleDetail();
            }
        });

        addressHelper.setOnAddressListener(new OrderAddressHelper.OnAddressListener() {
            @Override
            public void onVerifyChanged(boolean isOldVerify) {
                // The vehicle image shows only for the old verification state on a non-bargain
                // order.
                binding.ivVehicle.setVisibility(isOldVerify && !mPresenter.isBargainOrder ? View.VISIBLE : View.GONE);
                maturePriceHelper.onVerifyChanged(isOldVerify);
            }

            @Override
            public void onVehicleImage(String url) {
                // A URL is loaded only when it is non-empty and the order is not a bargain order.
                // In every other case, including an empty URL, the URL goes to matureCarHelper and
                // the image is hidden.
                if (!EStringUtil.isEmpty(url) && !mPresenter.isBargainOrder) {
                    binding.ivVehicle.setVisibility(View.VISIBLE);
                    Glide.with(OrderConfirm2ndActivity.this).load(url).apply(new RequestOptions()
                            .placeholder(DrawableResources.loading_banner)
                            .error(DrawableResources.loading_banner)).into(binding.ivVehicle);
                    HllLog.iOnline("当前车Url："+ url);
                } else {
                    matureCarHelper.setVehicle(url);
                    binding.ivVehicle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAddressChanged() {
                // The callback can arrive after binding is gone, so it returns before touching any
                // views.
                if (binding == null) return;
                // The presenter is updated first. Then each helper is reset before being
                // refreshed, so refreshes read the new address state.
                mPresenter.onAddressChanged();
                remarkHelper.reset();
                arrivalHelper.reset();
                followCarHelper.reset();
                // The follower is cleared after the reset and before the refresh, so the refresh
                // shows no follower.
                followCarHelper.clearFollower();
                followCarHelper.refresh();
                arrivalHelper.refresh();
                cargoPanel.initData();
                maturePriceHelper.refresh();
                if (mPresenter.isImmediate) {
                    arrivalHelper.showNowTime();
                } else {
                    arrivalHelper.showBookTime();
                }
                priorityDriverHelper.initData();
                // An empty string replaces the stored mature car driver id after every address
                // change.
                KVManager.getDefaultKV().put("mature_car_driver_id", "");
                // Only bargain orders re-check the calculation here.
                if (mPresenter.isBargainOrder) {
                    matureCarHelper.checkCalculate();
                }

            }
        });

        followCarHelper.setOnFollowListener(new FollowCarHelper.OnFollowListener() {
            @Override
            public void onFollowChanged() {
                cargoPanel.setFollower(mPresenter.followerCount > 0);
                // Only panel types below 4 switch their content to 3. Other types are left as they
                // are.
                if (cargoPanel.getMType() < 4) {
                    cargoPanel.initContent(3);
                }
            }
            @Override
            public void onFollowCancel() {
            }
        });
        binding.btnAviationSubmit.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                // The click does nothing unless this is an aviation order and a price result with
                // price info exists.
                if (mIsAviationOrder && mPresenter.priceResult != null && mPresenter.priceResult.getPriceInfo() != null) {
                    // For example, a total price of 5000, a best coupon price of 800 and a
                    // platform coupon price of 200 give pp = 6000. Without a platform coupon, pp
                    // stays at 5800.
                    int all_price = mPresenter.orderRequest.getTotalPrice() + mPresenter.priceResult.getPriceInfo().getBest_coupon_price();
                    int pp = mPresenter.priceResult.getPriceInfo().getPlatform_coupon() != null ? all_price + mPresenter.priceResult.getPriceInfo().getPlatform_coupon().getPlatform_coupon_price() : all_price;
                    // Both the approval path and the direct submit path send the same pp amount.
                    if (mPresenter.needApproval) {
                        mPresenter.submitForApproval(mPresenter.priceResult, mPresenter.orderRequest, mPresenter.selectedCoupon, pp, mPresenter.payChannel, mPresenter.orderExtra, mPresenter.highSpeedFeeType);
                        UniLog.radar("aplication_for_approval", "申请人频繁点击发起审批");
                    } else {
                        HllLog.iOnline("确认订单界面 下单，priceCalculateId=" + mPresenter.priceResult.getPriceCalculateId() + " 下单时间：" + mPresenter.orderRequest.getTimestamp());
                        mPresenter.submitOrder(mPresenter.priceResult, mPresenter.orderRequest, mPresenter.selectedCoupon, pp, mPresenter.payChannel, mPresenter.orderExtra);
                    }
                }
            }
        });
        binding.ivOtherExpenseTips.setOnClickListener(new FastClickListener() {
            @Override
            public void fastClick(View v) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("copy_type", "高速路桥费");
                EventTracker.track("ep_order_highspeedfeepromptcopy_click",properties);
                OrderActionLog.record("点击额外费用提示");
                ARouter.getInstance()
                        .build(RoutePaths.otherExpensePath())
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(OrderConfirm2ndActivity.this);
            }
        });

        binding.cbHighSpeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                OrderTrackUtil.trackHighSpeedSwitch();
                binding.tvOtherExpenseTips.setText(binding.cbHighSpeed.isChecked() ? StringResources.order_other_expense_tips5
                        : StringResources.order_other_expense_tips4);
                if (mPresenter != null) {
                    // A checked box maps to fee type 2 and an unchecked box maps to 1.
                    mPresenter.highSpeedFeeType = binding.cbHighSpeed.isChecked() ? 2 : 1;
                    binding.cbHighSpeed.setEnabled(false);
                }
            }
        });
        binding.cbHighSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two tip labels tell a direct tap on the box apart from a tap on the
                // surrounding row.
                forwardTip("高速选择发生了变更1", mPresenter.highSpeedTipType);
            }
        });
        binding.layoutHighSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the switch is locked while a priority driver is set and the presenter disallows changes
                if (priorityDriverHelper != null && !mPresenter.canChangeHighSpeed) {
                    return;
                }
                // setChecked fires the checked-change listener when the state flips. A row tap
                // therefore runs the same tracking, tip text and fee-type update as tapping the
                // box.
                binding.cbHighSpeed.setChecked(!binding.cbHighSpeed.isChecked());
                forwardTip("高速选择发生了变更2", mPresenter.highSpeedTipType);
            }
        });
        // Without braces, this condition covers only the next statement. The listener is set only
        // for bargain orders that have this helper.
        if (aviationPriceHelper2!=null && mPresenter.isBargainOrder)
            aviationPriceHelper2.mBind.priceRuleView.setOnClickListener(new AviationPriceClickListener(this));
    }

}
