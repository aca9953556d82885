/*
 * Implements ILaunchUpload by logging each launch trace, or list of traces, and passing it to the
 * ApmCore upload manager as LAUNCH data under the real-time strategy. A null trace or a null list
 * is skipped with no log and no upload. An empty list is still logged and passed on.
 */
package com.wp.apmLaunch.upload

import log.LogHelper
import apm.ApmCore
import com.wp.apmCommon.data.strategy.UploadStrategy
import com.wp.apmCommon.upload.ApmUploadManager
import com.wp.apmLaunch.data.LaunchTraceInfo

class LaunchUploadStrategy:ILaunchUpload {
    private val TAG = "Hades-Apm.LaunchUpload"
    override fun upload(cpuTraceInfo: LaunchTraceInfo?) {
        cpuTraceInfo?.let {
            LogHelper.debug(TAG, "upload launchInfo : $it")
            //实时上传
            ApmCore.getInstance().uploadManager()
                .uploadOne(
                    UploadStrategy.RealTime,
                    ApmUploadManager.UploadDataType.LAUNCH,
                    it)
        }

    }

    override fun upload(list: List<LaunchTraceInfo>?) {
        list?.let {
            LogHelper.debug(TAG, "upload launchInfo list : $it")
            //实时上传
            ApmCore.getInstance().uploadManager()
                .uploadList(
                    UploadStrategy.RealTime,
                    ApmUploadManager.UploadDataType.LAUNCH,
                    it)
        }

    }

}
