/*
 * Job that initializes the shared EUserIMManager instance with the argument 20. The context passed
 * to init is not used, and the job name is the simple class name.
 */
package com.wellaria.zenverex.eclient.main.job.startup.async;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.module.im.EUserIMManager;

/**
 * description: 初始化 IM
 */
@Keep
public class IMJob implements AbsBaseJob {
    @Override
    @NonNull
    public String getJobName() {
        return IMJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        EUserIMManager.INSTANCE.init(20);
    }
}
