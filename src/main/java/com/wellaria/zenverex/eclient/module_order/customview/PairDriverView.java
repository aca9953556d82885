/*
 * Shows the waiting-for-a-driver panel of an order detail screen and keeps its title, hint,
 * add-tip, remark and use-time rows current. setPairDriversData is the entry point. It stores the
 * order and the caller's extras map, fills the rows, then calls setupTitleAndHint, which may start
 * a fleet countdown and picks the title and hint from a priority chain of order flags and extras
 * values. A one-second Handler chain drives listeners registered under string keys, and these
 * re-run title and hint so that waited times keep moving. Visibility and window attach/detach
 * start this chain; hiding or detaching stops it and the countdown. The extras map is shared and
 * mutable: values are read by key suffixes and some flags are written back.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.base.core.common.click.ClickDispatcher;
import app.base.core.common.click.FastClickListener;
import app.base.core.common.toast.ToastUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import app.timer.H5UrlHelper;
import app.timer.PriceFormatter;
import app.corporate.res.ColorIds;
import app.corporate.res.DrawableResources;
import app.corporate.res.LayoutIds;
import app.base.core.order.module.StringResources;
import app.corporate.res.ViewIds;
import app.base.core.order.module.manager.OrderCountDownTimer;
import app.base.core.order.module.manager.OrderTrackUtil;
import app.base.core.order.module.manager.WaitReplyManager;
import app.image.core.ImageLoader;
import app.image.core.request.ImageRequestOptions;
import app.router.core.launcher.api.Router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.WaitReplyOperateInfo;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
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

import kotlin.Triple;

import org.simple.eventbus.EventBus;

import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.getWAIT_REPLY_TYPE_4;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.getWAIT_REPLY_TYPE_5;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.getWAIT_REPLY_TYPE_7;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.isAfterNotOneOfEventType;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.isAfterOneEventType;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.isDefaultVehicleStdMpaas;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.isGuidedAddTips;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.isHasPerquisite;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.isNotifyingCollectedDriverMpaas;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.isOpenedSmallBWaitReplyMpaas;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.isOpenedWaitReplyMpaas;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.newWaitCountdownTimeStr;
import static com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt.smallBWaitReplyTextMpaas;

/**
 * Clicks on the time and remark rows arrive at onClick, are passed to ClickDispatcher with this
 * view as the listener, and land in fastClick, which switches on the view id.
 */
public class PairDriverView extends LinearLayout implements FastClickListener {
    public TextView titleText;
    public TextView hintText;
    public ViewGroup addTipsLayout;
    public TextView addTipTitle;
    public TextView addTipHint;
    public ViewGroup remarkLayout;
    public TextView remarkTitle;
    public TextView remarkHint;
    public TextView remarkText;
    public ViewGroup timeLayout;
    public TextView timeTitle;
    public TextView timeHint;
    public TextView timeText;
    public TextView addTipValue;
    public Context context;
    /**
     * Zero means the order has already gone to every driver, so setPairDriversData sets
     * alreadyInSendAll as soon as it sees it.
     */
    public int sendType;
    public String orderKey;
    /**
     * Starts as the timeDiff passed to setPairDriversData, then each countdown tick adds one.
     */
    public int waitingTimes;// 已等候的秒数
    /**
     * Elapsed-realtime second at which waiting began, so the waited-time hint needs no ticking
     * counter. For example, with elapsed 5000 s and timeDiff 100 it holds 4900.
     */
    private long waitStartSecond;
    public AddTipsDialog addTipsDialog;
    public List<String> orderTips;
    public OrderDetailInfo orderDetail;
    /**
     * Owned by the caller and shared with it. Keys are an order key or uuid plus a suffix. Numeric
     * values are read through toString and Integer.parseInt, so a missing key, a null map or text
     * that is not a number leaves the local default of 0.
     */
    public Map<String, Object> extras;
    /**
     * Replaced by a fresh bean each time a remark operate item is applied, and passed as-is to the
     * remark page.
     */
    public RemarkInfoBean remarkInfo = new RemarkInfoBean();
    /**
     * Non-null only while a fleet countdown exists. onFinish and cancelCountDown both reset it to
     * null, and setupTitleAndHint checks for null before creating a new one.
     */
    public OrderCountDownTimer countDownTimer;
    public CountDownHelper countDownHelper;
    // 是否已经发送给所有司机
    public boolean alreadyInSendAll = false;
    /**
     * One-shot flag: setupTitle2 shows the cancelled-driver title once and then clears the flag.
     */
    public boolean cancelTitleShow = false;
    public OrderLifeCycle orderLifeCycle;
    public int cityId;
    public AppCompatActivity activity;
    public ImageView tipsIcon;
    public OrderDetailTipsBar tipsBar;
    public RationalLinesBar rationalLinesBar;
    public ProgressBar progressBar;
    public ImageView qualityIcon;

    // waitACK文案类型：0 缺省；1 已等候；2 已通知司机；3 附近车辆较少
    public int waitAckWord;
    /**
     * -1 means there is no cached value. Adding tips, or a title built after an add-cost event,
     * stores 8 here. getWaitACKWordNew clears it after reading.
     */
    public int cachedWaitAck = -1;

    public PairDriverView(Context context) {
        this(context, null);
    }

    public PairDriverView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and binds every child before any setter can run, because
     * all later methods use the bound fields without null checks.
     */
    public PairDriverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.view_pair_layout, this);
        initViews(inflate);
    }

    /**
     * 取等待应答文案类型，优先使用缓存值
     */
    private int getReturnWaitACKWordNew() {
        // In collected-driver notification mode the word is 0, whatever is cached.
        if (isNotifyingCollectedDriverMpaas(orderDetail)) {
            return 0;
        }
        // A cached value wins, for example 8 after tips were added, until getWaitACKWordNew resets
        // it.
        if (cachedWaitAck != -1) {
            return cachedWaitAck;
        }
        // The subsidy amount is read by orderKey here, whereas the title and hint methods read it
        // by order uuid.
        int perquisiteFen = 0;
        try {
            perquisiteFen = Integer.parseInt(extras.get(orderKey + "_perquisite_fen").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int notifyDriverNum = 0;
        try {
            notifyDriverNum = Integer.parseInt(extras.get(orderKey + "_notifyDriverNum").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The first element of the triple becomes the cached word, so repeated calls return it
            // without recomputing until the cache is reset.
            Triple<Integer, String, String> newSLWaitReplyText = smallBWaitReplyTextMpaas(orderDetail, perquisiteFen, notifyDriverNum, extras);
            if (newSLWaitReplyText != null) {
                cachedWaitAck = newSLWaitReplyText.getFirst();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If nothing was cached and the helper returned null or threw, the word falls back to 0.
        return cachedWaitAck == -1 ? 0 : cachedWaitAck;
    }

    /**
     * Cancels any running timer first, so only one countdown ticks at a time. The caller must call
     * start on the new timer.
     */
    private void setCountDownTimer(long countDownTimerMiles) {
        HllLog.iOnline("PairDriverView", "setCountDownTimer()  millisInFuture=" + countDownTimerMiles);
        cancelCountDown();
        countDownTimer = new OrderCountDownTimer(countDownTimerMiles, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // waitingTimes grows by one per tick (1000 ms interval) while the countdown runs.
                // The waited-time hint does not read it.
                waitingTimes++;
                if (countDownHelper != null) {
                    countDownHelper.updateCountdownText(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Cleared before the toast so that later checks see no running countdown.
                countDownTimer = null;
                ToastUtil.showNotice(context, context.getString(StringResources.order_str_377));
                HllLog.iOnline("PairDriverView", "setCountDownTimer()  onFinish  已发送所有司机");
                // With this flag set, setupTitleAndHint never restarts the countdown and
                // setupTitle2 skips the collected-driver titles. The two events ask other
                // listeners to refresh the wait status and the order detail.
                alreadyInSendAll = true;
                EventBus.getDefault().post("", "refreshPageWaitReportStatus");
                EventBus.getDefault().post("", "action_order_detail_refresh");
            }
        };
    }

    /**
     * 引导加小费时展示金币图标，否则展示默认小费图标
     */
    private void setTipsAnimotion(boolean animotion) {
        // Guards the image load, which needs a context.
        if (context == null) return;
        try {
            // The gold icon marks guided tipping. Placeholder and error both fall back to the
            // plain tip icon, so a failed load still shows an icon.
            if (animotion) {
                ImageLoader.with(context).load(DrawableResources.icon_detail_gold)
                        .apply(new ImageRequestOptions().placeholder(DrawableResources.ic_tip).error(DrawableResources.ic_tip))
                        .into(tipsIcon);
            } else {
                ImageLoader.with(context).load(DrawableResources.ic_tip)
                        .apply(new ImageRequestOptions().placeholder(DrawableResources.ic_tip).error(DrawableResources.ic_tip))
                        .into(tipsIcon);
            }
        } catch (Exception e) {
            HllLog.e("setTipsAnimotion", e.toString());
        }
    }

    @Override
    public void fastClick(View view) {
        // A time-row click opens the picker without an OnTimeChangeListener. A remark-row click
        // opens the remark page and, for vehicleAttr 1, also reports an exposure.
        if (view.getId() == ViewIds.clTime) {
            changeUseCarTime(null);
        } else if (view.getId() == ViewIds.clRemark) {
            HllLog.iOnline("PairDriverView", "修改订单备注点击");
            openRemarkPage();
            // Relies on setPairDriversData having already stored orderDetail.
            if (orderDetail.getVehicleAttr() == 1) {
                Map<String, Object> params = new HashMap<>();
                params.put("button_type", "完善备注入口");
                trackWaitAckShow(params);
            }
        }
    }

    public void openRemarkPage() {
        // A stored boolean flag picks the path: when it is set, a popup is requested over the
        // event bus; otherwise the remark screen is routed to with the current remark bean and
        // order ids.
        if (KVManager.getDefaultKV().get("is_order_detail_show_contact_modify", false)) {
            OrderTrackUtil.trackModifyEntryClick(orderDetail, "订单备注");
            EventBus.getDefault().post("", "action_to_order_remark_popupwindow");
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_remark_str", remarkInfo);
            bundle.putBoolean("intent_remark_show_pic", false);
            bundle.putBoolean("intent_remark_from_new_detail", true);
            bundle.putBoolean("intent_remark_istruck", orderDetail.getVehicleAttr() == 1);
            bundle.putInt("intent_remark_city_id", orderDetail.getCityId());
            bundle.putInt("intent_remark_vehicle_id", orderDetail.getOrderVehicleId());
            // SINGLE_TOP keeps a repeated click from stacking a second remark screen when one is
            // already on top.
            Router.getInstance().build("/order/NewRemarkActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle).navigation(context);
        }
    }

    public RemarkInfoBean getRemarkInfoBean() {
        return remarkInfo;
    }

    public int getWaitACKWord() {
        return waitAckWord;
    }

    /**
     * Reads the word, then clears the cache, so each call of this method consumes any cached
     * value.
     */
    public int getWaitACKWordNew() {
        int returnWaitACKWordNew = getReturnWaitACKWordNew();
        cachedWaitAck = -1;
        return returnWaitACKWordNew;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Creates the tick handler on attach, but only queues the first tick if the view is
        // actually shown.
        startOneSecCount(isShown());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // release drops the handler, so a later attach builds a new one and the count starts again
        // from 0.
        release();
        cancelCountDown();
    }

    // 释放资源
    public final void release() {
        // Clearing the listeners means that the next setupHint2 or setupTitle2 call registers its
        // per-second tasks again.
        oneSecListeners.clear();
        // Removing all callbacks and messages stops the self-posting tick chain. Setting the
        // handler to null lets startOneSecCount rebuild it.
        if (oneSecHandler != null) {
            oneSecHandler.removeCallbacksAndMessages(null);
            oneSecHandler = null;
        }
    }

    /**
     * Takes effect at the next setupTitle2 call and is then consumed.
     */
    public void setCancleOrderTitleShow(boolean show) {
        cancelTitleShow = show;
    }

    /**
     * Should be set before setPairDriversData, because the time step and the picker configs read
     * it. While it is null, defaults are used.
     */
    public void setOrderLifeCycle(OrderLifeCycle orderLifeCycle) {
        this.orderLifeCycle = orderLifeCycle;
    }

    /**
     * The list is handed to the next add-tips dialog.
     */
    public void setOrderTipList(List<String> tips) {
        orderTips = tips;
    }

    public void setPairDriversData(int sendType, int timeDiff, String orderKey, String bgColorType,
                                   double unPaidFeeYuan, List<String> tips, OrderDetailInfo orderDetail,
                                   Map<String, Object> extras, AppCompatActivity activity) {
        this.orderKey = orderKey;
        this.sendType = sendType;
        // Only sets the flag to true. No shown code sets it back to false.
        if (sendType == 0) {
            alreadyInSendAll = true;
        }
        this.waitingTimes = timeDiff;
        // Worked example: elapsed 5000 s and timeDiff 100 give 4900, so 25 s later the hint shows
        // 125 s.
        waitStartSecond = SystemClock.elapsedRealtime() / 1000 - timeDiff;
        this.orderTips = tips;
        this.orderDetail = orderDetail;
        this.extras = extras;
        cityId = orderDetail.getCityId();
        this.activity = activity;
        // The manager gets the activity and order before its pickers, tip calls or text refreshes
        // are used from this view.
        WaitReplyManager.getInstance().init(activity, orderDetail);
        // The panel shows only for orders in status 0 that are not of the bargain category. Any
        // other order is hidden through the overridden setVisibility, which also stops the ticker
        // and the countdown.
        if (orderDetail.getOrderStatus() == 0 && !"ATTV_PRD_CATE_BARGAIN".equals(orderDetail.getServiceCategory())) {
            setVisibility(VISIBLE);
            // vehicleAttr 1 gets the big-vehicle labels and 0 the small ones. Any other value
            // keeps whatever text the labels already hold.
            if (orderDetail.getVehicleAttr() == 1) {
                addTipTitle.setText(StringResources.order_str_big_add_tip);
                addTipHint.setText(StringResources.order_str_big_add_hint);
            } else if (orderDetail.getVehicleAttr() == 0) {
                addTipTitle.setText(StringResources.order_str_add_tip);
                addTipHint.setText(StringResources.order_str_add_hint);
            }
            // A new listener is set on every call, so a click uses the cityId and order from the
            // latest data. Big vehicles report an exposure; all other vehicles report a click.
            addTipsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAddTipsDialog(cityId);
                    HllLog.iOnline("PairDriverView", "加小费点击    mOrderDetail.getVehicleAttr()=" + orderDetail.getVehicleAttr());
                    if (orderDetail.getVehicleAttr() == 1) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("button_type", "加价入口");
                        trackWaitAckShow(params);
                    } else {
                        trackWaitShowClick("加小费入口", 0);
                    }
                }
            });
            HllLog.iOnline("PairDriverView", "send_type: " + sendType + " time_diff: " + timeDiff);
            // Resets hint colour and icon before the branches, so warning styling from an earlier
            // call does not stick.
            hintText.setTextColor(context.getColor(ColorIds.color_454c66));
            hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // After more than 60 s of targeted sending, sendType 4 gets an orange warning with an
            // icon and other types get the nearby text. At 60 s or less only a log is written.
            // When the order has gone to everyone, the nearby text is shown. setupHint2 later
            // overwrites the text unless it returns early for collected-driver notification.
            if (sendType != 0 && waitingTimes > 60) {
                HllLog.iOnline("PairDriverView", "if send_type: " + sendType + " waitingTimes: " + waitingTimes);
                if (orderDetail.getSendType() == 4) {
                    hintText.setText("您的司机暂无应答，可呼叫附近所有司机");
                    hintText.setTextColor(context.getColor(ColorIds.color_FF9F1A));
                    hintText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), DrawableResources.icon_tips_orange), null, null, null);
                } else {
                    hintText.setText(context.getString(StringResources.nearby_driver));
                }
            } else if (sendType != 0 && waitingTimes <= 60) {
                HllLog.iOnline("PairDriverView", "else if send_type: " + sendType + " waitingTimes: " + waitingTimes);
            } else if (sendType == 0) {
                HllLog.iOnline("PairDriverView", "else if send_type = 0 : " + sendType + " waitingTimes: " + waitingTimes);
                hintText.setText(context.getString(StringResources.nearby_driver));
            }
            // A tip of 0 shows an empty label; any other amount goes through PriceFormatter inside
            // the fixed prefix and suffix.
            if (orderDetail.getPriceInfo() != null) {
                addTipValue.setText(orderDetail.getPriceInfo().getTips() == 0 ? "" :
                        "已加" + PriceFormatter.format(orderDetail.getPriceInfo().getTips()) + "元");
                HllLog.iOnline("PairDriverView", "已加小费 tip=" + addTipValue.getText().toString());
            }
            // Minutes used to decide "use now": 30 by default. Small cars (vehicleAttr 0) take the
            // small config, and every other value takes the big one.
            int timeStep = 30;
            if (orderLifeCycle != null) {
                OrderLifeCycle.BigCarConfig bigCarConfig = orderLifeCycle.getBigCarConfig();
                OrderLifeCycle.SmallCarConfig smallCarConfig = orderLifeCycle.getSmallCarConfig();
                if (orderDetail.getVehicleAttr() == 0) {
                    timeStep = smallCarConfig.getTimeStep();
                } else {
                    timeStep = bigCarConfig.getTimeStep();
                }
            }
            HllLog.iOnline("PairDriverView", "mOrderDetail.getOrder_time()=" + orderDetail.getOrderTime()
                    + "    Utils.getCurrentTimeStamp()" + H5UrlHelper.getCurrentTimeStamp() + "   timeStep=" + timeStep);
            // The order time is stored in seconds, so it is multiplied to milliseconds before the
            // comparison. With a step of 30, an order due within the next 30 minutes, or already
            // past, shows the "now" string.
            if (orderDetail.getOrderTime() * 1000L <= H5UrlHelper.getCurrentTimeStamp() + timeStep * 60 * 1000) {
                timeText.setText(context.getString(StringResources.order_str_now));
            } else {
                // The milliseconds go straight back to seconds for the formatter. An empty result
                // shows the edit prompt instead of a time.
                String orderTimeStr = WaitReplyManager.getInstance().formatOrderTime(context, TimeUnit.MILLISECONDS.toSeconds(orderDetail.getOrderTime() * 1000L));
                timeText.setText(EStringUtil.isEmpty(orderTimeStr) ? "去修改" : orderTimeStr);
            }
            // Operate items must run after orderDetail is stored, because they read it for remarks
            // and labels.
            setupOperateItems();

            // Runs after the rows are filled, so the title and hint chain sees the current send
            // state and extras.
            setupTitleAndHint(orderDetail, extras);
            tipsBar.setTime(orderDetail);
            // When the superior-path config is hit and has wait text, the rational-lines bar is
            // filled and the quality icon visibility is left unchanged. Otherwise the bar is
            // hidden and the icon follows the incentive flag.
            if (orderDetail.getSuperiorPathConfig() != null && orderDetail.getSuperiorPathConfig().getSuperiorPathHit() == 1 &&
                    !EStringUtil.isEmpty(orderDetail.getSuperiorPathConfig().getWaitPickupText())) {
                rationalLinesBar.setData(1, orderDetail, "");
            } else {
                rationalLinesBar.setVisibility(GONE);
                qualityIcon.setVisibility(orderDetail.getQualityServiceIncentiveFlag() == 1 ? VISIBLE : GONE);
            }

            //质量服务保障icon更改
            qualityIcon.setImageResource(orderDetail.getVehicleType() == 1 ? DrawableResources.icon_quality_capacity_call_runner
                    : DrawableResources.icon_quality_capacity_call_driver);

        } else {
            // GONE goes through the overridden setVisibility, which releases the ticker and
            // cancels any countdown.
            setVisibility(GONE);
        }
    }

    /**
     * Applies server-sent operate items: type 0 is the add-tip row, 2 the use-time row and 3 the
     * remark row, and other types are ignored. This method only makes rows visible and never hides
     * them.
     */
    public final void setupOperateItems() {
        if (orderDetail.getWaitReplyOoperateItems() != null && orderDetail.getWaitReplyOoperateItems().size() > 0) {
            for (WaitReplyOperateInfo changeItem : orderDetail.getWaitReplyOoperateItems()) {
                try {
                    // Each item has its own try, so a failure in one item skips only the rest of
                    // that item.
                    switch (changeItem.getType()) {
                        case 0://加小费
                            addTipsLayout.setVisibility(VISIBLE);
                            // An empty server title or description falls back to the local default
                            // strings.
                            addTipTitle.setText(EStringUtil.isEmpty(changeItem.getTitle()) ? context.getString(StringResources.order_str_add_tip) : changeItem.getTitle());
                            addTipHint.setText(EStringUtil.isEmpty(changeItem.getDesc()) ? context.getString(StringResources.order_str_add_hint) : changeItem.getDesc());
                            break;
                        case 2://修改用车时间
                            timeLayout.setVisibility(VISIBLE);
                            findViewById(ViewIds.tv_line).setVisibility(VISIBLE);
                            break;
                        case 3://修改订单备注
                            // A fresh bean for every remark item, so labels or photos from an
                            // earlier order do not carry over.
                            remarkInfo = null;
                            remarkInfo = new RemarkInfoBean();
                            remarkLayout.setVisibility(VISIBLE);
                            remarkTitle.setText(EStringUtil.isEmpty(changeItem.getTitle()) ?
                                    context.getString(StringResources.order_str_remark_title) : changeItem.getTitle());
                            remarkHint.setText(EStringUtil.isEmpty(changeItem.getDesc()) ?
                                    context.getString(StringResources.order_str_remark_hint) : changeItem.getDesc());
                            String remark = orderDetail.getRemark();
                            // A null or empty remark becomes an empty string, so the joined remark
                            // text never holds a null remark.
                            if (EStringUtil.isEmpty(orderDetail.getRemark())) {
                                remark = "";
                            }
                            List<String> goodsPicUrls = orderDetail.getGoodsPicUrls();
                            List<RemarkLableInfo.LableInfo> lableInfos = new ArrayList<>();
                            List<OrderDetailInfo.OrderRemarkTag> tags = orderDetail.getOrderRemarkTag();
                            if (tags != null) {
                                for (OrderDetailInfo.OrderRemarkTag tmp : tags) {
                                    RemarkLableInfo.LableInfo lableInfo = new RemarkLableInfo.LableInfo();
                                    HllLog.e("getName:" + tmp.getName());
                                    lableInfo.setName(tmp.getName());
                                    lableInfo.setId(tmp.getRequirementId());
                                    // The requirement id is parsed as a long. If it is not numeric
                                    // the exception ends this item early: the remark row is
                                    // already visible, but setRemark2 is not reached.
                                    lableInfo.setRequirement_id(Long.parseLong(tmp.getRequirementId()));
                                    lableInfos.add(lableInfo);
                                }
                            }
                            HllLog.e("remark:" + remark);
                            remarkInfo.setRemark(remark);
                            HllLog.e("lableInfos:" + lableInfos.size());
                            remarkInfo.setLableList(lableInfos);
                            // Photos are attached only when the order has a list. Otherwise the
                            // bean keeps whatever photo list it was created with.
                            if (null != goodsPicUrls) {
                                remarkInfo.setPhotoList(goodsPicUrls);
                            }
                            // Renders the joined remark text from the bean that was just built.
                            setRemark2();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        boolean isShown = visibility == VISIBLE;
        HllLog.iOnline("PairDriverView", "setVisibility    isShown=" + isShown);
        if (isShown) {
            startOneSecCount(true);
        } else {
            release();
            cancelCountDown();
        }
    }

    @Override
    public void onClick(View v) {
        // The dispatcher receives this view as the FastClickListener and ends up in fastClick.
        ClickDispatcher.dispatch(this, v);
    }

    /** 每秒回调一次的计数 */
    public int oneSecCount = 0;
    /**
     * Null while stopped. release sets it to null and startOneSecCount creates it again.
     */
    public Handler oneSecHandler;

    /**
     * Builds the handler lazily and resets the global count to 0 only when it does so. With
     * isShown false it only makes sure the handler exists.
     */
    public final void startOneSecCount(boolean isShown) {// 开始秒回调
        HllLog.iOnline("PairDriverView", "initOneSecCount    confirmInit=" + isShown);
        if (oneSecHandler == null) {
            oneSecCount = 0;
            // 注册每秒回调
            oneSecHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    // Queues the next message before notifying, so each tick schedules the one
                    // after it. A listener that throws still leaves the chain running.
                    oneSecHandler.sendEmptyMessageDelayed(0, 1000);
                    notifyOneSec(++oneSecCount);
                    return true;
                }
            });
        }
        // 尚未处于消息列队中的情况，则放入消息列队
        if (isShown && !oneSecHandler.hasMessages(0)) {
            // The hasMessages guard keeps a second chain from starting, which would double the
            // tick rate.
            oneSecHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    // 秒回调监听器
    public Map<String, OneSecListener> oneSecListeners = new ArrayMap<>();

    public final void notifyOneSec(int oneSecCount) {
        // Passes the raw global count. Each OneSecWrapper turns it into a count relative to its
        // own first call.
        for (Map.Entry<String, OneSecListener> entry : oneSecListeners.entrySet()) {
            entry.getValue().oneSec(oneSecCount);
        }
    }

    /** 秒回调任务是否已经存在 */
    public final boolean hasOneSecListener(String key) {
        // Used as a register-once guard, so repeated refreshes do not replace a running task and
        // reset its count.
        return oneSecListeners.containsKey(key);
    }

    public final void addOneSecListener(String key, OneSecListener oneSecListener) {
        // put replaces any listener under the same key, and the new wrapper starts counting from 1
        // again.
        oneSecListeners.put(key, new OneSecWrapper(oneSecListener));
    }

    /**
     * The countdown starts only while the order has not gone to everyone and no timer exists.
     * fleetEndAt is taken as seconds left, so 45 gives 45000 ms, and the hint is drawn at once
     * before the first tick.
     */
    public final void setupTitleAndHint(OrderDetailInfo info, Map<String, Object> extras) {
        HllLog.iOnline("PairDriverView", "setupTitleAndTitleHint()  alreadyInSendAllState=" + alreadyInSendAll);
        if (!alreadyInSendAll) {
            if (countDownTimer == null) {
                int endTime = info.getFleetEndAt();
                if (endTime > 0) {
                    countDownHelper = new CountDownHelper(info);
                    final long currentTime = endTime * 1000;
                    countDownHelper.updateCountdownText(currentTime);
                    setCountDownTimer(currentTime);
                    countDownTimer.start();
                }
            } else {
                // A running countdown keeps its time but is given the new order info, so its hint
                // follows the latest send type.
                if (countDownTimer != null && countDownTimer.isCounting()) {
                    if (countDownHelper != null) {
                        countDownHelper.updateOrderInfo(info);
                    }
                }
            }
        }

        // Title first, then hint, then the manager refresh. Both the title and the hint read and
        // write shared state such as waitAckWord and cachedWaitAck.
        setupTitle2(info, extras);
        setupHint2(info, extras);
        notifyTextViews();
    }

    public final void notifyTextViews() {
        // Every text change in this view ends with these two calls so that the manager can refresh
        // both text views.
        WaitReplyManager.getInstance().refreshTextView(titleText);
        WaitReplyManager.getInstance().refreshTextView(hintText);
    }

    public final void setupHint2(OrderDetailInfo info, Map<String, Object> extras) {
        // The hint chain keys extras by order uuid.
        String orderUuid = info.getOrderUuid();
        // In collected-driver mode the hint belongs to CountDownHelper, so this returns without
        // touching it.
        if (isNotifyingCollectedDriverMpaas(info)) {
            return;
        }

        int pickLeftTime = 0;
        try {
            pickLeftTime = Integer.parseInt(extras.get(orderUuid + "_pk_left_time").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A running pick phase wins over everything else: 12 gives "12秒后为您挑选最合适的司机".
        if (pickLeftTime > 0) {
            hintText.setText(pickLeftTime + "秒后为您挑选最合适的司机");
            return;
        }

        int perquisiteFen = 0;
        try {
            perquisiteFen = Integer.parseInt(extras.get(orderUuid + "_perquisite_fen").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int notifyDriverNum = 0;
        try {
            notifyDriverNum = Integer.parseInt(extras.get(orderUuid + "_notifyDriverNum").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int isBeyondJudge = 0;
        try {
            isBeyondJudge = Integer.parseInt(extras.get(orderUuid + "_is_beyond_judge").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int judgeValue = 0;
        try {
            judgeValue = Integer.parseInt(extras.get(orderUuid + "_judge_value").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HllLog.iOnline("PairDriverView", "setupHint()  perquisite_fen=" + perquisiteFen + "    notifyDriverNum="
                + notifyDriverNum + "    isBeyondJudge=" + isBeyondJudge + "    judgeValue=" + judgeValue);
        Triple<Integer, String, String> smallBWaitReplyText = null;
        try {
            smallBWaitReplyText = smallBWaitReplyTextMpaas(info, perquisiteFen, notifyDriverNum, extras);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tip icon is updated before the branches, so it follows the helper's type even when
        // another hint text wins.
        markGuideAddTips(smallBWaitReplyText, orderUuid, extras);
        if (isOpenedSmallBWaitReplyMpaas(info)) {
            // In the small-B mode, the triple's third element is the hint whenever the helper
            // returned one.
            if (smallBWaitReplyText != null) {
                String hint = smallBWaitReplyText.getThird();
                hintText.setText(hint);
                return;
            }

            String hint;
            String notifyDriverStr;
            // isBeyondJudge 1 shows the real notified count and any other value shows judgeValue.
            // With notify 7, judge 20 and beyond 0 the hint reads "已为您通知20位司机" with 20
            // highlighted.
            if (isBeyondJudge == 1) {
                notifyDriverStr = notifyDriverNum + "";
            } else {
                notifyDriverStr = judgeValue + "";
            }
            hint = "已为您通知" + notifyDriverStr + "位司机";
            EStringHighlightShowUtil.highlightText(hintText, hint, notifyDriverStr,
                    context.getResources().getColor(ColorIds.primary_orange));
            HllLog.iOnline("PairDriverView", "setupHint() isOpenedSmallBWaitReplyMpaas  content=" + hint);
            return;
        }

        if (isOpenedWaitReplyMpaas(info)) {
            // A countdown text built from the order, the three unit strings and the extras. When
            // it is non-empty, the percent and the time are placed in the resource template and
            // both are highlighted.
            final String withinTimeText = newWaitCountdownTimeStr(info,
                    context.getString(StringResources.common_str_unit_minutes_2),
                    context.getString(StringResources.common_str_unit_minutes_1),
                    context.getString(StringResources.common_str_unit_sec),
                    extras);
            String orderPercent = info.getWaitReply().getOrderPercent();
            HllLog.iOnline("PairDriverView", "setupHint() isOpenedWaitReplyMpaas  withinTimeText=" + withinTimeText + "    orderPercent=" + orderPercent);
            if (!TextUtils.isEmpty(withinTimeText)) {
                String hint = context.getString(StringResources.order_assigning_title_hint,
                        orderPercent, withinTimeText);
                EStringHighlightShowUtil.highlightTwoTexts(hintText, hint, orderPercent, withinTimeText,
                        context.getResources().getColor(ColorIds.primary_orange),
                        context.getResources().getColor(ColorIds.primary_orange));
                return;
            }

            // After an event outside the helper's set, and while not beyond judge, the hint
            // becomes the few-nearby-vehicles text with word 3.
            if (isAfterNotOneOfEventType(info, extras)
                    && isBeyondJudge != 1) {
                // No exposure is reported on the first setting (word 0) or when word 3 is already
                // showing. Otherwise the report carries the previous word, because waitAckWord is
                // updated only afterwards: from 2 it reports 2, then switches to 3.
                boolean cityWaitAckCondition = ("附近合适的车辆较少".equals(hintText.getText().toString())
                        && waitAckWord == 3) || (waitAckWord == 0);

                if (!cityWaitAckCondition) {
                    trackWaitAckShow(new HashMap<>());
                }

                waitAckWord = 3;
                String hint = "附近合适的车辆较少";
                hintText.setText(hint);
                HllLog.iOnline("PairDriverView", "setupHint() 大车附近合适的车辆较少");
                return;
            }

            String notifyDriverStr;
            notifyDriverStr = notifyDriverNum + "";
            String hint = "已为您通知" + notifyDriverStr + "位司机";
            EStringHighlightShowUtil.highlightText(hintText, hint, notifyDriverStr,
                    context.getResources().getColor(ColorIds.primary_orange));
            HllLog.iOnline("PairDriverView", "setupHint() isOpenedWaitReplyMpaas content=" + hint);
            // Same transition rule for word 2: moving from 0 sets it silently, and moving from any
            // other word reports the old one first.
            if (waitAckWord != 2) {
                if (waitAckWord != 0) {
                    trackWaitAckShow(new HashMap<>());
                }
                waitAckWord = 2;
            }
            return;
        }

        // Fallback hint: the waited time, shown as word 1.
        waitAckWord = 1;
        // The shown wait is the seconds already waited when the data arrived plus the seconds
        // passed since then. For example, 100 + 25 = 125 shows "2分5秒".
        int surplusWaitSecond = (int) (SystemClock.elapsedRealtime() / 1000 - waitStartSecond);
        int surplusMin = surplusWaitSecond / 60;
        int surplusSec = surplusWaitSecond % 60;
        String valueStr = surplusMin + "分" + surplusSec + "秒";
        String hint = "已等候" + valueStr;
        // Orders with orderIndex above -1 get the main colour for the time, and the rest get
        // orange.
        EStringHighlightShowUtil.highlightText(hintText, hint, valueStr,
                context.getResources().getColor(info.orderIndex > -1 ? ColorIds.color_main : ColorIds.primary_orange));
        // Registers one listener that re-runs title and hint every second so the waited time
        // advances. It reads the fields, so data from a later setPairDriversData call is used.
        if (!hasOneSecListener("task_type_in_case")) {
            addOneSecListener("task_type_in_case", second -> {
                setupTitle2(orderDetail, this.extras);
                setupHint2(orderDetail, this.extras);
                notifyTextViews();
            });
        }
    }

    /**
     * Helper types 4, 5 and 7 count as guided tipping: the flag is written into extras and the
     * gold icon is shown. Any other type, or no triple, shows the plain icon. The flag is never
     * set back to false here.
     */
    public final void markGuideAddTips(Triple<Integer, String, String> smallBWaitReplyText, String orderUuid,
                                       Map<String, Object> extras) {
        boolean guideAddTips = true;
        if (smallBWaitReplyText != null && (smallBWaitReplyText.getFirst() == getWAIT_REPLY_TYPE_4()
                || smallBWaitReplyText.getFirst() == getWAIT_REPLY_TYPE_5()
                || smallBWaitReplyText.getFirst() == getWAIT_REPLY_TYPE_7())) {
            extras.put(orderUuid + "_is_guide_add_tips", true);
        } else {
            guideAddTips = false;
        }
        setTipsAnimotion(guideAddTips);
    }

    public final void setupTitle2(OrderDetailInfo info, Map<String, Object> extras) {
        // The cancelled-driver title has top priority but lasts for a single refresh, because the
        // flag is cleared here.
        if (cancelTitleShow) {
            HllLog.iOnline("setupTitle:原司机取消订单，为您呼叫新司机");
            cancelTitleShow = false;
            titleText.setText("原司机取消订单，为您呼叫新司机");
            return;
        }
        // Before everything has been sent out, collected-driver mode shows "specified" for
        // sendType 4 and "priority" for any other send type.
        if (!alreadyInSendAll && isNotifyingCollectedDriverMpaas(info)) {
            if (info.getSendType() == 4) {
                titleText.setText("正在为您呼叫指定收藏司机");
            } else {
                titleText.setText("正在为您优先呼叫收藏司机");
            }
            HllLog.iOnline("PairDriverView", "setupTitle() =" + titleText.getText().toString());
            return;
        }

        if ((!alreadyInSendAll)
                && (countDownTimer != null && countDownTimer.isCounting())
                && (isNotifyingCollectedDriverMpaas(info))) {
            if (info.getSendType() == 4) {
                titleText.setText("正在为您呼叫指定收藏司机");
            } else {
                titleText.setText("正在为您优先呼叫收藏司机");
            }
            HllLog.iOnline("PairDriverView", "setupTitle() =" + titleText.getText().toString());
            return;
        }

        String orderUuid = info.getOrderUuid();

        int perquisiteFen = 0;
        try {
            perquisiteFen = Integer.parseInt(extras.get(orderUuid + "_perquisite_fen").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int notifyDriverNum = 0;
        try {
            notifyDriverNum = Integer.parseInt(extras.get(orderUuid + "_notifyDriverNum").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Triple<Integer, String, String> smallBWaitReplyText = null;
        try {
            smallBWaitReplyText = smallBWaitReplyTextMpaas(info, perquisiteFen, notifyDriverNum, extras);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the helper gives a triple, the title comes from it and the rest of the chain is
        // skipped.
        if (smallBWaitReplyText != null) {
            // Stores, once per second, the seconds since this task's first tick (starting at 1)
            // into extras under the uuid key. It keeps the extras map and uuid of the call that
            // registered it.
            if (!hasOneSecListener("task_type_small_b_count_down")) {
                addOneSecListener("task_type_small_b_count_down", second -> {
                    extras.put(orderUuid + "_small_b_count_down", second);
                });
            }

            // A recent use-time change overrides the helper's text.
            if (isAfterOneEventType(info, "eventtype_change_use_time", extras)) {
                titleText.setText("已更新时间，正在通知附近司机");
                HllLog.iOnline("PairDriverView", "setupTitle() 已更新时间，正在通知附近司机");
                return;
            }
            // The subsidy in fen is divided by 100 as an integer, so 250 shows "2". The
            // "#amount#元" placeholder, including its unit, is replaced by that number, which is
            // then highlighted.
            if (isHasPerquisite(info, perquisiteFen)) {
                String highlightText = perquisiteFen / 100 + "";
                String content = smallBWaitReplyText.getSecond().replace("#amount#元", highlightText);
                EStringHighlightShowUtil.highlightText(titleText, content, highlightText, context.getResources().getColor(ColorIds.primary_orange));
                HllLog.iOnline("PairDriverView", "setupTitle() isHasPerquisite content=" + content);
            } else {
                titleText.setText(smallBWaitReplyText.getSecond());
                HllLog.iOnline("PairDriverView", "setupTitle() isHasPerquisite smallBWaitReplyText.getSecond()=" + smallBWaitReplyText.getSecond());
            }
            return;
        }

        int pk_left_time = 0;
        try {
            pk_left_time = Integer.parseInt(extras.get(orderUuid + "_pk_left_time").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // While a pick phase runs, the title says several drivers are competing for the order.
        if (pk_left_time > 0) {
            titleText.setText("多名司机正在抢单");
            return;
        }

        // Event titles are checked in this fixed order: use-time change, longest take time
        // exceeded, multiple vehicle types or a model change, added cost, remark change. The first
        // match wins.
        if (isOpenedWaitReplyMpaas(info)) {
            if (isAfterOneEventType(info, "eventtype_change_use_time", extras)) {
                titleText.setText("已更新时间，正在通知附近司机");
                HllLog.iOnline("PairDriverView", "setupTitle() 已更新时间，正在通知附近司机");
                return;
            }

            if (info.isBreakMostTakeOrderTime()) {
                titleText.setText("正在寻找更多司机");
                HllLog.iOnline("PairDriverView", "setupTitle() 正在寻找更多司机");
                return;
            }

            // A non-default vehicle standard or a model change shows the multi-model text, except
            // for sendType 4, which keeps the specified-driver text.
            if (!isDefaultVehicleStdMpaas(info) || isAfterOneEventType(info, "eventtype_change_model", extras)) {
                if (info.getSendType() == 4) {
                    titleText.setText("正在为您呼叫指定收藏司机");
                } else {
                    titleText.setText("已多选车型，正在通知附近司机");
                }
                HllLog.iOnline("PairDriverView", "setupTitle() 已多选车型，正在通知附近司机");
                return;
            }

            if (isAfterOneEventType(info, "eventtype_add_cost", extras)) {
                // Caches word 8 so the next click report sends it, until getWaitACKWordNew
                // consumes it.
                cachedWaitAck = 8;
                titleText.setText(info.vehicleBig() ? "已加价，正在通知附近司机" : "已加小费，正在通知附近司机");
                HllLog.iOnline("PairDriverView", "setupTitle() 已加小费或者加价  " + titleText.getText().toString());
                return;
            }

            if (isAfterOneEventType(info, "eventtype_change_remark", extras)) {
                titleText.setText("已更新备注，正在通知附近司机");
                HllLog.iOnline("PairDriverView", "setupTitle() 已更新备注，正在通知附近司机");
                return;
            }
        }

        // The default nearby title, replaced by the waiting title for a mature order, which also
        // hides the separator line.
        titleText.setText(context.getString(StringResources.nearby_driver));

        boolean isSmallTimeOut = info.isMature();
        if (isSmallTimeOut) {
            titleText.setText("正在等待司机应答");
            findViewById(ViewIds.tv_line).setVisibility(GONE);
        }
    }

    /**
     * vehicleAttr 1 gets the big-vehicle label; 0 and any other value get the small one.
     */
    public final int getAddTipRes(int vehicleAttr) {
        if (vehicleAttr == 1) {
            return StringResources.order_str_big_add_tip;
        } else if (vehicleAttr == 0) {
            return StringResources.order_str_add_tip;
        }
        return StringResources.order_str_add_tip;
    }

    /**
     * Same mapping for the confirm text: only vehicleAttr 1 gets the big-vehicle wording.
     */
    public final int getConfirmTipRes(int vehicleAttr) {
        if (vehicleAttr == 1) {
            return StringResources.order_str_confirm_tip_vehicle_1;
        } else if (vehicleAttr == 0) {
            return StringResources.order_str_confirm_tip;
        }
        return StringResources.order_str_confirm_tip;
    }

    /**
     * Picks from four labels by vehicle kind and by whether a tip already exists. For example,
     * attr 0 with tip 0 gives vehicle_0 and attr 1 with tip 300 gives vehicle_2. Unknown attrs get
     * vehicle_0.
     */
    public final int getAddedVehicleRes(int vehicleAttr, int tip) {
        if (vehicleAttr == 1) {
            return tip == 0 ? StringResources.order_str_tip_added_vehicle_1 : StringResources.order_str_tip_added_vehicle_2;
        } else if (vehicleAttr == 0) {
            return tip == 0 ? StringResources.order_str_tip_added_vehicle_0 : StringResources.order_str_tip_added_vehicle_3;
        }
        return StringResources.order_str_tip_added_vehicle_0;
    }

    /** 弹出加小费弹框 */
    public void showAddTipsDialog(int cityId) {
        // Opens no second dialog while one is showing, and opens nothing without price info.
        if (addTipsDialog != null && addTipsDialog.isShowing()) {
            return;
        }
        if (orderDetail.getPriceInfo() == null) {
            return;
        }
        // The context is cast to Activity, so the view must have been inflated with an Activity
        // context. The current tip list and orderKey go into the dialog.
        addTipsDialog = AddTipsDialog.create((Activity) context,
                orderDetail.getPriceInfo().getTotal(),
                (int) orderDetail.getPriceInfo().getTips(),
                orderDetail.getPriceInfo().getUnpaid_tax_fen(),
                orderTips, orderKey,
                cityId, false,
                new AddTipsDialog.OnConfirmListener() {

                    @Override
                    public void onConfirm(long tips, int tipsTaxFen) {

                        HllLog.iOnline("PairDriverView", "添加小费弹框 tips:" + tips + "---tipsTaxFen:" + tipsTaxFen);

                        trackWaitShowClick("小费确定按钮", (int) tips);
                        // The ceiling comes from remote config, 99900 by default. The toast shows
                        // it divided by 100, so 99900 appears as 999.
                        int addTipsMax = EUpgradeManager.getIntValue("add_tips_max", 99900);
                        if (tips > addTipsMax) {
                            ToastUtil.showToast(context, getContext().getString(StringResources.tips_fee_no_above, String.valueOf(addTipsMax / 100)));
                            return;
                        }

                        // Records that the user added tips after being guided, keyed by orderKey.
                        if (extras != null && isGuidedAddTips(orderDetail, extras)) {
                            extras.put(orderKey + "_is_add_tips_after_guided", true);
                        }

                        // Tip and tax are sent as strings. On success, the list refresh is posted
                        // and word 8 is cached for the next click report.
                        WaitReplyManager.getInstance().addTips(orderDetail.getOrderUuid(), "" + tips, "" + tipsTaxFen,
                                orderDetail.getVehicleAttr(), new WaitReplyManager.SuccessCallback() {
                                    @Override
                                    public void onSuccess() {
                                        EventBus.getDefault().post("", "action_updata_list");
                                        cachedWaitAck = 8;
                                    }
                                });
                    }
                });
        // Dialog texts follow vehicleAttr and whether the order already has a tip.
        addTipsDialog.setAddTipTitle(getAddTipRes(orderDetail.getVehicleAttr()));
        addTipsDialog.setConfirmTip(getConfirmTipRes(orderDetail.getVehicleAttr()));
        addTipsDialog.setAddedTip(getAddedVehicleRes(orderDetail.getVehicleAttr(), (int) orderDetail.getPriceInfo().getTips()));
        addTipsDialog.setPayTipVisible(true);
        // vehicleType 1 uses the rider wording for the pay note and every other type uses the
        // driver wording.
        addTipsDialog.setPayTipText(orderDetail.getVehicleType() == 1 ? "您将在订单完成后向骑手支付小费" : "您将在订单完成后向司机支付小费");
    }

    /** 打点统计：waitACK曝光： */
    public void trackWaitAckShow(Map<String, Object> params) {
        // Adds the current waitAckWord to the caller's map, so a caller that reuses a map sees it
        // changed.
        params.put("waitACK_word", waitAckWord);
        ESensorsDataUtil.reportSensorsData("waitACK_show", params);
    }

    public void trackWaitShowClick(String text, int price) {

        // Reports only for a waiting order (status 0) whose vehicleAttr is not 1, and only once
        // data has been set.
        if (orderDetail == null || extras == null) return;

        if (orderDetail.getOrderStatus() != 0) return;

        if (orderDetail.getVehicleAttr() == 1) return;

        int platformSub = 0;

        try {
            platformSub = Integer.parseInt(extras.get(orderKey + "_perquisite_fen").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("order_vehicle_name", orderDetail.getVehicleTypeName());
        params.put("button_type", text);
        params.put("order_uuid", orderDetail.getOrderUuid());
        params.put("platform_sub", platformSub);
        // Integer division: a price of 250 reports 2.
        params.put("tips", price / 100);
        // Consumes any cached word, so the next report recomputes it.
        params.put("waitACK_word_new", getWaitACKWordNew());
        params.put("national_standard_id", orderDetail.getStandardOrderVehicleId());

        params.put("ep_business_type", orderDetail.getVehicleAttr() == 1 ? "大车" : "小车");

        ESensorsDataUtil.reportSensorsData("wait_show_click", params);
    }

    public void changeUseCarTime(OnTimeChangeListener listener) {
        // Big vehicles get a day-limited picker built from the big config; the others get the
        // small picker.
        boolean vehicleBig = orderDetail.vehicleBig();
        OrderLifeCycle.BigCarConfig bigCarConfig = null;
        OrderLifeCycle.SmallCarConfig smallCarConfig = null;
        if (vehicleBig) {
            if (orderLifeCycle != null) {
                bigCarConfig = orderLifeCycle.getBigCarConfig();
            }
            int predictLimit;
            if (!OrderDetailActivity.isTimeChanged()) {
                // While the time is unchanged, the selectable days are shifted back by how far
                // ahead the order already is. For example, a limit of 3 and an order tomorrow give
                // 3 + 1 - 1 = 3. Without a config the value is 4.
                predictLimit = bigCarConfig != null
                        ? bigCarConfig.getPredictLimit() + 1 - getDayOffset(orderDetail.getOrderTime() * 1000L) : 4;
            } else {
                predictLimit = bigCarConfig != null ? bigCarConfig.getPredictLimit() + 1 : 4;
            }
            int limit = bigCarConfig != null ? bigCarConfig.getPredictLimit() : 4;
            limit++;
            // The future limit measures from one time step after the order time. With limit 4 (3 +
            // 1), if that moment falls 4 days ahead the result is 0 and the picker is refused.
            int predictLimitFuture = limit - getDayOffset(orderDetail.getOrderTime() * 1000L
                    + (bigCarConfig == null ? 30 * 60 * 1000 : bigCarConfig.getTimeStep() * 60 * 1000));
            String title = getContext().getString(StringResources.str_now_use_car)
                    + WaitReplyManager.getInstance().formatOrderTime(context, TimeUnit.MILLISECONDS.toSeconds(orderDetail.getOrderTime() * 1000L));
            HllLog.iOnline("PairDriverView", "大车修改用车时间点击 predictLimit=" + predictLimit
                    + "   predictLimitFuture=" + predictLimitFuture);
            // 预计可选天数为0时不允许修改
            if (predictLimitFuture == 0) {
                // Returns before the picker and before the time listener is set, so no selection
                // can follow.
                ToastUtil.showToast(context, getContext().getString(StringResources.can_not_verify_time));
                return;
            }
            // Once the time has been changed, 0 is passed instead of the order time.
            long orderTime = !OrderDetailActivity.isTimeChanged() ? orderDetail.getOrderTime() * 1000L : 0L;
            if (bigCarConfig == null) {
                WaitReplyManager.getInstance().showBigCarTimePicker(orderDetail, orderTime, predictLimit, 30, 10, title, 0);
            } else {
                WaitReplyManager.getInstance().showBigCarTimePicker(orderDetail, orderTime, predictLimit,
                        bigCarConfig.getTimeStep(), bigCarConfig.getTimeStart(), title, 0);
            }
            Map<String, Object> params = new HashMap<>();
            params.put("button_type", "修改用车时间入口");
            trackWaitAckShow(params);
        } else {
            HllLog.iOnline("PairDriverView", "小车修改用车时间点击");
            if (orderLifeCycle != null) {
                smallCarConfig = orderLifeCycle.getSmallCarConfig();
            }
            // Small cars get the config's limit + 1, step and start. Without a config the values
            // 4, 10 and 30 fill the limit, step and start positions.
            if (smallCarConfig != null) {
                WaitReplyManager.getInstance().showSmallCarTimePicker(0L, smallCarConfig.getPredictLimit() + 1,
                        smallCarConfig.getTimeStep(), smallCarConfig.getTimeStart(), false, 0);
            } else {
                WaitReplyManager.getInstance().showSmallCarTimePicker(0L, 4, 10, 30, false, 0);
            }
        }
        // Installed after the picker call. A selected time first notifies the optional listener,
        // then asks the manager to change the order's use time.
        WaitReplyManager.getInstance().setTimeSelectListener(new WaitReplyManager.TimeSelectListener() {
            @Override
            public void select(long time) {
                if (listener != null) {
                    listener.onTimeSelected();
                }
                HllLog.iOnline("PairDriverView", "修改用车时间选择后回调 time=" + time);
                WaitReplyManager.getInstance().changeUseTime(orderDetail.getOrderUuid(), time);
            }
        });
        // Both trackers run on every path that reaches here, for big and small vehicles.
        OrderTrackUtil.trackModifyEntryClick(orderDetail, "修改用车时间");
        OrderTrackUtil.trackTimeModify(orderDetail);
    }

    /**
     * Writes the countdown hint, but only in collected-driver mode. Every other mode leaves the
     * hint to setupHint2.
     */
    public class CountDownHelper {
        public OrderDetailInfo orderInfo;

        public CountDownHelper(OrderDetailInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void updateOrderInfo(OrderDetailInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * Called once at setup with the full duration, then on each tick.
         */
        public void updateCountdownText(long millisUntilFinished) {
            if (orderInfo == null) return;

            if (isNotifyingCollectedDriverMpaas(orderInfo)) {
                if (orderInfo.getSendType() == 4) {
                    hintText.setText("请耐心等待");
                } else {
                    // Truncating to seconds: 44999 ms shows "44s". sendType 4 shows a fixed
                    // "please wait" text instead.
                    String timeStr = (int) (millisUntilFinished / 1000) + "s";
                    EStringHighlightShowUtil.highlightText(hintText, timeStr + "后若您的司机无应答将为您通知附近司机", timeStr,
                            context.getResources().getColor(ColorIds.primary_orange));
                }
            }
        }
    }

    /**
     * Safe to call repeatedly: it does nothing once the timer is null.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Binds the children, wires the tips bar, time row and remark row, and shows the plain tip
     * icon until guidance says otherwise.
     */
    public final void initViews(View view) {
        titleText = view.findViewById(ViewIds.tv_pair_title);
        hintText = view.findViewById(ViewIds.tv_pair_hint);

        addTipsLayout = view.findViewById(ViewIds.clAddTips);
        addTipTitle = view.findViewById(ViewIds.tv_add_tip_title);
        addTipHint = view.findViewById(ViewIds.tv_add_tip_hint);
        addTipValue = view.findViewById(ViewIds.tv_add_tip);

        remarkLayout = view.findViewById(ViewIds.clRemark);
        remarkTitle = view.findViewById(ViewIds.tv_remark_title);
        remarkHint = view.findViewById(ViewIds.tv_remark_hint);
        remarkText = view.findViewById(ViewIds.tv_remark);

        timeLayout = view.findViewById(ViewIds.clTime);
        timeTitle = view.findViewById(ViewIds.tv_time_title);
        timeHint = view.findViewById(ViewIds.tv_time_hint);
        timeText = view.findViewById(ViewIds.tv_time);

        tipsIcon = view.findViewById(ViewIds.addtips_iv);
        tipsBar = view.findViewById(ViewIds.top_bar);
        rationalLinesBar = view.findViewById(ViewIds.rational_top_bar);
        progressBar = view.findViewById(ViewIds.progress_bar);

        qualityIcon = view.findViewById(ViewIds.iv_quality_top_bar);

        // The tips-bar click passes whatever lifecycle is set at click time, which may be null.
        tipsBar.setOnClickListener(new OrderDetailTipsBar.OnTipsClickListener() {
            @Override
            public void onTipsClick() {
                WaitReplyManager.getInstance().handleTipsBarClick(orderLifeCycle);
            }
        });

        // Both rows go through onClick and then fastClick, which switches on these two ids.
        timeLayout.setOnClickListener(this);
        remarkLayout.setOnClickListener(this);
        setTipsAnimotion(false);
        // A stored flag swaps the progress drawable for the economic version.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            progressBar.setIndeterminateDrawable(context.getDrawable(DrawableResources.bg_progress_economic));
        }
    }

    /**
     * 拼接并展示订单备注
     */
    public final void setRemark2() {
        // Logs before the null guard, so a null bean is logged as well.
        HllLog.iOnline("PairDriverView", "setRemark()  mRemarkInfoBean=" + EGsonUtil.getGson().toJson(remarkInfo));
        if (remarkInfo == null) return;
        remarkInfo.setOrderUuid(orderDetail.getOrderUuid());
        // A null photo list counts as no photos.
        int pic_size = remarkInfo.getPhotoList() == null ? 0 : remarkInfo.getPhotoList().size();
        String label_str = "";
        // Labels are joined with "|". setupOperateItems always gives the bean a list before
        // calling this.
        for (RemarkLableInfo.LableInfo item : remarkInfo.getLableList()) {
            if (TextUtils.isEmpty(label_str)) {
                label_str = item.getName();
            } else {
                label_str = label_str + "|" + item.getName();
            }
        }

        // With no photos, labels or remark text the field is cleared, and orderDetail's joined
        // remark is left as it was.
        if (pic_size == 0 && EStringUtil.isEmpty(label_str) && EStringUtil.isEmpty(remarkInfo.getRemark())) {
            remarkText.setText("");
            return;
        }

        // Examples: labels A and B with remark x and no photos give "A|B|x"; two photos, no labels
        // and remark x give "含2张照片|x".
        if (pic_size == 0) {
            remarkText.setText(label_str + (EStringUtil.isEmpty(label_str) || EStringUtil.isEmpty(remarkInfo.getRemark()) ? "" : "|") + remarkInfo.getRemark());
        } else {
            remarkText.setText("含" + pic_size + "张照片|" + label_str
                    + (EStringUtil.isEmpty(label_str) || EStringUtil.isEmpty(remarkInfo.getRemark()) ? "" : "|")
                    + remarkInfo.getRemark());
        }
        // Stores the displayed text back on the order so other readers of it see the same joined
        // remark.
        orderDetail.setRemarkJoint(remarkText.getText().toString());
        HllLog.iOnline("PairDriverView", "setRemark()  tv_remark.getText()=" + remarkText.getText().toString());
    }

    /** 发送给所有司机后，刷新标题与提示 */
    public void refreshAfterSendAll() {
        // Always sets the flag, but refreshes the texts only for an order with sendType 0 and a
        // non-null extras map.
        alreadyInSendAll = true;
        if (orderDetail != null && orderDetail.getSendType() == 0 && extras != null) {
            setupTitle2(orderDetail, extras);
            setupHint2(orderDetail, extras);
            notifyTextViews();
        }
    }

    /**
     * 获取时间差（单位：天，昨天为-1，今天为0，明天为1，以此类推），不在同一年时返回0
     *
     * @param timeInMillis 要计算的时间毫秒值
     * @return 时间差
     */
    public static int getDayOffset(long timeInMillis) {
        // Uses the default time zone for both calendars. For example, day 100 today and day 102
        // for the target time give 2.
        final Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        final Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeInMillis);
        int dayOffset = 0;
        if (time.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            dayOffset = time.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
        }
        return dayOffset;
    }

    public interface OnTimeChangeListener {
        void onTimeSelected();
    }

    // 以首次回调为起点，回调从1开始计的秒数
    public static class OneSecWrapper implements OneSecListener {
        /**
         * -1 until the first call, which fixes the offset: registered when the global count is 37,
         * it passes 1, then 2 at 38.
         */
        public int startCount = -1;
        public OneSecListener listener;

        public OneSecWrapper(OneSecListener listener) {
            this.listener = listener;
        }

        @Override
        public void oneSec(int second) {
            // The offset is fixed once, so later calls subtract the same base.
            if (startCount == -1) {
                startCount = second - 1;
            }
            if (listener != null) {
                listener.oneSec(second - startCount);
            }
        }
    }

    /**
     * Receives a count of seconds. Through OneSecWrapper that count starts at 1 for each
     * registration.
     */
    public interface OneSecListener {
        void oneSec(int second);
    }
}
