/*
 * Bottom popup that shows a special-requirement item's description and remark and asks the user to
 * acknowledge it. The constructor inflates and binds the layout, then fills the texts and attaches
 * listeners. The close icon only dismisses, while the confirm button calls the SureListener,
 * dismisses and reports a tracking event.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import order.databinding.PopBackListViewBinding;

import app.resources.LayoutRes2;
import app.resources.ColorResources;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import order.confirm.tracking.OrderTracker;

import app.click.FastClickDispatcher;

public class LightBackAddressPop extends BasePopupWindow {
    public final OrderConfirm2ndPresenter presenter;
    public SureListener listener;
    public final PopBackListViewBinding binding;
    public final SpecReqItem item;

    public LightBackAddressPop(Context context, OrderConfirm2ndPresenter presenter, SpecReqItem item) {
        super(context);
        // Inflated without a parent and then bound, so the binding and the popup's content share
        // one view tree.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.pop_back_list_view, null);
        binding = PopBackListViewBinding.bind(view);
        this.presenter=presenter;
        this.item=item;
        setContentView(view);
        setBackground(new ColorDrawable(context.getResources().getColor(ColorResources.color_BF0f1229)));
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(false);
        // initUi reads item, so item must be assigned before this call; a null item would throw
        // here.
        initUi();
        initListener();
    }

    public final void initListener() {
        binding.imageView.setOnClickListener(v -> dismiss());
        binding.designButton.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                // The constructor does not set the listener, so setListener must be called before
                // the confirm button is tapped.
                listener.clickSure();
                LightBackAddressPop.this.dismiss();
                OrderTracker.reportAdditionalNeedsPopup("需返程","我知道了");
            }

            @Override
            public void onClick(View view) {
                // Taps are routed through FastClickDispatcher with this listener rather than
                // calling fastClick directly.
                FastClickDispatcher.dispatchClick(this, view);
            }
        });
    }

    public final void initUi() {
        binding.textView2.setText(item.getDesc());
        binding.textView1.setText(item.getRemark());
    }

    public void setListener(SureListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the confirm button, run before the popup dismisses.
     */
    public interface SureListener {
        void clickSure();
    }
}
