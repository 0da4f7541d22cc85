/*
 * Builds the argument Bundle for an event details screen and passes it to the hosting
 * TripDetailsActivity. Each show method gets the activity from the view's context, builds a bundle
 * and hands it to activity.showEventDetails together with the EventDetails. The transit variant
 * writes every common key plus a segment number, and the shorter overloads default the
 * scroll-to-bookings flag to false.
 */
package com.pelratra.android.trips.details.eventbuilders;

import android.os.Bundle;
import android.view.View;

import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.models.details.events.EventDetails;

public class TripEventDetailsLauncher {

    /**
     * Starts from the common bundle and adds one more key, so a transit bundle holds everything
     * buildBundle writes plus the segment number.
     */
    Bundle buildTransitBundle(EventDetails eventDetails, String tripId, String tripTitle, int eventLegNum, int eventSegmentNum, boolean showBookingsReceiptsView) {
        Bundle bundle = buildBundle(eventDetails, tripId, tripTitle, eventLegNum, showBookingsReceiptsView);
        bundle.putInt("TripsEventDetailsActivity.KEY_TRANSIT_EVENT_SEG_NUM", eventSegmentNum);
        return bundle;
    }

    /**
     * The receiver must read these exact string keys. eventDetails must be non-null because its
     * trip event id is read directly, while tripId and tripTitle may be null and are stored as
     * given.
     */
    Bundle buildBundle(EventDetails eventDetails, String tripId, String tripTitle, int eventLegNum, boolean showBookingsReceiptsView) {
        Bundle out = new Bundle();
        out.putString("TripsEventDetailsActivity.KEY_TRIP_ID", tripId);
        out.putString("TripsEventDetailsActivity.KEY_TRIP_EVENT_TITLE", tripTitle);
        out.putInt("TripsEventDetailsActivity.KEY_TRIP_EVENT_ID", eventDetails.getTripEventId());
        out.putInt("TripsEventDetailsActivity.KEY_EVENT_LEG_NUM", eventLegNum);
        out.putBoolean("TripsEventDetailsActivity.KEY_SCROLL_TO_BOOKINGS_RECEIPTS_VIEW", showBookingsReceiptsView);
        return out;
    }

    /**
     * Convenience overload that always passes false for the scroll-to-bookings-and-receipts flag.
     */
    void showTransitEventDetails(View view, EventDetails eventDetails, String tripId, String tripTitle, int eventLegNum, int eventSegmentNum) {
        showTransitEventDetailsWithSegment(view, eventDetails, tripId, tripTitle, eventLegNum, eventSegmentNum, false);
    }

    void showTransitEventDetailsWithSegment(
            View view, EventDetails eventDetails, String tripId, String tripTitle, int eventLegNum, int eventSegmentNum, boolean showBookingsReceiptsView) {
        // The view's context has to be a TripDetailsActivity, because the method calls
        // showEventDetails on it.
        TripDetailsActivity activity = ContextUtils.castContextTo(view.getContext(), TripDetailsActivity.class);
        activity.showEventDetails(buildTransitBundle(eventDetails, tripId, tripTitle, eventLegNum, eventSegmentNum, showBookingsReceiptsView), eventDetails);
    }

    /**
     * Same as the transit overload: the scroll flag is always false here.
     */
    void showEventDetails(View view, EventDetails eventDetails, String tripId, String tripTitle, int eventLegNum) {
        showEventDetailsWithLeg(view, eventDetails, tripId, tripTitle, eventLegNum, false);
    }

    /**
     * Non-transit path, so no segment number key is written.
     */
    void showEventDetailsWithLeg(View view, EventDetails eventDetails, String tripId, String tripTitle, int eventLegNum, boolean showBookingsReceiptsView) {
        TripDetailsActivity activity = ContextUtils.castContextTo(view.getContext(), TripDetailsActivity.class);
        activity.showEventDetails(buildBundle(eventDetails, tripId, tripTitle, eventLegNum, showBookingsReceiptsView), eventDetails);
    }
}
