/*
 * Job that hands the context to EGPushGeTuiInitManager.initialize and adds no checks or error
 * handling of its own. The job name is the simple class name.
 */
package com.wellaria.zenverex.eclient.main.job.startup.async;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.managers.EGPushGeTuiInitManager;

/**
 * description: 初始化推送
 */
@Keep
public class GeTuiJob implements AbsBaseJob {

    @Override
    @NonNull
    public String getJobName() {
        return GeTuiJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        EGPushGeTuiInitManager.initialize(context);
    }
}
