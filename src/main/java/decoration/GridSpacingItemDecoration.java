/*
 * Sets each grid cell's offsets from its column, so every column gets the same width and every gap
 * equals spacing.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid list: spacing between columns, at the outer edges when
 * includeEdge is set, and between rows when rowSpacing is set.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean rowSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean rowSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offset.
        if (position < 0) {
            return;
        }
        // The column comes from the position alone, so each item is taken to fill one span.
        int column = position % spanCount;
        if (includeEdge) {
            // Each cell gives up spacing*(spanCount+1)/spanCount in total; with 3 columns and 30
            // px the left/right pairs are 30/10, 20/20 and 10/30, leaving 30 at both edges and
            // between cells.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (rowSpacing) {
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            }
        } else {
            // Without edges, 3 columns and 30 px give 0/20, 10/10 and 20/0: 30 between cells and
            // none outside.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (rowSpacing && position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
