package com.pelratra.android.trips.events.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLayoverSegment;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.util.ParamMap;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a saved flight edit sends for one segment of a leg (TripsFlightEventEditView.getEventParams builds on it). */
@RunWith(RobolectricTestRunner.class)
public class FlightEditRequestTest {

    @Test
    public void theSegmentAfterALayoverIsSentAsTheLegsSecondFlightAtItsUtcTimes() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        TransitTravelSegment first = flight("UA", "12", "SFO", "ORD", at(8, 5), at(14, 40));
        TransitTravelSegment second = flight("", "345", "ORD", "BOS", at(16, 30), at(20, 15));
        TransitLeg leg = new TransitLeg();
        leg.setSegments(Arrays.<TransitSegment>asList(first, new TransitLayoverSegment(true, 1, at(16, 30)), second));
        TransitDetails flight = new TransitDetails();
        flight.setLegs(Collections.singletonList(leg));
        flight.setConfirmationNumber("QX7P2L");
        flight.setNotes("aisle");

        ParamMap sent = KoinJavaComponent.<TripEventEditor>get(TripEventEditor.class)
                .createEditEventRequestMap(flight, 0, 2);

        assertEquals("0", sent.get("legnum"));
        assertEquals("1", sent.get("segnum"));
        assertEquals("345", sent.get("flightNumber"));
        assertFalse(sent.containsKey("airlineCode"));
        assertEquals("ORD", sent.get("departureAirportCode"));
        assertEquals("BOS", sent.get("arrivalAirportCode"));
        assertEquals(String.valueOf(at(16, 30)), sent.get("departureDate"));
        assertEquals("16", sent.get("departureHour"));
        assertEquals("30", sent.get("departureMinute"));
        assertEquals("20", sent.get("arrivalHour"));
        assertEquals("15", sent.get("arrivalMinute"));
        assertEquals("QX7P2L", sent.get("confirmationNumber"));
        assertEquals("aisle", sent.get("notes"));
    }

    private static long at(int hour, int minute) {
        return LocalDateTime.of(2027, 6, 1, hour, minute).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    private static TransitTravelSegment flight(String airline, String number, String from, String to,
            long departure, long arrival) {
        TransitTravelSegment segment = new TransitTravelSegment();
        segment.setMarketingAirlineCode(airline);
        segment.setMarketingCarrierNumber(number);
        segment.setDepartureAirportCode(from);
        segment.setArrivalAirportCode(to);
        segment.setDepartureTimestamp(departure);
        segment.setArrivalTimestamp(arrival);
        return segment;
    }
}
