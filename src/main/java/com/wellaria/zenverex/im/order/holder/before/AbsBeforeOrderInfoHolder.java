/*
 * Base header for orders that have not been placed yet. The constructor looks up the quotation
 * panel, the user and driver quotation texts and the left and right operate buttons so that
 * subclasses can fill them. bindCommonView makes the panel visible and writes the formatted order
 * time into the source line. It also shows the start address and wires both quotation texts to
 * send the same payload from createOrderParam to holderListener. createReallyOrderParam here
 * builds an action named common_order_detail_before whose data is the order uuid as JSON.
 */
package com.wellaria.zenverex.im.order.holder.before;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.bean.ImActionOrderDataParam;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.order.holder.AbsOrderInfoHolder;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;

import java.util.Date;

/**
 * 下单前订单头部
 */
public abstract class AbsBeforeOrderInfoHolder extends AbsOrderInfoHolder {
    /**
     * Kept for subclasses; nothing in this class reads it.
     */
    protected ChatActionListener chatActionListener;
    protected View quotationCl;//报价布局

    protected TextView userQuotationTv;
    protected TextView driverQuotationTv;

    protected View operateLeftRl;//左边操作按钮
    protected TextView operateLeftTv;
    protected View operateRightRl;//右边操作按钮
    protected TextView operateRightTv;


    /**
     * findViewById returns null for an id the item layout lacks, and bindCommonView then fails on
     * quotationCl, so every layout given to a subclass must contain all seven ids.
     */
    public AbsBeforeOrderInfoHolder(Context context, View itemView, ChatActionListener chatActionListener) {
        super(context, itemView);
        this.chatActionListener = chatActionListener;
        quotationCl = itemView.findViewById(R.id.cl_quotation);
        userQuotationTv = itemView.findViewById(R.id.tv_user_quotation);
        driverQuotationTv = itemView.findViewById(R.id.tv_driver_quotation);


        operateLeftRl = itemView.findViewById(R.id.rl_operate_left);
        operateLeftTv = itemView.findViewById(R.id.tv_operate_left);
        operateRightRl = itemView.findViewById(R.id.rl_operate_right);
        operateRightTv = itemView.findViewById(R.id.tv_operate_right);
    }

    /** The label, then the value (a price) in the accent colour and bold; an empty value shows the label alone. */
    protected CharSequence getHighLightSpannableString(String label, String value) {
        if (TextUtils.isEmpty(value)) {
            return label;
        }
        // The spans run from the end of the label to the end of the text, so only the value is
        // coloured and bold. For example, a 7-character label and the value "120" give a
        // 10-character text with spans over positions 7 to 10.
        SpannableString text = new SpannableString(label + value);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF6600)), label.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), label.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @Override
    public void bindCommonView(OrderDetail orderDetail) {
        super.bindCommonView(orderDetail);
        // The panel is set visible on every bind.
        quotationCl.setVisibility(View.VISIBLE);
        OrderPathInfo orderPathInfo = orderDetail.createOrderPath();
        // The order time is taken as milliseconds since the epoch by Date, then formatted with the
        // pattern from genSimpleDateFormat.
        String createTimeStr = genSimpleDateFormat(mContext).format(new Date(orderPathInfo.getOrderTime()));
        tvOrderSource.setText("订单时间 " + createTimeStr);
        showStartAddress(orderPathInfo);
        // Setting a listener makes the panel clickable, so taps on its empty area are taken by the
        // panel and do nothing.
        quotationCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The tap is dropped when no holderListener is set or createOrderParam returns an empty
        // string; the driver text below behaves the same way.
        userQuotationTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (holderListener != null) {
                    String data = createOrderParam(orderDetail);
                    if (!TextUtils.isEmpty(data))
                        holderListener.orderInfoClick(orderDetail,data);
                }
            }
        });

        driverQuotationTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (holderListener != null) {
                    String data = createOrderParam(orderDetail);
                    if (!TextUtils.isEmpty(data))
                        holderListener.orderInfoClick(orderDetail, data);
                }
            }
        });

    }

    /**
     * 创建订单跳转参数
     *
     * @param orderDetail
     * @return
     */
    @Override
    public ImActionParam createReallyOrderParam(OrderDetail orderDetail) {
        // The action name is fixed; the order uuid is the only value that changes between orders.
        ImActionOrderDataParam imActionOrderDataParam = new ImActionOrderDataParam();
        imActionOrderDataParam.setUuid(orderDetail.getOrderUuid());
        return new ImActionParam.Builder("common_order_detail_before")
                .setData(GsonUtils.toJson(imActionOrderDataParam, ImActionOrderDataParam.class)).build();
    }

}
