/*
 * Job that starts the MQTT push channel through GpushUtil. The context passed to init is not used,
 * and the job name is the simple class name.
 */
package com.wellaria.zenverex.eclient.main.job.delay.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.utils.push.GpushUtil;

/**
 * description: 初始化 mqtt
 */
@Keep
public class MqttJob implements AbsBaseJob {

    @Override
    @NonNull
    public String getJobName() {
        return MqttJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        //初始化mqtt推送通道
        GpushUtil.init(PushChannel.MQTT);
    }
}
