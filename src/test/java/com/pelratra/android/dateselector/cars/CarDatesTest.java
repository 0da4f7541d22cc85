/*
 * Drives the car date selector as the car search form opens it, then reads the result intent that
 * the done button leaves. Each test starts the process and builds CarDateSelectorParameters with
 * prefilled days and with times of day in seconds. The parameters are wrapped in a
 * CarDateSelectorViewModel, and DateSelectorActivity is launched through getActivityIntent. Days
 * are picked by running the adapter's calendar logic on the matching day cell, and hours by
 * setting a spinner's selection. The main looper is idled after each change so that queued work
 * runs before done is clicked. Two tests cover a same-day range where the drop-off hour must
 * follow the pick-up hour, and one checks the vertical layout.
 */
package com.pelratra.android.dateselector.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import app.datetime.LocalDateExtensionsKt;

import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.CalendarItem;
import com.pelratra.android.common.calendar.legacy.ui.adapter.CalendarAdapter;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.dateselector.calendar.CalendarFragment;
import com.pelratra.android.elvavo.params.CarDropoffType;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.tracking.lannenex.CalendarEvent;

import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The cars calendar as the cars form opens it: the days tapped and the hours picked go back as pick-up and drop-off. */
@RunWith(RobolectricTestRunner.class)
public class CarDatesTest {

    /**
     * Read once when the class loads; every day in the tests is an offset from it.
     */
    private static final LocalDate TODAY = LocalDate.now();

    private static long millis(LocalDate day) {
        return LocalDateExtensionsKt.epochMillisFromLocalDate(day); // as the forms pass their dates
    }

    /**
     * Days and pick-up hour are changed, and the drop-off hour is left as prefilled, so the result
     * mixes picked and prefilled values.
     */
    @Test
    public void theTappedDaysAndPickedPickUpHourGoBackToTheForm() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Prefilled ten and twelve days ahead at 10:00 (36000 s) and 16:00 (57600 s).
        CarDateSelectorParameters parameters = new CarDateSelectorParameters(millis(TODAY.plusDays(10)),
                millis(TODAY.plusDays(12)), null, 10 * 3600, 16 * 3600, CarDropoffType.ONEWAY.getLannenexFormTypeKey());
        Intent intent = DateSelectorActivity.getActivityIntent(RuntimeEnvironment.getApplication(),
                new CarDateSelectorViewModel(parameters, false, CalendarEvent.CAR_SEARCH_FRONT_DOOR, null));
        DateSelectorActivity selector = Robolectric.buildActivity(DateSelectorActivity.class, intent).setup().get();

        CalendarFragment calendar =
                (CalendarFragment) selector.getSupportFragmentManager().findFragmentById(R.id.fragment);
        CalendarAdapter days = calendar.viewModel.getAdapter();
        // Start then end: the first matching cell makes day thirty the pick-up, the second makes
        // day thirty-three the drop-off.
        for (LocalDate day : new LocalDate[] {TODAY.plusDays(30), TODAY.plusDays(33)}) {
            for (int i = 0; i < days.getItemCount(); i++) {
                CalendarItem item = days.getItem(i);
                if (item.getViewType() == CalendarItem.ITEM_TYPE_DAY && day.equals(item.getDate())) {
                    days.getCalendarLogic().getDateRangePositions(item); // what a tap on the cell does
                }
            }
        }
        // Both date-time views hold a spinner with the id itemsSpinner, so the lookup starts from
        // the pick-up view to get its own spinner.
        Spinner pickUpHours = selector.findViewById(R.id.firstDateTimeView).findViewById(R.id.itemsSpinner);
        // With one entry per hour from 00:00, position 15 is 15:00, the pick-up asserted below.
        pickUpHours.setSelection(15); // the hours run 00:00 to 23:00
        // Spinner selection callbacks go through the main looper, so idling lets the new hour
        // reach the selector before done is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        selector.findViewById(R.id.doneTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Done must finish with RESULT_OK; the intent then carries both days and both times.
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        Intent result = shadowOf(selector).getResultIntent();
        assertEquals(TODAY.plusDays(30), DatePickerResultIntents.getRangeStart(result));
        assertEquals(TODAY.plusDays(33), DatePickerResultIntents.getRangeEnd(result));
        assertEquals(LocalTime.of(15, 0), DatePickerResultIntents.getPickupTime(result));
        // The drop-off spinner was never touched, so its hour is still the prefilled 16:00.
        assertEquals(LocalTime.of(16, 0), DatePickerResultIntents.getDropoffTime(result));
    }

    /**
     * Pick-up and drop-off fall on the same day at 10:00 and 11:00. Moving pick-up to 18:00 puts
     * the old drop-off before it.
     */
    @Test
    public void aSameDayPickUpAfterTheDropOffMovesTheDropOffToTheFirstHourOffered() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        CarDateSelectorParameters parameters = new CarDateSelectorParameters(millis(TODAY.plusDays(10)),
                millis(TODAY.plusDays(10)), null, 10 * 3600, 11 * 3600, CarDropoffType.ONEWAY.getLannenexFormTypeKey());
        Intent intent = DateSelectorActivity.getActivityIntent(RuntimeEnvironment.getApplication(),
                new CarDateSelectorViewModel(parameters, false, CalendarEvent.CAR_SEARCH_FRONT_DOOR, null));
        DateSelectorActivity selector = Robolectric.buildActivity(DateSelectorActivity.class, intent).setup().get();

        Spinner pickUpHours = selector.findViewById(R.id.firstDateTimeView).findViewById(R.id.itemsSpinner);
        // Position 18 is 18:00, later than the prefilled 11:00 drop-off on the same day.
        pickUpHours.setSelection(18);
        shadowOf(Looper.getMainLooper()).idle();
        Spinner dropOffHours = selector.findViewById(R.id.secondDateTimeView).findViewById(R.id.itemsSpinner);
        assertEquals(0, dropOffHours.getSelectedItemPosition()); // the same-day drop-off hours start at 19:00
        selector.findViewById(R.id.doneTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = shadowOf(selector).getResultIntent();
        assertEquals(LocalTime.of(18, 0), DatePickerResultIntents.getPickupTime(result));
        // 19:00 is one hour after the 18:00 pick-up, the earliest drop-off hour the shortened list
        // offers.
        assertEquals(LocalTime.of(19, 0), DatePickerResultIntents.getDropoffTime(result));
    }

    @Test
    public void aSameDayRangePickedAfterTheHoursMovesTheDropOffToTheFirstHourOffered() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The days differ, so a 15:00 pick-up after a 10:00 drop-off is accepted at first; the
        // taps below then put both ends on one day.
        CarDateSelectorParameters parameters = new CarDateSelectorParameters(millis(TODAY.plusDays(10)),
                millis(TODAY.plusDays(12)), null, 15 * 3600, 10 * 3600, CarDropoffType.ONEWAY.getLannenexFormTypeKey());
        Intent intent = DateSelectorActivity.getActivityIntent(RuntimeEnvironment.getApplication(),
                new CarDateSelectorViewModel(parameters, false, CalendarEvent.CAR_SEARCH_FRONT_DOOR, null));
        DateSelectorActivity selector = Robolectric.buildActivity(DateSelectorActivity.class, intent).setup().get();

        CalendarAdapter days = ((CalendarFragment) selector.getSupportFragmentManager().findFragmentById(R.id.fragment))
                .viewModel.getAdapter();
        for (int tap = 0; tap < 2; tap++) { // the same day tapped twice: pick-up and drop-off on it
            for (int i = 0; i < days.getItemCount(); i++) {
                CalendarItem item = days.getItem(i);
                // Each pass scans the whole adapter for day thirty, so that one cell gets the
                // logic call twice, as two taps would.
                if (item.getViewType() == CalendarItem.ITEM_TYPE_DAY && TODAY.plusDays(30).equals(item.getDate())) {
                    days.getCalendarLogic().getDateRangePositions(item);
                }
            }
        }
        // Lets the selector react to the one-day range before done is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        selector.findViewById(R.id.doneTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = shadowOf(selector).getResultIntent();
        assertEquals(TODAY.plusDays(30), DatePickerResultIntents.getRangeEnd(result));
        assertEquals(LocalTime.of(15, 0), DatePickerResultIntents.getPickupTime(result));
        // A 10:00 drop-off would come before the 15:00 pick-up on the same day, so it becomes
        // 16:00, the first hour after pick-up.
        assertEquals(LocalTime.of(16, 0), DatePickerResultIntents.getDropoffTime(result));
    }

    @Test
    public void theDaysThePickUpAndDropOffHoursAndDoneStandOneUnderAnother() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        CarDateSelectorParameters parameters = new CarDateSelectorParameters(millis(TODAY.plusDays(10)),
                millis(TODAY.plusDays(12)), null, 10 * 3600, 16 * 3600, CarDropoffType.ONEWAY.getLannenexFormTypeKey());
        Intent intent = DateSelectorActivity.getActivityIntent(RuntimeEnvironment.getApplication(),
                new CarDateSelectorViewModel(parameters, false, CalendarEvent.CAR_SEARCH_FRONT_DOOR, null));
        ActivityController<DateSelectorActivity> controller =
                Robolectric.buildActivity(DateSelectorActivity.class, intent).setup();

        DateSelectorActivity selector = controller.get();
        // Lays the window out at 480 by 800, so the views compared below have sizes and positions.
        AppStart.layOut(selector.getWindow().getDecorView(), 480, 800);
        View days = selector.findViewById(R.id.recyclerView);
        // The height check stops a collapsed calendar from passing; the four views are handed to
        // stacked in their order on screen, days first and done last.
        assertTrue(days.getHeight() > 0 && AppStart.stacked(days, selector.findViewById(R.id.firstDateTimeView),
                selector.findViewById(R.id.secondDateTimeView), selector.findViewById(R.id.doneTextView)));
        // Runs the remaining lifecycle steps so the activity is torn down before the test ends.
        controller.pause().stop().destroy();
    }
}
