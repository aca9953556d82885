/*
 * Startup job that builds network-metrics rule sets and an Argus configuration, passes them to
 * UniLog.init, and then records an app-start radar event. Log and performance uploads get separate
 * rule sets, and the performance exclusions extend the log exclusions. The log endpoint comes from
 * the stored environment through getLogEnv. The performance endpoint follows EAdminManager's
 * production check. init casts the context to Application twice, so it needs an Application
 * instance.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.Argus;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EAdminManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Keep
public class ArgusJob implements AbsBaseJob {

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(4764042);
        String simpleName = ArgusJob.class.getSimpleName();
        AppMethodBeat.o(4764042);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(1625857631);
        // Wildcard URL patterns that are left out of log network metrics; set2 later copies them.
        Set<String> set = new HashSet<>();
        set.add("*uba*.freight.example*");
        set.add("*das.freight.example/app/eptrack_report_save*");
        set.add("*oimg-stg.freight.example*");
        set.add("*oss*aliyuncs.com*");

        Set<String> sSHeader = new HashSet<>();
        // This set holds only the "*" wildcard pattern, and it is passed as the HTTP-body tracking
        // rule.
        sSHeader.add("*");

        // Maps request query fragments to readable action names: SMS-code login, password login,
        // requesting a verification code, and cancelling an order either while it is matching or
        // while it is waiting to load.
        Map<String, String> map = new HashMap<>();
        map.put("?_m=account&_a=sms_login", "验证码登录按钮");
        map.put("?_m=account&_a=pwd_login", "密码登录按钮");
        map.put("?_m=account&_a=sms_code", "获取验证码");
        map.put("?_m=new_order_cancel", "取消订单（配对中）");
        map.put("?_m=order_cancel_for_app", "取消订单（待装货）");

        Argus.NetMetricsTrackRules logNetMetricsTrackRules= new Argus.NetMetricsTrackRules()
                .noTrackingUrlRules(set)
                .trackHttpBodyRules(sSHeader)
                .urlToActionNameRules(map);

        // set2 is a copy rather than the same set. Adding the search-history, address and
        // driver-location paths therefore leaves the log exclusion rules unchanged.
        Set<String> set2 = new HashSet<>(set);
        set2.add("?_m=new_search_history_list");
        set2.add("?_m=new_add_list_search_history");
        set2.add("?_m=order_common_addr_batch_add");
        set2.add("?_m=new_usual_address_list");
        set2.add("?_m=new_usual_address_add");
        set2.add("?_m=new_usual_address_update");
        set2.add("?_m=new_usual_address_del");
        set2.add("?_m=locate_driver");
        Set<String> trackedUrlRules = new HashSet<>();
        trackedUrlRules.add("*freight*");
        Argus.NetMetricsTrackRules performanceNetMetricsTrackRules = new Argus.NetMetricsTrackRules()
                .noTrackingUrlRules(set2)
                .trackingUrlRules(trackedUrlRules);

        // The performance rules exclude set2 and track only URLs that match the freight pattern.
        // Offline log rules get a new, empty NetMetricsTrackRules. Debugging is off and the upload
        // type is OSS.
        UniLog.init(
                new Argus.Configuration((Application) context)
                        .debuggable(false)
                        .logEnv(getLogEnv((Application) context))
                        .performanceEnv(EAdminManager.getInstance().isPrd(context) ? "https://mdap-app-monitor.freight.example" : "https://mdap-app-monitor-pre.freight.example")
                        .logNetMetricsTrackRules(logNetMetricsTrackRules)
                        .offlineLogNetMetricsTrackRules(new Argus.NetMetricsTrackRules())
                        .performanceNetMetricsTrackRules(performanceNetMetricsTrackRules)
                        .uploadType(Argus.UploadType.OSS)
        );

        //记录app启动
        UniLog.radar("app_start", "频繁启动APP");

        AppMethodBeat.o(1625857631);

    }

    /**
     * Maps the stored "environment" value to a log host. "stg" and "dev" share the staging host
     * and "pre" gets the pre host. "prd", an empty value and any unrecognised value all fall
     * through to the production host. Each branch calls AppMethodBeat.o before it returns.
     */
    private static String getLogEnv(Application application) {
        AppMethodBeat.i(4808858);
        String env = KVManager.getDefaultKV().get("environment", "");
        if ("stg".equals(env) || "dev".equals(env)) {
            AppMethodBeat.o(4808858);
            return "https://mdap-app-log-stg.freight.example";
        } else if ("pre".equals(env)) {
            AppMethodBeat.o(4808858);
            return "https://mdap-app-log-pre.freight.example";
        } else if ("prd".equals(env)) {
            AppMethodBeat.o(4808858);
            return "https://mdap-app-log.freight.example";
        } else {
            AppMethodBeat.o(4808858);
            return "https://mdap-app-log.freight.example";
        }
    }
}
