/*
 * Formats one-line titles for upcoming trip events. Each method picks a start or end timestamp,
 * formats it with TripUtils.getFormattedUpcomingEventTime, and inserts it into a string resource.
 * For each event type the useStartTime flag chooses both the timestamp and the resource. Headers
 * and place names pass through EmailSyncTexts.validate before use. Transit place text and
 * transportation titles are resolved through StringResources from ServiceLocator, not through the
 * given Context.
 */
package com.pelratra.android.trips.summaries;

import android.content.Context;

import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.ParkingEventDetails;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.TransportationDetails;
import com.pelratra.android.trips.util.EmailSyncTexts;
import di.ServiceLocator;

/**
 * Holds only static methods and keeps no state between calls.
 */
public class UpcomingEventTitles {

    public static String getCarEventTitle(Context context, CarRentalDetails event, boolean useStartTime) {
        // For a car rental, the start of the event is the pickup and the end is the dropoff.
        long timestamp = useStartTime ? event.getPickupTimestamp() : event.getDropoffTimestamp();
        String time = TripUtils.getFormattedUpcomingEventTime(context, timestamp);
        return context.getString(useStartTime ? AppResources.string.TRIPS_UPCOMING_EVENT_PICK_UP : AppResources.string.TRIPS_UPCOMING_EVENT_DROP_OFF, time);
    }

    public static String getCustomEventTitle(Context context, CustomEventDetails event, boolean useStartTime) {
        // The validated header becomes the first format argument and the time the second.
        String name = EmailSyncTexts.validate(event.getHeader());
        long timestamp = useStartTime ? event.getStartTimestamp() : event.getEndTimestamp();
        String time = TripUtils.getFormattedUpcomingEventTime(context, timestamp);
        return context.getString(useStartTime ? AppResources.string.TRIPS_UPCOMING_EVENT_CUSTOM_EVENT_STARTS_AT
                : AppResources.string.TRIPS_UPCOMING_EVENT_CUSTOM_EVENT_ENDS_AT, name, time);
    }

    public static String getHotelEventTitle(Context context, HotelDetails event, boolean useStartTime) {
        long timestamp = useStartTime ? event.getCheckinTimestamp() : event.getCheckoutTimestamp();
        String time = TripUtils.getFormattedUpcomingEventTime(context, timestamp);
        return context.getString(useStartTime ? AppResources.string.TRIPS_UPCOMING_EVENT_STAY_CHECKIN_AFTER : AppResources.string.TRIPS_UPCOMING_EVENT_STAY_CHECKOUT_BY, time);
    }

    public static String getParkingEventTitle(Context context, ParkingEventDetails event, boolean useStartTime) {
        // This is the reverse of the car rental case: the start of a parking event is the dropoff
        // time with the DROP_OFF text, and the end is the pickup time with the PICK_UP text.
        long timestamp = useStartTime ? event.getDropoffTimestamp() : event.getPickupTimestamp();
        String time = TripUtils.getFormattedUpcomingEventTime(context, timestamp);
        return context.getString(useStartTime ? AppResources.string.TRIPS_UPCOMING_EVENT_DROP_OFF : AppResources.string.TRIPS_UPCOMING_EVENT_PICK_UP, time);
    }

    public static String getTransitEventTitle(Context context, TransitTravelSegment segment, boolean useStartTime) {
        String placesText = getTransitToFromText(context, segment);
        long timestamp = useStartTime ? segment.getDepartureTimestamp() : segment.getArrivalTimestamp();
        String time = TripUtils.getFormattedUpcomingEventTime(context, timestamp);
        // Chooses one of four resources. For example, useStartTime true with a non-flight segment
        // gives TRANSIT_DEPARTS, and useStartTime false with a flight gives FLIGHT_ARRIVES.
        int resId = useStartTime ?
                (segment.isFlight() ? AppResources.string.TRIPS_UPCOMING_EVENT_FLIGHT_DEPARTS : AppResources.string.TRIPS_UPCOMING_EVENT_TRANSIT_DEPARTS) :
                (segment.isFlight() ? AppResources.string.TRIPS_UPCOMING_EVENT_FLIGHT_ARRIVES : AppResources.string.TRIPS_UPCOMING_EVENT_TRANSIT_ARRIVES);
        return context.getString(resId, placesText, time);
    }

    public static String getTransitToFromText(Context context, TransitTravelSegment segment) {
        // Flights show airport codes as returned, without validate, while other segments show
        // validated place names.
        String fullStart = segment.isFlight() ? segment.getDepartureAirportCode() : EmailSyncTexts.validate(segment.getDeparturePlace().getName());
        String fullEnd = segment.isFlight() ? segment.getArrivalAirportCode() : EmailSyncTexts.validate(segment.getArrivalPlace().getName());
        return ServiceLocator.get(StringResources.class).getString(AppResources.string.TRIPS_TRANSIT_EVENT_ORIGIN_TO_DESTINATION, fullStart, fullEnd);
    }

    public static String getTransportationEventTitle(Context context, TransportationDetails event) {
        // There is no start or end flag here, so the title always uses the start place and the
        // start timestamp.
        String[] params = {
                EmailSyncTexts.validate(event.getStartPlace().getDisplayName()),
                TripUtils.getFormattedUpcomingEventTime(context, event.getStartTimestamp())
        };
        // The cast passes the array as the varargs array itself, so the resource receives two
        // separate arguments, place and time.
        return ServiceLocator.get(StringResources.class).getString(AppResources.string.TRIPS_UPCOMING_EVENT_TRANSPORTATION, (Object[]) params);
    }

}
