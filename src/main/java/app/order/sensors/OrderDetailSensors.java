/*
 * Builds analytics event payloads for order-detail screens and hands each one to
 * ESensorsDataUtil.reportSensorsData. Reporters that take an OrderDetailInfo read vehicle, order
 * and status fields from it and turn some of them into fixed labels: getSubscribe and getSubset
 * become two-way choices, and vehicleBig or getVehicleAttr picks the business-type label.
 * getPayType turns a PriceInfo into a small integer code, and reportClick, reportClickWithContent
 * and reportExpo put that code into their maps. The other reporters take only plain values, put
 * fixed labels and caller strings into a map, and send it. The class holds no fields, so calls
 * need no particular order and share no state.
 */
package app.order.sensors;

import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PriceInfo;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless static helpers. Each report method builds a new HashMap of event properties and hands
 * it to ESensorsDataUtil.reportSensorsData under a fixed event name, so no map is shared between
 * calls. Every method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the same
 * id, and every return path repeats the o call. A new early return needs that same pairing.
 */
public class OrderDetailSensors {
    /**
     * Sends the caller's content under the tips-bar exposure event. There is no OrderDetailInfo
     * here, so there is no null guard, and a null content is stored as a null value and still
     * sent.
     */
    public static void reportTipsBarExpo(String content) {
        // The numeric id passed to AppMethodBeat.i must equal the one passed to AppMethodBeat.o at
        // the end of this method. The string argument is passed exactly as written.
        AppMethodBeat .i(4853018, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailTipsBarReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        ESensorsDataUtil.reportSensorsData("ep_orderdetail_page_modify_time_info_expo", map);
        AppMethodBeat .o(4853018, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailTipsBarReportSensorsData (Ljava.lang.String;)V");
    }

    /**
     * Takes no arguments and always sends the same single fixed button_name label under
     * ep_beginnerguide_click. Its exposure counterpart is reportElecGuideExpo.
     */
    public static void reportElecGuideClick() {
        AppMethodBeat .i(2015218439, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecGuideClickReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("button_name", "知道了");
        ESensorsDataUtil.reportSensorsData("ep_beginnerguide_click", map);
        AppMethodBeat .o(2015218439, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecGuideClickReportSensorsData ()V");
    }

    /**
     * Always sends one fixed page_name label under ep_beginner_guide_page_expo. It pairs with
     * reportElecGuideClick for the same guide.
     */
    public static void reportElecGuideExpo() {
        AppMethodBeat .i(4804111, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecGuideReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "新手引导");
        ESensorsDataUtil.reportSensorsData("ep_beginner_guide_page_expo", map);
        AppMethodBeat .o(4804111, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecGuideReportSensorsData ()V");
    }

    /**
     * A null order sends nothing. The other reporters that take an OrderDetailInfo follow the same
     * rule. The moduleName argument has no check, and a null goes into the map as a null value, which
     * HashMap accepts.
     */
    public static void reportClick(OrderDetailInfo orderDetailInfo, String moduleName) {
        AppMethodBeat .i(2138424323, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailClickReportSensorsData");
        // The guard has to come before the map is built, because every later line dereferences
        // orderDetailInfo. Without it, a null order would throw a NullPointerException at getEpId
        // and skip both the report and the closing o call.
        if (orderDetailInfo == null) {
            AppMethodBeat .o(2138424323, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情页");
        map.put("page_type", "全页");
        map.put("act_type", "点击");
        map.put("module_type", "button");
        map.put("module_name", moduleName);
        map.put("ep_id", orderDetailInfo.getEpId());
        // Only getSubscribe() == 1 gives the first label. Every other value, such as 0 or 2, gives
        // the second. The same ternary is repeated in each order-based reporter, so a change to
        // the rule has to be made in all of them.
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        map.put("order_status", orderDetailInfo.getOrderStatus());
        // The int from getPayType is autoboxed to an Integer in the map. A null PriceInfo gives 0,
        // the same code as an order with nothing paid, so the event cannot tell those two cases
        // apart.
        map.put("pay_type", getPayType(orderDetailInfo.getPriceInfo()));
        // The label here comes from the boolean vehicleBig(). reportExpo instead tests
        // getVehicleAttr() == 1, so the two events can disagree if those two getters disagree.
        map.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        map.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        ESensorsDataUtil.reportSensorsData("orderdetailpage_click", map);
        AppMethodBeat .o(2138424323, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
    }

    /**
     * Classifies a PriceInfo by checking its lists in a fixed order and returning the first match:
     * null gives 0, non-empty refunding gives 4, non-empty refund gives 5, empty or null paid
     * gives 0, and then the unpaid and appeal lists choose between 0, 1, 2 and 3. A list counts as
     * present only if it is non-null with size above zero. Each getter is called up to twice, once
     * for the null test and once for size.
     */
    public static int getPayType(PriceInfo priceInfo) {
        AppMethodBeat .i(949913214, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.getPayType");
        // payType starts at 0 and is changed only in the last two branches. So when unpaid is
        // empty and there is no appeal, the method returns 0.
        int payType = 0;
        if (priceInfo == null) {
            AppMethodBeat .o(949913214, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.getPayType (Lcom.wellaria.zenverex.common.entity.orderdetail.PriceInfo;)I");
            return 0;
        } else if (priceInfo.getRefunding() != null && priceInfo.getRefunding().size() > 0) {
            AppMethodBeat .o(949913214, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.getPayType (Lcom.wellaria.zenverex.common.entity.orderdetail.PriceInfo;)I");
            return 4;
        } else if (priceInfo.getRefund() != null && priceInfo.getRefund().size() > 0) {
            AppMethodBeat .o(949913214, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.getPayType (Lcom.wellaria.zenverex.common.entity.orderdetail.PriceInfo;)I");
            return 5;
        } else if (priceInfo.getPaid() == null || priceInfo.getPaid().size() <= 0) {
            AppMethodBeat .o(949913214, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.getPayType (Lcom.wellaria.zenverex.common.entity.orderdetail.PriceInfo;)I");
            return 0;
        } else if (priceInfo.getUnpaid() == null || priceInfo.getUnpaid().size() <= 0) {
            if (priceInfo.getAppeal() != null && priceInfo.getAppeal().size() > 0) {
                payType = 2;
            }
            AppMethodBeat .o(949913214, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.getPayType (Lcom.wellaria.zenverex.common.entity.orderdetail.PriceInfo;)I");
            return payType;
        } else {
            if (priceInfo.getAppeal() != null && priceInfo.getAppeal().size() > 0) {
                payType = 3;
            } else {
                payType = 1;
            }
            AppMethodBeat .o(949913214, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.getPayType (Lcom.wellaria.zenverex.common.entity.orderdetail.PriceInfo;)I");
            return payType;
        }
    }

    /**
     * Sends the vehicle fields, order type, display id and the caller's buttonName under
     * ep_wait_page_click. Unlike reportClick, it sends no order status, pay type or ep_id. A null
     * order sends nothing, and a null buttonName is sent as a null value.
     */
    public static void reportClickPairDriver(OrderDetailInfo orderDetailInfo, String buttonName) {
        AppMethodBeat .i(4474359, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailClickPairDriverReportSensorsData");
        if (orderDetailInfo == null) {
            AppMethodBeat .o(4474359, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailClickPairDriverReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        map.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        map.put("button_name", buttonName);
        map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        ESensorsDataUtil.reportSensorsData("ep_wait_page_click", map);
        AppMethodBeat .o(4474359, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailClickPairDriverReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
    }

    /**
     * Sends the shared vehicle and order fields plus content, even when content is null.
     */
    public static void reportModifyTimeToastExpo(OrderDetailInfo orderDetailInfo, String content) {
        AppMethodBeat .i(4328143, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailModifyTimeToastReportSensorsData");
        if (orderDetailInfo == null) {
            AppMethodBeat .o(4328143, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailModifyTimeToastReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        map.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        map.put("order_status", orderDetailInfo.getOrderStatus());
        map.put("content", content);
        ESensorsDataUtil.reportSensorsData("ep_order_time_modify_select_time_toast_expo", map);
        AppMethodBeat .o(4328143, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailModifyTimeToastReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
    }

    /**
     * Sends the order-detail exposure event with the fullest property set in this class, including
     * business type, favourite flag, both vehicle ids and pay type. It is the only reporter here
     * that wraps its map building and sending in a try block.
     */
    public static void reportExpo(OrderDetailInfo orderDetailInfo, String actType) {
        AppMethodBeat .i(4489173, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailExpoReportSensorsData");
        if (orderDetailInfo == null) {
            AppMethodBeat .o(4489173, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailExpoReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
            return;
        }
        // The catch below takes any Exception thrown from a getter, from getPayType or from the
        // report call. That way the closing AppMethodBeat.o after the block still runs, and the
        // caller never sees the exception.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("page_name", "订单详情页");
            map.put("page_type", "全页");
            // A fixed act_type label is put here, but the put of actType below uses the same key,
            // and HashMap.put replaces the earlier value. The event therefore carries actType,
            // including a null actType, and never this label.
            map.put("act_type", "曝光");
            map.put("business_type", orderDetailInfo.getBusinessType());
            // getIsFavorite is passed through as returned, with no conversion to a label, unlike
            // order_type and ep_business_type.
            map.put("is_fav_driver", orderDetailInfo.getIsFavorite());
            map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
            map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
            map.put("order_status", orderDetailInfo.getOrderStatus());
            // vehicle_select_id reads getOrderVehicleId, while national_standard_id below reads
            // getStandardOrderVehicleId. These are different getters and can carry different
            // values.
            map.put("vehicle_select_id", orderDetailInfo.getOrderVehicleId());
            map.put("vehicle_select_name", orderDetailInfo.getVehicleTypeName());
            map.put("pay_type", getPayType(orderDetailInfo.getPriceInfo()));
            map.put("act_type", actType);
            map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
            // This label tests getVehicleAttr() == 1 rather than vehicleBig(), which the other
            // reporters use. For example, getVehicleAttr() returning 2 gives the second label
            // here, whatever vehicleBig() says.
            map.put("ep_business_type", orderDetailInfo.getVehicleAttr() == 1 ? "大车" : "小车");
            ESensorsDataUtil.reportSensorsData("orderdetailpage_expo", map);
        } catch (Exception e) {
            // A failure is only printed to standard error through printStackTrace, and the event
            // for this call is not sent. Nothing is retried.
            e.printStackTrace();
        }
        AppMethodBeat .o(4489173, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailExpoReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
    }

    /**
     * Sends the modify-time popup properties, including the A/B label and content, under
     * ep_order_time_modify_popup_expo. The event name is an exposure name even though the method
     * is a click reporter, so a search by event name will find it there. A null order sends
     * nothing.
     */
    public static void reportModifyTimeClick(OrderDetailInfo orderDetailInfo, String content) {
        AppMethodBeat .i(4809265, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailModifyTimeClickReportSensorsData");
        if (orderDetailInfo == null) {
            AppMethodBeat .o(4809265, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailModifyTimeClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("popup_name", "修改用车时间");
        map.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        map.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        // Only getSubset() == 1 yields "A". Any other value, such as 0 or 2, yields "B".
        // reportModifyTimeWindowClick uses the same rule, so a change here has to be made there
        // too.
        map.put("order_ab_type", orderDetailInfo.getSubset() == 1 ? "A" : "B");
        map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        map.put("order_status", orderDetailInfo.getOrderStatus());
        map.put("content", content);
        ESensorsDataUtil.reportSensorsData("ep_order_time_modify_popup_expo", map);
        AppMethodBeat .o(4809265, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailModifyTimeClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
    }

    /**
     * Always sends one fixed popup_name label under ep_orderdetailpage_more_popup_expo. It takes
     * no input.
     */
    public static void reportMoreWindowExpo() {
        AppMethodBeat .i(4795753, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailMoreWindowReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("popup_name", "更多");
        ESensorsDataUtil.reportSensorsData("ep_orderdetailpage_more_popup_expo", map);
        AppMethodBeat .o(4795753, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailMoreWindowReportSensorsData ()V");
    }

    /**
     * Sends a fixed page_name under ep_electronic_receipt_edit_page_expo with no order data.
     * reportElecShowClickJumpWithInfo reports clicks on that same page under a different event
     * name.
     */
    public static void reportElecShowClickJump() {
        AppMethodBeat .i(4344117, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecShowClickJumpReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "电子回单编辑页");
        ESensorsDataUtil.reportSensorsData("ep_electronic_receipt_edit_page_expo", map);
        AppMethodBeat .o(4344117, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecShowClickJumpReportSensorsData ()V");
    }

    /**
     * Sends only the caller's moduleName, which may be null, under the phone-number popup click
     * event. reportElecSignForPhoneExpo reports the exposure of that popup.
     */
    public static void reportElecSignForPhoneClick(String moduleName) {
        AppMethodBeat .i(4526918, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecSignForPhoneClickReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_fill_mobilephonenumber_in_the_popup_window_click", map);
        AppMethodBeat .o(4526918, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecSignForPhoneClickReportSensorsData (Ljava.lang.String;)V");
    }

    /**
     * Sends a fixed page_name plus the caller's toastType under the phone-number popup exposure
     * event. A null toastType is sent as a null value.
     */
    public static void reportElecSignForPhoneExpo(String toastType) {
        AppMethodBeat .i(4592469, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecSignForPhoneViewReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "填写签收人手机号弹窗_曝光");
        map.put("toast_type", toastType);
        ESensorsDataUtil.reportSensorsData("ep_fill_mobilephonenumber_in_the_popup_window_expo", map);
        AppMethodBeat .o(4592469, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecSignForPhoneViewReportSensorsData (Ljava.lang.String;)V");
    }

    /**
     * Reports the exposure of the time-selection popup with the shared vehicle and order fields.
     * It uses the same popup_name label that reportSelTimeClick sends for clicks in that popup. A
     * null order sends nothing.
     */
    public static void reportSelTimeExpo(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat .i(369639082, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailSelTimeReportSensorsData");
        if (orderDetailInfo == null) {
            AppMethodBeat .o(369639082, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailSelTimeReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;)V");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        map.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        map.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        map.put("order_status", orderDetailInfo.getOrderStatus());
        map.put("popup_name", "修改用车时间选择时间弹窗");
        ESensorsDataUtil.reportSensorsData("ep_order_time_modify_select_time_popup_expo", map);
        AppMethodBeat .o(369639082, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailSelTimeReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;)V");
    }

    /**
     * Writes itemName to standard output before reporting, so each call also prints a line. A null
     * itemName prints as the text "null" and goes into the map as a null value.
     */
    public static void reportElecContentOutJump(String itemName) {
        AppMethodBeat .i(1406318043, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecContentOutJumpReportSensorsData");
        StringBuilder sb = new StringBuilder();
        sb.append("button_name information_itemname:");
        sb.append(itemName);
        System.out.println(sb.toString());
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", "超出限制提示");
        // The key is used exactly as written, inner space included. Changing its spelling changes
        // the property name the event carries.
        map.put("information_itemname _ill", itemName);
        ESensorsDataUtil.reportSensorsData("ep_electronic_receipt_edit_page_exceeds_limit_of_characters_tips_expo", map);
        AppMethodBeat .o(1406318043, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecContentOutJumpReportSensorsData (Ljava.lang.String;)V");
    }

    /**
     * Sends only the caller's moduleName under the upload-picture popup click event.
     * reportElecAddPhotoExpo reports the same popup's exposure.
     */
    public static void reportElecAddPhotoClick(String moduleName) {
        AppMethodBeat .i(108148844, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddPhotoClickReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_uploadpicture_popup_window_click", map);
        AppMethodBeat .o(108148844, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddPhotoClickReportSensorsData (Ljava.lang.String;)V");
    }

    /**
     * Builds the same properties as reportClick and sends them under the same
     * orderdetailpage_click event, adding content as one extra key. It has its own AppMethodBeat
     * id, which must stay matched between its i and o calls.
     */
    public static void reportClickWithContent(OrderDetailInfo orderDetailInfo, String moduleName, String content) {
        AppMethodBeat .i(1222604513, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailClickReportSensorsData");
        if (orderDetailInfo == null) {
            AppMethodBeat .o(1222604513, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;Ljava.lang.String;)V");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情页");
        map.put("page_type", "全页");
        map.put("act_type", "点击");
        map.put("module_type", "button");
        map.put("module_name", moduleName);
        map.put("ep_id", orderDetailInfo.getEpId());
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        map.put("order_status", orderDetailInfo.getOrderStatus());
        // The pay_type code is computed the same way as in reportClick, so both click variants
        // give the same code for the same PriceInfo.
        map.put("pay_type", getPayType(orderDetailInfo.getPriceInfo()));
        map.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        map.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        map.put("content", content);
        ESensorsDataUtil.reportSensorsData("orderdetailpage_click", map);
        AppMethodBeat .o(1222604513, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * Prints both arguments to standard output, then sends them under
     * ep_electronic_receipt_editpage_click. hasInformation is a String and is passed through
     * unchanged, with no check on its value.
     */
    public static void reportElecShowClickJumpWithInfo(String buttonName, String hasInformation) {
        AppMethodBeat .i(1059006644, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecShowClickJumpReportSensorsData");
        System.out.println("button_name:" + buttonName + "   is_there_any_information_to_ill:" + hasInformation);
        Map<String, Object> map = new HashMap<>();
        map.put("button_name", buttonName);
        map.put("is_there_any_information_to_ill", hasInformation);
        ESensorsDataUtil.reportSensorsData("ep_electronic_receipt_editpage_click", map);
        AppMethodBeat .o(1059006644, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecShowClickJumpReportSensorsData (Ljava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * Always sends one fixed page_name label under ep_uploadpicture_popup_window_expo, the
     * exposure partner of reportElecAddPhotoClick.
     */
    public static void reportElecAddPhotoExpo() {
        AppMethodBeat .i(1640576, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddPhotoViewReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "上传图片弹窗曝光");
        ESensorsDataUtil.reportSensorsData("ep_uploadpicture_popup_window_expo", map);
        AppMethodBeat .o(1640576, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddPhotoViewReportSensorsData ()V");
    }

    /**
     * Always sends one fixed page_name label under ep_uploadfile_popup_expo, the exposure partner
     * of reportElecAddFileClick.
     */
    public static void reportElecAddFileExpo() {
        AppMethodBeat .i(126948375, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddFileViewReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "上传文件弹窗曝光");
        ESensorsDataUtil.reportSensorsData("ep_uploadfile_popup_expo", map);
        AppMethodBeat .o(126948375, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddFileViewReportSensorsData ()V");
    }

    /**
     * Sends the shared page labels with a fixed exposure act_type, and both module_type and
     * module_name come from the caller. reportClick, by contrast, fixes module_type itself, and
     * this event carries no order data.
     */
    public static void reportPopupExpo(String moduleType, String moduleName) {
        AppMethodBeat .i(1670375, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailPopupReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情页");
        map.put("page_type", "全页");
        map.put("act_type", "曝光");
        map.put("module_type", moduleType);
        map.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_popup_expo", map);
        AppMethodBeat .o(1670375, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailPopupReportSensorsData (Ljava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * Reports a click in the modify-time popup with the same vehicle, order and A/B fields as
     * reportModifyTimeClick. It adds button_name and, only when it is non-empty,
     * modify_apply_status. A null order sends nothing.
     */
    public static void reportModifyTimeWindowClick(OrderDetailInfo orderDetailInfo, String buttonName, String modifyApplyStatus) {
        AppMethodBeat .i(4504280, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailModifyTimeWindowClickReportSensorsData");
        if (orderDetailInfo == null) {
            AppMethodBeat .o(4504280, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailModifyTimeWindowClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;Ljava.lang.String;)V");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("popup_name", "修改用车时间");
        map.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        map.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        map.put("order_ab_type", orderDetailInfo.getSubset() == 1 ? "A" : "B");
        map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        map.put("order_status", orderDetailInfo.getOrderStatus());
        // When StringUtils.isEmpty(modifyApplyStatus) is true, modify_apply_status is left out, so the event
        // carries no such key rather than an empty value.
        if (!StringUtils.isEmpty(modifyApplyStatus)) {
            map.put("modify_apply_status", modifyApplyStatus);
        }
        // The order of puts does not affect the event, because HashMap keeps no insertion order
        // and every key here is distinct.
        map.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData("ep_order_time_modify_popup_click", map);
        AppMethodBeat .o(4504280, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailModifyTimeWindowClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * Sends only the caller's pageName under ep_add_cargo_detailpage_exposure.
     * reportElecAddDetailsClick reports clicks for the same page under a separately spelled event
     * name.
     */
    public static void reportElecAddDetailsExpo(String pageName) {
        AppMethodBeat .i(1655263, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddDetailsReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        ESensorsDataUtil.reportSensorsData("ep_add_cargo_detailpage_exposure", map);
        AppMethodBeat .o(1655263, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddDetailsReportSensorsData (Ljava.lang.String;)V");
    }

    /**
     * Always sends two fixed labels under ep_remind_tip_popup_expo. reportAddTipsClick uses the
     * same two labels for the click event, plus button_name.
     */
    public static void reportAddTipsWindowExpo() {
        AppMethodBeat .i(4833898, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailAddTipsWindowReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情_等待应答状态页面");
        map.put("popup_name", "提醒加小费弹窗");
        ESensorsDataUtil.reportSensorsData("ep_remind_tip_popup_expo", map);
        AppMethodBeat .o(4833898, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailAddTipsWindowReportSensorsData ()V");
    }

    /**
     * Sends only the caller's moduleName under ep_uploadfile_popup_click, the click partner of
     * reportElecAddFileExpo.
     */
    public static void reportElecAddFileClick(String moduleName) {
        AppMethodBeat .i(992646066, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddFileClickReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_uploadfile_popup_click", map);
        AppMethodBeat .o(992646066, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddFileClickReportSensorsData (Ljava.lang.String;)V");
    }

    /**
     * Uses the same ep_order_cancel_popup_click event as reportCancelWindowClick but sends only
     * one fixed module_name. Events from these two methods therefore differ in which keys they
     * carry.
     */
    public static void reportCancelWindowClickVerify() {
        AppMethodBeat .i(4778511, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancleWindowClickVerifySensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", "修改其他信息");
        ESensorsDataUtil.reportSensorsData("ep_order_cancel_popup_click", map);
        AppMethodBeat .o(4778511, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancleWindowClickVerifySensorsData ()V");
    }

    /**
     * Takes the order id and status directly instead of an OrderDetailInfo, so there is no null
     * guard. The event is always sent, and a null orderDisplayId or moduleName goes in as a null value.
     */
    public static void reportMobilePopupClick(String orderDisplayId, int orderStatus, String moduleName) {
        AppMethodBeat .i(1365073868, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailMobilePopupReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情页");
        map.put("page_type", "全页");
        map.put("act_type", "点击");
        map.put("module_type", "popup");
        map.put("module_name", moduleName);
        map.put("order_display_id", orderDisplayId);
        // orderStatus is autoboxed to an Integer here. reportElecViewClickJump sends order_status
        // as a String, so the two events carry the same key with different value types.
        map.put("order_status", orderStatus);
        ESensorsDataUtil.reportSensorsData("ep_mobile_popup_click", map);
        AppMethodBeat .o(1365073868, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailMobilePopupReportSensorsData (Ljava.lang.String;ILjava.lang.String;)V");
    }

    /**
     * The event name comes from the caller as eventName, so this one helper serves several popups. Only
     * popup_name is added, and a null or wrong name goes straight to track.
     */
    public static void reportConfirmPopWindowExpo(String popupName, String eventName) {
        AppMethodBeat .i(1673417226, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailConfirmPopWindowReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("popup_name", popupName);
        ESensorsDataUtil.reportSensorsData(eventName, map);
        AppMethodBeat .o(1673417226, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailConfirmPopWindowReportSensorsData (Ljava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * Sends only the caller's moduleName under ep_add_cargo_detailspage_click. It pairs with
     * reportElecAddDetailsExpo, whose event name is spelled differently.
     */
    public static void reportElecAddDetailsClick(String moduleName) {
        AppMethodBeat .i(1221627257, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddDetailsClickReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", moduleName);
        ESensorsDataUtil.reportSensorsData("ep_add_cargo_detailspage_click", map);
        AppMethodBeat .o(1221627257, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecAddDetailsClickReportSensorsData (Ljava.lang.String;)V");
    }

    /**
     * Reports a time-button click on the order-detail page from plain values, with no
     * OrderDetailInfo and so no null guard. The event is always sent, and order_display_id and
     * module_name may be null values.
     */
    public static void reportTimeClick(String orderDisplayId, int orderStatus, String moduleName, String newTime) {
        AppMethodBeat .i(4784135, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailTimeClickReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情页");
        map.put("page_type", "全页");
        map.put("act_type", "点击");
        map.put("module_type", "button");
        map.put("module_name", moduleName);
        // new_time is added only when newTime has text. An empty or null newTime leaves the key out.
        if (!StringUtils.isEmpty(newTime)) {
            map.put("new_time", newTime);
        }
        map.put("order_display_id", orderDisplayId);
        map.put("order_status", orderStatus);
        ESensorsDataUtil.reportSensorsData("ep_mtime_click", map);
        AppMethodBeat .o(4784135, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailTimeClickReportSensorsData (Ljava.lang.String;ILjava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * Always sends two fixed labels under ep_tip_half_page_expo. It takes no input.
     */
    public static void reportAddTipsPageExpo() {
        AppMethodBeat .i(603749941, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailAddTipsPageReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情_等待应答状态页面");
        map.put("half_page_name", "加小费半页");
        ESensorsDataUtil.reportSensorsData("ep_tip_half_page_expo", map);
        AppMethodBeat .o(603749941, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailAddTipsPageReportSensorsData ()V");
    }

    /**
     * isExpo selects the event. When isExpo is true, the expo event is sent and button_name is left out.
     * When isExpo is false, the click event is sent, with buttonName as button_name even if buttonName is null.
     * user_role is sent in both cases.
     */
    public static void reportInsuranceSalesPopup(boolean isExpo, String userRole, String buttonName) {
        AppMethodBeat .i(4570709, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailInsuranceSalesPopupExpoOrClickSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("popup_name", "保险售卖模块弹窗");
        map.put("user_role", userRole);
        if (!isExpo) {
            map.put("button_name", buttonName);
        }
        ESensorsDataUtil.reportSensorsData(isExpo ? "ep_insurance_sales_popup_expo" : "ep_insurance_sales_popup_click", map);
        AppMethodBeat .o(4570709, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailInsuranceSalesPopupExpoOrClickSensorsData (ZLjava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * Reports the exposure of the cancel-retention popup with the shared vehicle and order fields.
     * reportCancelWindowClick sends the same fields plus button_name. A null order sends nothing.
     */
    public static void reportCancelWindowExpo(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat .i(1894228029, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancleWindowReportSensorsData");
        if (orderDetailInfo == null) {
            AppMethodBeat .o(1894228029, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancleWindowReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;)V");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("popup_name", "取消订单挽留");
        map.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        map.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        map.put("order_status", orderDetailInfo.getOrderStatus());
        ESensorsDataUtil.reportSensorsData("ep_order_cancel_popup_expo", map);
        AppMethodBeat .o(1894228029, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancleWindowReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;)V");
    }

    /**
     * Sends the same properties as reportCancelWindowExpo plus the caller's buttonName, which may
     * be null, under ep_order_cancel_popup_click.
     */
    public static void reportCancelWindowClick(OrderDetailInfo orderDetailInfo, String buttonName) {
        AppMethodBeat .i(4561670, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancleWindowClickReportSensorsData");
        if (orderDetailInfo == null) {
            AppMethodBeat .o(4561670, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancleWindowClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("popup_name", "取消订单挽留");
        map.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        map.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        map.put("order_status", orderDetailInfo.getOrderStatus());
        map.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData("ep_order_cancel_popup_click", map);
        AppMethodBeat .o(4561670, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancleWindowClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;)V");
    }

    /**
     * Reports a click in the time-selection popup with the shared order fields and button_name.
     * selectTime is added only when it is not -1. A null order sends nothing.
     */
    public static void reportSelTimeClick(OrderDetailInfo orderDetailInfo, String buttonName, int selectTime) {
        AppMethodBeat .i(4815320, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailSelTimeClickReportSensorsData");
        if (orderDetailInfo == null) {
            AppMethodBeat .o(4815320, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailSelTimeClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;I)V");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("popup_name", "修改用车时间选择时间弹窗");
        map.put("ep_business_type", orderDetailInfo.vehicleBig() ? "大车" : "小车");
        map.put("national_standard_id", orderDetailInfo.getStandardOrderVehicleId());
        map.put("national_standard_name", orderDetailInfo.getVehicleTypeName());
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        map.put("order_display_id", orderDetailInfo.getOrderDisplayId());
        map.put("order_status", orderDetailInfo.getOrderStatus());
        map.put("button_name", buttonName);
        // -1 is the one value that leaves select_time out. For example, selectTime 0 or 30 is sent
        // as an Integer property, while -1 produces an event with no select_time key.
        if (selectTime != -1) {
            map.put("select_time", selectTime);
        }
        ESensorsDataUtil.reportSensorsData("ep_order_time_modify_select_time_popup_click", map);
        AppMethodBeat .o(4815320, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailSelTimeClickReportSensorsData (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;I)V");
    }

    /**
     * The caller supplies the event name as eventName, as in reportConfirmPopWindowExpo. Only
     * button_name is added here.
     */
    public static void reportConfirmPopWindowClick(String buttonName, String eventName) {
        AppMethodBeat .i(4323591, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailConfirmPopWindowClickReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData(eventName, map);
        AppMethodBeat .o(4323591, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailConfirmPopWindowClickReportSensorsData (Ljava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * Reports the electronic-receipt button click on the detail page. It uses a raw Map rather
     * than the Map<String, Object> used elsewhere, and both statuses are sent as strings.
     */
    public static void reportElecViewClickJump(int orderStatus, String receiptStatus) {
        AppMethodBeat .i(4614536, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecViewClickJumpReportSensorsData");
        Map map = new HashMap();
        map.put("button_name", "详情页电子回单");
        // Concatenating with "" turns the int into a String. For example, orderStatus 3 is stored
        // as "3", not as the Integer 3 that reportCancelWindowStatusExpo would store.
        map.put("order_status", orderStatus + "");
        map.put("receipt_status", receiptStatus);
        ESensorsDataUtil.reportSensorsData("ep_electronic_receiptorder_detailpage_click", map);
        AppMethodBeat .o(4614536, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailElecViewClickJumpReportSensorsData (ILjava.lang.String;)V");
    }

    /**
     * Sends a fixed popup_name plus orderStatus, boxed as an Integer, under
     * ep_boot_after_cancellation_popup_expo.
     */
    public static void reportCancelWindowStatusExpo(int orderStatus) {
        AppMethodBeat .i(4600411, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancelWindowSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("popup_name", "取消后引导弹窗");
        map.put("order_status", orderStatus);
        ESensorsDataUtil.reportSensorsData("ep_boot_after_cancellation_popup_expo", map);
        AppMethodBeat .o(4600411, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancelWindowSensorsData (I)V");
    }

    /**
     * Sends the caller's buttonName and the boxed orderStatus under
     * ep_boot_after_cancellation_popup_click. It has no fixed popup_name, unlike its exposure
     * partner reportCancelWindowStatusExpo.
     */
    public static void reportCancelWindowClickStatus(String buttonName, int orderStatus) {
        AppMethodBeat .i(4569443, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancelWindowClickSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("button_name", buttonName);
        map.put("order_status", orderStatus);
        ESensorsDataUtil.reportSensorsData("ep_boot_after_cancellation_popup_click", map);
        AppMethodBeat .o(4569443, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailCancelWindowClickSensorsData (Ljava.lang.String;I)V");
    }

    /**
     * Every property is optional. With showCancelledToast false and both strings empty, the event is still tracked
     * with an empty map.
     */
    public static void reportEpHomeExpo(boolean showCancelledToast, String orderSource, String orderDisplayId) {
        AppMethodBeat .i(4572808, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailEpHomeExpoSensorsData");
        Map<String, Object> map = new HashMap<>();
        if (showCancelledToast) {
            map.put("toast_name", "原订单已取消toast");
        }
        if (!StringUtils.isEmpty(orderSource)) {
            map.put("order_source", orderSource);
        }
        if (!StringUtils.isEmpty(orderDisplayId)) {
            map.put("order_display_id", orderDisplayId);
        }
        ESensorsDataUtil.reportSensorsData("ep_homepage_button_expo", map);
        AppMethodBeat .o(4572808, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailEpHomeExpoSensorsData (ZLjava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * Sends the same two fixed labels as reportAddTipsWindowExpo plus the caller's buttonName
     * under ep_remind_tip_popup_click. A null buttonName is sent as a null value.
     */
    public static void reportAddTipsClick(String buttonName) {
        AppMethodBeat .i(4592576, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailAddTipsClickReportSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情_等待应答状态页面");
        map.put("popup_name", "提醒加小费弹窗");
        map.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData("ep_remind_tip_popup_click", map);
        AppMethodBeat .o(4592576, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailAddTipsClickReportSensorsData (Ljava.lang.String;)V");
    }

    /**
     * isExpo changes only the event name. The properties are identical for expo and click.
     */
    public static void reportInsuranceSalesExpoOrClick(boolean isExpo) {
        AppMethodBeat .i(1527604525, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailInsuranceSalesExpoOrClickSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", "保险售卖");
        ESensorsDataUtil.reportSensorsData(isExpo ? "ep_insurance_sales_expo" : "ep_insurance_sales_click", map);
        AppMethodBeat .o(1527604525, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailInsuranceSalesExpoOrClickSensorsData (Z)V");
    }

    /**
     * Same pattern as reportInsuranceSalesPopup. isExpo true sends the expo event without button_name,
     * and isExpo false sends the click event with buttonName.
     */
    public static void reportInsuranceCoverage(boolean isExpo, String buttonName) {
        AppMethodBeat .i(4834222, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailInsuranceCoverageExpoOrClickSensorsData");
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", "保险保障模块");
        if (!isExpo) {
            map.put("button_name", buttonName);
        }
        ESensorsDataUtil.reportSensorsData(isExpo ? "ep_insurance_coverage_expo" : "ep_insurance_coverage_click", map);
        AppMethodBeat .o(4834222, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.orderDetailInsuranceCoverageExpoOrClickSensorsData (ZLjava.lang.String;)V");
    }

    /**
     * Sends the event with no properties. The event id comes from SensorsDataAction rather than a
     * literal in this file.
     */
    public static void reportFreewaySelectClick() {
        AppMethodBeat .i(1404451196, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.epFreewayselectClick");
        HashMap<String, Object> hashMap = new HashMap<>();
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_FREEWAYSELECT_CLICK, hashMap);
        AppMethodBeat .o(1404451196, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailSensorsUtils.epFreewayselectClick ()V");
    }
}
