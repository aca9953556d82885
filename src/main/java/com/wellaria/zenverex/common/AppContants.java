/*
 * Holds app-wide numeric and boolean constants: caps on returned list sizes, a default map zoom, a
 * driver search distance, a notification id, a completion time window and page type codes.
 */
package com.wellaria.zenverex.common;

/**
 * 全局常量
 */
public class AppContants {

    public final static int SEARCH_HISTORY_MAX_COUNT = 10;//搜索历史返回的最大个数
    public final static int ROUTE_LIST_MAX_COUNT = 50;//收藏路线返回的最大个数
    public final static int CONSIGN_LIST_MAX_COUNT = 30;//常用企业返回的最大个数
    public final static int REMARK_HISTORY_MAX_COUNT = 6;//短语设置历史通知返回的最大个数
    public final static int DEFAULT_AMAP_ZOOM = 19;//高德地图默认显示的缩放级别
    public static final int DRIVERS_DISTANCE_COUNT = 20000;//找周边司机的距离值
    public static final int NOTIFICATION_ID_CLIENT = 2000;//客户的通知栏显示 id

    /**
     * The product 24 * 3600 * 1000 = 86,400,000 ms is computed in int and then widened to long; it
     * fits, but 25 days or more would pass Integer.MAX_VALUE (2,147,483,647) before widening.
     */
    public static final long ORDER_COMPLETED_TIME = 24 * 3600 * 1000;//订单完成后显示查看账单（完成后24小时）
    public final static int MAX_COMMENT_CHAR = 10;//评论，输入字数限制

    /**
     * Page type codes run 1 to 6 with no repeats, so a new page type needs a value not yet taken.
     */
    public static final int TYPE_WEB = 1;//Web
    public static final int TYPE_HOME = 2;//首页
    public static final int TYPE_PRACE_ORDER = 3;//接单大厅
    public static final int TYPE_ACT = 4;//活动
    public static final int TYPE_MESSAGE = 5;//消息中心
    public static final int TYPE_PAY = 6;//发单支付

    /**
     * As a static final primitive this is inlined into every class that reads it, so changing it
     * takes effect only after those classes are rebuilt.
     */
    public static final boolean SHOW_NEW_PRICE_LAYOUT = false;//是否显示最近订单费用


}
