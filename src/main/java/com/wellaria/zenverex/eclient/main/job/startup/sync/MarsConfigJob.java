/*
 * Sets up the remote configuration client and then queues follow-up startup work. init builds a
 * MarsConfig with the stored environment as its channel, a fixed app version, the server URL and
 * the stored push client id. It also adds self-defined conditions derived from login state, plus a
 * listener that reloads emeta when meta_data changes. After MarsConfig.init returns, six
 * independent tasks are submitted to the IO pool, so init does not wait for them and their order
 * is not fixed. updateEnv lets other code change the channel later.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.zenverex.wp.config.MarsConfig;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.koom.OOMMonitorUtils;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EHdidManager;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.common.managers.ValroTixManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.threadpool.IoThreadPool;
import com.wellaria.zenverex.common.utils.push.GpushUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

/**
 * mars配置的初始化
 */

@Keep
public class MarsConfigJob implements AbsBaseJob {
    /**
     * Base URL of the remote configuration server, passed to the builder.
     */
    private static final String MARS_CONFIG_URL = "https://mdap-app-config.example/"; //MDAP 配置服务器

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(4606868);
        final String simpleName = MarsConfigJob.class.getSimpleName();
        AppMethodBeat.o(4606868);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        // The channel is the stored environment name, or an empty string when none is saved.
        AppMethodBeat.i(4540708);
        //MDAP
        MarsConfig.Builder builder = new MarsConfig.Builder(context)
                .setChannel(KVManager.getDefaultKV().get("environment", ""))
                .setAppVersion("3.6.24")
                .addSelfDefinedCondition(getSelfConditions(context))
                .setBaseUrl(MARS_CONFIG_URL)
                .setFetchCallback(() -> {
                    AppMethodBeat.i(4559587);
                    // Read fresh on each fetch, so this returns an empty string until a push
                    // client id has been saved.
                    final String gtCid = KVManager.getDefaultKV().get("GETUI_PUSHID", "");
                    AppMethodBeat.o(4559587);
                    return gtCid;
                })
                .registerNotifyListener(notifyKeys -> {
                    AppMethodBeat.i(4489132);
                    // A null key set is ignored, and only a change to meta_data triggers work; the
                    // emeta reload goes to the IO pool so the listener returns quickly.
                    if (notifyKeys != null) {
                        if (notifyKeys.contains("meta_data")) {
                            HllLog.iOnline("MDapManager", "emeta 在mdap上数据有变动：" + notifyKeys.contains("meta_data"));
                            IoThreadPool.getInstance().getThreadPoolExecutor().execute(() -> {
                                AppMethodBeat.i(4807947);
                                EmetaManager.getInstance().initEmeta(context);
                                AppMethodBeat.o(4807947);
                            });
                        }
                    }
                    AppMethodBeat.o(4489132);
                });
        // The follow-up tasks are queued only after this call returns.
        MarsConfig.init(builder);

        doInitAfterMarsConfig(context);
        AppMethodBeat.o(4540708);
    }

    private static void doInitAfterMarsConfig(Context context) {
        AppMethodBeat.i(4840254);
        // Each task is a separate submission to the IO pool, so the tasks may run in any order and
        // alongside the rest of startup.
        IoThreadPool.getInstance().getThreadPoolExecutor().execute(() -> {
            AppMethodBeat.i(4829394);
            ValroTixManager.init(context);
            AppMethodBeat.o(4829394);
        });
        //emeta
        IoThreadPool.getInstance().getThreadPoolExecutor().execute(() -> {
            AppMethodBeat.i(1600875274);
            EmetaManager.getInstance().initEmeta(context);
            AppMethodBeat.o(1600875274);
        });
        //融合sdk
        IoThreadPool.getInstance().getThreadPoolExecutor().execute(() -> {
            AppMethodBeat.i(4833633);
            EHdidManager.getInstance().downCertFile(context);
            AppMethodBeat.o(4833633);
        });
        //推送
        IoThreadPool.getInstance().getThreadPoolExecutor().execute(() -> {
            AppMethodBeat.i(4561835);
            GpushUtil.setGpushConfigs();
            AppMethodBeat.o(4561835);
        });
        IoThreadPool.getInstance().getThreadPoolExecutor().execute(() -> {
            AppMethodBeat.i(4561824);
            // Defaults to true when the remote key is absent; the result is stored locally under
            // KEY_REFECTION_UNSEAL for later readers.
            boolean onlineConfig = EUpgradeManager.getBooleanValue("switch_key_refection_unseal",true);
            HllLog.i("MDapManager", "refection mdap配置2:" + onlineConfig);
            KVManager.getDefaultKV().put("KEY_REFECTION_UNSEAL", onlineConfig);
            AppMethodBeat.o(4561824);
        });
        //koom
        IoThreadPool.getInstance().getThreadPoolExecutor().execute(() -> {
            AppMethodBeat.i(1326991269);
            OOMMonitorUtils.INSTANCE.init();
            AppMethodBeat.o(1326991269);
        });
        AppMethodBeat.o(4840254);
    }


    /**
     * Returns an empty map, never null, unless a token is stored and ep_id is non-empty; otherwise
     * it holds a single ep_id entry.
     */
    private static HashMap<String, String> getSelfConditions(Context context) {
        AppMethodBeat.i(4780584);
        final HashMap<String, String> selfConditions = new HashMap<>();
        final String token = KVManager.getDefaultKV().get("TOKEN", null);
        final boolean hasLogin = !TextUtils.isEmpty(token);
        final String epId = KVManager.getDefaultKV().get("ep_id", "");
        // A missing or empty token, or a missing or empty ep_id, leaves the map empty and only
        // logs the reason.
        if (!hasLogin || epId == null || TextUtils.isEmpty(epId)) {
            HllLog.iOnline("MDapManager", "selfConditions append fail cuz not logined OR epId is null or empty");
        } else {
            if (TextUtils.isEmpty(epId)) {
                HllLog.iOnline("MDapManager", "selfConditions append fail cuz epId is null");
            } else {
                String handledValue;
                // Only the last three characters are sent, e.g. 10257 becomes 257; ids shorter
                // than three characters, such as 42, are sent whole.
                if (epId.length() >= 3) {
                    handledValue = epId.substring(epId.length() - 3);
                } else {
                    handledValue = epId;
                }
                selfConditions.put("ep_id", handledValue);
                HllLog.iOnline("MDapManager", "selfConditions append succ :ep_id:" + epId + ", handledValue:" + handledValue);
            }
        }
        AppMethodBeat.o(4780584);
        return selfConditions;
    }

    /**
     * Changes only the MarsConfig channel; the stored environment value read by init is not
     * written here.
     */
    public static void updateEnv(String sEnv) {
        AppMethodBeat.i(681473931);
        MarsConfig.updateChannel(sEnv);
        AppMethodBeat.o(681473931);
    }
}
