/*
 * Text measuring helpers for dialog content and ellipsized text. getTextMaxWidth derives the
 * usable content width from the screen width and the dialog dimension resources. fitsOneLine first
 * estimates length by counting ASCII characters as half a unit and other characters as one, and
 * decides at once for very short or very long text. For text in between, it calls checkSingleLine,
 * which lays the text out with a StaticLayout at that width. ellipsizeLastLine truncates the last
 * line of an existing Layout, keeps room for ellipsis spans, and returns the rebuilt text in an
 * EllipsisResult.
 */
package app.design.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.internal.text.HllDesignEllipsisTextView;

import app.keyboard.res.DesignStyles;
import app.keyboard.res.DimenRes2;

public class TextFitUtils {

    /**
     * Entries follow the size word in their names, then Regular before Bold, then Deep, Normal,
     * Tint, Weak, which gives 8×2×4 = 64 entries; e.g. index 13 is Small_Bold_Normal.
     */
    public static final int[] textStyles = new int[]{
            DesignStyles.Hll_Design_Text_Mini_Regular_Deep,
            DesignStyles.Hll_Design_Text_Mini_Regular_Normal,
            DesignStyles.Hll_Design_Text_Mini_Regular_Tint,
            DesignStyles.Hll_Design_Text_Mini_Regular_Weak,
            DesignStyles.Hll_Design_Text_Mini_Bold_Deep,
            DesignStyles.Hll_Design_Text_Mini_Bold_Normal,
            DesignStyles.Hll_Design_Text_Mini_Bold_Tint,
            DesignStyles.Hll_Design_Text_Mini_Bold_Weak,
            DesignStyles.Hll_Design_Text_Small_Regular_Deep,
            DesignStyles.Hll_Design_Text_Small_Regular_Normal,
            DesignStyles.Hll_Design_Text_Small_Regular_Tint,
            DesignStyles.Hll_Design_Text_Small_Regular_Weak,
            DesignStyles.Hll_Design_Text_Small_Bold_Deep,
            DesignStyles.Hll_Design_Text_Small_Bold_Normal,
            DesignStyles.Hll_Design_Text_Small_Bold_Tint,
            DesignStyles.Hll_Design_Text_Small_Bold_Weak,
            DesignStyles.Hll_Design_Text_Middle_Regular_Deep,
            DesignStyles.Hll_Design_Text_Middle_Regular_Normal,
            DesignStyles.Hll_Design_Text_Middle_Regular_Tint,
            DesignStyles.Hll_Design_Text_Middle_Regular_Weak,
            DesignStyles.Hll_Design_Text_Middle_Bold_Deep,
            DesignStyles.Hll_Design_Text_Middle_Bold_Normal,
            DesignStyles.Hll_Design_Text_Middle_Bold_Tint,
            DesignStyles.Hll_Design_Text_Middle_Bold_Weak,
            DesignStyles.Hll_Design_Text_Large_Regular_Deep,
            DesignStyles.Hll_Design_Text_Large_Regular_Normal,
            DesignStyles.Hll_Design_Text_Large_Regular_Tint,
            DesignStyles.Hll_Design_Text_Large_Regular_Weak,
            DesignStyles.Hll_Design_Text_Large_Bold_Deep,
            DesignStyles.Hll_Design_Text_Large_Bold_Normal,
            DesignStyles.Hll_Design_Text_Large_Bold_Tint,
            DesignStyles.Hll_Design_Text_Large_Bold_Weak,
            DesignStyles.Hll_Design_Text_Big_Regular_Deep,
            DesignStyles.Hll_Design_Text_Big_Regular_Normal,
            DesignStyles.Hll_Design_Text_Big_Regular_Tint,
            DesignStyles.Hll_Design_Text_Big_Regular_Weak,
            DesignStyles.Hll_Design_Text_Big_Bold_Deep,
            DesignStyles.Hll_Design_Text_Big_Bold_Normal,
            DesignStyles.Hll_Design_Text_Big_Bold_Tint,
            DesignStyles.Hll_Design_Text_Big_Bold_Weak,
            DesignStyles.Hll_Design_Text_Bigger_Regular_Deep,
            DesignStyles.Hll_Design_Text_Bigger_Regular_Normal,
            DesignStyles.Hll_Design_Text_Bigger_Regular_Tint,
            DesignStyles.Hll_Design_Text_Bigger_Regular_Weak,
            DesignStyles.Hll_Design_Text_Bigger_Bold_Deep,
            DesignStyles.Hll_Design_Text_Bigger_Bold_Normal,
            DesignStyles.Hll_Design_Text_Bigger_Bold_Tint,
            DesignStyles.Hll_Design_Text_Bigger_Bold_Weak,
            DesignStyles.Hll_Design_Text_Huge_Regular_Deep,
            DesignStyles.Hll_Design_Text_Huge_Regular_Normal,
            DesignStyles.Hll_Design_Text_Huge_Regular_Tint,
            DesignStyles.Hll_Design_Text_Huge_Regular_Weak,
            DesignStyles.Hll_Design_Text_Huge_Bold_Deep,
            DesignStyles.Hll_Design_Text_Huge_Bold_Normal,
            DesignStyles.Hll_Design_Text_Huge_Bold_Tint,
            DesignStyles.Hll_Design_Text_Huge_Bold_Weak,
            DesignStyles.Hll_Design_Text_Max_Regular_Deep,
            DesignStyles.Hll_Design_Text_Max_Regular_Normal,
            DesignStyles.Hll_Design_Text_Max_Regular_Tint,
            DesignStyles.Hll_Design_Text_Max_Regular_Weak,
            DesignStyles.Hll_Design_Text_Max_Bold_Deep,
            DesignStyles.Hll_Design_Text_Max_Bold_Normal,
            DesignStyles.Hll_Design_Text_Max_Bold_Tint,
            DesignStyles.Hll_Design_Text_Max_Bold_Weak
    };

    /**
     * 计算对话框内容区可用的文本宽度
     */
    public static int getTextMaxWidth(@NonNull Context context) {
        AppMethodBeat.i(4446367);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        int mHorizontalMargin = resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_container_margin_horizontal);
        int mDialogMaxWidth = resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_container_max_width);
        int mDialogMinWidth = resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_container_min_width);

        int componentMarginH = resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_dialog_component_margin_h);

        // The dialog starts as wide as the screen; it is only clipped when the screen is wider
        // than the minimum dialog width.
        int widthPixels = dm.widthPixels;
        int dialogWidth = widthPixels;
        // Example: screen 1080, margin 120, max 900, min 600 gives max(600, min(900, 960)) = 900.
        // A screen of 650 gives 530, which is raised to 600 even though that is wider than screen
        // minus margin.
        if (widthPixels > mDialogMinWidth) {
            // clip dialog width measurement if exceeding min width.
            dialogWidth = Math.max(mDialogMinWidth,
                    Math.min(mDialogMaxWidth, widthPixels - mHorizontalMargin));
        }
        // The component margin is taken off both sides; with 900 and a margin of 48 the content
        // width is 804.
        int dialogContentWidth = dialogWidth - (componentMarginH * 2);
        // This is never negative; 0 means no room, and checkSingleLine then reports that the text
        // fits.
        int result = Math.max(0, dialogContentWidth);
        AppMethodBeat.o(4446367);
        return result;
    }

    @Nullable
    public static EllipsisResult ellipsizeLastLine(TextView view, Spanned text, Layout layout, TextPaint textPaint,
                                                   HllDesignEllipsisTextView.EllipsisSpanCallback[] spans) {

        AppMethodBeat.i(4781994);
        final int target = text.length();
        // Space inside the view's total paddings, which include compound drawables, measured from
        // its last measure pass.
        final int width = view.getMeasuredWidth() - view.getTotalPaddingStart() - view.getTotalPaddingEnd();
        // Use whichever is narrower, the layout or the view's content area.
        final int limit = Math.min(layout.getWidth(), width);
        // Index of the last line; Math.max keeps it at 0 if the layout reports no lines.
        final int lineId = Math.max(0, layout.getLineCount() - 1);
        final int start = layout.getLineStart(lineId);
        // The starting width budget is the last line's drawn width, capped by the limit.
        float ellipsizeWidth = Math.min(limit, layout.getLineWidth(lineId));
        CharSequence ellipsisText = null;
        // The array is only checked for null; the spans actually used are queried from the text
        // over the last line's range.
        if (spans != null) {
            int et = 0;
            int sp = -1;
            int ep = 0;
            // getSpans returns every EllipsisSpanCallback overlapping the last line, from its
            // first character to the end of the text.
            for (HllDesignEllipsisTextView.EllipsisSpanCallback span : text.getSpans(start, target, HllDesignEllipsisTextView.EllipsisSpanCallback.class)) {
                int s = text.getSpanStart(span);
                ep = text.getSpanEnd(span);
                // sp keeps the start of the first span returned and ep the end of the last one
                // returned.
                if (sp == -1) sp = s;
                // The ellipsis counts are summed and later subtracted from a pixel width, so they
                // are treated as pixels.
                et += span.getEllipsisCount();
            }

            if (et > 0) {
                // Example: limit 500, line width 420, et 100 gives spare room 80, so 20 is removed
                // (width 400). At line width 500 there is no spare room, so all 100 is removed.
                // With et 50, nothing is removed.
                if (limit > ellipsizeWidth) {
                    // less only the part of the span width that the spare room can't hold
                    ellipsizeWidth -= et - Math.min(limit - ellipsizeWidth, et);
                } else {
                    // less all ellipsis span width
                    ellipsizeWidth -= et;
                }

                // The span text is re-appended after the truncated line so it stays visible; it
                // also includes any text lying between sp and ep.
                ellipsisText = text.subSequence(sp, ep);
            }
        }

        // A copy of only the last line, with its spans, from start to the end of the text.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text, start, target);
        CharSequence ellipsis = TextUtils.ellipsize(ssb,
                textPaint, ellipsizeWidth, TextUtils.TruncateAt.END);
        // TextUtils.ellipsize returns its input unchanged when it already fits. The identity check
        // detects that, and it also keeps clear() below from wiping the result; a result that is
        // not Spanned also yields null.
        if (ellipsis instanceof Spanned && ellipsis != ssb) {
            // ssb is reused and rebuilt as: the lines before the last line, then the truncated
            // last line, then the span text.
            ssb.clear();
            ssb.append(text, 0, start);
            ssb.append(ellipsis, 0, ellipsis.length());
            if (ellipsisText != null) {
                ssb.append(ellipsisText, 0, ellipsisText.length());
            }
            // The offset is always 0 on this path.
            EllipsisResult result = new EllipsisResult(ssb, 0);
            AppMethodBeat.o(4781994);
            return result;
        }
        AppMethodBeat.o(4781994);
        // null tells the caller that nothing was truncated, so it should keep its text.
        return null;
    }

    /**
     * Counts units per UTF-16 char: below 128 adds 0.5 and anything else adds 1, so a surrogate
     * pair adds 2; e.g. "OK" followed by one CJK character gives 0.5 + 0.5 + 1 = 2.0.
     */
    public static float measureTextWidth(@NonNull CharSequence charSequence) {
        AppMethodBeat.i(1012659087);
        float result = 0f;
        float en = 0.5f;
        float zh = 1f;
        for (int i = 0, len = charSequence.length(); i < len; i++) {
            char code = charSequence.charAt(i);
            if (code < 128) {
                result += en;
            } else {
                result += zh;
            }
        }

        AppMethodBeat.o(1012659087);
        return result;
    }

    public static boolean fitsOneLine(@NonNull Context context, @NonNull CharSequence text, boolean lineSpacingBoldKeyWordLine) {

        AppMethodBeat.i(4798072);
        // Empty or null text counts as fitting.
        if (TextUtils.isEmpty(text)) {
            AppMethodBeat.o(4798072);
            return true;
        }
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        final float scale = configuration.fontScale;

        // Both thresholds shrink as the font scale grows; at scale 1.0 they are 12 and 30 units,
        // and at 1.5 they are 8 and 20.
        final float en = 12f / scale;
        final float zh = 30f / scale;
        final float remain = measureTextWidth(text);
        // Short text is accepted without layout; e.g. "Hello" measures 2.5 units.
        if (remain <= en) {
            AppMethodBeat.o(4798072);
            return true;
        }

        if (remain >= zh) {
            AppMethodBeat.o(4798072);
            return false;
        }
        // Only text between the two thresholds pays for a real layout.
        boolean result = checkSingleLine(context, text,lineSpacingBoldKeyWordLine);
        AppMethodBeat.o(4798072);
        return result;

    }

    public static boolean checkSingleLine(@NonNull Context context, @NonNull CharSequence text, boolean lineSpacingBoldKeyWordLine) {
        AppMethodBeat.i(1222262009);
        int textWidth = getTextMaxWidth(context);
        // With no usable width, the text is reported as fitting.
        if (textWidth <= 0) {
            AppMethodBeat.o(1222262009);
            return true;
        }

        TextPaint tp = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        tp.density = context.getResources().getDisplayMetrics().density;
        // The size is 16dp via COMPLEX_UNIT_DIP, so the font scale is not applied here, unlike the
        // thresholds in fitsOneLine.
        tp.setTextSize(android.util.TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()));
        tp.setTypeface(lineSpacingBoldKeyWordLine ? Typeface.create(Typeface.DEFAULT, Typeface.BOLD) : Typeface.DEFAULT);
        // 2dp of extra line spacing, truncated to whole pixels.
        int spacingAdd = (int) android.util.TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());

        // The text is laid out at the dialog content width from getTextMaxWidth without font
        // padding; StaticLayout.Builder needs API 23 or later.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), tp, textWidth).setLineSpacing(spacingAdd, 1).setIncludePad(false).build();
        boolean result = staticLayout.getLineCount() <= 1;
        AppMethodBeat.o(1222262009);
        return result;
    }

    /**
     * Holds the rebuilt text from ellipsizeLastLine together with an offset that the code here
     * always sets to 0.
     */
    public static class EllipsisResult {
        @NonNull
        public final Spanned text;

        public final int offset;

        public EllipsisResult(@NonNull Spanned text, int offset) {
            this.text = text;
            this.offset = offset;
        }
    }
}
