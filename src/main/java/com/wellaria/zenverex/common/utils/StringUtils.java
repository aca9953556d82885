package com.wellaria.zenverex.common.utils;

/** The string helpers under the name many screens import; they are EStringUtil's. */
public class StringUtils extends EStringUtil {
}
