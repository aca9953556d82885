/*
 * Turns IM and network errors into callbacks and user-facing text. The Throwable overload unpacks
 * an error into module, integer code and message for an IMlBack. The int overload notifies the
 * account stores, maps an SDK code and message to display text, logs that text and reports both
 * the raw and the final message to IMSdkErrorReport.
 */
package com.wellaria.zenverex.im;

import android.content.Context;
import android.text.TextUtils;

import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.net.ApiException;
import com.wellaria.zenverex.im.net.ImException;
import com.wellaria.zenverex.im.report.IMSdkErrorReport;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.InitUtils;
import com.wellaria.zenverex.im.utils.TUIKitLog;
import com.wellaria.zenverex.im.utils.Utils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 这里会做一些转换告诉用户的错误提示信息含义，用在引擎的内部处理和反馈给用户 框架层面的错误提示信息，Activity层面的错误提示 做区分
 */
public class ErrorHandlerImpl {
    private static final String TAG;

    static {
        AppMethodBeat.i(4825526);
        TAG = ErrorHandlerImpl.class.getSimpleName();
        AppMethodBeat.o(4825526);
    }

    /**
     * Does nothing when either argument is null. ImException supplies its own module and code;
     * ApiException is reported under net_error, and anything else under unknow_error with code
     * -103.
     */
    public static void handlerError(Throwable ex, IMlBack iMlSimpleBack) {
        AppMethodBeat.i(74527563);
        if (iMlSimpleBack == null) {
            AppMethodBeat.o(74527563);
            return;
        }
        if (ex == null) {
            AppMethodBeat.o(74527563);
            return;
        }
        if (ex instanceof ImException) {
            ImException error = (ImException) ex;
            iMlSimpleBack.onError(error.getErrorModel(), error.getIntErrorCode(), error.getMessage());
        } else if (ex instanceof ApiException) {
            ApiException error = (ApiException) ex;
            // getErrorCode() must hold a decimal integer, because Integer.parseInt throws
            // NumberFormatException otherwise.
            iMlSimpleBack.onError("net_error", Integer.parseInt(error.getErrorCode()), ex.getMessage());
        } else {
            iMlSimpleBack.onError("unknow_error", Integer.parseInt("-103"), ex.getMessage());
        }
        AppMethodBeat.o(74527563);
    }

    /**
     * These side effects run before translation: 70001 and 70107 call onUserSigExpired, 2000 shows
     * the raw message as a toast, and every code goes to AccountExpiredHandler, which acts only on
     * its own expiry codes.
     */
    public static String handlerError(int code, String message) {
        AppMethodBeat.i(4597214);
        if (code == 70001 || code == 70107) {
            AccountInfoStore.getInstance().onUserSigExpired();
        }
        if (code == 2000) {
            HllImToast.showToast(Utils.getApplication(), message, 0);
        }
        AccountExpiredHandler.getInstance().handlerAccountExpire(code);
        Context app = InitUtils.getApp();
        String originalMessage = message;

        // Codes up to 5000 keep their message. Above 5000 the two tinyid lookup messages take
        // priority over the switch, and codes with no case, or 6017 with any other text, also keep
        // their message.
        if (code > 5000) {
            // 发给了低版本的 app 用户，该 app 暂无 IM SDK
            if ("get tinyid by userid failed".equals(message) || "convert userid to tinyid failed".equals(message)) {
                message = "对方APP版本暂不支持聊天功能，请使用语音沟通";
            } else {
                switch (code) {
                    case 6011:
                        message = "消息接收方无效，对方用户不存在";
                        break;
                    case 6013:
                        message = "IM SDK 未初始化，初始化成功回调之后重试";
                        break;
                    case 6014:
                        message = "IM SDK 未登录，请先登录";
                        break;
                    case 6017:
                        if ("get tiny_id by user_id failed".equals(message) || "convert user_id to tiny_id failed".equals(message)) {
                            message = "对方APP版本暂不支持聊天功能，请使用语音沟通";
                        }
                        break;
                    case 20006:
                        message = "禁止发送该消息";
                        break;
                    case 20012:
                        message = "发送方被禁言，该条消息被禁止发送";
                        break;
                    // Nulling message makes the fallback below return the replacement
                    // originalMessage, which is also what gets reported as the original; for
                    // example, code 70107 with any text returns 请求的用户帐号不存在.
                    case 70107:
                        message = null;
                        originalMessage = "请求的用户帐号不存在";
                        break;
                    case 80001:
                        message = "文本中可能包含敏感词汇";
                        break;
                    case 120002:
                        message = app.getString(R.string.banned_illegal_account);
                        break;
                    default:
                        break;
                }
            }
        }
        // Fallback order is translated text, then the original message, then 未知错误; for example,
        // code 100 with an empty message skips translation and returns 未知错误.
        if (TextUtils.isEmpty(message)) {
            message = originalMessage;
        }
        if (TextUtils.isEmpty(message)) {
            message = "未知错误";
        }
        TUIKitLog.e(TAG, message);
        IMSdkErrorReport.reportErrorCount(code, originalMessage, message);
        AppMethodBeat.o(4597214);
        return message;
    }
}
