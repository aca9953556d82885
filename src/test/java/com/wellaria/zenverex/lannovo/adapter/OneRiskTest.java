/*
 * Calls OneRisk.makeOneRisk with a check type, a result and an error, each possibly null. It
 * parses the returned string back into a JSONObject to read its fields. The cases cover an SMS
 * result, a captcha with and without a result, a quick-face check with neither, and a ByteFace
 * check.
 */
package com.wellaria.zenverex.lannovo.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The risk record a verification's outcome is turned into for the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneRiskTest {

    @Test
    public void smsResultCarriesRequestAndState() throws Exception {
        JSONObject result = new JSONObject().put("request_id", "r-7").put("state", 1);
        // With a result and a null error, the record has from 2, component sms_up and errno 0, and
        // the result's fields are copied under data.
        JSONObject risk = new JSONObject(OneRisk.makeOneRisk(LannoVoType.HLLLannoVoTypeSMS, result, null));
        assertEquals(2, risk.getInt("from"));
        assertEquals("sms_up", risk.getString("component"));
        assertEquals(0, risk.getInt("errno"));
        assertEquals("r-7", risk.getJSONObject("data").getString("request_id"));
        assertEquals(1, risk.getJSONObject("data").getInt("state"));
    }

    @Test
    public void resultWinsOverErrorAndErrorCodesPassThrough() throws Exception {
        JSONObject result = new JSONObject().put("ticket", "t-1");
        JSONObject error = new JSONObject().put("error_code", 42).put("errsrc", "web");
        // A result and an error together still give the result's data and errno 0; the error is
        // not used.
        JSONObject captcha = new JSONObject(OneRisk.makeOneRisk(LannoVoType.HLLLannoVoTypeCaptcha, result, error));
        assertEquals("t-1", captcha.getJSONObject("data").getString("ticket"));
        assertEquals(0, captcha.getInt("errno"));

        // With no result, errno takes the error's error_code (42) and errsrc is copied across.
        JSONObject failed = new JSONObject(OneRisk.makeOneRisk(LannoVoType.HLLLannoVoTypeCaptcha, null, error));
        assertEquals(42, failed.getInt("errno"));
        assertEquals("web", failed.getString("errsrc"));
    }

    @Test
    public void quickFaceWithoutOutcomeReportsFailureAndOtherTypesGiveEmptyRecord() throws Exception {
        // Neither outcome for quick face gives the HLLLannoVoFailed code and no data key at all.
        JSONObject none = new JSONObject(OneRisk.makeOneRisk(LannoVoType.HLLLannoVoTypeQuickFace, null, null));
        assertEquals("quick_face", none.getString("component"));
        assertEquals(LannoVoErrorCode.HLLLannoVoFailed.getErrorCode(), none.getInt("errno"));
        assertFalse(none.has("data"));

        // ByteFace yields the literal "{}" even though a result object is passed.
        assertEquals("{}", OneRisk.makeOneRisk(LannoVoType.HLLLannoVoTypeByteFace, new JSONObject(), null));
    }
}
