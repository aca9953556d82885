package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.jakewharton.rxbinding2.view.RxView;
import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.InsuranceInfo;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.common.entity.OnePriceItem;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.PorterageUserQuoteModel;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.PriceInfo;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.LatlngUtils;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil;
import com.wellaria.zenverex.common.utils.SensorsDataUtils;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.module_address.mvp.view.PickLocationSdkActivity;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.adapter.PopMoreVehicleAdapter;
import com.wellaria.zenverex.eclient.module_order.adapter.VehiclePagerAdapter2;
import com.wellaria.zenverex.eclient.module_order.customview.BaseTimePickDialog;
import com.wellaria.zenverex.eclient.module_order.customview.NewChooseTime;
import com.wellaria.zenverex.common.customview.PagerSlidingTabStripVehicle;
import com.wellaria.zenverex.eclient.module_order.customview.TimePickDialog;
import com.wellaria.zenverex.eclient.module_order.di.component.DaggerOrderHomeComponent;
import com.wellaria.zenverex.eclient.module_order.mvp.contract.OrderHomeContract;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RiskPriceItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TimeAndPrices;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderHomePresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.dragview.NewAddressSelectAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.dragview.ItemDragHelperCallBack;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.mb.selectpoi.core.PickLocationPresenter;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import datetime.DateTime;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * MVP view for the order home page; views are bound by Butter Knife through the R2 ids, and the
 * presenter mPresenter is injected by the Dagger component built in setupActivityComponent.
 */
public class OrderHomeActivity extends OrderMoudleBaseActivity<OrderHomePresenter> implements OrderHomeContract.View {
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.ll_add_address)
    public LinearLayout ll_add_address;
    @BindView(R2.id.ll_general_price)
    public LinearLayout ll_general_price;
    @BindView(R2.id.tv_price_old)
    public TextView tv_price_old;
    @BindView(R2.id.tv_coupon_price)
    public TextView tv_coupon_price;
    @BindView(R2.id.img_hit_one_price)
    public ImageView img_hit_one_price;
    @BindView(R2.id.price_in_refund_audit)
    public TextView priceNoCouponTv;
    @BindView(R2.id.tv_final_price)
    public TextView tv_final_price;

    @BindView(R2.id.tv_calculating)
    public TextView tv_calculating;

    /**
     * 拖拽地址
     */
    @BindView(R2.id.mAddressRecycler)
    public RecyclerView mAddressRecycler;
    /**
     * Adapter over tempAddressInfo itself (the same map instance, not a copy), so every change to
     * the map must be followed by notifyDataSetChanged to show up in the list.
     */
    private NewAddressSelectAdapter addressSelectAdapter;
    //控制是否拖拽
    private boolean isDraging;
    /**
     * Used to buzz for 200 ms when a dragged item is picked up and cancelled when the drag ends;
     * may be null, so each use is null-checked.
     */
    private Vibrator vibrator;

    @BindView(R2.id.vp_order_shift_vehicle)
    public ViewPager vp_order_shift_vehicle;
    @BindView(R2.id.tab_order_vehicle)
    public PagerSlidingTabStripVehicle tab_order_vehicle;
    @BindView(R2.id.image_more_vehicle)
    public ImageView image_more_vehicle;
    @BindView(R2.id.title_vehicle)
    public TextView title_vehicle;
    @BindView(R2.id.labels_vehicle_standard)
    public LabelsView labels_vehicle_standard;
    @BindView(R2.id.btn_order_car_warning)
    public TextView btnOrderCarWarning;

    @BindView(R2.id.scrollview)
    public NestedScrollView scrollview;
    @BindView(R2.id.ll_popwind_shade)
    public LinearLayout ll_popwind_shade;
    @BindView(R2.id.ll_vehicle_view)
    public LinearLayout ll_vehicle_view;
    @BindView(R2.id.ll_vehicle_standard)
    public View ll_vehicle_standard;

    @BindView(R2.id.btn_order_now)
    public TextView btn_order_now;

    @BindView(R2.id.img_add_address)
    public ImageView img_add_address;
    @BindView(R2.id.tv_add_address)
    public TextView tv_add_address;

    @BindView(R2.id.top_tab)
    public RelativeLayout top_tab;

    @BindView(R2.id.img_vehicle_left_arrow)
    public View img_vehicle_left_arrow;
    @BindView(R2.id.img_vehicle_right_arrow)
    public View img_vehicle_right_arrow;

    @BindView(R2.id.view_two_btn)
    public ConstraintLayout two_btn_cl;
    @BindView(R2.id.final_price_left)
    public TextView finalPriceLeft;
    @BindView(R2.id.final_price_right)
    public TextView finalPriceRight;
    @BindView(R2.id.price_info_left)
    public TextView price_info_left;
    @BindView(R2.id.price_info_right)
    public TextView price_info_right;
    @BindView(R2.id.hour_left)
    public TextView hourLeftTv;
    @BindView(R2.id.hour_right)
    public TextView hourRightTv;

    @BindView(R2.id.view_one_btn)
    public LinearLayout one_btn_ll;
    @BindView(R2.id.one_price_tips)
    public TextView one_price_tips;
    @BindView(R2.id.one_price_btn_left)
    public LinearLayout one_btn_view;
    @BindView(R2.id.one_price_more_left)
    public ImageView one_price_more_left;
    @BindView(R2.id.one_price_btn_right)
    public LinearLayout tow_btn_view;
    @BindView(R2.id.one_price_more_right)
    public ImageView one_price_more_right;
    @BindView(R2.id.btn_two_order_now)
    public TextView btn_two_order_now;
    @BindView(R2.id.ll_order_reservation)
    public View ll_order_reservation;
    @BindView(R2.id.ll_title)
    public RelativeLayout rl_title;

    /**
     * Non-null only while the "more vehicles" popup is showing; the back arrow and back key close
     * it first and return, before any other back handling.
     */
    private PopupWindow popupWindow;
    /**
     * Porterage price item taken from orderForm after a successful quote; its total price is
     * passed to the presenter as the extra amount on the next placeOrder call, or 0 while it is
     * null.
     */
    private PorterageOrderPriceItem porterageOrderPriceItem;
    /**
     * Reservation time-picker limits from the server; stays null until
     * reservationsLifeCycleSuccess, and while it is null a reservation tap only requests it again
     * instead of opening a picker.
     */
    private OrderLifeCycle mOrderLifeCycle;
    /**
     * Set true just before the requirement labels are cleared by code, so the select-change
     * listener skips the tick and untick analytics that clearing would otherwise fire;
     * initStandardView sets it back to false.
     */
    private boolean isClearAllSelect;
    /**
     * Quote returned by the last placeOrderSuccess; read by the price detail, the bottom price and
     * the one-price time request, so it belongs to the current quote only while isPriceCal is
     * true.
     */
    private PriceCalculateEntity priceInfo;
    /**
     * Reserve time of the right-hand one-price item in whole hours (seconds divided by 3600);
     * converted back to seconds as the picker's starting offset when the right button is selected.
     */
    private int mReverse;


    /**
     * Selected vehicle body-type requirements (厢式, 平板, 高栏) that are not drawn as labels;
     * saveOrderInfo puts them ahead of the label selections in the order's standards list.
     */
    private ArrayList<VehicleStdItem> vehicleStdList = new ArrayList<>();
    /**
     * City name the quote and city lookups are made for; the text matched by order_str_city is
     * stripped from it wherever it is derived from an address.
     */
    public String orderCity = "";

    /**
     * Local copy of the stored order; it is reloaded from SharedUtils after presenter calls or
     * other screens may have written the stored copy, and saveOrderInfo writes it back.
     */
    private OrderForm orderForm = new OrderForm();
    /**
     * Largest number of stops after the start address; defaults to 9 and is replaced in initData
     * by the server meta limit when that is positive.
     */
    private int maxStation = 9;
    /**
     * Index of the selected vehicle in vehicleItems; kept in range before use, and reset to 0
     * whenever city data is reloaded.
     */
    private int currentIndex = 0;
    public List<VehicleItem> vehicleItems = new ArrayList<>();
    /**
     * Address slots keyed by position: key 0 is the start, keys 1 and up are stops. Keys must stay
     * contiguous from 0 because the code walks them by index and appends at key size(); deletion
     * shifts entries down to keep that true.
     */
    public LinkedHashMap<Integer, AddressInfo> tempAddressInfo = new LinkedHashMap<>();
    /**
     * True only after a successful quote for the current inputs; every edit path sets it false
     * before requoting, and the order buttons stay inert until it is true again.
     */
    public boolean isPriceCal = false;
    private int vehicleId;
    private boolean isInsuranceSuccess = false;
    private String vehicleName;
    /**
     * Vehicle attribute of the selected vehicle: 0 for a small car and 1 for a truck, which picks
     * the time picker, its minimum lead time and the big-truck flag sent to the address picker.
     */
    private int isTruck;
    /**
     * Order id for the "order again" flow; while it is set, placeOrder returns without quoting,
     * and vanOrderDetailSuccess clears it before rebuilding the page.
     */
    private String orderUuid = null;
    private CityInfoItem cityInfoItem;
    private HLLLocation hllLocation;
    /**
     * Main-thread handler used only for post and postDelayed; handleMessage is empty because no
     * messages are sent to it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    /**
     * Set by a touch on the vehicle pager so a settling swipe is reported as a vehicle choice;
     * cleared by tab, arrow and popup picks so those report their own choice type instead.
     */
    private boolean isScrollReport = false;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter; it
        // must run before any presenter call in initData.
        DaggerOrderHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed back to the base activity, which is expected to inflate it and bind the
        // R2 views.
        return R.layout.activity_order_home_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the EventBus helper so the tagged subscriber methods below start
        // receiving events as soon as the activity exists.
        EventBusUtils.register(this);
        SharedUtils.incrementLoginTimes(this.getActivity());
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Startup sequence: cap the stop count, clear stale confirm data, apply a city and vehicle
        // sent from the price calculator, build the address list, restore the form, place the
        // current location, then start the reorder fetch if an order id was passed.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A limit of 0 or less from the meta config keeps the default of 9 stops.
        int limit = SharedUtils.getMeta(this).getIndex().getAddress().getLimit();
        if (limit > 0) {
            maxStation = limit;
        }

        HllLog.iOnline("下单首页 最大收货地址个数maxStation=" + maxStation);
        initBack();
        // Confirm-page data older than 86400000 ms (24 hours) since the last entry to the confirm
        // page is cleared by the presenter; with no stored time the default 0 makes any real
        // timestamp pass the check.
        if (Utils.getCurrentTimeStamp() - DataHelper.getLongSF(getActivity(),"into_order_confirm_time",0L) > 86400000){
            mPresenter.clearConfrimData(SharedUtils.getOrderForm(getActivity()));
        }

        String cityId = getIntent().getExtras().getString("intent_web_city_id", null);
        String vehicleId = getIntent().getExtras().getString("intent_web_vehicle_id", null);
        // Both ids must be present; resetData then either fetches city data or saves the vehicle
        // id so the restore below selects it.
        if (!StringUtils.isEmpty(cityId) && !StringUtils.isEmpty(vehicleId)) {
            HllLog.iOnline("下单首页 从价格计算器界面跳转过来cityId=" + cityId + "    vehicleId=" + vehicleId);
            resetData(cityId, vehicleId);
        }

        // The address adapter must exist before initAllUI, because initAddrView inside it calls
        // notifyDataSetChanged on that adapter.
        initAddrRecy();
        // false: build the page without quoting; onResume triggers the first quote.
        initAllUI(false, null);
        // Runs after the form restore so the current location can take the start slot only when
        // the restored start is empty or already matches it.
        initLocate();

        orderUuid = getIntent().getExtras().getString("order_uuid", null);
        reportSensorJumpSource(StringUtils.isEmpty(orderUuid) ? "首页进入" : "再来一单入口");
        // "Order again": the page waits behind a loading dialog for the old order's details, and
        // placeOrder is skipped until vanOrderDetailSuccess clears orderUuid.
        if (!StringUtils.isEmpty(orderUuid)) {
            HllLog.iOnline("下单首页 再来一单，需要去获取订单详情orderUuid=" + orderUuid);
            showLoadingDialog();
            mPresenter.vanOrderDetail(orderUuid);
        }
        // Fetched early so the reservation picker limits are usually ready by the time the user
        // taps the reservation button.
        mPresenter.getReservationsLifeCycleConfig();

        //增加获取常用地址的接口
        PickLocationPresenter uSelectPoiPresenter = new PickLocationPresenter();
        // Requests common addresses through a fresh presenter that the activity does not keep; the
        // result is not handled here.
        uSelectPoiPresenter.getCommonAddress(5, "", 1);

    }

    /**
     * Marks every body-type requirement (short names 厢式, 平板, 高栏) of every vehicle in the stored
     * city data as checked, so initOrderCarDetail later counts them as selected. Null vehicles,
     * lists and items are skipped.
     */
    private void initVehicleItem() {
        if (cityInfoItem == null) {
            return;
        }

        vehicleItems = cityInfoItem.getVehicle_item();
        if (vehicleItems == null) {
            return;
        }
        //厢式、平板、高栏车型要求默认置为已选
        for (VehicleItem item : vehicleItems) {
            if (item == null) continue;
            List<VehicleStdItem> stdItems = item.getVehicle_std_item();
            if (stdItems == null) continue;
            for (VehicleStdItem stdItem : stdItems) {
                if (stdItem == null) continue;
                String shortName = stdItem.getShort_name();
                if ("厢式".equals(shortName) || "平板".equals(shortName) || "高栏".equals(shortName)) {
                    stdItem.setIs_checked(1);
                }
            }
        }
    }

    /**
     * Start of the current visit, reset in onResume; stay times in the analytics events are
     * measured from it.
     */
    private long intoActivityTime;
    /**
     * lastSelectVehicleTime, lastSelectVehicleId and lastSelectVehicleName hold the "before" side
     * of the next vehicle-select event and are moved forward by reportSensorSelect.
     */
    private long lastSelectVehicleTime;
    private String lastSelectVehicleName;
    private int lastSelectVehicleId;
    /**
     * Time of the last accepted tap on an address row, used to drop taps that follow within one
     * second.
     */
    private long lastClickAddressTime = 0;

    @Override
    public void onResume() {
        super.onResume();
        intoActivityTime = Utils.getCurrentTimeStamp();
        lastSelectVehicleTime = Utils.getCurrentTimeStamp();
        // Re-arms the onStop stay-time report for this visit.
        orderHomePageStayTimeSensorBool = false;
        //进入下单首页清除一口价的缓存数据。
        orderForm = SharedUtils.getOrderForm(getActivity());
        orderForm.setOnePriceItem(null);
        orderForm.setHit_one_price(0);
        orderForm.setPrice_calculate_id(null);
        orderForm.setTimestamp(0);
        orderForm.setIs_subscribe(0);
        SharedUtils.saveOrderForm(this, orderForm);
        HllLog.iOnline("onResume", "正在设置缓存数据:" + orderForm.getTimestamp());
        // Quotes only when stored city data exists and no reorder fetch is waiting.
        if (SharedUtils.getCityInfo(this) != null && StringUtils.isEmpty(orderUuid)) {
            placeOrder("下单首页");
        }

        // With no vehicle list yet, the city data is requested for orderCity; the answer rebuilds
        // the page through refreshUI.
        if (cityInfoItem == null || cityInfoItem.getVehicle_item() == null || cityInfoItem.getVehicle_item().size() == 0) {
            mPresenter.getCityInfoItem(EOrderFlowUtil.findCityIdByStr(getActivity(), orderCity), null);
        }
    }

    private void initAddrView() {
        // Resets the map to two empty slots so the start and first stop rows always show even when
        // nothing was saved.
        tempAddressInfo.clear();
        tempAddressInfo.put(0, new AddressInfo());
        tempAddressInfo.put(1, new AddressInfo());
        // The add button appends an empty stop, redraws the list and scrolls down so the new row
        // is visible; addAddrItem ignores the click once the stop limit is reached.
        ll_add_address.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                addAddrItem(null, true);
                addressSelectAdapter.notifyDataSetChanged();
                scrollToBottom();
            }
        });

        // With no saved addresses the page keeps its two empty rows.
        if (orderForm.getAddressInfos() == null) return;

        List<AddressInfo> infos = orderForm.getAddressInfos();
        for (int i = 0; i < infos.size(); i++) {
            AddressInfo item = infos.get(i);
            // A saved address with a city id but no city name gets the name looked up from the
            // stored city list.
            if (TextUtils.isEmpty(item.getCity()) && item.getCity_id() != 0) {
                item.setCity(SharedUtils.getCityNameById(this, item.getCity_id()));
            }

            // The first two saved addresses replace the two placeholder slots; later ones are
            // appended through addAddrItem, which also updates the add button state.
            if (i <= 1) {
                tempAddressInfo.put(i, item);
            } else {
                addAddrItem(item, false);
            }
        }

        HllLog.iOnline("下单首页 初使化地址栏，initAddrView() tempAddressInfo=" + GsonUtil.getGson().toJson(tempAddressInfo));
        addressSelectAdapter.notifyDataSetChanged();
    }

    private void initAddrRecy() {
        HllLog.iOnline("初始化地址栏");
        // Sets up the address list with drag-to-reorder: an ItemTouchHelper wired to the adapter,
        // and a listener that handles taps, long presses, drops and deletions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mAddressRecycler.setLayoutManager(layoutManager);
        ItemDragHelperCallBack callback = new ItemDragHelperCallBack();
        final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mAddressRecycler);
        addressSelectAdapter = new NewAddressSelectAdapter(this, mItemTouchHelper, tempAddressInfo);
        mAddressRecycler.setAdapter(addressSelectAdapter);
        addressSelectAdapter.setOnItemListener(
                new NewAddressSelectAdapter.OnItemListener() {
                    @Override
                    public void onLeftBtnClicked(View left) {
                        HllLog.iOnline("点击了地址栏");

                        // Drops a tap that comes less than 1000 ms after the last accepted one;
                        // for example, taps 300 ms apart open the picker only once. A difference
                        // of 0 or less is not dropped.
                        if (Utils.getCurrentTimeStamp() - lastClickAddressTime < 1000 && Utils.getCurrentTimeStamp() - lastClickAddressTime > 0) {
                            return;
                        }
                        lastClickAddressTime = Utils.getCurrentTimeStamp();
                        // The row position is carried in the view tag; 0 reports "loading", 1
                        // "unloading" and any other index "other" before the picker opens for that
                        // slot.
                        Integer index = (Integer) left.getTag();
                        if (index == 0) {
                            reportSensorItemClick("loading");
                        } else if (index == 1) {
                            reportSensorItemClick("unloading");
                        } else {
                            reportSensorItemClick("other");
                        }
                        toPickLocation(index);
                    }

                    @Override
                    public void onRightBtnClicked(View right) {
                        HllLog.iOnline("点击了拖动按钮");
                    }

                    @Override
                    public void onRightBtnLongClicked(RecyclerView.ViewHolder viewHolder) {
                        HllLog.iOnline("长按拖动按钮");
                        isDraging = true;
                        addressSelectAdapter.startEditMode(mAddressRecycler);
                        btn_order_now.setEnabled(false);
                        btn_two_order_now.setEnabled(false);
                        ll_order_reservation.setEnabled(false);
                        mItemTouchHelper.startDrag(viewHolder);
                    }

                    @Override
                    public void onItemFinish() {
                        HllLog.iOnline("松开拖动的双手");
                        isDraging = false;
                        if (null != vibrator) {
                            vibrator.cancel();
                        }

                        btn_order_now.setEnabled(true);
                        btn_two_order_now.setEnabled(true);
                        ll_order_reservation.setEnabled(true);
                        addressSelectAdapter.stopEditMode(mAddressRecycler);
                        // The current-location tag shows only when the new start has the same POI
                        // name and address as the last location fix.
                        if (hllLocation != null && hllLocation.getPoiName() != null
                                && tempAddressInfo != null
                                && tempAddressInfo.get(0) != null
                                && hllLocation.getPoiName().equals(tempAddressInfo.get(0).getName())
                                && hllLocation.getAddress().equals(tempAddressInfo.get(0).getAddr())) {
                            addressSelectAdapter.setShowCurrentPosition(true);
                        } else {
                            addressSelectAdapter.setShowCurrentPosition(false);
                        }

                        addressSelectAdapter.notifyDataSetChanged();
                        // The presenter checks the new address order against the stored form;
                        // orderForm is then reloaded from storage before saveOrderInfo writes the
                        // new addresses over it.
                        mPresenter.judgeClearConfrimData(tempAddressInfo, orderForm);
                        orderForm = SharedUtils.getOrderForm(getActivity());
                        // The old quote no longer matches the new stop order.
                        isPriceCal = false;
                        saveOrderInfo();
                        placeOrder("地址顺序调整");
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("button_name", "地址顺序调整");
                        SensorsDataUtils.reportSensorsData("ep_homepage_address_adjust_click1", map);
                    }

                    @Override
                    public void onItemSelected() {
                        HllLog.iOnline("拖拽的时候");
                        if (null != vibrator) {
                            vibrator.vibrate(200);
                        }
                    }

                    @Override
                    public void onItemDelete(int position) {

                        HllLog.iOnline("点击了删除地址的按钮");
                        if (tempAddressInfo.containsKey(position)) {
                            // Deleting the last slot is a plain remove; otherwise the deleted
                            // entry is swapped step by step to the end and removed there. Example
                            // with keys 0..3 and position 1: swap 1↔2, then 2↔3, then remove 3,
                            // leaving the old entries 0, 2, 3 at keys 0, 1, 2.
                            if (position == tempAddressInfo.size() - 1) {
                                tempAddressInfo.remove(position);
                            } else {
                                for (int index = position; index < tempAddressInfo.size() - 1; index++) {
                                    AddressInfo addressInfo1 = tempAddressInfo.get(index);
                                    AddressInfo addressInfo2 = tempAddressInfo.get(index + 1);
                                    tempAddressInfo.put(index, addressInfo2);
                                    tempAddressInfo.put(index + 1, addressInfo1);
                                }
                                tempAddressInfo.remove(tempAddressInfo.size() - 1);
                            }

                            // Porterage fields are reset because their price depended on the
                            // removed stop.
                            orderForm.setPorterage_type(0);
                            orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
                            orderForm.setPorterageOriginData(null);

                        }

                        mPresenter.judgeClearConfrimData(tempAddressInfo, orderForm);
                        orderForm = SharedUtils.getOrderForm(getActivity());
                        // After a delete, the stop count (size minus the start) may be under the
                        // limit again; with maxStation 9 the add button returns when fewer than 10
                        // slots remain.
                        if (tempAddressInfo.size() - 1 >= maxStation) {
                            setAddAddressLayoutEnabled(false);
                        } else {
                            setAddAddressLayoutEnabled(true);
                        }
                        isPriceCal = false;
                        saveOrderInfo();
                        placeOrder(" 删除地址");
                        addressSelectAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

    private void initAllUI(boolean isReloadEvaluate, String time) {
        // Rebuild order matters: the form and city data are restored first, the vehicle area uses
        // them, the address rows are then rebuilt from the restored form, and the order buttons
        // are wired last.
        recoverOrderformInfo();
        initVechile();
        initAddrView();
        initPlaceOrderView();
        // Quotes only when asked; time is passed to placeOrder as its label (for example "再来一单" or
        // "刷新下单首页").
        if (isReloadEvaluate)
            placeOrder(time);
    }

    private void initVechile() {
        // Builds the vehicle tabs from the city's vehicle list, or hides the whole vehicle and
        // price area when there is none.
        List<String> vlist = new ArrayList<>();

        if (cityInfoItem != null && cityInfoItem.getVehicle_item() != null && cityInfoItem.getVehicle_item().size() != 0) {
            ll_vehicle_view.setVisibility(View.VISIBLE);
            tab_order_vehicle.setVisibility(View.VISIBLE);
            image_more_vehicle.setVisibility(View.VISIBLE);
            vehicleItems = cityInfoItem.getVehicle_item();
            for (int i = 0; i < vehicleItems.size(); i++) {
                vlist.add(vehicleItems.get(i).getName());
                // Selects the vehicle whose id matches the one saved in the form; -1 means no
                // saved vehicle and keeps the current index.
                if (orderForm.getOrder_vehicle_id() != -1 && vehicleItems.get(i).getOrder_vehicle_id() == orderForm.getOrder_vehicle_id()) {
                    currentIndex = i;
                }
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tab_order_vehicle.getLayoutParams();
            // Four or fewer vehicles fit in the tab strip, so the "more" button is hidden and the
            // strip gets no right margin; with five or more it keeps 32 dp for the button.
            if (vehicleItems.size() <= 4) {
                image_more_vehicle.setVisibility(View.GONE);
                layoutParams.rightMargin = 0;
            } else {
                image_more_vehicle.setVisibility(View.VISIBLE);
                layoutParams.rightMargin = EDisplayUtil.dp2px(this, 32);
            }
            tab_order_vehicle.setLayoutParams(layoutParams);

            // An index from another city's list may be out of range; it falls back to the first
            // vehicle.
            if (vehicleItems.size() <= currentIndex) {
                currentIndex = 0;
            }

            vehicleId = vehicleItems.get(currentIndex).getOrder_vehicle_id();
            vehicleName = vehicleItems.get(currentIndex).getName();
            isTruck = vehicleItems.get(currentIndex).getVehicle_attr();
            HllLog.iOnline("下单首页 初使化车型，initVechile() vehicleId=" + vehicleId + "    vehicleName=" + vehicleName + "    isTruck=" + isTruck + "    currentIndex=" + currentIndex);
            // The presenter sets the left and right arrows for this position in a list of
            // vlist.size() vehicles.
            mPresenter.setlIndicator(this, img_vehicle_left_arrow, img_vehicle_right_arrow, currentIndex, vlist.size());

            initOrderCarDetail(currentIndex);
            initStandardView(currentIndex);
            labels_vehicle_standard.setSelectType(LabelsView.SelectType.MULTI);
            btnOrderCarWarning.setVisibility(View.VISIBLE);

            VehiclePagerAdapter2 orderVehiclePagerAdapter = new VehiclePagerAdapter2(this, vehicleItems);
            vp_order_shift_vehicle.setAdapter(orderVehiclePagerAdapter);
            tab_order_vehicle.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    changeVehicle(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                    // A settling scroll is reported as a swipe only if it began with a touch on
                    // the pager; tab taps clear the flag so they are reported once, as taps.
                    if (state == ViewPager.SCROLL_STATE_SETTLING) {
                        if (!isScrollReport) {
                            return;
                        }
                        reportSensorSelect(2);
                    }

                }
            });
            tab_order_vehicle.setOnPagerTitleItemClickListener(new PagerSlidingTabStripVehicle.OnPagerTitleItemClickListener() {
                @Override
                public void onSingleClickItem(int position) {
                    // Tab tap is reported as operation 1; the page change it causes then runs
                    // changeVehicle.
                    isScrollReport = false;
                    reportSensorSelect(1);
                }

                @Override
                public void onDoubleClickItem(int position) {

                }
            });

            vp_order_shift_vehicle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Any touch on the pager marks the next settle as a swipe; returning false
                    // leaves the touch to the pager.
                    isScrollReport = true;
                    return false;
                }
            });

            image_more_vehicle.setOnClickListener(new FastListener() {
                @Override
                public void fastClick(View v) {
                    showmMorevehiclePopwind();
                    reportSensorBtn("展开更多车型", null);
                }
            });

            // Arrow taps move one vehicle; changeVehicle ignores moves past either end, and the
            // choice is reported as operation 2.
            img_vehicle_left_arrow.setOnClickListener(new FastListener() {
                @Override
                public void fastClick(View v) {
                    isScrollReport = false;
                    changeVehicle(currentIndex - 1);
                    reportSensorSelect(2);
                }
            });
            img_vehicle_right_arrow.setOnClickListener(new FastListener() {
                @Override
                public void fastClick(View v) {
                    isScrollReport = false;
                    changeVehicle(currentIndex + 1);
                    reportSensorSelect(2);

                }
            });

            tab_order_vehicle.setViewPager(vp_order_shift_vehicle);
            // After binding the tab strip, the pager is moved to currentIndex again at 50 ms and
            // again at 200 ms, each time only if it is not already there, so the saved vehicle
            // ends up selected after the views settle.
            mHandler.postDelayed(() -> {
                if (vp_order_shift_vehicle != null) {
                    if (vp_order_shift_vehicle.getCurrentItem() != currentIndex) {
                        vp_order_shift_vehicle.setCurrentItem(currentIndex);
                    }
                }
            }, 50);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (vp_order_shift_vehicle != null) {
                        if (vp_order_shift_vehicle.getCurrentItem() != currentIndex) {
                            vp_order_shift_vehicle.setCurrentItem(currentIndex);
                        }
                    }
                }
            }, 200);
            // The chosen vehicle becomes the "before" side of the next vehicle-select event.
            lastSelectVehicleId = vehicleId;
            lastSelectVehicleName = vehicleName;
        } else {
            HllLog.iOnline("下单首页 初使化车型，initVechile() cityInfoItem为null");
            tab_order_vehicle.setVisibility(View.GONE);
            ll_vehicle_view.setVisibility(View.GONE);
            image_more_vehicle.setVisibility(View.GONE);
            vehicleItems = new ArrayList<>();
            ll_general_price.setVisibility(View.GONE);
            tv_calculating.setVisibility(View.GONE);
        }
    }


    /**
     * Index for which the detail-button exposure was last reported, so the event fires once per
     * vehicle change and not on every redraw.
     */
    private int lastOrderCarDetailExpoPosition = -1;
    /**
     * Shows the vehicle detail button when the vehicle has size data or description text, collects
     * its checked body-type requirements into vehicleStdList, and wires the button to a dialog
     * built from that data. Bad index or empty data returns early.
     */
    public void initOrderCarDetail(int index) {
        if (vehicleItems == null) return;
        if (vehicleItems.size() == 0) return;
        if (vehicleItems.size() <= index) return;
        VehicleItem vehicleItem = vehicleItems.get(index);
        if (vehicleItem == null) return;

        ArrayList<String> vehicleSize = vehicleItem.getVehicle_size();

        List<String> standardOrderVehicleDescribe = vehicleItem.getStandard_order_vehicle_describe();
        // With no size list and no price text, there is nothing to show; the button is hidden and
        // vehicleStdList is left as it was.
        if (vehicleSize == null && vehicleItems.get(index).getPrice_text_item() == null) {
            btnOrderCarWarning.setVisibility(View.GONE);
            return;
        } else {
            List<VehicleStdItem> stdItems = vehicleItem.getVehicle_std_item();
            if (stdItems != null) {
                // vehicleStdList is rebuilt only when the vehicle has requirement items; it keeps
                // the checked 厢式, 平板 and 高栏 entries, which initVehicleItem marked as checked.
                vehicleStdList.clear();
                for (VehicleStdItem stdItem : vehicleItem.getVehicle_std_item()) {
                    String shortName = stdItem.getShort_name();
                    if (("厢式".equals(shortName) || "平板".equals(shortName) || "高栏".equals(shortName)) && stdItem.getIs_checked() == 1) {
                        vehicleStdList.add(stdItem);
                    }
                }
            }

            if (standardOrderVehicleDescribe == null) {
                standardOrderVehicleDescribe = new ArrayList<>();
            }
            // Each description line is followed by a blank line; for ["a", "b"] the text is
            // "a\n\nb\n\n". An empty list leaves the text empty, and the dialog then gets an empty
            // string.
            StringBuilder describeText = new StringBuilder("");
            final int describeSize = standardOrderVehicleDescribe.size();
            for (int i = 0; i < describeSize; i++) {
                describeText.append(standardOrderVehicleDescribe.get(i));
                describeText.append("\n\n");
            }

            if (vehicleSize == null) {
                btnOrderCarWarning.setVisibility(View.GONE);
            } else {
                // With a size list present, the button shows if that list is non-empty or the
                // description text is non-empty; a null size list hides it even when text exists.
                boolean isShow = vehicleSize.size() != 0 || !TextUtils.isEmpty(describeText);
                btnOrderCarWarning.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }

            if (btnOrderCarWarning.getVisibility() == View.VISIBLE && lastOrderCarDetailExpoPosition != index) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("select_vehicle_id", vehicleItem.getOrder_vehicle_id());
                properties.put("select_vehicle_name", vehicleItem.getName());
                SensorsDataUtils.reportSensorsData("ep_orderhomepage_vehicle_detail_button_expo", properties);
                lastOrderCarDetailExpoPosition = index;
            }
            // The click reads vehicleId and vehicleName at click time but shows the size list and
            // text captured for this index; the dialog is kept in a field so onDestroy can dismiss
            // it.
            btnOrderCarWarning.setOnClickListener(v -> {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("select_vehicle_id", vehicleId);
                properties.put("select_vehicle_name", vehicleName);
                SensorsDataUtils.reportSensorsData("ep_orderhomepage_vehicle_detail_button_click", properties);
                reportSensorBtn("详情", null);
                orderCarWarningDialog = new OrderCarWarningDialog(this, vehicleSize, (describeSize == 0 ? ("") : (describeText.toString())));
                if (!isFinishing()) {
                    orderCarWarningDialog.show(true);
                }
            });
        }
    }

    @Subscriber(tag = "event_checked_vehicle_name_list")
    public void onEvent(ArrayList<VehicleStdItem> list) {
        vehicleStdList.clear();
        vehicleStdList = new ArrayList<>(list);
        placeOrder("车型要求");
    }

    private void initPlaceOrderView() {
        // "Use now" button, at most one tap per second: report, validate, then send the user to
        // the confirm page with a time 10 minutes from now.
        RxView.clicks(btn_order_now).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                reportSensorBtn("现在用车", "现在用车");
                reportSensorLocation();
                // checkAddress shows its own message and returns true when the order cannot go on,
                // including sending the user to login.
                if (checkAddress("立即用车")) {
                    return;
                }

                if (isCanPlaceOrder() && isPriceCal && orderForm != null) {
                    orderForm.setIs_subscribe(0);

                    // The form time is set to now plus 600000 ms (10 minutes) with is_subscribe 0,
                    // and is saved before the confirm page opens so that page reads it.
                    orderForm.setTimestamp(Utils.getCurrentTimeStamp() + 10 * 60 * 1000);
                    saveOrderInfo();
                    toOrderRequest();
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("order_type", getString(R.string.order_str_use_car_now));
                    SensorsDataUtils.reportSensorsData("epapporder_1112", properties);

                }
            }
        });

        // 预约
        RxView.clicks(ll_order_reservation).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                reportSensorBtn("预约", null);
                if (checkAddress("预约")) {
                    return;
                }
                if (isCanPlaceOrder() && isPriceCal && orderForm != null && vehicleItems != null && vehicleItems.size() != 0) {
                    // A saved time is kept only if it is at least 30 minutes ahead for a small car
                    // or 10 minutes for a truck. Example: a small car with a time 20 minutes ahead
                    // gives 1200000 ms < 1800000 ms, so the time is cleared and the picker starts
                    // from now.
                    long minuteLimit = isTruck == 0 ? 30 : 10;
                    long limit = orderForm.getTimestamp() - Utils.getCurrentTimeStamp();
                    long selectDate = 0;
                    if (limit < minuteLimit * 60 * 1000) {
                        orderForm.setTimestamp(0);
                        orderForm.setIs_subscribe(0);
                        saveOrderInfo();
                    } else {
                        selectDate = orderForm.getTimestamp();
                    }

                    // Without the picker limits, this tap only requests them again; the user has
                    // to tap again once they arrive.
                    if (mOrderLifeCycle == null) {
                        mPresenter.getReservationsLifeCycleConfig();
                    } else {
                        if (isTruck == 0) { // 0：小车，1：货车
                            OrderLifeCycle.SmallCarConfig smallCarConfig = mOrderLifeCycle.getSmallCarConfig();//小车配置
                            if (smallCarConfig == null) {
                                // Fallback picker arguments when the small-car config is missing;
                                // with a config, its predictLimit plus one is passed in the same
                                // position.
                                showSmallCarTimer(selectDate, 3, 10, 30);
                            } else {
                                showSmallCarTimer(selectDate, smallCarConfig.getPredictLimit() + 1, smallCarConfig.getTimeStep(), smallCarConfig.getTimeStart());
                            }
                        } else {
                            OrderLifeCycle.BigCarConfig bigCarConfig = mOrderLifeCycle.getBigCarConfig();
                            if (bigCarConfig == null) {
                                // Fallback picker arguments when the truck config is missing; with
                                // a config, predictLimit plus one, timeStep and timeStart are
                                // passed in the same positions.
                                showStrucTimer(selectDate, 3, 30, 10);

                            } else {
                                showStrucTimer(selectDate, bigCarConfig.getPredictLimit() + 1, bigCarConfig.getTimeStep(), bigCarConfig.getTimeStart());
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Opens login with the button type as the jump type, and records the stay time as leaving for
     * another page.
     */
    private void toLogin(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("login_jump_type", from);
        EOneKeyLoginUtil.getInstance(getActivity()).jumpToLogin(bundle);
        orderHomePageStayTimeSensor("进入下一级");
    }

    /**
     * Which one-price button is selected: 1 is the left one, 2 the right one; setTowBtnBottomPrice
     * resets it on each two-price quote.
     */
    private int selectType = 0;

    private void setTowBtnBottomPrice(PriceCalculateEntity priceInfo) {


        List<OnePriceItem> onePriceItems = priceInfo.getOnePriceItem();

        OnePriceItem onePriceItemLeft = onePriceItems.get(0);
        OnePriceItem onePriceItemRight = onePriceItems.get(1);
        // The cheaper item starts selected: with a left final price of 5000 fen and a right one of
        // 4500, selectType becomes 2; equal prices keep the left one.
        if (onePriceItems.get(1) != null && onePriceItems.get(1).getPriceInfo().getFinal_price() < onePriceItems.get(0).getPriceInfo().getFinal_price()) {
            selectType = 2;
        } else {
            selectType = 1;
        }

        setTwoButtonBK();
        // A missing price info counts as 0 coupon, which hides that button's coupon line.
        int leftCoupon = onePriceItemLeft.getPriceInfo() == null ? 0 : onePriceItemLeft.getPriceInfo().getBest_coupon_price();
        int rightCoupon = onePriceItemRight.getPriceInfo() == null ? 0 : onePriceItemRight.getPriceInfo().getBest_coupon_price();
        setCoupon(leftCoupon, price_info_left);
        setCoupon(rightCoupon, price_info_right);

        // Reserve is in seconds and divided by 3600 in integer math: 7200 shows 2 and 5400 shows
        // 1.
        mReverse = (onePriceItemRight.getReserve() / 3600);
        hourLeftTv.setText((onePriceItemLeft.getReserve() / 3600) + getString(R.string.usercar_intime));
        hourRightTv.setText(mReverse + getString(R.string.usercar_intime_extral));

        TextView tv_final_price_symbol_left = findViewById(R.id.tv_final_price_symbol_left);
        TextView tv_final_price_symbol_right = findViewById(R.id.tv_final_price_symbol2_right);
        setTypeText(finalPriceLeft, tv_final_price_symbol_left, onePriceItemLeft.getPriceInfo() == null ? 0 : onePriceItemLeft.getPriceInfo().getFinal_price());
        setTypeText(finalPriceRight, tv_final_price_symbol_right, onePriceItemRight.getPriceInfo() == null ? 0 : onePriceItemRight.getPriceInfo().getFinal_price());

        // The tips line is the two tip strings joined, with the second one drawn in the highlight
        // color.
        EStringHighlightShowUtil.setTextColor(one_price_tips, getString(R.string.order_one_price_tips1) + getString(R.string.order_one_price_tips2), getString(R.string.order_one_price_tips2), Color.parseColor("#FF3C7DDD"));

        // Tapping a button selects it; tapping the selected one opens its price detail (see
        // jumpOrSelect).
        one_btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpOrSelect(1, priceInfo);
            }
        });

        tow_btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpOrSelect(2, priceInfo);
            }
        });


        // "Next" button for the two-price layout: after validation it asks the presenter for
        // one-price times, whose answer opens the time picker in onepriceTimeSuccess.
        RxView.clicks(btn_two_order_now).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (checkAddress("下一步")) {
                    return;
                }

                if (isCanPlaceOrder() && isPriceCal && orderForm != null && vehicleItems != null && vehicleItems.size() != 0) {
                    // A saved time less than 20 minutes ahead is cleared before the times are
                    // requested.
                    if (orderForm.getTimestamp() - Utils.getCurrentTimeStamp() < 20 * 60 * 1000) {
                        orderForm.setTimestamp(0);
                        orderForm.setIs_subscribe(0);
                        saveOrderInfo();
                    } else {
                        orderForm.getTimestamp();
                    }

                    int tempCorporateId = cityInfoItem != null ? cityInfoItem.getRevision() : 0;
                    // The times are requested from now plus 600 seconds, with the current quote
                    // id, city, vehicle, start coordinates and both one-price items.
                    mPresenter.getOnePriceGetPriceByTime(priceInfo.getPrice_calculate_id(), EOrderFlowUtil.findCityIdByStr(getActivity(), orderCity), (Utils.getCurrentTimeStamp() / 1000) + 10 * 60, tempCorporateId, onePriceItems, DataHelper.getStringSF(getActivity(), "USER_ID"), vehicleId, tempAddressInfo.get(0).getLat_lon(), priceInfo.getVehicleAttr(), priceInfo.getPayAccessable());
                }
            }
        });
    }

    private boolean checkAddress(String type) {
        // Checks run in order and the first failure shows its message and returns true: login,
        // start address present, city supported, at least two filled slots, a finished quote, and
        // the stop limit.
        if (!hasLogin()) {
            toLogin(type);
            return true;
        }

        // The start counts as empty only when it has neither an address nor a name.
        if (tempAddressInfo == null || (StringUtils.isEmpty(tempAddressInfo.get(0).getAddr()) && StringUtils.isEmpty(tempAddressInfo.get(0).getName()))) {
            HllToast.showAlertToast(this, getString(R.string.order_str_204));
            return true;
        }

        if (tempAddressInfo.get(0) != null && tempAddressInfo.get(0).getCity_id() == 0 || cityInfoItem == null || cityInfoItem.getVehicle_item() == null || cityInfoItem.getVehicle_item().size() == 0) {
            HllToast.showAlertToast(this, getString(R.string.order_str_209));
            return true;
        }

        // Counts slots with an address or a name; the start and one stop give 2, the minimum.
        int shopCount = 0;
        if (tempAddressInfo != null) {
            for (int j = 0; j < tempAddressInfo.size(); j++) {
                if (!StringUtils.isEmpty(tempAddressInfo.get(j).getAddr()) || !StringUtils.isEmpty(tempAddressInfo.get(j).getName())) {
                    shopCount++;
                }
            }
        }
        if ((shopCount < 2)) {
            HllLog.iOnline("下单界面 checkAddress tempAddressInfo = " + GsonUtil.getGson().toJson(tempAddressInfo));
            HllToast.showAlertToast(this, getString(R.string.order_str_204));
            return true;
        }

        if (!isPriceCal) {
            HllToast.showShortToast(getString(R.string.order_str_pricecal_null));
            return true;
        }

        // Slots minus the start are compared with the limit: with maxStation 9, 11 slots (10
        // stops) fail here.
        if ((tempAddressInfo != null && tempAddressInfo.size() - 1 > maxStation)) {
            HllToast.showAlertToast(getActivity(), Html.fromHtml(getString(R.string.order_str_205, maxStation)).toString());
            return true;
        }

        return false;
    }

    private void jumpOrSelect(int price, PriceCalculateEntity priceInfo) {
        // A tap on the selected button opens the detail for its one-price item (index selectType -
        // 1); a tap on the other button only moves the selection.
        if (price == selectType) {
            toPriceDetailTwoBtn(priceInfo.getDistanceTotal(), ((OnePriceItem) priceInfo.getOnePriceItem().get(selectType - 1)).getPriceInfo());
        } else {
            selectType = price;
            setTwoButtonBK();
        }
    }

    private void setCoupon(int coupon, TextView price_info) {
        // Coupons of 0 or less hide the line; otherwise the amount plus the currency text is
        // highlighted inside the full label.
        if (coupon <= 0) {
            price_info.setVisibility(View.GONE);
        } else {
            price_info.setVisibility(View.VISIBLE);
            String text = getString(R.string.order_str_corporate) + Converter.getInstance().fen2Yuan(coupon) + getString(R.string.order_yuan);
            EStringHighlightShowUtil.setTextColor(price_info, text, Converter.getInstance().fen2Yuan(coupon) + getString(R.string.order_yuan), Color.parseColor("#FFFF6600"));
        }
    }

    private void setTwoButtonBK() {
        // The selected button gets the highlighted background and its "more" arrow; the other
        // button gets the plain background.
        if (selectType == 1) {
            one_price_more_left.setVisibility(View.VISIBLE);
            one_price_more_right.setVisibility(View.GONE);
            one_btn_view.setBackgroundResource(R.drawable.shape_gray_ff3c7ddd_8dp);
            tow_btn_view.setBackgroundResource(R.drawable.shape_gray_17000000_8dp);
        } else {
            one_price_more_left.setVisibility(View.GONE);
            one_price_more_right.setVisibility(View.VISIBLE);
            tow_btn_view.setBackgroundResource(R.drawable.shape_gray_ff3c7ddd_8dp);
            one_btn_view.setBackgroundResource(R.drawable.shape_gray_17000000_8dp);
        }
    }

    private void setTypeText(TextView finalPriceTv, TextView finalPriceTv2, int finalPrice) {
        // The bold font asset is loaded on every call and set on both views; only the first view
        // gets the price text, the second is the currency symbol.
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "TG-TYPE-Bold.otf"); // 设置字体
        finalPriceTv.setTypeface(typeface1);
        finalPriceTv2.setTypeface(typeface1);
        finalPriceTv.setText(Converter.getInstance().fen2Yuan(finalPrice));
    }

    private void setBottomPrice() {
        // Bottom price in fen: the quote total, plus the insurance premium when one is set, plus
        // the user-quoted porterage when porterage_type is 3. Example: 10000 + premium "300" + 0
        // shows 10300.
        int price = (int) orderForm.getTotalPrice();
        HllLog.iOnline("当前底部价格分：" + price);
        InsuranceInfo insuranceInfo = orderForm.getInsuranceInfo();
        if (insuranceInfo != null
                && !StringUtils.isEmpty(insuranceInfo.getPremium())) {
            price += Integer.parseInt(insuranceInfo.getPremium());
        }

        if (orderForm.getPorterage_type() == 3) {
            price += orderForm.getPorterage_user_quote_show_total_price();
        }

        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "TG-TYPE-Bold.otf"); // 设置字体
        tv_final_price.setTypeface(typeface1);
        TextView tv_final_price_symbol = (TextView) findViewById(R.id.tv_final_price_symbol);
        tv_final_price_symbol.setTypeface(typeface1);

        tv_final_price.setText(Converter.getInstance().fen2Yuan(price));
        // With a coupon, the struck-through old price is the coupon plus the shown price: a price
        // of 10300 and a coupon of 500 show 10800 crossed out.
        if (priceInfo.getPriceInfo() != null && priceInfo.getPriceInfo().getBest_coupon_price() > 0) {
            tv_price_old.setText(getString(R.string.order_str_unit) + Converter.getInstance().fen2Yuan(priceInfo.getPriceInfo().getBest_coupon_price() + price));
            tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_price_old.setVisibility(View.VISIBLE);
            tv_coupon_price.setVisibility(View.VISIBLE);
            tv_coupon_price.setText(getResources().getString(R.string.tv_coupon_price, Converter.getInstance().fen2Yuan(priceInfo.getPriceInfo().getBest_coupon_price())));
        } else {
            tv_price_old.setVisibility(View.GONE);
            tv_coupon_price.setVisibility(View.GONE);
        }
        // The no-coupon note appears only when the quote is an enterprise one-price quote
        // (non-zero flag).
        priceNoCouponTv.setVisibility(priceInfo.getOnePriceEnterprise() == 0 ? View.GONE : View.VISIBLE);

        // The one-price badge shows only for a one-price hit that is not an enterprise one-price
        // quote.
        if (orderForm.getHit_one_price() == 1 && priceInfo.getOnePriceEnterprise() == 0) {
            img_hit_one_price.setVisibility(View.VISIBLE);
        } else {
            img_hit_one_price.setVisibility(View.GONE);
        }

        HllLog.iOnline("下单界面 底部价格显示 totalPriceFen=" + price + "     best_coupon_price=" + priceInfo.getPriceInfo().getBest_coupon_price() + "    hit_one_price=" + priceInfo.getPriceInfo().getHitOnePrice());
    }

    /**
     * Sums value_fen over the quote's price items whose type is in the one-price package list.
     * Example: items {type 1, 3000} and {type 5, 800} with package [1] give 3000. Any exception is
     * logged and the sum so far is returned.
     */
    private int cacluatePrice() {
        int total = 0;
        try {
            List<LinkedTreeMap<String, Double>> priceInfo = this.priceInfo.getPriceItem();
            List<Integer> onePriceInfoPackage = this.priceInfo.getOnePriceInfoPackage();
            if (priceInfo == null) return 0;
            if (priceInfo.size() <= 0) return 0;

            RiskPriceItem riskPriceItem = null;
            for (int i = 0; i < priceInfo.size(); i++) {
                LinkedTreeMap<String, Double> temp = priceInfo.get(i);
                // Gson parses numbers in untyped maps as Double, so type and value_fen are read as
                // Double and narrowed with intValue.
                riskPriceItem = new RiskPriceItem(temp.get("type").intValue(), temp.get("value_fen").intValue());
                if (onePriceInfoPackage.contains(riskPriceItem.getType())) {
                    total += riskPriceItem.getPrice_value_fen();
                }
            }
        } catch (Exception e) {
            HllLog.iOnline("计算企业一口价错误：" + e.toString());
        }
        return total;
    }

    private void showStrucTimer(long timestamp, int predict_limit, int time_step, int time_start) {
        // Truck picker: without a one-price hit it shows the local time list; with a hit it asks
        // the presenter for priced times instead, and the picker opens when onepriceTimeSuccess
        // arrives.
        if (orderForm.getHit_one_price() != 1) {
            // Starting offset in seconds from now; a saved time in the past gives 0.
            int timePosition = (timestamp - Utils.getCurrentTimeStamp() < 0) ? 0 : (int) (timestamp - Utils.getCurrentTimeStamp()) / 1000;
            BaseTimePickDialog baseTimePickDialog = new BaseTimePickDialog(this, Utils.genTruckTimeDatas(predict_limit, time_step, time_start), timePosition);
            baseTimePickDialog.setTitle(getString(R.string.dialog_order_life_cycle_bigcar_title));
            baseTimePickDialog.setPriceShow(false);
            baseTimePickDialog.setNowUseShow(true);
            baseTimePickDialog.setCancelable(false);
            baseTimePickDialog.setCanceledOnTouchOutside(false);
            baseTimePickDialog.setOnDateSetListener(item ->
            {
                // The picked calc_time is in seconds and is stored in milliseconds; a time more
                // than 10 minutes (600000 ms) ahead is saved as a reservation, otherwise as
                // use-now.
                long calc_time = item.getCalc_time() * 1000L;
                orderForm.setTimestamp(calc_time);
                HllLog.iOnline("更新时间的时间戳: " + calc_time);
                if (calc_time - Utils.getCurrentTimeStamp() > 10 * 60 * 1000) {
                    orderForm.setIs_subscribe(1);
                } else {
                    orderForm.setIs_subscribe(0);
                }
                saveOrderInfo();
                toOrderRequest();
                reportSensorLocation();
                SimpleDateFormat dateFormat1 = new SimpleDateFormat(getString(R.string.order_str_time_format));
                HllLog.iOnline("下单首页 大车非一口价预约时间下单 time=" + dateFormat1.format(orderForm.getTimestamp()));
                reportSensorBtn("确认预约时间", orderForm.getIs_subscribe() == 0 ? "现在用车"
                        : dateFormat1.format(orderForm.getTimestamp()));
            });
            baseTimePickDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            baseTimePickDialog.show();
        } else {
            int tempCorporateId = cityInfoItem != null ? cityInfoItem.getRevision() : 0;
            // The priced-time request always starts with the left one-price item selected.
            selectType = 1;
            mPresenter.getOnePriceGetPriceByTime(priceInfo.getPrice_calculate_id(), EOrderFlowUtil.findCityIdByStr(getActivity(), orderCity), (Utils.getCurrentTimeStamp() / 1000) + 10 * 60, tempCorporateId, priceInfo.getOnePriceItem(), DataHelper.getStringSF(getActivity(), "USER_ID"), vehicleId, tempAddressInfo.get(0).getLat_lon(), priceInfo.getVehicleAttr(), priceInfo.getPayAccessable());
        }
    }


    private void showSmallCarTimer(long timestamp, int predict_limit, int time_step, int time_start) {
        // Small-car picker seeded with the saved time; a confirm stores the picked time as a
        // reservation (is_subscribe 1) even when "now" was chosen, then opens the confirm page. A
        // null time is ignored.
        NewChooseTime newChooseTime = new NewChooseTime(getActivity(), timestamp, new NewChooseTime.OnConfirmListener() {
            @Override
            public void onConfirm(DateTime time, boolean isNowUse) {
                if (time == null) return;
                orderForm.setTimestamp(time.getTimeInMillis());
                orderForm.setIs_subscribe(1);
                saveOrderInfo();
                toOrderRequest();
                SimpleDateFormat dateFormat1 = new SimpleDateFormat(getString(R.string.order_str_time_format));
                HllLog.iOnline("下单首页 小车预约时间下单 time=" + dateFormat1.format(orderForm.getTimestamp()));

                HashMap<String, Object> properties = new HashMap<>();
                properties.put("order_type", getString(R.string.order_str_book_a_car));
                SensorsDataUtils.reportSensorsData("epapporder_1112", properties);
                reportSensorLocation();

                reportSensorBtn("确认预约时间", isNowUse ? "现在用车"
                        : dateFormat1.format(orderForm.getTimestamp()));
            }

            @Override
            public void onChangeTime(DateTime time) {

            }
        }, predict_limit, time_step, time_start);
        newChooseTime.setShowNow(true);
        newChooseTime.show(true);
    }

    private void placeOrder(String evaluate_items) {
        // Quote request. Every exit before the presenter call hides the price area or leaves it to
        // a pending city request; the presenter call itself clears isPriceCal and the stored
        // one-price fields first.
        if (!NetworkInfoManager.getInstance().isConnected(getActivity())) {
            HllLog.iOnline("下单首页 调用计价方法 app检测网络未连接，不能计价");
            HllToast.showAlertToast(this, getString(R.string.network_error));
            ll_general_price.setVisibility(View.GONE);
            tv_calculating.setVisibility(View.GONE);
            return;
        }
        HllLog.iOnline("下单首页 调用计价方法evaluate_items=" + evaluate_items);

        // While an "order again" fetch is pending, no quote is made; vanOrderDetailSuccess clears
        // orderUuid and quotes itself.
        if (!StringUtils.isEmpty(orderUuid)) {
            HllLog.iOnline("下单首页 调用计价方法 这个是再来一单，在没取到订单详情时，不计价orderUuid=" + orderUuid);
            return;
        }

        boolean isCanEvaluate = false;
        AddressInfo start = null;

        if (tempAddressInfo != null && tempAddressInfo.containsKey(0) && tempAddressInfo.get(0) != null) {
            start = tempAddressInfo.get(0);
        }


        // A quote needs a named start and at least one named slot after it; an address without a
        // name does not count here.
        if (tempAddressInfo.size() >= 2 && start != null && (!StringUtils.isEmpty(start.getName()))) {
            for (int i = 1; i < tempAddressInfo.size(); i++) {
                AddressInfo end = tempAddressInfo.get(i);
                if (end != null && (!StringUtils.isEmpty(end.getName()))) {
                    isCanEvaluate = true;
                    break;
                }
            }
        }

        // If the start's city differs from the loaded city data, the data for the start's city is
        // fetched first; the reply rebuilds the page and quotes again.
        if (tempAddressInfo.size() >= 2 && cityInfoItem != null && start != null &&
                start.getCity_id() != 0 && start.getCity_id() != cityInfoItem.getCity_id()) {
            showLoadingDialog();
            HllLog.iOnline("下单首页 调用计价方法 起终地都存在的时候，当前起始点的城市city_id跟当前城市车型的city_id一致，重新请求城市数据接口");
            mPresenter.getCityInfoItem(start.getCity_id(), null);
            return;
        }
        if (!isCanEvaluate) {
            ll_general_price.setVisibility(View.GONE);
            tv_calculating.setVisibility(View.GONE);
            return;
        }


        // From here on the "calculating" text stays visible until a reply or an early exit hides
        // it.
        ll_general_price.setVisibility(View.GONE);
        tv_calculating.setVisibility(View.VISIBLE);

        //克隆单，如果返回城市，与原有城市不对称，则需要重新请求城市数据接口
        if (orderForm.isClone()
                && cityInfoItem != null
                && start != null
                && start.getCity_id() != 0
                && cityInfoItem.getCity_id() != 0
                && start.getCity_id() != cityInfoItem.getCity_id()) {
            if (StringUtils.isEmpty(start.getCity())) {
                orderCity = SharedUtils.getCityNameById(this, start.getCity_id()).replaceAll(getString(R.string.order_str_city), "");
            } else {
                orderCity = start.getCity().replaceAll(getString(R.string.order_str_city), "");
            }
            SharedUtils.setOrderCity(this, orderCity);
            showLoadingDialog();
            HllLog.iOnline("下单首页 克隆单，下单城市与当前保存的城市是否一致，重新请求城市信息");
            mPresenter.getCityInfoItem(start.getCity_id(), null);
            return;
        }

        // No start city id or no vehicles means the city is not served: the vehicle and tab areas
        // are hidden and no quote is sent.
        if (tempAddressInfo == null || (start != null && start.getCity_id() == 0) || cityInfoItem == null || cityInfoItem.getVehicle_item() == null || cityInfoItem.getVehicle_item().size() == 0) {
            HllToast.showAlertToast(this, getString(R.string.order_str_209));
            HllLog.iOnline("下单首页 发货地城市未开通，不能计价");
            ll_vehicle_view.setVisibility(View.GONE);
            top_tab.setVisibility(View.GONE);

            ll_general_price.setVisibility(View.GONE);
            tv_calculating.setVisibility(View.GONE);
            return;
        } else {
            top_tab.setVisibility(View.VISIBLE);
            ll_vehicle_view.setVisibility(View.VISIBLE);
        }

        isPriceCal = false;
        ll_general_price.setVisibility(View.GONE);
        tv_calculating.setVisibility(View.VISIBLE);
        // The vehicle fields are refreshed from currentIndex so the quote uses the vehicle shown.
        if (currentIndex >= 0 && currentIndex < vehicleItems.size()) {
            if (vehicleItems.get(currentIndex) != null) {
                vehicleId = vehicleItems.get(currentIndex).getOrder_vehicle_id();
                vehicleName = vehicleItems.get(currentIndex).getName();
                isTruck = vehicleItems.get(currentIndex).getVehicle_attr();
            }
        }

        // Only special-request ids the current city still offers are kept. Example: saved [1, 4]
        // with city types 1 and 2 keep [1].
        Integer[] stds = orderForm.getSprequestIds();
        List<SpecReqItem> listsp = SharedUtils.getCityInfo(this).getSpec_req_item();
        List<Integer> stdslist = new ArrayList<>();
        if (stds != null && stds.length > 0 && listsp != null && listsp.size() > 0) {
            for (int j = 0; j < stds.length; j++) {
                for (int i = 0; i < listsp.size(); i++) {
                    if (listsp.get(i).getType() == stds[j]) {
                        stdslist.add(stds[j]);
                    }
                }
            }
        }


        // The one-price choice and quote id are cleared so nothing from the previous quote reaches
        // the confirm page.
        orderForm.setSprequestIds(stdslist.toArray(new Integer[stdslist.size()]));
        orderForm.setOnePriceItem(null);
        orderForm.setHit_one_price(0);
        orderForm.setPrice_calculate_id(null);
        saveOrderInfo();

        // The form is saved first so the presenter works from the current addresses, vehicle and
        // standards.
        mPresenter.placeOrder(orderForm, evaluate_items, porterageOrderPriceItem != null ? porterageOrderPriceItem.getTotalPrice() : 0);
        // Insurance options are fetched only while a premium is selected and no successful fetch
        // has happened yet on this page.
        if (orderForm != null && orderForm.getInsuranceInfo() != null && !isInsuranceSuccess) {
            mPresenter.getInsuranceList();
        }

    }

    @Override
    public void getInsuranceSuccess(List<InsuranceInfo> infos) {
        if (isFinishing()) return;
        isInsuranceSuccess = true;
        if (infos != null && infos.size() > 0) {
            InsuranceInfo oldInsuranceInfo = orderForm.getInsuranceInfo();
            if (oldInsuranceInfo != null) {
                boolean isHavaOldInsurance = false;
                InsuranceInfo newInsuranceInfo = null;
                for (InsuranceInfo info : infos) {
                    if (info.getType().equals(oldInsuranceInfo.getType())) {
                        newInsuranceInfo = info;
                        isHavaOldInsurance = true;
                        break;
                    }
                }
                if (isHavaOldInsurance) {
                    orderForm.setInsuranceInfo(newInsuranceInfo);
                    saveOrderInfo();
                } else {
                    orderForm.setInsuranceInfo(null);
                    saveOrderInfo();
                }
                String price = tv_final_price.getText().toString();
                if (!StringUtils.isEmpty(price) && !"0".equals(price)) {
                    setBottomPrice();
                }
            }
        } else {
            orderForm.setInsuranceInfo(null);
            saveOrderInfo();
            String price = tv_final_price.getText().toString();
            if (!StringUtils.isEmpty(price) && !"0".equals(price)) {
                setBottomPrice();
            }
        }
    }


    @Override
    public void getInsuranceFail(int retCode, String message) {
        // A failure with code -1 keeps the current insurance; any other code drops it and redraws
        // a showing bottom price.
        if (retCode != -1) {
            orderForm.setInsuranceInfo(null);
            saveOrderInfo();
            String price = tv_final_price.getText().toString();
            if (!StringUtils.isEmpty(price) && !"0".equals(price)) {
                setBottomPrice();
            }
        }
    }

    @Override
    public void onepriceTimeSuccess(TimeAndPrices timeAndPrices) {
        hideLoadingDialog();
        if (timeAndPrices != null && timeAndPrices.getOnePriceItem() != null && timeAndPrices.getOnePriceItem().size() != 0) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The right-hand button starts the picker at its reserve offset: mReverse 2
                    // gives 7200 seconds. The left button starts at 0 and offers "use now".
                    TimePickDialog timePickDialog = new TimePickDialog(getActivity(), timeAndPrices.getOnePriceItem(), selectType == 2 ? (mReverse * 60 * 60) : 0);
                    timePickDialog.setPriceShow(true);
                    timePickDialog.setNowUseShow(selectType == 1);
                    timePickDialog.setOnDateSetListener(new TimePickDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(OnePriceItem item) {
                            // A pick is refused while no quote exists and the stops exceed the
                            // limit.
                            if (!isPriceCal && (tempAddressInfo != null && tempAddressInfo.size() - 1 > maxStation)) {
                                HllToast.showAlertToast(getActivity(), Html.fromHtml(getString(R.string.order_str_205, maxStation)).toString());
                                return;
                            }
                            // A pick stores the one-price item, the hit flag, the quote id and its
                            // time (seconds to milliseconds) as a reservation, then opens the
                            // confirm page.
                            if (isCanPlaceOrder() && isPriceCal && orderForm != null) {
                                orderForm.setIs_subscribe(1);
                                orderForm.setHit_one_price(1);
                                orderForm.setOnePriceItem(item);
                                if (priceInfo != null && !StringUtils.isEmpty(priceInfo.getPrice_calculate_id())) {
                                    orderForm.setPrice_calculate_id(priceInfo.getPrice_calculate_id());
                                }
                                orderForm.setTimestamp(item.getCalc_time() * 1000L);
                                SimpleDateFormat dateFormat1 = new SimpleDateFormat(getString(R.string.order_str_time_format));
                                HllLog.iOnline("下单首页 大车一口价预约时间下单 time=" + dateFormat1.format(orderForm.getTimestamp()));
                                saveOrderInfo();
                                toOrderRequest();
                                reportSensorLocation();
                                // Reported as "现在用车" when the picked time is less than 10 minutes
                                // ahead, otherwise as the formatted time.
                                reportSensorBtn("确认预约时间", item.getCalc_time() * 1000L - Utils.getCurrentTimeStamp() < 10 * 60 * 1000 ? "现在用车"
                                        : dateFormat1.format(orderForm.getTimestamp()));
                            }
                        }
                    });
                    timePickDialog.show();
                }
            });
        } else {
            HllToast.showAlertToast(this, getString(R.string.order_one_price_time_error));
        }
    }

    @Override
    public void onepriceTimeFail(int retCode, String message) {
        hideLoadingDialog();
        HllToast.showAlertToast(getActivity(), message);
    }

    @Override
    public void reservationsLifeCycleSuccess(OrderLifeCycle orderLifeCycle) {
        // Stored for the reservation button; the loading dialog is closed either way.
        mOrderLifeCycle = orderLifeCycle;
        hideMyLoadingDialog();
    }

    @Override
    public void reservationsLifeCycleFail(int retCode, String message) {
        HllToast.showAlertToast(this, message);
        hideMyLoadingDialog();
        HllLog.e(TAG, "retCode: " + retCode + ", message:" + message);
    }


    @Override
    public void placeOrderSuccess(PriceCalculateEntity priceInfo) {
        if (orderForm == null) return;
        isPriceCal = true;
        this.priceInfo = priceInfo;
        // When the city's porterage is not platform-calculated (plat_caculate not 1), any
        // porterage choice is cleared from the form before the total is saved.
        if (cityInfoItem != null && cityInfoItem.getPorterage_item() != null && cityInfoItem.getPorterage_item().getPlat_caculate() != 1) {
            orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
            orderForm.setPorterage_type(0);
            orderForm.setPorterageOriginData(null);
            saveOrderInfo();
        }
        porterageOrderPriceItem = orderForm.getPorterageOrderPriceItem();
        orderForm.setTotalPrice(priceInfo.getPriceInfo().getFinal_price());
        orderForm.setHit_one_price(priceInfo.getHitOnePrice());
        orderForm.setPrice_calculate_id(priceInfo.getPrice_calculate_id());
        saveOrderInfo();

        ll_general_price.setVisibility(View.VISIBLE);
        tv_calculating.setVisibility(View.GONE);


        // Two or more one-price items switch to the two-button layout; one item is stored as the
        // form's one-price choice with the single-button layout.
        if (priceInfo.getOnePriceItem() != null && priceInfo.getOnePriceItem().size() >= 2) {
            one_btn_ll.setVisibility(View.GONE);
            two_btn_cl.setVisibility(View.VISIBLE);
            setTowBtnBottomPrice(priceInfo);
        } else {
            one_btn_ll.setVisibility(View.VISIBLE);
            two_btn_cl.setVisibility(View.GONE);
            setBottomPrice();
            if (priceInfo.getOnePriceItem() != null && priceInfo.getOnePriceItem().size() == 1) {
                orderForm.setOnePriceItem((OnePriceItem) priceInfo.getOnePriceItem().get(0));
                saveOrderInfo();

            }
        }


        // The price strip opens the detail page for this quote.
        ll_general_price.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                toPriceDetail(priceInfo);
            }
        });


    }

    @Override
    public void placeOrderFail(int retCode, String message) {
        isPriceCal = false;
        ll_general_price.setVisibility(View.GONE);
        tv_calculating.setVisibility(View.GONE);

        // For these two codes the city data is treated as changed: the vehicle resets to the
        // first, a refresh dialog appears, and orderCity is taken from the start address for the
        // reload.
        if (retCode == 10012 || retCode == 20001) {
            currentIndex = 0;
            showCityErrorDialog(R.string.order_cityinfo_change);
            if (StringUtils.isEmpty(tempAddressInfo.get(0).getCity())) {
                orderCity = SharedUtils.getCityNameById(this, tempAddressInfo.get(0).getCity_id()).replaceAll(getString(R.string.order_str_city), "");
            } else {
                orderCity = tempAddressInfo.get(0).getCity().replaceAll(getString(R.string.order_str_city), "");
            }
            SharedUtils.setOrderCity(this, orderCity);
        } else if (retCode == 10013) {
            HllToast.showAlertToast(this, getString(R.string.order_str_206));
            cityOrderUnnable();
        } else if (retCode == 10022) {
            HllToast.showAlertToast(this, message);
            orderAddressError();
        } else if (retCode == 20003) {
            // This code reports that the stop limit was exceeded.
            HllToast.showAlertToast(getActivity(), Html.fromHtml(getString(R.string.order_str_205, maxStation)).toString());
        } else if (retCode == -1) {
            // Code -1 shows the network dialog whose button quotes again.
            showErrorDialog(R.string.order_net_err, R.string.order_re_refresh);
        } else {
            HllToast.showAlertToast(getActivity(), message);
        }
    }

    @Override
    public void vanOrderDetailSuccess() {
        orderUuid = null;
        initAllUI(true, "再来一单");
        initLocate();
    }

    @Override
    public void vanOrderDetailFail(int retCode, String message) {
        hideLoadingDialog();
        HllToast.showAlertToast(getActivity(), message);
        // Without the old order the page cannot continue, so it closes.
        finish();
    }

    @Override
    public void cityInfoItemSuccess(CityInfoItem cityInfoItem) {
        this.cityInfoItem = cityInfoItem;
        // New city data replaces the old, and refreshUI rebuilds the page from the first vehicle
        // and quotes.
        refreshUI();
    }

    @Override
    public void cityInfoItemFail(int retCode, String message) {
        HllToast.showShortToast(message);
        // The page cannot work without city data, so it closes after the message.
        finish();
    }

    private void resetData(String cityId, String vehicleId) {
        // A different city is either unknown locally (open-city list requested) or known (its data
        // checked); the same city with another vehicle only saves the vehicle id into the stored
        // form.
        if (Integer.parseInt(cityId) != EOrderFlowUtil.findCityIdByStr(getActivity(), SharedUtils.getOrderCity(getActivity()))) {
            if (StringUtils.isEmpty(SharedUtils.getCityNameById(getActivity(), Integer.parseInt(cityId)))) {
                HllLog.iOnline("下单首页 resetData() 城市列表中，没有该城市id，需要去获取开通城市列表");
                // 城市列表中，没有该城市，获取城市列表
                mPresenter.requestOpenCityList(cityId, vehicleId);
            } else {
                mPresenter.checkOrderCityInfo(cityId, vehicleId);
                HllLog.iOnline("下单首页 resetData() 城市id不一样，需要去重新获取数据城市车型数据");
            }
        } else if (Integer.parseInt(vehicleId) != SharedUtils.getOrderForm(getActivity()).getOrder_vehicle_id()) {
            orderForm = SharedUtils.getOrderForm(getActivity());
            orderForm.setOrder_vehicle_id(Integer.parseInt(vehicleId));
            SharedUtils.saveOrderForm(this, orderForm);
            HllLog.iOnline("resetData", "正在设置缓存数据" + orderForm.getTimestamp());
            HllLog.iOnline("下单首页 resetData() 城市一样，车型不一样，把车型保存起来");
        }
    }

    private void recoverOrderformInfo() {
        // Reloads the form, city name and city data from storage, then marks body-type
        // requirements as checked on the stored city's vehicles.
        orderForm = SharedUtils.getOrderForm(getActivity());
        orderCity = SharedUtils.getOrderCity(getActivity());
        cityInfoItem = SharedUtils.getCityInfo(getActivity());
        initVehicleItem();
        HllLog.iOnline("下单首页 恢复订单信息 recoverOrderformInfo() orderForm=" + GsonUtil.getGson().toJson(orderForm));
        HllLog.iOnline("下单首页 恢复订单信息 recoverOrderformInfo() orderCity=" + orderCity);
        HllLog.iOnline("下单首页 恢复订单信息 recoverOrderformInfo() tempAddressInfo=" + GsonUtil.getGson().toJson(tempAddressInfo));
        HllLog.iOnline("下单首页 恢复订单信息 recoverOrderformInfo() cityInfoItem=" + GsonUtil.getGson().toJson(cityInfoItem));
    }

    private void changeVehicle(int position) {
        // Out-of-range positions, such as an arrow tap past the first or last vehicle, are
        // ignored.
        if (position < 0 || position >= vehicleItems.size())
            return;

        if (labels_vehicle_standard == null) {
            return;
        }

        // A real vehicle change clears the requirement labels (without analytics) and the
        // porterage and standards, because these belong to the old vehicle.
        if (currentIndex != position) {
            isClearAllSelect = true;
            labels_vehicle_standard.clearAllSelect();
            if (orderForm != null) {
                orderForm.setPorterage_type(0);
                orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
                orderForm.setPorterageOriginData(null);
                orderForm.setStandards(new ArrayList<>());
                SharedUtils.saveOrderForm(this, orderForm);
                HllLog.iOnline("changeVehicle", "正在设置缓存数据" + orderForm.getTimestamp());
            }

        }

        // The labels and detail button are built for the new position before currentIndex moves to
        // it.
        initStandardView(position);
        initOrderCarDetail(position);

        currentIndex = position;

        vp_order_shift_vehicle.setCurrentItem(position, true);
        labels_vehicle_standard.setSelectType(LabelsView.SelectType.MULTI);
        vehicleId = vehicleItems.get(position).getOrder_vehicle_id();
        vehicleName = vehicleItems.get(position).getName();
        isTruck = vehicleItems.get(position).getVehicle_attr();
        // Choosing a truck starts the form with a new waybill bean.
        if (isTruck == 1) {
            orderForm.setWayBillBean(new WayBillInfoBean());
        }
        HllLog.iOnline("下单首页 车型切换，changeVehicle() vehicleId=" + vehicleId + "    vehicleName=" + vehicleName + "    isTruck=" + isTruck + "    position=" + position);
        mPresenter.setlIndicator(this, img_vehicle_left_arrow, img_vehicle_right_arrow, currentIndex, vehicleItems.size());
        // Saved before the quote so the presenter reads the new vehicle.
        saveOrderInfo();
        placeOrder(getString(R.string.order_str_226));
    }

    private List<VehicleStdItem> deduplication(List<VehicleStdItem> vehicleItems) {
        // Returns the requirements without the body-type entries (厢式, 平板, 高栏); those are tracked
        // in vehicleStdList and not shown as labels.
        ArrayList<VehicleStdItem> listdata = new ArrayList<>();
        for (VehicleStdItem item : vehicleItems) {
            String shortName = item.getShort_name();
            if ("厢式".equals(shortName) || "平板".equals(shortName) || "高栏".equals(shortName)) {
                continue;
            } else {
                listdata.add(item);
            }
        }
        return listdata;
    }

    private void initStandardView(int position) {
        // Builds the requirement labels for a vehicle and restores the saved selections from the
        // form.
        isClearAllSelect = false;


        List<VehicleStdItem> stdItems = vehicleItems.get(position).getVehicle_std_item();
        // A vehicle without requirements hides both the title and the labels.
        if (stdItems == null || stdItems.size() == 0) {
            HllLog.iOnline("下单首页 车型要求设置 initStandardView stdItems为空，index=" + position);
            title_vehicle.setVisibility(View.GONE);
            labels_vehicle_standard.setVisibility(View.GONE);
            return;
        }
        title_vehicle.setVisibility(View.VISIBLE);
        labels_vehicle_standard.setVisibility(View.VISIBLE);
        List<VehicleStdItem> stdItemList = deduplication(stdItems);
        // If every requirement is a body type, the title is hidden but the empty label view stays
        // visible.
        if (stdItemList.size() == 0) {
            title_vehicle.setVisibility(View.GONE);
        }
        labels_vehicle_standard.setLabels(stdItemList, new LabelsView.LabelTextProvider<VehicleStdItem>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, VehicleStdItem data) {
                // Label text is the name plus the price when it is above 0, e.g. a 1500 fen item
                // reads name + " ¥" + fen2Yuan(1500).
                return data.getName() + (data.getPrice_value_fen() > 0 ? " ¥" + Converter.getInstance().fen2Yuan(data.getPrice_value_fen()) : "");
            }
        });

        labels_vehicle_standard.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // A label tap reloads the stored form, writes the new selection into it and quotes
                // again.
                orderForm = SharedUtils.getOrderForm(OrderHomeActivity.this);
                HllLog.iOnline("下单首页 选中车型要求，data=" + GsonUtil.getGson().toJson(labels_vehicle_standard.getSelectLabelDatas()));

                saveOrderInfo();
                placeOrder(getString(R.string.order_str_227));
            }
        });


        //关于埋点
        labels_vehicle_standard.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                try {
                    // Analytics use the short name when present, otherwise the full name;
                    // exceptions here are swallowed so they never stop the selection.
                    if (!isClearAllSelect) {
                        VehicleStdItem vehicleStdItem = (VehicleStdItem) data;
                        if (vehicleStdItem != null && isSelect) {
                            vehicleRequirementTick(StringUtils.isEmpty(vehicleStdItem.getShort_name()) ? vehicleStdItem.getName() : vehicleStdItem.getShort_name());
                        } else if (vehicleStdItem != null && !isSelect) {
                            vehicleRequirementUNTick(StringUtils.isEmpty(vehicleStdItem.getShort_name()) ? vehicleStdItem.getName() : vehicleStdItem.getShort_name());

                        }
                    }
                } catch (Exception e) {
                }
            }


        });


        // Saved standards are matched to this vehicle's requirements by name; body-type matches
        // are skipped, and each other match adds its index j within stdItems to the selection
        // list.
        if ((orderForm.getStandards() != null) && (orderForm.getStandards().size() > 0)) {
            List<Integer> selects = new ArrayList<>();
            for (int i = 0; i < orderForm.getStandards().size(); i++) {
                for (int j = 0; j < stdItems.size(); j++) {
                    if (stdItems.get(j).getName().equals(((VehicleStdItem) orderForm.getStandards().get(i)).getName())) {
                        // 如果是厢式、平板、高栏就不还原
                        String shortName = stdItems.get(j).getShort_name();
                        if ("厢式".equals(shortName) || "平板".equals(shortName) || "高栏".equals(shortName)) {
                            break;
                        }

                        HllLog.iOnline("选中车型要求tab的索引:" + j);
                        selects.add(j);
                        break;
                    }
                }
            }
            labels_vehicle_standard.setSelects(selects);
            HllLog.iOnline("下单首页 车型要求设置 initStandardView 还原车型要求，pos=" + GsonUtil.getGson().toJson(labels_vehicle_standard.getSelectLabelDatas()));
        } else {
            labels_vehicle_standard.clearAllSelect();
        }
    }

    private void showmMorevehiclePopwind() {
        // Shows all vehicles in a three-column grid popup under the title bar, with a shade behind
        // it.
        View contentView;
        contentView = LayoutInflater.from(OrderHomeActivity.this).inflate(R.layout.pop_more_vehicle, null);
        GridView pop_gridview = (GridView) contentView.findViewById(R.id.pop_gridview);
        ImageView mImageCloseMoreVehicle = (ImageView) contentView.findViewById(R.id.image_close_more_vehicle);

        List<VehicleItem> finalVehicleItemList = new ArrayList<>(vehicleItems);
        // The list is padded with empty items to a multiple of 3: seven vehicles get two blanks,
        // making nine cells.
        while (finalVehicleItemList.size() % 3 != 0) {
            finalVehicleItemList.add(new VehicleItem());
        }
        PopMoreVehicleAdapter popMoreVehicleAdapter = new PopMoreVehicleAdapter(OrderHomeActivity.this, finalVehicleItemList);
        pop_gridview.setAdapter(popMoreVehicleAdapter);

        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(rl_title);
        // The shade appears 200 ms after the popup; tapping it closes the popup.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ll_popwind_shade != null) ll_popwind_shade.setVisibility(View.VISIBLE);
            }
        }, 200);

        ll_popwind_shade.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                ll_popwind_shade.setVisibility(View.GONE);
            }
        });
        pop_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Blank padding cells have no name and only log the tap; real cells sit at the
                // same index as in vehicleItems because padding is only at the end.
                if (StringUtils.isEmpty(finalVehicleItemList.get(position).getName())) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                HllLog.iOnline("下单首页 更多车型上的点击车型 position=" + position);
                isScrollReport = false;
                changeVehicle(position);
                reportSensorSelect(3);
                popupWindow.dismiss();
                popupWindow = null;
                ll_popwind_shade.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        mImageCloseMoreVehicle.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                ll_popwind_shade.setVisibility(View.GONE);
            }
        });
    }

    private void setAddAddressLayoutEnabled(boolean enable) {
        // Enabled shows the add text and icon in the normal color; disabled shows the limit text
        // in grey with no icon.
        if (enable) {
            ll_add_address.setEnabled(true);
            tv_add_address.setText(R.string.order_str_224);
            tv_add_address.setTextColor(getResources().getColor(R.color.poi_bg_text));
            img_add_address.setVisibility(View.VISIBLE);
        } else {
            ll_add_address.setEnabled(false);
            tv_add_address.setText(R.string.order_str_225);
            tv_add_address.setTextColor(getResources().getColor(R.color.color_9e9e9e));
            img_add_address.setVisibility(View.GONE);
        }
    }

    public void addAddrItem(AddressInfo item, boolean click) {
        // At the limit (size minus the start at or above maxStation) the add button is disabled; a
        // user click stops here, but restoring saved addresses still appends.
        if (tempAddressInfo.size() - 1 >= maxStation) {
            setAddAddressLayoutEnabled(false);
            if (click) {
                return;
            }
        }

        // Appending at key size keeps the keys contiguous; with slots 0..2 the new one is key 3.
        int key = tempAddressInfo.size();
        scrollToBottom();
        // An item with neither name nor address is stored as a new empty AddressInfo.
        if (item == null || (StringUtils.isEmpty(item.getName()) && StringUtils.isEmpty(item.getAddr()))) {
            tempAddressInfo.put(key, new AddressInfo());
        } else {
            tempAddressInfo.put(key, item);
        }

        // With maxStation 9, adding the tenth slot disables the button.
        if (tempAddressInfo.size() - 1 >= maxStation) {
            setAddAddressLayoutEnabled(false);
        } else {
            setAddAddressLayoutEnabled(true);
        }
    }

    private void scrollToBottom() {
        // Posted so the scroll happens after the new row has been laid out.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scrollview != null) {
                    scrollview.fullScroll(View.FOCUS_DOWN);
                }
            }
        });
    }

    private void cleanHandlingFee() {
        // Clears the porterage choice and standards in the form and saves it; triggered by the
        // address-sort event when no dialog is shown.
        HllLog.iOnline("下单首页 调整收货地址后，清空搬运费，cleanHandlingFee()");
        orderForm.setPorterage_type(0);
        orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
        orderForm.setPorterageOriginData(null);
        orderForm.setStandards(new ArrayList<>());
        SharedUtils.saveOrderForm(getActivity(), orderForm);
        HllLog.iOnline("cleanHandlingFee", "正在设置缓存数据" + orderForm.getTimestamp());
    }

    public void toPriceDetail(PriceCalculateEntity priceInfo) {
        // Opens the price detail web page with the vehicle, distance, price info, one-price flags,
        // insurance and city in the query string.
        reportSensorBtn("明细", null);
        Bundle bundle = new Bundle();
        StringBuffer urlBuilder = new StringBuffer(Utils.H5UrlReplaceBaseParams(this, SharedUtils.getMeta(this).getH5_list().getExpense_details()));
        urlBuilder.append("?hit_one_price=" + priceInfo.getHitOnePrice());
        urlBuilder.append("&order_vehicle_name=" + vehicleName);
        urlBuilder.append("&vehicle_id=" + vehicleId);
        urlBuilder.append("&vehicle_attr=" + isTruck);
        urlBuilder.append("&distance_total=" + priceInfo.getDistanceTotal());
        // Price info goes through getPriceInfoStr so user-quoted porterage is shown as an unpaid
        // line.
        urlBuilder.append("&price_info=" + getPriceInfoStr(priceInfo));
        urlBuilder.append("&one_price_enterprise=" + priceInfo.getOnePriceEnterprise());
        urlBuilder.append("&one_price_info_package=" + GsonUtil.getGson().toJson(priceInfo.getOnePriceInfoPackage()));

        InsuranceInfo selectedInsurance = orderForm.getInsuranceInfo();
        if (selectedInsurance != null
                && !StringUtils.isEmpty(selectedInsurance.getPremium())) {
            // The insurance part is skipped if the JSON cannot be built.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("amount", selectedInsurance.getPremium());
                jsonObject.put("title", getString(R.string.cargo_security) + "(" + selectedInsurance.getText() + ")");
                urlBuilder.append("&insurance=" + jsonObject.toString());
            } catch (Exception jsonE) {
            }
        }
        urlBuilder.append("&city_id=" + EOrderFlowUtil.findCityIdByStr(getActivity(), orderCity));
        urlBuilder.append("&pageForm=" + "order");
        urlBuilder.append("&clientType=eapp");
        urlBuilder.append("&exprnsrDetailsJumpToWebView=下单首页");

        // 日志中不输出token
        HllLog.iOnline("下单首页界面 跳转到价格明细界面 url=" + urlBuilder.toString());
        urlBuilder.append("&token=" + DataHelper.getStringSF(this, "TOKEN", ""));
        bundle.putString("url", urlBuilder.toString());
        bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", ""));
        bundle.putString("deviceid", Utils.getDeviceId(this));
        ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(this);
        orderHomePageStayTimeSensor("进入下一级");
    }

    private String getPriceInfoStr(PriceCalculateEntity priceInfo) {
        // Returns the price JSON for the detail page. With user-quoted porterage (type 3) and an
        // unpaid list present, the porterage is added to the final price and as an unpaid line of
        // type 13. The quote's price info is then replaced by a copy made from the original JSON,
        // so these additions do not remain in the stored quote.
        PriceInfo originPriceInfo = priceInfo.getPriceInfo();
        String orginalPriceString = GsonUtil.getGson().toJson(originPriceInfo);
        String calculatedPriceString = GsonUtil.getGson().toJson(originPriceInfo);
        if (orderForm.getPorterage_type() == 3 && originPriceInfo != null && originPriceInfo.getUnpaid() != null) {
            int finalPrice = originPriceInfo.getFinal_price() + orderForm.getPorterage_user_quote_show_total_price();
            originPriceInfo.setFinal_price(finalPrice);
            PorterageUserQuoteModel.ContentBean porterage_user_quote_json = GsonUtil.getGson().fromJson(orderForm.getPorterage_user_quote_json(), PorterageUserQuoteModel.ContentBean.class);

            PriceInfo.Unpaid unpaid = new PriceInfo.Unpaid();
            unpaid.setType(13);
            unpaid.setAmount(orderForm.getPorterage_user_quote_show_total_price());
            // The tax shown is the porterage total minus its no-tax amount: 5300 shown and 5000
            // no-tax give a tax of fen2Yuan(300).
            unpaid.setTitle("搬运费(用户报价)(含税费¥" + Converter.getInstance().fen2Yuan(orderForm.getPorterage_user_quote_show_total_price() - porterage_user_quote_json.getTotal_amount_fen_no_tax()) + ")");
            originPriceInfo.getUnpaid().add(unpaid);
            calculatedPriceString = GsonUtil.getGson().toJson(originPriceInfo);
        }
        priceInfo.setPriceInfo(GsonUtil.getGson().fromJson(orginalPriceString, PriceInfo.class));
        return calculatedPriceString;
    }

    /**
     * Detail page for one of the two one-price buttons; same parameters as toPriceDetail, but the
     * given price info is sent as it is and no one-price enterprise fields are added.
     */
    public void toPriceDetailTwoBtn(int distanceTotal, PriceInfo priceInfo) {
        Bundle bundle = new Bundle();
        StringBuffer urlBuilder = new StringBuffer(Utils.H5UrlReplaceBaseParams(this, SharedUtils.getMeta(this).getH5_list().getExpense_details()));
        urlBuilder.append("?hit_one_price=" + priceInfo.getHitOnePrice());
        urlBuilder.append("&order_vehicle_name=" + vehicleName);
        urlBuilder.append("&vehicle_id=" + vehicleId);
        urlBuilder.append("&vehicle_attr=" + isTruck);
        urlBuilder.append("&distance_total=" + distanceTotal);
        urlBuilder.append("&price_info=" + GsonUtil.getGson().toJson(priceInfo));
        InsuranceInfo selectedInsurance = orderForm.getInsuranceInfo();
        if (selectedInsurance != null
                && !StringUtils.isEmpty(selectedInsurance.getPremium())) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("amount", selectedInsurance.getPremium());
                jsonObject.put("title", getString(R.string.cargo_security) + "(" + selectedInsurance.getText() + ")");
                urlBuilder.append("&insurance=" + jsonObject.toString());
            } catch (Exception jsonE) {
            }
        }
        urlBuilder.append("&city_id=" + EOrderFlowUtil.findCityIdByStr(getActivity(), orderCity));
        urlBuilder.append("&pageForm=" + "order");
        urlBuilder.append("&clientType=eapp");
        urlBuilder.append("&exprnsrDetailsJumpToWebView=下单首页");

        HllLog.iOnline("下单首页界面 双价格按钮跳转到价格明细界面 url=" + urlBuilder.toString());
        bundle.putString("url", urlBuilder.toString());
        bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", ""));
        bundle.putString("deviceid", Utils.getDeviceId(this));
        ARouter.getInstance().build("/common/WebViewActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(this);
        orderHomePageStayTimeSensor("进入下一级");
    }

    private void toOrderRequest() {
        // Without a network no navigation happens; otherwise the confirm page opens and reads the
        // saved form.
        if (!NetworkInfoManager.getInstance().isConnected(getActivity())) {
            Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
            return;
        }

        ARouter.getInstance().build("/order/OrderConfirmActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
        orderHomePageStayTimeSensor("进入下一级");

    }


    private void showCityErrorDialog(int tips) {
        // City-change dialog; its button reloads the city data, and the reply rebuilds the page.
        FreeStyleDialog dialog = new FreeStyleDialog(this, R.layout.dialog_tips_one_btn);
        HllLog.iOnline("下单首页 计价时，城市信息有变更，showCityErrorDialog()");
        dialog
                .setCanceledOnTouchOutside(false)
                .setText(R.id.tv_note_bold, R.string.order_str_cityinfo_changed)
                .setText(R.id.btn, R.string.order_str_refresh)
                .setText(R.id.tips, tips)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setDialogSingleItemListener(R.id.btn, new DialogSingleItemListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                        mPresenter.getCityInfoItem(EOrderFlowUtil.findCityIdByStr(getActivity(), orderCity), null);
                    }
                });

        dialog.show();
    }


    private void showErrorDialog(int tips1, int tips2) {
        // Network error dialog; its button quotes again and the close icon only dismisses.
        FreeStyleDialog dialog = new FreeStyleDialog(this, R.layout.dialog_no_net);
        dialog
                .setCanceledOnTouchOutside(false)
                .setImageResource(R.id.iv_icon, R.drawable.img_popup_notnet)
                .setImageResource(R.id.close, R.drawable.ic_address_clean)
                .setText(R.id.btn, R.string.order_str_refresh)
                .setText(R.id.tips, tips1)
                .setText(R.id.tips2, tips2)
                .setDialogSingleItemListener(R.id.btn, new DialogSingleItemListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                        placeOrder("网络异常");
                    }
                }).setDialogSingleItemListener(R.id.close, new DialogSingleItemListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void saveOrderInfo() {
        // Writes the page state into the form and storage: addresses, vehicle ids, standards and
        // the order city.
        if (orderForm != null) {
            List<AddressInfo> psinfos = new ArrayList<>();
            // Addresses are stored only when the start has a name; otherwise an empty list is
            // saved. Slots with neither name nor address are skipped.
            if (tempAddressInfo.containsKey(0) && tempAddressInfo.get(0) != null && !StringUtils.isEmpty(tempAddressInfo.get(0).getName())) {
                for (AddressInfo postsInfo : tempAddressInfo.values()) {
                    if (postsInfo != null && (!StringUtils.isEmpty(postsInfo.getName()) || !StringUtils.isEmpty(postsInfo.getAddr()))) {
                        psinfos.add(postsInfo);
                    }
                }
            }

            orderForm.setAddressInfos(psinfos);
            orderForm.setOrder_vehicle_id(vehicleId);
            // The confirm page finds the chosen vehicle by its standard id (VehicleSelectHelper.isSameVehicle).
            if (vehicleItems != null && currentIndex < vehicleItems.size()) {
                orderForm.setStandard_order_vehicle_id(vehicleItems.get(currentIndex).getStandard_order_vehicle_id());
            }
            // Standards are the body-type list followed by the selected labels, or an empty list
            // when both are empty.
            if (labels_vehicle_standard.getSelectLabelDatas().size() <= 0 && vehicleStdList.size() <= 0) {
                orderForm.setStandards(new ArrayList<>());
            } else {
                List<VehicleStdItem> listItem = new ArrayList<VehicleStdItem>();
                listItem.addAll(vehicleStdList);
                listItem.addAll(labels_vehicle_standard.getSelectLabelDatas());
                orderForm.setStandards(listItem);
            }
            // The stored order city follows the first saved address when the start has a city
            // name.
            if (psinfos.size() > 0 && tempAddressInfo.get(0) != null && !StringUtils.isEmpty(tempAddressInfo.get(0).getCity())) {
                SharedUtils.setOrderCity(OrderHomeActivity.this, psinfos.get(0).getCity());
            }
            SharedUtils.saveOrderForm(this, orderForm);
            HllLog.iOnline("saveOrderInfo", "正在设置缓存数据" + orderForm.getTimestamp());
        }
    }

    private void cityOrderUnnable() {
        // Clears the stored order, keeps only the start slot (removing keys from the top down),
        // and reloads the city if it is in the open-city list; otherwise the page is rebuilt.
        currentIndex = 0;
        SharedUtils.clearOrderInfo(getActivity(), false);
        orderForm = SharedUtils.getOrderForm(getActivity());

        if (tempAddressInfo != null && tempAddressInfo.size() > 0) {
            for (int i = tempAddressInfo.size() - 1; i > 0; i--) {
                tempAddressInfo.remove(i);
            }
        }

        OpenCityItem openCityItem = SharedUtils.getOpenCityItemByName(getActivity(), orderCity);
        if (openCityItem != null) {
            showLoadingDialog();
            mPresenter.getCityInfoItem(openCityItem.getCity_id(), null);
        } else {
            refreshUI();
        }
        isPriceCal = false;
        ll_general_price.setVisibility(View.GONE);
        tv_calculating.setVisibility(View.GONE);
    }

    private void orderAddressError() {
        // Clears the stored order and every address, rebuilds the two empty rows and reports the
        // error exposure.
        SharedUtils.clearOrderInfo(getActivity(), true);
        orderForm = SharedUtils.getOrderForm(getActivity());
        if (tempAddressInfo != null && tempAddressInfo.size() > 0) {
            tempAddressInfo.clear();
        }
        initAddrView();
        isPriceCal = false;
        ll_general_price.setVisibility(View.GONE);
        tv_calculating.setVisibility(View.GONE);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page_name", "下单首页");
        SensorsDataUtils.reportSensorsData("ep_orderhomepage_loading_info_error_expo", properties);
    }

    public boolean isCanPlaceOrder() {
        // Needs a named start and at least one named stop, and city data with vehicles; it shows
        // its own toast and returns false otherwise.
        boolean isHighLightAddress = false;
        if (tempAddressInfo.size() >= 2 && tempAddressInfo.containsKey(0)
                && tempAddressInfo.get(0) != null && !StringUtils.isEmpty(tempAddressInfo.get(0).getName())) {
            for (int j = 1; j < tempAddressInfo.size(); j++) {
                AddressInfo info = tempAddressInfo.get(j);
                if (info != null && !StringUtils.isEmpty(info.getName())) {
                    isHighLightAddress = true;
                    break;
                }
            }
        }

        if (!isHighLightAddress) {
            HllLog.iOnline("下单界面 isCanPlaceOrder tempAddressInfo = " + GsonUtil.getGson().toJson(tempAddressInfo));
            HllToast.showAlertToast(this, getString(R.string.order_str_204));
            return false;
        }
        if (cityInfoItem == null || cityInfoItem.getVehicle_item() == null || cityInfoItem.getVehicle_item().size() == 0) {
            HllToast.showShortToast(getString(R.string.order_str_203));
            return false;
        }

        return true;
    }

    private void toPickLocation(int fromIndex) {
        // Opens the address picker for one slot; FROM_PAGE 0 is the value onEvent checks when the
        // chosen stop comes back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showAppendPopup", true);
        bundle.putInt("CHECK_POINT", fromIndex);
        bundle.putInt("FROM_PAGE", 0);
        bundle.putBoolean("isBigTruck", isTruck == 1);
        bundle.putString("vehicle_select_name", vehicleName);
        bundle.putString("order_vehicle_name",vehicleName);
        bundle.putInt("vehicle_select_id",vehicleId);
        bundle.putInt("business_type",0);


        // An existing named address is passed as a serialized Stop so the picker opens on it.
        AddressInfo item = tempAddressInfo.get(fromIndex);
        if (item != null && !StringUtils.isEmpty(item.getName())) {
            Stop mapStop = ESdkModelConverterUtil.convertAddressInfoToStop(item);
            if (mapStop != null) {
                String stopStr = GsonUtil.getGson().toJson(mapStop);
                bundle.putString("STOP", stopStr);
                HllLog.iOnline("下单首页 地址选择 fromIndex=" + fromIndex + " stopStr=" + stopStr);
            }
        }

        HllLog.iOnline("下单首页 地址选择 fromIndex=" + fromIndex);
        Intent intent = new Intent(this, PickLocationSdkActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

        orderHomePageStayTimeSensor("进入下一级");
    }

    private void initLocate() {
        // Places the last known location in the start slot when it is in orderCity, unless a
        // different start with a city is already set, in which case the current-location tag is
        // hidden.
        hllLocation = HLLLocationClient.getLastLocation();
        HllLog.iOnline("下单首页 调用地图部sdk定位到的当前位置hllLocation=" + GsonUtil.getGson().toJson(hllLocation));

        if (hllLocation != null
                && hllLocation.getCity() != null
                && hllLocation.getCity().contains(orderCity)) {

            // A restored start with a city id is kept unless its name and address exactly match
            // the location.
            if (tempAddressInfo != null && tempAddressInfo.get(0) != null && tempAddressInfo.get(0).getCity_id() != 0) {
                if (tempAddressInfo == null
                        || tempAddressInfo.get(0).getName() == null
                        || tempAddressInfo.get(0).getAddr() == null
                        || !tempAddressInfo.get(0).getName().equals(hllLocation.getPoiName())
                        || !tempAddressInfo.get(0).getAddr().equals(hllLocation.getAddress())) {
                    addressSelectAdapter.setShowCurrentPosition(false);

                    return;
                }
            }

            AddressInfo addressInfo = new AddressInfo();
            addressInfo.setAddr(hllLocation.getAddress());
            addressInfo.setCity(StringUtils.formatCity(hllLocation.getCity()));
            addressInfo.setCity_id(EOrderFlowUtil.findCityIdByStr(getActivity(), StringUtils.formatCity(hllLocation.getCity())));
            // The GCJ-02 coordinates from the fix are stored as they are, plus WGS-84 and BD-09
            // versions made by LatlngUtils.
            addressInfo.setLat_lon_gcj(new LatLonGCJ(String.valueOf(hllLocation.getLatitude()), String.valueOf(hllLocation.getLongitude())));
            Location location = LatlngUtils.gcj02ToWgs84(hllLocation.getLatitude(), hllLocation.getLongitude());
            addressInfo.setLat_lon(new LatLon(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())));
            Location location1 = LatlngUtils.gcj02ToBd09(hllLocation.getLatitude(), hllLocation.getLongitude());
            addressInfo.setBdLatitude(location1.getLatitude());
            addressInfo.setBdLongitude(location1.getLongitude());
            // The location source is 1 for gcj02, 2 for wgs84, 3 for bd09, and 1 for any other
            // coordinate type.
            int sourceType = 1;
            if ("gcj02".equals(hllLocation.getCoordType())) {
                sourceType = 1;
            } else if ("wgs84".equals(hllLocation.getCoordType())) {
                sourceType = 2;
            } else if ("bd09".equals(hllLocation.getCoordType())) {
                sourceType = 3;
            }
            addressInfo.setLocation_source(String.valueOf(sourceType));
            addressInfo.setName(hllLocation.getPoiName());
            addressInfo.setPoi_id(hllLocation.getPoiId());
            addressInfo.setUid(hllLocation.getPoiId());
            addressInfo.setAdcode(hllLocation.getAdCode());
            addressInfo.setDistrict_name(hllLocation.getDistrict());
            addressInfo.setWgs_source("1");
            // The location replaces the start slot, so it only happens in the cases above.
            tempAddressInfo.put(0, addressInfo);
            addressSelectAdapter.setShowCurrentPosition(true);
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("module_name", "当前位置标签");
            SensorsDataUtils.reportSensorsData("ep_homepage_address_curloc_expo", properties);
            HllLog.iOnline("下单首页 当前位置标签显示Latitude=" + hllLocation.getLatitude() + "     Longitude=" + hllLocation.getLongitude());
            addressSelectAdapter.notifyDataSetChanged();
        } else {
            addressSelectAdapter.setShowCurrentPosition(false);

        }
    }

    public void refreshUI() {
        // Rebuilds on the UI thread from the first vehicle and quotes; skipped once the activity
        // is finishing.
        if (!isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    currentIndex = 0;
                    initAllUI(true, "刷新下单首页");
                }
            });
        }
    }

    private void initBack() {
        // Back arrow: closes the popup if open, does nothing while dragging, otherwise reports the
        // exit, asks the home fragment to refresh and finishes.
        iv_back.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    ll_popwind_shade.setVisibility(View.GONE);
                    return;
                }
                if (isDraging) {
                    return;
                }
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("is_evaluate", isPriceCal ? 1 : 0);
                properties.put("vehicle_select_name", vehicleName);
                properties.put("evaluate_amount", Converter.getInstance().fen2Yuan(isPriceCal && priceInfo != null && priceInfo.getPriceInfo() != null ? priceInfo.getPriceInfo().getFinal_price() : 0));
                properties.put("stay_time", EConverterUtil.millisecondToSecond(Utils.getCurrentTimeStamp() - intoActivityTime));
                SensorsDataUtils.reportSensorsData("ep_orderhomepage_back_click", properties);

                orderHomePageStayTimeSensor("点击退出");
                EventBus.getDefault().post("", "event_refresh_home_fragment");
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // System back is ignored during a drag; onKeyDown below handles the back key first in most
        // cases.
        if (isDraging) {
            return;
        }
        super.onBackPressed();
    }

    public void onEvent(HashMapEvent event) {
        // Address picker result: stores the stop in the given slot, saves, and then either reloads
        // the city (start in another city or no vehicles) or quotes again.
        if ("mapStops".equals(event.event)) {
            Object obj = event.hashMap.get("FROM_PAGE");
            // Only results for this page (FROM_PAGE 0) are handled.
            if (obj != null && ((int) obj == 0)) {
                Integer mapIndex = (Integer) event.hashMap.get("mapIndex");
                Object mapStop = event.hashMap.get("mapStop");
                if (mapStop != null) {
                    String stopStr = GsonUtil.getGson().toJson(mapStop);
                    // The stop is converted through JSON to a typed Stop and then to an
                    // AddressInfo whose city id is looked up from the stop's city name.
                    Stop stop = GsonUtil.getGson().fromJson(stopStr, Stop.class);
                    AddressInfo addressInfo = ESdkModelConverterUtil.convertStopToAddressInfo(stop);
                    addressInfo.setCity_id(EOrderFlowUtil.findCityIdByStr(OrderHomeActivity.this, stop.getCity()));
                    HllLog.iOnline("下单首页 选择完地址后的回调 index=" + mapIndex + "  stopStr=" + stopStr);
                    tempAddressInfo.put(mapIndex, addressInfo);
                    addressSelectAdapter.notifyDataSetChanged();
                    // The presenter checks the changed addresses against the stored form, which is
                    // reloaded before saving.
                    mPresenter.judgeClearConfrimData(tempAddressInfo, orderForm);
                    orderForm = SharedUtils.getOrderForm(getActivity());
                    saveOrderInfo();
                    if (mapIndex == 0) {
                        if (hllLocation != null && hllLocation.getPoiName() != null && addressInfo != null
                                && hllLocation.getPoiName().equals(addressInfo.getName())
                                && hllLocation.getAddress().equals(addressInfo.getAddr())) {
                            addressSelectAdapter.setShowCurrentPosition(true);
                        } else {
                            addressSelectAdapter.setShowCurrentPosition(false);
                        }
                        // A start in another city switches orderCity and reloads city data instead
                        // of quoting.
                        if (!addressInfo.getCity().contains(orderCity)) {
                            orderCity = addressInfo.getCity().replaceAll(getString(R.string.order_str_city), "");
                            SharedUtils.setOrderCity(this, orderCity);
                            refreshCityInfo("");
                            HllLog.iOnline("下单首页 发货地城市与当前车型城市不对称，刷新城市车型数据");
                            ll_general_price.setVisibility(View.GONE);
                            tv_calculating.setVisibility(View.GONE);
                            return;
                        }
                        // Same city name but a different city id also reloads the city data, shown
                        // behind a loading dialog.
                        if ((addressInfo.getCity_id() != 0) && (cityInfoItem != null) && cityInfoItem.getCity_id() != 0 && addressInfo.getCity_id()
                                != cityInfoItem.getCity_id()) {
                            showLoadingDialog();
                            HllLog.iOnline("下单首页 当前起始点的城市city_id是否跟城市车型的city_id一致 " + addressInfo.getCity_id() + "    " + cityInfoItem.getCity_id());
                            mPresenter.getCityInfoItem(addressInfo.getCity_id(), null);
                            return;
                        }
                        if (vehicleItems == null || vehicleItems.size() == 0) {
                            showLoadingDialog();
                            HllLog.iOnline("下单首页 车型为空，再次去获取一次城市信息和车型列表");
                            mPresenter.getCityInfoItem(cityInfoItem != null ? cityInfoItem.getCity_id() : EOrderFlowUtil.findCityIdByStr(getActivity(), orderCity), null);
                            return;
                        }
                    }
                    placeOrder(getString(R.string.order_str_set_address));
                    // A start city that differs from the stored order city asks other screens to
                    // refresh their gray control for the new city id.
                    if (mapIndex == 0 && stop != null && stop.getCity() != null && !stop.getCity().equals(SharedUtils.getOrderCity(OrderHomeActivity.this))) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("city_id", EOrderFlowUtil.findCityIdByStr(OrderHomeActivity.this, stop.getCity()));
                        EventBus.getDefault().post(hashMap, "event_refresh_gray_control");
                    }
                }

            }
        }
    }

    @org.simple.eventbus.Subscriber(tag = "event_refresh_city_info")
    public void refreshCityInfo(String value) {
        orderForm = SharedUtils.getOrderForm(this);
        mPresenter.getCityInfoItem(EOrderFlowUtil.findCityIdByStr(getActivity(), orderCity), null);
    }

    @org.simple.eventbus.Subscriber(tag = "event_finish_order_home")
    public void finishActivity(String value) {
        orderForm = null;
        finish();
    }

    @org.simple.eventbus.Subscriber(tag = "event_sort_address_flag")
    public void cleanHandlingFee(boolean showDialog) {
        if (!showDialog) {
            cleanHandlingFee();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if ((popupWindow != null) && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
                ll_popwind_shade.setVisibility(View.GONE);
            } else {
                iv_back.performClick();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the vehicle detail dialog if one was created.
        if (null != orderCarWarningDialog) {
            orderCarWarningDialog.dismiss();
        }
    }

    private OrderCarWarningDialog orderCarWarningDialog;

    @Override
    protected void onStop() {
        super.onStop();
        if (!orderHomePageStayTimeSensorBool) {
            orderHomePageStayTimeSensor("其他");
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideMyLoadingDialog() {
        hideLoadingDialog();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Button click event with city, vehicle, quoted amount (0 when no quote) and stay time; the
     * order time is added only when given.
     */
    public void reportSensorBtn(String button_name, String ep_order_time) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", button_name);
        map.put("city_id", cityInfoItem != null ? cityInfoItem.getCity_id() : EOrderFlowUtil.findCityIdByStr(getActivity(), orderCity));
        map.put("select_vehicle_id", vehicleId);
        map.put("select_vehicle_name", vehicleName);
        map.put("page_name", "下单首页");
        map.put("evaluate_amount", Converter.getInstance().fen2Yuan(isPriceCal && priceInfo != null && priceInfo.getPriceInfo() != null ? priceInfo.getPriceInfo().getFinal_price() : 0));

        map.put("stay_time", EConverterUtil.millisecondToSecond(Utils.getCurrentTimeStamp() - intoActivityTime));
        if (!StringUtils.isEmpty(ep_order_time)) {
            map.put("ep_order_time", ep_order_time);
        }
        SensorsDataUtils.reportSensorsData("ep_homepage_button_click", map);
    }

    /**
     * Set once a stay-time event has been sent for this visit; onResume clears it.
     */
    private boolean orderHomePageStayTimeSensorBool = false;

    public void orderHomePageStayTimeSensor(String exit_type) {
        orderHomePageStayTimeSensorBool = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("stay_time", EConverterUtil.millisecondToSecond(Utils.getCurrentTimeStamp() - intoActivityTime));
        map.put("exit_type", exit_type);
        SensorsDataUtils.reportSensorsData("ep_orderhomepage_stay_time", map);
    }

    /**
     * Vehicle-select event with the before and after vehicles and the time since the last choice;
     * it then makes the current vehicle the new "before".
     */
    public void reportSensorSelect(int operate_type) {
        HllLog.e("reportSensorSelect:" + operate_type);
        HashMap<String, Object> map = new HashMap<>();
        map.put("operation", operate_type);
        map.put("city_id", cityInfoItem.getCity_id());
        map.put("select_vehicle_id", vehicleId);
        map.put("select_vehicle_name", vehicleName);
        map.put("stay_time", EConverterUtil.millisecondToSecond(Utils.getCurrentTimeStamp() - lastSelectVehicleTime));
        map.put("select_vehicle_id_before", String.valueOf(lastSelectVehicleId));
        map.put("select_vehicle_name_before", lastSelectVehicleName);
        SensorsDataUtils.reportSensorsData("ep_homepage_vehicle_select", map);
        lastSelectVehicleTime = Utils.getCurrentTimeStamp();
        lastSelectVehicleId = vehicleId;
        lastSelectVehicleName = vehicleName;

    }


    public void reportSensorLocation() {
        HashMap<String, Object> map = new HashMap<>();
        // Reports 1 when the start slot is the current location, else 0.
        map.put("is_current_location", addressSelectAdapter.getShowCurrentPosition() ? 1 : 0);
        SensorsDataUtils.reportSensorsData("ep_homepage_address_iscurrent", map);
    }

    public void reportSensorItemClick(String process) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("process", process);
        SensorsDataUtils.reportSensorsData("ephomepage_poi_inputbox_click", map);
    }

    public void reportSensorJumpSource(String page_from) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_from", page_from);
        SensorsDataUtils.reportSensorsData("ep_orderhomepage_expo", map);

    }


    @Subscriber(tag = "event_ep_orderhomepage_vehicle_requirement_tick")
    public void vehicleRequirementTick(String requirement) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("select_vehicle_id", vehicleId);
        map.put("select_vehicle_name", vehicleName);
        map.put("vehicle_requirement", requirement);
        SensorsDataUtils.reportSensorsData("ep_orderhomepage_vehicle_requirement_tick", map);
    }


    @Subscriber(tag = "event_ep_orderhomepage_vehicle_requirement_untick")
    public void vehicleRequirementUNTick(String requirement) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("select_vehicle_id", vehicleId);
        map.put("select_vehicle_name", vehicleName);
        map.put("vehicle_requirement", requirement);
        SensorsDataUtils.reportSensorsData("ep_orderhomepage_vehicle_requirement_untick", map);
    }

    public boolean hasLogin() {
        // Logged in means a non-empty stored token.
        String token = DataHelper.getStringSF(this, "TOKEN");
        return !StringUtils.isEmpty(token);
    }
}
