/*
 * Shows a marker bubble holding a text and an icon in a separate panel window that is tied to an
 * anchor view's window token. The window is sized and placed so that it ends at the anchor's left
 * edge, shifted by a given offset. show builds the window parameters, measures the Floater to size
 * and place the window, then adds the Floater through the WindowManager, and dismiss removes it.
 * While the popup is shown, updatePosition slides the bubble vertically inside the full-height
 * window without touching the window itself. The shown flag guards all three calls, and
 * anchorLocation, filled by positionPopup, is shared with updatePosition.
 */
package hll.design.internal.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import hll.design.HllDesignIconView;
import hll.design.HllDesignTextView;
import hll.design.layout.HllDesignFrameLayout;

import res.DimenIds;
import app.keyboard.res.DrawableIds;

public class AlphabeticMarkerPopup {

    /**
     * Read once in the constructor and never updated; it caps the Floater's width and sets both
     * its height and the window's height.
     */
    public final Point screenSize = new Point();
    public final WindowManager windowManager;
    public Floater floater;
    public boolean shown;

    /**
     * Holds the anchor's window coordinates from the last positionPopup; updatePosition reuses the
     * y entry, so that entry only means something after show.
     */
    public int[] anchorLocation = new int[2];

    public AlphabeticMarkerPopup(Context context) {
        super();
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.floater = new Floater(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenSize.set(dm.widthPixels, dm.heightPixels);
    }

    /**
     * The Floater is measured first because its measured width drives both x and width. Example:
     * an anchor at window x 1000, a Floater width of 200 (bubble plus end margin) and offset.x 0
     * give x 800, so the window ends where the anchor begins. y comes from offset.y alone, and the
     * height is the full screen height.
     */
    public final void positionPopup(@NonNull View anchor,
            @NonNull WindowManager.LayoutParams params,
            @NonNull Point offset) {
        measureFloater();
        final int floaterMeasureWidth = floater.getMeasuredWidth();
        anchor.getLocationInWindow(anchorLocation);
        params.x = anchorLocation[0] - floaterMeasureWidth + offset.x;
        params.y = offset.y;
        params.width = floaterMeasureWidth;
        params.height = screenSize.y;
    }

    public void setMarkerContent(CharSequence text, @DrawableRes int icon) {
        this.floater.setContent(text, icon);
    }

    /**
     * Does nothing while already shown, or when the anchor has no window token because it is not
     * attached, since the panel window needs that token as its parent.
     */
    public void show(@NonNull View anchor, @NonNull Point offset) {
        if (isShowing()) {
            return;
        }

        IBinder anchorWindowToken = anchor.getWindowToken();
        if (anchorWindowToken != null) {
            WindowManager.LayoutParams params = createLayoutParams(anchorWindowToken);
            positionPopup(anchor, params, offset);
            // Added only after positionPopup has replaced the MATCH_PARENT size from
            // createLayoutParams with the measured width and the screen height.
            windowManager.addView(floater, params);
            shown = true;
        }
    }

    /**
     * The flag is cleared before removal, so the popup reports hidden even if removeViewImmediate
     * throws; any exception from the removal is swallowed.
     */
    public void dismiss() {
        if (isShowing()) {
            shown = false;
            try {
                windowManager.removeViewImmediate(floater);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    @NonNull
    public final WindowManager.LayoutParams createLayoutParams(IBinder anchorWindowToken) {
        WindowManager.LayoutParams outLayoutParams = new WindowManager.LayoutParams();
        outLayoutParams.gravity = Gravity.TOP | Gravity.START;
        outLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        outLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        outLayoutParams.format = PixelFormat.TRANSLUCENT;
        outLayoutParams.flags = adjustFlags(outLayoutParams.flags);
        outLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        outLayoutParams.token = anchorWindowToken;
        outLayoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED;
        // The hash code in the title tells apart the windows of different popup instances.
        outLayoutParams.setTitle("AlphabeticMarkerPopup:" + Integer.toHexString(hashCode()));
        return outLayoutParams;
    }

    /**
     * y is measured from the anchor's top; adding anchorLocation[1] converts it to a window y.
     * Example: an anchor at window y 300 and y 40 give 340, which becomes the bubble's vertical
     * center. Only the bubble view moves, and the window params stay as they are.
     */
    public void updatePosition(int y) {
        if (!isShowing()) {
            return;
        }
        floater.setOffset(y + anchorLocation[1]);
    }

    /**
     * AT_MOST lets the Floater take just its bubble width plus margin, while EXACTLY forces the
     * full screen height, matching the window height that positionPopup sets.
     */
    public final void measureFloater() {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenSize.x,
                View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenSize.y,
                View.MeasureSpec.EXACTLY);
        this.floater.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Clearing and then setting leaves cheek-press, not-focusable, not-touchable and no-limits
     * set, and alt-focusable-IM and watch-outside-touch cleared, whatever the input held; all
     * other input bits pass through unchanged.
     */
    public final int adjustFlags(int flags) {
        return (flags & ~(WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH))
                | WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    public boolean isShowing() {
        return shown;
    }

    /**
     * A full-height ViewGroup with a single child, the bubble container, whose vertical center
     * follows offset.
     */
    public static class Floater extends ViewGroup {

        /**
         * The y of the bubble's center, in the Floater's own coordinates.
         */
        public int offset;
        public HllDesignFrameLayout container;
        public HllDesignTextView textView;
        public HllDesignIconView iconView;

        public Floater(@NonNull Context context) {
            super(context);

            container = new HllDesignFrameLayout(context);
            container.setBackgroundResource(
                    DrawableIds.hll_design_alphabetic_marker_background);

            Resources resources = context.getResources();
            int containerMarginEnd = resources.getDimensionPixelOffset(
                    DimenIds.hll_design_dimen_alphabetic_marker_margin_end);
            int width = resources.getDimensionPixelOffset(
                    DimenIds.hll_design_dimen_alphabetic_marker_width);
            int height = resources.getDimensionPixelOffset(
                    DimenIds.hll_design_dimen_alphabetic_marker_height);
            int paddingEnd = resources.getDimensionPixelOffset(
                    DimenIds.hll_design_dimen_alphabetic_marker_padding_end);
            int textSize = resources.getDimensionPixelOffset(
                    DimenIds.hll_design_dimen_alphabetic_marker_text_size);
            int imagePadding = resources.getDimensionPixelOffset(
                    DimenIds.hll_design_dimen_alphabetic_marker_image_padding);

            // The bubble's size comes from dimension resources. The end margin is not applied by
            // onLayout; instead onMeasure adds it to the Floater's width, which leaves a gap
            // between the bubble and the anchor.
            MarginLayoutParams containerLp = new MarginLayoutParams(width, height);
            containerLp.setMarginEnd(containerMarginEnd);
            container.setPaddingRelative(0, 0, paddingEnd, 0);
            this.addView(container, containerLp);

            textView = new HllDesignTextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTheme(25);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            iconView = new HllDesignIconView(context);
            iconView.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);

            // Both children fill the container, so the text and the icon overlap, and setContent
            // sets both at once.
            container.addView(textView, new FrameLayout.LayoutParams(-1, -1));
            container.addView(iconView, new FrameLayout.LayoutParams(-1, -1));
            container.setThemeMode(2);
        }

        /**
         * Shifts the already laid-out container by the gap between the wanted top and the current
         * top instead of requesting a new layout. onLayout uses the same getCenteredTop, so a
         * later layout keeps the position. Example: height 120 and offset 500 give a wanted top of
         * 440; a current top of 400 means a shift of 40.
         */
        public void setOffset(int offset) {
            this.offset = offset;
            int value = getCenteredTop() - container.getTop();
            container.offsetTopAndBottom(value);
        }

        /**
         * Returns 0 when the container's layout params carry no margins.
         */
        public final int getContainerMarginEnd() {
            int result = 0;
            ViewGroup.LayoutParams p = container.getLayoutParams();
            if (p instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) p;
                result = lp.getMarginEnd();
            }
            return result;
        }

        public final int getCenteredTop() {
            int containerMeasuredHeight = container.getMeasuredHeight();
            int halfHeight = containerMeasuredHeight / 2;
            return this.offset - halfHeight;
        }

        public void setContent(CharSequence text, @DrawableRes int icon) {
            textView.setText(text);
            iconView.setImageResource(icon);
        }

        /**
         * The container sits at left 0 with its measured size, so the end margin stays as empty
         * space on its right.
         */
        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            int top = getCenteredTop();
            container.layout(
                    0,
                    top,
                    container.getMeasuredWidth(), top + container.getMeasuredHeight()
            );
        }

        /**
         * Children are measured with the Floater's own specs, so the container is capped at the
         * screen width. The width adds the end margin, and the height is the spec size, which
         * measureFloater sets to the screen height.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(container.getMeasuredWidth() + getContainerMarginEnd(),
                    MeasureSpec.getSize(heightMeasureSpec));
        }
    }
}
