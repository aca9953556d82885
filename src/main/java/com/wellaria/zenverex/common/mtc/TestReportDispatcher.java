/*
 * Holds a single process-wide report switch, false until some code sets it.
 */
package com.wellaria.zenverex.common.mtc;

public class TestReportDispatcher {

    public static boolean isReport = false;

}
