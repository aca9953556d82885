/*
 * Initialises payment at startup in two steps: the native pay SDK first, then the WebView payment
 * bridge. In production the SDK gets the cashier base URL and a socket factory call with null
 * arguments. In every environment it gets a logger, a metrics monitor gated on Argus and an
 * app-foreground callback. The bridge gets a numeric environment code and a callback that opens
 * pages in the in-app WebView.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.Argus;
import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EAdminManager;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.hllpaykit.HllPayHelper;
import com.wellaria.zenverex.hllpaykit.callback.LogCallback;
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitor;
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitorCallback;
import com.wellaria.zenverex.uniweb.jsbridge.hllpay.utils.HllPayManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

/**
 * 支付的初始化
 */
@Keep
public class PayJob implements AbsBaseJob {
    /**
     * Cashier base URL, applied only when the app runs in production.
     */
    private static final String PAY_URL = "https://hpay-cashiercore.example";

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(2006281114);
        final String simpleName = PayJob.class.getSimpleName();
        AppMethodBeat.o(2006281114);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4582103);
        // Each step checks on its own, through EAdminManager, whether the app is in production.
        initHllPaySdk(context);
        initWebViewHllPay(context);
        AppMethodBeat.o(4582103);
    }

    private static void initHllPaySdk(Context context) {
        AppMethodBeat.i(4627084);
        // Outside production neither call runs, so the base URL and socket factory stay as the SDK
        // already has them.
        if (EAdminManager.getInstance().isPrd(context)) {
            HllPayHelper.initBaseUrl(context, PAY_URL);  //线上环境,请勿注释
            HllPayHelper.setSSLSocketFactory(null, null); //线上环境, 请勿注释
        }
        HllPayHelper.setLogger(new LogCallback() {
            @Override
            public void i(String tag, String message) {
                AppMethodBeat.i(1577875678);
                // Both levels log under CASHIER_DESK with the SDK tag folded into the message,
                // e.g. tag Pay and message ok become "Pay msg = ok".
                HllLog.iOnline("CASHIER_DESK", tag + " msg = " + message);
                AppMethodBeat.o(1577875678);
            }

            @Override
            public void e(String tag, String message) {
                AppMethodBeat.i(4785129);
                HllLog.eOnline("CASHIER_DESK", tag + " msg = " + message);
                AppMethodBeat.o(4785129);
            }
        });

        PayMonitor.initPayMonitor(new PayMonitorCallback() {
            @Override
            public void onMonitorCounter(final String metricName, final float value, final Map<String, String> tags, final String type) {
                AppMethodBeat.i(664911530);
                // Counters and summaries alike are forwarded only while Argus is enabled and are
                // dropped otherwise.
                if (Argus.isEnabled()) {
                    UniLog.monitorCounter(metricName, value, tags, type);
                }
                AppMethodBeat.o(664911530);
            }

            @Override
            public void onMonitorSummary(final String metricName, final float value, final Map<String, String> tags, final String type) {
                AppMethodBeat.i(332083941);
                if (Argus.isEnabled()) {
                    UniLog.monitorSummary(metricName, value, tags, type);
                }
                AppMethodBeat.o(332083941);
            }
        });

        // HllPayHelper.onAppForeground is registered as the lifecycle callback of the Foundation
        // application.
        Foundation.getWPFApplication().registerLifecycleCallback(HllPayHelper::onAppForeground);
        AppMethodBeat.o(4627084);
    }

    private static void initWebViewHllPay(Context context) {
        AppMethodBeat.i(21756557);
        // Code 3 covers production and any non-production environment other than stg or pre,
        // including an empty value. stg gives 1 and pre gives 2, so a non-production build set to
        // pre passes 2.
        int environment = 3;
        if (!EAdminManager.getInstance().isPrd(context)) {
            final String env = KVManager.getDefaultKV().get("environment", "");
            if ("stg".equals(env)) {
                environment = 1;
            } else if ("pre".equals(env)) {
                environment = 2;
            }
        }
        // The callback opens the given URL and title in the in-app WebView, using the context it
        // receives rather than the one given to init.
        HllPayManager.INSTANCE.initHllPay(context, environment, (context1, url, title) -> {
            AppMethodBeat.i(2127688430);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", title);
            ESkipUtil.jumpToWebView(context1, bundle);
            AppMethodBeat.o(2127688430);
        });
        AppMethodBeat.o(21756557);
    }
}
