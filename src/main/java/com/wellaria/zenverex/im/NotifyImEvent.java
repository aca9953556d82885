/*
 * Integer codes that name UI notifications for IM screens, plus the key under which a group id
 * goes with them.
 */
package com.wellaria.zenverex.im;

/**
 * 通用UI通知消息定义
 */
public interface NotifyImEvent {

    /**
     * 通知订单刷新
     */
    public  int NOTIFY_UPDATE_ORDER_DETAIL=1;

    /**
     * 通知群成员刷新
     */
    public int NOTIFY_UPDATE_GROUP_MEMBER_LIST=2;

    /**
     * 退出群
     */
    public int NOTIFY_EXIT_GROUP=3;

    /**
     * 退出聊天页面
     */
    public int NOTIFY_EXIT_CHAT_PAGE=4;

    /**
     * 刷新聊天设置
     */
    int NOTIFY_REFRESH_CHAT_SETTING=5;

    String NOTIFY_KEY_GROUP_ID="group_id";
}
