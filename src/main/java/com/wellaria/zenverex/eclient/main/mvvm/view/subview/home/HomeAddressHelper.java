/*
 * Drives the home page address bar: it inflates the layout, fills the loading and unloading rows
 * from the view model's addressMap and orderForm, and routes taps to a map picker or the address
 * book. addressMap is shared with the view model and keyed by stop index, where 0 is the loading
 * point and the highest index is the unloading point. initView must run before any other method,
 * since every view access goes through the binding it creates, and initAddressBar then rebuilds
 * addressMap from the order form and wires the click listeners. Picker results come back through
 * onEvent as named bundles and pass into updateAddress, which can reset the order form, trim extra
 * stops, refresh city data, and store the updated form.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import app.util2.HomeSensorsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.api.data.ViewOrderPromotionInfo;
import com.wellaria.zenverex.common.entity.AddressBook;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.CountdownHelper;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AddressBinding;

import resources.LayoutRes2;
import app.resources4.DrawableIds;

import app.bundle.Bundle2;

import router.RouteNavigator;

import org.simple.eventbus.EventBus;

/**
 * @desc  首页新增地址栏代码
 */
public class HomeAddressHelper extends ViewHelper {
    /**
     * Binding over mRootView; it stays null until initView runs, so the bind and click methods
     * depend on that call order.
     */
    public AddressBinding views;
    /**
     * Cleared by initAddressBar and set by the unloading module taps; updateAddress drops stops
     * above index 1 only while this is true.
     */
    public boolean addressEdited = false;

    public final New2ndHomeFragmentViewModel viewModel;

    public HomeAddressHelper(Context context, New2ndHomeFragmentViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4809886);
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_address, null);
        // Every later view lookup goes through this binding rather than findViewById on the root.
        views = AddressBinding.bind(mRootView);
        AppMethodBeat.o(4809886);
    }

    @Override
    public void initHelperView() {
        AppMethodBeat.i(4793153);
        super.initHelperView();
        // The economic-version flag picks the matching loading icon and the border of the
        // unloading pop-up.
        boolean isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false);
        views.ivLoading.setImageDrawable(mContext.getDrawable(isEconomic ? DrawableIds.ic_address_loading_economic : DrawableIds.ic_address_loading));
        views.layerUnloadPop.setBackground(mContext.getDrawable(isEconomic ? DrawableIds.shape_white_stroke_economic_1_5dp_8dp : DrawableIds.shape_white_stroke_main_1_5dp_8dp));
        AppMethodBeat.o(4793153);
    }

    void onLoadAddressClick(View view) {
        AppMethodBeat.i(4834275);
        openAddressBook(0);
        AppMethodBeat.o(4834275);
    }

    /**
     * Both this handler and onUnloadAddressEntryClick open the address book for index 1; they
     * serve different views (tvUnloadAddressBook and tvUnloadPopBook).
     */
    void onUnloadAddressClick(View view) {
        AppMethodBeat.i(4833789);
        openAddressBook(1);
        AppMethodBeat.o(4833789);
    }

    void onUnloadAddressEntryClick(View view) {
        AppMethodBeat.i(1425316825);
        openAddressBook(1);
        AppMethodBeat.o(1425316825);
    }

    /**
     * Wired to the pop-up unloading text; it hands off to the view model's jumpToOrderConfirm and
     * opens no picker.
     */
    void onClearAddressClick(View view) {
        AppMethodBeat.i(4834217);
        viewModel.jumpToOrderConfirm();
        AppMethodBeat.o(4834217);
    }

    void onUnloadModuleClick(View view) {
        AppMethodBeat.i(4835004);
        addressEdited = true;
        openMapSelect(1);
        reportAddressSelect("选卸货地模块");
        AppMethodBeat.o(4835004);
    }

    void onLastUnloadModuleClick(View view) {
        AppMethodBeat.i(4834817);
        addressEdited = true;
        // Targets the last stop when the map holds more than one entry, otherwise index 1.
        // Example: a map with keys 0, 1 and 2 opens index 2, while a map of size 1 or 2 opens
        // index 1.
        openMapSelect(viewModel.addressMap.size() > 1 ? viewModel.addressMap.size() - 1 : 1);
        reportAddressSelect("选卸货地模块");
        AppMethodBeat.o(4834817);
    }

    void onLoadModuleClick(View view) {
        AppMethodBeat.i(212131435);
        openMapSelect(0);
        reportAddressSelect("选装货地模块");
        AppMethodBeat.o(212131435);
    }

    /**
     * Opens the map picker for stop fromIndex. FROM_PAGE 0 is the value onEvent requires before it
     * accepts a "mapStops" result, and CHECK_POINT tells the picker which stop is being edited.
     */
    public final void openMapSelect(int fromIndex) {
        AppMethodBeat.i(4787763);
        Bundle bundle = new Bundle();
        bundle.putBoolean("showAppendPopup", true);
        bundle.putInt("CHECK_POINT", fromIndex);
        bundle.putInt("FROM_PAGE", 0);

        bundle.putBoolean("isBigTruck",viewModel.orderIsTruck==1);
        bundle.putString("vehicle_select_name", viewModel.vehicleName);
        bundle.putString("order_vehicle_name", viewModel.vehicleName);
        bundle.putInt("vehicle_select_id", viewModel.orderVehicleId);// 车型id
        bundle.putInt("business_type", 0);

        // The same gray flag decides both select_address_v3 and the route built below, so the
        // picker version and the flag passed to it agree.
        boolean is_gary_selection_address = KVManager.getDefaultKV().get("is_gary_selection_address", false);
        bundle.putBoolean("select_address_v3", is_gary_selection_address);


        AddressInfo addressInfo = viewModel.addressMap.get(fromIndex);
        // A STOP is attached only when this slot has a name and real detail, so an unfilled slot
        // opens the picker with no starting point.
        if (addressInfo != null && !EStringUtil.isEmpty(addressInfo.getName()) && !addressInfo.isNoDetailAddr()) {
            Stop mapStop = ESdkModelConverterUtil.convertAddressInfoToStop(addressInfo);
            if (mapStop != null) {
                String stopStr = EGsonUtil.getEmptyGson().toJson(mapStop);
                bundle.putString("STOP", stopStr);
                HllLog.iOnline("新版首页 地址选择 fromIndex=" + fromIndex + " stopStr=" + stopStr);
            }
        }

        HllLog.w("RN.NavigatorManager", "bundle home: " + bundle.toString());

        // The flag is read again here rather than reusing is_gary_selection_address; both reads
        // hit the same key.
        RouteNavigator.getInstance()
                .build(KVManager.getDefaultKV().get("is_gary_selection_address", false) ? "/eMapSelect/PickAddAddressSdkActivity" : "/eMapSelect/PickLocationSdkActivity")
                .with(bundle).navigation();
        HomeSensorsTracker.reportSetPoi(fromIndex);
        HomeSensorsTracker.reportStayTime("进入下一级");
        HomeSensorsTracker.reportAddressEntry(false);
        // Posts RESET under the tag "action_home_ai_countdown" so subscribers on that tag restart
        // the home countdown after the user leaves for a picker.
        EventBus.getDefault().post(CountdownHelper.State.RESET, "action_home_ai_countdown");
        AppMethodBeat.o(4787763);
    }

    public void playShadowAnimation() {
        AppMethodBeat.i(4787394);
        views.viewOrderPromotionInfo.shadowAnimation();
        AppMethodBeat.o(4787394);
    }

    /**
     * SINGLE_TOP keeps a repeated tap from stacking a second address book on top of an existing
     * one. The selection comes back as a "COMMON_LIST_TO_HOME_PAGE" bundle carrying this
     * fromIndex, and only index 0 is labelled as the loading point in the report.
     */
    public final void openAddressBook(int fromIndex) {
        AppMethodBeat.i(4793119);
        RouteNavigator.getInstance().build("/eMapAddress/AddressSdkActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withString("selectCity", "")
                .withInt("fromIndex", fromIndex)
                .withBoolean("fromHomePage", true)
                .withBoolean("select_address_v3", KVManager.getDefaultKV().get("is_gary_selection_address", false))
                .withInt("business_type", 0)
                .navigation();
        HomeSensorsTracker.reportButtonClickDetail("地址簿",
                "", "地址簿", (fromIndex == 0 ? "装货点" : "卸货地"), "", "");
        HomeSensorsTracker.reportAddressEntry(true);
        EventBus.getDefault().post(CountdownHelper.State.RESET, "action_home_ai_countdown");
        AppMethodBeat.o(4793119);
    }

    /**
     * Index 0 fills the loading row, and any other index fills the unloading area. Null input or
     * an address flagged with no detail leaves the views as they were.
     */
    public void bindAddressView(AddressInfo addressInfo, int addrIndex) {
        AppMethodBeat.i(1989004873);
        if(addressInfo == null || addressInfo.isNoDetailAddr()) {
            // Each exit path closes AppMethodBeat with the same id it opened with, so the early
            // return must call o itself.
            AppMethodBeat.o(1989004873);
            return;
        }
        final String defaultContact = "未填写联系人";
        final String defaultAddress = "输入装货地";
        if (addrIndex == 0) {
            //装货点
            String addressName = EStringUtil.isEmpty(addressInfo.getName()) ? addressInfo.getAddr() : addressInfo.getName();
            views.tvLoadingAddress.setText(EStringUtil.isEmpty(addressName) ? defaultAddress : addressName);

            String addressContact = EStringUtil.concat(addressInfo.getContact_name(), addressInfo.getContact_phone_no());

            // The contact line is hidden whenever the row shows only the placeholder.
            views.tvLoadingName.setVisibility(EStringUtil.isEmpty(addressName) ? View.GONE: View.VISIBLE);
            views.tvLoadingName.setText(EStringUtil.isEmpty(addressContact) ? defaultContact : addressContact);
        } else {
            //卸货点
            if ((viewModel.addressMap.get(0) != null && !viewModel.addressMap.get(0).isNoDetailAddr()) || viewModel.addressMap.get(1) == null || viewModel.addressMap.get(1).isNoDetailAddr()) {
                views.groupUnload.setVisibility(View.GONE);
                views.layerUnloadPop.setVisibility(View.VISIBLE);
                views.tvUnloadAddressPop.setText(addressInfo.getName());
                views.tvUnloadAddressPop.setVisibility(EStringUtil.isEmpty(addressInfo.getName()) ? View.GONE : View.VISIBLE);
            } else {
                views.groupUnload.setVisibility(View.VISIBLE);
                views.layerUnloadPop.setVisibility(View.GONE);
                String addressName = EStringUtil.isEmpty(addressInfo.getName()) ? addressInfo.getAddr() : addressInfo.getName();
                views.tvUnloadAddress.setText(EStringUtil.isEmpty(addressName) ? defaultAddress : addressName);
                String unloadContact = EStringUtil.concat(addressInfo.getContact_name(), addressInfo.getContact_phone_no());
                views.tvUnloadName.setText(EStringUtil.isEmpty(unloadContact) ? defaultContact : unloadContact);
            }

        }
        AppMethodBeat.o(1989004873);
    }

    public void cancelPromotionTimer() {
        AppMethodBeat.i(4483751);
        // The null check lets this run even when the binding lacks the promotion view.
        if (views.viewOrderPromotionInfo != null) {
            views.viewOrderPromotionInfo.cancelTimer();
        }
        AppMethodBeat.o(4483751);
    }

    public final void reportAddressSelect(String areaName){
        AppMethodBeat.i(4836220);
        HashMap<String, Object> param = new HashMap<>();
        param.put("module_name", areaName);
        // The user id is read from KV, and an empty string is sent when none is stored.
        param.put("euid", KVManager.getDefaultKV().get("USER_ID", ""));
        ESensorsDataUtil.reportSensorsData("ep_homepage_address_select", param);

        AppMethodBeat.o(4836220);
    }

    /**
     * Configures the promotion view for the current vehicle; viewModel.selectedVehicle must be
     * non-null here. When its timer ends, the view model refetches the config for the city id
     * derived from cityName, and each UI change recolours the card through updateCouponBackground.
     */
    public void bindPromotionInfo(OrderExtendServiceConfig config) {
        AppMethodBeat.i(4811952);
        views.viewOrderPromotionInfo.setUiType(0);
        views.viewOrderPromotionInfo.setVehicleType(viewModel.selectedVehicle.getVehicle_type());
        views.viewOrderPromotionInfo.initOrderExtendService(config);
        views.viewOrderPromotionInfo.setVehicleId(viewModel.orderVehicleId);
        views.viewOrderPromotionInfo.setOnTimerEnd(new ViewOrderPromotionInfo.OnTimerEnd() {
            @Override
            public void end() {
                AppMethodBeat.i(4797442);
                viewModel.requestExtendServiceConfig("" + ESharedUtil.findCityIdByStr(viewModel.cityName.get()));
                AppMethodBeat.o(4797442);
            }

            @Override
            public void uiChange() {
                AppMethodBeat.i(4492672);
                updateCouponBackground();
                AppMethodBeat.o(4492672);
            }
        });

        // The view decides its own visibility after initOrderExtendService, and the background is
        // then matched to its coupon type.
        views.viewOrderPromotionInfo.setVisibility(views.viewOrderPromotionInfo.viewIsGone() ? View.GONE : View.VISIBLE);
        updateCouponBackground();
        AppMethodBeat.o(4811952);
    }

    public final void updateCouponBackground() {
        AppMethodBeat.i(4460532);
        // Coupon types 0 to 3 each map to one background; any other value leaves the current
        // background unchanged.
        switch (views.viewOrderPromotionInfo.getCouponType()) {
            case 0:
                views.layerRootBg.setBackground(mContext.getDrawable(DrawableIds.shape_white_8dp));
                break;
            case 1:
                views.layerRootBg.setBackground(mContext.getDrawable(DrawableIds.shape_home_coupon_8dp));
                break;
            case 2:
                views.layerRootBg.setBackground(mContext.getDrawable(DrawableIds.shape_ffefe9_8dp));
                break;
            case 3:
                views.layerRootBg.setBackground(mContext.getDrawable(DrawableIds.shape_home_new_guest_price_8dp));
                break;
        }
        AppMethodBeat.o(4460532);
    }

    /**
     * Rebuilds addressMap from orderForm in list order, so list position i becomes map key i. A
     * null list is replaced by an empty one first, so the loop and later updateAddress calls can
     * rely on a non-null list. It also installs the click listeners, replacing any set by an
     * earlier call.
     */
    public void initAddressBar() {
        AppMethodBeat.i(4600512);
        addressEdited = false;
        //还原原有的Index
        viewModel.addressMap.clear();

        if (viewModel.orderForm.getAddressInfos() == null) {
            viewModel.orderForm.setAddressInfos(new ArrayList<>());
        }

        List<AddressInfo> tempAddressInfo = viewModel.orderForm.getAddressInfos();
        for (int i = 0; i < tempAddressInfo.size(); i++) {
            AddressInfo addressInfo = tempAddressInfo.get(i);
            // A missing city name is filled from the city id, but only when the id is non-zero.
            if (TextUtils.isEmpty(addressInfo.getCity()) && addressInfo.getCity_id() != 0) {
                addressInfo.setCity(ESharedUtil.findCityStr(addressInfo.getCity_id()));
            }
            viewModel.addressMap.put(i, addressInfo);
        }

        int size = tempAddressInfo.size();
        AddressInfo blankInfo = new AddressInfo();
        // Both rows are bound with a blank AddressInfo first, so the real data below binds over a
        // known starting state.
        bindAddressView(blankInfo, 0);
        bindAddressView(blankInfo, 1);

        if (size > 0) {
            AddressInfo addressInfo = tempAddressInfo.get(0);
            // After the generic bind, a detailed loading address has its text set again from
            // getName directly and tvUnloadAddress hidden.
            bindAddressView(addressInfo, 0);
            if (!addressInfo.isNoDetailAddr()) {
                views.tvLoadingAddress.setText(addressInfo.getName());
                String loadingContact = EStringUtil.concat(addressInfo.getContact_name(), addressInfo.getContact_phone_no());
                views.tvLoadingName.setText(EStringUtil.isEmpty(loadingContact) ? "未填写联系人" : loadingContact);
                views.tvUnloadAddress.setVisibility(View.GONE);
            }

            // When the loading city differs from the view model's current city, city info for the
            // loading city is requested and the order city is stored with "市" stripped.
            if (viewModel.cityInfoItem != null && !addressInfo.isNoDetailAddr() && addressInfo.getCity_id() != viewModel.cityInfoItem.getCity_id()) {
                viewModel.requestCityInfoItem(addressInfo.getCity_id(), addressInfo.getCity(), true);
                ESharedUtil.setOrderCity(addressInfo.getCity().replace("市", ""));
            }
            // Only the last entry is bound as the unloading stop. Example: with three addresses,
            // index 0 fills the loading row and index 2 fills the unloading row, while index 1
            // stays only in addressMap.
            if (size > 1) {
                int lastIndex = size - 1;
                AddressInfo item = tempAddressInfo.get(lastIndex);
                bindAddressView(item, 1);
            }
        }
        HllLog.iOnline("首页 初使化地址栏，initAddrView() tempAddressInfo=" + EGsonUtil.getEmptyGson().toJson(viewModel.addressMap));

        views.clickLoading.setOnClickListener(this::onLoadModuleClick);
        views.clickUnload.setOnClickListener(this::onLastUnloadModuleClick);
        views.clickUnloadPop.setOnClickListener(this::onUnloadModuleClick);
        views.tvUnloadAddressPop.setOnClickListener(this::onClearAddressClick);
        views.tvLoadingAddressBook.setOnClickListener(this::onLoadAddressClick);
        views.tvUnloadAddressBook.setOnClickListener(this::onUnloadAddressClick);
        views.tvUnloadPopBook.setOnClickListener(this::onUnloadAddressEntryClick);

        AppMethodBeat.o(4600512);
    }

    /**
     * Handles three result bundles: map picker stops, address book picks, and a request to check
     * for the confirm page. Both address paths end with checkRationalRoute, even when the bundle
     * carries no address.
     */
    public void onEvent(Bundle2 bundle) {
        AppMethodBeat.i(4455000);
        if ("mapStops".equals(bundle.name)) {
            Object fromPage = bundle.values.get("FROM_PAGE");
            // Only results tagged FROM_PAGE 0, as set by openMapSelect, are for this page;
            // anything else is ignored before mapIndex is read.
            if (fromPage == null || ((Integer) fromPage).intValue() != 0) {
                AppMethodBeat.o(4455000);
                return;
            }
            int mapIndex = (int) bundle.values.get("mapIndex");
            //POI选点回调
            Object mapStopObj = bundle.values.get("mapStop");
            if (null != mapStopObj) {
                // The stop arrives as an untyped object, so it is serialised and parsed back to
                // turn it into a Stop.
                String stopStr = EGsonUtil.getEmptyGson().toJson(mapStopObj);
                Stop mapStop = EGsonUtil.getEmptyGson().fromJson(stopStr, Stop.class);

                AddressInfo addressInfo = ESdkModelConverterUtil.convertStopToAddressInfo(mapStop);
                // A city id of 0 is replaced by a lookup from the stop's city name.
                if (addressInfo.getCity_id() == 0) {
                    addressInfo.setCity_id(ESharedUtil.findCityIdByStr(mapStop.getCity()));
                }
                HllLog.iOnline("新版首页 地址信息选择完地址后的回调 mapIndex=" + mapIndex + "  stopStr=" + stopStr);
                updateAddress(mapIndex, addressInfo);
                if(KVManager.getDefaultKV().get("is_gary_selection_address", false)){
                    HomeSensorsTracker.reportInputFill((mapIndex == 0 ? "填写装货地址" : "选择配送地址"),
                            "编辑页填", (Long) bundle.values.get("SITE_SELECTION_TIME"),
                            addressInfo.getPoi_source(), (mapIndex == 0 ? "装货点" : "卸货地"));
                }
                HomeSensorsTracker.reportAddressResult(addressInfo.getPoi_source());
            }
            viewModel.checkRationalRoute("点击地址回调");
        } else if ("COMMON_LIST_TO_HOME_PAGE".equals(bundle.name)) {
            // The bundle is expected to carry fromIndex and site_selection_time, since both are
            // unboxed directly.
            int fromIndex = (int) bundle.getValues().get("fromIndex");
            Object selectAddressBook = bundle.getValues().get("item");
            long siteSelectionTime = (Long) bundle.getValues().get("site_selection_time");
            if (null != selectAddressBook) {
                // The item's toString output is parsed as JSON into an AddressBook before it is
                // converted.
                AddressInfo addressInfo = ESdkModelConverterUtil.convertAddressBookToAddressInfo(EGsonUtil.getEmptyGson().fromJson(bundle.getValues().get("item").toString(), AddressBook.class));
                HllLog.iOnline("新版首页  地址簿选择完地址后的回调 fromIndex=" + fromIndex + "  stopStr=" + selectAddressBook.toString());
                updateAddress(fromIndex, addressInfo);
                if(KVManager.getDefaultKV().get("is_gary_selection_address", false)){
                    HomeSensorsTracker.reportInputFill((fromIndex == 0 ? "填写装货地址" : "选择配送地址"),
                            "新版首页地址簿填写", siteSelectionTime, "地址簿", (fromIndex == 0 ? "装货点" : "卸货地"));
                }
            }
            viewModel.checkRationalRoute("点击地址簿回调");
        } else if ("IS_JUMP_TO_ORDER_CONFIRM".equals(bundle.name)) {
            refreshVanOpenState();
        }
        AppMethodBeat.o(4455000);
    }
    /**
     * 装卸货地都已填写且装货城市已开通时，检查是否进入确认订单
     */
    public void refreshVanOpenState() {
        AppMethodBeat.i(4445907);
        // Only slots 0 and 1 are checked, and the loading city decides whether the view model
        // jumps to order confirm; it jumps only when findVanOpenCity returns a non-null value.
        if (viewModel.addressMap.size() > 1 && !viewModel.addressMap.get(0).isNoDetailAddr() && !viewModel.addressMap.get(1).isNoDetailAddr()) {
            String city = viewModel.addressMap.get(0).getCity();
            if (ESharedUtil.findVanOpenCity(city) != null) {
                viewModel.jumpToOrderConfirm();
            }
        }
        AppMethodBeat.o(4445907);
    }

    /**
     * Writes one stop into addressMap, the UI and the order form, then reacts to a loading-city
     * change. Replacing a slot that already lies within the map's size with a different address
     * resets the order form first; for example, with a map of size 2, a different address at index
     * 1 triggers the reset.
     */
    public final void updateAddress(final int mapIndex, AddressInfo addressInfo){
        AppMethodBeat.i(1096714347);
        if (viewModel.addressMap.size() > mapIndex) {
            if (!addressInfo.isSameAddressInfo(viewModel.addressMap.get(mapIndex))) {
                viewModel.resetOrderForm();
            }
        }
        //更新新地址
        viewModel.addressMap.put(mapIndex, addressInfo);
        //只需要一个卸货点 需要清除多余的卸货点
        if (1 == mapIndex && addressEdited) {
            // The bound is the size taken before any removal, so keys 2 up to the old size minus 1
            // are removed. Example: size 4 removes keys 2 and 3.
            int addressCount = viewModel.addressMap.size();
            for (int m = 0; m < addressCount; m++) {
                if (m > 1) {
                    viewModel.addressMap.remove(m);
                }
            }
        }

        //更新UI
        bindAddressView(addressInfo, mapIndex);

        //当装货地城市和定位城市不一致时，更新车型和城市数据
        if (0 == mapIndex && !addressInfo.getCity().contains(viewModel.cityName.get())) {
            viewModel.cityFlag = 0;
            viewModel.requestCityInfo(addressInfo.getCity_id(), addressInfo.getCity(), true, true);
            viewModel.resetPorterage();
            KVManager.getDefaultKV().put("mature_car_driver_id", "");
            HllLog.iOnline("新版下单首页 发货地城市与当前车型城市不对称，刷新城市车型数据");
        } else {
            refreshVanOpenState();
        }
        if(mapIndex > 0){
            UniLog.radar("modified_landing", "频繁操作/修改卸货地");
        }

        // Padding happens only when mapIndex is at or beyond the list size; an existing entry is
        // simply overwritten by the set below.
        if(viewModel.orderForm.getAddressInfos().size() <= mapIndex){
            AddressInfo blankInfo = new AddressInfo();
            blankInfo.setNoDetailAddr(true);
            while (viewModel.orderForm.getAddressInfos().size() < 2) {
                viewModel.orderForm.getAddressInfos().add(blankInfo);
            }
        }
        // The index must be below the list size. If the list was too short, it is padded above to
        // two entries so index 0 or 1 can be set; one blank instance fills the padded slots until
        // it is replaced.
        viewModel.orderForm.getAddressInfos().set(mapIndex,addressInfo);
        // The order form is stored through ESharedUtil after every update, so the stored form
        // follows addressMap.
        ESharedUtil.setOrderForm(viewModel.orderForm);
        AppMethodBeat.o(1096714347);
    }

    /**
     * With direct pricing the whole promotion block is rebound from extendServiceConfig; otherwise
     * only its vehicle id and type are updated.
     */
    public void refreshVehicleInfo(boolean isDirectPrice) {
        AppMethodBeat.i(4792851);
        if (isDirectPrice) {
            bindPromotionInfo(viewModel.extendServiceConfig);
        } else {
            views.viewOrderPromotionInfo.setVehicleId(viewModel.orderVehicleId);
            views.viewOrderPromotionInfo.setVehicleType(viewModel.selectedVehicle.getVehicle_type());
        }
        AppMethodBeat.o(4792851);
    }
}
