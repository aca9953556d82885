/*
 * Converts a DateTime to text one pattern token at a time, and parses numeric tokens back into a
 * DateTimeStamp. The constructor passes nineteen tokens to preparePatterns. Both convertPattern
 * and parseValue treat a token's index in that array as its patternID, and the default branches
 * read this.patterns[patternID], so the array order and the case labels must stay in step. Month,
 * weekday and era names come from the symbols for the DateTime's locale. Only the year, month,
 * day, hour, minute, second and millisecond tokens can be parsed.
 */
package datetime.format;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import datetime.DateTime;
import datetime.DateTimeStamp;
import datetime.util.LocaleUtil;

public class Iso8601JdtFormatter extends AbstractFormatter {
    public Iso8601JdtFormatter() {
        AppMethodBeat.i(4480194);
        // Order is significant: index 0 is YYYY, 8 is hh, 13 is WW and 18 is TZS, matching the
        // case labels below. Inserting or removing a token shifts every later ID in both switches.
        this.preparePatterns(new String[]{"YYYY", "MM", "DD", "D", "MML", "MMS", "DL", "DS", "hh", "mm", "ss", "mss", "DDD", "WW", "WWW", "W", "E", "TZL", "TZS"});
        AppMethodBeat.o(4480194);
    }

    @Override
    public String convertPattern(int patternID, DateTime dateTime) {
        AppMethodBeat.i(4811030);
        // The symbols are fetched on every call, including for tokens that only print numbers.
        DateFormatSymbolsEx formatSymbols = LocaleUtil.getDateFormatSymbols(dateTime.getLocale());
        String convert;
        switch (patternID) {
            case 0:
                convert = this.printPad4(dateTime.getYear());
                AppMethodBeat.o(4811030);
                return convert;
            case 1:
                convert = this.print2(dateTime.getMonth());
                AppMethodBeat.o(4811030);
                return convert;
            case 2:
                convert = this.print2(dateTime.getDay());
                AppMethodBeat.o(4811030);
                return convert;
            case 3:
                // Prints the day-of-week number without padding, unlike the two-digit fields
                // above.
                convert = Integer.toString(dateTime.getDayOfWeek());
                AppMethodBeat.o(4811030);
                return convert;
            case 4:
                // Months are 1-based here but the symbol lookup is 0-based, so month 3 reads index
                // 2.
                convert = formatSymbols.getMonth(dateTime.getMonth() - 1);
                AppMethodBeat.o(4811030);
                return convert;
            case 5:
                convert = formatSymbols.getShortMonth(dateTime.getMonth() - 1);
                AppMethodBeat.o(4811030);
                return convert;
            case 6:
                // The value is remapped before the lookup: 7 becomes index 1, and 1 through 6
                // become 2 through 7.
                convert = formatSymbols.getWeekday(dateTime.getDayOfWeek() % 7 + 1);
                AppMethodBeat.o(4811030);
                return convert;
            case 7:
                convert = formatSymbols.getShortWeekday(dateTime.getDayOfWeek() % 7 + 1);
                AppMethodBeat.o(4811030);
                return convert;
            case 8:
                convert = this.print2(dateTime.getHour());
                AppMethodBeat.o(4811030);
                return convert;
            case 9:
                convert = this.print2(dateTime.getMinute());
                AppMethodBeat.o(4811030);
                return convert;
            case 10:
                convert = this.print2(dateTime.getSecond());
                AppMethodBeat.o(4811030);
                return convert;
            case 11:
                convert = this.print3(dateTime.getMillisecond());
                AppMethodBeat.o(4811030);
                return convert;
            case 12:
                convert = this.print3(dateTime.getDayOfYear());
                AppMethodBeat.o(4811030);
                return convert;
            case 13:
                convert = this.print2(dateTime.getWeekOfYear());
                AppMethodBeat.o(4811030);
                return convert;
            case 14:
                // Same week number as WW with a literal W in front, so week 5 prints as "W"
                // followed by print2's output for 5.
                convert = "W" + this.print2(dateTime.getWeekOfYear());
                AppMethodBeat.o(4811030);
                return convert;
            case 15:
                convert = Integer.toString(dateTime.getWeekOfMonth());
                AppMethodBeat.o(4811030);
                return convert;
            case 16:
                // Only era value 1 selects the AD name; any other value prints the BC name.
                if (dateTime.getEra() == 1) {
                    convert = formatSymbols.getAdEra();
                } else {
                    convert = formatSymbols.getBcEra();
                }

                AppMethodBeat.o(4811030);
                return convert;
            case 17:
                // Differs from the next case only in the style argument, 1 here for TZL and 0
                // there for TZS; both pass the daylight-time flag, so the chosen name follows the
                // date's own offset.
                convert = dateTime.getTimeZone().getDisplayName(dateTime.isInDaylightTime(), 1, dateTime.getLocale());
                AppMethodBeat.o(4811030);
                return convert;
            case 18:
                convert = dateTime.getTimeZone().getDisplayName(dateTime.isInDaylightTime(), 0, dateTime.getLocale());
                AppMethodBeat.o(4811030);
                return convert;
            default:
                // An ID with no case prints the token text itself.
                convert = new String(this.patterns[patternID]);
                AppMethodBeat.o(4811030);
                return convert;
        }
    }

    @Override
    public void parseValue(int patternID, String value, DateTimeStamp stamp) {
        AppMethodBeat.i(330298049);
        // The value is parsed before the ID is checked, so non-numeric input throws
        // NumberFormatException even for tokens that cannot be parsed.
        int v = Integer.parseInt(value);
        switch (patternID) {
            case 0:
                stamp.year = v;
                break;
            case 1:
                stamp.month = v;
                break;
            case 2:
                stamp.day = v;
                break;
            case 8:
                stamp.hour = v;
                break;
            case 9:
                stamp.minute = v;
                break;
            case 10:
                stamp.second = v;
                break;
            case 11:
                stamp.millisecond = v;
                break;
            // Name, week, day-of-year, era and zone tokens (IDs 3–7 and 12–18) can only be
            // formatted; for example, ID 13 fails with "Parsing template failed: WW".
            default:
                IllegalArgumentException exp = new IllegalArgumentException("Parsing template failed: " + new String(this.patterns[patternID]));
                AppMethodBeat.o(330298049);
                throw exp;
        }

        AppMethodBeat.o(330298049);
    }
}
