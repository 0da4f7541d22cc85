/*
 * Gives each trip event state three Android resource ids, fixed per constant: a title string, a
 * subtitle string and a color, which callers read through the getters. Both cancellation states
 * share the brand red color, while PROCESSING uses the elevation one content color.
 */
package com.pelratra.android.trips.model;

import com.pelratra.android.AppResources;

public enum TripEventState {

    PROCESSING(
            AppResources.StringResources.TRIPS_DETAILS_TRIP_EVENT_IN_PROCESSING_STATE,
            AppResources.StringResources.TRIP_EVENT_IN_PROCESSING_STATE_PRIMARY_TXT,
            AppResources.ColorIds.elevation_one_content
    ),

    CANCELED(
            AppResources.StringResources.TRIPS_DETAILS_TRIP_EVENT_IS_CANCELED,
            AppResources.StringResources.TRIP_EVENT_IN_CANCELED_STATE_PRIMARY_TXT,
            AppResources.ColorIds.brand_red
    ),

    CANCEL_PENDING(
            AppResources.StringResources.TRIPS_DETAILS_TRIP_EVENT_IS_CANCELING,
            AppResources.StringResources.TRIP_EVENT_IN_CANCELLATION_PENDING_STATE_PRIMARY_TXT,
            AppResources.ColorIds.brand_red
    );

    /**
     * Plain int resource ids set once in the constructor; each constant passes them in title,
     * subtitle, color order.
     */
    private final int titleResId;

    private final int subtitleResId;

    private final int colorResId;

    TripEventState(final int titleResId, final int subtitleResId, final int colorResId) {
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.colorResId = colorResId;
    }

    public int getColorResId() {
        return colorResId;
    }

    public int getSubtitleResId() {
        return subtitleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

}
