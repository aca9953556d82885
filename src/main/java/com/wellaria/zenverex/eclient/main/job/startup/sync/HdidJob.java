/*
 * Startup job whose init passes the context to the EHdidManager singleton's initHdid. getJobName
 * returns the class's simple name, wrapped in the method-trace calls.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.managers.EHdidManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class HdidJob implements AbsBaseJob {

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(1147167997);
        String simpleName = HdidJob.class.getSimpleName();
        AppMethodBeat.o(1147167997);
        return simpleName;
    }

    @Override
    public void init(final Context context) {
        AppMethodBeat.i(4813188);
        EHdidManager.getInstance().initHdid(context);
        AppMethodBeat.o(4813188);
    }

}
