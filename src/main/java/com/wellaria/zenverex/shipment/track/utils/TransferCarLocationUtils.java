/*
 * Stores a car location per transfer order in shared preferences, keyed by order ID, as the
 * comma-separated string orderStatus,desIndex,lat,lng,timestamp. A separate transfer_orders entry
 * lists the saved IDs, so clearInvalidData can find and drop records older than twenty days.
 * getCarLocation returns the stored point only when both status and destination index match.
 */
package com.wellaria.zenverex.shipment.track.utils;

import map.sdk.MapLogger;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class TransferCarLocationUtils {

    private static final String TAG = "TransferCarLocationUtils";

    private static final String TRANSFER_ORDERS = "transfer_orders";

    //过期时间20天
    private static final long EXPIRE_TIME = 20 * 24 * 3600 * 1000;

    public static void clearInvalidData() {
        String orderIds = PrefsHelper.getDefault().getString(TRANSFER_ORDERS);
        if(TextUtils.isEmpty(orderIds)) {
            return;
        }
        try {
            String[] split = orderIds.split(",");
            List<String> validOrderIds = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                String value = PrefsHelper.getDefault().getString(split[i]);
                // Index 4 is the timestamp that saveCarLocationData writes. A malformed record
                // throws and is caught below, leaving the stored ID list unchanged.
                String[] split1 = value.split(",");
                if(System.currentTimeMillis() - Long.parseLong(split1[4]) > EXPIRE_TIME) {
                    //失效
                    PrefsHelper.getDefault().remove2(split[i]);
                } else {
                    validOrderIds.add(split[i]);
                }
            }
            // Rebuilds the ID list comma-joined from the unexpired IDs only, so expired orders no
            // longer appear in it.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < validOrderIds.size(); i++) {
                String orderId = validOrderIds.get(i);
                if(TextUtils.isEmpty(orderId)) {
                    continue;
                }
                if(i < validOrderIds.size() - 1) {
                    stringBuilder.append(orderId).append(",");
                } else {
                    stringBuilder.append(orderId);
                }
            }
            PrefsHelper.getDefault().putString2(TRANSFER_ORDERS, stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //换车状态、降落点
    //存储格式：orderStatus,desIndex,lat,lng,保存数据时间戳
    public static void saveCarLocationData(String orderId, int orderStatus, int desIndex, LatLng carLatLng) {
        if(TextUtils.isEmpty(orderId)) {
            return;
        }
        if(!LatLonUtils.isValid(carLatLng)) {
            return;
        }
        // Overwrites any earlier record for the same order, so only the latest location survives;
        // the trailing timestamp drives expiry.
        String localData = orderStatus + "," +
                desIndex + "," +
                carLatLng.getLatitude() + "," +
                carLatLng.getLongitude() + ","
                + System.currentTimeMillis();
        PrefsHelper.getDefault().putString2(orderId, localData);

        // Wrapping both sides in commas matches whole IDs: with the list "12,34" and the ID "2",
        // ",12,34," does not contain ",2,", so 2 is added.
        String transferOrders = PrefsHelper.getDefault().getString(TRANSFER_ORDERS);
        //按完整的订单ID匹配，避免一个ID是另一个ID的子串时被误判为已存在
        if(TextUtils.isEmpty(transferOrders) || !("," + transferOrders + ",").contains("," + orderId + ",")) {
            // New IDs go to the front. With an empty list the result ends in a comma, which
            // String.split drops when reading.
            PrefsHelper.getDefault().putString2(TRANSFER_ORDERS, orderId + "," + transferOrders);
        }
    }

    public static LatLng getCarLocation(String orderId, int orderStatus, int desIndex) {
        MapLogger.getInstance().logInfoOffline(TAG, "getCarLocation: orderId=" + orderId + " orderStatus= " + orderStatus + " desIndex " + desIndex);
        if(TextUtils.isEmpty(orderId)) {
            return null;
        }
        String data = PrefsHelper.getDefault().getString(orderId);

        MapLogger.getInstance().logInfoOffline(TAG, "data= " + data);

        if(TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            String[] split = data.split(",");
            // Status is compared as an integer and desIndex as text against the stored field; any
            // mismatch or parse failure returns null.
            if(Integer.parseInt(split[0]) != orderStatus) {
                return null;
            }
            if(!TextUtils.equals(String.valueOf(desIndex), split[1])) {
                return null;
            }
            return new LatLng(Double.parseDouble(split[2]), Double.parseDouble(split[3]));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
