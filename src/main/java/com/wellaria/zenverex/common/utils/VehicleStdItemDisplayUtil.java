/*
 * Builds the display label for a VehicleStdItem: its short name, or its full name when the short
 * name is empty, followed by an optional price suffix chosen by the item's type.
 */
package com.wellaria.zenverex.common.utils;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.entity.VehicleStdItem;

/**
 * 展示车辆服务扩展UI展示帮助类
 *
 */
public final class VehicleStdItemDisplayUtil {

    private VehicleStdItemDisplayUtil() {
    }

    /**
     * 展示用数据
     *
     * @param vehicleStdItem 服务
     * @return 名字+费用
     */
    public static String getVehicleStdItemContent(@Nullable VehicleStdItem vehicleStdItem) {
        // A null item gives an empty label, never null.
        if (vehicleStdItem == null) {
            return "";
        }
        String upperName = vehicleStdItem.getShortName();
        String valueText = "";
        // Type 2 shows the raw value as a percentage; type 1 and every other type show it as yuan
        // through fen2Yuan. A value of zero or less adds no suffix.
        if (vehicleStdItem.getType() == 1) {
            //费用类型，给出费用
            if (vehicleStdItem.getPriceValueFen() > 0) {
                valueText = " ¥" + EConverterUtil.fen2Yuan(vehicleStdItem.getPriceValueFen());
            }
        } else if (vehicleStdItem.getType() == 2) {
            //百分比类型，给出百分比
            if (vehicleStdItem.getPriceValueFen() > 0) {
                valueText = " +" + vehicleStdItem.getPriceValueFen() + "%";
            }
        } else {
            // 其他类型，直接给出费用
            if (vehicleStdItem.getPriceValueFen() > 0) {
                valueText = " ¥" + EConverterUtil.fen2Yuan(vehicleStdItem.getPriceValueFen());
            }
        }
        if (EStringUtil.isEmpty(upperName)) {
            upperName = vehicleStdItem.getName();
        }
        // Example: short name "A", type 2 and value 15 give "A +15%".
        return upperName + valueText;
    }
}
