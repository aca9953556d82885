/*
 * Shows the driver-matching panel of a bargain order that is still waiting for a reply: a list of
 * driver quotations, action rows for adding a tip, changing the use time and editing the remark,
 * plus top bars. Callers set the life-cycle config with setOrderLifeCycle, then call
 * setPairDriversData to store the order detail and decide visibility, then pass quotations through
 * setDriverQuotationList. The order detail, tip list, tracking map and host activity stored by
 * setPairDriversData are read again by every click handler. Clicks go to dialogs, pickers and
 * requests on the shared OrderActions singleton, or to pages opened through ARouter. Successful
 * changes make the host OrderDetailActivity refresh or reload, and they also post EventBus
 * notices.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import uikit.dialog.base.DialogButtons;
import uikit.dialog.base.DialogBuilder;
import uikit.dialog.style.DialogTextStyle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.core.common.click.FastClickListener;
import com.app.core.common.track.OrderEventKeys;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import app.timer.PriceFormatter;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.app.core.common.util.Utils;
import com.app.core.order.module.helper.OrderTrackUtil;
import com.app.core.order.module.helper.OrderActions;
import app.corporate.res.LayoutIds;
import app.corporate.res.ViewIds;
import app.corporate.res.DrawableResources;
import com.app.core.order.module.StringResources;
import app.order.dialog.QuotationAgreeCallback;
import com.app.core.order.module.adapter.DriverQuotationAdapter;
import com.app.core.common.toast.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.WaitReplyOperateInfo;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailTipsBar;
import com.wellaria.zenverex.eclient.module_order.mvp.view.RationalLinesBar;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 议价单的配对司机列表view
 */
public class NegotiatedPairDriverView extends LinearLayout implements FastClickListener {
    private static final String TAG = "NegotiatedPairDriverView";

    public TextView pairTitle;
    public TextView pairHint;
    public RationalLinesBar rationalBar;
    public ImageView progressIcon;
    public ProgressBar progressBar;
    public ListView driverQuotationListView;
    public LinearLayout markupDriverLayout;
    public TextView markupDriverCountText;
    public View listTopLine;
    public View listBottomLine;
    public OrderDetailTipsBar topBar;
    public ViewGroup timeLayout;
    public TextView timeTitle;
    public TextView timeHint;
    public TextView timeText;

    public ViewGroup addTipLayout;
    public TextView addTipTitle;
    public TextView addTipText;
    public TextView addTipHint;

    public ViewGroup remarkLayout;
    public TextView remarkTitle;
    public TextView remarkHint;
    public TextView remarkText;
    /**
     * Holds the tip dialog while it exists. showAddTipsDialog reads it so that a second dialog is
     * not opened while one is showing. The confirm dialogs close it through this reference.
     */
    public AddTipsDialog addTipsDialog;

    public DriverQuotationAdapter driverAdapter;
    public List<DriverQuotationBean> driverQuotationList;
    /**
     * Total number of quoting drivers reported by the caller, which can be larger than the list
     * size. It is shown in the title, and the "all drivers" row shows this number minus two.
     */
    public int driverQuotationCount;
    /**
     * Supplies the per-vehicle time step and the predict limit. When it is null, the time logic
     * falls back to its defaults (a 30-minute step, a limit of 4).
     */
    public OrderLifeCycle orderLifeCycle;
    /**
     * Data passed to the remark page. refreshWaitReplyOperateItems replaces it with a fresh bean
     * each time it meets a remark item.
     */
    public RemarkInfoBean remarkInfo = new RemarkInfoBean();
    public ImageView addTipsIcon;

    public ImageView qualityIcon;

    /**
     * Tip choices handed to the tip dialog. Both setOrderTipList and setPairDriversData overwrite
     * it, so whichever runs last wins.
     */
    public List<String> mOrderTipList;
    public OrderDetailInfo orderDetail;
    /**
     * Tracking values supplied by the host. trackClickEvent looks up the key orderKeyPrefix +
     * "_perquisite_fen" in this map.
     */
    public Map<String, Object> trackParams;
    public int mCityId;
    /**
     * Holds the order uuid given to setPairDriversData. It serves as a key prefix into trackParams
     * and is passed on to the tip dialog.
     */
    public String orderKeyPrefix;

    /**
     * Host activity from setPairDriversData. The refresh helpers cast it to OrderDetailActivity,
     * so it must be one.
     */
    public Activity activity;
    public Context context;

    public NegotiatedPairDriverView(Context context) {
        this(context, null);
    }

    public NegotiatedPairDriverView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here. The layout is inflated with this view as its parent
     * and attached to it, so bindViews finds all children under the returned root.
     */
    public NegotiatedPairDriverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View root = LayoutInflater.from(context).inflate(LayoutIds.view_negotiated_pair_layout, this);
        bindViews(root);
    }

    /**
     * Looks up every child view once. It also wires the four action rows to this view's fastClick,
     * which routes clicks by view id.
     */
    public final void bindViews(View root) {
        pairTitle = root.findViewById(ViewIds.tv_pair_title);
        pairHint = root.findViewById(ViewIds.tv_pair_hint);
        listTopLine = root.findViewById(ViewIds.list_top_line);
        listBottomLine = root.findViewById(ViewIds.list_bottom_line);
        driverQuotationListView = root.findViewById(ViewIds.list_driver_quotation);

        markupDriverLayout = root.findViewById(ViewIds.ll_markup_driver_cnt);
        markupDriverCountText = root.findViewById(ViewIds.tv_markup_driver_cnt);

        //加价
        addTipLayout = root.findViewById(ViewIds.clAddTips);
        addTipTitle = root.findViewById(ViewIds.tv_add_tip_title);
        addTipHint = root.findViewById(ViewIds.tv_add_tip_hint);
        addTipText = root.findViewById(ViewIds.tv_add_tip);

        //备注
        remarkLayout = root.findViewById(ViewIds.clRemark);
        remarkTitle = root.findViewById(ViewIds.tv_remark_title);
        remarkHint = root.findViewById(ViewIds.tv_remark_hint);
        remarkText = root.findViewById(ViewIds.tv_remark);

        //改时间
        timeLayout = root.findViewById(ViewIds.clTime);
        timeTitle = root.findViewById(ViewIds.tv_time_title);
        timeHint = root.findViewById(ViewIds.tv_time_hint);
        timeText = root.findViewById(ViewIds.tv_time);

        addTipsIcon = root.findViewById(ViewIds.addtips_iv);

        topBar = root.findViewById(ViewIds.top_bar);
        rationalBar = root.findViewById(ViewIds.rational_top_bar);
        progressBar = root.findViewById(ViewIds.progress_bar);
        progressIcon = root.findViewById(ViewIds.img_progress_center_icon);
        qualityIcon = root.findViewById(ViewIds.iv_quality_top_bar);

        // Uses orderLifeCycle at click time rather than at bind time, so a later setOrderLifeCycle
        // call is still seen.
        topBar.setOnClickListener(new OrderDetailTipsBar.OnTipsClickListener() {
            @Override
            public void onTipsClick() {
                OrderActions.getInstance().openTopBarInfo(orderLifeCycle);
            }
        });
        addTipLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        remarkLayout.setOnClickListener(this);
        markupDriverLayout.setOnClickListener(this);
        // A stored flag, read once at bind time, swaps the centre progress icon. It has no effect
        // on the view after binding.
        boolean isEconomySMode = KVManager.getDefaultKV().get("is_app_economic_version", false);
        if (isEconomySMode) {
            progressIcon.setImageResource(DrawableResources.icon_vector_economic);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isShown();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Stores both values and then rebuilds the list at once. A non-empty list reads orderDetail,
     * so setPairDriversData must already have run.
     */
    public void setDriverQuotationList(List<DriverQuotationBean> list, int count) {
        driverQuotationList = list;
        driverQuotationCount = count;
        refreshDriverQuotationView2();
    }

    /**
     * Only stores the value. Call it before setPairDriversData, because that method reads the time
     * step at the moment it runs.
     */
    public void setOrderLifeCycle(OrderLifeCycle orderLifeCycle) {
        this.orderLifeCycle = orderLifeCycle;
    }

    public void setOrderTipList(List<String> orderTipList) {
        this.mOrderTipList = orderTipList;
    }


    //保存议价单数据，并刷新用车时间、操作项和顶部栏
    public void setPairDriversData(int vehicleType, int pairCount, String orderUuid, String remark,
                                   double total, List<String> tipsTextList, OrderDetailInfo orderDetailInfo,
                                   Map<String, Object> trackParams, Activity activity) {
        // Stores the shared order state before any visibility check, so the click handlers still
        // have data even when the panel ends up hidden.
        this.orderKeyPrefix = orderUuid;
        this.mOrderTipList = tipsTextList;
        this.orderDetail = orderDetailInfo;
        this.trackParams = trackParams;
        mCityId = orderDetailInfo.getCityId();
        this.activity = activity;

        // Prepares the shared OrderActions helper with this activity and order. Later picker, tip
        // and quotation calls in this view rely on it.
        OrderActions.getInstance().init(activity,orderDetailInfo);

        // The panel is shown only for status 0 orders whose service category equals the bargain
        // category string. Any other order hides the panel and skips the time, action-row and bar
        // setup below.
        boolean isShown = false;
        if (orderDetail.getOrderStatus() == 0) {
            if ("ATTV_PRD_CATE_BARGAIN".equals(orderDetail.getServiceCategory())) {
                isShown = true;
            }
        }
        if (!isShown) {
            setVisibility(GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        //时间
        int timeStep = 30;
        // The small-car config is used when the vehicle attribute is 0, and the big-car config
        // otherwise. Without a life cycle the step stays at 30 minutes.
        if (orderLifeCycle != null) {

            OrderLifeCycle.BigCarConfig bigCarConfig = orderLifeCycle.getBigCarConfig();
            OrderLifeCycle.SmallCarConfig smallCarConfig = orderLifeCycle.getSmallCarConfig();
            if (orderDetail.getVehicleAttr() == 0) {
                //小车
                timeStep = smallCarConfig.getTimeStep();
            } else {
                //大车
                timeStep = bigCarConfig.getTimeStep();
            }
        }

        HllLog.iOnline(TAG, "mOrderDetail.getOrder_time()=" + orderDetail.getOrderTime() + "    Utils.getCurrentTimeStamp()" + Utils.getCurrentTimeStamp() + "   timeStep=" + timeStep);

        // Order time is stored in seconds. Example: with a 30-minute step and an order 20 minutes
        // ahead, orderTime*1000 is at most now + 1,800,000 ms, so the "now" text is shown. An
        // order 40 minutes ahead is shown as a formatted time instead.
        if (orderDetail.getOrderTime() * 1000L <= Utils.getCurrentTimeStamp() + (timeStep * 60 * 1000)) {
            timeText.setText(context.getString(StringResources.order_str_now));
        } else {
            // Converts back to seconds for the formatter. If the formatter returns empty text, the
            // literal "去修改" is shown in its place.
            String time = OrderActions.getInstance().formatTime(context, TimeUnit.MILLISECONDS.toSeconds(orderDetail.getOrderTime() * 1000L));
            if (EStringUtil.isEmpty(time)) {
                time = "去修改";
            }

            timeText.setText(time);
        }

        // Turns on the action rows that the server lists for this order.
        refreshWaitReplyOperateItems();

        topBar.setTime(orderDetail);

        // The rational bar is shown only when the superior path is hit (value 1) and has waiting
        // text. Otherwise that bar is hidden, and the quality icon follows the incentive flag
        // instead.
        if (orderDetail.getSuperiorPathConfig() != null && orderDetail.getSuperiorPathConfig().getSuperiorPathHit() == 1 && !EStringUtil.isEmpty(orderDetail.getSuperiorPathConfig().getWaitPickupText())) {
            rationalBar.setData(1, orderDetail, "");
        } else {
            rationalBar.setVisibility(GONE);
            if (orderDetail.getQualityServiceIncentiveFlag() == 1) {
                qualityIcon.setVisibility(VISIBLE);
            } else {
                qualityIcon.setVisibility(GONE);
            }
        }
    }

    /**
     * Behaves like the parent method and only adds a log line recording whether the new state is
     * VISIBLE.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        HllLog.iOnline(TAG, "setVisibility    isShown=" + (visibility == View.VISIBLE));
    }

    /**
     * Shows either the nearby-driver title with no list, or the quotation title, the list, and an
     * optional "all drivers" row.
     */
    public final void refreshDriverQuotationView2() {
        HllLog.iOnline(TAG, "refreshDriverQuotationView()  driverQuotationList=" + EGsonUtil.getGson().toJson(driverQuotationList));
        // Null and empty lists are treated the same. The list, both separator lines and the
        // all-drivers row are hidden, and the method returns before touching orderDetail.
        if (driverQuotationList == null || driverQuotationList.size() == 0) {
            pairTitle.setText(StringResources.nearby_driver);

            OrderActions.getInstance().applyFont(pairTitle);
            OrderActions.getInstance().applyFont(pairHint);

            driverQuotationListView.setVisibility(View.GONE);
            listTopLine.setVisibility(View.GONE);
            markupDriverLayout.setVisibility(View.GONE);
            listBottomLine.setVisibility(View.GONE);

            return;
        }

        // Vehicle type 1 picks the alternate string. The count is formatted into HTML, so the
        // string resource may carry markup.
        pairTitle.setText(Html.fromHtml(context.getString(
                orderDetail.getVehicleType() == 1
                        ? StringResources.order_str_x_driver_quotation2 : StringResources.order_str_x_driver_quotation, driverQuotationCount)));

        OrderActions.getInstance().applyFont(pairHint);

        listTopLine.setVisibility(View.VISIBLE);
        driverQuotationListView.setVisibility(View.VISIBLE);
        // The adapter is created once and then reused. Later calls only push the new list into it,
        // and the divider is set up only on first creation.
        if (driverAdapter == null) {
            driverAdapter = new DriverQuotationAdapter(context, driverQuotationList, false);
            driverQuotationListView.setAdapter(driverAdapter);

            Drawable divider = ContextCompat.getDrawable(context, DrawableResources.divider_with_padding_left_74);
            if (divider != null) {
                driverQuotationListView.setDivider(divider);
                driverQuotationListView.setDividerHeight(1); // 设置分割线高度
            }
        } else {
            driverAdapter.updateData(driverQuotationList);
        }

        // The click listener is replaced on every refresh. It reads orderDetail when a click
        // happens, not when the listener is set.
        driverAdapter.setListener(new DriverQuotationAdapter.OnDriverClickListener() {
            @Override
            public void onDriverClick(String driverId) {
                Bundle bundle = new Bundle();
                bundle.putString("intent_driver_id", driverId);
                bundle.putInt("form_source", 2);
                // Opens the driver detail page with the driver id and a source value of 2.
                // SINGLE_TOP keeps repeated taps from stacking the same page.
                ARouter.getInstance().build("/mine/DriverDetailActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .with(bundle)
                        .navigation();
            }

            @Override
            public void onAgree(String quotationId) {
                String tips = context.getString(StringResources.order_str_is_agree_driver_quotation);
                String newTips = OrderActions.getInstance().applyTextFormat(tips);
                // Casts the view's context, so the view must be inflated with an Activity context.
                DialogBuilder.Builder builder = DialogBuilder.create((Activity) context);
                builder.setTextStyle(DialogTextStyle.defaultStyle());
                builder.setMessage(newTips, false);
                DialogButtons.Button button1 = new DialogButtons.Button(-2, "再想想", (dlg, which, extra) ->
                        dlg.dismiss());
                button1.setType(2);
                builder.addButton(button1);
                // The host page is refreshed first, and the agree request is sent after that. The
                // result is delivered to QuotationAgreeCallback.
                DialogButtons.Button button2 = new DialogButtons.Button(-2, "同意", (dlg, which, extra) -> {
                    dlg.dismiss();

                    refreshOrderDetailActivity();
                    // Inside this lambda, `this` is the anonymous OnDriverClickListener, because a
                    // lambda does not rebind `this`.
                    OrderActions.getInstance().agreeQuotation(orderDetail.getOrderUuid(), quotationId, new QuotationAgreeCallback(this));
                });
                button2.setType(0);
                builder.addButton(button2);
                builder.build().show();
            }
        });

        // A ListView placed inside other content does not size itself to its rows, so its height
        // is set from the measured rows.
        adjustListViewHeight(driverQuotationListView, driverAdapter);

        // Example: with a count of 5, two drivers are shown inline and the row text gets 5 - 2 =
        // 3. With a count of 2 or less the row and its bottom line are hidden.
        if (driverQuotationCount > 2) {//超过2个报价司机，多加一个“全部x个报价司机”
            markupDriverLayout.setVisibility(View.VISIBLE);
            listBottomLine.setVisibility(View.VISIBLE);
            markupDriverCountText.setText(Html.fromHtml(context.getString(
                    orderDetail.getVehicleType() == 1
                            ? StringResources.order_str_all_driver_quotation2 : StringResources.order_str_all_driver_quotation,
                    driverQuotationCount - 2)));
        } else {
            markupDriverLayout.setVisibility(View.GONE);
            listBottomLine.setVisibility(View.GONE);
        }
    }


    //处理等待应答的操作项显示
    public final void refreshWaitReplyOperateItems() {
        // Only makes layouts visible and never hides them. A row that an earlier order detail
        // showed stays visible even if a later detail leaves it out. Unknown types are ignored.
        if (orderDetail.getWaitReplyOoperateItems() != null && orderDetail.getWaitReplyOoperateItems().size() > 0) {
            for (WaitReplyOperateInfo item : orderDetail.getWaitReplyOoperateItems()) {
                // Each item has its own catch, so a failure in one item is printed and the loop
                // goes on with the next item.
                try {
                    switch (item.getType()){
                        case 3: // 备注
                            // A new bean is built from the order's remark, its photo URLs and its
                            // tags. An empty remark becomes "" so that the text built later is
                            // never null.
                            remarkInfo=null;
                            remarkInfo=new RemarkInfoBean();
                            remarkLayout.setVisibility(View.VISIBLE);
                            remarkTitle.setText(EStringUtil.isEmpty(item.getTitle())?context.getString(StringResources.order_str_remark_title):item.getTitle());
                            remarkHint.setText(EStringUtil.isEmpty(item.getDesc())?context.getString(StringResources.order_str_remark_hint):item.getDesc());
                            String remark;
                            List<String> photoList;
                            List<RemarkLableInfo.LableInfo> lableInfos;
                            if (EStringUtil.isEmpty(orderDetail.getRemark())) {
                                remark="";
                            } else {
                                remark= orderDetail.getRemark();
                            }
                            photoList = orderDetail.getGoodsPicUrls();
                            lableInfos=new ArrayList<>();
                            List<OrderDetailInfo.OrderRemarkTag> lables=orderDetail.getOrderRemarkTag();
                            if(lables!=null){
                                RemarkLableInfo.LableInfo info2;
                                for(OrderDetailInfo.OrderRemarkTag info:lables){
                                    info2=new RemarkLableInfo.LableInfo();
                                    HllLog.e("getName:"+info.getName());
                                    info2.setName(info.getName());
                                    info2.setId(info.getRequirementId());
                                    // The requirement id is stored twice, as the original string
                                    // and as a long. A non-numeric id throws here, and the catch
                                    // below then skips the rest of this remark item, including
                                    // refreshRemarkText.
                                    info2.setRequirement_id(Long.parseLong(info.getRequirementId()));
                                    lableInfos.add(info2);
                                }
                            }
                            HllLog.e("remark:"+remark);
                            remarkInfo.setRemark(remark);
                            HllLog.e("lableInfos:"+lableInfos.size());
                            remarkInfo.setLableList(lableInfos);
                            if(photoList!=null)
                                remarkInfo.setPhotoList(photoList);
                            // The summary text is built only after the bean is filled, because
                            // refreshRemarkText reads the bean's photos, labels and remark.
                            refreshRemarkText();
                            break;
                        case 2: // 改时间
                            // The time row needs no data here, because setPairDriversData has
                            // already filled its text.
                            timeLayout.setVisibility(View.VISIBLE);
                            break;
                        case 0: // 加价
                            addTipLayout.setVisibility(View.VISIBLE);
                            addTipTitle.setText(EStringUtil.isEmpty(item.getTitle())?context.getString(StringResources.order_str_big_add_tip):item.getTitle());
                            addTipHint.setText(EStringUtil.isEmpty(item.getDesc())?context.getString(StringResources.order_str_big_add_hint2):item.getDesc());
                            OrderActions.getInstance().applyFont(addTipHint);
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void fastClick(View view) {
        // Routes by view id to the time picker, the remark page, the tip dialog or the
        // all-quotations page.
        if (view.getId() == ViewIds.clTime) {// 修改用车时间
            showTimeEditDialog(null);
        } else if (view.getId() == ViewIds.clRemark) {
            HllLog.iOnline(TAG, "修改订单备注点击");
            openRemarkPage();

            // The remark entry event is reported only for vehicle attribute 1. The tip entry below
            // is reported for every order.
            if (orderDetail.getVehicleAttr() == 1) {
                Map<String,Object> map = new HashMap<>();
                map.put("button_type", "完善备注入口");
                trackWaitAckShow(map);
            }
        } else if (view.getId() == ViewIds.clAddTips) {
            HllLog.iOnline(TAG, "加价点击");
            showAddTipsDialog(mCityId);

            Map<String,Object> map = new HashMap<>();
            map.put("button_type", "加价入口");
            trackWaitAckShow(map);
        } else if (view.getId() == ViewIds.ll_markup_driver_cnt) { // 查看全部x个报价司机
            HllLog.iOnline(TAG, "查看全部司机");
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_order_detail", orderDetail);
            ARouter.getInstance().build("/order/DriverQuotationActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation();
        }
    }


    /**
     * Opens the remark editor in one of two ways, chosen by a stored flag.
     */
    public void openRemarkPage() {
        // When the flag is set, no page is opened here. An EventBus notice is posted and its
        // subscriber handles the remark.
        if (KVManager.getDefaultKV().get("is_order_detail_show_contact_modify", false)) {
            EventBus.getDefault().post("", "action_to_order_remark_popupwindow");
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_remark_str", remarkInfo);
            bundle.putBoolean("intent_remark_show_pic", false);
            bundle.putBoolean("intent_remark_from_new_detail", true);
            bundle.putBoolean("intent_remark_istruck", orderDetail.getVehicleAttr() == 1);
            bundle.putInt("intent_remark_city_id", orderDetail.getCityId());
            bundle.putInt("intent_remark_vehicle_id", orderDetail.getOrderVehicleId());
            ARouter.getInstance().build("/order/NewRemarkActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation(context);

        }
    }

    /**
     * Builds the remark summary from three parts: a photo-count prefix, the labels and the free
     * text. Parts are joined with "|".
     */
    public final void refreshRemarkText() {
        HllLog.iOnline(TAG, "setRemark()  mRemarkInfoBean=" + EGsonUtil.getGson().toJson(remarkInfo));
        if (remarkInfo == null) {
            return;
        }
        // Stamps the current order uuid onto the bean before it can be passed to the remark page.
        remarkInfo.setOrderUuid(orderDetail.getOrderUuid());
        String photoText = "";
        int size = remarkInfo.getPhotoList() == null ? 0 : remarkInfo.getPhotoList().size();
        if (size == 0) {
            photoText = "";
        } else {
            photoText = "含" + size + "张照片";
        }

        //设置标签内容
        String lableText = "";
        // Joins the label names with "|". For example, labels A and B give "A|B".
        for (RemarkLableInfo.LableInfo info : remarkInfo.getLableList()) {
            if (TextUtils.isEmpty(lableText)) {
                lableText = info.getName();
            } else {
                lableText = lableText + "|" + info.getName();
            }
        }

        // Worked cases: with no photos, labels A and B and remark "x", the text is "A|B|x". With
        // no photos, no labels and remark "x", it is just "x". With two photos the photo-count
        // prefix and a "|" come first.
        if (size == 0 && EStringUtil.isEmpty(lableText) && EStringUtil.isEmpty(remarkInfo.getRemark())) {
            remarkText.setText("");
            return;
        } else {
            if (size == 0) {
                String text = lableText + (!EStringUtil.isEmpty(lableText) && !EStringUtil.isEmpty(remarkInfo.getRemark()) ? "|" : "") + remarkInfo.getRemark();
                remarkText.setText(text);
            } else {
                String text = photoText + "|" + lableText + (!EStringUtil.isEmpty(lableText) && !EStringUtil.isEmpty(remarkInfo.getRemark()) ? "|" : "") + remarkInfo.getRemark();
                remarkText.setText(text);
            }
        }

        HllLog.iOnline(TAG, "setRemark()  tv_remark.getText()=" + remarkText.getText().toString());
    }


    /**
     * Does nothing when the host is missing or finishing. Otherwise it asks the page to refresh
     * itself before a request is sent.
     */
    public final void refreshOrderDetailActivity() {
        if (activity != null && !activity.isFinishing()) {
            ((OrderDetailActivity) activity).refreshPage();
        }
    }

    /**
     * Used after add-price results, to reload the order detail from the host page.
     */
    public final void refreshOrderDetailPage() {
        if (activity != null && !activity.isFinishing()) {
            ((OrderDetailActivity) activity).reloadOrderDetail();
        }
    }

    /**
     * 距离今天多少天，不在同一年时返回0
     */
    public static int daysFromToday(long time) {
        // Compares day-of-year values only within the same year. Example: today is day 100 and the
        // given time is day 103, so the result is 3. A past date gives a negative value. Dec 31
        // against Jan 1 of the next year gives 0.
        Calendar calToday = Calendar.getInstance();
        calToday.setTimeInMillis(System.currentTimeMillis());
        Calendar calLastTime = Calendar.getInstance();
        calLastTime.setTimeInMillis(time);

        if (calLastTime.get(Calendar.YEAR) == calToday.get(Calendar.YEAR)) {
            int days = calLastTime.get(Calendar.DAY_OF_YEAR) - calToday.get(Calendar.DAY_OF_YEAR);
            return days;
        }
        return 0;
    }

    /**
     * 议价 配对司机 改时间
     */
    public void showTimeEditDialog(OnTimeEditDoneListener listener) {
        // Big vehicles get the full picker setup and the entry tracking. Small vehicles only open
        // the small-car picker.
        if (orderDetail.vehicleBig()) {
            OrderLifeCycle.BigCarConfig bigCarConfig = null;
            if (orderLifeCycle != null) {
                bigCarConfig = orderLifeCycle.getBigCarConfig();
            }

            // The old detail page subtracts the order's distance in days from the limit, while the
            // new page does not. Example: config limit 3 and an order 1 day ahead give 3 + 1 - 1 =
            // 3 on the old page and 4 on the new page.
            int predictLimit = 4;
            if (!OrderDetailActivity.isNewDetail()) { // 老详情页
                if(bigCarConfig!=null){
                    predictLimit = bigCarConfig.getPredictLimit() + 1 - daysFromToday(orderDetail.getOrderTime() * 1000L);
                }
            } else { // 新详情页
                if(bigCarConfig!=null){
                    predictLimit = bigCarConfig.getPredictLimit() + 1;
                }
            }

            int newPredictLimit = 4;
            if(bigCarConfig!=null){
                newPredictLimit = bigCarConfig.getPredictLimit();
            }
            // Distance is measured from the order time plus one time step. Example: config limit 3
            // gives 4. If order time plus the step falls 4 days from today, the result is 0, which
            // shows the cannot-change toast and returns.
            newPredictLimit++;
            //算上订单时间的predictLimit
            int newPredictLimit2 = newPredictLimit - daysFromToday(orderDetail.getOrderTime() * 1000L + (bigCarConfig == null ? 30 : bigCarConfig.getTimeStep()) * 60 * 1000L);

            String descText = getContext().getString(StringResources.str_now_use_car) + OrderActions.getInstance().formatTime(context, TimeUnit.MILLISECONDS.toSeconds(orderDetail.getOrderTime() * 1000L));
            HllLog.iOnline(TAG, "大车修改用车时间点击 predictLimit=" + predictLimit + "   predictLimitFuture=" + newPredictLimit2);
            // Both branches refuse a result of 0 in the same way. They differ only in the step and
            // start values passed to the picker, which are fixed numbers when no config exists.
            if (bigCarConfig == null) {
                if (newPredictLimit2 == 0) {
                    ToastUtil.show(context, getContext().getString(StringResources.can_not_verify_time));
                    return;
                }

                // The new detail page passes 0 as the start time, while the old page passes the
                // current order time in milliseconds.
                OrderActions.getInstance().showTimePicker(orderDetail, OrderDetailActivity.isNewDetail() ? 0L : orderDetail.getOrderTime() * 1000L, predictLimit, 30, 10, descText, 0);
            } else {
                if (newPredictLimit2 == 0) {
                    ToastUtil.show(context, getContext().getString(StringResources.can_not_verify_time));
                    return;
                }

                OrderActions.getInstance().showTimePicker(orderDetail, OrderDetailActivity.isNewDetail() ? 0L : orderDetail.getOrderTime() * 1000L, predictLimit, bigCarConfig.getTimeStep(), bigCarConfig.getTimeStart(),
                        descText, 0);
            }
            Map<String,Object> map = new HashMap<>();
            map.put("button_type", "修改用车时间入口");
            trackWaitAckShow(map);
        } else {
            HllLog.iOnline(TAG, "小车修改用车时间点击");
            // Uses the config's limit plus one together with its step and start. Without a config,
            // fixed values are used.
            OrderLifeCycle.SmallCarConfig smallCarConfig = null;
            if (orderLifeCycle != null) {
                smallCarConfig = orderLifeCycle.getSmallCarConfig();
            }
            if (smallCarConfig != null) {
                OrderActions.getInstance().showSmallCarTimePicker(0L, smallCarConfig.getPredictLimit() + 1, smallCarConfig.getTimeStep(), smallCarConfig.getTimeStart(), false, 0);
            } else {
                OrderActions.getInstance().showSmallCarTimePicker(0L, 4, 10, 30, false, 0);
            }
        }

        // The callback is registered after the picker is shown. The listener is told first, and
        // then the chosen time is submitted. An early return above skips both the registration and
        // the tracking.
        OrderActions.getInstance().setTimeSelectCallback(new OrderActions.TimeSelectCallback() {
            @Override
            public void select(long time) {
                if (listener != null) {
                    listener.onDone();
                }
                HllLog.iOnline(TAG, "修改用车时间选择后回调 time=" + time);
                OrderActions.getInstance().submitTime(orderDetail.getOrderUuid(), time);
            }
        });

        // Both events are reported on every path that reaches this point, for big and small
        // vehicles alike.
        OrderTrackUtil.trackEvent(orderDetail, "修改用车时间");
        OrderTrackUtil.trackView(orderDetail);

    }

    public void showAddTipsDialog(int cityId) {
        // Refuses to open a second tip dialog while one is showing. It also refuses when the order
        // has no price info, because the dialog needs the total, the tips and the tax.
        if (addTipsDialog != null && addTipsDialog.isShowing()) {
            return;
        }
        if (orderDetail.getPriceInfo() == null) {
            return;
        }

        // Runs when the tip dialog confirms, with the added amount and tax in fen.
        AddTipsDialog.OnAddTipsListener listener = (addPriceFen, tipsTaxFen) -> {
            HllLog.iOnline(TAG, "议价单加价弹框 addPriceFen:" + addPriceFen + "---tipsTaxFen:" + tipsTaxFen);
            // Warns when the cheapest listed quote would now be below the new total. Example:
            // first offer 30000, total 28000, add 5000 gives 33000, which is more than 30000, so
            // the dialog is shown instead of submitting at once.
            if (driverQuotationList != null && driverQuotationList.size() > 0
                    && driverQuotationList.get(0).getOffer_price_fen() < orderDetail.getPriceInfo().getTotal() + addPriceFen) {
                DialogBuilder.Builder builder = DialogBuilder.create((Activity) context);
                builder.setTextStyle(DialogTextStyle.defaultStyle());
                // Integer division gives whole units of the added amount. For example, 550 fen
                // shows as 5.
                builder.setMessage(context.getString(orderDetail.getVehicleType() == 1 ? StringResources.order_str_dialog_add_price_tips2 : StringResources.order_str_dialog_add_price_tips, String.valueOf(addPriceFen / 100L)), false);
                DialogButtons.Button btn2 = new DialogButtons.Button(-2, "继续加价", (dlg, which, extra) -> {
                    submitAddPrice(addPriceFen, tipsTaxFen);
                    dlg.dismiss();
                });
                btn2.setType(2);
                builder.addButton(btn2);
                DialogButtons.Button btn1 = new DialogButtons.Button(-2, "去选低报价", (dlg, which, extra) -> {
                    dlg.dismiss();
                    if (addTipsDialog != null) {
                        addTipsDialog.dismiss();
                    }
                });
                btn1.setType(0);
                builder.addButton(btn1);
                builder.build().show();
            } else {
                submitAddPrice(addPriceFen, tipsTaxFen);
            }
            // Reported on every confirm, whether the price was submitted or the warning was shown.
            trackClickEvent("加价确定按钮", (int) addPriceFen);
        };
        // Passes the current total, tips, unpaid tax, tip choices, uuid prefix and city to the
        // dialog. The trailing boolean is fixed at true.
        addTipsDialog = AddTipsDialog.create((Activity) context,
                orderDetail.getPriceInfo().getTotal(),
                (int) orderDetail.getPriceInfo().getTips(),
                orderDetail.getPriceInfo().getUnpaid_tax_fen(),
                mOrderTipList,
                orderKeyPrefix,
                cityId, true, listener);

        addTipsDialog.setTitle(StringResources.order_str_big_add_tip);
        addTipsDialog.setContent(orderDetail.getVehicleType() == 1 ? StringResources.order_str_dialog_add_tip3 : StringResources.order_str_dialog_add_tip2);
        addTipsDialog.setConfirmText(StringResources.order_str_confirm2);
        addTipsDialog.setCancelable(true);

        // Reports that the popup was shown, with fixed bounds of 0 and 9999 and the order's
        // vehicle and city fields.
        Map<String, Object> map = new HashMap<>();
        map.put("maximum_amount",9999);
        map.put("lowest_amount",0);
        map.put("vehicle_select_name",orderDetail.getVehicleTypeName());
        map.put("vehicle_select_id",orderDetail.getOrderVehicleId());
        map.put("national_standard_id",orderDetail.getStandardOrderVehicleId());
        map.put("frame_city",  ESharedUtil.getCityName(context));
        map.put("page_name","等待应答");
        ESensorsDataUtil.reportSensorsData(OrderEventKeys.ADD_TIPS_POPUP_SHOW, map);
    }

    /**
     * 提交加价
     */
    public final void submitAddPrice(long addPriceFen, int tipsTaxFen) {
        // Refreshes the host page first and then sends the added amount as a string.
        refreshOrderDetailActivity();
        OrderActions.getInstance().submitAddPrice(orderDetail.getOrderUuid(), addPriceFen + "", new OrderActions.SubmitCallback() {
            @Override
            public void onSuccess() {
                // The success text shows the new total: the old total plus the added fen, turned
                // into a yuan string and formatted. Its button also closes the tip dialog.
                DialogBuilder.Builder builder = DialogBuilder.create((Activity) context);
                builder.setTextStyle(DialogTextStyle.defaultStyle());
                builder.setMessage(context.getString(orderDetail.getVehicleType() == 1 ? StringResources.order_str_dialog_add_price_succ_tips2 : StringResources.order_str_dialog_add_price_succ_tips,
                        PriceFormatter.getInstance().formatAmount(
                                Double.parseDouble(PriceFormatter.toYuanString(orderDetail.getPriceInfo().getTotal() + addPriceFen)))), false);
                DialogButtons.Button btn1 = new DialogButtons.Button(-2, "我知道了", (dlg, which, extra) -> {
                    dlg.dismiss();
                    if (addTipsDialog != null) {
                        addTipsDialog.dismiss();
                    }
                });
                btn1.setType(0);
                builder.addButton(btn1);
                builder.build().show();

                // Reloads the order and posts three EventBus notices so that other screens can
                // update.
                refreshOrderDetailPage();
                EventBus.getDefault().post("", "refreshPageWaitReportStatus");
                EventBus.getDefault().post("", "action_order_detail_refresh");
                EventBus.getDefault().post("", "action_updata_list");
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the message from the server is shown, and the order is still
                // reloaded.
                ToastUtil.show(context, msg);
                refreshOrderDetailPage();
            }
        });
    }

    public void trackClickEvent(String buttonType, int tipsFen) {

        // Reports only for status 0 orders with an attribute other than 1, and only when the
        // detail and the tracking map are both set.
        if (orderDetail == null || trackParams == null) return;

        if (orderDetail.getOrderStatus() != 0) return;

        if (orderDetail.getVehicleAttr() == 1) return;

        int platForm = 0;
        try {
            // A missing key or a non-numeric value throws, is caught here, and leaves the value at
            // 0.
            platForm = Integer.parseInt(trackParams.get(orderKeyPrefix + "_perquisite_fen").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("order_vehicle_name", orderDetail.getVehicleTypeName());
        map.put("button_type", buttonType);
        map.put("order_uuid", orderDetail.getOrderUuid());
        map.put("platform_sub", platForm);
        // Integer division to whole units. For example, 1999 fen is reported as 19.
        map.put("tips", tipsFen / 100);
        map.put("national_standard_id", orderDetail.getStandardOrderVehicleId());
        map.put("ep_business_type", orderDetail.getVehicleAttr() == 1 ? "大车" : "小车");

        ESensorsDataUtil.reportSensorsData("wait_show_click", map);
    }


    /**
     * Forwards the given map unchanged under the wait-ack show event name.
     */
    public void trackWaitAckShow(Map<String, Object> params){
        ESensorsDataUtil.reportSensorsData("waitACK_show", params);
    }

    /**
     * 按各项内容的测量高度设置ListView的高度
     */
    public final void adjustListViewHeight(ListView listView, ListAdapter adapter) {
        // Row heights are taken from the list's own adapter. The adapter parameter is used only
        // for the deferred retry.
        ListAdapter adapter1 = listView.getAdapter();

        if (adapter1 == null) return;

        // Rows need the list's real width, so an unlaid-out list is measured after its first layout.
        if (listView.getWidth() == 0) {
            listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Retries once, on the first layout that has a positive width. The listener
                    // removes itself so that it runs only once, and it posts the retry so that the
                    // measurement happens after this layout pass.
                    if (right - left > 0) {
                        v.removeOnLayoutChangeListener(this);
                        v.post(() -> adjustListViewHeight(listView, adapter));
                    }
                }
            });
            return;
        }

        int totalHeight = 0;
        // Each row is inflated fresh, measured at the list's exact width with an unbounded height,
        // and its height is summed.
        for (int i = 0; i < adapter1.getCount(); i++) {
            View listItem = adapter1.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }

        // N rows have N - 1 dividers between them. Example: two 60 px rows with a 1 px divider
        // give 60 + 60 + 1 = 121, before padding is added.
        int remainder = adapter1.getCount() - 1;
        totalHeight += listView.getDividerHeight() * remainder;

        totalHeight += listView.getPaddingTop() + listView.getPaddingBottom();//增加ListView的padding

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Sets a fixed height equal to the sum, so the list shows every row without scrolling
        // inside itself.
        params.height = totalHeight;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * 改时间完成后回调
     */
    public interface OnTimeEditDoneListener {
        /**
         * Called when a time has been picked, just before the new time is submitted.
         */
        public void onDone();
    }

}
