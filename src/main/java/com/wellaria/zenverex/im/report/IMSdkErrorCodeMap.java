/*
 * Maps IMErrorCode values to Chinese descriptions, filled once by a static initializer when the
 * class loads and read only through getDesc. IMSdkErrorReport looks up the description here before
 * logging and tracking. A code with no entry yields a null description, which then flows on into
 * the report.
 */
package com.wellaria.zenverex.im.report;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IMErrorCode makes its constants usable here unqualified, though the initializer
 * still names them through the interface.
 */
public class IMSdkErrorCodeMap implements IMErrorCode{

    /**
     * Keyed by the boxed code; written only in the static block below and only read afterwards.
     */
    private static Map<Integer, String> errorCodeMap = new HashMap<Integer, String>();

    static {
        // A repeated key here would silently replace the earlier description, so each constant
        // should appear once.
        errorCodeMap.put(IMErrorCode.IM_CHAT_PAGE_NOT_INIT_SDK, "进入聊天页面，SDK还没初始化");
        errorCodeMap.put(IMErrorCode.IM_CHAT_PAGE_ARGUMENTS_NULL, "进入聊天页面，参数为空");
        errorCodeMap.put(IMErrorCode.IM_CHAT_PAGE_CHAT_INFO_NULL, "进入聊天页面，聊天信息为空");

        errorCodeMap.put(IMErrorCode.IM_API_RISK_CONFIG_ORDER_INFO_FAIL, "获取风控配置/订单信息失败");
        errorCodeMap.put(IMErrorCode.IM_API_PHONE_HIGH_LIGHT_CONFIG_FAIL, "获取高亮号码配置失败");
        errorCodeMap.put(IMErrorCode.IM_API_GROUP_EXIST_FAIL, "检查群聊是否存在失败");
        errorCodeMap.put(IMErrorCode.IM_API_IM_REPORT_FAIL, "获取举报开关配置失败");
        errorCodeMap.put(IMErrorCode.IM_API_GROUP_SWITCH_FAIL, "获取群聊开关配置失败");
        errorCodeMap.put(IMErrorCode.IM_API_GET_GROUP_INFO_FAIL, "获取群聊信息失败");
        errorCodeMap.put(IMErrorCode.IM_API_CHECK_ORDER_END, "检查订单是否结束");
        errorCodeMap.put(IMErrorCode.IM_API_ADD_COMMON_WORD_FAIL, "添加常用语失败");
        errorCodeMap.put(IMErrorCode.IM_API_DEL_COMMON_WORD_FAIL, "删除常用语失败");
        errorCodeMap.put(IMErrorCode.IM_API_GET_COMMON_WORD_FAIL, "获取常用语失败");
        errorCodeMap.put(IMErrorCode.IM_API_CREATE_GROUP_FAIL, "创建群聊失败");
        errorCodeMap.put(IMErrorCode.IM_API_GET_MEMBER_INFO_LIST_FAIL, "获取群成员列表失败");
        errorCodeMap.put(IMErrorCode.IM_API_ADD_MEMBER_FAIL, "添加群成员失败");
        errorCodeMap.put(IMErrorCode.IM_API_DEL_MEMBER_FAIL, "删除群成员失败");
        errorCodeMap.put(IMErrorCode.IM_API_DISMISS_GROUP_FAIL, "解散群聊失败");
        errorCodeMap.put(IMErrorCode.IM_API_MODIFY_GROUP_NAME_FAIL, "修改群聊名称失败");
        errorCodeMap.put(IMErrorCode.IM_API_GET_RISK_CONFIG_FAIL, "获取风控配置失败");
        errorCodeMap.put(IMErrorCode.IM_API_GET_ORDER_DETAIL_FAIL, "获取订单详情失败");
        errorCodeMap.put(IMErrorCode.IM_API_ENCRYPT_REQUEST_FAIL, "接口加签失败");
        errorCodeMap.put(IMErrorCode.IM_API_MODIFY_SHIELD_STATUS_FAIL, "修改屏蔽状态失败");
    }

    /**
     * 根据错误码获取描述
     */
    public static String getDesc(int errorCode){
        // The int is boxed to Integer for the lookup; a code not put above, such as 0 or -12,
        // returns null rather than throwing.
        return errorCodeMap.get(errorCode);
    }

    /**
     * Private constructor blocks instances; all use goes through the static getDesc.
     */
    private IMSdkErrorCodeMap(){}
}
