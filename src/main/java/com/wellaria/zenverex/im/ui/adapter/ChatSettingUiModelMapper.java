/*
 * Converts the raw setting list into display rows. Each valid detail is bucketed by its group, and
 * then each non-empty bucket is emitted as a title row followed by its settings. The order address
 * is attached only to entries whose event is proxy_bargining, so only those rows can show an order
 * card. Invalid entries are logged and dropped without stopping the mapping.
 */
package com.wellaria.zenverex.im.ui.adapter;

import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingDetail;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatSettingUiModelMapper {

    private static final String GROUP_AI_SETTING = "AI_SETTING";

    private static final String GROUP_BASE_SETTING = "BASE_SETTING";

    public List<ChatSettingUiItem> map(List<ChatSettingDetail> settingList, ChatSettingOrderAddressUiData orderAddress) {
        // A LinkedHashMap with both keys inserted up front fixes the output order to AI settings
        // first, then base settings, whatever the input order. Entries keep their input order
        // within a group.
        Map<String, List<ChatSettingDetail>> groupData = new LinkedHashMap<>();
        groupData.put(GROUP_AI_SETTING, new ArrayList<>());
        groupData.put(GROUP_BASE_SETTING, new ArrayList<>());
        if (settingList != null) {
            for (ChatSettingDetail detail : settingList) {
                // Drops null entries, entries without a group, themes of zero or less, and groups
                // other than the two known keys.
                if (isValid(detail)) {
                    List<ChatSettingDetail> groupDetails = groupData.get(detail.getGroup());
                    if (groupDetails != null) {
                        groupDetails.add(detail);
                    }
                } else {
                    logInvalidItem(detail);
                }
            }
        }

        List<ChatSettingUiItem> uiItems = new ArrayList<>();
        appendGroup(uiItems, "\u667a\u80fd\u56de\u590d\u8bbe\u7f6e", groupData.get(GROUP_AI_SETTING), orderAddress);
        appendGroup(uiItems, "\u57fa\u7840\u8bbe\u7f6e", groupData.get(GROUP_BASE_SETTING), orderAddress);
        return uiItems;
    }

    private void appendGroup(List<ChatSettingUiItem> uiItems, String groupTitle,
                             List<ChatSettingDetail> details, ChatSettingOrderAddressUiData orderAddress) {
        // A group with no valid entries produces no title row either.
        if (details == null || details.isEmpty()) {
            return;
        }
        uiItems.add(ChatSettingUiItem.groupTitle(groupTitle));
        for (ChatSettingDetail detail : details) {
            uiItems.add(ChatSettingUiItem.settingItem(detail, isProxyBargining(detail) ? orderAddress : null));
        }
    }

    private boolean isProxyBargining(ChatSettingDetail detail) {
        return detail != null && "proxy_bargining".equals(detail.getEvent());
    }

    private boolean isValid(ChatSettingDetail detail) {
        if (detail == null || detail.getGroup() == null || detail.getTheme() <= 0) {
            return false;
        }
        return GROUP_AI_SETTING.equals(detail.getGroup()) || GROUP_BASE_SETTING.equals(detail.getGroup());
    }

    private void logInvalidItem(ChatSettingDetail detail) {
        if (detail == null) {
            printLogSafely("chat_setting_invalid_item: null");
            return;
        }
        printLogSafely("chat_setting_invalid_item: title=" + detail.getTitle()
                + ", group=" + detail.getGroup()
                + ", theme=" + detail.getTheme());
    }

    /**
     * Any Throwable from logging is swallowed, so a logging failure cannot interrupt building the
     * list.
     */
    private void printLogSafely(String message) {
        try {
            HllChatLogUtil.printLog(message);
        } catch (Throwable ignored) {
        }
    }
}
