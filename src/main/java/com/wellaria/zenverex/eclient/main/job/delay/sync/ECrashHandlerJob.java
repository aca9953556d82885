/*
 * Job that installs the ECrashHandler only when a remote switch allows it. The job name is the
 * simple class name.
 */
package com.wellaria.zenverex.eclient.main.job.delay.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.handlers.ECrashHandler;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;

/**
 * description: 初始化 CrashHandler
 */
@Keep
public class ECrashHandlerJob implements AbsBaseJob {

    @Override
    @NonNull
    public String getJobName() {
        return ECrashHandlerJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        // The default is false, so unless the switch_crash_handler flag yields true, the handler
        // is not initialized and nothing is logged.
        boolean switchCH = EUpgradeManager.getBooleanValue("switch_crash_handler", false);
        if (switchCH) {
            HllLog.i("初始化CrashHandler");
            ECrashHandler.getInstance().initCrashHandler(context);
        }
    }
}
