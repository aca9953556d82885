/*
 * Puts a fixed gap after every item except the last one, to the right for horizontal lists and
 * below for any other orientation.
 */
package app.recycler2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Adds gaps (margins) to all items that are not last in the horizontal or vertical axis depending on scrollDirection
 */
public class SpacingDecoration2 extends RecyclerView.ItemDecoration {
    public int rightSpacing = 0;
    public int bottomSpacing = 0;

    /**
     * @param orientation is either RecyclerView.VERTICAL or RecyclerView.HORIZONTAL
     * @param spacing     is a size of the gap
     */
    public SpacingDecoration2(int orientation, int spacing) {
        AppMethodBeat.i(4830539);
        // Any orientation other than HORIZONTAL counts as vertical, so only one spacing is
        // non-zero after construction; setRightSpacing can set the other later.
        if (orientation != RecyclerView.HORIZONTAL) {
            bottomSpacing = spacing;
        } else {
            rightSpacing = spacing;
        }
        AppMethodBeat.o(4830539);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AppMethodBeat.i(1616371);
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemsCount = adapter == null ? 0 : adapter.getItemCount();
        // With no adapter or no items, the zero offsets from super stay as they are.
        if (itemsCount == 0) {
            AppMethodBeat.o(1616371);
            return;
        }

        // Uses the layout position. For example, with 3 items and horizontal spacing 8, positions
        // 0 and 1 get right 8 and position 2 gets nothing.
        int currentPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (currentPosition == itemsCount - 1) {
            AppMethodBeat.o(1616371);
            return;
        }
        outRect.right = rightSpacing;
        outRect.bottom = bottomSpacing;
        AppMethodBeat.o(1616371);
    }

    public int getRightSpacing() {
        return rightSpacing;
    }

    /**
     * Takes effect the next time offsets are computed; it does not request a layout.
     */
    public void setRightSpacing(int rightSpacing) {
        this.rightSpacing = rightSpacing;
    }
}
