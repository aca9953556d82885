/*
 * Job that initializes emeta through the shared EmetaManager instance and names itself by its
 * simple class name.
 */
package com.wellaria.zenverex.eclient.main.job.delay.async;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EmetaManager;

/**
 * description: 初始化 emeta
 */
@Keep
public class EmetaJob implements AbsBaseJob {

    @Override
    @NonNull
    public String getJobName() {
        return EmetaJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        EmetaManager.getInstance().initEmeta(context);
        // Logged only after initEmeta returns, so a throw there skips this line.
        HllLog.i("EmetaJob 初始化emeta");
    }


}
