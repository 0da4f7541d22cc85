/*
 * Tests the hotel date selector as the stays form opens it. A single builder prefills a stay from
 * five to seven days ahead and launches DateSelectorActivity. tap finds a day's cell in the
 * calendar adapter and runs the calendar logic on it, failing if no cell matches. done clicks
 * done, idles the main looper, checks RESULT_OK and returns the result intent. The tests cover a
 * tapped range, that range after recreation, a second tap on the check-in day, the layout of days,
 * options and done, and the week-day header row.
 */
package com.pelratra.android.dateselector.hotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.datetime.LocalDateExtensionsKt;

import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.CalendarItem;
import com.pelratra.android.common.calendar.legacy.ui.adapter.CalendarAdapter;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.dateselector.calendar.CalendarFragment;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The stays calendar as the stays form opens it: the days tapped go back to the form as check-in and check-out. */
@RunWith(RobolectricTestRunner.class)
public class StayDatesTest {

    /**
     * Read once when the class loads; every day in the tests is an offset from it.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * Builds and sets up a fresh activity for each call; returning the controller lets a test
     * recreate the activity or tear it down.
     */
    private ActivityController<DateSelectorActivity> stayCalendar() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Check-in is five days ahead and check-out seven; TODAY is passed as well, alongside the
        // Check-out label.
        HotelDateSelectorParameters parameters = new HotelDateSelectorParameters(millis(TODAY.plusDays(5)),
                millis(TODAY.plusDays(7)), null, false, "Check-out", TODAY, null);
        Intent intent = DateSelectorActivity.getActivityIntent(RuntimeEnvironment.getApplication(),
                new HotelDateSelectorFragment(parameters, false, null));
        return Robolectric.buildActivity(DateSelectorActivity.class, intent).setup();
    }

    private DateSelectorActivity openStayCalendar() throws Exception {
        return stayCalendar().get();
    }

    private static long millis(LocalDate day) {
        return LocalDateExtensionsKt.epochMillisFromLocalDate(day); // as the forms pass their dates
    }

    /** What a tap on the day's cell does (CalendarAdapter.DayClickListener). */
    private static void tap(DateSelectorActivity selector, LocalDate day) {
        CalendarFragment calendar =
                (CalendarFragment) selector.getSupportFragmentManager().findFragmentById(R.id.fragment);
        CalendarAdapter adapter = calendar.viewModel.getAdapter();
        // Stops at the first matching day cell, so each call is exactly one tap on that day.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CalendarItem item = adapter.getItem(i);
            if (item.getViewType() == CalendarItem.ITEM_TYPE_DAY && day.equals(item.getDate())) {
                adapter.getCalendarLogic().getDateRangePositions(item);
                return;
            }
        }
        // A day with no cell in the adapter fails here, instead of surfacing later as a wrong
        // result.
        throw new AssertionError("no cell for " + day);
    }

    private static Intent done(DateSelectorActivity selector) {
        selector.findViewById(R.id.doneTextView).performClick();
        // Idling runs the queued work of the click, so the result is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Checking RESULT_OK first makes a cancelled or unfinished selection fail here, not at a
        // later null intent.
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        return shadowOf(selector).getResultIntent();
    }

    @Test
    public void theTappedCheckInAndCheckOutGoBackToTheForm() throws Exception {
        DateSelectorActivity selector = openStayCalendar();
        // The first tap sets check-in to day twenty; the second sets check-out to day twenty-four.
        tap(selector, TODAY.plusDays(20));
        tap(selector, TODAY.plusDays(24));
        Intent result = done(selector);
        assertEquals(TODAY.plusDays(20), DatePickerResultIntents.getRangeStart(result));
        assertEquals(TODAY.plusDays(24), DatePickerResultIntents.getRangeEnd(result));
    }

    @Test
    public void theTappedStayOutlivesARotation() throws Exception {
        ActivityController<DateSelectorActivity> controller = stayCalendar();
        tap(controller.get(), TODAY.plusDays(20));
        tap(controller.get(), TODAY.plusDays(24));
        // done runs on the recreated instance, so the range it returns must come from the restored
        // state.
        Intent result = done(controller.recreate().get());
        assertEquals(TODAY.plusDays(20), DatePickerResultIntents.getRangeStart(result));
        assertEquals(TODAY.plusDays(24), DatePickerResultIntents.getRangeEnd(result));
    }

    @Test
    public void aStayWithOnlyACheckInEndsTheNextDay() throws Exception {
        DateSelectorActivity selector = openStayCalendar();
        tap(selector, TODAY.plusDays(20));
        tap(selector, TODAY.plusDays(20)); // a stay can't end on its check-in day: the second tap is ignored
        Intent result = done(selector);
        assertEquals(TODAY.plusDays(20), DatePickerResultIntents.getRangeStart(result));
        // Because the second tap is ignored, check-out falls one day after check-in: day twenty
        // gives day twenty-one.
        assertEquals(TODAY.plusDays(21), DatePickerResultIntents.getRangeEnd(result));
    }

    @Test
    public void theDaysTheOptionsAndDoneStandOneUnderAnother() throws Exception {
        ActivityController<DateSelectorActivity> controller = stayCalendar();
        DateSelectorActivity selector = controller.get();
        View window = AppStart.layOut(selector.getWindow().getDecorView(), 480, 800);
        View days = selector.findViewById(R.id.recyclerView);
        // The days list must have height, and the two option views must follow it on screen in the
        // order given.
        assertTrue(days.getHeight() > 0 && AppStart.stacked(days, selector.findViewById(R.id.firstDateOptionView),
                selector.findViewById(R.id.secondDateOptionView)));
        AppStart.tapAt(window, selector.findViewById(R.id.doneTextView)); // where the user sees it
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        // No day was tapped, so the result carries the prefilled check-in, five days ahead.
        assertEquals(TODAY.plusDays(5), DatePickerResultIntents.getRangeStart(shadowOf(selector).getResultIntent()));
        controller.pause().stop().destroy();
    }

    @Test
    public void theWeekDaysStandInOneRowUnderTheToolbar() throws Exception {
        ActivityController<DateSelectorActivity> controller = stayCalendar();
        DateSelectorActivity selector = controller.get();
        View window = AppStart.layOut(selector.getWindow().getDecorView(), 480, 800);
        shadowOf(Looper.getMainLooper()).idle(); // the days list's width sizes the seven letters
        // A second layout pass places the header again, using the sizes that the idled work set.
        AppStart.layOut(window, 480, 800);
        // The week-day header must sit below the toolbar.
        assertTrue(AppStart.stacked(selector.findViewById(R.id.toolbar), selector.findViewById(R.id.weekDayLayout)));
        int[] days = {R.id.dayView1, R.id.dayView2, R.id.dayView3, R.id.dayView4, R.id.dayView5, R.id.dayView6, R.id.dayView7};
        // From the second view on, each must share the previous view's top, start at or right of
        // its right edge and have width, so all seven form one left-to-right row.
        for (int i = 1; i < days.length; i++) {
            View before = selector.findViewById(days[i - 1]);
            View day = selector.findViewById(days[i]);
            assertTrue(day.getTop() == before.getTop() && day.getLeft() >= before.getRight() && day.getWidth() > 0);
        }
        // Runs the remaining lifecycle steps so the activity is torn down before the test ends.
        controller.pause().stop().destroy();
    }
}
