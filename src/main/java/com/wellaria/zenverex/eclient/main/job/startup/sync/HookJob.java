/*
 * Startup job that unseals reflection through EReflectionUtil and then starts ESpHooker's hook
 * with both arguments true. Both steps are skipped when the stored KEY_REFECTION_UNSEAL flag is
 * false.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.kv.sp.hook.ESpHooker;
import com.wellaria.zenverex.common.utils.EReflectionUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class HookJob implements AbsBaseJob {

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(378969969);
        String simpleName = HookJob.class.getSimpleName();
        AppMethodBeat.o(378969969);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4789050);
        // The flag defaults to TRUE, so when nothing is stored both steps run; unseal always comes
        // before the hooker starts.
        if (KVManager.getDefaultKV().get("KEY_REFECTION_UNSEAL", Boolean.TRUE)) {
            EReflectionUtil.unseal(context);
            ESpHooker.INSTANCE.startHookSp(true, true);
        }
        AppMethodBeat.o(4789050);
    }
}
