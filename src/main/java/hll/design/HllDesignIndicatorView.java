/*
 * Draws a row of pill-shaped page indicators: one wider pill for the selected page and narrower
 * pills for the rest, centered inside the padding. setLargeModel picks the pixel sizes and builds
 * the two rounded paths. onMeasure and onSizeChanged use getIndicatorTotalWidth to size the view
 * and to compute the centering offsets that onDraw translates by. The count and selection can be
 * set directly or driven by a ViewPager through setupWithViewPager. Its listeners turn page
 * selections, adapter swaps and adapter data changes into calls to setIndicatorSize and
 * setSelectedPosition, while colors follow the theme-mode drawable states.
 */
package hll.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.design.util.ThemeModeUtils;
import app.design.util.DrawableColorUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DimenRes2;
import app.keyboard.res.ColorRes2;

public class HllDesignIndicatorView extends View implements ThemeModeUtils.ThemeModeView {
    /**
     * Pixel sizes filled by setLargeModel; height is also the pill height, and half of it is the
     * corner radius of both paths, so pill ends are fully round.
     */
    public int height;
    public int selectedWidth;
    public int unselectedWidth;
    public int spacing;

    /**
     * Number of pills drawn; selectPosition is kept within 0..indicatorSize-1 by setIndicatorSize
     * and setSelectedPosition, and is reset to 0 when the count is zero.
     */
    public int indicatorSize;
    public int selectPosition;

    /**
     * Top-left corner of the first pill inside the view, recomputed in onSizeChanged; onDraw
     * translates the canvas by it before drawing.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Rounded rectangles anchored at the origin; onDraw reuses the same path for every pill by
     * moving the canvas instead of rebuilding geometry.
     */
    public final Path selectedPath = new Path();
    public final Path unselectedPath = new Path();

    /**
     * Colors resolved for the current drawable state; drawableStateChanged also scales the
     * unselected color's alpha.
     */
    public int selectedColor;
    public int unselectedColor;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    @Nullable
    public ViewPager viewPager;
    @Nullable
    public PagerAdapter pagerAdapter;

    public ColorStateList selectedColorStateList;
    public ColorStateList unselectedColorStateList;

    /**
     * Holds View.VISIBLE, INVISIBLE or GONE and only matters when indicatorSize is 1: GONE
     * measures to 0x0, INVISIBLE keeps the space but draws nothing.
     */
    public int singleSizeVisibility = View.GONE;
    /**
     * A settled page selection goes straight to setSelectedPosition, so the highlight jumps rather
     * than slides; scroll progress is passed to the onPageScrolled2 hook, whose body here is
     * empty.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            onPageScrolled2(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            setSelectedPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public HllDesignIndicatorView(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public HllDesignIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public HllDesignIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * Both color state lists are assigned here because drawableStateChanged reads them without a
     * null check. Theme mode, single-page visibility and size model are then applied through their
     * setters, which request layout and redraw.
     */
    public final void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignIndicatorView, defStyleAttr, defStyleRes);

        int themeMode = ta.getInt(StyleableAttrs.HllDesignIndicatorView_hllDesignThemeMode, 0);
        int singleSizeVisibility = ta.getInt(StyleableAttrs.HllDesignIndicatorView_hllIndicatorSingleSizeVisibility, View.GONE);
        boolean isLargeModel = ta.getBoolean(StyleableAttrs.HllDesignIndicatorView_hllIndicatorIsLarge, false);

        ta.recycle();

        paint.setStyle(Paint.Style.FILL);
        Resources resources = getResources();
        selectedColorStateList = ResourcesCompat.getColorStateList(resources, ColorRes2.hll_design_indicator_selected_color, null);
        unselectedColorStateList = ResourcesCompat.getColorStateList(resources, ColorRes2.hll_design_indicator_unselected_color, null);
        selectedColor = selectedColorStateList.getDefaultColor();
        unselectedColor = unselectedColorStateList.getDefaultColor();
        setThemeMode(themeMode);
        setSingleSizeVisibility(singleSizeVisibility);
        setLargeModel(isLargeModel);

        // The layout editor preview shows three pills so the row is visible at design time.
        if (isInEditMode()) {
            setIndicatorSize(3);
        }
    }

    /**
     * Resolves each color for the current state, including the theme-mode states merged in
     * onCreateDrawableState, and falls back to each list's default. The unselected color
     * additionally goes through multiplyAlpha with (int)(255*0.3F) = 76.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        int[] drawableState = getDrawableState();
        int defaultSelectedColor = selectedColorStateList.getDefaultColor();
        selectedColor = selectedColorStateList.getColorForState(drawableState,
                defaultSelectedColor);
        int defaultUnSelectedColor = unselectedColorStateList.getDefaultColor();
        unselectedColor = DrawableColorUtils.multiplyAlpha(unselectedColorStateList.getColorForState(drawableState,
                defaultUnSelectedColor), (int)(255*0.3F));
        invalidate();
    }

    /**
     * Reserves room for the theme-mode states on top of extraSpace, then merges them in, so the
     * color state lists can select by theme mode.
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = ThemeModeUtils.getThemeModeStates(this);
        int[] drawableStates = super.onCreateDrawableState(extraSpace + drawableState.length);
        View.mergeDrawableStates(drawableStates, drawableState);
        return drawableStates;
    }

    public void onPageScrolled2(@IntRange(from = 0) int position, float positionOffset) {
    }

    /**
     * Nothing is drawn with zero pills, or with one pill unless singleSizeVisibility is VISIBLE.
     * Each pass draws a path at the current origin, then shifts right by that pill's width plus
     * spacing. With selected width 12, unselected 4, spacing 4 and selection 1, the pills start at
     * x 0, 8 and 24.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorSize == 0) {
            return;
        }
        if (indicatorSize == 1) {
            if (singleSizeVisibility != View.VISIBLE) {
                return;
            }
        }

        // The loop translates cumulatively, so the saved count restores the canvas to its state
        // before the offset and all per-pill shifts.
        int save = canvas.save();
        canvas.translate(offsetX, offsetY);

        Paint paint = this.paint;

        int selectPosition = this.selectPosition;
        for (int i = 0; i < indicatorSize; i++) {
            int color;
            int width;
            Path path;
            if (selectPosition == i) {
                color = selectedColor;
                path = selectedPath;
                width = selectedWidth;
            } else {
                color = unselectedColor;
                path = unselectedPath;
                width = unselectedWidth;
            }

            paint.setColor(color);
            canvas.drawPath(path, paint);
            canvas.translate(width + spacing, 0);
        }
        canvas.restoreToCount(save);

    }

    /**
     * With one pill and GONE, the view takes no space; INVISIBLE falls through and reserves the
     * full size. The desired width is the pill row plus horizontal padding, and the desired height
     * is the pill height plus vertical padding.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (indicatorSize == 1) {
            if (singleSizeVisibility == View.GONE) {
                setMeasuredDimension(0, 0);
                return;
            }
        }

        int width = getIndicatorTotalWidth() + getPaddingLeft() + getPaddingRight();
        width = measureDimension(width, widthMeasureSpec);
        int height = this.height + getPaddingTop() + getPaddingBottom();
        height = measureDimension(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Only an EXACTLY spec replaces the desired size; AT_MOST and UNSPECIFIED both return
     * defaultSize as is, even when it exceeds an AT_MOST limit.
     */
    public int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    /**
     * Centers the row in the padded area, clamping negative leftover space to 0 so an oversized
     * row starts at the left padding. For example, width 100, padding 10 per side and a row of 40
     * give available 80, leftover 40, and offsetX 20 + 10 = 30.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int availableWidth = w - getPaddingLeft() - getPaddingRight();
        int availableHeight = h - getPaddingTop() - getPaddingBottom();

        float remainWidth = availableWidth - getIndicatorTotalWidth();
        offsetX = Math.max(0, remainWidth / 2) + getPaddingLeft();

        float remainHeight = availableHeight - height;
        offsetY = Math.max(0, remainHeight / 2) + getPaddingTop();
    }

    /**
     * 只有一页时指示器的可见性
     *
     * @param stratery View.VISIBLE View.INVISIBLE View.GONE {@link #singleSizeVisibility}
     */
    public void setSingleSizeVisibility(int stratery) {
        if (singleSizeVisibility == stratery) {
            return;
        }
        singleSizeVisibility = stratery;
        requestLayout();
        invalidate();
    }

    /**
     * Clamps the selection into the new range, so shrinking from 5 to 2 with selection 4 leaves
     * selection 1. onSizeChanged is called directly with the current size so the offsets match the
     * new row width even when layout keeps the view the same size.
     */
    public void setIndicatorSize(@IntRange(from = 0) int size) {
        if (indicatorSize == size) {
            return;
        }
        indicatorSize = size;
        if (size == 0) {
            selectPosition = 0;
        } else if (selectPosition > size - 1) {
            selectPosition = size - 1;
        }
        requestLayout();
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }

    /**
     * Zero count or an out-of-range position is ignored, so a pager item beyond the current count
     * leaves the selection unchanged.
     */
    public void setSelectedPosition(@IntRange(from = 0) int position) {
        if (indicatorSize == 0 || position < 0 || position > indicatorSize - 1) {
            return;
        }

        if (selectPosition == position) {
            return;
        }

        selectPosition = position;

        invalidate();
    }

    /**
     * Passing null removes both listeners from the previous pager and drops its adapter, which
     * sets the count to 0. A non-null pager first detaches the old one, so only one pager is
     * observed at a time. The adapter is adopted before setSelectedPosition so the count is known
     * for its range check.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        if (viewPager == null) {
            ViewPager currentViewPager = this.viewPager;
            this.viewPager = null;
            if (currentViewPager != null) {
                currentViewPager.removeOnPageChangeListener(pageChangeListener);
                currentViewPager.removeOnAdapterChangeListener(adapterChangeListener);
            }
            setPagerAdapter(null);
        } else {
            setupWithViewPager(null);
            this.viewPager = viewPager;
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            if (pagerAdapter != null) {
                setPagerAdapter(pagerAdapter);
            }

            viewPager.addOnPageChangeListener(pageChangeListener);
            viewPager.addOnAdapterChangeListener(adapterChangeListener);

            int curItem = viewPager.getCurrentItem();

            setSelectedPosition(curItem);
        }
    }

    /**
     * The observer is moved from the old adapter to the new one, so only the current adapter's
     * changes update the count.
     */
    private void setPagerAdapter(@Nullable PagerAdapter pagerAdapter) {
        if (this.pagerAdapter != null) {
            this.pagerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.pagerAdapter = pagerAdapter;
        if (this.pagerAdapter != null) {
            this.pagerAdapter.registerDataSetObserver(dataSetObserver);
        }

        updateIndicatorFromAdapter();
    }

    /**
     * A missing adapter counts as zero pages.
     */
    public final void updateIndicatorFromAdapter() {
        final int pagerAdapterSize = pagerAdapter != null ? pagerAdapter.getCount() : 0;

        setIndicatorSize(pagerAdapterSize);
    }

    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateIndicatorFromAdapter();
        }

        @Override
        public void onInvalidated() {
            updateIndicatorFromAdapter();

        }
    };

    /**
     * Callbacks from a pager other than the one currently attached are ignored.
     */
    public final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            if (HllDesignIndicatorView.this.viewPager == viewPager) {
                setPagerAdapter(newAdapter);
            }
        }
    };

    /**
     * One selected pill, n-1 unselected pills and n-1 gaps; with n=3, widths 12 and 4 and spacing
     * 4 this is 12 + 8 + 8 = 28.
     */
    private int getIndicatorTotalWidth() {
        int spacings = (indicatorSize - 1) * spacing;
        return selectedWidth + unselectedWidth * (indicatorSize - 1) + spacings;
    }

    /**
     * Chooses the normal or large dimension set, stores it and rebuilds both paths with the new
     * height and widths. offsetX and offsetY are not recomputed here; they change only when
     * onSizeChanged runs.
     */
    public void setLargeModel(boolean isLarge) {
        int height;
        int selectedWidth;
        int unselectedWidth;
        int spacing;
        Resources resources = getResources();
        if (isLarge) {
            height = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_indicator_height_large);
            selectedWidth = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_indicator_width_selected_large);
            unselectedWidth = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_indicator_width_unselected_large);
            spacing = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_indicator_space_large);
        } else {
            height = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_indicator_height);
            selectedWidth = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_indicator_width_selected);
            unselectedWidth = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_indicator_width_unselected);
            spacing = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_indicator_space);
        }

        float radius = height / 2f;
        this.height = height;
        this.selectedWidth = selectedWidth;
        this.unselectedWidth = unselectedWidth;
        this.spacing = spacing;

        RectF rectF = new RectF();
        rectF.set(0, 0, selectedWidth, height);
        selectedPath.reset();
        selectedPath.addRoundRect(rectF, radius, radius, Path.Direction.CW);

        rectF.set(0, 0, unselectedWidth, height);
        unselectedPath.reset();
        unselectedPath.addRoundRect(rectF, radius, radius, Path.Direction.CW);

        requestLayout();
        postInvalidate();
    }

    @Override
    public void setThemeMode(int themeMode) {
        ThemeModeUtils.setViewThemeMode(this, themeMode);
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
