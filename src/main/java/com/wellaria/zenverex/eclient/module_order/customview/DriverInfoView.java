/*
 * Builds and refreshes the driver card at the top of an order detail screen. The card shows driver
 * and vehicle rows, a rating line, a status title, a grid of order actions and a waiting-fee
 * counter. setDriverInfoData is the entry point: it stores the order and its status in fields,
 * then rebuilds the driver rows, title, unread badge, rating and call buttons from that shared
 * state. A presenter drives the waiting-fee card through the contract methods, and a single
 * one-second Handler ticks every registered count task. Clicks go through FastClickDispatcher into
 * fastClick, and grid items go to onMenuItemClick by numeric type. Outward requests go to an
 * OrderEventListener by string key.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import com.wellaria.zenverex.common.customview.CircleImageView;
import app.resources2.AnimResIds;
import resources.ArrayIds;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import router.RouteNavigator;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.constant.OrderStatus;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.customview.timepicker.TimeUtils;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PriceInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PrivatePhoneBean;
import com.wellaria.zenverex.common.entity.orderdetail.ShareActivityConfig;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.protocol.Protocols;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.table.CustomTableView;
import com.wellaria.zenverex.common.ui.text.MidEllipsisSingleLineTextView;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.common.utils.EUserPermissionUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.adapter.OrderServerAdapter;
import com.wellaria.zenverex.eclient.module_order.bean.OrderServerBean;
import com.wellaria.zenverex.eclient.module_order.bean.OrderServerBean.OrderServerItemBean;
import com.wellaria.zenverex.eclient.module_order.customview.waitfee.counting.WaitFeeCountingInTimeAdapter;
import com.wellaria.zenverex.eclient.module_order.customview.waitfee.counting.WaitFeeCountingInTimeItem;
import com.wellaria.zenverex.eclient.module_order.customview.waitfee.counting.WaitFeeCountingLateAdapter;
import com.wellaria.zenverex.eclient.module_order.customview.waitfee.counting.WaitFeeCountingLateItem;
import com.wellaria.zenverex.eclient.module_order.customview.waitfee.utils.WaitingFeeUtils;
import com.wellaria.zenverex.eclient.module_order.helper.OrderDetailHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderWaitFeeItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.WaitingFeeConfig;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.WaitingFeeDetail;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.WaitingFeeItem;
import com.wellaria.zenverex.eclient.module_order.mvp.view.IOrderDetailViewListener;
import com.wellaria.zenverex.eclient.module_order.mvp.view.LongDistanceDispatchTopBar;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailHighQualityTipsBar;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailTipsBar;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderModifyPopWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.waitfee.DriverLateWaitFeeContract;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderInProgressBar;
import com.wellaria.zenverex.eclient.module_order.utils.OrderActions;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.click.FastClickDispatcher;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * 订单详情driver模块
 */
public class DriverInfoView extends LinearLayout implements FastListener,
        DriverLateWaitFeeContract.View, IOrderDetailViewListener{

    /**
     * Call mode passed to OrderActions.callDriver with phoneCall. setPrivatePhone sets it from the
     * server bean, and the dial button sets it to 1 for mature orders.
     */
    public int phoneType;
    public boolean safetySwitch;//安防是否有权限
    /**
     * Number handed to callDriver and to the privacy-number dialog in applyOrderInfo; it also
     * travels into setOrderState and OrderModifyPopWindow.
     */
    public String phoneCall;//拨打电话
    /**
     * Copied from the order's safe-center data in setDriverInfoData or set through setRiskScece.
     * The police item (type 10) passes it to openSecurityWebView.
     */
    public int riskScene;//风险场景

    /**
     * Copied from the order on each setDriverInfoData and forwarded to callDriver by makeCall.
     */
    public int useVirtualPhone;

    public Activity activity;


    /**
     * Created only by the "more" item (type 9). Other menu types dismiss it if it is still on
     * screen, and the blacklist action receives it.
     */
    public OrderDetailMoreDialog moreDialog;

    /**
     * Set through setWaitFeeIndex and passed to cancelOrder when a non-mature order is cancelled
     * from the menu.
     */
    public int actionType;

    /**
     * A value above 0 means the user has already rated. refreshRating then shows the stars filled
     * to this value, and fastClick no longer opens the rating dialog.
     */
    public float ratingByUser;//评价分数
    /**
     * Driver average shown with two decimals by refreshRating when above 0; a value of 0 or less
     * hides the text and the star icon.
     */
    public float avgRating = 0;//平均分数
    /**
     * Only the value 1 enables the rating bar and the rating dialog.
     */
    public int canRate;//是否可以评价

    public RelativeLayout callLayout;//联系电话布局
    public RelativeLayout msgLayout;//发送信息布局
    public ImageView timImage;
    public TextView driverNameText;//车主名称
    public TextView ratingText;//车主评分
    public TextView driverLicenseText;//车牌号
    public TextView brandSeriesText;//车系
    public TextView vehicleText;//车辆型号
    public TextView vehicleSpaceText;//车空间大小
    public ImageView vehicleIcon;
    public TextView costDetailText;
    public TextView titleText;//标题
    public TextView pickupCodeText;//提货码
    public TextView extraText;//额外文本
    public TextView refundDescText;//退款描述
    public TextView titleTips;//提示
    public TextView titleTips2;//提示
    public TextView driverRankText;
    public ImageView titleImage;//标题图片
    public LinearLayout vehicleLayout;//车辆布局
    public LinearLayout topContentLayout;//内容布局
    public LinearLayout connectLayout;
    public LinearLayout infoLayout;//司机布局

    public CircleImageView profileImage;//司机头像
    public LinearLayout rateLayout;
    public RatingBar ratingBar;

    public RelativeLayout rootLayout;

    /**
     * After setDriverInfoData passes its status check, this field is not null, because a missing
     * driver is replaced by an empty DriverInfo.
     */
    public DriverInfo driverInfo;
    public String orderUuid;
    /**
     * Cached status that the predicates below read. setOrderInfo replaces orderInfo without
     * touching this copy; only setDriverInfoData refreshes it.
     */
    public int orderStatus;
    public OrderDetailInfo orderInfo;
    /**
     * Read before the status-0 early return in setDriverInfoData, so it is updated even when the
     * card is hidden. It feeds the modify-time menu condition.
     */
    public int subscribe;

    /**
     * Records what vehicleLeftText shows. The long-press copy on that view only copies when it
     * holds the plate (MODE_TITLE_PLATE).
     */
    public int phoneMode = MODE_TITLE_NONE;
    /**
     * Records what driverLicenseText shows. Long-press copies its text only while it holds the
     * plate.
     */
    public int driverNameMode = MODE_TITLE_PLATE;

    /**
     * The mode constants are plain mutable statics, compared by value against the two mode fields
     * above.
     */
    public static int MODE_TITLE_PLATE = 0;
    public static int MODE_TITLE_NAME = 1;
    public static int MODE_TITLE_PHONE = 2;
    public static int MODE_TITLE_NONE = -1;


    /**
     * Loaded from a string array on every getMenuItems call. Indexes 0 to 13 are read, so the
     * array needs at least 14 entries; index 9 labels the "more" item.
     */
    public String[] orderStatusNames;
    /**
     * Passed on to setOrderState and OrderModifyPopWindow from the modify-time and modify-order
     * menu actions.
     */
    public OrderLifeCycle lifeCycle;

    /**
     * Both flags are reset and recomputed on each getMenuItems call. When contactModifyShown is
     * true, the separate time item is left out, but modifyTimeShown still goes to the modify-order
     * pop-up.
     */
    public boolean modifyTimeShown;
    public boolean contactModifyShown;

    public Context context;
    public ImageView starIcon;
    /**
     * Receiver of outward requests such as "refresh_order_detail", "whose_request_wait_fee" and
     * "cancel_mature_order". Every send checks it for null first.
     */
    public OrderEventListener eventListener;

    /**
     * Set only by update2State1Counting. startCountupTask returns without effect until it is set,
     * and the countdown task reads the free wait time from it.
     */
    public WaitingFeeConfig waitingFeeConfig;

    /**
     * waitFeeView comes from inflating waitFeeStub once in hitWaitFee. countingTable and
     * reportButton are null until then, so the wait-fee contract methods rely on hitWaitFee(true)
     * having run.
     */
    public View waitFeeView;
    public ViewStub waitFeeStub;
    public CustomTableView countingTable;
    public TextView reportButton;
    public LinearLayout refreshLayout;//取收件码刷新

    /**
     * Field initializers run after the LinearLayout super constructor returns, so getResources is
     * usable here. In the count items, text0 holds a decimal number that the tick tasks parse back
     * each second; "-1" is the starting text.
     */
    public WaitFeeCountingInTimeItem inTimeFreeItem = new WaitFeeCountingInTimeItem(getResources().getString(StringResourceIds.order_str_late_fee_free_wait_time_left), "", 0);
    public WaitFeeCountingInTimeItem inTimeCountItem = new WaitFeeCountingInTimeItem("-1", "秒", 1);

    /**
     * Last elapsed late seconds written by updateLateFeeItems.
     */
    public long lateCountSec = -1;

    /**
     * The four late items form a 2×2 table: column 0 is label and elapsed seconds, column 1 is fee
     * label and fee amount.
     */
    public WaitFeeCountingLateItem lateFreeItem =
            new WaitFeeCountingLateItem(getResources().getString(StringResourceIds.order_str_late_fee_free_wait_time_outof), "", 0);
    public WaitFeeCountingLateItem lateSecondsItem =
            new WaitFeeCountingLateItem("-1", "秒", 2);
    public WaitFeeCountingLateItem lateFeeItem =
            new WaitFeeCountingLateItem(getResources().getString(StringResourceIds.order_str_late_fee_free_wait_time_outof_fee), "", 0);
    /**
     * Fee amount item; its text0 receives the fee value the count-up was started with.
     */
    public WaitFeeCountingLateItem lateFeeUnitItem = new WaitFeeCountingLateItem("0", "元", 1);

    /**
     * Created by refreshPickupShareBubble and released whenever the order no longer qualifies or
     * the view is torn down.
     */
    public PickupCodeBubble pickupCodeBubble;

    public OrderInProgressBar orderInProgressBar;
    /**
     * Backing lists reused by the table adapters; they are cleared and refilled each time a new
     * adapter is built.
     */
    public List<WaitFeeCountingInTimeItem> inTimeItems = new ArrayList<>();
    public List<WaitFeeCountingLateItem> lateItems = new ArrayList<>();
    public View collapseLayout;
    public View line3;
    public OrderDetailTipsBar order_detail_tips_bar;
    public OrderDetailHighQualityTipsBar helper_order_detail_tips_bar;
    public LongDistanceDispatchTopBar long_distance_dispatch_top_bar;
    public RelativeLayout driverTopLayout;
    public TextView vehicleLeftText;
    public ShareActivityConfig shareConfig;
    public RecyclerView orderServerList;
    public OrderServerAdapter orderServerAdapter;
    /**
     * Size of the visible menu list right after the police item (type 10) is added. It is reported
     * as "rank" when that item is clicked.
     */
    public int orderServerRcvItemCount;

    /**
     * Last wait-fee data from the presenter. showLateFeeDesc only opens its page when this is set.
     */
    public OrderWaitFeeItem orderWaitFeeItem;

    /**
     * Mirrors the page lifecycle through onOrderDetailPageResumed and onOrderDetailPagePaused.
     * showQuarterTimeLeftPop defers its dialog while this is false.
     */
    public boolean isOrderDetailPageResumed = false;
    /**
     * At most one deferred action. It is run once and cleared on the next resume.
     */
    public Runnable pendingCallback;

    /**
     * Styling callback given to the note view in updateNote to colour its middle segment.
     */
    public final Function1<TextView, Unit> clickAction = this::colorPrimaryOrange;

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public DriverInfoView(Context context) {
        this(context, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public DriverInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public DriverInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflates the layout into this view; bindViews needs the inflated tree, and listeners can
        // only be attached after the views are bound.
        super(context, attrs, defStyleAttr);
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(LayoutRes2.orderdetail_toplayout, this);
        bindViews(rootView);
        bindClickListeners();
    }

    /**
     * Looks up every child view once. The two colour calls at the end restyle the secondary tips
     * and pickup-code text for the economic theme.
     */
    public final void bindViews(View rootView) {
        profileImage = rootView.findViewById(ViewIds.imgvProfilePic);
        driverNameText = rootView.findViewById(ViewIds.tvNameDLA);
        ratingText = rootView.findViewById(ViewIds.tv_rating);
        driverLicenseText = rootView.findViewById(ViewIds.tvLicenseDLA);
        brandSeriesText = rootView.findViewById(ViewIds.tv_brand_series);
        vehicleText = rootView.findViewById(ViewIds.tv_vehicle);
        vehicleSpaceText = rootView.findViewById(ViewIds.tv_vehicle_space_size);
        vehicleIcon = rootView.findViewById(ViewIds.iv_vehicle_icon);
        callLayout = rootView.findViewById(ViewIds.dial_layout);
        msgLayout = rootView.findViewById(ViewIds.msg_layout);
        timImage = rootView.findViewById(ViewIds.tim);
        orderServerList = rootView.findViewById(ViewIds.order_server_list);
        rootLayout = rootView.findViewById(ViewIds.ll_view_root);
        connectLayout = rootView.findViewById(ViewIds.connect_ll);
        starIcon = rootView.findViewById(ViewIds.iv_star);
        titleText = rootView.findViewById(ViewIds.title);
        pickupCodeText = rootView.findViewById(ViewIds.tv_pickup_code);
        extraText = rootView.findViewById(ViewIds.tv_extra_txt);
        waitFeeStub = rootView.findViewById(ViewIds.late_fee_counting_stub);
        titleTips = rootView.findViewById(ViewIds.title_tips);
        titleTips2 = rootView.findViewById(ViewIds.title_tips2);
        costDetailText = rootView.findViewById(ViewIds.tv_cost_detail);
        titleImage = rootView.findViewById(ViewIds.title_img);
        topContentLayout = rootView.findViewById(ViewIds.topcontentll);
        vehicleLayout = rootView.findViewById(ViewIds.ll_vehicle);
        collapseLayout = rootView.findViewById(ViewIds.collapse_ll);
        line3 = rootView.findViewById(ViewIds.line3);
        driverTopLayout = rootView.findViewById(ViewIds.driver_info_top);
        vehicleLeftText = rootView.findViewById(ViewIds.tv_vehicle_left);
        ratingBar = rootView.findViewById(ViewIds.rb_driverStars);
        rateLayout = rootView.findViewById(ViewIds.ll_rate);
        order_detail_tips_bar = rootView.findViewById(ViewIds.top_bar);
        helper_order_detail_tips_bar = rootView.findViewById(ViewIds.highquality_bar);
        driverRankText = rootView.findViewById(ViewIds.driver_rank_tv);
        long_distance_dispatch_top_bar = rootView.findViewById(ViewIds.long_distance_dispatch_top_bar);
        orderInProgressBar = rootView.findViewById(ViewIds.rational_top_bar);
        refreshLayout = rootView.findViewById(ViewIds.ll_pickup_receive_code_fail_refresh);
        infoLayout = rootView.findViewById(ViewIds.info_ll);
        refundDescText = rootView.findViewById(ViewIds.tvRefundDesc);
        EConomicUtil.setEconomicTextColor(context,titleTips2);
        EConomicUtil.setMainTextColor(context,pickupCodeText);
    }

    /**
     * Registers this class as the click listener for the card's tappable views; onClick forwards
     * to FastClickDispatcher, which calls fastClick.
     */
    public final void bindClickListeners() {
        callLayout.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        ratingText.setOnClickListener(this);
        costDetailText.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        infoLayout.setOnClickListener(this);
        // Long press copies the plate only while this view holds it. Returning false leaves the
        // event unconsumed.
        driverLicenseText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (driverNameMode == MODE_TITLE_PLATE) {
                    copyPlateNumber(driverLicenseText.getText().toString().trim());
                }
                return false;
            }
        });
        vehicleLeftText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // vehicleLeftText holds the plate only in the rating-state branch of
                // refreshDriverInfo, which sets phoneMode to MODE_TITLE_PLATE; masked phone
                // numbers are never copied.
                if (phoneMode == MODE_TITLE_PLATE) {
                    copyPlateNumber(vehicleLeftText.getText().toString().trim());

                }
                return false;
            }
        });

        order_detail_tips_bar.setOnClickListener(new OrderDetailTipsBar.TipsClickListener() {
            @Override
            public void onTipsClick() {
                // Cancel action for the tips bar, using the current order and its vehicle type.
                OrderDetailUtils.getInstance().cancelOrderAction(orderInfo, orderInfo.getVehicleType());
            }
        });
    }

    /**
     * Entry point called with each new order. The order of work matters: visibility is set, fields
     * are cached, the menu grid is built, and then the driver rows, title, unread badge, rating
     * and call buttons are refreshed from those fields. After that the late-fee intro may open
     * once, and the top bars are chosen by status.
     */
    public void setDriverInfoData(OrderDetailInfo _orderDetailInfo, String _orderUuid, Activity context, boolean safetySwitch) {
        HllLog.iOnline("DriverInfoView", "setDriverInfoData");
        this.activity = context;
        this.safetySwitch = safetySwitch;
        HllLog.iOnline("DriverInfoView", "mSafetySwitch:" + this.safetySwitch);
        OrderDetailUtils.getInstance().bind(activity, _orderDetailInfo);
        // Status 0 hides the card. Because setVisibility is overridden, hiding also clears count
        // tasks and drops the tick Handler, and the method returns before any other field is
        // refreshed.
        subscribe = _orderDetailInfo.getSubscribe();

        if (_orderDetailInfo.getOrderStatus() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.orderInfo = _orderDetailInfo;
        driverInfo = orderInfo.getDriverInfo();
        orderUuid = _orderUuid;
        orderStatus = orderInfo.getOrderStatus();
        ratingByUser = orderInfo.getRatingByUser();
        // An empty DriverInfo stands in when the order carries none, so later getters need no null
        // checks.
        if (driverInfo == null)
        {
            driverInfo = new DriverInfo();
        }
        avgRating = driverInfo.getAvgRating();
        canRate = orderInfo.getCanRate();
        if (orderInfo.getSafeCenter() != null) {
            riskScene = orderInfo.getSafeCenter().getRiskScene();
            HllLog.iOnline("DriverInfoView", "riskScene：" + riskScene);
        }
        HllLog.iOnline("DriverInfoView", "driverInfo：" + driverInfo.toString() + "rating_by_user：" + ratingByUser + "can_rate：" + canRate + "avg_rating：" + avgRating);
        useVirtualPhone = orderInfo.getUseVirtualPhone();
        HllLog.iOnline("DriverInfoView", "use_virtual_phone：" + useVirtualPhone);

        // Each getMenuItems call rebuilds both menu lists and may change connectLayout and flags,
        // so this line builds the menu up to three times. The grid is only shown for non-consignee
        // orders with at least one visible item.
        if (getMenuItems().getItemList().size() != 0 && !orderInfo.isConsignee) {
            orderServerList.setVisibility(VISIBLE);
            setupServerGrid(getMenuItems().getItemList().size());
        }
        refreshDriverInfo();
        setTitle(orderInfo);
        getUnreadMsg();
        refreshRating();
        refreshCallLayout();
        long orderTimeStamp = orderInfo.getOrderTime();
        // Order time arrives in seconds and is scaled to milliseconds. For example, an order due
        // in 4 minutes gives a gap near 240000 ms, which passes the checks below; an order due in
        // 10 minutes gives 600000 ms, which does not.
        long timeGap = orderTimeStamp * 1000L - System.currentTimeMillis();
        HllLog.d("DriverInfoView", "timeGap:" + timeGap);
        int currentType = orderInfo.getVehicleType();//当前类型
        // Per-vehicle-type counter caps the intro at three times per type, and the per-order flag
        // limits it to once per order.
        int currentTypeCount = getIntFlag("wait_fee_pop_vehicle_type_count_" + currentType);
        if (timeGap <= 1000 * 60 * 5 &&
                (timeGap >= 0 &&
                        !getBoolFlag("is_wait_fee_pop_" + orderUuid) && currentTypeCount < 3)) {
            // The intro page opens only when the consent flag stored for the current user's phone
            // is true, or when the entrance display flag is anything other than 1. Both flags
            // below are saved either way, so a skipped intro still uses up its slot.
            if (KVManager.getDefaultKV().get("orderdetail_agree_private_cache" + KVManager.getDefaultKV().get("userTel", ""),
                    false) || orderInfo.getEntranceDisplay() != 1) {
                showLateFeeDesc();
            }
            saveBoolFlag("is_wait_fee_pop_" + orderUuid, true);
            // Example: a stored count of 2 lets this order show the intro and stores 3, which
            // blocks later orders of the same vehicle type.
            saveIntFlag("wait_fee_pop_vehicle_type_count_" + currentType, currentTypeCount + 1);
        }

        // The tips bar is shown with a countdown only for statuses 0, 1 and 15; setTime receives
        // the whole order.
        if (orderStatus == 0 || orderStatus == 1 || orderStatus == 15) {
            order_detail_tips_bar.setVisibility(VISIBLE);
            order_detail_tips_bar.setTime(orderInfo);
        } else {
            order_detail_tips_bar.setVisibility(GONE);
        }
        // For in-process orders the long-distance banner wins and hides the other bars. Otherwise
        // the in-progress bar tries to show itself, and only when it declines does the
        // high-quality bar get the data. For any other status all these bars are hidden.
        if (OrderStatus.isInProcess(orderStatus)) {
            if (long_distance_dispatch_top_bar != null) {
                if (long_distance_dispatch_top_bar.showSuccessByLDDispatchBanner(orderInfo)) {
                    orderInProgressBar.setVisibility(GONE);
                    helper_order_detail_tips_bar.setVisibility(GONE);
                    order_detail_tips_bar.setVisibility(GONE);
                } else if (!orderInProgressBar.showOrderInProgressBarByDriverComing(orderInfo)) {
                    helper_order_detail_tips_bar.setData(orderInfo);
                }
            } else {
                if (!orderInProgressBar.showOrderInProgressBarByDriverComing(orderInfo)) {
                    helper_order_detail_tips_bar.setData(orderInfo);
                }
            }
        } else {
            helper_order_detail_tips_bar.setVisibility(GONE);
            orderInProgressBar.setVisibility(GONE);
            if (long_distance_dispatch_top_bar != null) {
                long_distance_dispatch_top_bar.hide();
            }
        }
    }

    /**
     * Fills the driver and vehicle rows in three exclusive branches: cancel-like statuses, rating
     * statuses, and everything else. Overrides follow in a fixed order: empty plate, rank tip,
     * visibility of vehicleLeftText, unmanned vehicle. A later override beats an earlier branch.
     */
    public final void refreshDriverInfo() {
        // With neither plate nor name there is nothing to show, so the whole top row and its
        // divider are hidden.
        if (driverInfo == null || (EStringUtil.isEmpty(driverInfo.getLicensePlate()) && EStringUtil.isEmpty(driverInfo.getName()))) {
            line3.setVisibility(GONE);
            driverTopLayout.setVisibility(GONE);

        } else {
            line3.setVisibility(VISIBLE);
            driverTopLayout.setVisibility(VISIBLE);
            // The avatar falls back to the default driver icon both while loading and on load
            // failure.
            Glide.with(context).load(driverInfo.getPhoto()).
                    apply(new RequestOptions().placeholder(DrawableIds.ic_im_driver).error(DrawableIds.ic_im_driver)).
                    into(profileImage);
            // For statuses 3, 5, 8 and 9, the rating row is hidden, the name takes the title slot,
            // and vehicleLeftText shows the phone with its middle masked.
            if (isInCancelOrSimilarState()) {//取消订单中的状态
                rateLayout.setVisibility(GONE);
                driverLicenseText.setText(driverInfo.getName());
                driverNameMode= MODE_TITLE_NAME;
                String phoneNum = driverInfo.getTel();
                // An empty or missing getTel() leaves the text empty. The masked range runs from
                // index 3 to length − 3.
                vehicleLeftText.setText(EStringUtil.isEmpty(phoneNum) ? "" : EStringUtil.getStarString(phoneNum, 3, phoneNum.length() - 3));
                phoneMode = MODE_TITLE_PHONE;
                // Here vehicleLeftText is switched to the plate, but phoneMode stays
                // MODE_TITLE_PHONE, so long-press does not copy it in this branch.
                if (OrderDetailHelper.INSTANCE.isXLDriver(orderInfo)){
                    vehicleText.setText("");
                    vehicleLeftText.setText(!TextUtils.isEmpty(driverInfo.getLicensePlate())? driverInfo.getLicensePlate():"");
                    vehicleIcon.setVisibility(VISIBLE);
                    vehicleIcon.setImageResource(DrawableIds.ic_xl_channel);
                    vehicleSpaceText.setText("迅捷速递 ".concat(driverInfo.getName()));
                } else {
                    vehicleIcon.setVisibility(GONE);
                }
            } else if (isRatingState()) {
                // For rating statuses, the name takes the title slot and the plate moves to
                // vehicleLeftText; phoneMode becomes MODE_TITLE_PLATE so long-press can copy it
                // there.
                rateLayout.setVisibility(VISIBLE);
                driverLicenseText.setText(driverInfo.getName());
                driverNameMode= MODE_TITLE_NAME;
                driverNameText.setVisibility(GONE);
                vehicleText.setVisibility(GONE);
                vehicleLeftText.setText(driverInfo.getLicensePlate());
                phoneMode = MODE_TITLE_PLATE;
                if (!EStringUtil.isEmpty(driverInfo.getPhysicsVehicleName())) {
                    // The "·" separator is prepended only when a plate sits before the vehicle
                    // name.
                    vehicleSpaceText.setText(!TextUtils.isEmpty(driverInfo.getLicensePlate()) ? "·" + driverInfo.getPhysicsVehicleName() : driverInfo.getPhysicsVehicleName());
                }
                if (OrderDetailHelper.INSTANCE.isXLDriver(orderInfo)){
                    vehicleText.setText("");
                    vehicleLeftText.setText(!TextUtils.isEmpty(driverInfo.getLicensePlate())? driverInfo.getLicensePlate():"");
                    vehicleIcon.setVisibility(VISIBLE);
                    vehicleIcon.setImageResource(DrawableIds.ic_xl_channel);
                    vehicleSpaceText.setText("迅捷速递");
                } else {
                    vehicleIcon.setVisibility(GONE);
                }
            } else {
                // Default branch: name and vehicle each get their own view, and the plate takes
                // the title slot (MODE_TITLE_PLATE).
                rateLayout.setVisibility(VISIBLE);
                driverNameText.setVisibility(VISIBLE);
                vehicleText.setVisibility(VISIBLE);
                driverNameText.setText(driverInfo.getName());
                if (!EStringUtil.isEmpty(driverInfo.getPhysicsVehicleName())) {
                    vehicleText.setText("· " + driverInfo.getPhysicsVehicleName());
                }

                if (!EStringUtil.isEmpty(driverInfo.getBrandSeries())) {
                    brandSeriesText.setText("(" + driverInfo.getBrandSeries() + ")");
                }

                // Trimmed size text decides whether the whole vehicle row is shown.
                if (!EStringUtil.isEmpty(driverInfo.getVehicleSizeText())) {
                    vehicleLayout.setVisibility(VISIBLE);
                    vehicleSpaceText.setText(driverInfo.getVehicleSizeText().trim());
                } else {
                    vehicleLayout.setVisibility(GONE);
                }
                // For this driver kind, the plate is cleared from vehicleLeftText, the rating row
                // is hidden, and the channel icon with name is shown instead; the plate still
                // lands in driverLicenseText below.
                if (OrderDetailHelper.INSTANCE.isXLDriver(orderInfo)){
                    vehicleText.setText("");
                    vehicleLayout.setVisibility(VISIBLE);
                    vehicleLeftText.setText("");
                    vehicleLeftText.setVisibility(GONE);
                    rateLayout.setVisibility(GONE);
                    vehicleIcon.setVisibility(VISIBLE);
                    vehicleIcon.setImageResource(DrawableIds.ic_xl_channel);
                    vehicleSpaceText.setText("迅捷速递  ".concat(driverInfo.getName()));
                } else {
                    vehicleIcon.setVisibility(GONE);
                }
                driverLicenseText.setText(driverInfo.getLicensePlate());
                driverNameMode= MODE_TITLE_PLATE;
                phoneMode = MODE_TITLE_NONE;
            }

            // Applies after every branch. Without a plate the title slot falls back to the name,
            // and driverNameText is hidden to avoid showing the name twice.
            if(EStringUtil.isEmpty(driverInfo.getLicensePlate())){
                driverNameText.setVisibility(View.GONE);
                driverLicenseText.setText(driverInfo.getName());
                driverNameMode= MODE_TITLE_NAME;
            }

            // The rank tip shows only while the order is in process and the tip text is not empty.
            if (OrderStatus.isInProcess(orderStatus) && !EStringUtil.isEmpty(driverInfo.getQualityServiceDriverTips())) {
                driverRankText.setVisibility(View.VISIBLE);
                driverRankText.setText(driverInfo.getQualityServiceDriverTips());
            } else {
                driverRankText.setVisibility(View.GONE);
            }
            // Visibility follows the text, so any branch that left vehicleLeftText empty also
            // hides it.
            vehicleLeftText.setVisibility(EStringUtil.isEmpty(vehicleLeftText.getText().toString()) ? View.GONE : View.VISIBLE);
            // Unmanned orders override the branches above. The plate goes back into the title slot
            // in a secondary colour, rating is hidden, and driverNameMode is set to
            // MODE_TITLE_NAME, so long-press on the title no longer copies.
            if (orderInfo != null && orderInfo.isUnmannedVehicle()) {
                driverLicenseText.setText(driverInfo.getLicensePlate());
                driverLicenseText.setTextColor(ZenverexUtils.getContext().getResources().getColor(ColorResources.color_second_text));
                vehicleText.setVisibility(VISIBLE);
                vehicleText.setText("· " + driverInfo.getPhysicsVehicleName());
                vehicleText.setTextColor(ZenverexUtils.getContext().getResources().getColor(ColorResources.color_second_text));
                if (!EStringUtil.isEmpty(driverInfo.getVehicleSizeText())) {
                    vehicleLayout.setVisibility(VISIBLE);
                    vehicleLeftText.setVisibility(GONE);
                    vehicleIcon.setVisibility(GONE);
                    vehicleSpaceText.setText(driverInfo.getVehicleSizeText().trim());
                    vehicleSpaceText.setTextColor(Color.parseColor("#4d4d4d"));
                } else {
                    vehicleLayout.setVisibility(GONE);
                }
                rateLayout.setVisibility(GONE);
                driverNameMode = MODE_TITLE_NAME;
            }
        }
    }

    /**
     * Message button follows canShowIm. The call button is hidden only for unmanned-vehicle
     * orders.
     */
    public final void refreshCallLayout(){
        if (canShowIm()) {
            msgLayout.setVisibility(VISIBLE);
        }else
        {
            msgLayout.setVisibility(GONE);
        }
        if (orderInfo!=null && orderInfo.isUnmannedVehicle()){
            callLayout.setVisibility(GONE);
        } else {
            callLayout.setVisibility(VISIBLE);
        }

    }
    /**
     * Chat is offered only when all of these hold: a driver is present, the order is not mature,
     * orderIndex is -1 or less, IM is enabled, and the order is not for an unmanned vehicle. A
     * consignee whose driver type is 5 is also excluded.
     */
    public final boolean canShowIm() {
        if (orderInfo.getDriverInfo() == null) {
            return false;
        }
        if (!orderInfo.isMature() &&
                orderInfo.orderIndex <= -1&&
                !(orderInfo.isConsignee && orderInfo.getDriverInfo().getDriverType() == 5)&&
                orderInfo.getImEnable() != 0 && // IM 功能是否开启
                !orderInfo.isUnmannedVehicle()) {
            return true;
        }
        return false;
    }


    /**
     * 是否是评价订单
     *
     * @return
     */
    public final boolean isRatingState() {
        // True for statuses 2, 6, 10, 11, 12, 13 and 14.
        return (orderStatus == 2
                || orderStatus == 11
                || orderStatus == 12
                || orderStatus == 13
                || orderStatus == 14
                || orderStatus == 6
                || orderStatus == 10)
                || (orderInfo.isMature() && orderStatus == 13);
    }


    public final boolean isInCancelOrSimilarState() {
        // Statuses 3, 5, 8 and 9 make up the cancel-like group used by refreshDriverInfo and
        // refreshPickupShareBubble.
        return orderStatus == 3 || orderStatus == 5
                || orderStatus == 9 || orderStatus == 8;
    }

    /**
     * Chooses between the average score and the rating bar. Outside statuses 2, 10, 11, 13 and 14
     * only the average can show. Inside them, a rateable non-mature order shows the bar; otherwise
     * the average shows again.
     */
    public final void refreshRating() {
        Set<Integer> driverCanDisplayFavorStatus = new HashSet<>(Arrays.asList(2, 10, 11, 13, 14));
        if (!driverCanDisplayFavorStatus.contains(orderStatus)) {
            ratingBar.setVisibility(View.GONE);
            if (avgRating > 0) {
                // "##0.00" always prints two decimals: 4.5 becomes "4.50" and 4.876 becomes
                // "4.88".
                DecimalFormat df = new DecimalFormat("##0.00");
                String avgRatingStr = df.format(avgRating);

                ratingText.setText(avgRatingStr);
                ratingText.setVisibility(View.VISIBLE);
                starIcon.setVisibility(View.VISIBLE);
            } else {
                ratingText.setVisibility(View.GONE);
                starIcon.setVisibility(View.GONE);
            }
        } else {
            if (canRate == 1 && !orderInfo.isMature()) { //显示ratingbar

                ratingBar.setVisibility(View.VISIBLE);
                starIcon.setVisibility(View.GONE);
                // A rated order shows the stars at the user's score with greyed "reviewed" text.
                // An unrated order shows empty stars with "rate now" in the theme colour, which
                // fastClick treats as the entry to the rating dialog.
                if (ratingByUser > 0) { //已评价
                    ratingText.setText(context.getString(StringResourceIds.order_str_reviewed));
                    ratingText.setTextColor(Color.parseColor("#8990A3"));
                    ratingText.setVisibility(View.VISIBLE);

                    ratingBar.setRating(ratingByUser);
                } else { //未评论
                    ratingText.setText(context.getString(StringResourceIds.order_str_rate_now));
                    ratingText.setVisibility(View.VISIBLE);
                    ratingText.setTextColor(EConomicUtil.getThemeTextColor(context));
                    ratingBar.setRating(0);
                }
            } else {
                // Everything is hidden first so that only a positive average turns the text and
                // star back on.
                ratingBar.setVisibility(View.GONE);
                ratingText.setVisibility(View.GONE);
                starIcon.setVisibility(View.GONE);

                if (avgRating > 0) {
                    DecimalFormat df = new DecimalFormat("##0.00");
                    String avgRatingStr = df.format(avgRating);

                    ratingText.setText(avgRatingStr);
                    ratingText.setVisibility(View.VISIBLE);
                    starIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Makes sure the grid adapter exists, then adds the reward dot when the share activity has a
     * positive launch id. The config is stored for the share action (type 1) and the red dot in
     * the "more" dialog (type 9). With no visible menu items, setupServerGrid builds no adapter
     * and the dot is skipped.
     */
    public void setShareConfig(ShareActivityConfig shareConfig) {
        if (orderServerAdapter == null) {
            setupServerGrid(getMenuItems().getItemList().size());
        }
        if (shareConfig != null && orderServerAdapter != null) {
            if (shareConfig.getLaunchId() > 0) {
                // The reward-dot listener reports the bubble exposure event.
                orderServerAdapter.setRewardDotListener(() -> reportBubbleExpo());
                orderServerAdapter.addRewardDotLater(orderServerList, rootLayout, 1);
                orderServerAdapter.notifyDataSetChanged();
            }
        }
        this.shareConfig = shareConfig;
    }

    public void setWaitFeeIndex(int actionType) {
        this.actionType = actionType;
    }


    /**
     * Swaps only the order object. orderStatus, driverInfo and the views keep their old values
     * until setDriverInfoData runs again.
     */
    public void setOrderInfo(OrderDetailInfo orderDetailInfo) {
        this.orderInfo = orderDetailInfo;
    }


    public void setDriverGroupUpdateRequest(OrderEventListener orderGroupUpdateRequest) {
        eventListener = orderGroupUpdateRequest;
    }

    /**
     * Ticking starts on attach only if the view is actually shown; detaching clears all count
     * tasks and drops the Handler.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initOneSecCount(isShown());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearCountTasks();
    }

    @Override
    public void fastClick(View view) {
        // Routes clicks by view id. Call and message go through setButtonFunction. The rating text
        // opens the dialog only while unrated and rateable. The avatar and info area open driver
        // details. The late-fee tips open the description page. The report button acts only while
        // its tag is set. The pickup-code refresh row asks the listener to reload the order.
        if(view.getId() == ViewIds.dial_layout){
            setButtonFunction(ViewIds.dial_layout);
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "打电话");
        } else if(view.getId() == ViewIds.msg_layout){
            setButtonFunction(ViewIds.msg_layout);
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "发消息");
        } else if (view.getId() == ViewIds.tv_rating) {
            //评价 只有待评论时才可以弹出此弹窗
            if (ratingByUser == 0 && canRate == 1) {
                showEvaluateDialog(orderInfo);
            }
        } else if (view.getId() == ViewIds.tv_cost_detail) {
            //查看费用明细
            OrderDetailUtils.getInstance().openExpenseDetails(context, orderInfo, 0);
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "费用明细");
        } else if (view.getId() == ViewIds.imgvProfilePic || view.getId() == ViewIds.info_ll) {
            if (canJumpDriverDetail()) {
                // The "switch_rn_driver_detail" switch defaults to true, so the RN page is used
                // unless the switch is explicitly off. The native route gets the driver, vehicle
                // type and order flags in a Bundle; orderIndex above -1 is sent as isAviation.
                if (!EUpgradeManager.getBooleanValue("switch_rn_driver_detail", true)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_driver_id", driverInfo.getDriverFid());
                    bundle.putInt("form_source", 2);
                    bundle.putSerializable("intent_driver_info", driverInfo);
                    bundle.putInt("vehicle_type", orderInfo.getVehicleType());
                    bundle.putBoolean("isMature", orderInfo.isMature());
                    bundle.putBoolean("isAviation", orderInfo.orderIndex > -1);
                    RouteNavigator.getInstance().build("/mine/DriverDetailActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .with(bundle)
                            .navigation(context);
                } else {
                    ESkipUtil.jumpToRNDriverDetail(orderInfo.getDriverInfo().driverFid, orderInfo.getVehicleType() == 1, orderInfo.isMature(), orderInfo.orderIndex > -1, false);
                }
                OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "司机头像");
            }
        } else if (view.getId() == ViewIds.rl_fee_tips) {
            showLateFeeDesc();
        } else if (view.getId() == ViewIds.btn_report) {
            // setReportBtnEnable sets the tag to non-null only while the button is enabled, so a
            // disabled button logs nothing and opens no dialog.
            if (view.getTag() != null) {
                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put("module_name", "司机未到达");
                ESensorsDataUtil.reportSensorsData("orderdetailpage_click", eventMap);
                showReportNotArriveDialog();
            }
        }
        else if (view.getId() == ViewIds.ll_pickup_receive_code_fail_refresh) {
            if(eventListener!=null){
                eventListener.onEvent("refresh_order_detail", null);//通知父类
            }
        }
    }

    @Override
    public void onClick(View view) {
        // All plain clicks are debounced by FastClickDispatcher before reaching fastClick.
        FastClickDispatcher.dispatchClick(this, view);
    }

    public final void showReportNotArriveDialog() {
        // Two-button dialog that cannot be dismissed by back or outside touch. One button asks the
        // listener to report "not arrived", the other starts a call to the driver.
        FreeStyleDialog freeStyleDialog = new FreeStyleDialog(getContext(), LayoutRes2.dialog_report_not_arrive).setDialogSingleItemListener(ViewIds.confirm_not_arrive, new DialogSingleItemListener() {
            @Override
            public void onClick() {
                reportConfirmNotArrive();
            }
        }).setDialogSingleItemListener(ViewIds.call_driver, new DialogSingleItemListener() {
            @Override
            public void onClick() {
                reportCallDriverNotArrive();
            }
        }).setCanceledOnTouchOutside(false)
                .setCancelable(false);

        // In the economic version, the confirm button's background is replaced through the
        // Activity passed into setDriverInfoData.
        boolean isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
        if (isEconomicVersion) {

            freeStyleDialog.setBackground(ViewIds.btn_iknow, activity.getDrawable(DrawableIds.shape_009bcb_8dp));

        }
        freeStyleDialog.show();
    }

    /**
     * 确认未到达上报
     */
    private void reportConfirmNotArrive() {
        // Logs the confirm choice, then asks the listener to send the not-arrived report.
        final String btnName = "确认未到达";
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("button_name", btnName);
        ESensorsDataUtil.reportSensorsData("ep_orderdetail_driver_not_arrive_warn_popup_click", eventMap);
        if(eventListener != null){
            eventListener.onEvent("whose_request_report_not_arrive", null);
        }
    }

    /**
     * 联系司机上报
     */
    private void reportCallDriverNotArrive() {
        // Logs the call choice, then reuses the dial-button path.
        final String btnName = "联系司机";
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("button_name", btnName);
        ESensorsDataUtil.reportSensorsData("ep_orderdetail_driver_not_arrive_warn_popup_click", eventMap);
        setButtonFunction(ViewIds.dial_layout);
    }

    /**
     * Opens the late-fee description page with the order and wait-fee data serialised to JSON
     * strings. With an Activity context it starts with request code 111 so a result can come back;
     * otherwise it navigates without a result. Missing wait-fee data only logs an error.
     */
    public final void showLateFeeDesc() {
        if (orderWaitFeeItem != null) {
            if (getContext() instanceof Activity) {
                RouteNavigator.getInstance()
                        .build("/order/LateFeeCountingDescActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withString("orderDetailInfo", EGsonUtil.getEmptyGson().toJson(orderInfo))
                        .withString("orderWaitFeeItem", EGsonUtil.getEmptyGson().toJson(orderWaitFeeItem))
                        .withTransition(AnimResIds.anim_wait_fee_desc_enter, 0)
                        .navigation((Activity) getContext(), 111);
            } else {
                RouteNavigator.getInstance()
                        .build("/order/LateFeeCountingDescActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withString("orderDetailInfo", EGsonUtil.getEmptyGson().toJson(orderInfo))
                        .withString("orderWaitFeeItem", EGsonUtil.getEmptyGson().toJson(orderWaitFeeItem))
                        .withTransition(AnimResIds.anim_wait_fee_desc_enter, 0)
                        .navigation(getContext());
            }
        } else {
            HllLog.eOnline("DriverInfoView", "逾时等候费数据为空，无法弹出窗口");
        }

    }

    /** The text that the card's view of that id shows, "" when it is no text view. */
    public String getTextByResId(int id) {
        View view = findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    @NotNull
    public String getStringFromRes(int id) {
        // Resolves through the view's own context rather than the stored context field.
        return getContext().getResources().getString(id);
    }

    /**
     * Dial: mature orders call the driver's number directly with phoneType 1. Other orders post an
     * empty event under the "action_order_statue_fresh_private" tag instead of dialling. Message:
     * requires a driver with a phone number, picks the IM type letter by driver kind, and opens
     * chat; the callback records the driver for the conversation.
     */
    private void setButtonFunction(int id) {
        if (id == ViewIds.dial_layout) {
            if (orderInfo.isMature()) {
                phoneType = 1;
                phoneCall = orderInfo.getDriverInfo().getPhoneNo();
                makeCall();
            } else {
                EventBus.getDefault().post("", "action_order_statue_fresh_private");
            }
        }
        else if (id == ViewIds.msg_layout) {
            if (orderInfo == null || orderInfo.getDriverInfo() == null || TextUtils.isEmpty(orderInfo.getDriverInfo().getTel())) {
                HllLog.d("im>>", "DIV:openChat fail");
                return;
            }
            String tel = orderInfo.getDriverInfo().getTel();
            String imType;
            if (OrderDetailHelper.INSTANCE.isCDriver(orderInfo)) {
                imType = "p";
            } else if (OrderDetailHelper.INSTANCE.isXLDriver(orderInfo)) {
                imType = "q";
            } else {
                imType = "d";
            }
            OrderActions.openChat(tel, imType, (key, value) -> saveImDriver(key, value));
        }
    }

    /**
     * Callback from callDriver. The privacy-number dialog it returns is kept in callRequest.
     */
    private void applyOrderInfo(OrderDetailInfo info) {
        callRequest = OrderActions.showPrivacyPhoneDialog(context, info, phoneCall);

    }

    /**
     * Stores the driver's name under a key made of the chat id, "|" and the driver fid; for
     * example, id "a1" and fid "42" give the key "a1|42".
     */
    private void saveImDriver(String name, String id) {
        ESharedUtil.setImDriver(id + "|" + orderInfo.getDriverInfo().driverFid, orderInfo.getDriverInfo().getName());
    }

    /**
     * Asks the IM protocol to mark timImage when the driver chat has unread messages. Driver type
     * 5 selects "p", and the other letters follow setButtonFunction. Nothing happens without a
     * driver phone or an IM implementation.
     */
    public void getUnreadMsg() {
        if (hasDriverTel()) {
            String imType;
            if (orderInfo.getDriverInfo().getDriverType() == 5) {
                imType = "p";
            } else if (OrderDetailHelper.INSTANCE.isXLDriver(orderInfo)) {
                imType = "q";
            } else {
                imType = "d";
            }
            if (Protocols.getProtocalIM() != null)
                Protocols.getProtocalIM().isHaveUnReadMsg2(orderInfo.getDriverInfo().getTel(), imType, timImage);
        }
    }

    /**
     * Sets the status headline and tips. A cancelled order with refunds takes precedence and
     * returns early, which also skips the unmanned, consignee, pickup-code and wording steps at
     * the end. Otherwise the status picks the texts, and those final steps run in order.
     */
    private void setTitle(OrderDetailInfo info) {
        if (info == null) {
            return;
        }
        if (hasRefund(orderInfo)) {
            costDetailText.setVisibility(VISIBLE);
            PriceInfo priceInfo = info.getPriceInfo();
            int refundingTotalFen = priceInfo.getRefunding_total_fen();
            int refundTotalFen = priceInfo.getRefund_total_fen();
            refundDescText.setVisibility(GONE);
            // While some amount is still refunding, the title shows refunding plus refunded. For
            // example, 500 fen refunding and 300 fen refunded show 800 fen converted to yuan. The
            // tip line is hidden for mature orders.
            if (refundingTotalFen != 0) {
                int totalFen = refundingTotalFen + refundTotalFen;
                titleText.setText(totalFen > 0 ? context.getString(StringResourceIds.str_order_title9, EConverterUtil.fen2Yuan(totalFen))
                        : "退款中");
                titleText.setTextSize(16.0F);
                titleTips.setText(context.getString(StringResourceIds.str_order_title_tips11));
                titleTips.setVisibility(!orderInfo.isMature() ? VISIBLE : GONE);
                titleImage.setVisibility(VISIBLE);
                titleImage.setImageDrawable(getResources().getDrawable(DrawableIds.ic_refund_time));
                return;
            }
            // Fully refunded: shows the refunded amount. Insurance statuses 4, 5 and 6 add a line
            // with the insured amount, and vehicle type 1 swaps one phrase in that line for
            // another string.
            if (refundTotalFen > 0) {
                titleText.setText(context.getString(StringResourceIds.str_order_title10, EConverterUtil.fen2Yuan(refundTotalFen)));
                titleText.setTextSize(16.0F);
                titleTips.setText(context.getString(StringResourceIds.str_order_title_tips11));
                titleTips.setVisibility(!orderInfo.isMature() ? VISIBLE : GONE);
                titleImage.setVisibility(VISIBLE);
                titleImage.setImageDrawable(getResources().getDrawable(DrawableIds.ic_refund_success));
                if (orderInfo.getInsuranceInfo() != null) {
                    int insuranceStatus = orderInfo.getInsuranceInfo().getGuaranteePriceInsuranceStatus();
                    if (insuranceStatus == 4 || insuranceStatus == 5 || insuranceStatus == 6) {
                        String refundDesc = context.getString(StringResourceIds.order_insurance_refund_desc,
                                EConverterUtil.sFen2Yuan(orderInfo.getInsuranceInfo().insuranceAmount));
                        String desc = orderInfo.getVehicleType() == 1
                                ? refundDesc.replace(context.getString(StringResourceIds.order_insurance_cargo_damage_protection),
                                context.getString(StringResourceIds.order_insurance_item_valuation)) : refundDesc;
                        refundDescText.setText(desc);
                        refundDescText.setVisibility(VISIBLE);
                    }
                }
                return;
            }
        }
        if (orderStatus == 1) {
            // Mature orders highlight the start address inside "请您在…准备好货物". The span starts at 3,
            // the length of the fixed prefix; for a 5-character name it covers indexes 3 to 8.
            if (orderInfo.isMature()) {
                titleText.setText(context.getString(StringResourceIds.str_order_title2));
                if (orderInfo.getAddrInfo() != null && orderInfo.getAddrInfo().size() > 0) {
                    String startName = orderInfo.getAddrInfo().get(0).getName();
                    titleTips.setText(ETextUtil.setTextColorIndex("请您在" + startName + "准备好货物", Color.parseColor("#ff6600"), 3, startName.length() + 3), TextView.BufferType.SPANNABLE);
                } else {
                    titleTips.setText(context.getString(StringResourceIds.str_order_title_tips2));
                }
            } else {
                long orderTime = info.getOrderTime();
                // 1800000 ms is 30 minutes. Further ahead than that, the title shows the use time,
                // formatted in GMT+8 for today or through formatOrderTime otherwise. The highlight
                // starts at index 8, so it only covers exactly the time when the str_order_title1
                // text is 8 characters long.
                long orderTimeMillis = 1000L * orderTime;
                // 距用车时间超过半小时
                if (orderTimeMillis - ENeedAbandonedUtil.getCurrentTimeStamp() > 1800000L) {
                    if (TimeUtils.isToday(orderTimeMillis)) {
                        DateFormat format = new SimpleDateFormat(activity.getString(StringResourceIds.order_str_329));
                        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                        String time = format.format(new Date(orderTimeMillis));
                        String title = context.getString(StringResourceIds.str_order_title1) + time
                                + context.getString(StringResourceIds.str_order_title11);
                        titleText.setText(ETextUtil.setTextColorIndex(title, Color.parseColor("#ff6600"), 8,
                                time.length() + 8), TextView.BufferType.SPANNABLE);
                    } else {
                        String time = OrderDetailUtils.getInstance().formatOrderTime(context, orderTime);
                        String title = context.getString(StringResourceIds.str_order_title1) + time
                                + context.getString(StringResourceIds.str_order_title11);
                        titleText.setText(ETextUtil.setTextColorIndex(title, Color.parseColor("#ff6600"), 8,
                                time.length() + 8), TextView.BufferType.SPANNABLE);
                    }
                    titleTips.setText(context.getString(StringResourceIds.str_order_title_tips1));
                } else if (orderTimeMillis - ENeedAbandonedUtil.getCurrentTimeStamp() <= 1800000L) {
                    titleText.setText(context.getString(StringResourceIds.str_order_title2));
                    titleTips.setText(context.getString(StringResourceIds.str_order_title_tips2));
                }
            }
        } else if (orderStatus == 10) {
            // Status 10 always hides the top content. With rear pay enabled, the second tips line
            // reads "to be paid" or a completion text, chosen by isPaymentPending.
            if (info.getHitOnePriceAndRearPayEnable() == 1) {
                topContentLayout.setVisibility(GONE);
                if (isPaymentPending()) {
                    titleText.setText(context.getString(StringResourceIds.order_str_to_be_paid));
                    titleTips.setVisibility(GONE);
                    titleTips2.setVisibility(VISIBLE);
                    titleTips2.setText(context.getString(StringResourceIds.order_str_to_be_paid_tips));
                } else {
                    titleText.setText(context.getString(StringResourceIds.str_order_title7));
                    titleTips.setVisibility(GONE);
                    titleTips2.setVisibility(VISIBLE);
                    titleTips2.setText(context.getString(StringResourceIds.str_order_title_tips7));
                }
            } else {
                topContentLayout.setVisibility(GONE);
            }
        } else if (orderStatus == 15) {
            // Mature orders use fixed texts; the tip is first set from resources and then
            // overwritten.
            titleText.setText(orderInfo.isMature() ? "待装货" : context.getString(StringResourceIds.str_order_title3));
            titleTips.setText(context.getString(StringResourceIds.str_order_title_tips3));
            if (orderInfo.isMature()) {
                titleTips.setText("请您准备好货物，尽快前往");
            }
        } else if (orderStatus == 7) {
            titleText.setText(orderInfo.isMature() ? "司机运输中" : context.getString(StringResourceIds.str_order_title4));
            // The arrival title replaces the transit title only when there is a type-5 special
            // requirement on a non-big vehicle and the current node index is at or past the number
            // of addresses.
            if (hasSpecReqOfType5() && !info.vehicleBig() && info.getAddrInfo() != null
                    && info.getInNode() >= info.getAddrInfo().size()) {
                titleText.setText(context.getString(StringResourceIds.str_order_title41));
            }
            titleTips.setText(orderInfo.isMature()
                    ? "请提醒收货人，及时做好收货准备"
                    : context.getString(StringResourceIds.str_order_title_tips4));
        } else if (orderStatus == 16) {
            titleText.setText(context.getString(StringResourceIds.str_order_title3));
            titleTips.setText(context.getString(StringResourceIds.str_order_title_tips8));
        } else {
            // Statuses without a headline hide the whole top content block.
            topContentLayout.setVisibility(GONE);
        }
        applyUnmannedTitle(info);
        // For a consignee the server's logistics tip replaces the title, and the tips line is
        // hidden.
        if (orderInfo.isConsignee) {
            titleText.setText(orderInfo.logisticsTipsShow);
            titleTips.setVisibility(GONE);
        }
        OrderDetailUtils.getInstance().showPickupCode(titleText, pickupCodeText, extraText, refreshLayout);
        OrderDetailUtils.getInstance().replaceDriverWords(titleTips);
        OrderDetailUtils.getInstance().replaceDriverWords(titleTips2);
    }

    /**
     * Server-supplied call mode and number, followed immediately by the call.
     */
    public void setPrivatePhone(PrivatePhoneBean bean) {
        phoneType = bean.getPhoneType();
        phoneCall = bean.getPhoneCall();
        HllLog.iOnline("DriverInfoView", "call_to_type：" + phoneType);
        makeCall();
    }

    /**
     * Builds the visible action list and the overflow list. Items are added in a fixed priority
     * order, and addMenuItem caps the visible list at four items plus a "more" item. Side effects:
     * it reloads orderStatusNames, recomputes both modify flags and orderServerRcvItemCount, sets
     * connectLayout visibility, and may post removal of ImageViews from rootLayout. A null order
     * gives an empty bean.
     */
    private OrderServerBean getMenuItems() {
        if (orderInfo == null) {
            return new OrderServerBean();
        }
        orderInfo.getFollowerNum();

        orderStatusNames = context.getResources().getStringArray(ArrayIds.order_status);

        OrderServerBean orderServerBean = new OrderServerBean();
        List<OrderServerItemBean> list = new ArrayList<>();
        List<OrderServerItemBean> listMore = new ArrayList<>();

        // The police item goes first when the order has followers and the stored user id equals
        // the order's user id as text.
        if ((safetySwitch || orderInfo.isMature()) && orderInfo.getFollowerNum() >= 1 && ((String)KVManager.getDefaultKV().get("USER_ID", "")).equals("" + orderInfo.getUserId())) {
            addMenuItem(orderStatusNames[10], list, listMore, DrawableIds.ic_order_detail_police, 10);
            orderServerRcvItemCount = list.size();
        }

        // && binds tighter than ||, so this reads as (status not 1 and not 15) or subset 2 or
        // mature. For example, status 1 with subset 0 on a non-mature order adds the change-driver
        // item instead of the removal.
        if (orderStatus != 1 && orderStatus != 15 || orderInfo.getSubset() == 2 || orderInfo.isMature()) {
            refreshOrderServerList();
        } else {
            //更换司机
            addMenuItem(orderStatusNames[5], list, listMore, DrawableIds.ic_order_detail_change, 5);
        }

        // Share is offered for statuses 1, 7, 10, 15 and 16 on non-mature orders.
        if ((orderStatus == 1
                || orderStatus == 15
                || orderStatus == 7
                || orderStatus == 16
                || orderStatus == 10)
                && !orderInfo.isMature()) {
            addMenuItem(orderStatusNames[1], list, listMore, DrawableIds.ic_order_detail_share, 1);
        }

        if (isLongDistanceOrder()) {
            addMenuItem(orderStatusNames[13], list, listMore, DrawableIds.ic_order_detail_consignee, 13);
        }

        contactModifyShown = false;
        // Modify-contact needs status 1, 7, 15 or 16 and the KV switch; its flag suppresses the
        // separate time item added later.
        if ((orderStatus == 1 || orderStatus == 7
                || orderStatus == 15 || orderStatus == 16)
                && KVManager.getDefaultKV().get("is_order_detail_show_contact_modify", false)) {
            addMenuItem(orderStatusNames[12], list, listMore, DrawableIds.ic_order_modify, 12);
            contactModifyShown = true;
        }

        if (orderStatus == 1 || orderStatus == 15) {

            addMenuItem(orderStatusNames[0], list, listMore, DrawableIds.ic_order_detail_cancel, 0);
        }

        // Favourite or unfavourite, chosen by the driver's isFavorite value, for finished-type
        // statuses. It needs a non-mature order, a driver, the "3001" equity permission and a
        // vehicle type other than 1.
        if ((orderStatus == 11 || orderStatus == 2
                || orderStatus == 10 || orderStatus == 14
                || orderStatus == 13)
                && !orderInfo.isMature() && orderInfo.getDriverInfo() != null
                && EUserPermissionUtil.checkEquityPermission("3001") && orderInfo.getVehicleType() != 1) {
            if (orderInfo.getDriverInfo().getIsFavorite() == 0) {
                addMenuItem(orderStatusNames[7], list, listMore, DrawableIds.ic_order_detail_favo, 7);
            } else {
                addMenuItem(orderStatusNames[8], list, listMore, DrawableIds.ic_order_detail_unfavo, 8);
            }
        }

        // Support and reorder are offered for every status except 12 and 17.
        if (orderStatus != 12 && orderStatus != 17) {
            addMenuItem(orderStatusNames[2], list, listMore, DrawableIds.ic_order_detail_service, 2);
        }

        if (orderStatus != 12 && orderStatus != 17) {

            addMenuItem(orderStatusNames[3], list, listMore, DrawableIds.ic_order_detail_again, 3);
        }

        modifyTimeShown = false;
        // Modify-time requires status 1, a gray-user or subscribe gate, a non-mature order, the
        // appointment switch, a vehicle-size gate, and a time-or-ticket gate. The item itself is
        // skipped when modify-contact is shown, but modifyTimeShown is still set.
        if (orderStatus == 1
                && (isGrayUserCar() || subscribe == 1) &&
                !orderInfo.isMature() && orderInfo.getAppointUseCarSwitch() == 1 &&
                (orderInfo.vehicleBig() && (isGrayUserCar() || orderInfo.getOpenSubscribe() == 1) || !orderInfo.vehicleBig()) &&
                (isGrayUserCar() ||
                        (orderInfo.getOrderTime()) * 1000L > ENeedAbandonedUtil.getCurrentTimeStamp() && (orderInfo.getTicketDetailInfo() == null ||
                                (orderInfo.getTicketDetailInfo() != null && orderInfo.getTicketDetailInfo().getStatus() != 2)) ||
                        orderInfo.getTicketDetailInfo() != null && orderInfo.getTicketDetailInfo().getType() != 1
                )
        ) {
            if (!contactModifyShown) {
                addMenuItem(orderStatusNames[4], list, listMore, DrawableIds.ic_order_detail_time, 4);
            }
            modifyTimeShown = true;
        }

        // Blacklist and already-blacklisted items are excluded for statuses 3, 4, 5, 6, 8, 9 and
        // 17, and for mature orders. Which one is shown depends on the ban flags.
        if (orderStatus != 4
                && orderStatus != 3
                && orderStatus != 17
                && orderStatus != 5
                && orderStatus != 6
                && orderStatus != 8
                && orderStatus != 9) {
            if (orderInfo.getCanAddBan() == 1 && orderInfo.getIsBan() == 0 && !orderInfo.isMature()) {
                addMenuItem(orderStatusNames[6], list, listMore, DrawableIds.ic_order_detail_blacklist, 6);
            }
        }

        if (orderStatus != 4
                && orderStatus != 3
                && orderStatus != 17
                && orderStatus != 5
                && orderStatus != 6
                && orderStatus != 8
                && orderStatus != 9) {
            if (orderInfo.getIsBan() == 1 && !orderInfo.isMature()) {
                addMenuItem(orderStatusNames[11], list, listMore, DrawableIds.ic_order_detail_blacklist, 11);
            }
        }

        // The contact row is hidden for statuses 3, 4, 5, 6, 8, 9 and 17 unless the order is
        // mature.
        if (orderStatus != 3 && orderStatus != 4 && orderStatus != 5 && orderStatus != 6
                && orderStatus != 8 && orderStatus != 9 && orderStatus != 17 || orderInfo.isMature()) {
            connectLayout.setVisibility(VISIBLE);
        } else {
            connectLayout.setVisibility(GONE);
        }
        // The police item goes last when there are no followers. The darker icon is picked when
        // the list already has four or more items, which is when addMenuItem places it in the
        // overflow list.
        if ((safetySwitch || orderInfo.isMature()) && orderInfo.getFollowerNum() < 1 && (((String)KVManager.getDefaultKV().get("USER_ID", "")).equals("" + orderInfo.getUserId()) || orderInfo.orderIndex > 0)) {
            addMenuItem(orderStatusNames[10], list, listMore, list.size() >= 4?DrawableIds.ic_order_detail_police_black:DrawableIds.ic_order_detail_police, 10);
            orderServerRcvItemCount = list.size();
        }

        orderServerBean.setItemList(list);
        orderServerBean.setItemMoreList(listMore);
        // The overflow list being non-empty implies the "more" item was added to the visible list.
        orderServerBean.setHasMore(listMore.size() != 0);
        return orderServerBean;
    }

    @Override
    public void hideWaitFee() {
        if (waitFeeView != null) {
            waitFeeView.setVisibility(GONE);
        }
        titleTips.setVisibility(VISIBLE);
    }

    /**
     * A ViewStub can be inflated only once, so waitFeeView is the guard. The card's table and
     * report button are bound at that moment.
     */
    @Override
    public void hitWaitFee(boolean isHit) {
        if (isHit) {
            if (waitFeeView == null) {
                waitFeeView = waitFeeStub.inflate();
                View cardView = waitFeeView.findViewById(ViewIds.fl_waitfee_counting_group);
                countingTable = cardView.findViewById(ViewIds.ctv_counting);
                reportButton = cardView.findViewById(ViewIds.btn_report);
            }
            showWaitFee();
        } else {
            hideWaitFee();
        }
    }

    /**
     * The status of the last node decides the counter. Status 1 starts the countdown while free
     * time remains, and otherwise the count-up from the exceed time and fee. Statuses 0, 2 and 3
     * stop the count-up.
     */
    @Override
    public void triggerCount(@NotNull OrderWaitFeeItem waitFeeItem, @NotNull List<WaitingFeeItem> itemList, boolean isReconnected) {
        int status = itemList.get(itemList.size() - 1).getNode_status();
        if (status == 1) {
            boolean inFreeTime = waitFeeItem.getFreeTimeLeftSec() > 0;
            if (inFreeTime) {
                startCountdownTask();
            } else {
                WaitingFeeDetail it = waitFeeItem.getWaiting_fee_detail();
                startCountupTask(it.getExceed_time(), it.getWaiting_fee(), isReconnected);
            }
        } else if (status == 0
                || status == 2
                || status == 3) {
            removeCountTask(TASK_TYPE_COUNTUP);
        }
    }

    /**
     * Requires hitWaitFee(true) to have inflated waitFeeView.
     */
    @Override
    public void update2State0NotStartCounting() {
        View cardView = waitFeeView.findViewById(ViewIds.fl_waitfee_counting_group);
        cardView.setVisibility(GONE);
    }

    /**
     * Stores the config first, because startCountupTask returns early without it. With free time
     * left, only the in-time table is filled, and the countdown is started by triggerCount.
     * Otherwise the late table is filled and the count-up is restarted.
     */
    @Override
    public void update2State1Counting(@NotNull WaitingFeeConfig config, @NotNull WaitingFeeDetail feeDetail) {
        waitingFeeConfig = config;

        View cardView = waitFeeView.findViewById(ViewIds.fl_waitfee_counting_group);
        cardView.setVisibility(VISIBLE);
        reportButton.setOnClickListener(this);

        long leftSec = OrderWaitFeeItem.getFreeTimeLeftSec(config, feeDetail);
        boolean inFree = leftSec > 0;
        if (inFree) {
            updateInTimeItems(leftSec);
        } else {
            updateLateFeeItems(feeDetail.getExceed_time(), feeDetail.getWaiting_fee());
            startCountupTask(feeDetail.getExceed_time(), feeDetail.getWaiting_fee(), true);
        }
    }

    /**
     * A single empty note falls back to the default text in one group. Otherwise each note fills
     * its own group, with null as "". With exactly three notes, the middle one is coloured by
     * clickAction.
     */
    @Override
    public void updateNote(@NotNull String[] notes, @NotNull Function0<String> defaultNote) {
        if (waitFeeView != null) {
            MidEllipsisSingleLineTextView view = waitFeeView.findViewById(ViewIds.mesltv_address_tips);
            if (notes.length == 1 && TextUtils.isEmpty(notes[0])) {
                String defNote = defaultNote.invoke();
                view.setGroupCount(1);
                view.setText(0, defNote);
            } else {
                view.setVisibility(VISIBLE);
                view.setGroupCount(notes.length);
                for (int i = 0;i < notes.length;i++){
                    String note = notes[i];
                    if (note != null) {
                        view.setText(i, note);
                    } else {
                        view.setText(i, "");
                    }
                }
                if (notes.length == 3) {
                    view.setupTextView(1, clickAction);
                }
            }
        }
    }

    /**
     * Styling callback for the note segment; its return value is not used by updateNote.
     */
    private Unit colorPrimaryOrange(TextView view) {
        view.setTextColor(getContext().getResources().getColor(ColorResources.primary_orange));
        return null;
    }

    /**
     * Non-mature orders only. Seconds are turned into minutes for the description; for example,
     * 330 seconds become 5.5 minutes. The fee in fen is converted to yuan.
     */
    @Override
    public void updateDesc(long totalTimeSec, long waitingFeeTimeSec, long fee) {
        if (!orderInfo.isMature()) {
            View tipsView = waitFeeView.findViewById(ViewIds.rl_fee_tips);
            tipsView.setVisibility(VISIBLE);
            tipsView.setOnClickListener(this);
            TextView feeTipsTv = tipsView.findViewById(ViewIds.tv_time_fee_tips);
            feeTipsTv.setText(getResources().getString(StringResourceIds.order_str_late_fee_late_wait_fee_desc_with_time_money,
                    WaitingFeeUtils.formatTimeWithDecimalOrNot(totalTimeSec / 60.0F),
                    WaitingFeeUtils.formatTimeWithDecimalOrNot(waitingFeeTimeSec / 60.0F),
                    "" + EConverterUtil.fen2Yuan((int) fee)));
            // The economic version recolours the "what is the late fee" link from a
            // ColorStateList.
            boolean isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
            if (isEconomicVersion) {
                TextView tvWhatLateFee = tipsView.findViewById(ViewIds.tv_what_is_late_fee);
                ColorStateList textColor = AppCompatResources.getColorStateList(context, ColorResources.color_economic_main);
                tvWhatLateFee.setTextColor(textColor);
            }
        }
    }

    @Override
    public void cancelWaitFeeCount() {
        clearCountTasks();
    }

    @Override
    public void orderCancelUiHandle() {
        if (waitFeeView != null) {
            waitFeeView.setVisibility(GONE);
        }
    }

    /**
     * Data is stored for showLateFeeDesc and, when not null, forwarded to the listener.
     */
    @Override
    public void updateWaitFeeData(@org.jetbrains.annotations.Nullable OrderWaitFeeItem data) {
        orderWaitFeeItem = data;
        if(eventListener!=null && data !=null){
            eventListener.onEvent("whose_request_deliver_wait_fee_data", data);
        }
    }

    /**
     * The key names the request; data is null except for the wait-fee delivery.
     */
    public interface OrderEventListener {
        void onEvent(String key, Object data);
    }

    public void setWaitFeeVisible(boolean isShow) {
        collapseLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Small KV helpers. Missing keys read as 0 or false.
     */
    public final int getIntFlag(String key) {
        return KVManager.getDefaultKV().get(key, 0);
    }

    public final void saveIntFlag(String key, int value) {
        KVManager.getDefaultKV().put(key, value);
    }

    public final boolean getBoolFlag(String key) {
        return KVManager.getDefaultKV().get(key, false);
    }

    public final void saveBoolFlag(String key, boolean value) {
        KVManager.getDefaultKV().put(key, value);
    }

    /**
     * The callback may bring back an updated order, which applyOrderInfo turns into the
     * privacy-number dialog.
     */
    public final void makeCall() {
        OrderActions.callDriver(context, orderInfo, phoneType, phoneCall, useVirtualPhone, info -> applyOrderInfo(info));
    }

    /**
     * Any exception while copying to the clipboard shows the failure toast instead.
     */
    public final void copyPlateNumber(String plateNumber) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            clipboard.setPrimaryClip(ClipData.newPlainText(null, plateNumber));
            HllToast.showSuccessToast("车牌号码复制成功");
        } catch (Exception e) {
            HllToast.showAlertToast("车牌号码复制失败");
        }
    }

    public void setOrderLifeCycle(OrderLifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public void setRiskScece(int riskScene) {
        this.riskScene = riskScene;
    }

    /**
     * Rebases the shared tick counter so each task counts from 1 after registration. For example,
     * a task added when the counter is at 10 sets startSec to 10 on the first tick at 11 and
     * receives 1, then 2, and so on.
     */
    public static class OneSecDelegate implements OneSecListener {
        public int startSec = -1;

        public OneSecListener listener;

        public OneSecDelegate(OneSecListener listener) {
            this.listener = listener;
        }

        @Override
        public void oneSec(int sec) {
            if (startSec == -1) {
                startSec = sec - 1;
            }
            if (listener != null) {
                listener.oneSec(sec - startSec);
            }
        }
    }


    /**
     * 无人车订单进行中时设置标题和提示
     * @param data
     */
    public final boolean applyUnmannedTitle(OrderDetailInfo data) {
        if (data.isUnmannedVehicle() && OrderStatus.isInProcess(orderStatus)) {
            titleText.setVisibility(View.VISIBLE);
            titleTips.setVisibility(View.VISIBLE);
            switch (orderStatus) {
                case 1:
                    titleText.setText("无人车正在赶来");
                    if (orderInfo.getAddrInfo() != null && orderInfo.getAddrInfo().size() > 0) {
                        AddressInfo address = orderInfo.getAddrInfo().get(0);
                        String startName = address.getName();
                        // Same start-address highlight as the mature branch of setTitle: a span
                        // from 3 to 3 plus the name length.
                        titleTips.setText(ETextUtil.setTextColorIndex("请您在" + startName + "准备好货物", Color.parseColor("#ff6600"), 3, 3 + startName.length()), TextView.BufferType.SPANNABLE);
                    } else {
                        titleTips.setText(context.getString(StringResourceIds.str_order_title_tips2));
                    }
                    break;
                case 7:
                    titleText.setText("运送中");
                    titleTips.setText("无人车正在运送中，请您耐心等待哦");
                    break;
                case 15:
                    titleText.setText("无人车已到装货地");
                    titleTips.setText("请尽快完成装货");
                    break;
                case 16:
                    titleText.setText("无人车已到卸货地");
                    titleTips.setText("请尽快完成收货，避免无人车长时间等待哦");
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * True only for a cancelled order whose price info has a positive refunding or refunded total.
     */
    public final boolean hasRefund(OrderDetailInfo info) {
        PriceInfo priceInfo = info.getPriceInfo();
        if (priceInfo != null && OrderStatus.isCancelOrder(info.getOrderStatus())) {
            PriceInfo refundPriceInfo = info.getPriceInfo();
            return refundPriceInfo.getRefunding_total_fen() > 0 || refundPriceInfo.getRefund_total_fen() > 0;
        }
        return false;
    }

    /**
     * Returns "" when no view has the id or its text is null.
     */
    public String getTextById(@IdRes int id) {
        TextView view = findViewById(id);
        if (view != null) {
            CharSequence text = view.getText();
            if (text != null) {
                return text.toString();
            }
        }
        return "";
    }

    /**
     * Scans the special-requirement price items for one of type 5; a null list counts as none.
     */
    public final boolean hasSpecReqOfType5() {
        if (orderInfo.getSpecReqPriceItem() != null) {
            for (SpecReqItem item : orderInfo.getSpecReqPriceItem()) {
                if (item.getType() == 5) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onOrderAction(int action) {
        OrderDetailUtils.getInstance().showEvaluationDialog(action);
    }

    public final boolean isGrayUserCar() {
        return KVManager.getDefaultKV().get("is_gary_user_car", false);
    }

    /**
     * Count-up for the late phase; it needs the table and config. force replaces a running task.
     * Each tick adds one to the seconds in lateSecondsItem, which updateLateFeeItems sets, so
     * counting continues from the last shown value. The fee shown is the value passed in; new
     * amounts arrive only through a restart.
     */
    public final void startCountupTask(long exceedTimeSec, long waitingFee, boolean force) {
        if (countingTable == null || waitingFeeConfig == null) {
            return;
        }
        if (force) {
            removeCountTask(TASK_TYPE_COUNTUP);
        }
        if (!hasCountTask(TASK_TYPE_COUNTUP)) {
            putCountTask(TASK_TYPE_COUNTUP, new OneSecListener() {
                // 距下次请求刷新等候费的剩余秒数
                private long refreshCountdown = -1L;
                // Two extra ticks are added to each refresh wait.
                private final long minCountWaitByCount = 2;
                @Override
                public void oneSec(int startSec) {
                    // The seconds survive only in the item text, which is parsed and written back
                    // every tick.
                    int sec = Integer.parseInt(lateSecondsItem.getText0().toString());
                    sec++;
                    long unitTime = waitingFeeConfig.getValuation_unit_time();

                    if (refreshCountdown == -1) {
                        // Schedules a refresh shortly after the next billing-unit boundary. With a
                        // 60-second unit and sec 45, the wait is 2 + (60 − 45 % 60) = 17 ticks. A
                        // unit of 0 or less gives 2 ticks.
                        refreshCountdown = minCountWaitByCount+ (unitTime <= 0 ? 0 : (unitTime - (sec % unitTime)));
                    } else {
                        refreshCountdown--;
                        if (refreshCountdown <= 0) {
                            if (eventListener != null) {
                                eventListener.onEvent("whose_request_wait_fee", null);
                            }
                            refreshCountdown = minCountWaitByCount+ (unitTime <= 0 ? 0 : (unitTime - (sec % unitTime)));
                        }
                    }

                    long cap = waitingFeeConfig.getCapped_price();
                    // A positive cap that the fee has reached switches the fee label to the
                    // "reached top" text.
                    if (cap > 0 && waitingFee >= cap) {
                        String newVal = getResources().getString(StringResourceIds.order_str_late_fee_wait_fee_reach_top);
                        lateFeeItem.setText0(newVal);
                    }

                    lateFeeUnitItem.setText0(waitingFee + "");
                    lateSecondsItem.setText0(sec + "");
                    CustomTableView.Adapter adapter1 = countingTable.getAdapter();
                    // Only a late-type adapter is updated, so a tick does nothing visible while
                    // the in-time table is shown.
                    if (adapter1 instanceof WaitFeeCountingLateAdapter) {
                        WaitFeeCountingLateAdapter wfAdapter = (WaitFeeCountingLateAdapter) adapter1;
                        wfAdapter.updateDataColumn(0, new WaitFeeCountingLateItem[]{lateFreeItem, lateSecondsItem});
                        wfAdapter.updateDataColumn(1, new WaitFeeCountingLateItem[]{lateFeeItem, lateFeeUnitItem});
                    }
                }
            });
        }
    }

    /**
     * Free-time countdown, one decrement per tick from the value in inTimeCountItem. At 0 or below
     * it removes itself, switches the table to the late layout at 0 seconds and 0 fee, and asks
     * the listener for fresh wait-fee data.
     */
    public final void startCountdownTask() {
        if (!hasCountTask(TASK_TYPE_COUNTDOWN)) {
            putCountTask(TASK_TYPE_COUNTDOWN, oneSec -> {
                int sec = Integer.parseInt(inTimeCountItem.getText0().toString()) - 1;

                if (sec <= 0) {
                    removeCountTask(TASK_TYPE_COUNTDOWN);
                    updateLateFeeItems(0, 0);
                    if (eventListener != null) {
                        eventListener.onEvent("whose_request_wait_fee", null);
                    }
                } else {
                    // 免费等候时间剩余四分之一时弹窗提示
                    if (sec <= waitingFeeConfig.getFree_wait_time() / 4f && !getBoolFlag("quaterTimeLeftPop" + orderUuid)) {
                        // Shown once per order, when the remaining seconds reach a quarter of the
                        // free wait time; for example, 150 seconds for a 600-second allowance.
                        showQuarterTimeLeftPop();
                    }
                    inTimeCountItem.setText0(sec + "");
                    CustomTableView.Adapter adapter1 = countingTable.getAdapter();
                    if (adapter1 instanceof WaitFeeCountingInTimeAdapter) {
                        WaitFeeCountingInTimeAdapter wfAdapter = (WaitFeeCountingInTimeAdapter) adapter1;
                        wfAdapter.updateDataRow(0, new WaitFeeCountingInTimeItem[]{inTimeFreeItem, inTimeCountItem});
                    }
                }
            });
        }
    }

    public final OneSecListener removeCountTask(String taskType) {
        // Returns the removed task, or null if none was registered.
        return countTasks.remove(taskType);
    }

    private static final String TASK_TYPE_COUNTDOWN = "task_type_countdown";
    private static final String TASK_TYPE_COUNTUP = "task_type_countup";

    /**
     * Wrapping the task in OneSecDelegate makes it count from 1, and starting the ticker here lets
     * a task begin even when the view was hidden before.
     */
    public final void putCountTask(String taskType, OneSecListener task) {
        countTasks.put(taskType, new OneSecDelegate(task));
        initOneSecCount(true);
    }

    public final boolean hasCountTask(String taskType) {
        return countTasks.containsKey(taskType);
    }

    /**
     * Reuses an adapter that already shows the late layout. Otherwise a new late adapter is built
     * from the four late items, which also replaces the in-time table.
     */
    public final void updateLateFeeItems(long useSec, long lateFee) {
        lateCountSec = useSec;
        lateSecondsItem.setText0(lateCountSec + "");
        lateFeeUnitItem.setText0(lateFee + "");

        CustomTableView.Adapter adapter = countingTable.getAdapter();
        if (adapter != null && adapter instanceof WaitFeeCountingLateAdapter) {
            WaitFeeCountingLateAdapter wfAdapter = (WaitFeeCountingLateAdapter) adapter;
            wfAdapter.updateDataColumn(0, new WaitFeeCountingLateItem[]{lateFreeItem, lateSecondsItem});
            wfAdapter.updateDataColumn(1, new WaitFeeCountingLateItem[]{lateFeeItem, lateFeeUnitItem});
        } else {
            CustomTableView.Adapter<WaitFeeCountingLateItem> newAdapter = new WaitFeeCountingLateAdapter();
            lateItems.clear();
            lateItems.add(lateFreeItem);
            lateItems.add(lateSecondsItem);
            lateItems.add(lateFeeItem);
            lateItems.add(lateFeeUnitItem);
            newAdapter.setData(lateItems);
            countingTable.setAdapter(newAdapter);
        }
    }

    /**
     * Same reuse pattern for the in-time layout, built from the label and remaining-seconds items.
     */
    public final void updateInTimeItems(long useSec) {
        inTimeCountItem.setText0(useSec + "");

        CustomTableView.Adapter adapter = countingTable.getAdapter();
        if (adapter != null && adapter instanceof WaitFeeCountingInTimeAdapter) {
            WaitFeeCountingInTimeAdapter wfAdapter = (WaitFeeCountingInTimeAdapter) adapter;
            wfAdapter.updateDataRow(0, new WaitFeeCountingInTimeItem[]{inTimeFreeItem, inTimeCountItem});
        } else {
            CustomTableView.Adapter<WaitFeeCountingInTimeItem> newAdapter = new WaitFeeCountingInTimeAdapter();
            inTimeItems.clear();
            inTimeItems.add(inTimeFreeItem);
            inTimeItems.add(inTimeCountItem);
            newAdapter.setData(inTimeItems);
            countingTable.setAdapter(newAdapter);
        }
    }


    /**
     * Keyed by task type, so at most one countdown and one count-up exist at a time; putting a
     * type again replaces it.
     */
    public Map<String, OneSecListener> countTasks = new ArrayMap<>();
    /**
     * Global tick counter, reset only when a new Handler is created.
     */
    public int oneSecCount = 0;
    public Handler oneSecHandler;

    /**
     * Creates the Handler lazily on the calling thread's Looper. Each message schedules the next
     * one before notifying the tasks, so one message chain keeps ticking. confirmInit false only
     * creates the Handler. The hasMessages check stops a second chain from doubling the rate.
     */
    public final void initOneSecCount(boolean confirmInit) {
        HllLog.iOnline("DriverInfoView", "initOneSecCount    confirmInit=" + confirmInit);
        if (oneSecHandler == null) {
            oneSecCount = 0;
            oneSecHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    oneSecHandler.sendEmptyMessageDelayed(MSG_ONE_SEC, 1000);
                    oneSecCount++;
                    notifyOneSecTasks(oneSecCount);
                    return true;
                }
            });
        }
        if (confirmInit) {
            if (!oneSecHandler.hasMessages(MSG_ONE_SEC)) {
                oneSecHandler.sendEmptyMessageDelayed(MSG_ONE_SEC, 1000);
            }
        }
    }

    public interface OneSecListener {
        void oneSec(int cursor);
    }

    private static final int MSG_ONE_SEC = 0;

    /**
     * Ticks every registered task with the global count; each delegate turns that into the task's
     * own count.
     */
    public final void notifyOneSecTasks(int sec) {
        if (countTasks != null) {
            Iterator<Map.Entry<String, OneSecListener>> toNotify = countTasks.entrySet().iterator();
            while (toNotify.hasNext()) {
                Map.Entry<String, OneSecListener> entry = toNotify.next();
                OneSecListener listener = entry.getValue();
                if (listener != null) {
                    listener.oneSec(sec);
                }
            }
        }
    }

    /**
     * 是否能跳转到司机信息页
     */
    public final boolean canJumpDriverDetail() {
        if (orderInfo.getDriverInfo() == null) {
            return false;
        }

        boolean isNotFreight = false;
        if (!OrderDetailHelper.INSTANCE.isXLChannel(orderInfo) && !orderInfo.isConsignee && !orderInfo.isUnmannedVehicle()) {
            isNotFreight = true;
        }
        return isNotFreight;
    }

    /**
     * True only when the context, order and driver exist and the driver phone is not empty.
     */
    public final boolean hasDriverTel() {
        return context != null && orderInfo != null && orderInfo.getDriverInfo() != null && !EStringUtil.isEmpty(orderInfo.getDriverInfo().getTel());
    }

    public PrivacyNumberDialog callRequest;


    /**
     * The grid uses one column per visible item, so up to five items share one row. The adapter is
     * created once and updated after that. Each call also refreshes the reward dot and the
     * pickup-code bubble, which need the adapter.
     */
    public final void setupServerGrid(int rcvItemCount) {
        if (rcvItemCount == 0) {
            return;
        }
        orderServerList.setLayoutManager(new GridLayoutManager(context, rcvItemCount));
        if (orderServerAdapter == null) {
            orderServerAdapter = new OrderServerAdapter(getMenuItems(), context, false, activity);
            orderServerList.setAdapter(orderServerAdapter);
            orderServerAdapter.setItemClickListener((viewType, bean) -> onMenuItemClick(viewType, bean));
        } else {
            orderServerAdapter.updateData(getMenuItems(), orderInfo.getVehicleType());
        }
        refreshLateFeeTip();
        refreshPickupShareBubble();
    }

    /**
     * Handles grid and "more" dialog items by type. Each action either calls OrderDetailUtils,
     * posts an event, or sends a listener key, then logs a click event. Type 9 opens the overflow
     * dialog, whose clicks feed back into this method.
     */
    public final void onMenuItemClick(int type, OrderServerBean orderServerBean) {
        HllLog.iOnline("DriverInfoView", "jumpto司机模块type：" + type);
        if (activity == null) {
            return;
        }
        if (type == 1) {
            if (pickupCodeBubble != null) {
                pickupCodeBubble.onShareItemClicked();
            }

            if (moreDialog != null && moreDialog.isShowing()) {
                moreDialog.dismiss();
            }
            OrderDetailUtils.getInstance().shareOrder(shareConfig);
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "分享订单");
            OrderSensorsReporter.reportSelfServiceClick(orderInfo, "分享订单");
        } else if (type == 2) {
            OrderDetailUtils.getInstance().openComplaint(0);
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "联系客服");
            OrderSensorsReporter.reportSelfServiceClick(orderInfo, "联系客服");

        } else if (type == 3) {
            OrderDetailUtils.getInstance().reorder(orderInfo, "订单详情页【再来一单】入口", 0);
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "再来一单");
            OrderSensorsReporter.reportSelfServiceClick(orderInfo, "再来一单");

        } else if (type == 4) {
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "修改时间");
            OrderSensorsReporter.reportModifyTimeSelectExpo(orderInfo);

            // Without the gray-user switch, the order state goes to OrderDetailUtils. With it, a
            // pending use-car update (status 1) opens the use-car window instead of the arrival
            // notice.
            if (!isGrayUserCar()) {
                OrderDetailUtils.getInstance().setOrderState(lifeCycle, phoneCall, phoneType);

            } else {
                if (moreDialog != null && moreDialog.isShowing())
                    moreDialog.dismiss();
                if (orderInfo.getUpdateUseCarTime() != null) {
                    if (orderInfo.getUpdateUseCarTime().getStatus() == 1) {
                        EventBus.getDefault().post("", "action_show_usercar_window");
                        return;
                    }

                }
                OrderDetailUtils.getInstance().notifyDriverArrival();
            }

        } else if (type == 5) {
            OrderDetailUtils.getInstance().openChangeDriver();
            if (moreDialog != null)
                moreDialog.dismiss();
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "更换司机");
        } else if (type == 7) {
            OrderDetailUtils.getInstance().confirmCollectDriver(2);
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "收藏司机");
        } else if (type == 8) {
            OrderDetailUtils.getInstance().requestCollect();
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "取消收藏");
        } else if (type == 6) {
            OrderDetailUtils.getInstance().showPullBlackDialog(moreDialog);
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "拉黑司机");
        } else if (type == 12) {
            new OrderModifyPopWindow(context, orderInfo, lifeCycle, phoneCall, phoneType, modifyTimeShown).showPopupWindow();
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "修改订单");
            OrderSensorsReporter.reportModifyOrder(true, "修改订单");
        } else if (type == 10) {
            OrderDetailUtils.getInstance().openSecurityWebView(riskScene);
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("order_status", orderStatus);
            eventMap.put("button_name", "立即报警");
            eventMap.put("rank", orderServerRcvItemCount);
            ESensorsDataUtil.reportSensorsData("ep_callpolice_click", eventMap);

        } else if (type == 0) {
            // Mature orders are cancelled through the listener; others use cancelOrder with
            // actionType.
            if (orderInfo.isMature()) {
                cancelMatureOrder();
            } else {
                OrderDetailUtils.getInstance().cancelOrder(actionType);
            }
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "取消订单");
            OrderSensorsReporter.reportSelfServiceClick(orderInfo, "取消订单");

        } else if (type == 9) {
            OrderSensorsReporter.reportMorePopupExpo();

            boolean isRedDotAble = shareConfig != null && shareConfig.getLaunchId() > 0;

            moreDialog = new OrderDetailMoreDialog(activity, orderServerBean,orderInfo, isRedDotAble);
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229));
            moreDialog.setBackground(colorDrawable)
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();

            moreDialog.setOnItemClickListener((callbackType, orderServerBean1) -> onMenuItemClick(callbackType, orderServerBean1));

        } else if (type == 13) {
            if (eventListener != null) {
                eventListener.onEvent("notify_consignee", null);//通知父类
            }
            OrderSensorsReporter.reportOrderDetailButtonClick(orderInfo, "通知收货人");
        }
    }

    /**
     * True for statuses 10 and 13, and for status 14 when the price info has both unpaid and
     * appeal entries.
     */
    public final boolean isPaymentPending(){
        if (orderInfo==null){
            return false;
        }
        if (orderStatus == 10||orderStatus == 13||(orderStatus == 14&&orderInfo.getPriceInfo()!=null&& EKUtil.listNotEmpty(orderInfo.getPriceInfo().getUnpaid())&&EKUtil.listNotEmpty(orderInfo.getPriceInfo().getAppeal()))){
            return true;
        }

        return false;
    }
    /**
     * Keeps the visible list at four items plus "more". For example, the fifth allowed item adds
     * "more" (type 9) as the fifth visible entry and goes into the overflow list; every later item
     * goes straight to the overflow list.
     */
    public final void addMenuItem(String text, List<OrderServerItemBean> list, List<OrderServerItemBean> listMore, int imgId, int type) {
        if (!isMenuItemAllowed(text)) {
            return;//当前的订单状态不能执行该功能，则直接返回
        }
        if (list.size() == 4) {//更多收敛
            list.add(new OrderServerItemBean(orderStatusNames[9], DrawableIds.ic_order_more, 9));
            listMore.add(new OrderServerItemBean(text, imgId, type));
        } else {
            if (list.size() > 4) {
                listMore.add(new OrderServerItemBean(text, imgId, type));
            } else {
                list.add(new OrderServerItemBean(text, imgId, type));
            }
        }
    }

    public final boolean isLongDistanceOrder() {
        return (orderStatus == 7
                || orderStatus == 11
                || orderStatus == 16
                || orderStatus == 10)
                && !orderInfo.isConsignee;
    }

    public final void cancelMatureOrder() {
        if (eventListener != null) {
            eventListener.onEvent("cancel_mature_order", null);
        }
    }

    /**
     * Filters items by label through substring checks on the joined label lists, so it depends on
     * the orderStatusNames texts. Checks run in order: orderIndex above 0, mature, unmanned, then
     * the channel kind, which excludes three items. Everything else is allowed.
     */
    public final boolean isMenuItemAllowed(String menuItem) {//检查当前订单是否允许展示该菜单项
        if (orderInfo.orderIndex > 0) {
            return "联系客服、收藏司机、拉黑司机、立即报警、已拉黑".contains(menuItem);
        }
        if (orderInfo.isMature()) {
            return "取消订单、联系客服、再来一单、立即报警".contains(menuItem);
        }
        if (orderInfo.isUnmannedVehicle()) {// 无人车
            return "分享订单、联系客服、取消订单、再来一单".contains(menuItem);
        }
        if (OrderDetailHelper.INSTANCE.isXLChannel(orderInfo)) {
            return !"修改订单、拉黑司机、收藏司机".contains(menuItem);
        }
        return true;
    }


    /**
     * Exposure event for the share reward bubble, with order type and display id.
     */
    private void reportBubbleExpo() {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("order_type", "" + orderInfo.getOrderType());
        eventMap.put("order_id", "" + orderInfo.getOrderDisplayId());
        ESensorsDataUtil.reportSensorsData("epshare_bubble_expo", eventMap);
    }

    /**
     * Rating pop-up anchored at the bottom on a dimmed background.
     */
    public final void showEvaluateDialog(OrderDetailInfo orderInfo) {
        BasePopupWindow basePopupWindow = new UserEvaluateDialog(activity, orderInfo)
                .setBackground(new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229)))
                .setPopupGravity(Gravity.BOTTOM);
        basePopupWindow.showPopupWindow();
    }

    public final void refreshLateFeeTip() {
        // Reward-dot placement with argument 13, the same call setShareConfig makes with 1.
        orderServerAdapter.addRewardDotLater(orderServerList, rootLayout, 13);
    }

    public void refreshOrderServerList() {
        // Posted so the removal runs after the current layout pass, removing every direct
        // ImageView child of rootLayout.
        rootLayout.post(() -> removeRootImageViews());
    }

    private void removeRootImageViews() {
        int childCount = rootLayout.getChildCount();
        // 倒序遍历，删除子 View 后下标不会错位
        for (int i = childCount - 1; i >= 0; i--) {
            View childAt = rootLayout.getChildAt(i);
            if (childAt instanceof ImageView) {
                rootLayout.removeView(childAt);
            }
        }
    }

    /**
     * The bubble exists only when the order has pickup/receiving code info and is not in a
     * cancel-like status; otherwise any existing bubble is released. An existing bubble is always
     * released before a new one is built, and each successful build logs an exposure event.
     */
    public final void refreshPickupShareBubble() {
        if (!(orderInfo != null && orderInfo.getPickupReceivingCodeInfo() != null && !isInCancelOrSimilarState())) {
            if (pickupCodeBubble != null) {
                pickupCodeBubble.release();
                pickupCodeBubble = null;
            }
            return;
        }

        if(pickupCodeBubble!=null){
            pickupCodeBubble.release();
        }

        if(orderServerAdapter == null || orderServerList == null) return;

        pickupCodeBubble = new PickupCodeBubble(context, this, orderServerList, orderServerAdapter, orderInfo)
                .setBubbleText(getContext().getString(StringResourceIds.can_share_pickup_or_receive_code))
                .setDisplayMode(1)
                .setOffsetDp(3).setCallback(new PickupCodeBubble.Callback2() {
                    @Override
                    public void onClicked() {
                        HllLog.iOnline("DriverInfoView", "分享订单item被点击，气泡已隐藏");
                        pickupCodeBubble.hideBubble();
                    }
                });
        pickupCodeBubble.tryShow();
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("order_status", orderInfo.getOrderStatus());
        eventMap.put("order_id", "" + orderInfo.getOrderDisplayId());
        eventMap.put("page_bubble","取收件码引导气泡");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_PICKUP_RECEIVE_SHARE_BUBBLE_EXPO, eventMap);

    }


    /**
     * While the page is paused, the dialog is deferred through pendingCallback instead of shown.
     * The per-order flag is saved before showing, so the countdown will not ask again even if the
     * button is never pressed.
     */
    public final void showQuarterTimeLeftPop() {
        if (activity == null) {
            return;
        }

        if (isOrderDetailPageResumed) {
            DialogSingleItemListener itemListener = new DialogSingleItemListener() {
                @Override
                public void onClick() {
                    saveBoolFlag("quaterTimeLeftPop" + orderUuid, true);
                    Map<String, Object> eventMap = new HashMap<>();
                    eventMap.put("button_name", "知道了");
                    ESensorsDataUtil.reportSensorsData("ep_orderdetail_free_waiting_time_is_up_warn_popup_click", eventMap);
                }
            };

            saveBoolFlag("quaterTimeLeftPop" + orderUuid, true);
            FreeStyleDialog freeStyleDialog =
                    new FreeStyleDialog(getContext(), LayoutRes2.dialog_quater_time_left, StyleRes2.Wait_Fee_QuaterTimeLeftPop)
                            .setDialogSingleItemListener(ViewIds.rl, itemListener)
                            .setDialogSingleItemListener(ViewIds.btn_iknow, itemListener)
                            .setDismissWhenOnClick(true)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false);

            boolean isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
            if (isEconomicVersion) {

                freeStyleDialog.setBackground(ViewIds.btn_iknow, activity.getDrawable(DrawableIds.shape_009bcb_8dp))
                        .setTextColor(ViewIds.btn_iknow, activity.getColor(ColorResources.white));
            }
            freeStyleDialog.show();
        } else {
            pendingCallback = this::showQuarterTimeLeftPop;
        }
    }

    @Override
    public void onOrderDetailPageResumed() {
        // Runs the deferred dialog once and clears it.
        isOrderDetailPageResumed = true;

        if (pendingCallback != null) {
            pendingCallback.run();
            pendingCallback = null;
        }
    }

    @Override
    public void onOrderDetailPagePaused() {
        isOrderDetailPageResumed = false;
    }

    @Override
    public void setReportBtnText(@Nullable String text) {
        reportButton.setText(text);
    }

    /**
     * The tag doubles as the click gate that fastClick checks. Disabling also stops the free-time
     * countdown task.
     */
    @Override
    public void setReportBtnEnable(boolean enable) {
        reportButton.setClickable(enable);
        if (enable) {
            reportButton.setTag("clickable");
            reportButton.setBackgroundResource(DrawableIds.selecor_report_not_arrive);
            reportButton.setTextColor(getResources().getColor(ColorResources.selecor_report_not_arrive_text_clickable));
        } else {
            reportButton.setTag(null);
            reportButton.setBackgroundResource(DrawableIds.selecor_report_not_arrive_pause);
            reportButton.setTextColor(getResources().getColor(ColorResources.selecor_report_not_arrive_text_pause));
        }

        if (!enable) {
            removeCountTask(TASK_TYPE_COUNTDOWN);
        }
    }

    @Override
    public void setReportBtnVisibility(boolean visible) {
        if (visible) {
            reportButton.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the button's space so the card layout does not shift.
            reportButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * Visibility also drives ticking. Becoming visible starts the Handler, and any other state
     * clears all tasks and drops the Handler, so triggerCount must register tasks again after the
     * card is shown.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        boolean isShow = visibility == VISIBLE;

        HllLog.iOnline("DriverInfoView", "setVisibility    isShown=" + isShow);

        if (isShow) {
            initOneSecCount(true);
        } else {
            clearCountTasks();
        }
    }

    /**
     * The exposure event is sent only when the card was already visible before this call. The
     * status tips are hidden while the card shows.
     */
    @Override
    public void showWaitFee() {
        if (waitFeeView != null) {
            if (waitFeeView.getVisibility() == VISIBLE) {
                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put("module_name", "等候费倒计时模块");
                ESensorsDataUtil.reportSensorsData("ep_orderdetail_waiting_fee_module_expo", eventMap);
            }
            waitFeeView.setVisibility(VISIBLE);
        }
        titleTips.setVisibility(GONE);
    }

    /**
     * Removes every task and pending tick and drops the Handler, so the next initOneSecCount
     * starts a new one with the counter at 0.
     */
    public void clearCountTasks() {
        if (countTasks != null) {//尝试结束倒计时
            countTasks.clear();
        }
        if (oneSecHandler != null) {
            oneSecHandler.removeCallbacksAndMessages(null);
            oneSecHandler = null;
        }
    }

    /**
     * Stops the tips bar polling and releases the pickup-code bubble.
     */
    public void releaseWaitFeeView() {
        order_detail_tips_bar.stopPolling();
        if(pickupCodeBubble!=null){
            pickupCodeBubble.release();
            pickupCodeBubble = null;
        }
    }
}
