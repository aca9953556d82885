package com.wellaria.zenverex.eclient.module_distribution.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.DistributionOrderItemBinding;
import app.resources2.LayoutRes2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.eclient.module_distribution.entity.AddressName;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderBean;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionDateUtils;

import java.util.List;

/**
 * Written for the build from its caller (DistributionOrderBatchActivity): the orders of a batch
 * list, one data-bound row each (DistributionOrderItemBinding: vehicle, time, amount, insurance
 * marks and the check box that the order's selectType shows and enables), with its status, first
 * and last stop, the number of stops between and its way of paying. A tap on a row whose order
 * can be chosen (selectType 1) checks or unchecks it and tells the listener.
 */
public class DistributionOrderBatchAdapter extends BaseQuickAdapter<DistributionOrderBean, BaseViewHolder> {

    public interface OnViewClickListener {
        void selected(DistributionOrderBean item);
    }

    private OnViewClickListener onViewClickListener;

    public DistributionOrderBatchAdapter(@Nullable List<DistributionOrderBean> data) {
        super(LayoutRes2.item_distribution_order_batch, data);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DistributionOrderBean item) {
        DistributionOrderItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding == null) {
            binding = DataBindingUtil.bind(helper.itemView);
        }
        binding.setOrderBean(item);
        binding.executePendingBindings();
        binding.clickCheckBox.setChecked(item.isSelected());
        // The binding's fields hold the row's views by slot: orderStatus (id orderStatus), fee (id
        // startAddr), dateText (id endAddr), addrCout (id midAddrCout), insurerText (id tvPayment).
        binding.orderStatus.setText(item.getOrder_status_name());
        List<AddressName> stops = item.getAddr_info_arr();
        int count = stops == null ? 0 : stops.size();
        binding.fee.setText(count > 0 ? stops.get(0).getName() : "");
        binding.dateText.setText(count > 1 ? stops.get(count - 1).getName() : "");
        binding.addrCout.setText(count > 2 ? (count - 2) + "个途经点" : "");
        binding.insurerText.setText(DistributionDateUtils.getAccountTypeName(item.getPay_type()));
        binding.clickBgView.setOnClickListener((View v) -> {
            if (item.getSelectType() != 1) {
                return;
            }
            item.setSelected(!item.isSelected());
            notifyItemChanged(helper.getAdapterPosition());
            if (onViewClickListener != null) {
                onViewClickListener.selected(item);
            }
        });
    }
}
