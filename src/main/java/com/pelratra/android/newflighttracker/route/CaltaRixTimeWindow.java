/*
 * Enumerates time-of-day windows, each with a label string resource and inclusive start and end
 * times. Every end is one nanosecond before the next start, so CRAZY_EARLY through LATE_NIGHT
 * cover the day from LocalTime.MIN to LocalTime.MAX with no gap or overlap. ANYTIME has null
 * bounds, so it overrides the three methods that read the bounds and makes them throw
 * UnsupportedOperationException. getWindowMiddle builds on getJitterMinutes, and getSubtitle
 * formats both bounds into the details string resource.
 */
package com.pelratra.android.newflighttracker.route;

import di.ServiceLocator;

import android.content.Context;
import android.text.format.DateFormat;

import com.pelratra.android.R;
import com.pelratra.android.core.util.StringResources;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public enum CaltaRixTimeWindow {
    ANYTIME(R.string.FLIGHT_TRACKER_TIME_WINDOW_ANYTIME, null, null) {
        @Override
        public int getJitterMinutes() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getSubtitle(Context context) {
            throw new UnsupportedOperationException();
        }

        @Override
        public LocalTime getWindowMiddle() {
            throw new UnsupportedOperationException();
        }
    },
    CRAZY_EARLY(R.string.FLIGHT_TRACKER_TIME_WINDOW_CRAZY_EARLY, LocalTime.MIN, LocalTime.of(5, 0).minusNanos(1)),
    EARLY_MORNING(R.string.FLIGHT_TRACKER_TIME_WINDOW_EARLY_MORNING, LocalTime.of(5, 0), LocalTime.of(8, 0).minusNanos(1)),
    MORNING(R.string.FLIGHT_TRACKER_TIME_WINDOW_MORNING, LocalTime.of(8, 0), LocalTime.of(11, 0).minusNanos(1)),
    NOON(R.string.FLIGHT_TRACKER_TIME_WINDOW_NOON, LocalTime.of(11, 0), LocalTime.of(13, 0).minusNanos(1)),
    AFTERNOON(R.string.FLIGHT_TRACKER_TIME_WINDOW_AFTERNOON, LocalTime.of(13, 0), LocalTime.of(16, 0).minusNanos(1)),
    EVENING(R.string.FLIGHT_TRACKER_TIME_WINDOW_EVENING, LocalTime.of(16, 0), LocalTime.of(20, 0).minusNanos(1)),
    LATE_NIGHT(R.string.FLIGHT_TRACKER_TIME_WINDOW_LATE_NIGHT, LocalTime.of(20, 0), LocalTime.MAX);

    private final int labelId;
    private final LocalTime start;
    private final LocalTime end;

    CaltaRixTimeWindow(int labelId, LocalTime start, LocalTime end) {
        this.labelId = labelId;
        this.start = start;
        this.end = end;
    }

    public int getJitterMinutes() {
        // MINUTES.between truncates and the division is integer. For MORNING (08:00 to
        // 10:59:59.999999999) this gives 179 / 2 = 89, plus 1 = 90. LATE_NIGHT gives 239 / 2 + 1 =
        // 120.
        return (int) (ChronoUnit.MINUTES.between(start, end) / 2) + 1;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getSubtitle(Context context) {
        String pattern;
        // The device's 24-hour setting picks the pattern, and that same pattern formats both
        // bounds.
        if (DateFormat.is24HourFormat(context)) {
            pattern = context.getString(com.pelratra.android.appbase.R.string.TWENTY_FOUR_HOUR_TIME);
        } else {
            pattern = context.getString(com.pelratra.android.appbase.R.string.TWELVE_HOUR_TIME);
        }
        return ((StringResources) ServiceLocator.get(StringResources.class)).getString(
                R.string.FLIGHT_TRACKER_TIME_WINDOW_DETAILS,
                start.format(DateTimeFormatter.ofPattern(pattern)),
                end.format(DateTimeFormatter.ofPattern(pattern))
        );
    }

    public LocalTime getWindowMiddle() {
        // For MORNING this is 08:00 plus 90 minutes, which is 09:30.
        return start.plusMinutes(getJitterMinutes());
    }
}
