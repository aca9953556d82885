package com.wellaria.zenverex.eclient.module_distribution.orderdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity), which only finds it in
 * its layout: the place of a fee appeal on the detail.
 */
public class DistributionVppealCostView extends FrameLayout {
    public DistributionVppealCostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
