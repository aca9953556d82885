/*
 * Shows one order's detail screen. A Baidu map sits on top, and a bottom-sheet scroll view below
 * it holds the address, cost, driver and appeal panels, with toolbar actions that change with the
 * order status. Order data arrives either as JSON in the launch intent or from the order-detail
 * API. setViewData copies it into orderStatus, orderUuid, mOrderDetail and mDetailInfo, which the
 * menu, share, complaint, payment and map code then read. Status 0 hands the map to
 * RequestProcessUtil and statuses 1 and 7 to DriverLocationUtil; other statuses keep the sheet
 * expanded over the map. Event-bus events (refresh, close, payment success, balance refresh,
 * status mismatch) lead back into getOrderDetail, and handleStatusInconsistent broadcasts the
 * statuses it is given so other screens can sync.
 */
package com.wellaria.zenverex.eclient;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.admin.OrderForm;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.OrderUtil;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.customview.AddressDetailView;
import com.wellaria.zenverex.customview.DriverInfoView;
import com.wellaria.zenverex.customview.MorePopupMenu;
import com.wellaria.zenverex.customview.OrderCostDetailView;
import com.wellaria.zenverex.customview.PairDriverView;
import com.wellaria.zenverex.mb.order.view.RippleBackground;
import com.wellaria.zenverex.customview.ScaleRelativeLayout;
import com.wellaria.zenverex.customview.TipDialog;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.customview.VppealCostView;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.im.presentation.event.MessageEvent;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.model.OrderStatusEnum;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.sharesdk.Share;
import com.wellaria.zenverex.model.WalletDetailModel;
import com.wellaria.zenverex.share.ShareDialog;
import com.wellaria.zenverex.share.ShareType;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.DriverLocationUtil;
import com.wellaria.zenverex.utils.DrivingRouteOverlay;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.RequestProcessUtil;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.FileUtils;
import com.wellaria.zenverex.common.utils.LatlngUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;
import com.tencent.TIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import rx.functions.Action1;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends BaseCommonActivity implements View.OnClickListener, Observer {
    /**
     * Shown whenever the pay bar or the again-order bar is visible; for status 13, setViewData
     * keeps it visible even when the again-order bar is hidden.
     */
    @BindView(R.id.view_placeholder)
    View mPlaceholder;
    @BindView(R.id.map)
    MapView aMapView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.btn_submit_pay)
    Button mSubmitPay;
    @BindView(R.id.layout_submit_pay)
    LinearLayout layout_submit_pay;
    @BindView(R.id.layout_again_order)
    LinearLayout layout_again_order;
    @BindView(R.id.btn_again_order)
    Button btn_again_order;
    @BindView(R.id.tv_order_status)
    TextView mOrderStatue;
    @BindView(R.id.tv_order_cost_hint)
    TextView mOrderCostHint;
    @BindView(R.id.rl)
    ScaleRelativeLayout rl;
    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.cause_ll)
    LinearLayout cause_ll;
    @BindView(R.id.tv_cause)
    TextView tv_cause;
    /**
     * Rebuilt from orderStatus in setOrderDetailStyle and setViewData; it supplies the status text
     * for mOrderStatue and the toolbar title, so it must be set before setToolbarStyle reaches its
     * opaque branch.
     */
    private OrderStatusEnum orderStatusEnum;
    private RequestProcessUtil processUtil;
    /**
     * Starts as the "intent_order_status" extra (default 0), is overwritten by the server status
     * in setViewData, and is forced to 3 after a successful cancel; nearly every branch in this
     * class tests this field.
     */
    private int orderStatus;
    private BottomSheetBehavior bottomSheetBehavior;
    private DrivingRouteOverlay overlay;
    private String orderUuid;
    private String order_display_id;
    private TextView imgMore;
    private final int PAYSTATUS_NO_PAY = 0;
    private int payStatus;
    /**
     * Null until the first setViewData call; the menu, share, complaint, change-driver, cancel and
     * again-order actions all dereference it.
     */
    private OrderDetailModel.OrderDetailItemBean mOrderDetail;
    /**
     * Driver info from the last loaded model, used for the plate and name in the share text.
     */
    private OrderDetailModel.DriverInfoBean mDetailInfo;
    private PairDriverView mPairDriverView;
    private DriverInfoView mDriverInfoView;
    private OrderCostDetailView mCostDetailView;
    private VppealCostView mVppealCostView;
    /**
     * Defaults to 1 and is replaced by the server's subset in setViewData; it picks the status-1
     * menu in getMenuItems and the tip chosen in statusInconsisitentDialog.
     */
    private int subset = 1;
    private AddressDetailView mAddressDetailView;
    private DriverLocationUtil driverLocationUtil;
    /**
     * Latest full model. It is set from the intent JSON in initData or after a successful detail
     * fetch, and the more button refuses to act while it is null.
     */
    private OrderDetailModel order;

    @BindView(R.id.bg_layout)
    LinearLayout bg_layout;
    private BaiduMap baiduMap;
    @BindView(R.id.ripple)
    RippleBackground rippleBackground;
    /**
     * First address of the order converted to BD-09, set by initBaseData before
     * processUtil.initCar reads it.
     */
    private LatLng startPtLat;
    /**
     * One-shot flag from the intent, consumed and cleared in setUpView.
     */
    private boolean showA2BTips = false;
    private boolean showRateOrTips = false;
    /**
     * Set by setViewData when the status it held differs from the server's, or by the
     * status-inconsistent event; when true, setViewData shows a tip and rebroadcasts the status.
     */
    private boolean showInconsisitent = false;
    /**
     * One-shot flag from the intent; the add-tip dialog opens on the first status-0 setViewData
     * call, then the flag is cleared.
     */
    private boolean showAddTip = false;
    /**
     * Wallet principal read by initBalance and passed to ExtraPayView; it stays 0 until a balance
     * request succeeds.
     */
    private double balance_fen = 0;
    private double price;
    /**
     * measuredHeight and top come from the intent; when both are 0 the screen skips the entry
     * animation.
     */
    private int measuredHeight;
    private int top;
    /**
     * Animation distances: the top offset equals top, and the bottom offset is measured on the
     * first layout pass.
     */
    private int mContentTopOffsetNum;
    private int mContentBottomOffsetNum;
    /**
     * initBalance increments this before each request and retries only while it is below 5, so one
     * reset allows five requests (counts 1 to 5). setViewData calls initBalance without a reset,
     * so once the count reaches 5 each such call makes a single request with no retry.
     */
    private int initBalanceCount = 0;

    /**
     * Handed to ExtraPayView in showConfirmPayDialog as its handler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int i = msg.what;
        }
    };

    @Override
    protected void setUpContentView() {
        // The custom style path is set before setContentView inflates the layout that contains the
        // MapView.
        MapView.setCustomMapStylePath(FileUtils.getMapCustomFile(this));
        setContentView(R.layout.old_activity_order_detail, -1, 0);
        toolbar.setNavigationIcon(R.drawable.ic_navbar_back_circle);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        ShareSDK.initSDK(this);
        // Binding must come before any use of the @BindView fields below, such as scrollView and
        // rippleBackground.
        ButterKnife.bind(this);
        // Both registrations are undone in onDestroy.
        EventBusUtils.register(this);
        MessageEvent.getInstance().addObserver(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            setStatusTextColor();
        }
        mAddressDetailView = (AddressDetailView) findViewById(R.id.view_addr);
        mCostDetailView = (OrderCostDetailView) findViewById(R.id.view_cost);
        mVppealCostView = (VppealCostView) findViewById(R.id.view_vppeal);
        mDriverInfoView = (DriverInfoView) findViewById(R.id.view_driver);
        mPairDriverView = (PairDriverView) findViewById(R.id.view_pair);
        // BottomSheetBehavior.from throws IllegalArgumentException unless scrollView's layout
        // params carry a BottomSheetBehavior, so the layout must declare one on it.
        bottomSheetBehavior = BottomSheetBehavior.from(scrollView);
        baiduMap = aMapView.getMap();
        rippleBackground.setVisibility(View.GONE);
        orderUuid = getIntent().getStringExtra("intent_order_uuid");
        orderStatus = getIntent().getIntExtra("intent_order_status", 0);
        showA2BTips = getIntent().getBooleanExtra("showA2BTips", false);
        showRateOrTips = getIntent().getBooleanExtra("showRateOrTips", false);
        showAddTip = getIntent().getBooleanExtra("intent_add_tip", false);
        measuredHeight = getIntent().getIntExtra("measuredHeight", 0);
        top = getIntent().getIntExtra("viewMarginTop", 0);

        // Starting the top offset at top lets the animation slide the content from that margin up
        // to 0.
        mContentTopOffsetNum = top;
        // Launches that pass neither a height nor a margin show the layout at once; otherwise data
        // loads hidden and the entry animation reveals it.
        if (top == 0 && measuredHeight == 0) {
            initData(false);
        } else {
            initAnimationData();
        }
    }

    /**
     * isHistoryList is true only on the animated path. There the coordinator layout stays hidden
     * until startAnimation ends, and getOrderDetail skips its loading dialog. addMorePopupMenu
     * must run before setMenuStyle, which writes to imgMore.
     */
    private void initData(boolean isHistoryList) {
        if (!isHistoryList) {
            cl.setVisibility(View.VISIBLE);
        }
        String orderStr = getIntent().getStringExtra("order");
        addMorePopupMenu();
        setMenuStyle();
        initToolbar();
        // With order JSON in the intent the screen renders without a network call; otherwise it
        // fetches by the intent's orderUuid.
        if (!StringUtils.isEmpty(orderStr)) {
            Gson g = new Gson();
            order = g.fromJson(orderStr, OrderDetailModel.class);
            // The uuid from the JSON replaces the intent's uuid extra.
            orderUuid = order.getOrder_detail_item().getOrder_item().getOrder_uuid();
            order_display_id = order.getOrder_detail_item().getOrder_item().getOrder_display_id();
            // This branch still tests the intent status; setViewData below may replace orderStatus
            // with the server's value, but the map mode chosen here stays.
            if (orderStatus == 0) {
                // initMap clears the map and starts the ripple before RequestProcessUtil takes the
                // map; initProcessMap then sets startPtLat and places the car.
                initMap();
                //呼叫中
                processUtil = new RequestProcessUtil(this, order, aMapView, rippleBackground);
                initProcessMap(order);

            } else if (orderStatus == 1 || orderStatus == 7) {
                //接单
                setupMap();
                // setupMap must run first because it creates the overlay passed here; if the map
                // objects are null, setupMap returns early and overlay stays null.
                driverLocationUtil = new DriverLocationUtil(OrderDetailActivity.this, order, aMapView, overlay);
                initUi();
            }
            handleStatusInconsistent(order.getOrder_detail_item().getOrder_item().getOrder_status(), false);
            setViewData(order);
        } else {
            // The fetched model reaches setViewData and the map setup through getOrderDetail's
            // success callback.
            getOrderDetail(isHistoryList);
            //提前关闭订单页
            EventBusUtils.post(new HashMapEvent("closeOrder1Activity"));
            // onDestroy switches the custom map style off again.
            MapView.setMapCustomEnable(true);
        }
    }

    /**
     * Loads data with isHistoryList true, then waits for the first global layout so rl has a
     * measured height. The listener stays registered, so the private flag makes the body run only
     * once.
     */
    private void initAnimationData() {
        initData(true);
        rl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean initData;

            @Override
            public void onGlobalLayout() {
                if (!initData) {
                    // Example: rl measuring 1200 px with measuredHeight 300 gives a bottom offset
                    // of 1500.
                    mContentBottomOffsetNum = rl.getMeasuredHeight() + measuredHeight;
                    rl.setmIsAnimation(true);
                    rl.setContentInitMarginTop(top);
                    rl.setmInitBottom(top + measuredHeight);
                    initData = true;
                    startAnimation();
                }
            }
        });
    }

    /**
     * A 0-to-1 ratio runs for 500 ms after a 150 ms delay. Example with top 400: at ratio 0.5 the
     * content top sits at 400 - 200 = 200, and at ratio 1 it reaches 0.
     */
    private void startAnimation() {
        //进去的动画
        int animationTime = 500;
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationTime);
        valueAnimator.setStartDelay(150);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ratio = (float) animation.getAnimatedValue();
                int contentTopOffset = (int) (mContentTopOffsetNum * ratio);
                int contentBottomOffset = (int) (mContentBottomOffsetNum * ratio);
                rl.setAllViewOffset(top - contentTopOffset, contentBottomOffset);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Animation mode ends and the coordinator layout, hidden by initData(true),
                // becomes visible.
                super.onAnimationEnd(animation);
                rl.setmIsAnimation(false);
                cl.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 评分或者tips
     */
    private void initRateOrTips() {
        // Runs only when the launch asked for it, and tests orderStatus as it stands when
        // setUpView runs.
        if (showRateOrTips) {
            if (orderStatus == 4) {
                showTip(getString(R.string.info_order_to_void));
            } else if (orderStatus == 5) {
                showTip(getString(R.string.info_order_terminated));
            }
        }
    }

    /**
     * Skips the dialog while the activity is finishing, so nothing is attached to a window that is
     * closing.
     */
    private void showTip(String tip) {
        if (!this.isFinishing()) {
            TipDialog dialog = new TipDialog(this, tip);
            dialog.show();
        }
    }

    public void showA2BTip() {
        if (!this.isFinishing()) {
            TipDialog dialog = new TipDialog(this, getResources().getString(R.string.tips_A2B));
            dialog.show();
        }
    }

    /**
     * Refreshes the uuid from the model, then initAllDataForUI computes startPtLat before initCar
     * uses it.
     */
    private void initProcessMap(OrderDetailModel order) {
        orderUuid = order.getOrder_detail_item().getOrder_item().getOrder_uuid();
        initAllDataForUI(order);
        processUtil.initCar(startPtLat);
    }

    /**
     * Map setup for statuses 1 and 7: compass, rotation and tilt are off, and the camera fits all
     * order addresses. The load callback reads driverLocationUtil when the map finishes loading;
     * initData and getOrderDetail assign that field right after this method returns. initUi covers
     * the case where the points have not arrived after one second.
     */
    private void setupMap() {
        if ((aMapView == null) || (baiduMap == null)) {
            return;
        }
        aMapView.showZoomControls(false);
        baiduMap.setBuildingsEnabled(false);
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        overlay = new MyDrivingRouteOverlay(baiduMap);
        rippleBackground.setVisibility(View.GONE);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19.0F));
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        final List<LatLng> latLngs = new ArrayList<>();
        if (order != null && order.getOrder_detail_item() != null
                && order.getOrder_detail_item().getOrder_item() != null) {
            List<AddrInfo> addrInfos = order.getOrder_detail_item().getOrder_item().getAddr_info_arr();
            for (int i = 0; i < addrInfos.size(); i++) {
                AddrInfo addrInfo = addrInfos.get(i);
                LatLon latLon = addrInfo.getLat_lon();
                // Order coordinates are WGS-84 and the Baidu map draws in BD-09, so each point is
                // converted before use.
                LatLng latLng = LatlngUtils.wgs84ToBd09(new LatLng(latLon.getLat(), latLon.getLon()));
                latLngs.add(latLng);
                builder.include(latLng);
            }
        }
        // Zoom 19 is set first, then the camera animates to bounds that include every stop.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (driverLocationUtil != null) {
                    driverLocationUtil.initLatLng(latLngs);
                    driverLocationUtil.refreshLocatoin();
                }
            }
        });
    }

    /**
     * Map setup for status 0: panning is off so the map stays on the pickup area, and zooming
     * stays on. Overlays are cleared and the ripple starts; initBaseData later moves the camera to
     * the start point.
     */
    private void initMap() {
        if (aMapView == null || baiduMap == null) {
            return;
        }
        baiduMap.getUiSettings().setZoomGesturesEnabled(true);//拖动缩放开关
        baiduMap.getUiSettings().setScrollGesturesEnabled(false);//平移开关
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        baiduMap.getUiSettings().setScrollGesturesEnabled(false);//地图滑动开关
        baiduMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);//双击缩放
        baiduMap.setBuildingsEnabled(false);
        aMapView.showZoomControls(false);
        rippleBackground.setVisibility(View.VISIBLE);
        rippleBackground.startRippleAnimation();
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(21.0F));//设置地图视野级别，21级，范围为远到近(3~21)
        baiduMap.clear();//清除地图覆盖物
    }

    /**
     * Takes a View visibility constant. A visible title pairs with the plain black back icon over
     * the white toolbar; otherwise the circled icon is used over the map.
     */
    private void setToolbar(int showStatus) {
        toolbar_title.setVisibility(showStatus);
        if (showStatus == View.VISIBLE) {
            toolbar.setNavigationIcon(R.drawable.ic_navbar_back_black);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_navbar_back_circle);
        }
    }

    /**
     * For statuses 0, 1 and 7, back on an expanded sheet collapses it and scrolls to the top
     * instead of leaving. Other statuses keep the sheet expanded, so back finishes.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                        && (orderStatus == 1 || orderStatus == 0
                        || orderStatus == 7)) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    scrollView.fullScroll(View.FOCUS_UP);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * The back key finishes the activity, and the event still goes on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds a right-aligned text view to the toolbar. Its id comes from an integer resource so
     * MorePopupMenu.showLocation can anchor to it. A click needs a network and a loaded order.
     * Status 0 then opens the cancel dialog, statuses 1, 7 and 10 open the popup menu, and any
     * other status goes straight to the complaint screen.
     */
    private void addMorePopupMenu() {
        imgMore = new TextView(this);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        params.setMargins(0, 0, DisplayUtils.dp2px(this, 16), 0);
        imgMore.setLayoutParams(params);
        int id = getResources().getInteger(R.integer.popup_menu_more);
        imgMore.setId(id);
        toolbar.addView(imgMore, 0);
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkInfoManager.getInstance().isConnected()) {
                    Toast.makeText(OrderDetailActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
                } else if (OrderDetailActivity.this.order == null) {
                    Toast.makeText(OrderDetailActivity.this, "请重新刷新", Toast.LENGTH_LONG).show();
                } else {
                    MorePopupMenu popupMenu = new MorePopupMenu(OrderDetailActivity.this, getMenuItems());
                    if (orderStatus == 0) {
                        showCancelDialog();
                    } else if (orderStatus != 1
                            && orderStatus != 7
                            && orderStatus != 10) {
                        go2Complaint();
                    } else {
                        popupMenu.showLocation(imgMore.getId());
                        popupMenu.setOnItemClickListener(new MorePopupMenu.OnItemClickListener() {
                            @Override
                            public void onClick(MorePopupMenu.MenuItem item, String str) {
                                menuItemClick(str);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Label and look of the more button per status. Statuses 1 and 7 leave its visibility
     * unchanged; setToolbarStyle makes it visible as the sheet slides. Other statuses show the
     * complaint label only when can_complaint is 1.
     */
    private void setMenuStyle() {
        if (orderStatus == 0) {
            imgMore.setText("取消订单");
            imgMore.setTextColor(Color.WHITE);
            imgMore.setBackgroundResource(R.drawable.shape_toolbar_bg);
            imgMore.setVisibility(View.VISIBLE);
        } else if (orderStatus == 1 || orderStatus == 7) {
            imgMore.setText("");
            imgMore.setBackgroundResource(R.drawable.ic_navbar_more_circle);
        } else if (orderStatus == 10) {
            imgMore.setText("");
            imgMore.setBackgroundResource(R.drawable.ic_navbar_more);
            imgMore.setVisibility(View.VISIBLE);
        } else if (mOrderDetail != null && mOrderDetail.getCan_complaint() == 1) {
            imgMore.setText("订单投诉");
            imgMore.setTextColor(Color.BLACK);
            imgMore.setBackgroundColor(Color.WHITE);
            imgMore.setVisibility(View.VISIBLE);
        } else {
            imgMore.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化钱包余额，失败时最多重试5次
     */
    private void initBalance() {
        // A successful read posts action_pay_balance_show carrying balance_fen; a non-zero ret or
        // a transport error starts another request while the counter allows it.
        initBalanceCount += 1;
        APIService.attachErrorHandler(APIService.getInstance(true).getWalletDetail()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject result) {
                disMissLoadingDialog();
                Gson g = new Gson();
                JsonResult r = g.fromJson(result, JsonResult.class);
                if (r.getRet() == 0) {
                    WalletDetailModel walletDetailModel = g.fromJson(r.getData(), WalletDetailModel.class);
                    balance_fen = walletDetailModel.getPrincipal_fen();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("balance_fen", balance_fen);
                    EventBusUtils.post(new HashMapEvent("action_pay_balance_show", hashMap));
                } else {
                    if (initBalanceCount < 5) {
                        initBalance();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (initBalanceCount < 5) {
                    initBalance();
                }
            }
        });

    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on top, and NEW_TASK lets a
     * non-activity context start it. No "order" JSON and no animation extras are set, so the
     * screen fetches the order from the server without the entry animation.
     */
    public static void actionActivity(Context context, String orderUuid, int orderStatus) {

        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("intent_order_uuid", orderUuid);
        intent.putExtra("intent_order_status", orderStatus);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Event-bus handler. Each event name matches one branch. Payment success swaps the pay bar for
     * the again-order bar, refetches the order and opens rating. Because getOrderDetail replaces
     * order only when its response arrives, go2Rating gets the model held now. Balance refresh
     * resets the retry counter, and only when MainApp.getRole() is true.
     */
    public void onEvent(HashMapEvent hashMapEvent) {
        if ("action_order_detail_refresh".equals(hashMapEvent.event)) {
            getOrderDetail(false);
        } else if ("orderdetail_close".equals(hashMapEvent.event)) {
            finish();
        } else if ("action_bill_confirming".equals(hashMapEvent.event)) {
            // The event carries the price as a string, parsed to a double here.
            price = Double.parseDouble((String) hashMapEvent.getHashMap().get("price"));
        }
        if ("action_order_statue_inconsisitent".equals(hashMapEvent.event)) {
            showInconsisitent = (boolean) hashMapEvent.getHashMap().get("order_inconsisitent");
            getOrderDetail(false);
        }
        if ("action_app_pay_success".equals(hashMapEvent.event)) {
            layout_submit_pay.setVisibility(View.GONE);
            layout_again_order.setVisibility(View.VISIBLE);
            mOrderCostHint.setVisibility(View.GONE);
            mPlaceholder.setVisibility(View.VISIBLE);
            getOrderDetail(false);
            go2Rating(order);
        } else if ("action_refresh_balance".equals(hashMapEvent.event) && MainApp.getRole()) {
            initBalanceCount = 0;
            initBalance();
        }
    }

    /**
     * Status 1 with subset 1 gives the four-item set, with subset 2 the three-item set, and with
     * any other subset the two-item set. Status 10 without the complaint flag gives share only,
     * and every other status gets the two-item set. menuItemClick relies on each set having a
     * different length.
     */
    private String[] getMenuItems() {
        String[] items1 = {"分享订单", "订单投诉"};
        String[] items2 = {"更换司机", "取消订单", "分享订单", "订单投诉"};
        String[] items3 = {"取消订单", "分享订单", "订单投诉"};
        String[] items4 = {"分享订单"};
        String[] strings = items1;
        if (orderStatus == 1) {
            if (subset == 1) {
                strings = items2;
            } else if (subset == 2) {
                strings = items3;
            }
        } else if (orderStatus == 10 && mOrderDetail.getCan_complaint() != 1) {
            strings = items4;
        }

        return strings;
    }

    /**
     * Finds the current set by its length and maps the tapped label by position, so the positions
     * here must match the arrays in getMenuItems.
     */
    private void menuItemClick(String str) {
        if (getMenuItems().length == 2) {
            if (getMenuItems()[0].equals(str)) {
                showShareDialog();
            } else if (getMenuItems()[1].equals(str)) {
                go2Complaint();
            }
        } else if (getMenuItems().length == 4) {
            if (getMenuItems()[0].equals(str)) {
                goChangeDriver();
            } else if (getMenuItems()[1].equals(str)) {
                goCancelOrder();
            } else if (getMenuItems()[2].equals(str)) {
                showShareDialog();
            } else if (getMenuItems()[3].equals(str)) {
                go2Complaint();
            }
        } else if (getMenuItems().length == 3) {
            if (getMenuItems()[0].equals(str)) {
                goCancelOrder();
            } else if (getMenuItems()[1].equals(str)) {
                showShareDialog();
            } else if (getMenuItems()[2].equals(str)) {
                go2Complaint();
            }
        } else if (getMenuItems().length == 1) {
            showShareDialog();
        }
    }

    /**
     * Offers three share channels. The text is built from the driver's plate and name, and the
     * link from the configured web prefix plus the order uuid, so mDetailInfo and mOrderDetail
     * must already be loaded.
     */
    private void showShareDialog() {
        Share share = new Share();
        ArrayList<Integer> aList = new ArrayList<Integer>();
        aList.add(ShareType.SHARE_TYPE_WECHAT);
        aList.add(ShareType.SHARE_TYPE_QQ);
        aList.add(ShareType.SHARE_TYPE_SMS);
        share.setType(aList);
        share.setTitle("点击查看货拉拉订单 ");
        StringBuilder sb = new StringBuilder();
        sb.append("我用货拉拉叫了一辆车，车牌：");
        sb.append(mDetailInfo.getLicense_plate());
        sb.append("，司机：");
        sb.append(mDetailInfo.getName());
        sb.append(" ");
        share.setText(sb.toString());
        String link = ApiUtils.getMeta(this).getEappweb_url_prefix() + "/#/order-share/move?order_uuid=" + mOrderDetail.getOrder_item().getOrder_uuid();
        share.setLink(link);
        ShareDialog dialog = new ShareDialog(this, share);
        dialog.show();
    }

    /**
     * Passes the uuid from the loaded detail and the display id stored by setViewData.
     */
    private void go2Complaint() {
        Intent intent = new Intent(this, ComplaintActivity.class);
        intent.putExtra("intent_order_uuid", mOrderDetail.getOrder_item().getOrder_uuid());
        intent.putExtra("intent_order_display_id", order_display_id);
        startActivity(intent);
    }

    private void goChangeDriver() {
        Intent intent = new Intent(this, ChangeDriverActivity2.class);
        intent.putExtra("intent_order_uuid", mOrderDetail.getOrder_item().getOrder_uuid());
        startActivity(intent);
    }

    /**
     * Passes the uuid plus the whole current detail serialised as JSON.
     */
    private void goCancelOrder() {
        Intent intent = new Intent(this, CancelOrderActivity.class);
        intent.putExtra("intent_order_uuid", mOrderDetail.getOrder_item().getOrder_uuid());
        intent.putExtra("mOrderDetail", new Gson().toJson(mOrderDetail));
        startActivity(intent);
    }

    /**
     * Wires the two buttons and the sheet callback, applies the status style, then shows the
     * one-shot A2B tip and the rate or void tips. onSlide scales the status text by 1 - offset;
     * for example, offset 0.4 draws it at 60 percent.
     */
    @Override
    protected void setUpView() {
        mSubmitPay.setOnClickListener(this);
        btn_again_order.setOnClickListener(this);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    default:
                        return;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                //toolbar背景色和text渐变
                setToolbarStyle(slideOffset);
                //状态文字根据offset缩放
                ViewCompat.setScaleX(mOrderStatue, 1 - slideOffset);
                ViewCompat.setScaleY(mOrderStatue, 1 - slideOffset);
            }
        });
        setOrderDetailStyle();
        if (showA2BTips) {
            showA2BTip();
            showA2BTips = false;
        }
        initRateOrTips();
    }

    /**
     * Statuses 0, 1 and 7 start collapsed over the map, with the pairing panel shown only for 0.
     * Every other status expands the sheet and sets a peek height of screen height plus status-bar
     * height, so even the collapsed sheet covers the map; setToolbarStyle(1) then draws the opaque
     * toolbar.
     */
    private void setOrderDetailStyle() {
        orderStatusEnum = OrderStatusEnum.valueOf(orderStatus);
        mOrderStatue.setText(orderStatusEnum.getText());
        if (orderStatus == 0) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            scrollView.fullScroll(View.FOCUS_UP);
            mDriverInfoView.setVisibility(View.GONE);
            mPairDriverView.setVisibility(View.VISIBLE);
            mOrderStatue.setBackgroundResource(R.drawable.bg_title_blue);

        } else if (orderStatus == 1 || orderStatus == 7) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            scrollView.fullScroll(View.FOCUS_UP);
            mDriverInfoView.setVisibility(View.VISIBLE);
            mPairDriverView.setVisibility(View.GONE);
            mOrderStatue.setBackgroundResource(R.drawable.bg_title_green);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            int result = 0;
            // Looks up the system status-bar height; if the resource is missing, the extra stays
            // 0.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
            bottomSheetBehavior.setPeekHeight(getWindowManager().getDefaultDisplay().getHeight() + result);
            setToolbarStyle(1);
            scrollView.setBackgroundColor(Color.parseColor("#F5F5F7"));
            mOrderStatue.setVisibility(View.GONE);
            mPairDriverView.setVisibility(View.GONE);
        }
    }

    /**
     * Offsets from 0 to 0.85 keep the toolbar transparent and untitled, styled for the map. Higher
     * offsets draw it white with alpha 255 * offset; for example, 0.9 gives 229. The backdrop
     * alpha follows the same offset; for example, 0.5 rounds 127.5 to 128.
     */
    private void setToolbarStyle(float slideOffset) {
        // Negative offsets, which BottomSheetBehavior reports while the sheet is below its peek
        // height, fail this test and take the opaque branch, where the alpha step is skipped.
        if (slideOffset <= 0.85 && slideOffset >= 0) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            setToolbar(View.GONE);
            if (orderStatus == 0) {
                imgMore.setText("取消订单");
                imgMore.setTextColor(Color.WHITE);
                imgMore.setBackgroundResource(R.drawable.shape_toolbar_bg);
                imgMore.setVisibility(View.VISIBLE);
            } else if (orderStatus == 1 || orderStatus == 7) {
                imgMore.setText("");
                imgMore.setBackgroundResource(R.drawable.ic_navbar_more_circle);
                imgMore.setVisibility(View.VISIBLE);
            }
        } else {
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            if (slideOffset >= 0) {
                toolbar.getBackground().setAlpha((int) (255 * slideOffset));
            }
            setToolbar(View.VISIBLE);
            setUpTitle(orderStatusEnum.getText());
            if (orderStatus == 0) {
                imgMore.setText("取消订单");
                imgMore.setTextColor(Color.BLACK);
                imgMore.setBackgroundColor(Color.WHITE);
                imgMore.setVisibility(View.VISIBLE);
            } else if (orderStatus == 1 || orderStatus == 7) {
                imgMore.setText("");
                imgMore.setBackgroundResource(R.drawable.ic_navbar_more);
                imgMore.setVisibility(View.VISIBLE);
            }
        }
        //控制padding显示区域内容
        bg_layout.setBackgroundColor(Color.parseColor("#F5F5F7"));
        bg_layout.getBackground().setAlpha(Math.round(255 * slideOffset));

    }

    /**
     * Data loading starts from setUpContentView instead.
     */
    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * Refreshes the driver chat unread count and passes the resume on to the MapView, which needs
     * its host's lifecycle calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mDriverInfoView != null) {
            mDriverInfoView.getUnreadMsg();
        }
        if (aMapView != null) {
            aMapView.onResume();
        }
    }

    /**
     * Offline, it toasts and returns with no retry. On ret 0 the new model reaches setViewData
     * before the order field is replaced, and the server status picks the map mode: 0 rebuilds the
     * request-process helper, 1 and 7 swap in a new DriverLocationUtil after removing the old
     * one's tracking, and others only stop tracking. Ret 10007 shows the server message or a
     * fallback text; other rets only close the dialog.
     */
    private void getOrderDetail(boolean isHistoryList) {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
            return;
        }
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);

        if (!isFinishing() && !isHistoryList) {
            loadingDialog.show();
        }

        APIService.attachErrorHandler(APIService.getInstance(true).orderDetail(getOrderDetailPra(orderUuid)))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        if (result.getRet() == 0) {

                            OrderDetailModel model = result.getData(OrderDetailModel.class);

                            setViewData(model);
                            order = model;
                            if (driverLocationUtil != null) {
                                driverLocationUtil.setOrder(order);
                            }
                            if (model.getOrder_detail_item().getOrder_item().getOrder_status() == 0) {
                                initMap();
                                //呼叫中
                                processUtil = new RequestProcessUtil(OrderDetailActivity.this, order, aMapView, rippleBackground);
                                initProcessMap(model);

                            } else if (model.getOrder_detail_item().getOrder_item().getOrder_status() == 1
                                    || model.getOrder_detail_item().getOrder_item().getOrder_status() == 7) {
                                //接单
                                setupMap();
                                if (driverLocationUtil != null) {
                                    driverLocationUtil.removeLocatoin();
                                }
                                driverLocationUtil = new DriverLocationUtil(OrderDetailActivity.this, order, aMapView, overlay);
                                initUi();
                            } else {
                                if (driverLocationUtil != null) {
                                    driverLocationUtil.removeLocatoin();
                                }
                            }

                        } else if (result.getRet() == 10007) {

                            Toast.makeText(OrderDetailActivity.this, StringUtils.isEmpty(result.getMsg()) ? "订单信息不存在" : result.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Exceptions here are swallowed so a toast after the activity is gone
                        // cannot crash the callback.
                        try {
                            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                                loadingDialog.dismiss();
                            }
                            Toast.makeText(OrderDetailActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Wraps the uuid as a JSON string under "args": uuid "abc" becomes {"args":
     * "{\"order_uuid\":\"abc\"}"}. getOrderConfirm sends the same shape.
     */
    private Map<String, Object> getOrderDetailPra(String orderUuid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderUuid);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", new Gson().toJson(map));
        return hashMap;
    }

    /**
     * 订单确认
     */
    private void getOrderConfirm() {
        // Confirms a finished order. On success it swaps the pay bar for the again-order bar,
        // refetches, opens rating and broadcasts status 2 for this uuid. Ret 20001 shows the
        // message and refetches; other rets only show the message.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);

        if (!isFinishing()) {
            loadingDialog.show();
        }

        APIService.attachErrorHandler(APIService.getInstance(true).orderConfirm(getOrderDetailPra(orderUuid)))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        if (result.getRet() == 0) {
                            //成功更新支付界面
                            Toast.makeText(OrderDetailActivity.this, "确认成功", Toast.LENGTH_LONG).show();
                            layout_submit_pay.setVisibility(View.GONE);
                            layout_again_order.setVisibility(View.VISIBLE);
                            mOrderCostHint.setVisibility(View.GONE);
                            mPlaceholder.setVisibility(View.VISIBLE);
                            getOrderDetail(false);
                            go2Rating(order);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("order_uuid", orderUuid);
                            map.put("orderStatus", 2);
                            EventBusUtils.post(new HashMapEvent("updateOrderStatus", map));
                        } else if (result.getRet() == 20001) {
                            //错误码为20001时，刷新页面
                            Toast.makeText(OrderDetailActivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                            getOrderDetail(false);
                        } else {
                            Toast.makeText(OrderDetailActivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        Toast.makeText(OrderDetailActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Hands the rating screen the whole model as JSON.
     */
    private void go2Rating(OrderDetailModel order) {
        Gson g = new Gson();
        Intent intent = new Intent(this, RateActivity.class);
        intent.putExtra("order", g.toJson(order));
        startActivity(intent);
    }

    /**
     * Main render step: it compares the status held so far with the server's, then takes the
     * server's status, uuid and display id. It fills the panels, the pay bar, the again-order bar
     * and the cause row, and restyles the sheet and menu. subset is stored before
     * statusInconsisitentDialog reads it.
     */
    private void setViewData(OrderDetailModel model) {

        mDetailInfo = model.getDriver_info();
        mOrderDetail = model.getOrder_detail_item();

        // Example: launched with intent status 0 while the server reports 1, the flag turns true
        // and the mismatch tip appears below.
        if (orderStatus != mOrderDetail.getOrder_item().getOrder_status()) {
            showInconsisitent = true;
        } else {
            showInconsisitent = false;
        }

        orderStatus = mOrderDetail.getOrder_item().getOrder_status();
        orderUuid = mOrderDetail.getOrder_item().getOrder_uuid();
        order_display_id = mOrderDetail.getOrder_item().getOrder_display_id();

        // Status 0 shows the pairing panel. Otherwise an empty driver name hides both driver
        // panels, and a named driver fills the driver panel.
        if (orderStatus == 0) {
            mDriverInfoView.setVisibility(View.GONE);
            mPairDriverView.setVisibility(View.VISIBLE);
            scrollView.smoothScrollTo(0, 0);

        } else if (StringUtils.isEmpty(mDetailInfo.getName())) {
            mDriverInfoView.setVisibility(View.GONE);
            mPairDriverView.setVisibility(View.GONE);
        } else {
            mPairDriverView.setVisibility(View.GONE);
            mDriverInfoView.setVisibility(View.VISIBLE);
            mDriverInfoView.setDriverInfoData(model, orderUuid);
        }
        mAddressDetailView.setAddressData(mOrderDetail);
        mCostDetailView.setCostDetailData(model);
        mVppealCostView.setVppealsData(mOrderDetail);

        payStatus = mOrderDetail.getOrder_item().getPay_status();

        // Cost and tip come from mCostDetailView, which setCostDetailData has already filled
        // above.
        if (orderStatus == 0) {
            mPairDriverView.setPairDriversData(mOrderDetail.getSend_type(),
                    mOrderDetail.getTime_diff(),
                    orderUuid,
                    order_display_id,
                    mCostDetailView.getCost(),
                    (int) mCostDetailView.getTip());
            if (showAddTip) {
                mPairDriverView.showAddTipDialog();
                showAddTip = false;
            }
        }

        // Status 13 shows the pay bar. With unpaid items the button shows the unpaid amount
        // converted from fen, and eligible roles also fetch the wallet balance; with none it
        // becomes a plain completion confirmation.
        if (orderStatus == 13) {
            layout_submit_pay.setVisibility(View.VISIBLE);
            mOrderCostHint.setVisibility(View.VISIBLE);
            mPlaceholder.setVisibility(View.VISIBLE);
            if (mCostDetailView != null && mCostDetailView.getUnpaidListSize() > 0) {
                double unpaid_price = Converter.fen2Yuan(mCostDetailView.getNoPayPrice());
                mSubmitPay.setText("支付费用" + Converter.doubleTrans(unpaid_price) + "元");
                if (MainApp.getRole()) {
                    initBalance();
                }
            } else {
                mSubmitPay.setText("确认订单已完成");
            }
        } else {
            layout_submit_pay.setVisibility(View.GONE);
            mOrderCostHint.setVisibility(View.GONE);
            mPlaceholder.setVisibility(View.GONE);
        }

        // Statuses 2, 3, 4, 5, 8, 9, 10 and 11 offer ordering again. For any other status the
        // placeholder hides unless the status-13 pay bar still needs it.
        if (orderStatus == 2 || orderStatus == 3
                || orderStatus == 4 || orderStatus == 5
                || orderStatus == 8
                || orderStatus == 9
                || orderStatus == 10
                || orderStatus == 11) {
            layout_again_order.setVisibility(View.VISIBLE);
            mPlaceholder.setVisibility(View.VISIBLE);
        } else {
            layout_again_order.setVisibility(View.GONE);
            if (orderStatus != 13) {
                mPlaceholder.setVisibility(View.GONE);
            }
        }
        orderStatusEnum = OrderStatusEnum.valueOf(orderStatus);
        mOrderStatue.setText(orderStatusEnum.getText());
        // The toolbar title is visible only in the expanded style, so it is updated only then.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            setUpTitle(orderStatusEnum.getText());
        }

        subset = mOrderDetail.getSubset();
        setOrderDetailStyle();
        setMenuStyle();
        // A mismatch shows the matching tip and rebroadcasts the server status to other listeners.
        if (showInconsisitent) {
            statusInconsisitentDialog();
            handleStatusInconsistent(orderStatus, false);
        }

        if (!StringUtils.isEmpty(model.getOrder_detail_item().getOrder_item().getOrder_reason())) {
            cause_ll.setVisibility(View.VISIBLE);
            tv_cause.setText(model.getOrder_detail_item().getOrder_item().getOrder_reason());
        } else {
            cause_ll.setVisibility(View.GONE);
        }
    }

    /**
     * The first button only shows a reminder toast and closes the dialog; the second sends the
     * cancel request.
     */
    private void showCancelDialog() {
        final TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.dialog_cancel_order), "我要催单", "取消订单");
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                ToastUtils.showToastShort(OrderDetailActivity.this, getString(R.string.toast_reminder));
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                vanCancelOrder();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Unlike getOrderDetail, this shows the loading dialog without checking isFinishing, and sends
     * no network pre-check.
     */
    private void vanCancelOrder() {
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        APIService.attachErrorHandler(APIService.getInstance(true).vanOrderCancel(getCancelPra())).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                loadingDialog.dismiss();
                handleCancelOrderResult(jsonObject);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                loadingDialog.dismiss();
                ToastUtils.showToastShort(OrderDetailActivity.this, "网络异常,取消失败");
            }
        });
    }

    /**
     * Ret 0 marks the order locally as status 3, broadcasts the reset, hides the more button,
     * expands the sheet and shows the again-order bar. The refresh event it posts returns to this
     * activity's onEvent and refetches. Ret 10009 posts the mismatch event, which also refetches.
     * Other codes are ignored.
     */
    private void handleCancelOrderResult(JsonObject jsonObject) {
        Gson gson = new Gson();
        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
        result.getData();
        switch (result.getRet()) {
            case 0:
                //呼叫中取消
                HashMap<String, Object> hashmap = new HashMap<>();
                hashmap.put("order_uuid", orderUuid);
                hashmap.put("orderStatus", 3);
                EventBusUtils.post(new HashMapEvent("resetOrderStatus", hashmap));
                orderStatus = 3;
                imgMore.setVisibility(View.GONE);
                setOrderDetailStyle();
                EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
                layout_again_order.setVisibility(View.VISIBLE);
                mPlaceholder.setVisibility(View.VISIBLE);
                break;
            case 10008:
                //网络异常,取消失败
                ToastUtils.showToastShort(this, "网络异常,取消失败");
                break;
            case 10009:
                //订单状态不一致
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("order_inconsisitent", true);
                EventBusUtils.post(new HashMapEvent("action_order_statue_inconsisitent", hashMap));
                break;
            default:
                break;
        }
    }

    /**
     * Subset 1 shows a tip only for status 5. Subset 2 shows the A2B tip for 0, the void tip for 4
     * and the terminated tip for 5. Other combinations show nothing.
     */
    private void statusInconsisitentDialog() {
        if (subset == 1) {
            if (orderStatus == 5) {
                showTip(getString(R.string.info_order_terminated));
            }
        } else if (subset == 2) {
            if (orderStatus == 0) {
                showA2BTip();
            } else if (orderStatus == 4) {
                showTip(getString(R.string.info_order_to_void));
            } else if (orderStatus == 5) {
                showTip(getString(R.string.info_order_terminated));
            }
        }
    }

    /**
     * Same "args" JSON wrapping as getOrderDetailPra, plus order_status 0; cancelling is reached
     * only from the status-0 more button.
     */
    private HashMap<String, Object> getCancelPra() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> map = new HashMap<>();
        hashMap.put("order_uuid", orderUuid);
        hashMap.put("order_status", 0);
        map.put("args", new Gson().toJson(hashMap));
        return map;
    }

    /**
     * The pay button opens payment or confirmation. Again-order builds an order form from the
     * current detail, tags it as a clone of this order, saves it, sends a report carrying the
     * order id and status, and opens the home screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit_pay:
                showConfirmPayDialog();
                break;
            case R.id.btn_again_order:
                OrderForm orderForm = OrderUtil.getOrderForm(this, mOrderDetail);
                orderForm.setCloneOrderId(mOrderDetail.getOrder_item().getOrder_id());
                orderForm.setCloneOrderStatus(mOrderDetail.getOrder_item().getOrder_status());
                orderForm.setCloneNumber("epapprecord_02");
                ApiUtils.saveOrderForm(OrderDetailActivity.this, orderForm);

                Map<String, Object> argsMap = new HashMap<String, Object>();
                argsMap.put("extend1", String.valueOf(mOrderDetail.getOrder_item().getOrder_id()));
                argsMap.put("extend2", String.valueOf(mOrderDetail.getOrder_item().getOrder_status()));
                UploadMessageHttp.sendDataReport("epapprecord_04", argsMap);

                Intent t = new Intent(OrderDetailActivity.this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
                startActivity(t);
                break;
        }
    }

    /**
     * With unpaid items it opens ExtraPayView with the balance, the unpaid price and the tip times
     * 100; otherwise it confirms directly. Each pay channel defaults to shown, an exact "1" keeps
     * it, any other non-empty value hides it, and empty or null leaves the default.
     */
    private void showConfirmPayDialog() {
        if (mCostDetailView != null && mCostDetailView.getUnpaidListSize() > 0) {
            boolean isShowWX = true;
            boolean isShowZFB = true;
            if (order != null && order.getConfirm_bill_pay_type() != null) {
                if (!StringUtils.isEmpty(order.getConfirm_bill_pay_type().getWx())) {
                    if ("1".equals(order.getConfirm_bill_pay_type().getWx())) {
                        isShowWX = true;
                    } else {
                        isShowWX = false;
                    }
                }
                if (!StringUtils.isEmpty(order.getConfirm_bill_pay_type().getAlipay())) {
                    if ("1".equals(order.getConfirm_bill_pay_type().getAlipay())) {
                        isShowZFB = true;
                    } else {
                        isShowZFB = false;
                    }
                }
            }
            ExtraPayView extraPayView = new ExtraPayView(this, balance_fen, mCostDetailView.getNoPayPrice(),
                    mCostDetailView.getTip() * 100, orderUuid, isShowWX, isShowZFB, mHandler);
            extraPayView.show(true);
        } else {
            getOrderConfirm();
        }
    }

    /**
     * Broadcasts the order's status, then centres the map on the first address and places the car.
     */
    private void initAllDataForUI(OrderDetailModel order) {
        //初始化呼叫中
        handleStatusInconsistent(order.getOrder_detail_item().getOrder_item().getOrder_status(), false);

        initBaseData(order);
        processUtil.initCar(startPtLat);
    }

    /**
     * 初始化基本信息
     *
     * @param order
     */
    private void initBaseData(OrderDetailModel order) {
        // Takes the first entry of the address list, so the list must not be empty: get(0) throws
        // IndexOutOfBoundsException otherwise. The camera then moves there at zoom 17.
        LatLon latLon = order.getOrder_detail_item().getOrder_item().getAddr_info_arr().get(0).getLat_lon();
        Location start = LatlngUtils.wgs84ToBd09(latLon.getLat(), latLon.getLon());
        startPtLat = new LatLng(start.getLatitude(), start.getLongitude());
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(startPtLat, 17.0F));//设置地图视野级别，21级，范围为远到近(3~21)
    }

    /**
     * 更新订单状态
     *
     * @param orderStatus
     * @param showA2B
     */
    private void handleStatusInconsistent(int orderStatus, boolean showA2B) {

        if (orderStatus == 0 || orderStatus == 1
                || orderStatus == 7 || orderStatus == 13) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_uuid", orderUuid);
            map.put("orderStatus", orderStatus);
            EventBusUtils.post(new HashMapEvent("updateOrderStatus", map));
        }

        if (orderStatus == 11 || orderStatus == 2
                || orderStatus == 10 || orderStatus == 12
                || orderStatus == 3 || orderStatus == 4
                || orderStatus == 5 || orderStatus == 8
                || orderStatus == 9 || orderStatus == 6) {
            HashMap<String, Object> map1 = new HashMap<>();
            map1.put("order_uuid", orderUuid);
            map1.put("orderStatus", orderStatus);
            EventBusUtils.post(new HashMapEvent("resetOrderStatus", map1));
        }
    }

    /**
     * Broadcasts the status, then after one second rebuilds the converted address list and hands
     * it over if DriverLocationUtil still has no points, for example when the map-loaded callback
     * in setupMap has not supplied them.
     */
    private void initUi() {
        handleStatusInconsistent(order.getOrder_detail_item().getOrder_item().getOrder_status(), false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (driverLocationUtil != null &&
                        driverLocationUtil.getLatLngs() != null && driverLocationUtil.getLatLngs().size() == 0) {
                    List<LatLng> latLngs = new ArrayList<>();
                    List<AddrInfo> addrInfos = order.getOrder_detail_item().getOrder_item().getAddr_info_arr();
                    for (int i = 0; i < addrInfos.size(); i++) {
                        AddrInfo addrInfo = addrInfos.get(i);
                        LatLon latLon = addrInfo.getLat_lon();
                        LatLng latLng = LatlngUtils.wgs84ToBd09(new LatLng(latLon.getLat(), latLon.getLon()));
                        latLngs.add(latLng);
                    }
                    driverLocationUtil.initLatLng(latLngs);
                    driverLocationUtil.refreshLocatoin();
                }
            }
        }, 1000);
    }

    /**
     * 获取未读消息更新Unread
     *
     * @param observable
     * @param data
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent) {
            TIMMessage msg = (TIMMessage) data;
            if (msg != null) {
                mDriverInfoView.getUnreadMsg();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume forwarding so the MapView pauses with the activity.
        if (aMapView != null) {
            aMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the two registrations from setUpContentView and turns the custom map style off.
        // Each helper then releases its resources, and the pairing panel's timer is cancelled.
        EventBusUtils.unregister(this);
        MessageEvent.getInstance().deleteObserver(this);
        MapView.setMapCustomEnable(false);
        if (driverLocationUtil != null) {
            driverLocationUtil.onDestory();
        }
        if (processUtil != null) {
            processUtil.onDestory();
        }
        if (mPairDriverView != null) {
            mPairDriverView.cancelTimer();
        }

        // The helpers' onDestory already destroys the shared map view.
        if (aMapView != null && driverLocationUtil == null && processUtil == null) {
            aMapView.onDestroy();
        }
        // References are cleared once teardown is done.
        baiduMap = null;
        aMapView = null;
        overlay = null;
        driverLocationUtil = null;

        super.onDestroy();
    }

    /**
     * Route overlay for the accepted-order map. The line takes its colour from a resource, and the
     * start and end markers use a transparent drawable, so only the route line appears.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public int getLineColor() {
            return getResources().getColor(R.color.color_map_route);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.transparent);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.transparent);
        }
    }
}
