/*
 * Builds property maps for order-detail analytics events and passes each map, with an event name,
 * to ESensorsDataUtil.reportSensorsData. Most report methods that take an OrderDetailInfo copy the
 * same vehicle, order type, display id and status fields, and they return without sending when it
 * is null. Other report methods take plain strings, ints or flags, and several use one boolean to
 * choose between an exposure event and a click event. Helper methods derive reported values:
 * getPayType turns a PriceInfo into a numeric pay code, getPickupCodeFlag and getDriverVehicleName
 * read optional nested data, and getOrderStatusLabel names four in-process states. No state is
 * shared between calls: each call builds a new map, and each traced method closes its
 * AppMethodBeat.i call with an AppMethodBeat.o call that uses the same id on every exit path.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.common.constant.OrderStatus;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PickupReceiveCodeInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PriceInfo;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and the class has no fields, so the methods can be called in any order
 * and from any number of places without setup.
 */
public class OrderSensorsReporter {

    /**
     * Sends orderdetailpage_click with the full order-detail page context and puts the button text
     * under "content". Here order_status and pay_type are sent as int values.
     * reportOrderDetailButtonClick sends the same event with both values turned into strings and
     * without "content".
     */
    public static void reportOrderDetailClick(OrderDetailInfo orderDetailInfo, String moduleName, String buttonName) {
        AppMethodBeat.i(1222604513);
        // An early return must still call AppMethodBeat.o with the id passed to AppMethodBeat.i,
        // so that every i call has its matching o call. Each guard in this class follows this
        // pattern.
        if (orderDetailInfo == null) {
            AppMethodBeat.o(1222604513);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "订单详情页");
        hashMap.put("page_type", "全页");
        hashMap.put("act_type", "点击");
        hashMap.put("module_type", "button");
        hashMap.put("module_name", moduleName);
        hashMap.put("ep_id", orderDetailInfo.getEpId());
        // A subscribe value of 1 gives the reservation-order label. Any other value, including 0
        // or an unexpected code, gives the immediate-order label.
        hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        hashMap.put("order_status", orderDetailInfo.getOrderStatus());
        // getPayType returns 0 for a null PriceInfo, so an order with no price section is reported
        // as pay type 0 and no exception is thrown.
        hashMap.put("pay_type", getPayType(orderDetailInfo.getPriceInfo()));
        // Here the vehicle size label comes from vehicleBig(). reportOrderDetailExpo derives the
        // same key from getVehicleAttr() == 1 instead.
        hashMap.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        hashMap.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        hashMap.put("content", buttonName);
        ESensorsDataUtil.reportSensorsData("orderdetailpage_click", hashMap);
        AppMethodBeat.o(1222604513);
    }

    /**
     * Reports a waiting-page click with the vehicle fields, order type and display id. No
     * page_name or status is sent. A null order sends nothing.
     */
    public static void reportWaitPageClick(OrderDetailInfo orderDetailInfo, String buttonName){
        AppMethodBeat.i(1948235445);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(1948235445);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        hashMap.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        hashMap.put("button_name", buttonName); // 按钮点击
        hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        ESensorsDataUtil.reportSensorsData("ep_wait_page_click", hashMap);
        AppMethodBeat.o(1948235445);
    }



    /**
     * Uses the same event name and page context as reportOrderDetailClick, but has no button text
     * parameter.
     */
    public static void reportOrderDetailButtonClick(OrderDetailInfo orderDetailInfo, String moduleName) {
        AppMethodBeat.i(4811828);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4811828);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "订单详情页");
        hashMap.put("page_type", "全页");
        hashMap.put("act_type", "点击");
        hashMap.put("module_type", "button");
        hashMap.put("module_name", moduleName);
        hashMap.put("ep_id", orderDetailInfo.getEpId());
        hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        // String.valueOf turns the int status into text, so status 7 is sent as "7". The same key
        // holds an int in reportOrderDetailClick.
        hashMap.put("order_status", String.valueOf(orderDetailInfo.getOrderStatus()));
        hashMap.put("pay_type", String.valueOf(getPayType(orderDetailInfo.getPriceInfo())));
        hashMap.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        hashMap.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        ESensorsDataUtil.reportSensorsData("orderdetailpage_click", hashMap);
        AppMethodBeat.o(4811828);
    }

    /**
     * Needs only the status code, so no OrderDetailInfo is required. The status is sent as an int
     * next to the fixed popup label.
     */
    public static void reportCancelGuidePopupExpo(int orderStatus) {
        AppMethodBeat.i(4600411);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_name", "取消后引导弹窗");
        hashMap.put("order_status", orderStatus);
        ESensorsDataUtil.reportSensorsData("ep_boot_after_cancellation_popup_expo", hashMap);
        AppMethodBeat.o(4600411);
    }

    /**
     * Takes no parameters: the page and popup labels are fixed. reportRemindAddFeeClick sends the
     * matching click with the same two labels.
     */
    public static void reportRemindAddFeeExpo(){
        AppMethodBeat.i(4833898);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "订单详情_等待应答状态页面");
        hashMap.put("popup_name", "提醒加小费弹窗");
        ESensorsDataUtil.reportSensorsData("ep_remind_tip_popup_expo", hashMap);
        AppMethodBeat.o(4833898);
    }

    /**
     * Click counterpart of reportCancelGuidePopupExpo. It sends the same popup's event family,
     * with the caller's button name and the int status.
     */
    public static void reportCancelGuidePopupClick(String buttonName, int orderStatus) {
        AppMethodBeat.i(4569443);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("button_name", buttonName);
        hashMap.put("order_status", orderStatus);
        ESensorsDataUtil.reportSensorsData("ep_boot_after_cancellation_popup_click", hashMap);
        AppMethodBeat.o(4569443);
    }

    /**
     * Exposure of the cancel-retention popup. reportCancelRetainClick sends the matching click
     * with the same popup_name and order fields.
     */
    public static void reportCancelRetainExpo(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4592079);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4592079);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_name", "取消订单挽留");
        hashMap.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        hashMap.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        hashMap.put("order_status", orderDetailInfo.getOrderStatus());
        ESensorsDataUtil.reportSensorsData("ep_order_cancel_popup_expo", hashMap);
        AppMethodBeat.o(4592079);
    }

    /**
     * One click produces two events: the retention popup click first, then
     * EP_MAINORDER_DETAILS_CLICK through reportMainOrderCancelClick with the same button name. A
     * null order stops both.
     */
    public static void reportCancelRetainClick(OrderDetailInfo orderDetailInfo, String buttonName) {
        AppMethodBeat.i(4561670);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4561670);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_name", "取消订单挽留");
        hashMap.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        hashMap.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        hashMap.put("order_status", orderDetailInfo.getOrderStatus());
        hashMap.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData("ep_order_cancel_popup_click", hashMap);
        // This call comes after the popup event has been sent. Removing it drops the main-order
        // detail record for cancel choices made in this popup.
        reportMainOrderCancelClick(orderDetailInfo, buttonName);
        AppMethodBeat.o(4561670);
    }

    /**
     * Uses the event name ep_order_cancel_popup_click, the same one reportCancelRetainClick uses.
     * Only module_name is set, and no order fields are added.
     */
    public static void reportModifyOtherInfoClick(){
        AppMethodBeat.i(4778511);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("module_name", "修改其他信息");
        ESensorsDataUtil.reportSensorsData("ep_order_cancel_popup_click", hashMap);
        AppMethodBeat.o(4778511);
    }

    /**
     * isSharePage is checked first: (true, true) and (false, true) both give the share label.
     * (true, false) gives the receiver-detail label, and (false, false) gives the orderer-detail
     * label. No AppMethodBeat calls are made here.
     */
    public static String getDetailPageTitle(boolean isCollectProgress, boolean isSharePage) {
        String pageTitle = isSharePage ? "分享订单详情" : isCollectProgress ? "收货人详情" : "下单人详情";
        return pageTitle;
    }

    /**
     * Returns "1" when the pickup/receiving code flag is 1 or 2, and "0" otherwise, including when
     * the code info or its flag is null. It returns a String because reportUnmannedBottomClick
     * puts it directly under is_collection_code. orderDetailInfo itself must be non-null; the
     * caller checks this first.
     */
    public static String getPickupCodeFlag(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4462156);
        PickupReceiveCodeInfo pickupReceiveCodeInfo = orderDetailInfo.getPickupReceivingCodeInfo();
        if (pickupReceiveCodeInfo == null || pickupReceiveCodeInfo.getPickupReceivingCodeFlag() == null) {
            AppMethodBeat.o(4462156);
            return "0";
        }
        String pickupReceivingCodeFlag = "0";
        // The flag is read only after the null check above. For example, flag 2 gives "1", and
        // flag 0 or 3 gives "0".
        int flag = pickupReceiveCodeInfo.getPickupReceivingCodeFlag();
        if (flag == 1 || flag == 2 ) {
            pickupReceivingCodeFlag = "1";
        }
        AppMethodBeat.o(4462156);
        return pickupReceivingCodeFlag;
    }

    /**
     * Stores the caller's name under popup_name for the carpooling-allowed exposure.
     * reportCarpoolingAllowedClick also writes its value under popup_name.
     */
    public static void reportCarpoolingAllowedExpo(String pageName){
        AppMethodBeat.i(4457773);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("popup_name", pageName);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_WAIT_PAGE_CARPOOLING_ALLOWED_EXPO, properties);
        AppMethodBeat.o(4457773);
    }

    /**
     * Maps the refund, paid, unpaid and appeal state of the price info to the reported pay type code.
     */
    public static int getPayType(PriceInfo priceInfo) {
        AppMethodBeat.i(4487218);
        // A missing price section is reported as code 0, the same code used when no payment state
        // is present.
        if (priceInfo == null) {
            AppMethodBeat.o(4487218);
            return 0;
        }
        // Refund states are checked before anything else, in this order. A refund in progress
        // returns 4 even when a completed refund also exists: refunding 100 fen together with
        // refunded 200 fen gives 4, not 5.
        if (priceInfo.getRefunding_total_fen() > 0) {
            AppMethodBeat.o(4487218);
            return 4;
        }

        if (priceInfo.getRefund_total_fen() > 0) {
            AppMethodBeat.o(4487218);
            return 5;
        }
        // EKUtil.listNotEmpty reduces each list to a 0/1 presence flag, so the number of items and
        // their amounts do not affect the code.
        int payed = 0, pay = 0, appeal = 0;
        if (EKUtil.listNotEmpty(priceInfo.getPaid())) {
            payed = 1;
        }
        if (EKUtil.listNotEmpty(priceInfo.getUnpaid())) {
            pay =1;
        }
        if (EKUtil.listNotEmpty(priceInfo.getAppeal())) {
            appeal = 1;
        }
        // When both paid and unpaid items are present, the result is 3 if there is an appeal and 1
        // if there is not. For example, paid [a], unpaid [b] and an empty appeal list gives 1.
        if (payed == 1 && pay == 1) {
            if (appeal == 1) {
                AppMethodBeat.o(4487218);
                return 3;
            } else {
                AppMethodBeat.o(4487218);
                return 1;
            }
        } else if (payed == 0 && pay == 0 && appeal == 0) {
            AppMethodBeat.o(4487218);
            return 0;
        } else if (payed == 0 && pay == 0 && appeal == 1) {
            AppMethodBeat.o(4487218);
            return 0;
        } else if (payed == 1 && pay == 0) {
            // When paid items are present and no unpaid items, the result is 2 with an appeal and
            // 0 without. Every other mix returns 0: nothing present, only an appeal, or unpaid
            // items with no paid items.
            if (appeal == 1) {
                AppMethodBeat.o(4487218);
                return 2;
            } else {
                AppMethodBeat.o(4487218);
                return 0;
            }
        } else {
            AppMethodBeat.o(4487218);
            return 0;
        }
    }

    /**
     * The page name comes from the caller, so one method serves each page that shows the view-all
     * button for driver prices.
     */
    public static void reportDriverPriceViewAllClick(String pageName){
        AppMethodBeat.i(4781638);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page_name", pageName);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_ORDER_DRIVERPRICE_VIEWALL_CLICK, properties);
        AppMethodBeat.o(4781638);
    }

    /**
     * Sends one WAIT_QUOTA event per quotation through reportWaitQuota. It skips null beans and
     * beans with an empty driver fid. A null or empty list, or an empty orderId, sends nothing.
     * For example, three beans where one lacks a driver fid send two events. Duplicate beans are
     * each sent.
     */
    public static void  reportDriverQuotations(List<DriverQuotationBean> quotationBeans, String orderId, String pageName){
        AppMethodBeat.i(1377045012);
        if(quotationBeans == null ||quotationBeans.size() == 0 || EStringUtil.isEmpty(orderId)){
            AppMethodBeat.o(1377045012);
            return;
        }
        for(DriverQuotationBean bean:quotationBeans){
            if(bean != null && !EStringUtil.isEmpty(bean.getDriver_fid())){
                reportWaitQuota(bean.getOffer_price_fen(),bean.getDriver_fid(),orderId, pageName);
            }
        }
        AppMethodBeat.o(1377045012);
    }

    /**
     * Confirm-order page click. The only property is the caller's module name.
     */
    public static void reportConfirmOrderClick(String moduleName) {
        AppMethodBeat.i(4776594);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_confirm_orderpage_click", properties);
        AppMethodBeat.o(4776594);
    }

    /**
     * Passes the bean's offer price and driver fid to reportWaitQuotaClick. Only a null bean is
     * filtered here; the callee checks for an empty button name, driver id or order id.
     */
    public static void reportDriverQuotationItem(String buttonName,DriverQuotationBean bean, String orderId, String pageName, int aiRecommendFlag) {
        AppMethodBeat.i(1645618616);
        if (bean == null){
            AppMethodBeat.o(1645618616);
            return;
        }
        reportWaitQuotaClick(buttonName,bean.getOffer_price_fen(),bean.getDriver_fid(),orderId, pageName, aiRecommendFlag);
        AppMethodBeat.o(1645618616);
    }

    /**
     * Sends the main-order detail click for the cancel half-page popup, either directly or after
     * reportCancelRetainClick. The order object is checked for null, but none of its fields are
     * read.
     */
    public static void reportMainOrderCancelClick(OrderDetailInfo orderDetailInfo,String buttonName) {
        AppMethodBeat.i(4489779);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4489779);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_name", "主单详情页-取消半浮层");
        hashMap.put("popup_type", "半页");
        hashMap.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_MAINORDER_DETAILS_CLICK, hashMap);
        AppMethodBeat.o(4489779);
    }

    /**
     * Takes the display id and status as plain values, so it works without an OrderDetailInfo.
     * new_time is added only when afterChangeTime is non-empty; otherwise the key is left out, not
     * sent blank.
     */
    public static void reportTimeModifyClick(String orderDisplayId, int orderStatus,String moduleName, String afterChangeTime) {
        AppMethodBeat.i(4784135);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "订单详情页");
        hashMap.put("page_type", "全页");
        hashMap.put("act_type", "点击");
        hashMap.put("module_type", "button");
        hashMap.put("module_name", moduleName);
        if(!EStringUtil.isEmpty(afterChangeTime)){
            hashMap.put("new_time", afterChangeTime);
        }
        hashMap.put("order_display_id", orderDisplayId);
        hashMap.put("order_status", orderStatus);//int
        ESensorsDataUtil.reportSensorsData("ep_mtime_click", hashMap);
        AppMethodBeat.o(4784135);
    }

    /**
     * Click inside the time-selection popup of the modify-time flow. It carries the same order
     * fields as reportModifyTimeSelectExpo, plus button_name.
     */
    public static void  reportModifyTimeSelectClick(OrderDetailInfo orderDetailInfo, String buttonName, int selectTime) {
        AppMethodBeat.i(4815320);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4815320);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_name", "修改用车时间选择时间弹窗");
        hashMap.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        hashMap.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        hashMap.put("order_status", orderDetailInfo.getOrderStatus());//int
        hashMap.put("button_name", buttonName);
        // A selectTime of -1 means no selection, and select_time is left out. Any other value is
        // sent as an int, including 0.
        if(selectTime != -1){
            hashMap.put("select_time", selectTime);
        }
        ESensorsDataUtil.reportSensorsData("ep_order_time_modify_select_time_popup_click", hashMap);
        AppMethodBeat.o(4815320);
    }

    /**
     * Exposure counterpart of reportModifyTimeSelectClick, with the same popup label and order
     * fields but no button or time.
     */
    public static void reportModifyTimeSelectExpo(OrderDetailInfo orderDetailInfo){
        AppMethodBeat.i(4828599);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4828599);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        hashMap.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        hashMap.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        hashMap.put("order_status", orderDetailInfo.getOrderStatus());
        hashMap.put("popup_name", "修改用车时间选择时间弹窗");
        ESensorsDataUtil.reportSensorsData("ep_order_time_modify_select_time_popup_expo", hashMap);
        AppMethodBeat.o(4828599);
    }

    /**
     * Sends an empty property map; the event name alone identifies the action.
     */
    public static void reportFreewaySelectClick(){
        AppMethodBeat.i(1404451196);
        HashMap<String, Object> properties = new HashMap<>();
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_FREEWAYSELECT_CLICK, properties);
        AppMethodBeat.o(1404451196);
    }

    /**
     * One flag picks both the key and the event. true sends popup_name with the notes label as the
     * notes exposure. false sends button_name with the submit label as the notes click.
     */
    public static void reportOrderNotes(boolean isExposure){
        AppMethodBeat.i(4821352);
        Map<String, Object> properties = new HashMap<>();
        properties.put(isExposure?"popup_name":"button_name", isExposure?"订单备注":"提交");
        ESensorsDataUtil.reportSensorsData(isExposure?SensorsDataAction.EP_WAIT_PAGE_ORDER_NOTES_EXPO:SensorsDataAction.EP_WAIT_PAGE_ORDER_NOTES_CLICK, properties);
        AppMethodBeat.o(4821352);
    }

    /**
     * The caller's text goes under content. No order fields are attached.
     */
    public static void reportModifyTimeInfoExpo(String content){
        AppMethodBeat.i(4853018);
        Map<String, Object> properties = new HashMap<>();
        properties.put("content", content);
        ESensorsDataUtil.reportSensorsData("ep_orderdetail_page_modify_time_info_expo", properties);
        AppMethodBeat.o(4853018);
    }

    /**
     * Works like reportOrderNotes, but the click side sends the caller's buttonName. On exposure,
     * buttonName is ignored and the fixed modify-order label is sent.
     */
    public static void reportModifyOrder(boolean isExposure,String buttonName){
        AppMethodBeat.i(1958526612);
        Map<String, Object> properties = new HashMap<>();
        properties.put(isExposure?"popup_name":"button_name", isExposure?"修改订单":buttonName);
        ESensorsDataUtil.reportSensorsData(isExposure?SensorsDataAction.EP_ORDER_DETAIL_MODIFY_ORDER_POP_EXPO:SensorsDataAction.EP_ORDER_DETAIL_MODIFY_ORDER_CLICK, properties);
        AppMethodBeat.o(1958526612);
    }

    /**
     * The caller's button name is stored under popup_name, the same key the exposure event uses.
     */
    public static void reportCarpoolingAllowedClick(String buttonName){
        AppMethodBeat.i(4801791);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("popup_name", buttonName);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_WAIT_PAGE_CARPOOLING_ALLOWED_CLICK, properties);
        AppMethodBeat.o(4801791);
    }
    /**
     * Guards run in this order: null order or empty button name; the consignee view; a status that
     * OrderStatus.isInProcess rejects; a status with no label from getOrderStatusLabel. For
     * example, status 15 gets the loading label and is sent. A status that isInProcess accepts but
     * is not 1, 7, 15 or 16 gets "" and nothing is sent.
     */
    public static void reportUnmannedBottomClick(OrderDetailInfo orderDetailInfo, int orderStatus, String buttonName, String source){
        AppMethodBeat.i(246783566);
        if(orderDetailInfo == null || EStringUtil.isEmpty(buttonName) ){
            AppMethodBeat.o(246783566);
            return;
        }
        // When isConsignee is set on the order, this event is never reported.
        if(orderDetailInfo.isConsignee){
            AppMethodBeat.o(246783566);
            return;
        }
        if(!OrderStatus.isInProcess(orderStatus)){
            AppMethodBeat.o(246783566);
            return;
        }
        // The orderStatus parameter drives both the in-process check and the label, not
        // orderDetailInfo.getOrderStatus().
        String stateDes = getOrderStatusLabel(orderStatus);
        if(EStringUtil.isEmpty(stateDes)){
            AppMethodBeat.o(246783566);
            return;
        }
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("state",stateDes);
        properties.put("button_name",buttonName);
        // getDriverVehicleName returns "" when there is no driver info or no vehicle name, so
        // vehicle_name is always present.
        properties.put("vehicle_name",getDriverVehicleName(orderDetailInfo));
        String flag = getPickupCodeFlag(orderDetailInfo);
        properties.put("is_collection_code",flag);
        // source is added only when non-empty. Otherwise the key is left out.
        if(!EStringUtil.isEmpty(source)){
            properties.put("source",source);
        }
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_UNMANNEDVEHICLE_ORDERDETAIL_BOTTOM_CLICK,properties);
        AppMethodBeat.o(246783566);
    }

    /**
     * Click on a driver quotation. Nothing is sent if the button name, driver id or order id is
     * empty. is_ai_recommend is filled only for the agree button, matched by its exact text:
     * aiRecommend 1 gives the yes label, and any other value gives the no label. For every other
     * button the key is sent as an empty string.
     */
    public static void reportWaitQuotaClick(String buttonName,long quotaAmount ,String driverId,String orderId, String pageName, int aiRecommend) {
        AppMethodBeat.i(4833654);
        if(EStringUtil.isEmpty(buttonName) ||EStringUtil.isEmpty(driverId) ||EStringUtil.isEmpty(orderId)){
            AppMethodBeat.o(4833654);
            return;
        }
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("button_name",buttonName);
        properties.put("quota_amount",quotaAmount); // 报价的金额
        properties.put("driver_id",driverId);// 司机FID
        properties.put("order_id",orderId);
        // TextUtils.isEmpty treats null and "" alike, so page_name is left out in both cases.
        if(!TextUtils.isEmpty(pageName)){
            properties.put("page_name", pageName);
        }
        if(TextUtils.equals("同意", buttonName)){
            properties.put("is_ai_recommend", aiRecommend==1? "是" : "否");
        } else {
            properties.put("is_ai_recommend", "");
        }
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.WAIT_QUOTA_CLICK,properties);
        AppMethodBeat.o(4833654);
    }

    /**
     * Fixed page label with no parameters.
     */
    public static void reportReceivingDetailsExpo(){
        AppMethodBeat.i(4807523);
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_name", "订单详情页");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_ORDERLIST_RECEIVINGLIST_DETAILSPAGE_EXPO, properties);
        AppMethodBeat.o(4807523);
    }

    /**
     * Exposure of one quotation. It has the same id guards as reportWaitQuotaClick but no button
     * name or AI flag. reportDriverQuotations calls it once per usable bean.
     */
    public static void reportWaitQuota(long quotaAmount ,String driverId,String orderId, String pageName) {
        AppMethodBeat.i(4477858);
        if(EStringUtil.isEmpty(driverId) ||EStringUtil.isEmpty(orderId)){
            AppMethodBeat.o(4477858);
            return;
        }
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("quota_amount",quotaAmount); // 报价的金额
        properties.put("driver_id",driverId);// 司机FID
        properties.put("order_id",orderId);
        if(!TextUtils.isEmpty(pageName)){
            properties.put("page_name", pageName);
        }
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.WAIT_QUOTA,properties);
        AppMethodBeat.o(4477858);
    }

    /**
     * Self-service click for the unmanned-vehicle order detail. It sends nothing for a null order
     * or the consignee view. buttonName is not checked and is sent as given.
     */
    public static void reportSelfServiceClick(OrderDetailInfo orderDetailInfo, String buttonName){
        AppMethodBeat.i(1058548078);
        if(orderDetailInfo == null ){
            AppMethodBeat.o(1058548078);
            return;
        }
        if(orderDetailInfo.isConsignee){
            AppMethodBeat.o(1058548078);
            return;
        }
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("button_name",buttonName);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_UNMANNEDVEHICLE_ORDERDETAIL_SELFSERVICE_CLIK,properties);
        AppMethodBeat.o(1058548078);
    }

    /**
     * Fixed labels for the tip half-page exposure on the waiting-for-response page.
     */
    public static void reportTipHalfPageExpo(){
        AppMethodBeat.i(4779914);
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_name", "订单详情_等待应答状态页面");
        properties.put("half_page_name", "加小费半页");
        ESensorsDataUtil.reportSensorsData("ep_tip_half_page_expo", properties);
        AppMethodBeat.o(4779914);
    }

    /**
     * isExposure picks the key, the label and the event. The caller's from value is sent as source
     * in both cases.
     */
    public static void  reportContactPopup(boolean isExposure, String from){
        AppMethodBeat.i(1432483417);
        Map<String, Object> properties = new HashMap<>();
        properties.put(isExposure?"popup_name":"button_name", isExposure?"修改联系人信息":"提交");
        properties.put("source", from);
        ESensorsDataUtil.reportSensorsData(isExposure?SensorsDataAction.EP_ORDER_DETAIL_CONTACT_POP_EXPO:SensorsDataAction.EP_ORDER_DETAIL_CONTACT_POP_CLICK, properties);
        AppMethodBeat.o(1432483417);
    }

    /**
     * Click counterpart of reportRemindAddFeeExpo, with the same page and popup labels plus the
     * caller's button name.
     */
    public static void reportRemindAddFeeClick(String buttonName){
        AppMethodBeat.i(4592576);
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_name", "订单详情_等待应答状态页面");
        properties.put("popup_name", "提醒加小费弹窗");
        properties.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData("ep_remind_tip_popup_click", properties);
        AppMethodBeat.o(4592576);
    }

    /**
     * 1:待装货 15：装货中 16：卸货中 7：运送中，其他状态返回空
     */
    public static String getOrderStatusLabel(int status) {
        // reportUnmannedBottomClick relies on the empty result for unlisted statuses to skip its
        // report. No AppMethodBeat calls are made here. For example, 16 gives the unloading label
        // and 2 gives "".
        switch (status) {
            case 1:
                return "待装货";
            case 15:
                return "装货中";
            case 16:
                return "卸货中";
            case 7:
                return "运送中";
        }
        return "";
    }

    /**
     * Returns "" when the driver info or its vehicle name is null, so callers can put the result
     * straight into a property map. orderDetailInfo must be non-null.
     */
    public static String getDriverVehicleName(OrderDetailInfo orderDetailInfo){
        AppMethodBeat.i(4548984);
        DriverInfo driverInfo = orderDetailInfo.getDriverInfo();
        if(driverInfo == null){
            AppMethodBeat.o(4548984);
            return "";
        }
        String vehicleName = orderDetailInfo.getDriverInfo().getPhysicsVehicleName();
        if(vehicleName == null){
            vehicleName = "";
        }
        AppMethodBeat.o(4548984);
        return vehicleName;
    }

    /**
     * Exposure of the long-distance shunting success half page, with a fixed page label.
     */
    public static void reportLongDistanceSuccessExpo(){
        AppMethodBeat.i(4482967);
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("page_name", "远途调车成功半页");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.LONGDISTANCE_SHUNTING_SUCCESSFUL_EXPO,properties);
        AppMethodBeat.o(4482967);
    }

    /**
     * Click on the long-distance shunting half page. It sends the same page label as
     * reportLongDistanceExpo, plus the button name.
     */
    public static void reportLongDistanceClick(String buttonName){
        AppMethodBeat.i(4797177);
        HashMap<String,Object> properties = new HashMap<>();
        properties.put("page_name", "远途调车半页");
        properties.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.LONGDISTANCE_SHUNTING_CLICK,properties);
        AppMethodBeat.o(4797177);
    }

    /**
     * Exposure of the long-distance shunting half page.
     */
    public static void reportLongDistanceExpo(){
        AppMethodBeat.i(1307603783);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page_name", "远途调车半页");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.LONGDISTANCE_SHUNTING_EXPO,properties);
        AppMethodBeat.o(1307603783);
    }

    /**
     * General exposure for popups on the order-detail page. act_type is fixed to the exposure
     * label, and module_type and module_name come from the caller.
     */
    public static void reportPopupExpo(String moduleType,String moduleName){
        AppMethodBeat.i(1670375);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "订单详情页");
        hashMap.put("page_type", "全页");
        hashMap.put("act_type", "曝光");
        hashMap.put("module_type", moduleType);
        hashMap.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_popup_expo", hashMap);
        AppMethodBeat.o(1670375);
    }

    /**
     * Adds order_ab_type from getSubset(): 1 gives "A", and any other value gives "B".
     * modify_apply_status is added only when non-empty, and button_name is always sent.
     */
    public static void reportModifyTimeClick(OrderDetailInfo orderDetailInfo, String buttonName, String modifyApplyStatus) {
        AppMethodBeat.i(492030520);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(492030520);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_name", "修改用车时间");
        hashMap.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        hashMap.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        hashMap.put("order_ab_type", orderDetailInfo.getSubset() == 1 ? "A" : "B");
        hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        hashMap.put("order_status", orderDetailInfo.getOrderStatus());//int
        if(!EStringUtil.isEmpty(modifyApplyStatus)) {
            hashMap.put("modify_apply_status", modifyApplyStatus);
        }
        hashMap.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData("ep_order_time_modify_popup_click", hashMap);
        AppMethodBeat.o(492030520);
    }

    /**
     * Fixed popup label for the exposure of the more-actions popup.
     */
    public static void reportMorePopupExpo(){
        AppMethodBeat.i(4795753);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_name", "更多");
        ESensorsDataUtil.reportSensorsData("ep_orderdetailpage_more_popup_expo", hashMap);
        AppMethodBeat.o(4795753);
    }

    /**
     * The exposure sends only popup_name and user_role. The click also adds button_name. userRole
     * is sent in both cases.
     */
    public static void  reportInsuranceSalesPopup(boolean isExposure, String userRole, String buttonName){
        AppMethodBeat.i(4570709);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_name", "保险售卖模块弹窗");
        hashMap.put("user_role", userRole);
        if(!isExposure){
            hashMap.put("button_name", buttonName);
        }
        ESensorsDataUtil.reportSensorsData(isExposure? "ep_insurance_sales_popup_expo" : "ep_insurance_sales_popup_click", hashMap);
        AppMethodBeat.o(4570709);
    }

    /**
     * Same split as reportInsuranceSalesPopup: module_name for both events, and button_name only
     * on click.
     */
    public static void  reportInsuranceCoverage(boolean isExposure, String buttonName){
        AppMethodBeat.i(4834222);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("module_name", "保险保障模块");
        if(!isExposure){
            hashMap.put("button_name", buttonName);
        }
        ESensorsDataUtil.reportSensorsData(isExposure? "ep_insurance_coverage_expo" : "ep_insurance_coverage_click", hashMap);
        AppMethodBeat.o(4834222);
    }

    /**
     * Only the event name differs between exposure and click. The properties are identical.
     */
    public static void reportInsuranceSales(boolean isExposure){
        AppMethodBeat.i(4476945);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("module_name", "保险售卖");
        ESensorsDataUtil.reportSensorsData(isExposure? "ep_insurance_sales_expo" : "ep_insurance_sales_click", hashMap);
        AppMethodBeat.o(4476945);
    }

    /**
     * Toast exposure in the time-selection flow. The toast text goes under content, next to the
     * usual order fields.
     */
    public static void reportModifyTimeToastExpo(OrderDetailInfo orderDetailInfo, String toastName) {
        AppMethodBeat.i(4328143);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4328143);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        hashMap.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        hashMap.put("order_status", orderDetailInfo.getOrderStatus());
        hashMap.put("content", toastName);
        ESensorsDataUtil.reportSensorsData("ep_order_time_modify_select_time_toast_expo", hashMap);
        AppMethodBeat.o(4328143);
    }

    /**
     * module_type is popup here, unlike the button clicks above. The display id and int status are
     * passed as plain values.
     */
    public static void reportMobilePopupClick(String orderDisplayId ,int orderStatus ,String modeName) {
        AppMethodBeat.i(4782474);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "订单详情页");
        hashMap.put("page_type", "全页");
        hashMap.put("act_type", "点击");
        hashMap.put("module_type", "popup");
        hashMap.put("module_name", modeName);
        hashMap.put("order_display_id", orderDisplayId);
        hashMap.put("order_status", orderStatus);//int
        ESensorsDataUtil.reportSensorsData("ep_mobile_popup_click", hashMap);
        AppMethodBeat.o(4782474);
    }

    /**
     * Exposure counterpart of reportModifyTimeClick. It has the same A/B field, with modeName sent
     * under content.
     */
    public static void reportModifyTimePopupExpo(OrderDetailInfo orderDetailInfo, String modeName) {
        AppMethodBeat.i(4809265);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4809265);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_name", "修改用车时间");
        hashMap.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        hashMap.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        hashMap.put("order_ab_type", orderDetailInfo.getSubset() == 1 ? "A" : "B");
        hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        hashMap.put("order_status", orderDetailInfo.getOrderStatus());//int
        hashMap.put("content", modeName);
        ESensorsDataUtil.reportSensorsData("ep_order_time_modify_popup_expo", hashMap);
        AppMethodBeat.o(4809265);
    }

    /**
     * Also prints the name to standard output before sending the exposure.
     */
    public static void reportReceiptLimitTipsExpo(String name) {
        AppMethodBeat.i(1406318043);
        System.out.println("button_name information_itemname:" + name);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("module_name", "超出限制提示");
        hashMap.put("information_itemname _ill", name);
        ESensorsDataUtil.reportSensorsData("ep_electronic_receipt_edit_page_exceeds_limit_of_characters_tips_expo", hashMap);
        AppMethodBeat.o(1406318043);
    }

    /**
     * Upload-picture popup click. The caller's module name is the only property.
     */
    public static void reportUploadPictureClick(String moduleName) {
        AppMethodBeat.i(108148844);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_uploadpicture_popup_window_click", hashMap);
        AppMethodBeat.o(108148844);
    }

    /**
     * Fixed page label for the upload-picture popup exposure.
     */
    public static void reportUploadPictureExpo() {
        AppMethodBeat.i(1640576);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "上传图片弹窗曝光");
        ESensorsDataUtil.reportSensorsData("ep_uploadpicture_popup_window_expo", hashMap);
        AppMethodBeat.o(1640576);
    }

    /**
     * Add-cargo detail page click with the caller's module name.
     */
    public static void reportAddCargoClick(String moduleName) {
        AppMethodBeat.i(1221627257);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_add_cargo_detailspage_click", hashMap);
        AppMethodBeat.o(1221627257);
    }

    /**
     * The second parameter is the event name, not a property. moduleName is sent under
     * button_name. For example, ("ok", "some_event") reports event some_event with button_name
     * "ok".
     */
    public static void reportButtonClick(String moduleName, String device) {
        AppMethodBeat.i(4323591);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("button_name", moduleName);
        ESensorsDataUtil.reportSensorsData(device, hashMap);
        AppMethodBeat.o(4323591);
    }

    /**
     * Like reportButtonClick, but the value goes under popup_name.
     */
    public static void reportPopupClick(String moduleName, String device) {
        AppMethodBeat.i(1673417226);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_name", moduleName);
        ESensorsDataUtil.reportSensorsData(device, hashMap);
        AppMethodBeat.o(1673417226);
    }

    /**
     * Fixed page label for the upload-file popup exposure.
     */
    public static void  reportUploadFileExpo() {
        AppMethodBeat.i(126948375);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "上传文件弹窗曝光");
        ESensorsDataUtil.reportSensorsData("ep_uploadfile_popup_expo", hashMap);
        AppMethodBeat.o(126948375);
    }

    /**
     * The parameter named orderStatus is sent as page_name.
     */
    public static void reportAddCargoExpo(String orderStatus) {
        AppMethodBeat.i(1655263);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", orderStatus);
        ESensorsDataUtil.reportSensorsData("ep_add_cargo_detailpage_exposure", hashMap);
        AppMethodBeat.o(1655263);
    }

    /**
     * Upload-file popup click with the caller's module name.
     */
    public static void  reportUploadFileClick(String moduleName) {
        AppMethodBeat.i(992646066);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_uploadfile_popup_click", hashMap);
        AppMethodBeat.o(992646066);
    }

    /**
     * The map building and reporting sit in a try/catch: any exception from the getters or the
     * reporter is printed and dropped, and the AppMethodBeat.o call after the block still runs.
     */
    public static void reportOrderDetailExpo(OrderDetailInfo orderDetailInfo, String actType) {
        AppMethodBeat.i(4489173);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4489173);
            return;
        }
        try {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("page_name", "订单详情页");
            hashMap.put("page_type", "全页");
            hashMap.put("act_type", "曝光");
            hashMap.put("business_type", orderDetailInfo.getBusinessType());
            hashMap.put("is_fav_driver", orderDetailInfo.getIsFavorite());
            hashMap.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
            hashMap.put("order_display_id", orderDetailInfo.getOrderDisplayId());
            hashMap.put("order_status", String.valueOf(orderDetailInfo.getOrderStatus()));//int
            hashMap.put("vehicle_select_id", orderDetailInfo.getOrderVehicleId());
            hashMap.put("vehicle_select_name", orderDetailInfo.getVehicleTypeName());
            hashMap.put("pay_type", String.valueOf(getPayType(orderDetailInfo.getPriceInfo())));
            // act_type was already set above. This put replaces the fixed exposure label with
            // actType, so only the caller's value is reported.
            hashMap.put("act_type", actType);
            hashMap.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
            // A vehicle attribute of 1 gives the big-vehicle label, and any other value gives the
            // small-vehicle label.
            hashMap.put("ep_business_type", orderDetailInfo.getVehicleAttr() == 1 ? "大车" : "小车");
            ESensorsDataUtil.reportSensorsData("orderdetailpage_expo", hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4489173);
    }

    public static void reportReceiptDetailClick(int status, String receipt) {
        AppMethodBeat.i(4614536);
        // Uses a raw Map, so keys and values are not type-checked at compile time.
        Map hashMap = new HashMap();
        hashMap.put("button_name", "详情页电子回单");
        // Concatenating with "" turns the int into text, so 7 is sent as "7".
        hashMap.put("order_status", status + "");
        hashMap.put("receipt_status", receipt);
        ESensorsDataUtil.reportSensorsData("ep_electronic_receiptorder_detailpage_click", hashMap);
        AppMethodBeat.o(4614536);
    }

    /**
     * Every key is optional: the toast label is added only when toast is true, order_source only
     * for a non-empty ep_id, and order_display_id only for a non-empty order. With all three
     * absent, an empty map is sent.
     */
    public static void reportHomepageButtonExpo(boolean toast, String ep_id, String order) {
        AppMethodBeat.i(4572808);
        Map<String, Object> hashMap = new HashMap<>();
        if (toast) {
            hashMap.put("toast_name", "原订单已取消toast");
        }
        if (!EStringUtil.isEmpty(ep_id)) {
            hashMap.put("order_source", ep_id);
        }
        if (!EStringUtil.isEmpty(order)) {
            hashMap.put("order_display_id", order);
        }
        ESensorsDataUtil.reportSensorsData("ep_homepage_button_expo", hashMap);
        AppMethodBeat.o(4572808);
    }

    /**
     * Fixed page label for the electronic receipt edit page exposure.
     */
    public static void  reportReceiptEditExpo() {
        AppMethodBeat.i(4344117);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "电子回单编辑页");
        ESensorsDataUtil.reportSensorsData("ep_electronic_receipt_edit_page_expo", hashMap);
        AppMethodBeat.o(4344117);
    }

    /**
     * Fixed button label for the beginner guide click.
     */
    public static void reportBeginnerGuideClick() {
        AppMethodBeat.i(4598962);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("button_name", "知道了");
        ESensorsDataUtil.reportSensorsData("ep_beginnerguide_click", hashMap);
        AppMethodBeat.o(4598962);
    }

    /**
     * Fixed page label for the beginner guide exposure.
     */
    public static void reportBeginnerGuideExpo() {
        AppMethodBeat.i(1083887563);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "新手引导");
        ESensorsDataUtil.reportSensorsData("ep_beginner_guide_page_expo", hashMap);
        AppMethodBeat.o(1083887563);
    }

    /**
     * The caller's value goes under toast_type, next to a fixed page label.
     */
    public static void reportFillMobilePopupExpo(String isSure) {
        AppMethodBeat.i(4592469);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "填写签收人手机号弹窗_曝光");
        hashMap.put("toast_type", isSure);
        ESensorsDataUtil.reportSensorsData("ep_fill_mobilephonenumber_in_the_popup_window_expo", hashMap);
        AppMethodBeat.o(4592469);
    }

    /**
     * Prints both values to standard output before sending the receipt edit click.
     */
    public static void reportReceiptEditClick(String buttonName, String is_there_any) {
        AppMethodBeat.i(4793210);
        System.out.println("button_name:" + buttonName + "   is_there_any_information_to_ill:" + is_there_any);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("button_name", buttonName);
        hashMap.put("is_there_any_information_to_ill", is_there_any);
        ESensorsDataUtil.reportSensorsData("ep_electronic_receipt_editpage_click", hashMap);
        AppMethodBeat.o(4793210);
    }

    /**
     * Click in the popup for filling in the signer's phone number. The caller's module name is the
     * only property.
     */
    public static void reportFillMobilePopupClick(String moduleName) {
        AppMethodBeat.i(4526918);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_fill_mobilephonenumber_in_the_popup_window_click", hashMap);
        AppMethodBeat.o(4526918);
    }
}
