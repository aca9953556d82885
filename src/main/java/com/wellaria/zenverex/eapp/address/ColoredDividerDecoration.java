/*
 * Draws a solid colored line between RecyclerView rows. getItemOffsets reserves a gap of
 * bottomOffset pixels below every item. onDraw fills that gap under each laid-out child except the
 * last, narrowed by sideInset on both sides inside the parent's padding. Sizes arrive in dp and
 * are converted to pixels once in the constructor.
 */
package com.wellaria.zenverex.eapp.address;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.map.common.util.DisplayUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.jetbrains.annotations.NotNull;

/**
 * Item 分隔线 帮助类 <p>
 */
public class ColoredDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fill paint; its color is looked up from the color resource id passed to the constructor.
     */
    public final Paint paint;
    public final int bottomOffset;
    public final int sideInset;

    /**
     * Full-width variant: the inset is 0, so lines run from padding to padding.
     */
    public ColoredDividerDecoration(@NotNull Context context, int color, float offset) {
        this(context, color, 0, offset);
    }

    public ColoredDividerDecoration(@NotNull Context context, int color, float insetDp, float offsetDp) {
        AppMethodBeat.i(4818733);
        this.paint = new Paint();
        this.paint.setColor(context.getResources().getColor(color));
        this.bottomOffset  = DisplayUtils.dp2px(offsetDp);
        this.sideInset = DisplayUtils.dp2px(insetDp);
        AppMethodBeat.o(4818733);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        AppMethodBeat.i(403642402);
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the gap, including the last, even though no line is drawn there.
        outRect.bottom = bottomOffset;
        AppMethodBeat.o(403642402);
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        AppMethodBeat.i(4545000);
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops before the last child, so the final visible row has a gap but no line. Example: a
        // parent 1080 px wide with no padding and a sideInset of 48 px draws each line from x 48
        // to 1032. Each line runs from the child's bottom to that bottom plus bottomOffset.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            if (view != null) {
                int top = view.getBottom();
                int bottom = view.getBottom() + bottomOffset;
                c.drawRect(left + sideInset, top, right - sideInset, bottom, paint);
            }
        }
        AppMethodBeat.o(4545000);
    }
}
