/*
 * Reads this app's Wi-Fi and mobile byte counts for a time range from Android's
 * NetworkStatsManager. The day helpers turn a timestamp into day bounds through TimeUtil and pass
 * them to getTrafficInRange. getTrafficInRange takes the context from ApmCore and the uid from
 * getAppUid, then calls queryAppTraffic. queryAppTraffic adds the received plus transmitted bytes
 * of each bucket matching the uid to a per-network-type total in a Traffic object.
 */
package app.velrevik;

import log.LogHelper;

import apm.ApmCore;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmNetwork.data.NetworkTraceInfo;

public class TrafficUtil {
    /**
     * Covers the whole day that contains startTime, from TimeUtil's day start to its end of day.
     */
    public static NetworkTraceInfo.Traffic getTrafficWithin(long startTime) {
        AppMethodBeat.i(4549450);
        NetworkTraceInfo.Traffic trafficInRange = getTrafficInRange(TimeUtil.getDayStart(startTime), TimeUtil.getEndOfDay(startTime));
        AppMethodBeat.o(4549450);
        return trafficInRange;
    }

    public static NetworkTraceInfo.Traffic getTrafficInRange(long startTime, long endTime) {
        AppMethodBeat.i(4576855);
        NetworkTraceInfo.Traffic appQuerySummary = queryAppTraffic(ApmCore.getInstance().getContext(), startTime, endTime, getAppUid());
        AppMethodBeat.o(4576855);
        return appQuerySummary;
    }

    public static NetworkTraceInfo.Traffic queryAppTraffic(Context context, long startTime, long endTime, int uid) {
        AppMethodBeat.i(4769411);
        // Returns null only for invalid arguments: a null context, an empty or reversed range, or
        // a negative uid.
        if (context == null || startTime >= endTime || uid < 0) {
            String e = "getAppQuerySummary()  failed, because param is illegal context:" + context + ", startTime:" + startTime + ", endTime:" + endTime + ", uid:" + uid;
            LogHelper.warn("HadesApm.Net-trafficUtil",  e);
            AppMethodBeat.o(4769411);
            return null;
        }
        NetworkTraceInfo.Traffic traffic = new NetworkTraceInfo.Traffic(startTime, endTime);
        NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        try {
            // Network types 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE, matching
            // the fields they are summed into; the subscriber id is passed as null.
            NetworkStats appQuerySummary = networkStatsManager.querySummary(1, null, startTime, endTime);
            try {
                NetworkStats mobile = networkStatsManager.querySummary(0, null, startTime, endTime);
                try {
                    // Each bucket is read before hasNextBucket is checked. A matching bucket adds
                    // rx plus tx, so 1000 bytes received and 200 sent adds 1200.
                    while (true) {
                        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                        appQuerySummary.getNextBucket(bucket);
                        if (bucket.getUid() == uid) {
                            traffic.wifiTrafficSize += bucket.getRxBytes() + bucket.getTxBytes();
                        }
                        if (!appQuerySummary.hasNextBucket()) {
                            break;
                        }
                    }
                    while (true) {
                        NetworkStats.Bucket bucket2 = new NetworkStats.Bucket();
                        mobile.getNextBucket(bucket2);
                        if (bucket2.getUid() == uid) {
                            traffic.mobileTrafficSize += bucket2.getRxBytes() + bucket2.getTxBytes();
                        }
                        if (!mobile.hasNextBucket()) {
                            break;
                        }
                    }
                } catch (Throwable th) {
                    // These handlers close each NetworkStats when reading fails, attach any close
                    // error as suppressed, and rethrow, as try-with-resources would.
                    if (mobile != null) {
                        try {
                            mobile.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    AppMethodBeat.o(4769411);
                    throw th;
                }
                mobile.close();
            } catch (Throwable th3) {
                if (appQuerySummary != null) {
                    try {
                        appQuerySummary.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                AppMethodBeat.o(4769411);
                throw th3;
            }
            appQuerySummary.close();
        } catch (Exception e2) {
            // Any Exception from the queries is logged, and the partly filled traffic is still
            // returned.
            LogHelper.error("HadesApm.Net-trafficUtil",  "getAppQuerySummary fail, error: %s", e2.toString());
        }
        AppMethodBeat.o(4769411);
        return traffic;
    }

    /**
     * Looks up the uid of this app's package. When the lookup fails it returns 0, which passes the
     * uid check in queryAppTraffic.
     */
    public static int getAppUid() {
        AppMethodBeat.i(4764620);
        PackageManager packageManager;
        ApplicationInfo appInfo = null;
        try {
            packageManager = ApmCore.getInstance().getContext().getPackageManager();
            appInfo = packageManager.getApplicationInfo(ApmCore.getInstance().getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int uid = appInfo == null ? 0 : appInfo.uid;
        AppMethodBeat.o(4764620);
        return uid;
    }

    /**
     * Works like getTrafficWithin for the current day, using TimeUtil's today bounds.
     */
    public static NetworkTraceInfo.Traffic getTodayTraffic() {
        AppMethodBeat.i(2135746344);
        NetworkTraceInfo.Traffic trafficInRange = getTrafficInRange(TimeUtil.getTodayStart(), TimeUtil.getTodayEnd());
        AppMethodBeat.o(2135746344);
        return trafficInRange;
    }
}
