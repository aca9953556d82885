/*
 * Declares compile-time string constants that name the actions passed between the web page and
 * native code; the object holds no state and has no methods. Any code that matches an action
 * compares against the value, not the constant name, so a value must stay exactly as written,
 * including its case, for the match to succeed. Values mostly use camelCase, but a few use
 * snake_case.
 */
package com.wellaria.zenverex.common.uniweb

/**
 * Every member is a const val, so each string is copied into the calling code at compile time, and
 * callers built against an older value keep that value until they are rebuilt.
 */
object HllUniWebAction {

    /**
     * 获取当前页面是否可见
     */
    const val CURRENTPAGEVISIBLE = "currentPageVisible"
    const val PERFECINFORMATION = "perfecInformation"
    const val CANCELORDERREASON = "cancelOrderReason"
    const val CARGOINFO = "cargoInfo"
    const val CARGOINFOBACK = "cargoInfoBack"
    const val PORTERAGEUSERQUOTE = "porterageUserQuote"
    /**
     * The name and the value differ in form here: the string compared is getStartupParams.
     */
    const val GET_START_UP_PARAMS = "getStartupParams"
    /**
     * The value is currentPosition, which is separate from POSITION's value position further down,
     * so they match two different actions.
     */
    const val GET_CURRENT_POSITION = "currentPosition"
    const val ORIGINPAGEDATA = "originPageData"
    const val SHAREORDERJOURNEY = "shareOrderJourney"
    const val GOSTANDARD = "goStandard"
    const val SAVEECSUCCESS = "saveECSuccess"
    const val JUMPTOADDRESSLIST = "jumpToAddressList"
    const val INTERCEPTPAGEBACK = "interceptPageBack"
    const val DISAGREEPRIVACY = "disagreePrivacy"
    const val CLOSE_WEBVIEW = "closeWebView"
    const val HIDE_CLOSE_BUTTON = "hideCloseButton"

    /**
     * 开始用车
     */
    const val STARTUSING = "startUsing"

    /**
     * 获取短信验证码
     */
    const val GETSMSSIGNCODE = "getSmsSignCode"
    const val MODIFYSCHEDULE = "modifySchedule"

    /**
     * 搬运工账单确认
     */
    const val BILLCONFIRM = "billConfirm"
    const val CARRY = "carry"
    const val WRITEINVOICE = "writeInvoice"
    const val APPROVALDETAIL = "approvalDetail"
    const val ORDERDETAIL = "orderDetail"
    const val GETCITYNAME = "getCityName"

    /**
     * 原生弹出的提示条中的按钮
     */
    const val NATIVEBUTTON = "nativeButton"

    /**
     * 登录成功
     */
    const val LOGIN = "login"
    const val EPCREATESUCCESS = "epCreateSuccess"
    const val EPBRANDTRIALEXPIRE = "epBrandTrialExpire"
    const val UPDATEDRIVER = "updateDriver"
    const val JUMPTOASSOCIATEORDER = "jumpToAssociateOrder"
    const val USERAGREEMENTCONFIRM = "userAgreementConfirm"
    const val COUPON = "coupon"
    const val JUMPTODRIVERLIST = "jumpToDriverList"
    const val OPENNATIVEORDER = "openNativeOrder"
    const val HANDLINGPRICE = "handlingPrice"
    const val OPENCONTACT = "openContact"
    const val PAGEDONE = "pageDone"
    const val OPENWXMINIPROGRAM = "openWXMiniprogram"
    const val PAYCANDIDATEINFO = "payCandidateInfo"
    const val PAYERINFO = "payerInfo"
    const val CANTACT = "cantact"
    const val SUCCESSFULAPPEALCALLBACK = "successfulAppealCallBack"
    const val CANUSECOUPON = "canUseCoupon"

    /**
     * 清除 token
     */
    const val CLEANTOKEN = "cleanToken"
    const val GET_USER_INFO = "getUserInfo"

    /**
     * 打开原生页面
     */
    const val OPEN_NATIVE_PAGE = "openNativePage"

    /**
     * 打开原生页面
     */
    const val OPEN_NATIVE_PAGE_NEW = "openNativePageNew"

    /**
     * 添加原生按钮
     */
    const val NATIVELEFTBUTTON = "nativeLeftButton"
    /**
     * These two values use snake_case, so a lookup must use action_change_driver, not
     * actionChangeDriver.
     */
    const val ACTION_CHANGE_DRIVER = "action_change_driver"
    const val ACTION_CHANGE_CONTACT = "action_change_contact"
    const val RECHARGEADJUMP = "rechargeAdJump"
    const val RECHARGESUCCESS = "rechargeSuccess"
    const val POSITION = "position"
    const val GETFULLDATA = "getFullData"
    const val PASSLOGININFO = "passLoginInfo"
    const val CHECKLOCATIONAUTHENABLE = "checkLocationAuthEnable"
    const val OPENLOCATIONSETTINGPAGE = "openLocationSettingPage"
    const val JUMPAPPINTERFACE = "jumpAppInterface"
    const val DIRECTCANCELORDER = "directCancelOrder"
    const val CANCELORDER = "cancelOrder"
    const val JUMPTOHOME = "jumpToHome"
    const val JUMPTOLOGIN = "jumpToLogin"
    const val CLEANRIGHTITEM = "cleanRightItem"
    const val JUMPTOMAPLOCATION = "jumpToMapLocation"
    const val OPEN_SYSTEM_SETTING_PAGE = "openSystemSettingPage"

    /**
     * 获取权限列表信息
     */
    const val GET_PERMISSION_LIST = "getPermissionList"
    const val GETAPPUIINFO = "getAppUIInfo"
    /**
     * The value is jumpToStaffManage, which is shorter than the constant name, and only the value
     * is matched.
     */
    const val JUMPTOSTAFFMANAGEMENT = "jumpToStaffManage"
    const val GETCURRENTGPS = "getCurrentGPS"
    /**
     * This value and the two modify-success values after it follow the same snake_case form as the
     * action_change_* pair.
     */
    const val ACTION_CONNECT_DRIVER = "action_connect_driver"
    const val ACTION_MODIFY_USE_CAR_TIME_SUCCESS = "action_modify_use_car_time_success"
    const val ACTION_MODIFY_OTHER_INFO_SUCCESS = "action_modify_other_info_success"


}
