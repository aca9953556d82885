package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.utils.EOblaVexUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 移动安全初始化
 */
@Keep
public class OblaVexJob implements AbsBaseJob {

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(1593351720);
        String className = OblaVexJob.class.getSimpleName();
        AppMethodBeat.o(1593351720);
        return className;
    }

    @Override
    public void init(Context context) {
        // Mobile security setup is left entirely to EOblaVexUtil; this job only supplies the
        // context and the job name.
        AppMethodBeat.i(4616502);
        EOblaVexUtil.initMobileSec(context);
        AppMethodBeat.o(4616502);
    }

}
