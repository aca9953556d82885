/*
 * Checks AiConsultUiStateMapper, which turns a parsed AiConsultConfigResponse into an
 * AiConsultUiState and then moves that state through a suggestion round. Each case builds its
 * responses from JSON with GsonUtils, so the keys in the strings must match the response classes'
 * field names. Each mapper call after fromConfig takes the previous state, and the test chains
 * them in the order fromConfig, toLoading, toResult, toError.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultConfigResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultGenerateResponse;
import com.wellaria.zenverex.im.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The AI consult panel of a chat: shown only when the server's configuration turns it on with a
 * button text and picture; a suggestion round goes from idle to loading to result or error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AiConsultUiStateMapperTest {

    /**
     * Parses the configuration with GsonUtils, so each case is written as the JSON the server
     * would send.
     */
    private static AiConsultConfigResponse config(String json) {
        return GsonUtils.fromJson(json, AiConsultConfigResponse.class);
    }

    @Test
    public void panelShowsOnlyWhenEnabledWithButtonTextAndPicture() {
        AiConsultUiState shown = AiConsultUiStateMapper.fromConfig(config(
                "{\"enableAIConsult\":true,\"tipText\":\"tip\",\"buttonText\":\"AI\",\"buttonPicUrl\":\"http://p/b.png\"}"));
        assertTrue(shown.isVisible());
        assertEquals(AiConsultContentState.IDLE, shown.getContentState());
        assertEquals("AI", shown.getButtonText());

        // When the feature is disabled, the same button text and picture still leave the panel
        // hidden.
        assertFalse(AiConsultUiStateMapper.fromConfig(config(
                "{\"enableAIConsult\":false,\"buttonText\":\"AI\",\"buttonPicUrl\":\"http://p/b.png\"}")).isVisible());
        // A picture URL of only spaces counts as missing, so a blank string hides the panel just
        // as an absent one would.
        assertFalse(AiConsultUiStateMapper.fromConfig(config(
                "{\"enableAIConsult\":true,\"buttonText\":\"AI\",\"buttonPicUrl\":\"  \"}")).isVisible());
        // A null configuration must give a hidden state rather than an exception.
        assertFalse(AiConsultUiStateMapper.fromConfig(null).isVisible());
    }

    @Test
    public void roundGoesThroughLoadingToResultOrError() {
        AiConsultUiState idle = AiConsultUiStateMapper.fromConfig(config(
                "{\"enableAIConsult\":true,\"buttonText\":\"AI\",\"buttonPicUrl\":\"http://p/b.png\"}"));
        AiConsultUiState loading = AiConsultUiStateMapper.toLoading(idle);
        assertEquals(AiConsultContentState.LOADING, loading.getContentState());

        AiConsultGenerateResponse response = GsonUtils.fromJson(
                "{\"titleText\":\"t\",\"recommendTexts\":[\"a\",\"b\"]}", AiConsultGenerateResponse.class);
        // toResult carries the recommendTexts list over in its order, here a then b.
        AiConsultUiState result = AiConsultUiStateMapper.toResult(loading, response);
        assertEquals(AiConsultContentState.RESULT, result.getContentState());
        assertEquals(Arrays.asList("a", "b"), result.getRecommendTexts());

        // Even from a RESULT state, toError drops the earlier suggestions, and a null message
        // comes out as the empty string rather than null.
        AiConsultUiState error = AiConsultUiStateMapper.toError(result, true, null);
        assertEquals(AiConsultContentState.ERROR, error.getContentState());
        assertTrue(error.getRecommendTexts().isEmpty());
        assertEquals("", error.getErrorText());
    }
}
