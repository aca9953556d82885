/*
 * Flags received text messages whose content shows that an older app version could not render the
 * original message, and stops video or voice sends to a chat partner on a low version. Detection
 * is a substring match against a fixed phrase list, checked in the text element first and then in
 * a String extra. Before a send, intercepter asks VersionHelper and AccountInfoStore whether to
 * block it and explains the block with a toast.
 */
package com.wellaria.zenverex.im.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.util.ArrayList;
import java.util.List;


//这里处理版本无法解析消息的处理逻辑
public class LowVersionMsgHandler {



    public static final String LOW_VERIOSN_LOCATION_TIP = "对方版本过低，不可发送位置消息";
    public static final String LOW_VERIOSN_MSG = "该版本不支持该消息，请升级至最新版本查看";
    public static final String LOW_VERIOSN_VIDEO = "给您发了一条视频消息，请升级至最新版本查看";
    public static final String LOW_VERIOSN_VOICE = "给您发了一条语音消息，请升级至最新版本查看";
    public static final String LOW_VERIOSN_VOICE_TIP = "对方版本过低，不可发送语音消息";
    public static final String LOW_VERIOSN_VIDEO_TIP = "对方版本过低，不可发送视频消息";

    public static boolean isGroup = false;


    /**
     * 自定义消息中存在会出现存在低版本无法解析的情况
     * 文字消息放 msg 部分，其他放在extra部分
     */


    static List<String> filterkeys = new ArrayList<>();

    static {
        // A message whose text contains any of these phrases, including the three upgrade prompts,
        // is treated as low-version content by containsKey.
        filterkeys.add("我的位置");
        filterkeys.add(LowVersionMsgHandler.LOW_VERIOSN_VOICE);
        filterkeys.add(LowVersionMsgHandler.LOW_VERIOSN_VIDEO);
        filterkeys.add(LowVersionMsgHandler.LOW_VERIOSN_MSG);
    }


    /**
     * Only type 0 messages are inspected. For example, a text containing the voice upgrade prompt
     * returns true, while any other type returns false without its content being read.
     */
    public static boolean checkIsLowVersion(MessageInfo messageInfo) {

        if (messageInfo == null) return false;

        int msgType = messageInfo.getMsgType();

        if (msgType == 0) {

            V2TIMTextElem timTextElem = messageInfo.getTimMessage().getTextElem();

            Object exrtaMsg = messageInfo.getExtra();


            String text = timTextElem.getText();

            if (!TextUtils.isEmpty(text) && containsKey(text)) {
                return true;
            } else if (exrtaMsg != null && exrtaMsg instanceof String) {
                String exrtaMsgStr = (String) exrtaMsg;
                if(!TextUtils.isEmpty(exrtaMsgStr) && containsKey(exrtaMsgStr)) {
                    return true;
                }
            }
        }
        return false;

    }

    private static boolean containsKey(String str) {
        if (TextUtils.isEmpty(str)) return false;
        // Each phrase is tested as a plain substring in list order, and the first hit returns
        // true.
        for (String s:filterkeys) {
            if(str.contains(s)) return true;
        }
        return false;
    }




    /**
     * True means the send was stopped. Code 64 selects the video tip, 48 the voice tip, and any
     * other code shows an empty toast.
     */
    public static  boolean intercepter(InputLayout.MessageHandler messageHandler,int tipCodeType){
        if (VersionHelper.toChatIsLowVersion()&& !AccountInfoStore.getInstance().isLaApp()){

            LogUtils.e("lowversion","intercepter",true);
            String tip = "";
            if (tipCodeType == 64) {
                tip = LOW_VERIOSN_VIDEO_TIP;
            } else if (tipCodeType == 48) {
                tip = LowVersionMsgHandler.LOW_VERIOSN_VOICE_TIP;
            }

            HllImToast.showToast(Utils.getApplication(), tip, 0);
            return true;
        }

        LogUtils.e("lowversion","intercepter",false);
        return false;
    }


    /**
     * Returns false for types 0, 256, 96, 32, 64 and 48, and true for every other type.
     */
    public static boolean isOverHandler(MessageInfo messageInfo) {
        int msgType = messageInfo.getMsgType();
        if (msgType == 0) return false;
        if (msgType == 256) return false;
        if (msgType == 96) return false;
        if (msgType == 32) return false;
        if (msgType == 64) return false;
        if (msgType == 48) return false;
        return true;
    }


}
