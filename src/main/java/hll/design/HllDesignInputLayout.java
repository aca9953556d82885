/*
 * A compound input row that inflates one of three child layouts into itself and connects a tag
 * icon, tag text, an optional or required marker, an EditText and a unit label. Constructors read
 * the styled attributes into the public fields. inflateLayout then picks a layout from layoutMode
 * and backgroundMode, and refreshViews pushes every stored field back onto the fresh child views.
 * Changing the layout mode, or the background mode in horizontal layout, throws the children away
 * and inflates again, so the fields, not the views, hold the state that must survive. The global
 * theme mode selects the text, hint and marker colours.
 */
package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import hll.design.layout.HllDesignLinearLayout;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;
import app.design.util.ViewUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.LayoutRes2;
import app.keyboard.res.IdRes2;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.ColorRes2;

/**
 * 输入框
 */
public class HllDesignInputLayout extends HllDesignLinearLayout {
    /**
     * 布局模式
     */
    public int layoutMode = 0;
    /**
     * 输入模式
     */
    public int inputMode = 0;
    /**
     * 背景模式
     */
    public int backgroundMode = 0;

    /**
     * 提示文字
     */
    public String tagText = "";
    /**
     * 提示图标
     */
    public @DrawableRes int tagIconRes = 0;
    /**
     * 文字单位
     */
    public String textUnit = "";
    /**
     * 输入框提示文字
     */
    public String inputHint = "";


    /**
     * These point into the layout inflated most recently, and inflateLayout reassigns all of them
     * after each inflation, so a reference kept from an earlier inflation points at a detached
     * view.
     */
    public ImageView tagIconView;
    public HllDesignTextView tagTextView;
    public EditText editText;
    public ImageView tagOptionIcon;
    public HllDesignTextView tagOptionText;
    public HllDesignTextView textUnitView;
    public LinearLayout inputContainer;

    public HllDesignInputLayout(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public HllDesignInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public HllDesignInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // String attributes that are not set come back as null; the setters that refreshViews
        // calls later treat null like an empty string through TextUtils.isEmpty.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignInputLayout, defStyleAttr, defStyleRes);
        layoutMode = ta.getInt(StyleableAttrs.HllDesignInputLayout_hllInputLayoutMode, 0);
        inputMode = ta.getInt(StyleableAttrs.HllDesignInputLayout_hllInputMode, 0);
        backgroundMode = ta.getInt(StyleableAttrs.HllDesignInputLayout_hllInputBackgroundMode, 0);
        tagText = ta.getString(StyleableAttrs.HllDesignInputLayout_hllInputTagText);
        textUnit = ta.getString(StyleableAttrs.HllDesignInputLayout_hllInputTextUnit);
        tagIconRes = ta.getResourceId(StyleableAttrs.HllDesignInputLayout_hllInputTagIcon, 0);
        inputHint = ta.getString(StyleableAttrs.HllDesignInputLayout_hllInputHint);
        ta.recycle();
        // Inflation has to come after the attributes are read, because the layout choice and
        // refreshViews both depend on the fields just filled.
        inflateLayout(context);
        ThemeModeManager.applyThemeMode(this);
    }

    public final void updateTagOptionColor(int themeMode){
        // Returns when the marker text is not inflated yet or not shown (it is visible only in
        // input mode 1), so only a visible optional marker is recoloured.
        if (null==tagOptionText || tagOptionText.getVisibility()!=VISIBLE){
            return;
        }
        // Theme mode 1 uses the weak text colour; every other mode, including 0 and 2, uses the
        // t50 colour.
        if (1==themeMode) {
            tagOptionText.setTextColor(getResources().getColor(ColorRes2.hll_design_text_color_weak));
        } else {
            tagOptionText.setTextColor(getResources().getColor(ColorRes2.hll_design_text_color_t50));
        }
    }

    public final void inflateLayout(Context context){
        // Guards against inflating twice; callers that want a new layout clear editText first, as
        // setLayoutMode and setEditBackgroundMode do.
        if (null!=editText){
            return;
        }
        View rootView;
        // layoutMode 0 with backgroundMode 0 gives the plain horizontal layout, layoutMode 0 with
        // any other background gives the gray horizontal one, and any other layoutMode gives the
        // vertical layout whatever the background.
        if (layoutMode==0) {
            if (backgroundMode==0){
                // Inflating with this view as root attaches the children to it and returns it, so
                // the findViewById calls below search the new children.
                rootView = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_input_horizontal, this);
            }  else {
                rootView = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_input_gray_horizontal, this);
            }
        } else {
            rootView = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_input_vertical, this);
        }
        tagIconView = rootView.findViewById(IdRes2.iv_tag_icon);
        tagTextView = rootView.findViewById(IdRes2.tv_tag_text);
        tagOptionIcon = rootView.findViewById(IdRes2.iv_tag_option);
        tagOptionText = rootView.findViewById(IdRes2.tv_tag_option);
        editText = rootView.findViewById(IdRes2.et_input);
        textUnitView = rootView.findViewById(IdRes2.tv_input_unit);
        inputContainer = rootView.findViewById(IdRes2.ll_input_container);
        // Reapplies the stored fields so a layout inflated again shows the same tag, hint, unit,
        // marker and background as before.
        refreshViews();
    }

    public final void refreshViews(){
        // Theme modes 2 and above use the 0F1229 text colour with a t50 hint; lower modes use the
        // default text colour with a tint hint.
        if (ThemeModeManager.getThemeMode()>=2){
            editText.setTextColor(getResources().getColor(ColorRes2.hll_design_color_0F1229));
            editText.setHintTextColor(getResources().getColor(ColorRes2.hll_design_text_color_t50));
        } else {
            editText.setTextColor(getResources().getColor(ColorRes2.hll_design_text_color));
            editText.setHintTextColor(getResources().getColor(ColorRes2.hll_design_text_color_tint));
        }

        setTagIcon(tagIconRes);
        setTagText(tagText);
        setInputMode(inputMode);
        setTextUnit(textUnit);
        // In horizontal layout backgroundMode already equals the stored value here, so
        // setEditBackgroundMode returns at its equality check without inflating again or changing
        // gravity.
        setEditBackgroundMode(backgroundMode);
        setInputHint(inputHint);
    }

    public String getText(){
        // Returns the current content as a String and needs the layout to be inflated.
        return editText.getText().toString();
    }

    /**
     * 输入背景模式
     */
    public void setEditBackgroundMode(int mode){
        // Horizontal layout takes its background from the layout file, while vertical layout
        // paints inputContainer directly: white for mode 0 and the input background drawable for
        // any other mode.
        if (layoutMode==0){
            if (this.backgroundMode==mode){
                return;
            }
            // 水平布局的背景由布局文件决定，需重新加载
            this.backgroundMode=mode;
            // Clearing editText lets inflateLayout pass its guard. Trace for mode 0 to 1: the
            // field is set to 1 and the gray layout is inflated, then the nested refreshViews call
            // finds backgroundMode already 1 and returns early, so there is no recursion, and this
            // call goes on with the new editText.
            this.editText = null;
            this.removeAllViews();
            inflateLayout(getContext());
        } else {
            if (mode==0) {
                inputContainer.setBackgroundColor(getContext().getColor(ColorRes2.hll_design_color_white));
            } else {
                inputContainer.setBackgroundResource(DrawableIds.hll_design_input_bg);
            }
        }

        // Text is right-aligned for background mode 0 and left-aligned for any other mode.
        if (mode== 0){
            editText.setGravity(Gravity.RIGHT);
        } else {
            editText.setGravity(Gravity.LEFT);
        }
    }

    /**
     * 设置输入提示
     */
    public void setInputHint(String hint){
        this.inputHint = hint;
        // A null hint and an empty hint both end up as an empty hint.
        if (TextUtils.isEmpty(hint)){
            editText.setHint("");
        } else {
            editText.setHint(hint);
        }
    }

    /**
     * 设置输入模式
     */
    public void setInputMode(int mode){
        this.inputMode = mode;
        // Mode 1 shows the optional text marker, 2 shows the required icon centred with no
        // padding, 3 shows the option icon aligned to the top with 3 dp of top padding, and any
        // other value hides both markers.
        if (mode == 1) {
            tagOptionText.setVisibility(VISIBLE);
            tagOptionIcon.setVisibility(GONE);
            tagOptionText.setText("（选填）");
            // The colour follows the global theme mode at the moment of the call; later theme
            // changes reach it through setThemeMode.
            updateTagOptionColor(ThemeModeManager.getThemeMode());
        } else if (mode == 2) {
            tagOptionIcon.setVisibility(VISIBLE);
            tagOptionText.setVisibility(GONE);

            tagOptionIcon.setImageResource(DrawableIds.hll_design_ic_input_required);
            tagOptionIcon.setPadding(0,0,0,0);
            tagOptionIcon.setScaleType(ImageView.ScaleType.CENTER);
        } else if (mode == 3){
            tagOptionIcon.setVisibility(VISIBLE);
            tagOptionText.setVisibility(GONE);
            tagOptionIcon.setImageResource(DrawableIds.hll_design_ic_input_option);
            int padding3 = ViewUtils.dpIntToPixelsInt(getContext(), 3);
            tagOptionIcon.setPadding(0,padding3,0,0);
            tagOptionIcon.setScaleType(ImageView.ScaleType.FIT_START);
        } else {
            tagOptionIcon.setVisibility(GONE);
            tagOptionText.setVisibility(GONE);
        }
    }

    /**
     * 设置输入类型
     */
    public void setInputType(int inputType){
        this.editText.setInputType(inputType);
    }

    @Override
    public void setLayoutMode(int layoutMode) {
        if (this.layoutMode==layoutMode){
            return;
        }
        this.layoutMode=layoutMode;
        // 垂直布局固定使用灰色背景
        if (layoutMode==1){
            this.backgroundMode=1;
        }
        // Clearing editText makes inflateLayout run again, and removeAllViews drops the old
        // children before the new layout is added.
        this.editText = null;
        this.removeAllViews();
        inflateLayout(getContext());
    }

    /**
     * 设置提示图标
     */
    public void setTagIcon(@DrawableRes int iconRes){
        this.tagIconRes = iconRes;
        // Resource id 0 means there is no icon and hides the icon view.
        if (tagIconRes==0){
            tagIconView.setVisibility(GONE);
        } else {
            tagIconView.setVisibility(VISIBLE);
            tagIconView.setImageResource(iconRes);
        }
    }

    /**
     * 设置提示文字
     */
    public void setTagText(String tagText){
        this.tagText = tagText;
        if (TextUtils.isEmpty(tagText)){
            tagTextView.setText("");
        } else {
            tagTextView.setText(tagText);
        }
    }


    /**
     * 设置文字单位
     */
    public void setTextUnit(String unit){
        this.textUnit = unit;
        // A null or empty unit hides the unit label instead of showing empty text.
        if (TextUtils.isEmpty(textUnit)){
            textUnitView.setVisibility(GONE);
        } else {
            textUnitView.setText(textUnit);
            textUnitView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setThemeMode(int themeMode) {
        // Applies the mode through the shared theme helper, then recolours the optional marker
        // text to match the new mode.
        ThemeModeUtils.setViewThemeMode(this,themeMode);
        updateTagOptionColor(themeMode);
    }
}
