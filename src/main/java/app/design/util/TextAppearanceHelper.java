/*
 * Applies preset text levels to one TextView: a size level picks a dimension resource, a color
 * level picks a color selector and a style level picks regular or bold. applyTextAppearance
 * unpacks one packed entry of typefaceFlags into the three levels and calls the setters in the
 * order size, color, style. Each setter ignores an out-of-range level, leaving both its field and
 * the view unchanged. Otherwise it records the level in its public field and pushes the resource
 * to the view.
 */
package app.design.util;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.ResourcesCompat;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.keyboard.res.DimenRes2;
import app.keyboard.res.ColorRes2;

/**
 * 文本外观辅助类 - 按级别设置 TextView 的字号、颜色与字重
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextAppearanceHelper {

    /**
     * The index is the size level, 0 to 7; setSizeLevel rejects anything outside this range.
     */
    public static final int[] TEXT_SIZE_DIMENS = new int[]{
            DimenRes2.hll_design_dimen_text_mini,
            DimenRes2.hll_design_dimen_text_small,
            DimenRes2.hll_design_dimen_text_middle,
            DimenRes2.hll_design_dimen_text_large,
            DimenRes2.hll_design_dimen_text_big,
            DimenRes2.hll_design_dimen_text_bigger,
            DimenRes2.hll_design_dimen_text_huge,
            DimenRes2.hll_design_dimen_text_max
    };

    /**
     * The index is the color level, 0 to 4; setColorLevel rejects other values, and
     * loadColorStateList expects one of them.
     */
    public static final int[] COLOR_SELECTORS = new int[]{
            ColorRes2.hll_design_text_deep_color_selector,
            ColorRes2.hll_design_text_normal_color_selector,
            ColorRes2.hll_design_text_tint_color_selector,
            ColorRes2.hll_design_text_weak_color_selector,
            ColorRes2.hll_design_text_main_color_selector
    };

    // 每项按位打包：bit16-23 尺寸级别，bit8-15 颜色级别，bit0-7 样式级别
    public static final int[] typefaceFlags = new int[]{
            0x0, 0x100, 0x200, 0x300, 0x400,
            0x1, 0x101, 0x201, 0x301, 0x401,
            0x10000, 0x10100, 0x10200, 0x10300, 0x10400,
            0x10001, 0x10101, 0x10201, 0x10301, 0x10401,
            0x20000, 0x20100, 0x20200, 0x20300, 0x20400,
            0x20001, 0x20101, 0x20201, 0x20301, 0x20401,
            0x30000, 0x30100, 0x30200, 0x30300, 0x30400,
            0x30001, 0x30101, 0x30201, 0x30301, 0x30401,
            0x40000, 0x40100, 0x40200, 0x40300, 0x40400,
            0x40001, 0x40101, 0x40201, 0x40301, 0x40401,
            0x50000, 0x50100, 0x50200, 0x50300, 0x50400,
            0x50001, 0x50101, 0x50201, 0x50301, 0x50401,
            0x60000, 0x60100, 0x60200, 0x60300, 0x60400,
            0x60001, 0x60101, 0x60201, 0x60301, 0x60401,
            0x70000, 0x70100, 0x70200, 0x70300, 0x70400,
            0x70001, 0x70101, 0x70201, 0x70301, 0x70401
    };


    public final TextView textView;
    /**
     * These defaults only describe the view until a setter runs; the constructor does not push
     * them to the TextView.
     */
    public int sizeLevel = 0;  // 默认 mini
    public int colorLevel = 1; // 默认 normal
    public int styleLevel = 0; // 默认 regular

    public TextAppearanceHelper(TextView textView) {
        this.textView = textView;
    }



    /**
     * 应用文本外观样式
     */
    @SuppressLint("WrongConstant")
    public void applyTextAppearance(int appearanceIndex) {
        // Each AppMethodBeat.i in this class is matched by an AppMethodBeat.o with the same number
        // on every return path, including the early exits.
        AppMethodBeat.i(4601062);
        // Valid indexes are 0 to 79; any other index leaves the view and all three level fields
        // untouched.
        if (appearanceIndex < 0 || appearanceIndex >= typefaceFlags.length) {
            AppMethodBeat.o(4601062);
            return;
        }
        // The table holds size*10 + style*5 + color for 8 sizes, 2 styles and 5 colors; e.g. index
        // 16 is 0x10101, giving size 1, color 1 and style 1 (bold).
        int flag = typefaceFlags[appearanceIndex];
        setSizeLevel((flag >>> 16) & 0xFF);
        setColorLevel((flag >>> 8) & 0xFF);
        setStyleLevel((flag >>> 0) & 0xFF);
        AppMethodBeat.o(4601062);
    }

    /**
     * 设置尺寸级别
     */
    public void setSizeLevel(int level) {
        AppMethodBeat.i(4770574);
        if (level < 0 || level >= TEXT_SIZE_DIMENS.length) {
            AppMethodBeat.o(4770574);
            return;
        }
        this.sizeLevel = level;
        final int resId = TEXT_SIZE_DIMENS[level];
        // getDimensionPixelOffset truncates to whole pixels, and COMPLEX_UNIT_PX stops the
        // TextView from scaling the size again.
        float size = textView.getResources().getDimensionPixelOffset(resId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        AppMethodBeat.o(4770574);
    }

    /**
     * 设置样式级别
     */
    public void setStyleLevel(int level) {
        AppMethodBeat.i(625006058);
        // Only 0 (regular) and 1 (bold) are accepted.
        if (level < 0 || level > 1) {
            AppMethodBeat.o(625006058);
            return;
        }
        this.styleLevel = level;
        int styleIndex = level == 0 ? Typeface.NORMAL : Typeface.BOLD;
        // With a null family, TextView picks the default typeface for the style, so a font family
        // set earlier is not kept.
        textView.setTypeface(null, styleIndex);
        AppMethodBeat.o(625006058);
    }

    /**
     * 设置颜色级别
     */
    public void setColorLevel(int level) {
        AppMethodBeat.i(4831741);
        if (level < 0 || level >= COLOR_SELECTORS.length) {
            AppMethodBeat.o(4831741);
            return;
        }

        // The level is stored before loading, so it changes even when the color list comes back
        // null and the text color stays as it was.
        this.colorLevel = level;

        Resources r = textView.getResources();
        ColorStateList stateList = loadColorStateList(r, level);
        if (stateList != null) {
            textView.setTextColor(stateList);
        }
        AppMethodBeat.o(4831741);
    }

    /**
     * 加载颜色状态列表
     */
    public static ColorStateList loadColorStateList(@NonNull Resources resource, int index) {
        AppMethodBeat.i(4817918);
        // There is no range check here: an index outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException, so callers must validate it as setColorLevel does.
        final int resId = COLOR_SELECTORS[index];
        ColorStateList colorStateList = ResourcesCompat.getColorStateList(resource, resId, null);
        AppMethodBeat.o(4817918);
        return colorStateList;
    }


}
