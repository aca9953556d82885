/*
 * Collects payment telemetry and forwards it to the host through monitorCallback. While that
 * callback is null, the report methods only log or return. initPayMonitor stores the callback and
 * registers a listener that turns third-party SDK results into hpayment_three_report counters,
 * tagged with the page they came from. A lazily created PayMonitorRecord holds timing marks and
 * once-only flags. reportPayTokenSDK starts the clock for the duration reported by
 * reportPayExpoSDK, and reportPayConfirmSDK starts the clock for the duration reported by
 * reportSuccessSDK. Counters are sent with value 1 and summaries with elapsed milliseconds.
 */
package com.wellaria.zenverex.hllpaykit.monitor;

import android.text.TextUtils;

import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;
import com.wellaria.zenverex.hllpaykit.utils.PayGlobalListener;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * 监控上报类
 */

public class PayMonitor {

    public static final String TAG = "PayMonitor";

    /**支付从哪个页面发起
     */
    public static final String PAGE_FROM_WEBVIEW = "webView";
    public static final String PAGE_FROM_CRIASHER = "checkout";
    public static final String PAGE_FROM_OTHER = "other";
    public static final String PAGE_NAME_WEBVIEW = "HllWebViewActivity";
    public static final String PAGE_NAME_CRIASHER = CheckCounterActivity.class.getSimpleName();
    /**
     * 支付完成状态
     */
    public static final String PAY_RESULT_SUCCESS = "paySucceed";
    public static final String PAY_RESULT_FAILED = "payFailure";
    public static final String PAY_RESULT_DEALING = "payProcessing";
    public static final String PAY_RESULT_QUERYING = "payQuery";
    public static final String PAY_RESULT_UNKNOW = "payUnknow";
    public static final String PAY_RESULT_INVALID_PAY = "payDecline";
    public static final String PAY_RESULT_OTHER = "payOther";
    /**
     * 支付方式
     */
    public static final String PAY_TYPE_WECHAT = "微信";
    public static final String PAY_TYPE_ALIPAY = "支付宝";
    public static final String PAY_TYPE_CMBPAY = "招商";
    public static final String PAY_TYPE_UNPAY = "银联";
    public static final String PAY_TYPE_WALLET = "钱包";
    public static final String PAY_TYPE_OTHER = "其他";
    public static final String PAY_TYPE_UNKNOW = "未知";

    /**
     * 监控上报事件key,事件类型
     */
    public static final String EVENT_PAY_TOKEN_SDK = "pay_token_sdk";
    public static final String EVENT_PAY_CONFIRM_SDK = "pay_confirm_sdk";
    public static final String EVENT_PAY_EXPO_SDK = "pay_expo_sdk";
    public static final String EVENT_PAY_SUCCESS_SDK = "pay_success_sdk";
    public static final String EVENT_HTTPURL_REPORT = "hpayment_url_report";
    public static final String EVENT_RESULTS_REPORT = "hpayment_results_report";
    public static final String EVENT_THREE_REPORT = "hpayment_three_report";

    /**
     * 平均值类型事件参数key
     */
    public static final String EVENT_PAY_SUCCESS_TIME_SDK = "pay_success_time_sdk";
    public static final String EVENT_PAY_EXPO_TIME_SDK = "pay_expo_time_sdk";

    public static final String FIELD_TERMINAL_TYPE = "terminal_type";
    public static final String FIELD_PAY_SCENE = "pay_scene";

    public static final String FieldPayPath = "hpayPath";
    public static final String FieldPayState = "hpayState";
    public static final String FieldPageSource = "hpaypageSource";
    public static final String FieldPayTpye = "hpayTpye";
    public static final String FieldPayCode = "hpayCode";
    public static final String FieldPayFailMsg = "hpayFailMsg";

    /**
     * Shared by every report method. initMonitorRecord swaps in a fresh record, which clears both
     * timestamps and both once-only flags.
     */
    private static PayMonitorRecord sPayMonitorRecord = null;

    /**
     * 监控回调接口
     */
    public static PayMonitorCallback monitorCallback;

    private static PayMonitorRecord getMonitorRecord() {
        if (sPayMonitorRecord == null) {
            initMonitorRecord();
        }
        return sPayMonitorRecord;
    }

    /**
     * Uses the current order's app_key from DataServer. Returns the literal text "null" when there
     * is no order or the key is empty.
     */
    private static String getPayScene() {
        String payScene = "null";
        PayOptions.DataBean.OrderInfoBean infoBean = DataServer.getOrderInfoBean();
        if (infoBean != null && !TextUtils.isEmpty(infoBean.getApp_key())) {
            payScene = infoBean.getApp_key();
        }
        return payScene;
    }

    public static void initMonitorRecord() {
        sPayMonitorRecord = new PayMonitorRecord();
    }

    /**
     * PayMonitor初始化
     */
    public static void initPayMonitor(PayMonitorCallback callback) {
        LogUtil.i(TAG + ":initPayMonitor(),monitorCallback=" + callback);
        monitorCallback = callback;
        //监听支付各种回调。
        PayGlobalListener.addListener(new PayGlobalListener.PayGlobalCallback() {
            @Override
            public void onUpPayResp(@Nullable String currentActivityName, int resultCode,
                                    @Nullable String errorMsg) {
                String from = PAGE_FROM_OTHER;
                if (PAGE_NAME_WEBVIEW.equals(currentActivityName)) {
                    from = PAGE_FROM_WEBVIEW;
                } else if (PAGE_NAME_CRIASHER.equals(currentActivityName)) {
                    from = PAGE_FROM_CRIASHER;
                }
                reportThreePay(from, PAY_TYPE_UNPAY, resultCode + "", errorMsg);
            }


            @Override
            public void onWxResp(@Nullable String currentActivityName, int resultCode,
                                 @Nullable String errorMsg) {
                String from = PAGE_FROM_OTHER;
                if (PAGE_NAME_WEBVIEW.equals(currentActivityName)) {
                    from = PAGE_FROM_WEBVIEW;
                } else if (PAGE_NAME_CRIASHER.equals(currentActivityName)) {
                    from = PAGE_FROM_CRIASHER;
                }
                // WeChat reports its own code translated by obtainWechatMsgByCode rather than an
                // SDK message; for example, -2 is sent with "支付取消".
                reportThreePay(from, PAY_TYPE_WECHAT, resultCode + "", obtainWechatMsgByCode(resultCode));
            }


            @Override
            public void onAliSuccess(@Nullable String currentActivityName, int resultCode) {
                String from = PAGE_FROM_OTHER;
                if (PAGE_NAME_WEBVIEW.equals(currentActivityName)) {
                    from = PAGE_FROM_WEBVIEW;
                } else if (PAGE_NAME_CRIASHER.equals(currentActivityName)) {
                    from = PAGE_FROM_CRIASHER;
                }
                // The success path ignores resultCode and always reports code "0" with "成功".
                reportThreePay(from, PAY_TYPE_ALIPAY, "0", "成功");
            }

            @Override
            public void onAliFail(@Nullable String currentActivityName, int resultCode) {
                String from = PAGE_FROM_OTHER;
                if (PAGE_NAME_WEBVIEW.equals(currentActivityName)) {
                    from = PAGE_FROM_WEBVIEW;
                } else if (PAGE_NAME_CRIASHER.equals(currentActivityName)) {
                    from = PAGE_FROM_CRIASHER;
                }
                String msg = obtainAlipayMsgByCode(resultCode);
                reportThreePay(from, PAY_TYPE_ALIPAY, resultCode + "", msg);
            }

            @Override
            public void onCmbResp(@Nullable String currentActivityName, int resultCode,
                                  @Nullable String errorMsg) {
                String from = PAGE_FROM_OTHER;
                if (PAGE_NAME_WEBVIEW.equals(currentActivityName)) {
                    from = PAGE_FROM_WEBVIEW;
                } else if (PAGE_NAME_CRIASHER.equals(currentActivityName)) {
                    from = PAGE_FROM_CRIASHER;
                }
                reportThreePay(from, PAY_TYPE_CMBPAY, resultCode + "", errorMsg);
            }
        });
    }


    /**
     * http 请求上报
     *
     * @param payPath 请求链接
     * @param payTpye 支付类型
     * @param payErrorCode 支付错误码
     * @param payFailMsg 错误码翻译
     */
    public static void reportHttpRequest(String payPath, String payTpye, int payErrorCode,
                                         String payFailMsg) {
        LogUtil.i(TAG + ":reportHttpRequest()," +
                "payPath=" + payPath +
                ",payType=" + payTpye +
                ",payCode=" + payErrorCode +
                ",payMsg=" + payFailMsg);
        // Logging happens even without a callback; only the counter depends on it. The int code is
        // sent as text, so 404 becomes "404".
        if (monitorCallback != null) {
            Map<String, String> map = new HashMap<>();
            map.put(FieldPayTpye, payTpye);
            map.put(FieldPayPath, payPath);
            map.put(FieldPayCode, payErrorCode + "");
            map.put(FieldPayFailMsg, payFailMsg);
            reportMonitorCounter(EVENT_HTTPURL_REPORT, map);
        }
    }

    /**
     * pay_confirm_sdk 下单sdk
     */
    public static void reportPayConfirmSDK() {
        if (monitorCallback == null) {
            return;
        }
        // Marks the start time before sending the counter. A later reportSuccessSDK measures from
        // this moment.
        getMonitorRecord().markPayTimeStart();
        reportPayNormalEvent(EVENT_PAY_CONFIRM_SDK);
    }

    /**
     * pay_expo_sdk 可支付
     */
    public static void reportPayExpoSDK() {
        if (monitorCallback == null) {
            return;
        }

        final PayMonitorRecord monitorRecord = getMonitorRecord();
        // The flag is set before reporting, so only the first call per record sends the counter
        // and the duration.
        if (!monitorRecord.isReportPayExpo()) {
            monitorRecord.setReportPayExpo();
            reportPayNormalEvent(EVENT_PAY_EXPO_SDK);
            // 上次请求token-》可支付的耗时
            final long start = getMonitorRecord().getExpoTimeStart();
            // A start of 0 means reportPayTokenSDK never marked this record, so only an error is
            // logged. Example: token marked at 1,000 ms and expo at 1,750 ms gives a summary of
            // 750.
            if (start > 0) {
                reportPayExpoTimeSDK(System.currentTimeMillis() - start);
            } else {
                LogUtil.e("PayMonitor", "expoTimeStart <= 0");
            }
        }
    }

    /**
     * pay_expo_time_sdk 上一次token->可支付 耗时上报
     */
    public static void reportPayExpoTimeSDK(long time) {
        if (monitorCallback == null) {
            return;
        }

        Map<String, String> eventMap = new HashMap<>();
        eventMap.put(FIELD_PAY_SCENE, getPayScene());
        LogUtil.i("PayMonitorreport :pay_expo_time_sdktime = " + time);
        // The long duration is passed as a float value.
        reportMonitorSummary(EVENT_PAY_EXPO_TIME_SDK, time, eventMap);
    }

    private static void reportPayNormalEvent(String event) {
        LogUtil.i("PayMonitorreport :" + event);
        Map<String, String> eventMap = new HashMap<>();
        // Every normal event carries terminal_type "APP" and the current pay scene.
        eventMap.put(FIELD_TERMINAL_TYPE, "APP");
        eventMap.put(FIELD_PAY_SCENE, getPayScene());
        reportMonitorCounter(event, eventMap);
    }


    /**
     * pay_success_sdk 支付成功sdk
     */
    public static void reportSuccessSDK() {
        if (monitorCallback == null) {
            return;
        }
        final PayMonitorRecord payMonitor = getMonitorRecord();
        // Reported once per record. The duration summary goes out before the success counter,
        // measured from the mark set by reportPayConfirmSDK.
        if (!payMonitor.isReportPaySuccess()) {
            payMonitor.setReportPaySuccess();
            final long start = getMonitorRecord().getPayTimeStart();
            if (start > 0) {
                reportPaySuccessTimeSDK(System.currentTimeMillis() - start);
            } else {
                LogUtil.e("PayMonitor", "payTimeStart <= 0");
            }
            reportPayNormalEvent(EVENT_PAY_SUCCESS_SDK);
        }
    }

    /**
     * pay_success_sdk 支付成功sdk 耗时上报
     */
    public static void reportPaySuccessTimeSDK(long time) {
        if (monitorCallback == null) {
            return;
        }
        LogUtil.i("PayMonitorreport :pay_success_time_sdktime = " + time);
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put(FIELD_PAY_SCENE, getPayScene());
        reportMonitorSummary(EVENT_PAY_SUCCESS_TIME_SDK, time, eventMap);
    }


    /**
     * pay_token_sdk 下单Token
     */
    public static void reportPayTokenSDK() {
        if (monitorCallback == null) {
            return;
        }
        LogUtil.i("PayMonitorreport :pay_token_sdk");
        // Starts the clock for reportPayExpoSDK. Unlike the other events, pay_scene is sent as an
        // empty string here instead of via getPayScene.
        getMonitorRecord().markExpoTimeStart();
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put(FIELD_TERMINAL_TYPE, "APP");
        eventMap.put(FIELD_PAY_SCENE, "");
        reportMonitorCounter(EVENT_PAY_TOKEN_SDK, eventMap);
    }

    /**
     * hpayment_results_report 快捷支付总结果上报
     *
     * @param payState 状态值
     */
    public static void reportPayResult(String payState) {
        LogUtil.i(TAG + ":reportPayResult(),payState=" + payState);
        if (monitorCallback != null) {
            Map<String, String> map = new HashMap<>();
            map.put(FieldPayState, payState);
            reportMonitorCounter(EVENT_RESULTS_REPORT, map);
        }
    }

    /**
     * 第三方支付sdk回调结果上报
     *
     * @param from 来源
     * @param type 支付方式
     * @param code 结果值
     * @param msg 结果文案
     */
    private static void reportThreePay(String from, String type, String code, String msg) {
        LogUtil.i(
                TAG + ":reportThreePay()," +
                        "payFrom=" + from +
                        ",payType=" + type +
                        ",payCode=" + code +
                        ",payMsg=" + msg);
        if (monitorCallback != null) {
            Map<String, String> map = new HashMap<>();
            map.put(FieldPageSource, from);
            map.put(FieldPayTpye, type);
            map.put(FieldPayCode, code);
            map.put(FieldPayFailMsg, msg);
            reportMonitorCounter(EVENT_THREE_REPORT, map);
        }
    }


    /**
     * counter类型上报
     */
    private static void reportMonitorCounter(String type, Map<String, String> map) {
        // Both send helpers assume monitorCallback is non-null, which their callers check first.
        // Any Throwable from the host is caught and logged, so a failing callback cannot break the
        // payment flow.
        try {
            monitorCallback.onMonitorCounter(type, 1.0f, map, null);
        } catch (Throwable e) {
            LogUtil.e(TAG + ":reportMonitor()->monitorCallback.onMonitor() error,msg = " + e.getMessage());
        }
    }

    /**
     * summary类型上报
     */
    private static void reportMonitorSummary(String type, float value, Map<String, String> map) {
        try {
            monitorCallback.onMonitorSummary(type, value, map, null);
        } catch (Throwable e) {
            LogUtil.e(TAG + ":reportMonitor()->monitorCallback.onMonitor() error,msg = " + e.getMessage());
        }
    }

    /**
     * Turns the code into a Chinese description by fixed matching. For example, 6001 gives "支付取消",
     * and any unlisted code gives "其它支付错误".
     */
    private static String obtainAlipayMsgByCode(int payCode) {
        String payMsg;
        if (payCode == 8000) {
            payMsg = "正在处理中";
        } else if (payCode == 9000) {
            payMsg = "支付成功";
        } else if (payCode == 4000) {
            payMsg = "支付失败";
        } else if (payCode == 5000) {
            payMsg = "重复请求";
        } else if (payCode == 6001) {
            payMsg = "支付取消";
        } else if (payCode == 6002) {
            payMsg = "网络连接出错";
        } else if (payCode == 6004) {
            payMsg = "支付状态未知";
        } else {
            payMsg = "其它支付错误";
        }
        return payMsg;
    }

    /**
     * Only 0, -1 and -2 have their own text; every other code stays "支付状态未知".
     */
    private static String obtainWechatMsgByCode(int errCode) {
        String errMsg = "支付状态未知";

        if (errCode == 0) {
            errMsg = "支付成功";
        } else if (errCode == -1) {
            errMsg = "支付失败";
        } else if (errCode == -2) {
            errMsg = "支付取消";
        }
        return errMsg;
    }
}
