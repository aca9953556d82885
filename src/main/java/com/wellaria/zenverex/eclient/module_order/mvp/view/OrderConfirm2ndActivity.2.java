package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.base.common.constants.OrderEventKeys;
import app.core.base.common.dialog.ConfirmDialog;
import app.timer.EventTracker;
import app.timer.H5UrlHelper;
import app.core.base.order.module.R;
import app.order.vehicle.binding.OrderConfirmConstants;
import app.core.base.order.module.ui.contract.OrderConfirmView;
import com.wellaria.zenverex.eclient.module_order.mvp.view.BargainHelper;
import app.core.base.order.module.ui.helper.confirm.OtherExpenseHelper;
import app.core.base.order.module.ui.helper.confirm.RemarkHelper;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Observer;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirmView, Observer {

    public List<String> selectedItems;
    public PayResultReceiver payResultReceiver;
    public OrderConfirmConstants binding;

    public OrderConfirm2ndAgreementHelper agreementHelper;
    public BargainHelper bargainHelper;
    public OtherExpenseHelper otherExpenseHelper;
    public RemarkHelper mRemarkHelper;

    public String orderDisplayId;

    public class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(4833618);
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Other actions are ignored, so no pay result is forwarded for them.
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // A missing extra defaults to 3, so only an explicit value of 1 counts as a
                // successful payment.
                int payResult = intent.getIntExtra("pay_result", 3);//支付结果 1为支付成功
                boolean resultPay;
                resultPay = payResult == 1;
                String orderUuid = intent.getStringExtra("pay_uuid");//返回支付的订单uuid
                HllLog.iOnline(OrderConfirm2ndActivity.getLogTag(OrderConfirm2ndActivity.this), "PayReceiver    resultPay=" + resultPay + "    payOrderUuid=" + orderUuid);
                HashMap<String, Object> values = new HashMap<>();
                values.put("payResult", resultPay);
                values.put("orderUuid", orderUuid);

                // The map always carries both keys; orderUuid is null when the intent has no
                // pay_uuid extra.
                onPayResult2(values);
            }
            AppMethodBeat.o(4833618);
        }
    }

    public final void registerPayReceiver() {
        AppMethodBeat.i(4825240);
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.wellaria.zenverex.hllpay_result");
        // Registered through LocalBroadcastManager, so only in-process broadcasts with this action
        // reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(payResultReceiver, filter);
        AppMethodBeat.o(4825240);
    }

    public final void checkCommodityGray() {
        AppMethodBeat.i(4831548);
        if (mPresenter == null) {
            // Every early return calls AppMethodBeat.o with the same id as the matching i, keeping
            // enter and exit paired.
            AppMethodBeat.o(4831548);
            return;
        }
        // Cleared before the commodity scan so a bargain flag from an earlier price result cannot
        // survive; applyCommodityList sets it again only when a bargain product is present.
        mPresenter.bargainChecked = false;

        if (mPresenter.priceResult.getHitCommodityGray() == 1
                && mPresenter.priceResult.getCommodity_list() != null) {
            //1命中，且商品列表非空
            mPresenter.commodityFlag = 1;
            applyCommodityList();
        } else {
            mPresenter.commodityFlag = 0;
            // Dropping the base commodity here stops refreshExpenseTips from showing its text when
            // the gray hit is lost.
            mPresenter.baseCommodity = null;
        }
        AppMethodBeat.o(4831548);
    }

    public final void trackFreewayType() {
        AppMethodBeat.i(1425958167);
        // Without a freeway type no event is sent.
        if (mPresenter == null || mPresenter.priceResult.getFreeway_type() == null) {
            AppMethodBeat.o(1425958167);
            return;
        }
        HashMap<String, Object> values = new HashMap<>();
        values.put("freeway_type", mPresenter.priceResult.getFreeway_type());
        EventTracker.track(OrderEventKeys.FREEWAY_TYPE_EVENT, values);
        AppMethodBeat.o(1425958167);
    }

    public final void showTotalPrice() {
        AppMethodBeat.i(4831501);
        if (mPresenter == null) {
            AppMethodBeat.o(4831501);
            return;
        }
        int totalPriceFen = mPresenter.orderInfo.getTotalPrice();
        HllLog.iOnline("确认订单页当前底部价格分：" + totalPriceFen);
        updatePriceView(totalPriceFen);

        HllLog.iOnline("确认订单界面 底部价格显示 totalPriceFen="
                + totalPriceFen
                + "     best_coupon_price="
                + mPresenter.priceResult.getPriceInfo().getBest_coupon_price()
                + "    hit_one_price=" + mPresenter.orderInfo.getHit_one_price());

        // Calls within ten minutes of server time, and any timestamp already in the past, become
        // an immediate call; later ones become an appointment. For example, 10 * 60 * 1000L =
        // 600000 ms, so an order 9 minutes ahead is a call and one 11 minutes ahead is an
        // appointment.
        if (mPresenter.orderInfo.getTimestamp() <= H5UrlHelper.getServerTime() + 10 * 60 * 1000L) {
            mPresenter.confirmCall = true;
            setSubmitText(getString(R.string.order_str_confirm_call));
        } else {
            mPresenter.confirmCall = false;
            setSubmitText(getString(R.string.order_str_confirm_appointment));
        }
        mPresenter.updateView();
        AppMethodBeat.o(4831501);
    }

    public final void refreshExpenseTips() {
        AppMethodBeat.i(1995975662);
        if (mPresenter == null) {
            AppMethodBeat.o(1995975662);
            return;
        }
        //默认先隐藏提示
        binding.expenseTipLayout.setVisibility(View.GONE);
        binding.expenseCheckLayout.setVisibility(View.GONE);
        binding.extraInfoLayout.setVisibility(View.VISIBLE);
        //首先判断是否开启了成熟车隐藏配置 没有开启再去判断是否需要提示 否则不作提示
        if (KVManager.getDefaultKV().get("mature_car_designate", false) ||
                mPresenter.matureCarDisabled) {
            AppMethodBeat.o(1995975662);
            return;
        }
        // Status 1 shows only the commodity text tip and hides the option and extra info areas.
        if (mPresenter.priceStatus == 1) {
            binding.optionLayout.setVisibility(View.GONE);
            binding.extraInfoLayout.setVisibility(View.GONE);
            //文案不为空时显示提示
            if (mPresenter.baseCommodity != null && mPresenter.baseCommodity.freeMindConfig != null && !TextUtils.isEmpty(mPresenter.baseCommodity.freeMindConfig.userConfirmTextDesc)) {

                binding.expenseTipText.setText(mPresenter.baseCommodity.freeMindConfig.userConfirmTextDesc);

                binding.expenseTipLayout.setVisibility(View.VISIBLE);
            } else {
                binding.expenseTipText.setText("");
                binding.expenseTipLayout.setVisibility(View.GONE);
            }
            AppMethodBeat.o(1995975662);
            return;
        }
        if (mPresenter.priceResult.getFreeway_type() == null) {
            //为空时不开启高速费提示
            HllLog.i("freeway_type为空，不开启高速费提示");
            // Type 0 marks that no freeway tip is in effect.
            mPresenter.expenseTipType = 0;
            AppMethodBeat.o(1995975662);
            return;
        }
        // Freeway type 3 always shows the separate-payment tip, and shows the detail link only
        // when a detail URL exists.
        if (mPresenter.priceResult.getFreeway_type() == 3) {
            //收费路段需要另行支付
            binding.expenseCheckBox.setChecked(false);
            mPresenter.expenseTipType = 1;
            binding.expenseTipLayout.setVisibility(View.VISIBLE);
            binding.optionLayout.setVisibility(View.GONE);
            if (mPresenter == null || mPresenter.priceExtra == null || mPresenter.priceExtra.getOther_expense_tips() == null || mPresenter.priceExtra.getOther_expense_tips().getTip_detail_url() == null) {
                binding.tipDetailView.setVisibility(View.GONE);
            } else {
                binding.tipDetailView.setVisibility(View.VISIBLE);
            }
            binding.expenseTipText.setText(R.string.order_other_expense_tips3);
            //曝光 文案类型行程预计会经过收费路段，产生高速路桥费，需另行支付
            HashMap<String, Object> map = new HashMap<>();
            map.put("copy_type", "行程预计会经过收费路段，产生高速路桥费，需另行支付");
            EventTracker.track("ep_order_highspeedfeepromptcopy_expo", map);
            // Records that the tip was shown each time this branch runs.
            ESharedUtil.saveExpenseTipShown(this);
        } else if (mPresenter.priceResult.getFreeway_type() == 2) {
            //根据checkbox是否选中切换提示
            mPresenter.expenseTipType = binding.expenseCheckBox.isChecked() ? 2 : 1;
            binding.expenseTipLayout.setVisibility(View.VISIBLE);
            binding.tipDetailView.setVisibility(View.GONE);
            binding.expenseCheckLayout.setVisibility(View.VISIBLE);
            binding.expenseTipText.setText(binding.expenseCheckBox.isChecked() ? R.string.order_other_expense_tips5 : R.string.order_other_expense_tips4);
        } else {
            // Every other freeway type counts as tip type 1, even when the tip ends up hidden.
            mPresenter.expenseTipType = 1;
            if (mPresenter.baseCommodity != null && mPresenter.baseCommodity.freeMindConfig != null && !TextUtils.isEmpty(mPresenter.baseCommodity.freeMindConfig.userConfirmTextDesc)) {
                binding.expenseCheckBox.setChecked(false);
                binding.expenseTipLayout.setVisibility(View.VISIBLE);
                if (mPresenter == null || mPresenter.priceExtra == null || mPresenter.priceExtra.getOther_expense_tips() == null || TextUtils.isEmpty(mPresenter.priceExtra.getOther_expense_tips().getTip_detail_url())) {
                    binding.tipDetailView.setVisibility(View.GONE);
                } else {
                    binding.tipDetailView.setVisibility(View.VISIBLE);
                }
                binding.expenseTipText.setText(mPresenter.baseCommodity.freeMindConfig.userConfirmTextDesc);
                binding.optionLayout.setVisibility(View.GONE);
            } else {
                //隐藏提示
                binding.expenseCheckBox.setChecked(false);
                binding.expenseTipLayout.setVisibility(View.GONE);
                binding.tipDetailView.setVisibility(View.GONE);
                binding.expenseTipText.setText("");
            }
        }
        AppMethodBeat.o(1995975662);
    }

    public final void refreshServiceHelper() {
        AppMethodBeat.i(4794576);
        mRemarkHelper.refresh();
        AppMethodBeat.o(4794576);
    }

    /**
     * 根据计价结果更新礼品卡的可用状态
     */
    public final void updateGiftCardUsable() {
        AppMethodBeat.i(702333291);
        if (mPresenter == null) {
            AppMethodBeat.o(702333291);
            return;
        }
        // Type 1 selections are left exactly as they are.
        if (mPresenter.giftCardState.getSelectType() == 1) {
            //selectType为1时不自动处理
            AppMethodBeat.o(702333291);
            return;
        }
        // A positive use amount marks the card as in use (1).
        if (mPresenter.priceResult != null
                && mPresenter.priceResult.getPriceInfo() != null
                && mPresenter.priceResult.getPriceInfo().getGift_card_info() != null
                && mPresenter.priceResult.getPriceInfo().getGift_card_info().getGift_card_use_amount() > 0) {
            mPresenter.orderInfo.setCanGiftCartUsebale(1);
        } else if (mPresenter.orderInfo.getCanGiftCartUsebale() != 2
                && (mPresenter.priceResult != null
                && mPresenter.priceResult.getPriceInfo() != null
                && mPresenter.priceResult.getPriceInfo().getGift_card_info() != null
                && mPresenter.priceResult.getPriceInfo().getGift_card_info().getGift_cards_balance() > 0
                && mPresenter.priceResult.getPriceInfo().getGift_card_info().getGift_card_use_amount() == 0
        )
        ) {
            //余额大于零但未使用时置灰
            mPresenter.orderInfo.setCanGiftCartUsebale(3);
            mRemarkHelper.refreshState();
            // Returns early because the state has already been refreshed above.
            AppMethodBeat.o(702333291);
            return;
        } else if (mPresenter.giftCardState.getSelectType() == 0 && (
                mPresenter.orderInfo.getCanGiftCartUsebale() == 1 ||
                        mPresenter.orderInfo.getCanGiftCartUsebale() == 3)) {

            // With selectType 0, states 1 and 3 fall back to 0; any other state is kept.
            mPresenter.orderInfo.setCanGiftCartUsebale(0);
        }
        // Refreshed on every path that reaches here, including when no state changed.
        mRemarkHelper.refreshState();
        AppMethodBeat.o(702333291);
    }

    public void applyCommodityList() {
        AppMethodBeat.i(4789716);
        if (mPresenter == null || mPresenter.priceResult == null) {
            AppMethodBeat.o(4789716);
            return;
        }
        // Reset before scanning; if several base entries exist, the last one wins.
        mPresenter.baseCommodity = null;
        if (mPresenter.priceResult.getCommodity_list() != null) {
            for (PriceCalculateEntity.CommodityData data : mPresenter.priceResult.getCommodity_list()) {
                if (data.getCommodityInfo() != null && "ATTV_PRD_CATE_BASE".equals(data.getCommodityInfo().getProductCode())) {
                    mPresenter.baseCommodity = data;
                }
                if (data.getCommodityInfo() != null && "ATTV_PRD_CATE_BARGAIN".equals(data.getCommodityInfo().getProductCode())) {
                    mPresenter.bargainChecked = true;
                    // Runs once for every bargain entry in the list.
                    bargainHelper.refresh();
                }
            }
        }
        // Only re-prices when priceStatus is not 0.
        if (mPresenter.priceStatus != 0) {
            mPresenter.refreshPrice();
        }
        AppMethodBeat.o(4789716);
    }


    public void retryOrderConfirm() {
        AppMethodBeat.i(1432210700);
        if (mPresenter == null) {
            AppMethodBeat.o(1432210700);
            return;
        }
        // 优惠券被占用：清空优惠券重新计价，并弹窗提示
        ConfirmDialog dialog = new ConfirmDialog(this,
                getResources().getString(R.string.order_coupons_takes_up_tips1),
                getResources().getString(R.string.order_coupons_takes_up_sure),
                getResources().getString(R.string.order_str_cancel));
        dialog.setOkColor(getResources().getColor(R.color.order_coupons_takes_up_sure_bg));
        // The coupon is cleared and the price recalculated before the dialog appears, so the
        // re-price happens whichever button the user picks.
        resetCouponState();
        mPresenter.couponCode = null;

        calculatePrice(getResources().getString(R.string.order_str_coupon), mPresenter.couponCode);

        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(1668703);
                // Only clears and tracks when a coupon selection is actually stored.
                if (hasCouponSelected(OrderConfirm2ndActivity.this)) {
                    clearCouponSelection(OrderConfirm2ndActivity.this);
                    forwardTip(OrderConfirm2ndActivity.this, "去选券");
                }
                dialog.dismiss();
                AppMethodBeat.o(1668703);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(4794014);
                dialog.dismiss();

                forwardTip(OrderConfirm2ndActivity.this, "取消");
                AppMethodBeat.o(4794014);
            }
        });

        dialog.show();
        AppMethodBeat.o(1432210700);
    }
}
