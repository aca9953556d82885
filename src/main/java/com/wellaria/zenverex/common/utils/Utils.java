package com.wellaria.zenverex.common.utils;

/** The device and request helpers under the name some screens import; they are ENeedAbandonedUtil's. */
public class Utils extends ENeedAbandonedUtil {
}
