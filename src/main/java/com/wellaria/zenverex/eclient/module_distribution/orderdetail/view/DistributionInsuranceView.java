/*
 * Shows the order's insurance by binding the detail into a data-binding layout, which is inflated
 * and attached to this frame when the view is built.
 */
package com.wellaria.zenverex.eclient.module_distribution.orderdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.InsuranceLayoutBinding;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity): the order's insurance,
 * the layout view_distribution_insurance_layout bound to the detail.
 */
public class DistributionInsuranceView extends FrameLayout {
    public final InsuranceLayoutBinding binding;

    public DistributionInsuranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = InsuranceLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setInsuranceData(DistributionOrderDetail orderDetail) {
        // executePendingBindings applies the new detail at once instead of on the next frame, so
        // the view shows it before the caller goes on.
        binding.setOrderDetail(orderDetail);
        binding.executePendingBindings();
    }
}
