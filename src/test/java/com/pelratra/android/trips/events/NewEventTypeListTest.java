/*
 * Starts the app process, has a plain Activity call the list's static starter with a trip id and
 * the trip's start and end timestamps, and builds the list screen from the intent that call
 * records. The test then reads the stay row from the list's adapter, clicks it, and checks the
 * editor intent it starts, including the event details parcelled under the editing screen's key.
 * Last, it builds that editor and hands the list an OK result, which the list must pass back while
 * finishing.
 */
package com.pelratra.android.trips.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.events.editing.TripsHotelEventEditActivity;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The event types that a trip's add-event shortcut lists: each row names its type, a tap opens that type's new-event
 * editor for the trip, and the editor's save closes the list with OK for the trip details.
 */
@RunWith(RobolectricTestRunner.class)
public class NewEventTypeListTest {

    @Test
    public void theStayRowOpensANewStayForTheTripAndItsSaveClosesTheList() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // A bare Activity is enough as the caller: its shadow records the intent the starter
        // builds, and that intent alone creates the list screen.
        Activity tripDetails = Robolectric.buildActivity(Activity.class).setup().get();
        TripsEventTypeListActivity.startActivityForResult(tripDetails, "trip-7", 1_000L, 2_000L);
        Intent intent = shadowOf(tripDetails).getNextStartedActivity();
        TripsEventTypeListActivity types = Robolectric.buildActivity(TripsEventTypeListActivity.class, intent).setup().get();

        ListView list = types.findViewById(R.id.listView);
        // The adapter builds the row view itself, so the click below runs whatever listener
        // getView attaches, with no layout of the ListView needed.
        assertEquals(6, list.getAdapter().getCount());
        // Rows: flights, then stays.
        android.view.View stay = list.getAdapter().getView(1, null, list);
        assertEquals(types.getString(R.string.TRIPS_EVENT_TYPE_STAY),
                ((TextView) stay.findViewById(R.id.eventTypeText)).getText().toString());

        stay.performClick();
        Intent started = shadowOf(types).getNextStartedActivity();
        assertEquals(TripsHotelEventEditActivity.class.getName(), started.getComponent().getClassName());
        // The key is spelled out in full, so it has to match the editing screen's extra name
        // exactly, or the parcel reads back null.
        TripEventDetails newStay = started.getParcelableExtra(
                "com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_TRIPS_EVENT_DETAILS");
        assertEquals("trip-7", newStay.getTripId());
        assertEquals(EventCategory.HOTEL, newStay.getEventType());
        // The timestamps 1_000 and 2_000 given to the starter reach the new stay unchanged, so the
        // editor can bound its dates by the trip.
        assertEquals(1_000L, newStay.getTripStartTimestamp());
        assertEquals(2_000L, newStay.getTripEndTimestamp());

        TripsHotelEventEditActivity edit = Robolectric.buildActivity(TripsHotelEventEditActivity.class, started).setup().get();
        assertTrue(edit.findViewById(R.id.trips_hotel_event_edit_name).isShown());

        // Request code 0 with RESULT_OK is what the editor's save returns; the list answers by
        // finishing with OK for the trip details.
        types.onActivityResult(0, Activity.RESULT_OK, null);
        assertTrue(types.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());
    }
}
