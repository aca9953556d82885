/*
 * Sends one slow-method record for real-time upload, and reports it to radar first when it is
 * valid.
 */
package com.wp.apm.evilMethod.upload;

import apm.ApmCore;

import com.wp.apmCommon.data.strategy.UploadStrategy;
import com.wp.apmCommon.upload.ApmUploadManager;
import com.wp.apmCommon.utils.RadarUtil;

public class EvilMethodStrategy {

    public void upload(EvilMethodInfo evilMethodInfo) {
        if (evilMethodInfo != null && evilMethodInfo.isValid()) {
            RadarUtil.INSTANCE.reportEvilMethod2Radar();
        }
        // This runs even for a null or invalid record; only the radar report is skipped.
        ApmCore.getInstance().getUploadManager().uploadOne(UploadStrategy.RealTime, ApmUploadManager.UploadDataType.SLOWMETHOD, evilMethodInfo);
    }
}
