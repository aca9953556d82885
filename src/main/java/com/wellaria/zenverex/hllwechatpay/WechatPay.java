/*
 * Fills a WeChat SDK PayReq from WXPayInfo's prepay ID, package, nonce, timestamp and signature
 * plus the given app and partner IDs, then sends it through the IWXAPI passed in.
 */
package com.wellaria.zenverex.hllwechatpay;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class WechatPay {

    public static void genPayReq(IWXAPI api, WXPayInfo info, String appId, String partnerId) {
        AppMethodBeat.i(4452206);
        // Delegates with null extData, which the five-argument overload then leaves unset.
        genPayReq(api, info, appId, partnerId, null);
        AppMethodBeat.o(4452206);
    }

    public static void genPayReq(IWXAPI api, WXPayInfo info, String appId, String partnerId, String extData) {
        AppMethodBeat.i(1653413870);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = info.getPrepayid();
        req.packageValue = info.packageValue;
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        // TextUtils.isEmpty is true for both null and empty strings, so either leaves
        // PayReq.extData at its default.
        if (!TextUtils.isEmpty(extData)) {
            req.extData = extData;
        }
        api.sendReq(req);
        AppMethodBeat.o(1653413870);
    }
}
