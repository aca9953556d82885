package com.wellaria.zenverex.faceid.entity;

import java.util.HashMap;

/**
 * What a face check sends with its result: the join id, the common request headers and the
 * business parameters.
 */
public class FaceRegParams {
    private String joinId;
    private HashMap<String, String> headerParams;
    private HashMap<String, String> businessParams;

    public String getJoinId() {
        return joinId;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public HashMap<String, String> getHeaderParams() {
        return headerParams;
    }

    public void setHeaderParams(HashMap<String, String> headerParams) {
        this.headerParams = headerParams;
    }

    public HashMap<String, String> getBusinessParams() {
        return businessParams;
    }

    public void setBusinessParams(HashMap<String, String> businessParams) {
        this.businessParams = businessParams;
    }
}
