/*
 * Turns each buried* call into a BuriedPoint and hands it to java.util.Observer instances
 * registered on this object. Every wrapper passes its own event name to report. report collects
 * the parameters into an ordered map, attaches the provider set at that moment, marks the object
 * changed and notifies the observers on the caller's thread. Wrappers with named arguments fix the
 * parameter keys; the varargs wrappers pass the caller's pairs through.
 */
package com.wellaria.zenverex.im.observer;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;

/**
 * The IM module's buried points (analytics events): each call makes one BuriedPoint, an event
 * name and its parameters in call order, and hands it to the observers (java.util.Observer) that
 * the host registered. Nothing is sent while no one observes.
 */
public class IMBuriedPointObservable extends Observable {
    /**
     * These event names reach observers as BuriedPoint.event. Each one is sent only by its
     * matching buried* method.
     */
    public static final String EVENT_CLICK = "im_click";
    public static final String EVENT_SHOW_PAGE = "im_show_page";
    public static final String EVENT_LOGIN = "im_login";
    public static final String EVENT_GROUP_EXPO = "im_group_expo";
    public static final String EVENT_GROUP_DETAIL_CLICK = "im_group_detail_click";
    public static final String EVENT_CALL_CLICK = "im_call_click";
    public static final String EVENT_CALL_EXPO = "im_call_expo";
    public static final String EVENT_CALL_COPY_TOAST_EXPO = "im_call_copy_toast_expo";
    public static final String EVENT_SEND_COMMON_CLICK = "im_send_common_click";
    public static final String EVENT_SETTING_PAGE_CLICK = "im_setting_page_click";
    public static final String EVENT_SETTING_PAGE_EXPO = "im_setting_page_expo";
    public static final String EVENT_AUTHORIZATION_PAGE_CLICK = "im_authorization_page_click";
    public static final String EVENT_AUTHORIZATION_PAGE_EXPO = "im_authorization_page_expo";
    public static final String EVENT_ORDER_CLICK = "im_order_click";
    public static final String EVENT_ORDER_EXPO = "im_order_expo";
    public static final String EVENT_VOICE_MESSAGE = "im_voice_message";
    public static final String EVENT_CALLBACK_CLICK = "im_callback_click";
    public static final String EVENT_MSG_RECEIVE = "im_msg_receive";
    public static final String EVENT_CHAT_CARD_CLICK = "im_chat_card_click";
    public static final String EVENT_CUSTOM_CHAT_MESSAGE_EXPO = "im_custom_chat_message_expo";
    public static final String EVENT_TEMPLATE_MSG = "im_template_msg";
    public static final String EVENT_TEMPLATE_SCENE = "im_template_scene";
    public static final String EVENT_CHAT_LINKAGE_TRIGGER = "im_chat_linkage_trigger";
    public static final String EVENT_CHAT_LINKAGE_BUILD_CHAT_INFO = "im_chat_linkage_build_chat_info";
    public static final String EVENT_CHAT_LINKAGE_SWITCH = "im_chat_linkage_switch";
    public static final String EVENT_AI_OPTIMIZE_BUTTON_EXPO = "im_ai_optimize_button_expo";
    public static final String EVENT_AI_OPTIMIZE_LEAVE = "im_ai_optimize_leave";
    public static final String EVENT_AI_OPTIMIZE_MODULE_CLICK = "im_ai_optimize_module_click";
    public static final String EVENT_AI_OPTIMIZE_MODULE_EXPO = "im_ai_optimize_module_expo";
    public static final String EVENT_AI_OPTIMIZE_MODULE_ERROR_CLICK = "im_ai_optimize_module_error_click";
    public static final String EVENT_AI_OPTIMIZE_MODULE_ERROR_EXPO = "im_ai_optimize_module_error_expo";

    /**
     * A shared instance that the host registers observers on and that callers report through.
     */
    private static final IMBuriedPointObservable INSTANCE = new IMBuriedPointObservable();

    /**
     * The provider is read on each report, so a later setBuriedPointParamProvider changes only
     * events reported after it. Null is allowed and is passed on as null.
     */
    private BuriedPointParamProvider buriedPointParamProvider;

    /**
     * One event: its name and its parameters, in the order they were given.
     */
    public static class BuriedPoint {
        public final String event;
        /**
         * The map holds the pairs in call order. It is the same LinkedHashMap report built, handed
         * over without a copy.
         */
        public final Map<String, Object> params;
        /**
         * The provider that was current when the event was reported.
         */
        public final BuriedPointParamProvider provider;

        BuriedPoint(String event, Map<String, Object> params, BuriedPointParamProvider provider) {
            this.event = event;
            this.params = params;
            this.provider = provider;
        }
    }

    public static IMBuriedPointObservable getInstance() {
        return INSTANCE;
    }

    public void setBuriedPointParamProvider(BuriedPointParamProvider buriedPointParamProvider) {
        this.buriedPointParamProvider = buriedPointParamProvider;
    }

    public BuriedPointParamProvider getBuriedPointParamProvider() {
        return buriedPointParamProvider;
    }

    /**
     * Builds one event. A null array or no pairs at all give an empty map, as the no-argument AI
     * wrappers do.
     */
    private void report(String event, Pair... pairs) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (pairs != null) {
            for (Pair pair : pairs) {
                // A pair that is null or has a null key is dropped, but a null value is kept:
                // buriedTemplateMsg("open", null) gives {action=open, title=null}. Keys become
                // text through String.valueOf. A repeated key keeps its first position and takes
                // the last value.
                if (pair != null && pair.first != null) {
                    params.put(String.valueOf(pair.first), pair.second);
                }
            }
        }
        // Observable.notifyObservers does nothing unless the changed flag is set, and it clears
        // the flag afterwards, so each report sets it again.
        setChanged();
        notifyObservers(new BuriedPoint(event, params, buriedPointParamProvider));
    }

    public void buriedClick(Pair... pairs) {
        report(EVENT_CLICK, pairs);
    }

    public void buriedShowPage(Pair... pairs) {
        report(EVENT_SHOW_PAGE, pairs);
    }

    public void buriedLogin(Pair... pairs) {
        report(EVENT_LOGIN, pairs);
    }

    public void buriedGroupExpo(Pair... pairs) {
        report(EVENT_GROUP_EXPO, pairs);
    }

    public void buriedGroupDetailClick(Pair... pairs) {
        report(EVENT_GROUP_DETAIL_CLICK, pairs);
    }

    public void buriedCallClick(Pair... pairs) {
        report(EVENT_CALL_CLICK, pairs);
    }

    public void buriedCallExpo(Pair... pairs) {
        report(EVENT_CALL_EXPO, pairs);
    }

    public void buriedCallCopyToastExpo(Pair... pairs) {
        report(EVENT_CALL_COPY_TOAST_EXPO, pairs);
    }

    public void buriedSendCommonClick(Pair... pairs) {
        report(EVENT_SEND_COMMON_CLICK, pairs);
    }

    public void buriedSettingPageClick(Pair... pairs) {
        report(EVENT_SETTING_PAGE_CLICK, pairs);
    }

    public void buriedSettingPageExpo(Pair... pairs) {
        report(EVENT_SETTING_PAGE_EXPO, pairs);
    }

    public void buriedAuthorizationPageClick(Pair... pairs) {
        report(EVENT_AUTHORIZATION_PAGE_CLICK, pairs);
    }

    public void buriedAuthorizationPageExpo(Pair... pairs) {
        report(EVENT_AUTHORIZATION_PAGE_EXPO, pairs);
    }

    public void buriedImOrderClick(Pair... pairs) {
        report(EVENT_ORDER_CLICK, pairs);
    }

    public void buriedImOrderExpo(Pair... pairs) {
        report(EVENT_ORDER_EXPO, pairs);
    }

    public void buriedVoiceMessage(Pair... pairs) {
        report(EVENT_VOICE_MESSAGE, pairs);
    }

    public void buriedImCallbackClick(Pair... pairs) {
        report(EVENT_CALLBACK_CLICK, pairs);
    }

    public void buriedMsgReceive(Pair... pairs) {
        report(EVENT_MSG_RECEIVE, pairs);
    }

    public void buriedChatCardClick(Pair... pairs) {
        report(EVENT_CHAT_CARD_CLICK, pairs);
    }

    public void buriedCustomChatMessageExpo(Pair... pairs) {
        report(EVENT_CUSTOM_CHAT_MESSAGE_EXPO, pairs);
    }

    /**
     * Fixed keys: "action" first, then "title". The same keys and order reach observers on every
     * call.
     */
    public void buriedTemplateMsg(String action, String title) {
        report(EVENT_TEMPLATE_MSG, new Pair<>("action", action), new Pair<>("title", title));
    }

    public void buriedTemplateScene(String action, String scene) {
        report(EVENT_TEMPLATE_SCENE, new Pair<>("action", action), new Pair<>("scene", scene));
    }

    public void buriedChatLinkageTrigger(String chatType, boolean useNewLinkage) {
        // Booleans reach the map as Boolean values, not as text.
        report(EVENT_CHAT_LINKAGE_TRIGGER, new Pair<>("chat_type", chatType),
                new Pair<>("use_new_linkage", useNewLinkage));
    }

    public void buriedChatLinkageBuildChatInfo(String chatType, String conversationId, boolean useNewLinkage) {
        report(EVENT_CHAT_LINKAGE_BUILD_CHAT_INFO, new Pair<>("chat_type", chatType),
                new Pair<>("conversation_id", conversationId), new Pair<>("use_new_linkage", useNewLinkage));
    }

    public void buriedChatLinkageSwitch(String scene, boolean useNewLinkage, String configSource) {
        report(EVENT_CHAT_LINKAGE_SWITCH, new Pair<>("scene", scene),
                new Pair<>("use_new_linkage", useNewLinkage), new Pair<>("config_source", configSource));
    }

    public void buriedAiOptimizeButtonExpo() {
        report(EVENT_AI_OPTIMIZE_BUTTON_EXPO);
    }

    public void buriedAiOptimizeLeave() {
        report(EVENT_AI_OPTIMIZE_LEAVE);
    }

    public void buriedAiOptimizeModuleExpo() {
        report(EVENT_AI_OPTIMIZE_MODULE_EXPO);
    }

    public void buriedAiOptimizeModuleClick(String moduleName, String moduleText) {
        report(EVENT_AI_OPTIMIZE_MODULE_CLICK, new Pair<>("module_name", moduleName),
                new Pair<>("module_text", moduleText));
    }

    public void buriedAiOptimizeModuleErrorClick(String errorMsg) {
        report(EVENT_AI_OPTIMIZE_MODULE_ERROR_CLICK, new Pair<>("error_message", errorMsg));
    }

    /**
     * errorCode is boxed to an Integer in the map; "error_code" comes before "error_message".
     */
    public void buriedAiOptimizeModuleErrorExpo(int errorCode, String errorMsg) {
        report(EVENT_AI_OPTIMIZE_MODULE_ERROR_EXPO, new Pair<>("error_code", errorCode),
                new Pair<>("error_message", errorMsg));
    }
}
