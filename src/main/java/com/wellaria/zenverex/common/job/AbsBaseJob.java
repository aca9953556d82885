package com.wellaria.zenverex.common.job;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * One start-up step of the application: the starters run {@link #init(Context)} and record the
 * time it took under {@link #getJobName()}.
 */
public interface AbsBaseJob {

    @NonNull
    String getJobName();

    void init(Context context);
}
