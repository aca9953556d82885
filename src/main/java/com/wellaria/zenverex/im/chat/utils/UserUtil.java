package com.wellaria.zenverex.im.chat.utils;

import android.view.View;
import android.widget.ImageView;

import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.im.IMConstants;
import com.wellaria.zenverex.im.ImChatUtil;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.utils.HllLog;

/**
 * The old screens' chat sign-in and sign-out: signing in goes through the app's IM manager
 * (EUserIMManager), signing out through the chat module (ImChatUtil.logout); the unread mark of a
 * driver's chat shows while the driver's conversation has unread messages.
 */
public class UserUtil {

    public static void loginIM() {
        EUserIMManager.INSTANCE.login();
    }

    public static void LogoutIm() {
        ImChatUtil.logout(new IMlBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                HllLog.d("UserUtil", "im logout");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                HllLog.e("UserUtil", "im logout failed: " + errCode + " " + errMsg);
            }
        });
    }

    public static void isHaveUnReadMsg2(String phone, final ImageView unreadMark) {
        ImChatUtil.getConversion(new IMlBack<ConversationInfo>() {
            @Override
            public void onSuccess(ConversationInfo info) {
                unreadMark.setVisibility(info != null && info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                unreadMark.setVisibility(View.GONE);
            }
        }, phone, IMConstants.BIZ_TYPE_DRIVER);
    }
}
