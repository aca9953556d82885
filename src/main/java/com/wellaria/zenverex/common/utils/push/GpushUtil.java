/*
 * Sets up the GPush library with MQTT and GETUI channels and turns its callbacks into app actions.
 * Transmit messages are routed by business tag to PushHelper. Each new non-anonymous MQTT client
 * id triggers a topic resubscription. GETUI client ids are stored and sent on as push tokens.
 * Static state is shared across calls: the last MQTT client id, the last accepted close time and a
 * flag for the notification channel. init runs setGpushConfigs before initGP, so sampling rates
 * are handed to the library before the channels are set up.
 */
package com.wellaria.zenverex.common.utils.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ellenia.wp.lib.gpush.GPush;
import com.ellenia.wp.lib.gpush.common.bean.ChannelOption;
import com.ellenia.wp.lib.gpush.common.bean.InitOption;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.TopicMsgType;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushCmdMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushNotificationMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushTransmitMessage;
import com.ellenia.wp.lib.gpush.common.callback.LogCallback;
import com.ellenia.wp.lib.gpush.common.callback.MsgConsumer;
import com.ellenia.wp.lib.gpush.common.callback.PublishMsgCllabck;
import com.ellenia.wp.lib.gpush.common.callback.TrackCallback;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Static-only helper: every field and callback is class-level, so one set of state serves the
 * whole process.
 */
public class GpushUtil {
    private static String TAG = "Gpush";
    /**
     * Elapsed-realtime milliseconds of the last close that passed the debounce. It starts at zero,
     * so the first close passes once the device has been up 500 ms.
     */
    private static long lastMqttCloseTime;
    /**
     * Each TOPIC_TAGn is paired with one business tag in both subscribeTopics and closeMqtt, so a
     * pair must be changed in both places together.
     */
    private static String TOPIC_TAG1 = "topic_tag1";
    private static String TOPIC_TAG2 = "topic_tag2";
    private static String TOPIC_TAG3 = "topic_tag3";
    private static String TOPIC_TAG4 = "topic_tag4";
    /**
     * Client id of the MQTT run whose topics were last subscribed. It is reset to null on MQTT
     * close, so the next run subscribes again even if the id repeats.
     */
    private static String runMqttClientId;
    /**
     * Writes the library's log content to HllLog under the shared tag. init also calls it directly
     * to report empty arguments.
     */
    private static LogCallback logCallback = new LogCallback() {
        @Override
        public void log(String channelId, LogLevel logLevel, String msg, String content) {
            AppMethodBeat.i(4749156);
            if (logLevel.getLevel() < LogLevel.normal.getLevel()) {
                HllLog.i(GpushUtil.getTag(), content);
            }else {
                HllLog.i(GpushUtil.getTag(), content);
            }
            AppMethodBeat.o(4749156);
        }
    };

    /**
     * Forwards library tracking events to sensors reporting after dropping the "nTPTimeInterval"
     * property. Any exception is logged and that event is not reported.
     */
    private static TrackCallback trackCallback = new TrackCallback() {
        @Override
        public void trackInfo(String channelId, String eventName, JSONObject properties) {
            AppMethodBeat.i(4612689);
            try {
                if(properties != null){
                    HllLog.i("TrackCallback", "oldjsonObject:"+properties.toString());
                    // Rebuilding the object from its JSON text means the remove below changes only
                    // the copy, not the object the library passed in.
                    JSONObject filteredProperties = new JSONObject(properties.toString());
                    filteredProperties.remove("nTPTimeInterval");
                    HllLog.i("TrackCallback", "newjsonObject:"+filteredProperties.toString());
                    properties = filteredProperties;
                }
                // A null properties object is passed through unchanged.
                ESensorsDataUtil.reportSensorsData(eventName, properties);
            } catch (Exception e) {
                HllLog.eOnline("TrackCallback trackInfo error:"+e);
            }
            AppMethodBeat.o(4612689);
        }
    };

    public static String getTag() {
        return TAG;
    }

    public static String getRunMqttClientId() {
        return runMqttClientId;
    }

    public static void setRunMqttClientId(String runMqttClientId) {
        GpushUtil.runMqttClientId = runMqttClientId;
    }

    /**
     * Only transmit messages, run and close events, client ids and the service pid are handled;
     * the other callbacks do nothing.
     */
    private static MsgConsumer msgConsumer = new MsgConsumer() {
        @Override
        public void onReceiveCommandMessage(PushChannel pushChannelId, GPushCmdMessage message) {

        }

        @Override
        public void onReceiveNotificationMessage(PushChannel pushChannelId, GPushNotificationMessage message) {

        }

        @Override
        public void onClickNotificationMessage(PushChannel pushChannelId, GPushNotificationMessage message) {

        }

        @Override
        public void onReceiveTransmitMessage(PushChannel pushChannelId, GPushTransmitMessage message) {
            AppMethodBeat.i(4451258);
            // Messages that are null or have empty content are dropped before any logging.
            if (message == null || TextUtils.isEmpty(message.messageContent)) {
                AppMethodBeat.o(4451258);
                return;
            }
            HllLog.iOnline(getTag(), "消息通道：" + message.messageContent);
            if (!TextUtils.isEmpty(message.messageBizTag)) {
                String bizTag = message.messageBizTag;
                HllLog.iOnline(getTag(), "mqtt消息通道消息触发，messageBizTag：" + bizTag);

                // Tagged routing: the three tags here dispatch with source "mqtt", while
                // "lcs_biz_push_order" dispatches as "getui". For example, tag "ep_security_event"
                // gives source "mqtt"; any tag not listed is logged but not dispatched.
                if ("im_app_cdriver_euser".equals(bizTag)
                        || "ep_security_event".equals(bizTag)
                        || "coupon_from_sky_event".equals(bizTag)) {
                    PushHelper.getInstance().parseAndDispatchMessage(ZenverexUtils.getContext(), message.messageContent, "mqtt");
                } else if ("lcs_biz_push_order".equals(bizTag)) {
                    PushHelper.getInstance().parseAndDispatchMessage(ZenverexUtils.getContext(), message.messageContent, "getui");
                }
            } else {
                // Untagged messages are treated as GETUI messages. Only this branch catches
                // dispatch exceptions, logging them through GPush at middle level under the
                // channel's name.
                try {
                    HllLog.iOnline(getTag(), "个推消息通道消息触发");
                    PushHelper.getInstance().parseAndDispatchMessage(ZenverexUtils.getContext(), message.messageContent, "getui");
                } catch (Exception e) {
                    GPush.getInstance().log(pushChannelId.getChannelName(), LogLevel.middle, "GPush", "ARouter navigation message error" + e.toString());
                }
            }
            AppMethodBeat.o(4451258);
        }

        @Override
        public void onReceiveOnlineState(PushChannel pushChannelId, boolean isOnline, String cliendId, String appId) {

        }

        @Override
        public void onReceiveDeviceToken(PushChannel pushChannelId, String gpushId) {

        }

        @Override
        public void onRunned(PushChannel pushChannelId, String clientId, String appId) {
            AppMethodBeat.i(4768777);
            // Resubscribes only for MQTT, only for non-anonymous ids, and only when the id differs
            // from the stored one. Example: stored null, run with "A" subscribes and stores "A"; a
            // second run with "A" does nothing.
            if(pushChannelId == PushChannel.MQTT && !GPush.getInstance().isAnonymousClientId(pushChannelId, clientId) && !clientId.equals(getRunMqttClientId())){
                // Topics are subscribed before the id is stored.
                resubscribeTopics();
                setRunMqttClientId(clientId);
            }
            AppMethodBeat.o(4768777);
        }

        @Override
        public void onClosed(PushChannel pushChannelId, String cliendId, String appId) {
            // Clearing the id means a later run with the same client id still resubscribes.
            if(pushChannelId == PushChannel.MQTT){
                setRunMqttClientId(null);
            }
        }

        @Override
        public void onAccessTokenInvalid(PushChannel pushChannelId, String cliendId, String appId, String token) {

        }

        @Override
        public void onReceiveClientId(PushChannel pushChannelId, String gpushId) {
            AppMethodBeat.i(625006128);
            // Only non-empty GETUI ids are kept under "GETUI_PUSHID" and handed to PushHelper as
            // the device's push token.
            if (!EStringUtil.isEmpty(gpushId) && pushChannelId == PushChannel.GETUI) {
                KVManager.getDefaultKV().put("GETUI_PUSHID", gpushId);
                PushHelper.getInstance().toUpdatePushToken(ZenverexUtils.getContext(), gpushId);
            }
            AppMethodBeat.o(625006128);
        }

        @Override
        public void onReceiveServicePid(PushChannel pushChannelId, int pid) {
            AppMethodBeat.i(1231061115);
            // Every reported service pid overwrites "gt_pid" in the default key-value store,
            // whatever the channel.
            KVManager.getDefaultKV().put("gt_pid", pid);
            AppMethodBeat.o(1231061115);
        }
    };

    /**
     * 关闭mqtt
     */
    public static void closeMqtt() {
        AppMethodBeat.i(364157094);
        // Debounce: a call within 500 ms of the last accepted close is ignored and does not move
        // the timestamp. Example: accepted at 10,000 ms, a call at 10,300 (diff 300) is skipped,
        // one at 10,600 (diff 600) proceeds.
        long cur = SystemClock.elapsedRealtime();
        long diff = cur - lastMqttCloseTime;
        if (diff >= 500) {
            lastMqttCloseTime = cur;
            // All four topics are unsubscribed before the MQTT channel itself is closed.
            GPush.getInstance().unSubscribe(TopicMsgType.PUSH, "im_app_cdriver_euser", TOPIC_TAG1, false);
            GPush.getInstance().unSubscribe(TopicMsgType.PUSH, "lcs_biz_push_order", TOPIC_TAG2, false);
            GPush.getInstance().unSubscribe(TopicMsgType.PUSH, "ep_security_event", TOPIC_TAG3, false);
            GPush.getInstance().unSubscribe(TopicMsgType.PUSH, "coupon_from_sky_event", TOPIC_TAG4, false);
            GPush.getInstance().close(PushChannel.MQTT);
        }
        AppMethodBeat.o(364157094);
    }

    /**
     * GPUsh初始化
     */
    public static void init(PushChannel... pushChannelArr) {
        AppMethodBeat.i(4476158);
        // With no channels, the failure is logged at high level and the library is never
        // initialized.
        if (pushChannelArr == null || pushChannelArr.length == 0) {
            logCallback.log("GPush", LogLevel.high, "GPush", "init() params error");
            AppMethodBeat.o(4476158);
            return;
        }

        // Sampling rates from remote config are applied before initGP.
        setGpushConfigs();

        // The application context is passed, so the library does not hold an activity context.
        InitOption option = InitOption.build()
                .withAppContext(ZenverexUtils.getContext().getApplicationContext())
                .withLogCallback(logCallback)
                .withTrackCallback(trackCallback)
                .withMsgConsumer(msgConsumer);
        // MQTT gets a 60 keep-alive, GETUI gets 0, which leaves keep-alive unset. Other channel
        // values are skipped, and a repeated channel calls withPushChannel again.
        for (int i = 0; i < pushChannelArr.length; i++) {
            if (pushChannelArr[i] == PushChannel.MQTT) {
                option.withPushChannel(PushChannel.MQTT, createConfigOption(60));
            } else if (pushChannelArr[i] == PushChannel.GETUI) {
                option.withPushChannel(PushChannel.GETUI, createConfigOption(0));
            }
        }

        GPush.getInstance().initGP(option);

        AppMethodBeat.o(4476158);
    }

    private static void subscribeTopics() {
        AppMethodBeat.i(4495389);
        GPush.getInstance().subscribe(TopicMsgType.PUSH, "im_app_cdriver_euser", TOPIC_TAG1);
        GPush.getInstance().subscribe(TopicMsgType.PUSH, "lcs_biz_push_order", TOPIC_TAG2);
        GPush.getInstance().subscribe(TopicMsgType.PUSH, "ep_security_event", TOPIC_TAG3);
        GPush.getInstance().subscribe(TopicMsgType.PUSH, "coupon_from_sky_event", TOPIC_TAG4);
        AppMethodBeat.o(4495389);
    }

    /**
     * Public entry used by onRunned when a new MQTT client id appears.
     */
    public static void resubscribeTopics() {
        subscribeTopics();
    }

    /**
     * 打开个推
     */
    public static void openGetui() {
        AppMethodBeat.i(4443245);
        GPush.getInstance().open(PushChannel.GETUI);
        AppMethodBeat.o(4443245);
    }

    /**
     * 发送CDDriver消息
     */
    public static void sendCDDriverMsg(String data, String businessType, String des) {
        AppMethodBeat.i(1340876564);
        try {
            // An empty des sends a monitor message with no callback. Otherwise an IM message goes
            // to des, and its callback only logs success or failure. Exceptions are printed and
            // swallowed.
            if (EStringUtil.isEmpty(des)) {
                GPush.getInstance().sendMonitor("", data, businessType);
            } else {
                GPush.getInstance().sendIm(des, "", data, businessType, new PublishMsgCllabck() {

                    @Override
                    public void onSuccess() {
                        AppMethodBeat.i(4514279);
                        HllLog.e("mqtt", "发送mqtt信息成功");
                        AppMethodBeat.o(4514279);
                    }

                    @Override
                    public void onFailed() {
                        AppMethodBeat.i(4815721);
                        HllLog.e("mqtt", "发送mqtt信息失败");
                        AppMethodBeat.o(4815721);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(1340876564);
    }

    /**
     * Builds the shared channel settings; the two channels differ only in keepAliveInterval.
     */
    private static ChannelOption createConfigOption(int keepAliveInterval) {
        AppMethodBeat.i(4523399);
        // Only "lcs_biz_push_order" is listed as a notification business tag.
        ArrayList<String> notifyBizTags = new ArrayList<>();
        notifyBizTags.add("lcs_biz_push_order");
        ChannelOption option = ChannelOption.build()
                .setAppType("android_cn_eapp")
                .setNotifyBizTags(notifyBizTags)
                .setAutoOpenAnonymous(true)
                .setNotificationIconRes(R.drawable.hll_logo)
                .setHideNotification(true)
                .setDisableKeepAlive(true)
                .setNotificationVibrate(false)
                .setDebugLogEnable(ENeedAbandonedUtil.isDebuggable(ZenverexUtils.getContext()))

                .setDispatchMsgOnMainThread(true)

                .setNotification(buildNotification(ZenverexUtils.getContext()))
                .setServerHostPrd("https://push-center.example")
                .setServerHostPre("https://push-center-pre.example:1443")
                .setServerHostStg("https://push-center-stg.example:1443");

        // Zero or negative values skip the call and keep the library's default.
        if (keepAliveInterval > 0) {
            option.setKeepAliveInterval(keepAliveInterval);
        }

        option.setServiceStartResult(2);
        AppMethodBeat.o(4523399);
        return option;
    }

    /**
     * On Android O and above, a notification channel must exist before the builder can use it. The
     * channel id is the package name followed by NOTIFICATION_CHANNEL_NAME, so each app
     * installation gets its own id.
     */
    private static Notification buildNotification(Context context) {
        AppMethodBeat.i(4521140);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String packageName = context.getPackageName();
            String id = packageName + NOTIFICATION_CHANNEL_NAME;
            String name = NOTIFICATION_CHANNEL_NAME;
            // The static flag means the channel is created at most once per process, even though
            // both channel options call this method.
            if (!isCreateChannel) {
                NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                // 配置通知渠道的属性
                mChannel.enableLights(false);
                mChannel.setLightColor(Color.BLUE);
                //不显示角标数字
                mChannel.setShowBadge(false);
                //禁止震动
                mChannel.enableVibration(false);
                mChannel.setSound(null, null);
                // 最后在notificationmanager中创建该通知渠道
                nm.createNotificationChannel(mChannel);
                isCreateChannel = true;
            }

            // On O and above the builder is bound to the channel id created or reused above.
            builder = new Notification.Builder(context.getApplicationContext(), id);

        } else {
            builder = new Notification.Builder(context.getApplicationContext());
        }
        // The notification title is the app's label from the package manager.
        String channelName = getAppName(context);
        builder.setSmallIcon(R.drawable.hll_logo)
                .setContentTitle(channelName)
                .setContentText("长链接服务正在运行,请不要关闭，以免影响您的推送通知")
                .setWhen(ENeedAbandonedUtil.getCurrentTimeStamp());
        Notification notification = builder.build();
        AppMethodBeat.o(4521140);
        return notification;
    }

    /**
     * Set after the first channel creation and never reset.
     */
    private static boolean isCreateChannel = false;
    /**
     * Used both as the visible channel name and as the suffix of the channel id.
     */
    private static String NOTIFICATION_CHANNEL_NAME = "长链接实时通知";

    public static String getAppName(Context context) {
        AppMethodBeat.i(480441694);
        PackageInfo pkg = getPackageInfo(context);
        // Concatenating with "" turns the CharSequence label into a String.
        String lable = "" + pkg.applicationInfo.loadLabel(context.getPackageManager());
        AppMethodBeat.o(480441694);
        return lable;
    }

    /**
     * Looks up this package through HllPrivacyManager with flags 0. Returns null when the name is
     * not found.
     */
    private static PackageInfo getPackageInfo(Context context) {
        AppMethodBeat.i(4488475);
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = HllPrivacyManager.getPackageInfo(manager, context.getPackageName(), 0);
            AppMethodBeat.o(4488475);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4488475);
        return null;
    }

    /**
     * Reads the remote value "gpush_configs" as JSON mapping names to floats and passes it to
     * setSamples. Example: {"x":0.5} gives the map x→0.5. An empty value returns early; a parse
     * failure is printed and setSamples is skipped.
     */
    public static void setGpushConfigs() {
        AppMethodBeat.i(890834322);
        String gpushConfigsStr = EUpgradeManager.getStringValue("gpush_configs", "");
        HllLog.i("GPushInitManager","gpushConfigsStr     "+gpushConfigsStr);
        if (EStringUtil.isEmpty(gpushConfigsStr)) {
            AppMethodBeat.o(890834322);
            return;
        }
        Map<String, Float> gpushConfigs = null;
        try {
            java.lang.reflect.Type type = new TypeToken<Map<String, Float>>(){}.getType();
            gpushConfigs = (Map<String, Float>) EGsonUtil.getEmptyGson().fromJson(gpushConfigsStr, type);
            // Each entry is logged before the whole map is handed to the library.
            for (Map.Entry<String, Float> map : gpushConfigs.entrySet()) {
                HllLog.i("GPushInitManager",map.getKey() + "     " + map.getValue());
            }
            GPush.getInstance().setSamples(gpushConfigs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(890834322);
    }
}
