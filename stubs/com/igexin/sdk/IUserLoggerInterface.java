// Stand-in for the Getui push SDK (com.igexin, push service; not served by Maven Central).
// Receives the SDK's log lines.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
