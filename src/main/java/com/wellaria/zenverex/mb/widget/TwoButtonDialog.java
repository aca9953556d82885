/*
 * Wraps an Android Dialog that shows a message with an ok button and a cancel button, plus an
 * optional title and optional extra content. Every constructor stores its arguments and then calls
 * initView. initView creates the dialog, inflates the default layout unless a content view was
 * passed in, looks up the child views by id and applies the stored texts through initUi. One
 * ItemClicker is shared by both buttons and forwards taps to whatever DialogItemListener is set at
 * the time, so the listener can be set after construction. show does nothing for a finishing
 * activity, and dismiss acts only while the dialog is showing.
 */
package com.wellaria.zenverex.mb.widget;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.map.common.util.StringUtils2;
import com.wellaria.zenverex.mb.base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TwoButtonDialog {

    private Context context;
    private String tip;
    private Dialog dialog;
    private TextView content;
    /**
     * When the constructor supplies it, it replaces the default layout. It must still hold views
     * with the ids title, okBtn and cancelBtn, because initUi calls them without null checks.
     */
    private View contentView;
    private TextView title;
    /**
     * ok, cancel and mTitle stay null with the first two constructors, so initUi keeps the
     * layout's own button texts and hides the title.
     */
    private String ok;
    private String cancel;
    private String mTitle;
    private Button okBtn;
    private Button cancelBtn;
    private LinearLayout contentLayout;

    public TwoButtonDialog(Context context, String tip) {
        AppMethodBeat.i(4554930);
        this.context = context;
        this.tip = tip;
        initView();
        AppMethodBeat.o(4554930);
    }

    public TwoButtonDialog(Context context, String tip, View contentView) {
        AppMethodBeat.i(4612483);
        this.context = context;
        this.tip = tip;
        this.contentView = contentView;
        initView();
        AppMethodBeat.o(4612483);
    }

    public TwoButtonDialog(Context context, String tip, String ok, String cancel) {
        // Passes an empty title, which initUi treats like no title and so hides the title view.
        this(context, tip, ok, cancel, "");
    }

    public TwoButtonDialog(Context context, String tip, String ok, String cancel, String title) {
        AppMethodBeat.i(4845612);
        this.context = context;
        this.tip = tip;
        this.ok = ok;
        this.cancel = cancel;
        this.mTitle = title;
        initView();
        AppMethodBeat.o(4845612);
    }

    private void initView() {
        AppMethodBeat.i(1665595);
        // The dialog is created first, and setContentView comes last, after initUi has applied
        // every text and listener.
        dialog = new Dialog(context, R.style.EasyDialogTheme);
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.mb_base_dialog_two_button, null);
        }
        content = contentView.findViewById(R.id.content);
        title = contentView.findViewById(R.id.title);
        okBtn = contentView.findViewById(R.id.okBtn);
        cancelBtn = contentView.findViewById(R.id.cancelBtn);
        contentLayout = contentView.findViewById(R.id.content_layout);
        initUi();
        dialog.setContentView(contentView);
        AppMethodBeat.o(1665595);
    }


    /**
     * 与默认的content布局冲突。如果添加自定义的布局，默认的content就不显示
     */
    public void addContentView(View view) {
        AppMethodBeat.i(1395600560);
        content.setVisibility(View.GONE);
        // Each call appends another view. removeContentView clears them but does not make the
        // default content visible again.
        contentLayout.addView(view);
        AppMethodBeat.o(1395600560);
    }

    public void removeContentView() {
        AppMethodBeat.i(4779885);
        contentLayout.removeAllViews();
        AppMethodBeat.o(4779885);
    }

    public void setOnDialogDismissListener(DialogInterface.OnDismissListener listener) {
        AppMethodBeat.i(19981618);
        dialog.setOnDismissListener(listener);
        AppMethodBeat.o(19981618);
    }

    public void setTip(String tips) {
        AppMethodBeat.i(4575023);
        // A null or empty string leaves the current text unchanged.
        if (!TextUtils.isEmpty(tips)) {
            content.setText(tips);
        }
        AppMethodBeat.o(4575023);
    }

    public void setCanceledOnTouchOutside(boolean flag) {
        AppMethodBeat.i(4837709);
        dialog.setCanceledOnTouchOutside(flag);
        AppMethodBeat.o(4837709);
    }

    public void setCancelable(boolean cancelable) {
        AppMethodBeat.i(4476495);
        dialog.setCancelable(cancelable);
        AppMethodBeat.o(4476495);
    }

    public void show() {
        AppMethodBeat.i(4796369);
        // Showing a dialog for an activity that is finishing is skipped; a context that is not an
        // Activity always goes on to show.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            AppMethodBeat.o(4796369);
            return;
        }
        if (dialog != null) {
            dialog.show();
        }
        AppMethodBeat.o(4796369);
    }

    public void dismiss() {
        AppMethodBeat.i(4804074);
        // Does nothing when the dialog is not showing, so a second call has no effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AppMethodBeat.o(4804074);
    }

    public interface DialogItemListener {
        void ok();
        void cancel();
    }

    /**
     * Read at click time, so it can be set, replaced or cleared after the dialog is built. When it
     * is null, a click does nothing beyond tracking.
     */
    private DialogItemListener listener;

    public void setDialogItemClickListener(DialogItemListener listener) {
        this.listener = listener;
    }

    public void goneCancelBtn() {
        AppMethodBeat.i(4532025);
        cancelBtn.setVisibility(View.GONE);
        AppMethodBeat.o(4532025);
    }

    /**
     * Public, though initView already calls it. Calling it again reapplies the stored texts and
     * installs a fresh ItemClicker on both buttons.
     */
    public void initUi() {
        AppMethodBeat.i(1114835596);
        if (!StringUtils2.isEmpty(tip)) {
            content.setText(tip);
        }
        if (!StringUtils2.isEmpty(ok)) {
            okBtn.setText(ok);
        }
        if (!StringUtils2.isEmpty(cancel)) {
            cancelBtn.setText(cancel);
        }
        if (TextUtils.isEmpty(mTitle)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(mTitle);
            // With a title present, the message text switches to a grey color; without one, the
            // layout's own color stays.
            content.setTextColor(Color.parseColor("#616161"));
        }
        ItemClicker clicker = new ItemClicker();
        okBtn.setOnClickListener(clicker);
        cancelBtn.setOnClickListener(clicker);

        // When the app source reported through ApiConfig equals 5, the ok button gets an alternate
        // background and the cancel text gets an alternate color.
        if (ApiConfig.getInstance().getDelegate().getAppSource() == 5) {
            okBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.mb_base_shape_lightred_radius_2dp_eapp));
            cancelBtn.setTextColor(ContextCompat.getColor(context, R.color.color_3C7DDD));
        }
        AppMethodBeat.o(1114835596);
    }

    public class ItemClicker implements View.OnClickListener {
        public ItemClicker() {
            AppMethodBeat.i(4801557);
            AppMethodBeat.o(4801557);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            ArgusHookContractOwner.hookViewOnClick(v);
            AppMethodBeat.i(658490149);
            // Both buttons share this handler, so the view id decides whether ok or cancel is
            // called. Neither branch dismisses the dialog, so the listener must call dismiss
            // itself if the dialog should close.
            int vId = v.getId();
            if (vId == R.id.okBtn) {
                if (listener != null) {
                    listener.ok();
                }
            } else if (vId == R.id.cancelBtn) {
                if (listener != null) {
                    listener.cancel();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(658490149);
        }
    }

    /**
     * Gives callers the underlying Dialog for settings that this wrapper does not expose.
     */
    public Dialog getDialog(){
        return dialog;
    }
}
