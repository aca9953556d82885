/*
 * Shows one TextView per page of a ViewPager in a horizontal row and draws an indicator under the
 * current one that slides with the pager's scroll. setViewPager registers the internal page
 * listener and builds the titles through notifyDataSetChanged; from then on that listener keeps
 * currentPosition and currentOffset up to date, centres the current title, recolours titles on
 * selection and forwards every callback to the delegate. onDraw reads the same two fields to place
 * the indicator between the current and the next title. Titles exist only once a pager with an
 * adapter is set, so a title tap always finds a pager.
 */
package com.wellaria.zenverex.common.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The titles of a ViewPager's pages in a row that scrolls sideways, with an indicator under the
 * current one (a colour bar, or the given image). A tap selects that page and tells the title
 * listener, a second tap on the same title within 300 ms counts as a double tap. The pager's
 * page changes are handed on to the listener given with setOnPageChangeListener.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnPagerTitleItemClickListener {
        void onSingleClickItem(int position);

        void onDoubleClickItem(int position);
    }

    /**
     * Strictly less than this gap counts as a double tap: two taps on the same title 250 ms apart
     * give onDoubleClickItem, 300 ms apart give two single taps.
     */
    private static final long DOUBLE_TAP_MS = 300;

    /**
     * The only child of the scroll view; child i is the title of page i, an order that onDraw,
     * updateTabStyles and the page listener all rely on.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Three dp in pixels; besides the bar's height it also sets the titles' side padding.
     */
    private final int indicatorHeight;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegate;
    private OnPagerTitleItemClickListener titleListener;
    /**
     * Page at the left of the current scroll position; with currentOffset (0 to 1 towards the next
     * page) it lets onDraw slide the indicator.
     */
    private int currentPosition;
    private float currentOffset;
    private int indicatorColor = 0xFFFF6600;
    private int selectedTextColor = 0xFFFF6600;
    private int textColor = 0xFF454C66;
    private int textSizePx;
    /**
     * When non-null this image replaces the colour bar, so setIndicatorColor then has no visible
     * effect.
     */
    private Bitmap indicatorBitmap;
    /**
     * Starts at -1 so the very first tap can never count as a double tap.
     */
    private int lastTapPosition = -1;
    private long lastTapTime;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // Scrolls so the title sits in the middle of the strip: strip 1080 wide, title at
                // left 900 with width 200 gives a target of 900 - (1080 - 200) / 2 = 460.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
            // Redraws so the indicator follows the pager's scroll frame by frame.
            invalidate();
            if (delegate != null) {
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Clears the offset so the indicator rests exactly under the selected title.
            currentOffset = 0f;
            updateTabStyles();
            invalidate();
            if (delegate != null) {
                delegate.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegate != null) {
                delegate.onPageScrollStateChanged(state);
            }
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        // A ViewGroup skips onDraw unless this flag is cleared, and the indicator is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Removing first keeps a second setViewPager call from registering pageListener twice and
        // forwarding each callback twice.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        // Taken before the titles are built so the right one gets the selected colour.
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Makes the titles anew from the pager's adapter. */
    public void notifyDataSetChanged() {
        // Titles are rebuilt from scratch each time; no existing view is reused.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            // A size of 0, the default, leaves the TextView's own text size.
            if (textSizePx > 0) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            }
            // Twelve dp on each side, four times the three dp indicator height.
            int padding = indicatorHeight * 4;
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> onTabTapped(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    private void onTabTapped(int position) {
        long now = System.currentTimeMillis();
        boolean doubleTap = position == lastTapPosition && now - lastTapTime < DOUBLE_TAP_MS;
        lastTapPosition = position;
        lastTapTime = now;
        // Selects the page before telling the listener; a double tap on the current page therefore
        // only reports the tap.
        pager.setCurrentItem(position);
        if (titleListener != null) {
            if (doubleTap) {
                titleListener.onDoubleClickItem(position);
            } else {
                titleListener.onSingleClickItem(position);
            }
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == currentPosition ? selectedTextColor : textColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no title at the current position, for example an empty adapter, nothing is drawn.
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentOffset > 0f) {
            // Slides both edges towards the next title: current 0..200, next 200..500 and offset
            // 0.5 give an indicator from 100 to 350.
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        int bottom = getHeight();
        if (indicatorBitmap != null) {
            float center = (left + right) / 2;
            int half = indicatorBitmap.getWidth() / 2;
            // The image keeps its own size, centred under the moving midpoint and resting on the
            // strip's bottom edge.
            Rect target = new Rect((int) center - half, bottom - indicatorBitmap.getHeight(), (int) center + half, bottom);
            canvas.drawBitmap(indicatorBitmap, null, target, paint);
        } else {
            paint.setColor(indicatorColor);
            // Bar as wide as the (interpolated) title, indicatorHeight tall, along the bottom.
            canvas.drawRect(left, bottom - indicatorHeight, right, bottom, paint);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Receives all three page callbacks, each after the strip has updated itself.
        this.delegate = listener;
    }

    public void setOnPagerTitleItemClickListener(OnPagerTitleItemClickListener listener) {
        this.titleListener = listener;
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    /** An image under the current title instead of the colour bar. */
    public void setIndicatorBitmap(int drawableRes) {
        this.indicatorBitmap = BitmapFactory.decodeResource(getResources(), drawableRes);
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        updateTabStyles();
    }

    /** The titles' text size, in pixels. */
    public void setTextSize(int textSizePx) {
        this.textSizePx = textSizePx;
        // The text size is applied only when titles are created, so every title is rebuilt.
        notifyDataSetChanged();
    }

    public void setSelectedTextColorResource(int colorRes) {
        setSelectedTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
