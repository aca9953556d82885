/*
 * Holds the event-name strings that the application's analytics tracking sends. There is one
 * public static String field per event, and the class has no methods or logic. Callers read a
 * field through the class name and pass its value as the event identifier, so the string, not the
 * field name, is what gets reported. Renaming a field changes nothing that is sent, but editing a
 * string changes what every caller reports. Most values are lower case and underscore separated,
 * ending in _expo, _click, _view or _popup, but several differ in prefix, case or spelling from
 * their field names. Some fields are final compile-time constants and others are plain static
 * fields that can be reassigned at run time.
 */
package com.wellaria.zenverex.common.constant;

/**
 * 神策事件常量类
 */
public class SensorsDataAction {


    //渠道打新
    public static String CATEGORY_DEPENDENT_REGION_EXPO = "category_dependent_region_expo";
    //渠道打新
    public static String CATEGORY_DEPENDENT_REGION_CLICK = "category_dependent_region_click";


    /**
     * Declared final with a literal initializer, so it is a compile-time constant. Java copies the
     * string into each class that uses it when that class is compiled, so a changed value only
     * reaches callers after they are recompiled, and the field can serve as a switch case label.
     * Its value starts with epen_, not the ep_ prefix most fields here use.
     */
    public static final String EPEN_MYPAGE_CLICK = "epen_mypage_click";

    /**
     * Not final, so callers read the field's current value at run time, and any code can assign a
     * new string that every later read sees. Such a field cannot be a switch case label. The value
     * ends in _clik, and that exact spelling is what gets sent.
     */
    public static String EP_UNMANNEDVEHICLE_ORDERDETAIL_SELFSERVICE_CLIK = "ep_unmannedvehicle_orderdetail_selfservice_clik";

    /**
     * The field name ends in CLICK, but the string ends in _clik, the same spelling as the
     * self-service event above. Lookups have to use the string as written.
     */
    public static String EP_UNMANNEDVEHICLE_ORDERDETAIL_BOTTOM_CLICK = "ep_unmannedvehicle_orderdetail_bottom_clik";

    /**
     * Values starting with ep_orderlist_ form one family with the filter, search box and order
     * card fields in the sorted block near the end.
     */
    public static String EP_ORDERLIST_BUSINESSTYPE_CLICK = "ep_orderlist_businesstype_click";

    //发货码关闭弹层
    public static String DELIVERYCODE_POPUP_CLICK = "deliverycode_popup_click";

    //发货码弹层浮现
    public static String DELIVERYCODE_POPUP_EXPO = "deliverycode_popup_expo";

    //订单管理发货码浮现
    public static String EP_ORDERLIST_DELIVERYCODE_EXPO = "ep_orderlist_deliverycode_expo";

    //预占运力 订单详情页卡片发货码浮现
    public static String ORDERDETAIL_DELIVERYCODE_EXPO = "orderdetail_deliverycode_expo";

    //订单管理推荐/草稿tab切换
    public static String EP_ORDERLIST_SHIPMENTSTYPE_CLICK = "ep_orderlist_shipmentstype_click";

    /**
     * Ends in _expo, the suffix that this file's own comments pair with something appearing on
     * screen, as against _click for a tap.
     */
    public static String EP_ORDERLIST_ROLEPAGE_EXPO = "ep_orderlist_rolepage_expo";

    //合并装车浮现
    public static String LONGDISTANCE_SHUNTING_EXPO = "longdistance_shunting_expo";

    //合并装车点击
    public static String LONGDISTANCE_SHUNTING_CLICK = "longdistance_shunting_click";

    /**
     * Carries four words after ep_orderlist_. Because the whole string is the only identifier
     * sent, every word must stay exactly as written for existing callers to keep reporting the
     * same event.
     */
    public static String EP_ORDERLIST_EXCEPTION_PROMPT_EXPO = "ep_orderlist_exception_prompt_expo";

    //仓库管理
    //仓库列表页浮现
    public static String EP_ORDERLIST_RECEIVINGLIST_DETAILSPAGE_EXPO = "ep_orderlist_receivinglist_detailspage_expo";

    /**
     * Extends the details page string above with a _deliverycode segment, so one value is a prefix
     * of the other. Exact matching keeps them apart; matching on a prefix would lump them
     * together.
     */
    public static String EP_ORDERLIST_RECEIVINGLIST_DETAILSPAGE_DELIVERYCODE_EXPO = "ep_orderlist_receivinglist_detailspage_deliverycode_expo";

    /**
     * The card tap in the receiving list uses _card_click under the same
     * ep_orderlist_receivinglist_ prefix as the two details page fields above.
     */
    public static String EP_ORDERLIST_RECEIVINGLIST_CARD_CLICK = "ep_orderlist_receivinglist_card_click";

    /**
     * Inserts _successful_ between the shunting prefix and _expo, giving a third event alongside
     * the shown and click pair declared above.
     */
    public static String LONGDISTANCE_SHUNTING_SUCCESSFUL_EXPO = "longdistance_shunting_successful_expo";


    /**
     * The field name starts with EP_ but the string does not: it is vehicle_fullpage_expo, so a
     * search for ep_vehicle will not find it.
     */
    public static String EP_VEHICLE_FULLPAGE_EXPO = "vehicle_fullpage_expo";

    /**
     * Like the field above, the string has no ep_ prefix, and it ends in _confirm rather than
     * _click.
     */
    public static String EP_VEHICLE_FULLPAGE_CONFIRM = "vehicle_fullpage_confirm";


    //保险浮现/点击
    public static String INSURANCE_HALFPAGE_EXPO = "insurance_halfpage_expo";
    /**
     * Pairs with the halfpage shown event above under their shared comment. Its suffix is
     * _intercept, not _click, so counting taps by the _click suffix leaves it out.
     */
    public static String INSURANCE_HALFPAGE_INTERCEPT = "insurance_halfpage_intercept";

    /**
     * The workstand fields use the ep_workstand_ prefix, while the feedback fields below use
     * ep_worktable_; these are two different strings.
     */
    public static String EP_WORKSTAND_EXPO = "ep_workstand_expo";

    public static String EP_WORKSTAND_APPROVE_EXPO = "ep_workstand_approve_expo";

    //订单列表页反馈弹窗浮现
    public static String EP_NOTICE_DIALOGUE_EXPOSE = "ep_notice_dialogue_expose";

    //订单列表页反馈提交成功展示
    public static String EP_WORKTABLE_FEEDBACK_EXPOSE = "ep_worktable_feedback_expose";

    /**
     * Completes the ep_workstand_ shown and click pair even though it is declared after the
     * feedback shown event. Field order in this class has no effect on behaviour.
     */
    public static String EP_WORKSTAND_CLICK = "ep_workstand_click";

    public static String EP_WORKTABLE_FEEDBACK_CLICK = "ep_worktable_feedback_click";

    /**
     * Has no ep_ prefix and no action suffix, unlike most strings here. The field on the next line
     * adds _click to the same base.
     */
    public static String WAIT_QUOTA = "wait_quota";

    public static String WAIT_QUOTA_CLICK = "wait_quota_click";

    /**
     * Final like EPEN_MYPAGE_CLICK, so its literal is inlined into callers, whereas the
     * neighbouring non-final fields are read at run time.
     */
    public static final String EP_HOMEPAGE_ADDRESS_CURLOC_EXPO = "ep_homepage_address_curloc_expo";

    public static String EP_MYDRIVERPAGE_CLICK_TO_DETAIL = "ep_mydriverpage_click_to_detail";

    /**
     * The trailing 1 is part of the event string, so callers send
     * ep_homepage_address_adjust_click1 exactly.
     */
    public static final String EP_HOMEPAGE_ADDRESS_ADJUST_CLICK1 = "ep_homepage_address_adjust_click1";

    /**
     * The value ep_share_bubble_expo differs from EP_SHARE_BUBBLE_EXPO near the end of the class,
     * whose value is epshare_bubble_expo with no underscore after ep. The two fields therefore
     * report two separate events.
     */
    public static String EP_PICKUP_RECEIVE_SHARE_BUBBLE_EXPO = "ep_share_bubble_expo";

    /**
     * The field name spells GOVERMENT while the string spells government, so searches must use the
     * string's spelling. The same holds for the click and menu bubble fields on the next lines.
     */
    public static String EP_CONFIRM_ORDER_GOVERMENTSUBSIDY_FLOATINGBALL_EXPO = "ep_confirm_order_governmentsubsidy_floatingball_expo";

    public static String EP_CONFIRM_ORDER_GOVERMENTSUBSIDY_FLOATINGBALL_CLICK = "ep_confirm_order_governmentsubsidy_floatingball_click";

    public static String EP_MENU_BUTTON_BUBBLE_GOVERMENTSUBSIDY_EXPO = "ep_menu_button_bubble_governmentsubsidy_expo";

    /**
     * Carries no _click or _expo suffix; the string ends in _result.
     */
    public static String EP_HOMEPAGE_ADDRESS_RESULT = "ep_homepage_address_result";

    /**
     * The string keeps the spelling adress from the field name, and that spelling is what callers
     * send.
     */
    public static String EP_APPCONFIRM_ORDER_ADRESS_CLICK = "ep_appconfirm_order_adress_click";

    //云掌柜首页/下单页 资质认证弹窗
    public static String EP_CERTIFICATE_POPUP_EXPO = "ep_certificate_popup_expo";

    //云掌柜首页/下单页 资质认证弹窗
    public static String EP_CERTIFICATE_POPUP_CLICK = "ep_certificate_popup_click";

    /**
     * A shown and click pair for the homepage vehicle promotion; the two strings differ only in
     * their final word.
     */
    public static String EP_HOMEPAGE_VEHICLE_PROMOTE_EXPO = "ep_homepage_vehicle_promote_expo";

    public static String EP_HOMEPAGE_VEHICLE_PROMOTE_CLICK = "ep_homepage_vehicle_promote_click";


    //企业认证弹窗浮现
    public static String EP_CERTIFICATION_POPUP_EXPO = "ep_certification_popup_expo";

    //企业认证弹窗点击
    public static String EP_CERTIFICATION_POPUP_CLICK = "ep_certification_popup_click";

    /**
     * Uses _view rather than _expo for the shown side, as does the market pair for the order
     * confirm page further down.
     */
    public static String EP_HOMEPAGE_MARKET_CLICK = "ep_homepage_market_click";

    public static String EP_HOMEPAGE_MARKET_VIEW = "ep_homepage_market_view";


    //实名认证弹窗浮现
    public static String EP_REALNAME_AUTH_POPUP_EXPO = "ep_realname_auth_popup_expo";

    //下单页底部结算模块企业回单入口点击
    public static final String EP_ORDER_RECEIPT_REVIEW_CLICK = "ep_order_receipt_review_click";

    //下单页底部结算模块企业回单入口浮现
    public static final String EP_ORDER_RECEIPT_REVIEW_EXPO = "ep_order_receipt_review_expo";

    //订单管理页实名认证弹窗点击
    public static String EP_REALNAME_AUTH_POPUP_CLICK = "ep_realname_auth_popup_click";

    /**
     * A trial version banner pair. The become pair below shares the ep_trial_version_ prefix with
     * a different next word.
     */
    public static String EP_TRIAL_VERSION_BANNER_EXPO = "ep_trial_version_banner_expo";

    public static String EP_TRIAL_VERSION_BANNER_CLICK = "ep_trial_version_banner_click";

    /**
     * Final, unlike the trial banner fields just above. Mixing the two kinds leaves the sent
     * strings the same and only affects whether callers inline them.
     */
    public static final String EP_ORDER_RECEIPT_FEEDBACK_CLICK = "ep_order_receipt_feedback_click";

    public static final String EP_ORDER_RECEIPT_FEEDBACK_EXPO = "ep_order_receipt_feedback_expo";

    /**
     * A personalized recommendation setting pair. Both fields are final, so both strings are
     * inlined at compile time.
     */
    public static final String EP_PERSONALIZED_RECOMMENDATION_SET_CLICK = "ep_personalized_recommendation_set_click";

    public static final String EP_PERSONALIZED_RECOMMENDATION_SET_EXPO = "ep_personalized_recommendation_set_expo";

    //下单页返回弹窗确认
    public static String EP_CONFIRM_ORDER_RETURN_POPUP_CLICK = "ep_confirm_order_return_popup_click";
    //下单页返回弹窗显示
    public static String EP_CONFIRM_ORDER_RETURN_POPUP_VIEW = "ep_confirm_order_return_popup_view";

    /**
     * The only field here combining the orderdetail, page, modify, time and info segments, and it
     * has no click counterpart in this class.
     */
    public static final String EP_ORDERDETAIL_PAGE_MODIFY_TIME_INFO_EXPO = "ep_orderdetail_page_modify_time_info_expo";

    public static final String EP_TRIAL_VERSION_BECOME_CLICK = "ep_trial_version_become_click";

    public static final String EP_TRIAL_VERSION_BECOME_EXPO = "ep_trial_version_become_expo";

    /**
     * A main order details tap with no matching _expo field in this class.
     */
    public static String EP_MAINORDER_DETAILS_CLICK = "ep_mainorder_details_click";

    /**
     * Together with the next field, an order confirm page market pair that uses _click and _view,
     * following the homepage market pair declared earlier.
     */
    public static String EP_CONFIRM_ORDER_MARKET_CLICK = "ep_confirm_order_market_click";

    public static String EP_CONFIRM_ORDER_MARKET_VIEW = "ep_confirm_order_market_view";


    /**
     * Every field from here down to EP_POPUP_EXPO is final, and each string starts with ep_ in
     * lower case.
     */
    public static final String EP_SETTING_CONTACT_CLICK = "ep_setting_contact_click";

    public static final String EP_LIMIT_POPUP_CLICK = "ep_limit_popup_click";

    /**
     * Three genche popup fields follow: a tap, a confirm tap, and one whose string ends in _expo.
     */
    public static final String EP_GENCHE_POPUP_CLICK = "ep_genche_popup_click";

    public static final String EP_GENCHE_POPUP_CONFIRM_CLICK = "ep_genche_popup_confirm_click";

    /**
     * The field name ends in _EXPO_CLICK, but the string is ep_genche_popup_expo with no click
     * part.
     */
    public static final String EP_GENCHE_POPUP_EXPO_CLICK = "ep_genche_popup_expo";

    public static final String EP_FUNCTIONAL_COMPARISON_CLICK = "ep_functional_comparison_click";

    public static final String EP_PENDING_APPROVAL_CLICK = "ep_pending_approval_click";

    /**
     * Cancel popup tap. Its _expo counterpart, EP_ORDER_CANCEL_POPUP_EXPO, sits in the sorted
     * block near the end.
     */
    public static final String EP_ORDER_CANCEL_POPUP_CLICK = "ep_order_cancel_popup_click";

    public static final String EP_ORDER_DETAILS_PAYPAGE_CLICK = "ep_order_details_paypage_click";

    /**
     * Shares the ep_flow_record_ prefix with ep_flow_record_flowpage_expo in the sorted block
     * below.
     */
    public static final String EP_FLOW_RECORD_SELECT_CLICK = "ep_flow_record_select_click";

    /**
     * A generic popup tap with no page segment in the string. EP_POPUP_EXPO a few lines down is
     * its shown counterpart, and the envelope variants near the end append further segments to the
     * same prefix.
     */
    public static final String EP_POPUP_CLICK = "ep_popup_click";

    /**
     * The popup variant ep_payment_giftcard_popup_click in the sorted block below is a separate
     * string under the same prefix.
     */
    public static final String EP_PAYMENT_GIFTCARD_CLICK = "ep_payment_giftcard_click";

    /**
     * The approval card details tap and the approval center fields below share the ep_approval_
     * prefix, and each is a distinct string.
     */
    public static final String EP_APPROVAL_CARD_CLICK = "ep_approval_card_click";

    /**
     * A coupon tap on the confirm order page, separate from coupon_popup_click and the
     * coupon_package_ values further down.
     */
    public static final String EP_CONFIRM_ORDER_COUPON_CLICK = "ep_confirm_order_coupon_click";
    /**
     * These three fields sit together without blank lines but are unrelated events. The functional
     * comparison shown event pairs with the click declared earlier.
     */
    public static final String EP_BEGINNERGUIDE_CLICK = "ep_beginnerguide_click";
    public static final String EP_FUNCTIONAL_COMPARISON_EXPO = "ep_functional_comparison_expo";
    public static final String EP_POPUP_EXPO = "ep_popup_expo";
    //云掌柜启动页点击
    public static final String EP_OPENPAGE_CLICK = "ep_openpage_click";
    //云掌柜启动页跳过点击
    public static final String EP_OPENPAGE_SKIP_CLICK = "ep_openpage_skip_click";
    //云掌柜启动页投放消耗页面曝光
    public static final String EP_OPENPAGE_PRO = "ep_openpage_pro";
    //云掌柜引导页页面曝光
    public static final String EP_BEGINNER_GUIDE_PAGE_EXPO = "ep_beginner_guide_page_expo";
    //二次确认弹窗浮层
    public static String EP_CONFIRM_RETAIN_EXPO = "ep_confirm_retain_expo";
    //二次确认弹窗点击
    public static String EP_CONFIRM_RETAIN_CLICK = "ep_confirm_retain_click";
    //承运单下单价格 点击查看全部价格
    public static String EP_ORDER_DRIVERPRICE_VIEWALL_CLICK = "ep_order_driverprice_viewall_click";
    //承运单下单入口 草稿箱点击
    public static String EP_ORDER_DRAFTS_CLICK = "ep_order_drafts_click";

    /**
     * Most fields from here on have no ep_ prefix, such as im_chat and login_success.
     */
    public static final String IM_CHAT = "im_chat";
    /**
     * push_inner_click pairs with push_outer_expo and push_outer_click declared further down. The
     * three push strings differ in inner or outer and in the action word.
     */
    public static final String PUSH_INNER_CLICK = "push_inner_click";
    public static final String HOME_SWITCH_FLOW_ANALYSIS = "home_switch_flow_analysis";
    public static final String LOGIN_SUCCESS = "login_success";
    //HOME页面登录框点击数
    public static final String VISITOR_LOGIN_CLICK = "visitor_login_click";
    //HOME页面广播点击数
    public static final String HOMEPAGE_BROADCAST = "homepage_broadcast";
    /**
     * The deposit and get taps share the homepage_ prefix without ep_ and end in _click, while the
     * recharge field below has no action suffix.
     */
    public static final String HOMEPAGE_DEPOSIT_CLICK = "homepage_deposit_click";
    public static final String HOMEPAGE_GET_CLICK = "homepage_get_click";
    //HOME页面跳转充值
    public static final String HOMEPAGE_RECHARGE = "homepage_recharge";
    public static final String HOMEPAGE_INVOICE_CLICK = "homepage_invoice_click";
    //HOME页面按照价格类型筛选运力
    public static String HOMEPAGE_PRICE_SELECT = "homepage_price_select";
    /**
     * Push outer shown event. Its click counterpart, PUSH_OUTER_CLICK, is in the sorted block near
     * the end and is also final.
     */
    public static final String PUSH_OUTER_EXPO = "push_outer_expo";
    /**
     * success_set_poi further down is a separate string, so the two are counted separately.
     */
    public static final String SET_POI = "set_poi";
    public static final String EXPOSURE_BANNER = "exposure_banner";
    /**
     * The value exposure_Popup has an upper-case P. Java string comparison is case sensitive, so
     * code comparing against exposure_popup would not match it.
     */
    public static final String EXPOSURE_POPUP = "exposure_Popup";
    /**
     * order_paid and the later new_order_paid are two different strings.
     */
    public static final String ORDER_PAID = "order_paid";
    public static final String EVALUATE = "evaluate";
    public static final String FREIGHT_SERVICE = "freight_service";
    public static final String HOMEPAGE_ADVERTISE_WINDOW = "homepage_advertise_window";

    /**
     * homepage_banner differs from NEW_HOMEPAGE_BANNER further down, whose string is
     * ep_homepage_banner_click.
     */
    public static final String HOMEPAGE_BANNER = "homepage_banner";
    /**
     * page_wait is also the leading part of the four PAGE_WAIT_EP_ values near the end, which are
     * separate event strings.
     */
    public static final String PAGE_WAIT = "page_wait";
    //HOME页面登录
    public static final String LOGIN_PAGE_ACT = "login_page_act";
    //首页登录弹窗
    public static final String LOGIN_PAGE_POPUP_ACT = "login_page_popup_act";
    //下单地址调整统计 采点修改的统计成功调整点
    public static final String SUCCESS_SET_POI = "success_set_poi";
    // 价格计算器统计
    public static final String PRICECAL_PLACEORDER_CLICK = "pricecal_placeorder_click";

    /**
     * Both install strings use capitalized words with no underscores, unlike the lower-case values
     * elsewhere. The test variant differs only by its Test ending.
     */
    public static final String APP_INSTALL = "AppInstall";

    public static final String APP_INSTALL_TEST = "AppInstallTest";
    /**
     * A driver over shown event, declared before the driver list pair below and separate from it.
     */
    public static final String DRIVER_OVER_EXPO = "driver_over_expo";
    //选择下单时间点击"立即下单"次数
    public static final String SELECT_ORDER_TIME = "select_order_time";

    //选择司机列表点击次数
    public static final String SELECT_DRIVER_LIST_CLICK = "select_driver_list_click";
    /**
     * The shown counterpart of the driver list click above, under the same select_driver_list_
     * prefix.
     */
    public static final String SELECT_DRIVER_LIST_EXPO = "select_driver_list_expo";
    /**
     * Non-final, and the value mixes case in serviceGuarantee, so any equals check against it must
     * match that case.
     */
    public static String NEW_CONFIRM_SERVICEGUARANTEE_CLICK = "new_confirm_serviceGuarantee_click";
    //控制等待应答弹窗点击次数 弹出即消失
    public static final String WAIT_SHOW_CLICK = "wait_show_click";
    // 弹窗埋点
    public static final String WAIT_ACK_SHOW = "waitACK_show";
    /**
     * A warning popup pair whose strings have no ep_ prefix; both fields are final.
     */
    public static final String POPUP_WARN_EXPO = "popup_warn_expo";
    public static final String POPUP_WARN_CLICK = "popup_warn_click";

    /**
     * The digits are part of the string, which has no action suffix.
     */
    public static final String EPAPPORDER_1112 = "epapporder_1112";
    //云掌柜注册按钮浮现与点击
    public static final String EPNEW_MYPAGE_EXPO = "epnew_mypage_expo";
    //云掌柜注册按钮浮现与点击
    public static final String EPNEW_MYPAGE_CLICK = "epnew_mypage_click";

    /**
     * The trailing 01 is part of the sent string.
     */
    public static final String EPAPPCONFIRM_ORDER_01 = "epappconfirm_order_01";

    //H5跳回进入云掌柜
    public static final String H5_RETURN = "H5_return";

    //车型页面调换地址
    public static String NEW_CONFIRM_SWAP_ADDRESS_CLICK = "new_confirm_swapaddress_click";

    //云掌柜下单 城市列表
    public static final String CITY_LIST_01 = "city_list_01";

    /**
     * The city list pair differs only in the 01 and 02 endings of their strings.
     */
    public static final String CITY_LIST_02 = "city_list_02";

    /**
     * Fields named EX_ carry strings that start with ep_, so event strings must be searched by
     * ep_confirm_order_phone rather than by the name prefix.
     */
    public static final String EX_CONFIRM_ORDER_PHONE_POPUP = "ep_confirm_order_phone_popup";

    /**
     * The string ends in _click even though the field name stops at PHONE.
     */
    public static final String EX_CONFIRM_ORDER_PHONE = "ep_confirm_order_phone_click";

    /**
     * A third string under the ep_confirm_order_phone_ prefix, ending in _error_toast.
     */
    public static final String EX_CONFIRM_ORDER_PHONE_ERROR_TOAST = "ep_confirm_order_phone_error_toast";

    //云掌柜点击自定义备注
    public static final String EX_CONFIRM_ORDER_REMARK_CLICK = "ep_order_remark_click";

    //云掌柜自定义确认
    public static final String EX_CONFIRM_ORDER_REMARK_CONFIRM_CLICK = "ep_order_remark_confirm_click";

    //自定义确认上传图片弹层
    public static final String EX_CONFIRM_ORDER_REMARK_UPLOADPIC_POPUP_CLICK = "ep_order_remark_uploadpic_popup_click";

    /**
     * The shown counterpart of the remark taps above. Despite the EX_CONFIRM_ORDER_ name, the
     * string is ep_order_remark_expo, without confirm_order.
     */
    public static final String EX_CONFIRM_ORDER_REMARK_EXPO = "ep_order_remark_expo";

    //云掌柜高速费提示
    public static final String EP_ORDER_HIGHSPEEDFEEPROMPTCOPY_CLICK = "ep_order_highspeedfeepromptcopy_click";

    //云掌柜高速费提示浮现
    public static final String EP_ORDER_HIGHSPEEDFEEPROMPTCOPY_EXPO = "ep_order_highspeedfeepromptcopy_expo";

    /**
     * The change vehicle group keeps camel-case Vehicle inside its strings, and all three fields
     * are non-final.
     */
    public static String NEW_CONFIRM_CHANGEVEHICLE_CLICK = "new_confirm_changeVehicle_click";

    /**
     * The field name ends in POPUN, but the string ends in _popup, and the string is what callers
     * send.
     */
    public static String NEW_CONFIRM_CHANGEVEHICLE_POPUN = "new_confirm_changeVehicle_popup";

    public static String NEW_CONFIRM_CHANGEVEHICLE_CONFIRM_CLICK = "new_confirm_changeVehicle_confirm_click";

    /**
     * A car reason group made of a history tap, a shown event and a confirm tap. The names start
     * with EX_CONFIRM_ORDER_ while the strings start with ep_order_car_reason_.
     */
    public static final String EX_CONFIRM_ORDER_CAR_REASON_HIS_CLICK = "ep_order_car_reason_his_click";
    public static final String EX_CONFIRM_ORDER_CAR_REASON_EXPO = "ep_order_car_reason_expo";

    public static final String EX_CONFIRM_ORDER_CAR_REASON_CONFIRM_CLICK = "ep_order_car_reason_confirm_click";

    /**
     * 车型页面滑动按钮点击次数
     */
    public static final String EP_HOMEPAGE_SLIDE_VEHICLE = "homepage_slide_vehicle";

    /**
     * 车型页面点击车型选择次数
     */
    public static final String EP_HOMEPAGE_TAB_VEHICLE = "homepage_tab_vehicle";

    /**
     * 车型页面点击更多选择次数
     */
    public static final String EP_HOMEPAGE_MORE_VEHICLE = "homepage_more_vehicle";

    /**
     * 车型页面输入页面时间统计
     */
    public static final String EP_HOMEPAGE_INPUT_FILL = "ep_homepage_input_fill";

    /**
     * 车型页面添加联系方式交互统计
     */
    public static String NEW_CONFIRM_ADD_NEW_ADDRESS02_CLICK = "new_confirm_addnewaddress02_click";

    /**
     * 车型页面添加联系方式交互统计
     */
    public static String NEW_CONFIRM_ADD_NEW_ADDRESS02_EXPO = "new_confirm_addnewaddress02_expo";
    /**
     * 车型页面地址选择交互统计地址列表点击
     */
    public static String NEW_CONFIRM_ADDRESS_SELECT = "new_confirm_address_select";

    /**
     * 车型页面地址选择交互统计填写地址弹框点击
     */
    public static String NEW_CONFIRM_ADDRESS_SELECT_DETAIL = "new_confirm_address_select_detail";
    /**
     * 车型页面地址微调点击
     */
    public static String NEW_CONFIRM_ADDRESS_TUNEADDRESS_CLICK = "new_confirm_tuneAddress_click";

    /**
     * 车型页面微调完成提交点击
     */
    public static String NEW_CONFIRM_ADDRESS_TUNEORDER_CLICK = "new_confirm_tuneOrder_click";

    /**
     * 车型页面地址填写弹框页面滞留时间
     */
    public static String NEW_CONFIRM_ADDRESS_MODULE_STAYTIME = "new_confirm_addressmodule_staytime";

    /**
     * 车型页面地址填写弹框内取消/输入部分的显示
     */
    public static String NEW_CONFIRM_ADDRESSINFORMATION_EXPOSE = "new_confirm_addressInformation_expose";

    /**
     * 搜索弹框选中地址次数统计
     */
    public static final String EP_HOMEPAGE_ADDRESS_SELECT = "ep_homepage_address_select";

    /**
     * 输入搜索内容统计
     */
    public static String NEW_CONFIRM_INPUT_ADDRESS_CLICK = "new_confirm_input_address_click";

    /**
     * 输入搜索结果统计
     */
    public static String NEW_CONFIRM_INPUT_ADDRESS_RESULT = "new_confirm_input_address_result";

    /**
     * 输入搜索框自定义联系方式确认
     */
    public static String NEW_CONFIRM_ADDNEWADDRESS_CLICK = "new_confirm_addNewAddress_click";
    /**
     * 车型页面删除地址
     */
    public static String NEW_CONFIRM_DELETE_ADDRESS_CLICK = "new_confirm_deleteaddress_click";
    /**
     * 进入云掌柜APP填单页面
     */
    public static final String NEW_EPCONFIRM_ORDER = "new_epconfirm_order";
    /**
     * 点击下单按钮
     */
    public static final String NEW_EPCONFIRM_ORDER_CLICK = "new_epconfirm_order_click";

    /**
     * The shown counterpart of the order button tap above. These new_epconfirm_order strings
     * differ from the ep_new_epconfirm_order_ and epconfirm_order_ values near the end.
     */
    public static final String NEW_EPCONFIRM_ORDER_EXPO = "new_epconfirm_order_expo";

    //提前充值弹窗
    public static final String EP_RECHARGE_INFORMATION_BUBBLE_EXPO = "ep_recharge_information_bubble_expo";

    //提前充值弹窗点击
    public static final String EP_RECHARGE_INFORMATION_BUBBLE_CLICK = "ep_recharge_information_bubble_click";


    /**
     * The field name says NEW_HOMEPAGE_BANNER, but the string is ep_homepage_banner_click, a tap
     * event distinct from the earlier homepage_banner value.
     */
    public static final String NEW_HOMEPAGE_BANNER = "ep_homepage_banner_click";

    /**
     * exposure_recharge, exposure_H5 and exposure_notice share the exposure_ prefix with
     * exposure_banner and exposure_Popup. exposure_H5 keeps its upper-case H.
     */
    public static final String EXPOSURE_RECHARGE = "exposure_recharge";

    public static final String EXPOSURE_H5 = "exposure_H5";

    public static final String EXPOSURE_NOTICE = "exposure_notice";
    //APP下载地址访问次数统计
    public static final String DOWNLOAD_START = "download_start";
    //APP下载地址访问次数统计
    public static final String DOWNLOAD_END = "download_end";
    //APP 云掌柜启动
    public static final String EP_APP_START = "ep_AppStart";


    //    二次确认分享弹窗点击
    public static final String EP_ORDERDETAIL_SHARE_CLICK = "ep_orderdetail_share_click";

    /**
     * The shown counterpart of the share tap above, under ep_orderdetail_share_.
     */
    public static final String EP_ORDERDETAIL_SHARE_EXPO = "ep_orderdetail_share_expo";

    /**
     * A different string from exposure_notice and from the menu button tap below.
     */
    public static final String EP_HOMEPAGE_NOTICE_CLICK = "ep_homepage_notice_click";

    /**
     * One of the stay_time values, with ep_orderhomepage_stay_time, ep_confirm_order_stay_time and
     * ep_pricedetailpage_stay_time. new_confirm_addressmodule_staytime has no underscore before
     * time, so it does not end in _stay_time.
     */
    public static final String EP_HOMEPAGE_STAY_TIME = "ep_homepage_stay_time";

    public static final String EP_ORDERHOMEPAGE_STAY_TIME = "ep_orderhomepage_stay_time";

    /**
     * The order homepage shown event, sharing its prefix with the back and vehicle detail fields
     * below.
     */
    public static final String EP_ORDERHOMEPAGE_EXPO = "ep_orderhomepage_expo";

    //点击返回首页
    public static final String EP_ORDERHOMEPAGE_BACK_CLICK = "ep_orderhomepage_back_click";

    //车卡片详情点击
    public static final String EP_ORDERHOMEPAGE_VEHICLE_DETAIL_BUTTON_CLICK = "ep_orderhomepage_vehicle_detail_button_click";

    //车卡片详情点击浮现
    public static final String EP_ORDERHOMEPAGE_VEHICLE_DETAIL_BUTTON_EXPO = "ep_orderhomepage_vehicle_detail_button_expo";

    //下单页不接单派单超时弹窗浮现
    public static final String EP_DRIVER_OVERTIME_NOT_CONFIRM_POPUP_EXPO = "ep_driver_overtime_not_confirm_popup_expo";

    //下单页不接单派单超时弹窗点击
    public static final String EP_DRIVER_OVERTIME_NOT_CONFIRM_POPUP_CLICK = "ep_driver_overtime_not_confirm_popup_click";

    /**
     * A boot-after-cancellation popup pair; both fields are final.
     */
    public static final String EP_BOOT_AFTER_CANCELLATION_POPUP_EXPO = "ep_boot_after_cancellation_popup_expo";

    public static final String EP_BOOT_AFTER_CANCELLATION_POPUP_CLICK = "ep_boot_after_cancellation_popup_click";

    /**
     * A second epen_ value alongside EPEN_MYPAGE_CLICK; both are final.
     */
    public static final String EPEN_HOMEPAGE_CLICK = "epen_homepage_click";

    //下单页提示浮现
    public static final String EP_TIP_HALF_PAGE_EXPO = "ep_tip_half_page_expo";

    /**
     * A message shown event with no click counterpart in this class.
     */
    public static final String EP_MESSAGE_EXPO = "ep_message_expo";

    /**
     * Non-final, as is the address frame field below. The address book share fields near the end
     * use ep_addressbook_, without homepage.
     */
    public static String EP_HOMEPAGE_ADDRESSBOOK_CLICK = "ep_homepage_addressbook_click";

    //新首页所在区域点击
    public static String EP_HOMEPAGE_ADDRESSFRAME_CLICK = "ep_homepage_addressframe_click";


    //点击首页公告小喇叭按钮
    public static final String EP_MENU_BUTTON_CLICK = "ep_menu_button_click";

    //点击首页活动banner
    public static final String EP_HOMEPAGE_ACT_BANNER_CLICK = "ep_homepage_act_banner_click";

    /**
     * The shown counterpart of the activity banner tap above.
     */
    public static final String EP_HOMEPAGE_ACT_BANNER_EXPO = "ep_homepage_act_banner_expo";

    /**
     * This cart route pair uses _view, not _expo, for the shown side.
     */
    public static final String EP_HOMEPAGE_CART_ROUTE_VIEW = "ep_homepage_cart_route_view";

    public static final String EP_HOMEPAGE_CART_ROUTE_CLICK = "ep_homepage_cart_route_click";



    /**
     * 【修改时间二次确认弹窗proof】
     */

//    修改时间二次确认弹窗展示
    public static final String EP_ORDER_TIME_MODIFY_POPUP_EXPO = "ep_order_time_modify_popup_expo";

//    修改时间二次确认弹窗点击次数
    public static final String EP_ORDER_TIME_MODIFY_POPUP_CLICK = "ep_order_time_modify_popup_click";




    /**
     * 【修改时间页面proof】
     */

//    修改时间页面展示
    public static final String EP_ORDER_TIME_MODIFY_SELECT_TIME_POPUP_EXPO = "ep_order_time_modify_select_time_popup_expo";

//    修改时间页面点击
    public static final String EP_ORDER_TIME_MODIFY_SELECT_TIME_POPUP_CLICK = "ep_order_time_modify_select_time_popup_click";

//    修改时间awin提示展示
    public static final String EP_ORDER_TIME_MODIFY_SELECT_TIME_TOAST_EXPO = "ep_order_time_modify_select_time_toast_expo";


    /**
     * The stay-time value for the order confirm page, separate from the homepage and order
     * homepage stay-time strings.
     */
    public static final String EP_CONFIRM_ORDER_STAY_TIME = "ep_confirm_order_stay_time";


//    弹窗次数
    public static final String EP_INSURANCE_SALES_EXPO = "ep_insurance_sales_expo";


    //    弹窗点击
    public static final String EP_INSURANCE_SALES_CLICK = "ep_insurance_sales_click";




    /**
     * 【保险弹窗 收货人信息下单页】
     */

    //    弹窗次数
    public static final String EP_INSURANCE_SALES_POPUP_EXPO = "ep_insurance_sales_popup_expo";


    //    弹窗点击
    public static final String EP_INSURANCE_SALES_POPUP_CLICK = "ep_insurance_sales_popup_click";



    /**
     * 【保险弹窗 收货人弹窗下单页】
     */

    //    弹窗次数
    public static final String EP_INSURANCE_SALES_HALFPAGE_EXPO = "ep_insurance_sales_halfpage_expo";


    //    弹窗点击
    public static final String EP_INSURANCE_SALES_HALFPAGE_CLICK = "ep_insurance_sales_halfpage_click";


    //    弹窗次数
    public static final String EP_INSURANCE_COVERAGE_EXPO = "ep_insurance_coverage_expo";
    //    弹窗点击
    public static final String EP_INSURANCE_COVERAGE_CLICK = "ep_insurance_coverage_click";


    /**
     * A homepage button pair; both fields are final.
     */
    public static final String EP_HOMEPAGE_BUTTON_EXPO = "ep_homepage_button_expo";
    public static final String EP_HOMEPAGE_BUTTON_CLICK = "ep_homepage_button_click";

    /**
     * Has no action suffix; the string ends in _additional_costs.
     */
    public static final String EP_ORDER_OPERATION_ADDITIONAL_COSTS = "ep_order_operation_additional_costs";

    /**
     * From here to the end, the fields are sorted by name in character order, with final and
     * non-final declarations mixed. Adding a field at its sorted position keeps that order.
     */
    public static final String ACCOUNT_IMPROVE_LINES_POPUP_CLICK = "account_improve_lines_popup_click";
    public static final String ACCOUNT_IMPROVE_LINES_POPUP_EXPO = "account_improve_lines_popup_expo";
    public static final String BUTTON_CLICK_EVENT = "button_click_event";
    /**
     * These two strings start with ep_ even though their field names do not.
     */
    public static final String CONFIRM_REVOKE_CLICK = "ep_confirm_revoke_click";
    public static final String CONSIDER_LATER_CLICK = "ep_consider_later_click";
    public static final String COUPON_PACKAGE_CLICK = "coupon_package_click";
    public static final String COUPON_PACKAGE_EXPO = "coupon_package_expo";
    public static final String COUPON_PACKAGE_HALFPAGE_CLICK = "coupon_package_halfpage_click";
    public static final String COUPON_PACKAGE_HALFPAGE_EXPO = "coupon_package_halfpage_expo";
    public static String COUPON_POPUP_CLICK = "coupon_popup_click";
    /**
     * The string shares no words with the field name: callers send enterprise_my_jifen_click, and
     * the show field below sends the matching _view string.
     */
    public static final String CREDIT_MARKET_CLICK = "enterprise_my_jifen_click";
    public static final String CREDIT_MARKET_SHOW = "enterprise_my_jifen_view";
    public static final String CURRENCY_POPUP = "currency_popup";
    /**
     * Non-final, with an app_ prefix, as is STAFF_MANAGEMENT at the end.
     */
    public static String DEPARTMENT_MANAGEMENT = "app_department_management";
    public static final String ELECTRONIC_RECEIPT_EDITPAGE_EXPO = "ep_electronic_receipt_edit_page_expo";
    public static final String ENTERPRISE_HOMEPAGE_CREATE_CLICK = "enterprise_homepage_create_click";
    public static final String ENTERPRISE_HOMEPAGE_VIEW = "enterprise_homepage_view";
    public static final String ENTERPRISE_MYPAGE_CREATE_CLICK = "enterprise_mypage_create_click";
    public static final String ENTERPRISE_MYPAGE_VIEW = "enterprise_mypage_view";
    /**
     * The field names spell SCHEDULINT while the strings spell scheduling. The user input price
     * field after them shares the epappconfirm_order_ prefix.
     */
    public static String EPAPPCONFIRM_ORDER_SCHEDULINT_METHOD_CLICK = "epappconfirm_order_scheduling_method_click";
    public static String EPAPPCONFIRM_ORDER_SCHEDULINT_METHOD_EXPO = "epappconfirm_order_scheduling_method_expo";
    public static String EPAPPCONFIRM_ORDER_USER_INPUT_PRICE = "epappconfirm_order_user_input_price";
    public static final String EPCONFIRM_DISPATCH_HALFPAGE_CLICK = "epconfirm_dispatch_halfpage_click";
    public static final String EPCONFIRM_DISPATCH_HALFPAGE_EXPO = "epconfirm_dispatch_halfpage_expo";
    /**
     * epconfirm_order_click differs from new_epconfirm_order_click and
     * ep_new_epconfirm_order_click, so these three fields report three separate strings.
     */
    public static String EPCONFIRM_ORDER_CLICK = "epconfirm_order_click";
    public static String EPEN_PAGE_EXPO = "epen_page_expo";
    /**
     * ephomepage_ has no underscore after ep, unlike the ep_homepage_ values around it.
     */
    public static final String EPHOMEPAGE_POI_INPUTBOX_CLICK = "ephomepage_poi_inputbox_click";
    public static String EP_ADDRESSBOOK_SHARESCOPE_CLICK = "ep_addressbook_sharescope_click";
    public static String EP_ADDRESSBOOK_SHARESCOPE_EXPO = "ep_addressbook_sharescope_expo";
    public static String EP_ADDRESSBOOK_SHARE_POPUP = "ep_addressbook_share_popup";
    public static String EP_ADDRESSBOOK_SHARE_POPUP_CLICK = "ep_addressbook_share_popup_click";
    /**
     * The shown side uses detailpage_exposure while the tap uses detailspage_click with an s; each
     * string is sent as spelled.
     */
    public static final String EP_ADD_CARGO_DETAILPAGE_EXPOSURE = "ep_add_cargo_detailpage_exposure";
    public static final String EP_ADD_CARGO_DETAILSPAGE_CLICK = "ep_add_cargo_detailspage_click";
    public static final String EP_APPROVAL_CARD_DETAILS_CLICK = "ep_approval_card_details_click";
    public static final String EP_APPROVAL_CENTER_CLICK = "ep_approval_center_click";
    public static final String EP_APPROVAL_CENTER_EXPO = "ep_approval_center_expo";
    public static final String EP_APPROVAL_CENTER_SEARCH_CLICK = "ep_approval_center_search_click";
    public static final String EP_APPROVAL_DETAILS_CLICK = "ep_approval_details_click";
    public static final String EP_APPROVAL_DETAILS_EXPO = "ep_approval_details_expo";
    public static final String EP_CALLPOLICE_CLICK = "ep_callpolice_click";
    /**
     * Non-final and without an action suffix. The freeway select tap further down uses a different
     * prefix, ep_freewayselect_.
     */
    public static String EP_CONFIRM_FREEWAYTYPE = "ep_confirm_freewaytype";
    /**
     * The name includes SKIP, but the string is ep_confirm_orderpage_click.
     */
    public static final String EP_CONFIRM_ORDERPAGE_SKIP_CLICK = "ep_confirm_orderpage_click";
    public static final String EP_CONFIRM_ORDER_DRIVER_PREFERENCE_CONFIRM_CLICK = "ep_confirm_order_driver_preference_confirm_click";
    public static final String EP_CONFIRM_ORDER_GIFTCARD_CLICK = "ep_confirm_order_giftcard_click";
    public static final String EP_CONFIRM_ORDER_GIFTCARD_POPUP_CLICK = "ep_confirm_order_giftcard_popup_click";
    public static final String EP_CONFIRM_ORDER_GOODS_SAFE_CLOSE = "ep_confirm_order_goods_safe_close";
    public static final String EP_CONFIRM_ORDER_GOODS_SAFE_CONFIRM_CLICK = "ep_confirm_order_goods_safe_confirm_click";
    public static final String EP_CONFIRM_ORDER_LCL_CLICK = "ep_confirm_order_lcl_click";
    public static final String EP_CONFIRM_ORDER_LCL_EXPO = "ep_confirm_order_lcl_expo";
    public static final String EP_CONFIRM_ORDER_PAY_METHOD_SELECTIONPAGE_CONFIRM_CLICK = "ep_confirm_order_pay_method_selectionpage_confirm_click";
    public static final String EP_CONFIRM_ORDER_PAY_METHOD_SELECTION_PAGE_CLICK = "ep_confirm_order_pay_method_selection_page_click";
    public static final String EP_CONFIRM_ORDER_PAY_METHOD_SELECTION_PAGE_EXPO = "ep_confirm_order_pay_method_selection_page_expo";
    public static final String EP_CONFIRM_ORDER_PEOPLE_CLOSE = "ep_confirm_order_people_close";
    public static final String EP_CONFIRM_ORDER_PEOPLE_CONFIRM_CLICK = "ep_confirm_order_people_confirm_click";
    public static final String EP_CONFIRM_ORDER_TIME_CLOSE = "ep_confirm_order_time_close";
    public static final String EP_CONFIRM_ORDER_TIME_CONFIRM_CLICK = "ep_confirm_order_time_confirm_click";
    public static final String EP_CONFIRM_ORDER_TRACKING_NUM_CLICK = "ep_confirm_order_tracking_num_click";
    public static final String EP_CONFIRM_ORDER_TRACKING_NUM_EXPO = "ep_confirm_order_tracking_num_expo";
    public static final String EP_CONFIRM_ORDER_TRACKING_NUM_PAGE_ADD_CLICK = "ep_confirm_order_tracking_num_page_add_click";
    public static final String EP_CONFIRM_ORDER_TRACKING_NUM_PAGE_EXPO = "ep_confirm_order_tracking_num_page_expo";
    public static final String EP_CONFIRM_ORDER_TRACKING_NUM_PAGE_SUBMIT_CLICK = "ep_confirm_order_tracking_num_page_submit_click";
    public static final String EP_COUPON_INVALID_POPUP = "ep_coupon_invalid_popup";
    public static final String EP_COUPON_INVALID_POPUP_CLICK = "ep_coupon_invalid_popup_click";
    public static final String EP_CUSTOMIZED_CONFIRM_ORDER_PAGE_CLICK = "ep_customized_confirm_order_page_click";
    public static final String EP_CUSTOMIZED_ITEM_ORDER_DETAIL_PAGE_POPUP_CLICK = "ep_customized_item_orderdetailspage_popup_click";
    /**
     * The customized project fields cover exit, shown, click, create and evaluate events, and the
     * _exit strings have no click or expo suffix.
     */
    public static final String EP_CUSTOMIZED_PROJECT_CONFIRM_ORDER_GOODS_INFO_PAGE_EXIT = "ep_customized_project_confirm_order_goods_info_page_exit";
    public static final String EP_CUSTOMIZED_PROJECT_CONFIRM_ORDER_PAGE_EXIT = "ep_customized_project_confirm_order_page_exit";
    public static final String EP_CUSTOMIZED_PROJECT_CONFIRM_ORDER_PAGE_EXPO = "ep_customized_project_confirm_order_page_expo";
    public static final String EP_CUSTOMIZED_PROJECT_CONFIRM_ORDER_REMARK_PAGE_EXIT = "ep_customized_project_confirm_order_remark_page_exit";
    public static final String EP_CUSTOMIZED_PROJECT_EVALUATE = "ep_customized_project_evaluate";
    public static final String EP_CUSTOMIZED_PROJECT_ORDERHOMEPAGE_CLICK = "ep_customized_project_orderhomepage_click";
    public static final String EP_CUSTOMIZED_PROJECT_ORDER_CREATE = "ep_customized_project_order_create";
    /**
     * The failure counterpart of the order create value above, formed by appending _failed.
     */
    public static final String EP_CUSTOMIZED_PROJECT_ORDER_CREATE_FAILED = "ep_customized_project_order_create_failed";
    public static final String EP_CUSTOMIZED_PROJECT_ORDER_DETAIL_PAGE_CLICK = "ep_customized_project_order_detail_page_click";
    public static final String EP_CUSTOMIZED_PROJECT_ORDER_HOMEPAGE_EXPO = "ep_customized_project_order_homepage_expo";
    public static final String EP_CUSTOMIZED_PROJECT_ORDER_HOMEPAGE_RESERVED_ORDER_TIME_POPUP_EXIT = "ep_customized_project_order_homepage_reserved_order_time_popup_exit";
    public static final String EP_CUSTOMIZED_PROJECT_PROJECT_LIST_PAGE_EXIT = "ep_customized_project_project_list_page_exit";
    public static final String EP_CUSTOMIZED_PROJECT_PROJECT_LIST_PAGE_EXPO = "ep_customized_project_project_list_page_expo";
    public static final String EP_CUSTOMIZED_PROJECT_ROUTE_CLICK = "ep_customized_project_route_click";
    public static final String EP_CUSTOMIZED_PROJECT_ROUTE_LIST_PAGE_EXIT = "ep_customized_project_route_list_page_exit";
    public static final String EP_CUSTOMIZED_PROJECT_ROUTE_LIST_PAGE_EXPO = "ep_customized_project_route_list_page_expo";
    /**
     * These five names carry a double underscore after CUSTOMIZED, while their strings use a
     * single one and so continue the ep_customized_project_ family above.
     */
    public static final String EP_CUSTOMIZED__PROJECT_DETAIL_TAB_CLICK = "ep_customized_project_detail_tab_click";
    public static final String EP_CUSTOMIZED__PROJECT_PRICE_QUO_DETAIL_CLICK = "ep_customized_project_price_quo_detail_click";
    public static final String EP_CUSTOMIZED__PROJECT_ROUTE_DETAIL_CLICK = "ep_customized_project_route_detail_click";
    public static final String EP_CUSTOMIZED__PROJECT_TAB_CLICK = "ep_customized_project_tab_click";
    public static final String EP_CUSTOMIZED__PROJECT_VIEW_DETAIL_CLICK = "ep_customized_project_view_detail_click";
    /**
     * A non-final driver detail shown event.
     */
    public static String EP_DRIVERDETAIL_EXPO = "ep_driverdetail_expo";
    public static final String EP_DRIVER_CONFIRM_NEW_ORDER_TIME_POPUP_CLICK = "ep_driver_confirm_new_order_time_popup_click";
    public static final String EP_DRIVER_CONFIRM_NEW_ORDER_TIME_POPUP_EXPO = "ep_driver_confirm_new_order_time_popup_expo";
    public static final String EP_ELECTRONIC_RECEIPTORDER_DETAILPAGE_CLICK = "ep_electronic_receiptorder_detailpage_click";
    public static final String EP_ELECTRONIC_RECEIPT_EDITPAGECLICK = "ep_electronic_receipt_editpage_click";
    public static final String EP_ELECTRONIC_RECEIPT_EDIT_PAGE_EXCEEDS_LIMIT_OF_CHARACTERS_TIPS_EXPO = "ep_electronic_receipt_edit_page_exceeds_limit_of_characters_tips_expo";
    public static final String EP_ENTERPRISE_CONNECT_POPUP_CLICK = "ep_enterprise_connect_popup_click";
    public static final String EP_ENTERPRISE_CONNECT_POPUP_EXPO = "ep_enterprise_connect_popup_expo";
    public static final String EP_FILL_MOBILEPHONENUMBER_IN_THE_POPUP_WINDOW_CLICK = "ep_fill_mobilephonenumber_in_the_popup_window_click";
    public static final String EP_FILL_MOBILEPHONENUMBER_IN_THE_POPUP_WINDOW_EXPO = "ep_fill_mobilephonenumber_in_the_popup_window_expo";
    public static final String EP_FLOW_RECORD_FLOWPAGE_EXPO = "ep_flow_record_flowpage_expo";
    public static String EP_FREEWAYSELECT_CLICK = "ep_freewayselect_click";
    /**
     * Ends in _iscurrent, with no action suffix.
     */
    public static final String EP_HOMEPAGE_ADDRESS_ISCURRENT = "ep_homepage_address_iscurrent";
    /**
     * These strings keep an upper-case AI, so equality checks must match that case; all five
     * fields are non-final.
     */
    public static String EP_HOMEPAGE_AIORDERASSISTANT_BANNER_POPUP_EXPO = "ep_homepage_AIorderassistant_banner_popup_expo";
    public static String EP_HOMEPAGE_AIORDERASSISTANT_ENTRY_CLICK = "ep_homepage_AIorderassistant_entry_click";
    public static String EP_HOMEPAGE_AIORDERASSISTANT_ENTRY_EXPO = "ep_homepage_AIorderassistant_entry_expo";
    public static String EP_HOMEPAGE_AIORDERASSISTANT_LICENSE_POPUP_CLICK = "ep_homepage_AIorderassistant_license_popup_click";
    public static String EP_HOMEPAGE_AIORDERASSISTANT_LICENSE_POPUP_EXPO = "ep_homepage_AIorderassistant_license_popup_expo";
    public static final String EP_HOMEPAGE_CITY_CHANGE = "ep_homepage_city_change";
    public static final String EP_HOMEPAGE_ENTERPRISECERTIFICATION_CLICK = "ep_homepage_enterprisecertification_click";
    public static final String EP_HOMEPAGE_ENTERPRISECERTIFICATION_EXPO = "ep_homepage_enterprisecertification_expo";
    public static final String EP_HOMEPAGE_ENTRANCE_CLICK = "ep_homepage_entrance_click";
    public static final String EP_HOMEPAGE_ENTRANCE_EXPO = "ep_homepage_entrance_expo";
    public static final String EP_HOMEPAGE_FINANCE_CLICK = "ep_homepage_finance_click";
    public static final String EP_HOMEPAGE_ORDER_CLICK = "ep_homepage_order_click";
    public static final String EP_HOMEPAGE_ORDER_NOTIFY_CLICK = "ep_homepage_order_notify_click";
    public static final String EP_HOMEPAGE_POPUP_CLICK = "ep_homepage_popup_click";
    public static String EP_HOMEPAGE_RETURN_CAR_CLICK = "ep_homepage_returncar_click";
    public static String EP_HOMEPAGE_RETURN_CAR_EXPO = "ep_homepage_returncar_expo";
    /**
     * The field name ends in CLICK, but the string ends in _select.
     */
    public static final String EP_HOMEPAGE_VEHICLE_CLICK = "ep_homepage_vehicle_select";
    public static String EP_LOADINGPICTURE_CLICK = "ep_loadingpicture_click";
    public static final String EP_MAPAGE_CLICK = "ep_mapage_click";
    public static final String EP_MAPAGE_NOTIF_EXPO = "ep_mapage_notif_expo";
    /**
     * MAYPAGE appears in both the field names and their strings, so these differ from the
     * ep_mypage_ values below.
     */
    public static final String EP_MAYPAGE_EPWALLET_CLICK = "ep_maypage_epwallet_click";
    public static final String EP_MAYPAGE_EPWALLET_EXPO = "ep_maypage_epwallet_expo";
    public static final String EP_MOBILE_POPUP_CLICK = "ep_mobile_popup_click";
    public static final String EP_MTIME_CLICK = "ep_mtime_click";
    /**
     * The field names spell MYAPGE while the strings spell mypage. These ep_mypage_ values are
     * separate from epen_mypage_click and the epnew_mypage_ values earlier.
     */
    public static final String EP_MYAPGE_BANNER_CLICK = "ep_mypage_banner_click";
    public static final String EP_MYAPGE_BUTTON_CLICK = "ep_mypage_button_click";
    public static final String EP_MYAPGE_EXPO = "ep_mypage_expo";
    public static final String EP_MYAPGE_FUNCTION_CLICK = "ep_mypage_function_click";
    public static final String EP_MYAPGE_MODULE_CLICK = "ep_mypage_module_click";
    public static final String EP_MYDRIVERPAGE_ADD_DRIVER_CLICK = "ep_mydriverpage_add_driver_click";
    public static final String EP_MYDRIVERPAGE_EXPO = "ep_mydriverpage_expo";
    public static final String EP_MYDRIVERPAGE_FAVORITE_CANCEL_CLICK = "ep_mydriverpage_favorite_cancel_click";
    public static final String EP_MYDRIVERPAGE_FAVORITE_SUBMIT_CLICK = "ep_mydriverpage_favorite_submit_click";
    public static final String EP_MYPAGE_CUSTOMIZED_PROJECT_CLICK = "ep_mypage_customized_project_click";
    public static final String EP_MYPAGE_INVITATION_BACK_COMMISSION_CLICK = "ep_mypage_invitation_back_commission_click";
    public static final String EP_MYPAGE_USERMANUAL_CLICK = "ep_mypage_usermanual_click";
    public static final String EP_NEWUSERGUIDE_ENTERPRISECERTIFICATION_EXPO = "ep_newuserguide_enterprisecertification_expo";
    public static final String EP_NEW_EPCONFIRM_ORDER_CLICK = "ep_new_epconfirm_order_click";
    public static String EP_NEW_EPCONFIRM_ORDER_EXPO = "ep_new_epconfirm_order_expo";
    public static final String EP_ORDERCONFIRM_BACK_CLICK = "ep_orderconfirm_back_click";
    public static final String EP_ORDERDETAILPAGE_MORE_POPUP_EXPO = "ep_orderdetailpage_more_popup_expo";
    public static final String EP_ORDERDETAIL_DRIVER_NOT_ARRIVE_WARN_POPUP_CLICK = "ep_orderdetail_driver_not_arrive_warn_popup_click";
    public static final String EP_ORDERDETAIL_FREE_WAITING_TIME_IS_UP_WARN_POPUP_CLICK = "ep_orderdetail_free_waiting_time_is_up_warn_popup_click";
    /**
     * The string is orderdetailpage_click, the same as ORDERDETAILPAGE_CLICK further down, so the
     * two fields produce identical events and nothing in the value tells them apart.
     */
    public static final String EP_ORDERDETAIL_FREE_WAITING_TIME_ORDERDETAILPAGE_CLICK = "orderdetailpage_click";
    public static final String EP_ORDERDETAIL_REFER_POPUP_CLICK = "ep_orderdetail_refer_popup_click";
    public static final String EP_ORDERDETAIL_REFER_POPUP_CLOSE = "ep_orderdetail_refer_popup_close";
    public static final String EP_ORDERDETAIL_REFER_POPUP_EXPO = "ep_orderdetail_refer_popup_expo";
    public static final String EP_ORDERDETAIL_WAITING_FEE_DETAIL_POPUP_CLICK = "ep_orderdetail_waiting_fee_detail_popup_click";
    public static final String EP_ORDERDETAIL_WAITING_FEE_MODULE_EXPO = "ep_orderdetail_waiting_fee_module_expo";
    public static final String EP_ORDERHOMEPAGE_LOADING_INFO_ERROR_EXPO = "ep_orderhomepage_loading_info_error_expo";
    public static final String EP_ORDERHOMEPAGE_VEHICLE_REQUIREMENT_TICK = "ep_orderhomepage_vehicle_requirement_tick";
    public static final String EP_ORDERHOMEPAGE_VEHICLE_REQUIREMENT_UNTICK = "ep_orderhomepage_vehicle_requirement_untick";
    public static final String EP_ORDERPAGE_CLICK = "ep_orderpage_click";
    public static final String EP_ORDER_CANCEL_POPUP_EXPO = "ep_order_cancel_popup_expo";
    /**
     * These four contact and modify-order fields have short names, but their strings spell out
     * ep_orderdetailpage_modify_ in full; all four are non-final.
     */
    public static String EP_ORDER_DETAIL_CONTACT_POP_CLICK = "ep_orderdetailpage_modify_contact_information_click";
    public static String EP_ORDER_DETAIL_CONTACT_POP_EXPO = "ep_orderdetailpage_modify_contact_information_expo";
    public static String EP_ORDER_DETAIL_MODIFY_ORDER_CLICK = "ep_orderdetailpage_modify_order_popup_click";
    public static String EP_ORDER_DETAIL_MODIFY_ORDER_POP_EXPO = "ep_orderdetailpage_modify_order_popup_expo";
    public static final String EP_ORDER_OTHER_DEMAND_CONFIRM_CLICK = "ep_order_other_demand_confirm_click";
    public static final String EP_ORDER_OTHER_DEMAND_EXPO = "ep_order_other_demand_expo";
    public static final String EP_ORDER_OTHER_DEMAND_PAGE_CLICK = "ep_order_other_demand_page_click";
    public static final String EP_ORDER_RESOURCE_BIT_CLICK = "ep_order_resource_bit_click";
    public static final String EP_PAYMENT_GIFTCARD_POPUP_CLICK = "ep_payment_giftcard_popup_click";
    public static final String EP_PAY_METHOD_SELECTION_PAGE_NOTPAY_DELIVERY_EXPO = "ep_pay_method_selection_page_notpay_delivery_expo";
    public static final String EP_PENDINGINVOICE_CONFIGURATIONANNOUNCEMENT_CLICK = "ep_pendinginvoice_configurationannouncement_click";
    /**
     * The red envelope and reduce price envelope variants extend the generic popup strings of
     * EP_POPUP_CLICK and EP_POPUP_EXPO with extra segments, so they are counted separately.
     */
    public static String EP_POPUP_CLICK_REDUCEPRICE_ENVELOPE = "ep_popup_click_reduceprice_envelope";
    public static String EP_POPUP_CLICK_RED_ENVELOPE = "ep_popup_click_red_envelope";
    public static String EP_POPUP_EXPO_REDUCEPRICE_ENVELOPE = "ep_popup_expo_reduceprice_envelope";
    public static String EP_POPUP_EXPO_RED_ENVELOPE = "ep_popup_expo_red_envelope";
    public static final String EP_PRICEDETAILPAGE_STAY_TIME = "ep_pricedetailpage_stay_time";
    public static final String EP_PRIVACY_POLICY_PAGE_CLICK = "ep_privacy_policy_page_click";
    public static final String EP_PRIVACY_POLICY_RETENTION_POPUP_CLICK = "ep_privacy_policy_retention_popup_click";
    public static final String EP_PRIVACY_POLICY_RETENTION_POPUP_EXPO = "ep_privacy_policy_retention_popup_expo";
    /**
     * Non-final; qyb is part of the sent string.
     */
    public static String EP_QYB_HOMEPAGE_VIEW = "ep_qyb_homepage_view";
    public static final String EP_REMIND_TIP_POPUP_CLICK = "ep_remind_tip_popup_click";
    public static final String EP_REMIND_TIP_POPUP_EXPO = "ep_remind_tip_popup_expo";
    public static final String EP_REVOKE_MODIFY_ORDER_TIME_CONFIRM_POPUP_CLICK = "ep_revoke_modify_order_time_confirm_popup_click";
    public static final String EP_REVOKE_MODIFY_ORDER_TIME_CONFIRM_POPUP_EXPO = "ep_revoke_modify_order_time_confirm_popup_expo";
    public static final String EP_RISK_FLOATINGBALL_CLICK = "ep_risk_floatingball_click";
    /**
     * The string is epshare_bubble_expo, with no underscore after ep, which is distinct from the
     * ep_share_bubble_expo value of EP_PICKUP_RECEIVE_SHARE_BUBBLE_EXPO.
     */
    public static final String EP_SHARE_BUBBLE_EXPO = "epshare_bubble_expo";
    /**
     * The names end in POPUP_WINDOW, but the strings are ep_uploadfile_popup_click and
     * ep_uploadfile_popup_expo. The upload picture pair below keeps _window in its strings.
     */
    public static final String EP_UPLOADFILE_POPUP_WINDOW_CLICK = "ep_uploadfile_popup_click";
    public static final String EP_UPLOADFILE_POPUP_WINDOW_EXPO = "ep_uploadfile_popup_expo";
    public static final String EP_UPLOADPICTURE_POPUP_WINDOW_CLICK = "ep_uploadpicture_popup_window_click";
    public static final String EP_UPLOADPICTURE_POPUP_WINDOW_EXPO = "ep_uploadpicture_popup_window_expo";
    public static String EP_WAIT_PAGE_CARPOOLING_ALLOWED_CLICK = "ep_wait_page_carpooling_allowed_click";
    public static String EP_WAIT_PAGE_CARPOOLING_ALLOWED_EXPO = "ep_wait_page_carpooling_allowed_expo";
    public static final String EP_WAIT_PAGE_CLICK = "ep_wait_page_click";
    public static String EP_WAIT_PAGE_ORDER_NOTES_CLICK = "ep_wait_page_order_notes_click";
    public static String EP_WAIT_PAGE_ORDER_NOTES_EXPO = "ep_wait_page_order_notes_expo";
    public static final String EP_WALLET_CONFIGURATIONANNOUNCEMENT_CLICK = "ep_wallet_configurationannouncement_click";
    public static String HOMEPAGE_FEE_DETAIL = "homepage_fee_detail";
    /**
     * The names begin with NET_, but the strings begin with new_confirm_, matching the other
     * new_confirm_ values earlier.
     */
    public static String NET_CONFIRM_ADDITIONAL_NEEDS_CLICK = "new_confirm_additional_needs_click";
    public static String NET_CONFIRM_ADDITIONAL_NEEDS_POPUP_CLICK = "new_confirm_additional_needs_popup_click";
    public static String NET_CONFIRM_ADDITIONAL_NEEDS_PORTERAGECOSTS_CLICK = "new_confirm_additional_needs_porteragecosts_click";
    /**
     * new_order_paid and the earlier order_paid are different strings.
     */
    public static final String NEW_ORDER_PAID = "new_order_paid";
    public static final String NOTIFICATION_ACTIVITY = "notification_activity";
    public static final String NOTIFICATION_SYSTEM = "notification_system";
    /**
     * The same string as EP_ORDERDETAIL_FREE_WAITING_TIME_ORDERDETAILPAGE_CLICK above.
     */
    public static final String ORDERDETAILPAGE_CLICK = "orderdetailpage_click";
    public static final String ORDERDETAILPAGE_EXPO = "orderdetailpage_expo";
    /**
     * ORDERLIST_ names map to ep_orderlist_ strings. The order card field's string drops the
     * filter word found in its name.
     */
    public static final String ORDERLIST_FILTER_CLICK = "ep_orderlist_filter_click";
    public static final String ORDERLIST_FILTER_CONFIRM_CLICK = "ep_orderlist_filter_confirm_click";
    public static final String ORDERLIST_FILTER_ORDER_CARD_CLICK = "ep_orderlist_order_card_click";
    /**
     * These three use order_list_page_, with an underscore inside orderlist, and spell out
     * expandbutton and paymentbutton in place of BTN.
     */
    public static final String ORDERLIST_PAGE_EXPAND_BTN_CLICK = "order_list_page_expandbutton_click";
    public static final String ORDERLIST_PAGE_PAY_BTN_CLICK = "order_list_page_paymentbutton_click";
    public static final String ORDERLIST_PAGE_PAY_BTN_EXPO = "order_list_page_paymentbutton_expo";
    public static final String ORDERLIST_SEARCHBOX_CLICK = "ep_orderlist_searchbox_click";
    public static final String ORDERLIST_SEARCH_CONTENT = "ep_orderlist_search_content";
    public static final String ORDER_CREATE = "order_create";
    /**
     * Three non-final order pay values; order_pay_new02 carries a 02 ending.
     */
    public static String ORDER_PAY_EXPO = "order_pay_expo";
    public static String ORDER_PAY_NEW02 = "order_pay_new02";
    public static String ORDER_PAY_SELECT = "order_pay_select";
    /**
     * These strings put ep_ after page_wait_, so they do not begin with ep_. The manually
     * searching ones end in _expose, not _expo.
     */
    public static String PAGE_WAIT_EP_CARGO_INFORMATION_HALFPAGE_EXPO = "page_wait_ep_cargo_information_halfpage_expo";
    public static String PAGE_WAIT_EP_MANUALLY_SEARCHING_EXPOSE = "page_wait_ep_manually_searching_expose";
    public static String PAGE_WAIT_EP_MANUALLY_SEARCHING_POP_CLICK = "page_wait_ep_manually_searching_pop_click";
    public static String PAGE_WAIT_EP_MANUALLY_SEARCHING_POP_EXPOSE = "page_wait_ep_manually_searching_pop_expose";
    public static String PRICE_POPUP_CLICK = "price_popup_click";
    public static String PRICE_POPUP_EXPO = "price_popup_expo";
    /**
     * The field name begins with PUSH_, but the string begins with ep_push_.
     */
    public static final String PUSH_CLICK_STARTAPP = "ep_push_click_startapp";
    public static final String PUSH_OUTER_CLICK = "push_outer_click";
    /**
     * The receipt strings start with enterprise_receipt_, and the next-time field sends
     * enterprise_receipt_later_click.
     */
    public static final String RECEIPT_CONFIRM_CLICK = "enterprise_receipt_create_click";
    public static final String RECEIPT_NEXT_TIME = "enterprise_receipt_later_click";
    /**
     * The string is ep_resend_cerifycode, sent as written, which differs from the verifycode
     * spelling in SET_ALARMAMOUNT_VERIFYCODE_EXPO.
     */
    public static final String RESEND_VERIFYCODE = "ep_resend_cerifycode";
    public static final String REVOKE_CLICK = "ep_revoke_click";
    public static final String REVOKE_RESULT = "ep_revoke_result";
    /**
     * Every alarm amount field uses ep_set_alarmamount_, and the result field has no action
     * suffix.
     */
    public static final String SET_ALARMAMOUNT_EN_EXPO = "ep_set_alarmamount_en_expo";
    public static final String SET_ALARMAMOUNT_MODIFY_CLICK = "ep_set_alarmamount_modify_click";
    public static final String SET_ALARMAMOUNT_PAGE_EXPO = "ep_set_alarmamount_page_expo";
    public static final String SET_ALARMAMOUNT_RESULT = "ep_set_alarmamount_result";
    public static final String SET_ALARMAMOUNT_SET_CLICK = "ep_set_alarmamount_set_click";
    public static final String SET_ALARMAMOUNT_SUBMIT_CLICK = "ep_set_alarmamount_submit_click";
    public static final String SET_ALARMAMOUNT_VERIFYCODE_EXPO = "ep_set_alarmamount_verifycode_expo";
    /**
     * Non-final, with the app_ prefix shared by DEPARTMENT_MANAGEMENT.
     */
    public static String STAFF_MANAGEMENT = "app_staff_management";
    /**
     * The last field in sorted order; its string has no ep_ prefix.
     */
    public static final String UPDATE_POPUP_CLICK = "update_popup_click";

}
