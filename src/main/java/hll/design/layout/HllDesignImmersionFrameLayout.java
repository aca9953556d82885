/*
 * A themed frame layout that can push its content below the status bar. When immersion is on,
 * every top padding set through setPadding or setPaddingRelative is increased by the status bar
 * height. The unadjusted value is kept in originalPaddingTop, so toggling immersion reapplies it
 * without piling up offsets.
 */
package hll.design.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.design.util.ThemeModeManager;
import app.design.util.SystemBarSizes;

public class HllDesignImmersionFrameLayout extends HllDesignFrameLayout {

    /**
     * Status bar height, read once at construction; it is not refreshed later.
     */
    public int immersionHeight;
    /**
     * Starts false, so padding set before setImmersion(true) has no offset added.
     */
    public boolean immersion = false;
    /**
     * Last top padding passed in before any offset; setImmersion reuses it.
     */
    public int originalPaddingTop;

    public HllDesignImmersionFrameLayout(@NonNull Context context) {
        super(context);
        initImmersion(context, null, 0);
    }

    public HllDesignImmersionFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initImmersion(context, attrs, 0);
    }

    public HllDesignImmersionFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initImmersion(context, attrs, defStyleAttr);
    }

    private void initImmersion(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        immersionHeight = SystemBarSizes.getStatusBarHeight();

        // Applied again after immersionHeight is set; the superclass constructor has already
        // applied it once.
        ThemeModeManager.applyThemeMode(this);
    }

    public int getImmersionHeight() {
        return immersionHeight;
    }

    /**
     * Example: immersionHeight 24 and a top of 16 give 40 when immersion is on and 16 when it is
     * off; originalPaddingTop becomes 16 either way.
     */
    public final int applyImmersionPadding(int paddingTop) {
        originalPaddingTop = paddingTop;
        return immersion ? paddingTop + immersionHeight : paddingTop;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Routes the top through applyImmersionPadding so the stored original and the applied
        // offset stay in step.
        super.setPadding(left, applyImmersionPadding(top), right, bottom);
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, applyImmersionPadding(top), end, bottom);
    }

    public void setImmersion(boolean immersion) {
        // Returning early on an unchanged value avoids a padding update and the layout pass it
        // triggers.
        if (this.immersion == immersion) {
            return;
        }
        this.immersion = immersion;

        // Passing originalPaddingTop, not the current top, keeps a single offset: 16 becomes 40
        // when turned on and goes back to 16 when turned off.
        setPaddingRelative(
                getPaddingStart(),
                originalPaddingTop,
                getPaddingEnd(),
                getPaddingBottom());
    }
}
