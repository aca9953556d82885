/*
 * Keeps one process-wide MQTT connection open through Paho's MqttAndroidClient and hands each
 * incoming message to the callbacks registered for its business tag. startConnect checks the
 * options and the network, derives the client id and the two topics, then either reuses a cached
 * token config or fetches a new one. connect then builds the client and its options, and on
 * connectComplete subscribeTopic subscribes both topics at QoS 1. The shared mqttConnectStatus
 * field drives the whole flow: each stage sets it, isConnecting blocks overlapping starts, and
 * MQTT_CLOSE makes the reconnect paths stand down. Failures feed three retry objects whose
 * callbacks re-enter startConnect or subscribeTopic; when a retry gives up, or the network is
 * missing, a periodic TimeTrigger keeps retrying, and a connectivity receiver reconnects when the
 * network comes back.
 */
package com.wellaria.zenverex.lib.hllmqtt;

import static com.wellaria.zenverex.lib.hllmqtt.MqttConnectStatus.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.zenverex.wp.aerial.Aerial;

import com.wellaria.zenverex.lib.hllmqtt.retry.MqttConnectRetry;
import com.wellaria.zenverex.lib.hllmqtt.retry.MqttConnectRetryCallback;
import com.wellaria.zenverex.lib.hllmqtt.retry.SubscribeRetry;
import com.wellaria.zenverex.lib.hllmqtt.retry.SubscribeRetryCallback;
import com.wellaria.zenverex.lib.hllmqtt.retry.TokenConfigRetry;
import com.wellaria.zenverex.lib.hllmqtt.retry.TokenRetryCallback;
import com.wellaria.zenverex.lib.hllmqtt.thread.ExecutorManager;
import com.wellaria.zenverex.lib.hllmqtt.token.TokenConfigManager;
import com.wellaria.zenverex.lib.hllmqtt.token.TokenConfigResult;
import com.wellaria.zenverex.lib.hllmqtt.token.TokenListener;
import com.wellaria.zenverex.lib.hllmqtt.trigger.PublishMsgTrigger;
import com.wellaria.zenverex.lib.hllmqtt.trigger.TimeTrigger;
import com.wellaria.zenverex.lib.hllmqtt.utils.MqttTrackUtil;
import com.wellaria.zenverex.lib.hllmqtt.utils.NetworkUtil;
import com.wellaria.zenverex.lib.hllmqtt.utils.UniqueIdUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.MqttNotificationManager;
import org.eclipse.paho.android.service.MqttSdkLogger;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that implements all three retry callback interfaces, so the retry helpers, which are
 * built with `this` during field initialisation, call back into this same instance.
 */
public class MqttClientManager implements SubscribeRetryCallback, TokenRetryCallback,
        MqttConnectRetryCallback {

    /**
     * The live client. It is volatile because executor threads, the main-thread handler and Paho
     * callbacks all read it. connect replaces it and closeMqtt sets it to null, so code must not
     * assume it stays the same between two reads.
     */
    private volatile MqttAndroidClient mMqttAndroidClient;
    /**
     * Token from the most recent connect call. Its action callback is cleared before a new connect
     * on the same client, and in closeMqtt, so a late result cannot reach a listener that is no
     * longer current.
     */
    private volatile IMqttToken mMqttAndroidClientConnectToken;
    private Context mApplicationContext;
    /**
     * Non-null only after registration was attempted. registerNetworkBroadcastReceivers uses it as
     * the guard against registering twice, and unregisterNetworkBroadcastReceivers sets it back to
     * null.
     */
    private NetworkConnectionReceiver networkConnectionReceiver;

    private MqttClientManager() {

    }

    /**
     * Holder idiom: the JVM creates the instance on first access to Inner, and its class
     * initialisation makes that creation lazy and thread-safe.
     */
    public static class Inner {
        private static MqttClientManager instance = new MqttClientManager();
    }

    /**
     * Returns the single shared instance, so every caller shares one connection, one status field
     * and one subscribeMap.
     */
    public static MqttClientManager getInstance() {
        return Inner.instance;
    }

    /**
     * 发起MQTT TCP连接参数
     */
    private MqttConfigOption configOption;

    /**
     * 读写锁保证subscribeMap.size的准确性
     */
    private volatile ReentrantReadWriteLock subscribeCallBackLock =
            new ReentrantReadWriteLock();

    /**
     * a pair of key-value map:key{im_tag|push_tag}
     * -value=List<MqttMsgCallback>
     */
    private volatile ConcurrentHashMap<String, List<MqttMsgCallback>> subscribeMap =
            new ConcurrentHashMap<>();

    /**
     * 获取tokenConfig重试机制实例
     */
    private TokenConfigRetry tokenConfigRetry =
            new TokenConfigRetry(new Handler(Looper.getMainLooper()), this);

    /**
     * MQTT TCP连接重试机制实例
     */
    private MqttConnectRetry mqttConnectRetry =
            new MqttConnectRetry(new Handler(Looper.getMainLooper()), this);

    /**
     * 上报服务端订阅Topic重试机制实例
     */
    private SubscribeRetry subscribeRetry =
            new SubscribeRetry(new Handler(Looper.getMainLooper()), this);

    /**
     * Throttle for reconnects started by publishing while disconnected. publishMessage asks
     * isThisTriggeValid with the current time and then records the trigger time, so repeated
     * publishes do not each restart the connect flow.
     */
    private PublishMsgTrigger publishMsgTrigger = new PublishMsgTrigger(60000);
    /**
     * Periodic reconnect timer used when retries give up or the network is gone. startTimerTrigger
     * logs its getCurrentPeriod and getMaxPeriod; the second argument works out to 5 * 60 * 1000 =
     * 300000.
     */
    private TimeTrigger timeTrigger = new TimeTrigger(10000, 5 * 60 * 1000);

    /**
     * Built once in createAndroidClient and then shared by every client created later, so
     * buffered-while-disconnected settings stay the same across rebuilds.
     */
    private volatile DisconnectedBufferOptions disconnectedBufferOptions;
    /**
     * Main-looper handler that runs the subscribe watchdog, the delayed network and
     * connection-lost work, and callback dispatch. close clears everything posted to it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Aerial.now() value taken at each connectComplete. trackMessageArrived subtracts it from a
     * message's sendTime to report how soon after the connection the message was sent.
     */
    private long connectSuccessAerialTime;

    /**
     * Subscribe watchdog, posted 30000 ms after each subscribe call. If the status is still
     * SUBSCRIBEING_TOPIC by then, no ack arrived, so it records a failure and asks subscribeRetry
     * for another attempt. The subscribe listener's onSuccess and onFailure remove it first.
     */
    private Runnable subscribeTimeoutCallBack = new Runnable() {
        @Override
        public void run() {
            // A status that has already moved on (running, failed, lost or closed) means the
            // subscribe finished some other way, so the timeout does nothing.
            if (mqttConnectStatus == SUBSCRIBEING_TOPIC) {
                Exception exception = new Exception("SubscribeTopic Timeout");
                MqttLogger.d("subscribeTopic() exception when subscribing Timeout: \nimTopic=" + imTopic
                        + "\npushTopic=" + pushTopic + "\nerror=" + exception);
                MqttTrackUtil.subscribeFailed(mApplicationContext, exception.getMessage(), getCurrentClientId());
                mqttConnectStatus = SUBSCRIBE_TOPIC_FAILED;
                subscribeRetry.retry();
            }
            MqttLogger.d("subscribeTimeoutCallBack runed and removed...");
            // Removing itself does not affect the current run, but it drops any second posting of
            // this same Runnable that is still queued.
            mainHandler.removeCallbacks(this);
        }
    };
    /**
     * Set in the token listener's configStart and subtracted in configSuccess and configFailed to
     * report how long the token fetch took.
     */
    private long configStartTime;

    /**
     * 当前长链接状态
     */
    private volatile MqttConnectStatus mqttConnectStatus = DEFAULT;

    /**
     * 网络变化监听，网络恢复且未连接时重新发起连接
     */
    private class NetworkConnectionReceiver extends BroadcastReceiver {
        /**
         * Edge detector: only a change from unavailable to available starts a reconnect. Repeated
         * connectivity broadcasts while the network stays up return early.
         */
        boolean isLastNetworkAvailable;
        /**
         * Last network type seen by the receiver. The connection-lost classification compares it
         * with the type current at that moment to decide on "ClosedByBroker".
         */
        NetworkTypeEnum currentNetworkType;

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Broadcasts that arrive before startConnect has stored the application context are
            // ignored.
            if (mApplicationContext == null) return;
            NetworkInfo networkInfo = NetworkUtil.getActiveNetworkInfo(mApplicationContext);
            currentNetworkType = NetworkUtil.getNetworkType(networkInfo);
            MqttLogger.d("NetworkReceiver onReceive() current networkType is " + currentNetworkType);
            boolean isNetworkAvailable = NetworkUtil.isNetworkAvailableWithInfo(networkInfo);
            if (!isNetworkAvailable) {
                MqttLogger.d("NetworkReceiver onReceive():return isNetworkAvailable=" + isNetworkAvailable);
                // Recording the loss arms the next "available" broadcast to trigger a reconnect.
                isLastNetworkAvailable = false;
                return;
            }
            MqttLogger.d("NetworkReceiver onReceive():isLastNetworkAvailable = " + isLastNetworkAvailable
                    + ",isNetworkAvailable=" + isNetworkAvailable);
            if (isLastNetworkAvailable) {
                MqttLogger.d("NetworkReceiver onReceive():return");
                return;
            }
            isLastNetworkAvailable = true;
            boolean isMqttConnected = isConnected();
            MqttLogger.d("NetworkReceiver onReceive():MQTT isConnected = " + isMqttConnected);
            if (!isMqttConnected) {
                // Stops the periodic timer so that it and the delayed attempt below do not both
                // start a connect.
                stopTimerTrigger();
                //延迟1秒后若仍未连接则重新发起连接
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // startConnect runs on the executor, not the main thread. The status check
                        // skips reconnecting after close() has set MQTT_CLOSE.
                        ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                            @Override
                            public void run() {
                                if (!isConnected() && (mqttConnectStatus != MQTT_CLOSE)) {
                                    startConnect(configOption);
                                }
                                // The ping result is only logged; it does not affect the reconnect
                                // decision above.
                                boolean isPingOk = NetworkUtil.isAvailableByPing();
                                MqttLogger.d("NetworkReceiver onReceive():isPingOk = " + isPingOk);

                            }
                        });
                    }
                }, 1000);
            }

        }
    }

    /**
     * Falls back to the context in configOption when mApplicationContext is not set yet. It does
     * nothing if a receiver already exists or no context is found, and logs and swallows any
     * failure to register.
     */
    private void registerNetworkBroadcastReceivers() {
        Context context = mApplicationContext;
        if (context == null) {
            context = (configOption != null && configOption.getContext() != null) ?
                    configOption.getContext() : null;
        }
        if (networkConnectionReceiver != null || context == null) return;
        networkConnectionReceiver = new NetworkConnectionReceiver();
        try {
            context.registerReceiver(networkConnectionReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Throwable e) {
            MqttLogger.e("registerNetworkBroadcastReceivers() registerReceiver error: " + e.getMessage());
        }
    }

    /**
     * Unregisters only when a receiver exists and a context can be found; close() calls it after
     * the connection is torn down.
     */
    private void unregisterNetworkBroadcastReceivers() {
        Context context = mApplicationContext;
        if (context == null) {
            context = (configOption != null && configOption.getContext() != null)
                    ? configOption.getContext() : null;
        }
        if (networkConnectionReceiver != null && context != null) {
            context.unregisterReceiver(networkConnectionReceiver);
            networkConnectionReceiver = null;
        }
    }

    /**
     * These are the four in-progress stages. Any other status, such as DEFAULT, a *_FAILED state,
     * MQTT_LOST, MQTT_RUNED or MQTT_CLOSE, lets startConnect begin a new attempt.
     */
    private boolean isConnecting() {
        return mqttConnectStatus == PREPARING
                || mqttConnectStatus == FETCHING_TOKEN
                || mqttConnectStatus == CONNECTING_MQTT
                || mqttConnectStatus == SUBSCRIBEING_TOPIC;
    }

    /**
     * 首次启动MQTT TCP长链接
     */
    public void startConnect(final MqttConfigOption configOption) {

        // The check and the change to PREPARING happen together under the instance monitor, which
        // is the same lock that connect and close hold. If two threads call at once, only one sees
        // a non-connecting status; the other gets configFailed and returns.
        boolean allowConnect;
        synchronized (this) {
            allowConnect = !isConnecting();
            if (allowConnect) mqttConnectStatus = PREPARING;
        }
        MqttLogger.d("startConnect() allowConnect=" + allowConnect + ",mqttConnectStatus=" + mqttConnectStatus.name());
        if (!allowConnect) {
            if ((configOption != null) && (configOption.getStatusListener() != null)) {
                configOption.getStatusListener().configFailed(new Exception("Mqtt connection is establishing!!"));
            }
            MqttLogger.d("Mqtt connection is establishing!!");
            return;
        }

        // initListeners runs before validation, so an option's log and track callbacks are
        // installed even when the option is then rejected; a null option is skipped inside it.
        initListeners(configOption);
        //一、首先初始化配置数据
        if (configOption == null
                || configOption.getContext() == null
                || TextUtils.isEmpty(configOption.getUserId())
                || TextUtils.isEmpty(configOption.getAppType())
                || configOption.getChannel() == null) {
            // PREPARE_FAILED is not an in-progress state, so a later call with valid options can
            // proceed. No listener is told about this rejection.
            mqttConnectStatus = PREPARE_FAILED;
            MqttLogger.d("init config mqttConfigOption is null or Illegal option params");
            return;
        }

        try {
            MqttLogger.d("startConnect() init config option info: " + configOption.toString());
            //二、获取MQTT连接状态监听
            final IMqttStatusListener statusListener = configOption.getStatusListener();
            //三、下面开始正式启动MQTT连接，首先判断网络
            boolean hasConnected = isConnected();
            // Fast path: the client is already connected and isSame says the stored option is
            // equivalent. It reports success with retry count 0 and marks MQTT_RUNED without
            // reconnecting.
            if (hasConnected && this.configOption != null && this.configOption.isSame(configOption)) {
                mqttConnectStatus = MQTT_RUNED;
                if (statusListener != null) statusListener.connectSuccess(0);
                MqttLogger.d("startConnect() is same configOption android is connected,return");
                return;
            }

            // The new option replaces the stored one before any network work. Retry and timer
            // callbacks later pass this field back into startConnect.
            this.configOption = configOption;
            // The application context is captured only once and kept for later calls, even if a
            // later option carries a different context.
            if (mApplicationContext == null) {
                mApplicationContext = configOption.getContext().getApplicationContext();
            }
            registerNetworkBroadcastReceivers();
            boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(mApplicationContext);
            // With no network, the status becomes MQTT_LOST and the periodic timer starts. The
            // receiver registered just above can also restart the connection when the network
            // returns.
            if (!isNetworkAvailable) {
                //网络不可用，设置状态并启动定时重连
                mqttConnectStatus = MQTT_LOST;
                if (statusListener != null)
                    statusListener.connectFailed("0", new Exception("Network is unAvailable"));
                MqttLogger.d("Network is unAvailable");
                startTimerTrigger();
                return;
            }

            // The client id comes from UniqueIdUtil using userId and appType. Both topics are
            // fixed prefixes with the id appended, and messageArrived maps these exact strings to
            // the "im" and "push" keys.
            clientId = UniqueIdUtil.getClientId(mApplicationContext, this.configOption.getUserId(), this.configOption.getAppType());
            imTopic = "/zenverex/cn/im" + clientId;
            pushTopic = "/zenverex/cn/push" + clientId;

            //四、获取tokenConfig
            mqttConnectStatus = FETCHING_TOKEN;
            // The token cache is keyed by server host, channel and client id. An authentication
            // failure in connect or connectionLost clears this key, so the next attempt fetches a
            // fresh token.
            String tokenKey = TokenConfigManager.getInstance()
                    .getTokenKey(this.configOption.getServerHost(),
                            this.configOption.getChannel(), clientId);
            TokenConfigResult tokenConfigResult = TokenConfigManager.getInstance()
                    .getLastTokenConfigResult(mApplicationContext, tokenKey);
            // A cache miss goes through loadTokenConfig, whose success callback calls connect. A
            // hit calls connect directly on this thread.
            if (tokenConfigResult == null) {
                //重新获取tokenConfig
                loadTokenConfig(mApplicationContext, this.configOption.getServerHost(), this.configOption.getChannel(),
                        clientId, this.configOption.getReversion(), statusListener);
            } else {
                //使用缓存的tokenConfig
                if (statusListener != null) statusListener.configSuccess(tokenConfigResult);
                //开始连接MQTT
                connect(this.configOption, tokenConfigResult, clientId);
            }

        } catch (Throwable e) {
            // Any exception ends in MQTT_LOST plus the periodic retry, unless close() ran
            // meanwhile and set MQTT_CLOSE.
            MqttLogger.d("startConnect() mqttConnectStatus : " + mqttConnectStatus.name() + " error : " + e.getMessage());
            if (mqttConnectStatus != MQTT_CLOSE) {
                mqttConnectStatus = MQTT_LOST;
                startTimerTrigger();
            }
        }
    }

    /**
     * Installs process-wide hooks that releaseListeners undoes on close. The log, track,
     * notification and executor hooks are replaced only when the option supplies them, so earlier
     * ones stay in place otherwise.
     */
    private void initListeners(MqttConfigOption configOption) {
        if (configOption == null) return;

        //Log
        MqttLogger.setDebug(configOption.getDebugLogEnable());
        if (configOption.getLogCallback() != null) {
            MqttLogger.setLogCallback(configOption.getLogCallback());
        }
        //Track
        if (configOption.getTrackCallback() != null) {
            MqttTrackUtil.setTrackCallback(configOption.getTrackCallback());
        }
        //NotificationManager
        if (configOption.getNotification() != null) {
            MqttNotificationManager.getInstance().setNotification(configOption.getNotification());
        }
        //MqttSdkLogger
        MqttSdkLogger.setSdkLogCallback(new MqttSdkLogger.MqttSdkLogCallback() {
            @Override
            public void log(String msg) {
                MqttLogger.d(msg);
            }
        });
        //Executor Server
        if (configOption.getExecutorService() != null) {
            ExecutorManager.getInstance().setExecutorService(configOption.getExecutorService());
        }
    }

    /**
     * 订阅IM主题
     */
    private String imTopic;
    /**
     * 订阅PUSH主题
     */
    private String pushTopic;
    /**
     * 长链接clientid
     */
    private String clientId;

    /**
     * On success it resets the token retry counter, reports the fetch time, and continues to
     * connect with the stored configOption field rather than a parameter. On failure it sets
     * FETCH_TOKEN_FAILED, resets the connect and subscribe counters so they start fresh, and
     * schedules a token retry, whose callback re-enters startConnect.
     */
    private void loadTokenConfig(Context context, String serverHost, ChannelTypeEnum channel,
                                 final String clientId, int reversion,
                                 final IMqttStatusListener statusListener) {
        TokenConfigManager.getInstance().loadTokenConfig(context, serverHost, channel,
                clientId, reversion, new TokenListener() {
                    @Override
                    public void configStart() {
                        MqttLogger.d("configStart ");
                        configStartTime = System.currentTimeMillis();
                    }

                    @Override
                    public void configSuccess(TokenConfigResult tokenConfig) {
                        MqttLogger.d("configSuccess result: " + tokenConfig);
                        // The count is read before reset; reading it afterwards would always
                        // report zero retries.
                        int retryNum = tokenConfigRetry.getCurrentRetryTime();
                        tokenConfigRetry.reset();
                        if (statusListener != null) {
                            statusListener.configSuccess(tokenConfig);
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        MqttTrackUtil.configSuccess(mApplicationContext,
                                currentTimeMillis - configStartTime, retryNum, getCurrentClientId());
                        connect(configOption, tokenConfig, clientId);
                    }

                    @Override
                    public void configFailed(Exception e) {
                        MqttLogger.d("configFailed error: " + e);
                        mqttConnectStatus = FETCH_TOKEN_FAILED;
                        if (statusListener != null) {
                            statusListener.configFailed(e);
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        MqttTrackUtil.configFailed(mApplicationContext,
                                currentTimeMillis - configStartTime, e.getMessage(), getCurrentClientId());
                        mqttConnectRetry.reset();
                        subscribeRetry.reset();
                        tokenConfigRetry.retry();
                    }
                });
    }

    /**
     * Keep-alive comes from the token config unless that value is 0; for example, a token value of
     * 0 with an option value of 60 gives 60. The token string is the password, and the user id is
     * the user name.
     */
    public MqttConnectOptions createConnectOptions(MqttConfigOption configOption,
                                                   TokenConfigResult tokenConfig,
                                                   String clientId) {
        MqttLogger.d("createConnectOptions username:" + configOption.getUserId()
                + ",  password:******" + ", clientId:" + clientId);
        final MqttConnectOptions mOptions = new MqttConnectOptions();
        mOptions.setConnectionTimeout(configOption.getConnectionTimeout());
        mOptions.setKeepAliveInterval(tokenConfig.keepAliveInterval != 0 ?
                tokenConfig.keepAliveInterval : configOption.getKeepAliveInterval());
        // Paho must not reconnect on its own, because reconnects come from this class's retry
        // objects, timer, receiver and publish trigger.
        mOptions.setAutomaticReconnect(false);
        // With cleanSession false, MQTT 3.1.1 asks the broker to keep the session state for this
        // client id across connections.
        mOptions.setCleanSession(false);
        mOptions.setUserName(configOption.getUserId());
        mOptions.setPassword(tokenConfig.token.toCharArray());
        mOptions.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        // Allows up to 100 QoS 1 or 2 messages to be in flight without acknowledgement at once.
        mOptions.setMaxInflight(100);
        final String endline = System.getProperty("line.separator", "\n");
        final String automaticReconnectLine = "automaticReconnect=" + mOptions.isAutomaticReconnect();
        final String cleanSessionLine = "cleanSession=" + mOptions.isCleanSession();
        final String mqttVersionLine = "mqttVersion=" + mOptions.getMqttVersion();
        final String connectionTimeoutLine = "connectionTimeout=" + mOptions.getConnectionTimeout();
        final String keepAliveIntervalLine = "keepAliveInterval=" + mOptions.getKeepAliveInterval();
        final String userNameLine = "userName=" + mOptions.getUserName();
        final String iximInflightLine = "maxInflight=" + mOptions.getMaxInflight();
        final String destinationLine = "willDestination=" + mOptions.getWillDestination();

        // This dump lists the settings and leaves out the password.
        final String options = "============== Connection options ==============" + endline +
                automaticReconnectLine + endline +
                cleanSessionLine + endline +
                mqttVersionLine + endline +
                connectionTimeoutLine + endline +
                keepAliveIntervalLine + endline +
                userNameLine + endline +
                iximInflightLine + endline +
                destinationLine + endline +
                "================================================";
        MqttLogger.d(options);
        return mOptions;
    }

    public String buildServerUri(String host, String port) {
        return "tcp://" + host + ":" + port;
    }

    /**
     * Creates a client for one broker URI and client id and attaches the callbacks that drive the
     * rest of the flow. Those callbacks capture this call's option and clientId, not later ones.
     */
    private MqttAndroidClient createAndroidClient(final Context context,
                                                  final MqttConfigOption option,
                                                  String host, String port,
                                                  final String clientId) {
        String brokerUri = buildServerUri(host, port);
        final MqttAndroidClient mMqttAndroidClient = new MqttAndroidClient(context, brokerUri, clientId);
        //自己写了网络连接broadcastReceiver实现的复杂网络监听重连机制目前不使用系统提供的了
        mMqttAndroidClient.setOpenNetworkConnectionMonitor(false);
        if (option != null) {
            // Debug output is switched on whenever an option is supplied, whatever the option's
            // own debug flag says.
            mMqttAndroidClient.setDebug(true);
        }

        // Created only once: buffering while disconnected is on, the buffer persists, and the
        // oldest message is dropped when the buffer is full.
        if (disconnectedBufferOptions == null) {
            disconnectedBufferOptions = new DisconnectedBufferOptions();
            //是否打开默认的断开连接后缓冲机制
            disconnectedBufferOptions.setBufferEnabled(true);
            disconnectedBufferOptions.setPersistBuffer(true);
            disconnectedBufferOptions.setDeleteOldestMessages(true);
        }
        mMqttAndroidClient.setBufferOptsNew(disconnectedBufferOptions);

        mMqttAndroidClient.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                MqttLogger.d("connectComplete() reconnect:" + reconnect + ",  serverURI:" + serverURI);
                // A completed connect clears the connect retry count and stops the periodic timer,
                // then subscribes through the client field. Subscribing happens after every
                // completed connect.
                mqttConnectRetry.reset();
                stopTimerTrigger();
                if (option != null && option.getConnectListener() != null) {
                    option.getConnectListener().connectComplete(reconnect, serverURI);
                }
                // Stored so that later messages can report sendTime relative to this connection.
                connectSuccessAerialTime = Aerial.now();
                subscribeTopic(MqttClientManager.this.mMqttAndroidClient);
            }

            @Override
            public void connectionLost(final Throwable cause) {
                MqttLogger.d("connectionLost() thread=" + Thread.currentThread().getName() + ","
                        + "the connect was lost class: "
                        + (cause == null ? "Throwable is null!" : cause + ", " + cause.getClass().getName()));
                // Walks the cause chain and keeps the last non-empty message, which is the
                // innermost one. For example, an MqttException "Connection lost" caused by an
                // IOException "reset" yields "reset". For a cause that is not an MqttException,
                // the code stays 0 and the message stays "null".
                int reasonCodes = 0;
                String errorMsg = "null";
                if (cause != null && (cause instanceof MqttException)) {
                    reasonCodes = ((MqttException) cause).getReasonCode();
                    Throwable throwable = cause;
                    while (throwable != null) {
                        if (!TextUtils.isEmpty(throwable.getMessage())) {
                            errorMsg = throwable.getMessage();
                        }
                        throwable = throwable.getCause();
                    }
                }
                MqttLogger.d("connectionLost() reasonCodes=" + reasonCodes + ",errorMsg=" + errorMsg);
                // An authentication failure clears the cached token so that the next startConnect
                // fetches a fresh one instead of reusing the rejected one.
                if (MqttException.REASON_CODE_FAILED_AUTHENTICATION == reasonCodes) {
                    String tokenKey = TokenConfigManager.getInstance()
                            .getTokenKey(option.getServerHost(), option.getChannel(), clientId);
                    TokenConfigManager.getInstance().clearTokenConfig(mApplicationContext, tokenKey);
                }
                mqttConnectStatus = MQTT_LOST;

                if (option != null && option.getConnectListener() != null) {
                    option.getConnectListener().connectionLost(cause);
                }
                if (option != null && option.getStatusListener() != null) {
                    // Status listeners get the reason code as a string, for example "0" when the
                    // cause was not an MqttException.
                    option.getStatusListener().connectClosed(String.valueOf(reasonCodes), cause);
                }

                final int finalReasonCodes = reasonCodes;
                final String finalErrorMsg = errorMsg;
                // About 250 ms later, on the executor, the drop is classified for tracking.
                // REASON_CODE_CONNECTION_LOST becomes "ClosedByBroker" when the ping succeeds and
                // the network is up with the same known type the receiver last saw, and
                // "ClosedByNetwork" otherwise. Any other code is "other". The ping stays off the
                // main thread.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                            @Override
                            public void run() {
                                String type = "ClosedByNetwork";
                                if (finalReasonCodes == MqttException.REASON_CODE_CONNECTION_LOST) {
                                    boolean isAvailableByPing = NetworkUtil.isAvailableByPing();
                                    MqttLogger.d("connectionLost()  isAvailableByPing is " + isAvailableByPing);
                                    if (isAvailableByPing) {
                                        NetworkInfo networkInfo = NetworkUtil.getActiveNetworkInfo(mApplicationContext);
                                        NetworkTypeEnum currentNetworkType = NetworkUtil.getNetworkType(networkInfo);
                                        MqttLogger.d("connectionLost()  current networkType is " + currentNetworkType);
                                        boolean isAvailableByConnectState = NetworkUtil.isNetworkAvailableWithInfo(networkInfo);
                                        if (currentNetworkType != NetworkTypeEnum.NETWORK_NO
                                                && currentNetworkType != NetworkTypeEnum.NETWORK_UNKNOWN
                                                && isAvailableByConnectState
                                                && networkConnectionReceiver != null
                                                && networkConnectionReceiver.currentNetworkType == currentNetworkType) {
                                            type = "ClosedByBroker";
                                        }
                                    }
                                } else {
                                    type = "other";
                                }
                                MqttTrackUtil.connectionLost(mApplicationContext, finalReasonCodes, finalErrorMsg,
                                        type, getCurrentClientId());
                            }
                        });
                    }
                }, 250);
                // The periodic reconnect starts right away. The receiver may also reconnect if the
                // network drops and then returns.
                startTimerTrigger();
            }

            @Override
            public void messageArrived(final String topic, final MqttMessage message) throws Exception {
                MqttLogger.d("messageArrived() Thread(" + Thread.currentThread().getName() + ")" +
                        " the arrived: " + (topic == null ? "topic is null!" : topic) + "  "
                        + (message == null ? "message is null!" : message.toString()));
                // Empty topics and payloads are dropped here, before any thread hop.
                if (TextUtils.isEmpty(topic)
                        || message == null
                        || message.getPayload() == null
                        || message.getPayload().length <= 0) {
                    MqttLogger.d("messageArrived() topic or msg or subscribeMap is empty,give up，topic="
                            + topic + "，message.getPayload()=" + message.getPayload()
                            + ",subscribeMap'size=" + subscribeMap.size());
                    return;
                }

                ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        // The payload is decoded with the platform default charset.
                        String msg = new String(message.getPayload());
                        MqttLogger.d("messageArrived() Mqtt Status=" + mqttConnectStatus.name()
                                + " topic[" + topic + "] message: " + msg);
                        if (TextUtils.isEmpty(topic) || TextUtils.isEmpty(msg)) {
                            MqttLogger.d("messageArrived() topic or msg or subscribeMap is empty,give up，topic="
                                    + topic + "，msg=" + msg + ",subscribeMap'size=" + subscribeMap.size());
                            return;
                        }
                        try {
                            String[] split = topic.split("/");
                            // Topics with three or fewer segments are ignored. For example,
                            // "/p/cn/im42" splits into "", "p", "cn", "im42" (length 4), so
                            // split[3] is "im42".
                            if (split == null || split.length <= 3) return;
                            JSONObject jsonObject = new JSONObject(msg);
                            // getJSONObject throws when "bizContent" is missing or not an object;
                            // the catch below then drops the message, and it is not tracked.
                            JSONObject bizContentObject = jsonObject.getJSONObject("bizContent");
                            final String bizMessageId = jsonObject.optString("bizMessageId");
                            final int resendType = jsonObject.optInt("resendType", 0);
                            final String bizTag = bizContentObject.optString("bizTag");
                            final long sendTime = bizContentObject.optLong("sendTime");
                            final String bizContent = bizContentObject.optString("bizContent");
                            // Builds the subscribeMap key. Messages on this client's IM topic use
                            // "im_" plus bizTag, messages on its push topic use "push_" plus
                            // bizTag, and any other topic uses split[3] plus "_" plus bizTag. For
                            // example, bizTag "order" on the push topic gives "push_order", the
                            // key that subscribePush("order", cb) registers.
                            final String topicTemp = (topic.equals(imTopic) ? "im"
                                    : topic.equals(pushTopic) ? "push" : split[3]) + "_" + bizTag;
                            // Messages are handed out only when the key has registered callbacks
                            // and the client is not closed. Tracking below runs either way.
                            if (mqttConnectStatus != MQTT_CLOSE && !subscribeMap.isEmpty()
                                    && subscribeMap.containsKey(topicTemp)) {
                                final MqttMsg mqttMsg = new MqttMsg();
                                mqttMsg.setBizTag(bizTag);
                                mqttMsg.setBizMessageId(bizMessageId);
                                mqttMsg.setSendTime(sendTime);
                                mqttMsg.setBizContent(bizContent);
                                mqttMsg.setResendType(resendType);
                                // Callbacks run on the main thread under the read lock, so
                                // removeFromSubscribeMap, which takes the write lock, cannot
                                // change the list during iteration. A throw from one callback
                                // skips the remaining callbacks for that message.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        subscribeCallBackLock.readLock().lock();
                                        try {
                                            List<MqttMsgCallback> mqttMsgCallbacks = subscribeMap.get(topicTemp);
                                            if (mqttMsgCallbacks != null && !mqttMsgCallbacks.isEmpty()) {
                                                for (MqttMsgCallback callback : mqttMsgCallbacks) {
                                                    if (callback != null) {
                                                        callback.onReceive(mqttMsg);
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            MqttLogger.e("messageArrived() dispatch msg to callback error: " + e.getMessage());
                                        } finally {
                                            subscribeCallBackLock.readLock().unlock();
                                        }
                                    }
                                });
                            }
                            // Every parsed message is tracked, whether or not any callback
                            // received it.
                            trackMessageArrived(resendType, bizTag, sendTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                            MqttLogger.e("messageArrived() error: " + e.getMessage());
                        }
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                MqttLogger.d(" deliveryComplete() the complete: " + (token == null ? "token is null!" : token));
            }
        });
        return mMqttAndroidClient;
    }

    /**
     * Reports delivery delay. For example, with sendTime 1000, Aerial.now() 1300, device clock
     * 1250 and connectSuccessAerialTime 900, it reports hllNTPTimeInterval 300, hllTimeInterval
     * 250 and hllSend2Connected 100. A negative send-to-connected value means the message was sent
     * before this connection completed. Any error is only logged.
     */
    private void trackMessageArrived(int resendType, String bizTag, long sendTime) {
        try {
            JSONObject jsonObject = new JSONObject();
            boolean isTrusted = Aerial.isTrusted();
            long currentAerialTime = Aerial.now();
            long currentTimeMillis = System.currentTimeMillis();
            long hllTimeInterval = currentTimeMillis - sendTime;
            long hllNTPTimeInterval = currentAerialTime - sendTime;
            long hllSend2Connected = sendTime - connectSuccessAerialTime;
            MqttLogger.d(bizTag + " msg: resendType=" + resendType
                    + ",aerialTime=" + currentAerialTime
                    + ",deviceTime=" + currentTimeMillis
                    + ",mqttSendTime=" + sendTime
                    + ",(aerialTime-sendTime)=" + hllNTPTimeInterval
                    + ",(deviceTime-sendTime)=" + hllTimeInterval
                    + ",(sendTime-connectSuccessTime)=" + hllSend2Connected
            );

            jsonObject.put("mqtt_clientid", getCurrentClientId());
            jsonObject.put("hllBizTag", bizTag);
            jsonObject.put("hllTimeInterval", hllTimeInterval);
            jsonObject.put("resendType", resendType);
            jsonObject.put("isAerialTrusted", isTrusted ? 1 : 0);
            jsonObject.put("hllSend2Connected", hllSend2Connected);
            jsonObject.put("hllNTPTimeInterval", hllNTPTimeInterval);
            MqttTrackUtil.uploadTrack(mApplicationContext, "mqtt_receive_success", jsonObject);
        } catch (Throwable e) {
            MqttLogger.d("trackMessageArrived() error =" + e.getMessage());
        }

    }

    /**
     * Subscribes both topics at QoS 1. The status is set to SUBSCRIBEING_TOPIC before the call so
     * that isConnecting and the watchdog see it. Success moves to MQTT_RUNED and resets the
     * subscribe retries; failure moves to SUBSCRIBE_TOPIC_FAILED and retries. Both outcomes remove
     * the watchdog.
     */
    private void subscribeTopic(final MqttAndroidClient mMqttAndroidClient) {
        MqttLogger.d("subscribeTopic......client=" + mMqttAndroidClient);
        String[] topics = {imTopic, pushTopic};
        int[] qos = {1, 1};
        mqttConnectStatus = SUBSCRIBEING_TOPIC;
        subscribeTopic(mMqttAndroidClient, topics, qos, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                MqttLogger.d("subscribeTopic() onSuccess: \nimTopic=" + imTopic + "\npushTopic=" + pushTopic);
                // The count is read before the reset below so that tracking reports how many
                // retries the subscribe needed.
                int currentRetryTime = subscribeRetry.getCurrentRetryTime();
                MqttTrackUtil.subscribeSuccess(mApplicationContext, currentRetryTime, getCurrentClientId());
                mqttConnectStatus = MQTT_RUNED;
                subscribeRetry.reset();
                MqttLogger.d("onSuccess and subscribeTimeoutCallBack removed...");
                mainHandler.removeCallbacks(subscribeTimeoutCallBack);
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                MqttLogger.d("subscribeTopic() onFailure: \nimTopic=" + imTopic + "\npushTopic=" + pushTopic
                        + "\nerror=" + exception);
                MqttTrackUtil.subscribeFailed(mApplicationContext,
                        exception == null ? "unkown exception" : exception.getMessage(), getCurrentClientId());
                mqttConnectStatus = SUBSCRIBE_TOPIC_FAILED;
                subscribeRetry.retry();
                MqttLogger.d("onFailure and subscribeTimeoutCallBack removed...");
                mainHandler.removeCallbacks(subscribeTimeoutCallBack);
            }
        });
    }

    /**
     * 业务方注销对本业务的IM主题订阅
     *
     * @param bziTag
     * @param mqttMsgCallbackIm
     */
    public void unSubscribeIm(String bziTag, MqttMsgCallback mqttMsgCallbackIm) {
        // The "im_" prefix matches the key that messageArrived builds for this client's IM topic.
        if (TextUtils.isEmpty(bziTag)) return;
        removeFromSubscribeMap("im_" + bziTag, mqttMsgCallbackIm);
    }

    /**
     * 业务方注销对本业务的主题订阅
     *
     * @param bziTag
     * @param mqttMsgCallbackIm
     */
    public void unSubscribePush(String bziTag, MqttMsgCallback mqttMsgCallbackIm) {
        // The "push_" prefix matches the key built for this client's push topic.
        if (TextUtils.isEmpty(bziTag)) return;
        removeFromSubscribeMap("push_" + bziTag, mqttMsgCallbackIm);
    }

    /**
     * 业务方注销对本业务的IM或push主题订阅
     *
     * @param tag               topic_tag
     * @param mqttMsgCallbackIm 业务订阅的发布者
     */
    private void removeFromSubscribeMap(String tag, MqttMsgCallback mqttMsgCallbackIm) {
        // Removes every entry that is this exact instance (compared by identity) under the write
        // lock. An emptied list stays in the map, so containsKey stays true while dispatch finds
        // nothing to call.
        if (TextUtils.isEmpty(tag)) return;
        if (mqttMsgCallbackIm == null) return;
        subscribeCallBackLock.writeLock().lock();
        try {
            List<MqttMsgCallback> mqttMsgCallbacks = subscribeMap.get(tag);
            if (mqttMsgCallbacks != null && !mqttMsgCallbacks.isEmpty()) {
                Iterator<MqttMsgCallback> iterator = mqttMsgCallbacks.iterator();
                while (iterator.hasNext()) {
                    MqttMsgCallback next = iterator.next();
                    if (next == mqttMsgCallbackIm) {
                        iterator.remove();
                    }
                }
            }
        } catch (Throwable e) {
            MqttLogger.e("removeFromSubscribeMap() remove callback error: " + e.getMessage());
        } finally {
            subscribeCallBackLock.writeLock().unlock();
        }
    }

    /**
     * 业务方发起对自己发送消息主题的订阅
     *
     * @param bizTag            topic
     * @param mqttMsgCallbackIm 业务订阅的发布者
     */
    public MqttMsgCallback subscribeIm(String bizTag, MqttMsgCallback mqttMsgCallbackIm) {
        MqttLogger.d("subscribeIm() success tag is im_" + bizTag + ",callback=" + mqttMsgCallbackIm);
        // Returns its argument unchanged, including when the call is ignored because the tag is
        // empty or the callback is null.
        if (TextUtils.isEmpty(bizTag) || mqttMsgCallbackIm == null) return mqttMsgCallbackIm;
        //not necessary check topic logic，here
        add2SubscribeMap("im_" + bizTag, mqttMsgCallbackIm);
        return mqttMsgCallbackIm;
    }

    public MqttMsgCallback subscribePush(String bizTag, MqttMsgCallback mqttMsgCallbackIm) {
        MqttLogger.d("subscribePush() success tag is push_" + bizTag + ",callback=" + mqttMsgCallbackIm);
        if (TextUtils.isEmpty(bizTag) || mqttMsgCallbackIm == null) return mqttMsgCallbackIm;
        //not necessary check topic logic，here
        add2SubscribeMap("push_" + bizTag, mqttMsgCallbackIm);
        return mqttMsgCallbackIm;
    }


    /**
     * 添加发布者到本地map
     *
     * @param tag               topic
     * @param mqttMsgCallbackIm 发布者
     */
    private void add2SubscribeMap(String tag, MqttMsgCallback mqttMsgCallbackIm) {
        // The same instance is registered at most once per tag, compared by identity. A first pass
        // finds or creates the list and looks for the callback; a second pass under the write lock
        // appends it if it was not found.
        if (TextUtils.isEmpty(tag) || mqttMsgCallbackIm == null) return;
        boolean hasExist = false;
        subscribeCallBackLock.readLock().lock();
        try {
            List<MqttMsgCallback> mqttMsgCallbacks = subscribeMap.get(tag);
            if (mqttMsgCallbacks == null) {
                mqttMsgCallbacks = new ArrayList<>();
                subscribeMap.put(tag, mqttMsgCallbacks);
            }
            if (!mqttMsgCallbacks.isEmpty()) {
                for (MqttMsgCallback callback : mqttMsgCallbacks) {
                    if (callback == mqttMsgCallbackIm) {
                        hasExist = true;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            MqttLogger.e("add2SubscribeMap() find callback error: " + e.getMessage());
        } finally {
            subscribeCallBackLock.readLock().unlock();
        }
        // The list is looked up again under the write lock, because the first pass has already
        // released its lock.
        if (!hasExist) {
            subscribeCallBackLock.writeLock().lock();
            try {
                List<MqttMsgCallback> mqttMsgCallbacks = subscribeMap.get(tag);
                mqttMsgCallbacks.add(mqttMsgCallbackIm);
            } catch (Throwable e) {
                MqttLogger.e("add2SubscribeMap() add callback error: " + e.getMessage());
            } finally {
                subscribeCallBackLock.writeLock().unlock();
            }
        }
        MqttLogger.d("add2SubscribeMap() hasExist = " + hasExist + ",key=" + tag + ",callback=" + mqttMsgCallbackIm);
    }

    private void subscribeTopic(MqttAndroidClient mMqttAndroidClient,
                                String[] topics, int[] qos, IMqttActionListener listener) {
        // Overload with no user context.
        subscribeTopic(mMqttAndroidClient, topics, qos, null, listener);
    }

    /**
     * Subscribes only when connected. Otherwise, or if subscribe throws, it calls
     * listener.onFailure at once with a null token, so the caller's failure branch sets the failed
     * status and schedules a retry.
     */
    private void subscribeTopic(MqttAndroidClient mMqttAndroidClient,
                                String[] topics, int[] qos, Object userContext,
                                IMqttActionListener listener) {

        if (mMqttAndroidClient != null && mMqttAndroidClient.isConnected()) {
            try {
                MqttLogger.d("subscribeTopic() topics=" + topics);
                mMqttAndroidClient.subscribe(topics, qos, userContext, listener);
                // Removing before posting leaves exactly one watchdog pending for the latest
                // subscribe.
                mainHandler.removeCallbacks(subscribeTimeoutCallBack);
                MqttLogger.d("subscribeTimeoutCallBack is going to run after " + 30000L);
                mainHandler.postDelayed(subscribeTimeoutCallBack, 30000L);
            } catch (final Throwable e) {
                e.printStackTrace();
                MqttLogger.e("subscribeTopic() exception when subscribing: " + e);
                if (listener != null) {
                    listener.onFailure(null, e);
                }
            }
        } else {
            MqttLogger.d("subscribeTopic() MqttAndroidClient is null or is not connected");
            if (listener != null) {
                listener.onFailure(null,
                        new Throwable("subscribeTopic() MqttAndroidClient is null or is not connected"));
            }
        }
    }

    /**
     * Unsubscribes the given topics; any failure is only printed.
     */
    private void unSubscribeTopic(MqttAndroidClient mMqttAndroidClient, String[] topics) {
        if (topics == null || topics.length <= 0 || mMqttAndroidClient == null) return;
        try {
            mMqttAndroidClient.unsubscribe(topics);
            MqttLogger.d("unSubscribeTopic() topics: " + topics);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void publishMessage(JSONObject jsonObject) {
        publishMessage(jsonObject, null);
    }

    /**
     * Wraps the JSON in the envelope built by parsePublishData. If that yields nothing, it reports
     * deliveryFailed and does not publish; otherwise it sends to a fixed monitor topic at QoS 1.
     */
    public void publishMessage(JSONObject jsonObject, MqttDeliveryCallback callback) {
        String payload = parsePublishData(jsonObject);
        if (TextUtils.isEmpty(payload)) {
            if (callback != null) {
                callback.deliveryFailed(new Throwable("parse publish data error"));
            }
        } else {
            publishMessage(jsonObject, "/zenverex/cn/monitor/88888888888",
                    1, payload.getBytes(), callback);
        }
    }

    public void publishMessage(String topicSuffix, JSONObject jsonObject) {
        publishMessage(topicSuffix, jsonObject, null);
    }

    /**
     * The suffix is appended after "/im/", a slash-separated form that differs from the IM topic
     * this client subscribes to, and the message goes out at QoS 1.
     */
    public void publishMessage(String topicSuffix, JSONObject jsonObject, MqttDeliveryCallback callback) {
        String payload = parsePublishData(jsonObject);
        if (TextUtils.isEmpty(payload)) {
            if (callback != null) {
                callback.deliveryFailed(new Throwable("parse publish data error"));
            }
        } else {
            publishMessage(jsonObject, "/zenverex/cn/im/" + topicSuffix,
                    1, payload.getBytes(), callback);
        }

    }

    /**
     * All work runs on the executor. When a client exists, the message is handed to it with the
     * option's retained flag and the given QoS. Afterwards, if the client is missing or
     * disconnected and the connection was not closed, a reconnect may be triggered, limited by
     * publishMsgTrigger.
     */
    public void publishMessage(final JSONObject jsonObject, final String topic, final int qos,
                               final byte[] payload, final MqttDeliveryCallback callback) {
        ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                MqttLogger.d("publishMessage topic=" + topic);
                if (mMqttAndroidClient != null) {
                    // The tag used for tracking falls back to "default" when there is no JSON or
                    // no "bizTag".
                    String bizTag = (jsonObject != null ? jsonObject.optString("bizTag", "default") : "default");
                    MqttTrackUtil.sendMessageStart(mApplicationContext, bizTag, getCurrentClientId());
                    try {
                        MqttMessage mMessage = new MqttMessage();
                        mMessage.setPayload(payload);
                        if (configOption != null) {
                            mMessage.setRetained(configOption.getRetain());
                        }
                        mMessage.setQos(qos);
                        mMqttAndroidClient.publish(topic, mMessage, null,
                                new IMqttActionListener() {
                                    @Override
                                    public void onSuccess(IMqttToken iMqttToken) {
                                        MqttLogger.d("publishMessage(Thread:" + Thread.currentThread().getName()
                                                + "), 数据发送成功，iMqttToken: " + iMqttToken);
                                        if (callback != null) {
                                            callback.deliverySuccess();
                                        }
                                        MqttTrackUtil.sendMessageSuccess(mApplicationContext, bizTag, getCurrentClientId());
                                    }

                                    @Override
                                    public void onFailure(IMqttToken iMqttToken, Throwable e) {
                                        MqttLogger.d("publishMessage() 数据发送失败(Thread:"
                                                + Thread.currentThread().getName() + ")，iMqttToken: " + iMqttToken + "， e: " + e);
                                        if (callback != null) {
                                            callback.deliveryFailed(e);
                                        }
                                        MqttTrackUtil.sendMessageFailed(mApplicationContext, bizTag,
                                                e == null ? "unkown exception" : e.getMessage(), getCurrentClientId());
                                    }
                                });
                    } catch (Throwable e) {
                        // A synchronous throw from publish is reported the same way as an
                        // asynchronous onFailure.
                        e.printStackTrace();
                        MqttLogger.e("publishMessage() e=" + e.getMessage());
                        if (callback != null) {
                            callback.deliveryFailed(e);
                        }
                        MqttTrackUtil.sendMessageFailed(mApplicationContext, bizTag, e.getMessage(), getCurrentClientId());
                    }
                }

                // This check runs even after a publish attempt, so publishing while disconnected
                // still hands the message to the client and also starts a reconnect.
                if (mqttConnectStatus != MQTT_CLOSE
                        && ((mMqttAndroidClient == null || !isConnected()))) {
                    MqttLogger.d("publishMessage() MqttAndroidClient is null or is not connected");
                    long millis = System.currentTimeMillis();
                    if (publishMsgTrigger.isThisTriggeValid(millis)) {
                        MqttLogger.i("publishMessage() publishMsgTrigger startConnect");
                        publishMsgTrigger.setLastTriggeTime(System.currentTimeMillis());
                        // Resets the connect and subscribe counters and asks the token retry to
                        // fire immediately; its callback, onTokenConfigRetry, then reruns the full
                        // startConnect flow.
                        mqttConnectRetry.reset();
                        subscribeRetry.reset();
                        tokenConfigRetry.setRetryImmediately(true);
                        tokenConfigRetry.retry();
                    }
                }
            }
        });
    }

    /**
     * Builds {"clientId", "bizMessageId", "bizContent": {"bizTag", "sendTime", "bizContent"}}, the
     * same shape messageArrived parses. bizMessageId falls back to deviceId + "_" + current millis
     * when "bizId" is empty. A JSONException returns null, which callers treat as a parse failure
     * through isEmpty.
     */
    private String parsePublishData(JSONObject obj) {
        try {
            String bizId = obj.optString("bizId");
            String bizTag = obj.optString("bizTag");
            String bizContent = obj.optString("bizContent");
            JSONObject object = new JSONObject();
            JSONObject bizContentObject = new JSONObject();
            object.put("clientId", clientId);
            object.put("bizMessageId", TextUtils.isEmpty(bizId) ?
                    (UniqueIdUtil.getDeviceId(mApplicationContext) + "_" + System.currentTimeMillis()) : bizId);
            bizContentObject.put("bizTag", bizTag);
            // sendTime uses Aerial.now(), the clock that trackMessageArrived on the receiving side
            // compares against.
            bizContentObject.put("sendTime", Aerial.now());
            bizContentObject.put("bizContent", bizContent);
            object.put("bizContent", bizContentObject);
            String result = object.toString();
            MqttLogger.d("parsePublishData message: " + result);
            return result;
        } catch (JSONException e) {
            MqttLogger.e("parsePublishData() json error: " + e.getMessage());
        }
        return null;
    }

    public synchronized void connect(final MqttConfigOption configOption,
                                     TokenConfigResult tokenConfigResult, String clientId) {

        final IMqttStatusListener mStatusListener = configOption.getStatusListener();
        try {
            MqttTrackUtil.connectStart(mApplicationContext, getCurrentClientId());
            if (mMqttAndroidClient != null && (!clientId.equals(mMqttAndroidClient.getClientId())
                    || !buildServerUri(tokenConfigResult.host, "" + tokenConfigResult.port)
                    .equals(mMqttAndroidClient.getServerURI()))) {
                closeMqtt();
            }
            if (mMqttAndroidClient == null) {
                mMqttAndroidClient = createAndroidClient(mApplicationContext, configOption,
                        tokenConfigResult.host, "" + tokenConfigResult.port, clientId);
            } else if (mMqttAndroidClientConnectToken != null) {
                mMqttAndroidClientConnectToken.setActionCallback(null);
            }

            MqttLogger.d("start connect.......");
            MqttConnectOptions mOptions =
                    createConnectOptions(configOption, tokenConfigResult, clientId);
            // The status is set before the asynchronous connect so that a concurrent startConnect
            // sees an attempt in progress.
            mqttConnectStatus = CONNECTING_MQTT;
            // `this` is passed as the user context. onSuccess only reports the result; the status
            // moves on in connectComplete and then subscribeTopic.
            mMqttAndroidClientConnectToken = mMqttAndroidClient.connect(mOptions, this, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    MqttLogger.d("connect onSuccess......");
                    //服务端接受或拒绝MQTT连接请求后给client的响应包CONNACK的消息
                    int currentRetryTime = mqttConnectRetry.getCurrentRetryTime();
                    if (mStatusListener != null) mStatusListener.connectSuccess(currentRetryTime);
                    MqttTrackUtil.connectSuccess(mApplicationContext, currentRetryTime, getCurrentClientId());
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    MqttLogger.e("connect onFailure error: " + exception + " class: "
                            + (exception == null ? "" : exception.getClass().toString()));
                    int reasonCodes = 0;
                    String errorMsg = "null";
                    if (exception != null && exception instanceof MqttException) {
                        reasonCodes = ((MqttException) exception).getReasonCode();
                        Throwable throwable = exception;
                        while (throwable != null) {
                            if (!TextUtils.isEmpty(throwable.getMessage())) {
                                errorMsg = throwable.getMessage();
                            }
                            throwable = throwable.getCause();
                        }
                    }
                    MqttLogger.d("onFailure reasonCodes = " + reasonCodes);
                    // CONNECT_IN_PROGRESS and CLIENT_CONNECTED are ignored, because another
                    // attempt is still running or the client is already connected, so neither sets
                    // a failure status or retries.
                    if (MqttException.REASON_CODE_CONNECT_IN_PROGRESS != reasonCodes
                            && MqttException.REASON_CODE_CLIENT_CONNECTED != reasonCodes) {

                        if (MqttException.REASON_CODE_FAILED_AUTHENTICATION == reasonCodes) {
                            String tokenKey = TokenConfigManager.getInstance()
                                    .getTokenKey(configOption.getServerHost(), configOption.getChannel(), clientId);
                            TokenConfigManager.getInstance().clearTokenConfig(mApplicationContext, tokenKey);
                        }
                        mqttConnectStatus = CONNECT_MQTT_FAILED;
                        if (mStatusListener != null) {
                            mStatusListener.connectFailed(String.valueOf(reasonCodes), exception);
                        }
                        MqttTrackUtil.connectFailure(mApplicationContext, reasonCodes,
                                errorMsg, getCurrentClientId());

                        // The subscribe counter is reset so that a later successful connect starts
                        // subscribe retries from zero; mqttConnectRetry then calls
                        // onMqttConnectRetry.
                        subscribeRetry.reset();
                        //开始重新连接
                        mqttConnectRetry.retry();
                    }
                }
            });
        } catch (Throwable e) {
            // Synchronous exceptions, for example from building the client or the options, take
            // the same failure path, tracked with code -1 and reported to the listener as "0".
            MqttLogger.e("connect error: " + e.toString());
            mqttConnectStatus = CONNECT_MQTT_FAILED;
            if (mStatusListener != null) {
                mStatusListener.connectFailed("0", e);
            }
            MqttTrackUtil.connectFailure(mApplicationContext, -1, e.getMessage(), getCurrentClientId());
            subscribeRetry.reset();
            mqttConnectRetry.retry();
        }
    }

    /**
     * Any exception from the client counts as not connected, as does a null client.
     */
    public boolean isConnected() {
        if (mMqttAndroidClient != null) {
            try {
                return mMqttAndroidClient.isConnected();
            } catch (Throwable e) {
                return false;
            }
        }
        return false;
    }

    /**
     * A second call returns early. Retries, the timer and everything posted to the main handler
     * are cleared first, so no watchdog, delayed reconnect or dispatch runs during teardown. The
     * client is then closed, MQTT_CLOSE is set for tasks already on the executor, and the executor
     * is shut down last.
     */
    public synchronized void close() {
        if (mqttConnectStatus == MQTT_CLOSE) {
            MqttLogger.d("close() MqttAndroidClient has closed");
            return;
        }

        MqttLogger.d("close() MqttAndroidClient go to closed");
        //全部reset
        tokenConfigRetry.reset();
        mqttConnectRetry.reset();
        subscribeRetry.reset();
        stopTimerTrigger();

        //disconnect handler未处理的消息清空
        mainHandler.removeCallbacksAndMessages(null);
        MqttTrackUtil.customClose(mApplicationContext, getCurrentClientId());
        closeMqtt();

        // This status is what the receiver, timer, publish and message paths check to stop
        // reconnecting or dispatching.
        mqttConnectStatus = MQTT_CLOSE;
        unregisterNetworkBroadcastReceivers();
        // The status listener is notified before configOption is set to null, since configOption
        // is where the listener is read from.
        if (configOption != null && configOption.getStatusListener() != null) {
            configOption.getStatusListener().customClosed();
        }
        releaseListeners();
        configOption = null;
        ExecutorManager.getInstance().shutdown();
    }


    /**
     * Clears the global hooks that initListeners set. The executor is handled separately, by
     * close's shutdown.
     */
    private void releaseListeners() {
        MqttTrackUtil.setTrackCallback(null);
        MqttLogger.setLogCallback(null);
        MqttNotificationManager.getInstance().setNotification(null);
        MqttSdkLogger.setSdkLogCallback(null);
    }

    /**
     * The connect token and client callbacks are detached first, so the teardown cannot fire
     * connectionLost and restart the reconnect chain. It unregisters resources, waits 50 ms, then
     * disconnects and closes, ignoring errors, and finally nulls the field so the next connect
     * builds a new client.
     */
    private void closeMqtt() {
        //close the mqtt connect
        if (mMqttAndroidClientConnectToken != null) {
            mMqttAndroidClientConnectToken.setActionCallback(null);
            mMqttAndroidClientConnectToken = null;
        }
        if (mMqttAndroidClient != null) {
            mMqttAndroidClient.setCallback(null);
            mMqttAndroidClient.unregisterResources();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                //disconnect mqtt
                mMqttAndroidClient.disconnect();
            } catch (Exception e) {
            }

            try {
                //close the client
                mMqttAndroidClient.close();
            } catch (Exception e) {
            }
            mMqttAndroidClient = null;
        }

    }

    /**
     * Uses the live client's id when a client exists; otherwise it falls back to the id computed
     * in startConnect, which is null before the first startConnect.
     */
    public String getCurrentClientId() {
        return mMqttAndroidClient != null ? mMqttAndroidClient.getClientId() : clientId;
    }

    /**
     * Once the retry limit is reached, control passes to the periodic timer. Otherwise the whole
     * flow is redone through startConnect, which checks the network and the token again.
     */
    @Override
    public void onMqttConnectRetry(boolean isReachMaxTime, int currentRetryTime) {
        MqttLogger.d("onMqttConnectRetry() isReachMaxTime = " + isReachMaxTime
                + ",currentRetryTime=" + currentRetryTime);
        if (isReachMaxTime) {
            startTimerTrigger();
        } else {
            //需要判断网络
            startConnect(configOption);
        }
    }

    /**
     * Same policy as connect retries: the periodic timer after the limit, and a full startConnect
     * before it.
     */
    @Override
    public void onTokenConfigRetry(boolean isReachMaxTime, int currentRetryTime) {
        MqttLogger.d("onTokenConfigRetry() isReachMaxTime = " + isReachMaxTime
                + ",currentRetryTime=" + currentRetryTime);
        if (isReachMaxTime) {
            startTimerTrigger();
        } else {
            //需要判断网络
            startConnect(configOption);
        }

    }

    /**
     * At the limit, the client is dropped entirely and the timer takes over. Before the limit, it
     * only resubscribes if the connection is still up; otherwise it restarts the whole flow.
     */
    @Override
    public void onSubscribeTopicRetry(boolean isReachMaxTime, int currentRetryTime) {
        MqttLogger.d("onSubscribeTopicRetry() isReachMaxTime = " + isReachMaxTime
                + ",currentRetryTime=" + currentRetryTime);
        if (isReachMaxTime) {
            closeMqtt();
            startTimerTrigger();
        } else {
            if (isConnected()) {
                subscribeTopic(mMqttAndroidClient);
            } else {
                //需要判断网络
                startConnect(configOption);
            }
        }
    }


    /**
     * Cancelling first leaves a single scheduled task. The task runs off the main thread and stops
     * itself once the client is closed or connected. Otherwise it pings, only logging the result,
     * and calls startConnect, which refuses while another attempt is in progress.
     */
    private void startTimerTrigger() {
        MqttLogger.d("startTimerTrigger() start");
        timeTrigger.cancel();
        timeTrigger.start(new TimerTask() {
            @Override
            public void run() {
                if (mqttConnectStatus == MQTT_CLOSE) {
                    if (timeTrigger != null) timeTrigger.cancel();
                    return;
                }

                if (mMqttAndroidClient != null && isConnected()) {
                    MqttLogger.d("startTimerTrigger() MqttAndroidClient isConnected ");
                    if (timeTrigger != null) timeTrigger.cancel();
                } else {
                    MqttLogger.d("startTimerTrigger() Thread.Name= " + Thread.currentThread().getName());
                    MqttLogger.d("startTimerTrigger() MqttAndroidClient is going to reconnect ");
                    boolean isAvailableByPing = NetworkUtil.isAvailableByPing();
                    MqttLogger.d("startTimerTrigger() current ping is " + isAvailableByPing);
                    if (timeTrigger != null) {
                        MqttLogger.d("startTimerTrigger() currentPeriod  is " + timeTrigger.getCurrentPeriod()
                                + ",maxPeriod" + timeTrigger.getMaxPeriod());
                    }
                    startConnect(configOption);
                }
            }
        });
    }

    /**
     * Called after a successful connect, on network recovery and on close. It uses cancelAndReset,
     * while startTimerTrigger only calls cancel before starting.
     */
    private void stopTimerTrigger() {
        MqttLogger.d("stopTimerTrigger()");
        timeTrigger.cancelAndReset();
    }
}
