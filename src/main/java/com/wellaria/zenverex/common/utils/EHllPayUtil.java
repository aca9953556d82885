/*
 * Configures the payment helper libraries for the current server environment and starts payment.
 * Both methods pick an integer environment code: production when EAdminManager reports it,
 * otherwise the "environment" value from the default key-value store, with an empty or unknown
 * value treated like production. The two methods use different codes for the same environment.
 */
package com.wellaria.zenverex.common.utils;

import android.app.Activity;
import android.os.Bundle;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EAdminManager;
import com.wellaria.zenverex.hllpaykit.HllPayHelper;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wellaria.zenverex.uniweb.jsbridge.hllpay.utils.HllPayManager;

public class EHllPayUtil {
    public static final int PAY_TYPE_CASHIER_DESK = 31;//收银台

    public interface HllPayResult {
        void paySuccess();
        void payFail();
    }

    /**
     * 直接跳转到收银台
     *
     * @param payToken token
     * @param payUUid uuId
     * @param extra extra
     */
    public static void go2CashierDesk(Activity activity, String payToken, String payUUid, PayExtraData extra) {
        // For example, a non-production build with "pre" stored yields 1 and goes through
        // configEnv; production or an unset value yields 4.
        int defaultEnvironment;
        if (EAdminManager.getInstance().isPrd(activity)) {
            defaultEnvironment = 4; //prd
        } else {
            String environment = KVManager.getDefaultKV().get("environment", "");
            if ("stg".equals(environment)) {
                defaultEnvironment = 2; //stg
            } else if ("pre".equals(environment)) {
                defaultEnvironment = 1; //pre
            } else {
                defaultEnvironment = 4; //auto 用prd
            }
        }
        // Code 4 sets a fixed base URL instead of calling configEnv.
        if (defaultEnvironment == 4) {
            HllPayHelper.initBaseUrl(activity, "https://pay-cashier.example");
        } else {
            HllPayHelper.configEnv(activity.getApplicationContext(), defaultEnvironment);
        }
        HllPayHelper.setSSLSocketFactory(null, null);
        new HllPayHelper.Builder()
                .withContext(activity)
                .withUUID(payUUid)
                .withToken(payToken)
                .withPayExtra(extra)
                .pay();
    }

    /**
     * hllPayHelper环境初始化
     */
    public static void initHllPayHelper(Activity activity) {
        // Here stg is 1, pre is 2, and production or any other value is 3, unlike the codes in
        // go2CashierDesk.
        int hllPayEnv;
        if (EAdminManager.getInstance().isPrd(activity)) {
            hllPayEnv = 3;
        } else {
            String environment = KVManager.getDefaultKV().get("environment", "");
            if ("stg".equals(environment)) {
                hllPayEnv = 1;
            } else if ("pre".equals(environment)) {
                hllPayEnv = 2;
            } else {
                hllPayEnv = 3;
            }
        }

        // The callback packs the url and title into a Bundle and passes it to
        // ESkipUtil.jumpToWebView with the context it receives.
        HllPayManager.INSTANCE.initHllPay(activity, hllPayEnv, (webViewContext, url, title) -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", title);
            ESkipUtil.jumpToWebView(webViewContext, bundle);
        });
    }
}
