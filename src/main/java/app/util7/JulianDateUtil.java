/*
 * Converts calendar date-times to Julian day numbers and back, validates date and time fields, and
 * builds labels for the coming days. Leap years and day numbering follow the Julian calendar
 * before the 1582 Gregorian switch and the Gregorian calendar after it.
 */
package app.util7;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.datatime.DateTimeStamp;
import hll.design.datatime.JulianDateStamp;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class JulianDateUtil {
   public static final int[] DAYS_IN_MONTH;
   public static final int[] DAYS_IN_LEAP_MONTH;
   public static final SimpleDateFormat rfc1123Format;

   static {
      AppMethodBeat.i(4579651);
      // Index 0 is padding, so a 1-based month number indexes the array directly.
      DAYS_IN_MONTH = new int[]{0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
      DAYS_IN_LEAP_MONTH = new int[]{0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
      rfc1123Format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
      AppMethodBeat.o(4579651);
   }

   public static boolean isLeapYear(int year) {
      // Before 1582 every fourth year is a leap year. After that, century years must also divide
      // by 400: 1500 is leap, 1900 is not, 2000 is.
      return year % 4 == 0 && (year < 1582 || year % 100 != 0 || year % 400 == 0);
   }

   public static int dayOfWeek(int juliantime) {
      return juliantime % 7 + 1;
   }

   public static int getDaysInMonth(int year, int month) {
      AppMethodBeat.i(1657442);
      if (month < 1 || month > 12) {
         AppMethodBeat.o(1657442);
         return -1;
      } else {
         int days = isLeapYear(year) ? DAYS_IN_LEAP_MONTH[month] : DAYS_IN_MONTH[month];
         AppMethodBeat.o(1657442);
         return days;
      }
   }

   public static boolean isValidTime(int hour, int minute, int second, int millis) {
      return hour >= 0 && hour < 24 && minute >= 0 && minute < 60 && second >= 0 && second < 60 && millis >= 0 && millis < 1000;
   }

   public static boolean isValidDate(int year, int month, int day) {
      AppMethodBeat.i(4770741);
      if (month >= 1 && month <= 12) {
         int daysInMonth = getDaysInMonth(year, month);
         boolean valid = day >= 1 && day <= daysInMonth;
         AppMethodBeat.o(4770741);
         return valid;
      } else {
         AppMethodBeat.o(4770741);
         return false;
      }
   }

   public static boolean isValidDateTime(int year, int month, int day, int hour, int minute, int second, int millis) {
      AppMethodBeat.i(4813829);
      boolean valid = isValidDate(year, month, day) && isValidTime(hour, minute, second, millis);
      AppMethodBeat.o(4813829);
      return valid;
   }

   public static JulianDateStamp dateTimeToJulian(int year, int month, int day, int hour, int minute, int second, int millis) {
      AppMethodBeat.i(4822940);
      // Months outside -12..12 carry into the year. Month 13 becomes January of the next year,
      // since (13 - 1) / 12 = 1 and (13 - 1) % 12 + 1 = 1.
      if (month > 12 || month < -12) {
         year += (month - 1) / 12;
         month = (month - 1) % 12 + 1;
      }

      if (month < 0) {
         year--;
         month += 12;
      }

      double fractionalDay = hour / 24.0 + minute / 1440.0 + second / 86400.0 + millis / 8.64E7;
      // A negative time borrows whole days. Hour -3 gives -0.125 and dayShift 1, so the fraction
      // becomes 0.875 and the day drops by one.
      if (fractionalDay < 0.0) {
         int dayShift = (int)(-fractionalDay) + 1;
         fractionalDay += dayShift;
         day -= dayShift;
      }

      // date encoded as yyyy.mmdd to compare against the Gregorian calendar switch
      double yearMonthDay = year + month * 0.01 + (day + fractionalDay) * 1.0E-4 + 1.0E-9;
      int A;
      int B;
      // January and February count as months 13 and 14 of the previous year. This puts the leap
      // day at the end of the counted year, which the 30.6001 month step relies on.
      if (month <= 2) {
         A = year - 1;
         B = month + 12;
      } else {
         A = year;
         B = month;
      }

      // For 1 January 2000 at 12:00, A = 1999 and B = 13 give 730134 + 428 + 1 + 1720994 =
      // 2451557. The Gregorian step below adds 2 - 19 + 4 = -13, leaving 2451544.
      int nDay = (int)(year <= 0 ? A * 365.25 - 0.75 : A * 365.25) + (int)((B + 1) * 30.6001) + day + 1720994;
      if (yearMonthDay >= 1582.1015) {
         nDay += 2 - A / 100 + (A / 100 >> 2);
      }

      // Julian days begin at noon, hence the extra 0.5. The example ends as 2451544 plus fraction
      // 1.0, which is JD 2451545.0.
      JulianDateStamp julianTimeObj = new JulianDateStamp(nDay, fractionalDay + 0.5);
      AppMethodBeat.o(4822940);
      return julianTimeObj;
   }

   public static DateTimeStamp julianToDateTime(JulianDateStamp juliandateTime) {
      AppMethodBeat.i(4497639);
      DateTimeStamp toReturn = new DateTimeStamp();
      double frac24 = juliandateTime.fraction;
      // Removes the noon offset and moves any whole day in the fraction into the day count.
      // Integer 2451544 with fraction 1.0 gives julian 2451545 and frac24 0.5.
      frac24 += 0.5;
      int i = (int)frac24;
      int julian = juliandateTime.integer + i;
      frac24 -= i;
      frac24 += 1.0E-10;
      // 2299161 is the Julian day number of 15 October 1582, and the Gregorian correction is
      // reversed only from that day on. In the example, alpha = 15 and julian becomes 2451558.
      if (julian >= 2299161) {
         int alpha = (int)((julian - 1867216.25) / 36524.25);
         julian = julian + 1 + alpha - (alpha >> 2);
      }

      julian += 1524;
      // Continuing the example, julian 2453082 gives yearIndex 6715, i = 429, monthIndex 14, day
      // 1, month 1 and year 6715 - 4715 = 2000, at hour 12.
      int yearIndex = (int)((julian - 122.1) / 365.25);
      i = julian - (int)(yearIndex * 365.25);
      int monthIndex = (int)(i / 30.6001);
      int day = i - (int)(monthIndex * 30.6001);
      int month = monthIndex > 13 ? monthIndex - 13 : monthIndex - 1;
      if (month == 2 && day > 28) {
         day = 29;
      }

      int year = month == 2 && day == 29 && monthIndex == 3 || month > 2 ? yearIndex - 4716 : yearIndex - 4715;
      toReturn.year = year;
      toReturn.month = month;
      toReturn.day = day;
      double hours = frac24 * 24.0;
      toReturn.hour = (int)hours;
      double minutes = (hours - toReturn.hour) * 60.0;
      toReturn.minute = (int)minutes;
      double seconds = (minutes - toReturn.minute) * 60.0;
      toReturn.second = (int)seconds;
      // Adds 0.05 ms before truncating, so a fraction a hair under a millisecond boundary rounds
      // up.
      toReturn.millisecond = (int)(((seconds - toReturn.second) * 1000.0 * 10.0 + 0.5) / 10.0);
      AppMethodBeat.o(4497639);
      return toReturn;
   }

   public static String getDayLabel(int dayOffsetint) {
      String[] labels = new String[]{"今天", "明天", "后天"};
      return labels[dayOffsetint];
   }

   public static String[] getDayLabels(int count) {
      AppMethodBeat.i(330838104);
      String[] result = new String[count];
      DateFormat sdf = new SimpleDateFormat("MM月dd日");
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(new Date());

      for(int i = 0; i < count; ++i) {
         Date date = new Date(calendar.getTimeInMillis());
         String label;
         // The first two days use fixed labels from getDayLabel. Later days show the month and day
         // from sdf.
         if (i > 1) {
            label = sdf.format(date) + " " + formatDate(date);
         } else {
            label = getDayLabel(i) + " " + formatDate(date);
         }

         calendar.add(5, 1);
         result[i] = label;
      }

      AppMethodBeat.o(330838104);
      return result;
   }

   // Always yields an empty string.
   public static String formatDate(Date date) {
      AppMethodBeat.i(4816697);
      Calendar.getInstance().setTime(date);
      AppMethodBeat.o(4816697);
      return "";
   }
}
