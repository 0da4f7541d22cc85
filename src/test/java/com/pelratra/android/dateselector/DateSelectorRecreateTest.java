/*
 * Opens the car date selector with pick-up and drop-off prefilled ten and twelve days ahead at
 * 10:00 and 16:00. It taps days thirty and thirty-three through the calendar adapter, then
 * recreates the activity as a configuration change would. The view model is read by reflection
 * before and after recreation. The check is that the tapped end date survives, together with the
 * original dates and times the view model took from its parameters. Every date is an offset from
 * the current day, so the test needs no fixed calendar.
 */
package com.pelratra.android.dateselector;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.datetime.LocalDateExtensionsKt;

import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.CalendarItem;
import com.pelratra.android.common.calendar.legacy.ui.adapter.CalendarAdapter;
import com.pelratra.android.dateselector.calendar.CalendarFragment;
import com.pelratra.android.dateselector.cars.CarDateSelectorParameters;
import com.pelratra.android.dateselector.cars.CarDateSelectorViewModel;
import com.pelratra.android.elvavo.params.CarDropoffType;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.tracking.lannenex.CalendarEvent;

import java.lang.reflect.Field;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The cars calendar turned while open: the prefilled dates and times that its tracking compares with the picked ones stay. */
@RunWith(RobolectricTestRunner.class)
public class DateSelectorRecreateTest {

    /**
     * Read once when the class loads; every date below is an offset from it, so the test runs the
     * same on any day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * Converts a day to the epoch milliseconds the parameters and the view model hold, so the
     * asserts compare longs with getEndDate and the original dates.
     */
    private static long millis(LocalDate day) {
        return LocalDateExtensionsKt.epochMillisFromLocalDate(day);
    }

    /**
     * Reads the activity's private mViewModel by reflection, because the test needs the very
     * instance the recreated activity holds; if the field is renamed, getDeclaredField throws
     * NoSuchFieldException and the test fails.
     */
    private static CarDateSelectorViewModel viewModelOf(DateSelectorActivity selector) throws Exception {
        Field field = DateSelectorActivity.class.getDeclaredField("mViewModel");
        field.setAccessible(true);
        return (CarDateSelectorViewModel) field.get(selector);
    }

    @Test
    public void aTurnedCarCalendarKeepsThePrefilledDatesAndTimes() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Times are seconds of the day: 10 * 3600 = 36000 is 10:00 pick-up and 16 * 3600 = 57600
        // is 16:00 drop-off.
        CarDateSelectorParameters parameters = new CarDateSelectorParameters(millis(TODAY.plusDays(10)),
                millis(TODAY.plusDays(12)), null, 10 * 3600, 16 * 3600, CarDropoffType.ONEWAY.getLannenexFormTypeKey());
        Intent intent = DateSelectorActivity.getActivityIntent(RuntimeEnvironment.getApplication(),
                new CarDateSelectorViewModel(parameters, false, CalendarEvent.CAR_SEARCH_FRONT_DOOR, null));
        // setup() runs create, start and resume, so the calendar fragment is attached before it is
        // looked up below.
        ActivityController<DateSelectorActivity> controller = Robolectric.buildActivity(DateSelectorActivity.class, intent).setup();

        CalendarFragment calendar =
                (CalendarFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
        CalendarAdapter days = calendar.viewModel.getAdapter();
        // The days go in order, start then end; each pass scans every adapter position and acts
        // only on a day cell whose date matches, skipping other view types.
        for (LocalDate day : new LocalDate[] {TODAY.plusDays(30), TODAY.plusDays(33)}) {
            for (int i = 0; i < days.getItemCount(); i++) {
                CalendarItem item = days.getItem(i);
                if (item.getViewType() == CalendarItem.ITEM_TYPE_DAY && day.equals(item.getDate())) {
                    days.getCalendarLogic().getDateRangePositions(item); // what a tap on the cell does
                }
            }
        }
        // Confirms the taps took effect before recreation, so a failure after recreate points at
        // restored state rather than at the taps.
        assertEquals(millis(TODAY.plusDays(33)), viewModelOf(controller.get()).getEndDate());

        // recreate destroys this activity and builds a new one from its saved state, so the next
        // line reads a different activity instance.
        controller.recreate();
        CarDateSelectorViewModel restored = viewModelOf(controller.get());
        assertEquals(millis(TODAY.plusDays(33)), restored.getEndDate());
        // The original dates stay at the prefilled ten and twelve days even though the tapped
        // range replaced the current ones.
        assertEquals(millis(TODAY.plusDays(10)), restored.originalStartDate);
        assertEquals(millis(TODAY.plusDays(12)), restored.originalEndDate);
        // 36000 and 57600 seconds, the 10:00 and 16:00 passed in, come back unchanged after
        // recreation.
        assertEquals(10 * 3600, restored.getOriginalStartTimeSeconds());
        assertEquals(16 * 3600, restored.getOriginalEndTimeSeconds());
    }
}
