/*
 * Builds a SpannableString in which every non-overlapping occurrence of a keyword is colored.
 * After each match the search continues in the remaining tail of the text. beginBaseIndex maps
 * positions in that tail back to the full string.
 */
package com.wellaria.zenverex.eapp.address;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class KeywordHighlighter {
    public static SpannableString highlight(String str, String highLight) {
        AppMethodBeat.i(4822613);
        // Null or empty text yields an empty SpannableString.
        if (str == null || TextUtils.isEmpty(str)) {
            SpannableString sp = SpannableString.valueOf("");
            AppMethodBeat.o(4822613);
            return sp;
        }
        SpannableString spannableString = new SpannableString(str);
        int startPos = 0;
        int beginBaseIndex = 0;
        String searchStr = str.substring(startPos);
        // 空关键字会一直匹配在位置 0，不做高亮
        while (startPos != -1 && !TextUtils.isEmpty(highLight)) {
            // Example: for the text abcab and the keyword ab, the first match at 0..2 colors 0..2,
            // the base becomes 2 and the tail is cab. The next match at 1..3 colors 3..5, the base
            // becomes 5 and the tail is empty. indexOf then returns -1 and the loop ends.
            startPos = searchStr.indexOf(highLight);
            if (startPos != -1) {
                int endPos = startPos + highLight.length();
                if (endPos <= searchStr.length()) {
                    // An IllegalArgumentException from parsing the color or setting the span is
                    // printed, and that match stays uncolored.
                    try {
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#2257D4"));
                        spannableString.setSpan(span,
                                startPos + beginBaseIndex, endPos + beginBaseIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    beginBaseIndex += endPos;
                    // Cutting the tail after each match stops matches from overlapping: aaa with
                    // the keyword aa colors only 0..2.
                    searchStr = searchStr.substring(endPos);
                }
            }
        }
        AppMethodBeat.o(4822613);
        return spannableString;
    }
}
