/*
 * Holds one token configuration as Gson parses it from the config response and as it is persisted;
 * TokenConfigManager overwrites localTimestampSinceBoot and enableSsl after parsing, and its
 * toString masks the token.
 */
package com.ellenia.wp.lib.mqtt.token;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

/**
 * @Description token配置
 */
public class TokenConfigResult implements Serializable {
    /**
     * 30,000 ms. Gson uses the implicit no-argument constructor, so this default stays when the
     * JSON lacks delSubDelayTime.
     */
    public static final long DEFAULT_DELAY_TIME = 30 * 1000;

    /**
     * 心跳间隔
     */
    @SerializedName("keepAliveInterval")
    public int keepAliveInterval;

    /**
     * 服务端时间
     */
    @SerializedName("serverTimestamp")
    public long serverTimestamp;

    /**
     * 保存配置时的本地开机时长(含系统休眠时间)
     */
    @SerializedName("localTimestampSinceBoot")
    public long localTimestampSinceBoot;

    /**
     * token过期时间
     */
    @SerializedName("expireAt")
    public long expireAt;

    /**
     * 服务端域名或者ip
     */
    @SerializedName("host")
    public String host;

    /**
     * 端口
     */
    @SerializedName("port")
    public int port;

    /**
     * 是否开启SSL
     */
    @SerializedName("enableSsl")
    public boolean enableSsl;


    /**
     * token
     */
    @SerializedName("token")
    public String token;

    /**
     * 延迟取消订阅的时间
     */
    @SerializedName("delSubDelayTime")
    public long delSubDelayTime = DEFAULT_DELAY_TIME;

    @Override
    public String toString() {
        AppMethodBeat.i(4785090);
        final StringBuilder sb = new StringBuilder("TokenConfigResult{");
        sb.append("keepAliveInterval=").append(keepAliveInterval);
        sb.append(", serverTimestamp=").append(serverTimestamp);
        sb.append(", localTimestampSinceBoot=").append(localTimestampSinceBoot);
        // Milliseconds since the config was stamped; it is negative after a reboot.
        long gapLocalSinceBoot = SystemClock.elapsedRealtime() - localTimestampSinceBoot;
        sb.append(", gapLocalTimeSinceBoot=").append(gapLocalSinceBoot);
        sb.append(", expireAt=").append(expireAt);
        sb.append(", host='").append(host).append('\'');
        sb.append(", port=").append(port);
        sb.append(", enableSsl=").append(enableSsl);
        // The token value never appears in logs; only whether it is null.
        sb.append(", token='").append(token == null ? "null" : "***").append('\'');
        sb.append(", delSubDelayTime='").append(delSubDelayTime).append('\'');
        sb.append('}');
        String result = sb.toString();
        AppMethodBeat.o(4785090);
        return result;
    }
}
