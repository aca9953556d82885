/*
 * Startup job that prepares the route navigator: it gives the navigator the shared CPU thread
 * pool's executor and then initializes it with the application.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import router.RouteNavigator;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.threadpool.CpuThreadPool;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class ARouterJob implements AbsBaseJob {

    @NonNull
    @Override
    public String getJobName() {
        // The body is wrapped in AppMethodBeat.i and AppMethodBeat.o calls that use the same
        // number.
        AppMethodBeat.i(87042954);
        String simpleName = ARouterJob.class.getSimpleName();
        AppMethodBeat.o(87042954);
        return simpleName;
    }


    @Override
    public void init(Context context) {
        AppMethodBeat.i(4620159);
        // The executor is set before init runs. init casts the context to Application, so a
        // context that is not an Application throws ClassCastException.
        RouteNavigator.setExecutor(CpuThreadPool.getInstance().getThreadPoolExecutor());
        RouteNavigator.init((Application) context);
        AppMethodBeat.o(4620159);
    }
}
