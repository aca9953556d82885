/*
 * Startup job whose init only calls AutoTestHelper.startInit. The context is not used, and the job
 * name is the class's simple name.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.AutoTestHelper;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class AutoTestJob implements AbsBaseJob {

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(1925802103);
        String simpleName = AutoTestJob.class.getSimpleName();
        AppMethodBeat.o(1925802103);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4559379);
        AutoTestHelper.startInit();
        AppMethodBeat.o(4559379);
    }

}
