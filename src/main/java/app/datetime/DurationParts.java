package app.datetime;

/** Time duration that is broken down into units (days, hours, minutes). */
public class DurationParts {

    /** Duration part that shows days. */
    public final int daysInt;
    /** Duration part that shows days. */
    public final String days;
    /** Duration part that shows hours and minutes. */
    public final HourMinute hm;

    /**
     * Example: 1500 minutes gives daysInt 1, and the remaining 60 minutes go to hm.
     */
    public DurationParts(int totalMinutes) {
        // 1440 minutes in a day
        daysInt = totalMinutes / 1440;
        days = Integer.toString(daysInt);
        hm = new HourMinute(totalMinutes - daysInt*1440);
    }

}
