/*
 * Keeps the user's chosen theme style id in a private preferences file and reads it back, with
 * R.style.default_theme as the fallback. getInstance caches the SharedPreferences in a static
 * field the first time it gets a non-null context. Later calls with a null context still receive
 * the cached instance. getTheme and saveTheme both go through it. If no instance exists yet and
 * the context is null, getTheme returns the default and saveTheme does nothing.
 */
package com.wellaria.zenverex.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StyleableRes;

import com.wellaria.zenverex.im.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ThemeSharedPreferenceUtils {

  private static final String TAG = "ThemeSharedPreferenceUtils";
  private static final String PREFS_IM_THEME = "im_theme.prefs";

  private static final String KEY_THEME = "theme";

  private static SharedPreferences sPrefs;

  public static SharedPreferences getInstance(Context context) {
    AppMethodBeat.i(4484474);
    if (sPrefs == null && context != null) {
      // The application context is used so that the static field does not keep an Activity alive.
      sPrefs = context.getApplicationContext()
          .getSharedPreferences(PREFS_IM_THEME, Context.MODE_PRIVATE);
    }
    SharedPreferences result = sPrefs;
    AppMethodBeat.o(4484474);
    return result;
  }

  public static int getTheme(Context context) {
    AppMethodBeat.i(1715493081);
    SharedPreferences sharedPreferences = getInstance(context);

    if (sharedPreferences == null) {
      int i = R.style.default_theme;
      AppMethodBeat.o(1715493081);
      return i;
    }

    int theme = sharedPreferences.getInt(KEY_THEME, R.style.default_theme);

    AppMethodBeat.o(1715493081);
    return theme;
  }

  private static void saveInt(Context context, String key, int value) {
    AppMethodBeat.i(4555017);
    SharedPreferences sharedPreferences = getInstance(context);

    if (sharedPreferences == null) {
      AppMethodBeat.o(4555017);
      return;
    }

    SharedPreferences.Editor edit = sharedPreferences.edit();
    edit.putInt(key, value);
    // apply writes in the background, but getTheme sees the new value immediately through the
    // cached instance.
    edit.apply();

    AppMethodBeat.o(4555017);
  }


  /**
   * The key parameter carries the style id to save, not a preference key. It is stored under
   * KEY_THEME.
   */
  public static void saveTheme(Context context, @StyleableRes int key) {
    AppMethodBeat.i(4811723);
    saveInt(context, KEY_THEME, key);
    AppMethodBeat.o(4811723);
  }
}
