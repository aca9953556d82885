/*
 * Holds process-wide push settings and routes push events through one lazily created instance. It
 * stores the application context, the feature samples and the message, log and track callbacks
 * that the host sets. Each on… event method first writes a line through log() and then passes the
 * same arguments to the MsgConsumer if one is set, so events that arrive before setMsgConsumer are
 * logged but not delivered. Feature checks read samples through getSampleValue, where -1 means the
 * sample was never set, because setSample only stores values from 0 to 1.
 */
package com.ellenia.wp.lib.gpush.common;

import android.content.Context;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushCmdMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushNotificationMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushTransmitMessage;
import com.ellenia.wp.lib.gpush.common.callback.LogCallback;
import com.ellenia.wp.lib.gpush.common.callback.MsgConsumer;
import com.ellenia.wp.lib.gpush.common.callback.TrackCallback;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class GPushCommonManager {

    public static final String TAG = "GPushCommonManager";

    /**
     * Holds the application context, never an Activity, because setAppContext calls
     * getApplicationContext before storing it.
     */
    private Context appContext;
    private MsgConsumer msgConsumer;
    private LogCallback logCallback;
    private TrackCallback trackCallback;
    private String env;
    /**
     * Sample name to value, each stored value in [0, 1]. ConcurrentHashMap lets samples be written
     * and read from different threads, and it rejects null values, so a stored entry always has a
     * value.
     */
    private final Map<String, Float> samples = new ConcurrentHashMap<>();
    /**
     * Stays true until a sample named sample_gpush_print_ack is set; after that it is true only if
     * that sample's value is above 0.
     */
    private boolean isPrintAck = true;//默认打印ack ID
    private boolean checkMsgDuplicate = true;

    public static GPushCommonManager getInstance() {
        AppMethodBeat.i(659985429);
        // Reading Inner.instance starts Inner's static initializer the first time, so the single
        // instance is built on first use, and JVM class initialization makes that safe across
        // threads.
        GPushCommonManager ret = Inner.instance;
        AppMethodBeat.o(659985429);
        return ret;
    }

    /**
     * Holder class whose static block creates the only instance; the private constructor stops
     * anyone else from creating one.
     */
    public static class Inner {
        private static GPushCommonManager instance;

        static {
            AppMethodBeat.i(4508042);
            instance = new GPushCommonManager();
            AppMethodBeat.o(4508042);
        }
    }

    /**
     * 是否用hdid作为 device id
     *
     * @return
     */
    public boolean canUseHdidAsDeviceId() {
        AppMethodBeat.i(4862127);
        // A value of -1 means the sample was never set, so hdid use is on by default and only an
        // explicit 0 turns it off. Example: after setSample("sample_gpush_use_hdid", 0) this is
        // false; with no sample set it is true.
        boolean ret = GPushCommonManager.getInstance().getSampleValue("sample_gpush_use_hdid") > 0f
                || GPushCommonManager.getInstance().getSampleValue("sample_gpush_use_hdid") == -1f;
        if (ret) {
            // Even when the sample allows it, the device id must be non-empty and at most 128
            // characters, otherwise the result becomes false.
            String hdId = Foundation.getWPFUserData().getDeviceId();
            boolean hdIdEnable = !TextUtils.isEmpty(hdId)
                    && hdId.length() <= 128;
            ret = ret && hdIdEnable;
        }
        AppMethodBeat.o(4862127);
        return ret;
    }

    public float getSampleValue(String name) {
        AppMethodBeat.i(4441130);
        // -1 is returned for a missing name and can never be a stored value, because setSample
        // rejects anything below 0; callers use it to tell "unset" apart from 0.
        float ret = -1f;
        if (samples != null) {
            if (samples.containsKey(name)) {
                Float f = samples.get(name);
                if (f != null) {
                    ret = f;
                }
            }
        }
        AppMethodBeat.o(4441130);
        return ret;
    }

    public String getUserFid() {
        AppMethodBeat.i(4778206);
        String fid = Foundation.getWPFUserData().getUserFid();
        // An empty or null fid is reported as the fixed value "anonym", so callers never get an
        // empty id.
        String ret = TextUtils.isEmpty(fid) ? "anonym" : fid;
        AppMethodBeat.o(4778206);
        return ret;
    }

    public boolean isEnablePoll() {
        AppMethodBeat.i(4449785);
        float sampleValue = GPushCommonManager.getInstance().getSampleValue("sample_gpush_use_poll");
        // Same default-on rule as hdid: an unset sample (-1) or any value above 0 enables polling.
        boolean ret = sampleValue > 0f || sampleValue == -1f;
        AppMethodBeat.o(4449785);
        return ret;
    }

    public boolean isEnableSsl() {
        AppMethodBeat.i(1340288210);
        // Unlike polling and hdid, SSL is off when the sample is unset, because -1 fails the > 0
        // check; it is on only with an explicit value above 0.
        boolean ret = GPushCommonManager.getInstance().getSampleValue("sample_gpush_use_ssl") > 0f;
        AppMethodBeat.o(1340288210);
        return ret;
    }

    /**
     * 功能: 判断字符是否合法字符
     *
     * @param ch
     * @return boolean
     */
    public boolean isSafeChar(char ch) {
        AppMethodBeat.i(1567785477);
        // Accepts letters, digits, '_', '$' and the other characters Java allows inside
        // identifiers, and then also allows '-'. Example: 'a', '7' and '-' pass, while '.' and ' '
        // do not.
        boolean ret = Character.isJavaIdentifierPart(ch);
        if (!ret && ch == '-') {
            ret = true;
        }
        AppMethodBeat.o(1567785477);
        return ret;
    }

    public void log(final String channelName, final LogLevel level, String tag, String message) {
        AppMethodBeat.i(4787311);
        // The message is dropped without any output if there is no log callback, the message is
        // empty, or channelName is null. A null or empty tag is replaced by TAG.
        if (logCallback != null) {
            if (!TextUtils.isEmpty(message)) {
                if (channelName != null) {
                    String defTag = TextUtils.isEmpty(tag) ? TAG : tag;
                    logCallback.log(channelName, level, defTag, message);
                }
            }
        }
        AppMethodBeat.o(4787311);
    }

    public void logInDebug(final String channelName, final LogLevel level, String tag, String message) {
        AppMethodBeat.i(1371377837);
        // Reads env once and caches it, but an empty env is fetched again on every call until a
        // value is available.
        if (TextUtils.isEmpty(env)) {
            env = Foundation.getWPFUserData().getEnv();
        }
        // Logs only when env is known and is not "prd". An unknown env logs nothing, so early
        // calls before env is available are dropped.
        boolean flag = !TextUtils.isEmpty(env) && !"prd".equals(env);
        if (flag) {
            log(channelName, level, tag, message);
        }
        AppMethodBeat.o(1371377837);
    }

    /**
     * Token失效通知
     *
     * @param pushChannel
     * @param accessToken
     * @param clientId
     * @param userId
     */
    public void onAccessTokenInvalid(PushChannel pushChannel, String accessToken, String clientId, String userId) {
        AppMethodBeat.i(4505605);
        // pushChannel must not be null here and in every other on… method, because getChannelName
        // is called on it before anything else. A non-empty token is logged as "***"; an empty or
        // null token is printed as it is.
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onAccessTokenInvalid(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "clientId=" + clientId + ","
                + "userId=" + userId + ","
                + "accessToken=" + (TextUtils.isEmpty(accessToken) ? accessToken : "***"));
        if (msgConsumer != null) {
            msgConsumer.onAccessTokenInvalid(pushChannel, accessToken, clientId, userId);
        }
        AppMethodBeat.o(4505605);
    }

    /**
     * 通知栏消息 点击时通知
     *
     * @param pushChannel
     * @param message
     */
    public void onClickNotificationMessage(PushChannel pushChannel, GPushNotificationMessage message) {
        AppMethodBeat.i(4355407);
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onClickNotificationMessage(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "message=" + message);
        // Delivery to the consumer is optional; with no consumer set, the event is only logged.
        if (msgConsumer != null) {
            msgConsumer.onClickNotificationMessage(pushChannel, message);
        }
        AppMethodBeat.o(4355407);
    }

    /**
     * 连接关闭时通知
     *
     * @param pushChannel
     */
    public void onClosed(PushChannel pushChannel, String clientId, String userId) {
        AppMethodBeat.i(4490727);
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onClosed(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "clientId=" + clientId + ","
                + "userId=" + userId);
        if (msgConsumer != null) {
            msgConsumer.onClosed(pushChannel, clientId, userId);
        }
        AppMethodBeat.o(4490727);
    }

    /**
     * 连接成功时 回调clientid
     *
     * @param pushChannel
     * @param clientId
     */
    public void onReceiveClientId(PushChannel pushChannel, String clientId) {
        AppMethodBeat.i(4600979);
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onReceiveClientId(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "clientId=" + clientId);
        if (msgConsumer != null) {
            msgConsumer.onReceiveClientId(pushChannel, clientId);
        }
        AppMethodBeat.o(4600979);
    }

    /**
     * 当接收到命令消息时通知
     *
     * @param pushChannel
     * @param message
     */
    public void onReceiveCommandMessage(PushChannel pushChannel, GPushCmdMessage message) {
        AppMethodBeat.i(4811665);
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onReceiveCommandMessage(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "message=" + message);
        if (msgConsumer != null) {
            msgConsumer.onReceiveCommandMessage(pushChannel, message);
        }
        AppMethodBeat.o(4811665);
    }

    /**
     * 获取到DeviceToken时通知
     *
     * @param pushChannel
     * @param token
     */
    public void onReceiveDeviceToken(PushChannel pushChannel, String token) {
        AppMethodBeat.i(4504641);
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onReceiveDeviceToken(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "deviceToken=" + token);
        if (msgConsumer != null) {
            msgConsumer.onReceiveDeviceToken(pushChannel, token);
        }
        AppMethodBeat.o(4504641);
    }

    /**
     * 通知栏消息到达时通知
     *
     * @param pushChannel
     * @param message
     */
    public void onReceiveNotificationMessage(PushChannel pushChannel, GPushNotificationMessage message) {
        AppMethodBeat.i(2025507981);
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onReceiveNotificationMessage(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "message=" + message);
        if (msgConsumer != null) {
            msgConsumer.onReceiveNotificationMessage(pushChannel, message);
        }
        AppMethodBeat.o(2025507981);
    }

    /**
     * clientId在线状态回调
     *
     * @param pushChannel
     * @param online
     */
    public void onReceiveOnlineState(PushChannel pushChannel, boolean online, String clientId, String userId) {
        AppMethodBeat.i(4849724);
        // The separator before isOnline is a full-width comma, unlike the ASCII commas in the
        // other messages.
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onReceiveOnlineState(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "clientId=" + clientId + ","
                + "userId=" + userId + "，"
                + "isOnline=" + online);
        if (msgConsumer != null) {
            msgConsumer.onReceiveOnlineState(pushChannel, online, clientId, userId);
        }
        AppMethodBeat.o(4849724);
    }

    /**
     * 通知Pid
     *
     * @param pushChannel
     * @param pid
     */
    public void onReceiveServicePid(PushChannel pushChannel, int pid) {
        AppMethodBeat.i(4603588);
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onReceiveServicePid(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "pid=" + pid);
        if (msgConsumer != null) {
            msgConsumer.onReceiveServicePid(pushChannel, pid);
        }
        AppMethodBeat.o(4603588);
    }

    /**
     * 当接收到透传消息时通知
     *
     * @param pushChannel
     * @param message
     */
    public void onReceiveTransmitMessage(PushChannel pushChannel, GPushTransmitMessage message) {
        AppMethodBeat.i(4869782);
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onReceiveTransmitMessage(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "message=" + message);
        if (msgConsumer != null) {
            msgConsumer.onReceiveTransmitMessage(pushChannel, message);
        }
        AppMethodBeat.o(4869782);
    }

    /**
     * 成功连接到服务端的回调
     *
     * @param pushChannel
     */
    public void onRunned(PushChannel pushChannel, String clientId, String userId) {
        AppMethodBeat.i(4809516);
        log(pushChannel.getChannelName(), LogLevel.middle, TAG, "onRunned(),"
                + "pushChannel=" + pushChannel.name() + ","
                + "clientId=" + clientId + ","
                + "userId=" + userId);
        if (msgConsumer != null) {
            msgConsumer.onRunned(pushChannel, clientId, userId);
        }
        AppMethodBeat.o(4809516);
    }

    public void setAppContext(Context context) {
        AppMethodBeat.i(4777967);
        // A null context is ignored and any context stored earlier is kept.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        AppMethodBeat.o(4777967);
    }

    public void setSample(String sampleName, float sampleValue) {
        AppMethodBeat.i(18369195);
        // The name must be non-empty and the value in [0, 1] inclusive; anything else is not
        // stored but is still logged below. Example: 0.5 is stored, 1.5 is dropped and an earlier
        // value for that name stays.
        if (!TextUtils.isEmpty(sampleName) && sampleValue >= 0 && sampleValue <= 1) {
            samples.put(sampleName, sampleValue);
            if (sampleName.equals("sample_gpush_print_ack")) {
                // The ack-printing flag is derived when the sample is set, not read from the map
                // later, so isPrintAck() reflects the last valid sample_gpush_print_ack value.
                isPrintAck = sampleValue > 0;
            }
        }
        // Logs every attempt, stored or rejected, on the fixed "gpush" channel.
        log("gpush", LogLevel.middle, null, "setSample(),"
                + "sampleName=" + sampleName + ","
                + "sampleValue=" + sampleValue);
        AppMethodBeat.o(18369195);
    }

    public void setSamples(Map<String, Float> maps) {
        AppMethodBeat.i(4508576);
        if (maps != null && !maps.isEmpty()) {
            for (Map.Entry<String, Float> entry : maps.entrySet()) {
                // instanceof is false for a null value, so entries with null values are logged as
                // invalid rather than unboxed. Values that pass are then range-checked again by
                // setSample.
                if (entry != null && entry.getValue() instanceof Float) {
                    setSample(entry.getKey(), entry.getValue());
                } else {
                    log("gpush", LogLevel.middle, null,
                            "setSamples(),sampleName=" + (entry != null ? entry.getKey() : "unknow") + " is null or not float type!!!");
                }
            }
        }
        AppMethodBeat.o(4508576);
    }

    public void track(String channelName, String event, JSONObject info) {
        AppMethodBeat.i(4621975);
        if (trackCallback != null) {
            // An event is forwarded only when a track callback is set, the event name is
            // non-empty, info is non-null and channelName is non-null; otherwise it is dropped
            // without any log.
            if (!TextUtils.isEmpty(event)) {
                if (info != null) {
                    if (channelName != null) {
                        trackCallback.trackInfo(channelName, event, info);
                    }
                }
            }
        }
        AppMethodBeat.o(4621975);
    }

    /**
     * 是否使用db数据持久化
     *
     * @return
     */
    public boolean useDbPersist() {
        AppMethodBeat.i(4450008);
        float sampleValue = GPushCommonManager.getInstance().getSampleValue("sample_gpush_use_db_persist");
        // Like polling, DB persistence is on when the sample is unset or above 0, and off only
        // with an explicit 0.
        boolean ret = sampleValue > 0f || sampleValue == -1f;
        AppMethodBeat.o(4450008);
        return ret;
    }

    private GPushCommonManager() {
        AppMethodBeat.i(4465758);
        AppMethodBeat.o(4465758);
    }

    public Context getAppContext() {
        return appContext;
    }

    public LogCallback getLogCallback() {
        return logCallback;
    }

    public MsgConsumer getMsgConsumer() {
        return msgConsumer;
    }

    public Map<String, Float> getSamples() {
        // Returns the live internal map, not a copy, so writes through it skip the [0, 1] check
        // and the isPrintAck update in setSample.
        return samples;
    }

    public TrackCallback getTrackCallback() {
        return trackCallback;
    }

    public boolean isCheckMsgDuplicate() {
        return checkMsgDuplicate;
    }

    public boolean isMsgConsumerReady() {
        // True once a non-null consumer has been set; the on… methods deliver events only in that
        // state.
        return msgConsumer != null;
    }

    public boolean isPrintAck() {
        return isPrintAck;
    }

    public void setCheckMsgDuplicate(boolean checkMsgDuplicate) {
        this.checkMsgDuplicate = checkMsgDuplicate;
    }

    public void setLogCallback(LogCallback logCallback) {
        this.logCallback = logCallback;
    }

    public void setMsgConsumer(MsgConsumer msgConsumer) {
        // Passing null turns delivery off again; later events are then only logged.
        this.msgConsumer = msgConsumer;
    }

    public void setTrackCallback(TrackCallback trackCallback) {
        this.trackCallback = trackCallback;
    }
}
