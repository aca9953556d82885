/*
 * Drives the vehicle section of an order confirmation screen, keeping the selection state on the
 * shared OrderConfirm2ndPresenter rather than in this helper. initView inflates the layout and
 * makes the divider open the vehicle list popup. Once data arrives, updateVehicleList calls
 * syncStandardChecks to pick the saved vehicle and set its checked standards, calls
 * refreshSelectedVehicle to copy that choice into presenter fields, and rebuilds both popups. A
 * choice made in the popup goes through selectCheckedVehicle to changeVehicle, which clears
 * vehicle-specific order options, saves the form and starts new requests. The host screen learns
 * of changes through VehicleRequireCallback.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper;

import order.confirm.tracking.OrderTracker;

import order.databinding.OrderConfirm2ndVehicleBinding;

import app.resources.StringResourceIds;
import app.resources.LayoutRes2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.PathInterpolator;

import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import com.wellaria.zenverex.common.customview.FlowLayoutManager;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.react.home.ReactHomeManager;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.popup.VehicleIntroducePop;
import com.wellaria.zenverex.common.ui.popup.VehicleListPop;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.adapter.VehicleRequireAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The only state kept here is the binding, adapter, popups and callback. The selected index,
 * selected vehicle and order form all live on orderPresenter, which each method reads and changes
 * directly.
 */
public class VehicleSelectHelper extends ViewHelper{

    /**
     * Final, yet most methods still null-check it before use.
     */
    public final OrderConfirm2ndPresenter orderPresenter;
    /**
     * Assigned in initView, so any method that touches views needs initView to have run first.
     */
    public OrderConfirm2ndVehicleBinding binding;
    public VehicleRequireAdapter vehicleRequireAdapter;
    public VehicleListPop vehicleListPop;
    public VehicleIntroducePop vehicleIntroducePop;
    /**
     * Optional; every call site checks it for null before notifying.
     */
    public VehicleRequireCallback requireCallback;
    /**
     * The list order sets the sort rank: a name containing "厢式" ranks 0, "平板" ranks 1, "高栏" ranks
     * 2, and a name matching none ranks 3.
     */
    public List<String> truckTypeKeywords = Arrays.asList("厢式", "平板", "高栏");

    public VehicleSelectHelper(Context context, OrderConfirm2ndPresenter orderPresenter) {
        super(context);
        this.orderPresenter = orderPresenter;
    }

    /**
     * onRequireShown gets true when constraintLayout is shown and false when layer is shown.
     * onVehicleImageChanged gets the highlighted image URL of the selected vehicle.
     */
    public interface VehicleRequireCallback {
        void onRequireUpdated();
        void onVehicleImageChanged(String imageUrl);
        void onRequireShown(boolean shouldShow);
    }

    /**
     * Receives the root view's measured height once it has been laid out, or 0 when it has no
     * height.
     */
    public interface OnPositionSelectedListener {
        void onPositionSelected(int height);
    }

    /**
     * Runs when the list popup reports a selection. It scans from index 0 and hands the index of
     * the first item whose selected flag is set to changeVehicle, marking the change as user-made.
     * If no item is flagged, nothing happens.
     */
    private void selectCheckedVehicle(){
        List<VehicleItem> vehicleItems = orderPresenter.vehicleItems;
        if(vehicleItems != null){
            int i = 0;
            for(VehicleItem item : vehicleItems) {
                if (item.getIsSelected()) {
                    orderPresenter.vehicleChangedByUser = true;
                    changeVehicle(i);
                    break;
                }
                i++;
            }
        }
    }

    /**
     * The popup exists only after updateVehicleList has built it. The click is reported even when
     * there is no popup to show.
     */
    private void onChangeVehicleClick(View view) {
        if (vehicleListPop != null)
            vehicleListPop.showPopupWindow();
        OrderTracker.reportCustomEvent("button_name", "换车", SensorsDataAction.NEW_CONFIRM_CHANGEVEHICLE_CLICK);
    }

    // Orders items by the first truck type keyword their short name contains; others go last.
    public final void sortByKeyword(List<VehicleStdItem> list) {
        // Collections.sort is stable, so items of equal rank keep their input order. For example,
        // short names "高栏", "平板" and a name with no keyword rank 2, 1 and 3, so they are sorted as
        // "平板", "高栏", then the other item. Matching uses contains, so any short name holding a
        // keyword gets that keyword's rank, and a null short name ranks last.
        Collections.sort(list, new Comparator<VehicleStdItem>() {
            @Override
            public int compare(VehicleStdItem o1, VehicleStdItem o2) {
                int index1 = keywordIndex(o1.getShortName(), truckTypeKeywords);
                int index2 = keywordIndex(o2.getShortName(), truckTypeKeywords);
                return Integer.compare(index1, index2);
            }

            private int keywordIndex(String name, List<String> keywords) {
                for (int i = 0; i < keywords.size(); i++) {
                    if (name != null && name.contains(keywords.get(i))) {
                        return i;
                    }
                }
                return keywords.size();
            }
        });
    }

    /**
     * Hiding resets alpha to 1 so that a later plain show is fully opaque. With a listener, the
     * view starts transparent and waits for the first pre-draw, when its height is known. It then
     * fades in and reports the height. A height of 0 skips the fade and reports 0.
     */
    public void setVisibleAnimated(boolean visible, OnPositionSelectedListener onPositionSelected) {
        if (mRootView == null) return;
        if (!visible) {
            mRootView.setVisibility(View.GONE);
            mRootView.setAlpha(1f);
            return;
        }
        mRootView.setVisibility(View.VISIBLE);
        if (onPositionSelected == null) {
            mRootView.setAlpha(1f);
            return;
        }
        mRootView.setAlpha(0f);
        mRootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once so that the fade and the height report happen only once per
                // call.
                mRootView.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = mRootView.getHeight();
                if (height <= 0) {
                    mRootView.setAlpha(1f);
                    onPositionSelected.onPositionSelected(0);
                    return true;
                }
                // These control points give the standard CSS "ease" curve, applied over a 300 ms
                // fade from alpha 0 to 1.
                PathInterpolator interpolator = new PathInterpolator(0.25f, 0.1f, 0.25f, 1f);
                ObjectAnimator animator = ObjectAnimator.ofFloat(mRootView, "alpha", 0f, 1f);
                animator.setDuration(300);
                animator.setInterpolator(interpolator);
                animator.start();
                onPositionSelected.onPositionSelected(height);
                return true;
            }
        });
    }

    /**
     * Show or hide without a fade, since a null listener takes the opaque path.
     */
    public void setVisible(boolean visible) {
        setVisibleAnimated(visible, null);
    }

    /**
     * Opens the intro popup at the presenter's selected index so that it matches the current
     * choice. The popup is only built in updateVehicleList.
     */
    public void showVehicleIntroduce() {
        if (orderPresenter == null || vehicleIntroducePop == null) {
            return;
        }
        vehicleIntroducePop.setCurrentIndex(orderPresenter.selectedVehicleIndex);
        vehicleIntroducePop.showPopupWindow();
        OrderTracker.reportVehicleDetailClick();
    }

    public void showVehicleList() {
        if (vehicleListPop != null) {
            vehicleListPop.showPopupWindow();
        }
    }

    /**
     * An out-of-range position falls back to 0. For example, position 5 with 3 vehicles selects
     * index 0. A null or empty list does nothing.
     */
    public void selectVehicleAt(int position) {
        if (orderPresenter == null || orderPresenter.vehicleItems == null || orderPresenter.vehicleItems.size() == 0) {
            return;
        }
        int index = position;
        if (index < 0 || index >= orderPresenter.vehicleItems.size()) {
            index = 0;
        }
        changeVehicle(index);
    }

    /**
     * Builds the selection from selectedVehicleIndex. isRequireRefresh is true on the list-load
     * path from updateVehicleList and false on a switch from changeVehicle, and the two paths
     * apply different time rules.
     */
    public void refreshSelectedVehicle(boolean isRequireRefresh) {
        if (orderPresenter == null) {
            return;
        }
        // A stale index past the end of the list returns early, which leaves the previous
        // selection and presenter fields unchanged.
        if (orderPresenter.vehicleItems == null || orderPresenter.vehicleItems.size() <= orderPresenter.selectedVehicleIndex) {
            return;
        }
        orderPresenter.selectedVehicle = orderPresenter.vehicleItems.get(orderPresenter.selectedVehicleIndex);
        orderPresenter.selectedVehicle.setSelected(true);
        orderPresenter.showPolicyText();
        refreshRequireLabels();
        showSelectedVehicle();
        orderPresenter.orderVehicleId = orderPresenter.selectedVehicle.getOrder_vehicle_id();
        orderPresenter.standardOrderVehicleId = orderPresenter.selectedVehicle.getStandard_order_vehicle_id();
        orderPresenter.vehicleName = orderPresenter.selectedVehicle.getName();
        // On a switch, isTruck still holds the previous vehicle's attribute here. If that
        // attribute differs, or the new vehicle is a four-wheel small-goods type, the booked time
        // is cleared to 0 and the form is saved. The alert toast appears only on first load with a
        // scheduled order.
        if (!isRequireRefresh && (orderPresenter.isTruck != orderPresenter.selectedVehicle.getVehicle_attr()
                || VehicleTypeConstKt.isFourWheelSmallGoods(orderPresenter.selectedVehicle.getVehicle_type()))) {
            orderPresenter.orderForm.setTimestamp(0);
            ESharedUtil.setOrderForm(orderPresenter.orderForm);
            if (orderPresenter.isFirstLoad && orderPresenter.isScheduled) {
                HllToast.showAlertToast("车型调整后用车时间发生变化，请再次核对信息");
            }
        } else if (isRequireRefresh && VehicleTypeConstKt.isFourWheelSmallGoods(orderPresenter.selectedVehicle.getVehicle_type()) && orderPresenter.orderForm.getTimestamp() > ENeedAbandonedUtil.getCurrentTimeStamp() + 10 * 60 * 1000L) {
            orderPresenter.orderForm.setTimestamp(0);
            ESharedUtil.setOrderForm(orderPresenter.orderForm);
            HllToast.showAlertToast("暂不支持预约用车");
        }
        // Must come after the comparison above, which needs the previous value.
        orderPresenter.isTruck = orderPresenter.selectedVehicle.getVehicle_attr();
    }

    /**
     * Positions outside the list are ignored. The method expects vehicleItems to be set, because
     * it reads the list's size.
     */
    public final void changeVehicle(int position) {
        if (orderPresenter == null) {
            return;
        }
        if (position < 0 || position >= orderPresenter.vehicleItems.size()) {
            return;
        }
        boolean isVehicleChanged = false;
        // Options are reset only when switching to a different index and an order form exists.
        // Re-selecting the current index keeps them.
        if (orderPresenter.selectedVehicleIndex != position) {
            OrderForm orderForm = orderPresenter.orderForm;
            if (orderForm != null) {
                // Vehicle-specific options of the order do not carry over to another vehicle
                orderForm.setPorterage_type(0);
                orderPresenter.orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
                orderPresenter.orderForm.setPorterageOriginData(null);
                orderPresenter.orderForm.setStandards(new ArrayList<>());
                orderPresenter.orderForm.getRemarkInfoBean().setLableList(new ArrayList<>());
                orderPresenter.orderForm.setFav_drivers(new ArrayList<>());
                orderPresenter.orderForm.setFleetSetting(0);
                orderPresenter.orderForm.setMatureCarDriver(null);
                // The stored mature-driver entry is cleared together with the form's copy, so the
                // two stay consistent.
                KVManager.getDefaultKV().put("rn_selected_mature_driver_info", "");
                // Select type 1 is reset to 0, and the pay-now type to -1.
                if (orderPresenter.arrivalPayBean.getSelectType() == 1) {
                    orderPresenter.arrivalPayBean.setSelectType(0);
                    orderPresenter.arrivalPayBean.setPayNowselectType(-1);
                }
                ESharedUtil.setOrderForm(orderPresenter.orderForm, "changeVehicle");
                HllLog.iOnline("changeVehicle", "正在设置缓存数据" + orderPresenter.orderForm.getTimestamp());
                VehicleItem newVehicleItem = orderPresenter.vehicleItems.get(position);
                // selectedVehicle is still the old vehicle here, so the deadline is cleared only
                // when the vehicle type actually differs.
                if (orderPresenter.selectedVehicle.getVehicle_type() != newVehicleItem.getVehicle_type()) {
                    orderPresenter.deadlineTime = 0L;
                }
            }
        }
        // Clears the old flag before refreshSelectedVehicle sets the flag on the new one. For the
        // same position, the flag is cleared and then set again.
        orderPresenter.selectedVehicle.setSelected(false);
        if (orderPresenter.selectedVehicleIndex != position) {
            orderPresenter.selectedVehicleIndex = position;
            isVehicleChanged = true;
        }
        // Passing false applies the switch rules for the booked time.
        refreshSelectedVehicle(false);
        if (isVehicleChanged) {
            orderPresenter.resetPriceState();
        }
        orderPresenter.saveOrderForm();
        HllLog.iOnline("下单首页 车型切换，changeVehicle() vehicleId=" + orderPresenter.orderVehicleId + "    vehicleName=" + orderPresenter.vehicleName + "    isTruck=" + orderPresenter.isTruck + "    position=" + position);
        // The aggregate request and the price calculation both need addresses and city vehicles,
        // and the price is skipped on first load. The route request depends only on first load.
        if (isVehicleSelectable()) {
            orderPresenter.requestOrderConfirmAggregate(orderPresenter.orderForm, "切换车型");
            if (!orderPresenter.isFirstLoad) {
                orderPresenter.calculatePrice(mContext.getResources().getString(StringResourceIds.order_str_226));
            }
        }
        if (!orderPresenter.isFirstLoad) {
            orderPresenter.requestRationalRoute("切换车型");
        }
        if (requireCallback != null && isVehicleChanged) {
            requireCallback.onRequireUpdated();
        }
        // Uses cityInfo's id, or looks the id up from the saved order city string when that id is
        // 0 or less.
        int cityId = 0;
        if (orderPresenter.cityInfo != null) {
            cityId = orderPresenter.cityInfo.getCity_id();
        }
        if (cityId <= 0) {
            cityId = ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity());
        }
        ReactHomeManager.Companion.syncVehicleChangeToRN(position, orderPresenter.vehicleItems.get(position), cityId);
    }

    /**
     * Without a cityCode, it matches the form's standard vehicle id, where -1 means none is saved.
     * With a cityCode, it returns whether cityCode equals the item's name.
     */
    public final boolean isSameVehicle(VehicleItem vehicleItem) {
        if (vehicleItem == null || orderPresenter == null || orderPresenter.orderForm == null) {
            return false;
        }
        int vehicleId = orderPresenter.orderForm.getStandard_order_vehicle_id();
        int vehicleItemId = vehicleItem.getStandard_order_vehicle_id();
        if (EStringUtil.isEmpty(orderPresenter.cityCode)) {
            return vehicleId != -1 && vehicleItemId == vehicleId;
        }
        return orderPresenter.cityCode.equals(vehicleItem.getName());
    }

    /**
     * Returns a new list of the selected vehicle's standards whose isChecked is 1. The caller must
     * make sure selectedVehicle and its standards are non-null, as refreshRequireLabels does.
     */
    public final List<VehicleStdItem> getCheckedStdItems() {
        List<VehicleStdItem> list = new ArrayList<>();
        for (VehicleStdItem item : orderPresenter.selectedVehicle.getVehicle_std_item()) {
            if (item.getIsChecked() == 1) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Creates a new layout manager and adapter on each call. The label list is hidden when the
     * vehicle has no standards or none of them is checked.
     */
    public final void refreshRequireLabels() {
        if (orderPresenter == null) {
            return;
        }
        if (orderPresenter.selectedVehicle == null
                || orderPresenter.selectedVehicle.getVehicle_std_item() == null
                || orderPresenter.selectedVehicle.getVehicle_std_item().size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        List<VehicleStdItem> checkedList = getCheckedStdItems();
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(100, 100, null);
        binding.recyclerView.setLayoutManager(flowLayoutManager);
        vehicleRequireAdapter = new VehicleRequireAdapter(LayoutRes2.item_vehicle_require_label_2, checkedList);
        binding.setVehicleRequireAdapter(vehicleRequireAdapter);
        binding.recyclerView.setVisibility(checkedList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * On first load the root view stays hidden until the host shows it. The data path runs only
     * with cityInfo set and at least one vehicle; otherwise the layer is shown instead.
     */
    public void updateVehicleList() {
        if (orderPresenter == null) {
            return;
        }
        if (orderPresenter.isFirstLoad) {
            mRootView.setVisibility(View.GONE);
        }
        if (orderPresenter.cityInfo != null && orderPresenter.vehicleItems != null && orderPresenter.vehicleItems.size() >= 1) {
            if (requireCallback != null) {
                requireCallback.onRequireShown(true);
            }
            binding.layer.setVisibility(View.GONE);
            binding.constraintLayout.setVisibility(View.VISIBLE);
            // Must run before refreshSelectedVehicle, since it sets selectedVehicleIndex and the
            // checked flags that the refresh reads.
            syncStandardChecks();
            refreshSelectedVehicle(true);
            // Both popups are rebuilt over the current list on each load.
            vehicleListPop = new VehicleListPop(mContext, orderPresenter.vehicleItems);
            vehicleListPop.setVehicleRequire();
            vehicleIntroducePop = new VehicleIntroducePop(mContext, orderPresenter.vehicleItems);
            vehicleListPop.setOnVehicleSelectedListener(() -> selectCheckedVehicle());
            if (requireCallback != null) {
                requireCallback.onRequireUpdated();
            }
        } else {
            binding.layer.setVisibility(View.VISIBLE);
            binding.constraintLayout.setVisibility(View.GONE);
            if (requireCallback != null) {
                requireCallback.onRequireShown(false);
            }
        }
    }

    // Marks the vehicle of the saved order as selected and restores the checked state of its standards.
    public final void syncStandardChecks() {
        if (orderPresenter == null) {
            return;
        }
        // Collects saved standard names that contain any truck-type keyword.
        List<String> defaultCheckedNames = new ArrayList<>();
        if (orderPresenter.orderForm.getStandards() != null) {
            for (VehicleStdItem item : orderPresenter.orderForm.getStandards()) {
                if (!EStringUtil.isEmpty(item.getName())) {
                    String name = item.getName();
                    if (name.contains("厢式") || name.contains("平板") || name.contains("高栏")) {
                        defaultCheckedNames.add(name);
                    }
                }
            }
        }
        boolean hasNonNullVehicleId = false;
        // Also counts null items, so the index matches the list position. If no item matches, the
        // presenter keeps its previous selectedVehicleIndex.
        int selectedVehicleIndex = 0;
        if (orderPresenter.vehicleItems != null) {
            for (VehicleItem item : orderPresenter.vehicleItems) {
                if (item == null) {
                    selectedVehicleIndex++;
                    continue;
                }
                // For the matching vehicle, each standard whose name equals a saved standard's
                // name is checked.
                if (isSameVehicle(item)) {
                    hasNonNullVehicleId = true;
                    orderPresenter.selectedVehicleIndex = selectedVehicleIndex;
                    item.setSelected(true);
                    if (item.getVehicle_std_item() != null) {
                        for (VehicleStdItem vehicleStdItem : item.getVehicle_std_item()) {
                            if (orderPresenter.orderForm.getStandards() != null) {
                                for (VehicleStdItem stdItem : orderPresenter.orderForm.getStandards()) {
                                    if (vehicleStdItem.getName().equals(stdItem.getName())) {
                                        HllLog.e("vehicleStdItem.getName():" + vehicleStdItem.getName());
                                        vehicleStdItem.setIsChecked(1);
                                    }
                                }
                            }
                        }
                    }
                }
                selectedVehicleIndex++;
                // This split runs for every vehicle: standards whose short name is exactly a truck
                // type go to trackList, and all others go to otherList.
                List<VehicleStdItem> stdItems = item.getVehicle_std_item();
                if (stdItems == null) {
                    continue;
                }
                List<VehicleStdItem> trackList = new ArrayList<>();
                List<VehicleStdItem> otherList = new ArrayList<>();
                for (VehicleStdItem stdItem : stdItems) {
                    if (stdItem == null) {
                        continue;
                    }
                    String shortName = stdItem.getShortName();
                    String name = stdItem.getName();
                    if (!"厢式".equals(shortName)
                            && !"平板".equals(shortName)
                            && !"高栏".equals(shortName)) {
                        // Non-truck options are unchecked on unselected vehicles, so only the
                        // selected one keeps them.
                        if (!item.getIsSelected()) {
                            stdItem.setIsChecked(0);
                        }
                        otherList.add(stdItem);
                        continue;
                    }
                    // For the form's vehicle, saved truck types stay checked. If any were saved,
                    // the rest are unchecked; if none were saved, all are checked. For example,
                    // with "平板" saved, "平板" becomes 1 and "厢式" becomes 0. Truck types on other
                    // vehicles are all checked.
                    if (item.getOrder_vehicle_id() == orderPresenter.orderForm.getOrder_vehicle_id()) {
                        if (defaultCheckedNames.contains(name)) {
                            stdItem.setIsChecked(1);
                        } else {
                            stdItem.setIsChecked(defaultCheckedNames.size() > 0 ? 0 : 1);
                        }
                    } else {
                        stdItem.setIsChecked(1);
                    }
                    trackList.add(stdItem);
                    item.setNeedLeastOneRequire(true);
                }
                // Truck types come first and are then ordered by keyword rank. The rebuilt list
                // replaces the vehicle's standards.
                trackList.addAll(otherList);
                sortByKeyword(trackList);
                item.setVehicle_std_item(trackList);
            }
        }
        // Alerts when the form named a vehicle but no listed vehicle matched it.
        if (orderPresenter.orderForm.getStandard_order_vehicle_id() != -1 && !hasNonNullVehicleId) {
            HllToast.showAlertToast(ZenverexUtils.getContext().getString(StringResourceIds.current_page_info_already_cahnge_please_check));
        }
        // Index 0 can come from a match or from the default, and either way triggers the route
        // request.
        if (orderPresenter.selectedVehicleIndex == 0) {
            orderPresenter.requestRationalRoute("初始化车型第一位");
        }
    }

    /**
     * Needs at least 2 address entries, a named entry at key 0 and a named entry at some key from
     * 1 to size minus 1. For example, {0: A, 1: unnamed, 2: B} finds B at key 2. The city must
     * also have a non-empty vehicle list.
     */
    public boolean isVehicleSelectable() {
        boolean hasAddress = false;
        if (orderPresenter.addressMap.size() >= 2 && orderPresenter.addressMap.containsKey(0)
                && orderPresenter.addressMap.get(0) != null
                && !EStringUtil.isEmpty(orderPresenter.addressMap.get(0).getName())) {
            for (int i = 1; i < orderPresenter.addressMap.size(); i++) {
                AddressInfo addressInfo = orderPresenter.addressMap.get(i);
                if (addressInfo != null && !EStringUtil.isEmpty(addressInfo.getName())) {
                    hasAddress = true;
                    break;
                }
            }
        }
        if (!hasAddress) {
            return false;
        }
        return orderPresenter.cityInfo != null && orderPresenter.cityInfo.getVehicle_item() != null
                && orderPresenter.cityInfo.getVehicle_item().size() != 0;
    }

    /**
     * Expects selectedVehicle to be set; sends its highlighted image to the host and shows its
     * name in the footer.
     */
    public final void showSelectedVehicle() {
        if (orderPresenter == null) {
            return;
        }
        if (requireCallback != null) {
            requireCallback.onVehicleImageChanged(orderPresenter.selectedVehicle.getImage_url_high_light());
        }
        binding.footerView.setText(orderPresenter.selectedVehicle.getName());
    }

    /**
     * Applies the same visibility switch as updateVehicleList without rebuilding any data.
     */
    public void updateRequireVisibility() {
        if (orderPresenter == null) {
            return;
        }
        if (orderPresenter.cityInfo != null && orderPresenter.vehicleItems != null && orderPresenter.vehicleItems.size() >= 1) {
            if (requireCallback != null) {
                requireCallback.onRequireShown(true);
            }
            binding.layer.setVisibility(View.GONE);
            binding.constraintLayout.setVisibility(View.VISIBLE);
        } else {
            binding.layer.setVisibility(View.VISIBLE);
            binding.constraintLayout.setVisibility(View.GONE);
            if (requireCallback != null) {
                requireCallback.onRequireShown(false);
            }
        }
    }

    /**
     * Returns the first index whose standard vehicle id matches, or -1 when there is no match or
     * no list.
     */
    public int findPositionByVehicleId(int vehicleId) {
        if (orderPresenter == null || orderPresenter.vehicleItems == null) {
            return -1;
        }
        for (int i = 0; i < orderPresenter.vehicleItems.size(); i++) {
            if (orderPresenter.vehicleItems.get(i).getStandard_order_vehicle_id() == vehicleId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same search, returning the name of the matching vehicle or null.
     */
    public String findVehicleNameById(int vehicleId) {
        if (orderPresenter == null || orderPresenter.vehicleItems == null) {
            return null;
        }
        for (int i = 0; i < orderPresenter.vehicleItems.size(); i++) {
            if (orderPresenter.vehicleItems.get(i).getStandard_order_vehicle_id() == vehicleId) {
                return orderPresenter.vehicleItems.get(i).getName();
            }
        }
        return null;
    }

    /**
     * true shows the layer and reports the section as hidden; false does the reverse.
     */
    public void toggleRequireLayout(boolean isRequire) {
        if (isRequire) {
            binding.layer.setVisibility(View.VISIBLE);
            binding.constraintLayout.setVisibility(View.GONE);
            if (requireCallback != null) {
                requireCallback.onRequireShown(false);
            }
        } else {
            binding.layer.setVisibility(View.GONE);
            binding.constraintLayout.setVisibility(View.VISIBLE);
            if (requireCallback != null) {
                requireCallback.onRequireShown(true);
            }
        }
    }

    /**
     * Needs the binding, so initView calls it after binding.
     */
    public final void initListener() {
        binding.divider.setOnClickListener(view -> onChangeVehicleClick(view));
    }

    @Override
    public void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_orderconfirm2nd_vehicle, null);
        binding = OrderConfirm2ndVehicleBinding.bind(mRootView);
        initListener();
    }

    public void setRequireCallback(VehicleRequireCallback callback) {
        requireCallback = callback;
    }

}
