/*
 * Pulls the display text out of one kind of custom chat message, returning null whenever a step
 * fails. The message must have type 100002 and custom-element data that parses as a CustomMsgBean
 * with msg type 20. It must hold an item addressed to the logged-in user with theme 2, and that
 * item must have a non-empty titleExtend text. isCustomChatTextMessage treats a non-empty result
 * as the test for this message kind.
 */
package com.wellaria.zenverex.im.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgExt;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleItem;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleText;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 *  自定义聊天消息text文本消息
 */
public final class CustomChatTextMessageHelper {

    /**
     * The private constructor keeps this static-only helper from being instantiated.
     */
    private CustomChatTextMessageHelper() {
    }

    /**
     * Returns the first non-null item whose imIds contain the login user. A null ext, null or
     * empty item list, or no match all give null.
     */
    private static CustomMsgStyleItem findTargetItem(CustomMsgExt<CustomMsgStyleItem> ext) {
        AppMethodBeat.i(614271553);
        if (ext == null || ext.getCustomMsgItems() == null || ext.getCustomMsgItems().isEmpty()) {
            AppMethodBeat.o(614271553);
            return null;
        }
        // The login user is read once, before the loop, and compared against each item's imIds.
        String loginUserId = V2TIMManager.getInstance().getLoginUser();
        for (CustomMsgStyleItem item : ext.getCustomMsgItems()) {
            if (item == null) {
                continue;
            }
            List<String> imIds = item.getImIds();
            if (imIds != null && imIds.contains(loginUserId)) {
                AppMethodBeat.o(614271553);
                return item;
            }
        }
        AppMethodBeat.o(614271553);
        return null;
    }

    // 自定义聊天消息text文本消息
    @Nullable
    public static String getCustomChatText(MessageInfo messageInfo) {
        AppMethodBeat.i(4594687);
        // Messages of any other type are rejected before the payload is decoded.
        if (messageInfo == null || messageInfo.getMsgType() != 100002) {
            AppMethodBeat.o(4594687);
            return null;
        }
        V2TIMMessage timMessage = messageInfo.getTimMessage();
        if (timMessage == null) {
            AppMethodBeat.o(4594687);
            return null;
        }

        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem == null || customElem.getData() == null) {
            AppMethodBeat.o(4594687);
            return null;
        }
        // The bytes are decoded with the platform default charset. An empty result returns null
        // without parsing.
        String data = new String(customElem.getData());
        if (TextUtils.isEmpty(data)) {
            AppMethodBeat.o(4594687);
            return null;
        }
        // The broad catch means any parse or getter failure is logged and the method falls through
        // to return null.
        try {
            CustomMsgBean<CustomMsgStyleItem> customMsgBean = GsonUtils.fromJson(data, new TypeToken<CustomMsgBean<CustomMsgStyleItem>>() {}.getType());
            // Only msg type 20 carries this text form; other custom types return null.
            if (customMsgBean == null || customMsgBean.getMsgType() != 20) {
                AppMethodBeat.o(4594687);
                return null;
            }
            CustomMsgStyleItem targetItem = findTargetItem(customMsgBean.getCustomMsgExt());
            // The item for this user must use theme 2. Other themes are treated as not being a
            // text message.
            if (targetItem == null || targetItem.getTheme() != 2) {
                AppMethodBeat.o(4594687);
                return null;
            }
            CustomMsgStyleText titleExtendJSONObject = targetItem.getTitleExtend();
            // A titleExtend with empty text falls through to the final null return, so callers
            // never get an empty string.
            if (titleExtendJSONObject != null && !TextUtils.isEmpty(titleExtendJSONObject.getText())) {
                String text = titleExtendJSONObject.getText();
                AppMethodBeat.o(4594687);
                return text;
            }
        } catch (Exception e) {
            HllChatLogUtil.printLog("getCustomChatText parse error: " + e.getMessage());
        }
        AppMethodBeat.o(4594687);
        return null;
    }

    /**
     * Re-parses the payload on every call. It is true exactly when getCustomChatText returns
     * non-empty text.
     */
    public static boolean isCustomChatTextMessage(MessageInfo messageInfo) {
        AppMethodBeat.i(4577469);
        String customChatText = getCustomChatText(messageInfo);
        boolean isCustomText = !TextUtils.isEmpty(customChatText);
        AppMethodBeat.o(4577469);
        return isCustomText;
    }
}
