package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.wellaria.zenverex.common.job.AbsBaseJob;

/**
 * Startup job that starts the analytics SDK, so the events that ESensorsDataUtil reports later
 * have a started SDK to go to.
 */
@Keep
public class SensorJob implements AbsBaseJob {
    private static final String SA_SERVER_URL = "https://sensors.example/sa"; //神策数据接收地址

    @NonNull
    @Override
    public String getJobName() {
        return SensorJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        SensorsDataAPI.startWithConfigOptions(context, new SAConfigOptions(SA_SERVER_URL));
    }
}
