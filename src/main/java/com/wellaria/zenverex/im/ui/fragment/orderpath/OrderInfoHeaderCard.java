/*
 * Builds the order-stage header card. It inflates the order layout once per show cycle and asks
 * OrderInfoHolderFactory for a holder. The holder is picked by the role RoleUtils derives from the
 * order and by the group business type. The card then binds it to the order and listens for its
 * clicks.
 */
package com.wellaria.zenverex.im.ui.fragment.orderpath;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.holder.AbsOrderInfoHolder;
import com.wellaria.zenverex.im.order.holder.OrderInfoHolderFactory;
import com.wellaria.zenverex.im.order.utils.RoleUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * <p>
 * 类描述：聊天页头部订单信息卡片，按照角色分别显示不同的信息，将展示拆分到不同的OrderInfoHolder中
 */
public class OrderInfoHeaderCard extends AbsHeaderCard {

    /**
     * Read from the params once, in the constructor.
     */
    private int groupBizType;

    public OrderInfoHeaderCard(HeaderCardParams cardParams) {
        super(cardParams);
        AppMethodBeat.i(4598976);
        groupBizType = cardParams.getGroupBizType();
        AppMethodBeat.o(4598976);
    }

    @Override
    public ViewGroup getContentView(Context context, @NonNull OrderDetail orderDetail) {
        AppMethodBeat.i(4828778);
        if (headerCardView == null) {
            headerCardView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.im_order_path, null, false);
        }
        AbsOrderInfoHolder absOrderInfoHolder = OrderInfoHolderFactory.create(context, headerCardView, RoleUtils.getRole(orderDetail), groupBizType);
        // When the factory gives no holder for this role and type, the inflated layout is returned
        // unbound.
        if (absOrderInfoHolder != null) {
            absOrderInfoHolder.bindHolderView(orderDetail);
            absOrderInfoHolder.setHolderListener(this);
        }
        AppMethodBeat.o(4828778);
        return headerCardView;
    }


}
