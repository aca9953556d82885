/*
 * Startup job whose init passes the context to the Aerial singleton's init. getJobName reports the
 * class's simple name and wraps that in the method-trace calls.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ellenia.wp.aerial.Aerial;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class AerialJob implements AbsBaseJob {

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(4477739);
        String simpleName = AerialJob.class.getSimpleName();
        AppMethodBeat.o(4477739);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4833968);
        Aerial.getInstance().init(context);
        AppMethodBeat.o(4833968);
    }

}
