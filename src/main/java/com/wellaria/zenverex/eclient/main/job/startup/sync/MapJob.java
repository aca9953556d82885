/*
 * Initialises the map SDK at startup. It creates one instance of each of six delegates, the base
 * delegate holding the context, and attaches them all to an HllMapInitOption. It then passes the
 * option and the context to the HllMapInitializer singleton. The job keeps no reference to the
 * delegates after init returns.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import app.delegate2.AnalyDelegate;
import app.delegate2.BaseDelegate;
import app.delegate2.ControlDelegate;
import app.delegate2.EventBusDelegate;
import app.delegate2.LogDelegate;
import app.delegate2.SecurityDelegate;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.hllmapsdk.common.HllMapInitOption;
import com.wellaria.zenverex.hllmapsdk.common.HllMapInitializer;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 地图库的初始化
 */

@Keep
public class MapJob implements AbsBaseJob  {
    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(1360168423);
        final String simpleName = MapJob.class.getSimpleName();
        AppMethodBeat.o(1360168423);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4453568);
        AnalyDelegate uriDelegate = new AnalyDelegate();
        BaseDelegate baseDelegate = new BaseDelegate(context);
        ControlDelegate controlDelegate = new ControlDelegate();
        EventBusDelegate eventBusDelegate = new EventBusDelegate();
        SecurityDelegate securityDelegate = new SecurityDelegate();
        LogDelegate logDelegate = new LogDelegate();

        // BaseDelegate goes in through the constructor and the rest are chained on, so every
        // delegate is set before the init call below.
        HllMapInitOption initializeOption = new HllMapInitOption(baseDelegate);
        initializeOption
                .analyDelegate(uriDelegate)
                .controlDelegate(controlDelegate)
                .eventBusDelegate(eventBusDelegate)
                .logDelegate(logDelegate)
                .securityDelegate(securityDelegate);

        // Runs on the calling thread with the fully built option and the same context given to
        // BaseDelegate.
        HllMapInitializer.getInstance().init(context, initializeOption);
        AppMethodBeat.o(4453568);
    }
}
