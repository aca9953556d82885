/*
 * Singleton text-message helper that validates outgoing text, adds or strips an order ID prefix
 * joined by an underscore, and replaces certain placeholder texts with short bracketed labels.
 * When the order ID contains no underscore, addPrefix and deletePrefix undo each other: "hi" with
 * order ID "88" becomes "88_hi" and then "hi" again.
 */
package com.wellaria.zenverex.im.tuikit.modules.message;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.InitUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TextMsgHander implements MessageChecker {
    private static TextMsgHander instance;

    /**
     * Creates the instance lazily on the first call, without locking.
     */
    public static TextMsgHander getInstance() {
        AppMethodBeat.i(4472310);
        if (null == instance) {
            instance = new TextMsgHander();
        }
        TextMsgHander textMsgHander = instance;
        AppMethodBeat.o(4472310);
        return textMsgHander;
    }

    /**
     *
     * @param content the text to prefix
     * @return orderId + "_" + content, or content alone when there is no order id
     */
    public String addPrefix(String content){
        AppMethodBeat.i(4599625);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(4599625);
            return content;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // The order ID is read twice, and an empty or null ID leaves the content unprefixed.
        if (!TextUtils.isEmpty(ImOrderManagerImpl.getInstance().getOrderId())) {
            stringBuilder.append(ImOrderManagerImpl.getInstance().getOrderId())
                    .append("_");
        }
        stringBuilder.append(content);
        String s = stringBuilder.toString();
        AppMethodBeat.o(4599625);
        return s;
    }

    @Override
    public boolean check(Object invokeParam) {
        AppMethodBeat.i(990162132);
        Application application = InitUtils.getApp();
        // Non-String input always fails. A String fails when it is empty or when its byte count
        // under the default charset exceeds 8000; for example, 3000 characters of 3-byte text come
        // to 9000 bytes and are rejected. Each failure shows a toast on the application context.
        if (invokeParam instanceof String) {
            String content = (String) invokeParam;
            if (TextUtils.isEmpty(content)) {
                HllImToast.showToast(application, "不能发送空文字", Toast.LENGTH_SHORT);
                AppMethodBeat.o(990162132);
                return false;
            } else if (content.getBytes().length > 8000) {
                HllImToast.showToast(application, "文字不能超过8000KB", Toast.LENGTH_SHORT);
                AppMethodBeat.o(990162132);
                return false;
            }
            AppMethodBeat.o(990162132);
            return true;
        }
        AppMethodBeat.o(990162132);
        return false;
    }

    public String deletePrefix(String content){
        AppMethodBeat.i(2108052593);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(2108052593);
            return content;
        }

        // Removes everything up to and including the first underscore, so "88_a_b" gives "a_b".
        // Text without an underscore is returned unchanged.
        if (content.contains("_")) {
            String substring = content.substring(content.indexOf("_") + 1);
            AppMethodBeat.o(2108052593);
            return substring;
        }

        AppMethodBeat.o(2108052593);
        return content;
    }

    public String reverseText(String content){
        AppMethodBeat.i(4335978);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(4335978);
            return content;
        }

        // Checks run in order and match substrings, so content holding the location text is
        // labelled as a location even if it also holds another marker. Unmatched text is returned
        // as it is.
        if (content.contains("我的位置")) {
            AppMethodBeat.o(4335978);
            return "[位置]";
        } else if (content.contains("给您发了一条语音消息，请升级至最新版本查看")) {
            AppMethodBeat.o(4335978);
            return "[语音]";
        } else if (content.contains("给您发了一条视频消息，请升级至最新版本查看")) {
            AppMethodBeat.o(4335978);
            return "[视频]";
        } else {
            AppMethodBeat.o(4335978);
            return content;
        }
    }
}
