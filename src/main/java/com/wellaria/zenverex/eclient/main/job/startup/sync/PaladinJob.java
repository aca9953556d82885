package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.eclient.module_paladin.PaladinManager;

/**
 * Paladin 页面引擎的初始化：its settings, bridge module and the app's network, navigator and track
 * adapters (PaladinManager).
 */
@Keep
public class PaladinJob implements AbsBaseJob {
    @NonNull
    @Override
    public String getJobName() {
        return PaladinJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        PaladinManager.Companion.getInstance().initPaladin(context);
    }
}
