package com.pelratra.android.trips.events.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.search.packages.model.DateRange;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.events.editing.views.EventRequest;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A new car rental added to a trip: its dates come from the date picker, and save checks and sends them. */
@RunWith(RobolectricTestRunner.class)
public class CarEventEditTest {

    private static final LocalDate TRIP_START = LocalDate.of(2027, 5, 10);

    private TripsCarEventEditActivity newCarRental() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        TripEventDetails newEvent = new TripEventDetails(null, "trip-7", millis(TRIP_START, 0),
                millis(TRIP_START.plusDays(4), 0), EventCategory.CAR_RENTAL);
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        TripsCarEventEditActivity.startActivityForResult(details, newEvent, 3);
        Intent intent = shadowOf(details).getNextStartedActivity();
        TripsCarEventEditActivity edit = Robolectric.buildActivity(TripsCarEventEditActivity.class, intent).setup().get();
        type(edit, R.id.trips_car_event_edit_agency_agency_name, "Hertz");
        type(edit, R.id.trips_car_event_edit_agency_pickup_place, "SFO");
        return edit;
    }

    @Test
    public void aDropoffPickedBeforeThePickupIsRefusedOnSave() throws Exception {
        TripsCarEventEditActivity edit = newCarRental();
        pick(edit, R.integer.REQUEST_END_DATE_PICKER, TRIP_START.minusDays(1));

        shadowOf(edit).clickMenuItem(R.id.save);
        ShadowLooper.idleMainLooper();

        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(edit.getString(R.string.TRIPS_CAR_ERROR_DROPOFF_TIME_EARLIER_THAN_PICKUP),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theSavedCarNamesTheTripAndThePickedDaysAtNoon() throws Exception {
        TripsCarEventEditActivity edit = newCarRental();
        pick(edit, R.integer.REQUEST_START_DATE_PICKER, TRIP_START.plusDays(1));
        pick(edit, R.integer.REQUEST_END_DATE_PICKER, TRIP_START.plusDays(2));

        EventRequest request = edit.getEventEditView().getEventSaveRequest();
        assertEquals("car", request.getEditType());
        assertEquals("trip-7", request.getParameters().get("encodedTripId"));
        assertNull(request.getParameters().get("tripEventId"));
        assertEquals("Hertz", request.getParameters().get("agencyName"));
        assertEquals("SFO", request.getParameters().get("pickupAddress"));
        assertEquals(String.valueOf(millis(TRIP_START.plusDays(1), 12)), request.getParameters().get("pickupDate"));
        assertEquals(String.valueOf(millis(TRIP_START.plusDays(2), 12)), request.getParameters().get("dropoffDate"));
    }

    private static long millis(LocalDate day, int hour) {
        return day.atTime(hour, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    private static void pick(TripsCarEventEditActivity edit, int requestCode, LocalDate day) {
        edit.onActivityResult(edit.getIntResource(requestCode), Activity.RESULT_OK,
                DatePickerResultIntents.createDateRangeResult(DateRange.create(day, day)));
    }
}
