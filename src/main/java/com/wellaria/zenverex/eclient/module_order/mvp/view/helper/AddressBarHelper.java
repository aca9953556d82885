/*
 * Drives the address bar of an order confirmation screen: a RecyclerView of stops that can be
 * tapped to pick a location, deleted, swapped when there are exactly two, extended with blank via
 * points, and reordered by dragging. presenter.addressMap, keyed by consecutive indexes from 0,
 * holds the stored order. addressInfos is the adapter's list, rebuilt from that map by
 * refreshAddressList, with a locked return row appended when a driver is checked and the
 * mature_car_designate flag is off. Edits change the map and list, then call notifyAddressChanged
 * or refreshAddressList to redraw, and resetAddressSelection or calculatePrice to clear and
 * re-request prices, often followed by a route request and a sync through ReactHomeManager.
 * binding, created in initView, must exist before initListener or any refresh method runs.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper;

import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.event.HashMapEvent;
import order.confirm.tracking.OrderTracker;

import app.resources.StringResourceIds;

import app.bundle.Bundle2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.react.home.ReactHomeManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EPopupWindowUtil;
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.ItemDragSwipeCallback;
import com.wellaria.zenverex.eclient.module_order.adapter.OrderConfirmNewAddressAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderEvent;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmPresenterUtil;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.ViewIds;
import order.databinding.OrderConfirm2ndAddressBinding;

/**
 * Extends ViewHelper, which supplies mContext and mRootView; initView inflates the bar into
 * mRootView and creates binding, the adapter and the drag helper.
 */
public class AddressBarHelper extends ViewHelper {

    public AppCompatActivity activity;
    /**
     * Owns addressMap, orderForm, isFirstLoad, hasCheckedDriver and the price and route requests;
     * some methods return early when it is null, others read it directly.
     */
    public OrderConfirm2ndPresenter presenter;
    /**
     * Created in initRecyclerView; refreshAddressList does nothing while it is still null.
     */
    public OrderConfirmNewAddressAdapter addressAdapter;

    /**
     * 用于拖动的层级数据
     */
    public List<AddressInfo> addressInfos = new ArrayList<>();

    /**
     * Cleared by the first showDragTipIfNeeded call that finds enough rows, so the tip is
     * considered at most once per helper instance.
     */
    public boolean showDragTip = true;

    public int currentIndex = 0;
    /**
     * Kept so refreshAddressList can lock the last row whenever the return row is appended.
     */
    public ItemDragSwipeCallback itemTouchCallback;

    /**
     * Null until initView binds the inflated layout.
     */
    public OrderConfirm2ndAddressBinding binding;

    public AddressBarHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity);
        // Methods here bracket their bodies with AppMethodBeat.i and AppMethodBeat.o using the
        // same id, and their early returns call o before leaving so the pair stays balanced.
        AppMethodBeat.i(4809058);
        this.presenter = presenter;
        this.activity = activity;
        init();
        AppMethodBeat.o(4809058);
    }

    /**
     * 初始化页面
     */
    public final void init() {
        AppMethodBeat.i(1334993322);
        // The login counter is updated before listeners are attached; initListener reads binding,
        // so the layout must already be bound at this point.
        ESharedUtil.setUserLoginTimes();
        initListener();
        AppMethodBeat.o(1334993322);
    }

    /**
     * 初始化监听事件
     */
    public final void initListener() {
        AppMethodBeat.i(4324640);
        // 两个地址时调换装卸地顺序
        binding.ivOrderSwitchText.setOnClickListener(v -> onSwapButtonClick(v));

        // This small icon is shown only in first-load mode and performs the same guarded swap as
        // the text button; isSwappable returns true in that mode, but swapAddresses still acts
        // only when exactly two addresses exist.
        binding.ivAddViaIcon.setOnClickListener(v -> onReverseButtonClick(v));

        // 添加途经地
        binding.ivOrderSwitch.setOnClickListener(v -> {
            // ivOrderSwitch inserts a blank via point; the Argus hook receives the view before the
            // handler runs.
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onAddViaButtonClick(v);
        });

        // 添加装卸地按钮 (首页订单确认)
        binding.lineBottom.setOnClickListener(v -> {
            // Same insertion as ivOrderSwitch, but reported with reportAddRoute(true) instead of
            // the button-name event.
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onAddAddressButtonClick(v);
        });

        // Set once here from isFirstLoad; neither refreshAddressList nor refreshButtonsState
        // changes this icon later.
        binding.ivAddViaIcon.setVisibility(presenter.isFirstLoad ? View.VISIBLE : View.GONE);

        AppMethodBeat.o(4324640);
    }

    /**
     * 该方法初始化页面
     */
    @Override
    public void initView() {
        AppMethodBeat.i(1864493949);
        // 地址栏
        View view = LayoutInflater.from(mContext).inflate(LayoutRes2.view_orderconfirm2nd_new_address, null);
        // Storing the inflated view in mRootView and binding it must come before initRecyclerView,
        // which wires everything onto binding.rvAddress.
        mRootView = view;
        binding = OrderConfirm2ndAddressBinding.bind(view);
        initRecyclerView();

        AppMethodBeat.o(1864493949);
    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {
        AppMethodBeat.i(1858645470);
        // 创建LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvAddress.setLayoutManager(layoutManager);

        // 创建并设置适配器
        addressAdapter = new OrderConfirmNewAddressAdapter(addressInfos);
        // The adapter starts on the initial empty addressInfos list; refreshAddressList later
        // replaces both the field and the adapter data through setNewData.
        binding.rvAddress.setAdapter(addressAdapter);

        // Taps on a row body go to onAddressItemClick; taps on the address texts and the delete
        // icon go to onItemChildClick.
        addressAdapter.setOnItemClickListener(this::onAddressItemClick);

        // 设置点击监听器（用于处理编辑和删除按钮）
        addressAdapter.setOnItemChildClickListener(this::onItemChildClick);

        // 设置拖拽监听器
        setupDragHelper();

        AppMethodBeat.o(1858645470);
    }

    /**
     * 设置 DragHelper
     */
    public final void setupDragHelper() {
        AppMethodBeat.i(1270074724);
        // A one-element array so the anonymous listener can write the start position and the work
        // posted at drag end can read it later.
        final int[] dragFrom = {0}; // 用于记录拖拽起始位置

        // 创建自定义的拖拽回调
        itemTouchCallback = new ItemDragSwipeCallback(addressAdapter);
        // 创建 ItemTouchHelper 并关联 RecyclerView
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        // The custom callback decides which rows may move; setLastItemLocked on it pins the return
        // row at the end.
        itemTouchHelper.attachToRecyclerView(binding.rvAddress);
        // 设置拖拽手柄
        addressAdapter.enableDragItem(itemTouchHelper, ViewIds.viewDrag, true);

        // 设置拖拽监听器
        OnItemDragListener dragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                AppMethodBeat.i(1722302289);
                // At drag start the phone vibrates for 200 ms when a vibrator exists, the row's
                // drag background appears, the row is enlarged slightly and pos is saved in
                // dragFrom for the drop handling.
                if (presenter != null) {
                    HllLog.iOnline("拖拽的时候");
                    if (presenter.vibrator != null) {
                        presenter.vibrator.vibrate(200);
                    }
                }
                viewHolder.itemView.findViewById(ViewIds.ivDragBg).setVisibility(View.VISIBLE);
                playScaleAnimation(viewHolder.itemView);
                dragFrom[0] = pos;
                presenter.recordVisitTime();
                AppMethodBeat.o(1722302289);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int toPos) {
                AppMethodBeat.i(1030355462);
                if (presenter != null) {
                    HllLog.iOnline("松开拖动的双手");
                    // Every drag end resets vibrationPlayed, even when the item was dropped where
                    // it started.
                    presenter.vibrationPlayed = false;
                    if (presenter.vibrator != null) {
                        presenter.vibrator.cancel();
                    }
                }
                // clearAnimation ends the filled-after scale from playScaleAnimation, returning
                // the row to normal size before the map update is queued.
                viewHolder.itemView.clearAnimation();//清除动画
                viewHolder.itemView.findViewById(ViewIds.ivDragBg).setVisibility(View.GONE);
                // The tracking events below are sent even when the queued handler later finds the
                // item was dropped where it started.
                refreshAfterDrag(dragFrom, toPos);
                OrderTracker.reportCustomEvent("operation_type", "拖动调序", SensorsDataAction.NEW_CONFIRM_ADDRESS_TUNEADDRESS_CLICK);
                OrderTracker.reportSwapAddress();
                presenter.recordVisitTime();
                AppMethodBeat.o(1030355462);
            }
        };

        addressAdapter.setOnItemDragListener(dragListener);
        AppMethodBeat.o(1270074724);
    }

    /**
     * 加载地址栏，就是处理加载历史订单
     */
    public void loadAddresses() {
        // Rebuilds addressMap from the saved order form. A null or empty history yields two
        // placeholder entries at keys 0 and 1 and the loop does not run; otherwise each stored
        // address is appended in order through addAddressSlot, which with animate false adds it
        // even past the vehicle limit.
        AppMethodBeat.i(4856881);
        if (presenter == null) {
            AppMethodBeat.o(4856881);
            return;
        }
        presenter.addressMap.clear();
        List<AddressInfo> historyAddressList = presenter.orderForm.getAddressInfos();
        if (historyAddressList == null || historyAddressList.size() == 0) {
            HllLog.iOnline(TAG, "地址不全，请添加地址");
            //没有地址，默认加载两个深圳的地址展示
            presenter.addressMap.put(0, new AddressInfo("深圳市"));
            presenter.addressMap.put(1, new AddressInfo("深圳市"));
        }
        for (int i = 0; historyAddressList != null && i < historyAddressList.size(); i++) {
            AddressInfo addressInfo = historyAddressList.get(i);
            // Fills a missing city name from city_id; an entry with neither keeps its empty city.
            if (TextUtils.isEmpty(addressInfo.getCity()) && addressInfo.getCity_id() != 0) {
                addressInfo.setCity(ESharedUtil.findCityStr(addressInfo.getCity_id()));
            }
            addAddressSlot(addressInfo, false);
        }

        HllLog.iOnline("确认订单页 初使化地址栏，initAddrView() tempAddressInfo=" + EGsonUtil.getEmptyGson().toJson(presenter.addressMap));
        // 获取合理路径
        presenter.requestRationalRoute("初始化地址");
        refreshAddressList();
        if (presenter.addressMap.size() > 2) {
            //埋点事件
            OrderTracker.reportAddRoute(false);
        }
        AppMethodBeat.o(4856881);
    }

    /**
     * 更新地址栏
     */
    public void refreshAddressList() {
        AppMethodBeat.i(4588583);
        if (addressAdapter != null) {
            // The return row appears only when a driver is checked and the mature_car_designate
            // flag is false; it is a copy of the first address flagged as return schedule and
            // placed last.
            boolean hasAddDriveReturn = presenter.hasCheckedDriver && !KVManager.getDefaultKV().get("mature_car_designate", false);
            addressAdapter.setHasReturnSchedule(hasAddDriveReturn);
            // Drag handles show only with three or more addresses. Visibilities set here are set
            // again by refreshButtonsState below, except in first-load mode, where the via layer
            // and both switch buttons stay hidden.
            addressAdapter.setShowDrag(!(presenter.addressMap.size() <= 2));
            binding.layerAddVia.setVisibility(!(presenter.addressMap.size() <= 2 || presenter.isFirstLoad) ? View.VISIBLE : View.GONE);
            // 切换按钮
            binding.ivOrderSwitchText.setVisibility(presenter.addressMap.size() <= 2 && !presenter.isFirstLoad ? View.VISIBLE : View.GONE);
            binding.ivOrderSwitch.setVisibility(presenter.addressMap.size() <= 2 && !presenter.isFirstLoad ? View.VISIBLE : View.GONE);
            addressInfos = new ArrayList<>();
            // 创建新的地址数据列表
            for (int i = 0; i < presenter.addressMap.size(); i++) {
                addressInfos.add(presenter.addressMap.get(i));
            }
            // 如果有代驾回司方Item，设置最后一项为不可拖动
            if (hasAddDriveReturn && presenter.addressMap.get(0) != null) {
                AddressInfo defaultLast = new AddressInfo(presenter.addressMap.get(0));
                defaultLast.setReturnSchedule(true);
                addressInfos.add(defaultLast);
            }

            if (itemTouchCallback != null) {
                itemTouchCallback.setLastItemLocked(hasAddDriveReturn);
            }
            // refreshButtonsState runs after addressInfos is rebuilt because isAddressFull counts
            // that list, return row included.
            refreshButtonsState();
            addressAdapter.setNewData(addressInfos);
            showDragTipIfNeeded();
            // Totals are refreshed only when the host is OrderConfirm2ndActivity.
            if (activity instanceof OrderConfirm2ndActivity) {
                OrderConfirmAmountHelper amountHelper = ((OrderConfirm2ndActivity) activity).remarkHelper;
                if (null != amountHelper) {
                    amountHelper.updateCouponView();
                }
            }
        }
        AppMethodBeat.o(4588583);
    }

    /**
     * 处理直接点击地址的方法
     */
    private void onAddressItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The appended return row is not editable, so taps on it are dropped before anything else.
        AppMethodBeat.i(185966670);
        if (addressAdapter.getData().get(position).isReturnSchedule()) {
            AppMethodBeat.o(185966670);
            return;
        }

        HllLog.iOnline("点击了地址栏");
        if (presenter == null) {
            AppMethodBeat.o(185966670);
            return;
        }

        // Debounce: a tap 1 to 999 ms after the last recorded orderTime is ignored; for example
        // orderTime 5000 and now 5600 gives 600, so nothing opens. A difference of 0 or less is
        // not debounced, and each accepted tap becomes the new orderTime.
        if (ENeedAbandonedUtil.getCurrentTimeStamp() - presenter.orderTime < 1000 && ENeedAbandonedUtil.getCurrentTimeStamp() - presenter.orderTime > 0) {
            AppMethodBeat.o(185966670);
            return;
        }
        presenter.orderTime = ENeedAbandonedUtil.getCurrentTimeStamp();
        if (position == 0) {
            OrderTracker.reportInputBoxClick("loading");
        } else if (position == 1) {
            OrderTracker.reportInputBoxClick("unloading");
        } else {
            OrderTracker.reportInputBoxClick("other");
        }
        currentIndex = 0;
        // The row is read from addressInfos, so position must index the adapter list.
        openAddressPicker(position, addressInfos.get(position));
        AppMethodBeat.o(185966670);
    }

    /**
     * 打开地址选择页面
     */
    public final void openAddressPicker(int index, AddressInfo addressInfo) {
        AppMethodBeat.i(1627209928);
        if (presenter == null) {
            AppMethodBeat.o(1627209928);
            return;
        }

        // Rows whose name contains this marker text only send a tracking event; the picker is not
        // opened for them.
        if (addressInfo.getName().contains("个途经地")) {
            OrderTracker.reportCustomEvent("button_name", "点击" + (addressInfo.getName()), SensorsDataAction.NEW_CONFIRM_ADDRESS_SELECT);
            AppMethodBeat.o(1627209928);
            return;
        }

        OrderConfirmPresenterUtil.toPickLocation(presenter, index, addressInfo, false);
        AppMethodBeat.o(1627209928);
    }

    /**
     * 处理添加途经地按钮点击
     */
    @SensorsDataInstrumented
    private void onAddViaButtonClick(View v) {
        AppMethodBeat.i(4561275);
        // addViaPoint leaves an empty map unchanged, yet the button event below is still sent; the
        // route report follows only when the map now holds more than two entries.
        addViaPoint();
        OrderTracker.reportCustomEvent("button_name", "加途经地", SensorsDataAction.NEW_CONFIRM_ADDNEWADDRESS_CLICK);
        //埋点事件
        if (presenter.addressMap.size() > 2) {
            OrderTracker.reportAddRoute(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4561275);
    }

    /**
     * 处理添加地址按钮点击
     */
    @SensorsDataInstrumented
    private void onAddAddressButtonClick(View v) {
        AppMethodBeat.i(4560363);
        addViaPoint();
        // Unlike onAddViaButtonClick, this always reports reportAddRoute(true), whatever the
        // resulting count.
        OrderTracker.reportAddRoute(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4560363);
    }

    /**
     * 处理调换位置按钮点击
     */
    private void onReverseButtonClick(View v) {
        AppMethodBeat.i(4560600);
        // Both swap handlers behave the same: the swap happens only when isSwappable allows it,
        // otherwise the tap does nothing.
        if (isSwappable()) {
            swapAddresses();
        }
        AppMethodBeat.o(4560600);
    }

    /**
     * 处理调换位置按钮点击
     */
    private void onSwapButtonClick(View v) {
        AppMethodBeat.i(4560857);
        if (isSwappable()) {
            swapAddresses();
        }
        AppMethodBeat.o(4560857);
    }

    /**
     * 交换地址
     */
    public final void swapAddresses() {
        AppMethodBeat.i(4588421);
        // Only an exact two-entry map is swapped; with via points, reordering goes through
        // dragging. The tracking below is sent whether or not a swap happened.
        if (presenter.addressMap.size() == 2) {
            // 交换逻辑
            AddressInfo temp = presenter.addressMap.get(0);
            presenter.addressMap.put(0, presenter.addressMap.get(1));
            presenter.addressMap.put(1, temp);

            // 保存订单信息
            presenter.saveOrderForm();
            // The order form is saved before the list is redrawn, and the old price is cleared
            // before calculatePrice asks for a new one.
            refreshAddressList();

            // 先把价格清除
            presenter.clearPorterage();
            // 重新请求接口展示新价格
            presenter.calculatePrice("地址顺序调整");
            // In first-load mode neither a route request nor the ReactHomeManager sync is made
            // after a swap.
            if (!presenter.isFirstLoad) {
                presenter.requestRationalRoute("地址顺序调整");
                ReactHomeManager.Companion.syncAddressChangeToRN(addressInfos);
            }
        }
        OrderTracker.reportSwapAddress();
        OrderTracker.reportCustomEvent("button_name", "调序", SensorsDataAction.NEW_CONFIRM_ADDRESS_TUNEORDER_CLICK);
        AppMethodBeat.o(4588421);
    }

    /**
     * 重置地址选择
     */
    public final void resetAddressSelection(boolean isRerouteNeeded) {
        AppMethodBeat.i(556478902);
        // 先把价格清除
        presenter.clearPorterage();
        // 重新请求接口展示新价格
        presenter.saveOrderForm();
        // When the price detail is shown, priceType is reset to -1 before the new calculation;
        // isRerouteNeeded adds a route request after the price request.
        if (presenter.shouldShowPriceDetail()) {
            presenter.priceType = -1;
        }
        presenter.calculatePrice("地址有调整");
        if (isRerouteNeeded) {
            presenter.requestRationalRoute("地址有调整");
        }
        AppMethodBeat.o(556478902);
    }

    /**
     * 处理点击某一项条目中的组件点击事件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(921975023);
        int id = view.getId();
        // 点击了地址
        if (id == ViewIds.tvAddress || id == ViewIds.tvAddressDetail || id == ViewIds.tvContactAndPhone) {
            // Address taps read addressInfos, so they can reach the return row, which is skipped
            // here.
            AddressInfo addressInfo = addressInfos.get(position);
            // 如果是代驾回司方Item，不允许编辑
            if (!addressInfo.isReturnSchedule()) {
                openAddressPicker(position, addressInfo);
                OrderTracker.reportCustomEvent("operation_type", "点击查看详细地址", SensorsDataAction.NEW_CONFIRM_ADDRESS_TUNEADDRESS_CLICK);
                OrderTracker.reportCustomEvent("page_name", "地址信息", SensorsDataAction.NEW_CONFIRM_ADDRESSINFORMATION_EXPOSE);
            }
        } else if (id == ViewIds.ivDelete) {
            // 点击了删除按钮
            if (presenter.addressMap.size() > position) {
                // 删除的是否为空白点
                boolean isBlankAddr = EStringUtil.isEmpty(presenter.addressMap.get(position).getName());
                // Deleting a blank slot skips the minimum check and, further down, skips the price
                // and route reset.
                if (!isBlankAddr) {

                    // 先统计当前已填写的地址数量
                    int remainingCount = 0;
                    // Counts filled names in addressInfos, which include the return copy when a
                    // driver is checked, hence 4 instead of 3. Example: no driver and filled [A,
                    // B] gives 2 < 3, so the toast shows and nothing is removed; filled [A, B, C]
                    // gives 3, so one may go.
                    for (AddressInfo info : addressInfos) {
                        if (!EStringUtil.isEmpty(info.getName())) {
                            remainingCount++;
                        }
                    }
                    int minRequired = presenter.hasCheckedDriver ? 4 : 3;
                    //剩余不足2个地址了，不能删除了
                    if (remainingCount < minRequired) {
                        HllToast.showAlertToast("最少输入两条地址");
                        AppMethodBeat.o(921975023);
                        return;
                    }
                }


                // 删除地址
                for (int i = position + 1; i < presenter.addressMap.size(); i++) {
                    // Shifts later entries down one key and drops the last key, keeping keys
                    // contiguous. Example: {0:A, 1:B, 2:C} deleting position 1 puts C at key 1 and
                    // removes key 2, leaving {0:A, 1:C}.
                    AddressInfo addressInfo = presenter.addressMap.get(i);
                    presenter.addressMap.put(i - 1, addressInfo);
                }
                presenter.addressMap.remove(presenter.addressMap.size() - 1);
                // addressInfos is trimmed in step with the map before notifyAddressChanged, whose
                // removal branch compares the index with the new list size.
                addressInfos.remove(position);
                // 刷新界面
                notifyAddressChanged(position, 1);
                OrderTracker.reportCustomEvent("operation_type", "删除地址", SensorsDataAction.NEW_CONFIRM_ADDRESS_TUNEADDRESS_CLICK);
                // 刷新地址
                if (!isBlankAddr) {
                    resetAddressSelection(false);
                }
            }
            // Delete tracking, the visit time and the ReactHomeManager sync run even when position
            // lay outside the map and nothing was removed.
            OrderTracker.reportDeleteAddress((position + 1) + "");
            presenter.recordVisitTime();
            ReactHomeManager.Companion.syncAddressChangeToRN(addressInfos);
        }
        AppMethodBeat.o(921975023);
    }

    /**
     * 拖动结束后刷新地址栏
     */
    public final void refreshAfterDrag(int[] dragFrom, int toPos) {
        AppMethodBeat.i(1573400658);
        // Posting to the RecyclerView delays the map update until after the current drag callback
        // has returned.
        binding.rvAddress.post(() -> handleAddressDragEnd(dragFrom, toPos));
        AppMethodBeat.o(1573400658);
    }

    /**
     * 处理地址拖动结束后的逻辑
     */
    private void handleAddressDragEnd(int[] dragFrom, int toPos) {
        AppMethodBeat.i(4451095);
        // A drop on the start position changes nothing.
        if (dragFrom[0] == toPos) {
            AppMethodBeat.o(4451095);
            return;
        }
        // 更新地址列表
        if (presenter.addressMap.size() > dragFrom[0] && presenter.addressMap.size() > toPos) {
            // 如果地址为空点回掉，就不操作了
            // 如果拖动到了顶部，判断第一个点是否为空点
            String toastMsg = "装货地";
            // addressMap still holds the pre-drag order here. The move is refused when a blank
            // entry is dropped at the top, or when the top entry is dragged away and old index 1,
            // which rises into its place, is blank; refreshAddressList then rebuilds from the
            // unchanged map, undoing the visual move.
            if ((toPos == 0 && EStringUtil.isEmpty(presenter.addressMap.get(dragFrom[0]).getName())) ||
                    (dragFrom[0] == 0 && EStringUtil.isEmpty(presenter.addressMap.get(1).getName()))) {
                HllToast.showAlertToast(toastMsg + "不能为空");
                refreshAddressList();
                AppMethodBeat.o(4451095);
                return;
            }

            // 拖动的是不是空点
            boolean isBlankPoint = EStringUtil.isEmpty(presenter.addressMap.get(dragFrom[0]).getName());

            // 按拖动后的顺序同步地址，跳过代驾回司方Item
            for (int i = 0; i < presenter.addressMap.size(); i++) {
                AddressInfo addressInfo = addressInfos.get(i);
                if (!addressInfo.isReturnSchedule()) {
                    presenter.addressMap.put(i, addressInfo);
                }
            }
            // 检查拖动范围内的地址数量
            int addressCountInRange = 0;
            // Counts filled entries between the two positions inclusive, after the reorder; a
            // dragged blank point leaves the count at 0, so prices are not recalculated. Example:
            // filled A, B, C dragged from 2 to 0 checks keys 0 to 2 and counts 3.
            if (!isBlankPoint) {
                int start = Math.min(dragFrom[0], toPos);
                int end = Math.max(dragFrom[0], toPos);
                for (int i = start; i <= end; i++) {
                    AddressInfo addr = presenter.addressMap.get(i);
                    if (addr != null && !EStringUtil.isEmpty(addr.getName())) {
                        addressCountInRange++;
                    }
                }
            }


            // 更新UI和数据
            if (dragFrom[0] == presenter.addressMap.size() - 1 || toPos == presenter.addressMap.size() - 1) {
                notifyAddressChanged(Math.min(dragFrom[0], toPos), 2);
            }

            // 统一的判断条件
            if (addressCountInRange > 1) {
                // With a driver checked and the top entry involved, the list is rebuilt so the
                // return copy takes the new first address; prices are then reset, with a route
                // request only when the dragged item started at index 0.
                if (Math.min(dragFrom[0], toPos) == 0 && presenter.hasCheckedDriver) {
                    refreshAddressList();
                }
                resetAddressSelection(dragFrom[0] == 0);
            }

            ReactHomeManager.Companion.syncAddressChangeToRN(addressInfos);
        }
        AppMethodBeat.o(4451095);
    }

    /**
     * 播放按压缩放动画
     */
    public static void playScaleAnimation(View view) {
        AppMethodBeat.i(1493311708);
        // Scales to 101% around the row's centre over 200 ms; the set's fillAfter keeps the
        // enlarged state until clearAnimation, which onItemDragEnd calls.
        AnimationSet animationSet = new AnimationSet(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.01f, 1.0f, 1.01f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(false);
        //是否需要重复
        scaleAnimation.setRepeatCount(0);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setFillAfter(true);

        // Clearing first restarts the effect if an earlier animation is still attached to the
        // view.
        view.clearAnimation();
        view.startAnimation(animationSet);
        AppMethodBeat.o(1493311708);
    }

    public void onVehicleChange() {

    }

    /**
     * 地址选择回调处理
     *
     * @param index       地址索引
     * @param addressInfo 选中的地址信息
     */
    public void onAddressSelected(int index, AddressInfo addressInfo) {
        AppMethodBeat.i(4605401);
        // A negative index returns at once; addressInfos.set below needs an index already in the
        // list.
        if (presenter == null || index < 0) {
            AppMethodBeat.o(4605401);
            return;
        }
        // 判断当前选择地址是否引起机场城市变化
        boolean isAviationCityChange = OrderConfirmPresenterUtil.isAviationCityChange(presenter, index, addressInfo);
        // 检查地址变更
        checkAddressChange(index, addressInfo);
        // 保存地址
        presenter.addressMap.put(index, addressInfo);
        // isAviationCityChange and checkAddressChange ran before this put because both compare the
        // new address with the one still stored at index.
        addressInfos.set(index, addressInfo);
        addressAdapter.notifyItemChanged(index);
        // orderForm is reloaded from ESharedUtil and saved again before any city or price step.
        presenter.orderForm = ESharedUtil.getOrderForm();
        // 先保存页面数据
        presenter.saveOrderForm();
        // 需要更新车型组件
        if (isAviationCityChange) {
            // 请求车型
            presenter.requestCityPrice(false);
        }
        ReactHomeManager.Companion.syncAddressChangeToRN(addressInfos);
        // For the first address: a city not containing presenter.cityName replaces cityName with
        // the order_str_city text removed, stores it, posts the refresh and failure events and
        // stops; a differing non-zero city_id calls queryCityInfo and stops; an empty vehicle list
        // calls queryCityInfo with the known city and stops. None of these paths calculates a
        // price here.
        if (index == 0) {
            // 这里判断发货地城市和车型的城市是否一致；如果不一致，那么需要重新查询车型列表
            if (!addressInfo.getCity().contains(presenter.cityName)) {
                presenter.cityName = addressInfo.getCity().replaceAll(activity.getString(StringResourceIds.order_str_city), "");
                ESharedUtil.setOrderCity(presenter.cityName);
                EventBus.getDefault().post("", "event_refresh_city_info");
                HllLog.iOnline("下单首页 发货地城市与当前车型城市不对称，刷新城市车型数据");
                EventBus.getDefault().post(new OrderEvent("event_place_order_fail", null));
                AppMethodBeat.o(4605401);
                return;
            }
            if (addressInfo.getCity_id() != 0 && presenter.cityInfo != null && presenter.cityInfo.getCity_id() != 0) {
                if (addressInfo.getCity_id() != presenter.cityInfo.getCity_id()) {
                    HllLog.iOnline("下单首页 当前起始点的城市city_id是否跟城市车型的city_id一致 " + addressInfo.getCity_id() + "    " + presenter.cityInfo.getCity_id());
                    // 查询城市信息
                    presenter.queryCityInfo(addressInfo.getCity_id(), null);
                    AppMethodBeat.o(4605401);
                    return;
                }
            }
            // 车型为空, 重新查询一次城市信息
            if (presenter.vehicleItems == null || presenter.vehicleItems.size() == 0) {
                HllLog.iOnline("下单首页 车型为空，再次去获取一次城市信息和车型列表");
                // 查询城市信息
                if (presenter.cityInfo != null) {
                    presenter.queryCityInfo(presenter.cityInfo.getCity_id(), null);
                } else {
                    presenter.queryCityInfo(addressInfo.getCity_id(), null);
                }
                AppMethodBeat.o(4605401);
                return;
            }
        }
        // Reached for any later index, or for index 0 when city and vehicles already match;
        // autoSubmit is set before the price request.
        presenter.saveOrderForm();
        presenter.autoSubmit = true;
        // 价格明细要先把选择车型取消掉
        if (presenter.shouldShowPriceDetail()) {
            presenter.priceType = -1;
        }
        presenter.calculatePrice(activity.getString(StringResourceIds.order_str_set_address));

        // Changes to any address after the first are also logged through UniLog.radar.
        if (index > 0) {
            UniLog.radar("modified_landing", "频繁操作/修改卸货地");
        }
        presenter.recordVisitTime();
        AppMethodBeat.o(4605401);
    }

    /**
     * 检查地址是否变更，如果变更则清空价格
     *
     * @param index        地址索引
     * @param newAddress   新地址
     */
    public final void checkAddressChange(Integer index, AddressInfo newAddress) {
        AppMethodBeat.i(597698876);
        AddressInfo oldAddress = null;
        // A slot past the end of the map, such as a new one, always clears the price; an existing
        // slot clears it only when isSameAddressInfo reports a difference.
        if (presenter.addressMap != null && presenter.addressMap.size() > index) {
            oldAddress = presenter.addressMap.get(index);
            // 如果新旧地址信息不同，清空价格
            if (!newAddress.isSameAddressInfo(oldAddress)) {
                presenter.clearPorterage();
            }
        } else {
            presenter.clearPorterage();
        }
        AppMethodBeat.o(597698876);
    }


    /**
     * 添加地址槽位
     */
    public final void addAddressSlot(AddressInfo addressInfo, boolean animate) {
        AppMethodBeat.i(4473919);
        if (presenter == null) {
            AppMethodBeat.o(4473919);
            return;
        }

        // 地址数量已达上限时只刷新按钮状态
        if (presenter.addressMap.size() - 1 >= presenter.carTypeId) {
            refreshButtonsState();
            if (animate) {
                AppMethodBeat.o(4473919);
                return;
            }
        }

        // Appends at key size, keeping keys contiguous; an address with neither name nor addr is
        // stored as a new empty AddressInfo.
        int index = presenter.addressMap.size();
        if (hasValidAddress(addressInfo)) {
            presenter.addressMap.put(index, addressInfo);
        } else {
            presenter.addressMap.put(index, new AddressInfo());
        }
        refreshButtonsState();
        AppMethodBeat.o(4473919);
    }

    /**
     * 增加途经点
     */
    public final void addViaPoint() {
        AppMethodBeat.i(4812914);
        // An empty map is left as is, so a via point can only be added once at least one address
        // exists.
        if (presenter.addressMap == null || presenter.addressMap.isEmpty()) {
            HllLog.e("tempAddressInfo is null or empty , just return");
            AppMethodBeat.o(4812914);
            return;
        }
        HllLog.i("当前地址有：" + EGsonUtil.getEmptyGson().toJson(presenter.addressMap));
        int index = presenter.addressMap.size() - 1; // 获取最后一个元素的索引
        if (index < 0) {
            HllLog.e("addVia() 计算出的index < 0 , just return");
            AppMethodBeat.o(4812914);
            return;
        }
        // Keeps the last address last: it moves up one key and a blank takes its old key. Example:
        // {0:A, 1:B} becomes {0:A, 1:blank, 2:B}, and with a return row addressInfos [A, B, copy
        // of A] becomes [A, blank, B, copy of A].
        AddressInfo addressInfo = presenter.addressMap.get(index);
        presenter.addressMap.put(index, new AddressInfo(""));
        presenter.addressMap.put(index + 1, addressInfo);
        addressInfos.add(index, new AddressInfo(""));
        // Only the map and list change here; no price or route request is made for the new blank
        // slot.
        notifyAddressChanged(index, 0);
        presenter.recordVisitTime();
        showDragTipIfNeeded();
        AppMethodBeat.o(4812914);
    }

    /**
     * 刷新地址列表（0 插入，1 删除，其他为范围刷新）
     */
    public final void notifyAddressChanged(int index, int status) {
        AppMethodBeat.i(4803062);
        // A full redraw is chosen by comparing the switch text's visibility, still as it was
        // before refreshButtonsState, with the new count. Example: adding a via point to two
        // addresses leaves the text visible with size 3, so every row is redrawn.
        boolean refreshAll = false;
        // 切换按钮从3个变成两个的时候
        if ((presenter.addressMap.size() > 2 && binding.ivOrderSwitchText.getVisibility() == View.VISIBLE)
                || (presenter.addressMap.size() <= 2 && binding.ivOrderSwitchText.getVisibility() == View.GONE)) {
            refreshAll = true;
        }
        // 处理添加地址按钮和箭头是否展示，调整开关位置是否展示
        refreshButtonsState();
        if (refreshAll) {
            addressAdapter.notifyDataSetChanged();
            AppMethodBeat.o(4803062);
            return;
        }
        if (status == 0) {
            addressAdapter.notifyItemInserted(index);
        } else if (status == 1) {
            addressAdapter.notifyItemRemoved(index);
            // When the removed row was the last one, the new last row is re-bound too.
            if (index == addressInfos.size()) {
                addressAdapter.notifyItemChanged(index - 1);
            }
        } else {
            // Any other status re-binds rows from index onward, passing the list size as the item
            // count.
            if (index < addressInfos.size()) {
                addressAdapter.notifyItemRangeChanged(index, addressInfos.size());
            }
        }
        AppMethodBeat.o(4803062);
    }

    /**
     * 检查地址是否有效
     */
    public final boolean hasValidAddress(AddressInfo info) {
        AppMethodBeat.i(1439762539);
        // A null info, or one whose name and addr are both empty, is not valid.
        boolean b = info != null && (!EStringUtil.isEmpty(info.getName()) || !EStringUtil.isEmpty(info.getAddr()));
        AppMethodBeat.o(1439762539);
        return b;
    }

    @Deprecated
    public void onEvent(HashMapEvent bundle) {
        AppMethodBeat.i(906575382);
        // Only mapStops events whose FROM_PAGE is exactly 0 are handled; a missing FROM_PAGE or
        // any other value returns at once.
        if ("mapStops".equals(bundle.event)) {
            Object fromPage = bundle.hashMap.get("FROM_PAGE");
            if (fromPage == null || (int) fromPage != 0) {
                AppMethodBeat.o(906575382);
                return;
            }
            int mapIndex = (int) bundle.hashMap.get("mapIndex");
            Object mapStopObj = bundle.hashMap.get("mapStop");

            if (mapStopObj != null) {
                // The stop arrives as an untyped object, so it is written to JSON and read back as
                // a Stop before conversion; a missing city_id is then looked up from the stop's
                // city name.
                String mapStopStr = EGsonUtil.getEmptyGson().toJson(mapStopObj);
                Stop stop = EGsonUtil.getEmptyGson().fromJson(mapStopStr, Stop.class);
                AddressInfo addressInfo = ESdkModelConverterUtil.convertStopToAddressInfo(stop);
                if (addressInfo.getCity_id() == 0) {
                    addressInfo.setCity_id(ESharedUtil.findCityIdByStr(stop.getCity()));
                }
                HllLog.iOnline("下单首页 地址信息选择完地址后的回调 mapIndex=" + mapIndex + "  stopStr=" + mapStopStr);
                onAddressSelected(mapIndex, addressInfo);
                //如果是灰度地址，上报装卸点编辑
                if (KVManager.getDefaultKV().get("is_gary_selection_address", false)) {
                    OrderTracker.reportInputFill(mapIndex == 0 ? "填写装货地址" : "选择配送地址", "编辑页填", (Long) bundle.hashMap.get("SITE_SELECTION_TIME"), addressInfo.getPoi_source(), mapIndex == 0 ? "装货点" : "卸货地");
                }
                OrderTracker.reportInputAddressResult(addressInfo.getPoi_source());
            }
            // The route is requested even when the event carried no mapStop.
            presenter.requestRationalRoute("点击地址回调");
        }
        AppMethodBeat.o(906575382);
    }

    /**
     * 地址数量是否已达上限
     */
    public final boolean isAddressFull() {
        AppMethodBeat.i(1270723747);
        // isAddDefault is 1 with a driver checked and discounts the return row that
        // refreshAddressList appends.
        int isAddDefault = presenter.hasCheckedDriver ? 1 : 0;
        if (VehicleTypeConstKt.isFourWheelSmallGoods(presenter.selectedVehicle.getVehicle_type())) {
            // Small-goods vehicles are full at addressLimit. Other vehicles are full only
            // above carTypeId. For example, with carTypeId 3, a driver checked and 5 entries,
            // 5-1=4>3, so the list is full.
            boolean b = addressInfos.size() - isAddDefault >= presenter.addressLimit;
            AppMethodBeat.o(1270723747);
            return b;
        }
        boolean b1 = addressInfos.size() - isAddDefault > presenter.carTypeId;
        AppMethodBeat.o(1270723747);
        return b1;
    }

    public final void refreshButtonsState() {
        AppMethodBeat.i(4576548);
        // In first-load mode the add button, drag handles and switch buttons are left untouched.
        if (presenter.isFirstLoad) {
            AppMethodBeat.o(4576548);
            return;
        }
        // A full list changes only the add row's enabled state, text colour and icon; the row
        // stays visible.
        if (isAddressFull()) {
            // 禁用添加按钮
            binding.lineBottom.setEnabled(false);
            binding.tvAddVia.setTextColor(mContext.getColor(ColorResources.color_abb2c2));
            binding.ivAddVia.setImageDrawable(mContext.getDrawable(DrawableIds.ic_order_address_add_via_icon_un));
        } else {
            // 启用添加按钮
            binding.lineBottom.setEnabled(true);
            binding.tvAddVia.setTextColor(mContext.getColor(ColorResources.color_454c66));
            binding.ivAddVia.setImageDrawable(mContext.getDrawable(DrawableIds.ic_order_address_add_via_icon));
        }
        // Three or more entries show drag handles and the via layer; two or fewer show the switch
        // buttons instead.
        addressAdapter.setShowDrag(presenter.addressMap.size() > 2);
        // 切换按钮
        binding.layerAddVia.setVisibility(presenter.addressMap.size() > 2 ? View.VISIBLE : View.GONE);
        binding.ivOrderSwitchText.setVisibility(presenter.addressMap.size() > 2 ? View.GONE : View.VISIBLE);
        binding.ivOrderSwitch.setVisibility(presenter.addressMap.size() > 2 ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(4576548);
    }

    /**
     * 地址栏只有两个地址的时候就能切换
     */
    public final boolean isSwappable() {
        AppMethodBeat.i(1653965650);
        // First-load mode reports swappable without looking at the addresses.
        if (presenter.isFirstLoad) {
            AppMethodBeat.o(1653965650);
            return true;
        }
        // Only an exact pair, both non-null and with isNoDetailAddr false, can be swapped; any
        // other count returns false.
        if (presenter.addressMap != null && presenter.addressMap.size() == 2) {
            // 两个地址都完整时才能切换
            boolean intactAddress = true;
            if (presenter.addressMap.get(0) == null
                    || presenter.addressMap.get(1) == null
                    || presenter.addressMap.get(0).isNoDetailAddr()
                    || presenter.addressMap.get(1).isNoDetailAddr()) {
                intactAddress = false;
            }
            AppMethodBeat.o(1653965650);
            return intactAddress;
        }
        AppMethodBeat.o(1653965650);
        return false;
    }

    /**
     * 处理背景区域展示
     */
    public void setBackgroundVisible(boolean isShow) {
        AppMethodBeat.i(4856347);
        // The white background is used only outside first-load mode; otherwise it is transparent.
        if (isShow && !presenter.isFirstLoad) {
            binding.ViewSpaceBottom.setBackgroundColor(Color.WHITE);
        } else {
            binding.ViewSpaceBottom.setBackgroundColor(Color.TRANSPARENT);
        }
        AppMethodBeat.o(4856347);
    }

    /**
     * 检查并展示拖动提示
     */
    public final void showDragTipIfNeeded() {
        AppMethodBeat.i(4614387);
        // 判断是否显示拖拽弹窗 1.列表数量大于2
        if (addressInfos != null &&
                addressInfos.size() > (presenter.hasCheckedDriver ? 3 : 2) &&
                showDragTip) {
            // Needs more than two rows, or more than three with a driver checked to discount the
            // return row. The per-user counter allows three tips in all: a stored 2 is raised to 3
            // and shown, later calls read 3 and skip. showDragTip is cleared either way, and the
            // popup is posted 200 ms later.
            int tipNum = KVManager.getUserKV().get("order_confirm_address_drag_tip_num", 0);
            HllLog.i("dragPopTip", "地址拖拽提示展示次数：" + tipNum);
            if (tipNum < 3) {
                KVManager.getUserKV().put("order_confirm_address_drag_tip_num", ++tipNum);
                // 显示拖拽提示
                binding.rvAddress.postDelayed(this::showDragTipPopup, 200);
            }
            showDragTip = false;
        }
        AppMethodBeat.o(4614387);
    }

    /**
     * 展示拖拽提示弹窗
     */
    private void showDragTipPopup() {
        AppMethodBeat.i(993909);
        // 获取最后一个可拖动地址的视图
        View secondPositionView = ((LinearLayoutManager) binding.rvAddress.getLayoutManager()).findViewByPosition(addressInfos.size() - (presenter.hasCheckedDriver ? 2 : 1));

        // Targets the last draggable row, index size-1, or size-2 with a driver checked so the
        // locked return row is skipped; nothing shows if that row has no view yet, and a shown
        // popup is dismissed after 5000 ms.
        if (secondPositionView != null) {
            ImageView ivDrag = secondPositionView.findViewById(ViewIds.ivDrag);
            PopupWindow popup = EPopupWindowUtil.showDesignPopup(mContext, ivDrag, "长按拖动调序", 0);
            // 5秒后自动关闭
            binding.rvAddress.postDelayed(() -> dismissPopup(popup), 5000);
        }
        AppMethodBeat.o(993909);
    }

    public static void dismissPopup(PopupWindow popup) {
        AppMethodBeat.i(4619177);
        // A null popup is ignored, so callers need no separate check.
        if (popup != null) {
            popup.dismiss();
        }
        AppMethodBeat.o(4619177);
    }




}
