package com.wellaria.zenverex.im.order.bean;

/**
 * Codes are declared out of numeric order. Any code the holder factory has no case for gets the
 * hidden default card.
 */
public interface OrderRole {

    /**
     * 非视图辅助类时通用角色
     */
    int OTHER = -1;

    int ORDER = 0;//发单人和接单人

    int DRIVER = 1;//接单人

    int FOLLOWER = 3;//发单人

    int CONTACT = 5;//下单联系人

    int RECEIVER = 4;//收货人

    int SENDER = 2;//发货人

    /**
     * 搬家艺术团角色
     */
    int MOVE_TEAM_MEMBER = 6;//团成员

    int MOVE_TEAM_LEADER = 7;//团队长

    int MOVE_USER = 8;//搬家下单用户

    int MOVE_CUSTOMER_SERVICE = 9;//搬家客服

    /**
     * 团包角色
     */
    int DRIVER_TEAM_LEADER = 10;//接单-团队长

    int DRIVER_TEAM_MEMBER = 11;//接单-团成员
}
