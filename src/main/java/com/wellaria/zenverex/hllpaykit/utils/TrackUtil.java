/*
 * Builds parameter maps for payment-flow analytics events and publishes each one as an HllPayInfo
 * on the shared CheckCounterObservable singleton. Every method except trackPayFail first calls
 * putTerminalPayIdScene to add the common terminal, order-number and scene keys, then adds its own
 * event-specific keys. The static sIsDirectQuit flag is written by setDirectQuit and read only by
 * trackPayPopupExpo, so the flag must be set before the popup exposure is tracked for the route to
 * be right.
 */
package com.wellaria.zenverex.hllpaykit.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class TrackUtil {

    /**
     * Static, so it is shared by all callers and outlives any one dialog. It defaults to false, so
     * the popup route reads "indirect_quit" until setDirectQuit(true) is called.
     */
    private static boolean sIsDirectQuit;

    /**
     * Reads the current order from DataServer on every call. When there is no order bean, or the
     * field is empty, the literal string "null" is stored, so pay_id and pay_scene are always
     * present. For example, an order with number "A1" and an empty app key gives pay_id "A1" and
     * pay_scene "null".
     */
    private static void putTerminalPayIdScene(Map<String, String> paramsMap){
        AppMethodBeat.i(4858959);
        paramsMap.put("terminal_type","1");
        PayOptions.DataBean.OrderInfoBean orderInfoBean = DataServer.getOrderInfoBean();
        paramsMap.put("pay_id",(orderInfoBean != null && !TextUtils.isEmpty(orderInfoBean.getB_order_no()))? orderInfoBean.getB_order_no() : "null");
        paramsMap.put("pay_scene",(orderInfoBean != null && !TextUtils.isEmpty(orderInfoBean.getApp_key()))? orderInfoBean.getApp_key() : "null");
        AppMethodBeat.o(4858959);
    }

    /**
     * 支付确认
     */
    public static void trackPayConfirmSdk() {
        AppMethodBeat.i(1604715836);
        Map<String, String> paramsMap = new HashMap<>();
        putTerminalPayIdScene(paramsMap);
        CheckCounterObservable.getInstance().setData(new HllPayInfo(8,HllPayInfo.Event.EVENT_PAY_CONFIRM_SDK,paramsMap));
        AppMethodBeat.o(1604715836);
    }


    /**
     * 支付支持列表曝光
     */
    public static void trackPayExpoSdk() {
        AppMethodBeat.i(4786446);
        Map<String, String> paramsMap = new HashMap<>();
        putTerminalPayIdScene(paramsMap);
        CheckCounterObservable.getInstance().setData(new HllPayInfo(8,HllPayInfo.Event.EVENT_PAY_EXPO_SDK,paramsMap));
        AppMethodBeat.o(4786446);
    }

    /**
     * 支付失败次数
     * @param failNum 失败次数
     */
    public static void trackPayFail(String failNum) {
        AppMethodBeat.i(4475879);
        Map<String, String> paramsMap = new HashMap<>();
        // Only fail_num is sent, so this event has no terminal_type, pay_id or pay_scene. The
        // value is passed through as given, including null.
        paramsMap.put("fail_num", failNum);
        CheckCounterObservable.getInstance().setData(new HllPayInfo(8,HllPayInfo.Event.EVENT_PAY_FAIL,paramsMap));
        AppMethodBeat.o(4475879);
    }

    /**
     * 点击支付引导弹窗事件
     *
     * @param name 名称
     */
    public static void trackPayPopupClick(String name) {
        AppMethodBeat.i(4763044);
        Map<String, String> paramsMap = new HashMap<>();
        putTerminalPayIdScene(paramsMap);
        // Added after the common keys, so if a caller's name clashed with those keys it would
        // overwrite them.
        paramsMap.put("module_name",name);
        CheckCounterObservable.getInstance().setData(new HllPayInfo(8,HllPayInfo.Event.EVENT_PAY_POPUP_CLICK,paramsMap));
        AppMethodBeat.o(4763044);
    }

    /**
     * 支付引导弹窗曝光
     */
    public static void trackPayPopupExpo() {
        AppMethodBeat.i(4448601);
        Map<String, String> paramsMap = new HashMap<>();
        putTerminalPayIdScene(paramsMap);
        // Reflects whatever setDirectQuit last stored. The value is not reset here, so it carries
        // over to later popups.
        paramsMap.put("popup_route", sIsDirectQuit ? "direct_quit" : "indirect_quit");
        CheckCounterObservable.getInstance().setData(new HllPayInfo(8,HllPayInfo.Event.EVENT_PAY_POPUP_EXPO,paramsMap));
        AppMethodBeat.o(4448601);
    }

    /**
     * @param moduleName 模块名称
     * @param result 支付结果
     */
    public static void trackPayResultClick(String moduleName, String result) {
        AppMethodBeat.i(4470072);
        Map<String, String> paramsMap = new HashMap<>();
        putTerminalPayIdScene(paramsMap);
        paramsMap.put("module_name",moduleName);
        // Both values are stored as given, so a null moduleName or result becomes a null map
        // value.
        paramsMap.put("pay_result",result);
        CheckCounterObservable.getInstance().setData(new HllPayInfo(8,HllPayInfo.Event.EVENT_PAY_RESULT_CLICK,paramsMap));
        AppMethodBeat.o(4470072);
    }

    /**
     * 结果页-返回按钮点击
     */
    public static void trackPayReturnClick() {
        AppMethodBeat.i(4468662);
        Map<String, String> paramsMap = new HashMap<>();
        putTerminalPayIdScene(paramsMap);
        CheckCounterObservable.getInstance().setData(new HllPayInfo(8,HllPayInfo.Event.EVENT_PAY_RETURN_CLICK,paramsMap));
        AppMethodBeat.o(4468662);
    }

    /**
     * 支付方式选择
     */
    public static void trackPaySelectSdk(String payTypeId) {
        AppMethodBeat.i(1605879396);
        Map<String, String> paramsMap = new HashMap<>();
        putTerminalPayIdScene(paramsMap);
        // The pay type id is passed through unchanged and is not validated against the offered
        // methods.
        paramsMap.put("pay_type", payTypeId);
        CheckCounterObservable.getInstance().setData(new HllPayInfo(8,HllPayInfo.Event.EVENT_PAY_SELECT_SDK,paramsMap));
        AppMethodBeat.o(1605879396);
    }

    /**
     * 支付成功
     */
    public static void trackPaySuccessSdk() {
        AppMethodBeat.i(866798233);
        Map<String, String> paramsMap = new HashMap<>();
        putTerminalPayIdScene(paramsMap);
        CheckCounterObservable.getInstance().setData(new HllPayInfo(8,HllPayInfo.Event.EVENT_PAY_SUCCESS_SDK,paramsMap));
        AppMethodBeat.o(866798233);
    }

    /**
     * Sends only the common keys, like the confirm and success events, but under the
     * recharge-confirm event.
     */
    public static void trackRechargeConfirm() {
        AppMethodBeat.i(4814220);
        Map<String, String> paramsMap = new HashMap<>();
        putTerminalPayIdScene(paramsMap);
        CheckCounterObservable.getInstance().setData(new HllPayInfo(8,HllPayInfo.Event.EVENT_PAY_RECHARGE_CONFIRM, paramsMap));
        AppMethodBeat.o(4814220);
    }

    /**
     * Plain static write with no synchronization, so the last caller wins.
     */
    public static void setDirectQuit(boolean value){
        sIsDirectQuit = value;
    }
}
