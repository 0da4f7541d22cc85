/*
 * Wraps a TripDetails so it can be parceled between Android components, together with the
 * per-segment flight status map from FlightStatusHolder, and keeps a saved-events flag derived
 * whenever the trip is set. The neighbour methods find an EventFragment inside the trip's days and
 * turn the adjacent fragment into a transit segment. They do this through
 * TripUtils.getEventDetails and the leg and segment indices that each fragment carries. Parcel
 * writing and reading must keep the same order: trip first, then the status map.
 */
package com.pelratra.android.trips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.models.details.TripDay;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.util.HashMap;
import java.util.List;

public class TripDetailsWrapper extends FlightStatusHolder implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<TripDetailsWrapper> CREATOR =
            new Parcelable.Creator<TripDetailsWrapper>() {
                public TripDetailsWrapper createFromParcel(Parcel in) {
                    return new TripDetailsWrapper(in);
                }

                public TripDetailsWrapper[] newArray(int size) {
                    return new TripDetailsWrapper[size];
                }
            };

    private TripDetails tripDetails;
    private boolean tripHasSavedEvents;

    /**
     * Starts with an empty status map so lookups through getFlightStatus return null instead of
     * failing before any statuses are attached.
     */
    public TripDetailsWrapper(TripDetails trip) {
        // Goes through setTripDetails so tripHasSavedEvents is computed from this same trip.
        setTripDetails(trip);
        flightStatusBySegment = new HashMap<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The trip is written before the status map; the Parcel constructor reads them back in
        // exactly this order, so the two must change together.
        ParcelUtils.writeParcelable(dest, tripDetails, flags);
        ParcelUtils.writeTypedStringMap(dest, flightStatusBySegment, flags);
    }

    /**
     * The saved-events flag is not parceled; setTripDetails recomputes it from the restored trip.
     */
    protected TripDetailsWrapper(Parcel in) {
        setTripDetails(ParcelUtils.readParcelable(in, TripDetails.CREATOR));
        flightStatusBySegment = ParcelUtils.createTypedStringHashMap(in, CaltaRixResponse.CREATOR);
    }

    /**
     * Returns the last travel segment of the leg the fragment points at, or null when the
     * fragment's event is not a TransitDetails; getLegnum is used directly as a list index, so it
     * must lie inside the event's legs.
     */
    public TransitTravelSegment getLastSegmentOfFlightsLeg(EventFragment fragment) {
        EventDetails eventDetails = TripUtils.getEventDetails(fragment.getTripEventId(), tripDetails.getEventDetails());
        if (eventDetails instanceof TransitDetails) {
            TransitDetails transitDetails = (TransitDetails) eventDetails;
            TransitLeg leg = transitDetails.getLegs().get(fragment.getLegnum());
            TransitTravelSegment lastTravelSegment = leg.getLastSegment();
            return lastTravelSegment;
        }
        return null;
    }

    /**
     * Finds the day holding the fragment by indexOf, which uses equals, then takes the next
     * fragment on that day or else the first fragment of the following day. For example, index 2
     * of 3 fragments on day 0 moves on to day 1, index 0. Returns null when the fragment is not
     * found, is the trip's last, or its neighbour is not a transit event. When a neighbour is not
     * transit, the loop keeps scanning later days.
     */
    public TransitSegment getNextTransitSegment(EventFragment segment) {
        List<TripDay> days = tripDetails.getDays();

        for (int i = 0; i < days.size(); i++) {
            TripDay day = days.get(i);
            int fragmentIndex = day.getFragments().indexOf(segment);
            if (fragmentIndex >= 0) {
                EventFragment nextSegment = null;

                // Segment is not last of the day
                if (fragmentIndex < day.getFragments().size() - 1) {
                    nextSegment = day.getFragments().get(fragmentIndex + 1);
                }
                // Segment is the last of the day, so try to get first of next day
                else if (i < days.size() - 1) {
                    nextSegment = days.get(i + 1).getFragments().get(0);
                }

                if (nextSegment != null) {
                    EventDetails eventDetails = TripUtils.getEventDetails(nextSegment.getTripEventId(), tripDetails.getEventDetails());
                    if (eventDetails instanceof TransitDetails) {
                        TransitDetails transitDetails = (TransitDetails) eventDetails;
                        TransitLeg leg = transitDetails.getLegs().get(nextSegment.getLegnum());
                        // The neighbour's segnum indexes that leg's segment list, just as its
                        // legnum indexed the legs.
                        return leg.getSegments().get(nextSegment.getSegnum());
                    }
                }
            }
        }

        return null;
    }

    /**
     * Mirror of getNextTransitSegment: uses the earlier fragment on the same day, or else the last
     * fragment of the previous day. Returns null when the fragment is first in the trip, is not
     * found, or its neighbour is not transit.
     */
    public TransitSegment getPreviousTransitSegment(EventFragment segment) {
        List<TripDay> days = tripDetails.getDays();
        for (int i = 0; i < days.size(); i++) {
            TripDay day = days.get(i);
            int fragmentIndex = day.getFragments().indexOf(segment);
            if (fragmentIndex >= 0) {
                EventFragment previousSubEvent = null;

                // Segment is not first of the day
                if (fragmentIndex > 0) {
                    previousSubEvent = day.getFragments().get(fragmentIndex - 1);
                }
                // Segment is first of the day, so try to get last of previous day
                else if (i > 0) {
                    TripDay previousDay = days.get(i - 1);
                    List<EventFragment> fragments = previousDay.getFragments();
                    // Reading size() - 1 assumes the previous day has at least one fragment.
                    previousSubEvent = fragments.get(fragments.size() - 1);
                }

                if (previousSubEvent != null) {
                    EventDetails eventDetails = TripUtils.getEventDetails(previousSubEvent.getTripEventId(), tripDetails.getEventDetails());
                    if (eventDetails instanceof TransitDetails) {
                        TransitDetails transitDetails = (TransitDetails) eventDetails;
                        final TransitLeg leg = transitDetails.getLegs().get(previousSubEvent.getLegnum());
                        return leg.getSegments().get(previousSubEvent.getSegnum());
                    }
                }
            }
        }

        return null;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public boolean isTripHasSavedEvents() {
        return tripHasSavedEvents;
    }

    public boolean isTripUpcoming() {
        return tripDetails.getUpcoming();
    }

    /**
     * Recomputing here keeps tripHasSavedEvents in step with whichever trip is currently held.
     */
    public void setTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
        tripHasSavedEvents = TripUtils.tripHasSavedEvents(this.tripDetails);
    }
}
