/*
 * Sends a batch of traces for real-time upload as FPS data, first calling RadarUtil once per batch
 * if any valid trace has a freeze count above zero. Invalid traces are skipped only for that
 * check; the whole list is uploaded.
 */
package app.upload;

import apm.ApmCore;

import com.wp.apmCommon.data.strategy.UploadStrategy;
import com.wp.apmCommon.upload.ApmUploadManager;
import com.wp.apmCommon.utils.RadarUtil;
import com.wp.traceSdk.data.TraceInfo;

import java.util.List;

public class FpsUploader implements TraceUploader {

    @Override
    public void upload(List<TraceInfo> traceInfos) {
        if (traceInfos == null || traceInfos.isEmpty()) {
            return;
        }

        for (TraceInfo info : traceInfos) {
            if (!info.isValid()) {
                continue;
            }
            if (info.getFps().getFreeze() > 0) {
                RadarUtil.INSTANCE.reportFpsFreeze2Radar();
                break;
            }
        }

        ApmCore.getInstance().getUploadManager().uploadList(
                UploadStrategy.RealTime,
                ApmUploadManager.UploadDataType.FPS,
                traceInfos);
    }
}
