/*
 * Vertical, bottom-gravity container for dialog content. Its measured size is clamped between
 * dimension resources that are read once in the constructor. The background is chosen from the
 * theme mode at construction. onMeasure first narrows the parent's width by the horizontal margin
 * and caps both sizes at the maximums, measures the children, then measures again with exact specs
 * if the result falls below the minimums.
 */
package hll.design.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.layout.HllDesignLinearLayout;

import app.design.util.ThemeModeManager;

import app.keyboard.res.DrawableIds;
import res.DimenIds;

public class DialogContainerLayout extends HllDesignLinearLayout {

    public final int horizontalMargin;
    public final int maxWidth;
    public final int maxHeight;
    public final int minWidth;
    public final int minHeight;

    public DialogContainerLayout(Context context) {
        super(context);
        AppMethodBeat.i(4557702);
        Resources resources = context.getResources();
        horizontalMargin = resources.getDimensionPixelOffset(DimenIds.hll_design_dimen_dialog_container_margin_horizontal);
        maxWidth = resources.getDimensionPixelOffset(DimenIds.hll_design_dimen_dialog_container_max_width);
        maxHeight = resources.getDimensionPixelOffset(DimenIds.hll_design_dimen_dialog_container_max_height);
        minWidth = resources.getDimensionPixelOffset(DimenIds.hll_design_dimen_dialog_container_min_width);
        minHeight = resources.getDimensionPixelOffset(DimenIds.hll_design_dimen_dialog_container_min_height);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.BOTTOM);
        // Theme modes of 2 and above get the alternate background. The mode is read only here, so
        // the choice holds for the view's lifetime.
        setBackgroundResource(ThemeModeManager.getThemeMode() >= 2
                ? DrawableIds.hll_design_dialog_container_bg_euser : DrawableIds.hll_design_dialog_container_bg);
        setMinimumWidth(minWidth);
        setMinimumHeight(minHeight);
        AppMethodBeat.o(4557702);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4485258);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Only sizes above the minimum are clamped, so a parent offering less than minWidth passes
        // through unchanged. For example, width 1080, margin 96 and max 900 give min(900, 984) =
        // 900, which is then floored at minWidth.
        if (width > minWidth) {
            width = Math.max(minWidth, Math.min(maxWidth, width - horizontalMargin));
        }
        if (height > minHeight) {
            height = Math.max(minHeight, Math.min(maxHeight, height));
        }
        // The parent's modes are kept, so under AT_MOST the children may still measure smaller
        // than the clamped size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)));

        // 最小宽高处理
        boolean isMeasured = false;
        width = getMeasuredWidth();
        if (width < minWidth) {
            isMeasured = true;
            width = minWidth;
        }
        height = getMeasuredHeight();
        if (height < minHeight) {
            isMeasured = true;
            height = minHeight;
        }
        // Measuring again with EXACTLY specs forces at least the minimum size, and lets children
        // be laid out against it rather than against the smaller first result.
        if (isMeasured) {
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        AppMethodBeat.o(4485258);
    }
}
