/*
 * Adds spacing between the items of a RecyclerView grid. Every item gets the column spacing as its
 * left inset. Every item below the first row also gets the row spacing as its top inset. The span
 * count passed in has to match the grid's layout manager, or the first-row check will pick the
 * wrong items.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 调整Grid列表的Item之间的间距
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mRowSpacing;//上下间距
    private int mColumnSpacing;//左右间距

    public GridSpaceItemDecoration(int mSpanCount, int mRowSpacing, int mColumnSpacing) {
        this.mSpanCount = mSpanCount;
        this.mRowSpacing = mRowSpacing;
        this.mColumnSpacing = mColumnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        AppMethodBeat.i(4495709);
        // 获取item的position位置
        final int itemPosition = parent.getChildAdapterPosition(view);

        // 最底部的不设置rect值
        // 左边
        outRect.left = mColumnSpacing;

        // 第一行上方设为0
        if (itemPosition >= mSpanCount) {
            // 顶部
            outRect.top = mRowSpacing;
        }
        AppMethodBeat.o(4495709);
    }

}
