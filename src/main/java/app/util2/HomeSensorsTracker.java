/*
 * Builds property maps for home-page analytics events and passes each one, with an event name, to
 * ESensorsDataUtil.reportSensorsData. Some reporters need only their arguments, fixed values or a
 * value from the default key-value store. Others read the selected vehicle, city, business type
 * and timestamps from a view model held weakly in a static field. bindViewModel must run before
 * those, since they call get() on that field directly, and they report nothing once the model has
 * been collected. reportVehicleSelect writes the reported vehicle back as the model's last
 * vehicle, which reportButtonClickDetail and the next vehicle report then read, and reportStayTime
 * sets the model's stay-time flag.
 */
package app.util2;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSensorsTracker {
    /**
     * Weak, so the static field does not keep the view model alive; it is null until bindViewModel
     * is first called.
     */
    public static WeakReference<New2ndHomeFragmentViewModel> viewModelRef;

    /**
     * 绑定模型
     */
    public static void bindViewModel(New2ndHomeFragmentViewModel viewModel) {
        // Each call replaces the earlier reference, so only the latest model is read.
        AppMethodBeat.i(4794610);
        viewModelRef = new WeakReference<>(viewModel);
        AppMethodBeat.o(4794610);
    }

    public static String userIdentity(int orderType) {
        // Only 1 maps to "新客"; 0, 2 or any other value gives "老客".
        return orderType == 1 ? "新客" : "老客";
    }

    public static void reportTrialBannerExpo(String userIdentity) {
        AppMethodBeat.i(408102968);
        Map<String, Object> properties = new HashMap<String, Object>();
        // The identity is sent as given, unlike the AI reporters, which derive it from an order
        // type.
        properties.put("user_identity", userIdentity);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_TRIAL_VERSION_BANNER_EXPO, properties);
        AppMethodBeat.o(408102968);
    }

    /**
     * 上报神策数据set_poi
     * addrIndex 为 0 时取 order_str_delivery_address，否则取 order_str_shipping_address 加序号
     * @param addrIndex  地址序号
     */
    public static void reportSetPoi(int addrIndex) {

        AppMethodBeat.i(4819240);
        // Returns quietly when the model is gone, so a report made after the model is collected is
        // dropped rather than failing.
        New2ndHomeFragmentViewModel viewModel = viewModelRef.get();
        if (viewModel == null) {
            AppMethodBeat.o(4819240);
            return;
        }

        Map<String, Object> properties = new HashMap<String, Object>();
        // Example: 0 sends the delivery-address text, while 2 sends the shipping-address text
        // followed by "2".
        if (0 == addrIndex) {
            properties.put("epapporder_01", ZenverexUtils.getContext().getString(R.string.order_str_delivery_address));
        } else {

            properties.put("epapporder_01", ZenverexUtils.getContext().getString(R.string.order_str_shipping_address) + addrIndex);
        }

        // selectedVehicle is dereferenced without a check, so it must be set before this runs; a
        // business type of 1 reports "大车" and any other value reports "小车".
        properties.put("national_standard_id", viewModel.selectedVehicle.getStandard_order_vehicle_id());
        properties.put("ep_business_type", (viewModel.businessType == 1 ? "大车" : "小车"));
        ESensorsDataUtil.reportSensorsData("set_poi", properties);
        AppMethodBeat.o(4819240);
    }

    public static void reportTrialBannerClick(String userIdentity) {
        AppMethodBeat.i(4781085);
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("user_identity", userIdentity);
        // The button name is fixed, so this event always records the same button.
        properties.put("button_name", "了解详情");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_TRIAL_VERSION_BANNER_CLICK, properties);

        AppMethodBeat.o(4781085);
    }
    /**
     * 上报神策数据EP_HOMEPAGE_RETURN_CAR_EXPO返程车模块曝光
     */
    public static void reportReturnCarExpo() {
        AppMethodBeat.i(4592494);
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("module_name", "返程车模块");
        properties.put("page_name", "首页");
        // A missing ep_id is sent as an empty string rather than left out.
        properties.put("ep_id", KVManager.getDefaultKV().get("ep_id", "", String.class));

        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_HOMEPAGE_RETURN_CAR_EXPO, properties);
        AppMethodBeat.o(4592494);
    }

    public static void reportGovSubsidyBubbleExpo() {
        AppMethodBeat.i(4798527);
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("page_name", "首页");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_MENU_BUTTON_BUBBLE_GOVERMENTSUBSIDY_EXPO, properties);
        AppMethodBeat.o(4798527);
    }

    public static void reportAiAssistantEntryExpo(int orderType) {
        AppMethodBeat.i(4486897);
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("page_name", "首页");
        properties.put("user_identity", userIdentity(orderType));
        // Stamped with the current time at the moment of each call.
        properties.put("trigger_time", ENeedAbandonedUtil.getCurrentTimeStamp());
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_HOMEPAGE_AIORDERASSISTANT_ENTRY_EXPO, properties);
        AppMethodBeat.o(4486897);
    }

    public static void reportAiAssistantBannerExpo(int orderType) {
        AppMethodBeat.i(4814633);
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("page_name", "首页");
        properties.put("user_identity", userIdentity(orderType));
        properties.put("trigger_time", ENeedAbandonedUtil.getCurrentTimeStamp());
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_HOMEPAGE_AIORDERASSISTANT_BANNER_POPUP_EXPO, properties);
        AppMethodBeat.o(4814633);
    }

    public static void reportAiAssistantEntryClick(int orderType, String clickSource) {
        AppMethodBeat.i(23568710);
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("page_name", "首页");
        properties.put("user_identity", userIdentity(orderType));
        properties.put("trigger_time", ENeedAbandonedUtil.getCurrentTimeStamp());
        // Same fields as the entry exposure, plus the source of the click.
        properties.put("click_source", clickSource);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_HOMEPAGE_AIORDERASSISTANT_ENTRY_CLICK, properties);
        AppMethodBeat.o(23568710);
    }

    /**
     * 上报神策数据EP_HOMEPAGE_RETURN_CAR_CLICK返程车模块点击
     */
    public static void reportReturnCarClick(String buttonName) {
        AppMethodBeat.i(844085311);
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("button_name", buttonName);
        properties.put("page_name", "首页");
        properties.put("ep_id", KVManager.getDefaultKV().get("ep_id", "", String.class));

        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_HOMEPAGE_RETURN_CAR_CLICK, properties);
        AppMethodBeat.o(844085311);
    }

    public static void reportAiLicensePopupExpo(int orderType) {
        AppMethodBeat.i(1666032546);
        Map<String, Object> properties = new HashMap<String, Object>();
        // Same fields as the AI entry reporters, but with the authorization popup's own page name.
        properties.put("page_name", "AI下单助手授权半屏");
        properties.put("user_identity", userIdentity(orderType));
        properties.put("trigger_time", ENeedAbandonedUtil.getCurrentTimeStamp());
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_HOMEPAGE_AIORDERASSISTANT_LICENSE_POPUP_EXPO, properties);
        AppMethodBeat.o(1666032546);
    }

    public static void reportAiLicensePopupClick(int orderType, String buttonName) {
        AppMethodBeat.i(1683053132);
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("page_name", "AI下单助手授权半屏");
        properties.put("user_identity", userIdentity(orderType));
        properties.put("trigger_time", ENeedAbandonedUtil.getCurrentTimeStamp());
        // Adds the pressed button to the popup exposure fields.
        properties.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_HOMEPAGE_AIORDERASSISTANT_LICENSE_POPUP_CLICK, properties);
        AppMethodBeat.o(1683053132);
    }

    /**
     * 车型选择结果上报 ep_homepage_vehicle_select
     * 上报后记录当前车型，作为下次上报的选择前车型
     */

    public static void reportVehicleSelect(int operation, String moduleName) {
        AppMethodBeat.i(4819033);
        New2ndHomeFragmentViewModel viewModel = viewModelRef.get();
        if (viewModel == null) {
            AppMethodBeat.o(4819033);
            return;
        }

        // Logs the operation code at error level before the properties are built.
        HllLog.e("reportSensorSelect:" + operation);

        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("operation", operation);

            // city_id is sent only when city info is loaded; the vehicle fields below are read
            // unconditionally.
            if ( viewModel.cityInfoItem != null) {
                properties.put("city_id",  viewModel.cityInfoItem.getCity_id());
            }

        properties.put("select_vehicle_id",  viewModel.selectedVehicle.getOrder_vehicle_id());
        properties.put("select_vehicle_name",  viewModel.selectedVehicle.getName());
        // Stay time counts from vehicleSelectTimestamp rather than from page entry, and
        // millisecondToSecond converts it from milliseconds.
        properties.put("stay_time", EConverterUtil.millisecondToSecond((ENeedAbandonedUtil.getCurrentTimeStamp() - viewModel.vehicleSelectTimestamp)));
        // The "before" fields hold what the previous call recorded. For example, after selecting A
        // and then B, the second report gives A as before and B as selected.
        properties.put("select_vehicle_id_before", String.valueOf( viewModel.lastVehicleId));
        properties.put("select_vehicle_name_before",  viewModel.lastVehicleName);
        properties.put("national_standard_id", viewModel.selectedVehicle.getStandard_order_vehicle_id());
        properties.put("ep_business_type", (viewModel.businessType == 1 ? "大车" : "小车"));
        properties.put("module_name", moduleName);
        properties.put("process_type", "新流程");
        // The checked requirement names joined by commas, or "无" when there are none.
        properties.put("select_vehicle_requirement", describeVehicleRequirement(viewModel.selectedVehicle.getVehicle_std_item()));

        ESensorsDataUtil.reportSensorsData("ep_homepage_vehicle_select", properties);
        // Recorded only after reporting, so this call still sends the previous vehicle as
        // "before"; reportButtonClickDetail also reads these fields.
        viewModel.lastVehicleId = viewModel.selectedVehicle.getOrder_vehicle_id();
        viewModel.lastVehicleName = viewModel.selectedVehicle.getName();
        AppMethodBeat.o(4819033);
    }

    /*
     * 首页按钮点击上报
     */
    public static void reportButtonClick(String buttonName, String orderTime, String orderSource, String orderDisplayId) {
        AppMethodBeat.i(4479013);
        // Empty strings are passed for the detail and place type; the detail method adds each of
        // them only when EStringUtil.isEmpty is false for it.
        reportButtonClickDetail(buttonName, orderTime, "", "", orderSource, orderDisplayId);
        AppMethodBeat.o(4479013);
    }

    public static void reportButtonClickDetail(String movementName, String orderTime, String moveNameDetail,
                                               String fromType, String orderSource, String orderDisplayId) {
        AppMethodBeat.i(4855418);
        New2ndHomeFragmentViewModel viewModel = viewModelRef.get();
        if (viewModel == null) {
            AppMethodBeat.o(4855418);
            return;
        }

        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("button_name", movementName);

        if ( viewModel.cityInfoItem != null) {
            properties.put("city_id",  viewModel.cityInfoItem.getCity_id());
        }
        // Vehicle id and name come from the last vehicle recorded by reportVehicleSelect, while
        // national_standard_id below comes from the current selectedVehicle, so the two can differ
        // until the next vehicle report.
        properties.put("select_vehicle_id",  viewModel.lastVehicleId);
        properties.put("select_vehicle_name",  viewModel.lastVehicleName);
        properties.put("page_name", "首页");
        // Always the converted value of zero fen.
        properties.put("evaluate_amount", EConverterUtil.fen2Yuan(0));
        // Measured from page entry, unlike the vehicle report, which measures from the last
        // vehicle selection.
        properties.put("stay_time", EConverterUtil.millisecondToSecond((ENeedAbandonedUtil.getCurrentTimeStamp() - viewModel.pageEnterTimestamp)));
        // The optional fields below are added only when non-empty, so the event carries no key for
        // them at all rather than an empty value.
        if (!EStringUtil.isEmpty(orderTime)){
            properties.put("ep_order_time", orderTime);
        }
        properties.put("national_standard_id", viewModel.selectedVehicle.getStandard_order_vehicle_id());
        properties.put("ep_business_type", (viewModel.businessType == 1 ? "大车" : "小车"));
        if (!EStringUtil.isEmpty(moveNameDetail)) {
            properties.put("new_button_name", moveNameDetail);
        }
        if (!EStringUtil.isEmpty(fromType)) {
            properties.put("place_type", fromType);
        }

        if (!EStringUtil.isEmpty(orderSource)) {
            properties.put("order_source", orderSource);
        }
        if (!EStringUtil.isEmpty(orderDisplayId)) {
            properties.put("order_display_id", orderDisplayId);
        }

        ESensorsDataUtil.reportSensorsData("ep_homepage_button_click", properties);
        AppMethodBeat.o(4855418);
    }


    public static void reportAddressResult(String amap) {
        AppMethodBeat.i(4471153);
        Map<String, Object> properties = new HashMap<String, Object>();

        // The argument is passed through unchanged as the POI source.
        properties.put("poi_source", amap);

        properties.put("process_type", "新流程");

        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_HOMEPAGE_ADDRESS_RESULT, properties);

        AppMethodBeat.o(4471153);
    }

    public static String describeVehicleRequirement(List<VehicleStdItem> list) {
        AppMethodBeat.i(4843138);
        // Null and empty lists both report "无".
        if (list == null || list.size() < 1) {
            AppMethodBeat.o(4843138);
            return "无";
        }
        StringBuilder builder = new StringBuilder();
        for (VehicleStdItem item : list) {
            // Only items whose isChecked equals 1 are included; the short name is preferred, and
            // the full name is used when the short name is empty.
            if (item.getIsChecked() == 1) {
                if (EStringUtil.isEmpty(item.getShortName())) {
                    builder.append(item.getName());
                } else {
                    builder.append(item.getShortName());
                }
                builder.append(",");
            }
        }


        // When no item is checked, the builder stays empty and this also reports "无".
        if (EStringUtil.isEmpty(builder.toString())) {
            AppMethodBeat.o(4843138);
            return "无";
        }

        // Drops the trailing comma; for example, checked items with short names X and Y build
        // "X,Y," and return "X,Y".
        String r = builder.substring(0, builder.length() - 1).toString();
        AppMethodBeat.o(4843138);
        return r;
    }

    public static void reportAddressEntry(boolean bIsBook) {
        AppMethodBeat.i(93433093);
        Map<String, Object> properties = new HashMap<String, Object>();
        // The address-book path sends a button name and the frame path sends a module name; the
        // same flag picks the action below.
        if (bIsBook){
            properties.put("button_name", "地址簿");
        }else {
            properties.put("module_name", "选址模块");
        }

        properties.put("page_name", "首页");

        String action = bIsBook ? SensorsDataAction.EP_HOMEPAGE_ADDRESSBOOK_CLICK : SensorsDataAction.EP_HOMEPAGE_ADDRESSFRAME_CLICK;
        ESensorsDataUtil.reportSensorsData(action, properties);
        AppMethodBeat.o(93433093);
    }

    public static void reportInputFill(String inputName,String selectIdfa, long traTime,
            String newSource, String ePlayoType) {
        AppMethodBeat.i(4856442);


        Map<String, Object> properties = new HashMap<String, Object>();

        properties.put("input_name", inputName);
        properties.put("site_selection_type", selectIdfa);
        // The long value is sent as is, with no unit conversion.
        properties.put("site_selection_time", traTime);
        properties.put("new_poi_source", newSource);
        properties.put("place_type", ePlayoType);
        ESensorsDataUtil.reportSensorsData("ep_homepage_input_fill", properties);
        AppMethodBeat.o(4856442);
    }

    public static void reportStayTime(String toPlace) {
        AppMethodBeat.i(4467893);

        New2ndHomeFragmentViewModel viewModel = viewModelRef.get();
        if (viewModel == null) {
            AppMethodBeat.o(4467893);
            return;
        }

        // The flag is set before the report is sent, on every call that finds the model.
        viewModel.stayTimeReported = true;
        Map<String, Object> properties = new HashMap<String, Object>();
        // Stay time is measured from page entry, and toPlace becomes the exit type.
        properties.put("stay_time", EConverterUtil.millisecondToSecond((ENeedAbandonedUtil.getCurrentTimeStamp() - viewModel.pageEnterTimestamp)));
        properties.put("exit_type", toPlace);
        ESensorsDataUtil.reportSensorsData("ep_orderhomepage_stay_time", properties);
        AppMethodBeat.o(4467893);
    }

}
