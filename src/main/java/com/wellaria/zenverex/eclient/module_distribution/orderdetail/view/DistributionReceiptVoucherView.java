package com.wellaria.zenverex.eclient.module_distribution.orderdetail.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity), which hands it the
 * screen before any data: the place of the order's receipt vouchers on the detail.
 */
public class DistributionReceiptVoucherView extends FrameLayout {
    public Activity activity;

    public DistributionReceiptVoucherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
