/*
 * Sends serialized payloads over MQTT. It uses GPush when that class is on the classpath, and
 * otherwise uses MqttFacade while isUnSensitiveMqtt is true. The client is chosen once in a static
 * initializer. Each send checks that the chosen client is connected, and drops the content with an
 * error log when it is not or when the content is empty. Delivery results reach only the log.
 */
package com.wp.apmCommon.upload;

import log.LogHelper;

import android.text.TextUtils;

import com.ellenia.wp.lib.gpush.GPush;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.callback.PublishMsgCllabck;
import com.ellenia.wp.lib.mqtt.MqttDeliveryCallback;
import com.ellenia.wp.lib.mqtt.MqttFacade;
import com.wp.apmCommon.utils.TimeUtil;

public class MqttUploadChannel implements UploadChannel {
    /**
     * Set once by the static block below, and true only when the GPush class can be loaded.
     */
    public static boolean isGpush;
    /**
     * Public and mutable. When GPush is absent and this is false, nothing is ever sent.
     */
    public static boolean isUnSensitiveMqtt = true;

    static {
        try {
            // Class.forName probes for the optional library, so the GPush calls are reached only
            // after it has loaded.
            Class.forName("com.ellenia.wp.lib.gpush.GPush");
            isGpush = true;
        } catch (ClassNotFoundException exception) {
            isGpush = false;
        }
    }

    public MqttUploadChannel() {
    }

    @Override
    public void send(String content) {
        boolean isConnected = false;
        if (isGpush) {
            isConnected = GPush.getInstance().isOnline(PushChannel.MQTT);
        } else if (isUnSensitiveMqtt) {
            isConnected = MqttFacade.hasMqttConnected();
        }

        LogHelper.debug("ApmMqtt", "mqtt isGpush=" + isGpush + ",isUnSensitiveMqtt=" + isUnSensitiveMqtt + ",isConnected = " + isConnected
                + ",uploadData is empty=" + TextUtils.isEmpty(content));
        if (isConnected && !TextUtils.isEmpty(content)) {
            try {
                if (isGpush) {
                    // The message id is the client's user id, then _apm_, then the current time.
                    // Every payload is sent under the same hades_apm_metrics name.
                    GPush.getInstance().sendMonitor(GPush.getInstance().getUserId(PushChannel.MQTT) + "_apm_" + TimeUtil.getCurrentTime(),
                            "hades_apm_metrics", content, new PublishMsgCllabck() {
                                @Override
                                public void onSuccess() {
                                    LogHelper.debug("ApmMqtt", "gpush mqtt upload onSuccess()");
                                }

                                @Override
                                public void onFailed() {
                                    LogHelper.error("ApmMqtt", "gpush mqtt upload onFailed()");
                                }
                            });
                } else if (isUnSensitiveMqtt) {
                    MqttFacade.sendMonitor(MqttFacade.getCurrentUserId() + "_apm_" + TimeUtil.getCurrentTime(),
                            "hades_apm_metrics", content,
                            new MqttDeliveryCallback() {
                                @Override
                                public void deliverySuccess() {
                                    LogHelper.debug("ApmMqtt", "mqtt deliverySuccess");
                                }

                                @Override
                                public void deliveryFailed(Throwable throwable) {
                                    LogHelper.error("ApmMqtt", "mqtt deliveryFailed throwable = " + (throwable == null ? "unknow" : throwable.getMessage()));
                                }
                            });
                } else {
                    LogHelper.error("ApmMqtt", "mqtt deliveryFailed,because no mqtt(gpush or unSensitiveMqtt)");
                }
            } catch (Throwable e) {
                LogHelper.error("ApmMqtt", "mqtt sendMonitor error=" + e.getMessage());
            }
        } else {
            LogHelper.error("ApmMqtt", "mqtt isGpush=" + isGpush + ",isUnSensitiveMqtt=" + isUnSensitiveMqtt
                    + ",isUnConnected or uploadData is empty,so upload data is discarded!!!");
        }
    }

    /**
     * 61440 bytes, used by drainPendingData as the sizeRatio threshold for splitting payloads.
     */
    @Override
    public int getMaxDataSize() {
        return 60 * 1024;    // 单条上报数据最大 60KB
    }
}
