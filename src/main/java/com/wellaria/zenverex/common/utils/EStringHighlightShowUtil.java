/*
 * Builds styled text for TextViews by finding the first occurrence of given phrases in a string
 * and attaching color and click spans over those ranges. The static helpers work without an
 * instance, while the instance methods first store the listener in mListener through
 * setDialogListener, and clear() drops it again. Clickable phrases use the nested clickableSpan,
 * which keeps only a weak reference to the MyClickableSpan listener and passes its url on click.
 * Apart from getTextColorSpannable, every method that adds a click span also sets
 * LinkMovementMethod on the view so taps reach the spans. Each lookup uses indexOf, so only the
 * first occurrence of a phrase is styled.
 */
package com.wellaria.zenverex.common.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.entity.PolicyText;

import java.lang.ref.WeakReference;
import java.util.List;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

public class EStringHighlightShowUtil {

    /**
     * Click span that reports its url to the listener and can draw itself in the paint's link
     * color without an underline. It keeps the listener weakly, so something else must hold it
     * strongly for clicks to keep working.
     */
    public static class clickableSpan extends ClickableSpan {

        public String content;
        public String url;
        public boolean isRmUnderLine;
        /**
         * Weak reference, so a span left in a TextView does not keep the listener alive; once the
         * listener is collected, onClick silently does nothing.
         */
        private WeakReference<MyClickableSpan> mListenerRef;

        public clickableSpan(String content, boolean isRmUnderLine, MyClickableSpan mListenerRef) {
            this.content = content;
            this.isRmUnderLine = isRmUnderLine;
            // With no separate url given, the phrase itself is what onClick reports.
            this.url = content;
            this.mListenerRef = new WeakReference<>(mListenerRef);
        }

        public clickableSpan(String content, String url, boolean isRmUnderLine, MyClickableSpan mListenerRef) {
            this.content = content;
            this.isRmUnderLine = isRmUnderLine;
            this.url = url;
            this.mListenerRef = new WeakReference<>(mListenerRef);
        }

        @Override
        public void onClick(View widget) {
            // get() returns null after the listener has been collected, and in that case the click
            // is ignored.
            MyClickableSpan mListener = mListenerRef != null ? mListenerRef.get() : null;
            if (mListener != null) {
                mListener.onClick(url);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // When the flag is false, the paint is left unchanged and super is not called, so no
            // default link color or underline is applied; callers then pair this span with a
            // ForegroundColorSpan to color the phrase.
            if (isRmUnderLine) {
                // The link color is set here explicitly because super.updateDrawState, which would
                // normally apply it, is skipped.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false); // 去掉下划线
            }
        }
    }

    /**
     * Strong reference that keeps the listener alive for as long as this instance lives, so the
     * weak references inside clickableSpan stay valid until clear() is called.
     */
    private MyClickableSpan mListener;

    /**
     * 高亮特定字段文本（无下划线），并赋予点击事件
     */
    public static void setHighlightClickableSpan(TextView targetTextView, String text, String targetText, int targetColor, MyClickableSpan clickableSpan) {
        // A null argument returns early and leaves the view untouched.
        if (targetTextView == null || text == null || targetText == null) return;
        int startIndex = text.indexOf(targetText);
        // A target that does not occur in the text also leaves the view untouched.
        if (startIndex < 0) {
            return;
        }

        // End index is exclusive: for text "Read the Terms now" and target "Terms", startIndex is
        // 9 and endIndex is 14.
        int endIndex = startIndex + targetText.length();

        SpannableString spannableString = new SpannableString(text);
        // 设置高亮
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(targetColor);
        // The click span below also sets targetColor in updateDrawState, so the phrase gets this
        // color from both spans.
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置点击事件
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (clickableSpan != null) {
                    // Reports the matched phrase rather than a url. This anonymous span captures
                    // the listener strongly, unlike clickableSpan.
                    clickableSpan.onClick(targetText);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(targetColor);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        targetTextView.setText(spannableString);
        targetTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight avoids a colored background flashing over the phrase while it is
        // pressed.
        targetTextView.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Has no null guard. When either phrase is missing, the view is not updated at all, and the
     * two phrases can get different colors.
     */
    public static void setTextColor(TextView tv, String content, String firstText, String lastText,
                                    int firstColor, int lastColor) {
        SpannableString spannableString = new SpannableString(content);
        int indexStart = content.indexOf(firstText);
        int indexLast = content.indexOf(lastText);
        if (indexStart == -1 || indexLast == -1) {
            return;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(firstColor);
        spannableString.setSpan(colorSpan, indexStart, indexStart + firstText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan colorSpan_1 = new ForegroundColorSpan(lastColor);
        spannableString.setSpan(colorSpan_1, indexLast, indexLast + lastText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    /**
     * Returns the builder even when terms is absent, in which case it holds content with no spans.
     * The listener is stored before the lookup either way.
     */
    public SpannableStringBuilder getTextColorSpannable(String content,
                                                        String terms,
                                                        int col,
                                                        MyClickableSpan listener) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        int indexStart = content.indexOf(terms);
        // The listener is stored before the lookup, so it replaces the previous one even when no
        // span ends up being added.
        setDialogListener(listener);
        if (indexStart != -1) {
            // The listener is held strongly by this instance through setDialogListener, as in the
            // other overloads. The caller must set LinkMovementMethod on the view that shows the
            // result.
            spannableStringBuilder.setSpan(new clickableSpan(terms, false, listener), indexStart, indexStart + terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(col), indexStart, indexStart + terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * 4 处可点击文字，统一颜色且无下划线
     */
    public void setTextColor4(TextView tv, String content, String terms1, String terms2, String terms3, String terms4, int col, MyClickableSpan listener) {
        SpannableString spannableString = new SpannableString(content);
        int indexStart1 = content.indexOf(terms1);
        int indexStart2 = content.indexOf(terms2);
        int indexStart3 = content.indexOf(terms3);
        int indexStart4 = content.indexOf(terms4);
        setDialogListener(listener);
        // All four phrases must be present. If any one is missing, no spans are set and the view
        // keeps its old text.
        if (indexStart1 != -1 && indexStart2 != -1 && indexStart3 != -1 && indexStart4 != -1) {
            spannableString.setSpan(new clickableSpan(terms1, true, listener), indexStart1, indexStart1 + terms1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new clickableSpan(terms2, true, listener), indexStart2, indexStart2 + terms2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new clickableSpan(terms3, true, listener), indexStart3, indexStart3 + terms3.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new clickableSpan(terms4, true, listener), indexStart4, indexStart4 + terms4.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // These UnderlineSpan subclasses are used only to apply col: they skip super, so no
            // underline is drawn. Each range gets its own instance because calling setSpan again
            // with a span object that is already attached moves it instead of adding a second
            // copy.
            UnderlineSpan colorSpan_s = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(col);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(colorSpan_s, indexStart1, indexStart1 + terms1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan colorSpan_1 = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(col);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(colorSpan_1, indexStart2, indexStart2 + terms2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan colorSpan_2 = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(col);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(colorSpan_2, indexStart3, indexStart3 + terms3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan colorSpan_3 = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(col);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(colorSpan_3, indexStart4, indexStart4 + terms4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }


    /**
     * Unlike the fixed-count overloads, a title that is missing or empty skips only that entry.
     * Once the guard passes, the view is always updated.
     */
    public void setTextColorList(TextView tv, String content,
                                 List<PolicyText.ProtocolContent> list, int col, MyClickableSpan listener) {
        // An empty content or list, or a null view, returns without changing the view.
        if (tv == null || EStringUtil.isEmpty(content) || list == null || list.size() == 0) {
            return;
        }
        SpannableString spannableString = new SpannableString(content);
        setDialogListener(listener);
        for (PolicyText.ProtocolContent p : list) {
            if (p != null && !EStringUtil.isEmpty(p.getTitle())) {
                int indexStart1 = content.indexOf(p.getTitle());
                if (indexStart1 >= 0) {
                    // The span carries the entry's url, so onClick reports the url rather than the
                    // title.
                    spannableString.setSpan(new clickableSpan(p.getTitle(),
                            p.getUrl(), true, listener),
                            indexStart1,
                            indexStart1 + p.getTitle().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UnderlineSpan colorSpan_s = new UnderlineSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(col);
                            ds.setUnderlineText(false);
                        }
                    };
                    spannableString.setSpan(colorSpan_s, indexStart1, indexStart1 + p.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        tv.setText(spannableString);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    // 2 处文字着色，仅第二处有点击事件
    public void setTextColor(TextView tv, String content, String terms1, String terms2,
                             int col1, int col2, MyClickableSpan listener) {
        // Both phrases are colored, the first with col1 and the second with col2, but only the
        // second gets a click span. Nothing changes unless both are found.
        SpannableString spannableString = new SpannableString(content);
        int indexStart1 = content.indexOf(terms1);
        int indexStart2 = content.indexOf(terms2);
        setDialogListener(listener);
        if (indexStart1 != -1 && indexStart2 != -1) {
            spannableString.setSpan(new clickableSpan(terms2, true, listener), indexStart2, indexStart2 + terms2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan colorSpan_s = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(col1);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(colorSpan_s, indexStart1, indexStart1 + terms1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan colorSpan_1 = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(col2);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(colorSpan_1, indexStart2, indexStart2 + terms2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }


    /**
     * Three clickable phrases in one color. As with the other fixed-count overloads, all three
     * must be found or the view is left as it was.
     */
    public void setTextColor(TextView tv, String content, String terms1, String terms2, String terms3,
                             int col, MyClickableSpan listener) {
        SpannableString spannableString = new SpannableString(content);
        int indexStart1 = content.indexOf(terms1);
        int indexStart2 = content.indexOf(terms2);
        int indexStart3 = content.indexOf(terms3);
        setDialogListener(listener);
        if (indexStart1 != -1 && indexStart2 != -1 && indexStart3 != -1) {
            spannableString.setSpan(new clickableSpan(terms1, true, listener), indexStart1, indexStart1 + terms1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new clickableSpan(terms2, true, listener), indexStart2, indexStart2 + terms2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new clickableSpan(terms3, true, listener), indexStart3, indexStart3 + terms3.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan colorSpan_s = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(col);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(colorSpan_s, indexStart1, indexStart1 + terms1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan colorSpan_1 = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(col);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(colorSpan_1, indexStart2, indexStart2 + terms2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan colorSpan_2 = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(col);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(colorSpan_2, indexStart3, indexStart3 + terms3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    //设置文字颜色
    public void setTextColor(TextView tv, String content, String terms) {
        // Applies a fixed color with no listener. LinkMovementMethod is still set, although no
        // click span is added here.
        SpannableString spannableString = new SpannableString(content);
        int indexStart = content.indexOf(terms);
        if (indexStart != -1) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f16622")), indexStart, indexStart + terms.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setTextColor(TextView tv, String content, String terms, int col, MyClickableSpan listener) {
        // The clickableSpan has its underline-removal flag false and so leaves the paint alone;
        // the ForegroundColorSpan below supplies the color col.
        SpannableString spannableString = new SpannableString(content);
        int indexStart = content.indexOf(terms);
        setDialogListener(listener);
        if (indexStart != -1) {
            spannableString.setSpan(new clickableSpan(terms, false, listener),
                    indexStart, indexStart + terms.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(col), indexStart, indexStart + terms.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setTextColor(TextView tv, String content, String terms, MyClickableSpan listener) {
        // Same as the overload above, but the color is fixed instead of passed in.
        SpannableString spannableString = new SpannableString(content);
        int indexStart = content.indexOf(terms);
        setDialogListener(listener);
        if (indexStart != -1) {
            spannableString.setSpan(new clickableSpan(terms, false, listener),
                    indexStart, indexStart + terms.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3C7DDD")), indexStart, indexStart + terms.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Static, with no click handling and no movement method. When terms is absent, the view keeps
     * its old text.
     */
    public static void setTextColor(TextView tv, String content, String terms, int col) {
        SpannableString spannableString = new SpannableString(content);
        int indexStart = content.indexOf(terms);
        if (indexStart != -1) {
            spannableString.setSpan(new ForegroundColorSpan(col), indexStart, indexStart + terms.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        }
    }

    /** Shows content with the first occurrence of target in color; content alone when target isn't in it. */
    public static void highlightText(TextView tv, String content, String target, int color) {
        SpannableString spannableString = new SpannableString(content);
        // A null or empty target maps to -1, because indexOf("") returns 0 and would otherwise
        // produce an empty span.
        int indexStart = target == null || target.isEmpty() ? -1 : content.indexOf(target);
        if (indexStart != -1) {
            spannableString.setSpan(new ForegroundColorSpan(color), indexStart, indexStart + target.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The text is set even when there is no match, so the view always shows content.
        tv.setText(spannableString);
    }

    /**
     * Drops the strong reference. After that, the spans already attached may lose their listener
     * to garbage collection, and taps then do nothing.
     */
    public void clear() {
        mListener = null;
    }

    public void setDialogListener(EStringHighlightShowUtil.MyClickableSpan listener) {
        mListener = listener;
    }

    /**
     * The word passed in is the phrase or the url, depending on which clickableSpan constructor or
     * method created the span.
     */
    public interface MyClickableSpan {
        void onClick(String word);
    }
}
