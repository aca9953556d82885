/*
 * Fixed integer codes in the 300000 range identify IM SDK failures; IMSdkErrorCodeMap implements
 * this interface and keys its descriptions by these values, and IMSdkErrorReport passes them on
 * when reporting.
 */
package com.wellaria.zenverex.im.report;

/**
 *
 * IM SDK错误码
 */
public interface IMErrorCode {
    /**
     * Codes 300000 to 300002 cover problems on entering the chat page; codes from 300003 up cover
     * failed API calls.
     */
    int IM_CHAT_PAGE_NOT_INIT_SDK = 300000;
    int IM_CHAT_PAGE_ARGUMENTS_NULL = 300001;
    int IM_CHAT_PAGE_CHAT_INFO_NULL = 300002;
    int IM_API_RISK_CONFIG_ORDER_INFO_FAIL = 300003;
    int IM_API_PHONE_HIGH_LIGHT_CONFIG_FAIL = 300004;
    int IM_API_GROUP_EXIST_FAIL = 300005;
    int IM_API_IM_REPORT_FAIL = 300006;
    int IM_API_GROUP_SWITCH_FAIL = 300007;
    /**
     * Values are not contiguous: 300008 and 300010 are not assigned here, so a new code must not
     * reuse any value already listed.
     */
    int IM_API_GET_GROUP_INFO_FAIL = 300009;
    int IM_API_PRIVACY_NUMBER_FAIL = 300011;
    int IM_API_CHECK_ORDER_END = 300012;
    int IM_API_ADD_COMMON_WORD_FAIL = 300013;
    int IM_API_DEL_COMMON_WORD_FAIL = 300014;
    int IM_API_GET_COMMON_WORD_FAIL = 300015;
    int IM_API_CREATE_GROUP_FAIL = 300016;
    int IM_API_GET_MEMBER_INFO_LIST_FAIL = 300017;
    int IM_API_ADD_MEMBER_FAIL = 300018;
    int IM_API_DEL_MEMBER_FAIL = 300019;
    int IM_API_DISMISS_GROUP_FAIL = 300020;
    int IM_API_MODIFY_GROUP_NAME_FAIL = 300021;
    int IM_API_GET_RISK_CONFIG_FAIL = 300022;
    int IM_API_GET_ORDER_DETAIL_FAIL = 300023;
    int IM_API_ENCRYPT_REQUEST_FAIL = 300024;
    int IM_API_MODIFY_SHIELD_STATUS_FAIL = 300025;
}
