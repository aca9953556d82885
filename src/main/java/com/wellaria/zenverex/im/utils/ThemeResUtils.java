/*
 * Resolves a theme attribute to the resource id it refers to in the context's theme. A null
 * context returns 0, and resourceId also stays 0 when resolution fills nothing in.
 */
package com.wellaria.zenverex.im.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ThemeResUtils {
  public static int getThemeResId(Context context, @AttrRes int attr) {
    AppMethodBeat.i(4826073);
    if (context == null) {
      AppMethodBeat.o(4826073);
      return 0;
    }
    TypedValue typedValue = new TypedValue();
    context.getTheme().resolveAttribute(attr, typedValue, true);
    int attributeResId = typedValue.resourceId;
    AppMethodBeat.o(4826073);
    return attributeResId;
  }
}
