/*
 * Holds the app's custom permission name as a constant.
 */
package com.wellaria.zenverex.eclient;

public final class Manifest {
  public static final class permission {
    public static final String eclient = "getui.permission.GetuiService.com.wellaria.zenverex.eclient";
  }
}
