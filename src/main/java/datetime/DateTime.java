package datetime;

import java.util.Calendar;
import java.util.Locale;

/**
 * A point in time in the default time zone, read and changed by its calendar fields; the time
 * pickers work with it. Months run from 1 to 12, days are days of the month.
 */
public class DateTime {

    private final Calendar calendar = Calendar.getInstance();

    /** The current time. */
    public DateTime() {
    }

    public DateTime(long millis) {
        calendar.setTimeInMillis(millis);
    }

    public long getTimeInMillis() {
        return calendar.getTimeInMillis();
    }

    public void setTimeInMillis(long millis) {
        calendar.setTimeInMillis(millis);
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public void setHour(int hour) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
    }

    public void setMinute(int minute) {
        calendar.set(Calendar.MINUTE, minute);
    }

    public void setSecond(int second) {
        calendar.set(Calendar.SECOND, second);
    }

    public void addDay(int days) {
        calendar.add(Calendar.DAY_OF_MONTH, days);
    }

    public void addMinute(int minutes) {
        calendar.add(Calendar.MINUTE, minutes);
    }

    public boolean isBefore(DateTime other) {
        return getTimeInMillis() < other.getTimeInMillis();
    }

    /** The time as YYYY-MM-DD hh:mm:ss.mss. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d.%03d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, getDay(),
                getHour(), getMinute(), calendar.get(Calendar.SECOND), calendar.get(Calendar.MILLISECOND));
    }
}
