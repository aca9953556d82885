/*
 * Builds counter and histogram metrics for map SDK features, A/B results, HTTP calls, page time
 * and navigation init, and submits them through MetricsReporter.OOOO().OOOo(). Each public count
 * method builds its metric in a private helper, then submits counters with OOOO and histograms
 * with OO0o. Label lists start with "android", then an app source from getAppSource, except the
 * two navigation-init metrics, which use a fixed "dapp"; metric-specific labels follow. The class
 * keeps no state.
 */
package com.wellaria.zenverex.map.common.util;

import OoO0Oo.MetricsReporter;

import OoO0o0.MapSdkConfig;

import OooO0o.HttpMetricHelper;

import OoooOO.MetricBuilder;
import OoooOO.HistogramMetric;
import OoooOO.CounterMetric;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import okhttp3.Request;
import okhttp3.Response;

public class MetricUtils {

    private static final String SDK_FEAT_TOTAL = "lbs_map_sdk_feat_total";
    private static final String SDK_ABTEST_TOTAL = "lbs_map_sdk_abtest_total";
    private static final String SDK_HTTP_TOTAL = "lbs_map_sdk_http_total";
    private static final String SDK_HTTP_LATENCY = "lbs_map_sdk_http_latency";
    /**
     * Shared by page-time and navigation-init histograms; only the page label tells them apart.
     */
    private static final String SDK_TIME_ON_PAGE = "lbs_map_sdk_time_on_page";

    /**
     * Reported as the HTTP code label when no response exists.
     */
    private static final int HTTP_UNKNOWN = -1;


    public static void countSdkAb(String recallPolicy, int status) {
        AppMethodBeat.i(4801728);
        // The status becomes a string label, for example 200 becomes "200".
        CounterMetric metric = sdkAb(recallPolicy, status + "");
        MetricsReporter.OOOO().OOOo().OOOO(metric);
        AppMethodBeat.o(4801728);
    }

    public static void countSdkFeat(String path) {
        AppMethodBeat.i(4580689);
        CounterMetric metric = sdkFeat(path, "");
        MetricsReporter.OOOO().OOOo().OOOO(metric);
        AppMethodBeat.o(4580689);
    }

    public static void countSdkFeat(String path, String status) {
        AppMethodBeat.i(1135758836);
        // TextUtils.isEmpty is true for null as well as "", so both become the empty label.
        CounterMetric metric = sdkFeat(path, TextUtils.isEmpty(status) ? "" : status);
        MetricsReporter.OOOO().OOOo().OOOO(metric);
        AppMethodBeat.o(1135758836);
    }

    public static void countSdkFeat(String path, String status, double value) {
        AppMethodBeat.i(4864966);
        CounterMetric metric = sdkFeat(path, TextUtils.isEmpty(status) ? "" : status, value);
        MetricsReporter.OOOO().OOOo().OOOO(metric);
        AppMethodBeat.o(4864966);
    }

    /**
     * responseTime is subtracted from the current time, so callers must pass an earlier
     * System.currentTimeMillis() timestamp; a start of 1000 read at 1350 records 350 ms.
     */
    public static void countSdkHttp(Request request, @Nullable Response response, long responseTime) {
        AppMethodBeat.i(4592827);
        CounterMetric sdkHttp = sdkHttp(request, response);
        MetricsReporter.OOOO().OOOo().OOOO(sdkHttp);
        // The counter is always reported, with code -1 when response is null, but latency is
        // recorded only when a response exists.
        if (response != null) {
            HistogramMetric sdkHttpLatency = sdkHttpLatency(request, System.currentTimeMillis() - responseTime);
            MetricsReporter.OOOO().OOOo().OO0o(sdkHttpLatency);
        }

        AppMethodBeat.o(4592827);
    }

    public static void countSdkTimeOnPage(String mapSdkTimeV2, double used) {
        AppMethodBeat.i(4800101);
        // Input in milliseconds is recorded in seconds: 2500 becomes 2.5.
        HistogramMetric histogramMetric = sdkTimeOnPage(mapSdkTimeV2, used / 1000d);
        MetricsReporter.OOOO().OOOo().OO0o(histogramMetric);
        AppMethodBeat.o(4800101);
    }

    public static void countSdkTimeOnPageMillisecond(String mapSdkTimeV2, double usedMill) {
        AppMethodBeat.i(505879462);
        // Same metric name and labels as countSdkTimeOnPage, but the value is recorded unscaled,
        // in milliseconds.
        HistogramMetric histogramMetric = sdkTimeOnPage(mapSdkTimeV2, usedMill);
        MetricsReporter.OOOO().OOOo().OO0o(histogramMetric);
        AppMethodBeat.o(505879462);
    }

    public static void countSelfNaviInitTime(long used) {
        AppMethodBeat.i(4618477);
        // The long is widened to double and recorded as given, with no unit conversion.
        HistogramMetric histogramMetric = selfNaviInitTime(used);
        MetricsReporter.OOOO().OOOo().OO0o(histogramMetric);
        AppMethodBeat.o(4618477);
    }

    public static void countBeforeSelfNaviDown(int status) {
        AppMethodBeat.i(4608881);
        CounterMetric metric = beforeSelfNaviDown(String.valueOf(status));
        MetricsReporter.OOOO().OOOo().OOOO(metric);
        AppMethodBeat.o(4608881);
    }

    private static CounterMetric beforeSelfNaviDown(String status) {
        AppMethodBeat.i(448369551);
        // App source and path are fixed here instead of coming from getAppSource, keeping the
        // five-label shape of sdkFeat.
        CounterMetric metric = MetricBuilder.OOoo(SDK_FEAT_TOTAL).OOOo("android", "dapp", "hllnv_init_light_navi", status, "");
        AppMethodBeat.o(448369551);
        return metric;
    }

    private static CounterMetric sdkAb(String path, String status) {
        AppMethodBeat.i(169411133);
        // Six labels: platform, app source, the recall policy passed in as path, a fixed "1",
        // status, and "".
        CounterMetric metric = MetricBuilder.OOoo(SDK_ABTEST_TOTAL).OOOo("android", getAppSource(), path, "1", status, "");
        AppMethodBeat.o(169411133);
        return metric;
    }

    private static String getAppSource() {
        AppMethodBeat.i(1288359782);
        // The config value maps 1 to "uapp", 4 to "dapp" and 5 to "eapp"; 0, 2, 3 and any other
        // value give "UnKnown". Every return path calls AppMethodBeat.o first.
        switch (MapSdkConfig.OOoO().OOOo()) {
            case 0:
            case 2:
            case 3:
            default:
                AppMethodBeat.o(1288359782);
                return "UnKnown";
            case 1:
                AppMethodBeat.o(1288359782);
                return "uapp";
            case 4:
                AppMethodBeat.o(1288359782);
                return "dapp";
            case 5:
                AppMethodBeat.o(1288359782);
                return "eapp";
        }
    }

    private static CounterMetric sdkFeat(String path, String status) {
        AppMethodBeat.i(4550757);
        CounterMetric metric = MetricBuilder.OOoo(SDK_FEAT_TOTAL).OOOo("android", getAppSource(), path, status, "");
        AppMethodBeat.o(4550757);
        return metric;
    }

    private static CounterMetric sdkFeat(String path, String status, double value) {
        AppMethodBeat.i(4866536);
        // Non-positive values count as 1: 0 or -3 record 1, while 2.5 stays 2.5.
        if (value <= 0) {
            value = 1;
        }
        CounterMetric metric = MetricBuilder.OOoo(SDK_FEAT_TOTAL).OOOO(value).OOOo("android", getAppSource(), path, status, "");
        AppMethodBeat.o(4866536);
        return metric;
    }

    private static CounterMetric sdkHttp(Request request, @Nullable Response response) {
        AppMethodBeat.i(4757182);
        // Only the host of the request URL is used for the url label, and -1 stands in for the
        // HTTP code when response is null.
        CounterMetric metric = sdkHttp(request.url().host(), HttpMetricHelper.OOOo(request), response != null ? response.code() : HTTP_UNKNOWN, HttpMetricHelper.OOOO(response));
        AppMethodBeat.o(4757182);
        return metric;
    }

    public static CounterMetric sdkHttp(String url, String path, int httpCode, int bizCode) {
        AppMethodBeat.i(1701074198);
        CounterMetric metric = MetricBuilder.OOoo(SDK_HTTP_TOTAL).OOO0("path").OOOo("android", getAppSource(), url, path, String.valueOf(httpCode), String.valueOf(bizCode));
        AppMethodBeat.o(1701074198);
        return metric;
    }

    private static HistogramMetric sdkHttpLatency(Request request, double responseTime) {
        AppMethodBeat.i(1045105051);
        HistogramMetric metric = sdkHttpLatency(request.url().host(), HttpMetricHelper.OOOo(request), responseTime);
        AppMethodBeat.o(1045105051);
        return metric;
    }

    /**
     * Public so callers that already hold a host and path can record latency without OkHttp
     * objects.
     */
    public static HistogramMetric sdkHttpLatency(String url, String path, double responseTime) {
        AppMethodBeat.i(4594761);
        HistogramMetric metric = MetricBuilder.OOo0(SDK_HTTP_LATENCY).OOO0("path").OOOo("android", getAppSource(), url, path).OOOO(responseTime);
        AppMethodBeat.o(4594761);
        return metric;
    }

    private static HistogramMetric sdkTimeOnPage(String page, double used) {
        AppMethodBeat.i(778713747);
        HistogramMetric mapSdkTimeV2 = MetricBuilder.OOo0(SDK_TIME_ON_PAGE).OOO0("page").OOOo("android", getAppSource(), page).OOOO(used);
        AppMethodBeat.o(778713747);
        return mapSdkTimeV2;
    }

    private static HistogramMetric selfNaviInitTime(double used) {
        AppMethodBeat.i(1471124131);
        HistogramMetric mapSdkTimeV2 = MetricBuilder.OOo0(SDK_TIME_ON_PAGE).OOO0("page").OOOo("android", "dapp", "hllnv_init_light_navi_time").OOOO(used);
        AppMethodBeat.o(1471124131);
        return mapSdkTimeV2;
    }
}
