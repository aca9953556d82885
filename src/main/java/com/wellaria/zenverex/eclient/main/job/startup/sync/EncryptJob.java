/*
 * Startup job that initializes EncryptUtil with the app's secret id and a signing host chosen by
 * environment, then sends the library's log output to HllLog. All of this is skipped when the
 * "switch_init_sign" upgrade flag is false; the flag defaults to true.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ellenia.wp.EncryptUtil;
import com.ellenia.wp.listeners.LogListener;
import com.wellaria.zenverex.common.encrypt.HllEncrptConstant;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class EncryptJob implements AbsBaseJob {

    /**
     * init replaces %s with an environment suffix, which stays empty for production.
     */
    private static final String SIGN_HOST = "https://sign%s.freight.example/";

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(4557535);
        String simpleName = EncryptJob.class.getSimpleName();
        AppMethodBeat.o(4557535);
        return simpleName;
    }

    @Override
    public void init(final Context context) {
        AppMethodBeat.i(1913236571);
        if (EUpgradeManager.getBooleanValue("switch_init_sign", true)) {
            String hllEncrptSecretId = HllEncrptConstant.getHllEncrptSecretId(context);
            String env = "";
            String savedEnv = KVManager.getDefaultKV().get("environment", "");
            // Only a real non-production environment adds a suffix. For example, "stg" becomes
            // "-stg" and is placed right after the sign prefix of the host. An empty value, the
            // literal "null" or "prd" keep the production host.
            if (!EStringUtil.isEmpty(savedEnv) && !("null".equals(savedEnv)) && !("prd".equals(savedEnv))) {
                env = "-" + savedEnv;
            }
            HllLog.i("EncryptUtil", "encryptInit()    env=" + env);
            EncryptUtil.initWithUrl(context, hllEncrptSecretId, SIGN_HOST.replace("%s", env), () -> {
                AppMethodBeat.i(299290674);
                HllLog.i("EncryptUtil", "encryptInit() onInitFinished()");
                AppMethodBeat.o(299290674);
            });
            // Each log callback writes its two strings to HllLog under the EncryptUtil tag.
            EncryptUtil.setLogConfig(false, new LogListener() {
                @Override
                public void log(String s, String s1) {
                    AppMethodBeat.i(4559977);
                    HllLog.i("EncryptUtil", "s=" + s + "    s1=" + s1);
                    AppMethodBeat.o(4559977);
                }
            });
        }
        AppMethodBeat.o(1913236571);
    }

}
