/*
 * Runs one MQTT push connection per process. It validates a ChannelOption, derives a client id and
 * two per-client topics, gets a token config (cached or fetched), connects through
 * MqttAndroidClient, then subscribes both topics and reports the channel as running. Failures at
 * each stage go to the token, connect and subscribe retry helpers, whose callbacks restart
 * startConnect on the executor or fall back to a periodic timer. Incoming messages are parsed,
 * de-duplicated, then dispatched to GPushCommonManager or cached per topic until a tag
 * subscription arrives. Every path reads mqttConnectStatus, and main-thread Handler timeouts bound
 * the connect and subscribe stages.
 */
package com.ellenia.wp.lib.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.application.callback.WPFLifecycleCallback;
import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.NetworkTypeEnum;
import com.ellenia.wp.lib.gpush.common.bean.ChannelOption;
import com.ellenia.wp.lib.gpush.common.bean.CustomSubscribeTopic;
import com.ellenia.wp.lib.gpush.common.bean.CustomUnSubscribeTopic;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.Qos;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushTransmitMessage;
import com.ellenia.wp.lib.gpush.common.check.MessageChecker;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.ellenia.wp.lib.gpush.common.thread.ExecutorManager;
import com.ellenia.wp.lib.gpush.common.track.Track;
import com.ellenia.wp.lib.gpush.common.utils.MaxSizeLinkedList;
import com.ellenia.wp.lib.gpush.common.utils.NetworkUtil;
import com.ellenia.wp.lib.gpush.common.utils.NtpUtil;
import com.ellenia.wp.lib.gpush.common.utils.UniqueIdUtil;
import com.ellenia.wp.lib.mqtt.retry.MqttConnectRetry;
import com.ellenia.wp.lib.mqtt.retry.MqttConnectRetryCallback;
import com.ellenia.wp.lib.mqtt.retry.SubscribeRetry;
import com.ellenia.wp.lib.mqtt.retry.SubscribeRetryCallback;
import com.ellenia.wp.lib.mqtt.retry.TokenConfigRetry;
import com.ellenia.wp.lib.mqtt.retry.TokenRetryCallback;
import com.ellenia.wp.lib.mqtt.token.TokenConfigManager;
import com.ellenia.wp.lib.mqtt.token.TokenConfigResult;
import com.ellenia.wp.lib.mqtt.token.TokenListener;
import com.ellenia.wp.lib.mqtt.trigger.PublishMsgTrigger;
import com.ellenia.wp.lib.mqtt.trigger.TimeTrigger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.MqttNotificationManager;
import org.eclipse.paho.android.service.MqttSdkLogger;
import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.android.service.MqttServiceCallback;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttSendMessage;
import org.json.JSONObject;

/**
 * Implements the three retry callbacks so the retry helpers built below hand control back to this
 * class. All state lives in the single instance returned by getInstance.
 */
class MqttClientManager implements SubscribeRetryCallback,
        TokenRetryCallback, MqttConnectRetryCallback {
    private Context mApplicationContext;

    /**
     * The active client. connect replaces it and closeMqtt sets it to null. It is read from
     * executor, main-thread and Paho callback threads, which is why it is volatile.
     */
    private volatile MqttAndroidClient mMqttAndroidClient;
    /**
     * Token of the current connect call. Its action callback is cleared before a reconnect or
     * close, so a result from an old attempt cannot run onSuccess or onFailure against a newer
     * one.
     */
    private volatile IMqttToken mMqttAndroidClientConnectToken;
    /**
     * Built once, when the first client is created, and handed to every client created after that.
     */
    private volatile DisconnectedBufferOptions disconnectedBufferOptions;
    /**
     * Option of the current session. isSame compares against it to decide whether a new
     * startConnect is a repeat, and only the full teardown in close sets it back to null.
     */
    private ChannelOption configOption;

    /**
     * Guards the tag lists inside subscribeMap. The dispatch and cache-flush paths hold its read
     * lock while they hand messages on.
     */
    private volatile ReentrantReadWriteLock subscribeCallBackLock = new ReentrantReadWriteLock();
    /**
     * Maps a topic key to the tags added through subscribeCustomTopics. dealNewMessageArrived
     * checks whether a key is present before it dispatches directly.
     */
    private volatile ConcurrentHashMap<String, List<String>> subscribeMap = new ConcurrentHashMap<>();
    /**
     * Per-topic bounded cache of messages that arrived before a matching subscription or a ready
     * consumer. checkExistTempMsgs flushes it and close clears it.
     */
    private volatile ConcurrentHashMap<String, List<MqttMsg>> tempMsgsBeforeSubscribe = new ConcurrentHashMap<>();

    private String clientId;
    private String imTopic;
    private String pushTopic;
    /**
     * SystemClock.elapsedRealtime() of the last startConnect that got past the duplicate guard. It
     * is the start point of the 60-second window that lets a new start override one still in
     * progress.
     */
    private long lastStartConnectTime;

    /**
     * Each retry helper gets a main-looper Handler and this instance as its callback. Their
     * decisions arrive in onTokenConfigRetry, onMqttConnectRetry and onSubscribeTopicRetry below.
     */
    private TokenConfigRetry tokenConfigRetry = new TokenConfigRetry(new Handler(Looper.getMainLooper()), this);
    private MqttConnectRetry mqttConnectRetry = new MqttConnectRetry(new Handler(Looper.getMainLooper()), this);
    private SubscribeRetry subscribeRetry = new SubscribeRetry(new Handler(Looper.getMainLooper()), this);

    /**
     * Limits how often publishMessage may start a reconnect. It is built with 60000 ms.
     */
    private PublishMsgTrigger publishMsgTrigger = new PublishMsgTrigger(60000);//ms
    /**
     * Drives the periodic reconnect task in startTimerTrigger. It is built with 10000 and 5 * 60 *
     * 1000 ms, which the task reads back and logs as its current and maximum period.
     */
    private TimeTrigger timeTrigger = new TimeTrigger(10000, 5 * 60 * 1000);//ms

    private NetworkConnectionReceiver networkConnectionReceiver;

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds NtpUtil.isAerialTrusted() as last read by onObtainServerTimestamp or the lifecycle
     * callback. It is logged and passed to Track with every arrived message.
     */
    private boolean isNtpTimeReadyWhenGetConfig = false;
    /**
     * Stage state shared by all paths. PREPARING, FETCHING_TOKEN, CONNECTING_MQTT and
     * SUBSCRIBEING_TOPIC count as in progress. MQTT_CLOSE and DEFAULT make the timer task and the
     * network receiver do nothing.
     */
    private volatile MqttConnectStatus mqttConnectStatus = MqttConnectStatus.DEFAULT;

    /**
     * Delay before pending unsubscribes are sent. It is set only from a positive delSubDelayTime
     * in the token config. At 0 or below, add2DelayedUnSubscribeTopics uses 30000 ms instead.
     */
    private long delayUnsubscribeTime;
    //delayed unsubcribe Temp List with clientId
    private ConcurrentHashMap<String, List<String>> delayedUnsubscribeTopics = new ConcurrentHashMap<>();
    /**
     * Sends the unsubscribes queued in delayedUnsubscribeTopics for the current client id as one
     * batch. add2DelayedUnSubscribeTopics posts it and close runs it directly. It does nothing if
     * the id is empty, the queue is empty or the client is disconnected, and in that case the
     * queued topics stay in place.
     */
    private Runnable delayedUnscribeAction = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending post of this runnable. This matters when close calls run()
            // directly: without it the delayed copy would fire again later.
            mainHandler.removeCallbacks(this);
            final String clientId = getCurrentClientId();
            if (TextUtils.isEmpty(clientId)) {
                return;
            }
            List<String> tempList = delayedUnsubscribeTopics.get(clientId);
            boolean isEmptyList = tempList == null || tempList.isEmpty();
            boolean isConnected = isConnected();
            if (isEmptyList || !isConnected) {
                MqttLogger.d(LogLevel.high, "delayedUnscribeAction() canceled after delayed(ms)=" + delayUnsubscribeTime
                        + ",tempList isEmpty=" + isEmptyList
                        + ",isConnected=" + isConnected);
                return;
            }

            // Snapshots the queue into an array. On success only these topics are removed, so a
            // topic queued while the unsubscribe is in flight stays pending.
            final String[] topics = tempList.toArray(new String[tempList.size()]);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < topics.length; i++) {
                sb.append(topics[i]).append(";");
            }
            final String topicInfo = sb.toString();
            IMqttActionExtendListener iMqttActionListener = new IMqttActionExtendListener() {
                @Override
                public void onBegin(IMqttToken token, Object info) {
                    MqttLogger.d(LogLevel.high, "delayedUnscribeAction() onBegin after delayed(ms)=" + delayUnsubscribeTime
                            + ",topicInfo=" + topicInfo);
                }

                @Override
                public void onSuccess(IMqttToken token) {
                    MqttLogger.d(LogLevel.high, "delayedUnscribeAction() onSuccess and remove sent topics from delayedUnsubscribeTopics after delayed(ms)=" + delayUnsubscribeTime
                            + ",topicInfo=" + topicInfo);
                    // Topics leave the queue only on success, so after a failure they are sent
                    // again the next time the action is scheduled.
                    removeFromDelayedUnSubscribeTopics(clientId, Arrays.asList(topics));
                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    MqttLogger.d(LogLevel.high, "delayedUnscribeAction() onFailure after delayed(ms)=" + delayUnsubscribeTime
                            + ",topicInfo=" + topicInfo
                            + ",error=" + (exception != null ? exception.getMessage() : "unknow"));
                }
            };
            unSubscribeTopicsReal(topics, iMqttActionListener, topicInfo);
        }
    };

    /**
     * Fires 30 s after a subscribe begins and acts only if the status is still SUBSCRIBEING_TOPIC.
     * It then records the failure and hands over to subscribeRetry, as the listener's onFailure
     * does. If the subscribe already finished, the status has moved on and it only logs.
     */
    private Runnable subscribeTimeoutCallBackInProcessing = new Runnable() {
        @Override
        public void run() {
            if (mqttConnectStatus == MqttConnectStatus.SUBSCRIBEING_TOPIC) {//doing
                Throwable e = new Exception("SubscribeTopic Timeout");
                MqttLogger.d(LogLevel.high, "subscribeTopic() exception when subscribing Timeout: \n" +
                        "imTopic=" + imTopic + "\n" +
                        "pushTopic=" + pushTopic + "\n" +
                        "error=" + e);
                Track.subscribeFailed(mApplicationContext,
                        PushChannel.MQTT.getChannelName(),
                        e.getMessage(),
                        getCurrentClientId(),
                        imTopic + "," + pushTopic);
                mqttConnectStatus = MqttConnectStatus.SUBSCRIBE_TOPIC_FAILED;
                subscribeRetry.retry();
            }
            MqttLogger.d(LogLevel.high, "subscribeTimeoutCallBackInProcessing runed and removed...");
            mainHandler.removeCallbacks(this);
        }
    };

    /**
     * Fires 30 s after connect posts it and acts only if the status is still CONNECTING_MQTT. It
     * marks the failure, disconnects the half-open client, resets subscribe retries so the next
     * connection starts them from zero, and asks mqttConnectRetry for another attempt.
     */
    private Runnable connectTimeoutCallBack = new Runnable() {
        @Override
        public void run() {
            if (mqttConnectStatus == MqttConnectStatus.CONNECTING_MQTT) {//doing
                mqttConnectStatus = MqttConnectStatus.CONNECT_MQTT_FAILED;
                Track.connectFailure(mApplicationContext,
                        PushChannel.MQTT.getChannelName(),
                        -1,
                        "connect timeout by handler call",
                        getCurrentClientId());
                try {
                    // Any error from disconnect is ignored so the retry below is still scheduled.
                    mMqttAndroidClient.disconnect();
                } catch (Throwable e) {

                }
                subscribeRetry.reset();
                mqttConnectRetry.retry();
            }
            MqttLogger.d(LogLevel.high, "connectTimeoutCallBack runed and removed...");
            mainHandler.removeCallbacks(this);
        }
    };
    /**
     * Monitor that serialises the body of close's executor task.
     */
    private Object closeMqttLock = new Object();

    /**
     * Wall clock minus elapsedRealtime. Adding it back to elapsedRealtime gives a local wall time
     * that changes only when the lifecycle callback re-reads it.
     */
    private long diffTimeBetweenLocalAndBoot;
    /**
     * NTP-based time minus local time. Set at construction and in onObtainServerTimestamp; the
     * lifecycle callback compares against it to see how much that difference has moved.
     */
    private long diffTimeBetweenNtpAndLocal;

    /**
     * NtpUtil.aerialNow() at the last connectComplete. trackMessageArrived subtracts it from the
     * server send time.
     */
    private long connectSuccessAerialTime;
    /**
     * How far the NTP-based clock was ahead of the server at the last server timestamp. A value of
     * 0 means no offset is known. trackMessageArrived subtracts it from the NTP-based delivery
     * times.
     */
    private long gapOfTimeFromDeviceNtp2Server;
    /**
     * The same offset measured with local wall time instead of NTP time. It is shifted by the
     * lifecycle callback when the wall clock moves.
     */
    private long gapOfTimeFromDeviceLocal2Server;

    private WPFLifecycleCallback lifecycleCallback;

    /**
     * Lazy holder. The JVM creates the instance when Inner is first initialised, on the first
     * getInstance call, and class initialisation runs only once even with concurrent callers.
     */
    public static class Inner {
        private static MqttClientManager instance = new MqttClientManager();
    }

    public static MqttClientManager getInstance() {
        return Inner.instance;
    }

    /**
     * Captures the starting clock offsets and registers a lifecycle callback that re-bases them
     * each time onState fires. A wall-clock change while the process runs then shifts the stored
     * server gaps instead of skewing later message delays.
     */
    private MqttClientManager() {
        diffTimeBetweenLocalAndBoot = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        diffTimeBetweenNtpAndLocal = NtpUtil.aerialNow()
                - System.currentTimeMillis();
        lifecycleCallback = new WPFLifecycleCallback() {
            @Override
            public void onState(boolean b) {
                // Example: at construction, wall time 1,000,000 and elapsed 200,000 give 800,000.
                // If the clock is then moved forward 5,000 ms, nowAppTime is 805,000 and temp1 is
                // 5,000, so a non-zero local gap grows by 5,000 to follow the shifted timeline.
                long nowAppTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
                long temp0 = diffTimeBetweenLocalAndBoot;
                long temp1 = nowAppTime - diffTimeBetweenLocalAndBoot;
                long temp2 = gapOfTimeFromDeviceLocal2Server;
                diffTimeBetweenLocalAndBoot = nowAppTime;
                // A gap of 0 is left alone because 0 means no server timestamp has been seen yet.
                if (gapOfTimeFromDeviceLocal2Server != 0l) {
                    gapOfTimeFromDeviceLocal2Server = gapOfTimeFromDeviceLocal2Server + temp1;
                }
                //修正ntp与服务器的时间差
                boolean temp3 = isNtpTimeReadyWhenGetConfig;
                long temp4 = gapOfTimeFromDeviceNtp2Server;
                // Runs only until NTP is first reported as trusted. Example:
                // diffTimeBetweenNtpAndLocal was 0 and NTP minus local is now 300, so gapOfTime is
                // 300 and a non-zero NTP gap shifts by 300.
                if (!isNtpTimeReadyWhenGetConfig) {
                    isNtpTimeReadyWhenGetConfig = NtpUtil.isAerialTrusted();
                    if (isNtpTimeReadyWhenGetConfig) {
                        long nowNtpTimeClock = NtpUtil.aerialNow();
                        long nowLocalAppTime = SystemClock.elapsedRealtime() + diffTimeBetweenLocalAndBoot;
                        long currentTimeDiffNtp = nowNtpTimeClock - nowLocalAppTime;
                        long gapOfTime = currentTimeDiffNtp - diffTimeBetweenNtpAndLocal;
                        if (gapOfTimeFromDeviceNtp2Server != 0l) {
                            gapOfTimeFromDeviceNtp2Server = gapOfTimeFromDeviceNtp2Server + gapOfTime;
                        }
                    }

                }
                MqttLogger.d(LogLevel.high, "isForeground=" + b
                        + ",lastDiffTimeBetweenLocalAndBoot=" + temp0
                        + ",newDiffTimeBetweenLocalAndBoot=" + nowAppTime
                        + ",gapNewAndOldBetweenLocalAndBoot=" + temp1
                        + ",lastGapOfTimeFromDeviceLocal2Server=" + temp2
                        + ",gapOfTimeFromDeviceLocal2Server=" + gapOfTimeFromDeviceLocal2Server
                        + ",lastNtpTimeReadyWhenGetConfig=" + temp3
                        + ",isNtpTimeReadyWhenGetConfig=" + isNtpTimeReadyWhenGetConfig
                        + ",lastGapOfTimeFromDeviceNtp2Server=" + temp4
                        + ",gapOfTimeFromDeviceNtp2Server=" + gapOfTimeFromDeviceNtp2Server
                );
            }
        };
        // Registered once, since the private constructor runs once per process through the holder.
        Foundation.getWPFApplication().registerLifecycleCallback(lifecycleCallback);
    }


    /**
     * 启动链接
     */
    public void startConnect(ChannelOption option) {
        // The non-user path, so it always goes through the 60-second duplicate guard, whatever
        // option is passed.
        startConnect(option, false);
    }


    /**
     * In-progress stages. Failed, lost, running, closed and default states all return false.
     */
    private boolean isConnecting() {
        return mqttConnectStatus == MqttConnectStatus.PREPARING ||
                mqttConnectStatus == MqttConnectStatus.FETCHING_TOKEN ||
                mqttConnectStatus == MqttConnectStatus.CONNECTING_MQTT ||
                mqttConnectStatus == MqttConnectStatus.SUBSCRIBEING_TOPIC;
    }

    /**
     * Entry point for every (re)connect. It guards against overlapping starts, validates the
     * option, derives the client id and topics, then either connects with a cached token config or
     * fetches one, whose success callback connects. Any throw ends in MQTT_LOST plus the retry
     * timer, unless close has already set MQTT_CLOSE.
     */
    public void startConnect(ChannelOption option, boolean fromUserAction) {
        boolean allowStartConnect = !isConnecting();
        long nowTime = SystemClock.elapsedRealtime();

        // Example: last start at elapsed 100,000 and now 130,000 gives 30,000, not over 60000, so
        // an attempt in progress blocks this one. At 170,000 the window has passed and the start
        // goes ahead even mid-attempt.
        boolean isOutMaxDurationTime = (nowTime - lastStartConnectTime) > 60000L;
        boolean isSame = configOption != null ? configOption.isSame(option) : false;
        MqttLogger.d(LogLevel.high, "startConnect() allowConnect=" + allowStartConnect +
                ",fromUserAction=" + fromUserAction +
                ",isSameConfig=" + isSame +
                ",mqttConnectStatus=" + mqttConnectStatus.name() +
                ",isLastConnectOverMaxDuration=" + isOutMaxDurationTime
        );
        // A user action with a different option always goes through. Background calls, and user
        // calls with the same option, are skipped while a start is in progress and less than 60 s
        // old.
        if (!fromUserAction || isSame) {
            if (!allowStartConnect && !isOutMaxDurationTime) {
                MqttLogger.d(LogLevel.high, "Mqtt connection is establishing!!");
                return;
            }
        }
        // Stamped before validation, so even a rejected option restarts the 60-second window.
        lastStartConnectTime = SystemClock.elapsedRealtime();
        mqttConnectStatus = MqttConnectStatus.PREPARING;

        // Notification, SDK log hook and OkHttp client are applied before the parameter check
        // below, so even an option rejected there updates them.
        initListeners(option);
        if (option == null || GPushCommonManager.getInstance().getAppContext() == null ||
                TextUtils.isEmpty(option.getUserId()) ||
                TextUtils.isEmpty(option.getAppType()) ||
                TextUtils.isEmpty(option.getEnv())) {
            mqttConnectStatus = MqttConnectStatus.PREPARE_FAILED;

            MqttLogger.d(LogLevel.high, "mqttConfigOption is null or invalid params");
            return;
        }
        try {
            MqttLogger.d(LogLevel.high, "config option info: " + option.toString());

            // Same option and already connected for its user: mark the channel running and keep
            // the current session.
            if (configOption != null &&
                    isConnected(configOption.getUserId()) &&
                    configOption.isSame(option)) {
                mqttConnectStatus = MqttConnectStatus.MQTT_RUNED;
                MqttLogger.d(LogLevel.high, "same configOption and connected,return");
                return;
            }
            configOption = option;
            if (mApplicationContext == null) {
                mApplicationContext = GPushCommonManager.getInstance().getAppContext().getApplicationContext();
            }

            // The helper returns early while a receiver is already registered, so repeated starts
            // do not stack receivers.
            registerNetworkBroadcastReceivers();
            boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(mApplicationContext);
            if (!isNetworkAvailable) {
                mqttConnectStatus = MqttConnectStatus.MQTT_LOST;
                MqttLogger.d(LogLevel.high, "Network unAvailable,exit to connect");
                // With no network, the periodic timer takes over. The network receiver can also
                // restart the connection when the network returns.
                startTimerTrigger();
                return;
            }
            // A connected client from an earlier option is torn down before a new id is computed.
            // closeMqtt first sleeps 50 ms on this thread.
            if (isConnected()) {
                closeMqtt(50);
            }
            // Computed even when useHdid chooses the other id, because loadTokenConfig also
            // receives this value as uniqueClientId.
            String clientId = UniqueIdUtil.getClientId(mApplicationContext, configOption.getUserId(), configOption.getAppType());
            if (configOption.isUseHdid()) {
                this.clientId = UniqueIdUtil.getClientIdNew(configOption.getUserId(), configOption.getAppType(), Foundation.getWPFUserData().getDeviceId());
            } else {
                this.clientId = clientId;
            }
            // Both topics end with the chosen client id. messageArrived compares incoming topics
            // with these exact strings.
            imTopic = "/rtc/global/im" + this.clientId;//mqtt topic
            pushTopic = "/rtc/global/push" + this.clientId;//mqtt topic

            mqttConnectStatus = MqttConnectStatus.FETCHING_TOKEN;
            String tokenKey = TokenConfigManager.getInstance().getTokenKey(
                    mApplicationContext,
                    configOption.getServerHostReal(configOption.getEnv()),
                    this.clientId,
                    configOption.getEnv(),
                    configOption.getAccessToken());
            TokenConfigResult tokenConfigResult =
                    TokenConfigManager.getInstance().getLastTokenConfigResult(
                            mApplicationContext,
                            tokenKey,
                            configOption.isEnableSsl()
                    );
            // No cached config: fetch one and return here. configSuccess in loadTokenConfig
            // carries on with connect.
            if (tokenConfigResult == null) {
                loadTokenConfig(mApplicationContext,
                        configOption.getServerHostReal(configOption.getEnv()),
                        configOption.getEnv(),
                        this.clientId,
                        clientId,
                        configOption.getChannel(),
                        configOption.getAccessToken(),
                        configOption.isEnableSsl());
                return;
            }
            // Projects the cached server time forward using elapsedRealtime, which keeps counting
            // through deep sleep. Example: serverTimestamp 1,000,000 stored at elapsed 50,000,
            // with elapsed now 80,000, gives nowNtpTime 1,030,000.
            long temp = SystemClock.elapsedRealtime() - tokenConfigResult.localTimestampSinceBoot;
            long nowNtpTime = tokenConfigResult.serverTimestamp + temp;
            onObtainServerTimestamp(nowNtpTime);
            connect(configOption, tokenConfigResult, this.clientId);
        } catch (Throwable e) {
            MqttLogger.d(LogLevel.high, "connectStatus : " + mqttConnectStatus.name() + " error : " + e.getMessage());
            // If close ran in the meantime, MQTT_CLOSE is kept so the timer cannot bring a closed
            // channel back.
            if (mqttConnectStatus != MqttConnectStatus.MQTT_CLOSE) {
                mqttConnectStatus = MqttConnectStatus.MQTT_LOST;
                startTimerTrigger();
            }
        }
    }

    /**
     * Pushes per-option hooks into the Paho service layer and TokenConfigManager. A null option
     * changes nothing. An option without a notification clears any earlier one, and the OkHttp
     * client is replaced only when one is given.
     */
    private void initListeners(ChannelOption option) {
        if (option != null) {
            if (option.getNotification() != null) {
                MqttNotificationManager.getInstance().setNotification(option.getNotification());
            } else {
                MqttNotificationManager.getInstance().setNotification(null);
            }
            MqttSdkLogger.setSdkLogCallback(new MqttSdkLogger.MqttSdkLogCallback() {
                @Override
                public void log(String logContent) {
                    MqttLogger.d(LogLevel.high, logContent);
                }
            });

            if (option.getOkHttpClient() != null) {
                TokenConfigManager.getInstance().setOkHttpClient(option.getOkHttpClient());
            }
        }
    }

    /**
     * Removes the notification and SDK log hooks. Only close's full teardown calls it.
     */
    private void releaseListeners() {
        MqttNotificationManager.getInstance().setNotification(null);
        MqttSdkLogger.setSdkLogCallback(null);
    }


    /**
     * Called by mqttConnectRetry. At the limit, the periodic timer takes over. Otherwise
     * startConnect runs on the executor, off the main looper the retry handler uses, since
     * startConnect can block in closeMqtt's sleep.
     */
    @Override
    public void onMqttConnectRetry(boolean isReachMaxtime, int currentRetryTime) {
        MqttLogger.d(LogLevel.high, "onMqttConnectRetry() isReachMaxTime = " + isReachMaxtime
                + ",currentRetryTime=" + currentRetryTime
        );
        if (isReachMaxtime) {
            startTimerTrigger();
        } else {
            ExecutorManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    startConnect(configOption);
                }
            });
        }
    }

    /**
     * Called by subscribeRetry. At the limit it drops the client and leaves reconnecting to the
     * timer. Below the limit, a client still connected for this user only re-subscribes; otherwise
     * a full startConnect runs on the executor.
     */
    @Override
    public void onSubscribeTopicRetry(boolean isReachMaxTime, int currentRetryTime) {
        MqttLogger.d(LogLevel.high, "onSubscribeTopicRetry() isReachMaxTime = " + isReachMaxTime
                + ",currentRetryTime=" + currentRetryTime
        );
        if (isReachMaxTime) {
            closeMqtt(50);
            startTimerTrigger();
        } else {
            if (configOption != null && isConnected(configOption.getUserId())) {
                subscribeAllTopicsInner();
            } else {
                ExecutorManager.getInstance().submit(new Runnable() {
                    @Override
                    public void run() {
                        startConnect(configOption);
                    }
                });
            }
        }
    }

    /**
     * Called by tokenConfigRetry, with the same two outcomes as onMqttConnectRetry. A fresh
     * startConnect re-reads the cache and fetches the token config again when none is stored.
     */
    @Override
    public void onTokenConfigRetry(boolean isReachMaxTime, int currentRetryTime) {
        MqttLogger.d(LogLevel.high, "onTokenConfigRetry() isReachMaxTime = " + isReachMaxTime
                + ",currentRetryTime=" + currentRetryTime
        );
        if (isReachMaxTime) {
            startTimerTrigger();
        } else {
            ExecutorManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    startConnect(configOption);
                }
            });
        }
    }

    /**
     * Restarts the periodic reconnect task, cancelling first so only one task is scheduled. Each
     * tick stops the timer if the channel is closed, default or has no option, or if the user's
     * client is connected. Otherwise it pings, for logging only, and calls startConnect, whose
     * 60-second guard may still skip the attempt.
     */
    private void startTimerTrigger() {
        MqttLogger.d(LogLevel.high, "startTimerTrigger() start");
        timeTrigger.cancel();
        timeTrigger.start(new TimerTask() {
            @Override
            public void run() {
                if (mqttConnectStatus == MqttConnectStatus.MQTT_CLOSE ||
                        mqttConnectStatus == MqttConnectStatus.DEFAULT ||
                        configOption == null) {
                    if (timeTrigger != null) {
                        timeTrigger.cancel();
                    }
                    return;
                }
                if (mMqttAndroidClient != null && isConnected(configOption.getUserId())) {
                    if (timeTrigger != null) {
                        timeTrigger.cancel();
                    }
                } else {
                    boolean isPingOtherHostOk = NetworkUtil.isAvailableByPing();
                    long currentPeriod = -1;
                    long maxPeriod = -1;
                    if (timeTrigger != null) {
                        currentPeriod = timeTrigger.getCurrentPeriod();
                        maxPeriod = timeTrigger.getMaxPeriod();
                    }
                    MqttLogger.d(LogLevel.high, "startTimerTrigger() " +
                            "currentPeriod=" + currentPeriod +
                            ",maxPeriod=" + maxPeriod +
                            ",isPingOtherHostOk=" + isPingOtherHostOk
                    );

                    // Runs on the timer's thread and uses configOption as it stands at this
                    // moment.
                    startConnect(configOption);
                }


            }
        }, GPushCommonManager.getInstance().isEnablePoll());
    }

    /**
     * Called when a connection completes, on accessTokenInvalid, on close and on network recovery.
     */
    private void stopTimerTrigger() {
        MqttLogger.d(LogLevel.low, "stopTimerTrigger()");
        timeTrigger.cancelAndReset();
    }

    /**
     * Synchronized so two token or retry paths cannot build clients at the same time. Reuses the
     * existing client when the server URI matches and closes it otherwise, then connects under a
     * 30-second handler timeout. Each failure path marks CONNECT_MQTT_FAILED, tracks it, resets
     * subscribe retries and schedules a connect retry. Success continues in connectComplete.
     */
    private synchronized void connect(final ChannelOption option, TokenConfigResult tokenConfigResult, final String clientId) {
        try {
            boolean ssl = option != null ? option.isEnableSsl() : false;
            String serverUri = buildServerUri(tokenConfigResult.host, tokenConfigResult.port + "", ssl);
            // A different host or port in the new token config means the old client cannot be
            // reused.
            if (mMqttAndroidClient != null && !serverUri.equals(mMqttAndroidClient.getServerURI())) {
                closeMqtt(50);
            }
            if (mMqttAndroidClient == null) {
                mMqttAndroidClient = createAndroidClient(mApplicationContext, option, serverUri, clientId);
            } else {
                // Detaching the old token's listener stops a late result from the previous connect
                // from firing onFailure into this attempt.
                if (mMqttAndroidClientConnectToken != null) {
                    mMqttAndroidClientConnectToken.setActionCallback(null);
                }
            }
            MqttConnectOptions connectOptions = createConnectOptions(option, tokenConfigResult, clientId);
            mqttConnectStatus = MqttConnectStatus.CONNECTING_MQTT;
            // Removes a timeout still pending from an earlier attempt before the new one is posted
            // below.
            mainHandler.removeCallbacks(connectTimeoutCallBack);
            mMqttAndroidClientConnectToken = mMqttAndroidClient.connect(connectOptions, this, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    MqttLogger.d(LogLevel.high, "connect onSuccess and remove connectTimeoutCallBack,serverURL=" +
                            ((mMqttAndroidClient == null) ? "null" : mMqttAndroidClient.getServerURI()));
                    mainHandler.removeCallbacks(connectTimeoutCallBack);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    // Walks the cause chain and keeps the last non-empty message it finds, so the
                    // innermost detailed cause is reported. An exception that is not an
                    // MqttException leaves reason 0 and message "null".
                    int reasonCodes = 0;
                    String errorMsg = "null";
                    if (exception != null &&
                            (exception instanceof MqttException)) {
                        reasonCodes = ((MqttException) exception).getReasonCode();
                        Throwable temp = exception;
                        while (temp != null) {
                            if (!TextUtils.isEmpty(temp.getMessage())) {
                                errorMsg = temp.getMessage();
                            }
                            temp = temp.getCause();
                        }
                    }
                    MqttLogger.e(LogLevel.high, "connect() onFailure and remove connectTimeoutCallBack reasonCodes: "
                            + reasonCodes + " exception=" + (exception == null ? "unknown" : exception.getMessage()));
                    // These two codes end the handler with status and retries untouched. The
                    // connect timeout also stays posted.
                    if (32110 == reasonCodes) {
                        return;
                    }
                    if (32100 == reasonCodes) {
                        return;
                    }
                    // Code 4 clears the cached token config for this host, client id and access
                    // token. The next startConnect then cannot reuse it and goes through
                    // loadTokenConfig.
                    if (4 == reasonCodes) {
                        String tokenKey = TokenConfigManager.getInstance().getTokenKey(
                                mApplicationContext,
                                option.getServerHostReal(option.getEnv()),
                                clientId,
                                option.getEnv(),
                                option.getAccessToken());
                        TokenConfigManager.getInstance().clearTokenConfig(mApplicationContext, tokenKey);
                    }
                    mainHandler.removeCallbacks(connectTimeoutCallBack);
                    mqttConnectStatus = MqttConnectStatus.CONNECT_MQTT_FAILED;
                    Track.connectFailure(mApplicationContext,
                            PushChannel.MQTT.getChannelName(),
                            reasonCodes,
                            errorMsg,
                            getCurrentClientId());
                    subscribeRetry.reset();
                    mqttConnectRetry.retry();
                }
            });
            MqttLogger.d(LogLevel.high, "connect() connecting and connectTimeoutCallBack is going to run after " +
                    "30000" + ",serverURL=" + mMqttAndroidClient.getServerURI());

            // Posted after connect returns. onSuccess and onFailure remove it; otherwise
            // connectTimeoutCallBack handles an attempt still hanging after 30000 ms.
            mainHandler.postDelayed(connectTimeoutCallBack, 30000L);
        } catch (Throwable e) {
            // A throw during setup takes the same failure path as onFailure, without clearing the
            // token cache.
            MqttLogger.e(LogLevel.high, "connect() exception  and remove connectTimeoutCallBack,error: " + e.getMessage());
            mainHandler.removeCallbacks(connectTimeoutCallBack);
            mqttConnectStatus = MqttConnectStatus.CONNECT_MQTT_FAILED;
            Track.connectFailure(mApplicationContext,
                    PushChannel.MQTT.getChannelName(),
                    -1,
                    e.getMessage(),
                    getCurrentClientId());
            subscribeRetry.reset();
            mqttConnectRetry.retry();
        }
        try {
            // Counted once per connect call, whether it succeeded or not. A radar error is only
            // written to the debug log.
            Foundation.getUniLog().radar("gpush_connect_count", "Establish a connection multiple times");
        } catch (Throwable e) {
            GPushCommonManager.getInstance().logInDebug("gpush", LogLevel.middle, null, "Foundation.getUniLog().radar() error");
        }
    }

    /**
     * The token config's keepAliveInterval wins unless it is 0, in which case the option's value
     * is used. Example: token 0 and option 60 give 60; token 120 gives 120.
     */
    private MqttConnectOptions createConnectOptions(ChannelOption option, TokenConfigResult tokenConfigResult, String clientId) {
        MqttConnectOptions connectOptions = new MqttConnectOptions();
        connectOptions.setConnectionTimeout(option.getConnectionTimeout());
        int keepAliveInterval = tokenConfigResult.keepAliveInterval;
        connectOptions.setKeepAliveInterval(keepAliveInterval == 0 ? option.getKeepAliveInterval() : keepAliveInterval);
        // Automatic reconnect is off. Reconnects come only from the retry helpers, the timer and
        // the network receiver in this class.
        connectOptions.setAutomaticReconnect(false);
        // A non-clean session asks the broker to keep the session, including subscriptions and
        // queued QoS 1 and 2 messages, across reconnects with the same client id.
        connectOptions.setCleanSession(false);
        connectOptions.setUserName(option.getUserId());//是userId 不是appId
        // The fetched token is sent as the MQTT password, with the user id as the user name.
        connectOptions.setPassword(tokenConfigResult.token.toCharArray());
        connectOptions.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        connectOptions.setMaxInflight(100);
        return connectOptions;
    }

    /**
     * Builds a client whose callbacks capture this option and client id. The MqttService fields
     * set here are static, so they apply to every client in the process. The notification id
     * changes only when the option gives a positive one.
     */
    private MqttAndroidClient createAndroidClient(Context context, final ChannelOption option, String serverUri, final String clientId) {
        MqttAndroidClient client = new MqttAndroidClient(context, serverUri, clientId);
        client.setOpenNetworkConnectionMonitor(false);
        client.setDebug(true);
        if (option != null) {
            MqttService.serviceStartResult = option.getServiceStartResult();
            MqttService.hideKeepAliveNotification = option.isHideNotification();
            MqttService.disableKeepAlive = option.isDisableKeepAlive();
            int keepAliveNotificationId = option.getKeepAliveNotificationId();
            if (keepAliveNotificationId > 0) {
                MqttService.keepAliveNotificationId = keepAliveNotificationId;
            }
        }
        // Created on first use and shared by every later client: buffering on, persisted, and the
        // oldest message dropped when the buffer is full.
        if (disconnectedBufferOptions == null) {
            disconnectedBufferOptions = new DisconnectedBufferOptions();
            disconnectedBufferOptions.setBufferEnabled(true);
            disconnectedBufferOptions.setPersistBuffer(true);
            disconnectedBufferOptions.setDeleteOldestMessages(true);
        }
        client.setBufferOptsNew(disconnectedBufferOptions);
        client.setMqttServiceCallback(new MqttServiceCallback() {
            // When the Paho service disconnects, the client is dropped and the periodic timer
            // rebuilds it.
            @Override
            public void onMqttServiceDisconnected() {
                closeMqtt(50);
                startTimerTrigger();
            }
        });

        client.setCallback(new MqttCallbackExtended() {
            // Connection established: clears connect retries and the timer, records the NTP-based
            // time for message timing, then subscribes both topics. The status becomes MQTT_RUNED
            // only once that subscribe succeeds.
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                mqttConnectRetry.reset();
                stopTimerTrigger();
                connectSuccessAerialTime = NtpUtil.aerialNow();
                subscribeAllTopicsInner();
            }

            // Uses the same cause-chain walk as connect's onFailure, and code 4 again clears the
            // cached token config. Marks MQTT_LOST, reports offline to GPushCommonManager at once
            // and starts the timer. The loss is classified for Track 250 ms later on the executor.
            @Override
            public void connectionLost(Throwable cause) {
                int reasonCodes = 0;
                String errorMsg = "null";
                if (cause != null &&
                        (cause instanceof MqttException)) {
                    reasonCodes = ((MqttException) cause).getReasonCode();
                    Throwable temp = cause;
                    while (temp != null) {
                        if (!TextUtils.isEmpty(temp.getMessage())) {
                            errorMsg = temp.getMessage();
                        }
                        temp = temp.getCause();
                    }
                }
                MqttLogger.d(LogLevel.high, "connectionLost() reasonCodes=" + reasonCodes
                        + ",errorMsg=" + errorMsg
                        + ",cause: " + (cause == null ? "null!" : cause.getClass().getName()));

                if (4 == reasonCodes) {
                    String tokenKey = TokenConfigManager.getInstance().getTokenKey(
                            mApplicationContext,
                            option.getServerHostReal(option.getEnv()),
                            clientId,
                            option.getEnv(),
                            option.getAccessToken());
                    TokenConfigManager.getInstance().clearTokenConfig(mApplicationContext, tokenKey);
                }
                mqttConnectStatus = MqttConnectStatus.MQTT_LOST;
                final int finalReasonCode = reasonCodes;
                final String finalErrorMsg = errorMsg;
                // Classification is delayed 250 ms and run on the executor, so the ping never
                // blocks the callback thread or the main thread.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ExecutorManager.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                boolean isAvailableByPing = NetworkUtil.isAvailableByPing();
                                NetworkInfo activeNetworkInfo = NetworkUtil.getActiveNetworkInfo(mApplicationContext);
                                NetworkTypeEnum networkTypeEnum = NetworkUtil.getNetworkType(activeNetworkInfo);
                                String lostType_v1 = "other";
                                // The default is "other". For code 32109 it becomes
                                // "lostByNetwork", then "lostByBroker" if a ping succeeds and the
                                // active network is available, of a known type, and of the same
                                // type the receiver last recorded.
                                if (finalReasonCode == 32109) {
                                    lostType_v1 = "lostByNetwork";
                                    if (isAvailableByPing) {
                                        boolean isNetworkAvailable = NetworkUtil.isNetworkAvailableWithInfo(activeNetworkInfo);
                                        if (networkTypeEnum != NetworkTypeEnum.NETWORK_NO
                                                && networkTypeEnum != NetworkTypeEnum.NETWORK_UNKNOWN
                                                && isNetworkAvailable
                                                && networkConnectionReceiver != null
                                                && networkConnectionReceiver.currentNetworkType == networkTypeEnum) {
                                            lostType_v1 = "lostByBroker";
                                        }
                                    }
                                }
                                MqttLogger.d(LogLevel.high, "connectionLost() isAvailableByPing =" + isAvailableByPing
                                        + ",NetworkType=" + networkTypeEnum.name() + ",lostType=" + lostType_v1);

                                Track.connectionLost(mApplicationContext,
                                        PushChannel.MQTT.getChannelName(),
                                        finalReasonCode,
                                        finalErrorMsg,
                                        lostType_v1,
                                        getCurrentClientId());
                            }
                        });
                    }
                }, 250l);
                GPushCommonManager.getInstance().onReceiveOnlineState(PushChannel.MQTT, false, getCurrentClientId(), getCurrentUserId());
                startTimerTrigger();
            }

            // Drops an empty topic or payload at once. Otherwise it reads both clocks here, before
            // the executor hop, so queueing time counts toward the measured delay. Parsing and
            // routing then run off the callback thread.
            @Override
            public void messageArrived(final String topic, final MqttMessage message) throws Exception {
                if (TextUtils.isEmpty(topic) ||
                        message == null ||
                        message.getPayload() == null ||
                        message.getPayload().length <= 0) {
                    MqttLogger.d(LogLevel.high, "messageArrived() topic or msg is empty,give up，topic=" + topic
                            + "，message.getId()=" + (message != null ? message.getId() : "null")
                            + "，message.getPayload()=" + (message != null ? message.getPayload() : "null")
                            + ",subscribeMap'size=" + subscribeMap.size()
                    );
                    return;
                }

                final long nowSTimeClock = NtpUtil.aerialNow();
                final long nowTimeDevice = SystemClock.elapsedRealtime() + diffTimeBetweenLocalAndBoot;

                ExecutorManager.getInstance().submit(new Runnable() {
                    @Override
                    public void run() {
                        // The payload is decoded with the platform default charset.
                        String msg = new String(message.getPayload());
                        if (TextUtils.isEmpty(topic) ||
                                TextUtils.isEmpty(msg)) {
                            MqttLogger.d(LogLevel.high, "messageArrived() topic or msg or subscribeMap is empty,give up，topic=" + topic
                                    + "，message.getId()=" + (message != null ? message.getId() : "null")
                                    + "，msg=" + msg
                                    + ",subscribeMap'size=" + subscribeMap.size()
                            );
                            return;
                        }

                        try {
                            JSONObject msgJSONObject = new JSONObject(msg);
                            int msgId = message.getId();
                            int qos = message.getQos();
                            boolean isMsgDuplicate = message.isDuplicate();
                            String bizMessageId = msgJSONObject.optString("bizMessageId");
                            String rtcMsgId = msgJSONObject.optString("rtcMsgId");
                            String uniqueId = msgJSONObject.optString("_uniqIdOfMsgCenter");
                            int retryTimes = msgJSONObject.optInt("resendType", 0);
                            long serverReceiveTime = msgJSONObject.optLong("serverReceiveTime", 0);
                            long serverSendTime = msgJSONObject.optLong("serverSendTime", 0);
                            String rtcServerTime = new Date(serverSendTime).toString();
                            // getJSONObject throws when bizContent is missing or not an object.
                            // The catch below then logs and drops the message, which is never
                            // tracked.
                            JSONObject bizContentJSONObject = msgJSONObject.getJSONObject("bizContent");
                            String bizTag = bizContentJSONObject.optString("bizTag");
                            long senderSendTime = bizContentJSONObject.optLong("sendTime");
                            String bizContent = bizContentJSONObject.optString("bizContent");
                            // Messages on the client's own im or push topic are re-keyed by
                            // bizTag: bizTag "chat" on imTopic gives "/rtc/global/im/bizTag:chat".
                            // subscribeMap and the cache both use that key; other topics keep
                            // their own name.
                            String realTopic = topic;
                            if (topic.equals(imTopic)) {
                                realTopic = "/rtc/global/im/bizTag:" + bizTag;
                            } else if (topic.equals(pushTopic)) {//推送
                                realTopic = "/rtc/global/push/bizTag:" + bizTag;
                            }
                            String userFId = GPushCommonManager.getInstance().getUserFid();

                            // The duplicate check uses _uniqIdOfMsgCenter alone when present,
                            // otherwise the re-keyed topic plus rtcMsgId. With checking off,
                            // nothing counts as a duplicate.
                            boolean isNeedCheckMsgDuplicate = GPushCommonManager.getInstance().isCheckMsgDuplicate();
                            boolean isDuplicate = false;
                            if (isNeedCheckMsgDuplicate) {
                                isDuplicate = !TextUtils.isEmpty(uniqueId) ?
                                        MessageChecker.getInstance().isDuplicateMessageById(mApplicationContext, userFId, null, uniqueId) :
                                        MessageChecker.getInstance().isDuplicateMessageById(mApplicationContext, userFId, realTopic, rtcMsgId);
                            }
                            MqttLogger.d(LogLevel.high, "messageArrived() from mqtt isNtpTimeReadyWhenGetConfig=" + isNtpTimeReadyWhenGetConfig +
                                    ",rtcServerTime=" + rtcServerTime
                                    + ",topic =" + topic
                                    + ",msg=" + msg
                                    + "，msgId=" + msgId
                                    + "，uniqueId=" + uniqueId
                                    + "，rtcMsgId=" + rtcMsgId
                                    + "，userFid=" + userFId
                                    + ",msgQos=" + qos
                                    + ",msgIsDuplicate=" + isMsgDuplicate
                                    + ",bizMessageId=" + bizMessageId
                                    + ",bizTag=" + bizTag
                                    + ",needCheckMsgDuplicate=" + isNeedCheckMsgDuplicate
                                    + ",isDuplicateMessage=" + isDuplicate
                                    + ",senderSendTime=" + senderSendTime
                                    + ",status=" + mqttConnectStatus.name()
                            );

                            // Non-duplicates are tracked even after close, but delivered only
                            // while the status is not MQTT_CLOSE. If interceptNotificationMsg
                            // returns true, the message is not dispatched.
                            if (!isDuplicate) {
                                String finaluniqueId = !TextUtils.isEmpty(uniqueId) ? uniqueId : rtcMsgId;
                                if (mqttConnectStatus != MqttConnectStatus.MQTT_CLOSE) {
                                    MqttMsg msgBean = new MqttMsg();
                                    msgBean.bizTag = bizTag;
                                    msgBean.bizMessageId = bizMessageId;
                                    msgBean.sendTime = senderSendTime;
                                    msgBean.bizContent = bizContent;
                                    msgBean.resendType = retryTimes;
                                    msgBean.topic = realTopic;
                                    msgBean.uniqueId = uniqueId;
                                    boolean intercept = NotificationMsgWorker.interceptNotificationMsg(mApplicationContext, msgBean, option);
                                    if (!intercept) {
                                        dealNewMessageArrived(msgBean);
                                    }
                                }
                                trackMessageArrived(retryTimes,
                                        bizTag,
                                        bizMessageId,
                                        finaluniqueId,
                                        senderSendTime,
                                        serverReceiveTime,
                                        serverSendTime,
                                        nowSTimeClock,
                                        nowTimeDevice
                                );
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            MqttLogger.e(LogLevel.high, "messageArrived() error" +
                                    ",topic =" + topic + ",msg=" + msg + "error=" + e.getMessage());
                        }

                    }
                });

            }


            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }
        });
        return client;
    }

    private String buildServerUri(String host, String port, boolean enableSsl) {
        String schs = enableSsl ? "ssl" : "tcp";
        StringBuilder sb = new StringBuilder();
        sb.append(schs).append("://").append(host).append(":").append(port);
        return sb.toString();
    }

    /**
     * Computes delivery delays for Track from two clocks: nowTime is NTP-based at arrival and
     * nowSystemTime is local wall time. Each raw delay is also reported minus the matching
     * clock-to-server gap. Example: nowTime 10,000, rtcSenderTime 9,000 and an NTP gap of 500 give
     * timesServer2App 1,000 and timesServer2AppSubGap 500.
     */
    private void trackMessageArrived(int retryTimes,
                                     String bizTag,
                                     String bizMessageId,
                                     String rtcMessageId,
                                     long senderSendTime,
                                     long rtcReceiverTime,
                                     long rtcSenderTime,
                                     long nowTime,
                                     long nowSystemTime
    ) {
        try {
            long timesServer2AppLocal = nowSystemTime - rtcSenderTime;
            long timesSender2AppLocal = nowSystemTime - senderSendTime;


            long timesServer2App = nowTime - rtcSenderTime;
            long timesSender2App = nowTime - senderSendTime;

            long timesSender2AppSubGapLocal = timesSender2AppLocal - gapOfTimeFromDeviceLocal2Server;
            long timesServer2AppSubGap = timesServer2App - gapOfTimeFromDeviceNtp2Server;
            long timesSender2AppSubGap = timesSender2App - gapOfTimeFromDeviceNtp2Server;
            // Uses only server and sender timestamps, so no device gap applies.
            long timesSender2Server = rtcReceiverTime - senderSendTime;
            long timesServer2AppSubGapLocal = timesServer2AppLocal - gapOfTimeFromDeviceLocal2Server;
            // Server send time minus the last connectComplete time, i.e. how long after connecting
            // the server sent this message.
            long timesCallSend2ConnectSuccess = rtcSenderTime - connectSuccessAerialTime;
            String userId = getCurrentUserId();
            Track.onMessageArrived(mApplicationContext,
                    PushChannel.MQTT.getChannelName(),
                    getCurrentClientId(),
                    userId,
                    bizTag,
                    rtcMessageId,
                    bizMessageId,
                    retryTimes,
                    timesSender2App,
                    timesSender2Server,
                    timesServer2App,
                    isNtpTimeReadyWhenGetConfig,
                    timesServer2AppLocal,
                    gapOfTimeFromDeviceNtp2Server,
                    gapOfTimeFromDeviceLocal2Server,
                    timesServer2AppSubGap,
                    timesSender2AppSubGap,
                    timesServer2AppSubGapLocal,
                    timesSender2AppSubGapLocal
            );

            MqttLogger.d(LogLevel.middle, "trackMessageArrived() bizTag=" + bizTag +
                    ",msg: resendType=" + retryTimes +
                    ",isNtpTimeReadyWhenGetConfig=" + isNtpTimeReadyWhenGetConfig +
                    ",aerialTime=" + nowTime +
                    ",deviceTime=" + nowSystemTime +
                    ",senderSendTime=" + senderSendTime +
                    ",serverSendTime=" + rtcSenderTime +
                    ",serverReceiveTime=" + rtcReceiverTime +
                    (",gapOfTimeFromDeviceNtp2Server=" + gapOfTimeFromDeviceNtp2Server) +
                    (",gapOfTimeFromDeviceLocal2Server=" + gapOfTimeFromDeviceLocal2Server) +
                    ",timesSender2App=" + timesSender2App +
                    ",timesServer2App=" + timesServer2App +
                    ",timesSender2AppSubGap=" + timesSender2AppSubGap +
                    ",timesServer2AppSubGap=" + timesServer2AppSubGap +
                    ",timesSender2Server=" + timesSender2Server +
                    ",timesSender2AppSubGapLocal=" + timesSender2AppSubGapLocal +
                    ",timesServer2AppSubGapLocal=" + timesServer2AppSubGapLocal +
                    ",timesServer2AppLocal=" + timesServer2AppLocal +
                    ",(sendTime-connectSuccessTime)=" + timesCallSend2ConnectSuccess
            );
        } catch (Throwable e) {
            MqttLogger.d(LogLevel.normal, "trackMessageArrived() error =" + e.getMessage());
        }

    }


    /**
     * 订阅所有的Topic
     */
    private void subscribeAllTopicsInner() {

        // Subscribes the client's im and push topics in one call, both at Qos.OnlyOne, and sets
        // SUBSCRIBEING_TOPIC. onBegin arms the 30-second timeout. onSuccess marks MQTT_RUNED,
        // resets subscribe retries and reports running and online. onFailure tracks the error and
        // asks subscribeRetry to try again.
        List<String> topicList = new ArrayList<>();
        topicList.add(imTopic);
        topicList.add(pushTopic);
        final String[] allTopics = topicList.toArray(new String[topicList.size()]);
        int length = allTopics.length;
        int[] qos = new int[length];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            qos[i] = Qos.OnlyOne.getQos();
            sb.append(allTopics[i]).append(";");
        }
        final String topicInfo = sb.toString();

        mqttConnectStatus = MqttConnectStatus.SUBSCRIBEING_TOPIC;
        IMqttActionExtendListener actionExtendListener = new IMqttActionExtendListener() {
            @Override
            public void onBegin(IMqttToken token, Object topicInfo) {
                // Removing first keeps only one 30-second window pending when subscribes repeat.
                mainHandler.removeCallbacks(subscribeTimeoutCallBackInProcessing);
                MqttLogger.d(LogLevel.high, "subscribeTopicsReal() subscribing topicsInfo="
                        + topicInfo + " and subscribeTimeoutCallBack is going to run after "
                        + "30000");
                mainHandler.postDelayed(subscribeTimeoutCallBackInProcessing, 30000L);
            }

            @Override
            public void onSuccess(IMqttToken token) {
                MqttLogger.d(LogLevel.high, "subscribeAllTopicsInner() onSuccess,remove subscribeTimeoutCallBackInProcessing,topicInfo=" + topicInfo);
                subscribeRetry.getCurrentRetryTime();
                String clientId = getCurrentClientId();
                mqttConnectStatus = MqttConnectStatus.MQTT_RUNED;
                subscribeRetry.reset();
                mainHandler.removeCallbacks(subscribeTimeoutCallBackInProcessing);
                notityMqttRunned(clientId, getCurrentUserId());
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                MqttLogger.d(LogLevel.high, "subscribeAllTopicsInner() onFailure,remove subscribeTimeoutCallBackInProcessing,topicInfo=" + topicInfo
                        + ",error=" + (exception != null ? exception.getMessage() : "unknow"));
                Track.subscribeFailed(mApplicationContext,
                        PushChannel.MQTT.getChannelName(),
                        exception != null ? exception.getMessage() : "unkown exception",
                        getCurrentClientId(),
                        topicInfo);
                mqttConnectStatus = MqttConnectStatus.SUBSCRIBE_TOPIC_FAILED;
                subscribeRetry.retry();
                mainHandler.removeCallbacks(subscribeTimeoutCallBackInProcessing);
            }
        };
        // Takes both topics out of any pending delayed unsubscribe, so a queued unsubscribe cannot
        // undo this subscription.
        removeFromDelayedUnSubscribeTopics(getCurrentClientId(), topicList);
        subscribeTopicsReal(allTopics, qos, actionExtendListener, topicInfo);
    }

    /**
     * 取消订阅所有的Topic
     */
    private void unSubscribeAllTopicsInner() {

        List<String> topicList = new ArrayList<>();

        List<String> allTopics = topicList;
        if (allTopics.isEmpty()) {
            MqttLogger.d(LogLevel.high, "unSubscribeAllTopicsInner() cannot works,allTopics is empty!!!");
            return;
        }

        add2DelayedUnSubscribeTopics(getCurrentClientId(), allTopics);
    }

    /**
     * 将链接关闭
     */
    private void closeMqtt(int delayMilis) {
        // Tears down the current client in order: drop the connect listener, drop the client
        // callback so this disconnect never reaches connectionLost, wait delayMilis, then
        // unregister, disconnect and close. Each of the last three has its own guard, so one
        // failure does not skip the rest. The wait blocks the calling thread.
        if (mMqttAndroidClientConnectToken != null) {
            mMqttAndroidClientConnectToken.setActionCallback(null);
            mMqttAndroidClientConnectToken = null;
        }
        if (mMqttAndroidClient != null) {
            mMqttAndroidClient.setCallback(null);
            unSubscribeAllTopicsInner();
            if (delayMilis > 0) {
                try {
                    Thread.sleep(delayMilis);
                } catch (InterruptedException e) {
                }
            }
            try {
                mMqttAndroidClient.unregisterResources();
            } catch (Throwable e) {

            }
            try {
                mMqttAndroidClient.disconnect();
            } catch (Throwable e) {
            }
            try {
                mMqttAndroidClient.close();
            } catch (Throwable e) {
            }
            mMqttAndroidClient = null;
            MqttLogger.d(LogLevel.high, "closeMqtt() delayTime = " + delayMilis);
        }
    }

    /**
     * Fetches a token config through TokenConfigManager and turns each listener event into a state
     * change. granduserFid receives the server host. Success connects; failure and an invalid
     * access token take separate retry or teardown paths.
     */
    private void loadTokenConfig(Context context, String granduserFid, String env, final String clientId, String uniqueClientId,
                                 String channel, String accessToken, boolean enableSsl) {
        TokenConfigManager.getInstance().loadTokenConfig(context, granduserFid, env, clientId, uniqueClientId,
                channel, accessToken, enableSsl,
                new TokenListener() {
                    @Override
                    public void configStart() {

                    }

                    @Override
                    public void configSuccess(TokenConfigResult tokenConfig) {
                        MqttLogger.d(LogLevel.high, "configSuccess result: " + tokenConfig);
                        // Only a positive delSubDelayTime replaces the delay. A value of 0 keeps
                        // the earlier value, or the 30-second default.
                        long delSubDelayTime = tokenConfig.delSubDelayTime;
                        if (delSubDelayTime > 0) {
                            delayUnsubscribeTime = delSubDelayTime;
                        }
                        tokenConfigRetry.reset();
                        // Uses the configOption current at callback time, not necessarily the one
                        // this fetch started with, plus the client id captured when the fetch was
                        // requested.
                        connect(configOption, tokenConfig, clientId);
                    }

                    @Override
                    public void configFailed(Exception e) {
                        MqttLogger.d(LogLevel.high, "configFailed error: " + (e != null ? e.getMessage() : "unknown"));
                        // A fetch failure resets connect and subscribe retries so they start from
                        // zero, and leaves the next attempt to tokenConfigRetry.
                        mqttConnectStatus = MqttConnectStatus.FETCH_TOKEN_FAILED;
                        Track.configFailed(mApplicationContext,
                                PushChannel.MQTT.getChannelName(),
                                e.getMessage(),
                                getCurrentClientId());
                        mqttConnectRetry.reset();
                        subscribeRetry.reset();
                        tokenConfigRetry.retry();

                        try {
                            Foundation.getUniLog().radar("gpush_config_fail", "Config http error");
                        } catch (Throwable e1) {
                            GPushCommonManager.getInstance().logInDebug("gpush", LogLevel.middle, null, "Foundation.getUniLog().radar() error");
                        }
                    }

                    // Ends the session much like close, but without MQTT_CLOSE: all retries and
                    // the timer stop, the client closes with no delay, every main-handler message
                    // is removed, the receiver is unregistered and GPushCommonManager is notified.
                    // The status stays FETCH_TOKEN_FAILED and configOption is kept, so isClosed
                    // stays false.
                    @Override
                    public void accessTokenInvalid(int tokenErrorCode, String token) {
                        String tips = "accessTokenInvalid,errorCode=" + tokenErrorCode;
                        MqttLogger.d(LogLevel.high, tips);
                        mqttConnectStatus = MqttConnectStatus.FETCH_TOKEN_FAILED;
                        String clientId = getCurrentClientId();
                        String userId = getCurrentUserId();
                        Track.configFailed(mApplicationContext,
                                PushChannel.MQTT.getChannelName(),
                                "accessTokenInvalid",
                                clientId);
                        tokenConfigRetry.reset();
                        mqttConnectRetry.reset();
                        subscribeRetry.reset();
                        stopTimerTrigger();
                        closeMqtt(0);
                        mainHandler.removeCallbacksAndMessages(null);
                        unregisterNetworkBroadcastReceivers();
                        notityAccessTokenInvalid(token, clientId, userId);
                    }

                    @Override
                    public void obtainServerTimestamp(long serverTimeStamp) {
                        // A server timestamp from the fetch re-bases the clock gaps.
                        onObtainServerTimestamp(serverTimeStamp);
                    }
                });


    }

    private void monitorMqttServiceKilled() {
        long monitorDelay = 30000L;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MqttLogger.d(LogLevel.low, "monitorMqttServiceDisconnected begin...");
                if (mMqttAndroidClient != null) {
                    MqttServiceCallback mqttServiceCallback = mMqttAndroidClient.getMqttServiceCallback();
                    if (mqttServiceCallback != null) {
                        mqttServiceCallback.onMqttServiceDisconnected();
                    }
                }
            }
        }, monitorDelay);
    }

    /**
     * Queues topics for a deferred server unsubscribe under the client id, skipping empty names
     * and ones already queued, then restarts the single delayedUnscribeAction. Each call pushes
     * the run back by the full delay, so topics queued in a burst go out as one batch. An empty id
     * or list does nothing.
     */
    private void add2DelayedUnSubscribeTopics(String clientId, List<String> topics) {
        if (TextUtils.isEmpty(clientId) || topics == null || topics.isEmpty()) {
            return;
        }
        List<String> tempList = delayedUnsubscribeTopics.get(clientId);
        if (tempList == null) {
            tempList = Collections.synchronizedList(new ArrayList<String>());
            delayedUnsubscribeTopics.put(clientId, tempList);
        }
        for (String topic : topics) {
            if (!TextUtils.isEmpty(topic) && !tempList.contains(topic)) {
                tempList.add(topic);
            }
        }
        long delayedTime = (delayUnsubscribeTime) <= 0 ?
                30000L : delayUnsubscribeTime;
        mainHandler.removeCallbacks(delayedUnscribeAction);
        mainHandler.postDelayed(delayedUnscribeAction, delayedTime);
        MqttLogger.d(LogLevel.high, "postDelay delayedUnscribeAction delayedTime=" + delayedTime
                + ",clientId=" + clientId
                + ",destTopics'size=" + topics.size()
        );
    }

    /**
     * Cancels queued unsubscribes for these topics. It runs before every subscribe and after a
     * successful delayed unsubscribe. The posted action stays scheduled and skips its work if the
     * queue is then empty.
     */
    private void removeFromDelayedUnSubscribeTopics(String clientId, List<String> topics) {
        if (TextUtils.isEmpty(clientId) || topics == null || topics.isEmpty()) {
            return;
        }
        List<String> tempList = delayedUnsubscribeTopics.get(clientId);
        if (tempList == null || tempList.isEmpty()) {
            return;
        }
        for (String topic : topics) {
            if (!TextUtils.isEmpty(topic) && tempList.contains(topic)) {
                tempList.remove(topic);
            }
        }
    }

    /**
     * Converts one message into a GPushTransmitMessage and hands it to GPushCommonManager while
     * holding the read lock. topic only gates on being empty. Any error is logged and the message
     * is dropped.
     */
    private void dispatchMsgToCallbacks(String topic, MqttMsg msgBean) {
        if (TextUtils.isEmpty(topic) || msgBean == null) {
            return;
        }
        subscribeCallBackLock.readLock().lock();
        try {
            GPushTransmitMessage msg = new GPushTransmitMessage();
            msg.uniqueId = msgBean.uniqueId;
            msg.messageId = msgBean.bizMessageId;
            msg.messageContent = msgBean.bizContent;
            msg.messageBizTag = msgBean.bizTag;
            msg.messageTopic = msgBean.topic;
            int sendType = msgBean.resendType;
            // resendType 0, 1 and 2 pass through unchanged; any other value, for example 5,
            // becomes -1.
            if (sendType == 0) {
                msg.messageSendType = 0;
            } else if (sendType == 1) {
                msg.messageSendType = 1;
            } else if (sendType == 2) {
                msg.messageSendType = 2;
            } else {
                msg.messageSendType = -1;
            }


            GPushCommonManager.getInstance().onReceiveTransmitMessage(PushChannel.MQTT, msg);
        } catch (Throwable e) {
            MqttLogger.e(LogLevel.high, "dispatchMsgToCallbacks() dispatch msg to callback error: " + e.getMessage());
        }
        subscribeCallBackLock.readLock().unlock();
    }

    /**
     * Flushes a cached list in order and then clears it; isMainThread and topic are used only in
     * the log. If a dispatch throws, the loop stops and the list is left uncleared.
     */
    private void dispatchMsgToCallback(boolean isMainThread, String topic, List<MqttMsg> tempMsgs) {
        if (tempMsgs == null || tempMsgs.isEmpty()) {
            return;
        }
        try {
            ListIterator<MqttMsg> listIterator = tempMsgs.listIterator();
            while (listIterator.hasNext()) {
                MqttMsg msgBean = listIterator.next();
                GPushTransmitMessage msg = new GPushTransmitMessage();
                msg.uniqueId = msgBean.uniqueId;
                msg.messageId = msgBean.bizMessageId;
                msg.messageContent = msgBean.bizContent;
                msg.messageBizTag = msgBean.bizTag;
                msg.messageTopic = msgBean.topic;
                int sendType = msgBean.resendType;
                if (sendType == 0) {
                    msg.messageSendType = 0;
                } else if (sendType == 1) {
                    msg.messageSendType = 1;
                } else if (sendType == 2) {
                    msg.messageSendType = 2;
                } else {
                    msg.messageSendType = -1;
                }
                GPushCommonManager.getInstance().onReceiveTransmitMessage(PushChannel.MQTT, msg);
            }
            tempMsgs.clear();
            MqttLogger.d(LogLevel.high, "dispatchMsgToCallback() isMainThread=" + isMainThread +
                    " dispatch cache temp msg to callback and clear,key=" + topic +
                    ",msg'size=" + tempMsgs.size()
            );
        } catch (Throwable e) {
            MqttLogger.e(LogLevel.high, "dispatchMsgToCallback() dispatch msg to callback error: " + e.getMessage());
        }
    }

    /**
     * Called from add2SubscribeMap when a new tag is added. For every subscribed topic key with
     * cached messages, it flushes them on the main thread when the option asks, otherwise on this
     * thread. Unlike dealNewMessageArrived, it does not check isMsgConsumerReady.
     */
    private void checkExistTempMsgs() {
        if (tempMsgsBeforeSubscribe.isEmpty()) {
            return;
        }
        subscribeCallBackLock.readLock().lock();
        try {
            Set<String> keys = subscribeMap.keySet();
            //check exist msgs and dispatch to consumer
            if (keys != null && !keys.isEmpty()) {
                for (final String key : keys) {
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    final List<MqttMsg> tempMsgs = tempMsgsBeforeSubscribe.get(key);
                    if (tempMsgs != null && !tempMsgs.isEmpty()) {
                        boolean useMainThread = configOption != null ? configOption.isDispatchMsgOnMainThread() : false;
                        if (useMainThread) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    dispatchMsgToCallback(true, key, tempMsgs);
                                }
                            });
                        } else {
                            dispatchMsgToCallback(false, key, tempMsgs);
                        }

                    }
                }
            }

        } catch (Throwable e) {
            MqttLogger.e(LogLevel.high, "setMsgConsumer()  dispatchMsgToMsgConsumer error: " + e.getMessage());
        }
        subscribeCallBackLock.readLock().unlock();

    }

    /**
     * 将消息 tag 加入对应 topic 的 tag 列表
     */
    private void add2SubscribeMap(String msgTopic, String msgTag) {
        // Adds a tag to a topic's list if it is absent, creating the list on first use. Only a
        // newly added tag triggers checkExistTempMsgs. An empty topic or tag is only logged. The
        // presence check takes the read lock and the add takes the write lock.
        if (TextUtils.isEmpty(msgTopic) || TextUtils.isEmpty(msgTag)) {
            MqttLogger.d(LogLevel.high, "add2SubscribeMap() key=" + msgTopic + ",tag=" + msgTag);
            return;
        }

        subscribeCallBackLock.readLock().lock();
        List<String> tagList = subscribeMap.get(msgTopic);
        boolean hasExist = false;
        try {
            if (tagList == null) {
                tagList = new ArrayList<>();
                subscribeMap.put(msgTopic, tagList);
            }
            if (!tagList.isEmpty()) {
                for (String tempTag : tagList) {
                    if (msgTag.equals(tempTag)) {
                        hasExist = true;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            MqttLogger.e(LogLevel.high, "add2SubscribeMap() find tag error: " + e.getMessage());
        }
        subscribeCallBackLock.readLock().unlock();

        if (!hasExist) {
            subscribeCallBackLock.writeLock().lock();
            try {
                tagList.add(msgTag);
            } catch (Throwable e) {
                MqttLogger.e(LogLevel.high, "add2SubscribeMap() add tag error: " + e.getMessage());
            }
            subscribeCallBackLock.writeLock().unlock();
            checkExistTempMsgs();
        }

        MqttLogger.d(LogLevel.high, "add2SubscribeMap() hasExist = " + hasExist
                + ",key=" + msgTopic
                + ",tag=" + msgTag
                + "，tagList'size=" + (tagList != null ? tagList.size() : 0)
        );
    }

    /**
     * Removes every occurrence of the tag from the key's list under the write lock. The key stays
     * in subscribeMap even if its list becomes empty; the caller decides whether to drop it.
     */
    private void removeFromSubscribeMap(String key, String tag) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        subscribeCallBackLock.writeLock().lock();
        try {
            List<String> tagList = subscribeMap.get(key);
            if (tagList != null && !tagList.isEmpty()) {
                Iterator<String> iterator = tagList.iterator();
                while (iterator.hasNext()) {
                    String temp = iterator.next();
                    if (tag.equals(temp)) {
                        iterator.remove();
                        MqttLogger.d(LogLevel.high, "removeFromSubscribeMap() remove key=" + key + ",tag=" + tag);
                    }
                }
            }
        } catch (Throwable e) {
            MqttLogger.e(LogLevel.high, "removeFromSubscribeMap() remove tag error: " + e.getMessage());
        }
        subscribeCallBackLock.writeLock().unlock();

    }

    /**
     * With no client or a disconnected one, or when subscribe throws, onFailure is called at once
     * with a null token. For subscribeAllTopicsInner that sets SUBSCRIBE_TOPIC_FAILED and asks for
     * a retry. On a normal start, onBegin runs after subscribe returns.
     */
    private void subscribeTopicsReal(final String[] allTopics, int[] qos, final IMqttActionExtendListener actionExtendListener, final String topicInfo) {
        if (mMqttAndroidClient == null || !mMqttAndroidClient.isConnected()) {
            MqttLogger.d(LogLevel.high, "subscribeTopicsReal() MqttAndroidClient is null or is not connected");
            if (actionExtendListener != null) {
                actionExtendListener.onFailure(null, new Throwable("subscribeTopicsReal() MqttAndroidClient is null or is not connected"));
            }
            return;
        }
        try {
            IMqttToken token = mMqttAndroidClient.subscribe(allTopics, qos, null, actionExtendListener);
            if (actionExtendListener != null) {
                actionExtendListener.onBegin(token, topicInfo);
            } else {
                MqttLogger.d(LogLevel.high, "subscribeTopicsReal() subscribing topicsInfo="
                        + topicInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            MqttLogger.e(LogLevel.high, "subscribeTopicsReal() exception when subscribing: " +
                    "topicsInfo=" + topicInfo +
                    ",e=" + e.getMessage());
            if (actionExtendListener != null) {
                actionExtendListener.onFailure(null, e);
            }
        }
    }

    /**
     * Unsubscribe counterpart. It wraps the listener so every failure, whether immediate or
     * reported by the client later, is also tracked with topicInfo.
     */
    private void unSubscribeTopicsReal(String[] allTopics, final IMqttActionExtendListener iMqttActionListener, final String topicInfo) {
        if (mMqttAndroidClient == null || !mMqttAndroidClient.isConnected()) {
            MqttLogger.d(LogLevel.high, "unSubscribeTopicsReal() MqttAndroidClient is null or is not connected");
            if (iMqttActionListener != null) {
                iMqttActionListener.onFailure(null, new Throwable("unSubscribeTopicsReal() MqttAndroidClient is null or is not connected"));
            }
            Track.unsubscribeFailed(mApplicationContext,
                    PushChannel.MQTT.getChannelName(),
                    "unSubscribeTopicsReal() MqttAndroidClient is null or is not connected",
                    getCurrentClientId(),
                    topicInfo);
            return;
        }

        try {
            IMqttToken token = mMqttAndroidClient.unsubscribe(allTopics, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    if (iMqttActionListener != null) {
                        iMqttActionListener.onSuccess(asyncActionToken);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    String error = (exception != null ? exception.getMessage() : "unknow");
                    if (iMqttActionListener != null) {
                        iMqttActionListener.onFailure(asyncActionToken, exception);
                    }
                    Track.unsubscribeFailed(mApplicationContext,
                            PushChannel.MQTT.getChannelName(),
                            error,
                            getCurrentClientId(),
                            topicInfo);
                }
            });
            if (iMqttActionListener != null) {
                iMqttActionListener.onBegin(token, topicInfo);
            } else {
                MqttLogger.d(LogLevel.high, "unSubscribeTopicsReal() unSubscribing topicInfo=" + topicInfo);
            }
        } catch (Throwable e) {
            String error = e.getMessage();
            MqttLogger.e(LogLevel.high, "unSubscribeTopicsReal() exception when unSubscribing topicInfo=" + topicInfo
                    + ",exception=" + error);
            if (iMqttActionListener != null) {
                iMqttActionListener.onFailure(null, e);
            }
            Track.unsubscribeFailed(mApplicationContext,
                    PushChannel.MQTT.getChannelName(),
                    error,
                    getCurrentClientId(),
                    topicInfo);
        }
    }

    /**
     * Delivers directly only when the topic key has a subscribeMap entry and GPushCommonManager
     * reports a ready consumer; otherwise the message is cached. Cache lists hold at most 10
     * messages for keys starting with "/rtc/global/im" and 5 for others.
     */
    public void dealNewMessageArrived(final MqttMsg msg) {
        if (!subscribeMap.isEmpty() && subscribeMap.containsKey(msg.topic)) {
            //直接分发消息
            if (GPushCommonManager.getInstance().isMsgConsumerReady()) {
                boolean useMainThread = configOption != null ? configOption.isDispatchMsgOnMainThread() : false;
                if (useMainThread) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dispatchMsgToCallbacks(msg.topic, msg);
                        }
                    });

                } else {
                    dispatchMsgToCallbacks(msg.topic, msg);
                }
                return;
            }
        }
        //cache msg
        try {
            List<MqttMsg> tempMsgs = tempMsgsBeforeSubscribe.get(msg.topic);
            if (tempMsgs == null) {
                // The bound is fixed when a topic's list is first created.
                int maxSize = msg.topic.startsWith("/rtc/global/im") ? 10 : 5;
                tempMsgs = Collections.synchronizedList(new MaxSizeLinkedList<MqttMsg>(maxSize));
                tempMsgsBeforeSubscribe.put(msg.topic, tempMsgs);
            }
            tempMsgs.add(msg);
            MqttLogger.d(LogLevel.high, "dealNewMessageArrived() dispatch msg to tempMsgs cache key=" + msg.topic);
        } catch (Throwable e) {
            MqttLogger.e(LogLevel.high, "dealNewMessageArrived() dispatch msg to tempMsgs cache key=" + msg.topic
                    + ",error=" + e.getMessage());
        }
    }


    /**
     * Listener exceptions are caught and printed here, so a failing listener cannot break close or
     * the invalid-token path.
     */
    private void notityMqttClosed(String clientId, String userId) {
        try {
            GPushCommonManager.getInstance().onClosed(PushChannel.MQTT, clientId, userId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void notityAccessTokenInvalid(String accessToken, String clientId, String userId) {
        try {
            GPushCommonManager.getInstance().onAccessTokenInvalid(PushChannel.MQTT, accessToken, clientId, userId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports running and then online true, called only after the subscription succeeded.
     */
    private void notityMqttRunned(String clientId, String userId) {
        try {
            GPushCommonManager.getInstance().onRunned(PushChannel.MQTT, clientId, userId);
            GPushCommonManager.getInstance().onReceiveOnlineState(PushChannel.MQTT, true, clientId, userId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-bases the clock gaps on a server timestamp. Example: NTP-based now 10,000, local app time
     * 9,900 and server 9,500 give diffTimeBetweenNtpAndLocal 100, NTP gap 500 and local gap 400. A
     * negative timestamp sets both gaps to 0, which the lifecycle callback then leaves unshifted.
     */
    private void onObtainServerTimestamp(long serverTimeStamp) {
        isNtpTimeReadyWhenGetConfig = NtpUtil.isAerialTrusted();
        if (serverTimeStamp >= 0) {
            long nowNtpTimeClock = NtpUtil.aerialNow();
            long nowLocalAppTime = SystemClock.elapsedRealtime() + diffTimeBetweenLocalAndBoot;
            diffTimeBetweenNtpAndLocal = nowNtpTimeClock - nowLocalAppTime;
            gapOfTimeFromDeviceNtp2Server = nowNtpTimeClock - serverTimeStamp;
            gapOfTimeFromDeviceLocal2Server = nowLocalAppTime - serverTimeStamp;
        } else {
            gapOfTimeFromDeviceNtp2Server = 0;
            gapOfTimeFromDeviceLocal2Server = 0;
        }
        MqttLogger.d(LogLevel.high, "onObtainServerTimestamp(),serverTimeStamp=" + serverTimeStamp +
                ",gapOfTimeFromDeviceNtp2Server=" + gapOfTimeFromDeviceNtp2Server
                + ",gapOfTimeFromDeviceLocal2Server=" + gapOfTimeFromDeviceLocal2Server
                + ",isNtpTimeReadyWhenGetConfig=" + isNtpTimeReadyWhenGetConfig
                + ",diffTimeBetweenNtpAndLocal=" + diffTimeBetweenNtpAndLocal);
    }


    /**
     * Publishes on the executor. It fails at once when disconnected, unless isSendWhenUnStable is
     * set and a client exists; then it hands the message to that client anyway. Afterwards, if the
     * channel is open but not connected, publishMsgTrigger may start a token-config retry. That
     * retry leads back to startConnect through onTokenConfigRetry.
     */
    public void publishMessage(
            final boolean isSendWhenUnStable,
            final String bizMessageId,
            String bizTag,
            String sendQueue,
            final int qos,
            final boolean retained,
            final String bizContent,
            final MqttDeliveryCallback callback) {
        // An empty tag becomes "default" for both the message and tracking.
        if (TextUtils.isEmpty(bizTag)) {
            bizTag = "default";
        }
        // Read on the caller's thread, before the task is queued.
        final long senderCallTime = NtpUtil.aerialNow();
        final String finalSendQueue = sendQueue;
        final String finalBizTag = bizTag;
        ExecutorManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (!isConnected() && (!isSendWhenUnStable || mMqttAndroidClient == null)) {
                    Throwable e = new Throwable("mqtt is not connected");
                    MqttLogger.e(LogLevel.high, "publishMessage error,bizId=" + bizMessageId
                            + ",bizTag=" + finalBizTag
                            + ",error=" + e.getMessage()
                    );
                    if (callback != null) {
                        callback.deliveryFailed(e);
                    }
                    Track.sendMessageFailed(mApplicationContext,
                            PushChannel.MQTT.getChannelName(),
                            finalBizTag,
                            bizMessageId,
                            e.getMessage(),
                            getCurrentClientId());
                } else {
                    try {
                        MqttSendMessage publishMessage = new MqttSendMessage();
                        publishMessage.setRetained(retained);
                        publishMessage.setQos(qos);
                        publishMessage.userId = getCurrentUserId();
                        publishMessage.clientId = getCurrentClientId();
                        publishMessage.callSendTime = senderCallTime;
                        publishMessage.bizId = bizMessageId;
                        publishMessage.bizTag = finalBizTag;
                        publishMessage.bizContent = bizContent;
                        publishMessage.resetPayloadContentWhenSend(false);
                        mMqttAndroidClient.publish(
                                finalSendQueue,
                                publishMessage,
                                null,
                                new IMqttActionListener() {
                                    // Only the first callback counts. Any later onSuccess or
                                    // onFailure for the same publish is ignored, so the caller and
                                    // Track see exactly one outcome.
                                    private boolean hasGetCallback = false;

                                    @Override
                                    public void onSuccess(IMqttToken asyncActionToken) {
                                        if (!hasGetCallback) {
                                            hasGetCallback = true;
                                            if (callback != null) {
                                                callback.deliverySuccess();
                                            }
                                            Track.sendMessageSuccess(mApplicationContext,
                                                    PushChannel.MQTT.getChannelName(),
                                                    finalBizTag,
                                                    bizMessageId,
                                                    getCurrentClientId());
                                            MqttLogger.d(LogLevel.high, "publishMessage success(topic:" + finalSendQueue
                                                    + ",bizId=" + bizMessageId
                                                    + ",bizTag=" + finalBizTag
                                                    + ",qos=" + qos
                                                    + ",isRetain=" + retained
                                            );
                                        }
                                    }

                                    @Override
                                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                        if (!hasGetCallback) {
                                            hasGetCallback = true;
                                            MqttLogger.d(LogLevel.high, "publishMessage onFailure(topic:" + finalSendQueue
                                                    + ",bizId=" + bizMessageId
                                                    + ",bizTag=" + finalBizTag
                                                    + ",qos=" + qos
                                                    + ",isRetain=" + retained
                                                    + "),e=" + (exception != null ? exception.getMessage() : "unknow")
                                            );
                                            if (callback != null) {
                                                callback.deliveryFailed(exception);
                                            }
                                            Track.sendMessageFailed(mApplicationContext,
                                                    PushChannel.MQTT.getChannelName(),
                                                    finalBizTag,
                                                    bizMessageId,
                                                    exception != null ? exception.getMessage() : "unkown exception",
                                                    getCurrentClientId());
                                        }
                                    }
                                });

                    } catch (Throwable e) {
                        e.printStackTrace();
                        MqttLogger.e(LogLevel.high, "publishMessage error,bizId=" + bizMessageId
                                + ",bizTag=" + finalBizTag
                                + ",error=" + e.getMessage()
                        );
                        if (callback != null) {
                            callback.deliveryFailed(e);
                        }
                        Track.sendMessageFailed(mApplicationContext,
                                PushChannel.MQTT.getChannelName(),
                                finalBizTag,
                                bizMessageId,
                                e.getMessage(),
                                getCurrentClientId());
                    }

                }

                if (mqttConnectStatus == MqttConnectStatus.MQTT_CLOSE ||
                        mqttConnectStatus == MqttConnectStatus.DEFAULT ||
                        configOption == null) {
                    //do nothing
                } else {
                    if (mMqttAndroidClient == null || !isConnected(configOption.getUserId())) {
                        long nowElapsedRealTimeMs = SystemClock.elapsedRealtime();
                        // publishMsgTrigger checks the current elapsed time, and that time is
                        // recorded when the trigger fires. Connect and subscribe retry counts are
                        // reset, and the token retry is asked to run immediately.
                        if (publishMsgTrigger.isThisTriggeValid(nowElapsedRealTimeMs)) {
                            MqttLogger.i(LogLevel.high, "publishMessage publishMsgTrigger startConnect");
                            publishMsgTrigger.setLastTriggeTime(nowElapsedRealTimeMs);
                            mqttConnectRetry.reset();
                            subscribeRetry.reset();
                            tokenConfigRetry.setRetryImmediately(true);
                            tokenConfigRetry.retry();//链接由token返回触发
                        }
                    }
                }

            }
        });
    }


    /**
     * Records each topic's tag in subscribeMap. One broker subscribe, with per-topic QoS, goes out
     * only for topics that had no tags before, so a topic already holding other tags is not
     * subscribed again. Null entries and empty topic names are skipped.
     */
    public void subscribeCustomTopics(List<CustomSubscribeTopic> topicList) {
        if (topicList == null || topicList.isEmpty()) {
            return;
        }
        List<CustomSubscribeTopic> realSubscribeTopicList = new ArrayList<>();
        for (int i = 0; i < topicList.size(); i++) {
            CustomSubscribeTopic topic = topicList.get(i);
            if (topic == null || TextUtils.isEmpty(topic.topic)) {
                continue;
            }
            // add2SubscribeMap runs while this write lock is held. ReentrantReadWriteLock lets the
            // holder also take the read lock and take the write lock again, so this does not
            // block. Holding it makes the check and the add one step as seen by other threads.
            subscribeCallBackLock.writeLock().lock();
            boolean hasexist = subscribeMap.containsKey(topic.topic);
            List<String> oldTags = null;
            if (hasexist) {
                oldTags = subscribeMap.get(topic.topic);
            }
            boolean isEmpty = oldTags == null || oldTags.isEmpty();
            if (!hasexist || isEmpty) {
                realSubscribeTopicList.add(topic);
            }

            add2SubscribeMap(topic.topic, topic.tag);
            subscribeCallBackLock.writeLock().unlock();
        }

        if (!realSubscribeTopicList.isEmpty()) {
            List<String> batchTopics = new ArrayList<>();
            String[] customTopics = new String[realSubscribeTopicList.size()];
            int[] qos = new int[realSubscribeTopicList.size()];
            StringBuilder sb = new StringBuilder();


            for (int i = 0; i < realSubscribeTopicList.size(); i++) {
                CustomSubscribeTopic realSubscribeTopic = realSubscribeTopicList.get(i);
                if (realSubscribeTopic == null || TextUtils.isEmpty(realSubscribeTopic.topic)) {
                    continue;
                }
                customTopics[i] = realSubscribeTopic.topic;
                qos[i] = realSubscribeTopic.qos;
                batchTopics.add(customTopics[i]);
                sb.append(customTopics[i]).append(";");
            }

            final String topicInfo = sb.toString();
            IMqttActionExtendListener actionExtendListener = new IMqttActionExtendListener() {
                @Override
                public void onBegin(IMqttToken token, Object topicInfo) {
                    MqttLogger.d(LogLevel.high, "subscribeCustomTopics() onBegin,topicInfo=" + topicInfo
                    );
                }

                @Override
                public void onSuccess(IMqttToken token) {
                    MqttLogger.d(LogLevel.high, "subscribeCustomTopics() onSuccess,topicInfo=" + topicInfo
                    );
                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    MqttLogger.d(LogLevel.high, "subscribeCustomTopics() onFailure,topicInfo=" + topicInfo
                    );
                }
            };
            // As in subscribeAllTopicsInner, cancels any queued delayed unsubscribe for these
            // topics. The listener only logs; custom topics get no retry.
            removeFromDelayedUnSubscribeTopics(getCurrentClientId(), batchTopics);
            subscribeTopicsReal(customTopics, qos, actionExtendListener, topicInfo);
        } else {
            MqttLogger.d(LogLevel.high, "subscribeCustomTopics() realSubscribeTopicList is empty！");
        }
    }


    /**
     * Removes tags per topic. When a topic is cleared or loses its last tag and unSubFromServer is
     * set, a server unsubscribe is queued through the delayed action. Topics still in subscribeMap
     * keep dispatching.
     */
    public void unSubscribeCustomTopics(List<CustomUnSubscribeTopic> topicList) {
        if (topicList == null || topicList.isEmpty()) {
            return;
        }
        List<CustomUnSubscribeTopic> realunSubscribeTopicList = new ArrayList<>();
        for (int i = 0; i < topicList.size(); i++) {
            CustomUnSubscribeTopic topic = topicList.get(i);
            if (topic == null || TextUtils.isEmpty(topic.topic)) {
                continue;
            }
            // clearAllMsgTags drops the topic's whole entry, whatever tag is given.
            if (topic.clearAllMsgTags) {
                subscribeCallBackLock.writeLock().lock();
                subscribeMap.remove(topic.topic);
                subscribeCallBackLock.writeLock().unlock();
                if (topic.unSubFromServer) {
                    realunSubscribeTopicList.add(topic);
                }
                MqttLogger.d(LogLevel.high, "unSubscribeCustomTopics() clearAllMsgCallbacks for topic=" + topic.topic
                        + ",unSubFromServer=" + topic.unSubFromServer);
            } else {
                removeFromSubscribeMap(topic.topic, topic.tag);
                //如果 tagList为空需要去除订阅
                subscribeCallBackLock.readLock().lock();
                boolean hasexist = subscribeMap.containsKey(topic.topic);
                List<String> oldTags = null;
                if (hasexist) {
                    oldTags = subscribeMap.get(topic.topic);
                }

                // The entry is dropped once no tag remains, so later messages for that topic are
                // cached instead of dispatched.
                if (!hasexist || oldTags == null || oldTags.isEmpty()) {
                    if (hasexist) {
                        subscribeMap.remove(topic.topic);
                    }
                    if (topic.unSubFromServer) {
                        realunSubscribeTopicList.add(topic);
                    }
                }
                MqttLogger.d(LogLevel.high, "unSubscribeCustomTopics() left tagList'size=" + (oldTags != null ? oldTags.size() : 0)
                        + " for topic=" + topic.topic
                        + ",unSubFromServer=" + topic.unSubFromServer);
                subscribeCallBackLock.readLock().unlock();
            }
        }
        if (!realunSubscribeTopicList.isEmpty()) {
            List<String> batchTopics = new ArrayList<>();
            for (int i = 0; i < realunSubscribeTopicList.size(); i++) {
                CustomUnSubscribeTopic realUnSubscribeTopic = realunSubscribeTopicList.get(i);
                if (realUnSubscribeTopic == null || TextUtils.isEmpty(realUnSubscribeTopic.topic)) {
                    continue;
                }
                batchTopics.add(realUnSubscribeTopic.topic);
            }
            add2DelayedUnSubscribeTopics(getCurrentClientId(), batchTopics);
        } else {
            MqttLogger.d(LogLevel.high, "unSubscribeCustomTopics() realunSubscribeTopicList is empty！");
        }
    }

    /**
     * Closes asynchronously. The synchronized method, closeMqttLock and the repeated status check
     * together make the teardown run once. Order: send queued unsubscribes while still connected,
     * clear cached messages, stop retries and the timer, close the client after 1000 ms, drop
     * handler messages, then set MQTT_CLOSE.
     */
    public synchronized void close() {
        if (mqttConnectStatus != MqttConnectStatus.MQTT_CLOSE) {
            ExecutorManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    synchronized (closeMqttLock) {
                        if (mqttConnectStatus != MqttConnectStatus.MQTT_CLOSE) {
                            final String clientId = getCurrentClientId();
                            String userId = null;
                            if (!TextUtils.isEmpty(clientId)
                                    && clientId.startsWith("/")) {
                                // Example: client id "/a/b/c" splits into "", "a", "b", "c", so
                                // userId is "b". If no user id comes from the client id, the
                                // option's user id is used.
                                String[] splitArray = clientId.split("/");
                                if (splitArray != null && splitArray.length >= 3) {
                                    userId = splitArray[2];
                                }
                            }
                            if (TextUtils.isEmpty(userId)) {
                                userId = getCurrentUserId();
                            }
                            // Runs the queued unsubscribe now rather than after its delay, because
                            // the action requires a connected client and closeMqtt below ends the
                            // connection.
                            delayedUnscribeAction.run();
                            tempMsgsBeforeSubscribe.clear();
                            tokenConfigRetry.reset();
                            mqttConnectRetry.reset();
                            subscribeRetry.reset();
                            stopTimerTrigger();
                            Track.closeGpush(
                                    mApplicationContext,
                                    PushChannel.MQTT.getChannelName(),
                                    clientId,
                                    "closeByApp"
                            );
                            int delayTime = 1000;
                            closeMqtt(delayTime);
                            // Removes every runnable posted to mainHandler, including the timeouts
                            // and the delayed unsubscribe, before the status is set to closed.
                            mainHandler.removeCallbacksAndMessages(null);
                            mqttConnectStatus = MqttConnectStatus.MQTT_CLOSE;
                            boolean autoAnonymousMode = configOption != null ? configOption.isAutoOpenAnonymous() : false;
                            MqttLogger.d(LogLevel.high, "close() client is going to close,clientId=" +
                                    clientId
                                    + ",userId=" + userId
                                    + ",delayTime=" + delayTime
                                    + ",autoOpenAnonymous=" + autoAnonymousMode
                            );
                            // Anonymous mode reconnects at once with the same option, so
                            // configOption stays and isClosed stays false. Otherwise the receiver,
                            // hooks and option are released and the ExecutorManager executor is
                            // shut down.
                            if (autoAnonymousMode) {
                                notityMqttClosed(clientId, userId);
                                configOption.setAutoAnonymousMode(true);
                                startConnect(configOption);
                            } else {
                                unregisterNetworkBroadcastReceivers();
                                releaseListeners();
                                configOption = null;
                                ExecutorManager.getInstance().shutdown();
                                notityMqttClosed(
                                        clientId, userId
                                );
                            }
                        }
                    }
                }
            });
        } else {
            MqttLogger.d(LogLevel.high, "close() client has closed");
        }
    }

    /**
     * Prefers the live client's id. Falls back to the field when there is no client or reading the
     * id throws.
     */
    public String getCurrentClientId() {
        String clientId_ = clientId;
        try {
            if (mMqttAndroidClient != null) {
                clientId_ = mMqttAndroidClient.getClientId();
            }
        } catch (Throwable e) {
        }
        return clientId_;
    }


    /**
     * True only when the client is connected and its id contains userId as a substring. An empty
     * userId gives false.
     */
    public boolean isConnected(String userId) {
        if (mMqttAndroidClient == null || TextUtils.isEmpty(userId)) {
            return false;
        }
        try {
            boolean isMqttClientConnected = mMqttAndroidClient.isConnected();
            String clientId = mMqttAndroidClient.getClientId();
            return isMqttClientConnected &&
                    !TextUtils.isEmpty(clientId) &&
                    clientId.contains(userId);
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Closed means MQTT_CLOSE with no option, which only the non-anonymous close path reaches.
     */
    public boolean isClosed() {
        return mqttConnectStatus == MqttConnectStatus.MQTT_CLOSE && (configOption == null);
    }

    public boolean isConnected() {
        if (mMqttAndroidClient == null) {
            return false;
        }
        try {
            return mMqttAndroidClient.isConnected();
        } catch (Throwable e) {
        }
        return false;
    }

    public String getCurrentUserId() {
        try {
            return configOption != null ? configOption.getUserId() : null;
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Listens for connectivity changes. If the application context is not set yet, it uses
     * GPushCommonManager's context. Only one receiver is registered at a time.
     */
    private void registerNetworkBroadcastReceivers() {
        Context context = mApplicationContext;
        if (context == null && GPushCommonManager.getInstance().getAppContext() != null) {
            context = GPushCommonManager.getInstance().getAppContext();
        }
        if (networkConnectionReceiver == null && context != null) {
            networkConnectionReceiver = new NetworkConnectionReceiver();
            try {
                context.registerReceiver(networkConnectionReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            } catch (Throwable e) {
                MqttLogger.e(LogLevel.high, "registerNetworkBroadcastReceivers() error: " + e.getMessage());
            }
        }

    }


    /**
     * Unregisters and clears the field so a later start registers a fresh receiver. An unregister
     * error is logged and the field is cleared anyway.
     */
    private void unregisterNetworkBroadcastReceivers() {
        Context context = mApplicationContext;
        if (context == null && GPushCommonManager.getInstance().getAppContext() != null) {
            context = GPushCommonManager.getInstance().getAppContext();
        }
        if (networkConnectionReceiver != null && context != null) {
            try {
                context.unregisterReceiver(networkConnectionReceiver);
            } catch (Throwable e) {
                MqttLogger.e(LogLevel.high, "unregisterNetworkBroadcastReceivers() error: " + e.getMessage());
            }
            networkConnectionReceiver = null;
        }
    }

    /**
     * Reconnects when the network goes from unavailable to available. isLastNetworkAvailable
     * starts false, so the first broadcast reporting an available network also counts as a
     * recovery. currentNetworkType is also read by the loss classification in connectionLost.
     */
    public class NetworkConnectionReceiver extends BroadcastReceiver {
        boolean isLastNetworkAvailable;
        NetworkTypeEnum currentNetworkType;

        private NetworkConnectionReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mApplicationContext == null || configOption == null ||
                    mqttConnectStatus == MqttConnectStatus.MQTT_CLOSE ||
                    mqttConnectStatus == MqttConnectStatus.DEFAULT) {
                return;
            }
            ExecutorManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    // State is checked again because it can change between onReceive and this
                    // task.
                    if (mApplicationContext == null || configOption == null ||
                            mqttConnectStatus == MqttConnectStatus.MQTT_CLOSE ||
                            mqttConnectStatus == MqttConnectStatus.DEFAULT) {
                        return;
                    }
                    String userId = configOption.getUserId();
                    NetworkInfo networkInfo = NetworkUtil.getActiveNetworkInfo(mApplicationContext);
                    currentNetworkType = NetworkUtil.getNetworkType(networkInfo);
                    boolean isNetworkAvailable = NetworkUtil.isNetworkAvailableWithInfo(networkInfo);
                    if (!isNetworkAvailable) {//没网络
                        MqttLogger.d(LogLevel.high, "NetworkReceiver onReceive():return " +
                                "isNetworkAvailable=" + isNetworkAvailable);
                        isLastNetworkAvailable = false;
                        return;
                    }
                    boolean isConnected = isConnected(userId);
                    MqttLogger.d(LogLevel.high, "NetworkReceiver onReceive():isLastNetworkAvailable = " + isLastNetworkAvailable +
                            ",isNetworkAvailable=" + isNetworkAvailable +
                            ",currentNetworkType=" + currentNetworkType +
                            ",isConnected=" + isConnected
                    );
                    // The network was already available, so a switch between two available
                    // networks triggers nothing here.
                    if (isLastNetworkAvailable) {//没网-》有网 才触发重连 下面修改网络状态
                        return;
                    }
                    isLastNetworkAvailable = true;
                    //网络重新恢复 清除掉所有定时器
                    if (isConnected) {//已连接
                        return;
                    }
                    // Stops the timer, then checks the connection again after one second, so a
                    // connection that another path has already restored is not restarted.
                    stopTimerTrigger();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    boolean isRealConnected = isConnected(userId);
                    if (isRealConnected) {//已重连
                        return;
                    }
                    if (mqttConnectStatus != MqttConnectStatus.MQTT_CLOSE) {
                        // startConnect's own 60-second guard may still skip this call while
                        // another attempt is in progress.
                        startConnect(configOption);//网络恢复重新链接
                    }
                    boolean isPingOtherHostOk = NetworkUtil.isAvailableByPing();
                    MqttLogger.d(LogLevel.high, "NetworkReceiver onReceive():isPingOtherHostOk = " + isPingOtherHostOk);
                }
            });

        }
    }
}
