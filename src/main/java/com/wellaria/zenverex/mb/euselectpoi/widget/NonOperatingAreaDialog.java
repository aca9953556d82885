/*
 * Shows a centered, full-window dialog saying a chosen spot is outside the operating area, with a
 * default or given title and an optional scrollable detail text. showTip is the entry point: it
 * keeps at most one tip on screen through the static current field, builds a new dialog and calls
 * displayTitle, which supplies the default title to displayTitleAndContent. That method sets both
 * texts, shows the dialog, then posts limitScrollHeight so the detail area is capped only after
 * layout has measured the text. The confirm button dismisses, and the dismiss listener clears
 * current so a later showTip can show again.
 */
package com.wellaria.zenverex.mb.euselectpoi.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.widget.BoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class NonOperatingAreaDialog extends Dialog {

    /**
     * Tip created by the last showTip call, or null; used to skip a new tip while this one is
     * still on screen.
     */
    @Nullable
    private static NonOperatingAreaDialog current;

    private final BoldTextView titleView;
    private final TextView contentView;
    private final ScrollView scrollView;
    private final Context context;

    public NonOperatingAreaDialog(@NonNull Context context) {
        super(context, 0);
        AppMethodBeat.i(853326312);
        this.context = context;
        // This local is the inflated root and shadows the contentView field, which is why the text
        // view below is assigned through this.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.mb_select_poi_dialog_dock_out_aoi,
                null,
                false
        );
        titleView = contentView.findViewById(R.id.tv_title);
        this.contentView = contentView.findViewById(R.id.tv_content);
        scrollView = contentView.findViewById(R.id.scroll_content);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        setContentView(contentView);
        // Touching outside does not close it, so the confirm button is the on-screen way out.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Transparent background, match-parent size and zero dim mean the window adds no frame
            // or shading of its own; everything visible comes from the inflated layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setDimAmount(0f);
            window.setAttributes(params);
        }
        AppMethodBeat.o(853326312);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        AppMethodBeat.i(1652381);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(1652381);
    }

    /**
     * Caps the ScrollView at 132dp (converted to pixels) only when the laid-out text is taller,
     * e.g. text 200dp tall gives a 132dp ScrollView that scrolls, text 100dp tall keeps
     * WRAP_CONTENT; a height of 0 means layout has not happened yet, so nothing changes.
     */
    private void limitScrollHeight() {
        AppMethodBeat.i(4490009);
        int maxHeightPx = OrderStringRes.dpToPx(132f);
        int contentHeight = contentView.getHeight();
        if (contentHeight > 0 && contentHeight > maxHeightPx) {
            // 内容超出最大高度时，将 ScrollView 限制为最大高度
            android.view.ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            layoutParams.height = maxHeightPx;
            scrollView.requestLayout();
        }
        AppMethodBeat.o(4490009);
    }

    public static void showTip(@NonNull Context context, @Nullable String content) {
        AppMethodBeat.i(4630109);
        // While the previous tip is still showing, the new content is dropped, not queued and not
        // swapped in.
        if (current != null && current.isShowing()) {
            // 已显示，直接跳过
            AppMethodBeat.o(4630109);
            return;
        }
        NonOperatingAreaDialog dialog = new NonOperatingAreaDialog(context);
        current = dialog;
        // The listener captures this exact dialog so that dismissing it can be matched against
        // current later.
        dialog.setOnDismissListener(dialogInterface -> onTipDismissed(dialog, dialogInterface));
        dialog.displayTitle(content);
        AppMethodBeat.o(4630109);
    }

    private static void onTipDismissed(NonOperatingAreaDialog dialog, DialogInterface ignored) {
        // Identity check: an older dialog's dismissal must not clear current when it already
        // points to a newer dialog.
        if (current == dialog) {
            current = null;
        }
    }

    public void displayTitle(@Nullable String content) {
        AppMethodBeat.i(1294178180);
        displayTitleAndContent("非运营区域内，请重新选择", content);
        AppMethodBeat.o(1294178180);
    }

    public void displayTitleAndContent(@Nullable String title, @Nullable String content) {
        AppMethodBeat.i(4803200);
        // A finishing or destroyed Activity cannot host a new window, so the method returns
        // without showing; current then refers to an unshown dialog whose isShowing is false, so
        // the next showTip still goes ahead.
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                AppMethodBeat.o(4803200);
                return;
            }
        }
        
        // A null or empty title falls back to the same default text that displayTitle passes.
        if (TextUtils.isEmpty(title)) {
            title = "非运营区域内，请重新选择";
        }
        titleView.setText(title);
        boolean showContent = !TextUtils.isEmpty(content);
        scrollView.setVisibility(showContent ? View.VISIBLE : View.GONE);
        this.contentView.setText(showContent ? content : "");
        // Height is reset to WRAP_CONTENT before each show so a cap left by an earlier, longer
        // text does not squeeze a shorter one.
        if (showContent) {
            // 恢复 WRAP_CONTENT，让 ScrollView 根据内容自动计算高度
            android.view.ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        show();
        // The cap is scheduled after show because the text view has no measured height until the
        // dialog has been laid out.
        if (showContent) {
            scheduleScrollLimit();
        }
        AppMethodBeat.o(4803200);
    }

    private void scheduleScrollLimit() {
        AppMethodBeat.i(1143186092);
        // 使用 post 在布局完成后检查高度并限制
        scrollView.post(this::limitScrollHeight);
        AppMethodBeat.o(1143186092);
    }

    /**
     * Start and stop lifecycle events are forwarded to ArgusHookContractOwner.hookDialog with a
     * label naming the callback.
     */
    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }
}
