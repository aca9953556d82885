package com.wellaria.zenverex.common.customview;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.ESkipUtil;

/**
 * The in-app notice of an order push (EPushManager, PushHelper): the push's title and content at
 * the top of the screen. A tap closes it and opens that order's detail, unless the top screen
 * already shows this order (showOrderDetail), which the push has refreshed.
 */
public class NotificationPopup extends BasePopupWindow {

    public NotificationPopup(Activity activity, String orderUuid, String title, String content) {
        this(activity, orderUuid, title, content, false);
    }

    public NotificationPopup(Activity activity, final String orderUuid, String title, String content,
                             final boolean showOrderDetail) {
        super(activity);
        setContentView(R.layout.base_popup_notifation);
        setPopupGravity(Gravity.TOP);
        ((TextView) findViewById(R.id.popup_title)).setText(title);
        ((TextView) findViewById(R.id.popup_content)).setText(content);
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (!showOrderDetail) {
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_order_uuid", orderUuid);
                    ESkipUtil.jumpToOrderDetail(bundle, false);
                }
            }
        });
    }
}
