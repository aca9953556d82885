/*
 * Renders a small colored label ("tag") by driving a TagDrawable that it creates and hands to its
 * parent view in the constructor. State flows in one direction: the setters store text, icon,
 * theme and color in fields, then updateText or updateDrawableColors push that state into the
 * drawable and invalidate. A theme, chosen by index from TagItem.ITEMS, also supplies a TagColor,
 * so setting a theme after a color replaces the color. Clicks go through a TagClickListener
 * wrapper and end in handleTagClick, which runs a hook and analytics tracking around the caller's
 * OnTagClickListener.
 */
package hll.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.internal.view.CustomDrawableView;

import app.design.util.ThemeModeUtils;

import background.TagDrawable;

import plugin.TagListenerHost;

import app.keyboard.res.ColorRes2;
import app.keyboard.res.StringIds;
import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.TagClickListener;

public class HllDesignTagView extends CustomDrawableView implements ThemeModeUtils.ThemeModeView, TagListenerHost {
    /** Color resource paired with alpha 230 by the shorter {@link TagColor} constructors. */
    public static final int defaultTextColor =
            ColorRes2.hll_design_color_white;

    /**
     * Stored view state; the drawable is only updated when one of the update methods copies these
     * in, so assigning the fields directly changes nothing on screen.
     */
    public TagColor tagColor;
    public String text;
    public TagItem theme;
    public Drawable icon;

    public HllDesignTagView(Context context) {
        this(context, null);
    }

    /** @return the color resource used by the shorter {@link TagColor} constructors. */
    public static int getDefaultTextColor() {
        return defaultTextColor;
    }

    /**
     * Out-of-range positions, including the -1 layout default, yield null rather than throwing.
     */
    public static TagItem findTheme(int position) {
        return position >= 0 && position < TagItem.ITEMS.length ? TagItem.ITEMS[position] : null;
    }

    /**
     * Indexes TagColor.VALUES, which lists nine colors starting with GOLDEN at 0; RED_BRIGHT and
     * BLACK are not in it and can only be reached through a TagItem or by passing the object
     * directly.
     */
    public static TagColor findTagColor(int position) {
        return position >= 0 && position < TagColor.VALUES.length ? TagColor.VALUES[position] : null;
    }

    /**
     * Resolves both ColorStateLists from resources on every call and gives them to the drawable
     * with the alphas; with no tagColor set the drawable keeps whatever colors it had.
     */
    public final void updateDrawableColors() {
        AppMethodBeat.i(4492614);
        TagDrawable drawable = (TagDrawable) getDrawable();
        if (drawable == null) {
            AppMethodBeat.o(4492614);
            return;
        }

        final TagColor tagColor = this.tagColor;
        if (tagColor != null) {
            final Resources res = getResources();
            ColorStateList backgroundColorList = tagColor.getBackgroundColor(res);
            ColorStateList textColorList = tagColor.getTextColor(res);
            drawable.setColors(backgroundColorList, tagColor.backgroundAlpha,
                    textColorList, tagColor.textAlpha);
            invalidateDrawable(drawable);
            invalidate();
        }
        AppMethodBeat.o(4492614);
    }

    /**
     * Installs the drawable first so the two update calls that follow find it through
     * getDrawable() and copy the current color and text into it.
     */
    public void applyDrawable(TagDrawable drawable) {
        AppMethodBeat.i(4818863);
        super.setDrawable(drawable);
        updateDrawableColors();
        updateText();
        AppMethodBeat.o(4818863);
    }

    /**
     * Routes every drawable change through applyDrawable so a replacement drawable gets the
     * current color and text; the cast requires a TagDrawable.
     */
    @Override
    public void setDrawable(Drawable drawable) {
        AppMethodBeat.i(4472909);
        applyDrawable((TagDrawable) drawable);
        AppMethodBeat.o(4472909);
    }

    /**
     * Prefers the drawable's text, which reflects the last label actually shown (including any
     * theme label), and falls back to the stored field only when no drawable is present.
     */
    public final String getText() {
        AppMethodBeat.i(1919403745);
        TagDrawable drawable = (TagDrawable) getDrawable();
        String result = drawable == null ? text : drawable.getText();
        AppMethodBeat.o(1919403745);
        return result;
    }

    public final void setText(@StringRes int resId) {
        AppMethodBeat.i(4608492);
        setText(getResources().getString(resId));
        AppMethodBeat.o(4608492);
    }

    public final void setText(@NonNull String text) {
        AppMethodBeat.i(4448865);
        this.text = text;
        updateText();
        AppMethodBeat.o(4448865);
    }

    /**
     * A resource id of 0 clears the icon instead of loading a resource.
     */
    public final void setIcon(@DrawableRes int icon) {
        AppMethodBeat.i(4608474);
        if (icon == 0) {
            setIcon(null);
        } else {
            setIcon(ResourcesCompat.getDrawable(getResources(), icon, null));
        }
        AppMethodBeat.o(4608474);
    }

    public final void setIcon(Drawable icon) {
        AppMethodBeat.i(1092358076);
        this.icon = icon;
        updateText();
        AppMethodBeat.o(1092358076);
    }

    /**
     * Builds the shown label from the theme and the stored text: with a theme, the label comes
     * from getDisplayText and the drawable's second argument comes from hasLabelRes(); without one
     * the raw text is used. An empty label returns early, so the drawable keeps its previous text
     * and no relayout happens. A non-empty label requests layout because its width can change.
     */
    public final void updateText() {
        AppMethodBeat.i(4449690);
        TagDrawable drawable = (TagDrawable) getDrawable();
        if (drawable == null) {
            AppMethodBeat.o(4449690);
            return;
        }

        String text = this.text;
        String label;
        boolean appendText = false;
        boolean enabled = true;
        TagItem theme = this.theme;
        if(theme != null){
            label = theme.getDisplayText(getResources(), text);
            appendText = theme.hasLabelRes();
            enabled = theme.isEnabled();
        }else{
            label = text;
        }

        if (TextUtils.isEmpty(label)) {
            AppMethodBeat.o(4449690);
            return;
        }
        drawable.setText2(label, appendText, enabled, icon);
        requestLayout();

        invalidateDrawable(drawable);
        invalidate();
        AppMethodBeat.o(4449690);
    }

    /**
     * An unknown position clears the theme but leaves the current color, so the text falls back to
     * the plain stored text.
     */
    public void setTheme(int position) {
        AppMethodBeat.i(392163049);
        TagItem tag = findTheme(position);
        theme = tag;
        if (tag != null) {
            setTagColor(tag.tagColor);
        }
        updateText();
        AppMethodBeat.o(392163049);
    }

    /**
     * Unlike setTheme, an unknown index here is ignored and the current color stays.
     */
    public void setTagColor(int position) {
        AppMethodBeat.i(4820792);
        TagColor tagColor = findTagColor(position);
        if (tagColor == null) {
            AppMethodBeat.o(4820792);
            return;
        }

        setTagColor(tagColor);
        AppMethodBeat.o(4820792);
    }

    public void setTagColor(@NonNull TagColor tagColor) {
        AppMethodBeat.i(1228698604);
        this.tagColor = tagColor;
        updateDrawableColors();
        AppMethodBeat.o(1228698604);
    }

    /**
     * Passing null removes the click listener entirely rather than wrapping a null.
     */
    public void setOnTagClickListener(OnTagClickListener listener) {
        AppMethodBeat.i(4451164);
        if (listener == null) {
            setOnClickListener(null);
        } else {
            setOnClickListener(new TagClickListener(this, listener));
        }
        AppMethodBeat.o(4451164);
    }

    /**
     * Calls the tag listener first and records the click for analytics afterwards.
     */
    @SensorsDataInstrumented
    private void notifyTagClick(OnTagClickListener listener, View v) {
        AppMethodBeat.i(1813034968);
        listener.onTagClick(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1813034968);
    }

    /**
     * Runs the hook on the clicked view before the listener is notified.
     */
    public final void handleTagClick(OnTagClickListener listener, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        notifyTagClick(listener, v);
    }

    public HllDesignTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute defaults are color 0 and theme -1, so a plain layout gets GOLDEN with no theme.
     * Text is applied before color and theme, and the theme after the color, so a theme's color
     * wins: for example theme 4 sets color 0 first, then RED from the theme. Theme mode is applied
     * last.
     */
    public HllDesignTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, TagDrawable.create(context));
        AppMethodBeat.i(4853699);
        setMinimumWidth(0);
        setMinimumHeight(0);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignTagView, defStyleAttr, 0);
        int tagColor = a.getInt(StyleableAttrs.HllDesignTagView_hllTagViewColor, 0);
        int theme = a.getInt(StyleableAttrs.HllDesignTagView_hllTagViewTheme, -1);
        String text = a.getString(StyleableAttrs.HllDesignTagView_android_text);
        int themeMode = a.getInt(StyleableAttrs.HllDesignTagView_hllDesignThemeMode, 0);
        a.recycle();
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
        setTagColor(tagColor);
        setTheme(theme);
        setThemeMode(themeMode);
        AppMethodBeat.o(4853699);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        AppMethodBeat.i(788936071);
        int[] themeModeStates = ThemeModeUtils.getThemeModeStates(this);
        extraSpace += themeModeStates.length;

        final int[] drawableState = super.onCreateDrawableState(extraSpace);
        mergeDrawableStates(drawableState, themeModeStates);
        AppMethodBeat.o(788936071);
        return drawableState;
    }

    @Override
    public void setThemeMode(int mode) {
        AppMethodBeat.i(1320560100);
        ThemeModeUtils.setViewThemeMode(this, mode);
        AppMethodBeat.o(1320560100);
    }

    /**
     * Static entry point that just forwards to the instance's handleTagClick.
     */
    public static void forwardClick(HllDesignTagView v, OnTagClickListener listener, View view) {
        v.handleTagClick(listener, view);
    }

    public interface OnTagClickListener {
        void onTagClick(HllDesignTagView view);
    }

    /**
     * Predefined tag kinds: each pairs a TagColor with a fixed label, an optional string resource
     * that overrides that label, a flag for appending caller text, and an enabled flag passed on
     * to the drawable.
     */
    public static class TagItem {
        static {
            AppMethodBeat.i(4449565);
        }

        /**
         * Order matters: the position passed to setTheme or read from the layout attribute is an
         * index into this array, so inserting or reordering entries changes which tag existing
         * layouts show.
         */
        public static final TagItem[] ITEMS = {
                new TagItem(TagColor.GRAY, "评分"),
                new TagItem(TagColor.ORANGE, "SSS", StringIds.hll_string_tag_sss),
                new TagItem(TagColor.ORANGE, "SS", StringIds.hll_string_tag_ss),
                new TagItem(TagColor.ORANGE, "S", StringIds.hll_string_tag_s, false),
                new TagItem(TagColor.RED, "A", StringIds.hll_string_tag_a, false),
                new TagItem(TagColor.BLUE, "B", StringIds.hll_string_tag_b, false),
                new TagItem(TagColor.BROWN, "C", StringIds.hll_string_tag_c, false),
                new TagItem(TagColor.ORANGE, "No.1", StringIds.hll_string_tag_no_1),
                new TagItem(TagColor.BLUE, "No.2", StringIds.hll_string_tag_no_2),
                new TagItem(TagColor.BROWN, "No.3", StringIds.hll_string_tag_no_3),
                new TagItem(TagColor.GOLDEN, "付费"),
                new TagItem(TagColor.RED_BRIGHT, "新"),
                new TagItem(TagColor.ORANGE, "热"),
                new TagItem(TagColor.VIP, "VIP", StringIds.hll_string_tag_vip),
                new TagItem(TagColor.GREEN, "HQ", StringIds.hll_string_tag_hq),
                new TagItem(TagColor.GRAY, "KTV", StringIds.hll_string_tag_ktv),
                new TagItem(TagColor.GRAY, "广告"),
                new TagItem(TagColor.GRAY, "修音"),
                new TagItem(TagColor.GRAY, "清唱"),
                new TagItem(TagColor.PURPLE, "直播"),
                new TagItem(TagColor.ORANGE, "歌房"),
                new TagItem(TagColor.BLUE, "男", true),
                new TagItem(TagColor.RED, "女", true),
                new TagItem(TagColor.RED_BRIGHT, "红V", StringIds.hll_string_tag_auth_v, false),
                new TagItem(TagColor.ORANGE, "黄V", StringIds.hll_string_tag_auth_v, false),
                new TagItem(TagColor.BLUE, "蓝V", StringIds.hll_string_tag_auth_v, false),
                new TagItem(TagColor.PURPLE, "紫V", StringIds.hll_string_tag_auth_v, false),
                new TagItem(TagColor.BLACK, "Topic", StringIds.hll_string_tag_topic, false),
        };

        static {
            AppMethodBeat.o(4449565);
        }

        public final TagColor tagColor;
        public final String label;
        @StringRes
        public final int labelRes;
        public final boolean appendText;
        /** Whether the item is enabled. */
        public final boolean enabled;

        /**
         * Shortest form: no string resource, no appended text, enabled.
         */
        public TagItem(TagColor tagColor, String label) {
            this(tagColor, label, 0);
        }

        /**
         * Used for tags that show caller text after the label; no resource, enabled.
         */
        public TagItem(TagColor tagColor, String label, boolean appendText) {
            this(tagColor, label, 0, appendText, /* enabled= */ true);
        }

        public TagItem(TagColor tagColor, String label, @StringRes int labelRes) {
            this(tagColor, label, labelRes, /* enabled= */ true);
        }

        public TagItem(TagColor tagColor, String label, @StringRes int labelRes, boolean enabled) {
            this(tagColor, label, labelRes, /* appendText= */ false, enabled);
        }

        public TagItem(TagColor tagColor, String label, @StringRes int labelRes, boolean appendText,
                boolean enabled) {
            this.tagColor = tagColor;
            this.label = label;
            this.labelRes = labelRes;
            this.appendText = appendText;
            this.enabled = enabled;
        }

        /** @return {@code true} if the item stores a string resource ID that can be used as a label. */
        public boolean hasLabelRes() {
            return labelRes != 0;
        }

        /** @return {@code true} if the item is enabled. */
        public boolean isEnabled() {
            return enabled;
        }

        /** @return the text to display in the tag. */
        public String getDisplayText(final Resources resources, @Nullable String subtext) {
            AppMethodBeat.i(1638077);
            String label = resolveLabel(resources);
            if (!appendText || TextUtils.isEmpty(subtext)) {
                AppMethodBeat.o(1638077);
                return label;
            } else {
                String result = label + " " + subtext;
                AppMethodBeat.o(1638077);
                return result;
            }
        }

        /** @return the label, resolving a string resource if one is provided. */
        public final String resolveLabel(final Resources resources) {
            AppMethodBeat.i(943037324);
            if (labelRes == 0) {
                AppMethodBeat.o(943037324);
                return label;
            }
            String result = resources.getString(labelRes);
            AppMethodBeat.o(943037324);
            return result;
        }
    }

    /**
     * Color pair for a tag: a background color resource and a text color resource, each with its
     * own 0-255 alpha passed to the drawable. Resources are resolved as ColorStateLists on each
     * use, so selector resources such as the GRAY one can vary by state.
     */
    public static class TagColor {
        static {
            AppMethodBeat.i(4518988);
        }

        public static final TagColor RED_BRIGHT =
                new TagColor(ColorRes2.hll_design_color_red_bright, 255);
        public static final TagColor BLACK =
                new TagColor(ColorRes2.hll_design_color_black, 255,
                        ColorRes2.hll_design_color_topic,255);
        public static final TagColor GOLDEN = new TagColor(ColorRes2.hll_design_color_golden);
        public static final TagColor GREEN = new TagColor(ColorRes2.hll_design_color_green);
        public static final TagColor ORANGE = new TagColor(ColorRes2.hll_design_color_orange);
        public static final TagColor RED = new TagColor(ColorRes2.hll_design_color_red);
        public static final TagColor BLUE = new TagColor(ColorRes2.hll_design_color_blue);
        public static final TagColor BROWN = new TagColor(ColorRes2.hll_design_color_brown);
        public static final TagColor GRAY = new TagColor(ColorRes2.hll_design_tag_gray_color_selector, 102);
        public static final TagColor PURPLE = new TagColor(ColorRes2.hll_design_color_purple);
        public static final TagColor VIP = new TagColor(ColorRes2.hll_design_color_vip);
        /**
         * Order defines the indices used by findTagColor and the layout color attribute; GOLDEN is
         * index 0, the attribute default.
         */
        public static final TagColor[] VALUES = {GOLDEN, GREEN, ORANGE, RED, BLUE, BROWN, GRAY, PURPLE, VIP};

        static {
            AppMethodBeat.o(4518988);
        }

        public final int backgroundColorRes;
        public final int textColorRes;
        public final int backgroundAlpha;
        public final int textAlpha;

        /**
         * Single-argument form uses background alpha 204 (about 80%) with the default text color.
         */
        public TagColor(int colorRes) {
            this(colorRes, 204);
        }

        /**
         * Arguments land as backgroundColorRes = colorRes at the given alpha and
         * textColorRes = default color at alpha 230 (about 90%). For GRAY, that alpha is 102 (40%).
         */
        public TagColor(int colorRes, int backgroundAlpha) {
            this(colorRes, backgroundAlpha, getDefaultTextColor(), 230);
            AppMethodBeat.i(4518978);
            AppMethodBeat.o(4518978);
        }

        /**
         * Stores values as given; alphas are not range-checked here.
         */
        public TagColor(int backgroundColorRes, int backgroundAlpha, int textColorRes, int textAlpha) {
            this.backgroundColorRes = backgroundColorRes;
            this.textColorRes = textColorRes;
            this.backgroundAlpha = backgroundAlpha;
            this.textAlpha = textAlpha;
        }

        /**
         * Both getters return a ColorStateList even for plain color resources, which wraps a
         * single color.
         */
        public ColorStateList getTextColor(final Resources resources) {
            AppMethodBeat.i(4765731);
            ColorStateList colorStateList = ResourcesCompat.getColorStateList(resources, textColorRes, null);
            AppMethodBeat.o(4765731);
            return colorStateList;
        }

        public ColorStateList getBackgroundColor(final Resources resources) {
            AppMethodBeat.i(75063172);
            ColorStateList colorStateList = ResourcesCompat.getColorStateList(resources, backgroundColorRes, null);
            AppMethodBeat.o(75063172);
            return colorStateList;
        }

    }

}
