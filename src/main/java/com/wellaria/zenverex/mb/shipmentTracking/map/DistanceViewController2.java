/*
 * Builds the popup that sits on a map marker and shows the distance and travel time left, then
 * renders it as a marker icon. `updatePop` inflates the layout when needed, picks the texts from
 * the distance, order status and role, and colours part of them. `getPopDescriptor` turns the
 * current view into a bitmap descriptor, so it returns null until `updatePop` has run once.
 */
package com.wellaria.zenverex.mb.shipmentTracking.map;

import map.sdk.MapLogger;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.shipment.track.utils.StringUtils;
import com.wellaria.zenverex.mb.shipmentTracking.R;

import java.text.DecimalFormat;

/**
 * 操作地图Marker上的距离弹窗
 */
public class DistanceViewController2 {

    private static final String TAG = "DistanceViewController";

    private final Context context;
    /**
     * Read only in the near branch, where 1 selects the user-side string variants.
     */
    private final int orderRole;
    /**
     * Decides whether the popup view is reused across updates and whether the padding view is
     * shown.
     */
    private final MapType mapType;


    /**
     * Hidden for the HLL map type and visible for every other type.
     */
    private View paddingView;

    private TextView distanceText;
    private TextView durationText;
    private View popView;

    /**
     *
     * @param mapType 地图类型
     * @param orderRole 订单角色，1 为用户端
     */
    public DistanceViewController2(@NonNull Context context, MapType mapType, int orderRole) {
        this.context = context;
        this.mapType = mapType;
        this.orderRole = orderRole;
    }

    /**
     *
     * 加载弹窗布局，百度地图和HLL地图只加载一次
     */
    private void inflatePop() {
        // For other map types, every call inflates a new view and rebinds both text fields, so the
        // descriptor reflects only the newest view.
        if ((mapType == MapType.MAP_TYPE_BD || mapType == MapType.MAP_TYPE_HLL) && popView != null) {
            return;
        }

        // Inflated with no parent because the view is only rendered into a bitmap and never
        // attached here.
        popView = View.inflate(context, R.layout.mborder_distance_pop, null);

        distanceText = popView.findViewById(R.id.tv_distance);
        durationText = popView.findViewById(R.id.tv_duration);

        paddingView = popView.findViewById(R.id.padding);
        paddingView.setVisibility(mapType == MapType.MAP_TYPE_HLL ? View.GONE : View.VISIBLE);
    }


    /**
     *
     * 更新地图弹框
     *
     * @param status 订单状态，为7时显示前往目的地的文案
     * @param distance 距离，单位米
     * @param duration 时长，单位秒
     */
    public void updatePop(int status, float distance, long duration) {

        MapLogger.getInstance().logInfoOnline(TAG, "updatePop orderStatus="+ status+" distance="+distance+" duration="+duration);

        if (context == null) return;

        inflatePop();

        // If the layout lacks either id, `findViewById` yields null and the update stops before
        // any text is set.
        if (distanceText == null || durationText == null) {
            return;
        }
        String disStr = null;
        String timeStr = null;
        // The cast drops the fraction, so 100.9 m becomes 100 and counts as near.
        int dis = (int) distance;
        // 时长换算为分钟，向上取整
        int durationMin = (int) Math.ceil(duration / 60f);


        boolean isNear = false;
        // 距离不超过100米视为已接近
        if (dis <= 100) {
            // The near flag later stops both texts from being coloured, and the empty time string
            // leaves nothing to show in the hidden duration view.
            isNear = true;
            if (status == 7) {
                disStr = context.getString(orderRole == 1 ? R.string.order_nearby_to_location_user : R.string.order_nearby_to_location);
            } else {
                disStr = context.getString(orderRole == 1 ? R.string.order_nearby_from_location_user : R.string.order_nearby_from_location);
            }
            durationText.setVisibility(View.GONE);
            timeStr = "";
        } else {
            // This local shadows the `distanceText` field inside the block, so here the name means
            // the format string and not the TextView.
            String distanceText = context.getString(R.string.order_distance_text);
            String destinationText = "";
            if (status == 7) {
                destinationText = context.getString(R.string.order_to_location);
            } else {
                destinationText = context.getString(R.string.order_from_location);
            }
            // The format string receives the destination wording first and then the formatted
            // distance.
            disStr = String.format(distanceText, destinationText, formatDistance(dis));
                durationText.setVisibility(View.VISIBLE);
                // 超过60分钟时按小时显示
                if (durationMin >= 60) {
                    if (durationMin % 60 > 0) {
                        timeStr = String.format(context.getString(R.string.order_time_hhmm_text), durationMin / 60, durationMin % 60);
                    } else {
                        timeStr = String.format(context.getString(R.string.order_time_hh_text), durationMin / 60);
                    }
                } else {
                    timeStr = String.format(context.getString(R.string.order_time_mm_text), durationMin);
                }
        }
        MapLogger.getInstance().logInfoOnline(TAG, "updatePop disStr="+ disStr+" timeStr="+timeStr+" isNear="+isNear);

        // 未接近时将文案中的数值部分标红
        if (disStr.length() > 4 && !isNear) {
            distanceText.setText(StringUtils.setTextColorIndex(disStr, context
                    .getResources().getColor(R.color.mb_order_color_red_bg), 4, disStr.length()));
        } else {
            distanceText.setText(disStr);
        }

        // Colours from index 2 up to two characters before the end; with length > 4, a 5-character
        // string colours only index 2.
        if (timeStr.length() > 4 && !isNear) {
            durationText.setText(StringUtils.setTextColorIndex(timeStr, context
                    .getResources().getColor(R.color.mb_order_color_red_bg), 2, timeStr.length() - 2));
        } else {
            durationText.setText(timeStr);
        }
    }

    /**
     *
     * @return 由弹窗视图生成的图标，未加载弹窗时为 null
     */
    public BitmapDescriptor getPopDescriptor() {
        if (popView == null) return null;

        // Captures the view as it is now, so call this after `updatePop` to get the latest text.
        return BitmapDescriptorFactory.fromView(popView);
    }

    // 超过1000米显示为公里，否则显示为米
    private String formatDistance(int distance) {
        // Exactly 1000 stays "1000米". Above it, "#.0" always prints one decimal, so 1500 gives
        // "1.5公里" and 1001 gives "1.0公里".
        if (distance > 1000) {
            return new DecimalFormat("#.0").format(distance / 1000f) + "公里";
        }

        return distance + "米";
    }
}
