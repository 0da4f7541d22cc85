/*
 * Three fixed pairs of an hour adjustment and a jitter minute count. Each constant exposes its
 * pair through public final fields.
 */
package com.pelratra.android.newflighttracker.schedule;

public enum ScheduleRefreshJitter {

    SMALL(1, 61), MEDIUM(2, 121), LARGE(3, 181);

    public final int hourAdjustment;
    public final int jitterMinutes;

    ScheduleRefreshJitter(int hourAdjustment, int jitterMinutes) {
        this.hourAdjustment = hourAdjustment;
        this.jitterMinutes = jitterMinutes;
    }
}
