/*
 * Shows an adapter's pictures as square ImageViews. setAdapter rebuilds the children and fixes the
 * column count. onMeasure derives the cell size and total height from the width. onLayout places
 * each child by row and column from those two values, so the pictures change only through
 * setAdapter, which asks for a new layout.
 */
package com.wellaria.zenverex.im.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Up to nine pictures in a grid: one picture alone at two thirds of the width, four in two
 * columns, any other count in three; each picture loaded by NineGridImageLoader and handed to the
 * adapter when tapped.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;

    private final int gridSpacing;
    private NineGridViewAdapter adapter;
    private int columnCount;
    private int gridSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap is 4dp in pixels, for example 8 at density 2.0, with the fraction cut off by the
        // cast.
        gridSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        final List<ImageInfo> images = adapter.getImageInfo();
        int count = Math.min(images.size(), MAX_SIZE);
        // One to three pictures get that many columns, four get two (a 2x2 square) and five to
        // nine get three. With no pictures there are no children, so onMeasure and onLayout place
        // nothing.
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter is read at tap time, and the index is the one fixed when the
                    // view was made.
                    NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index, images);
                }
            });
            addView(imageView);
            NineGridImageLoader.onDisplayImage(getContext(), imageView, images.get(i).getThumbnailUrl(), 0);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count > 0 && width > 0) {
            // Cells are a third of the width less two gaps even with two columns, and a lone
            // picture takes two thirds. Example: width 300 with a gap of 8 gives (300-16)/3 = 94;
            // five pictures give rows (5+2)/3 = 2 and a height of 94*2+8 = 196.
            gridSize = count == 1 ? width * 2 / 3 : (width - gridSpacing * 2) / 3;
            int rows = (count + columnCount - 1) / columnCount;
            height = gridSize * rows + gridSpacing * (rows - 1);
            int spec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
        // The width is whatever the parent offered. With no pictures the height is the padding
        // alone.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + column * (gridSize + gridSpacing);
            int top = getPaddingTop() + row * (gridSize + gridSpacing);
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize);
        }
    }
}
