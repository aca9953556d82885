/*
 * Declares the callback interface that custom-message view holders use to hand clicks and requests
 * back to their host. The host implements all six methods, and the holders call the one that
 * matches the tapped element.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.bean.SimpleOrderInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

public class CustomHolderContract {

    public interface HolderListener {
        /**
         * Hands over the tapped item as a raw JsonObject along with its row position, so the host
         * parses the item itself.
         */
        void onActionClick(MessageInfo msg, JsonObject item, int position);

        void onPrivacyNumberClick(String phoneNumber, String targetImId, int dialStatus);

        void selectAppointTime(MessageInfo messageInfo, CustomMsgAction customMsgAction);

        void createGroupChat(SimpleOrderInfo orderInfo);

        void enterGroupChat(String order_uuid);

        void triggerActionFromCustomMsg(MessageInfo messageInfo, String clickData);

    }
}
