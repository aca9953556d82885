/*
 * Formats times as text, using SimpleDateFormat or minute-second arithmetic, and checks whether a
 * moment is today or tomorrow by comparing Calendar year and day-of-year in the default time zone.
 * The static timestampFormat, built at class load, serves currentTimestamp and
 * prefixWithTimestamp. Every method pairs AppMethodBeat.i and o with one number, calling o before
 * each return.
 */
package app.util4;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    public static SimpleDateFormat timestampFormat;

    static {
        AppMethodBeat.i(69780900);
        // No Locale is given, so the default locale applies; SS prints milliseconds padded to at
        // least two digits, so 7 ms becomes 07 and 345 ms stays 345.
        timestampFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSS");
        AppMethodBeat.o(69780900);
    }

    public static String formatTime(String pattern, long milliSeconds) {
        AppMethodBeat.i(4612771);
        DateFormat slipFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date();
        date.setTime(milliSeconds);
        String format = slipFormat.format(date);
        AppMethodBeat.o(4612771);
        return format;
    }

    public static String currentTimestamp() {
        AppMethodBeat.i(817936221);
        String format = timestampFormat.format(Long.valueOf(System.currentTimeMillis()));
        AppMethodBeat.o(817936221);
        return format;
    }

    public static String formatDuration(long millis) {
        AppMethodBeat.i(1616016);
        // Minutes are total minutes, not capped at 59: 125000 ms gives 2 min and 125 - 120 = 5 s,
        // so 02:05; 3900000 ms gives 65:00.
        String format = String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
        AppMethodBeat.o(1616016);
        return format;
    }

    // Absolute difference between the current epoch seconds and the given value; -1 on failure.
    public static int secondsSince(long timeMillis) {
        long since;
        AppMethodBeat.i(1618577);
        try {
            // The first ten digits of the 13-digit current millis are its whole seconds, so the
            // argument is compared as seconds, not millis; the result is then narrowed to int.
            since = Math.abs(NumberParser.parseLong(String.valueOf(System.currentTimeMillis()).substring(0, 10)) - timeMillis);
        } catch (Exception e) {
            e.printStackTrace();
            since = -1;
        }
        AppMethodBeat.o(1618577);
        return (int) since;
    }

    /**
     * Calendar field 1 is YEAR and 6 is DAY_OF_YEAR; the date is compared with today moved forward one day.
     */
    public static boolean isTomorrow(long timeMillis) {
        AppMethodBeat.i(1618603);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        Calendar msgDate = Calendar.getInstance();
        msgDate.setTimeInMillis(timeMillis);
        // Moving today forward first lets the year test handle year end: on a year's last day,
        // today rolls into the next year, so a time on that year's first day matches.
        today.add(6, 1);
        if (msgDate.get(1) == today.get(1)) {
            boolean result = msgDate.get(6) == today.get(6);
            AppMethodBeat.o(1618603);
            return result;
        }
        AppMethodBeat.o(1618603);
        return false;
    }

    /**
     * String concatenation turns a null prefix into the text null rather than throwing.
     */
    public static String prefixWithTimestamp(String prefix) {
        AppMethodBeat.i(4819994);
        String format = prefix + timestampFormat.format(Long.valueOf(System.currentTimeMillis()));
        AppMethodBeat.o(4819994);
        return format;
    }

    public static boolean isToday(long timeMillis) {
        AppMethodBeat.i(4837621);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        Calendar msgDate = Calendar.getInstance();
        msgDate.setTimeInMillis(timeMillis);
        if (msgDate.get(1) == today.get(1)) {
            boolean result = msgDate.get(6) - today.get(6) == 0;
            AppMethodBeat.o(4837621);
            return result;
        }
        AppMethodBeat.o(4837621);
        return false;
    }
}
