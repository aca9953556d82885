/*
 * Loads two typefaces from app assets on first request and keeps each in a static field, so later
 * calls return the same instance without touching assets. When creation throws or yields null, the
 * bold default typeface is returned and cached instead, so a failed load is not retried. Each
 * method pairs an AppMethodBeat i call with an o call using the same id on every return path.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontLoader {
  public static Typeface numberTypeface;
  public static Typeface tagTypeface;

  @NonNull
  public static Typeface getTagTypeface(@NonNull Context mContext) {
    com.wp.apm.evilMethod.core.AppMethodBeat.i(4494947);
    if (tagTypeface != null) {
      com.wp.apm.evilMethod.core.AppMethodBeat.o(4494947);
        return tagTypeface;
    }
    tagTypeface = loadTypeface(mContext, "fonts/hll_font_tag.ttf", Typeface.DEFAULT_BOLD);
    com.wp.apm.evilMethod.core.AppMethodBeat.o(4494947);
    return tagTypeface;
  }

  @NonNull
  public static Typeface getNumberTypeface(@NonNull Context mContext) {
    com.wp.apm.evilMethod.core.AppMethodBeat.i(4488547);
    if (numberTypeface != null) {
      com.wp.apm.evilMethod.core.AppMethodBeat.o(4488547);
      return numberTypeface;
    }

    numberTypeface = loadTypeface(mContext, "fonts/hll_font_number.otf", Typeface.DEFAULT_BOLD);
    com.wp.apm.evilMethod.core.AppMethodBeat.o(4488547);
    return numberTypeface;
  }

  public static Typeface loadTypeface(@NonNull Context context, String path, Typeface fallbackTypeface) {
    com.wp.apm.evilMethod.core.AppMethodBeat.i(4492923);
    try {
      // Reads through the application context's assets, so the passed context is only used to
      // reach the application.
      Typeface typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
      if (typeface == null) {
          com.wp.apm.evilMethod.core.AppMethodBeat.o(4492923);
          return fallbackTypeface;
      }
      com.wp.apm.evilMethod.core.AppMethodBeat.o(4492923);
      return typeface;
    } catch (Exception ignored) {
      com.wp.apm.evilMethod.core.AppMethodBeat.o(4492923);
      return fallbackTypeface;
    }
  }
}
