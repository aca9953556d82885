package com.wellaria.zenverex.eclient.module_distribution.orderdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity): the order's stops, each
 * with its kind, name and address, then the order's number, time of use and vehicle. Its binding
 * (DistributionOrderInfoBinding) waits for a stops adapter that no file holds, so it lists them
 * itself.
 */
public class DistributionOrderInfoAndAddressView extends LinearLayout {

    public DistributionOrderInfoAndAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAddressData(DistributionOrderDetail orderDetail) {
        removeAllViews();
        if (orderDetail.getOrderTrackList() != null) {
            for (DistributionOrderDetail.OrderTrack stop : orderDetail.getOrderTrackList()) {
                addLine(stop.getPointAddressTypeName() + " " + stop.getPointName() + " " + stop.getPointAddress());
            }
        }
        addLine("订单编号 " + orderDetail.getOrderNo());
        addLine("用车时间 " + orderDetail.getUseTime());
        addLine("车型 " + orderDetail.getVehicleName());
    }

    private void addLine(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        addView(line);
    }
}
