/*
 * Holds a mutable URL type code, default 0, and URL text.
 */
package com.wellaria.zenverex.api;

public class AppConfig {
    public static int URL_TYPE = 0;

    public static String URL = "";



}
