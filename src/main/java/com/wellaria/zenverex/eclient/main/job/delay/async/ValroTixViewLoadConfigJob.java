/*
 * Job whose init asks the shared EnhancementsWebManager instance to load its pre-configuration.
 * The context passed to init is not used, and the job name is the simple class name.
 */
package com.wellaria.zenverex.eclient.main.job.delay.async;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ellenia.enhancements.webview.EnhancementsWebManager;
import com.wellaria.zenverex.common.job.AbsBaseJob;

@Keep
public class ValroTixViewLoadConfigJob implements AbsBaseJob {

    @Override
    @NonNull
    public String getJobName() {
        return ValroTixViewLoadConfigJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        EnhancementsWebManager.getInstance().loadPreConfig();
    }
}
