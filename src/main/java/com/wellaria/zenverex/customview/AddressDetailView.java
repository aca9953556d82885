/*
 * Compound view for the address section of an order detail screen. The constructor inflates the
 * layout and caches its child views. setAddressData then fills everything from one order detail:
 * address rows built by OrderUtil.addAddrItem2 with the first and last restyled, tag chips for
 * vehicle and special requests, the contact line, the formatted order time, the display id, and
 * the remark. A null order leaves the view unchanged.
 */
package com.wellaria.zenverex.customview;


import com.wellaria.zenverex.eclient.module_order.customview.TagsStyleLayout;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaria.zenverex.api.OrderUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描述: 订单详情 地址信息
 */
public class AddressDetailView extends LinearLayout {
    private static final String TAG = "AddressDetailView";
    private Context context;
    private LinearLayout addrsV;
    private TagsStyleLayout mTagsLayout;
    private TextView mNameAndPhone;                                 //联系人 电话
    private TextView mOrderTime, mOrderId;                          //下单时间 订单ID
    private TextView mRemark;                                       //备注信息
    private LinearLayout mRemarkIconLayout;

    private OrderDetailModel.OrderDetailItemBean mDetailInfo;
    private OrderDetailModel.OrderDetailItemBean.OrderItemBean mOrderItemBean;

    public AddressDetailView(Context context) {
        this(context, null);
    }

    public AddressDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.view_addr_layout, this);
        initView(view);
    }

    /**
     * Rebuilds the rows from scratch, one per AddrInfo, then styles the first and last rows. It
     * expects at least one address, since the styling reads child 0. With a single address both
     * calls pass index 0, so that row is styled as the start twice.
     */
    public void initAddr(Context ctx, LinearLayout addrV, OrderDetailModel.OrderDetailItemBean order) {
        List<AddrInfo> addrInfos = order.getOrder_item().getAddr_info_arr();

        addrV.removeAllViews();
        for (AddrInfo addrInfo : addrInfos) {
            OrderUtil.addAddrItem2(addrV, addrInfo);
        }

        setStartAndDest(ctx, addrV, 0);//设置起点

        setStartAndDest(ctx, addrV, addrV.getChildCount() - 1);//设置终点
    }

    /**
     * 设置 起点/终点  样式
     *
     * @param ctx
     * @param llAddr
     * @param index  0 为起点的坐标  llAddr.getChildCount() - 1 为 终点坐标
     */
    public void setStartAndDest(Context ctx, LinearLayout llAddr, int index) {
        // The casts rely on the row structure built by addAddrItem2: a LinearLayout whose first
        // child is a RelativeLayout, holding the line container at position 0 and the dot image at
        // position 1.
        LinearLayout preLayout = (LinearLayout) llAddr.getChildAt(index);
        RelativeLayout relativeLayout = (RelativeLayout) preLayout.getChildAt(0);
        ImageView dotImg = (ImageView) relativeLayout.getChildAt(1);
        LinearLayout lineV = (LinearLayout) relativeLayout.getChildAt(0);

        dotImg.setImageDrawable(ctx.getResources().getDrawable(index == 0 ? R.drawable.ic_start : R.drawable.ic_dest));
        // Index 0 gets the start icon and hides the line container's first child. Any other index
        // gets the destination icon and hides its second child.
        lineV.getChildAt(index == 0 ? 0 : 1).setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    private void initView(View view) {
        mOrderTime = (TextView) view.findViewById(R.id.orderTimeV);
        mOrderId = (TextView) view.findViewById(R.id.orderIdV);
        mRemark = (TextView) view.findViewById(R.id.tv_remark);
        mNameAndPhone = (TextView) view.findViewById(R.id.tv_name_and_phone);
        addrsV = (LinearLayout) view.findViewById(R.id.addrsV);
        mTagsLayout = (TagsStyleLayout) view.findViewById(R.id.mTagsLayout);
        mRemarkIconLayout = (LinearLayout) view.findViewById(R.id.layout_remarkIcon);
    }

    /**
     * 设置 数据
     *
     * @param info
     */
    public void setAddressData(OrderDetailModel.OrderDetailItemBean info) {
        if (info != null) {
            mDetailInfo = info;
            mOrderItemBean = info.getOrder_item();

            // Addresses are laid out before the tags and texts, all from the same order object
            // stored above.
            initAddr(context, addrsV, mDetailInfo);

            setTagsLayout();

            // Produces text of the form "联系人：name (phone)".
            mNameAndPhone.setText("联系人：" + mDetailInfo.getContact_name() + " (" + mDetailInfo.getContact_phone_no() + ")");
            // order_ts is in seconds; setData converts it to milliseconds.
            mOrderTime.setText(setData(mDetailInfo.getOrder_item().getOrder_ts()));
            mOrderId.setText("#" + mOrderItemBean.getOrder_display_id());

            // The remark row is hidden entirely when the remark is empty, rather than showing a
            // blank line.
            if (StringUtils.isEmpty(mOrderItemBean.getRemark())) {
                mRemarkIconLayout.setVisibility(View.GONE);
            } else {
                mRemarkIconLayout.setVisibility(View.VISIBLE);
                mRemark.setText(mOrderItemBean.getRemark());
            }

        }
    }

    /**
     * 车型/特殊需求 tags数据
     */
    private void setTagsLayout() {

        // Clearing first keeps repeated setAddressData calls from piling up duplicate chips.
        mTagsLayout.removeAllViews();

        List<OrderDetailModel.OrderDetailItemBean.SpecReqPriceArrBean> mSpecReqPrice
                = mDetailInfo.getSpec_req_price_arr();
        List<OrderDetailModel.OrderDetailItemBean.VehicleStdPriceArrBean> mVehicleStdPrice
                = mDetailInfo.getVehicle_std_price_arr();

        // A single layout-params object is shared by every chip added below.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // With vehicle standard-price entries there is one chip per entry, labelled "vehicle
        // type(entry name)". With none, there is a single chip showing only the vehicle type name.
        if (mVehicleStdPrice.size() > 0) {
            for (int i = 0; i < mVehicleStdPrice.size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(mDetailInfo.getOrder_item().getVehicle_type_name() + "(" +mVehicleStdPrice.get(i).getName() + ")");
                textView.setTextColor(Color.parseColor("#FF333333"));
                textView.setBackgroundResource(R.drawable.tags_select_entity_shape);
                mTagsLayout.addView(textView, lp);
            }
        } else {
            TextView textView = new TextView(context);
            textView.setText(mDetailInfo.getOrder_item().getVehicle_type_name());
            textView.setTextColor(Color.parseColor("#FF333333"));
            textView.setBackgroundResource(R.drawable.tags_select_entity_shape);
            mTagsLayout.addView(textView, lp);
        }

        if (mSpecReqPrice.size() > 0) {
            // One chip per special request follows the vehicle chips, labelled with the request
            // name.
            for (int i = 0; i < mSpecReqPrice.size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(mSpecReqPrice.get(i).getName());
                textView.setTextColor(Color.parseColor("#FF333333"));
                textView.setBackgroundResource(R.drawable.tags_select_entity_shape);
                mTagsLayout.addView(textView, lp);
            }
        }
    }

    /**
     * 格式化下单时间
     *
     * @param timestamp 秒级时间戳
     */
    private String setData(long timestamp) {
        // Uses the default locale and time zone, in the "MM月dd日 HH:mm" pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        long date_temp = Long.valueOf(timestamp);
        // The timestamp is in seconds, so it is multiplied by 1000 for Date, which takes
        // milliseconds.
        Date data = new Date(date_temp * 1000);
        String date_string = sdf.format(data);
        return date_string;
    }
}
