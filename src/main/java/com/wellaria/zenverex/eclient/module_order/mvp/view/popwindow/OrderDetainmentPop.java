package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;

import app.resources.LayoutRes2;
import order.databinding.PopOrderConfirmDetainmentBinding;

/**
 * 订单确认页-挽留弹窗: shown when the user leaves the order confirm screen. It lists the
 * protections the order would have had (goods damage, high-value goods, accident insurance,
 * number privacy, journey safety); "back" leaves the screen (OnConfirmListener), "continue" only
 * closes the popup.
 */
public class OrderDetainmentPop extends BasePopupWindow {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public PopOrderConfirmDetainmentBinding binding;
    public OnConfirmListener onConfirmListener;

    public OrderDetainmentPop(Context context) {
        super(context);
        setContentView(LayoutRes2.pop_order_confirm_detainment);
        setOutSideDismiss(false);
        setPopupGravity(Gravity.BOTTOM);
        binding = PopOrderConfirmDetainmentBinding.bind(getContentView());
        // cancelButton is the layout's btnBack, confirmButton its btnContinue.
        binding.cancelButton.setOnClickListener(new OrderDetainmentClickListener(this));
        binding.confirmButton.setOnClickListener(new OrderDetainmentAltClickListener(this));
    }

    /**
     * The rows to list: goods damage for a car order, high-value goods, the sale-cargo service,
     * accident insurance, the retention gift and the service butler's journey safety. Number
     * privacy is always listed.
     */
    public void setData(boolean isCar, boolean isHighStake, boolean isSaleService, boolean isInsure,
                        boolean isDetainment, boolean isServiceButler) {
        binding.layer2.setVisibility(isCar ? View.VISIBLE : View.GONE);
        binding.layer3.setVisibility(isHighStake || isSaleService ? View.VISIBLE : View.GONE);
        binding.layer1.setVisibility(isInsure ? View.VISIBLE : View.GONE);
        binding.layer4.setVisibility(isServiceButler ? View.VISIBLE : View.GONE);
        binding.layer5.setVisibility(View.VISIBLE);
        binding.textView10.setText(isDetainment ? "下单即享专属保障，确定要离开吗？" : "确定要离开吗？");
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    /** "Back": closes the popup and leaves the screen. */
    public static void handleClick(OrderDetainmentPop pop, View view) {
        pop.dismiss();
        if (pop.onConfirmListener != null) {
            pop.onConfirmListener.onConfirm();
        }
    }

    /** "Continue ordering": only closes the popup. */
    public static void handleAltClick(OrderDetainmentPop pop, View view) {
        pop.dismiss();
    }
}
