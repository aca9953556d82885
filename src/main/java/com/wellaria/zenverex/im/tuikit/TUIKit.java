/*
 * Keeps the app context and the chat SDK app id, and relays the SDK's message events to the kit's
 * listeners. init stores the application context, records the app id in the shared config and
 * registers the one message listener; until init runs, getAppContext returns null and no new
 * message reaches a listener. For each incoming message the listeners first get onNewMessage, and
 * later, once the SDK returns that message's conversation, onRefreshConversation. login and logout
 * turn the kit callback into an SDK callback through bridge.
 */
package com.wellaria.zenverex.im.tuikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.wellaria.zenverex.im.tuikit.base.IMEventListener;
import com.wellaria.zenverex.im.tuikit.base.IUIKitCallBack;
import com.wellaria.zenverex.im.tuikit.config.TUIKitConfigs;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat kit's entry: the application context it runs in, and login to and logout from the chat
 * cloud with a user id and the sig the app's server signed. Each new message is handed to the
 * IMEventListeners, with the conversation it changed.
 */
public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static Context appContext;
    /**
     * Copy-on-write, so a listener may add or remove itself while the SDK callbacks below are
     * looping over the list.
     */
    private static final List<IMEventListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final V2TIMAdvancedMsgListener MESSAGE_LISTENER = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(final V2TIMMessage msg) {
            for (IMEventListener listener : LISTENERS) {
                listener.onNewMessage(msg);
            }
            // Builds the conversation id from the message's target: group "g1" gives "group_g1",
            // and a one-to-one message from user "u1" gives "c2c_u1".
            String conversationID = (msg.getGroupID() != null ? "group_" + msg.getGroupID() : "c2c_" + msg.getUserID());
            // The lookup is asynchronous, so onRefreshConversation always comes after every
            // onNewMessage for this message, and never comes if the lookup fails.
            V2TIMManager.getConversationManager().getConversation(conversationID, new V2TIMValueCallback<V2TIMConversation>() {
                @Override
                public void onSuccess(V2TIMConversation conversation) {
                    for (IMEventListener listener : LISTENERS) {
                        listener.onRefreshConversation(Collections.singletonList(conversation));
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    };

    private TUIKit() {
    }

    public static void init(Context context, int sdkAppId) {
        // Keeps the application context rather than the one passed in, so the static field does
        // not hold an Activity alive.
        appContext = context.getApplicationContext();
        TUIKitConfigs.getConfigs().getGeneralConfig().setSDKAppId(sdkAppId);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(MESSAGE_LISTENER);
    }

    public static void addIMEventListener(IMEventListener listener) {
        // A null listener is ignored, and so is one already in the list, so no listener hears an
        // event twice.
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        LISTENERS.remove(listener);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userId, String userSig, final IUIKitCallBack callback) {
        // The callback may be null; bridge then drops the result.
        V2TIMManager.getInstance().login(userId, userSig, bridge(callback));
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(bridge(callback));
    }

    /**
     * Adapts the SDK's callback to the kit's: success passes null as data, and an error reports
     * the module "TUIKit" with the SDK's code and text.
     */
    private static V2TIMCallback bridge(final IUIKitCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        };
    }
}
