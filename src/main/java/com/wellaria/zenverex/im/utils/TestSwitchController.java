package com.wellaria.zenverex.im.utils;

/**
 * description: 测试环境使用的开关
 */
public class TestSwitchController {
    /**
     * 是否开启群聊天
     */
    public static final boolean TEST_GROUP_ENABLE_CHAT = false;
    /**
     * 是否展示拨打电话功能
     */
    public static final boolean TEST_GROUP_CALL_PHONE = false;
    /**
     * 是否展示订单提示
     */
    public static final boolean TEST_GROUP_ORDER_HINT = false;
    /**
     * 不区分群是否有合同
     */
    public static final boolean TEST_GROUP_NO_CONTRACT = false;

    /**
     * 不校验群
     */
    public static final boolean NOT_CHECK_GROUP = false;


    /**
     * 开启 sisk 查询
     */
    public static final boolean TEST_OPEN_SISK_QUERY = false;


    /**
     * 建群发消息开关
     */
    public static final boolean TEST_OPEN_CREATE_GROUP_CHAT = false;


    /**
     * 发送自定义虫洞消息
     */
    public static final boolean TEST_SEND_CUSTOM_WORM_TIPS = false;


    /**
     * 测试发送文件消息
     */
    public static final boolean TEST_SEND_FILE = false;


}
