/*
 * Startup job that initializes HadesApm with debug mode off, the "euapp" type, a launch chain and
 * the IO thread pool's executor. It also offers a static updateEnv that switches the environment
 * suffix at runtime.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.threadpool.IoThreadPool;
import com.wellaria.zenverex.eclient.MainActivity;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmSdk.HadesApm;

@Keep
public class HadesApmJob implements AbsBaseJob {

    /**
     * The comparison ignores case. "PRD" gives an empty suffix and "Pre" gives "-pre". "stg",
     * "dev", null and any other value all fall back to "-stg".
     */
    public static void updateEnv(String value) {
        AppMethodBeat.i(4825921);
        if ("prd".equalsIgnoreCase(value)) {
            HadesApm.updateEnv("");
        } else if ("pre".equalsIgnoreCase(value)) {
            HadesApm.updateEnv("-pre");
        } else if ("stg".equalsIgnoreCase(value) || "dev".equalsIgnoreCase(value)) {
            HadesApm.updateEnv("-stg");
        } else {
            HadesApm.updateEnv("-stg");
        }
        AppMethodBeat.o(4825921);
    }

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(4836106);
        String simpleName = HadesApmJob.class.getSimpleName();
        AppMethodBeat.o(4836106);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4614212);
        // The launch chain runs from MainActivity to HomeActivity and uses their canonical class
        // names. HadesApm.init gets null as its third argument.
        HadesApm.ApmInitParam initParam = new HadesApm.ApmInitParam()
                .setDebugMode(false)
                .withType("euapp")
                .withLaunchChain(MainActivity.class.getCanonicalName(), HomeActivity.class.getCanonicalName())
                .setExecutorService(IoThreadPool.getInstance().getThreadPoolExecutor());
        HadesApm.init(context, initParam, null);
        AppMethodBeat.o(4614212);
    }


}
