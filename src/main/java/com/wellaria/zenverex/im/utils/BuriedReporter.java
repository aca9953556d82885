/*
 * Turns IM events into lists of android.util.Pair key/value fields and hands them, as arrays, to
 * methods of the IMBuriedPointObservable singleton. Order exposure and click, voice-message and
 * privacy-number reports build their fields directly from the arguments. Chat-card reports all go
 * through reportChatCardEventCore, which parses a custom message's JSON payload, keeps only
 * certain msg_type values, and passes the field list to a ReportListener. The receive, click and
 * exposure wrappers each supply a listener that forwards to a different observable method.
 * Optional integer fields use a negative value to mean "omit".
 */
package com.wellaria.zenverex.im.utils;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgExt;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/** 
 *  埋点相关工具类
 */
public class BuriedReporter {

    /**
     * Sends order_uuid, order_status and module_name, in that order. The int arguments are boxed
     * into Integer pairs, so listeners see numbers, not strings.
     */
    public static void reportOrderExpo(String orderId, int orderStatus, String moduleName, int requestPhoneCallStatus) {
        AppMethodBeat.i(4867515);
        List<Pair> params = new ArrayList<>();
        params.add(new Pair("order_uuid", orderId));
        params.add(new Pair("order_status", orderStatus));
        params.add(new Pair("module_name", moduleName));
        // Any negative value leaves the field out, so -1 means "not supplied". For example, 0 is
        // still reported as request_phone_call_status=0.
        if (requestPhoneCallStatus > -1) {
            params.add(new Pair("request_phone_call_status", requestPhoneCallStatus));
        }
        // The array is sized from the list, so each call passes three or four pairs.
        IMBuriedPointObservable.getInstance().buriedImOrderExpo(params.toArray(new Pair[params.size()]));
        AppMethodBeat.o(4867515);
    }

    /** An order click without a phone-call status. */
    public static void reportOrderClick(String orderId, int orderStatus, String buttonName) {
        reportOrderClick(orderId, orderStatus, buttonName, -1);
    }

    /**
     * Same shape as reportOrderExpo, but with button_name in place of module_name, and sent to
     * buriedImOrderClick.
     */
    public static void reportOrderClick(String orderId, int orderStatus, String buttonName, int requestPhoneCallStatus) {
        AppMethodBeat.i(4477889);
        List<Pair> params = new ArrayList<>();
        params.add(new Pair("order_uuid", orderId));
        params.add(new Pair("order_status", orderStatus));
        params.add(new Pair("button_name", buttonName));
        if (requestPhoneCallStatus > -1) {
            params.add(new Pair("request_phone_call_status", requestPhoneCallStatus));
        }
        IMBuriedPointObservable.getInstance().buriedImOrderClick(params.toArray(new Pair[params.size()]));
        AppMethodBeat.o(4477889);
    }

    public static void reportVoiceMessage(String strikeTime, boolean sendIsSuccess, int sendSecond) {
        AppMethodBeat.i(4548425);
        List<Pair> params = new ArrayList<>();
        params.add(new Pair("strike_time", strikeTime));
        // The boolean is sent as 1 or 0, not as true or false.
        params.add(new Pair("send_is_success", sendIsSuccess ? 1 : 0));
        params.add(new Pair("send_second", sendSecond));
        IMBuriedPointObservable.getInstance().buriedVoiceMessage(params.toArray(new Pair[params.size()]));
        AppMethodBeat.o(4548425);
    }

    public static void reportPrivacyNumberClick(String messageId, String orderId, int orderStatus, int returnType) {
        AppMethodBeat.i(4497983);
        List<Pair> params = new ArrayList<>();
        // The returnType argument is sent under the key "since", and messageId under
        // "message_ids".
        params.add(new Pair("since", returnType));
        params.add(new Pair("order_uuid", orderId));
        params.add(new Pair("order_status", orderStatus));
        params.add(new Pair("message_ids", messageId));
        IMBuriedPointObservable.getInstance().buriedImCallbackClick(params.toArray(new Pair[params.size()]));
        AppMethodBeat.o(4497983);
    }

    /**
     * Receives the field list built by reportChatCardEventCore. It is called at most once per core
     * call, and only when a report is produced.
     */
    public interface ReportListener {
        void onReport(List<Pair> params);
    }

    /**
     * Builds no fields and calls no listener when the message is null or not a custom element, or
     * has null data. The same holds when the JSON has no msg_type or an unlisted one, or when
     * since ends up 0. Each return path first calls AppMethodBeat.o with the id passed to
     * AppMethodBeat.i.
     */
    public static void reportChatCardEventCore(V2TIMMessage v2TIMMessage, ReportListener reportEventTrackingListener, int clickName, @Nullable String buttonName) {
        AppMethodBeat.i(956687522);
        if (v2TIMMessage == null) {
            AppMethodBeat.o(956687522);
           return;
        }

        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
            if (v2TIMCustomElem != null) {
                LogUtils.i("bin", "BuriedReporter reportChatCardEventCore v2TIMCustomElem data=" + v2TIMCustomElem.toString());
                try {
                    if (v2TIMCustomElem.getData() == null) {
                        AppMethodBeat.o(956687522);
                        return;
                    }
                    // The payload bytes are decoded with the platform default charset. Empty data
                    // parses to null; malformed JSON, or fields of another JSON kind than read
                    // below, throw what is caught below, so nothing is reported.
                    JsonObject andFormatJson = GsonUtils.fromJson(new String(v2TIMCustomElem.getData()), JsonObject.class);
                    if (andFormatJson != null && andFormatJson.has("msg_type")) {
                        int msgType = andFormatJson.get("msg_type").getAsInt();
                        // Only these six card types are reported; any other msg_type ends the
                        // method silently.
                        if (msgType == 10 || msgType == 9 || msgType == 18
                                 || msgType == 19 || msgType == 20 || msgType == 21
                        ) {
                            String orderUuid = null, pushType = null;
                            int since = 0;
                            // Without an Ext object, since stays 0 and the check further down
                            // suppresses the report.
                            if (andFormatJson.has("Ext")) {
                                JsonObject jsonObject = andFormatJson.getAsJsonObject("Ext");
                                if (jsonObject.has("since")) {
                                    since = jsonObject.get("since").getAsInt();
                                }
                                if (jsonObject.has("orderUUID")) {
                                    orderUuid = jsonObject.get("orderUUID").getAsString();
                                }
                                // Ext is deserialized a second time into typed items, to find the
                                // entry addressed to the logged-in user.
                                CustomMsgExt<CustomMsgItem> andFormatCustomExt = GsonUtils.fromJson(jsonObject, new TypeToken<CustomMsgExt<CustomMsgItem>>() {
                                }.getType());
                                if (andFormatCustomExt != null) {
                                    List<CustomMsgItem> customMsgItems = andFormatCustomExt.getCustomMsgItems();
                                    if (customMsgItems != null) {
                                        for (CustomMsgItem customMsgItem : customMsgItems) {
                                            List<String> imIds = customMsgItem.getImIds();
                                            // The loop stops at the first item whose imIds contain
                                            // the login user, so card_title comes from that item's
                                            // title. When none matches, card_title is left out.
                                            if (imIds != null && imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                                                pushType = customMsgItem.getTitle();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // A since of 0, whether missing or sent explicitly, drops the whole
                            // report, even when the order and title were found.
                            if (since != 0) {
                                List<Pair> params = new ArrayList<>();
                                params.add(new Pair("message_ids", v2TIMMessage.getMsgID()));
                                params.add(new Pair("message_type", msgType));
                                params.add(new Pair("since", since));
                                params.add(new Pair("message_from_account_imid", v2TIMMessage.getSender()));
                                // Text content is attached only when MessageInfoUtil returns a
                                // non-empty string.
                                String msgContent = MessageInfoUtil.getMsgContent(v2TIMMessage);
                                if (!TextUtils.isEmpty(msgContent)) {
                                    params.add(new Pair("message_content", msgContent));
                                }
                                if (!TextUtils.isEmpty(orderUuid)) {
                                    params.add(new Pair("order_uuid", orderUuid));
                                }
                                if (!TextUtils.isEmpty(pushType)) {
                                    params.add(new Pair("card_title", pushType));
                                }
                                // The receive and exposure wrappers pass -1, so click_name appears
                                // only for click reports with a click value of 0 or more.
                                if (clickName >= 0) {
                                    params.add(new Pair("click_name", clickName));
                                }
                                // An empty button name is still added; only null leaves the field
                                // out.
                                if (buttonName != null) {
                                    params.add(new Pair("button_name", buttonName));
                                }
                                // With a null listener the list is built and then dropped.
                                if (reportEventTrackingListener != null) {
                                    reportEventTrackingListener.onReport(params);
                                }
                            }

                        }
                    }
                } catch (JsonSyntaxException | ClassCastException | IllegalStateException
                        | UnsupportedOperationException | NumberFormatException e) {
                    // On any of the caught parse or type errors, the stack trace is printed and
                    // the message logged, and no report is sent.
                    e.printStackTrace();
                    LogUtils.i("bin", "BuriedReporter reportChatCardEventCore " + e.getMessage());
                }
            }
        }
        AppMethodBeat.o(956687522);
    }

    public static void reportChatCardMsgReceiveEvent(V2TIMMessage v2TIMMessage) {
        AppMethodBeat.i(4487892);
        // The lambda forwards the finished list to buriedMsgReceive and is traced under its own
        // AppMethodBeat id.
        reportChatCardEventCore(v2TIMMessage, params -> {
            AppMethodBeat.i(4334263);
            IMBuriedPointObservable.getInstance().buriedMsgReceive(params.toArray(new Pair[params.size()]));
            AppMethodBeat.o(4334263);
        }, -1, null);
        AppMethodBeat.o(4487892);
    }

    /** A click on a card, without a button name. */
    public static void reportChatCardClickEvent(V2TIMMessage v2TIMMessage, int clickName) {
        reportChatCardClickEvent(v2TIMMessage, clickName, null);
    }

    /**
     * clickName and buttonName pass straight through to the core, which adds them only when they
     * are 0 or more and non-null.
     */
    public static void reportChatCardClickEvent(V2TIMMessage v2TIMMessage, int clickName, @Nullable String buttonName) {
        AppMethodBeat.i(4838132);
        reportChatCardEventCore(v2TIMMessage, params -> {
            AppMethodBeat.i(4551617);
            IMBuriedPointObservable.getInstance().buriedChatCardClick(params.toArray(new Pair[params.size()]));
            AppMethodBeat.o(4551617);
        }, clickName, buttonName);
        AppMethodBeat.o(4838132);
    }

    public static void reportCustomChatMessageExpoEvent(V2TIMMessage v2TIMMessage) {
        AppMethodBeat.i(4812584);
        // Same as the receive wrapper, but the fields go to buriedCustomChatMessageExpo.
        reportChatCardEventCore(v2TIMMessage, params -> {
            AppMethodBeat.i(373916972);
            IMBuriedPointObservable.getInstance().buriedCustomChatMessageExpo(params.toArray(new Pair[params.size()]));
            AppMethodBeat.o(373916972);
        }, -1, null);
        AppMethodBeat.o(4812584);
    }

}
