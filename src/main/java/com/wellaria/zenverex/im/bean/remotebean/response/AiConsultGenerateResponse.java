/*
 * Holds generated recommendation texts and a title from a Gson-mapped response and hands them out
 * with null-safe defaults. The texts can be read as a list or as one newline-joined string, and
 * setRecommendation replaces them with a single entry.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@Keep
public class AiConsultGenerateResponse implements Serializable {
    @SerializedName("recommendTexts")
    private List<String> recommendTexts;


    @SerializedName("titleText")
    private String titleText;

    /**
     * A missing list comes back as Collections.emptyList(), which callers must not modify. The
     * field itself stays null.
     */
    public List<String> getRecommendTexts() {
        AppMethodBeat.i(4810876);
        List<String> recommendTexts = this.recommendTexts;
        if (recommendTexts == null) {
            recommendTexts = Collections.emptyList();
        }

        AppMethodBeat.o(4810876);
        return recommendTexts;
    }

    /**
     * For ["a", "b"] this gives "a\nb"; an absent or empty list gives "".
     */
    public String getRecommendation() {
        AppMethodBeat.i(4492793);
        String join = TextUtils.join("\n", getRecommendTexts());
        AppMethodBeat.o(4492793);
        return join;
    }

    /**
     * Wraps content as the only entry, so content containing line breaks stays one element and
     * getRecommendation returns it unchanged.
     */
    public void setRecommendation(String content) {
        AppMethodBeat.i(4817571);
        this.recommendTexts = Collections.singletonList(content);
        AppMethodBeat.o(4817571);
    }

    public String getTitleText() {
        return titleText == null ? "" : titleText;
    }

    public void setRecommendTexts(List<String> recommendTexts) {
        this.recommendTexts = recommendTexts;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
