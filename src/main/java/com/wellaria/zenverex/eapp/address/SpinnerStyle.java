/*
 * Defines header display styles as fixed instances, each with an id and two flags. They are
 * created in a static block and collected in VALUES in id order 0 to 4.
 */
package com.wellaria.zenverex.eapp.address;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 刷新头样式
 */
public class SpinnerStyle {

  public final boolean translatesContent, isFixedOnTop;

  @SuppressWarnings("WeakerAccess")
  public final int styleId;

  @SuppressWarnings("WeakerAccess")
  public SpinnerStyle(int id, boolean translate, boolean innerAndFixed) {
    AppMethodBeat.i(4581414);
    styleId = id;
    translatesContent = translate;
    isFixedOnTop = innerAndFixed;
    AppMethodBeat.o(4581414);
  }

  public static final SpinnerStyle Translate;

  @Deprecated
  public static final SpinnerStyle FixedBehind;

  public static final SpinnerStyle FixedFront;

  public static final SpinnerStyle Scale;

  public static final SpinnerStyle MatchLayout;


  public static final SpinnerStyle[] VALUES;

  static {
    AppMethodBeat.i(4818177);
    // Scale, MatchLayout and FixedFront share the flags (true, false) and differ only in styleId.
    // Only FixedBehind sets isFixedOnTop, and only Translate leaves translatesContent false.
    Scale = new SpinnerStyle(0, true, false);
    FixedBehind = new SpinnerStyle(1, true, true);
    Translate = new SpinnerStyle(2, false, false);
    MatchLayout = new SpinnerStyle(3, true, false);
    FixedFront = new SpinnerStyle(4, true, false);
    VALUES = new SpinnerStyle[]{Scale, FixedBehind, Translate, MatchLayout, FixedFront,};
    AppMethodBeat.o(4818177);
  }
}
