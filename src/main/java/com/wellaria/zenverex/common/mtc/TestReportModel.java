/*
 * Pairs one captured request with its response; Gson serializes it into the websocket message.
 */
package com.wellaria.zenverex.common.mtc;

import androidx.annotation.Keep;

@Keep
public class TestReportModel {

    public TestReportRequestModel request;
    public TestReportResponseModel response;

}
