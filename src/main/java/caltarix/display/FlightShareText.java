/*
 * Builds the plain-text message for sharing a tracked flight, plus the time headings and delay
 * status shown for it, as static helpers on a class that cannot be instantiated. getShareTextBody
 * fills one format string with these values: the airline name and number, both airport codes, a
 * long status from CaltaRixStatus, a departure time and an arrival time, and a link from
 * FlightMatcher. getShareTimeAndTimeType wraps each time in a scheduled, actual or estimated
 * phrase. Every time goes through getFormattedTime, which shows the wall-clock time in the flight
 * time's own zone. getTimeTypeLabel applies the same null-as-scheduled rule to headings, and
 * fillDelayDetails sets both the text and the colour of a status TextView.
 */
package caltarix.display;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.pelratra.android.AppIds;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.caltarix.CaltaRixStatus;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.util.DurationFormatter;

import java.time.ZonedDateTime;

import androidx.core.content.ContextCompat;
import app.datetime.TimeFormatter;
import di.ServiceLocator;
import app.trips.flights.FlightMatcher;

public final class FlightShareText {
    /**
     * Throwing here makes even a reflective call to the constructor fail, so the class only ever
     * serves its static methods.
     */
    private FlightShareText() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * The seven values reach String.format in this order: name and number, departure code, arrival
     * code, status, departure time, arrival time, link. Reordering them here without changing the
     * resource's placeholders puts text in the wrong place in the message.
     */
    public static String getShareTextBody(Context context, CaltaRixResponse caltaRixResponse) {
        // The status is mapped by enum name, so a statusType with no CaltaRixStatus constant
        // of the same name throws IllegalArgumentException. The link uses the scheduled departure
        // date, not the updated one.
        return String.format(context.getString(AppIds.StringIds.FLIGHT_TRACKER_EMAIL_MESSAGE),
                getAirlineNameAndFlightNumber(context, caltaRixResponse),
                caltaRixResponse.getDepartureAirportCode(),
                caltaRixResponse.getArrivalAirportCode(),
                CaltaRixStatus.valueOf(caltaRixResponse.getStatusType().name()).getLongStatus(context, caltaRixResponse),
                getShareTimeAndTimeType(
                        context, caltaRixResponse.getDepartureGateTimeType(),
                        caltaRixResponse.getUpdatedDepartureGateDateTime(), true),
                getShareTimeAndTimeType(
                        context, caltaRixResponse.getArrivalGateTimeType(),
                        caltaRixResponse.getUpdatedArrivalGateDateTime(), false),
                FlightMatcher.getShareLinkDetails(caltaRixResponse.getAirlineCode(), caltaRixResponse.getFlightNumber(),
                        caltaRixResponse.getScheduledDepartureGateDateTime().toLocalDate()));
    }

    /**
     * Formats through Context.getString, reading the display name and flight number straight from
     * the response fields rather than through getters.
     */
    public static String getAirlineNameAndFlightNumber(Context context, CaltaRixResponse caltaRixResponse) {
        return context.getString(AppIds.StringIds.FLIGHT_TRACKER_AIRLINE_NAME_AND_NUMBER, caltaRixResponse.airlineDisplayName, caltaRixResponse.flightNumber);
    }

    /**
     * Resolves the string through the StringResources instance held by ServiceLocator, not through
     * the Context, so that service must be registered before this is called.
     */
    public static String getAirlineCodeAndFlightNumber(Context context, CaltaRixResponse caltaRixResponse) {
        return ((StringResources) ServiceLocator.get(StringResources.class)).getString(AppIds.StringIds.FLIGHT_TRACKER_AIRLINE_CODE_AND_NUMBER, caltaRixResponse.airlineCode, caltaRixResponse.flightNumber);
    }

    /**
     * toLocalDateTime drops the zone without converting the time, so the time is shown as it reads
     * in the given zone. For example, 14:05 at +02:00 prints as 14:05 whatever the device's zone
     * is.
     */
    public static String getFormattedTime(Context context, ZonedDateTime time) {
        return TimeFormatter.formatTimeComponent(context, time.toLocalDateTime());
    }

    /**
     * A null gate type counts as scheduled, and any type other than SCHEDULED or ACTUAL falls to
     * the estimated wording. isDeparture only chooses between the departure and arrival variants
     * of each message.
     */
    private static String getShareTimeAndTimeType(Context context, CaltaRixResponse.GateTimeType gateTimeType, ZonedDateTime gateTime, boolean isDeparture) {
        int messageId;
        // The time is formatted before the type is examined, so a null gateTime throws whatever
        // the type.
        String timeString = getFormattedTime(context, gateTime);
        if (gateTimeType == null || gateTimeType == CaltaRixResponse.GateTimeType.SCHEDULED) {
            messageId = isDeparture ? AppIds.StringIds.FLIGHT_TRACKER_EMAIL_MESSAGE_SCHEDULED_DEPARTURE_TIME : AppIds.StringIds.FLIGHT_TRACKER_EMAIL_MESSAGE_SCHEDULED_ARRIVAL_TIME;
        } else if (gateTimeType == CaltaRixResponse.GateTimeType.ACTUAL) {
            messageId = isDeparture ? AppIds.StringIds.FLIGHT_TRACKER_EMAIL_MESSAGE_ACTUAL_DEPARTURE_TIME : AppIds.StringIds.FLIGHT_TRACKER_EMAIL_MESSAGE_ACTUAL_ARRIVAL_TIME;
        } else {
            messageId = isDeparture ? AppIds.StringIds.FLIGHT_TRACKER_EMAIL_MESSAGE_ESTIMATED_DEPARTURE_TIME : AppIds.StringIds.FLIGHT_TRACKER_EMAIL_MESSAGE_ESTIMATED_ARRIVAL_TIME;
        }
        return context.getResources().getString(messageId, timeString);
    }

    /**
     * Uses the same branch order as getShareTimeAndTimeType. Null and SCHEDULED give the scheduled
     * heading, and every type other than ACTUAL gives the estimated one, so a new type handled
     * there needs the same handling here.
     */
    public static String getTimeTypeLabel(Context context, CaltaRixResponse.GateTimeType gateTimeType) {
        Resources resources = context.getResources();
        if (gateTimeType == null || gateTimeType == CaltaRixResponse.GateTimeType.SCHEDULED) {
            return resources.getString(AppIds.StringIds.FLIGHT_TRACKER_DETAILS_SCHEDULED_TIME_HEADING);
        } else if (gateTimeType == CaltaRixResponse.GateTimeType.ACTUAL) {
            return resources.getString(AppIds.StringIds.FLIGHT_TRACKER_DETAILS_ACTUAL_TIME_HEADING);
        } else {
            return resources.getString(AppIds.StringIds.FLIGHT_TRACKER_DETAILS_ESTIMATED_TIME_HEADING);
        }
    }

    /**
     * A positive delayMinutes means late, a negative one early and zero on time. When isAvailable
     * is false the minutes are ignored and a grey unavailable text is shown. For -15 the early
     * message receives smartDuration(15).
     */
    public static void fillDelayDetails(Context context, boolean isAvailable, int delayMinutes, TextView statusTextView) {
        Resources resources = context.getResources();
        if (isAvailable) {
            if (delayMinutes > 0) {
                statusTextView.setTextColor(ContextCompat.getColor(context, AppIds.ColorIds.toolbarStatusLate));
                statusTextView.setText(String.format(resources.getString(AppIds.StringIds.FLIGHT_TRACKER_STATUS_LATE), DurationFormatter.smartDuration(delayMinutes)));
                // Returning here keeps the favourable colour set below from overwriting the late
                // colour.
                return;
            }
            statusTextView.setTextColor(ContextCompat.getColor(context, AppIds.ColorIds.toolbarStatusFavorable));
            if (delayMinutes < 0) {
                statusTextView.setText(String.format(resources.getString(AppIds.StringIds.FLIGHT_TRACKER_STATUS_EARLY), DurationFormatter.smartDuration(Math.abs(delayMinutes))));
            } else {
                statusTextView.setText(resources.getString(AppIds.StringIds.FLIGHT_TRACKER_TAB_ROW_STATUS_ON_TIME));
            }
        } else {
            statusTextView.setTextColor(ContextCompat.getColor(context, AppIds.ColorIds.text_gray));
            statusTextView.setText(resources.getString(AppIds.StringIds.FLIGHT_TRACKER_STATUS_UNAVAILABLE));
        }
    }
}
