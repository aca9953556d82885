/*
 * Identifiers for user actions reported from each screen: start, update, register, login, home,
 * order, record, menu, settings and route pages. Every value is the lowercase form of its field
 * name, e.g. EPAPPORDER_08 is "epapporder_08", and each group numbers its entries from 01 with two
 * digits. The string value is what gets reported, so changing the text separates new reports from
 * old ones under the same action.
 */
package com.wellaria.zenverex.common;

public class UploadMessageAction {

    //启动界面
    public static final String EPAPPSTART_01 = "epappstart_01";
    /**
     * Start-page entries without a note are still distinct ids; their number alone separates them.
     */
    public static final String EPAPPSTART_02 = "epappstart_02";
    public static final String EPAPPSTART_03 = "epappstart_03";//不再提示新版本

    //更新界面
    public static final String EPAPPUPDATE_01 = "epappupdate_01"; //现在更新
    /**
     * Update-page ids 01 to 05 cover separate controls; the checkbox (04) is reported apart from
     * the buttons.
     */
    public static final String EPAPPUPDATE_02 = "epappupdate_02";//稍后再说
    public static final String EPAPPUPDATE_03 = "epappupdate_03";
    public static final String EPAPPUPDATE_04 = "epappupdate_04";//不在提示（复选框）
    public static final String EPAPPUPDATE_05 = "epappupdate_05";

    // 登录注册页
    public static final String EPAPPREGISTER_01 = "epappregister_01";//发送验证码
    /**
     * Sending the code (01) and submitting the number with the code (02) are reported as separate
     * steps, so one can be counted without the other.
     */
    public static final String EPAPPREGISTER_02 = "epappregister_02"; //提交手机号和验证码
    public static final String EPAPPREGISTER_03 = "epappregister_03";

    //登录页
    public static final String EPAPPLOGIN_01 = "epapplogin_01";
    /**
     * Login ids restart at 01 in their own group, so "epapplogin_02" never collides with
     * "epappregister_02".
     */
    public static final String EPAPPLOGIN_02 = "epapplogin_02";//账号登录
    public static final String EPAPPLOGIN_03 = "epapplogin_03";
    public static final String EPAPPLOGIN_04 = "epapplogin_04";

    //主页面
    public static final String EPAPPHOMEPAGE_01 = "epapphomepage_01";
    /**
     * Home-page ids follow the same lowercase-name rule as every other group.
     */
    public static final String EPAPPHOMEPAGE_02 = "epapphomepage_02";
    public static final String EPAPPHOMEPAGE_03 = "epapphomepage_03";

    //下单页
    public static final String EPAPPORDER_01 = "epapporder_01";  //起点地址点击
    /**
     * Order-page ids run 01 to 10, and the two-digit suffix leaves room up to 99.
     */
    public static final String EPAPPORDER_02 = "epapporder_02";  //地址簿选址
    public static final String EPAPPORDER_03 = "epapporder_03";  //地址搜索选址
    public static final String EPAPPORDER_04 = "epapporder_04";//地址确认
    public static final String EPAPPORDER_05 = "epapporder_05";//货物描述选择
    public static final String EPAPPORDER_06 = "epapporder_06";//自动加价费用点击（增加输入框）
    public static final String EPAPPORDER_07 = "epapporder_07";//优惠券点击
    public static final String EPAPPORDER_08 = "epapporder_08"; //下单按钮点击
    public static final String EPAPPORDER_09 = "epapporder_09"; //点击发布（提交数据）
    public static final String EPAPPORDER_10 = "epapporder_10"; //意向司机底部操作栏按钮


    //接单页
    public static final String EPAPPRECORD_01 = "epapprecord_01";
    /**
     * Record-page ids 01 to 04; only 04 has a note.
     */
    public static final String EPAPPRECORD_02 = "epapprecord_02";
    public static final String EPAPPRECORD_03 = "epapprecord_03";
    public static final String EPAPPRECORD_04 = "epapprecord_04";//行政车页面点击


    //我的页面
    public static final String EPAPPMENU_DRIVER_01 = "epappmenu_driver_01";//常用司机按钮点击
    /**
     * Menu ids add a "_driver_" segment so that they stay apart from the "_set_" and "_route_"
     * menu groups.
     */
    public static final String EPAPPMENU_DRIVER_02 = "epappmenu_driver_02";//那货单页面跳转
    public static final String EPAPPMENU_DRIVER_03 = "epappmenu_driver_03"; //账单页面跳转
    public static final String EPAPPMENU_DRIVER_04 = "epappmenu_driver_04"; //司机评价跳转
    public static final String EPAPPMENU_DRIVER_05 = "epappmenu_driver_05"; //添加常用司机按钮点击


    //账号设置页
    public static final String EPAPPMENU_SET_01 = "epappmenu_set_01"; //账号信息按钮
    /**
     * Settings ids 03 and 04 separate returning home from returning home and logging out, so the
     * two choices can be counted apart.
     */
    public static final String EPAPPMENU_SET_02 = "epappmenu_set_02"; //成员管理按钮
    public static final String EPAPPMENU_SET_03 = "epappmenu_set_03"; //主动退出登录(点击返回主页面）
    public static final String EPAPPMENU_SET_04 = "epappmenu_set_04";//主动退出登录(点击返回主页面并退出登录）
    public static final String EPAPPMENU_SET_05 = "epappmenu_set_05";//上报客户端上传的debugMessage接口，用户关闭定位权限

    //常用路线侧边页
    public static final String EPAPPMENU_ROUTE_01 = "epappmenu_route_01";//添加常用路线按钮（接口数据）
    /**
     * Route ids 01 and 02 share a button but tell apart data from the server and data from address
     * selection.
     */
    public static final String EPAPPMENU_ROUTE_02 = "epappmenu_route_02";//添加常用路线按钮（选址数据）
    public static final String EPAPPMENU_ROUTE_03 = "epappmenu_route_03";//常用路线一键发布
}
