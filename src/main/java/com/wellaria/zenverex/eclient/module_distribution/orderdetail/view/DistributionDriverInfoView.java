package com.wellaria.zenverex.eclient.module_distribution.orderdetail.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.DriverOrderDetailBinding;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.common.protocol.Protocols;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_distribution.utils.OrderDetailUtils;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity): the driver of a
 * distribution order, the layout view_distribution_order_driver_layout bound to the detail, with
 * the mark of the driver's unread chat messages and the driver's time to arrive. Binding it hands
 * the screen and the detail to the distribution OrderDetailUtils, whose calls and reports act on
 * that order; the phone icon calls the driver through it.
 */
public class DistributionDriverInfoView extends FrameLayout {
    public final DriverOrderDetailBinding binding;
    public final ImageView unreadMark;
    public DistributionOrderDetail orderDetail;

    public DistributionDriverInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DriverOrderDetailBinding.inflate(LayoutInflater.from(context), this, true);
        unreadMark = new ImageView(context);
        unreadMark.setVisibility(GONE);
        addView(unreadMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        binding.ivPhone.setOnClickListener(v -> {
            if (driverPhone() != null) {
                OrderDetailUtils.getInstance().showCallConfirmDialog(driverPhone());
            }
        });
    }

    public void setDriverData(DistributionOrderDetail orderDetail, Activity activity) {
        this.orderDetail = orderDetail;
        OrderDetailUtils.getInstance().setOrderContext(activity, orderDetail);
        binding.setOrderDetail(orderDetail);
        binding.executePendingBindings();
        getUnreadMsg();
    }

    public void getUnreadMsg() {
        if (driverPhone() != null && Protocols.getProtocalIM() != null) {
            Protocols.getProtocalIM().isHaveUnReadMsg2(driverPhone(), "d", unreadMark);
        }
    }

    public void updateArriveTime(int timeSecond) {
        binding.tvDriverStatusTip.setText("预计" + (timeSecond + 59) / 60 + "分钟到达");
    }

    private String driverPhone() {
        if (orderDetail == null || orderDetail.getDriverDetailInfo() == null
                || EStringUtil.isEmpty(orderDetail.getDriverDetailInfo().getPhoneNo())) {
            return null;
        }
        return orderDetail.getDriverDetailInfo().getPhoneNo();
    }
}
