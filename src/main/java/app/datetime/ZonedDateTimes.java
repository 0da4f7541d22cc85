package app.datetime;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class ZonedDateTimes {

    //private constructor fails fast in case someone tries to create an instance of this class via reflection
    private ZonedDateTimes() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    public static ZonedDateTime ofMillis(long millis) {
        // Uses the device zone at call time, so results differ between devices in different zones.
        return ofMillisInZone(millis, ZoneId.systemDefault());
    }

    public static ZonedDateTime ofMillisInZoneId(long millis, String zone) {
        // ZoneId.of throws for unknown or malformed ids; there is no fallback as in
        // TimeFormatter.getTimeZoneId.
        return ofMillisInZone(millis, ZoneId.of(zone));
    }

    public static ZonedDateTime ofMillisInZone(long millis, ZoneId zone) {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), zone);
    }

}
