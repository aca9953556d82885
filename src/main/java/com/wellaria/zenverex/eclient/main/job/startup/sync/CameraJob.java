/*
 * Startup job whose init calls CameraWebRegister.install without using the context. getJobName
 * returns the class's simple name.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.CameraWebRegister;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class CameraJob implements AbsBaseJob {

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(4482437);
        String simpleName = CameraJob.class.getSimpleName();
        AppMethodBeat.o(4482437);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4498521);
        CameraWebRegister.install();
        AppMethodBeat.o(4498521);
    }
}
