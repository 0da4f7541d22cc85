/*
 * Turns API strings, epoch milliseconds and zone ids into LocalDateTime values. Every millisecond
 * overload goes through ofMillisInZone, which reads the instant in the chosen zone and then keeps
 * only the local fields.
 */
package app.datetime;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class LocalDateTimes {

    /**
     * ofApiString accepts only this shape: four-digit year, slashes, 24-hour clock and no seconds.
     * Any other input throws DateTimeParseException.
     */
    private static final DateTimeFormatter API_DATETIME_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");

    //private constructor fails fast in case someone tries to create an instance of this class via reflection
    private LocalDateTimes() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * ZoneId.of throws on an unknown id here, unlike TimeFormatter.getTimeZoneId, which falls back
     * to a default zone.
     */
    public static LocalDateTime now(String timeZone) {
        return LocalDateTime.now(ZoneId.of(timeZone));
    }

    public static LocalDateTime ofApiString(String str) {
        return LocalDateTime.parse(str, API_DATETIME_FORMAT);
    }

    /**
     * Uses the device's default zone, so the same millis can give different results on different
     * devices.
     */
    public static LocalDateTime ofMillis(long millis) {
        return ofMillisInZone(millis, ZoneId.systemDefault());
    }

    public static LocalDateTime ofMillisInZoneId(long millis, String zone) {
        return ofMillisInZone(millis, ZoneId.of(zone));
    }

    public static LocalDateTime ofMillisInZone(long millis, ZoneId zone) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), zone);
    }

}
