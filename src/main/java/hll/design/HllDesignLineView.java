/*
 * A thin separator whose look comes entirely from a background drawable: type 0 is a solid line
 * and any other type a dashed one, each in a variant picked from the global theme mode. onMeasure
 * sizes the thin side from the line-size dimension resource whenever the parent does not fix it.
 * The view also adds the theme mode states to its drawable state, so the backgrounds can react to
 * them.
 */
package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.DimenRes2;

public class HllDesignLineView extends View implements ThemeModeUtils.ThemeModeView {
    /**
     * 0 means horizontal and any other value vertical; only solid lines take it into account when
     * measuring.
     */
    public int direction=0;
    public int type= 0;
    /**
     * The line thickness in pixels, taken from resources at construction and used directly by
     * onMeasure.
     */
    public int lineSize=0;

    public HllDesignLineView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public HllDesignLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public HllDesignLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        this.lineSize=context.getResources().getDimensionPixelOffset(DimenRes2.hll_design_dimen_line_size);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignLineView, defStyleAttr, 0);
        int direction = typedArray.getInt(StyleableAttrs.HllDesignLineView_hllLineViewDirection,
                0);
        int type = typedArray.getInt(StyleableAttrs.HllDesignLineView_hllLineViewType,
                0);
        int themeMode = typedArray.getInt(StyleableAttrs.HllDesignLineView_hllDesignThemeMode,
                0);
        typedArray.recycle();

        // The background variant chosen in setThemeType follows the global theme mode, while the
        // theme mode from the attribute is applied after it through setThemeMode.
        setThemeDirection(direction);
        setThemeType(type);
        setThemeMode(themeMode);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] themeModeStates = ThemeModeUtils.getThemeModeStates(this);
        // Extra slots are reserved for the theme mode states; mergeDrawableStates copies them into
        // the free slots at the end, which would not fit without this extra space.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + themeModeStates.length);
        mergeDrawableStates(drawableState,themeModeStates);
        return drawableState;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 虚线固定占两倍线宽的高度
        if (type==1){
            // With a line size of 1 px and a wrap_content height, a dashed line measures 2 px
            // tall; an EXACTLY height is kept as given.
            if(heightMode != MeasureSpec.EXACTLY){
                heightSize = lineSize*2;
            }
        } else {
            // A solid horizontal line takes lineSize as its height and a vertical one takes it as
            // its width, each only when that side is not EXACTLY; the other side keeps the size
            // from the spec.
            if(direction==0){
                if(heightMode != MeasureSpec.EXACTLY){
                    heightSize=lineSize;
                }
            } else {
                if(widthMode != MeasureSpec.EXACTLY){
                    widthSize=lineSize;
                }
            }
        }

        // A size of zero, for example from an UNSPECIFIED spec, falls back to the suggested
        // minimum, which comes from the minimum size or the background.
        if(widthSize<=0){
            widthSize = getSuggestedMinimumWidth();
        }
        if(heightSize<=0){
            heightSize = getSuggestedMinimumHeight();
        }
        setMeasuredDimension(widthSize,heightSize);
    }

    /**
     * 设置方向
     */
    public void setThemeDirection(int direction) {
        this.direction = direction;
        // Measures again because the direction decides which side gets lineSize.
        requestLayout();
    }

    @Override
    public void setThemeMode(int themeMode) {
        ThemeModeUtils.setViewThemeMode(this,themeMode);
    }

    /**
     * 设置类型
     */
    public void setThemeType(int type) {
        this.type = type;
        if (type==0){
            // The theme mode is read only here, so the background does not follow later changes of
            // the global mode until setThemeType runs again.
            if (ThemeModeManager.getThemeMode()>=2) {
                setBackgroundResource(DrawableIds.hll_design_line_full_background_euser);
            } else {
                setBackgroundResource(DrawableIds.hll_design_line_full_background_uapp);
            }
        } else {
            // Any non-zero type uses the horizontal dash drawable, whatever the direction.
            if (ThemeModeManager.getThemeMode()>=2) {
                setBackgroundResource(DrawableIds.hll_design_line_dash_horizontal_background_euser);
            } else {
                setBackgroundResource(DrawableIds.hll_design_line_dash_horizontal_background_uapp);
            }
        }
        // Measures again because type 1 changes the height rule.
        requestLayout();
    }
}
