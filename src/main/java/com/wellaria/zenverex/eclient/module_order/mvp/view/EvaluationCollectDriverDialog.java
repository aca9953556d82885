package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.LayoutRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import android.app.Activity;
import android.widget.TextView;

import com.wellaria.zenverex.common.customview.BottomView;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bottom sheet, after an order is rated, that offers to keep the order's driver among the user's
 * drivers. Its button first asks for the confirmation (setCallBackConfirmCollectDriver); once
 * collectDriverSuccess has switched it to the kept state, the button opens the user's drivers
 * (setCallBackViewCollectNow).
 */
public class EvaluationCollectDriverDialog extends BottomView {

    private final TextView hintView;
    private final TextView actionView;
    private boolean collected;
    private Function0<Unit> callBackConfirmCollectDriver;
    private Function0<Unit> callBackViewCollectNow;

    public EvaluationCollectDriverDialog(Activity activity, OrderDetailInfo orderInfo, int collectFleetsStatus) {
        super(activity, StyleRes2.BottomViewTheme_Defalut, LayoutRes2.dialog_evaluation_collect_driver);
        hintView = convertView.findViewById(ViewIds.tv_collect_hint);
        actionView = convertView.findViewById(ViewIds.tv_collect_view_now);
        TextView driverView = convertView.findViewById(ViewIds.tv_collect_driver_tag);
        DriverInfo driver = orderInfo == null ? null : orderInfo.getDriverInfo();
        driverView.setText(driver == null || driver.getName() == null ? "" : driver.getName());
        hintView.setText("把这位司机加入我的司机，下次用车可优先派单给TA");
        actionView.setText("确认收藏");
        convertView.findViewById(ViewIds.close).setOnClickListener(v -> dismiss());
        actionView.setOnClickListener(v -> {
            if (collected) {
                dismiss();
                if (callBackViewCollectNow != null) {
                    callBackViewCollectNow.invoke();
                }
            } else if (callBackConfirmCollectDriver != null) {
                callBackConfirmCollectDriver.invoke();
            }
        });
    }

    /** Shows the kept state: the button now opens the user's drivers. */
    public void collectDriverSuccess() {
        collected = true;
        hintView.setText("收藏成功，可在我的司机中查看");
        actionView.setText("立即查看");
    }

    public void setCallBackConfirmCollectDriver(Function0<Unit> callBack) {
        callBackConfirmCollectDriver = callBack;
    }

    public void setCallBackViewCollectNow(Function0<Unit> callBack) {
        callBackViewCollectNow = callBack;
    }
}
