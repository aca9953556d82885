package com.ellenia.wp.foundation.network;

/**
 * Told of each change of connectivity: the state before, the state now and the current network
 * type name (as WPFNetWork.getNetType gives it).
 */
public interface NetworkStatusListener {
    void networkStatus(NetworkStatus lastNetState, NetworkStatus currentNetState, String currentNetName);
}
