/*
 * Five int constants, each name carrying the literal value it holds.
 */
package com.wellaria.zenverex.uniweb.web;

public class WebStateCodes {
    public static final int CODE_29 = 29;
    public static final int CODE_0 = 0;

    public static final int CODE_28 = 28;

    public static final int CODE_30 = 30;

    public static final int CODE_38 = 38;
}
