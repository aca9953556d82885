package com.wellaria.zenverex.utils;

/** The network state under the name the older screens import; it is common.utils.NetworkInfoManager. */
public class NetworkInfoManager extends com.wellaria.zenverex.common.utils.NetworkInfoManager {

    private NetworkInfoManager() {
    }
}
