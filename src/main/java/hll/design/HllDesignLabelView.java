/*
 * A checkable label chip built on HllDesignCheckedButton. Construction sets fixed padding, a
 * minimum height, a corner radius and toggling on click, then reads an optional label theme
 * attribute. Each change of checked state runs updateTheme again, which switches the superclass
 * theme to checkedTheme when checked and to theme 2 when unchecked.
 */
package hll.design;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import hll.design.internal.button.HllDesignCheckedButton;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DimenRes2;

/*
 * 标签 view
 */
public class HllDesignLabelView extends HllDesignCheckedButton {
    /**
     * 选中的主题
     */
    public int checkedTheme = 1;

    /**
     * 标签 view
     */
    public HllDesignLabelView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public HllDesignLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public HllDesignLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr){
        Resources resources = getResources();

        int paddingHorizontal = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_label_view_padding_h);
        int paddingVertical = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_label_view_padding_v);
        int paddingMinHeight = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_label_view_min_height);
        int paddingRadius = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_label_view_radius);
        setPaddingRelative(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        // A minimum width of zero lets the chip shrink to its content; only the height keeps a
        // minimum taken from resources.
        setMinWidth(0);
        setMinimumWidth(0);
        setMinHeight(paddingMinHeight);
        setMinimumHeight(paddingMinHeight);

        setAutoToggleOnClick(true);
        setStyleFlags(false,true,true);
        setBorderVisible(false);
        setRadiusSize(paddingRadius);

        int labelTheme = 0;
        // The attribute is read only when the view is inflated from XML; labels created in code
        // keep theme 0, which setLabelTheme still maps to checked theme 1.
        if (null!=attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignLabelView, defStyleAttr, 0);
            labelTheme = typedArray.getInt(StyleableAttrs.HllDesignLabelView_hllLabelTheme, labelTheme);
            typedArray.recycle();
        }

        setLabelTheme(labelTheme);
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // The superclass handles the change first, then the theme is recomputed from the new
        // checked state.
        super.onCheckedChanged(isChecked);
        updateTheme();
    }

    public final void updateTheme(){
        if (isChecked()){
            // A checked label uses checkedTheme, which setLabelTheme always sets to 1; an
            // unchecked label always uses theme 2.
            setTheme(checkedTheme);
        } else {
            setTheme(2);
        }
    }

    public interface OnCheckedChangeListener {
    }

    @Override
    public int getBadgeOffsetY() {
        Resources resources = getResources();
        int paddingVertical = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_label_view_badge_offset_y);
        return paddingVertical;
    }

    /**
     * 设置 监听
     */
    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener){

    }

    /**
     * 设置选中时的主题
     */
    public void setLabelTheme(int labelTheme){
        // Every labelTheme value, listed or not, leads to checkedTheme 1; updateTheme then applies
        // it at once to the current checked state.
        switch (labelTheme){
            case 1:
            default:
                checkedTheme = 1;
                break;
        }
        updateTheme();
    }

    /**
     * Sets whether the label can be used and keeps the label's tag on the view.
     */
    public void setEnabledAndTag(boolean enabled, int tag) {
        setEnabled(enabled);
        // The int is boxed, so getTag returns an Integer.
        setTag(tag);
    }
}
