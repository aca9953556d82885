/*
 * Turns scheduled traffic samples into uploads. The constructor builds a TrafficTraceScheduler
 * from its arguments and registers an observer. For each valid NetworkTraceInfo, the observer adds
 * the app callback's extra, uploads it through an EVERY_TIME upload manager and stamps the upload
 * time.
 */
package app.network.monitor;

import log.LogHelper;

import apm.ApmCore;

import com.wp.apmCommon.utils.JsonUtil;
import com.wp.apmCommon.utils.SpUtil;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmNetwork.data.NetworkTraceInfo;
import com.wp.apmNetwork.upload.NetworkUploadManager;

import java.util.Observable;
import java.util.Observer;

import fenlavan.TrafficTraceScheduler;

/**
 *
 * description : network trace monior 定时采样任务触发
 * </p>
 */
public class NetworkTraceMonitor {
    public TrafficTraceScheduler scheduler;               //采集任务

    public NetworkUploadManager mUploadManager;            //上传管理类

    public Observer mTraceObserver = new TraceObserver();

    public NetworkTraceMonitor(int mode, boolean enabled, int maxAgeMs, int sampleIntervalMs) {

        scheduler = new TrafficTraceScheduler(mode, enabled, maxAgeMs, sampleIntervalMs);
        scheduler.addObserver(mTraceObserver);
        mUploadManager = new NetworkUploadManager(NetworkUploadManager.UploadType.EVERY_TIME);
    }

    public class TraceObserver implements Observer {

        @Override
        public void update(Observable o, Object arg) {
            // TrafficTraceScheduler calls update with a null Observable and a NetworkTraceInfo;
            // any other argument is logged and dropped.
            if (arg == null || !(arg instanceof NetworkTraceInfo)) {
                LogHelper.errorLog(false, "HadesApm.NetModule", "network trace data is null or illegal");
                return;
            }

            NetworkTraceInfo networkTraceInfo = (NetworkTraceInfo) arg;

            if (!networkTraceInfo.isTrafficValid()) {
                LogHelper.errorLog(false, "HadesApm.NetModule", "network trace traffic  is inValid , just return ");
                return;
            }
            //监听用户添加扩展信息//
            String newExtra = ApmCore.getInstance().getApmCallback().onCallbackTrafficInfo(JsonUtil.toJson3(networkTraceInfo));
            // The callback receives the info as JSON, and its return value becomes the info's
            // extra.
            networkTraceInfo.setExtra(newExtra);

            if (ApmCore.getInstance().isDebug()) {
                LogHelper.debugLog(false, "HadesApm.NetModule", " networkTraceInfo ：" + networkTraceInfo.toString());
            }

            mUploadManager.upload(networkTraceInfo);                      //入库上报

            // TrafficTraceScheduler reads this "sp_traffic_time" stamp as the last upload time to
            // decide whether earlier traffic still needs sending.
            SpUtil.INSTANCE.setLong(ApmCore.getInstance().getContext(), "sp_traffic_time", TimeUtil.getCurrentTime());
        }
    }
}
