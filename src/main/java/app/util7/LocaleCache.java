/*
 * Caches one LocaleEntry per locale tag, and each entry builds one LocaleData on first use and
 * reuses it. A Locale is reduced to a tag of language, country and variant joined by underscores,
 * and the tag is looked up in a static map. On a miss, the tag is split back into a new Locale,
 * which is stored under that tag.
 */
package app.util7;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.locale.LocaleData;

public class LocaleCache {
   public static Map<String, LocaleCache.LocaleEntry> cache;

   static {
      AppMethodBeat.i(1670488);
      cache = new HashMap<>();
      AppMethodBeat.o(1670488);
   }

   public static LocaleData getLocaleData(Locale locale) {
      AppMethodBeat.i(1240459511);
      LocaleCache.LocaleEntry l = getLocaleEntry(locale);
      LocaleData data = l.localeData;
      // LocaleData is built only on the first request for an entry. Later calls for any locale
      // with the same tag get the same object.
      if (data == null) {
         data = new LocaleData(locale);
         l.localeData = data;
      }

      AppMethodBeat.o(1240459511);
      return data;
   }

   public static LocaleCache.LocaleEntry getLocaleEntry(Locale locale) {
      AppMethodBeat.i(4771902);
      String localeTag = toLocaleTag(locale);
      LocaleCache.LocaleEntry entry = lookupLocaleEntry(localeTag);
      AppMethodBeat.o(4771902);
      return entry;
   }

   public static String toLocaleTag(Locale locale) {
      AppMethodBeat.i(557479976);
      String tag = joinLocaleTag(locale.getLanguage(), locale.getCountry(), locale.getVariant());
      AppMethodBeat.o(557479976);
      return tag;
   }

   public static String joinLocaleTag(String localeLanguage, String localeCountry, String localeVariant) {
      AppMethodBeat.i(4808790);
      StringBuilder builder = new StringBuilder(localeLanguage);
      // The variant is appended only when a country is present, so language en with no country and
      // variant X yields just en.
      if (!TextUtils.isEmpty(localeCountry)) {
         builder.append('_').append(localeCountry);
         if (!TextUtils.isEmpty(localeVariant)) {
            builder.append('_').append(localeVariant);
         }
      }

      String tag = builder.toString();
      AppMethodBeat.o(4808790);
      return tag;
   }

   public static LocaleCache.LocaleEntry lookupLocaleEntry(String localeTag) {
      AppMethodBeat.i(1190984869);
      LocaleCache.LocaleEntry l = cache.get(localeTag);
      if (l == null) {
         String[] parsedLocale = parseLocaleTag(localeTag);
         // The entry's Locale is rebuilt from the tag, not taken from the caller: zh_CN splits
         // into zh, CN and an empty variant.
         l = new LocaleCache.LocaleEntry(new Locale(parsedLocale[0], parsedLocale[1], parsedLocale[2]));
         cache.put(localeTag, l);
      }

      AppMethodBeat.o(1190984869);
      return l;
   }

   public static String[] parseLocaleTag(String locale) {
      AppMethodBeat.i(54263124);
      String[] lang = new String[]{"", "", ""};
      String[] parts = StringSplitter.split(locale, '_');
      // A tag that starts with an underscore, such as _CN from an empty language, splits into an
      // empty first part, so the country still lands in slot 1.
      lang[0] = parts[0];
      if (parts.length >= 2) {
         lang[1] = parts[1];
         if (parts.length >= 3) {
            lang[2] = parts[2];
         }
      }

      AppMethodBeat.o(54263124);
      return lang;
   }

   public static class LocaleEntry {
      public final Locale locale;
      public LocaleData localeData;

      public LocaleEntry(Locale locale) {
         this.locale = locale;
      }
   }
}
