/*
 * Startup job that installs HadesCrash with one callback each for Java crashes, native crashes and
 * ANRs. Each callback writes a type label, its integer argument and the crash bean as JSON to
 * HllLog.eOnline. None of the callbacks adds user data. setForceUp2PreInDebugApp is passed true,
 * and React Native crash handling follows isRNCrashEnable.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import welnolor.HadesCrash;
import welnolor.callback.ICrashCallback;
import welnolor.upload.beans.CrashBean;

@Keep
public class HadesCrashJob implements AbsBaseJob {
    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(921116380);
        String simpleName = HadesCrashJob.class.getSimpleName();
        AppMethodBeat.o(921116380);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4605174);
        HadesCrash.InitParameters parameters = new HadesCrash.InitParameters()
                .setForceUp2PreInDebugApp(true)
                .setEnableRNCrashHandler(isRNCrashEnable())
                .setJavaCallback(new ICrashCallback() {
                    @Override
                    public void onCrash(int i, CrashBean crashBean) {
                        AppMethodBeat.i(1763802264);
                        // The crash bean is serialized with EGsonUtil.getEmptyGson() and appended
                        // after the integer argument in one online log line.
                        HllLog.eOnline("HadesCrash", "javaCrash  i=" + i + "    crashBean=" + EGsonUtil.getEmptyGson().toJson(crashBean));
                        AppMethodBeat.o(1763802264);
                    }

                    @Nullable
                    @Override
                    public String appendUserData(int i) {
                        // Returns null for every crash type, as the native and ANR callbacks also
                        // do, so no extra user data is supplied.
                        return null;
                    }
                }).setNativeCallback(new ICrashCallback() {
            @Override
            public void onCrash(int i, CrashBean crashBean) {
                AppMethodBeat.i(77035660);
                HllLog.eOnline("HadesCrash", "nativeCrash  i=" + i + "    crashBean=" + EGsonUtil.getEmptyGson().toJson(crashBean));
                AppMethodBeat.o(77035660);
            }

            @Nullable
            @Override
            public String appendUserData(int i) {
                return null;
            }
        }).setAnrCallback(new ICrashCallback() {
            @Override
            public void onCrash(int i, CrashBean crashBean) {
                AppMethodBeat.i(4468733);
                HllLog.eOnline("HadesCrash", "anr  i=" + i + "    crashBean=" + EGsonUtil.getEmptyGson().toJson(crashBean));
                AppMethodBeat.o(4468733);
            }

            @Nullable
            @Override
            public String appendUserData(int i) {
                return null;
            }
        });
        HadesCrash.init(context, parameters);
        AppMethodBeat.o(4605174);
    }

    /**
     * This method always returns true, so every init turns on the RN crash handler.
     */
    public boolean isRNCrashEnable() {
        return true;
    }
}
