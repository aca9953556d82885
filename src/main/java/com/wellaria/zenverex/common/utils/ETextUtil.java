/*
 * Builds styled text for Android views and restricts what can be typed into an EditText. The span
 * builders wrap a string in a SpannableString or SpannableStringBuilder and attach color, size,
 * bold, typeface or vertical-centering spans over a given character range. changeTextColorByRegEx
 * and setNumberMainColor collect regex matches and pass them to setTextColorSpecial, whose builder
 * is what gets set on the TextView. setEtFilter rejects emoji and punctuation as they are typed,
 * and toSBC maps ASCII to full-width forms. Most methods wrap their body in AppMethodBeat calls
 * keyed by a per-method number, and every early return repeats the closing call with that same
 * number.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaria.zenverex.common.customview.CustomVerticalCenterSpan;
import com.wellaria.zenverex.common.customview.drawableText.CustomTypefaceSpan;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ETextUtil {
    /**
     * Character-class pattern used by the first EditText filter; its last alternative covers
     * U+2600 to U+27FF, which reaches past the 0x27BF upper bound that isEmojiUniCode uses.
     */
    public static final String emojiRegex = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";

    /**
     * Resizes everything from the first '.' to the end, so "12.50" with size 0.5 halves ".50"; a
     * string without '.' comes back with no span.
     */
    public static SpannableString changeDecimalPointSize(String str, float size) {
        AppMethodBeat.i(4831426);
        SpannableString spannableStr = new SpannableString(str);
        if (str.contains(".")) {
            spannableStr.setSpan(new RelativeSizeSpan(size), str.indexOf("."), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        AppMethodBeat.o(4831426);
        return spannableStr;
    }

    public static void changeTextColorByRegEx(TextView textView, String content, String regEx, int color, float size) {
        AppMethodBeat.i(365808079);
        changeTextColorByRegEx(textView, content, regEx, color, size, false);
        AppMethodBeat.o(365808079);
    }

    /**
     * Colors and sizes the same range, and the size is in dp because AbsoluteSizeSpan gets
     * dip=true; an out-of-range start or end throws inside setSpan, is caught and printed, and the
     * unstyled builder is returned.
     */
    public static SpannableStringBuilder getFontSizeAndColor(String str, int start, int end, int textSize, int color) {
        AppMethodBeat.i(4483207);
        SpannableStringBuilder styleSpan = new SpannableStringBuilder(str);
        try {
            // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE and 18 is SPAN_INCLUSIVE_INCLUSIVE; they only
            // matter if the builder is later edited at the span edges.
            styleSpan.setSpan(new ForegroundColorSpan(color), start, end, 34);
            styleSpan.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, 18);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4483207);
        return styleSpan;
    }

    /**
     * The size span is set before the font is loaded, so if createFromAsset throws on a missing
     * asset the caller still gets the size change without the typeface.
     */
    public static SpannableStringBuilder getFontSizeAndTypeface(Context context, String str, int start, int end, int textSize, String fontAssetPath) {
        AppMethodBeat.i(1364282561);
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(str);
        try {
            spannableStr.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, 18);
            Typeface typeFace = Typeface.createFromAsset(context.getAssets(), fontAssetPath);
            spannableStr.setSpan(new CustomTypefaceSpan("", typeFace), start, end, 17);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(1364282561);
        return spannableStr;
    }

    /**
     * Unlike getFontSizeAndColor there is no try block, so a bad start or end index propagates to
     * the caller.
     */
    public static SpannableString getFontSizeStr(String str, int start, int end, int textSize) {
        AppMethodBeat.i(4494481);
        SpannableString spannableStr = new SpannableString(str);
        spannableStr.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, 18);
        AppMethodBeat.o(4494481);
        return spannableStr;
    }

    /**
     * All three spans share one range, and the centering span receives the same textSize value
     * passed to AbsoluteSizeSpan.
     */
    public static SpannableString getStyleVerticalCenterStr(Context context, String str, int start, int end, int textSize) {
        AppMethodBeat.i(4829506);
        SpannableString spannableStr = new SpannableString(str);
        spannableStr.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, 18);
        spannableStr.setSpan(new CustomVerticalCenterSpan(context, textSize), start, end, 17);
        spannableStr.setSpan(new StyleSpan(Typeface.BOLD), start, end, 17);
        AppMethodBeat.o(4829506);
        return spannableStr;
    }

    /**
     * Replaces any filters already on the field; Android runs them in array order, each seeing the
     * output of the one before, so the LengthFilter last caps the total at maxLength.
     */
    public static void setEtFilter(EditText editText, final int maxLength) {
        AppMethodBeat.i(4561645);
        if (editText == null) {
            AppMethodBeat.o(4561645);
            return;
        }
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                AppMethodBeat.i(425052964);
                // 66 is CASE_INSENSITIVE plus UNICODE_CASE; find() means one emoji anywhere in a
                // paste rejects the whole inserted text, because returning "" replaces the
                // insertion with nothing while null keeps it as is.
                Pattern emoji = Pattern.compile(emojiRegex, 66);
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    AppMethodBeat.o(425052964);
                    return "";
                }
                AppMethodBeat.o(425052964);
                return null;
            }
        }, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                AppMethodBeat.i(4556207);
                // matches() needs the entire source to be one listed character, so a single typed
                // symbol is dropped but a paste such as "a!" passes this filter.
                String speCialRegex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\u00a5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f-]";
                Pattern pattern = Pattern.compile(speCialRegex);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.matches()) {
                    AppMethodBeat.o(4556207);
                    return "";
                } else {
                    AppMethodBeat.o(4556207);
                    return null;
                }
            }
        }, new InputFilter.LengthFilter(maxLength)});
        AppMethodBeat.o(4561645);
    }

    /**
     * Recolors each run of digits in the view's current text with the theme text color at
     * unchanged size (1f); a null view or empty text is left alone.
     */
    public static void setNumberMainColor(TextView textView) {
        AppMethodBeat.i(4418884);
        if (textView == null) {
            AppMethodBeat.o(4418884);
            return;
        }
        String content = textView.getText().toString();
        if (EStringUtil.isEmpty(content)) {
            AppMethodBeat.o(4418884);
        } else {
            changeTextColorByRegEx(textView, content, "\\d+", EConomicUtil.getThemeTextColor(), 1f);
            AppMethodBeat.o(4418884);
        }
    }

    public static SpannableStringBuilder setTextColorIndex(String str, int color, int start, int end) {
        AppMethodBeat.i(4445505);
        SpannableStringBuilder styleSpan = new SpannableStringBuilder(str);
        try {
            styleSpan.setSpan(new ForegroundColorSpan(color), start, end, 34);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4445505);
        return styleSpan;
    }

    /**
     * Searches each list entry as a literal, case-sensitive substring at every offset, so
     * overlapping and repeated occurrences all get styled; empty content or a null list returns
     * the unstyled builder.
     */
    public static SpannableStringBuilder setTextColorSpecial(String content, final List<String> regEx, int color, float size, boolean pintBold) {
        AppMethodBeat.i(156775205);
        SpannableStringBuilder styleSpan = new SpannableStringBuilder(content);
        try {
            if (!EStringUtil.isEmpty(content) && regEx != null) {
                for (String items : regEx) {
                    for (int start = 0; start < content.length(); start++) {
                        if (content.regionMatches(false, start, items, 0, items.length())) {
                            styleSpan.setSpan(new ForegroundColorSpan(color), start, items.length() + start, 18);
                            // With size 1 the size step is skipped; otherwise every
                            // RelativeSizeSpan overlapping this range is removed and one span over
                            // their union replaces them, so duplicate entries do not stack sizes
                            // multiplicatively, as two 1.5 spans would into 2.25.
                            if (size != 1f) {
                                int sizeStart = start;
                                int sizeEnd = items.length() + start;
                                for (RelativeSizeSpan old : styleSpan.getSpans(sizeStart, sizeEnd, RelativeSizeSpan.class)) {
                                    sizeStart = Math.min(sizeStart, styleSpan.getSpanStart(old));
                                    sizeEnd = Math.max(sizeEnd, styleSpan.getSpanEnd(old));
                                    styleSpan.removeSpan(old);
                                }
                                styleSpan.setSpan(new RelativeSizeSpan(size), sizeStart, sizeEnd,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // Bold spans are not merged, so a repeated entry adds another
                            // StyleSpan over the same characters.
                            if (pintBold)
                                styleSpan.setSpan(new StyleSpan(Typeface.BOLD), start, items.length() + start, 17);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(156775205);
        return styleSpan;
    }

    /**
     * Loads the font from assets on each call and sets it on the whole view before the text; a
     * null view skips both.
     */
    public static void setTextTypeface(TextView textView, String content, String assetPath) {
        AppMethodBeat.i(4864644);
        if (textView != null) {
            Typeface typeFace = Typeface.createFromAsset(textView.getContext().getAssets(), assetPath);
            textView.setTypeface(typeFace);
            textView.setText(content);
        }
        AppMethodBeat.o(4864644);
    }

    // Converts half-width characters to their full-width forms, leaving '.' unchanged.
    public static String toSBC(String input) {
        AppMethodBeat.i(4866270);
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u0020') {
                chars[i] = '\u3000';
            } else if (chars[i] > '\u0020' && chars[i] < '\177' && chars[i] != '.') {
                // 65248 is 0xFEE0, the gap between ASCII and the full-width forms: 'A' (0x41)
                // becomes 0xFF21 and '1' (0x31) becomes 0xFF11, while '.' and anything outside
                // 0x21 to 0x7E pass through unchanged.
                chars[i] = (char) (chars[i] + 65248);
            }
        }
        String result = new String(chars);
        AppMethodBeat.o(4866270);
        return result;
    }

    /**
     * Collects the text of every regex match, then styles every literal occurrence of those texts
     * rather than only the matched positions: regex "\\d+" on "a1b12" gives ["1","12"], and "1"
     * also colors the first digit of "12". A zero color, negative size, null view or empty text or
     * pattern leaves the view untouched.
     */
    public static void changeTextColorByRegEx(TextView tv, String string, String regEx, int color, float size, boolean pintBold) {
        AppMethodBeat.i(4820681);
        if (tv == null || EStringUtil.isEmpty(regEx) || color == 0 || EStringUtil.isEmpty(string) || size < 0) {
            AppMethodBeat.o(4820681);
            return;
        }

        // An invalid regEx throws PatternSyntaxException here, since only setTextColorSpecial
        // catches exceptions.
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(string);
        List<String> regExList = new ArrayList<>();
        while (matcher.find()) {
            regExList.add(matcher.group());
        }

        SpannableStringBuilder styleSpan = setTextColorSpecial(string, regExList, color, size, pintBold);
        tv.setText(styleSpan);
        AppMethodBeat.o(4820681);
    }

    // Checks whether the code point lies in one of the emoji/symbol blocks.
    public static boolean isEmojiUniCode(int codePoint) {
        // Takes a full code point, so callers walking chars must combine surrogate pairs first; a
        // lone high surrogate such as 0xD83D falls in no range and returns false, while BMP
        // symbols such as 0x2600 match either way.
        return (codePoint >= 0x1F600 && codePoint <= 0x1F64F) || (codePoint >= 0x1F300 && codePoint <= 0x1F5FF) || (codePoint >= 0x1F680 && codePoint <= 0x1F6FF) || (codePoint >= 0x1F700 && codePoint <= 0x1F77F) || (codePoint >= 0x1F780 && codePoint <= 0x1F7FF) || (codePoint >= 0x1F800 && codePoint <= 0x1F8FF) || (codePoint >= 0x1F900 && codePoint <= 0x1F9FF) || (codePoint >= 0x1FA00 && codePoint <= 0x1FA6F) || (codePoint >= 0x1FA70 && codePoint <= 0x1FAFF) || (codePoint >= 0x2600 && codePoint <= 0x26FF) || (codePoint >= 0x2700 && codePoint <= 0x27BF);
    }
}
