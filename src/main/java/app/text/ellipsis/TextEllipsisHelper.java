/*
 * Shortens a spanned text so that its last laid-out line ends with an ellipsis, keeping all
 * earlier lines unchanged. It measures the room left on the last line, takes away the width that
 * trailing ReservedSpan objects ask for, and truncates only that line with TextUtils.ellipsize.
 * The reserved-span text is then appended after the truncated line. The result comes back wrapped
 * in EllipsisText, or null when no truncation happened.
 */
package app.text.ellipsis;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.internal.text.HllDesignEllipsisTextView;

public class TextEllipsisHelper {

    @Nullable
    public static TextEllipsisHelper.EllipsisText buildEndEllipsizedText(TextView textView,
                                                                         Spanned originText,
                                                                         Layout layout,
                                                                         TextPaint paint,
                                                                         HllDesignEllipsisTextView.ReservedSpan[] ellipsisSpans) {
        AppMethodBeat.i(4781994, "hll.design.utils.TextViewHelper.appendEndEllipsizeChar");
        int length = originText.length();
        // Usable width is the smaller of the layout width and the view's measured width minus its
        // start and end padding.
        int textViewWidth = Math.min(layout.getWidth(), textView.getMeasuredWidth()
                - textView.getTotalPaddingStart() - textView.getTotalPaddingEnd());
        int lineIndex = Math.max(0, layout.getLineCount() - 1);
        int lineStart = layout.getLineStart(lineIndex);
        float width = Math.min(textViewWidth, layout.getLineWidth(lineIndex));
        CharSequence ellipsis = null;
        if (ellipsisSpans != null) {
            int ellipsisWidth = 0;
            // Only spans that touch the last line count; start comes from the first span returned,
            // end from the last, and every reserved width is added up.
            HllDesignEllipsisTextView.ReservedSpan[] spans = originText.getSpans(lineStart, length, HllDesignEllipsisTextView.ReservedSpan.class);
            int start = -1;
            int end = 0;
            for (HllDesignEllipsisTextView.ReservedSpan span : spans) {
                int spanStart = originText.getSpanStart(span);
                end = originText.getSpanEnd(span);
                if (start == -1) {
                    start = spanStart;
                }
                ellipsisWidth += span.getReservedWidth();
            }
            if (ellipsisWidth > 0) {
                // Reserve room for the trailing spans, using any free space left on the last line first
                if (textViewWidth > width) {
                    // Free space at the end of the line absorbs the reservation first, e.g.
                    // textViewWidth 300, line width 260 and ellipsisWidth 60 leave 40 free, so
                    // width drops by 20 to 240; with ellipsisWidth 30 it drops by 0.
                    width -= ellipsisWidth - Math.min(textViewWidth - width, ellipsisWidth);
                } else {
                    width -= ellipsisWidth;
                }
                ellipsis = originText.subSequence(start, end);
            }
        }

        // Copies only the last line onward, so ellipsize cannot touch earlier lines.
        SpannableStringBuilder builder = new SpannableStringBuilder(originText, lineStart, length);
        CharSequence ellipsedText = TextUtils.ellipsize(builder, paint, width, TextUtils.TruncateAt.END);
        // ellipsize hands back its input unchanged when the text already fits, so getting the
        // builder itself back means nothing was cut and null is returned.
        if (!(ellipsedText instanceof Spanned) || ellipsedText == builder) {
            AppMethodBeat.o(4781994, "hll.design.utils.TextViewHelper.appendEndEllipsizeChar (Landroid.widget.TextView;Landroid.text.Spanned;Landroid.text.Layout;Landroid.text.TextPaint;[Lhll.design.internal.text.HllDesignEllipsisTextView$ReservedSpan;)Lhll.design.utils.TextViewHelper$EllipsisText;");
            return null;
        } else {
            // The builder is reused: earlier lines go back first, then the truncated last line,
            // then the reserved-span text so it stays visible after the ellipsis.
            builder.clear();
            builder.append(originText, 0, lineStart);
            builder.append(ellipsedText, 0, ellipsedText.length());
            if (ellipsis != null) {
                builder.append(ellipsis, 0, ellipsis.length());
            }
            TextEllipsisHelper.EllipsisText result = new TextEllipsisHelper.EllipsisText(builder, 0);
            AppMethodBeat.o(4781994, "hll.design.utils.TextViewHelper.appendEndEllipsizeChar (Landroid.widget.TextView;Landroid.text.Spanned;Landroid.text.Layout;Landroid.text.TextPaint;[Lhll.design.internal.text.HllDesignEllipsisTextView$ReservedSpan;)Lhll.design.utils.TextViewHelper$EllipsisText;");
            return result;
        }
    }


    /**
     * Holds the rebuilt text that buildEndEllipsizedText returns.
     */
    public static class EllipsisText {
        @NonNull
        public final Spanned text;

        public EllipsisText(@NonNull Spanned text, int offset) {
            this.text = text;
        }
    }


}
