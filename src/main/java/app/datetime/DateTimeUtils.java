package app.datetime;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * Formats a timestamp using the provided pattern, the timezone is always UTC.
     */
    public static String format(long timestampMillis, String pattern) {
        // The pattern is parsed on every call. The value carries no zone, so zone pattern letters
        // like 'z' make formatting throw.
        return parseLocalDateTime(timestampMillis).format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * Builds a new timestamp using the date of the given timestamp with the time set to 12:00.  The timezone is
     * always UTC.
     */
    public static long getDefaultTimestamp(long timestampMillis) {
        LocalDate localDate = parseLocalDate(timestampMillis);
        // Example: 90000000 ms (25 h after epoch) falls on UTC day 1, so the result is 86400000 +
        // 43200000 = 129600000.
        ZonedDateTime zonedDateTime = ZonedDateTime.of(localDate, LocalTime.of(12, 0), ZoneOffset.UTC);
        return zonedDateTime.toInstant().toEpochMilli();
    }

    /**
     * Builds a new timestamp using {@link LocalDate#now()} with the specified time.  The timezone is
     * always UTC.
     */
    public static long getTimestamp(int hour, int minute) {
        // LocalDate.now() takes today's date in the device zone while the time is pinned in UTC,
        // so near midnight the day can differ from the current UTC day. An hour outside 0-23 or a
        // minute outside 0-59 throws DateTimeException.
        ZonedDateTime zonedDateTime = ZonedDateTime.of(LocalDate.now(), LocalTime.of(hour, minute), ZoneOffset.UTC);
        return zonedDateTime.toInstant().toEpochMilli();
    }

    /**
     * Gets a {@link LocalDate} from the provided timestamp. Always uses the UTC timezone.
     */
    public static LocalDate parseLocalDate(long timestampMillis) {
        return parseLocalDateTime(timestampMillis).toLocalDate();
    }

    /**
     * Gets a {@link LocalDateTime} from the provided timestamp. Always uses the UTC timezone.
     */
    public static LocalDateTime parseLocalDateTime(long timestampMillis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(timestampMillis), ZoneOffset.UTC);
    }

    /**
     * Gets a {@link LocalTime} from the provided timestamp. Always uses the UTC timezone.
     */
    public static LocalTime parseLocalTime(long timestampMillis) {
        return parseLocalDateTime(timestampMillis).toLocalTime();
    }

    /**
     * Gets a {@link ZonedDateTime} from a timestamp in the UTC timezone.
     */
    public static ZonedDateTime parseZonedDateTime(long timestampMillis) {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestampMillis), ZoneOffset.UTC);
    }

    /**
     * Gets a {@link ZonedDateTime} from a timestamp by applying a timezone string
     */
    public static ZonedDateTime parseZonedDateTime(long timestampMillis, String tzId) {
        // An empty or unrecognised tzId resolves through getTimeZoneId, so it falls back to the
        // device zone, not UTC.
        return ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(timestampMillis),
            TimeFormatter.getTimeZoneId(tzId)
        );
    }

    /**
     * Gets a {@link ZonedDateTime} from a seconds timestamp by applying a timezone string
     */
    public static ZonedDateTime parseZonedDateTimeFromEpochSeconds(long timestampSeconds, String tzId) {
        // Takes seconds, not millis, and uses the same zone fallback as the millis overload.
        return ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(timestampSeconds),
            TimeFormatter.getTimeZoneId(tzId)
        );
    }
}
