/*
 * Builds a Place with a name and a raw address and opens TaxiViewActivity on it with a car agency
 * name. It then checks the shown texts and that the hotel number field is gone. Tapping done must
 * finish the activity.
 */
package com.pelratra.android.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.util.TripsPlaceAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The taxi view an event's taxi button opens: it shows the place to drive to and closes on done. */
@RunWith(RobolectricTestRunner.class)
public class TaxiViewTest {

    @Test
    public void theTaxiViewShowsThePlacesAddress() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Place place = new Place();
        place.setName("Harbor Hotel");
        place.setRawAddress("1 Pier Road, Boston");
        Activity taxiView = Robolectric.buildActivity(TaxiViewActivity.class,
                TaxiViewActivity.newIntent(RuntimeEnvironment.getApplication(), new TripsPlaceAddress(place, "Hertz")))
                .setup().get();

        assertEquals("Harbor Hotel", text(taxiView, AppResources.ViewIds.locationName));
        assertEquals("1 Pier Road, Boston", text(taxiView, AppResources.ViewIds.locationAddress1));
        assertEquals("Hertz", text(taxiView, AppResources.ViewIds.carAgencyName));
        // No hotel number was set on the place, and its field is removed from the layout rather
        // than shown empty.
        assertEquals(View.GONE, taxiView.findViewById(AppResources.ViewIds.locationHotelNumber).getVisibility());
        taxiView.findViewById(AppResources.ViewIds.doneButton).performClick();
        assertTrue(taxiView.isFinishing());
    }

    /**
     * Reads a TextView's text by id; the cast throws ClassCastException if that view is not a
     * TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
