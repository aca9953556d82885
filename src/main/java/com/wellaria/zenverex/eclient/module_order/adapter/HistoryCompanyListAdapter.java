/*
 * A ListView adapter that fills one row per company order with time, addresses, price, coupon,
 * vehicle type, status and insurance badges. getView reuses row views through a Holder stored in
 * the view's tag, then initData writes every field for the current order. Order status is a
 * numeric string mapped to a text resource and a color. The order list is shared by reference:
 * addData appends into it in place, while setData swaps in a new list, and both refresh the view.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.mvp.model.api.OrderApiService;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CompanyOrderModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class HistoryCompanyListAdapter extends BaseAdapter {
    private Activity context;
    private List<CompanyOrderModel> orders;
    private OrderApiService orderApiService;

    /**
     * Keeps the passed list itself, so later changes through addData also appear in the caller's
     * list.
     */
    public HistoryCompanyListAdapter(Activity context, List<CompanyOrderModel> orders, OrderApiService orderApiService) {
        this.context = context;
        this.orders = orders;
        this.orderApiService = orderApiService;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position is used as the id, so ids are not stable across reloads.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            // The row is inflated without a parent, so layout params from the row's root are not
            // applied against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_history_company_ist, null);
            holder.orderTime = (TextView) convertView.findViewById(R.id.orderTimeV);
            holder.startAddr = (TextView) convertView.findViewById(R.id.startAddr);
            holder.endAddr = (TextView) convertView.findViewById(R.id.endAddr);
            holder.midAddrCout = (TextView) convertView.findViewById(R.id.midAddrCout);
            holder.orderStatus = (TextView) convertView.findViewById(R.id.orderStatusV);
            holder.orderVanType = (TextView) convertView.findViewById(R.id.orderVanType);
            holder.orderTotalPrice = (TextView) convertView.findViewById(R.id.orderTotalPrice);
            holder.voucherDeduction = (TextView) convertView.findViewById(R.id.voucher_deduction);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.rl_accident_security = (RelativeLayout) convertView.findViewById(R.id.rl_accident_security);
            holder.rl_name = (RelativeLayout) convertView.findViewById(R.id.rl_name);
            holder.rl_goods_security = (RelativeLayout) convertView.findViewById(R.id.rl_goods_security);
            // The tag carries the Holder, so recycled rows skip the lookups in the else branch.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Every bind rewrites all fields, because a recycled row still holds the previous order's
        // text and visibility.
        initData(holder, (CompanyOrderModel) getItem(position));
        return convertView;
    }

    public void initData(Holder holder, CompanyOrderModel orderModel) {
        initAddrV(holder, orderModel.getAddr_info());
        // The order model is stored as the time view's tag for code that reads the row's order
        // back from the view.
        holder.orderTime.setTag(orderModel);
        // order_ts is used as epoch milliseconds, because Date(long) reads its argument in
        // milliseconds.
        holder.orderTime.setText(genSimpleDateFormat().format(new Date(orderModel.getOrder_ts())));
        // amount_fen is a numeric string, parsed as a double and then converted with fen2Yuan.
        holder.orderTotalPrice.setText("" + Converter.getInstance().fen2Yuan(Double.parseDouble(orderModel.getAmount_fen())));
        if (StringUtils.isEmpty(orderModel.getName())) {
            holder.name.setText(orderModel.getPhone_no());
        } else {
            holder.name.setText(orderModel.getName());
        }
        initVanType(holder, orderModel);
        initOrderStatus(holder, orderModel);

        // The coupon line shows only when coupon_fen is non-empty and parses above zero. An empty
        // value or 0 hides the line.
        if (!StringUtils.isEmpty(orderModel.getCoupon_fen()) && Double.parseDouble(orderModel.getCoupon_fen()) > 0) {
            holder.voucherDeduction.setVisibility(View.VISIBLE);
            holder.voucherDeduction.setText(Html.fromHtml(context.getString(R.string.item_voucher_deduction, Converter.doubleTrans(Converter.getInstance().fen2Yuan(Double.parseDouble(orderModel.getCoupon_fen()))))));
        } else {
            holder.voucherDeduction.setVisibility(View.GONE);
        }
    }

    public void initAddrV(Holder holder, List<AddressInfo> addrModelList) {
        if (addrModelList == null)
            return;

        int addrMax = addrModelList.size();
        if (addrMax <= 0)
            return;

        // Each end point prefers the address's name and falls back to its raw address text when
        // the name is empty.
        if (StringUtils.isEmpty(addrModelList.get(0).getName()))
            holder.startAddr.setText(addrModelList.get(0).getAddr());
        else
            holder.startAddr.setText(addrModelList.get(0).getName());

        if (StringUtils.isEmpty(addrModelList.get(addrMax - 1).getName()))
            holder.endAddr.setText(addrModelList.get(addrMax - 1).getAddr());
        else
            holder.endAddr.setText(addrModelList.get(addrMax - 1).getName());

        // The middle-stop count is the total minus start and end. Four addresses give 2, shown.
        // Two addresses give 0 and one address gives -1, both hidden.
        holder.midAddrCout.setVisibility(addrMax - 2 > 0 ? View.VISIBLE : View.GONE);
        // The count text is set even when the view is hidden.
        holder.midAddrCout.setText(Html.fromHtml(context.getString(R.string.order_str_137, addrMax - 2)));
    }

    public void initOrderStatus(Holder holder, CompanyOrderModel orderModel) {
        // Status starts hidden each bind, so a code not matched below leaves no stale status from
        // a recycled row.
        holder.orderStatus.setVisibility(View.GONE);
        holder.rl_goods_security.setVisibility(orderModel.getCargo_insurance_flag() == 1 ? View.VISIBLE : View.GONE);
        holder.rl_accident_security.setVisibility(orderModel.getPerson_insurance_flag() == 1 ? View.VISIBLE : View.GONE);
        // origin_order_status must be an integer string, because Integer.parseInt throws on
        // anything else.
        int normalStatus = Integer.parseInt(orderModel.getOrigin_order_status());
        switch (normalStatus) {
            case 0:  //等待接单
                holder.orderStatus.setTextColor(Color.parseColor("#3C7DDD"));
                holder.orderStatus.setVisibility(View.VISIBLE);
                holder.orderStatus.setText(R.string.order_str_matching);
                break;
            case 1: //等待提货
                holder.orderStatus.setTextColor(Color.parseColor("#616161"));
                holder.orderStatus.setVisibility(View.VISIBLE);
                holder.orderStatus.setText(R.string.order_str_to_be_loaded);
                break;
            case 7: // 开始配送
                holder.orderStatus.setTextColor(Color.parseColor("#616161"));
                holder.orderStatus.setVisibility(View.VISIBLE);
                holder.orderStatus.setText(R.string.order_str_transporting);
                break;
            case 13://等待支付
                holder.orderStatus.setTextColor(Color.parseColor("#F16622"));
                holder.orderStatus.setVisibility(View.VISIBLE);
                holder.orderStatus.setText(R.string.order_str_to_be_paid);
                break;
            case 14:
                holder.orderStatus.setTextColor(Color.parseColor("#F16622"));
                holder.orderStatus.setVisibility(View.VISIBLE);
                holder.orderStatus.setText(R.string.order_str_fee_appealing);
                break;
            // Codes 3, 4, 5, 8 and 9 all show the same cancelled text.
            case 3:
            case 8:
            case 9:
            case 4:
            case 5:
                holder.orderStatus.setTextColor(Color.parseColor("#616161"));
                holder.orderStatus.setVisibility(View.VISIBLE);
                holder.orderStatus.setText(R.string.order_str_cancelled);
                break;
            case 2://已付款
                holder.orderStatus.setTextColor(Color.parseColor("#616161"));
                holder.orderStatus.setVisibility(View.VISIBLE);
                holder.orderStatus.setText(R.string.order_str_completed);
                break;
            case 10:// 司机完成订单
                holder.orderStatus.setTextColor(Color.parseColor("#616161"));
                holder.orderStatus.setVisibility(View.VISIBLE);
                holder.orderStatus.setText(R.string.order_str_driver_complete);
                break;
            case 11: // 异常完成
                holder.orderStatus.setTextColor(Color.parseColor("#F16622"));
                holder.orderStatus.setVisibility(View.VISIBLE);
                holder.orderStatus.setText(R.string.order_str_abnormal_completion);
                break;
        }
    }


    public void initVanType(Holder holder, CompanyOrderModel orderModel) {
        holder.orderVanType.setText(orderModel.getVehicle_type_name());
    }

    class Holder {
        protected TextView orderTime; // 下单时间
        protected TextView startAddr; // 提货地点
        protected TextView endAddr; // 目的地
        protected TextView midAddrCout; // 显示途经地的数量
        protected TextView orderStatus; // 订单状态
        protected TextView orderVanType; // 车辆类型
        protected TextView orderTotalPrice; // 总费用
        protected TextView voucherDeduction; // 优惠券抵扣
        protected TextView name;
        protected RelativeLayout rl_name;
        protected RelativeLayout rl_goods_security, rl_accident_security; //货物保险，意外保险
    }


    /* =========================================================
     *
     * 把订单列表追加到尾部
     *
     */
    public void addData(List<CompanyOrderModel> datas) {
        // Appends into whichever list the adapter currently holds, then redraws all rows.
        orders.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<CompanyOrderModel> datas) {
        // Replaces the reference rather than copying, so the adapter then reads the caller's new
        // list.
        this.orders = datas;
        notifyDataSetChanged();
    }

    private SimpleDateFormat genSimpleDateFormat() {
        // A new formatter is built on every bind, with its pattern taken from a string resource so
        // it can differ by locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(context.getString(R.string.simpledateformat_date_year_hour_minute_am));
        // Times are always shown in the GMT+8 zone, whatever the device's own time zone is.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat;
    }
}
