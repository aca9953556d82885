/*
 * Asks a TimeZone for its offset at the given date fields, turning the 1-based month into
 * Calendar's 0-based month and deriving the weekday from the Julian day number.
 */
package app.util7;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.TimeZone;

import app.datetime.DateFields;

public class TimeZoneUtil {
   public static int getZoneOffset(DateFields dateFields, TimeZone timeZone) {
      AppMethodBeat.i(4515658);
      int result = timeZone.getOffset(dateFields.getEra(), dateFields.getYear(), dateFields.getMonth() - 1, dateFields.getDay(), JulianDateUtil.dayOfWeek(dateFields.getJulianDayNumber()), dateFields.getMillisOfDay());
      AppMethodBeat.o(4515658);
      return result;
   }
}
