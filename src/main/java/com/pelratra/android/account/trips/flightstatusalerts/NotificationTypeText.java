package com.pelratra.android.account.trips.flightstatusalerts;

import com.pelratra.android.R;

/**
 * The text of each NotificationType, under the same constant names: a title, and a description
 * where the type has one.
 */
public enum NotificationTypeText {

    TRAVELER(R.string.TRIPS_FLIGHT_ALERT_TYPE_TRAVELER, null),
    PICKUP(R.string.TRIPS_FLIGHT_ALERT_TYPE_PICKUP, R.string.TRIPS_FLIGHT_ALERT_TYPE_PICKUP_DESCRIPTION),
    DROPOFF(R.string.TRIPS_FLIGHT_ALERT_TYPE_DROPOFF, R.string.TRIPS_FLIGHT_ALERT_TYPE_DROPOFF_DESCRIPTION),
    NONE(R.string.TRIPS_FLIGHT_ALERT_TYPE_NONE, null);

    private final int title;
    private final Integer description;

    NotificationTypeText(int title, Integer description) {
        this.title = title;
        this.description = description;
    }

    public int getTitle() {
        return title;
    }

    public Integer getDescription() {
        return description;
    }
}
