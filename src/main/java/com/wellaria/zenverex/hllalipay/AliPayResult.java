/*
 * Copies three entries of Alipay's result map into fields, which the getters return unchanged.
 */
package com.wellaria.zenverex.hllalipay;

import java.util.Map;

/**
 * Alipay's payV2 answer (resultStatus, result, memo), read from its map.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and a missing key leaves its own field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
