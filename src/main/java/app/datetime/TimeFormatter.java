package app.datetime;

import android.content.Context;
import android.text.format.DateFormat;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.StringUtils;

import resources.AppResources;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.time.zone.ZoneRulesException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Helpers to format times. */
public final class TimeFormatter {

    //private constructor fails fast in case someone tries to create an instance of this class via reflection
    private TimeFormatter() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /** Returns the number of days between provided dates. */
    public static int daysBetween(LocalDate d1, LocalDate d2) {
        // Negative when d2 is before d1; the long day count is narrowed to int.
        return (int) ChronoUnit.DAYS.between(d1, d2);
    }

    /** Formats date and time. */
    public static String formatDateAndTime(Context ctx, TemporalAccessor dateTime) {
        String datePart = DateTimeFormatter.ofPattern(
            ctx.getString(AppResources.StringResources.MONTH_DAY_PLUS_TIME)).format(dateTime);
        String timePart = formatTimeComponent(ctx, dateTime);
        // The date resource must yield a format specifier after date formatting, and String.format
        // fills it with the time part. Any literal % in that text must be escaped.
        return String.format(datePart, timePart);
    }

    /**
     * Formats date with year included if not the current one.
     *
     * @param ctx app context.
     * @param dateTime date to be formatted.
     * @return formatted date.
     */
    public static String formatSimpleDate(Context ctx, TemporalAccessor dateTime) {
        // The current year is taken in the device zone. dateTime must support YEAR, so a LocalTime
        // throws here.
        final String pattern = ctx.getString(
            LocalDate.now().getYear() == dateTime.get(ChronoField.YEAR) ? AppResources.StringResources.SIMPLE_DATE_FORMAT_SAME_YEAR : AppResources.StringResources.SIMPLE_DATE_FORMAT_PAST_YEAR);
        return DateTimeFormatter.ofPattern(pattern).format(dateTime);
    }

    /**
     * Formats the time part, using localised AM/PM markers when the 12-hour setting is active.
     */
    public static String formatTimeComponent(Context context, TemporalAccessor dateTime) {
        // In 12-hour mode the resource pattern must contain an 'a' marker; otherwise an
        // AssertionError is thrown.
        if (DateFormat.is24HourFormat(context)) {
            return DateTimeFormatter.ofPattern(
                context.getString(AppResources.StringResources.TWENTY_FOUR_HOUR_TIME)).format(dateTime);
        } else {
            // For 12-hour time we need to pull apart the pattern and construct a new pattern that
            // includes the localised am and pm strings.
            String newPattern;
            final String pattern = context.getString(AppResources.StringResources.TWELVE_HOUR_TIME);
            // Only the first 'a' is replaced. The text before and after it is appended as separate
            // patterns.
            final int amPmPos = pattern.indexOf('a');
            if (amPmPos >= 0) {
                // AMPM_OF_DAY is 0 for AM and 1 for PM, so this map prints the localised short
                // markers instead of the default text.
                final Map<Long, String> map = new HashMap<>();
                map.put(0L, context.getString(AppResources.StringResources.TWELVE_HOUR_TIME_AM_SHORT));
                map.put(1L, context.getString(AppResources.StringResources.TWELVE_HOUR_TIME_PM_SHORT));
                newPattern = new DateTimeFormatterBuilder().appendPattern(pattern.substring(0, amPmPos))
                    .appendText(ChronoField.AMPM_OF_DAY, map).appendPattern(pattern.substring(amPmPos + 1)).toFormatter(Locale.getDefault())
                    .format(dateTime);
            } else {
                throw new AssertionError("No am/pm marker in 12h time pattern [" + pattern + "]");
            }
            return newPattern;
        }
    }

    /**
     * Formats a time together with the day of week, following the device's 24-hour setting.
     */
    public static String formatTimeWithWeekdayBasedOn24HourSetting(Context context, LocalDateTime localDateTime, boolean removeSpace) {
        final String newStringResult;
        if (DateFormat.is24HourFormat(context)) {
            String timePattern = context.getString(AppResources.StringResources.TWENTY_FOUR_HOUR_TIME_WITH_DAY_OF_WEEK);
            newStringResult = DateTimeFormatter.ofPattern(timePattern).format(localDateTime);
        } else {
            int stringResource = removeSpace ? AppResources.StringResources.TWELVE_HOUR_TIME_WITH_DAY_OF_WEEK : AppResources.StringResources.TWELVE_HOUR_TIME_HOUR_ONLY_WITH_DAY_OF_WEEK;
            String timePattern = context.getString(stringResource);
            // Only the first space-separated word is lower-cased, and only when there is more than
            // one word; the others keep their case.
            String[] formattedDate = DateTimeFormatter.ofPattern(timePattern).format(localDateTime).split(" ");
            if (formattedDate.length > 1) {
                formattedDate[0] = formattedDate[0].toLowerCase();
            }
            // Rejoins with single spaces. Trailing spaces dropped by split are not restored.
            newStringResult = StringUtils.join(" ", Arrays.asList(formattedDate));
        }
        return newStringResult;
    }

    /**
     * Formats a time following the device's 24-hour setting, hour only in 12-hour mode.
     */
    public static String formatTimeBasedOn24HourSetting(Context context, TemporalAccessor dateTime) {
        return formatTimeBasedOn24HourSetting(context, dateTime, false);
    }

    /**
     * Formats a time following the device's 24-hour setting; in 12-hour mode the result is lower case.
     */
    public static String formatTimeBasedOn24HourSetting(Context context, TemporalAccessor dateTime, boolean showMinutes) {
        final String newStringResult;
        if (DateFormat.is24HourFormat(context)) {
            String timePattern = context.getString(AppResources.StringResources.TWENTY_FOUR_HOUR_TIME);
            newStringResult = DateTimeFormatter.ofPattern(timePattern).format(dateTime);
        } else {
            int stringResource = showMinutes ? AppResources.StringResources.TWELVE_HOUR_TIME : AppResources.StringResources.TWELVE_HOUR_TIME_HOUR_ONLY;
            String timePattern = context.getString(stringResource);
            // Lower-cased with the device locale, so the AM/PM text also comes out in lower case.
            newStringResult = DateTimeFormatter.ofPattern(timePattern).format(dateTime).toLowerCase(Locale.getDefault());
        }
        return newStringResult;
    }

    /**
     * Formats a time following the device's 24-hour setting; the result is lower case.
     */
    public static String realFormatTimeComponent(Context context, TemporalAccessor dateTime) {
        // Uses the same 12-hour resource as formatTimeComponent, but keeps the formatter's own
        // AM/PM text instead of the localised markers.
        int patternID = DateFormat.is24HourFormat(context) ? AppResources.StringResources.TWENTY_FOUR_HOUR_TIME : AppResources.StringResources.TWELVE_HOUR_TIME;
        String pattern = context.getString(patternID);
        return DateTimeFormatter.ofPattern(pattern).format(dateTime).toLowerCase(Locale.getDefault());
    }

    public static ZoneId getTimeZoneId(String zoneIdString) {
        // An empty id falls back to the device zone, not UTC.
        if (StringUtils.isEmpty(zoneIdString)) {
            return ZoneId.systemDefault();
        }

        try {
            return ZoneId.of(zoneIdString);
        } catch (ZoneRulesException e) {
            // Only ZoneRulesException is caught here: the id is well formed but missing from the
            // device's zone rules. Ids with an invalid format still throw DateTimeException. The
            // listed regions map to fixed UTC offsets, which have no daylight saving.
            switch (zoneIdString) {
                case "Asia/Barnaul":
                case "Asia/Tomsk":
                    return ZoneId.ofOffset("UTC", ZoneOffset.ofHours(7));
                case "Europe/Kirov":
                    return ZoneId.ofOffset("UTC", ZoneOffset.ofHours(3));
                case "Asia/Famagusta":
                    return ZoneId.ofOffset("UTC", ZoneOffset.ofHours(2));
                case "Europe/Saratov":
                    return ZoneId.ofOffset("UTC", ZoneOffset.ofHours(4));
                case "America/Punta-Arenas":
                    return ZoneId.ofOffset("UTC", ZoneOffset.ofHours(-3));
                default:
                    // Any other unknown region is logged and falls back to the device zone, so a
                    // well-formed id never throws.
                    AppLog.crashlytics(e);
                    return ZoneId.systemDefault();
            }
        }
    }

    public static ZonedDateTime getZonedDateTime(String timeZone) {
        // Current instant shown in the resolved zone, with the same fallbacks as getTimeZoneId.
        return ZonedDateTime.now().withZoneSameInstant(getTimeZoneId(timeZone));
    }

    public static LocalDateTime getZonedLocalDateTime(String timeZone) {
        return LocalDateTime.now(getTimeZoneId(timeZone));
    }
}
