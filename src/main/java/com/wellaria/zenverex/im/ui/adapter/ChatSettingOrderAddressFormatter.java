/*
 * Turns a route's address list into the start and end strings of an order card. Only the first and
 * last entries are used. One display mode, chosen by comparing their city and district, is applied
 * to both, so the pair reads at the same level of detail. A null or empty list gives both strings
 * as null, and a single entry gives a start with no end.
 */
package com.wellaria.zenverex.im.ui.adapter;

import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;

import java.util.List;

public final class ChatSettingOrderAddressFormatter {

    private static final int TYPE_SHOW_ADDRESS = 1;

    private static final int TYPE_SHOW_CITY_DISTRICT = 2;

    private static final int TYPE_SHOW_CITY = 3;

    public static ChatSettingOrderAddressUiData format(List<OrderPathInfo.AddrInfo> orderInfoList) {
        if (orderInfoList == null || orderInfoList.isEmpty()) {
            return new ChatSettingOrderAddressUiData(null, null);
        }
        OrderPathInfo.AddrInfo startInfo = orderInfoList.get(0);
        if (orderInfoList.size() == 1) {
            return new ChatSettingOrderAddressUiData(pickAddress(startInfo), null);
        }
        OrderPathInfo.AddrInfo endInfo = orderInfoList.get(orderInfoList.size() - 1);
        // For example, a start in city A, district X and an end in city A, district Y show city
        // plus district for both. If both were in district X, names or addresses would be shown
        // instead.
        int showAddressType = showAddressType(startInfo, endInfo);
        return new ChatSettingOrderAddressUiData(formatAddress(startInfo, showAddressType),
                formatAddress(endInfo, showAddressType));
    }

    private static String formatAddress(OrderPathInfo.AddrInfo addrInfo, int showAddressType) {
        if (addrInfo == null) {
            return null;
        }
        if (showAddressType == TYPE_SHOW_ADDRESS) {
            return pickAddress(addrInfo);
        }
        if (showAddressType == TYPE_SHOW_CITY_DISTRICT) {
            // Missing parts become empty strings, so a null district yields just the city name.
            return safe(addrInfo.getCityName()) + safe(addrInfo.getDistrict());
        }
        return addrInfo.getCityName();
    }

    private static String pickAddress(OrderPathInfo.AddrInfo addrInfo) {
        if (addrInfo == null) {
            return null;
        }
        // A non-empty name is used first. Otherwise the raw addr is returned, which may itself be
        // null.
        if (addrInfo.getName() != null && addrInfo.getName().length() > 0) {
            return addrInfo.getName();
        }
        return addrInfo.getAddr();
    }

    /**
     * Full addresses are used whenever either city is missing or the two points share both city
     * and district. If either district is missing, different cities show the city only. If both
     * districts are known, any difference in city or district shows city plus district.
     */
    private static int showAddressType(OrderPathInfo.AddrInfo startAddrInfo, OrderPathInfo.AddrInfo endAddrInfo) {
        if (startAddrInfo == null || endAddrInfo == null) {
            return TYPE_SHOW_ADDRESS;
        }
        if (startAddrInfo.getCityName() == null || endAddrInfo.getCityName() == null) {
            return TYPE_SHOW_ADDRESS;
        }
        if (startAddrInfo.getDistrict() == null || endAddrInfo.getDistrict() == null) {
            if (startAddrInfo.getCityName().equals(endAddrInfo.getCityName())) {
                return TYPE_SHOW_ADDRESS;
            }
            return TYPE_SHOW_CITY;
        } else if (startAddrInfo.getCityName().equals(endAddrInfo.getCityName())
                && startAddrInfo.getDistrict().equals(endAddrInfo.getDistrict())) {
            return TYPE_SHOW_ADDRESS;
        }
        return TYPE_SHOW_CITY_DISTRICT;
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }

    private ChatSettingOrderAddressFormatter() {
    }
}
