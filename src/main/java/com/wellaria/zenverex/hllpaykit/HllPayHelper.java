/*
 * Holds the pay kit's static setup calls, each passing its value on to another kit class, and the
 * Builder that starts one payment. The host url goes to HllPayConfig, the HTTP client to
 * CommonOkHttpClient, the logger to LogUtil and the web router to PayWebViewUtils. Builder
 * collects a context, token, uuid and extra data. Its pay() then picks the cashier page, records
 * that choice in HllPayConfig and starts the activity.
 */
package com.wellaria.zenverex.hllpaykit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wellaria.zenverex.hllpaykit.callback.LogCallback;
import com.wellaria.zenverex.hllpaykit.callback.ReportEventCallback;
import com.wellaria.zenverex.hllpaykit.callback.WebViewRouterCallback;
import com.wellaria.zenverex.hllpaykit.entity.Constants;
import com.wellaria.zenverex.hllpaykit.entity.EnvConfig;
import com.wellaria.zenverex.hllpaykit.entity.PayAppForegroundChangedEvent;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wellaria.zenverex.hllpaykit.kit.CommonOkHttpClient;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;
import com.wellaria.zenverex.hllpaykit.utils.PayWebViewUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The pay kit's entry: the host sets the environment, network and callbacks, then opens the
 * cashier for a pay token with {@link Builder#pay()}. The cashier reports its result on the local
 * broadcast com.wellaria.zenverex.hllpay_result.
 */
public class HllPayHelper {

    /** PayExtraData.showCashier value that shows the half-screen cashier. */
    private static final int SHOW_CASHIER_HALF = 3;
    /**
     * Pages are named by class-name strings, which pay() resolves in the context's package when it
     * builds its intent.
     */
    private static final String CHECK_COUNTER_ACTIVITY = "com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity";
    private static final String HALF_PAY_ACTIVITY = "com.wellaria.zenverex.hllpaykit.ui.activity.HalfPayActivity";

    /** Alipay result codes that count as paid (see PayUtils.isAlipaySuccessCode). */
    public static List<Integer> sAlipaySuccessCode = new ArrayList<>();
    /**
     * A public static field with no setter here, so it stays null until some code assigns it.
     */
    public static ReportEventCallback sReportEventCallback;

    /**
     * Stores baseUrl through HllPayConfig.setHostUrl; the context is not read.
     */
    public static void initBaseUrl(Context context, String baseUrl) {
        HllPayConfig.setHostUrl(baseUrl);
    }

    /**
     * Maps the env constant to a host link, and any value not listed falls to ENV_LINK_PRD. For
     * example, ENV_STG stores Constants.ENV_LINK_STG.
     */
    public static void configEnv(Context context, @EnvConfig.Usage int env) {
        String hostUrl;
        switch (env) {
            case EnvConfig.ENV_PRE:
                hostUrl = Constants.ENV_LINK_PRE;
                break;
            case EnvConfig.ENV_STG:
                hostUrl = Constants.ENV_LINK_STG;
                break;
            case EnvConfig.ENV_DEV:
                hostUrl = Constants.ENV_LINK_DEV;
                break;
            case EnvConfig.ENV_GRA:
                hostUrl = Constants.ENV_LINK_GRA;
                break;
            default:
                hostUrl = Constants.ENV_LINK_PRD;
                break;
        }
        HllPayConfig.setHostUrl(hostUrl);
    }

    public static void setSSLSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        // Passes a null executor, which leaves that choice to CommonOkHttpClient.init.
        initOkHttpClient(sslSocketFactory, trustManager, null);
    }

    public static void initOkHttpClient(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                                        ExecutorService executorService) {
        CommonOkHttpClient.init(sslSocketFactory, trustManager, executorService);
    }

    public static void setLogger(LogCallback logCallback) {
        LogUtil.setLogCallback(logCallback);
    }

    public static void setWebViewRouterCallback(WebViewRouterCallback callback) {
        PayWebViewUtils.init(callback);
    }

    /** Told by the host when the app comes to the foreground or goes to the background. */
    public static void onAppForeground(boolean foreground) {
        // Posts on EventBus's default bus, so only subscribers registered there hear the change.
        EventBus.getDefault().post(new PayAppForegroundChangedEvent(foreground));
    }

    /**
     * The setters return the builder for chaining and check nothing. pay() needs a context,
     * because it builds and starts the intent with it.
     */
    public static class Builder {
        private Context context;
        private String token;
        private String uuid;
        private PayExtraData payExtra;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public Builder withUUID(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder withPayExtra(PayExtraData payExtra) {
            this.payExtra = payExtra;
            return this;
        }

        /** Opens the cashier, half screen when the extra asks for it, else full screen. */
        public void pay() {
            // The cashier is half screen only when an extra exists and its showCashier is 3. A
            // null extra, or any other value, opens CheckCounterActivity.
            boolean half = payExtra != null && payExtra.getShowCashier() == SHOW_CASHIER_HALF;
            // The choice is stored before the activity starts, so HllPayConfig.isHalf() already
            // returns it when the page is created.
            HllPayConfig.setHalf(half);
            Intent intent = new Intent();
            intent.setClassName(context, half ? HALF_PAY_ACTIVITY : CHECK_COUNTER_ACTIVITY);
            // The token and uuid travel as the extras pay_token and pay_uuid, and null values are
            // put as they are.
            intent.putExtra("pay_token", token);
            intent.putExtra("pay_uuid", uuid);
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an Activity, such as the application.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            LogUtil.i("HllPayHelper pay uuid=" + uuid + " half=" + half);
            context.startActivity(intent);
        }
    }
}
