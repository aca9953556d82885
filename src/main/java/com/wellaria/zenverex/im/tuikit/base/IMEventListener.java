package com.wellaria.zenverex.im.tuikit.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

/**
 * Events of the chat cloud connection that the app and the kit's own caches listen to; each
 * defaults to doing nothing.
 */
public abstract class IMEventListener {

    /**
     * The user was logged in elsewhere and is now offline here.
     */
    public void onForceOffline() {
    }

    /**
     * The user's sig expired; a new login is needed.
     */
    public void onUserSigExpired() {
    }

    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    /**
     * Conversations that were added or changed.
     */
    public void onRefreshConversation(List<V2TIMConversation> conversations) {
    }

    public void onNewMessage(V2TIMMessage message) {
    }
}
