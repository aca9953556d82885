/*
 * Adds offline and online variants that carry a tag, a message and a UniLogLevel.
 */
package com.ellenia.wp.foundation.unilog;

public interface IArgusLogBehavior2 extends IArgusLogBehavior {
    void offline(String flag, String message, UniLogLevel level);
    void online(String flag, String message, UniLogLevel level);
}
