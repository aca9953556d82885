/*
 * Reports IM error codes: the shorter overloads fill in a description from IMSdkErrorCodeMap and a
 * reason, then funnel into the three-argument method, which tracks the code through HllChatLogUtil
 * unless it is -12 and always writes an error log.
 */
package com.wellaria.zenverex.im.report;

import com.wellaria.zenverex.im.utils.HllChatLogUtil;

public class IMSdkErrorReport {


    /**
     * 上报接口失败错误码
     */
    public static void reportApiErrorCount(int errCode, int ret, String message) {
        // Example: errCode 300016, ret 5, message "x" gives the reason " ret:5 message:x", with
        // the description taken from the map.
        reportErrorCount(errCode, " ret:" + ret+ " message:" + message);
    }

    /**
     * 上报IM SDK内部错误码
     */
    public static void reportErrorCount(int errCode) {
        String desc = IMSdkErrorCodeMap.getDesc(errCode);
        // With no separate reason, the description is also used as the reason.
        reportErrorCount(errCode, desc, desc);
    }

    /**
     * 上报IM SDK内部错误码(接口失败) 加上详情描述
     */
    public static void reportErrorCount(int errCode, String reason) {
        String desc = IMSdkErrorCodeMap.getDesc(errCode);
        reportErrorCount(errCode, desc, reason);
    }

    public static void reportErrorCount(int errCode, String desc, String reason) {
        // The constant expression 0 - 12 lies outside the 300000 range, so every IMErrorCode value
        // is tracked.
        if(errCode != 0 - 12) {//错误码-12不上报埋点，只记录日志
            HllChatLogUtil.track(errCode, desc, reason);
        }
        HllChatLogUtil.error("reportErrorCount errCode：" + errCode + " reason：" + reason);
    }

    private IMSdkErrorReport(){}
}
