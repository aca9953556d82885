package com.wellaria.zenverex.eclient.module_distribution.orderdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.DistributionCostInfoBinding;
import app.model.KeyValueAdapter;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity): the order's costs, the
 * layout view_distribution_costinfo_layout bound to the detail (its pay status and total) and to
 * its price rows (each fee with its amount).
 */
public class DistributionOrderCostDetailView extends FrameLayout {
    public final DistributionCostInfoBinding binding;

    public DistributionOrderCostDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DistributionCostInfoBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setCostDetailData(DistributionOrderDetail orderDetail) {
        ObservableArrayList rows = new ObservableArrayList();
        rows.addAll(orderDetail.getOrderPriceDetailList());
        binding.setViewModel(new KeyValueAdapter(getContext(), rows));
        binding.setOrderDetail(orderDetail);
        binding.executePendingBindings();
    }
}
