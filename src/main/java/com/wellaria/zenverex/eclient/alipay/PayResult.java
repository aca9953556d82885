/*
 * Splits the result string on semicolons and keeps the braced value of each known key.
 */
package com.wellaria.zenverex.eclient.alipay;

import android.text.TextUtils;

/**
 * Alipay's result string, "resultStatus={9000};memo={...};result={...}", split into its fields.
 */
public class PayResult {
    /**
     * Each field stays null when its key is absent or its value is not wrapped as key={...}.
     */
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // Null or empty input leaves all three fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            return null;
        }
        // Drops the key, "={" and the final "}"; for example, "memo={ok}" gives "ok" and "memo={}"
        // gives "".
        return content.substring(prefix.length(), content.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
