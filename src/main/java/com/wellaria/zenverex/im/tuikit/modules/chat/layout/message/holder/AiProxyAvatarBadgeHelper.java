/*
 * Decides whether a chat message gets an AI avatar badge. The message must carry custom JSON of
 * message type 20 whose style item addressed to the logged-in user has theme 2, and cloud custom
 * data whose risk bean holds user role 101. shouldShowAiAvatarBadge pulls those three inputs out
 * of the SDK message and hands them to shouldShowBadge, which also accepts plain strings. A null
 * or empty input, or any exception while parsing, gives false. Every exit calls AppMethodBeat.o
 * with the same id passed to AppMethodBeat.i, so a new return path must do the same.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.CloudCustomDataBean;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgExt;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleItem;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class AiProxyAvatarBadgeHelper {

    /**
     * Role value in the cloud data's risk bean that counts as an AI user; any other value means no
     * badge.
     */
    private static final int AI_USER_ROLE = 101;

    /**
     * Only static methods; never instantiated.
     */
    private AiProxyAvatarBadgeHelper() {
    }

    /**
     * Returns false when the message, its SDK message, its custom element or that element's data
     * is null, before any parsing happens.
     */
    public static boolean shouldShowAiAvatarBadge(MessageInfo messageInfo) {
        AppMethodBeat.i(4771132);
        if (messageInfo == null
                || messageInfo.getTimMessage() == null
                || messageInfo.getTimMessage().getCustomElem() == null) {
            AppMethodBeat.o(4771132);
            return false;
        }

        byte[] customData = messageInfo.getTimMessage().getCustomElem().getData();
        if (customData == null) {
            AppMethodBeat.o(4771132);
            return false;
        }

        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        boolean showBadge = shouldShowBadge(
                new String(customData),
                messageInfo.getTimMessage().getCloudCustomData(),
                V2TIMManager.getInstance().getLoginUser()
        );
        AppMethodBeat.o(4771132);
        return showBadge;
    }

    /**
     * Both the custom data check and the role check must pass; all three strings must be non-empty
     * first.
     */
    public static boolean shouldShowBadge(String customDataJson, String cloudCustomDataJson, String loginImId) {
        AppMethodBeat.i(4844010);
        if (isEmpty(customDataJson) || isEmpty(cloudCustomDataJson) || isEmpty(loginImId)) {
            AppMethodBeat.o(4844010);
            return false;
        }

        try {
            // The && short-circuits, so cloud data is only parsed when the custom data check
            // passes.
            boolean result = isChatTextCustomMsg(customDataJson, loginImId) && isAiUserRole(cloudCustomDataJson);
            AppMethodBeat.o(4844010);
            return result;
        } catch (Exception e) {
            AppMethodBeat.o(4844010);
            return false;
        }
    }

    /**
     * Only null and zero length count as empty; a whitespace-only string goes on to parsing.
     */
    private static boolean isEmpty(String value) {
        AppMethodBeat.i(4526409);
        boolean empty = value == null || value.length() == 0;
        AppMethodBeat.o(4526409);
        return empty;
    }

    private static boolean isChatTextCustomMsg(String customDataJson, String loginImId) {
        AppMethodBeat.i(556878288);
        // The TypeToken subclass captures the full generic type, so the items are typed as
        // CustomMsgStyleItem.
        CustomMsgBean<CustomMsgStyleItem> customMsgBean = GsonUtils.fromJson(customDataJson, new TypeToken<CustomMsgBean<CustomMsgStyleItem>>() {
        }.getType());
        // A null result or any other message type rejects the message before its items are
        // searched.
        if (customMsgBean == null || customMsgBean.getMsgType() != 20) {
            AppMethodBeat.o(556878288);
            return false;
        }

        // Only the first item addressed to the login user is checked for the theme.
        CustomMsgStyleItem targetItem = findTargetItem(customMsgBean.getCustomMsgExt(), loginImId);
        // theme 2 marks a chat-text style item
        boolean chatText = targetItem != null && targetItem.getTheme() == 2;
        AppMethodBeat.o(556878288);
        return chatText;
    }

    /**
     * Linear scan that skips null items and items without an id list; the first match wins. With
     * items [{imIds:[a]}, {imIds:[b, a]}] and login id a, the first item is returned.
     */
    private static CustomMsgStyleItem findTargetItem(CustomMsgExt<CustomMsgStyleItem> customMsgExt, String loginImId) {
        AppMethodBeat.i(4797931);
        if (customMsgExt == null || customMsgExt.getCustomMsgItems() == null) {
            AppMethodBeat.o(4797931);
            return null;
        }

        for (CustomMsgStyleItem item : customMsgExt.getCustomMsgItems()) {
            if (item == null || item.getImIds() == null) {
                continue;
            }
            if (item.getImIds().contains(loginImId)) {
                AppMethodBeat.o(4797931);
                return item;
            }
        }
        AppMethodBeat.o(4797931);
        return null;
    }

    /**
     * A missing risk bean counts as not AI, the same as a different role value.
     */
    private static boolean isAiUserRole(String cloudCustomDataJson) {
        AppMethodBeat.i(4555733);
        CloudCustomDataBean cloudCustomDataBean = GsonUtils.fromJson(cloudCustomDataJson, CloudCustomDataBean.class);
        boolean aiUserRole = cloudCustomDataBean != null
                && cloudCustomDataBean.getRiskBean() != null
                && cloudCustomDataBean.getRiskBean().getUserRole() == AI_USER_ROLE;
        AppMethodBeat.o(4555733);
        return aiUserRole;
    }
}
