/*
 * Highlights, in another user's group message, the first place where the shown text mentions
 * everyone or the current user, using the theme colour. The group is read from static state:
 * updateGroupChatInfo must be called before dealWithAt, or nothing is highlighted. A second piece
 * of static state holds a style map for @ messages on the conversation page, which is only stored
 * and returned.
 */
package com.wellaria.zenverex.im.tuikit.component.at;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.message.MessageAtInfo;

import java.util.Map;

public class AtManager {
    private static Map<Integer, String> map;//会话页中@消息的样式
    /**
     * Shared by every call and replaced as a whole; while null, dealWithAt returns at once.
     */
    private static GroupChatInfo mGroupChatInfo;

    /**
     * 检测他人发的消息里是否含有@所有人或@自己，若含有则高亮TextView中对应的文字
     *
     * @param message 消息
     * @param nameTv  需要高亮@文字的TextView
     */
    public static void dealWithAt(MessageInfo message, TextView nameTv) {
        AccountInfo accountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
        if (message == null
                || nameTv == null
                || accountInfo == null
                || mGroupChatInfo == null) {
            return;
        }
        if (nameTv.getText() == null){
            return;
        }
        // Messages the user sent are never highlighted.
        if (message.isSelf()) {
            return;
        }
        // The @ list comes from the SDK message fetched by reflection; a null at any step means no
        // highlight.
        if (message.getTimMessage() == null
                || MessageInfoUtil.getMessageByReflect(message.getTimMessage()) == null
                || MessageInfoUtil.getMessageByReflect(message.getTimMessage()).getMessageGroupAtInfoList() == null) {
            return;
        }
        if (accountInfo.getImId() == null) {
            return;
        }
        if (mGroupChatInfo.getMembers() == null) {
            return;
        }
        String target = null;
        // An @-all entry sets the target and stops the loop. A self-mention keeps looping, so a
        // later @-all entry still replaces it.
        for (MessageAtInfo atInfo : MessageInfoUtil.getMessageByReflect(message.getTimMessage()).getMessageGroupAtInfoList()) {
            if (atInfo != null
                    && atInfo.getAtUserID() != null
                    && atInfo.getAtUserID().equals("__kImSDK_MesssageAtALL__")) {
                target = "@所有人";
                break;
            } else if (atInfo != null
                    && atInfo.getAtUserID() != null
                    && atInfo.getAtUserID().equals(accountInfo.getImId())) {
                // The self-mention is shown by group name card, so if the user is not in the
                // member list, the target stays null.
                for (GroupMemberBean groupMemberBean : mGroupChatInfo.getMembers()) {
                    if (groupMemberBean != null
                            && groupMemberBean.getImId() != null
                            && atInfo.getAtUserID().equals(groupMemberBean.getImId())) {
                        target = "@" + groupMemberBean.getNameCard();
                        break;
                    }
                }
            }
        }
        if (target == null) {
            return;
        }
        String text = nameTv.getText().toString();
        if (!text.contains(target)) {
            return;
        }
        // Only the first match is coloured: for "hi @所有人 ok", start is 3 and end is 3 + 4 = 7.
        int start = text.indexOf(target);
        int end = start + target.length();
        // Built from the plain string, so spans already on the TextView's text are dropped.
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan color = new ForegroundColorSpan(nameTv.getContext().getResources().getColor(R.color.theme_color));
        // INCLUSIVE_EXCLUSIVE lets text inserted at start take the colour, but not text inserted
        // at end.
        spannableString.setSpan(color, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        nameTv.setText(spannableString);
    }

    /**
     * 存储当前群聊的信息
     */
    public static void updateGroupChatInfo(GroupChatInfo chatInfo) {
        // Passing null turns off highlighting until new info is set.
        mGroupChatInfo = chatInfo;
    }

    /**
     * 获取会话页中@消息的样式
     */
    public static Map<Integer, String> getConversionAtMessageStyle() {
        // Returns null until a map has been set.
        return map;
    }

    /**
     * 设置会话页中@消息的样式
     */
    public static void setConversionAtMessageStyle(Map<Integer, String> map) {
        AtManager.map = map;
    }

}
