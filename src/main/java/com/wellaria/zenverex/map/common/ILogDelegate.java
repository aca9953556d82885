package com.wellaria.zenverex.map.common;

/**
 * The host's log, handed to the map library at init (see map.sdk.MapLogger).
 */
public interface ILogDelegate {

    void postException(String str);

    void postException(Throwable e);

    void printOfflineLog(LogLevel logLevel, String tag, String content);

    void printOnLineLog(LogLevel logLevel, String tag, String content);
}
