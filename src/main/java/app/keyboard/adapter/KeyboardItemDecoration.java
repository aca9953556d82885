/*
 * Draws the dividers of a keyboard grid and reserves space for them around each cell, using one
 * drawable chosen at construction. getItemOffsets reads each child's key through the
 * KeyboardAdapter, using its type to decide whether to reserve room on the right and bottom edges.
 * onDraw then paints a vertical strip to the right of every visible child and a horizontal strip
 * below it, whatever the key's type. The RecyclerView's adapter must be a KeyboardAdapter, because
 * getItemData casts to it.
 */
package app.keyboard.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.keyboard.Keyboard;

import app.keyboard.item.KeyboardItem;

public class KeyboardItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    /**
     * A non-null drawable passed in takes precedence, and dividerResId is only loaded from
     * resources when it is null.
     */
    public KeyboardItemDecoration(Context context, Drawable divider, int dividerResId) {
        AppMethodBeat.i(4506812);
        if (null != divider) {
            this.divider = divider;
        } else {
            this.divider = context.getResources().getDrawable(dividerResId);
        }
        AppMethodBeat.o(4506812);
    }

    public boolean hasHorizontalDivider(@NonNull View itemView, @NonNull RecyclerView parent) {
        AppMethodBeat.i(4851843);
        Keyboard.Key item = getItemData(itemView, parent);
        if (null == item) {
            AppMethodBeat.o(4851843);
            return false;
        }
        final int type = item.getType();
        // Keys of type 2 or 3, or a row with no key, give false. Every other type gives true.
        if (type == 2 || type == 3) {
            AppMethodBeat.o(4851843);
            return false;
        }
        AppMethodBeat.o(4851843);
        return true;
    }

    public final Keyboard.Key getItemData(@NonNull View itemView, @NonNull RecyclerView parent) {
        AppMethodBeat.i(4773521);
        // While the view has no adapter position this returns -1, which getItem turns into null.
        int position = parent.getChildAdapterPosition(itemView);
        KeyboardAdapter adapter = (KeyboardAdapter) parent.getAdapter();
        if (null == adapter) {
            AppMethodBeat.o(4773521);
            return null;
        }
        KeyboardItem item = adapter.getItem(position);
        if (null == item) {
            AppMethodBeat.o(4773521);
            return null;
        }
        Keyboard.Key data = item.getData();
        AppMethodBeat.o(4773521);
        return data;
    }

    public boolean hasVerticalDivider(View itemView, RecyclerView parent) {
        AppMethodBeat.i(4576935);
        Keyboard.Key item = getItemData(itemView, parent);
        if (null == item) {
            AppMethodBeat.o(4576935);
            return false;
        }
        final int type = item.getType();
        // Keys of type 1 or 3, or a row with no key, give false. Every other type gives true.
        if (type == 1 || type == 3) {
            AppMethodBeat.o(4576935);
            return false;
        }
        AppMethodBeat.o(4576935);
        return true;
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        AppMethodBeat.i(4476880);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // The margins widen each strip so it also covers the child's margin area.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getLeft() - params.leftMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int right = child.getRight() + params.rightMargin;
            // The strip's height is the drawable's minimum height, not its intrinsic height.
            final int bottom = top + divider.getMinimumHeight();

            // The single shared drawable is moved for each child, so setBounds must come right
            // before each draw.
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        AppMethodBeat.o(4476880);
    }

    public final void drawVertical(Canvas c, RecyclerView parent) {
        AppMethodBeat.i(4798213);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getRight() + params.rightMargin;

            final int top = child.getTop() - params.topMargin;
            // Example: a child whose right edge is 100, with a right margin of 0 and a divider 2
            // wide, gets a strip from x=100 to x=102.
            final int right = left + divider.getIntrinsicWidth();
            final int bottom = child.getBottom() + params.bottomMargin;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        AppMethodBeat.o(4798213);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AppMethodBeat.i(4591132);
        super.getItemOffsets(outRect, view, parent, state);
        int vertical = divider.getIntrinsicWidth();
        int horizontal = divider.getIntrinsicHeight();
        // The right offset is the divider's intrinsic width only when hasHorizontalDivider is
        // false, and the bottom offset is its intrinsic height only when hasVerticalDivider is
        // false. For example, a type 3 key reserves both edges and a type 0 key reserves neither.
        outRect.set(0, 0, hasHorizontalDivider(view, parent) ? 0 : vertical, hasVerticalDivider(view, parent) ? 0 : horizontal);
        AppMethodBeat.o(4591132);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(1255328490);
        super.onDraw(c, parent, state);
        // Vertical strips are drawn first, so where the two overlap below a child's right edge the
        // horizontal strip paints on top.
        drawVertical(c, parent);
        drawHorizontal(c, parent);
        AppMethodBeat.o(1255328490);
    }
}
