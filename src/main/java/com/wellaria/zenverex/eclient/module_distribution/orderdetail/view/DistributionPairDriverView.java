package com.wellaria.zenverex.eclient.module_distribution.orderdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity): the drivers being
 * matched to the order, with the time the nearest needs to arrive; refresh shows it again after
 * the order was sent to all drivers.
 */
public class DistributionPairDriverView extends LinearLayout {
    public final TextView arriveText;
    public int arriveSeconds = -1;

    public DistributionPairDriverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arriveText = new TextView(context);
        addView(arriveText);
    }

    public void updateArriveTime(int timeSecond) {
        arriveSeconds = timeSecond;
        refresh();
    }

    public void refresh() {
        arriveText.setText(arriveSeconds < 0 ? "正在为您匹配司机" : "预计" + (arriveSeconds + 59) / 60 + "分钟到达");
    }
}
