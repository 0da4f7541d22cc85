/*
 * Defines the two schedule tabs, each bundling five AppResources ids: tab label, tab icon, time
 * column header, airport column header and empty-list message. Departures pair the departure-time
 * header with the destination header, and arrivals pair the arrival-time header with the origin
 * header. Callers branch on isDeparture and flip tabs with toggle.
 */
package com.pelratra.android.newflighttracker.schedule;

import com.pelratra.android.AppResources;

public enum DisplayTab {

    DEPARTURES(AppResources.STRING.FLIGHT_TRACKER_SCHEDULE_DEPARTURES_LABEL, AppResources.DRAWABLE.caltarix_schedule_departures,
            AppResources.STRING.FLIGHT_TRACKER_SCHEDULE_HEADER_DEPARTURE_TIME_LABEL, AppResources.STRING.FLIGHT_TRACKER_SCHEDULE_HEADER_DESTINATION_LABEL,
            AppResources.STRING.FLIGHT_TRACKER_SCHEDULE_ZERO_DEPARTURES),

    ARRIVALS(AppResources.STRING.FLIGHT_TRACKER_SCHEDULE_ARRIVALS_LABEL, AppResources.DRAWABLE.caltarix_schedule_arrivals,
            AppResources.STRING.FLIGHT_TRACKER_SCHEDULE_HEADER_ARRIVAL_TIME_LABEL, AppResources.STRING.FLIGHT_TRACKER_SCHEDULE_HEADER_ORIGIN_LABEL,
            AppResources.STRING.FLIGHT_TRACKER_SCHEDULE_ZERO_ARRIVALS);

    public final int displayTabLabelId;
    public final int displayTabIconId;
    public final int timeSortLabelId;
    public final int airportSortLabelId;
    public final int zeroResultsId;

    /**
     * Arguments arrive in this order: label, icon, time header, airport header, zero-results text.
     * Swapping two of them in a constant swaps what the screen shows.
     */
    DisplayTab(int displayTabLabelId, int displayTabIconId, int timeSortLabelId, int airportSortLabelId, int zeroResultsId) {
        this.displayTabLabelId = displayTabLabelId;
        this.displayTabIconId = displayTabIconId;
        this.timeSortLabelId = timeSortLabelId;
        this.airportSortLabelId = airportSortLabelId;
        this.zeroResultsId = zeroResultsId;
    }

    public boolean isDeparture() {
        return this == DEPARTURES;
    }

    /**
     * @return Toggles the selected tab.
     */
    public DisplayTab toggle() {
        // With only two constants this yields the other one, so ARRIVALS.toggle() is DEPARTURES
        // and two toggles restore the starting tab.
        return this == DEPARTURES ? ARRIVALS : DEPARTURES;
    }
}
