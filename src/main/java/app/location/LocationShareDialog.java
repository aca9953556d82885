/*
 * Builds an AlertDialog around an inflated tip layout that shows a text message and an OK button.
 * The constructor stores the context, text and click listener, then immediately builds the dialog.
 * If no listener is given, OK falls back to an inner listener that closes the dialog. After
 * construction, callers use show and dismiss2 to open and close it; a later change to content
 * appears only after updateContent. Each method wraps its body in paired tracing enter/exit calls
 * that share one numeric id.
 */
package app.location;

import app.res3.LayoutIds;
import app.ids.ViewIds;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class LocationShareDialog {
    public AlertDialog.Builder builder;
    public AlertDialog dialog;
    public Context context;
    public String content;
    public TextView contentView;

    /**
     * The null guard is defensive: initView always assigns dialog during construction.
     */
    public void show() {
        AppMethodBeat.i(4806792);
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.show();
        }
        AppMethodBeat.o(4806792);
    }

    /**
     * Checks isShowing first, so calling this on an already closed dialog does nothing.
     */
    public void dismiss2() {
        AppMethodBeat.i(4806801);
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            this.dialog.dismiss();
        }
        AppMethodBeat.o(4806801);
    }

    public View.OnClickListener listener;
    public Button okButton;

    /**
     * The content and listener fields must be assigned before initView runs. initView chooses the
     * OK handler from listener, and updateContent reads content, so reordering these lines would
     * drop the caller's listener and text.
     */
    public LocationShareDialog(Context context, String str, View.OnClickListener onClickListener) {
        AppMethodBeat.i(4778507);
        this.context = context;
        this.content = str;
        this.listener = onClickListener;
        initView(context);
        AppMethodBeat.o(4778507);
    }

    /**
     * Relies on initView having created dialog; this is only guaranteed after the constructor has
     * run.
     */
    public void setCancelOnOutsideTouch(boolean z) {
        AppMethodBeat.i(4802634);
        this.dialog.setCanceledOnTouchOutside(z);
        AppMethodBeat.o(4802634);
    }

    /**
     * Copies the public content field into the inflated TextView. Changing content alone does not
     * refresh what is displayed.
     */
    public void updateContent() {
        AppMethodBeat.i(2008281621);
        this.contentView.setText(this.content);
        AppMethodBeat.o(2008281621);
    }

    /**
     * The steps run in a fixed order: inflate the layout, find the views, wire OK, fill the text,
     * attach the view, then create the dialog. setView must come before create, or the built
     * dialog will not contain this layout.
     */
    public final void initView(Context context) {
        AppMethodBeat.i(1567009715);
        this.builder = new AlertDialog.Builder(context);
        DismissClickListener dismissClickListener = new DismissClickListener();
        View inflate = View.inflate(context, LayoutIds.im_location_share_dialog_tip, null);
        this.contentView = (TextView) inflate.findViewById(ViewIds.content);
        Button button = (Button) inflate.findViewById(ViewIds.okBtn);
        this.okButton = button;
        // Fall back to simply dismissing the dialog when no listener was supplied
        if (this.listener == null) {
            button.setOnClickListener(dismissClickListener);
        } else {
            button.setOnClickListener(this.listener);
        }
        // Must follow the findViewById call above, because updateContent writes into contentView.
        updateContent();
        this.builder.setView(inflate);
        this.dialog = this.builder.create();
        AppMethodBeat.o(1567009715);
    }

    /**
     * Static accessor that the inner listener uses to reach the outer instance's dialog.
     */
    public static AlertDialog getDialog(LocationShareDialog locationShareDialog) {
        return locationShareDialog.dialog;
    }

    /**
     * A non-static inner class, so each instance is bound to the LocationShareDialog that created
     * it and closes that dialog.
     */
    public class DismissClickListener implements View.OnClickListener {
        public DismissClickListener() {
            AppMethodBeat.i(750068310);
            AppMethodBeat.o(750068310);
        }

        @Override // android.view.View.OnClickListener
        @SensorsDataInstrumented
        public void onClick(View view) {
            ArgusHookContractOwner.hookViewOnClick(view);
            AppMethodBeat.i(820420019);
            // Compares the view id, so attaching this listener to any view other than OK leaves
            // the dialog open.
            if (view.getId() == ViewIds.okBtn) {
                LocationShareDialog.getDialog(LocationShareDialog.this).dismiss();
            }
            // Click tracking runs on every click, whether or not the dialog was dismissed.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            AppMethodBeat.o(820420019);
        }
    }
}
