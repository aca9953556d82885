/*
 * Turns a finished order attempt into monitoring events: one counter saying whether the order flow
 * hit any error, and one counter per collected error code with its description from
 * OrderErrorCodeMap. Both report methods hand their work to the shared IO thread pool and return
 * at once. Because the code list is passed in as an immutable String, the helper's reset right
 * after the call cannot change what is sent. Each event is also written to the online log with its
 * map as JSON.
 */
package com.wellaria.zenverex.common.orderreport;

import android.text.TextUtils;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.threadpool.IoThreadPool;
import com.wellaria.zenverex.common.utils.EGsonUtil;

import java.util.HashMap;
import java.util.Map;

public class PerfectOrderReport {

    private static final String ORDER_PROCESS_ERROR = "euser_order_process_error";
    private static final String ORDER_PROCESS_ERROR_CODE = "euser_order_process_error_code";

    public static void reportErrorCount(final boolean isOrderProcessError) {
        IoThreadPool.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Map map = new HashMap();
                if (isOrderProcessError) {
                    // An erroneous flow is recorded with value 1 and marker "1", and a normal flow
                    // with value 2 and marker "2", so both outcomes share one event name.
                    map.put(ORDER_PROCESS_ERROR, "1");
                    map.put("desc", "下单异常");
                    UniLog.monitorCounter(ORDER_PROCESS_ERROR, 1f, map, "下单异常");
                    HllLog.iOnline("PerfectOrderReport", "完美下单率下单异常上报 euser_order_process_error：" + EGsonUtil.getEmptyGson().toJson(map));
                } else {
                    map.put(ORDER_PROCESS_ERROR, "2");
                    map.put("desc", "下单正常");
                    UniLog.monitorCounter(ORDER_PROCESS_ERROR, 2f, map, "下单正常");
                    HllLog.iOnline("PerfectOrderReport", "完美下单率下单正常上报 euser_order_process_error：" + EGsonUtil.getEmptyGson().toJson(map));
                }
            }
        });
    }


    public static void reportErrorCode(final String errorCodeList) {
        IoThreadPool.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(errorCodeList)) {
                    return;
                }
                // String.split drops trailing empty strings, so "90113,90116," yields two codes,
                // not three.
                String[] errorCodes = errorCodeList.split(",");
                if (errorCodes == null || errorCodes.length == 0) {
                    return;
                }
                for (int i = 0; i < errorCodes.length; i++) {
                    Map map = new HashMap();
                    map.put(ORDER_PROCESS_ERROR_CODE, errorCodes[i].replace("null", ""));
                    String description = getErrorDescription(errorCodes[i]);
                    if (description == null) {
                        description = "";
                    }
                    map.put("desc", description);
                    try {
                        // The code itself is used as the counter value; for example, "90116"
                        // becomes 90116.0f. A failure in this block is caught and only printed.
                        UniLog.monitorCounter(ORDER_PROCESS_ERROR_CODE,
                                Float.parseFloat(errorCodes[i]), map, "");
                        HllLog.iOnline("PerfectOrderReport", "完美下单率错误code上报 euser_order_process_error_code：" + EGsonUtil.getEmptyGson().toJson(map));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * 获取错误描述
     *
     * @param strCode 错误码
     * @return 错误描述
     */
    private static String getDesc(String strCode) {
        // Throws NumberFormatException for text that is not an int; a code without a table entry
        // gives an empty string rather than null.
        int code = Integer.parseInt(strCode);
        String desc = OrderErrorCodeMap.getDesc(code);
        if (!TextUtils.isEmpty(desc)) {
            return desc;
        }
        return "";
    }

    public static String getErrorDescription(String strErrorCode) {
        return getDesc(strErrorCode);
    }

    private PerfectOrderReport() {
    }


}
