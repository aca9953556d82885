package com.wellaria.zenverex.keywordsearch.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 搜索地点所在页面的来源枚举定义
 */

@Retention(RetentionPolicy.SOURCE)
public @interface SearchPageFrom {
    /**
     * 订单热力图页面的搜索
     */
    String FROM_HEAT = "订单热力图-搜索";

    /**
     * 远程看单-异地查看、搜索
     */
    String FROM_OTHER_ADDRESS = "远程看单-查看其他地点订单";

    /**
     * 远程看单-查看其他地点、搜索
     */
    String FROM_CHANGE_PLACE = "远程看单-换个地方看";

    /**
     * 搜索页面提供选择POI（导航点选址功能）
     */

    String FROM_SELECT_NAVI_POI = "导航选址";
}
