/*
 * Shows a status row and description for orders whose isMature() is true, and hides the whole view
 * for any other order. The constructor inflates the layout into this view and bindViews caches its
 * three text views. setOrderData then picks a label and description by order status. The
 * economic-version flag is read from the key-value store on each call, not cached.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.LayoutRes2;
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;

public class CostStatusMatureView extends LinearLayout {

    /**
     * Filled once by bindViews during construction; setOrderData assumes all three are non-null.
     */
    public TextView stateText, stateDesc, stateDescTips;
    public Context context;

    public CostStatusMatureView(Context context) {
        this(context, null);
    }

    public CostStatusMatureView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CostStatusMatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4478971);

        // Kept for string, color and date-format lookups in setOrderData.
        this.context = context;

        bindViews(LayoutInflater.from(context).inflate(LayoutRes2.view_cost_status_mature_layout, this));

        AppMethodBeat.o(4478971);
    }

    public final void bindViews(View view) {
        AppMethodBeat.i(340454239);

        stateText = view.findViewById(ViewIds.tvMatureState);
        stateDesc = view.findViewById(ViewIds.tvMatureStateDesc);
        stateDescTips = view.findViewById(ViewIds.tvMatureStateDescTips);

        AppMethodBeat.o(340454239);
    }

    public void setOrderData(OrderDetailInfo orderInfo) {
        AppMethodBeat.i(4796983);
        if (orderInfo == null) {
            AppMethodBeat.o(4796983);
            return;
        }

        // Hidden first on every call, so only the status 10 refund case below can show it and a
        // reused view drops an earlier tip.
        stateDescTips.setVisibility(GONE);
        if (orderInfo.isMature()) {
            setVisibility(VISIBLE);
            // Set visible up front; statuses 2, 3, 4, 5, 8, 9 and 11 hide it again, and other
            // statuses keep whatever text it held before.
            stateDesc.setVisibility(VISIBLE);
            if (orderInfo.getOrderStatus() == 13) {
                // For status 13 the label depends only on whether unpaid_total_fen is above zero.
                stateText.setText(
                    orderInfo.getPriceInfo().getUnpaid_total_fen() > 0 ? "待支付费用" : "待确认");
                long autoConfirmBillTime = orderInfo.getAutoConfirmBillTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    context.getString(StringResourceIds.order_str_time_format));
                // SimpleDateFormat.format receives a long, which it treats as epoch milliseconds,
                // so autoConfirmBillTime is used here without scaling.
                stateDesc.setText(context.getString(StringResourceIds.order_str_auto_confirm,
                    simpleDateFormat.format(autoConfirmBillTime)));
                stateDesc.setTextColor(context.getColor(KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE)?ColorResources.color_economic_main:ColorResources.color_main));
            } else if (orderInfo.getOrderStatus() == 10) {
                stateText.setText("待司机确认费用");

                stateDesc.setTextColor(context.getColor(ColorResources.color_third_text));
                // Fen amounts become whole yuan by long division, so 12345 fen shows as 123 and
                // the remainder is dropped.
                stateDesc.setText(Html.fromHtml(context.getString(KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE)? StringResourceIds.order_mature_car_price_modify_economic : StringResourceIds.order_mature_car_price_modify, orderInfo.getPriceInfo().getOriginal_pay_driver_fen() / 100L, orderInfo.getPriceInfo().getPay_driver_fen() / 100L)));

                // 原始金额高于当前金额，且存在退款文案时，显示退款提示
                if (orderInfo.getPriceInfo().getOriginal_pay_driver_fen() > orderInfo.getPriceInfo().getPay_driver_fen() && !EStringUtil.isEmpty(orderInfo.getPriceInfo().refundMessage)){
                    // Shown only when the driver amount went down and the price info carries
                    // refund text.
                    stateDescTips.setVisibility(VISIBLE);
                    stateDescTips.setText(orderInfo.getPriceInfo().refundMessage);
                    ETextUtil.setNumberMainColor(stateDescTips);
                }
            } else if (orderInfo.getOrderStatus() == 2) {
                stateText.setText("已完成");
                stateDesc.setVisibility(GONE);
            } else if (orderInfo.getOrderStatus() == 3 || orderInfo.getOrderStatus() == 8 || orderInfo.getOrderStatus() == 9 || orderInfo.getOrderStatus() == 4|| orderInfo.getOrderStatus() == 5) {
                stateText.setText("已取消");
                stateDesc.setVisibility(GONE);
            } else if (orderInfo.getOrderStatus() == 11){
                stateText.setText("异常订单");
                stateDesc.setVisibility(GONE);
            }
        } else {
            // Non-mature orders hide the whole view and leave the child views untouched.
            setVisibility(GONE);
        }

        AppMethodBeat.o(4796983);
    }
}
