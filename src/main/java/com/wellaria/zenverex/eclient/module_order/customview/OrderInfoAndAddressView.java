/*
 * Renders the address, contact, vehicle, insurance, remark, waybill and payment sections of an
 * order detail screen from one OrderDetailInfo. The constructor inflates the layout, binds the
 * child views and attaches click handlers. setAddressData then fills the sections in a fixed order
 * and finishes with updateStatusViews and updateConsigneeView, whose hiding rules override what
 * was set earlier. The stored orderDetail, the phoneHidden flag and the hasSpecReq flag are shared
 * state: the eye icon flips phoneHidden and redraws the addresses and contact line, and getAdds
 * sets hasSpecReq before getAddressColor reads it. Remark images arrive separately through
 * setRemarkImages, and the waybill popup needs setActivity to have been called first.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.entity.WayBillBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.RiskImageBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.PhoneMaskUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.PicSelectControl;
import com.wellaria.zenverex.sharesdk.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 订单详情地址相关的view
 */
public class OrderInfoAndAddressView extends LinearLayout {
    /**
     * Context given to the constructor; used for resources, dp conversion, the clipboard service
     * and the web view jump.
     */
    public Context context;

    public ViewGroup orderIdLayout; //订单号
    public TextView orderIdText;
    public TextView orderIdCopyText;
    public TextView timeText;//时间
    public LinearLayout addressLayout; //地址
    public TextView vehicleText;//车型
    public TextView contactsTitleText; //联系人标题
    public TextView contactsText; //联系人 电话
    public TextView scheduleText;//订单进度
    public ImageView scheduleIcon;//订单进度
    public TextView followerText; //跟车人员
    public LinearLayout followerLayout;
    public TextView purchaseInsuranceText;//保险状态
    public TextView freeInsuranceText;//赠送保险
    public LinearLayout insuranceLayout;
    public TextView reqText; //额外服务
    public LinearLayout reqLayout;
    public TextView remarkText; //备注
    public TextView goodsDetailText;
    public LinearLayout remarkLayout;
    public TextView causeText; //下单原因
    public LinearLayout causeLayout;

    public TextView payStyleText; //付款方式标题
    public TextView realArrivalPayText; //实际到付手机号
    public LinearLayout payStyleLayout; //付款方式布局
    public LinearLayout realArrivalPayLayout; //实际到付布局
    public LinearLayout receiptLayout; //运单号布局
    public LinearLayout goodsDetailLayout;
    public TextView orderReceiptNum; //运单号
    public ImageView moreIcon; //运单号多于1个时显示右箭头
    public TextView arrivalText; //到付 在线支付
    public TextView arrivalPhoneText;//到付收货人手机号
    public LinearLayout arrivalLayout; //到付收货人布局
    public LinearLayout arrivalPhoneLayout;//到付收货人手机号布局
    public TextView payChannelText; //到付 支付方式
    public LinearLayout carryLayout; //搬运师布局
    public TextView carryText;
    public ImageView encryptTelIcon;

    /**
     * Order last passed to setAddressData and null until then; refreshAddressViews and
     * updateContactText check for null, but the click handlers and most other methods read it
     * directly.
     */
    public OrderDetailInfo orderDetail;
    /**
     * Starts true, so phones are masked on the first render; only togglePhoneMask flips it, and
     * each address row and updateContactText read it.
     */
    public boolean phoneHidden = true; //是否隐藏手机号
    /**
     * Recomputed on each getAdds call; true when a copy of the first address was appended, which
     * changes the point colors and the clear flag for the last row.
     */
    public boolean hasSpecReq;
    /**
     * Created lazily on the first non-empty image list and reused after that.
     */
    public PicSelectControl imageAdapter;
    /**
     * Rebuilt from the order's waybill numbers in setAddressData; its size decides whether tapping
     * the waybill row opens a popup.
     */
    public List<WayBillBean> waybills = new ArrayList<>();
    public RecyclerView imageRecycler;
    /**
     * Host for the waybill popup, set through setActivity.
     */
    public AppCompatActivity activity;

    public OrderInfoAndAddressView(Context context) {
        this(context, null);
    }

    public OrderInfoAndAddressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this view as the parent attaches the layout, so root is this view. Views are
     * bound before listeners are attached because the listeners reference them.
     */
    public OrderInfoAndAddressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View root = LayoutInflater.from(context).inflate(LayoutIds.view_orderinfo_addr_layout, this);

        bindViews(root);
        bindClickListeners();
    }

    /**
     * Looks up each child view once, then sets the eye icon and widens its touch area, since both
     * need encryptTelIcon. The order id copy text switches to the economic main color when the
     * stored is_app_economic_version flag is true.
     */
    public final void bindViews(View root) {
        orderIdLayout = root.findViewById(ViewIds.llOrderId);
        orderIdText = root.findViewById(ViewIds.tv_order_id);
        orderIdCopyText = root.findViewById(ViewIds.tv_order_id_copy);
        scheduleText = root.findViewById(ViewIds.tv_order_schedule);
        scheduleIcon = root.findViewById(ViewIds.iv_order_schedule);
        timeText = root.findViewById(ViewIds.tv_order_time);
        addressLayout = root.findViewById(ViewIds.ll_addrs);
        vehicleText = root.findViewById(ViewIds.tv_order_vehicle);
        contactsTitleText = root.findViewById(ViewIds.tvContacts);
        contactsText = root.findViewById(ViewIds.tv_order_contacts);
        insuranceLayout = root.findViewById(ViewIds.ll_order_insurance_type);
        freeInsuranceText = root.findViewById(ViewIds.tv_free_insurance_text);
        purchaseInsuranceText = root.findViewById(ViewIds.tv_purchase_insurance_text);
        reqText = root.findViewById(ViewIds.tv_order_req);
        reqLayout = root.findViewById(ViewIds.ll_order_req);
        remarkText = root.findViewById(ViewIds.tv_order_remark);
        remarkLayout = root.findViewById(ViewIds.ll_order_remark);
        causeText = root.findViewById(ViewIds.tv_order_cause);
        causeLayout = root.findViewById(ViewIds.ll_order_cause);
        followerText = root.findViewById(ViewIds.tv_order_follower);
        followerLayout = root.findViewById(ViewIds.ll_order_follower);
        goodsDetailText = root.findViewById(ViewIds.tv_order_goods_detail);
        goodsDetailLayout = root.findViewById(ViewIds.ll_order_goods_detail);
        imageRecycler = root.findViewById(ViewIds.recycler);
        orderReceiptNum = root.findViewById(ViewIds.order_receipt_num);
        receiptLayout = root.findViewById(ViewIds.receipt_ll);
        moreIcon = root.findViewById(ViewIds.icon_more);
        arrivalText = root.findViewById(ViewIds.tv_order_arrival);
        arrivalPhoneText = root.findViewById(ViewIds.tv_order_arrival_phone);
        arrivalLayout = root.findViewById(ViewIds.ll_order_arrival);
        arrivalPhoneLayout = root.findViewById(ViewIds.ll_order_arrival_phone);
        realArrivalPayText = root.findViewById(ViewIds.tv_real_arrival_pay);
        payStyleText = root.findViewById(ViewIds.tv_pay_style);
        payStyleLayout = root.findViewById(ViewIds.ll_real_arrival_pay_style);
        realArrivalPayLayout = root.findViewById(ViewIds.ll_real_arrival_pay);
        payChannelText = root.findViewById(ViewIds.tv_real_arrival_pay_style);
        carryLayout = root.findViewById(ViewIds.ll_order_carry);
        carryText = root.findViewById(ViewIds.tv_order_carry);
        encryptTelIcon = root.findViewById(ViewIds.iv_encrypt_tel);
        updateEyeIcon();
        postExpandHitArea();
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()) orderIdCopyText.setTextColor(AppCompatResources.getColorStateList(context, ColorResources.color_economic_main));
    }

    public final void bindClickListeners() {
        // The eye icon may be absent from the layout, so its listener is attached only when the
        // view was found; the other three views are used without a check.
        if (encryptTelIcon != null) {
            encryptTelIcon.setOnClickListener(this::onEyeClick);
        }

        orderIdCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                // Any failure while reporting or copying, including a missing clipboard service,
                // lands in the catch and shows the failure toast instead of crashing.
                try {
                    OrderSensorsReporter.reportOrderDetailButtonClick(orderDetail, "复制订单号");
                    ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the visible text, so the copied value follows getShowOrderId: order
                    // number, sub-order number or display id, trimmed of surrounding spaces.
                    ClipData _clipDataCopy = ClipData.newPlainText(null, orderIdText.getText().toString().trim());
                    manager.setPrimaryClip(_clipDataCopy);
                    HllToast.showSuccessToast("订单编号复制成功");
                } catch (Exception e) {
                    HllToast.showAlertToast("订单编号复制失败");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        scheduleText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                OrderSensorsReporter.reportOrderDetailButtonClick(orderDetail, "订单进度");
                // The progress page URL comes from a template in the shared meta config.
                // {$order_uuid} is replaced and further parameters are appended with '&'.
                // orderDetail must already be set by setAddressData.
                String url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getOrder_progress())
                        .replace("{$order_uuid}", String.valueOf(orderDetail.getOrderUuid())) +
                        "&standard_order_vehicle_id=" + orderDetail.getStandardOrderVehicleId();

                // Example: a mature order gets business_type=FAMILIAR_FREIGHT; any other order
                // gets SAMECITY_FREIGHT.
                String url2 = url + "&business_type=" + (orderDetail.isMature() ? "FAMILIAR_FREIGHT" : "SAMECITY_FREIGHT");
                HllLog.iOnline("OrderInfoAndAddressView", "\u8ba2\u5355\u8fdb\u5ea6\u9875\u9762url: " + url2);
                Bundle bundle = new Bundle();
                bundle.putString("url", url2);
                // The stored token, or an empty string if none is stored, is passed to the web
                // view together with the URL.
                bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                ESkipUtil.jumpToWebView(context, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        receiptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                // With zero or one waybill the tap does nothing, because a single number is
                // already shown in full.
                if (waybills.size() > 1) {
                    // Uses the activity from setActivity. The popup opens at the bottom over a
                    // translucent background color.
                    ReceiptNumPopWindow window = new ReceiptNumPopWindow(activity, waybills);
                    window.setBackground(new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229)))
                            .setPopupGravity(Gravity.BOTTOM)
                            .showPopupWindow();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Must be called before the waybill row with several numbers can be tapped, because the popup
     * is built with this activity.
     */
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Method-reference target of the eye icon's click listener; it only forwards to
     * togglePhoneMask.
     */
    public final void onEyeClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        // 切换手机号掩码
        togglePhoneMask(view);
    }

    @SensorsDataInstrumented
    private void togglePhoneMask(View view) {
        // The flag is flipped first, and only then are the icon and the rows redrawn, so both
        // reflect the new state.
        phoneHidden = !phoneHidden;
        updateEyeIcon();
        refreshAddressViews();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Redraws only the phone-dependent parts, the address rows and the contact line, and leaves
     * the other sections as they are. Does nothing before setAddressData.
     */
    public final void refreshAddressViews() {

        if (orderDetail == null) return;

        //地址联系方式
        renderAddresses(context, addressLayout);

        updateContactText();
    }

    /**
     * isConsignee 为 true 时显示发货联系人，并隐藏订单进度、保险和跟车
     */
    public final void updateConsigneeView() {
        // Runs last in setAddressData, after updateStatusViews, because it hides views those steps
        // may have made visible. Reads orderDetail without a null check.
        if (orderDetail.isConsignee) {
            scheduleText.setVisibility(GONE);
            scheduleIcon.setVisibility(GONE);
            insuranceLayout.setVisibility(GONE);
            followerLayout.setVisibility(GONE);
            contactsTitleText.setText("发货联系人");
        }
    }

    /**
     * Non-empty text shows the free-insurance line with a gift icon on its left; null or empty
     * text hides it.
     */
    public final void showFreeInsurance(String text) {
        if (!TextUtils.isEmpty(text)) {
            freeInsuranceText.setVisibility(VISIBLE);
            freeInsuranceText.setText(text);

            Drawable drawable= context.getResources().getDrawable(DrawableIds.ic_detail_give_present);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to 26
            // by 16 dp first; a freshly loaded drawable has empty bounds.
            drawable.setBounds(0, 0, AppUtils.dip2px(context,26), AppUtils.dip2px(context, 16));
            freeInsuranceText.setCompoundDrawables(drawable, null, null, null);
        } else {
            freeInsuranceText.setVisibility(GONE);
        }
    }

    /**
     * Joins all remark tag names, then the free-text remark, with full-width commas. Example: tags
     * A and B plus remark C give A，B，C. Returns an empty string when there is no order or nothing
     * to join.
     */
    private String getRemark() {
        if (orderDetail == null) {
            return "";
        }
        String remark = "";
        List<OrderDetailInfo.OrderRemarkTag> orderRemarkTag = orderDetail.getOrderRemarkTag();
        if (orderRemarkTag != null) {
            for (OrderDetailInfo.OrderRemarkTag orderRemark : orderRemarkTag) {
                if (EStringUtil.isEmpty(remark)) {
                    remark = orderRemark.getName();
                } else {
                    remark += ("，" + orderRemark.getName());
                }
            }
        }
        if (!EStringUtil.isEmpty(orderDetail.getRemark())) {
            if (EStringUtil.isEmpty(remark)) {
                remark = orderDetail.getRemark();
            } else {
                remark += ("，" + orderDetail.getRemark());
            }
        }
        return remark;
    }

    /**
     * Logs the payload, then shows the image list only for a non-null bean with at least one image
     * source; otherwise the recycler is hidden.
     */
    public void setRemarkImages(RiskImageBean riskImageBean, Activity context) {
        HllLog.iOnline("OrderInfoAndAddressView", "订单备注图片 data=" + EGsonUtil.getEmptyGson().toJson(riskImageBean));
        if (riskImageBean == null) {
            imageRecycler.setVisibility(GONE);
            return;
        }
        List<String> imgSrc = riskImageBean.getImgSrc();
        if (imgSrc != null && imgSrc.size() > 0) {
            imageRecycler.setVisibility(VISIBLE);
            showRemarkImages(imgSrc, context);
        } else {
            imageRecycler.setVisibility(GONE);
        }
    }

    /**
     * getHitRect gives the icon's bounds in its parent's coordinates, which is what TouchDelegate
     * expects. The rectangle grows by 8 dp on the left and 10 dp on the other three sides. A view
     * holds a single TouchDelegate, so this replaces any delegate the parent already had.
     */
    private void expandEyeHitArea(View parent) {
        // 扩大眼睛图标的点击区域
        Rect bounds = new Rect();
        encryptTelIcon.getHitRect(bounds);
        // 左侧扩展 8dp，上下和右侧扩展 10dp
        int leftExtend = AppUtils.dip2px(context, 8);
        int verticalExtend = AppUtils.dip2px(context, 10);
        int rightExtend = AppUtils.dip2px(context, 10);
        bounds.left -= leftExtend;
        bounds.top -= verticalExtend;
        bounds.right += rightExtend;
        bounds.bottom += verticalExtend;
        parent.setTouchDelegate(new TouchDelegate(bounds, encryptTelIcon));
    }

    /**
     * Deferred with post so the calculation runs after layout, when the hit rect has real bounds.
     * Skips when the icon or its parent is missing.
     */
    public final void postExpandHitArea() {
        if (encryptTelIcon == null) return;
        View parent = (View) encryptTelIcon.getParent();
        if (parent == null) return;
        parent.post(() -> expandEyeHitArea(parent));
    }

    public final void updateEyeIcon() {
        if (encryptTelIcon == null) return;
        // Closed-eye icon while phones are masked, open-eye icon once they are shown.
        int icon = phoneHidden ? DrawableIds.ic_order_info_eye_close_gray : DrawableIds.ic_order_info_eye_open_gray;
        encryptTelIcon.setImageResource(icon);
    }

    /**
     * Null input is ignored and leaves any earlier content in place. Otherwise the order is stored
     * and every section is rebuilt from it.
     */
    public void setAddressData(OrderDetailInfo orderDetail) {

        if (orderDetail == null)
            return;

        this.orderDetail = orderDetail;
        setVisibility(VISIBLE);

        //订单号
        orderIdText.setText(getShowOrderId());
        // Address rows are rebuilt from scratch on each call, which also resets hasSpecReq.
        renderAddresses(context, addressLayout);

        //日期时间
        timeText.setText(formatOrderTime(this.orderDetail.getOrderTime()));

        // The commodity name wins; the vehicle type name is the fallback when it is null or empty.
        String vehicleName = orderDetail.getVehicleCommodityName();
        if (TextUtils.isEmpty(vehicleName)) {
            vehicleName = orderDetail.getVehicleTypeName();
        }
        List<OrderDetailInfo.OrigStdTagItem> origStdTagItem = orderDetail.getOrigStdTagItem();
        StringBuffer vehicleNamebuffer = new StringBuffer();
        // Tags of all items are joined with 、 and placed in parentheses after the name, and the
        // substring drops the trailing separator. Example: name V with tags a and b gives V(a、b);
        // with no tags the result is just V.
        if (origStdTagItem != null && !origStdTagItem.isEmpty()) {
            StringBuilder jsonstr = new StringBuilder();
            for (OrderDetailInfo.OrigStdTagItem item : origStdTagItem) {
                if (!item.getTag().isEmpty()) {

                    List<String> tags = item.getTag();
                    for (String str : tags) {
                        jsonstr.append(str).append("、");
                    }
                }
            }
            if (jsonstr.length() > 0) {
                vehicleNamebuffer.append(vehicleName + "(" + jsonstr.substring(0, jsonstr.length() - 1) + ")");
            } else {
                vehicleNamebuffer.append(vehicleName);
            }
        } else {
            vehicleNamebuffer.append(vehicleName);
        }
        vehicleText.setText(vehicleNamebuffer.toString());

        // 联系人
        updateContactText();

        List<SpecReqItem> specReqList = orderDetail.getSpecReqPriceItem();
        OrderDetailInfo.ReceiptInfo receiptInfo = orderDetail.receiptInfo;
        OrderDetailInfo.ReceiptDriverSupplement driverSupplement = null;
        if (receiptInfo != null) {
            driverSupplement = receiptInfo.receiptDriverSupplement;
        }
        //回单 额外 显示
        if ((specReqList != null && specReqList.size() > 0) || (driverSupplement != null && !EStringUtil.isEmpty(driverSupplement.getDriverSupplementReceiptName()))) {//无 为0
            reqLayout.setVisibility(VISIBLE);
            StringBuffer reqBuffer = new StringBuffer();
            if (driverSupplement != null && !EStringUtil.isEmpty(driverSupplement.getDriverSupplementReceiptName())) {
                reqBuffer.append(driverSupplement.getDriverSupplementReceiptName());
                reqBuffer.append("，");
            }
            if (specReqList != null && specReqList.size() > 0) {
                for (int i = 0; i < specReqList.size(); i++) {
                    reqBuffer.append(specReqList.get(i).getName());
                    reqBuffer.append("，");
                }
            }
            // Each part is followed by a full-width comma, and the last comma is cut off. The
            // visibility check guarantees at least one part, so the buffer is never empty here.
            // Example: receipt R and requests A and B give R，A，B.
            reqText.setText(reqBuffer.toString().substring(0, reqBuffer.toString().length() - 1));
        } else {
            reqLayout.setVisibility(GONE);
        }

        //跟车人数
        if (orderDetail.getFollowerNum() >= 0) {
            followerLayout.setVisibility(VISIBLE);
            followerText.setText(orderDetail.getFollowerNum() == 0 ? "不跟车" : orderDetail.getFollowerNum() + "人跟车");
        } else {
            followerLayout.setVisibility(GONE);
        }
        // Vehicle types 1 and 4 replace the follower text whatever the count, but leave the row's
        // visibility unchanged.
        if (orderDetail.getVehicleType() == 1 || orderDetail.getVehicleType() == 4) {
            followerText.setText("不支持跟车");
        }

        //保险相关
        insuranceLayout.setVisibility(shouldShowInsurance() ? VISIBLE : GONE);
        // A non-empty show title wins. Otherwise insure status 0 shows the progress string and
        // status 1 the failure string. Status 2 shows the purchase text if there is one, plus the
        // free-insurance line. Any other status leaves both texts as they were.
        OrderDetailInfo.InsuranceInfo insuranceInfo = orderDetail.getInsuranceInfo();
        if (insuranceInfo != null) {
            if (!EStringUtil.isEmpty(insuranceInfo.getInsuranceShowTextTitle())) {
                purchaseInsuranceText.setVisibility(VISIBLE);
                freeInsuranceText.setVisibility(GONE);
                purchaseInsuranceText.setText(orderDetail.getInsuranceInfo().getInsuranceShowTextTitle());
            } else {
                if (insuranceInfo.getInsureStatus() == 0) {
                    purchaseInsuranceText.setVisibility(VISIBLE);
                    freeInsuranceText.setVisibility(GONE);
                    purchaseInsuranceText.setText(context.getResources().getString(StringResourceIds.order_str_insurance_progress));
                } else if (insuranceInfo.getInsureStatus() == 1) {
                    purchaseInsuranceText.setVisibility(VISIBLE);
                    freeInsuranceText.setVisibility(GONE);
                    purchaseInsuranceText.setText(context.getResources().getString(StringResourceIds.order_str_insurance_fail));
                } else if (insuranceInfo.getInsureStatus() == 2) {
                    if (!TextUtils.isEmpty(insuranceInfo.getPurchaseInsuranceText())) {
                        purchaseInsuranceText.setVisibility(VISIBLE);
                        purchaseInsuranceText.setText(insuranceInfo.getPurchaseInsuranceText());
                    } else {
                        purchaseInsuranceText.setVisibility(GONE);
                    }
                    showFreeInsurance(insuranceInfo.getFreeInsuranceText());
                }
            }
            // Applied after the branches above, so when isAviationMainB is true the purchase line
            // is hidden and the insurance type text fills the free-insurance slot.
            if (orderDetail.isAviationMainB()) {
                purchaseInsuranceText.setVisibility(GONE);
                showFreeInsurance(insuranceInfo.getInsuranceTypeText());
            }
        }

        //货物详情
        if (!EStringUtil.isEmpty(orderDetail.getGoodsDetail())) {
            goodsDetailLayout.setVisibility(VISIBLE);
            goodsDetailText.setText(orderDetail.getGoodsDetail());
        } else {
            goodsDetailLayout.setVisibility(GONE);
        }

        //备注
        if (EStringUtil.isEmpty(orderDetail.getRemark()) && (orderDetail.getOrderRemarkTag() == null || orderDetail.getOrderRemarkTag().size() == 0)
                && (orderDetail.getGoodsPicUrls() == null || orderDetail.getGoodsPicUrls().size() == 0)) {
            // There is nothing to show as a remark, but a carpool flag of 1 still brings the row
            // back with only the carpool text.
            remarkLayout.setVisibility(GONE);
            imageRecycler.setVisibility(GONE);
            if (orderDetail.getUserAllowCarpoolInfo() != null && orderDetail.getUserAllowCarpoolInfo().userAllowCarpool == 1) {
                remarkLayout.setVisibility(VISIBLE);
                remarkText.setText("允许拼车");
            }
        } else {
            remarkLayout.setVisibility(VISIBLE);
            String remarkStr;
            // A non-negative orderIndex uses the raw remark only; a negative one joins the tags
            // and the remark through getRemark.
            if (this.orderDetail.orderIndex >= 0) {
                remarkStr = this.orderDetail.getRemark();
            } else {
                remarkStr = getRemark();
            }

            remarkText.setText(remarkStr);
            if (orderDetail.getUserAllowCarpoolInfo() != null && orderDetail.getUserAllowCarpoolInfo().userAllowCarpool == 1) {
                // The carpool text is appended, with a comma only when remark text comes before
                // it.
                remarkText.setText(remarkText.getText().toString() + (TextUtils.isEmpty(remarkStr) ? "" : "，") + "允许拼车");
            }

            // Image visibility is otherwise left to setRemarkImages.
            if (orderDetail.getGoodsPicUrls() == null || orderDetail.getGoodsPicUrls().size() == 0) {
                imageRecycler.setVisibility(GONE);
            }
        }

        //下单原因
        if (EStringUtil.isEmpty(this.orderDetail.getOrderReason()) && (orderDetail.getOrderReasonLabel() == null || orderDetail.getOrderReasonLabel().size() == 0)) {
            // Hidden only when both the free-text reason and the label list are empty.
            causeLayout.setVisibility(GONE);
        } else {
            causeLayout.setVisibility(VISIBLE);
            // Labels are joined by single spaces, and the reason follows after one more space.
            // Example: labels x and y with reason z give x y z.
            List<String> causeList = orderDetail.getOrderReasonLabel();
            StringBuffer causebuffer = new StringBuffer();
            if (causeList != null) {
                for (int i = 0; i < causeList.size(); i++) {
                    causebuffer.append(causeList.get(i));
                    if (i < causeList.size() - 1) {
                        causebuffer.append(" ");
                    }
                }
            }
            if (!EStringUtil.isEmpty(this.orderDetail.getOrderReason())) {
                if (!EStringUtil.isEmpty(causebuffer.toString())) {
                    causebuffer.append(" ");
                }
                causebuffer.append(this.orderDetail.getOrderReason());
            }
            causeText.setText(causebuffer.toString());
        }

        //运单号相关
        if (this.orderDetail.getIsDisplayWaybillNumber() == 1 && this.orderDetail.getWaybillNumber() != null && this.orderDetail.getWaybillNumber().size() > 0) {
            // Cleared first so that repeated calls do not stack waybills from earlier calls.
            waybills.clear();
            for (String bill : this.orderDetail.getWaybillNumber()) {
                WayBillBean wayBillBean = new WayBillBean();
                wayBillBean.setBillNum(bill);
                waybills.add(wayBillBean);
            }
            receiptLayout.setVisibility(VISIBLE);
            // A single number is shown as it is. Several show the first plus the count, for
            // example W1, W2 and W3 give W1等3个, along with the arrow that leads to the popup.
            if (this.orderDetail.getWaybillNumber().size() == 1) {
                orderReceiptNum.setText(this.orderDetail.getWaybillNumber().get(0));
                moreIcon.setVisibility(GONE);
            } else if (this.orderDetail.getWaybillNumber().size() > 1) {
                moreIcon.setVisibility(VISIBLE);
                orderReceiptNum.setText(this.orderDetail.getWaybillNumber().get(0) + "等" + this.orderDetail.getWaybillNumber().size() + "个");
            }
        } else {
            receiptLayout.setVisibility(GONE);
        }
        //付款方式
        if (this.orderDetail.getOrderPayType() == 1) {
            // Pay type 1 gets the receiver-pays labels. The payer phone row is shown only in that
            // case, and only when the phone is non-empty.
            payStyleText.setText("付款方");
            arrivalText.setText("收货人到付");
            if (this.orderDetail.getPayInfo() != null && !EStringUtil.isEmpty(this.orderDetail.getPayInfo().getTel())) {
                arrivalPhoneLayout.setVisibility(VISIBLE);
                arrivalPhoneText.setText(this.orderDetail.getPayInfo().getTel());
            } else
                arrivalPhoneLayout.setVisibility(GONE);
        } else {
            payStyleText.setText(context.getString(StringResourceIds.order_str_arrivalpayment_style));
            // Other pay types show online payment, worded differently for mature orders.
            arrivalText.setText(orderDetail.isMature() ? "在线支付" : "下单时在线支付");
            arrivalPhoneLayout.setVisibility(GONE);
        }

        if (!EStringUtil.isEmpty(this.orderDetail.getFinalPayPhoneEncrypted())) {
            // The encrypted final-pay phone is passed through decPhoneNumber before it is
            // displayed.
            String phone = ENeedAbandonedUtil.decPhoneNumber(this.orderDetail.getFinalPayPhoneEncrypted());
            realArrivalPayText.setText(phone);
            realArrivalPayLayout.setVisibility(VISIBLE);
            payStyleLayout.setVisibility(VISIBLE);
            // Channel codes 1, 2, 3, 8 and 11 each have a label; any other code hides the pay
            // style row.
            if (this.orderDetail.getOrderPayChannel() == 1) {
                payChannelText.setText("微信支付");
            } else if (this.orderDetail.getOrderPayChannel() == 2) {
                payChannelText.setText("支付宝支付");
            } else if (this.orderDetail.getOrderPayChannel() == 3) {
                payChannelText.setText("企业钱包");
            } else if (this.orderDetail.getOrderPayChannel() == 8) {
                payChannelText.setText("自有账期");
            } else if (this.orderDetail.getOrderPayChannel() == 11) {
                payChannelText.setText("共享账期");
            } else {
                payStyleLayout.setVisibility(GONE);
            }
        } else {
            realArrivalPayLayout.setVisibility(GONE);
            payStyleLayout.setVisibility(GONE);
        }

        payStyleText.setText(context.getString(StringResourceIds.order_str_arrivalpayment_style));
        // A non-empty pay info description replaces the arrival text set above and shows the
        // arrival row; an empty one hides it.
        if (!TextUtils.isEmpty(this.orderDetail.getPayInfoDesc())) {
            arrivalLayout.setVisibility(VISIBLE);
            arrivalText.setText(this.orderDetail.getPayInfoDesc());
        } else
            arrivalLayout.setVisibility(GONE);
        payStyleLayout.setVisibility(GONE);

        // These two run last because they hide or overwrite views filled above.
        // updateConsigneeView runs after updateStatusViews, so its hiding wins.
        updateStatusViews();
        updateConsigneeView();
    }

    /**
     * Only orders with orderIndex 0 or more are adjusted. For them the progress and follower views
     * are hidden, and the vehicle name and contact line are replaced when isAviationMainB is true.
     */
    public final void updateStatusViews() {
        if (orderDetail.orderIndex >= 0) {
            scheduleText.setVisibility(GONE);
            scheduleIcon.setVisibility(GONE);
            followerLayout.setVisibility(GONE);

            if (orderDetail.isAviationMainB()) {
                vehicleText.setText(orderDetail.orderVehicleName);
                updateContactText();
            }

            // Status 2 shows the insurance type text in the free-insurance line, replacing what
            // setAddressData put there.
            if (orderDetail.getInsuranceInfo() != null && orderDetail.getInsuranceInfo().getInsureStatus() == 2) {
                showFreeInsurance(orderDetail.getInsuranceInfo().getInsuranceTypeText());
            }

            // Hidden first, so it shows only for orderIndex 0 with non-empty porterage text.
            carryLayout.setVisibility(GONE);
            if (orderDetail.orderIndex == 0 && !EStringUtil.isEmpty(orderDetail.porterageTypeText)) {
                carryLayout.setVisibility(VISIBLE);
                carryText.setText(orderDetail.porterageTypeText);
            }

        }
    }

    /**
     * orderIndex 0 shows orderNo and 2 shows subOrderNo. Any other value, negatives included,
     * shows the display id. Returns an empty string when there is no order.
     */
    private String getShowOrderId() {
        String showOrderId = "";
        if (orderDetail != null) {
            switch (orderDetail.orderIndex) {
                case 0:
                    showOrderId = orderDetail.orderNo;
                    break;
                case 2:
                    showOrderId = orderDetail.subOrderNo;
                    break;
                default:
                    showOrderId = orderDetail.getOrderDisplayId();
                    break;
            }
        }
        return showOrderId;
    }

    /**
     * Purchase insurance type 4 decides on its own: insurance is shown only with a non-empty show
     * title. Otherwise it is hidden for vehicle types 1, 2 and 4, mature orders and unmanned
     * vehicles. Reads orderDetail without a null check.
     */
    public final boolean shouldShowInsurance() {
        boolean hideInsurance = orderDetail.getVehicleType() == 1 ||
                orderDetail.getVehicleType() == 2 ||
                orderDetail.getVehicleType() == 4
                || orderDetail.isMature() || orderDetail.isUnmannedVehicle();
        if (orderDetail.getInsuranceInfo() != null && orderDetail.getInsuranceInfo().getPurchaseInsuranceType() == 4) {
            return !EStringUtil.isEmpty(orderDetail.getInsuranceInfo().getInsuranceShowTextTitle());
        }
        return !hideInsurance;
    }

    /**
     * Takes seconds since the epoch and multiplies by 1000 for Date; for example, 1 becomes 1000
     * ms. The pattern comes from a string resource and the zone is fixed to GMT+8, so the output
     * does not follow the device's zone.
     */
    public final String formatOrderTime(long time) {
        DateFormat format = new SimpleDateFormat(getContext().getString(StringResourceIds.simpledateformat_date_year_hour_minute_am));
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        long timeStamp = Long.valueOf(time);
        String tm = format.format(new Date(timeStamp * 1000));
        return tm;
    }

    /**
     * Copies the order's addresses into a new list so that appending leaves the order's own list
     * unchanged. When the vehicle is not big and any special request has type 5, the first address
     * is appended again at the end and hasSpecReq is set. Only the first such request counts.
     */
    private List<AddressInfo> getAdds() {
        hasSpecReq = false;
        List<AddressInfo> addressInfos = new ArrayList<>();
        addressInfos.addAll(orderDetail.getAddrInfo());
        if (!orderDetail.vehicleBig() && orderDetail.getSpecReqPriceItem() != null) {
            for (SpecReqItem req : orderDetail.getSpecReqPriceItem()) {
                if (req.getType() == 5) {
                    hasSpecReq = true;
                    addressInfos.add(orderDetail.getAddrInfo().get(0));
                    break;
                }
            }
        }
        return addressInfos;
    }

    /**
     * Index 0, and with hasSpecReq also the appended last row, get the main color, or its economic
     * variant when the flag is set. The last real address gets color_ff6600, and all others get
     * color_495387. Example: three addresses plus the copy give size 4 and offset 2, so index 2
     * gets color_ff6600 and index 3 the main color.
     */
    public final int getAddressColor(int index, int addsSize) {
        int requestOffset = hasSpecReq ? 2 : 1;
        if (index == 0 || (hasSpecReq && index == addsSize - 1)) {
            return KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue() ? ColorResources.color_economic_main : ColorResources.color_main;
        } else if (addsSize > requestOffset && index == addsSize - requestOffset) {
            return ColorResources.color_ff6600;
        }
        return ColorResources.color_495387;
    }

    /**
     * The adapter is built once with the recycler; later calls pass the new URLs to setImages
     * instead of replacing it.
     */
    public final void showRemarkImages(List<String> picUrls, Activity context) {
        if (imageAdapter == null) {
            imageAdapter = new PicSelectControl(context, imageRecycler, picUrls, false);
        } else {
            imageAdapter.setImages(context, imageRecycler, picUrls);
        }
    }

    /**
     * getAdds runs first because it resets hasSpecReq, which the clear flag and getAddressColor
     * read. The container is emptied so rows are not duplicated on a redraw, and phoneHidden is
     * passed to each row.
     */
    public void renderAddresses(Context context, LinearLayout container) {
        List<AddressInfo> addresses = getAdds();
        container.removeAllViews();

        int addressCount = addresses.size();
        for (int i = 0; i < addressCount; i++) {
            AddressInfo address = addresses.get(i);
            boolean shouldClear = (this.hasSpecReq && i == addressCount - 1);

            View child = OrderParamUtil.addAddressView(container, address, shouldClear, phoneHidden);
            // Rows that addAddressView returns as null get no point tint.
            if (child != null) {
                ImageView pointView = child.findViewById(ViewIds.ivPoint);
                int colorValue = getAddressColor(i, addressCount);

                ColorStateList colorStateList = AppCompatResources.getColorStateList(this.context, colorValue);
                pointView.setImageTintList(colorStateList);
            }
        }
    }

    public boolean hasSpecReqItem() {
        return hasSpecReq;
    }

    public final void updateContactText() {

        // Skips when there is no order or the contact view is missing.
        if (orderDetail == null || contactsText == null) return;
        String name = "";
        String phone = "";
        // isAviationMainB is consulted only for orderIndex 0 or above. When it holds, the contact
        // phone is shown without a name, falling back to the user phone when the contact phone is
        // empty.
        boolean isAviationMainB = orderDetail.orderIndex < 0 ? false : orderDetail.isAviationMainB();
        if (isAviationMainB) {
            phone = EStringUtil.isEmpty(orderDetail.getContactPhoneNo()) ? orderDetail.getUserTel() : orderDetail.getContactPhoneNo();
            name = "";
        } else {
            name = orderDetail.getUserName();
            phone = orderDetail.getUserTel();
        }

        // Masking happens here, so flipping phoneHidden and calling this method again is enough to
        // show or hide the number.
        if (phoneHidden && !EStringUtil.isEmpty(phone)) {
            phone = PhoneMaskUtil.maskPhone(phone);
        }

        // Name and phone are joined with two spaces. Either one alone is shown as it is, and when
        // both are empty the text is empty.
        if (!EStringUtil.isEmpty(name) && !EStringUtil.isEmpty(phone)) {
            contactsText.setText(name + "  " + phone);
        } else if (!EStringUtil.isEmpty(phone)) {
            contactsText.setText(phone);
        } else {
            contactsText.setText(!EStringUtil.isEmpty(name) ? name : "");
        }
    }
}
