/*
 * String constants for analytics events: display labels for click actions, most of them about
 * common phrases, and two event type codes.
 */
package com.wellaria.zenverex.im.bean;

public class BuryConst {
    public static final String ADD_COMMON = "常用语";
    public static final String CLICK_ADD_COMMON = "添加常用语";
    public static final String CLICK_ADD_TO_COMMON = "添加到常用语";
    public static final String CLICK_EDIT_COMMON = "编辑常用语";
    public static final String CLICK_KEY_BOARD = "键盘";
    public static final String CLICK_ORDER_RECORD = "订单记录";
    public static final String CLICK_QUIT_EDIT = "退出管理";
    public static final String CLICK_SEND_COMMON = "发送常用语";
    public static final String CONFIRM_ADD_COMMON = "确认添加";
    public static final String COPY = "复制";
    public static final String DELETE_COMMON = "删除常用语";
    /**
     * The type codes are strings: "1" for a click and "2" for showing the chat page.
     */
    public static final String ENVET_TYPE_CLICK = "1";
    public static final String ENVET_TYPE_SHOW_CHAT_PAGE = "2";
}
