/*
 * Routes push operations to two channels, MQTT through MqttFacade and GETUI through GetuiManager,
 * behind one singleton. Every channel-specific call first checks PushChannel.isExist(), and a
 * channel that is absent or unsupported for an operation gets nothing done, null or false. initGP
 * must run first: it checks the options, installs log, track, context and consumer into
 * GPushCommonManager, registers FoundationGpushImpl with Foundation once, opens MessageChecker,
 * then connects or initializes each configured channel. Sends wrap the caller's PublishMsgCllabck
 * in an MqttDeliveryCallback, and close schedules a later check that shuts MessageChecker once
 * both channels are off.
 */
package com.ellenia.wp.lib.gpush;

import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.gpush.IGpush;
import com.ellenia.wp.foundation.gpush.WPFGpush;
import com.ellenia.wp.lib.getui.GetuiManager;
import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.bean.ChannelOption;
import com.ellenia.wp.lib.gpush.common.bean.CustomSubscribeTopic;
import com.ellenia.wp.lib.gpush.common.bean.CustomUnSubscribeTopic;
import com.ellenia.wp.lib.gpush.common.bean.InitOption;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.Qos;
import com.ellenia.wp.lib.gpush.common.bean.TopicMsgType;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushTransmitMessage;
import com.ellenia.wp.lib.gpush.common.callback.PublishMsgCllabck;
import com.ellenia.wp.lib.gpush.common.check.MessageChecker;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.ellenia.wp.lib.gpush.common.thread.ExecutorManager;
import com.ellenia.wp.lib.mqtt.MqttDeliveryCallback;
import com.ellenia.wp.lib.mqtt.MqttFacade;
import com.ellenia.wp.lib.mqtt.MqttLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every method brackets its body with AppMethodBeat.i and AppMethodBeat.o using the same number,
 * and calls o before each return or throw; any new exit path must do the same to keep the pair
 * matched.
 */
public class GPush {
    /**
     * Used as the tag in this class's own log lines in initGP and interceptReceiveTransmitMessage.
     */
    public static final String TAG = "GPush";

    /**
     * The instance lives in the Inner holder class, which the JVM initializes on first access, so
     * the GPush is created on the first call and its creation is thread-safe without locking.
     */
    public static GPush getInstance() {
        AppMethodBeat.i(4621672);
        final GPush instance = Inner.instance;
        AppMethodBeat.o(4621672);
        return instance;
    }

    /**
     * @hide
     */
    private GPush() {

    }

    /**
     * Passes both channels to open; a channel not present in the build is skipped by the isExist
     * check there.
     */
    public void openAll() {
        AppMethodBeat.i(4815463);
        this.open(PushChannel.MQTT, PushChannel.GETUI);
        AppMethodBeat.o(4815463);
    }

    /**
     * A null or empty array does nothing, and null or absent elements are skipped. Only GETUI acts
     * here; MQTT is skipped because its connection is made by MqttFacade.connect during initGP.
     */
    public void open(final PushChannel... channels) {
        AppMethodBeat.i(4842843);
        if (channels != null && channels.length > 0) {
            for (int i = 0; i < channels.length; i++) {
                PushChannel channel = channels[i];
                if (channel != null && channel.isExist()) {
                    // MQTT has no separate open action
                    if (channel == PushChannel.MQTT) {
                        continue;
                    }
                    if (channel == PushChannel.GETUI) {
                        GetuiManager.getInstance().turnOnPush();
                        continue;
                    }
                }
            }
        }
        AppMethodBeat.o(4842843);
    }

    /**
     * Same as openAll, passing both channels to close.
     */
    public void closeAll() {
        AppMethodBeat.i(4475347);
        this.close(PushChannel.MQTT, PushChannel.GETUI);
        AppMethodBeat.o(4475347);
    }

    /**
     * MQTT is closed via MqttFacade.close and GETUI is turned off via GetuiManager; null or absent
     * entries are skipped. If the array is non-empty, a check is posted even when every entry was
     * skipped.
     */
    public void close(final PushChannel... channels) {
        AppMethodBeat.i(4533845);
        if (channels != null && channels.length > 0) {
            for (int i = 0; i < channels.length; i++) {
                PushChannel channel = channels[i];
                if (channel != null && channel.isExist()) {
                    if (channel == PushChannel.MQTT) {
                        MqttFacade.close();
                        continue;
                    }
                    if (channel == PushChannel.GETUI) {
                        GetuiManager.getInstance().turnOffPush();
                        continue;
                    }
                }
            }

            // The check runs 5000 ms later on Foundation's default main handler and reads channel
            // state at that moment. For example, close(MQTT) while GETUI is still on leaves
            // MessageChecker open, and a channel reopened within the window also keeps it open.
            Foundation.getWPFHandlerThread().getDefaultMainHandler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    AppMethodBeat.i(4556751);
                    // MessageChecker is closed only when MQTT reports closed and GETUI reports
                    // push off, so it stays running while either channel is live.
                    if (MqttFacade.isClosed() && !GetuiManager.getInstance().isPushTurnedOn()) {
                        MessageChecker.getInstance().close();
                    }
                    AppMethodBeat.o(4556751);
                }
            }, 5000);
        }
        AppMethodBeat.o(4533845);
    }

    /**
     * MQTT-only; GETUI has no topic subscription here. IM and PUSH go straight to MqttFacade,
     * CUSTOM builds a CustomSubscribeTopic, and a null or other type does nothing.
     */
    public void subscribe(final TopicMsgType type, String topic, String tag) {
        AppMethodBeat.i(4815187);
        if (PushChannel.MQTT.isExist()) {
            if (type == TopicMsgType.IM) {
                MqttFacade.subscribeIm(topic, tag);
            } else if (type == TopicMsgType.PUSH) {
                MqttFacade.subscribePush(topic, tag);
            } else if (type == TopicMsgType.CUSTOM) {
                // An empty or null custom topic is not sent; it is only logged at high level.
                if (!TextUtils.isEmpty(topic)) {
                    CustomSubscribeTopic subscribeTopic = new CustomSubscribeTopic();
                    subscribeTopic.topic = topic;
                    // QoS is fixed to Qos.OnlyOne here; callers needing another level build a
                    // CustomSubscribeTopic and use subscribe(CustomSubscribeTopic).
                    subscribeTopic.qos = Qos.OnlyOne.getQos();
                    subscribeTopic.tag = tag;

                    MqttFacade.subscribeCustomTopic(subscribeTopic);
                } else {
                    MqttLogger.d(LogLevel.high, "subscribe custom() bizTag=" + topic);
                }
            }
        }
        AppMethodBeat.o(4815187);
    }

    /**
     * @hide
     * subscribe topic with qos
     *
     * @param topic
     */
    public void subscribe(CustomSubscribeTopic topic) {
        AppMethodBeat.i(4784934);
        if (topic != null) {
            // A single topic is wrapped in a one-element list so single and batch subscriptions
            // share the subscribeCustomTopics path; a null topic is ignored.
            List<CustomSubscribeTopic> customSubscribeTopicList = new ArrayList<>();
            customSubscribeTopicList.add(topic);
            this.subscribe(customSubscribeTopicList);
        }
        AppMethodBeat.o(4784934);
    }

    /**
     * @hide
     * subscribe list of topics with qos
     *
     * @param topicList
     */
    public void subscribe(List<CustomSubscribeTopic> topicList) {
        AppMethodBeat.i(424682967);
        // The list is passed to MqttFacade unchecked, so null or empty handling is left to
        // subscribeCustomTopics.
        if (PushChannel.MQTT.isExist()) {
            MqttFacade.subscribeCustomTopics(topicList);
        }
        AppMethodBeat.o(424682967);
    }

    public void unSubscribe(final TopicMsgType type, String topic,
                            String tag) {
        AppMethodBeat.i(4472838);
        // The short form always asks for the unsubscribe to reach the server as well.
        this.unSubscribe(type, topic, tag, true);
        AppMethodBeat.o(4472838);
    }

    public void unSubscribe(final TopicMsgType type, String topic,
                            String tag, boolean unSubFromServer) {
        AppMethodBeat.i(4796171);
        // Same dispatch as the typed subscribe: IM and PUSH delegate directly, CUSTOM builds a
        // CustomUnSubscribeTopic, and unSubFromServer is passed through unchanged in every case.
        if (PushChannel.MQTT.isExist()) {
            if (type == TopicMsgType.IM) {
                MqttFacade.unSubscribeIm(topic, tag, unSubFromServer);
            } else if (type == TopicMsgType.PUSH) {
                MqttFacade.unSubscribePush(topic, tag, unSubFromServer);
            } else if (type == TopicMsgType.CUSTOM) {
                // An empty custom topic is logged and dropped, matching subscribe.
                if (!TextUtils.isEmpty(topic)) {
                    CustomUnSubscribeTopic unSubscribeTopic = new CustomUnSubscribeTopic();
                    unSubscribeTopic.topic = topic;
                    unSubscribeTopic.unSubFromServer = unSubFromServer;
                    unSubscribeTopic.tag = tag;
                    MqttFacade.unSubscribeCustomTopic(unSubscribeTopic);
                } else {
                    MqttLogger.d(LogLevel.high, "unsubscribe custom() bizTag=" + topic);
                }
            }
        }
        AppMethodBeat.o(4796171);
    }

    /**
     * @hide
     * unsubscribe topic
     *
     * @param topic
     */
    public void unSubscribe(CustomUnSubscribeTopic topic) {
        AppMethodBeat.i(4799774);
        if (topic != null) {
            // Wraps one topic in a list so both forms go through unSubscribeCustomTopics; null is
            // ignored.
            List<CustomUnSubscribeTopic> customUnSubscribeTopicList = new ArrayList<>();
            customUnSubscribeTopicList.add(topic);
            this.unSubscribe(customUnSubscribeTopicList);
        }
        AppMethodBeat.o(4799774);
    }

    /**
     * @hide
     * unSubscribe list of topics
     *
     * @param topicList
     */
    public void unSubscribe(List<CustomUnSubscribeTopic> topicList) {
        AppMethodBeat.i(292311087);
        // As with subscribe(List), the list reaches MqttFacade without a null or empty check.
        if (PushChannel.MQTT.isExist()) {
            MqttFacade.unSubscribeCustomTopics(topicList);
        }
        AppMethodBeat.o(292311087);
    }

    public void sendIm(String bizTag, String topic, String message,
                       String msgId) {
        AppMethodBeat.i(4523678);
        if (PushChannel.MQTT.isExist()) {
            // Fire-and-forget IM send: not debug, not retained, Qos.AtLeastOne, and a null
            // delivery callback, so the caller learns nothing about the outcome.
            MqttFacade.sendIm(false, bizTag, topic, message, msgId, false, Qos.AtLeastOne, null);
        }
        AppMethodBeat.o(4523678);
    }

    public void sendMonitor(String bizTag, String topic, String message) {
        AppMethodBeat.i(2143703980);
        if (PushChannel.MQTT.isExist()) {
            // Monitor counterpart of the short sendIm, with the same fixed defaults and no
            // callback or msgId.
            MqttFacade.sendMonitor(false, bizTag, topic, message, false, Qos.AtLeastOne, null);
        }
        AppMethodBeat.o(2143703980);
    }

    /**
     * Same defaults as the four-argument sendIm, but the delivery outcome is reported through
     * callback.
     */
    public void sendIm(String bizTag, String topic, String message,
                       String msgId,
                       final PublishMsgCllabck callback) {
        AppMethodBeat.i(4328122);
        if (PushChannel.MQTT.isExist()) {
            // The adapter drops the Throwable cause, so PublishMsgCllabck.onFailed gets no reason;
            // a null callback makes both outcomes silent.
            MqttFacade.sendIm(false, bizTag, topic, message, msgId, false, Qos.AtLeastOne, new MqttDeliveryCallback() {
                @Override
                public void deliveryFailed(Throwable cause) {
                    AppMethodBeat.i(4784494);
                    if (callback != null) {
                        callback.onFailed();
                    }
                    AppMethodBeat.o(4784494);
                }

                @Override
                public void deliverySuccess() {
                    AppMethodBeat.i(4812727);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    AppMethodBeat.o(4812727);
                }
            });
        }
        AppMethodBeat.o(4328122);
    }

    /**
     * Monitor send with fixed defaults (not debug, not retained, Qos.AtLeastOne) and outcome
     * reported to callback.
     */
    public void sendMonitor(String bizTag, String topic, String message,
                            final PublishMsgCllabck callback) {
        AppMethodBeat.i(4475694);
        if (PushChannel.MQTT.isExist()) {
            // Same adapter as sendIm: failure cause is discarded and a null callback is tolerated.
            MqttFacade.sendMonitor(false, bizTag, topic, message, false, Qos.AtLeastOne, new MqttDeliveryCallback() {
                @Override
                public void deliveryFailed(Throwable cause) {
                    AppMethodBeat.i(4791747);
                    if (callback != null) {
                        callback.onFailed();
                    }
                    AppMethodBeat.o(4791747);
                }

                @Override
                public void deliverySuccess() {
                    AppMethodBeat.i(4812950);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    AppMethodBeat.o(4812950);
                }
            });
        }
        AppMethodBeat.o(4475694);
    }

    /**
     * send im message
     *
     * @param bizTag    业务模块
     * @param topic     消息主题
     * @param message   消息体
     * @param msgId     消息 id
     * @param qos       消息级别
     * @param isRetain  是否是保持消息
     * @param callback  发送结果回调
     */
    public void sendIm(String bizTag, String topic, String message,
                       String msgId, boolean isRetain, Qos qos,
                       final PublishMsgCllabck callback) {
        AppMethodBeat.i(543779388);
        if (PushChannel.MQTT.isExist()) {
            // Unlike the shorter overloads, retain and QoS come from the caller; isDebug is still
            // fixed to false.
            MqttFacade.sendIm(false, bizTag, topic, message, msgId, isRetain, qos, new MqttDeliveryCallback() {
                @Override
                public void deliveryFailed(Throwable cause) {
                    AppMethodBeat.i(4516966);
                    if (callback != null) {
                        callback.onFailed();
                    }
                    AppMethodBeat.o(4516966);
                }

                @Override
                public void deliverySuccess() {
                    AppMethodBeat.i(1241502039);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    AppMethodBeat.o(1241502039);
                }
            });
        }
        AppMethodBeat.o(543779388);
    }

    /**
     * send monitor message
     *
     * @param bizTag    业务模块
     * @param topic     消息主题
     * @param message   消息体
     * @param isRetain  是否是保持消息
     * @param qos       消息级别
     * @param callback  发送结果回调
     */
    public void sendMonitor(String bizTag, String topic, String message,
                            boolean isRetain,
                            Qos qos, final PublishMsgCllabck callback) {
        AppMethodBeat.i(4827749);
        if (PushChannel.MQTT.isExist()) {
            // Caller-chosen retain and QoS are passed through; isDebug stays false and there is no
            // msgId for monitor sends.
            MqttFacade.sendMonitor(false, bizTag, topic, message, isRetain, qos, new MqttDeliveryCallback() {
                @Override
                public void deliveryFailed(Throwable cause) {
                    AppMethodBeat.i(215329025);
                    if (callback != null) {
                        callback.onFailed();
                    }
                    AppMethodBeat.o(215329025);
                }

                @Override
                public void deliverySuccess() {
                    AppMethodBeat.i(4813368);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    AppMethodBeat.o(4813368);
                }
            });
        }
        AppMethodBeat.o(4827749);
    }

    /**
     * @hide
     * @param isDebug
     * @param bizTag
     * @param topic
     * @param message
     * @param msgId
     * @param isRetained
     * @param qosLevel
     * @param callback
     */
    public void sendCustomMessage(boolean isDebug, String bizTag, String topic, String message,
                            String msgId,
                            boolean isRetained,
                            int qosLevel, final PublishMsgCllabck callback) {
        AppMethodBeat.i(4476563);
        if (PushChannel.MQTT.isExist()) {
            // The only send that exposes isDebug and takes a raw int QoS instead of the Qos enum;
            // the value is handed to MqttFacade unchanged.
            MqttFacade.sendCustomMessage(isDebug, bizTag, topic, message, msgId, isRetained, qosLevel, new MqttDeliveryCallback() {
                @Override
                public void deliveryFailed(Throwable cause) {
                    AppMethodBeat.i(4579282);
                    if (callback != null) {
                        callback.onFailed();
                    }
                    AppMethodBeat.o(4579282);
                }

                @Override
                public void deliverySuccess() {
                    AppMethodBeat.i(4813759);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    AppMethodBeat.o(4813759);
                }
            });
        }
        AppMethodBeat.o(4476563);
    }

    /**
     * Initialize the push channels
     *
     * 初始化,必须调用
     *
     * @param option
     */
    public void initGP(InitOption option) {
        AppMethodBeat.i(995309451);
        // Checks run in a fixed order: channel options present and non-empty, then app context,
        // log callback, track callback and message consumer. The first failure throws
        // IllegalArgumentException before any shared state is changed, so a rejected call leaves
        // GPushCommonManager as it was.
        if (option == null || option.getChannelInitOptions() == null
                || option.getChannelInitOptions().isEmpty()) {
            IllegalArgumentException e = new IllegalArgumentException("GPush init() param option or option.channelInitOptions is null or empty!");
            // AppMethodBeat.o is called before each throw so the pair stays matched even on the
            // error path.
            AppMethodBeat.o(995309451);
            throw e;
        }
        if (option.getAppContext() == null) {
            IllegalArgumentException e = new IllegalArgumentException("GPush init() error,option.appContext cannnot be null!");
            AppMethodBeat.o(995309451);
            throw e;
        }
        if (option.getLogCallback() == null) {
            IllegalArgumentException e = new IllegalArgumentException("GPush init() error,option.logCallback cannnot be null!");
            AppMethodBeat.o(995309451);
            throw e;
        }
        if (option.getTrackCallback() == null) {
            IllegalArgumentException e = new IllegalArgumentException("GPush init() error,option.trackCallback cannnot be null!");
            AppMethodBeat.o(995309451);
            throw e;
        }
        if (option.getMsgConsumer() == null) {
            IllegalArgumentException e = new IllegalArgumentException("GPush init() error,option.msgConsumer cannnot be null!");
            AppMethodBeat.o(995309451);
            throw e;
        }

        // setup log、track and context
        GPushCommonManager.getInstance().setLogCallback(option.getLogCallback());
        // These setters run before anything below logs through GPushCommonManager, so the error
        // and init logs in this method reach the caller's log callback.
        GPushCommonManager.getInstance().setTrackCallback(option.getTrackCallback());
        // The application context is stored rather than the passed context itself.
        GPushCommonManager.getInstance().setAppContext(option.getAppContext().getApplicationContext());
        // The caller's consumer is wrapped in MsgConsumerProxy before being stored, so messages
        // reach it through the proxy.
        GPushCommonManager.getInstance().setMsgConsumer(new MsgConsumerProxy(option.getMsgConsumer()));

        try {
            // FoundationGpushImpl is installed only when Foundation has no IGpush yet, so a
            // repeated initGP keeps the first instance; flushCache runs right after installation.
            WPFGpush wpfGpush = (WPFGpush) Foundation.getGpush();
            if (wpfGpush.getGpush() == null) {
                wpfGpush.setGpush(new FoundationGpushImpl());
                wpfGpush.flushCache();
            }
        } catch (Throwable e) {
            // Any Throwable here, such as a ClassCastException if Foundation returns a different
            // IGpush, is logged and initialization continues with the remaining steps.
            GPushCommonManager.getInstance().log("gpush",
                    LogLevel.middle,
                    TAG,
                    "call Foundation.getGpush() error,msg=" + e.getMessage());
        }

        // open message checker
        MessageChecker.getInstance().open(GPushCommonManager.getInstance().getAppContext());

        // init channel
        for (Map.Entry<PushChannel, ChannelOption> entry : option.getChannelInitOptions().entrySet()) {
            // Entries are visited in the map's own iteration order, which decides the order
            // channels are connected.
            if (entry != null) {
                PushChannel pushChannel = entry.getKey();
                ChannelOption channelOption = entry.getValue();

                // False for a null key or for a channel whose isExist() reports it is not present.
                boolean isChannelExist = (pushChannel != null && pushChannel.isExist() ? true : false);

                GPushCommonManager.getInstance().log("gpush",
                        LogLevel.middle,
                        TAG,
                        " init() pushChannel="
                                + (pushChannel != null ? pushChannel.name() : "null")
                                + ",isChannelExist="
                                + isChannelExist
                                + ",channelOption="
                                + (channelOption != null ? channelOption.getClass().getName() : "null"));

                // Absent channels are logged above and then skipped, so they get no executor,
                // connect or init.
                if (!isChannelExist) {
                    continue;
                }

                // set executor
                if (channelOption.getExecutorService() != null) {
                    // The executor is set on the shared ExecutorManager rather than per channel;
                    // when several options carry one, the last entry processed wins.
                    ExecutorManager.getInstance().setExecutorService(channelOption.getExecutorService());
                }

                // MQTT connects with its option; GETUI, below, is initialized with its own option.
                if (pushChannel == PushChannel.MQTT) {
                    MqttFacade.connect(channelOption);
                    continue;
                }

                if (pushChannel == PushChannel.GETUI) {
                    GetuiManager.getInstance().init(channelOption);
                    continue;
                }
            }
        }
        AppMethodBeat.o(995309451);
    }

    /**
     * track event
     *
     * @param bizTag
     * @param eventId
     * @param eventValue
     */
    public void track(String bizTag, String eventId, JSONObject eventValue) {
        AppMethodBeat.i(4597376);
        // Forwards to GPushCommonManager, which holds the track callback set by initGP.
        GPushCommonManager.getInstance().track(bizTag, eventId, eventValue);
        AppMethodBeat.o(4597376);
    }

    /**
     * set channel tags
     *
     * @param pushChannel
     * @param tags
     * @param userId
     */
    public void setTags(PushChannel pushChannel, List<String> tags, String userId) {
        AppMethodBeat.i(4488702);
        // Only GETUI supports tags; MQTT, null and absent channels are ignored.
        if (pushChannel != null && pushChannel.isExist()) {
            if (pushChannel == PushChannel.GETUI) {
                GetuiManager.getInstance().setTags(tags, userId);
                AppMethodBeat.o(4488702);
                return;
            }
        }
        AppMethodBeat.o(4488702);
    }

    public void setSample(String name, float sampleRate) {
        AppMethodBeat.i(1224148607);
        // Sampling settings are kept in GPushCommonManager.
        GPushCommonManager.getInstance().setSample(name, sampleRate);
        AppMethodBeat.o(1224148607);
    }

    public void setSamples(Map<String, Float> samplesMap) {
        AppMethodBeat.i(4477809);
        // Batch form of setSample, also stored in GPushCommonManager.
        GPushCommonManager.getInstance().setSamples(samplesMap);
        AppMethodBeat.o(4477809);
    }

    /**
     * gpush log
     *
     * @param channel
     * @param level
     * @param tag
     * @param msg
     */
    public void log(String channel, LogLevel level, String tag, String msg) {
        AppMethodBeat.i(114518876);
        // Delegates to GPushCommonManager, which uses the log callback set by initGP.
        GPushCommonManager.getInstance().log(channel, level, tag, msg);
        AppMethodBeat.o(114518876);
    }

    /**
     * get clientID
     *
     * @param pushChannel
     * @return
     */
    public String getClientId(PushChannel pushChannel) {
        AppMethodBeat.i(2119094160);
        // MQTT returns its current client id and GETUI its own; null, absent or other channels get
        // null.
        if (pushChannel != null && pushChannel.isExist()) {
            if (pushChannel == PushChannel.MQTT) {
                String clientId = MqttFacade.getCurrentClientId();
                AppMethodBeat.o(2119094160);
                return clientId;
            }

            if (pushChannel == PushChannel.GETUI) {
                String clientId = GetuiManager.getInstance().getClientid();
                AppMethodBeat.o(2119094160);
                return clientId;
            }
            AppMethodBeat.o(2119094160);
            return null;
        }
        AppMethodBeat.o(2119094160);
        return null;
    }

    /**
     * get device token
     *
     * @param pushChannel
     * @return
     */
    public String getDeviceToken(PushChannel pushChannel) {
        AppMethodBeat.i(4474152);

        if (pushChannel != null && pushChannel.isExist()) {
            // For MQTT the token is Foundation's device id from user data, not a value from the
            // MQTT connection.
            if (pushChannel == PushChannel.MQTT) {
                String deviceId = Foundation.getWPFUserData().getDeviceId();
                AppMethodBeat.o(4474152);
                return deviceId;
            }

            if (pushChannel == PushChannel.GETUI) {
                // GETUI reads the token with the application context stored by initGP.
                String deviceToken = GetuiManager.getInstance().getDeviceToken(GPushCommonManager.getInstance().getAppContext());
                AppMethodBeat.o(4474152);
                return deviceToken;
            }

            AppMethodBeat.o(4474152);
            return null;
        }
        AppMethodBeat.o(4474152);
        return null;
    }

    /**
     * get user id
     *
     * @param pushChannel
     * @return
     */
    public String getUserId(PushChannel pushChannel) {
        AppMethodBeat.i(4824652);

        if (pushChannel != null && pushChannel.isExist()) {
            // Only MQTT has a user id; GETUI and any other channel return null.
            if (pushChannel == PushChannel.MQTT) {
                String userId = MqttFacade.getCurrentUserId();
                AppMethodBeat.o(4824652);
                return userId;
            }

            if (pushChannel == PushChannel.GETUI) {
                AppMethodBeat.o(4824652);
                return null;
            }
            AppMethodBeat.o(4824652);
            return null;
        }
        AppMethodBeat.o(4824652);
        return null;
    }

    /**
     * 是否在线
     *
     * @return
     */
    public boolean isOnline(PushChannel pushChannel) {
        AppMethodBeat.i(1022028917);
        if (pushChannel != null && pushChannel.isExist()) {
            // MQTT reports whether its connection is up; GETUI reports its own online state;
            // otherwise false.
            if (pushChannel == PushChannel.MQTT) {
                boolean isOnline = MqttFacade.hasMqttConnected();
                AppMethodBeat.o(1022028917);
                return isOnline;
            }

            if (pushChannel == PushChannel.GETUI) {
                boolean isOnline = GetuiManager.getInstance().isOnline();
                AppMethodBeat.o(1022028917);
                return isOnline;
            }
            AppMethodBeat.o(1022028917);
            return false;
        }
        AppMethodBeat.o(1022028917);
        return false;
    }

    /**
     * 根据 userId 是否在线
     *
     * @param userId
     * @return
     */
    public boolean isOnlineByUserId(PushChannel pushChannel, String userId) {
        AppMethodBeat.i(4501874);
        if (pushChannel != null && pushChannel.isExist()) {
            // MQTT checks the connection for the given userId; GETUI ignores userId and returns
            // its general online state.
            if (pushChannel == PushChannel.MQTT) {
                boolean isOnline = MqttFacade.isConnected(userId);
                AppMethodBeat.o(4501874);
                return isOnline;
            }

            if (pushChannel == PushChannel.GETUI) {
                boolean isOnline = GetuiManager.getInstance().isOnline();
                AppMethodBeat.o(4501874);
                return isOnline;
            }
            AppMethodBeat.o(4501874);
            return false;
        }
        AppMethodBeat.o(4501874);
        return false;
    }

    /**
     * 根据 clientId 是否在线
     *
     * @param clientId
     * @return
     */
    public boolean isOnlineByClientId(PushChannel pushChannel, String clientId) {
        AppMethodBeat.i(4800463);
        if (pushChannel != null && pushChannel.isExist()) {
            // For MQTT the result is true only when clientId is non-empty, equals the current
            // client id, and the connection is up. For example, with current id "a" and argument
            // "b" the code falls through to false even while connected.
            if (pushChannel == PushChannel.MQTT) {
                String currentClientId = MqttFacade.getCurrentClientId();
                if (!TextUtils.isEmpty(clientId) && clientId.equals(currentClientId)) {
                    boolean isOnline = MqttFacade.hasMqttConnected();
                    AppMethodBeat.o(4800463);
                    return isOnline;
                }
            } else if (pushChannel == PushChannel.GETUI) {
                boolean isOnline = GetuiManager.getInstance().isOnline();
                AppMethodBeat.o(4800463);
                return isOnline;
            }
            AppMethodBeat.o(4800463);
            return false;
        }
        AppMethodBeat.o(4800463);
        return false;
    }

    /**
     * clientId 是否属匿名用户
     *
     * @param clientId
     * @return
     */
    public boolean isAnonymousClientId(PushChannel pushChannel, String clientId) {
        AppMethodBeat.i(220316169);
        if (pushChannel != null && pushChannel.isExist()) {
            // Only MQTT can classify a client id as anonymous; GETUI and others always answer
            // false.
            if (pushChannel == PushChannel.MQTT) {
                boolean isAnonymousClientId = MqttFacade.isAnonymousUser(clientId);
                AppMethodBeat.o(220316169);
                return isAnonymousClientId;
            }

            if (pushChannel == PushChannel.GETUI) {
                AppMethodBeat.o(220316169);
                return false;
            }
            AppMethodBeat.o(220316169);
            return false;
        }
        AppMethodBeat.o(220316169);
        return false;
    }

    /**
     * user id 是否属匿名用户
     *
     * @param userId
     * @return
     */
    public boolean isAnonymousUserId(PushChannel pushChannel, String userId) {
        AppMethodBeat.i(4818174);
        if (pushChannel != null && pushChannel.isExist()) {
            // Only MQTT classifies user ids as anonymous; every other channel answers false.
            if (pushChannel == PushChannel.MQTT) {
                boolean isAnonymousUserId = MqttFacade.isAnonymousUserId(userId);
                AppMethodBeat.o(4818174);
                return isAnonymousUserId;
            }

            if (pushChannel == PushChannel.GETUI) {
                AppMethodBeat.o(4818174);
                return false;
            }
            AppMethodBeat.o(4818174);
            return false;
        }
        AppMethodBeat.o(4818174);
        return false;
    }

    /**
     * 是否匿名在线
     *
     * @return
     */
    public boolean isAnonymousOnline(PushChannel pushChannel) {
        AppMethodBeat.i(4504875);
        if (pushChannel != null && pushChannel.isExist()) {
            // MQTT reports an anonymous connection specifically; GETUI returns its general online
            // state, since it has no anonymous mode here.
            if (pushChannel == PushChannel.MQTT) {
                boolean isAnonymousOnline = MqttFacade.isAnonymousConnected();
                AppMethodBeat.o(4504875);
                return isAnonymousOnline;
            }

            if (pushChannel == PushChannel.GETUI) {
                boolean isAnonymousOnline = GetuiManager.getInstance().isOnline();
                AppMethodBeat.o(4504875);
                return isAnonymousOnline;
            }
            AppMethodBeat.o(4504875);
            return false;
        }
        AppMethodBeat.o(4504875);
        return false;
    }

    /**
     * 收到透传消息时拦截处理
     *
     * @hide
     * @param message 客户端收到的透传消息
     */
    public boolean interceptReceiveTransmitMessage(PushChannel pushChannel, GPushTransmitMessage message) {
        AppMethodBeat.i(4589711);
        // Without a message, biz tag and topic there is nothing to route, so the message is not
        // intercepted.
        if (message == null || TextUtils.isEmpty(message.messageBizTag) || TextUtils.isEmpty(message.messageTopic)) {
            AppMethodBeat.o(4589711);
            return false;
        }

        try {
            // Interception works only through the FoundationGpushImpl registered by initGP; if
            // Foundation holds no IGpush or a different type, the result is false.
            WPFGpush wpfGpush = (WPFGpush) Foundation.getGpush();
            IGpush iGpush = wpfGpush.getGpush();
            if (iGpush != null && iGpush instanceof FoundationGpushImpl) {
                boolean result = ((FoundationGpushImpl) iGpush).interceptReceiveTransmitMessageInner(pushChannel, message);
                AppMethodBeat.o(4589711);
                return result;
            }
        } catch (Throwable e) {
            // Errors are logged under the channel's name and reported as not intercepted.
            GPush.getInstance().log(pushChannel.getChannelName(),
                    LogLevel.high,
                    TAG,
                    "GPush.interceptReceiveTransmitMessage() error=" + e.getMessage());
            AppMethodBeat.o(4589711);
            return false;
        }
        AppMethodBeat.o(4589711);
        return false;
    }

    /**
     * @hide
     */
    public static class Inner {

        /**
         * Created eagerly when Inner is initialized, which happens on the first getInstance call.
         */
        private static GPush instance = new GPush();
    }
}
