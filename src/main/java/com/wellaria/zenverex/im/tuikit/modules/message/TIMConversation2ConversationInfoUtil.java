/*
 * Converts IM SDK conversation objects into the UI's ConversationInfo records, either one at a
 * time or as a filtered list. The single-item converter copies the draft, last message, @-mention
 * label, title, icon list, id, mute state, pinned state and unread count. It returns null for null
 * input and for conversations that are neither one-to-one nor group. A group icon comes first from
 * the conversation's face URL, then from a cover path stored in SharedPreferences, and only then
 * from an asynchronous member-list query that fills the icon list later. Helpers turn @-mentions
 * into a 0–3 code and detect system notices from the last message's custom JSON payload.
 */
package com.wellaria.zenverex.im.tuikit.modules.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.UIParaConfig;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.component.at.AtManager;
import com.wellaria.zenverex.im.tuikit.config.TUIKitConfigs;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.DraftInfo;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.TUIKitLog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TIMConversation2ConversationInfoUtil {
    private static final String TAG = "TIMConversation2ConversationInfoUtil";

    /**
     * Returns null when the input is null or of an unsupported type, and otherwise a new
     * ConversationInfo. For groups the icon list may still be unset on return, because
     * fillFaceUrlList sets it from a callback.
     */
    public static ConversationInfo TIMConversation2ConversationInfo(V2TIMConversation v2TIMConversation) {
        AppMethodBeat.i(4801532);
        if (v2TIMConversation == null) {
            AppMethodBeat.o(4801532);
            return null;
        }

        TUIKitLog.i(TAG, "TIMConversation2ConversationInfoUtil TIMConversation2ConversationInfo id:" + v2TIMConversation.getConversationID()
                + "|name:" + v2TIMConversation.getShowName() + "|unreadNum:" + v2TIMConversation.getUnreadCount());

        ConversationInfo conversationInfo = new ConversationInfo();

        // Only one-to-one and group conversations are converted. Any other type yields null, which
        // the list converter skips.
        if (v2TIMConversation.getType() != V2TIMConversation.V2TIM_C2C && v2TIMConversation.getType() != V2TIMConversation.V2TIM_GROUP) {
            AppMethodBeat.o(4801532);
            return null;
        }
        boolean isGroup = (v2TIMConversation.getType() == V2TIMConversation.V2TIM_GROUP);

        String draftText = v2TIMConversation.getDraftText();
        // A draft is attached only when its text is non-empty, and its timestamp comes from the
        // conversation's draft timestamp.
        if (!TextUtils.isEmpty(draftText)) {
            DraftInfo draft = new DraftInfo();
            draft.setDraftText(draftText);
            draft.setDraftTime(v2TIMConversation.getDraftTimestamp());
            conversationInfo.setDraft(draft);
        }

        V2TIMMessage v2TIMMessage = v2TIMConversation.getLastMessage();
        // With no last message the time is set to 0, but the null message is still passed to the
        // converter below.
        if (v2TIMMessage == null) {
            HllChatLogUtil.printLog("TIMConversation2ConversationInfoUtil : message = null, conversationID:"+v2TIMConversation.getConversationID());
            conversationInfo.setLastMessageTime(0);
        } else {
            conversationInfo.setLastMessageTime(v2TIMMessage.getTimestamp());
            HllChatLogUtil.printLogOffline("TIMConversation2ConversationInfoUtil : lastMessage, conversationID:" + v2TIMConversation.getConversationID()
                    + ", msgID:" + v2TIMMessage.getMsgID() + ", timestamp:" + v2TIMMessage.getTimestamp());
        }

        // The result is used only if it is non-null, and it then also becomes the conversation's
        // last message.
        MessageInfo messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(v2TIMMessage);

        if (messageInfo != null) {
            conversationInfo.setLastMessage(messageInfo);

            // For type 0, a String extra loses everything up to and including its first underscore
            // and then goes through reverseText. For example, "5_hello" is shown as "hello".
            if (messageInfo.getMsgType() == 0) {
                Object extra = messageInfo.getExtra();
                if (extra instanceof String) {
                    String extraStr = (String) extra;
                    extraStr = TextMsgHander.getInstance().deletePrefix(extraStr);
                    messageInfo.setExtra(TextMsgHander.getInstance().reverseText(extraStr));
                }
            } else if (messageInfo.getMsgType() == 100002) {
                conversationInfo.setSystemNotice(isSystemNotice(messageInfo));
            }
        }

        String atStyle = null;
        // The 0–3 code picks both the optional custom style text and the fallback string resource.
        // A non-empty style replaces the default, and code 0 clears the label.
        int atInfoType = getAtInfoType(v2TIMConversation);
        if (AtManager.getConversionAtMessageStyle() != null) {
            atStyle = AtManager.getConversionAtMessageStyle().get(atInfoType);
        }
        switch (atInfoType) {
            case 0:
                conversationInfo.setAtInfoText("");
                break;
            case 1:
                conversationInfo.setAtInfoText(TextUtils.isEmpty(atStyle) ? TUIKit.getAppContext().getString(R.string.ui_at_me) : atStyle);
                break;
            case 2:
                conversationInfo.setAtInfoText(TextUtils.isEmpty(atStyle) ? TUIKit.getAppContext().getString(R.string.ui_at_all) : atStyle);
                break;
            case 3:
                conversationInfo.setAtInfoText(TextUtils.isEmpty(atStyle) ? TUIKit.getAppContext().getString(R.string.ui_at_all_me) : atStyle);
                break;
            default:
                break;
        }

        conversationInfo.setTitle(v2TIMConversation.getShowName());
        // Groups go through the chain of face URL, stored cover and member avatars. One-to-one
        // chats use the face URL, or UIParaConfig.getToChatHead() when the face URL is empty.
        if (isGroup) {
            fillConversationUrlForGroup(v2TIMConversation, conversationInfo);
        } else {
            List<Object> urls = new ArrayList<>();
            if (TextUtils.isEmpty(v2TIMConversation.getFaceUrl())) {
                urls.add(UIParaConfig.getInstance().getToChatHead());
            } else {
                urls.add(v2TIMConversation.getFaceUrl());
            }
            conversationInfo.setIconUrlList(urls);
        }

        // Groups are keyed by group ID. One-to-one chats are keyed by the result of
        // AESUtils.encryptImId on the peer user ID.
        if (isGroup) {
            conversationInfo.setId(v2TIMConversation.getGroupID());
            conversationInfo.setGroupType(v2TIMConversation.getGroupType());
        } else {
            conversationInfo.setId(AESUtils.encryptImId(v2TIMConversation.getUserID()));
        }
        // The conversation counts as muted only when its receive option is
        // V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE.
        conversationInfo.setNoDisturb(v2TIMConversation.getRecvOpt()  == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE);
        conversationInfo.setConversationId(v2TIMConversation.getConversationID());
        conversationInfo.setGroup(isGroup);
        // The unread count is left unset for the "AVChatRoom" group type. Any other group type,
        // including a null one, copies the count.
        if (!"AVChatRoom".equals(v2TIMConversation.getGroupType())) {
            conversationInfo.setUnRead(v2TIMConversation.getUnreadCount());
        }
        conversationInfo.setTop(v2TIMConversation.isPinned());
        AppMethodBeat.o(4801532);
        return conversationInfo;
    }

    @NonNull
    public static ArrayList<ConversationInfo> V2TIMConversation2ConversationInfo(List<V2TIMConversation> v2TIMConversationList) {
        AppMethodBeat.i(4869556);
        ArrayList<ConversationInfo> conversationInfoList = new ArrayList<>();

        for (int i = 0; i < v2TIMConversationList.size(); i++) {
            V2TIMConversation v2TIMConversation = v2TIMConversationList.get(i);
            TUIKitLog.v(TAG, "V2TIMConversation2ConversationInfo v2TIMConversation " +v2TIMConversation.getConversationID());
            ConversationInfo info = TIMConversation2ConversationInfo(v2TIMConversation);
            if (info == null) {
                continue;
            }

            conversationInfoList.add(info);
        }
        AppMethodBeat.o(4869556);
        return conversationInfoList;
    }


    /**
     * Sets a one-element list for the face URL and for the stored cover. Only when both are empty
     * does it defer to the member-avatar query.
     */
    private static void fillConversationUrlForGroup(V2TIMConversation v2Conversation, final ConversationInfo conversationInfo) {
        AppMethodBeat.i(1054237239);
        if (!TextUtils.isEmpty(v2Conversation.getFaceUrl())) {

            List<Object> urls = new ArrayList<>();
            urls.add(v2Conversation.getFaceUrl());
            conversationInfo.setIconUrlList(urls);
        } else {
            String groupCoverPath = getGroupConversationAvatar(v2Conversation.getConversationID());
            if (TextUtils.isEmpty(groupCoverPath)) {
                // no stored group cover: build the icon from up to 9 member avatars
                fillFaceUrlList(v2Conversation.getGroupID(), conversationInfo);
            } else {
                List<Object> urls = new ArrayList<>();
                urls.add(groupCoverPath);
                conversationInfo.setIconUrlList(urls);
            }
        }
        AppMethodBeat.o(1054237239);
    }

    /**
     * Requests the first page of all members (next sequence 0) and, on success, builds the icon
     * list from at most 9 members. Because this happens in the callback, the ConversationInfo is
     * changed after the converter has already returned it.
     */
    private static void fillFaceUrlList(final String groupID, final ConversationInfo conversationInfo) {
        AppMethodBeat.i(4502195);
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult timGroupMemberInfoResult) {
                AppMethodBeat.i(4544695);
                // Caps the count at 9: for example, 12 members give 9 icons and 4 members give 4.
                int size = timGroupMemberInfoResult.getMemberInfoList().size();
                if (size > 9) {
                    size = 9;
                }

                List<Object> urls = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    V2TIMGroupMemberInfo member = timGroupMemberInfoResult.getMemberInfoList().get(i);
                    // An empty face URL becomes the Integer drawable id
                    // R.drawable.im_default_head, which is why the list holds Object rather than
                    // String.
                    if (TextUtils.isEmpty(member.getFaceUrl())) {
                        urls.add(R.drawable.im_default_head);
                    } else {
                        urls.add(member.getFaceUrl());
                    }
                }
                conversationInfo.setIconUrlList(urls);
                AppMethodBeat.o(4544695);
            }

            @Override
            public void onError(int code, String desc) {
                // A failure is only logged, and the icon list stays unset on this path.
                AppMethodBeat.i(387385640);
                TUIKitLog.e(TAG, "getGroupMemberList failed! groupID:" + groupID + "|code:" + code + "|desc: " + desc);
                AppMethodBeat.o(387385640);
            }
        });
        AppMethodBeat.o(4502195);
    }


    private static int getAtInfoType(V2TIMConversation timConversation) {
        AppMethodBeat.i(4798042);
        List<V2TIMGroupAtInfo> groupAtInfos = timConversation.getGroupAtInfoList();
        if (groupAtInfos == null || groupAtInfos.isEmpty()) {
            AppMethodBeat.o(4798042);
            return 0;
        }

        boolean atMe = false;
        boolean atAll = false;
        for (V2TIMGroupAtInfo atInfo : groupAtInfos) {
            if (atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ME) {
                atMe = true;
            } else if (atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL) {
                atAll = true;
            } else if (atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL_AT_ME) {
                atMe = true;
                atAll = true;
                break;
            }
        }

        int result = 0;
        if (atMe && atAll) {
            result = 3;
        } else if (atAll) {
            result = 2;
        } else if (atMe) {
            result = 1;
        }
        AppMethodBeat.o(4798042);
        return result;
    }

    // returns the locally stored group cover path, or "" if none exists
    private static String getGroupConversationAvatar(String id) {
        AppMethodBeat.i(4602372);
        // The preferences file is per SDK app ID and keyed by conversation ID. A stored path
        // counts only if it names an existing regular file; otherwise "" is returned and the
        // caller falls back to member avatars.
        SharedPreferences sharedPreferences = TUIKit.getAppContext().getSharedPreferences(TUIKitConfigs.getConfigs().getGeneralConfig().getSDKAppId() + "_conversation_group_face", Context.MODE_PRIVATE);
        String groupCoverPath = sharedPreferences.getString(id, "");
        if (!TextUtils.isEmpty(groupCoverPath) && new File(groupCoverPath).isFile() && new File(groupCoverPath).exists()) {
            AppMethodBeat.o(4602372);
            return groupCoverPath;
        }
        AppMethodBeat.o(4602372);
        return"";
    }

    private static boolean isSystemNotice(MessageInfo messageInfo) {
        AppMethodBeat.i(4524007);
        if (messageInfo == null) {
            AppMethodBeat.o(4524007);
            return false;
        }
        V2TIMMessage v2timMessage = messageInfo.getTimMessage();
        if (v2timMessage == null) {
            AppMethodBeat.o(4524007);
            return false;
        }
        V2TIMCustomElem customElem = v2timMessage.getCustomElem();
        if (customElem == null) {
            AppMethodBeat.o(4524007);
            return false;
        }
        // The payload bytes are decoded with the platform default charset and then parsed as JSON.
        String data = new String(customElem.getData());
        boolean isSystemNotice;
        try {
            JsonObject customJsonObject = GsonUtils.fromJson(data, JsonObject.class);

            // Only msg_type values 9, 15, 18, 19 and 21 count as system notices, and a missing
            // field yields false.
            if (customJsonObject.has("msg_type")) {
                int msgType = customJsonObject.get("msg_type").getAsInt();
                isSystemNotice = 9 == msgType || 15 == msgType || 18 == msgType || 19 == msgType || 21 == msgType;
                AppMethodBeat.o(4524007);
                return isSystemNotice;
            }
        } catch (Exception e) {
            // Parse errors and a non-numeric msg_type are caught and treated as not a system
            // notice.
            e.printStackTrace();
        }
        AppMethodBeat.o(4524007);
        return false;
    }
}
