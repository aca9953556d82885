/*
 * Builds the JSON string of a risk record from one auth outcome. makeOneRisk takes the result if
 * present, else the error, reads error_code and errsrc from it, and pairs them with a per-type
 * data object chosen by the auth type. The record's fields are fixed at construction and written
 * by Gson through GsonUtils. Data is one of the nested OneRiskData classes, which only hold values
 * for serialization. A type with no branch returns "{}".
 */
package com.wellaria.zenverex.lannovo.adapter;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.model.LannoVoError;
import com.wellaria.zenverex.lannovo.utils.GsonUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * OneRisk 数据结构
 */
public class OneRisk implements Serializable {

    @SerializedName("from")
    private final long from = 2;

    @SerializedName("component")
    private final String component;

    @SerializedName("errno")
    private final int errno;

    @SerializedName(value = "errsrc")
    private final String errsrc;

    @SerializedName("data")
    private final OneRiskData data;

    public OneRisk(String component, int errno, String errsrc, OneRiskData data) {
        this.component = component;
        this.errno = errno;
        this.errsrc = errsrc;
        this.data = data;
    }


    /**
     * Each branch matches a distinct type, so at most one runs, and missing keys fall back to
     * optInt's 0 and optString's "". Example: for SMS with result
     * {"error_code":0,"request_id":"r1","state":1}, the record has component sms_up, errno 0,
     * errsrc "" and data with request_id r1 and state 1.
     */
    public static String makeOneRisk(LannoVoType lannoVoType, JSONObject lannoVoResult, JSONObject lannoVoError) throws Exception {
        int errorCode = 0;
        String errSrc = "";
        // A non-null result wins even when an error is also passed, so its error_code and errsrc
        // are the ones used.
        JSONObject selectedObj = lannoVoResult != null ? lannoVoResult : lannoVoError;
        if (selectedObj != null) {
            errorCode = selectedObj.optInt("error_code");
            errSrc = selectedObj.optString("errsrc");
        }
        String jsonStr = "{}";
        if(LannoVoType.HLLLannoVoTypeSMS == lannoVoType) {
            String smsRequestID = "";
            int smsStatus = 0;
            if(selectedObj != null) {
                smsRequestID = selectedObj.optString("request_id");
                smsStatus = selectedObj.optInt("state");
            }
            jsonStr = GsonUtils.toJson(new OneRisk("sms_up"
                    , errorCode, errSrc,  new SMSData(smsRequestID, smsStatus)));
        }

        if(LannoVoType.HLLLannoVoTypeCaptcha == lannoVoType) {
            String captchaTicket = "";
            if(selectedObj != null) {
                captchaTicket = selectedObj.optString("ticket");
            }
            jsonStr = GsonUtils.toJson(new OneRisk("captcha"
                    , errorCode, errSrc, new CaptchaData(captchaTicket)));
        }

        if(LannoVoType.HLLLannoVoTypeFace == lannoVoType) {
            String bizToken = "";
            int resultCode = 0;
            if(selectedObj != null) {
                bizToken  = selectedObj.optString("biz_token");
                // result_code ends up in the data's code field.
                resultCode  = selectedObj.optInt("result_code");
            }
            jsonStr = GsonUtils.toJson(new OneRisk("face"
                    , errorCode, errSrc, new FaceData(bizToken, resultCode)));
        }


        if(LannoVoType.HLLLannoVoTypeSenseTime== lannoVoType) {
            String bizToken = "";
            int resultCode = 0;
            String requestId = "";
            if(selectedObj != null) {
                bizToken  = selectedObj.optString("biz_token");
                requestId  = selectedObj.optString("request_id");
                resultCode  = selectedObj.optInt("result_code");
            }
            // The constructor order is bizToken, requestID, code, which differs from the field
            // order.
            jsonStr = GsonUtils.toJson(new OneRisk("st_face"
                    , errorCode, errSrc, new SenseTimeData(bizToken, requestId, resultCode)));
        }

        // Quick face ignores the shared errno and errsrc. Success always writes 0 and "", an error
        // copies its code and source, and when both are null the record reports HLLLannoVoFailed.
        if(LannoVoType.HLLLannoVoTypeQuickFace== lannoVoType) {
            if(lannoVoResult != null) {
                // Reads the keys onAuthExit writes in LannoVoQuickFacePresenter; the session id is
                // stored as sessionID in QuickFaceData.
                String bizToken = lannoVoResult.optString("session_id");
                int result_code = lannoVoResult.optInt("result_code");
                jsonStr = GsonUtils.toJson(new OneRisk("quick_face"
                        , 0, "", new QuickFaceData(bizToken, result_code)));
            }else if(lannoVoError != null) {
                // Code and source come from the error JSON: a presenter error with code 1001 and
                // source quick_face becomes errno 1001 and errsrc quick_face, with null data.
                LannoVoError error = LannoVoError.fromJSONObject(lannoVoError);
                jsonStr = GsonUtils.toJson(new OneRisk("quick_face"
                        , error.getErrorCode(), error.getErrorSrc(), null));
            }else {
                jsonStr = GsonUtils.toJson(new OneRisk("quick_face"
                        , LannoVoErrorCode.HLLLannoVoFailed.getErrorCode(), "", null));
            }
        }

        return jsonStr;
    }




    /**
     * Marker type that lets data hold any of the per-type classes while keeping the record
     * Serializable.
     */
    public interface OneRiskData extends Serializable {}
    /**
     * SMS request id and state, taken from request_id and state.
     */
    public static class SMSData implements OneRiskData {
        @SerializedName("request_id")
        private final String requestID;
        private final int state;

        public SMSData(String requestID, int state) {
            this.requestID = requestID;
            this.state = state;
        }
    }

    public static class CaptchaData implements OneRiskData {
        private final String ticket;

        public CaptchaData(String ticket) {
            this.ticket = ticket;
        }
    }


    public static class FaceData implements OneRiskData {
        @SerializedName("biz_token")
        private final String bizToken;
        private final int code;

        public FaceData(String bizToken, int code) {
            this.bizToken = bizToken;
            this.code = code;
        }
    }

    public static class SenseTimeData implements OneRiskData {
        @SerializedName("biz_token")
        private final String bizToken;

        @SerializedName("code")
        private final int code;

        @SerializedName("request_id")
        private final String requestID;

        public SenseTimeData(String bizToken, String requestID, int code) {
            this.bizToken = bizToken;
            this.code = code;
            this.requestID = requestID;
        }
    }


    /**
     * Session id and result code from a quick face result.
     */
    public static class QuickFaceData implements OneRiskData {
        @SerializedName("session_id")
        private final String sessionID;
        private final int code;

        public QuickFaceData(String sessionID, int code) {
            this.sessionID = sessionID;
            this.code = code;
        }
    }
}
