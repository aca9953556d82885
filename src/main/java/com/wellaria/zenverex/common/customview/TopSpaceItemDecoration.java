/*
 * Adds vertical gaps around RecyclerView items: every item gets bottomSpacing below it, and top
 * spacing goes either to the first adapter position only or to every item, depending on
 * onlyFirstTop.
 */
package com.wellaria.zenverex.common.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TopSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int topSpacing;
    private final int bottomSpacing;
    private final boolean onlyFirstTop;

    /**
     * The two-argument form applies topSpacing only above the first item.
     */
    public TopSpaceItemDecoration(int topSpacing, int bottomSpacing) {
        this(topSpacing, bottomSpacing, true);
    }

    public TopSpaceItemDecoration(int topSpacing, int bottomSpacing, boolean onlyFirstTop) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.onlyFirstTop = onlyFirstTop;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        AppMethodBeat.i(4521839);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // -1 (RecyclerView.NO_POSITION) means the view has no adapter position, so its offsets are
        // left untouched.
        if (childAdapterPosition == -1) {
            AppMethodBeat.o(4521839);
            return;
        }
        // With spacings 16 and 8 and onlyFirstTop true, position 0 gets top 16 and bottom 8, while
        // position 2 keeps its incoming top and gets bottom 8.
        if (!this.onlyFirstTop || childAdapterPosition == 0) {
            rect.top = this.topSpacing;
        }
        rect.bottom = this.bottomSpacing;
        AppMethodBeat.o(4521839);
    }
}
