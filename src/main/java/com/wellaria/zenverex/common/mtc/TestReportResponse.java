/*
 * Gson-mapped reply from the report endpoint; ret 0 means success in the response subscriber.
 */
package com.wellaria.zenverex.common.mtc;

import androidx.annotation.Keep;

@Keep
public class TestReportResponse {

    public int ret;

    public int code;

    public String message = "";
    
}
