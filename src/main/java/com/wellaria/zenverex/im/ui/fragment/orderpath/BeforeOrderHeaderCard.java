/*
 * Builds the pre-order quotation card. The layout is inflated once and reused until a hide clears
 * headerCardView. Each getContentView call binds a new QuotationOrderInfoHolder to the order and
 * registers this card as its listener, so holder clicks reach orderInfoClick. Setting the height
 * listener only stores it in the shared field.
 */
package com.wellaria.zenverex.im.ui.fragment.orderpath;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.holder.AbsOrderInfoHolder;
import com.wellaria.zenverex.im.order.holder.before.QuotationOrderInfoHolder;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * <p>
 * 类描述：下单前顶部报价卡片
 */
public class BeforeOrderHeaderCard extends AbsHeaderCard {
    @Override
    public ViewGroup getContentView(Context context, @NonNull OrderDetail orderDetail) {
        AppMethodBeat.i(4478160);
        if (headerCardView == null) {
            headerCardView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.im_before_order_header_card, null, false);
        }
        if (orderDetail.getBeforeOrderInfo() != null) {
            orderDetail.getBeforeOrderInfo().getQuotationType();

        }
        // A new holder is made on every call, so the view is rebound on each show and each click.
        AbsOrderInfoHolder absOrderInfoHolder = new QuotationOrderInfoHolder(context, headerCardView, chatActionListener);
        absOrderInfoHolder.bindHolderView(orderDetail);
        absOrderInfoHolder.setHolderListener(this);
        AppMethodBeat.o(4478160);
        return headerCardView;

    }

    public BeforeOrderHeaderCard(HeaderCardParams cardParams) {
        super(cardParams);
    }

    @Override
    public void setOnHeightChangedListener(OnHeightChangedListener onHeightChangedListener) {
        this.onHeightChangedListener = onHeightChangedListener;
    }
}
