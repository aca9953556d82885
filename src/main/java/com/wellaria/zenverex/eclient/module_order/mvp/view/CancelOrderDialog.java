/*
 * Shows a bottom sheet that warns about off-platform deals when an order is being cancelled, with
 * the text and button roles picked by the dialog type given to the constructor. Every call to show
 * rebuilds the view references and click subscriptions through initUI. Each button is throttled
 * and first notifies the listener. The cancel and close buttons always dismiss the sheet. Confirm
 * dismisses it only in type 2; in other types the listener decides what happens next.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.LayoutRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaria.zenverex.common.customview.BottomView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.rx.view.RxView;

public class CancelOrderDialog extends BottomView {
    public Context context;
    public RelativeLayout titleLayout;
    public ImageView closeView;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView contentView;
    /**
     * Value 2 selects the "think again / continue cancelling" wording and lets confirm dismiss the
     * sheet; any other value gives the "continue cancelling / change vehicle" wording. The
     * constructor always overwrites the default of 1.
     */
    public int dialogType = 1;
    /**
     * May be null, because every handler checks it before calling. The dismiss steps still run
     * when it is null.
     */
    public DriverCollectListener listener;


    /**
     * Receives button callbacks. What each one means depends on dialogType: in type 2, onConfirm
     * comes from "continue cancelling". In other types, onCancel comes from "continue cancelling"
     * and onConfirm from "change vehicle".
     */
    public interface DriverCollectListener {
        void onConfirm();

        void onCancel();

        void onClose();
    }


    public CancelOrderDialog(Activity activity, DriverCollectListener listener, int type) {
        super(activity, StyleRes2.BottomViewTheme_Defalut, LayoutRes2.cancel_bottom_view);
        AppMethodBeat.i(4565459);
        this.setAnimation(StyleRes2.BottomToTopAnim);
        this.context = activity;
        this.listener = listener;
        this.dialogType = type;
        AppMethodBeat.o(4565459);
    }

    @Override
    public void show(boolean animation) {
        AppMethodBeat.i(1974112225);
        super.show(animation);
        // Views are looked up only after super.show, and this runs again on every show, so views
        // and click subscriptions are bound fresh each time.
        initUI();
        AppMethodBeat.o(1974112225);
    }

    public void initUI() {
        AppMethodBeat.i(1689508538);
        titleLayout = convertView.findViewById(ViewIds.titlelayout2);
        closeView = convertView.findViewById(ViewIds.order_close);
        confirmButton = convertView.findViewById(ViewIds.bottomConfirm);
        cancelButton = convertView.findViewById(ViewIds.bottomCancel);
        contentView = convertView.findViewById(ViewIds.bottomContent);

        // throttleFirst lets only the first tap in each 1000 ms window through, so a quick double
        // tap calls onConfirm once.
        RxView.clicks(confirmButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                AppMethodBeat.i(4450281);
                if (listener != null) {
                    listener.onConfirm();
                }
                // Only type 2 closes itself after confirm. In other types the sheet stays open
                // until the listener or another button dismisses it.
                if (dialogType == 2) {
                    CancelOrderDialog.this.dismiss();
                }
                AppMethodBeat.o(4450281);
            }
        });

        RxView.clicks(cancelButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                AppMethodBeat.i(4452792);
                if (listener != null) {
                    listener.onCancel();
                }
                // Dismissal runs after the callback whether or not a listener is set.
                CancelOrderDialog.this.dismiss();
                AppMethodBeat.o(4452792);
            }
        });

        RxView.clicks(closeView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                AppMethodBeat.i(4509630);
                if (listener != null) {
                    listener.onClose();
                }
                CancelOrderDialog.this.dismiss();
                AppMethodBeat.o(4509630);
            }
        });
        // Sets the labels and body text only after the subscriptions are in place. Html.fromHtml
        // turns the font tags into orange spans, so the risk phrase (and, in the non-2 text,
        // "change vehicle") is highlighted.
        if (dialogType == 2) {
            cancelButton.setText("我再想想");
            confirmButton.setText("继续取消");
            contentView.setText(Html.fromHtml("线下交易存在<font color=#FF6600>人身安全，费用纠纷和货丢货损风险</font>。若司机诱导您进行线下交易，您可以取消订单后再次下单。"));
        } else {
            cancelButton.setText("继续取消");
            confirmButton.setText("更换车辆");
            contentView.setText(Html.fromHtml("线下交易存在<font color=#FF6600>人身安全，费用纠纷和货丢货损风险</font>。若司机诱导您进行线下交易，您可以<font color=#FF6600>更换车辆</font>，平台将立即为您呼叫新司机，无需重新下单。"));
        }
        AppMethodBeat.o(1689508538);
    }

}
