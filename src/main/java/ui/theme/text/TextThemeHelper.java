/*
 * Applies a text size, one of four color selectors, and normal or bold weight to a single
 * TextView, each chosen by a small index. THEME_CODES packs the three choices into one int per
 * theme, and setTheme unpacks a theme and calls setThemeTextSize, setThemeTextColor and
 * setThemeTextStyle in that order. Each setter silently ignores an out-of-range index, so a bad
 * index leaves the view unchanged instead of throwing; getTextColorList alone has no range check.
 */
package ui.theme.text;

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

import hll.design.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextThemeHelper {

  /**
   * The position in this array, 0 to 7, is the size field packed into bits 16 to 23 of each
   * THEME_CODES entry.
   */
  public static final int[] TEXT_SIZE_DIMENS = new int[] {
          R.dimen.hll_design_dimen_text_mini,
          R.dimen.hll_design_dimen_text_small,
          R.dimen.hll_design_dimen_text_middle,
          R.dimen.hll_design_dimen_text_large,
          R.dimen.hll_design_dimen_text_big,
          R.dimen.hll_design_dimen_text_bigger,
          R.dimen.hll_design_dimen_text_huge,
          R.dimen.hll_design_dimen_text_max,
  };

  /**
   * The position 0 to 3 is the color field in bits 8 to 15 of THEME_CODES, and it is also the
   * index getTextColorList expects.
   */
  public static final int[] TEXT_COLOR_SELECTORS = new int[] {
          R.color.hll_design_text_deep_color_selector,
          R.color.hll_design_text_normal_color_selector,
          R.color.hll_design_text_tint_color_selector,
          R.color.hll_design_text_weak_color_selector,
  };

  /**
   * 主题组合：TextSize << 16 | TextColor << 8 | TextStyle
   */
  public static final int[] THEME_CODES = new int[] {

          // size = mini
          0 << 16 | 0 << 8 | 0 << 0,
          0 << 16 | 1 << 8 | 0 << 0,
          0 << 16 | 2 << 8 | 0 << 0,
          0 << 16 | 3 << 8 | 0 << 0,
          0 << 16 | 0 << 8 | 1 << 0,
          0 << 16 | 1 << 8 | 1 << 0,
          0 << 16 | 2 << 8 | 1 << 0,
          0 << 16 | 3 << 8 | 1 << 0,

          // size = small
          1 << 16 | 0 << 8 | 0 << 0,
          1 << 16 | 1 << 8 | 0 << 0,
          1 << 16 | 2 << 8 | 0 << 0,
          1 << 16 | 3 << 8 | 0 << 0,
          1 << 16 | 0 << 8 | 1 << 0,
          1 << 16 | 1 << 8 | 1 << 0,
          1 << 16 | 2 << 8 | 1 << 0,
          1 << 16 | 3 << 8 | 1 << 0,

          // size = middle
          2 << 16 | 0 << 8 | 0 << 0,
          2 << 16 | 1 << 8 | 0 << 0,
          2 << 16 | 2 << 8 | 0 << 0,
          2 << 16 | 3 << 8 | 0 << 0,
          2 << 16 | 0 << 8 | 1 << 0,
          2 << 16 | 1 << 8 | 1 << 0,
          2 << 16 | 2 << 8 | 1 << 0,
          2 << 16 | 3 << 8 | 1 << 0,

          // size = large
          3 << 16 | 0 << 8 | 0 << 0,
          3 << 16 | 1 << 8 | 0 << 0,
          3 << 16 | 2 << 8 | 0 << 0,
          3 << 16 | 3 << 8 | 0 << 0,
          3 << 16 | 0 << 8 | 1 << 0,
          3 << 16 | 1 << 8 | 1 << 0,
          3 << 16 | 2 << 8 | 1 << 0,
          3 << 16 | 3 << 8 | 1 << 0,

          // size = big
          4 << 16 | 0 << 8 | 0 << 0,
          4 << 16 | 1 << 8 | 0 << 0,
          4 << 16 | 2 << 8 | 0 << 0,
          4 << 16 | 3 << 8 | 0 << 0,
          4 << 16 | 0 << 8 | 1 << 0,
          4 << 16 | 1 << 8 | 1 << 0,
          4 << 16 | 2 << 8 | 1 << 0,
          4 << 16 | 3 << 8 | 1 << 0,

          // size = bigger
          5 << 16 | 0 << 8 | 0 << 0,
          5 << 16 | 1 << 8 | 0 << 0,
          5 << 16 | 2 << 8 | 0 << 0,
          5 << 16 | 3 << 8 | 0 << 0,
          5 << 16 | 0 << 8 | 1 << 0,
          5 << 16 | 1 << 8 | 1 << 0,
          5 << 16 | 2 << 8 | 1 << 0,
          5 << 16 | 3 << 8 | 1 << 0,

          // size = huge
          6 << 16 | 0 << 8 | 0 << 0,
          6 << 16 | 1 << 8 | 0 << 0,
          6 << 16 | 2 << 8 | 0 << 0,
          6 << 16 | 3 << 8 | 0 << 0,
          6 << 16 | 0 << 8 | 1 << 0,
          6 << 16 | 1 << 8 | 1 << 0,
          6 << 16 | 2 << 8 | 1 << 0,
          6 << 16 | 3 << 8 | 1 << 0,

          // size = max
          7 << 16 | 0 << 8 | 0 << 0,
          7 << 16 | 1 << 8 | 0 << 0,
          7 << 16 | 2 << 8 | 0 << 0,
          7 << 16 | 3 << 8 | 0 << 0,
          7 << 16 | 0 << 8 | 1 << 0,
          7 << 16 | 1 << 8 | 1 << 0,
          7 << 16 | 2 << 8 | 1 << 0,
          7 << 16 | 3 << 8 | 1 << 0,
  };

  /**
   * Every setter changes only this view; the helper keeps no record of which theme was applied.
   */
  public final TextView textView;

  public TextThemeHelper(TextView textView) {
    this.textView = textView;
  }

  public void setThemeTextSize(int index) {

    AppMethodBeat.i(1297586643, "hll.design.utils.TextThemeHelper.setThemeTextSize");

    if (index < 0 || index >= TEXT_SIZE_DIMENS.length) {
      AppMethodBeat.o(1297586643, "hll.design.utils.TextThemeHelper.setThemeTextSize (I)V");
      return;
    }

    int sizeRes = TEXT_SIZE_DIMENS[index];
    // getDimensionPixelOffset truncates the dimension to whole pixels, and passing COMPLEX_UNIT_PX
    // stops TextView from scaling it again.
    float textSize = textView.getResources().getDimensionPixelOffset(sizeRes);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    AppMethodBeat.o(1297586643, "hll.design.utils.TextThemeHelper.setThemeTextSize (I)V");
  }

  @SuppressLint("WrongConstant")
  public void setTheme(int index) {

    AppMethodBeat.i(4601062, "hll.design.utils.TextThemeHelper.setTheme");

    if (index < 0 || index >= THEME_CODES.length) {
      AppMethodBeat.o(4601062, "hll.design.utils.TextThemeHelper.setTheme (I)V");
      return;
    }

    // The 64 codes run size-major: each size has eight entries, colors 0 to 3 in normal weight and
    // then colors 0 to 3 in bold, so index = size*8 + style*4 + color. For example, index 13 holds
    // 1<<16 | 1<<8 | 1 = 65793, which decodes below to size 1, color 1, bold.
    int theme = THEME_CODES[index];

    // Each field is masked to 8 bits after the unsigned shift, and every stored field is in range,
    // so each setter called here passes its own bounds check.
    int textSizeIndex = theme >>> 16 & 0xff;
    setThemeTextSize(textSizeIndex);

    int textColorIndex = theme >>> 8 & 0xff;
    setThemeTextColor(textColorIndex);

    int textStyleIndex = theme >>> 0 & 0xff;
    setThemeTextStyle(textStyleIndex);

    AppMethodBeat.o(4601062, "hll.design.utils.TextThemeHelper.setTheme (I)V");
  }

  public void setThemeTextColor(int index) {

    AppMethodBeat.i(1774584696, "hll.design.utils.TextThemeHelper.setThemeTextColor");

    if (index < 0 || index >= TEXT_COLOR_SELECTORS.length) {
      AppMethodBeat.o(1774584696, "hll.design.utils.TextThemeHelper.setThemeTextColor (I)V");
      return;
    }

    // getTextColorList has no bounds check of its own; the check above is what keeps it from
    // throwing ArrayIndexOutOfBoundsException.
    ColorStateList colorStateList = getTextColorList(textView.getResources(), index);
    if (colorStateList != null) {
      textView.setTextColor(colorStateList);
    }

    AppMethodBeat.o(1774584696, "hll.design.utils.TextThemeHelper.setThemeTextColor (I)V");
  }

  public void setThemeTextStyle(int index) {

    AppMethodBeat.i(625006058, "hll.design.utils.TextThemeHelper.setThemeTextStyle");

    // Only 0 and 1 are accepted, matching the one-bit style field in THEME_CODES.
    if (index < 0 || index > 1) {
      AppMethodBeat.o(625006058, "hll.design.utils.TextThemeHelper.setThemeTextStyle (I)V");
      return;
    }

    int style = index == 0 ? Typeface.NORMAL : Typeface.BOLD;
    // With a null typeface, TextView applies the style to the default typeface, so any custom
    // typeface set on the view earlier is replaced.
    textView.setTypeface(null, style);

    AppMethodBeat.o(625006058, "hll.design.utils.TextThemeHelper.setThemeTextStyle (I)V");
  }

  public static ColorStateList getTextColorList(@NonNull Resources res, int index) {
    AppMethodBeat.i(21218882, "hll.design.utils.TextThemeHelper.getTextColorList");
    // The index must be 0 to 3 or the array access throws; the null theme means the selector is
    // resolved without a Theme.
    ColorStateList colorStateList = ResourcesCompat.getColorStateList(res, TEXT_COLOR_SELECTORS[index], null);
    AppMethodBeat.o(21218882, "hll.design.utils.TextThemeHelper.getTextColorList (Landroid.content.res.Resources;I)Landroid.content.res.ColorStateList;");
    return colorStateList;
  }
}
