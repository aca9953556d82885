// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush, push service; not served by Maven Central).
// Receives the SDK's log lines.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
