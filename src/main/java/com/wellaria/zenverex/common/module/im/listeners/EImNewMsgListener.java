package com.wellaria.zenverex.common.module.im.listeners;

import com.wellaria.zenverex.im.bean.HllTIMMessage;

/**
 * Told of each new IM message while it is registered with EUserIMManager; a screen overrides
 * what it reacts to.
 */
public class EImNewMsgListener {

    public void onNewMessage(HllTIMMessage msg) {
    }
}
