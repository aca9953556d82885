/*
 * Fills the order header for the sender side. bindView finds the member whose first role code is 0
 * through RoleUtils and writes that member's phone, as returned by
 * TelephoneNumberUtils.getPrivacyPhone, into the source line. It then shows the start address from
 * the order path. The jump parameters for a tap come from a SenderOrderParamStrategy that only the
 * constructor assigns, so createReallyOrderParam relies on that assignment.
 */
package com.wellaria.zenverex.im.order.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.MemberInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.Strategy.SenderOrderParamStrategy;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.order.utils.RoleUtils;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;
import com.wellaria.zenverex.im.utils.TelephoneNumberUtils;

/**
 * 货主订单头部
 */
public class SenderOrderInfoHolder extends AbsOrderInfoHolder {
    public SenderOrderInfoHolder(Context context, View view) {
        super(context, view);
        orderParamStrategy = new SenderOrderParamStrategy();
    }

    @Override
    public void bindView(@NonNull OrderDetail orderDetail) {
        OrderPathInfo orderPathInfo = orderDetail.createOrderPath();
        MemberInfo orderMember = RoleUtils.getOrderUserRole(orderDetail);
        if (orderMember != null) {
            String userPhone = TelephoneNumberUtils.getPrivacyPhone(orderMember.getUserPhone());
            // tvOrderSource is not written at all when no member has role code 0 or the phone text
            // comes back empty.
            if (!TextUtils.isEmpty(userPhone)) {
                tvOrderSource.setText("订单下单人 " + userPhone);
            }
        }
        showStartAddress(orderPathInfo);
    }

    /**
     * 实际跳转订单参数,根据不同角色会有不同跳转策略
     *
     * @param orderDetail
     * @return
     */
    @Override
    public ImActionParam createReallyOrderParam(OrderDetail orderDetail) {
        // Everything about the parameters, including which fields of the order are read, is
        // decided by the strategy set in the constructor.
        return orderParamStrategy.createParam(orderDetail);
    }
}
