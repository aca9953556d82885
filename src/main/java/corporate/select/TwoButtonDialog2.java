/*
 * Wraps a plain Dialog that holds a message and two buttons, and reports button taps to an
 * OnTwoButtonListener. The constructor stores the texts and a phone number and builds the dialog
 * at once through initViews and bindContent; show and dismiss forward to that dialog. When a phone
 * number is given, the message gets a click handler that opens the dialer with that number;
 * otherwise the message is rendered as HTML. Button taps do not dismiss the dialog, so it stays
 * open after a tap until dismiss is called.
 */
package corporate.select;

import app.drawable.LayoutRes2;
import app.resources.StyleRes2;
import app.drawable.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * TwoButtonDialog2
 * 自定义dialog，提供左右两按钮,用于能需要提醒的信息用户点击后继续操作
 */
public class TwoButtonDialog2 {
    /**
     * Created once in initViews; show and dismiss check it for null before using it.
     */
    public Dialog dialog;

    public Button okButton, cancelButton;
    public String content, okText, cancelText, phone;
    public TextView contentView;
    /**
     * Optional: button taps are ignored while it is null.
     */
    public OnTwoButtonListener listener;
    public Context context;

    public void setListener(OnTwoButtonListener listener) {
        this.listener = listener;
    }

    public TwoButtonDialog2(Context context, String content, String okText, String cancelText, String phone) {
        AppMethodBeat.i(4553991);
        this.context = context;
        this.content = content;
        this.okText = okText;
        this.cancelText = cancelText;
        this.phone = phone;
        // The dialog is built right away, so later changes to the text fields reach the views only
        // if bindContent is called again.
        initViews();
        AppMethodBeat.o(4553991);
    }

    public void show() {
        AppMethodBeat.i(1728211369);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
        }
        AppMethodBeat.o(1728211369);
    }

    public final void initViews() {
        AppMethodBeat.i(4825892);
        // 获取Dialog布局
        dialog = new Dialog(context, StyleRes2.EuserEasyDialogTheme);
        // The view is inflated without a parent and set as the dialog's content only after
        // bindContent has filled it.
        View view = View.inflate(context, LayoutRes2.dialog_two_button, null);
        contentView = (TextView) view.findViewById(ViewIds.content);
        okButton = (Button) view.findViewById(ViewIds.okBtn);
        cancelButton = (Button) view.findViewById(ViewIds.cancelBtn);
        // Runs before setContentView, so the views are filled and wired before they are attached.
        bindContent();
        dialog.setContentView(view);
        AppMethodBeat.o(4825892);
    }

    public void dismiss() {
        AppMethodBeat.i(1146758544);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        AppMethodBeat.o(1146758544);
    }

    /**
     * bind content and ok / cancel action
     */
    public void bindContent() {
        AppMethodBeat.i(4597866);
        if (!EStringUtil.isEmpty(content)) {
            // Without a phone number the content is parsed as HTML. With one, the content and the
            // phone are passed to EStringHighlightShowUtil together with a click handler.
            if (EStringUtil.isEmpty(phone)) {
                contentView.setText(Html.fromHtml(content));
            } else {


                new EStringHighlightShowUtil().setTextColor(contentView, content, phone,
                        new EStringHighlightShowUtil.MyClickableSpan() {
                            @Override
                            public void onClick(String url) {
                                AppMethodBeat.i(4599944);
                                // ACTION_DIAL with a tel: URI opens the dialer pre-filled with the
                                // phone field; it does not place the call itself.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                context.startActivity(intent);
                                AppMethodBeat.o(4599944);
                            }
                        });
            }

        }
        // When okText or cancelText is empty, the label from the inflated layout stays.
        if (!EStringUtil.isEmpty(okText)) {
            okButton.setText(okText);
        }
        if (!EStringUtil.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        // One listener instance serves both buttons and tells them apart by view id.
        ButtonClickListener lis = new ButtonClickListener();
        okButton.setOnClickListener(lis);
        cancelButton.setOnClickListener(lis);
        AppMethodBeat.o(4597866);
    }


    public class ButtonClickListener implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ArgusHookContractOwner.hookViewOnClick(v);
            AppMethodBeat.i(4631450);
            int id = v.getId();
            // The listener is checked for null on each tap, so taps before setListener only run
            // the hook and tracking calls.
            if (id == ViewIds.okBtn) {
                if (listener != null) {
                    listener.ok();
                }
            } else if (id == ViewIds.cancelBtn) {
                if (listener != null) {
                    listener.cancel();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4631450);
        }

    }

    public interface OnTwoButtonListener {
        void ok();

        void cancel();
    }
}
