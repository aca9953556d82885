package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import hll.design.internal.image.HllDesignPluginImageView;

import app.design.util.ImageViewLoader;

import app.keyboard.res.DesignStyles;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.StyleableAttrs;

/**
 * external image components
 */
public class HllDesignImageView extends HllDesignPluginImageView {

    /**
     * Indexed by the hllImageTheme value: 0 mini, 1 small, 2 middle, 3 big.
     */
    public final static int[] THEME_STYLES = new int[] {
        DesignStyles.Hll_Design_ImageView_Mini,
        DesignStyles.Hll_Design_ImageView_Small,
        DesignStyles.Hll_Design_ImageView_Middle,
        DesignStyles.Hll_Design_ImageView_Big
    };
    public int fillMode = 0;

    /**
     * layout width/height taken from the theme style,
     * reapplied whenever layout params are set
     */
    public int layoutWidthOverride = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int layoutHeightOverride = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean layoutOverrideEnabled = false;
    public int themeIndex = -1;
    public int squareMode = 0;

    @Nullable
    public String imageSource;

    public HllDesignImageView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public HllDesignImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public HllDesignImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void applyAttributes2(TypedArray array) {
        // Only attributes actually present in the array are visited, so modes that are not given
        // keep their current values.
        int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = array.getIndex(i);
            if (index == StyleableAttrs.HllDesignImageView_hllImageFillMode) {
                setFillMode(array.getInt(index, fillMode));
            } else if (index == StyleableAttrs.HllDesignImageView_hllImageSquareMode) {
                setSquareMode(array.getInt(index, 0));
            }
        }
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Enabled only after the superclass constructor has returned. Field initializers run after
        // it, so any setLayoutParams call made during it sees false and leaves the params
        // unchanged.
        layoutOverrideEnabled = true;
        int styleRes = 0;
        TypedArray array = context.obtainStyledAttributes(attrs,
            StyleableAttrs.HllDesignImageView, defStyleAttr, styleRes);
        // Square mode is read before the theme is applied so that setThemeRes can skip the style's
        // layout size when square mode is on.
        applyAttributes2(array);
        int theme = array.getInt(StyleableAttrs.HllDesignImageView_hllImageTheme, -1);
        // A placeholder that is already set is kept.
        if (getPlaceholder() == null) {
            setPlaceholder(DrawableIds.hll_design_placeholder);
        }
        array.recycle();
        setTheme(theme);
    }

    /**
     * Stores the image source and tells whether it has to be loaded;
     * an empty source clears the stored one and always counts as updated.
     * @param source the new image source
     * @return true if the image source is updated
     */
    public final boolean updateImageSource(@Nullable String source) {
        // Null or empty always counts as updated and clears the stored source, so setImageSource
        // passes it to the loader every time.
        if (TextUtils.isEmpty(source)) {
            imageSource = null;
            return true;
        }
        // Reference check first, then equals. The same text again returns false, so setImageSource
        // skips reloading it.
        if (imageSource != source && (imageSource == null || !imageSource.equals(source))) {
            imageSource = source;
            return true;
        }
        return false;
    }

    @Override
    public void applyStyleRes(@StyleRes int resid) {
        super.applyStyleRes(resid);

        // Re-reads this view's own attributes from the style so a theme style can also set fill
        // mode and square mode.
        TypedArray array = getContext().obtainStyledAttributes(resid, StyleableAttrs.HllDesignImageView);
        applyAttributes2(array);
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (squareMode == 1) {
            // Width drives both sides, e.g. a measured 120 x 80 view becomes 120 x 120. Mode 2
            // uses the height the same way.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        } else if (squareMode == 2) {
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }

    public int getFillMode() {
        return fillMode;
    }

    public void setFillMode(int value) {
        if (fillMode == value) {
            return;
        }
        fillMode = value;
    }

    /**
     * 获取SquareMode：
     *  0，表示非正方形模式
     *  1，表示根据组件实际宽度绘制为正方形
     *  2，表示根据组件实际高度绘制为正方形
     *
     * @return The squareMode, one of 0, 1 or 2
     */
    public int getSquareMode() {
        return squareMode;
    }

    /**
     * 设置squareMode，若squareMode变为非0值，会重置layout_width和layout_height为wrap_content
     *
     * @param value  The squareMode, one of 0, 1 or 2
     */
    public void setSquareMode(int value) {
        if (squareMode == value) {
            return;
        }
        squareMode = value;
        if (squareMode != 0) {
            // Wrap content in either override turns off the replacement done in setLayoutParams.
            layoutWidthOverride = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutHeightOverride = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Force update of layout width and height to wrap content
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
            }
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The image no longer comes from a source string, so a later setImageSource with the
        // previous string must not be skipped as unchanged.
        updateImageSource(null);
    }

    /**
     * Set the image source of the image view, using a resource ID
     * @param resId Resource identifier of the image source
     */
    public void setImageSource(int resId) {
        // Forget the stored source so the same string set afterwards loads again.
        updateImageSource(null);
        ImageViewLoader.loadImageWithSource(this, resId, getContext());
    }

    /**
     * Set the image source of the image view, using a string indicating the image source address
     * @param source  The address of the image source
     */
    public void setImageSource(String source) {
        if (updateImageSource(source)) {
            ImageViewLoader.loadImageWithSource(this, source, getContext());
        }
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        updateImageSource(null);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // When the theme style defines both layout width and height, they replace the given ones
        if (params != null && layoutOverrideEnabled) {
            // Both sizes must be explicit to replace the params, and MATCH_PARENT counts as
            // explicit. Wrap content in either one leaves the params as given.
            if (layoutWidthOverride != ViewGroup.LayoutParams.WRAP_CONTENT
                && layoutHeightOverride != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = layoutHeightOverride;
                params.width = layoutWidthOverride;
            }
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置主题，即在以下主题：mini, small, middle, big 之间进行选择，会调用setThemeRes函数。
     * 设置后，会改变该视图的layout_width/layout_height
     * 若值不符合以上条件范围，那么会重置layout_height和layout_width为wrap_content
     *
     * @param value 主题序号
     */
    public void setTheme(int value) {
        if (value >= 0 && value < THEME_STYLES.length) {
            // Same theme again, so the style is not reapplied.
            if (themeIndex == value) {
                return;
            }
            themeIndex = value;
            setThemeRes(THEME_STYLES[value]);
            return;
        }
        // reset
        themeIndex = -1;
        layoutWidthOverride = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutHeightOverride = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Force width and height set to wrap_content
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
    }

    /**
     * 设置主题为theme style Resource Id
     * 若是squareMode不是0，那么设置layout_height和layout_width属性将无效
     * @param resId  A style resource supplying the attributes and the layout width and height
     */
    public void setThemeRes(@StyleRes int resId) {
        applyStyleRes(resId);
        // In square mode the style's layout size is ignored and the overrides keep their values.
        if (squareMode != 0) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(resId,
            StyleableAttrs.HllDesignImageViewLayoutAttr);
        // A pixel size, MATCH_PARENT or WRAP_CONTENT. Falls back to wrap content when the style
        // does not define it.
        layoutWidthOverride = a.getLayoutDimension(
            StyleableAttrs.HllDesignImageViewLayoutAttr_android_layout_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutHeightOverride = a.getLayoutDimension(
            StyleableAttrs.HllDesignImageViewLayoutAttr_android_layout_height, ViewGroup.LayoutParams.WRAP_CONTENT);
        a.recycle();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            // Passing the current params back runs them through setLayoutParams so the new
            // overrides take effect.
            setLayoutParams(params);
        }
    }
}
