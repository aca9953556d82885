/*
 * Turns MQTT messages whose business tag is configured for notifications into system
 * notifications, and handles taps on them. interceptNotificationMsg matches the tag against the
 * ChannelOption list and parses the business content as JSON. For noticeType 1 it builds a
 * notification through notify, whose tap opens MqttNotificationActivity with the message details
 * as extras, and reports the arrival to GPushCommonManager. onNotificationClicked takes the same
 * details (id, click type, click data, full message), cancels the notification by id, dispatches
 * on the click type and reports the click. A static soft reference caches the NotificationManager,
 * and a static flag makes the notification channel get created once per process.
 */
package com.ellenia.wp.lib.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.bean.ChannelOption;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushNotificationMessage;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.ellenia.wp.lib.gpush.common.utils.IntentUtil;
import com.ellenia.wp.lib.mqtt.ui.MqttNotificationActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.SoftReference;
import java.util.List;

import org.json.JSONObject;

/**
 * 通知型消息处理类
 */
public class NotificationMsgWorker {

    /**
     * 通知消息携带的额外的数据的key
     */
    public static final String KEY_NOTIFICATION_ID = "notificationId";

    /**
     * Extra key for the title in the tap intent; the title is also reported again on click.
     */
    public static final String KEY_NOTIFICATION_TITLE = "title";

    /**
     * Extra key for the content in the tap intent.
     */
    public static final String KEY_NOTIFICATION_CONTENT = "content";

    // 原始消息
    public static final String KEY_NOTIFICATION_FULL_MSG = "full_msg";

    /**
     * Generated notification ids always lie above this value. Elapsed time modulo
     * (Integer.MAX_VALUE - 12346), plus 12346, gives the range 12346 to Integer.MAX_VALUE - 1.
     */
    public static final int MAX_ALLOWED_VALUE_OF_PROGRAMMER_DEFINED_NOTIFICATION_ID = 12345;

    /**
     * Extra key for the message id that goes to GPushCommonManager on arrival and on click.
     */
    public static final String KEY_MESSAGE_ID = "messageId";

    /**
     * Extra key for the nested intent that carries clickType and clickData, which are not set
     * directly on the tap intent.
     */
    public static final String KEY_BROADCAST_INTENT = "broadcast_intent";

    // 通知消息的点击事件
    public static final String KEY_CLICK_ACTION = "mqtt.action.notification.click";

    /**
     * Click type that launches the app's main activity through IntentUtil.
     */
    public static final String KEY_CLICK_TYPE_startapp = "startapp";

    /**
     * Click type whose clickData is turned into an intent by IntentUtil and limited to this app's
     * package.
     */
    public static final String KEY_CLICK_TYPE_intent = "intent";

    /**
     * Click type whose clickData is opened as a browsable VIEW URI, with any targetpkgname query
     * parameter removed first.
     */
    public static final String KEY_CLICK_TYPE_url = "url";

    /**
     * Click type that only cancels the notification and returns before the click is reported.
     */
    public static final String KEY_CLICK_TYPE_none = "none";

    /**
     * Handled exactly like KEY_CLICK_TYPE_payload_custom: clickData is delivered again as a new
     * message.
     */
    public static final String KEY_CLICK_TYPE_payload = "payload";

    public static final String KEY_CLICK_TYPE_payload_custom = "payload_custom";

    /**
     * Matches the literal "clickType" used when parsing the JSON and filling the nested intent, so
     * the two must stay equal.
     */
    public static final String KEY_CLICK_TYPE = "clickType";

    /**
     * Matches the literal "clickData" used when parsing the JSON and filling the nested intent.
     */
    public static final String KEY_CLICK_DATA = "clickData";

    public static final String KEY_ACTION = "action";

    /**
     * Used both as the channel's visible name and as the suffix of the channel id after the
     * package name.
     */
    private static final String NOTIFICATION_CHANNEL_NAME = "MqttNotificationMsg";

    /**
     * Set after the first channel creation so later notify calls skip it. Its value lasts for the
     * life of the process.
     */
    private static boolean hasCreateChannel = false;

    /**
     * Soft reference, so the cached manager may be cleared under memory pressure;
     * getNotificationManager then fetches it again.
     */
    private static SoftReference<NotificationManager> managerSoftReference = null;

    /**
     * Returns the cached NotificationManager, or asks the application context for a new one and
     * caches it when the reference is null or cleared.
     */
    private static NotificationManager getNotificationManager(Context context) {
        AppMethodBeat.i(1561823579);
        NotificationManager manager = null;
        if (managerSoftReference != null && managerSoftReference.get() != null) {
            manager = managerSoftReference.get();
        }
        if (manager == null) {
            manager =
                (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            managerSoftReference = new SoftReference<>(manager);
        }
        AppMethodBeat.o(1561823579);
        return manager;
    }

    /**
     * 拦截通知类型的消息
     *
     * @return 是通知消息就拦截，返回true
     */
    public static boolean interceptNotificationMsg(final Context context, final MqttMsg mqttMsg,
        ChannelOption option) {
        // Each return path below calls AppMethodBeat.o with the same id given to AppMethodBeat.i,
        // so any new exit must keep the pair.
        AppMethodBeat.i(4799399);
        boolean isIntercept = false;

        // 没有判断权限，由上层掌控，开启开关时，原则就是已经有权限
        if (context != null && option != null && option.getNotifyBizTags() != null && !option.getNotifyBizTags()
            .isEmpty()) {
            // 满足下列三个条件就属于通知类型的消息：
            // 是通知类型的业务
            // 通知类型的业务的数据格式为最新约定的k-v
            // 通知类型的业务透传过来的通过JSON表示的kv格式数据,格式包含title,content,noticeType等

            if (mqttMsg == null || TextUtils.isEmpty(mqttMsg.getBizContent())) {
                // A message with no business content is never intercepted, whatever its tag.
                AppMethodBeat.o(4799399);
                return isIntercept;
            }

            // Becomes true only if some non-empty configured tag equals the message's bizTag. A
            // null bizTag never matches.
            boolean isNotifyBiz = false; // 是否是通知业务
            List<String> bizTags = option.getNotifyBizTags();
            for (int i = 0; i < bizTags.size(); i++) {
                String bizTag = bizTags.get(i);
                if (!TextUtils.isEmpty(bizTag) && bizTag.equals(mqttMsg.bizTag)) {
                    isNotifyBiz = true;
                    break;
                }
            }

            String bizPayload = mqttMsg.bizContent;
            // Stays empty when the tag does not match or the JSON fails to parse, so the final log
            // then shows only isIntercept.
            String showParamsLog = "";
            if (isNotifyBiz) {
                try {
                    // A payload that is not a JSON object throws here and lands in the catch, so
                    // the method returns false.
                    JSONObject showParams = new JSONObject(bizPayload);
                    // A missing noticeType defaults to 0, so the message is not intercepted and
                    // goes on as ordinary data.
                    int noticeType = showParams.optInt("noticeType", 0);
                    String title = showParams.optString("title", null);
                    String content = showParams.optString("content", null);
                    // 点击通知后的方式，none,intent,url,startapp
                    String clickType = showParams.optString("clickType", null);
                    // 点击通知后的传递数据，不同的clickType可以不一致。
                    String clickData = showParams.optString("clickData", null);
                    showParamsLog = ",noticeType=" + noticeType;
                    showParamsLog = showParamsLog + ",title=" + title;
                    showParamsLog = showParamsLog + ",content=" + content;
                    showParamsLog = showParamsLog + ",clickType=" + clickType;
                    showParamsLog = showParamsLog + ",clickData=" + clickData;

                    // 只有noticeType=1才是通知型消息
                    if (noticeType == 1) {
                        // 虽然是通知型消息，但是实际只展示了携带了参数的消息
                        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(clickType)
                            && !TextUtils.isEmpty(clickData)) {
                            // The id is the elapsed milliseconds, kept within int range, shifted past
                            // MAX_ALLOWED_VALUE_OF_PROGRAMMER_DEFINED_NOTIFICATION_ID. For
                            // example, 5000 ms since boot gives 5000 + 12345 + 1 = 17346. The same
                            // id is stored in the click intent so the click can cancel this
                            // notification.
                            final int notificationIdFinal =
                                (int) (SystemClock.elapsedRealtime()
                                    % (Integer.MAX_VALUE - MAX_ALLOWED_VALUE_OF_PROGRAMMER_DEFINED_NOTIFICATION_ID - 1))
                                    + MAX_ALLOWED_VALUE_OF_PROGRAMMER_DEFINED_NOTIFICATION_ID + 1;

                            // 点击通知后的数据传递
                            Intent broadCastIntent = new Intent();
                            // clickType and clickData travel only inside this nested intent, which
                            // is stored in eventIntent under KEY_BROADCAST_INTENT.
                            broadCastIntent.putExtra("clickType", clickType);
                            broadCastIntent.putExtra("clickData", clickData);

                            // 点击通知后的事件
                            Intent eventIntent =
                                new Intent(context.getApplicationContext(), MqttNotificationActivity.class);
                            // NEW_TASK is set because the intent is started through a
                            // PendingIntent built from the application context, not from an
                            // activity.
                            eventIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            eventIntent.putExtra(KEY_ACTION, KEY_CLICK_ACTION);
                            eventIntent.putExtra(KEY_NOTIFICATION_TITLE, title);
                            eventIntent.putExtra(KEY_MESSAGE_ID, mqttMsg.bizMessageId);
                            // The whole MqttMsg goes in as an extra, so a later payload click can
                            // deliver it again with new content.
                            eventIntent.putExtra(KEY_NOTIFICATION_FULL_MSG, mqttMsg);
                            eventIntent.putExtra(KEY_NOTIFICATION_ID, notificationIdFinal);
                            eventIntent.putExtra(KEY_NOTIFICATION_CONTENT, content);
                            eventIntent.putExtra(KEY_BROADCAST_INTENT, broadCastIntent);

                            // 以下为TRACK埋点
                            PendingIntent pendingIntent = null;
                            // From Android 12, each PendingIntent must state its mutability, so
                            // FLAG_IMMUTABLE is added only on those versions.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                Context appContext = context.getApplicationContext();
                                // The request code is the notification id. PendingIntents for the
                                // same activity that share a request code are treated as one, and
                                // FLAG_UPDATE_CURRENT then replaces its extras.
                                int requestCode = notificationIdFinal;
                                // Both tracking hooks get exactly the context, request code,
                                // intent and flags of the getActivity call. If one of those
                                // changes, all three calls must change together.
                                PushAutoTrackHelper.hookIntentGetActivity(appContext, requestCode, eventIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                pendingIntent = PendingIntent.getActivity(appContext, requestCode, eventIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, appContext, requestCode,
                                    eventIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                Context appContext = context.getApplicationContext();
                                int requestCode = notificationIdFinal;
                                PushAutoTrackHelper.hookIntentGetActivity(appContext, requestCode, eventIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                                pendingIntent =
                                    PendingIntent.getActivity(appContext, requestCode, eventIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT);
                                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, appContext, requestCode,
                                    eventIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                            // 埋点结束

                            notify(context, option.getNotificationIconRes(), title, content, notificationIdFinal,
                                option.getNotificationSoundUri(), true, option.isNotificationVibrate(), true,
                                pendingIntent);
                            // Arrival is reported only when a notification was actually shown.
                            onNotificationMessageArrived(mqttMsg.bizMessageId, title, content);
                        }
                        // Set even when a field was empty and nothing was shown. Any noticeType 1
                        // message is consumed here and never passed on.
                        isIntercept = true; // 是通知消息，就直接拦截
                    }
                } catch (Throwable t) {
                    // isIntercept is set only after notify returns, so an exception while building
                    // or showing the notification leaves it false.
                    MqttLogger.e(LogLevel.high,
                        "interceptNotificationMsg() error,mqttMsg.bizTag =" + mqttMsg.bizTag
                            + ",mqttMsg.bizContent=" + mqttMsg.bizContent + "error=" + t.getMessage());
                }
            }
            MqttLogger.d(LogLevel.high, "interceptNotificationMsg()" + ",isIntercept=" + isIntercept + showParamsLog);
            AppMethodBeat.o(4799399);
            return isIntercept;
        }
        AppMethodBeat.o(4799399);
        // Returned when context or option is null, or when no notification tags are configured.
        return false;
    }

    private static void notify(final Context context, int notificationIcon, String title, String content,
        int notificationId, Uri notificationSoundUri, boolean enableLights, boolean enableVibrate, boolean autoCancel,
        PendingIntent pendingIntent) {
        AppMethodBeat.i(4482463);
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            // A resource id of 0 or below means no icon was configured, so the library's drawable
            // is used instead.
            int icon = notificationIcon > 0 ? notificationIcon : R.drawable.ic_launcher_background;
            // An empty title falls back to a localized string resource, and an empty content falls
            // back to an empty string.
            String titleFinal = TextUtils.isEmpty(title) ? context.getString(R.string.receive_one_msg) : title;
            String contentFinal = TextUtils.isEmpty(content) ? "" : content;


            Notification.Builder builder = null;
            // The channel id is the package name plus the channel name, so apps using this library
            // each get their own channel.
            String channelID = context.getPackageName() + NOTIFICATION_CHANNEL_NAME;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Sound, lights and vibration come from the first call in the process. Android
                // keeps those settings for an existing channel id, so later option changes do not
                // reach this channel.
                if (!hasCreateChannel) {
                    NotificationChannel channel =
                        new NotificationChannel(channelID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(enableLights);
                    channel.enableVibration(enableVibrate);
                    if (notificationSoundUri != null) {
                        channel.setSound(notificationSoundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                    }
                    manager.createNotificationChannel(channel);
                    hasCreateChannel = true;
                }
                // On Android 8 and later, the channel's settings, not the Notification fields set
                // below, control sound, lights and vibration.
                builder = new Notification.Builder(context.getApplicationContext(), channelID);
            } else {
                // Before Android 8 there are no channels, and the defaults and sound fields below
                // take effect directly.
                builder = new Notification.Builder(context.getApplicationContext());
            }

            builder.setSmallIcon(icon).setContentTitle(titleFinal).setContentText(contentFinal)
                .setContentIntent(pendingIntent);

            // 流式排版
            Notification.BigTextStyle bigtext = new Notification.BigTextStyle();
            // BigTextStyle lets long content expand past the single collapsed line.
            bigtext.bigText(contentFinal);
            builder.setStyle(bigtext);
            Notification n = builder.build();
            // This assignment replaces every flag the builder set. The only caller passes true, so
            // the notification clears itself when tapped.
            n.flags = autoCancel ? Notification.FLAG_AUTO_CANCEL : ~Notification.FLAG_AUTO_CANCEL;

            // 声音
            if (notificationSoundUri != null) {
                // A custom sound URI is used as is. Otherwise the system default sound is added to
                // the defaults.
                n.sound = notificationSoundUri;
            } else {
                n.defaults |= Notification.DEFAULT_SOUND;
            }
            // 灯光
            if (enableLights) {
                n.defaults |= Notification.DEFAULT_LIGHTS;
            }
            // 振动
            if (enableVibrate) {
                n.defaults |= Notification.DEFAULT_VIBRATE;
            }

            // Posting with an id already in use replaces the earlier notification rather than
            // adding a second one.
            manager.notify(notificationId, n);
            // 以下为TRACK埋点
            PushAutoTrackHelper.onNotify(manager, notificationId, n);
            // 埋点结束
        }
        AppMethodBeat.o(4482463);
    }

    /**
     * 点击通知消息后，执行的操作
     */
    public static void onNotificationClicked(Context context, String messageId, String title, String content,
        int notificationId, String clickType, String clickData, MqttMsg fullMsg) {
        AppMethodBeat.i(4502870);

        // The notification id -1 means there is nothing to cancel.
        final int notificationIdFinal = notificationId;
        final String titleFinal = title;
        final String contentFinal = content;
        final String messageIdFinal = messageId;
        final String clickDataFinal = clickData;
        final String clickTypeFinal = clickType;
        final MqttMsg fullMsgFinal = fullMsg;
        MqttLogger.d(LogLevel.high, "onNotificationClicked()" + ",messageId=" + messageIdFinal
            + ",notifyId=" + notificationIdFinal + ",title=" + titleFinal + ",content=" + contentFinal + ",clickType="
            + clickTypeFinal + ",clickData=" + clickDataFinal);

        //清空通知栏
        if (notificationIdFinal != -1) {
            // Cancels by the id stored in the tap intent, which removes the notification even
            // though auto-cancel already applies.
            NotificationManager manager = getNotificationManager(context);
            if (manager != null) {
                manager.cancel(notificationIdFinal);
            }
        }

        // Returns before the click report, so a click with no click type or no context is never
        // reported to GPushCommonManager.
        if (TextUtils.isEmpty(clickTypeFinal) || context == null) {
            AppMethodBeat.o(4502870);
            return;
        }

        Context appContext = context.getApplicationContext();
        // The none type also returns early, so it is never reported as a click.
        if (KEY_CLICK_TYPE_none.equals(clickTypeFinal)) { // 不做任何动作
            AppMethodBeat.o(4502870);
            return;
        } else if (KEY_CLICK_TYPE_intent.equals(clickTypeFinal)) { // 跳转activity
            if (!TextUtils.isEmpty(clickDataFinal)) {
                try {
                    Intent intent = IntentUtil.buildIntent(clickDataFinal);
                    // Limits the built intent to this app's package, so only this app's components
                    // can receive it.
                    intent.setPackage(appContext.getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    boolean isIntentExist = IntentUtil.isIntentExist(intent, appContext);
                    MqttLogger.d(LogLevel.high,
                        "onNotificationClicked()" + ",isIntentExist=" + isIntentExist + ",intent=" + intent.toUri(
                            Intent.URI_INTENT_SCHEME));
                    // When nothing resolves the intent, nothing is started, but the click is still
                    // reported below.
                    if (isIntentExist) {
                        appContext.startActivity(intent);
                    }
                } catch (Throwable t) {
                    MqttLogger.e(LogLevel.high, "onNotificationClicked() jump activtiy error =" + t.getMessage());
                }
            }
        } else if (KEY_CLICK_TYPE_url.equals(clickTypeFinal)) { // 跳转url
            if (!TextUtils.isEmpty(clickDataFinal)) {
                try {
                    String clickDataFinal1 = clickDataFinal;
                    String pkg = null;
                    // Strips the targetpkgname query parameter from the URL and keeps its value as
                    // the handling package. index2 is the first '&' anywhere in clickData.
                    if (clickDataFinal1.contains("targetpkgname")) {
                        int index1 = clickDataFinal1.indexOf("targetpkgname");
                        int index2 = clickDataFinal1.indexOf("&");
                        if (index2 == -1) { // 在最后一个参数
                            clickDataFinal1 = clickDataFinal.substring(0, index1 - 1);
                            String targetPkgStr = clickDataFinal.substring(index1);
                            if (targetPkgStr.contains("=")) {
                                pkg = targetPkgStr.substring(targetPkgStr.indexOf("=") + 1);
                            }
                        } else {
                            if (clickDataFinal1.charAt(index1 - 1) == '?') { // 在第一个参数
                                clickDataFinal1 =
                                    clickDataFinal.substring(0, index1) + clickDataFinal.substring(index2 + 1);
                                String targetPkgStr = clickDataFinal.substring(index1, index2);
                                if (targetPkgStr.contains("=")) {
                                    pkg = targetPkgStr.substring(targetPkgStr.indexOf("=") + 1);
                                }
                            } else if (clickDataFinal1.charAt(index1 - 1) == '&') { // 不在第一个参数
                                String prefix = clickDataFinal1.substring(0, index1 - 1);
                                String target = clickDataFinal1.substring(index1);
                                String end = "";
                                int index3 = target.indexOf("&");
                                if (index3 != -1) {
                                    end = target.substring(index3);
                                    String targetPkgStr = target.substring(0, index3);
                                    pkg = targetPkgStr.substring(targetPkgStr.indexOf("=") + 1);
                                } else {
                                    pkg = target.substring(target.indexOf("=") + 1);
                                }

                                clickDataFinal1 = prefix + end;
                            }
                        }
                    }
                    Intent urlIntent = new Intent().setAction(Intent.ACTION_VIEW);
                    urlIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    urlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // With a package set, only that app may open the URL. Without one, any
                    // browsable handler can.
                    if (!TextUtils.isEmpty(pkg)) {
                        urlIntent.setPackage(pkg);
                    }
                    urlIntent.setData(Uri.parse(clickDataFinal1));
                    // Resolution is not checked here. If no activity can handle the URI, the
                    // exception is caught and logged below.
                    appContext.startActivity(urlIntent);
                } catch (Throwable t) {
                    MqttLogger.e(LogLevel.high, "onNotificationClicked() jump web error =" + t.getMessage());
                }
            }
        } else if (KEY_CLICK_TYPE_payload.equals(clickTypeFinal) || KEY_CLICK_TYPE_payload_custom.equals(
            clickTypeFinal)) { // 透传自定义数据
            // 点击的消息，就像是新消息下来一样. 处理方式和透传消息一样。
            if (!TextUtils.isEmpty(clickDataFinal) && fullMsgFinal != null) {
                // Changes the passed MqttMsg in place, replacing its business content with
                // clickData before it is delivered again.
                fullMsgFinal.bizContent = clickDataFinal;
                MqttClientManager.getInstance().dealNewMessageArrived(fullMsgFinal);
            } else {
                MqttLogger.e(LogLevel.high, "onNotificationClicked() transmit msg clickData =" + clickDataFinal
                    + ",fullMsg=" + fullMsgFinal);
            }
        } else if (KEY_CLICK_TYPE_startapp.equals(clickTypeFinal)) { // 打开应用
            try {
                // Any failure to launch the main activity is caught and logged, and the click is
                // still reported.
                IntentUtil.launchMainActivity(appContext);
            } catch (Throwable t) {
                MqttLogger.e(LogLevel.high, "onNotificationClicked() jump mainActivity error =" + t.getMessage());
            }
        } else {
            // Unknown click types are only logged, and they still reach the click report below.
            MqttLogger.e(LogLevel.high, "onNotificationClicked() unsupported msg");
        }

        // Reached by every click type except none and the early returns, and reported on the MQTT
        // channel.
        GPushNotificationMessage msg = new GPushNotificationMessage();
        msg.messageId = messageIdFinal;
        msg.title = titleFinal;
        msg.content = contentFinal;
        GPushCommonManager.getInstance().onClickNotificationMessage(PushChannel.MQTT, msg);
        AppMethodBeat.o(4502870);
    }

    /**
     * 收到通知消息后，回调
     */
    private static void onNotificationMessageArrived(String messageID, String title, String content) {
        // Called only from interceptNotificationMsg, after the notification has been posted.
        AppMethodBeat.i(4471619);
        GPushNotificationMessage msg = new GPushNotificationMessage();
        msg.messageId = messageID;
        msg.title = title;
        msg.content = content;
        // Reports the arrival with the MQTT channel so that GPushCommonManager receives
        // notification arrivals the same way as clicks.
        GPushCommonManager.getInstance().onReceiveNotificationMessage(PushChannel.MQTT, msg);
        AppMethodBeat.o(4471619);
    }
}
