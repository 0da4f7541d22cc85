package app.datetime;

import java.util.Locale;

/** Helper to break down minutes into a time of day (hours, minutes). */
public class HourMinute {

    /** Number of minutes in an hour. */
    private static final int MINUTES_IN_HOUR = 60;

    /** Hours of the day (24h time). */
    public final int hoursInt;
    /** Minutes of the hour. */
    public final int minutesInt;
    /** Hours of the day (24h time). */
    public final String hours;
    /** Minutes of the hour (double digits). */
    public final String minutes;

    /**
     * Negative input is clamped to 0, so hoursInt and minutesInt are never negative.
     */
    public HourMinute(int minutes) {
        minutes = Math.max(minutes, 0);
        // Hours are not wrapped at 24: 1500 minutes give hours "25". Example: 125 minutes give "2"
        // and "05", or "5" outside the padded languages.
        hoursInt = minutes / MINUTES_IN_HOUR;
        minutesInt = minutes - hoursInt*MINUTES_IN_HOUR;
        hours = Integer.toString(hoursInt);
        this.minutes = getMinutes(minutesInt);
    }

    /** Returns the minutes from the provided number of minutes, with a 0 in front if required. */
    private static String getMinutes(int minutes) {
        String sminutes = Integer.toString(minutes);
        if (shouldPad(sminutes)) {
            sminutes = "0" + sminutes;
        }
        return sminutes;
    }

    /** Whether to apply the padding according to the "minutes" width. */
    private static boolean shouldPad(String sMinutes) {
        return sMinutes.length() == 1 && isDoubleDigitMinutesLanguage();
    }

    /** Returns whether the minute parts in this language are always 2 digits ("00"). */
    private static boolean isDoubleDigitMinutesLanguage() {
        String language = Locale.getDefault().getLanguage();
        // Only German and Russian get a leading zero; all other languages show single-digit
        // minutes unpadded.
        return language != null && language.length() >= 1 && ("de".equals(language) || "ru".equals(language));
    }

}
