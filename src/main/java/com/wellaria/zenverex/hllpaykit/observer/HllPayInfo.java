/*
 * Carries one checkout-counter record in one of two shapes: a payment outcome (pay code,
 * combined-pay flag, type, display variant) or a named event with a string field map.
 * CheckCounterObservable.setData passes these records to its observers. Every constructor copies
 * DataServer.sAppKey when it runs. For types 8 and 9, the event constructor also adds a cashier
 * style entry to the field map.
 */
package com.wellaria.zenverex.hllpaykit.observer;

import com.wellaria.zenverex.hllpaykit.HllPayConfig;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: 收银台数据</p>
 * 埋点中心用到的数据bean
 */
public class HllPayInfo {
    //收银台事件
    public static class Event{
        public static String EVENT_PAY_EXPO_SDK = "pay_expo_sdk";
        public static String EVENT_PAY_SUCCESS_SDK = "pay_success_sdk";
        public static String EVENT_PAY_FAIL = "pay_fail";
        public static String EVENT_PAY_CONFIRM_SDK = "pay_confirm_sdk";
        public static String EVENT_PAY_RETURN_CLICK = "pay_return_click";
        public static String EVENT_PAY_SELECT_SDK = "pay_select_sdk";
        public static String EVENT_PAY_RECHARGE_CONFIRM = "pay_recharge_confirm";
        public static String EVENT_PAY_RESULT_CLICK = "pay_result_click";
        public static String EVENT_PAY_POPUP_EXPO = "pay_popup_expo";
        public static String EVENT_PAY_POPUP_CLICK = "pay_popup_click";
    }
    public static final int TYPE_8=8;
    /**
     *  type=9
     */
    public static final int TYPE_9=9;
    public static final String KEY_PAY_ID = "pay_id";
    public static final String KEY_MODULE_NAME = "module_name";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_PAY_SCENE = "pay_scene";
    public static final String KEY_PAY_TYPE = "pay_type";
    public static final String KEY_PAY_RESULT = "pay_result";
    public static final String KEY_FAIL_NUM = "fail_num";
    public static final String KEY_TRANSACTION_ID = "transaction_id";
    public static final String KEY_TERMINAL_TYPE = "terminal_type";
    public static final String KEY_TERMINAL_TYPE_APP = "1";
    public static final String KEY_IS_SHOW_RECHARGE = "is_show_recharge";
    public static final String KEY_CASHIER_STYLE="cashier_style";

    public static final String KEY_POPUP_ROUTE ="popup_route";

    public int payCode;
    public String url;
    public String response;

    public boolean combinePay;

    /**
     * 上报类型
     */
    public int type;
    /**
     * Set to -1 by the three-argument constructor; the event constructor leaves it at 0.
     */
    public int showHoneyPayType;

    /**
     * 是否显示充值，true 是
     */
    public boolean showRecharge;

    /**
     * 事件名
     */
    public String eventName;

    /**
     * 事件字段
     */
    public Map<String,String> eventDatas;

    public String appKey;

    public String click;

    public String page;

    public HllPayInfo(int payCode, boolean combinePay, int type) {
        this(payCode, combinePay, type, -1);
    }

    public HllPayInfo(int payCode, boolean combinePay, int type, int showHoneyPayType) {
        this.payCode = payCode;
        this.combinePay = combinePay;
        this.type = type;
        this.showHoneyPayType = showHoneyPayType;
        // Read once at construction, so a later change to DataServer.sAppKey does not affect this
        // instance.
        this.appKey = DataServer.sAppKey;
    }

    public HllPayInfo(int type, String eventName,
                      Map<String, String> eventDatas) {
        AppMethodBeat.i(4799540);
        this.type = type;
        this.eventName = eventName;
        this.eventDatas = eventDatas;
        // Only types 8 and 9 get the cashier_style field; every other type keeps eventDatas
        // exactly as passed, including null.
        if (HllPayInfo.TYPE_8==type || HllPayInfo.TYPE_9==type){
            Map<String,String> props;
            // A null map is replaced by a new HashMap so the style can be stored. A non-null map
            // is modified in place, so the caller's map also gains cashier_style and must be
            // mutable.
            if(eventDatas==null){
                props=new HashMap<>();
                this.eventDatas=props;
            }else{
                props=eventDatas;
            }
            // Stores the half-screen label when HllPayConfig.isHalf() is true and the full-screen
            // label otherwise, as decided at construction time.
            props.put(KEY_CASHIER_STYLE,HllPayConfig.isHalf()?"半屏":"全屏");
        }
        this.appKey = DataServer.sAppKey;
        AppMethodBeat.o(4799540);
    }
    public static HllPayInfo createType9(String eventName,
                                         Map<String, String> eventDatas){
        AppMethodBeat.i(4786696);
        // The literal 9 equals TYPE_9, so the result always has a non-null eventDatas containing
        // cashier_style.
        HllPayInfo info = new HllPayInfo(9, eventName, eventDatas);
        AppMethodBeat.o(4786696);
        return info;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4838835);
        // eventName, eventDatas, appKey and page are left out of this string; click and
        // showRecharge are included.
        String hllPayInfo = "HllPayInfo{" +
                "payCode=" + payCode +
                ", combinePay=" + combinePay +
                ", url='" + url + '\'' +
                ", response='" + response + '\'' +
                ", type=" + type +
                ", showHoneyPayType=" + showHoneyPayType +
                ", click='" + click + '\'' +
                ", showRecharge='" + showRecharge + '\'' +
                '}';
        AppMethodBeat.o(4838835);
        return hllPayInfo;
    }
}
