/*
 * One row of the settings list: either a group title carrying only its text, or a setting entry
 * carrying its detail and an optional order address. The private constructor and the two factories
 * keep the fields consistent with the item type, which the adapter reads to pick a layout.
 */
package com.wellaria.zenverex.im.ui.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingDetail;

public class ChatSettingUiItem implements MultiItemEntity {

    public static final int TYPE_GROUP_TITLE = 1;

    public static final int TYPE_SETTING_ITEM = 2;

    /**
     * These are the theme values as ChatSettingAdapter compares them: 1 is the arrow, 2 the
     * switch, and 3 right text with an arrow.
     */
    public static final int THEME_ARROW = 1;

    public static final int THEME_SWITCH = 2;

    public static final int THEME_RIGHT_TEXT_ARROW = 3;

    private final int itemType;

    private final String groupTitle;

    private final ChatSettingDetail detail;

    private final ChatSettingOrderAddressUiData orderAddress;

    private ChatSettingUiItem(int itemType, String groupTitle, ChatSettingDetail detail, ChatSettingOrderAddressUiData orderAddress) {
        this.itemType = itemType;
        this.groupTitle = groupTitle;
        this.detail = detail;
        this.orderAddress = orderAddress;
    }

    public static ChatSettingUiItem groupTitle(String title) {
        return new ChatSettingUiItem(TYPE_GROUP_TITLE, title, null, null);
    }

    public static ChatSettingUiItem settingItem(ChatSettingDetail detail, ChatSettingOrderAddressUiData orderAddress) {
        return new ChatSettingUiItem(TYPE_SETTING_ITEM, null, detail, orderAddress);
    }

    /**
     * Returns false for titles and for settings built without an address. It also returns false
     * when the address has no start.
     */
    public boolean shouldShowOrderCard() {
        return orderAddress != null && orderAddress.hasStartAddress();
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public ChatSettingDetail getDetail() {
        return detail;
    }

    public ChatSettingOrderAddressUiData getOrderAddress() {
        return orderAddress;
    }
}
