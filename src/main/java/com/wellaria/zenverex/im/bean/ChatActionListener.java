package com.wellaria.zenverex.im.bean;

import android.content.Context;

import java.io.Serializable;

/**
 * The host app's handler of actions a chat asks for (call, report, open a link, exit ...), each
 * given as the JSON of an ImActionParam. It travels to the chat screen in its arguments.
 */
public interface ChatActionListener extends Serializable {

    void onActionCall(Context context, String actionJson);
}
