package com.ellenia.wp.lib.mqtt;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

/**
 * mqtt client configuration
 * setters return this for chain calls
 */
public class MqttConfigOption {

    /**
     * Fields are public, so values assigned directly skip the setters' handling; for example,
     * userId is not replaced by "anonym" and appContext is not reduced to the application context.
     */
    public String accessToken;

    public ChannelTypeEnum channel;

    public String serverHostPre;
    public String serverHostPrd;
    public String serverHostStg;


    public String userId;
    public String appType;
    public String appChannel;


    public boolean checkMsgDuplicate;


    public boolean isHideNotification;


    public boolean isNotificationVibrate;


    public boolean isDebugLogEnable;


    public boolean isDispatchMsgOnMainThread;


    public boolean isDisableKeepAlive;


    public int keepAliveInterval;


    /**
     * Used when setConnectionTimeout is never called.
     */
    public int connectionTimeout = 10;


    /**
     * Never reassigned by this class; setNotifyBizTags refills this same list.
     */
    public List<String> notifyBizTags = new ArrayList<>();


    public Uri notificationSoundUri;


    /**
     * Stays -1 until setNotificationIconRes is called.
     */
    public int notificationIconRes = -1;

    public Notification notification;


    public OkHttpClient okHttpClient;


    public ExecutorService executorService;


    public MqttLogCallback logCallback;


    public MqttTrackCallback trackCallback;

    public IMqttConnectListener connectListener;


    public IMqttStatusListener statusListener;


    public Context appContext;


    /**
     * Defaults are keepAliveInterval 60, duplicate check on and debug log off. connectionTimeout
     * 10 and notificationIconRes -1 come from the field initialisers.
     */
    public MqttConfigOption() {
        AppMethodBeat.i(4562796, "com.ellenia.wp.lib.mqtt.MqttConfigOption.<init>");
        keepAliveInterval = 60;
        checkMsgDuplicate = true;
        isDebugLogEnable = false;
        AppMethodBeat.o(4562796, "com.ellenia.wp.lib.mqtt.MqttConfigOption.<init> ()V");
    }


    /**
     * Equivalent to calling the constructor; gives a fresh option to start a setter chain on.
     */
    public static MqttConfigOption build() {
        AppMethodBeat.i(4608085, "com.ellenia.wp.lib.mqtt.MqttConfigOption.build");
        MqttConfigOption option = new MqttConfigOption();
        AppMethodBeat.o(4608085, "com.ellenia.wp.lib.mqtt.MqttConfigOption.build ()Lcom.ellenia.wp.lib.mqtt.MqttConfigOption;");
        return option;
    }

    /**
     * mqtt client Context
     *
     * @param context context
     * @return MqttConfigOption
     */
    public MqttConfigOption setContext(Context context) {
        AppMethodBeat.i(4500738, "com.ellenia.wp.lib.mqtt.MqttConfigOption.setContext");
        // Stores the application context, so the option keeps no reference to a shorter-lived
        // component such as an Activity. A null argument leaves the previous value in place.
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
        AppMethodBeat.o(4500738, "com.ellenia.wp.lib.mqtt.MqttConfigOption.setContext (Landroid.content.Context;)Lcom.ellenia.wp.lib.mqtt.MqttConfigOption;");
        return this;
    }

    /**
     * mqtt client user id, "anonym" when empty
     *
     * @param userId userId
     * @return MqttConfigOption
     */
    public MqttConfigOption setUserId(String userId) {
        AppMethodBeat.i(172689660, "com.ellenia.wp.lib.mqtt.MqttConfigOption.setUserId");
        // Both null and "" become "anonym"; the field stays null only when this setter is never
        // called.
        this.userId = TextUtils.isEmpty(userId) ? "anonym" : userId;
        AppMethodBeat.o(172689660, "com.ellenia.wp.lib.mqtt.MqttConfigOption.setUserId (Ljava.lang.String;)Lcom.ellenia.wp.lib.mqtt.MqttConfigOption;");
        return this;
    }

    /**
     * mqtt client app type
     *
     * @param appType app type
     * @return MqttConfigOption
     */
    public MqttConfigOption setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    /**
     * mqtt client access token
     *
     * @param accessToken accessToken
     * @return MqttConfigOption
     */
    public MqttConfigOption setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    /**
     * mqtt client channel
     *
     * @param channel {@link ChannelTypeEnum}
     * @return MqttConfigOption
     */
    public MqttConfigOption setChannel(ChannelTypeEnum channel) {
        this.channel = channel;
        return this;
    }

    /**
     * mqtt client app channel
     *
     * @param appChannel app Channel
     * @return MqttConfigOption
     */
    public MqttConfigOption setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    /**
     * mqtt server pre host
     *
     * @param serverHostPre pre host
     * @return MqttConfigOption
     */
    public MqttConfigOption setServerHostPre(String serverHostPre) {
        this.serverHostPre = serverHostPre;
        return this;
    }

    /**
     * mqtt server prd host
     *
     * @param serverHostPrd prd host
     * @return MqttConfigOption
     */
    public MqttConfigOption setServerHostPrd(String serverHostPrd) {
        this.serverHostPrd = serverHostPrd;
        return this;
    }


    /**
     * mqtt server stg host
     *
     * @param serverHostStg stg host
     * @return MqttConfigOption
     */
    public MqttConfigOption setServerHostStg(String serverHostStg) {
        this.serverHostStg = serverHostStg;
        return this;
    }


    /**
     * mqtt server get real host by channelType
     *
     * @param channelType channel type
     * @return real host, null for an unknown channel type
     */
    public String getServerHostReal(ChannelTypeEnum channelType) {
        // Only these three channel types resolve; a null channel also returns null.
        if (channelType == ChannelTypeEnum.MQTT_PRD) {
            return serverHostPrd;
        } else if (channelType == ChannelTypeEnum.MQTT_PRE) {
            return serverHostPre;
        } else if (channelType == ChannelTypeEnum.MQTT_STG) {
            return serverHostStg;
        }
        return null;
    }

    /**
     * mqtt client msg duplicate check
     * default true
     *
     * @param checkMsgDuplicate enable check msg duplicate
     * @return MqttConfigOption
     */
    public MqttConfigOption setCheckMsgDuplicate(boolean checkMsgDuplicate) {
        this.checkMsgDuplicate = checkMsgDuplicate;
        return this;
    }


    /**
     * hide foreground notification icon
     * default false
     *
     * @param hideNotification true disable foreground notification icon
     * @return MqttConfigOption
     */
    public MqttConfigOption setHideNotification(boolean hideNotification) {
        isHideNotification = hideNotification;
        return this;
    }


    /**
     * msg notification vibration
     * default false
     *
     * @param notificationVibrate true enable msg notification vibration
     * @return MqttConfigOption
     */
    public MqttConfigOption setNotificationVibrate(boolean notificationVibrate) {
        isNotificationVibrate = notificationVibrate;
        return this;
    }


    /**
     * enable mqtt debug log output
     *
     * @param isDebugLog true enable mqtt debug log output
     * @return MqttConfigOption
     */
    public MqttConfigOption setDebugLogEnable(boolean isDebugLog) {
        isDebugLogEnable = isDebugLog;
        return this;
    }

    /**
     * get user id
     *
     * @return user id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * get app type
     *
     * @return app type
     */
    public String getAppType() {
        return appType;
    }


    /**
     * get access token
     *
     * @return access token
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * get channel
     *
     * @return channel
     */
    public ChannelTypeEnum getChannel() {
        return channel;
    }

    /**
     * get app channel
     *
     * @return app channel
     */
    public String getAppChannel() {
        return appChannel;
    }

    /**
     * get server host pre
     *
     * @return server host pre
     */
    public String getServerHostPre() {
        return serverHostPre;
    }

    /**
     * get server host prd
     *
     * @return server host prd
     */
    public String getServerHostPrd() {
        return serverHostPrd;
    }

    /**
     * get server host stg
     *
     * @return server host stg
     */
    public String getServerHostStg() {
        return serverHostStg;
    }

    /**
     * set MQTT connection timeout
     * default 10
     *
     * @param connectionTimeout MQTT connection timeout
     */
    public void setConnectionTimeout(int connectionTimeout) {
        // Unlike most setters this returns nothing, so it cannot be chained. The value is stored
        // unchecked, zero and negative included.
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * set MQTT heartbeat interval
     * default 60
     *
     * @param keepAliveInterval MQTT heartbeat interval
     */
    public void setKeepAliveInterval(int keepAliveInterval) {
        // Also returns nothing and stores the value unchecked. The constructor's default of 60
        // applies until this is called.
        this.keepAliveInterval = keepAliveInterval;
    }

    /**
     * get connection timeout
     *
     * @return MQTT connection timeout
     */
    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * get keepalive interval
     *
     * @return MQTT keepalive interval
     */
    public int getKeepAliveInterval() {
        return keepAliveInterval;
    }

    /**
     * get debug log enable
     *
     * @return Debug log enabled status
     */
    public boolean getDebugLogEnable() {
        return isDebugLogEnable;
    }

    /**
     * set receiver msg callback in main thread
     *
     * @param receiveMsgOnMainThread true ：receiver msg callback in main thread
     * @return MqttConfigOption
     */
    public MqttConfigOption setDispatchMsgOnMainThread(boolean receiveMsgOnMainThread) {
        isDispatchMsgOnMainThread = receiveMsgOnMainThread;
        return this;
    }

    /**
     * get is receiver callback in main thread
     *
     * @return true ：receiver callback in main thread
     */
    public boolean isDispatchMsgOnMainThread() {
        return isDispatchMsgOnMainThread;
    }

    /**
     * set receiver msg callback biz tags
     *
     * @param tags msg tags
     * @return MqttConfigOption
     */
    public MqttConfigOption setNotifyBizTags(List<String> tags) {
        AppMethodBeat.i(4589718, "com.ellenia.wp.lib.mqtt.MqttConfigOption.setNotifyBizTags");
        // The field always keeps the same list instance and the incoming tags are copied into it,
        // so later changes to the caller's list do not reach this option. A null or empty argument
        // leaves it empty.
        tags = tags == null ? null : new ArrayList<>(tags);
        this.notifyBizTags.clear();
        if (tags != null && !tags.isEmpty()) {
            this.notifyBizTags.addAll(tags);
        }
        AppMethodBeat.o(4589718, "com.ellenia.wp.lib.mqtt.MqttConfigOption.setNotifyBizTags (Ljava.util.List;)Lcom.ellenia.wp.lib.mqtt.MqttConfigOption;");
        return this;
    }

    /**
     * get msg tags
     *
     * @return msg tags
     */
    public List<String> getNotifyBizTags() {
        // Returns the held list itself, so changes made through it alter this option.
        return notifyBizTags;
    }

    /**
     * set msg sound
     *
     * @param notificationSoundUri sound uri
     * @return MqttConfigOption
     */
    public MqttConfigOption setNotificationSoundUri(Uri notificationSoundUri) {
        this.notificationSoundUri = notificationSoundUri;
        return this;
    }

    /**
     * get msg sound
     *
     * @return msg sound
     */
    public Uri getNotificationSoundUri() {
        return notificationSoundUri;
    }

    /**
     * set small notification icon
     *
     * @param notificationIconRes icon
     * @return MqttConfigOption
     */
    public MqttConfigOption setNotificationIconRes(int notificationIconRes) {
        this.notificationIconRes = notificationIconRes;
        return this;
    }

    /**
     * get small notification icon
     *
     * @return icon
     */
    public int getNotificationIconRes() {
        return notificationIconRes;
    }


    /**
     * set msg Notification
     *
     * @param notification Notification
     * @return MqttConfigOption
     */
    public MqttConfigOption setNotification(Notification notification) {
        this.notification = notification;
        return this;
    }

    /**
     * get Notification
     *
     * @return Notification
     */
    public Notification getNotification() {
        return notification;
    }


    /**
     * set disable msg keepalive
     *
     * @return MqttConfigOption
     */
    public MqttConfigOption setDisableKeepAlive(boolean disableKeepAlive) {
        isDisableKeepAlive = disableKeepAlive;
        return this;
    }

    /**
     * get disable msg keepalive
     *
     * @return true if disable msg keepalive
     */
    public boolean isDisableKeepAlive() {
        return isDisableKeepAlive;
    }


    /**
     * get executor service
     *
     * @return executor service
     */
    public ExecutorService getExecutorService() {
        return executorService;
    }

    /**
     * set executor service
     *
     * @return MqttConfigOption
     */
    public MqttConfigOption setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    /**
     * get http client
     *
     * @return http client
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * set http client
     *
     * @return MqttConfigOption
     */
    public MqttConfigOption setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    /**
     * set MQTT Log Messages Callback
     *
     * @return MqttConfigOption
     */
    public MqttConfigOption setLogCallback(MqttLogCallback logCallback) {
        this.logCallback = logCallback;
        return this;
    }

    /**
     * set MQTT Track Messages Callback
     * {@link MqttTrackCallback}
     *
     * @return MqttConfigOption
     */
    public MqttConfigOption setTrackCallback(MqttTrackCallback trackCallback) {
        this.trackCallback = trackCallback;
        return this;
    }

    /**
     * get log callback
     *
     * @return Log callback
     */
    public MqttLogCallback getLogCallback() {
        return logCallback;
    }

    /**
     * set connection status Callback
     * {@link IMqttConnectListener}
     *
     * @return MqttConfigOption
     */
    public MqttConfigOption setConnectListener(IMqttConnectListener connectListener) {
        this.connectListener = connectListener;
        return this;
    }

    /**
     * get Connection status Callback
     *
     * @return Connection status callback
     */
    public IMqttConnectListener getConnectListener() {
        return connectListener;
    }

    /**
     * get Track Messages Callback
     *
     * @return Track callback
     */
    public MqttTrackCallback getTrackCallback() {
        return trackCallback;
    }

    /**
     * set msg status Callback
     * {@link IMqttStatusListener}
     *
     * @return MqttConfigOption
     */
    public MqttConfigOption setStatusListener(IMqttStatusListener statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    /**
     * get msg status Callback
     *
     * @return msg status callback
     */
    public IMqttStatusListener getStatusListener() {
        return statusListener;
    }

    /**
     * get Context
     *
     * @return Context
     */
    public Context getContext() {
        return appContext;
    }


    /**
     * Decides whether two options describe the same connection target and identity. Only channel,
     * the host resolved for that channel, appType, userId, accessToken and the tags take
     * part. Timeouts, flags, callbacks, appChannel and notification settings never affect the
     * result.
     */
    public boolean isSame(MqttConfigOption other) {
        AppMethodBeat.i(631843651, "com.ellenia.wp.lib.mqtt.MqttConfigOption.isSame");
        if (other == null) {
            AppMethodBeat.o(631843651, "com.ellenia.wp.lib.mqtt.MqttConfigOption.isSame (Lcom.ellenia.wp.lib.mqtt.MqttConfigOption;)Z");
            return false;
        }
        // Each later check runs only while every earlier one matched, so the first mismatch
        // decides the answer.
        boolean same = other.channel == channel;
        if (same) {

            // Each side resolves its host from its own channel. The channels are already equal
            // here, so for MQTT_PRD this compares serverHostPrd with the other's serverHostPrd,
            // and hosts kept for the other channels are ignored.
            String host = getServerHostReal(channel);
            String otherHost = other.getServerHostReal(other.channel);

            // null and "" count as equal here, so an option with no host matches one whose host is
            // an empty string.
            if (TextUtils.isEmpty(host)) {
                same = TextUtils.isEmpty(otherHost);
            } else {
                same = host.equals(otherHost);
            }
        }

        if (same) {
            // Same empty-equals-null rule as for the host; a non-empty appType must match exactly,
            // case included.
            if (TextUtils.isEmpty(appType)) {
                same = TextUtils.isEmpty(other.appType);
            } else {
                same = appType.equals(other.appType);
            }
        }

        if (same) {
            // A userId set through setUserId is never empty, but the public field can be assigned
            // directly, so the empty case is still handled.
            if (TextUtils.isEmpty(userId)) {
                same = TextUtils.isEmpty(other.userId);
            } else {
                same = userId.equals(other.userId);
            }
        }

        if (same) {
            if (TextUtils.isEmpty(accessToken)) {
                same = TextUtils.isEmpty(other.accessToken);
            } else {
                same = accessToken.equals(other.accessToken);
            }
        }

        if (same) {
            // tags are compared by count and content, in any order
            if (notifyBizTags == null || notifyBizTags.isEmpty()) {
                same = other.notifyBizTags == null || other.notifyBizTags.isEmpty();
            } else {
                // [a, b] and [b, a] compare as the same; [a, b] and [c, d] do not.
                same = notifyBizTags.size() == other.notifyBizTags.size() && notifyBizTags.containsAll(other.notifyBizTags);
            }
        }
        AppMethodBeat.o(631843651, "com.ellenia.wp.lib.mqtt.MqttConfigOption.isSame (Lcom.ellenia.wp.lib.mqtt.MqttConfigOption;)Z");
        return same;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1659901, "com.ellenia.wp.lib.mqtt.MqttConfigOption.toString");
        // The label isReceiveMsgOnMainThread prints isDispatchMsgOnMainThread. notifyBizTags, the
        // sound URI, icon, vibration, duplicate-check, keepalive-disable flag and okHttpClient are
        // not printed.
        String string = "MqttConfigOption{" +
                "appContext=" + appContext +
                ", userId='" + userId +
                ", appType='" + appType +
                ", channel=" + channel +
                ", accessToken=" + (TextUtils.isEmpty(accessToken) ? accessToken : "***") +
                ", appChannel='" + appChannel +
                ", serverHostPrd='" + serverHostPrd +
                ", serverHostPre='" + serverHostPre +
                ", serverHostStg='" + serverHostStg +
                ", connectionTimeout=" + connectionTimeout +
                ", keepAliveInterval=" + keepAliveInterval +
                ", isDebugLogEnable=" + isDebugLogEnable +
                ", isReceiveMsgOnMainThread=" + isDispatchMsgOnMainThread +
                ", isHideNotification=" + isHideNotification +
                ", logCallback=" + logCallback +
                ", trackCallback=" + trackCallback +
                ", executorService=" + executorService +
                ", notification=" + notification +
                ", connectListener=" + connectListener +
                ", statusListener=" + statusListener +
                '}';
        AppMethodBeat.o(1659901, "com.ellenia.wp.lib.mqtt.MqttConfigOption.toString ()Ljava.lang.String;");
        return string;
    }
}
