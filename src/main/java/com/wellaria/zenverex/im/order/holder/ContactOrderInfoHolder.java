/*
 * Card for the order-contact role. The source label shows the placer's phone as returned by
 * TelephoneNumberUtils.getPrivacyPhone, the start label shows the first route point, and clicks
 * build their action through ContactOrderParamStrategy.
 */
package com.wellaria.zenverex.im.order.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.MemberInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.Strategy.ContactOrderParamStrategy;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.order.utils.RoleUtils;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;
import com.wellaria.zenverex.im.utils.TelephoneNumberUtils;

/**
 * 下单联系人
 */
public class ContactOrderInfoHolder extends AbsOrderInfoHolder {
    public ContactOrderInfoHolder(Context context, View contentView) {
        super(context, contentView);
        // Must be set here, because createReallyOrderParam uses the strategy without a null check.
        orderParamStrategy = new ContactOrderParamStrategy();
    }

    @Override
    public void bindView(@NonNull OrderDetail orderDetail) {
        OrderPathInfo orderPathInfo = orderDetail.createOrderPath();
        // RoleUtils selects the member who placed the order. If no member is found, or the phone
        // comes back empty, the label is left unchanged, since nothing else in this class sets it.
        MemberInfo orderRole = RoleUtils.getOrderUserRole(orderDetail);
        if(orderRole != null){
            String phone = TelephoneNumberUtils.getPrivacyPhone(orderRole.getUserPhone());
            if(!TextUtils.isEmpty(phone)){
                tvOrderSource.setText( "订单下单人 " + phone);
            }
        }
        // Fills the start label; bindHolderView has already set the status and end label.
        showStartAddress(orderPathInfo);
    }

    @Override
    public ImActionParam createReallyOrderParam(OrderDetail orderDetail) {
        return orderParamStrategy.createParam(orderDetail);
    }
}
