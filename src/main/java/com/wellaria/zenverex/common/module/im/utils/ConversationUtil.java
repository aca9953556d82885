/*
 * Builds the one-line preview text shown for a conversation in a list. A pending draft takes
 * priority over the last message. Otherwise a sender prefix is followed by the message summary,
 * chosen from a custom summary, the message extra, or a placeholder string for the element type.
 * Null data or a missing last message yields an empty string.
 */
package com.wellaria.zenverex.common.module.im.utils;

import android.text.Html;
import android.text.TextUtils;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ConversationUtil {

    public static final String ORDER_INDEX = "_";

    private static final String TAG = "ConversationUtil";

    /**
     * Resolves a string resource through the app-wide context, so callers need no Context of their
     * own.
     */
    public static String getString(int id) {
        AppMethodBeat.i(4577868);
        String string = ZenverexUtils.getString(ZenverexUtils.getContext(),id);
        AppMethodBeat.o(4577868);
        return string;
    }

    /**
     * Example: a message not sent by the user, not a system notice, with isSendThing false and
     * custom extra "到了" gives "司机: 到了". A draft "hi" gives "我: [草稿]hi".
     */
    public static String getUnderwayAnswerContent(ConversationInfo data, boolean isSendThing) {
        AppMethodBeat.i(4782527);
        StringBuilder builder = new StringBuilder();
        // Peer prefix: isSendThing switches it from the driver label to the logistics label.
        String header = "司机: ";
        if (isSendThing) {
            header = "物流: ";
        }
        if (data != null) {
            // A draft wins over the last message, so the draft text is shown even when newer
            // messages exist.
            if (!hasDraft(data)) {
                MessageInfo msg = data.getLastMessage();
                if (msg == null) {
                    String string = builder.toString();
                    AppMethodBeat.o(4782527);
                    return string;
                }
                // Messages with status 275 also get no sender prefix.
                if (!data.isSystemNotice() && msg.getStatus() != 275) {  //系统通知不需要前缀
                    if (msg.isSelf()) {
                        builder.append("我: ");
                    } else {
                        builder.append(header);
                    }
                }
                // Summary precedence: non-empty custom extra, then non-empty extra text, then a
                // placeholder chosen by element type.
                String content = msg.getCustomExtra();
                if (TextUtils.isEmpty(content)) {
                    if (msg.getExtra() == null || TextUtils.isEmpty(msg.getExtra().toString())) {
                        if (msg.getTimMessage().getElemType() == 0) {          //消息类型为Text类型
                            if (msg.getExtra() != null) {
                                content = msg.getExtra().toString();
                                final String orderIndex = "_";
                                if (content != null && content.contains(orderIndex))
                                {
                                    content = content.substring(content.indexOf(orderIndex)+1);
                                }
                                builder.append(Html.fromHtml(content));
                            }
                        } else if (msg.getTimMessage().getElemType() == 32) { //消息类型为Image类型
                            builder.append(getString(R.string.im_text_image));
                        } else if (msg.getTimMessage().getElemType() == 96) { //消息类型为Location类型
                            builder.append(getString(R.string.im_text_location));
                        } else if (msg.getTimMessage().getElemType() == 48){      //消息类型为Sound类型
                            builder.append(getString(R.string.im_text_sound));
                        } else if (msg.getTimMessage().getElemType() == 64){      //消息类型为Video类型
                            builder.append(getString(R.string.im_text_video));
                        }
                    } else {
                        builder.append(msg.getExtra().toString());
                    }
                } else {                                    //自定义摘要
                    builder.append(content);
                }
            } else {                                        //草稿
                builder.append("我: ");
                builder.append("[草稿]");
                builder.append(data.getDraft().getDraftText());
            }
        }
        String string2 = builder.toString();
        AppMethodBeat.o(4782527);
        return string2;
    }

    /**
     * True only when data is non-null and carries a draft object; null data counts as no draft.
     */
    public static boolean hasDraft(ConversationInfo data){
        AppMethodBeat.i(4622929);
        if (data != null)
        {
            boolean z = data.getDraft() != null;
            AppMethodBeat.o(4622929);
            return z;
        }
        AppMethodBeat.o(4622929);
        return false;
    }

}
