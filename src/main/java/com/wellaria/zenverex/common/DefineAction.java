/*
 * Collects string keys in three groups: push message actions, a red-dot marker, and names of
 * stored entries for login, first-run, guide, upgrade and reminder state. Receivers match on the
 * string value, so each value has to stay distinct. Only SP_PASS_SURVEY is computed, which makes
 * AppManager part of this class's initialization.
 */
package com.wellaria.zenverex.common;

import com.wellaria.zenverex.admin.AppManager;

/**
 * 全局命名
 */
public class DefineAction {

    //push通知
    public final static String ACTION_PUSH_NOTIFICATION = "notification";//通知
    public final static String ACTION_PUSH_SEND_BILL = "send_bill";//账单（订单发送账单）
    public final static String ACTION_PUSH_ORDER_PICKUP = "order_pickup";//司机接单后，更新payment,list
    public final static String ACTION_PUSH_ENCORAGE_TIPS = "encorage_tips";//用户在客户端码额加服务费小费后，流程对应的分账并显示在系统消息，推送系统消息给司机端
    public final static String ACTION_PUSH_ORDER_COMPLETE = "order_complete";//订单完成后显示查看账单
    public final static String ACTION_PUSH_COUPON_ARRIVE = "coupon_arrive";//本次优惠券已到账
    public final static String ACTION_PUSH_DRIVER_LOAD = "driver_load";//司机已装货后，取消按钮置灰
    /**
     * The value "order_show_box" is what incoming pushes are compared against; renaming the field
     * leaves matching unchanged, while changing the text changes which push selects it.
     */
    public final static String ACTION_PUSH_ORDER_CANCEL = "order_show_box";//订单被司机取消时，展现下单页
    public final static String ACTION_PUSH_ORDER_TERMINATED = "order_terminated";//订单被司机取消，发单失败，继续调起push
    public final static String ACTION_PUSH_DRIVER_REJECT = "driver_reject";//货单被司机拒绝，继续调起push
    public final static String ACTION_PUSH_ORDER_TO_VOID = "order_to_void";//客户7天未付款，auto cancel 调用 push发送系统通知的推送
    public static final String ACTION_PUSH_SERVICE_REPLY = "order_question_reply";  //push收到服务投诉的回复消息，更新相应的收件箱详情
    public static final String ACTION_PUSH_NOTICE_NEW = "ep_notice_new";  //如果用户开启了运营信息推送，且有新的企业通知消息
    public static final String ACTION_PUSH_INBOX_NEW = "inbox_new";  //如果用户未开启运营信息推送，只收到有效订单通知

    //红点
    public static final String REDPOINT_SERVICE_REPLY_REDPOINT = "redpoint_service_reply_redpoint";  //客服回复记录

    //登录相关
    public final static String SHAREDPREF_PUSH_DATA = "SP_PUSH_DATA";
    public final static String LOGIN_OUT = "loginout";//判断已经登录，退出登录
    public final static String USERINFO_CHANGE = "userinfo_change";//判断客服信息是否改变，重新拉取
    public final static String USERINFO_NAME = "userinfo_name";//用户名
    public final static String USERINFO_GENDER = "userinfo_gender";//性别
    public final static String USERINFO_HEADIMG = "userinfo_headimg";//用户有上传头像
    public final static String UPLOAD_HEADIMG_SUCCESS = "upload_headimg_success";//用户头像上传记录
    public final static String USERINFO_INDUSTRYCLASSIFY = "userinfo_industryclassify";//用户行业分类
    /**
     * The value "userTel" does not follow the "userinfo_" pattern of the keys above; data already
     * stored under this exact text is found only while the text stays the same.
     */
    public final static String USERINFO_PHONENUM = "userTel";

    //第一次打开app
    public final static String FIRST_APP_START = "first_app_start";//第一次安装app
    public final static String FIRST_APP_LOGIN = "first_app_login";//第一次登录app
    public final static String PUSH_NO_IS_ENOTIFY = "push_no_is_enotify";  //是否弹出运营信息提示
    public final static String ROLE = "role";//存在本地，用于判断是否切换过角色（角色用户、普通用户）
    public final static String AD_TIPS_DATE = "ad_tips_date";//广告只出现一次，进入app记录
    public static final String SHAREDPREF_CLIENTID = "sp_clientid";
    public static final String SHARE_GUIDE_FIRSTTIME = "share_guide_firsttime";
    public final static String SHOW_APPGRADE = "showAppGrade";//版本更新，是否显示update页面
    public static final String TIME_APPGRADE_CLICKNEXT = "time_appgrade_clicknext";
    public static final String SHOW_APPGRADE_HASCLICKOK = "show_appgrade_hasclickok";
    public static final String SHAREDPREF_ONRESUME = "SP_ONRESUME";
    public static final String SHAREDPREF_GET_RATING_LIST = "SHAREDPREF_GET_RATING_LIST";//index请求，打开onResume请求
    public static final String HAS_SHOW_HOMEGUIDE = "has_show_homeguide";
    public static final String HAS_SHOW_LOCATIONGUIDE = "has_show_locationguide";
    public static final String MYWALLET_GUIDE = "mywallet_guide";
    public final static String SP_CONSIGN_SEND_LIST = "sp_consign_send_list";//常用发件人
    public final static String SP_CONSIGN_RECEIVE_LIST = "sp_consign_receive_list";//常用收件人
    /**
     * Not a compile-time constant: it is built once, when DefineAction is initialized, from
     * AppManager.getInstance().getVersionName(). For version "2.1" the key becomes
     * "sp_pass_survey_tels_2.1", so a value saved under one version is not read after an upgrade.
     * Reading the constant fields does not trigger that initialization, because they are inlined,
     * but the first use of this field does, so AppManager must be usable by then.
     */
    public final static String SP_PASS_SURVEY = "sp_pass_survey_tels_"+ AppManager.getInstance().getVersionName();//常见问题跳过的联系方式按钮

    public final static String BALANCE_WARNING_DATE = "balance_warning_date";//余额不足提示
    public static final String HOTFIX_VERSION = "hotfix_version";//更新版本
    public static final String UPLOAD_ACTIVEDATA_DATE = "upload_activedata_date";  //上传用户行为数据到lys
    public static final String TYPICAL_SENTENCES = "typical_sentences";  //用户自定义备注语句
    public static final String SHAREDPREF_REQUEST_PROCESS_CREATED = "SP_REQUEST_PROCESS_CREATED";

    /**
     * Uses the same text for its name and its value, unlike the lowercase keys elsewhere in this
     * class.
     */
    public static final String NO_RECORD_FOUND = "NO_RECORD_FOUND";

}
