/*
 * Opens the flight date selector for a round trip that departs ten days ahead and returns seven
 * days later, with exact flexibility on both legs. The window is laid out at 480 by 800 before the
 * departure option view is checked. Its title must show the departure day formatted as weekday,
 * month and day, standing above its flexibility spinner. Picking the plus or minus one day option
 * and tapping done where it is laid out must hand back the departure day and that option through
 * DatePickerResultIntents.
 */
package com.pelratra.android.dateselector.flights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.datetime.LocalDateExtensionsKt;

import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The flights calendar with flexible dates, as the flight forms open it when the price calendar is off. */
@RunWith(RobolectricTestRunner.class)
public class FlightDatesTest {

    /**
     * Ten days after the current day, so the departure is in the future whenever the test runs.
     */
    private static final LocalDate DEPARTURE = LocalDate.now().plusDays(10);

    @Test
    public void theDepartureDateStandsOverItsFlexOptionsAndThePickedOptionGoesBackToTheForm() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // What FlightSearchLegViewModel.onDatesClicked builds for a round trip
        FlightDateSelectorParameters parameters = new FlightDateSelectorParameters(
                LocalDateExtensionsKt.epochMillisFromLocalDate(DEPARTURE),
                LocalDateExtensionsKt.epochMillisFromLocalDate(DEPARTURE.plusDays(7)), "BOS", "LHR", false, -1, false,
                "Return", null, DatePickerFlexibleDateOption.EXACT, DatePickerFlexibleDateOption.EXACT, null, null, "roundtrip");
        // getActivityIntent turns the flight view model, with its origin string, into the intent
        // that launches the selector.
        Intent intent = DateSelectorActivity.getActivityIntent(RuntimeEnvironment.getApplication(),
                new FlightDateSelectorViewModel(parameters, false, "frontdoor"));
        ActivityController<DateSelectorActivity> controller =
                Robolectric.buildActivity(DateSelectorActivity.class, intent).setup();
        DateSelectorActivity selector = controller.get();
        // The laid-out root is kept as the surface that tapAt sends its tap through below.
        View window = AppStart.layOut(selector.getWindow().getDecorView(), 480, 800);

        View departure = selector.findViewById(R.id.firstDateOptionView);
        TextView title = departure.findViewById(R.id.titleTextView);
        Spinner options = departure.findViewById(R.id.itemsSpinner);
        // The expected text uses the pattern EEE, MMM d: a short weekday, a short month and the
        // day, with no year.
        assertEquals(DEPARTURE.format(DateTimeFormatter.ofPattern("EEE, MMM d")), title.getText().toString());
        assertTrue(AppStart.stacked(title, options));

        // setSelection takes a spinner position, so this works only while the option list follows
        // the enum's declaration order.
        options.setSelection(DatePickerFlexibleDateOption.PLUS_MINUS_ONE_DAY.ordinal()); // the user's pick in the list
        // Done is reached by a tap at its laid-out position instead of performClick, so it must
        // also be placed where the user can tap it.
        AppStart.tapAt(window, selector.findViewById(R.id.doneTextView));
        Intent result = shadowOf(selector).getResultIntent();
        assertEquals(DEPARTURE, DatePickerResultIntents.getRangeStart(result));
        // The return leg is not checked; only the departure day and its flex option come back
        // under test.
        assertEquals(DatePickerFlexibleDateOption.PLUS_MINUS_ONE_DAY, DatePickerResultIntents.getDepartFlexOption(result));
        // Runs the remaining lifecycle steps so the activity is torn down before the test ends.
        controller.pause().stop().destroy();
    }
}
