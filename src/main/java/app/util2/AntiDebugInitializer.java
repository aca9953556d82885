/*
 * Configures the AntiDetectorBuilder singleton and starts it. Its debug messages go to the local
 * HllLog, and its error messages and reports go to the online log. Reports are also sent to the
 * sensors-data reporter, and its work runs on the shared IO thread pool. The new_anti_debug_config
 * string is used as the tag; an empty value is only logged and is not rejected. On detection, the
 * callback only writes an online error log.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.wellaria.zenverex.client.antidebug.AntiDetectorBuilder;
import com.wellaria.zenverex.client.antidebug.DebugDetectedListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.threadpool.IoThreadPool;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;

import java.util.HashMap;

import app.analytics.ReportListener;

import app.log2.LogSink;

public class AntiDebugInitializer {

    public static void initAntiDebug(Context context) {
        // A null context returns before any configuration, so the detector is not started.
        if (null == context) {
            return;
        }
        Context application = context.getApplicationContext();
        //从EUpgradeManager获取config。
        String config = EUpgradeManager.getStringValue("new_anti_debug_config", "");
        if (TextUtils.isEmpty(config)) {
            HllLog.dOnline("AntiDebug", "config = null ");
        }

        AntiDetectorBuilder.getInstance()
                .setDebug(false)
                .setLogger(new LogSink() {
                    @Override
                    public void d(String tag, String msg) {
                        HllLog.d("AntiDebug", tag + " : " +msg);
                    }

                    @Override
                    public void e(String tag, String msg) {
                        // Detector errors go to the online debug log, while its debug messages
                        // stay in the local one.
                        HllLog.dOnline("AntiDebug", tag + " : " +msg);
                    }
                })
                .setReporter(new ReportListener() {
                    @Override
                    public void report(String tag, HashMap<String, Object> data) {
                        HllLog.dOnline("AntiDebug", tag + " : " + data.toString());
                        // The same tag and map are logged online first and then reported as a
                        // sensors-data event keyed by the tag.
                        ESensorsDataUtil.reportSensorsData(tag, data);
                    }
                })
                .setTag(config)
                .setExecutor(IoThreadPool.getInstance().getThreadPoolExecutor())
                .start(application, new DebugDetectedListener() {
                    @Override
                    public void onDebugDetected() {
                        HllLog.eOnline("AntiDebug", "onDebug will kill this app");
                    }
                });
    }
}
