/*
 * Holds a fixed lookup table from numeric order-flow error codes to Chinese descriptions of where
 * and why a failure happened, filled once in a static initializer and read only through getDesc.
 * Codes in the 901xx range describe failures on the order confirmation page, and 902xx codes
 * describe failures on the order home page. PerfectOrderReport parses each collected code back to
 * an int and calls getDesc to attach a readable description to the event it sends.
 */
package com.wellaria.zenverex.common.orderreport;

import java.util.HashMap;
import java.util.Map;

public class OrderErrorCodeMap implements OrderErrorCode {

    /**
     * Sized at 256 so the roughly fifty entries fit under the resize threshold; it is written only
     * during class initialization, so every later read sees the complete table.
     */
    private static Map<Integer, String> errorCodeMap = new HashMap<>(256);

    static {
        // Insertion order has no effect on a hash map, which is why 90111 can be added before
        // 90108.
        errorCodeMap.put(90101, "确认订单界面-聚合配置接口数据为空");
        errorCodeMap.put(90102, "提交订单失败-货到付款余额不足");
        errorCodeMap.put(90103, "下单-提交订单接口网络请求失败");
        errorCodeMap.put(90104, "确认订单页-计价接口网络请求失败");
        errorCodeMap.put(90105, "确认订单页计价出错-车型有变更");
        errorCodeMap.put(90106, "确认订单页计价出错-当前城市未开通");
        errorCodeMap.put(90107, "确认订单页计价出错-收货地超过上限");
        errorCodeMap.put(90111, "确认订单页-计价出错-其他错误");
        errorCodeMap.put(90108, "确认订单页货到付款计价-网络请求失败");
        errorCodeMap.put(90110, "确认订单页-请求付款方式配置-网络请求失败");
        errorCodeMap.put(90112, "确认订单页-提交订单失败-货到付款受限");
        errorCodeMap.put(90113, "确认订单页-提交订单失败-车型有变更");
        errorCodeMap.put(90114, "确认订单页-提交订单失败-优惠券不可使用或券被占用");
        errorCodeMap.put(90115, "确认订单页-提交订单失败-账号异常");
        errorCodeMap.put(90116, "确认订单页-提交订单失败-超时");
        errorCodeMap.put(90117, "确认订单页-提交订单失败-城市未开通");
        errorCodeMap.put(90118, "确认订单页-提交订单失败-费用超过单笔订单金额限制或者超过本月额度限制");
        errorCodeMap.put(90119, "确认订单页-提交订单失败-下单收货地超过上限");
        errorCodeMap.put(90120, "确认订单页-提交订单失败-礼品卡下单失败");
        errorCodeMap.put(90121, "确认订单页-提交订单失败-价格校验有误");
        errorCodeMap.put(90122, "确认订单页-提交订单失败-用户欠费、黑名单等等，限制了用户下单");
        errorCodeMap.put(90123, "确认订单页-提交订单失败-下单审批方式/或支付发生变化");
        errorCodeMap.put(90124, "确认订单页-提交订单失败-账号暂时不支持使用备注、搬运备注、货物资料备注下单");
        errorCodeMap.put(90125, "确认订单页-下单接口-其他错误");
        errorCodeMap.put(90126, "确认订单页-计价接口网关签名错误");
        errorCodeMap.put(90127, "确认订单页-下单接口网关签名错误");
        errorCodeMap.put(90128, "确认订单页-货到付款计价-网关签名错误");
        errorCodeMap.put(90129, "确认订单页-请求付款方式配置-网关签名错误");

        errorCodeMap.put(90201, "下单首页-计价接口失败");
        errorCodeMap.put(90202, "下单首页-计价接口请求成功(价格项为null)");
        errorCodeMap.put(90203, "下单首页-计价接口请求失败(网络请求异常)");
        errorCodeMap.put(90204, "下单首页-计价接口请求失败(当前城市无此车型)");
        errorCodeMap.put(90205, "下单首页-计价接口请求失败(当前城市未开通)");
        errorCodeMap.put(90206, "下单首页-计价接口请求失败(发货地址信息错误)");
        errorCodeMap.put(90207, "下单首页-计价接口请求失败(收发货地址超过上限)");
        errorCodeMap.put(90208, "下单首页-计价接口请求失败(一口价计价接口失败)");
        errorCodeMap.put(90209, "下单首页-计价接口-无法计价(网络错误)");
        errorCodeMap.put(90211, "下单首页-计价接口-无法计价(发货地址cityId与当前城市ID不一致)");
        errorCodeMap.put(90213, "下单首页-计价接口-无法计价(发货城市未开通)");
        errorCodeMap.put(90214, "下单首页-获取开通的城市列表失败");
        errorCodeMap.put(90215, "下单首页-获取城市车型数据失败");
        errorCodeMap.put(90216, "下单首页-获取城市车型数据失败-进入了Throwable异常");
        errorCodeMap.put(90217, "下单首页-计价接口网关签名错误");
        errorCodeMap.put(90218, "下单首页-获取开通城市列表接口网关签名错误");
        errorCodeMap.put(90219, "下单首页-获取城市车型信息接口网关签名错误");
    }

    /**
     * Returns null, not an empty string, for a code with no entry, such as 90109 or 90210;
     * PerfectOrderReport turns that null into an empty description.
     */
    public static String getDesc(int errorCode) {
        return errorCodeMap.get(errorCode);
    }

    private OrderErrorCodeMap() {

    }

}
