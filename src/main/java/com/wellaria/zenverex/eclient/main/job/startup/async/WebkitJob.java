/*
 * Job that passes the context to HllUniwebUtils.init and adds no checks or error handling around
 * the call. The job name is the simple class name.
 */
package com.wellaria.zenverex.eclient.main.job.startup.async;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.uniweb.utils.HllUniwebUtils;

@Keep
public class WebkitJob implements AbsBaseJob {

    @Override
    @NonNull
    public String getJobName() {
        return WebkitJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        HllUniwebUtils.init(context);
    }
}
