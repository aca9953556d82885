/*
 * An AppJob whose init starts the EmetaManager singleton with the given context and then logs it.
 */
package com.wellaria.zenverex.eclient.main.job.async;

import app.client.core.base.job.AppJob;
import app.client.core.base.util.EmetaManager;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.log.HllLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class EmetaJob implements AppJob {

    @NonNull
    public String getJobName() {
        AppMethodBeat.i(4814215);
        // Returns the class's simple name, "EmetaJob", as the job name.
        String simpleName = EmetaJob.class.getSimpleName();
        AppMethodBeat.o(4814215);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4610674);
        EmetaManager.getInstance().init(context);
        HllLog.i("EmetaJob 初始化emeta");
        AppMethodBeat.o(4610674);
    }
}
