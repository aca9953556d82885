// Stand-in for the Alipay payment SDK (com.alipay.sdk, a payment service). Nothing can be paid from
// this host: every payment ends unpaid, as if the user had cancelled it (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String RESULT_STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "payment not available");
        return result;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={" + RESULT_STATUS_CANCELLED + "};memo={payment not available};result={}";
    }

    public String getVersion() {
        return "stand-in";
    }
}
