/*
 * Builds and fills the distance popup that is placed on the map for an order. updatePop inflates
 * or reuses the layout through initView. It then picks the distance wording from the order status,
 * the nearness threshold and the route flags, and colors the tail of the distance text and the
 * middle of the duration text. getView hands the resulting view to the caller, so read it only
 * after updatePop has run. For map types other than BD and HLL, every update inflates a fresh
 * view.
 */
package com.wellaria.zenverex.shipment.track.core;

import map.sdk.MapLogger;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.shipment.track.R;
import com.wellaria.zenverex.shipment.track.utils.OrderUtils;
import com.wellaria.zenverex.shipment.track.utils.StringUtils;

import java.text.DecimalFormat;

/**
 * @desc 地图上的展示订单状态用的Pop的View控制器
 */
public class DistanceViewController {

    private static final String TAG = "DistanceViewController";

    private MapType mMapType;
    private MapOrderBusinessOption mOption;
    private Context mContext;
    private View distanceView;
    private TextView tvDistance;
    private TextView tvDuration;
    private View padding;
    /**
     * Distance in meters at or below which the popup switches to the nearby wording and hides the
     * duration line.
     */
    public static final int MIN_DISTANCE = 20;

    /**
     * When true, or when the order has a company receiver, status-7 orders without showEnd use the
     * all-node route wording, and coloring then starts at index 2 instead of 6.
     */
    private boolean isRouteWithAllNode;

    public DistanceViewController(@NonNull Context context, MapOrderBusinessOption option,
            MapType mapType, boolean isRouteWithAllNode) {
        mContext = context;
        mOption = option;
        mMapType = mapType;
        this.isRouteWithAllNode = isRouteWithAllNode;
    }

    /**
     * Distances above 1000 meters are shown in kilometers with one decimal, e.g. 1500 gives
     * 1500/1000f = 1.5 and "1.5公里"; exactly 1000 still falls through to "1000米".
     */
    private String formatDistance(int distance) {
        //1km
        if (distance > 1000) {
            float kms = distance / 1000f;
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            return decimalFormat.format(kms) + "公里";
        }
        return distance + "米";
    }

    private void initView() {

        // BD and HLL maps keep the first inflated view; every other map type replaces distanceView
        // and its text views on each call, so a view fetched earlier through getView is no longer
        // the one being updated.
        if (mMapType == MapType.MAP_TYPE_BD || mMapType == MapType.MAP_TYPE_HLL) {
            //百度、货拉拉地图复用已创建的View，其他地图每次重新创建
            if (distanceView != null) {
                return;
            }
        }
        //创建View
        distanceView = View.inflate(mContext, R.layout.mbsp_order_distance_pop, null);
        tvDistance = distanceView.findViewById(R.id.tv_distance);
        tvDuration = distanceView.findViewById(R.id.tv_duration);
        padding = distanceView.findViewById(R.id.padding);
        // The spacer is hidden only on the HLL map type.
        padding.setVisibility(mMapType == MapType.MAP_TYPE_HLL ? View.GONE : View.VISIBLE);
    }

    /**
     * 路线规划后同步绘制UI
     *
     * @param orderStatus 订单状态
     * @param distance    距离（米）
     * @param duration    预计时长文本
     * @param showEnd     是否展示到终点的距离
     */
    public void updatePop(int orderStatus, float distance, String duration, boolean showEnd) {

        MapLogger.getInstance().logInfoOnline(TAG, "updatePop orderStatus=" + orderStatus
                + " distance=" + distance + " duration=" + duration);
        if (mContext == null) {
            return;
        }
        initView();
        if (tvDistance == null || tvDuration == null) {
            return;
        }
        // Truncates the float toward zero, so 20.9 becomes 20 and counts as near; negative values
        // are near as well.
        int dis = (int) distance;
        String disStr = "";
        String timeStr = "预计" + duration + "到达";
        tvDuration.setVisibility(View.VISIBLE);

        final boolean isNear = dis <= MIN_DISTANCE;
        if (isNear) {
            //小于起终点距离， 展示靠近位置样式， 隐藏时间
            String text;
            // Status 7 selects the to-location wording; every other status uses the from-location
            // wording, here and in the far branch below.
            if (orderStatus == 7) {
                text = mContext.getString(R.string.order_nearby_to_location);
            } else {
                text = mContext.getString(R.string.order_nearby_from_location);
            }
            disStr = text;
            timeStr = "";
            tvDuration.setVisibility(View.GONE);

        } else {

            if (orderStatus == 7) {

                if (showEnd) {
                    disStr = String.format(mContext.getString(R.string.order_distance_text)
                            , mContext.getString(R.string.order_to_location)
                            , formatDistance(dis));
                } else {
                    if (isRouteWithAllNode || OrderUtils.isCompanyReceiver(mOption)) {
                        disStr = String.format(mContext.getString(R.string.order_distance_text_route_with_all_node), formatDistance(dis));
                    } else {
                        disStr = String.format(mContext.getString(R.string.order_distance_text_route_not_with_all_node), formatDistance(dis));
                    }
                }


            } else {
                disStr = String.format(mContext.getString(R.string.order_distance_text)
                        , mContext.getString(R.string.order_from_location)
                        , formatDistance(dis));
            }
        }

        MapLogger.getInstance().logInfoOnline(TAG, "updatePop disStr=" + disStr
                + " timeStr=" + timeStr + " isNear=" + isNear);
        //显示距离时，前几个字不上色
        if (orderStatus == 7) {

            //动态调整着色范围
            if (disStr.length() > 2 && !isNear) {
                // Coloring skips the leading label and runs to the end of the text: from index 4
                // with showEnd, from 6 for the not-all-node wording, otherwise from 2.
                int index = 2;
                if (showEnd) {
                    index = 4;
                } else {
                    if (!(isRouteWithAllNode || OrderUtils.isCompanyReceiver(mOption))) {
                        index = 6;
                    }
                }
                CharSequence ss = StringUtils.setTextColorIndex(disStr,
                        mContext.getResources().getColor(R.color.mbsp_order_color_red_bg),
                        index, disStr.length());
                tvDistance.setText(ss);
            } else {
                tvDistance.setText(disStr);
            }
        } else {
            //距离超过文字长度才变色
            if (disStr.length() > 4 && !isNear) {
                //从第4个字开始上色
                CharSequence ss = StringUtils.setTextColorIndex(disStr,
                        mContext.getResources().getColor(R.color.mbsp_order_color_red_bg), 4,
                        disStr.length());
                tvDistance.setText(ss);
            } else {
                tvDistance.setText(disStr);
            }
        }

        // The time text is "预计" + duration + "到达", so coloring from 2 to length-2 covers just the
        // duration, e.g. "10分钟" gives length 8 and the range 2 to 6; when near, timeStr is empty
        // and is set uncolored.
        if (timeStr.length() > 4 && !isNear) {
            //显示时间时，前后各2个字不变色
            CharSequence ss = StringUtils.setTextColorIndex(timeStr,
                    mContext.getResources().getColor(R.color.mbsp_order_color_red_bg), 2,
                    timeStr.length() - 2);
            tvDuration.setText(ss);
        } else {
            tvDuration.setText(timeStr);
        }

    }

    /**
     * 获得拼好的需要放到地图上的View
     */
    public View getView() {
        // Returns null until updatePop has run once, because only updatePop calls initView.
        return distanceView;
    }

}
