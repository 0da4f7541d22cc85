package app.datetime;

import java.time.ZoneId;

public final class TimeZones {

    /**
     * Region-based ids, so daylight saving rules apply, unlike a fixed offset.
     */
    public static final ZoneId EASTERN = ZoneId.of("America/New_York");
    public static final ZoneId HONG_KONG = ZoneId.of("Asia/Hong_Kong");

    //private constructor fails fast in case someone tries to create an instance of this class via reflection
    private TimeZones() {
        throw new UnsupportedOperationException("This class should have no instances");
    }
}
