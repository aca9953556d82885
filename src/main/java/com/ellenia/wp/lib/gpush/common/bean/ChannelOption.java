/*
 * Holds the settings for one push channel as a fluent builder: build() makes an instance, the
 * setters return it for chaining, and the getters hand the values on. Three flags are copied from
 * GPushCommonManager when the object is made. Channel, env, user id, poll flag, thread pool and
 * OkHttp client are read from Foundation or GPushCommonManager on each call rather than stored.
 * isSame decides whether two options describe the same connection using a fixed subset of fields,
 * and toString prints most settings with the access token masked.
 */
package com.ellenia.wp.lib.gpush.common.bean;

import android.app.Notification;
import android.app.Service;
import android.net.Uri;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.okhttp.WPFOkHttpFactory;
import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

/**
 *
 * <P>
 * PushManager初始化渠道配置
 */
public class ChannelOption {
    /**
     * 平台类型
     */
    private String appType;
    /**
     * 鉴权Token
     */
    private String accessToken;

    /**
     * 配置需要接收通知类型的业务
     */
    private List<String> notifyBizTags = new ArrayList<>();

    /**
     * 为true时userId固定为anonym，否则取user_fid
     */
    private boolean isAutoAnonymousMode;

    /**
     * connection timeout
     */
    private int connectionTimeout = 10;

    /**
     * keep alive interval
     */
    private int keepAliveInterval = 60;

    /**
     * server host address
     */
    private String serverHostPrd;
    /**
     * Each environment has its own host, next to serverHostPrd; getServerHostReal picks one by the
     * env string, and isSame compares only the host of the current env.
     */
    private String serverHostPre;
    private String serverHostStg;

    /**
     * 通知配置
     */
    private Notification notification;
    /**
     * The notification settings below are only stored and returned here, and isSame ignores all of
     * them.
     */
    private Uri notificationSoundUri;
    /**
     * Stays -1 until setNotificationIconRes is called.
     */
    private int notificationIconRes = -1;
    private boolean isNotificationVibrate;

    /**
     * 是否开启调试日志
     */
    private boolean isDebugLogEnable;
    /**
     * 所有Channel通道是否隐藏通知
     */
    private boolean isHideNotification;

    /**
     * 是否强制禁用Channel通道的保活能力
     */
    private boolean isDisableKeepAlive;
    /**
     * 服务启动结果返回值（START_STICKY/START_NOT_STICKY）
     */
    private int serviceStartResult = Service.START_NOT_STICKY;
    /**
     * 长链接保活通知ID
     */
    private int keepAliveNotificationId;
    /**
     * 推送消息是否在主线程分发
     */
    private boolean isDispatchMsgOnMainThread;

    /**
     * 是否自动开启匿名模式
     */
    private boolean autoOpenAnonymous = false;
    /**
     * 所有Channel通道是否使用数据库持久化队列（重要）
     */
    private boolean useDbPersist;
    /**
     * Like useDbPersist and useHdid, this is set only in the constructor from GPushCommonManager
     * and has no setter, so later changes to the manager do not reach an option that already
     * exists.
     */
    private boolean enableSsl;
    /**
     * 是否使用hdid作为设备ID
     */
    private boolean useHdid;

    /**
     * Key for the factory lookup in getOkHttpClient; a null or empty name makes that method return
     * null.
     */
    private String okhttpFactoryName;

    /**
     * Private, so instances come only from build(); the three reads below capture the manager's
     * state at that moment.
     */
    private ChannelOption() {
        // Each AppMethodBeat.i(n) in this class is matched by AppMethodBeat.o(n) with the same
        // number before every return or throw, so any new exit path needs its own o call.
        AppMethodBeat.i(4456665);
        useDbPersist = GPushCommonManager.getInstance().useDbPersist();
        enableSsl = GPushCommonManager.getInstance().isEnableSsl();
        useHdid = GPushCommonManager.getInstance().canUseHdidAsDeviceId();
        AppMethodBeat.o(4456665);
    }

    public static ChannelOption build() {
        AppMethodBeat.i(4808264);
        ChannelOption result = new ChannelOption();
        AppMethodBeat.o(4808264);
        return result;
    }

    public String getChannel() {
        AppMethodBeat.i(947277437);
        // Read from Foundation on every call, not cached; a null or empty channel yields
        // "default".
        String channel = Foundation.getWPFUserData().getChannel();
        String channelPart = TextUtils.isEmpty(channel) ? "default" : channel;
        AppMethodBeat.o(947277437);
        return channelPart;
    }

    public String getUserId() {
        AppMethodBeat.i(1191737388);
        // With anonymous mode on, the manager's user fid is never consulted.
        if (isAutoAnonymousMode) {
            AppMethodBeat.o(1191737388);
            return "anonym";
        }
        // Read from GPushCommonManager on each call, so the value can differ between calls and may
        // be empty; isSame treats empty on both sides as equal.
        String userId = GPushCommonManager.getInstance().getUserFid();
        AppMethodBeat.o(1191737388);
        return userId;
    }

    public String getEnv() {
        AppMethodBeat.i(4856450);
        String env = Foundation.getWPFUserData().getEnv();
        // A null or empty env falls back to "prd", so getServerHostReal(getEnv()) picks
        // serverHostPrd when no env is set.
        String envPart = TextUtils.isEmpty(env) ? "prd" : env;
        AppMethodBeat.o(4856450);
        return envPart;
    }

    /**
     * Maps only the exact strings "prd", "pre" and "stg" to a host; any other value, including
     * null or "PRD", gives null. For example, env "stg" returns serverHostStg, which is itself
     * null if never set.
     */
    public String getServerHostReal(String env) {
        AppMethodBeat.i(4466247);
        if ("prd".equals(env)) {
            AppMethodBeat.o(4466247);
            return serverHostPrd;
        }
        if ("pre".equals(env)) {
            AppMethodBeat.o(4466247);
            return serverHostPre;
        }
        if ("stg".equals(env)) {
            AppMethodBeat.o(4466247);
            return serverHostStg;
        }
        AppMethodBeat.o(4466247);
        return null;
    }

    public ExecutorService getExecutorService() {
        AppMethodBeat.i(4456821);
        // Returns the shared io pool from Foundation, not a pool owned by this option.
        ExecutorService ioThreadPools = Foundation.getWPFThreadPool().io();
        AppMethodBeat.o(4456821);
        return ioThreadPools;
    }

    public boolean isEnablePoll() {
        AppMethodBeat.i(4490371);
        // Not stored in the option: each call reads the manager, and isSame ignores it.
        boolean isEnablePoll = GPushCommonManager.getInstance().isEnablePoll();
        AppMethodBeat.o(4490371);
        return isEnablePoll;
    }

    /**
     * Returns false for null and stops at the first field that differs. The fields are compared in
     * this order: env, start result, the three build-time flags, notification id, host, appType,
     * userId, accessToken, tags. Timeouts, keep-alive interval, notification settings, log
     * and thread flags, autoOpenAnonymous and the OkHttp factory name never take part.
     */
    public boolean isSame(ChannelOption otherOption) {
        AppMethodBeat.i(4506339);
        if (otherOption == null) {
            AppMethodBeat.o(4506339);
            return false;
        }
        boolean isSame = otherOption.getEnv().equals(getEnv());
        if (!isSame) {
            AppMethodBeat.o(4506339);
            return false;
        }
        isSame = (otherOption.serviceStartResult == serviceStartResult);
        if (!isSame) {
            AppMethodBeat.o(4506339);
            return false;
        }
        isSame = (otherOption.useDbPersist == useDbPersist);
        if (!isSame) {
            AppMethodBeat.o(4506339);
            return false;
        }
        isSame = (otherOption.enableSsl == enableSsl);
        if (!isSame) {
            AppMethodBeat.o(4506339);
            return false;
        }
        isSame = (otherOption.useHdid == useHdid);
        if (!isSame) {
            AppMethodBeat.o(4506339);
            return false;
        }
        isSame = (otherOption.keepAliveNotificationId == keepAliveNotificationId);
        if (!isSame) {
            AppMethodBeat.o(4506339);
            return false;
        }
        String env = getEnv();
        // Both hosts are resolved with this option's env, which already matched the other's above.
        // Null and empty count as equal, so null against "" passes, while "a" against null fails.
        String serverHost = getServerHostReal(env);
        String otherServerHost = otherOption.getServerHostReal(env);
        if (TextUtils.isEmpty(serverHost)) {
            isSame = TextUtils.isEmpty(otherServerHost);
        } else {
            isSame = serverHost.equals(otherServerHost);
        }
        if (!isSame) {
            AppMethodBeat.o(4506339);
            return false;
        }
        if (TextUtils.isEmpty(appType)) {
            isSame = TextUtils.isEmpty(otherOption.appType);
        } else {
            isSame = appType.equals(otherOption.appType);
        }
        if (!isSame) {
            AppMethodBeat.o(4506339);
            return false;
        }
        // getUserId runs up to three times here, each time reading live state; with anonymous mode
        // on both sides the comparison is "anonym" against "anonym".
        if (TextUtils.isEmpty(getUserId())) {
            isSame = TextUtils.isEmpty(otherOption.getUserId());
        } else {
            isSame = getUserId().equals(otherOption.getUserId());
        }
        if (!isSame) {
            AppMethodBeat.o(4506339);
            return false;
        }
        if (TextUtils.isEmpty(accessToken)) {
            isSame = TextUtils.isEmpty(otherOption.accessToken);
        } else {
            isSame = accessToken.equals(otherOption.accessToken);
        }
        if (!isSame) {
            AppMethodBeat.o(4506339);
            return false;
        }

        // The tags are compared by count and content, in any order. ["a"] and ["b"] differ, and an
        // empty list matches a null one.
        if (notifyBizTags != null && !notifyBizTags.isEmpty()) {
            // This dereferences the other option's list without a null check. That holds because
            // the field is initialised once and setNotifyBizTags only clears and refills it.
            isSame = (notifyBizTags.size() == otherOption.notifyBizTags.size() && notifyBizTags.containsAll(otherOption.notifyBizTags));
        } else {
            isSame = (otherOption.notifyBizTags == null || otherOption.notifyBizTags.isEmpty());
        }
        AppMethodBeat.o(4506339);
        return isSame;
    }

    public OkHttpClient getOkHttpClient() {
        AppMethodBeat.i(4566115);
        String factoryName = getOkhttpFactoryName();
        // Null and empty names both return null without touching the OkHttp manager.
        if (TextUtils.isEmpty(factoryName)) {
            AppMethodBeat.o(4566115);
            return null;
        }
        // If no factory is found under this name, the method also returns null, so callers see
        // null in both failure cases.
        WPFOkHttpFactory factory = Foundation.getWPFOkHttpManager().getWPFOkHttpFactory(factoryName);
        if (factory != null) {
            OkHttpClient client = factory.getOkHttpClient();
            AppMethodBeat.o(4566115);
            return client;
        }
        AppMethodBeat.o(4566115);
        return null;
    }

    public ChannelOption setCheckMsgDuplicate(boolean isCheck) {
        AppMethodBeat.i(4835212);
        // Writes the shared manager flag, not a field of this option, so every option sees it and
        // isSame never does; toString reads it back from the manager.
        GPushCommonManager.getInstance().setCheckMsgDuplicate(isCheck);
        AppMethodBeat.o(4835212);
        return this;
    }

    public ChannelOption setNotifyBizTags(List<String> tags) {
        AppMethodBeat.i(4812816);
        // The input is copied first so later changes to the caller's list do not leak in. This
        // also lets getNotifyBizTags() itself be passed back without being emptied by the clear
        // below. Null or empty input leaves the list empty, never null.
        tags = tags == null ? null : new ArrayList<>(tags);
        notifyBizTags.clear();
        if (tags != null && !tags.isEmpty()) {
            notifyBizTags.addAll(tags);
        }
        AppMethodBeat.o(4812816);
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4800228);
        // The access token prints as "***" when set and as its raw null or empty value otherwise;
        // channel, userId, env, enablePoll and checkMsgDuplicate are read live at print time.
        String optionInfo = "ChannelOption{" +
                "appType='" + appType + '\'' +
                ", accessToken='" + (TextUtils.isEmpty(accessToken) ? accessToken : "***") + '\'' +
                ", channel='" + getChannel() + '\'' +
                ", userId='" + getUserId() + '\'' +
                ", env='" + getEnv() + '\'' +
                ", useDbPersist='" + useDbPersist + '\'' +
                ", enableSsl='" + enableSsl + '\'' +
                ", enablePoll=" + isEnablePoll() +
                ", useHdid=" + useHdid +
                ", serverHostPrd='" + serverHostPrd + '\'' +
                ", serverHostPre='" + serverHostPre + '\'' +
                ", serverHostStg='" + serverHostStg + '\'' +
                ", connectionTimeout=" + connectionTimeout +
                ", keepAliveInterval=" + keepAliveInterval +
                ", isDebugLogEnable=" + isDebugLogEnable +
                ", isHideNotification=" + isHideNotification +
                ", serviceStartResult=" + serviceStartResult +
                ", isDisableKeepAlive=" + isDisableKeepAlive +
                ", keepAliveNotificationId=" + keepAliveNotificationId +
                ", isDispatchMsgOnMainThread=" + isDispatchMsgOnMainThread +
                ", checkMsgDuplicate=" + GPushCommonManager.getInstance().isCheckMsgDuplicate() +
                ", autoOpenAnonymous=" + autoOpenAnonymous +
                ", isAutoAnonymousMode=" + isAutoAnonymousMode +
                '}';
        AppMethodBeat.o(4800228);
        return optionInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppType() {
        return appType;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getKeepAliveInterval() {
        return keepAliveInterval;
    }

    public int getKeepAliveNotificationId() {
        return keepAliveNotificationId;
    }

    public Notification getNotification() {
        return notification;
    }

    public int getNotificationIconRes() {
        return notificationIconRes;
    }

    public Uri getNotificationSoundUri() {
        return notificationSoundUri;
    }

    /**
     * Returns the live list, not a copy, so changing it changes what isSame compares.
     */
    public List<String> getNotifyBizTags() {
        return notifyBizTags;
    }

    public String getOkhttpFactoryName() {
        return okhttpFactoryName;
    }

    public String getServerHostPrd() {
        return serverHostPrd;
    }

    public String getServerHostPre() {
        return serverHostPre;
    }

    public String getServerHostStg() {
        return serverHostStg;
    }

    public int getServiceStartResult() {
        return serviceStartResult;
    }

    public boolean isAutoAnonymousMode() {
        return isAutoAnonymousMode;
    }

    public boolean isAutoOpenAnonymous() {
        return autoOpenAnonymous;
    }

    public boolean isDebugLogEnable() {
        return isDebugLogEnable;
    }

    public boolean isDisableKeepAlive() {
        return isDisableKeepAlive;
    }

    public boolean isDispatchMsgOnMainThread() {
        return isDispatchMsgOnMainThread;
    }

    public boolean isEnableSsl() {
        return enableSsl;
    }

    public boolean isHideNotification() {
        return isHideNotification;
    }

    public boolean isNotificationVibrate() {
        return isNotificationVibrate;
    }

    public boolean isUseHdid() {
        return useHdid;
    }

    public ChannelOption setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public ChannelOption setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    /**
     * When true, getUserId returns "anonym" whatever the manager's user fid is, which also feeds
     * into isSame.
     */
    public ChannelOption setAutoAnonymousMode(boolean isAutoAnonymousMode) {
        this.isAutoAnonymousMode = isAutoAnonymousMode;
        return this;
    }

    /**
     * Only stored: unlike setAutoAnonymousMode it does not change getUserId, and isSame ignores
     * it.
     */
    public ChannelOption setAutoOpenAnonymous(boolean autoOpenAnonymous) {
        this.autoOpenAnonymous = autoOpenAnonymous;
        return this;
    }

    /**
     * No range check; any int, including zero or a negative value, is stored as given.
     */
    public ChannelOption setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
        return this;
    }

    public ChannelOption setDebugLogEnable(boolean isDebugLogEnable) {
        this.isDebugLogEnable = isDebugLogEnable;
        return this;
    }

    public ChannelOption setDisableKeepAlive(boolean isDisableKeepAlive) {
        this.isDisableKeepAlive = isDisableKeepAlive;
        return this;
    }

    public ChannelOption setDispatchMsgOnMainThread(boolean isDispatchMsgOnMainThread) {
        this.isDispatchMsgOnMainThread = isDispatchMsgOnMainThread;
        return this;
    }

    public ChannelOption setHideNotification(boolean isHideNotification) {
        this.isHideNotification = isHideNotification;
        return this;
    }

    public ChannelOption setKeepAliveInterval(int keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
        return this;
    }

    public ChannelOption setKeepAliveNotificationId(int keepAliveNotificationId) {
        this.keepAliveNotificationId = keepAliveNotificationId;
        return this;
    }

    public ChannelOption setNotification(Notification notification) {
        this.notification = notification;
        return this;
    }

    public ChannelOption setNotificationIconRes(int notificationIconRes) {
        this.notificationIconRes = notificationIconRes;
        return this;
    }

    public ChannelOption setNotificationSoundUri(Uri notificationSoundUri) {
        this.notificationSoundUri = notificationSoundUri;
        return this;
    }

    public ChannelOption setNotificationVibrate(boolean notificationVibrate) {
        isNotificationVibrate = notificationVibrate;
        return this;
    }

    public ChannelOption setOkhttpFactoryName(String okhttpFactoryName) {
        this.okhttpFactoryName = okhttpFactoryName;
        return this;
    }

    public ChannelOption setServerHostPrd(String serverHostPrd) {
        this.serverHostPrd = serverHostPrd;
        return this;
    }

    public ChannelOption setServerHostPre(String serverHostPre) {
        this.serverHostPre = serverHostPre;
        return this;
    }

    public ChannelOption setServerHostStg(String serverHostStg) {
        this.serverHostStg = serverHostStg;
        return this;
    }

    /**
     * Compared by isSame; stays Service.START_NOT_STICKY when never set.
     */
    public ChannelOption setServiceStartResult(int serviceStartResult) {
        this.serviceStartResult = serviceStartResult;
        return this;
    }
}
