/*
 * Applies design-system text styling to one TextView by index: a size index picks a dimension from
 * textSizeDimens, a color index picks a selector from textColorSelectors, and a style of 0 or 1
 * picks normal or bold. applyTextAppearance combines all three by unpacking one entry of
 * textAppearanceTable and calling the three single-property methods. Each apply method ignores an
 * out-of-range index and leaves the view unchanged.
 */
package ui.text;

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

import ui.design.Colors;
import ui.design.Dimens;

/***
 * 文字样式处理
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextViewStyler {

    public final TextView textView;

    /**
     * Indexed by size flag 0 to 7 in applyTextSize.
     */
    public static final int[] textSizeDimens = {
            Dimens.hll_design_dimen_text_mini,
            Dimens.hll_design_dimen_text_small,
            Dimens.hll_design_dimen_text_middle,
            Dimens.hll_design_dimen_text_large,
            Dimens.hll_design_dimen_text_big,
            Dimens.hll_design_dimen_text_bigger,
            Dimens.hll_design_dimen_text_huge,
            Dimens.hll_design_dimen_text_max
    };

    /**
     * Indexed by color flag 0 to 4 in applyTextColor and resolveColorStateList.
     */
    public static final int[] textColorSelectors = {
            Colors.hll_design_text_deep_color_selector,
            Colors.hll_design_text_normal_color_selector,
            Colors.hll_design_text_tint_color_selector,
            Colors.hll_design_text_weak_color_selector,
            Colors.hll_design_text_main_color_selector
    };

    // Each entry packs the text size index (bits 16-23), the color index (bits 8-15)
    // and the typeface style (bits 0-7).
    public static final int[] textAppearanceTable = {
            0, 256, 512, 768, 1024, 1, 257, 513, 769, 1025,
            65536, 65792, 66048, 66304, 66560, 65537, 65793, 66049, 66305, 66561,
            131072, 131328, 131584, 131840, 132096, 131073, 131329, 131585, 131841, 132097,
            196608, 196864, 197120, 197376, 197632, 196609, 196865, 197121, 197377, 197633,
            262144, 262400, 262656, 262912, 263168, 262145, 262401, 262657, 262913, 263169,
            327680, 327936, 328192, 328448, 328704, 327681, 327937, 328193, 328449, 328705,
            393216, 393472, 393728, 393984, 394240, 393217, 393473, 393729, 393985, 394241,
            458752, 459008, 459264, 459520, 459776, 458753, 459009, 459265, 459521, 459777
    };

    public TextViewStyler(TextView view) {
        this.textView = view;
    }

    public void applyTextSize(int sizeFlag) {
        AppMethodBeat.i(1297586643);
        if (sizeFlag < 0 || sizeFlag >= textSizeDimens.length) {
            AppMethodBeat.o(1297586643);
            return;
        }
        int dimenId = textSizeDimens[sizeFlag];
        // getDimensionPixelOffset gives whole pixels, and setting the size with COMPLEX_UNIT_PX
        // applies them as-is without a second scaling by density.
        int textSizePx = textView.getResources().getDimensionPixelOffset(dimenId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        AppMethodBeat.o(1297586643);
    }

    @SuppressLint("WrongConstant")
    public void applyTextAppearance(int styleFlags) {
        AppMethodBeat.i(4601062);
        if (styleFlags < 0 || styleFlags >= textAppearanceTable.length) {
            AppMethodBeat.o(4601062);
            return;
        }

        // styleFlags indexes the table's 80 entries (0 to 79); e.g. an entry of 0x010201 would
        // unpack to size 1, color 2 and style 1.
        int level = textAppearanceTable[styleFlags];
        int sizeFlag = (level >>> 16) & 0xFF;
        int color = (level >>> 8) & 0xFF;
        int style = (level >>> 0) & 0xFF;
        // Each helper re-checks its own range, so a part that is out of range is skipped while the
        // other two are still applied.
        applyTextSize(sizeFlag);
        applyTextColor(color);
        applyTypeface(style);
        AppMethodBeat.o(4601062);
    }

    public void applyTextColor(int colorFlag) {
        AppMethodBeat.i(1774584696);
        if (colorFlag < 0 || colorFlag >= textColorSelectors.length) {
            AppMethodBeat.o(1774584696);
            return;
        }

        ColorStateList colorStates = resolveColorStateList(textView.getResources(), colorFlag);
        // The view's color is only replaced when a ColorStateList was resolved.
        if (colorStates != null) {
            textView.setTextColor(colorStates);
        }
        AppMethodBeat.o(1774584696);
    }


    public void applyTypeface(int style) {
        AppMethodBeat.i(625006058);
        if (style < 0 || style > 1) {
            AppMethodBeat.o(625006058);
            return;
        }
        style = (style == 0) ? Typeface.NORMAL : Typeface.BOLD;
        // With a null Typeface, TextView uses the default family in the requested style.
        textView.setTypeface(null, style);
        AppMethodBeat.o(625006058);
    }

    public static ColorStateList resolveColorStateList(@NonNull Resources resources, int colorIndex) {
        AppMethodBeat.i(21218882);
        // No bounds check here: callers must pass 0 to 4, or the array access throws
        // ArrayIndexOutOfBoundsException; applyTextColor checks first.
        ColorStateList colorStateList = ResourcesCompat.getColorStateList(resources, textColorSelectors[colorIndex], null);
        AppMethodBeat.o(21218882);
        return colorStateList;
    }
}
