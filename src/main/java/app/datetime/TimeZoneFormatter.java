package app.datetime;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * Helpers to show time zones text
 */
public final class TimeZoneFormatter {

    //private constructor fails fast in case someone tries to create an instance of this class via reflection
    private TimeZoneFormatter() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * Formatter that prints the Time Zone name.
     * @param textStyle style of the time zone text.
     * @return {@link DateTimeFormatter}.
     */
    public static DateTimeFormatter ofTimeZoneStyle(TextStyle textStyle) {
        // The locale is read when the formatter is built, so later locale changes do not affect
        // formatters built earlier.
        final Locale locale = Locale.getDefault();
        // Prints only the zone name. The formatted value must carry a zone, such as a
        // ZonedDateTime; a LocalDateTime makes formatting throw.
        return new DateTimeFormatterBuilder().appendZoneText(textStyle).toFormatter(locale);
    }
}
