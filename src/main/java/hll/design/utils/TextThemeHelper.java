/*
 * Applies packed text themes to a TextView: setTheme reads a code from themeCodes by index, splits
 * it into size, color and style fields, and passes each to its setter. Each setter checks its own
 * range and silently does nothing when out of range, so it can also be called alone. Sizes and
 * colors resolve through the resource ids in textSizeIds and textColorIds, and the style field
 * picks normal or bold.
 */
package hll.design.utils;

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

import hll.design.HllDesignColors;
import hll.design.HllDesignDimens;

/**
 * 文字样式主题辅助工具类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextThemeHelper {

    /**
     * The view every setter changes; the helper keeps no other state, so calls simply overwrite
     * earlier ones.
     */
    public final TextView textView;

    /**
     * 文字大小尺寸
     */
    public static final int[] textSizeIds = new int[]{
            HllDesignDimens.hll_design_dimen_text_mini,    // 0 最小
            HllDesignDimens.hll_design_dimen_text_small,   // 1 小
            HllDesignDimens.hll_design_dimen_text_middle,  // 2 中
            HllDesignDimens.hll_design_dimen_text_large,   // 3 较大
            HllDesignDimens.hll_design_dimen_text_big,     // 4 大
            HllDesignDimens.hll_design_dimen_text_bigger,  // 5 超大
            HllDesignDimens.hll_design_dimen_text_huge,    // 6 巨大
            HllDesignDimens.hll_design_dimen_text_max,     // 7 最大
    };

    /**
     * 文字颜色
     */
    public static final int[] textColorIds = new int[]{
            HllDesignColors.hll_design_text_deep_color_selector,    // 0 深
            HllDesignColors.hll_design_text_normal_color_selector,  // 1 中
            HllDesignColors.hll_design_text_tint_color_selector,    // 2 浅
            HllDesignColors.hll_design_text_weak_color_selector,    // 3 最浅
    };

    /**
     * 文字主题样式
     */
    public static final int[] themeCodes = new int[]{
            // 每项取值：(大小 << 16) | (颜色 << 8) | 字体风格
            // 下标 = 大小 * 8 + 字体风格 * 4 + 颜色
            0x00000, 0x00100, 0x00200, 0x00300, 0x00001, 0x00101, 0x00201, 0x00301, // mini
            0x10000, 0x10100, 0x10200, 0x10300, 0x10001, 0x10101, 0x10201, 0x10301, // small
            0x20000, 0x20100, 0x20200, 0x20300, 0x20001, 0x20101, 0x20201, 0x20301, // middle
            0x30000, 0x30100, 0x30200, 0x30300, 0x30001, 0x30101, 0x30201, 0x30301, // large
            0x40000, 0x40100, 0x40200, 0x40300, 0x40001, 0x40101, 0x40201, 0x40301, // big
            0x50000, 0x50100, 0x50200, 0x50300, 0x50001, 0x50101, 0x50201, 0x50301, // bigger
            0x60000, 0x60100, 0x60200, 0x60300, 0x60001, 0x60101, 0x60201, 0x60301, // huge
            0x70000, 0x70100, 0x70200, 0x70300, 0x70001, 0x70101, 0x70201, 0x70301, // max
    };

    public TextThemeHelper(TextView textView) {
        this.textView = textView;
    }

    /**
     * 设置主题文字样式
     *
     * @param styleTheme 0-63，主题样式下标
     */
    @SuppressLint("WrongConstant")
    public void setTheme(int styleTheme) {
        AppMethodBeat.i(4601062, "hll.design.utils.TextThemeHelper.setTheme");
        // An index outside 0 to 63 leaves the view unchanged.
        if (styleTheme >= 0 && styleTheme < themeCodes.length) {
            // E.g. index 13 gives 0x10101: size 1 (small), color 1 (normal), style 1 (bold).
            int themeCode = themeCodes[styleTheme];
            setThemeTextSize((themeCode >>> 16) & 0xff);    // 大小
            setThemeTextColor((themeCode >>> 8) & 0xff);    // 颜色
            setThemeTextStyle((themeCode >>> 0) & 0xff);    // 字体风格
        }
        AppMethodBeat.o(4601062, "hll.design.utils.TextThemeHelper.setTheme (I)V");
    }

    public void setThemeTextSize(int size) {
        AppMethodBeat.i(1297586643, "hll.design.utils.TextThemeHelper.setThemeTextSize");
        if (size >= 0 && size < textSizeIds.length) {
            final int textDimensionId = textSizeIds[size];
            // getDimensionPixelOffset truncates to whole pixels, and the unit is set to PX so the
            // value is not scaled again.
            final int textSize = textView.getResources().getDimensionPixelOffset(textDimensionId);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        AppMethodBeat.o(1297586643, "hll.design.utils.TextThemeHelper.setThemeTextSize (I)V");
    }

    public void setThemeTextColor(int color) {
        AppMethodBeat.i(1774584696, "hll.design.utils.TextThemeHelper.setThemeTextColor");
        // This check matters because getTextColorList indexes textColorIds without a bounds check.
        if (color >= 0 && color < textColorIds.length) {
            ColorStateList textColorStateList = getTextColorList(textView.getResources(), color);
            if (textColorStateList != null) {
                textView.setTextColor(textColorStateList);
            }
        }
        AppMethodBeat.o(1774584696, "hll.design.utils.TextThemeHelper.setThemeTextColor (I)V");
    }

    public void setThemeTextStyle(int style) {
        AppMethodBeat.i(625006058, "hll.design.utils.TextThemeHelper.setThemeTextStyle");
        // Only 0 (normal) and 1 (bold) are accepted; other values leave the typeface unchanged.
        if (style >= 0 && style <= 1) {
            Typeface typeface = null;
            int textStyle = style == 0 ? Typeface.NORMAL : Typeface.BOLD;
            // A null typeface makes the view use the default font family with the chosen style,
            // replacing any custom font.
            textView.setTypeface(typeface, textStyle);
        }
        AppMethodBeat.o(625006058, "hll.design.utils.TextThemeHelper.setThemeTextStyle (I)V");
    }

    /**
     * 获取样式对应的文字颜色
     *
     * @param resources 资源
     * @param colorType 颜色样式
     * @return 颜色选择器
     */
    public static ColorStateList getTextColorList(@NonNull Resources resources, int colorType) {
        // colorType must be 0 to 3, or the array access throws; the null theme means
        // theme-dependent colors are not resolved.
        AppMethodBeat.i(21218882, "hll.design.utils.TextThemeHelper.getTextColorList");
        ColorStateList colorStateList = ResourcesCompat.getColorStateList(resources, textColorIds[colorType], null);
        AppMethodBeat.o(21218882,
                "hll.design.utils.TextThemeHelper.getTextColorList (Landroid.content.res.Resources;I)Landroid.content.res.ColorStateList;");
        return colorStateList;
    }
}
