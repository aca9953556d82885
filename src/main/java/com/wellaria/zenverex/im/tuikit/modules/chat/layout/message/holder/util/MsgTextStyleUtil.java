/*
 * Turns a plain string into a SpannableStringBuilder whose regions are styled by a list of rules.
 * Each rule's regex runs over the original content, and every match gets the rule's colour,
 * underline, italic and bold spans. A match also gets a clickable span when the rule carries an
 * action with a non-empty event. A click hands that action, converted to a Gson JsonObject, to the
 * caller's SpanClick.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomActionParam;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgTextStyle;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 按正则匹配为文本设置颜色、下划线、斜体、粗体及点击事件
 */
public class MsgTextStyleUtil {
    /**
     * Receives the clicked rule's action as a generic JSON tree instead of the bean type.
     */
    public interface SpanClick {
        void onClickSpan(JsonObject actionParam);
    }

    public static SpannableStringBuilder getColorSpan(String content, List<CustomMsgTextStyle> textStyleList, SpanClick spanClick) {
        AppMethodBeat.i(4833594);
        // Empty or null content returns an empty builder; a null or empty rule list returns the
        // content unstyled.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(4833594);
            return spanBuilder;
        }
        spanBuilder.append(content);
        if (textStyleList == null || textStyleList.size() <= 0) {
            AppMethodBeat.o(4833594);
            return spanBuilder;
        }

        for (CustomMsgTextStyle customMsgTextStyle : textStyleList) {
            // Matching against content keeps the offsets valid for spanBuilder, because content is
            // its only text; an invalid pattern makes Pattern.compile throw
            // PatternSyntaxException.
            Pattern pattern = Pattern.compile(customMsgTextStyle.getPattern());
            Matcher matcher = pattern.matcher(content);
            // Each non-overlapping match is styled, e.g. the pattern \d+ on a12b3 gives ranges 1
            // to 3 and 4 to 5. Rules are applied in list order and may overlap, and then their
            // spans stack.
            while (matcher.find()) {
                if (!TextUtils.isEmpty(customMsgTextStyle.getColor())) {
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException otherwise; EXCLUSIVE_EXCLUSIVE keeps text inserted
                    // at either edge out of the span.
                    spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(customMsgTextStyle.getColor())), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (customMsgTextStyle.isUnderline()) {
                    spanBuilder.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Italic and bold are separate StyleSpans, so a rule with both renders bold
                // italic.
                if (customMsgTextStyle.isItalics()) {
                    spanBuilder.setSpan(new StyleSpan(Typeface.ITALIC), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (customMsgTextStyle.isBold()) {
                    spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                CustomActionParam actionParam = customMsgTextStyle.action;
                if (actionParam != null && !TextUtils.isEmpty(actionParam.event)) {
                    spanBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            AppMethodBeat.i(1023665034);
                            // 未配置颜色时使用默认内容颜色，下划线按样式配置
                            int color = Utils.getColor(R.color.custom_msg_card_content_color);
                            ds.setColor(TextUtils.isEmpty(customMsgTextStyle.getColor()) ? color : Color.parseColor(customMsgTextStyle.getColor()));
                            if (customMsgTextStyle.isUnderline()) {
                                ds.setUnderlineText(true);
                            } else {
                                ds.setUnderlineText(false);
                            }
                            AppMethodBeat.o(1023665034);
                        }

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            AppMethodBeat.i(4829019);
                            if (spanClick != null) {
                                // The round trip through JSON turns the bean into a JsonObject
                                // with the same fields.
                                String json = GsonUtils.toJson(actionParam);
                                JsonObject resultJson = GsonUtils.fromJson(json, JsonObject.class);
                                spanClick.onClickSpan(resultJson);
                            }
                            // Called whether or not a SpanClick was supplied, so the analytics
                            // helper records every click.
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            AppMethodBeat.o(4829019);
                        }
                    }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        AppMethodBeat.o(4833594);
        return spanBuilder;
    }
}
