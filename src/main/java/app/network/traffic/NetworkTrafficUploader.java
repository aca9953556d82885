/*
 * Forwards each non-null traffic sample to ApmCore's upload manager as TRAFFIC data with the
 * RealTime strategy.
 */
package app.network.traffic;

import apm.ApmCore;

import com.wp.apmCommon.data.strategy.UploadStrategy;
import com.wp.apmCommon.upload.ApmUploadManager;
import com.wp.apmNetwork.data.NetworkTraceInfo;

/**
 *
 * description :流量监控上传
 * </p>
 */
public class NetworkTrafficUploader implements TrafficInfoCallback {


    @Override
    public void onTrafficInfo(NetworkTraceInfo networkTraceInfo) {
        if (networkTraceInfo == null) {
            return;
        }

        ApmCore.getInstance().getUploadManager().uploadOne(UploadStrategy.RealTime, ApmUploadManager.UploadDataType.TRAFFIC, networkTraceInfo);
    }
}
