/*
 * Receives WeChat SDK request and response callbacks and hands payment results to the listener
 * held in the static WxPayMonitor.listener. onWxPayReq only logs. onWxPayResp keeps only pay
 * responses and passes their extData, errCode and errStr on. onNewIntent passes the new intent to
 * the push tracking helper after the framework has handled it.
 */
package com.wellaria.zenverex.hllpaykit.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.wellaria.zenverex.hllpaykit.monitor.IWXPayListener;
import com.wellaria.zenverex.hllpaykit.monitor.WxPayMonitor;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BaseWXPayEntryActivity extends Activity {

    public void onWxPayReq(BaseReq baseReq) {
        AppMethodBeat.i(4600296);
        LogUtil.i("WXPay,onWxPayReq() baseReq=" + (baseReq != null ? baseReq.getClass().getSimpleName() : "null"));
        AppMethodBeat.o(4600296);
    }

    public void onWxPayResp(BaseResp baseResp) {
        AppMethodBeat.i(1368956053);
        LogUtil.i("WXPay,onWxPayResp()" + (baseResp != null ? baseResp.getClass().getSimpleName() : "null"));
        // Null responses and responses of any other class or type are logged and then dropped.
        if (baseResp != null && baseResp instanceof PayResp) {
            if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayResp result = (PayResp) baseResp;
                String from = result.extData;
                String msg = result.errStr;
                int resultCode = result.errCode;
                // The listener is read from a static field at callback time. If none is
                // registered, the result is discarded without any further log.
                IWXPayListener listener = WxPayMonitor.listener;
                if (listener != null) {
                    listener.onPayResp(from, resultCode, msg);
                }
            }
        }
        AppMethodBeat.o(1368956053);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(4835811);
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
        AppMethodBeat.o(4835811);
    }
}
