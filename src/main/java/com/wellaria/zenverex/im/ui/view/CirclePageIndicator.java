/*
 * Draws one dot per page of the attached ViewPager and repaints when the pager reports a new
 * selected page. setViewPager registers this view as the pager's page-change listener and
 * unregisters it from any earlier pager. It then takes the pager's current item and relayouts.
 * pageCount reads the adapter on every measure and draw, so after the adapter's count changes the
 * owner must call notifyDataSetChanged. Every pager callback is passed on to the optional listener
 * after the indicator has updated itself.
 */
package com.wellaria.zenverex.im.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager (PageIndicator), one per page, the current page's dot filled
 * dark and the others light; it follows the pager's page changes.
 */
public class CirclePageIndicator extends View implements PageIndicator {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A dot radius of 3dp in pixels; at density 2 this is 6px, so dot centres sit 4 × radius =
        // 24px apart.
        radius = 3 * context.getResources().getDisplayMetrics().density;
        pagePaint.setColor(0x33000000);
        selectedPaint.setColor(0x99000000);
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // The width is count diameters plus count−1 gaps of one diameter. For example, 3 pages at
        // radius 6 give 36 + 24 = 60px plus padding; with no pages the max keeps the gap term at
        // zero.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(count - 1, 0) * 2 * radius);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        // No dots are drawn for zero or one page, although onMeasure still reserves room for a
        // single dot.
        if (count <= 1) {
            return;
        }
        float total = count * 2 * radius + (count - 1) * 2 * radius;
        // The row is centred in the full view width, ignoring horizontal padding; left is the
        // first dot's centre.
        float left = (getWidth() - total) / 2f + radius;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * 4 * radius, cy, radius, i == currentPage ? selectedPaint : pagePaint);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Returning early for the same pager keeps this view from being added twice as that
        // pager's listener.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            currentPage = viewPager.getCurrentItem();
        }
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // currentPage ends at initialPosition even when the pager was already at that item and
        // sent no onPageSelected.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager != null) {
            // Moving the pager also fires onPageSelected back into this view, which sets
            // currentPage again.
            viewPager.setCurrentItem(item);
        }
        // This is set even with no pager attached, so the dot shows once a pager is given.
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // currentPage is updated and redrawn before the outside listener hears of the change.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
