/*
 * Declares the callbacks a custom-message view invokes: opening chat settings with or without
 * extra JSON, picking an appointment time for a component bean and action, and firing a named
 * action with a request string. Implementers also take on GroupChatListener's methods.
 */
package com.wellaria.zenverex.im.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.CloudCustomComponentBizBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;

public interface CustomMsgClickListener extends  GroupChatListener{

    /**
     * 跳转聊天设置
     */
    void openChatSetting();

    void openChatSetting(@Nullable JsonObject extend);

    /**
     * 选择指定时间
     */
    void selectAppointTime(@NonNull CloudCustomComponentBizBean customComponentBizBean, CustomMsgAction action);

    void triggerActionFromCustomMsg(String actionName, String request);
}
