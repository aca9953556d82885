/*
 * Turns order-list JSON into UI beans, picks discount wording and status text colors, and reports
 * tracking events for the order list screen. getOrderListUiBeans chooses a model class from a
 * numeric order type. parseAndConvertOrders deserializes the JSON into a list of that class with
 * Gson and passes each item to the converter the factory returns for the same class. The text and
 * color helpers read resources through the shared HllApplicationContext.context. Each sensor
 * method builds a fresh property map and hands it, with an event name, to
 * ESensorsDataUtil.reportSensorsData; nothing is kept between calls.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import android.text.Html
import app.resources.ColorResources
import app.resources.StringResourceIds
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.common.constant.OrderStatus
import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.customview.calendar.CalendarDay
import com.wellaria.zenverex.common.customview.calendar.CalendarSelectDay
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.bean.OrderConverterFactory
import com.wellaria.zenverex.eclient.module_order.bean.OrderListUiBean
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel

class OrderListUtil {

    companion object {

        /**
         * 组装 order  UI 界面所需对象 OrderListUIBean
         */
        @JvmStatic
        fun getOrderListUiBeans(list: JsonElement, orderType: Int) = when (orderType) {
            // Codes 0, 1, 6 and 3 each select their own model class. Every other code, such as 2
            // or 4, falls to the generic Order class.
            0 -> parseAndConvertOrders(list, OrderListModel.SameCityOrder::class.java)
            1 -> parseAndConvertOrders(list, OrderListModel.CustomizedOrder::class.java)
            6 -> parseAndConvertOrders(list, OrderListModel.MatureOrder::class.java)
            3 -> parseAndConvertOrders(list, OrderListModel.AviationOrder::class.java)
            else -> parseAndConvertOrders(list, OrderListModel.Order::class.java)
        }

        /**
         * Returns null instead of throwing when anything fails, whether malformed JSON, a shape
         * Gson cannot map, or a converter error. Callers must therefore tell null (failure) apart
         * from an empty list (no orders).
         */
        @JvmStatic
        private fun <T> parseAndConvertOrders(
            list: JsonElement,
            orderClass: Class<T>
        ): MutableList<OrderListUiBean>? {
            return try {
                // The element type is erased for a generic T, so the List<orderClass> type is
                // built at runtime from the Class object; without it Gson would not know which
                // class to create for each element.
                val orderListType = TypeToken.getParameterized(List::class.java, orderClass).type
                val orderList: List<T> = Gson().fromJson(list, orderListType)
                // The converter is looked up with the same class that drove deserialization, so
                // each model type is converted by its matching converter.
                val converter = OrderConverterFactory.getConverter(orderClass)
                // Keeps the JSON order of items and returns a mutable list that callers can append
                // to or edit.
                orderList.map { converter.convertToUiBean(it) }.toMutableList()
            } catch (e: Exception) {
                // Only the exception's string form is logged, not its stack trace, and the failure
                // then surfaces to the caller as null.
                HllLog.e("parseAndConvertOrders", e.toString())
                null
            }
        }


        /**
         * 有两项及以上优惠时显示总优惠立减文案，否则显示对应单项优惠文案；
         * 没有任何优惠时返回空字符串
         */
        @JvmStatic
        fun getOrderDiscount(
            coupon_fen: String? = "",
            finish_task_reward_fen: String? = "",
            gift_card_fen: String? = ""
        ): String {
            // Amounts are in fen. Any argument that isNumeric rejects, including the default empty
            // string, counts as 0.0, and if none passes the check the method goes straight to the
            // empty result.
            if (EStringUtil.isNumeric(coupon_fen)
                || EStringUtil.isNumeric(finish_task_reward_fen)
                || EStringUtil.isNumeric(gift_card_fen)
            ) {
                val couponDouble = if (EStringUtil.isNumeric(coupon_fen)) {
                    coupon_fen!!.toDouble()
                } else {
                    0.0
                }
                val finishTaskDouble = if (EStringUtil.isNumeric(finish_task_reward_fen)) {
                    finish_task_reward_fen!!.toDouble()
                } else {
                    0.0
                }
                val giftCardDouble = if (EStringUtil.isNumeric(gift_card_fen)) {
                    gift_card_fen!!.toDouble()
                } else {
                    0.0
                }

                // Amounts of zero or below never select a template. If all three are at or below
                // zero, no text is built and the empty string is returned.
                if (couponDouble > 0 || finishTaskDouble > 0 || giftCardDouble > 0) {
                    with(HllApplicationContext.context) {
                        val stringResId = when {
                            // Two or more positive amounts select the combined total-deduction
                            // text; otherwise the single positive one picks its own text. Example:
                            // coupon "500", task reward "0", gift card "300" gives two positives,
                            // so the total template is chosen.
                            couponDouble > 0 && finishTaskDouble > 0 ||
                                    finishTaskDouble > 0 && giftCardDouble > 0 ||
                                    couponDouble > 0 && giftCardDouble > 0 -> StringResourceIds.order_str_item_total_deduction

                            couponDouble > 0 -> StringResourceIds.order_str_item_voucher_deduction

                            finishTaskDouble > 0 -> StringResourceIds.order_str_item_finish_task_deduction

                            else -> StringResourceIds.order_str_item_gift_card_deduction
                        }
                        // The template gets the sum of all three amounts, converted by fen2Yuan
                        // and doubleTrans (800 fen in the example above). Html.fromHtml parses
                        // markup in the resource text, and toString keeps only the plain
                        // characters.
                        val string = Html.fromHtml(
                            getString(
                                stringResId, EConverterUtil.doubleTrans(
                                    EConverterUtil.fen2Yuan(couponDouble + finishTaskDouble + giftCardDouble)
                                )
                            )
                        ).toString()
                        return string
                    }
                }
            }
            // Reached when no argument is numeric or no amount is positive. Callers can treat an
            // empty string as "show no discount".
            return ""
        }

        @JvmStatic
        fun getSegmentText(index: Int) =
            // 判断是否为负数.
            when {
                // Only 1, 2 and 3 get spelled-out Chinese ordinals. Zero and anything above 3 fall
                // to the else branch with a digit, so 0 gives "第0段" and 4 gives "第4段".
                index < 0 -> ""
                index == 1 -> "第一段"
                index == 2 -> "第二段"
                index == 3 -> "第三段"
                else -> "第${index}段"
            }


        /**
         * Returns a resolved color int, not a resource id.
         */
        @JvmStatic
        fun getStatusTextColor(orderStatus: Int) =
            if (OrderStatus.isCancelOrder(orderStatus)) {
                // The cancel check runs first, so a status that OrderStatus treats as cancelled
                // gets the third-text color even if its code also appears in the branches below.
                HllApplicationContext.context.getColor(ColorResources.color_third_text)
            } else {
                when (orderStatus) {
                    // Codes 2 and 11 share one color and 13 and 14 share another. Any other
                    // non-cancelled status uses the theme text color from EConomicUtil.
                    2, 11 -> {
                        HllApplicationContext.context.getColor(ColorResources.color_00A178)
                    }

                    13, 14 -> {
                        HllApplicationContext.context.getColor(ColorResources.color_FF6600)
                    }

                    else -> {
                        EConomicUtil.getThemeTextColor(HllApplicationContext.context)
                    }
                }
            }

        /**
         * 埋点 筛选弹窗点击
         */
        @JvmStatic
        fun sensorEpOrderListFilterClick(sensorsPageName: String) {
            // The report call sits inside apply, so it runs after every key is put and sends the
            // fully built map. Each call builds a new map, so no properties leak between events.
            HashMap<String, Any>().apply {
                put("button_name", "筛选")
                put("page_name", sensorsPageName)
                put("platform_type", "Android")
                ESensorsDataUtil.reportSensorsData(
                    "ep_orderlist_filter_click",
                    this
                )
            }
        }

        /**
         * 埋点 搜索按钮点击
         */
        @JvmStatic
        fun sensorEpOrderListSearchBoxClick(sensorsPageName: String) {
            HashMap<String, Any>().apply {
                put("button_name", "搜索框")
                put("page_name", sensorsPageName)
                put("platform_type", "Android")
                ESensorsDataUtil.reportSensorsData(
                    "ep_orderlist_searchbox_click",
                    this
                )
            }
        }

        /**
         * 埋点 筛选条件确定 按钮点击
         */
        @JvmStatic
        fun sensorEpOrderListFilterConfirmClick(sensorsPageName: String, selectCalendar: CalendarSelectDay<CalendarDay>?,status:String) {
            HashMap<String, Any>().apply {
                put("button_name", "确定")
                // Date keys are added only when a calendar selection exists. Without one, the
                // event carries just the status, page and platform.
                if(selectCalendar != null){
                    // Either end of the selection may be null, and that null is passed to
                    // formatDate as it is.
                    val startDate=OrderParamUtil.formatDate(selectCalendar.firstSelectDay?.toDate())
                    val endDate=OrderParamUtil.formatDate(selectCalendar.lastSelectDay?.toDate())
                    put("filter_start_date", startDate)
                    put("filter_end_date", endDate)
                }
                // The status is always sent, whether or not dates were added.
                put("filter_order_status", status)
                put("page_name", sensorsPageName)
                put("platform_type", "Android")
                ESensorsDataUtil.reportSensorsData(
                    "ep_orderlist_filter_confirm_click",
                    this
                )
            }
        }

        /**
         * 埋点 进入页面时模块曝光
         */
        @JvmStatic
        fun sensorEpOrderListRolePageExpo(sensorsPageName: String) {
            // Sends only page_name. The event name comes from a SensorsDataAction constant rather
            // than a literal string.
            HashMap<String, Any>().apply {
                put("page_name", sensorsPageName)
                ESensorsDataUtil.reportSensorsData(
                    SensorsDataAction.EP_ORDERLIST_ROLEPAGE_EXPO,
                    this
                )
            }
        }

        /**
         * 埋点 任务类型下拉点击
         */
        @JvmStatic
        fun sensorEpOrderListBusinessTypeClick(sensorsPageName: String, businessType: String) {
            // Sends the same payload shape as sensorEpOrderListShipmentTypeClick; only the event
            // name separates the two reports.
            HashMap<String, Any>().apply {
                put("page_name", sensorsPageName)
                put("button_name", businessType)
                ESensorsDataUtil.reportSensorsData(
                    SensorsDataAction.EP_ORDERLIST_BUSINESSTYPE_CLICK,
                    this
                )
            }
        }

        /**
         * 埋点 状态切换一级状态点击
         */
        @JvmStatic
        fun sensorEpOrderListShipmentTypeClick(sensorsPageName: String, businessType: String) {
            // The button name is filled from the businessType argument.
            HashMap<String, Any>().apply {
                put("page_name", sensorsPageName)
                put("button_name", businessType)
                ESensorsDataUtil.reportSensorsData(
                    SensorsDataAction.EP_ORDERLIST_SHIPMENTSTYPE_CLICK,
                    this
                )
            }
        }


        /**
         * 埋点 接单列表卡片点击
         */
        @JvmStatic
        fun sensorEpOrderListReceivingListCardClick(sensorsPageName: String) {
            // Carries only the page name, with no order details.
            HashMap<String, Any>().apply {
                put("page_name", sensorsPageName)
                ESensorsDataUtil.reportSensorsData(
                    SensorsDataAction.EP_ORDERLIST_RECEIVINGLIST_CARD_CLICK,
                    this
                )
            }
        }


        /**
         * 埋点 订单筛选列表 订单卡片点击
         */
        @JvmStatic
        fun sensorOrderListFilterOrderCardClick(sensorsPageName: String, orderStatus: Int ,moduleStatus: String) {
            // order_status is sent as an Int and module_status as a String, with a fixed module
            // name for the card.
            HashMap<String, Any>().apply {
                put("module_name", "订单卡片")
                put("page_name", sensorsPageName)
                put("order_status", orderStatus)
                put("module_status", moduleStatus)
                ESensorsDataUtil.reportSensorsData(
                    "ep_orderlist_order_card_click",
                    this
                )
            }
        }




        /**
         * 埋点 订单列表搜索内容
         */
        @JvmStatic
        fun sensorEpOrderSearchContent(
            searchText: String,
            sensorsPageName: String
        ) {
            HashMap<String, Any>().apply {
                // The search text is sent exactly as passed, without trimming or length limits.
                put("content", searchText)
                put("page_name", sensorsPageName)
                put("platform_type", "Android")
                ESensorsDataUtil.reportSensorsData(
                    "ep_orderlist_search_content",
                    this
                )
            }
        }

        /**
         * 埋点 取件、收件码曝光
         */
        @JvmStatic
        fun sensorEpOrderListDeliveryCodeExpo(
            sensorsPageName: String, pickupCodeCount: Int,
            receiveCodeCount: Int, source: String
        ) {
            HashMap<String, Any>().apply {
                put("page_name", sensorsPageName)
                // A count of zero or below is left out instead of being sent as 0, so the reported
                // event only has keys for codes actually shown.
                if (pickupCodeCount > 0) {
                    put("pickup_code", pickupCodeCount)
                }
                if (receiveCodeCount > 0) {
                    put("receive_code", receiveCodeCount)
                }
                // source is always included, whatever the counts.
                put("source", source)
                ESensorsDataUtil.reportSensorsData(
                    SensorsDataAction.EP_ORDERLIST_DELIVERYCODE_EXPO,
                    this
                )
            }
        }

        /**
         * 埋点 支付按钮曝光
         */
        @JvmStatic
        fun sensorsOrderListPagePaymentButtonExpo(number: Int,
                                                  id: String) {
            // Unlike most events here, this one has no page_name or platform_type. It carries a
            // count and the order uuid.
            HashMap<String, Any>().apply {
                put("number", number)
                put("order_uuid", id)
                put("button_name", "支付")
                ESensorsDataUtil.reportSensorsData(
                    "order_list_page_paymentbutton_expo",
                    this
                )
            }
        }

        /**
         *  埋点 支付按钮点击
         */
        @JvmStatic
        fun sensorsOrderListPagePaymentButtonClick() {
            // Takes no arguments. Page and button names are fixed literals, so every call sends
            // the same payload.
            HashMap<String, Any>().apply {
                put("page_name", "订单列表")
                put("button_name", "去支付")
                ESensorsDataUtil.reportSensorsData(
                    "order_list_page_paymentbutton_click",
                    this
                )
            }
        }

        /**
         * 埋点 异常提示 模块曝光
         */
        @JvmStatic
        fun sensorEpOrderListExceptionPromptExpo(
            sensorsPageName: String, contentType: String,
            source: String
        ) {
            // All three values are sent as passed, with no null or empty checks.
            HashMap<String, Any>().apply {
                put("page_name", sensorsPageName)
                put("content_type", contentType)
                put("source", source)
                ESensorsDataUtil.reportSensorsData(
                    SensorsDataAction.EP_ORDERLIST_EXCEPTION_PROMPT_EXPO,
                    this
                )
            }
        }
    }

}
