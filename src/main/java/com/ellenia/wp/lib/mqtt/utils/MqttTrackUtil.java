/*
 * Builds MQTT lifecycle tracking events (config, connect, subscribe, send and close) as JSON
 * payloads and forwards them to one process-wide callback. Each public event method fills a fresh
 * JSONObject with the client id, using "unknow" when the id is null or empty, and adds its own
 * fields. It then hands the payload to uploadTrack under a fixed event name that starts with
 * mqtt_. uploadTrack drops events with missing input, stamps the rest with the app version and
 * calls trackCallback. Nothing is delivered until setTrackCallback, or a direct assignment,
 * installs a non-null callback.
 */
package com.ellenia.wp.lib.mqtt.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ellenia.wp.lib.mqtt.MqttTrackCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.json.JSONObject;

public class MqttTrackUtil {
    /**
     * Every event from this class goes to this shared sink. Because it is public and static it can
     * also be assigned directly. While it is null, uploadTrack still builds and versions the
     * payload but returns without delivering it.
     */
    public static MqttTrackCallback trackCallback;

    /**
     * 上报统计
     *
     * <p>注意：开头统一使用mqtt_</p>
     *
     * @param context
     * @param eventName 统计的action
     * @param jsonObject
     */
    public static void uploadTrack(Context context, String eventName, JSONObject jsonObject) {
        // Each exit path here calls AppMethodBeat.o with the same id as the matching
        // AppMethodBeat.i. That is why every early return repeats the call before it returns.
        AppMethodBeat.i(4809427, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.uploadTrack");
        // The event is dropped entirely when the context, payload or event name is missing, and an
        // empty name counts as missing, so uploadTrack(ctx, "", json) sends nothing. Event methods
        // without their own context check rely on this line to discard a null context.
        if (context == null || jsonObject == null || TextUtils.isEmpty(eventName)) {
            AppMethodBeat.o(4809427, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.uploadTrack (Landroid.content.Context;Ljava.lang.String;Lorg.json.JSONObject;)V");
            return;
        }

        try {
            // This changes the caller's payload by adding a version key. If the put fails, the
            // exception is printed and the event is still forwarded without the key.
            jsonObject.put("version", UniqueIdUtil.getVersionCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (trackCallback != null) {
            // trackInfo is called directly on the caller's thread with the event name and the same
            // payload object built above.
            trackCallback.trackInfo(eventName, jsonObject);
        }

        AppMethodBeat.o(4809427, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.uploadTrack (Landroid.content.Context;Ljava.lang.String;Lorg.json.JSONObject;)V");
    }

    /**
     * mqtt配置服务成功
     *
     * @param context
     * @param timeInterval 耗费时长(ms)
     * @param reconnectCount 重连次数
     * @param mqtt_clentId
     */
    public static void configSuccess(Context context, long timeInterval, int reconnectCount, String mqtt_clentId) {
        AppMethodBeat.i(4849757, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.configSuccess");
        if (context == null) {
            AppMethodBeat.o(4849757, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.configSuccess (Landroid.content.Context;JILjava.lang.String;)V");
            return;
        }

        // All puts share one try block. A failing put keeps the keys added before it and skips the
        // ones after it, and the partial payload is still uploaded.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
            jsonObject.put("timeInterval", timeInterval);
            // reconnectCount is stored as a string, so 3 becomes "3", while timeInterval on the
            // line above stays a JSON number. Receivers therefore see these two fields with
            // different types.
            jsonObject.put("reconnectCount", reconnectCount + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadTrack(context, "mqtt_config_success", jsonObject);
        AppMethodBeat.o(4849757, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.configSuccess (Landroid.content.Context;JILjava.lang.String;)V");
    }

    /**
     * mqtt配置服务失败
     * @param context
     * @param timeInterval 耗费时长(ms)
     * @param errorMsg 失败信息
     * @param mqtt_clentId
     */
    public static void configFailed(Context context, long timeInterval, String errorMsg, String mqtt_clentId) {
        AppMethodBeat.i(4602984, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.configFailed");
        if (context == null) {
            AppMethodBeat.o(4602984, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.configFailed (Landroid.content.Context;JLjava.lang.String;Ljava.lang.String;)V");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
            jsonObject.put("timeInterval", timeInterval);
            // Android's JSONObject.put removes the key when the value is null. A null errorMsg is
            // therefore left out of the payload rather than sent as a null field, and the same
            // holds for the other nullable string fields below.
            jsonObject.put("errorMsg", errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadTrack(context, "mqtt_config_failed", jsonObject);
        AppMethodBeat.o(4602984, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.configFailed (Landroid.content.Context;JLjava.lang.String;Ljava.lang.String;)V");
    }


    /**
     * 长连接开始连接
     *
     * @param context
     * @param mqtt_clentId
     */
    public static void connectStart(Context context, String mqtt_clentId) {
        AppMethodBeat.i(4787594, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.connectStart");
        // There is no context check here. A null context still builds the payload, which
        // uploadTrack then discards.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadTrack(context, "mqtt_connect_start", jsonObject);
        AppMethodBeat.o(4787594, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.connectStart (Landroid.content.Context;Ljava.lang.String;)V");
    }

    /**
     * 长连接建立成功
     *
     * @param context
     * @param reconnectCount 重连次数
     * @param mqtt_clentId
     */
    public static void connectSuccess(Context context, int reconnectCount, String mqtt_clentId) {
        AppMethodBeat.i(802916322, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.connectSuccess");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
            jsonObject.put("reconnectCount", reconnectCount + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadTrack(context, "mqtt_connect_success", jsonObject);
        AppMethodBeat.o(802916322, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.connectSuccess (Landroid.content.Context;ILjava.lang.String;)V");
    }


    /**
     * 订阅成功
     * @param context
     * @param reconnectCount 重连次数
     * @param mqtt_clentId
     */
    public static void subscribeSuccess(Context context, int reconnectCount, String mqtt_clentId) {
        AppMethodBeat.i(4485331, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.subscribeSuccess");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
            jsonObject.put("reconnectCount", reconnectCount + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadTrack(context, "mqtt_subscribe_success", jsonObject);
        AppMethodBeat.o(4485331, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.subscribeSuccess (Landroid.content.Context;ILjava.lang.String;)V");
    }

    /**
     * 订阅失败
     * @param context
     * @param errorMsg 失败信息
     * @param mqtt_clentId
     */
    public static void subscribeFailed(Context context, String errorMsg, String mqtt_clentId) {
        AppMethodBeat.i(1518345, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.subscribeFailed");
        if (context == null) {
            AppMethodBeat.o(1518345, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.subscribeFailed (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;)V");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
            jsonObject.put("errorMsg", errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadTrack(context, "mqtt_subscribe_failed", jsonObject);
        AppMethodBeat.o(1518345, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.subscribeFailed (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;)V");
    }


    /**
     * 连接建立失败
     * @param context
     * @param errorCode 错误码
     * @param errorMsg 失败信息
     * @param mqtt_clentId
     */
    public static void connectFailure(Context context, int errorCode, String errorMsg, String mqtt_clentId) {
        AppMethodBeat.i(725702035, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.connectFailure");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
            // The error code is stored under "code" as a JSON number, unlike reconnectCount
            // elsewhere, which is sent as a string.
            jsonObject.put("code", errorCode);
            jsonObject.put("errorMsg", errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        uploadTrack(context, "mqtt_connect_failed", jsonObject);
        AppMethodBeat.o(725702035, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.connectFailure (Landroid.content.Context;ILjava.lang.String;Ljava.lang.String;)V");
    }


    /**
     * 连接被动断开
     * @param context
     * @param errorCode 错误码
     * @param errorMsg 失败信息
     * @param close_type 关闭方式
     * @param mqtt_clentId
     */
    public static void connectionLost(Context context, int errorCode, String errorMsg, String close_type, String mqtt_clentId) {
        AppMethodBeat.i(1345459646, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.connectionLost");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" :  mqtt_clentId));
            jsonObject.put("code", errorCode);
            jsonObject.put("errorMsg", errorMsg);
            // close_type is recorded under the key closeType. Like errorMsg, a null value leaves
            // the key out.
            jsonObject.put("closeType", close_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A passive disconnect is reported as mqtt_connect_closed, while customClose reports
        // mqtt_custom_closed, so the two kinds of close carry different event names.
        uploadTrack(context, "mqtt_connect_closed", jsonObject);
        AppMethodBeat.o(1345459646, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.connectionLost (Landroid.content.Context;ILjava.lang.String;Ljava.lang.String;Ljava.lang.String;)V");
    }


    /**
     * 自定义的关闭mqtt长连接
     * @param context
     * @param mqtt_clentId
     */
    public static void customClose(Context context, String mqtt_clentId) {
        AppMethodBeat.i(4623471, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.customClose");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadTrack(context, "mqtt_custom_closed", jsonObject);
        AppMethodBeat.o(4623471, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.customClose (Landroid.content.Context;Ljava.lang.String;)V");
    }

    /**
     * 发送消息启动
     *
     * @param context
     */
    public static void sendMessageStart(Context context, String bizTag, String mqtt_clentId) {
        AppMethodBeat.i(4797217, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.sendMessageStart");
        if (context == null) {
            AppMethodBeat.o(4797217, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.sendMessageStart (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;)V");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
            jsonObject.put("bizTag", bizTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each send attempt is recorded as mqtt_send_total. The outcome methods below report
        // mqtt_send_success or mqtt_send_failed with the same bizTag and client id fields.
        uploadTrack(context, "mqtt_send_total", jsonObject);
        AppMethodBeat.o(4797217, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.sendMessageStart (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * 发送消息成功
     *
     * @param context
     * @param bizTag
     * @param topicMessageId
     * @param mqtt_clentId
     */
    public static void sendMessageSuccess(Context context, String bizTag, String topicMessageId, String mqtt_clentId) {
        AppMethodBeat.i(4521794, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.sendMessageSuccess");
        if (context == null) {
            AppMethodBeat.o(4521794, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.sendMessageSuccess (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;)V");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
            // NtpUtil.isAerialTrusted is read at report time, and its boolean is stored as 1 or 0
            // rather than true or false.
            jsonObject.put("isAerialTrusted", ((NtpUtil.isAerialTrusted() ? 1 : 0)));
            // The topicMessageId parameter is stored under the key bizMessageId.
            jsonObject.put("bizMessageId", topicMessageId);
            jsonObject.put("bizTag", bizTag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        uploadTrack(context, "mqtt_send_success", jsonObject);
        AppMethodBeat.o(4521794, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.sendMessageSuccess (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;)V");
    }


    /**
     * 发送消息失败
     *
     * @param context
     * @param bizTag
     * @param topicMessageId
     * @param errorMsg
     * @param mqtt_clentId
     */
    public static void sendMessageFailed(Context context, String bizTag, String topicMessageId, String errorMsg, String mqtt_clentId) {
        AppMethodBeat.i(2070305648, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.sendMessageFailed");
        if (context == null) {
            AppMethodBeat.o(2070305648, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.sendMessageFailed (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;)V");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // This uses the same client id fallback, 1/0 flag and bizMessageId mapping as the
            // success event, plus errorMsg.
            jsonObject.put("mqtt_clientid", (TextUtils.isEmpty(mqtt_clentId) ? "unknow" : mqtt_clentId));
            jsonObject.put("isAerialTrusted", ((NtpUtil.isAerialTrusted() ? 1 : 0)));
            jsonObject.put("bizMessageId", topicMessageId);
            jsonObject.put("bizTag", bizTag);
            jsonObject.put("errorMsg", errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        uploadTrack(context, "mqtt_send_failed", jsonObject);
        AppMethodBeat.o(2070305648, "com.ellenia.wp.lib.mqtt.utils.MqttTrackUtil.sendMessageFailed (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * The callback is replaced for all later events, and passing null stops delivery. Events
     * reported earlier are held nowhere and are not replayed.
     */
    public static void setTrackCallback(MqttTrackCallback callback) {
        trackCallback = callback;
    }
}
