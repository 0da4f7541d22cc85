/*
 * Writes a cruise into a Parcel and reads it back through the base EventDetails.CREATOR, not the
 * subclass's. The test checks that the base creator rebuilds the CruiseEventDetails subtype
 * together with its type, ship name, arrival time, category and dining fields.
 */
package com.pelratra.android.trips.models.details.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDetailsParcelTest {

    @Test
    public void aCruiseReadBackThroughEventDetailsKeepsItsKindAndFields() {
        CruiseEventDetails cruise = new CruiseEventDetails();
        cruise.setType(EventCategory.CRUISE);
        cruise.setShipName("Aurora");
        cruise.setArrivalTimestamp(1_700_000_000_000L);
        cruise.setCategory("Balcony");
        cruise.setDiningConfirmed("Late seating");

        Parcel parcel = Parcel.obtain();
        cruise.writeToParcel(parcel, 0);
        // Rewinds to the start, because writing leaves the position at the end and reading from
        // there would find no data.
        parcel.setDataPosition(0);
        EventDetails read = EventDetails.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertTrue(read instanceof CruiseEventDetails);
        CruiseEventDetails back = (CruiseEventDetails) read;
        assertEquals(EventCategory.CRUISE, back.getType());
        assertEquals("Aurora", back.getShipName());
        // The getter returns a boxed Long. The cast unboxes it, so the long overload of
        // assertEquals is used.
        assertEquals(1_700_000_000_000L, (long) back.getArrivalTimestamp());
        assertEquals("Balcony", back.getCategory());
        assertEquals("Late seating", back.getDiningConfirmed());
    }
}
