/*
 * Two no-argument actions, offline() and online(), offered by a returned log result.
 */
package com.ellenia.wp.foundation.unilog;

public interface IArgusLogBehavior {
    void offline();
    void online();
}
