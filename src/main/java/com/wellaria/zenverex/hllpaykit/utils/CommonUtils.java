/*
 * Debounces taps using one shared static last-click time, plus a last-clicked view id for the
 * view-based overloads. A rejected tap does not update the stored time, so the window is measured
 * from the last accepted tap. For example, taps on view A at 5000 and 5600 ms return false then
 * true; a third tap at 6100 returns false.
 */
package com.wellaria.zenverex.hllpaykit.utils;

import android.view.View;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CommonUtils {
  
  private static long lastClickTime;
  
  private static int lastClickViewId;

  /**
   * 是否是快速点击
   */
  public static boolean isFastClick() {
    AppMethodBeat.i(4782391);
    boolean isFastClick = isFastClick(1000);
    AppMethodBeat.o(4782391);
    return isFastClick;
  }

  /**
   * 是否是快速点击（时间不同）
   */
  public static boolean isFastClick(long time) {
    // Ignores which view was tapped, but shares lastClickTime with the view-based overloads, so a
    // tap on any view can make the next call here report a fast click.
    AppMethodBeat.i(4839591);
    long currentTime = System.currentTimeMillis();
    long timeD = currentTime - lastClickTime;
    if (timeD < time) {
      AppMethodBeat.o(4839591);
      return true;
    }
    lastClickTime = currentTime;
    AppMethodBeat.o(4839591);
    return false;
  }


  /**
   * 是否是快速点击(不同控件id)
   */
  public static boolean isFastClick(View view) {
    AppMethodBeat.i(954631666);
    boolean isFastClick = isFastClick(1000, view);
    AppMethodBeat.o(954631666);
    return isFastClick;
  }

  /**
   * 是否是快速点击（时间和控件不同）
   */
  public static boolean isFastClick(long time, View view) {
    AppMethodBeat.i(1053143583);
    int viewId = view.getId();
    long currentTime = System.currentTimeMillis();
    // Math.abs means a clock that moved backwards still counts as within the window. A different
    // view id is never treated as a fast click and becomes the new reference tap.
    long timeD = Math.abs(currentTime - lastClickTime);
    if (timeD < time && viewId == lastClickViewId) {
      AppMethodBeat.o(1053143583);
      return true;
    }
    lastClickTime = currentTime;
    lastClickViewId = viewId;
    AppMethodBeat.o(1053143583);
    return false;
  }

}
