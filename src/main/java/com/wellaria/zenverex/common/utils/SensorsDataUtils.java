package com.wellaria.zenverex.common.utils;

/** The analytics report under the name some screens import; it is ESensorsDataUtil's. */
public class SensorsDataUtils extends ESensorsDataUtil {
}
