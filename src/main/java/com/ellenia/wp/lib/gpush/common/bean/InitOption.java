/*
 * Collects what push initialisation needs: an application context, one ChannelOption per
 * PushChannel, and log, message and track callbacks. build() creates an empty instance, the with
 * methods fill it and return it for chaining, and the getters pass the values on.
 */
package com.ellenia.wp.lib.gpush.common.bean;

import android.content.Context;

import com.ellenia.wp.lib.gpush.common.callback.LogCallback;
import com.ellenia.wp.lib.gpush.common.callback.MsgConsumer;
import com.ellenia.wp.lib.gpush.common.callback.TrackCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * <P>
 * PushManager初始化配置
 */
public class InitOption {
    private Context appContext;

    /**
     * 各推送渠道及其特定配置
     */
    private Map<PushChannel, ChannelOption> channelInitOptions = new ConcurrentHashMap<>();

    private LogCallback logCallback;
    private MsgConsumer msgConsumer;
    private TrackCallback trackCallback;

    private InitOption() {
        AppMethodBeat.i(4823069);
        AppMethodBeat.o(4823069);
    }

    public static InitOption build() {
        AppMethodBeat.i(4832675);
        InitOption result = new InitOption();
        AppMethodBeat.o(4832675);
        return result;
    }

    public InitOption withAppContext(Context context) {
        AppMethodBeat.i(1655209);
        // Only the first call takes effect; later calls are ignored even with a different context.
        // The application context is stored rather than the one passed in, and a null context
        // throws NullPointerException on that first call.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        AppMethodBeat.o(1655209);
        return this;
    }

    public InitOption withPushChannel(PushChannel channel, ChannelOption option) {
        AppMethodBeat.i(4505048);
        if (channel == null || option == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("param channel and option cannot be null");
            AppMethodBeat.o(4505048);
            throw illegalArgumentException;
        }
        // A second call with the same channel replaces the earlier option.
        channelInitOptions.put(channel, option);
        AppMethodBeat.o(4505048);
        return this;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Returns the live concurrent map, not a copy, so changes made through it change this option.
     */
    public Map<PushChannel, ChannelOption> getChannelInitOptions() {
        return channelInitOptions;
    }

    public LogCallback getLogCallback() {
        return logCallback;
    }

    public MsgConsumer getMsgConsumer() {
        return msgConsumer;
    }

    public TrackCallback getTrackCallback() {
        return trackCallback;
    }

    public InitOption withLogCallback(LogCallback logCallback) {
        this.logCallback = logCallback;
        return this;
    }

    public InitOption withMsgConsumer(MsgConsumer msgConsumer) {
        this.msgConsumer = msgConsumer;
        return this;
    }

    public InitOption withTrackCallback(TrackCallback trackCallback) {
        this.trackCallback = trackCallback;
        return this;
    }
}
