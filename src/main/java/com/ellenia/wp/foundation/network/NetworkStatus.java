/*
 * Connectivity state; NetworkStatusListener receives both the previous and the current value.
 */
package com.ellenia.wp.foundation.network;

public enum NetworkStatus {
    CONNECT,
    NOT_CONNECTED
}
