/*
 * Integer codes for group business types, numbered 0 to 2.
 */
package com.wellaria.zenverex.im.bean;

public interface GroupBizType {
    public static final int GROUP_BIZ_TYPE_B = 0;
    public static final int GROUP_BIZ_TYPE_DRIVER_TEAM = 2;
    public static final int GROUP_BIZ_TYPE_MOVE = 1;
}
