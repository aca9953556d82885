/*
 * Integer codes 1 to 4 for a driver's favorite or invite state; each value is unique.
 */
package com.wellaria.zenverex.common;

public class FleetStatus {
    public static final int FLEET_FAVORITED = 1;    // 已经收藏
    public static final int FLEET_FAVORITE_SUCCESS = 2;    // 收藏成功
    public static final int FLEET_INVITED = 3;    // 由其他司机邀请
    public static final int FLEET_BANNED_HLL = 4;    // 被禁用了
}
