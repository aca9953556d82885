/*
 * Decides whether a request targets an API on the remotely controlled encryption list, and turns
 * responses that the server flags as encrypted back into plain results. decryptResponse2 and
 * decryptResponseString follow the same path. needDecrypt2 reads the flag header and
 * NetReportHelper records that flag in the caller's report map. The envelope's data field then
 * goes through decryptData2 and SecurityManager, and ret and msg are copied over. The two methods
 * differ only in returning a JsonResult or a JSON string.
 */
package app.map.net;

import map.sdk.ControlManager;
import map.sdk.MapLogger;
import security.SecurityManager;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.map.common.model.EncryptApiBean;
import com.wellaria.zenverex.map.common.model.JsonEncryptResult;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 *
 * 数据加密解密帮助类
 */
public class EncryptHelper2 {

    /**
     * 判断API是否命中加密控制配置
     *
     * @param hostUrl http host url
     * @return true：命中
     */
    public static boolean isEncryptedApi(String hostUrl, Map<String, String> requestParams) {
        if (TextUtils.isEmpty(hostUrl)) {
            MapLogger.getInstance().logInfoOffline("EncryptHelper", "isHitEncryptControl() hostUrl is null or empty");
            return false;
        }
        // The control config supplies the list of API paths; a missing config or an empty list
        // means no API is treated as encrypted.
        EncryptApiBean API_NAME = ControlManager.getInstance().getControlConfig("map_sdk_common_net_encrypt_disable", EncryptApiBean.class, null);
        if (API_NAME == null || EmptyUtils.isEmpty5(API_NAME.getEncryptApiList())) {
            return false;
        }

        // requestParams must be non-null here, because buildUrl walks its keys; the combined URL
        // is parsed only to extract the API path.
        String combineUrl = ApiUtils2.buildUrl(hostUrl, requestParams);
        HttpUrl httpUrl = HttpUrl.parse(combineUrl);
        if (httpUrl == null) {
            MapLogger.getInstance().logInfoOffline("EncryptHelper", "isHitEncryptControl() httpUrl is null");
            return false;
        }

        String apiName = NetReportHelper.getApiPath(httpUrl);
        if (TextUtils.isEmpty(apiName)) {
            MapLogger.getInstance().logInfoOffline("EncryptHelper", "isHitEncryptControl() apiName is null or empty");
            return false;
        }

        // The match is exact on the path that getApiPath returns.
        return API_NAME.getEncryptApiList().contains(apiName);
    }


    /**
     * 解密数据
     *
     * @param headers      response Headers
     * @param originJson   origin json result
     */
    public static JsonResult decryptResponse2(Headers headers, String originJson, Map<String, Object> reportParams) {
        try {
            boolean isEncrypt = needDecrypt2(headers);
            NetReportHelper.putRspEncrypt(isEncrypt, reportParams);
            // reportParams may be null; the api_name entry is used only in log and failure-report
            // text.
            String apiName = reportParams != null ? (String) reportParams.get("api_name") : "";
            // When the flag is off or the body is empty, the method skips to the plain parse at
            // the end.
            if (isEncrypt && !TextUtils.isEmpty(originJson)) {
                JsonEncryptResult encryptResult = GsonUtils2.fromJson3(originJson, JsonEncryptResult.class);
                if (encryptResult != null) {
                    String data = decryptData2(encryptResult.getData());
                    // When decryption yields nothing, the method only logs and returns null,
                    // unlike the envelope-parse failure below, which is reported and falls back to
                    // a plain parse.
                    if (!TextUtils.isEmpty(data)) {
                        JsonResult result = new JsonResult();
                        result.setRet(encryptResult.getRet());
                        result.setMsg(encryptResult.getMsg());
                        // The decrypted data is read as a JSON object, while ret and msg come
                        // unchanged from the encrypted envelope.
                        result.setData(GsonUtils2.fromJson3(data, JsonObject.class));
                        return result;
                    } else {
                        MapLogger.getInstance().logInfoOffline("EncryptHelper", "decryptResponse() api:" + apiName + " decryptData parse error!!!");
                        return null;
                    }
                } else {
                    NetReportHelper.reportEncryptFailure(apiName, "rsp_data_parse_error");
                    MapLogger.getInstance().logInfoOffline("EncryptHelper", "decryptResponse() api: " + apiName + "  =====  encryptResult parse error!!!");
                    return GsonUtils2.fromJson3(originJson, JsonResult.class);
                }
            }
            return GsonUtils2.fromJson3(originJson, JsonResult.class);
        } catch (Exception exception) {
            // Any parse or decryption exception ends in null, the same result as a failed
            // decryption, so callers cannot tell the two apart.
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * 解密data
     *
     * @param data encrypted data
     * @return decrypt data
     */
    public static String decryptData2(String data) {
        // Null or empty input returns null without calling SecurityManager.
        if (TextUtils.isEmpty(data)) {
            MapLogger.getInstance().logInfoOffline("EncryptHelper", "decryptData() data is null or empty");
            return null;
        }
        return SecurityManager.getInstance().decryptValue(data);
    }

    /**
     * 根据header判断是否需要解密
     *
     * @param headers response headers
     * @return 是否需要解密
     */
    public static boolean needDecrypt2(Headers headers) {
        try {
            // Missing or empty headers mean the response is treated as plain.
            if (headers == null || headers.size() == 0) {
                MapLogger.getInstance().logInfoOffline("EncryptHelper", "needDecrypt() headers is null or size == 0");
                return false;
            }

            if (EmptyUtils.isEmpty5(headers.names())) {
                return false;
            } else {
                // Scans the names in order with an exact, case-sensitive match; the first matching
                // header decides the result, and if no name matches the loop ends and the method
                // returns false.
                for (int i = 0; i < headers.size(); i++) {
                    String headerName = headers.name(i);
                    if (TextUtils.equals(headerName, "x-respj9k0l1m2")) {
                        List<String> values = headers.values(headers.name(i));
                        if (EmptyUtils.isNotEmpty(values)) {
                            // Only a value equal to "true" counts, so "TRUE" or "1" leave the
                            // response treated as plain.
                            return values.contains("true");
                        } else
                            return false;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
        return false;
    }


    /**
     * 解密数据
     *
     * @param headers      response Headers
     * @param originJson   origin json result
     * @param reportParams reportParams
     * @return result
     */
    public static String decryptResponseString(Headers headers, String originJson, Map<String, Object> reportParams) {
        try {
            boolean isEncrypt = needDecrypt2(headers);
            NetReportHelper.putRspEncrypt(isEncrypt, reportParams);
            String apiName = reportParams != null ? (String) reportParams.get("api_name") : "";
            if (isEncrypt && !TextUtils.isEmpty(originJson)) {
                JsonEncryptResult encryptResult = GsonUtils2.fromJson3(originJson, JsonEncryptResult.class);
                if (encryptResult != null) {
                    String decryptData = decryptData2(encryptResult.getData());
                    if (!TextUtils.isEmpty(decryptData)) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("ret", encryptResult.getRet());
                        jsonObject.addProperty("msg", encryptResult.getMsg());
                        // The decrypted data is tried as an object first and, when that yields
                        // null, as an array, so both shapes end up under data.
                        JsonObject decryptObject = GsonUtils2.fromJson3(decryptData, JsonObject.class);
                        if (decryptObject == null) {
                            JsonArray decryptArray = GsonUtils2.fromJson3(decryptData, JsonArray.class);
                            jsonObject.add("data", decryptArray);
                        } else {
                            jsonObject.add("data", decryptObject);
                        }
                        return GsonUtils2.toJson2(jsonObject);

                    } else {
                        MapLogger.getInstance().logInfoOffline("EncryptHelper", "decryptResponse() api:" + apiName + " decryptData parse error!!!");
                        return null;
                    }
                } else {
                    NetReportHelper.reportEncryptFailure(apiName, "rsp_data_parse_error");
                    MapLogger.getInstance().logInfoOffline("EncryptHelper", "decryptResponse() api: " + apiName + "  =====  encryptResult parse error!!!");
                    // An unreadable envelope is reported, and the body is passed through as
                    // received.
                    return originJson;
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
        // Reached when the flag is off or the body is empty, returning the body unchanged.
        return originJson;
    }
}
