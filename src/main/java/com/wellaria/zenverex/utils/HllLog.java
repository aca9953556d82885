package com.wellaria.zenverex.utils;

/** The log under the name the older screens import; it is common.log.HllLog. */
public class HllLog extends com.wellaria.zenverex.common.log.HllLog {
}
