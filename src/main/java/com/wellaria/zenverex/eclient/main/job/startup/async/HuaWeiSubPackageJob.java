/*
 * Job that saves a track id through EHuaWeiSubPackageHelper when no local track id is stored yet.
 * It proceeds only if the install channel name is non-empty, contains the checked substring, and
 * the switch_relevance_launch KV flag is true.
 */
package com.wellaria.zenverex.eclient.main.job.startup.async;

import app.util2.ChannelHelper;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.helpers.EHuaWeiSubPackageHelper;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EStringUtil;

/**
 * description: 记录第三方关联分析相关的标识
 */
@Keep
public class HuaWeiSubPackageJob implements AbsBaseJob {
    @Override
    @NonNull
    public String getJobName() {
        return HuaWeiSubPackageJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        String channel = ChannelHelper.getChannelName(context);
        if (EStringUtil.isEmpty(channel)) {
            return;
        }
        // The channel is lowercased before the match, so the substring matches in any letter case.
        // The KV flag defaults to true.
        if (channel.toLowerCase().contains("huawei") && KVManager.getDefaultKV().get("switch_relevance_launch", Boolean.TRUE)) {
            if (EStringUtil.isEmpty(EHuaWeiSubPackageHelper.INSTANCE.getLocalTrackId(context))) {//第一次装记录
                try {
                    long mTime = System.currentTimeMillis();
                    EHuaWeiSubPackageHelper.INSTANCE.saveTrackId(context);
                } catch (Exception e) {
                    HllLog.eOnline("HuaWeiSubPackageHelper: " + e.getMessage());
                }
            }
        }
    }
}
