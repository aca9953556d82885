/*
 * Starts an Alipay payment on a new thread, because PayTask.pay blocks until the payment flow
 * ends. The raw result string is then posted through EventBus under the caller's event name, in a
 * map keyed "result".
 */
package com.wellaria.zenverex.eclient.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.utils.EventBusUtils;

import java.util.HashMap;

public class PayUtil {


    /**
     * @param activity 上下文
     * @param payInfoStr 支付信息
     * @param event     支付完成后eventbus 的标识   接收hashmap，key “result”,value 是支付结果
     *
     */
    public static void pay(final Activity activity, final String payInfoStr,final String event) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(payInfoStr, true);
                HashMap<String, Object> resultData = new HashMap<>();
                resultData.put("result", result);
                EventBusUtils.post(new HashMapEvent(event, resultData));
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
