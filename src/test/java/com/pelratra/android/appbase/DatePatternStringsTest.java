/*
 * One test formats dates and times with DateRangeFormatter, ExploreDateFormatter and TimeFormatter
 * under the Robolectric application context, and compares each result with a fixed English string.
 */
package com.pelratra.android.appbase;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.datetime.TimeFormatter;

import com.pelratra.android.explore.ExploreDateFormatter;
import com.pelratra.android.explore.ExploreOptions.DatesMode;

import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Date ranges, month patterns and 12-hour times as the app's formatters build them from their pattern and range strings. */
@RunWith(RobolectricTestRunner.class)
public class DatePatternStringsTest {

    @Test
    public void datesAndTimesReadAsTheirPatternsSay() {
        Context context = RuntimeEnvironment.getApplication();

        // A range within one month names the month once ("Mar 3 – 5"), while one across months
        // names both ("Mar 3 – Apr 5").
        assertEquals("Mar 3 – 5", new DateRangeFormatter(context, LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 5)).formatDates());
        assertEquals("Mar 3 – Apr 5", new DateRangeFormatter(context, LocalDate.of(2030, 3, 3), LocalDate.of(2030, 4, 5)).formatDates());
        // With no end date and both flags true, a single day comes out with the full month name.
        assertEquals("March 3", new DateRangeFormatter(context, LocalDate.of(2030, 3, 3), null, true, true).formatDates());

        // explore's month ranges: a whole month, and months of a later year
        assertEquals("Mar 2030", ExploreDateFormatter.getFormattedDateString(context, DatesMode.MONTHS,
                LocalDate.of(2030, 3, 1), null, LocalDate.of(2030, 3, 31), null));
        // In MONTHS mode a March 10 to May 20 range prints only month names with one shared year,
        // and the days are dropped.
        assertEquals("Mar – May 2030", ExploreDateFormatter.getFormattedDateString(context, DatesMode.MONTHS,
                LocalDate.of(2030, 3, 10), null, LocalDate.of(2030, 5, 20), null));
        // The horizontal filter's range crosses a year, so each side carries its weekday, day,
        // month and its own year.
        assertEquals("Sun 30 Dec 2029 – Wed 2 Jan 2030", ExploreDateFormatter.getFormattedDateStringForHorizontalFilter(context,
                LocalDate.of(2029, 12, 30), LocalDate.of(2030, 1, 2)));

        // 21:30 comes out in 12-hour form with PM.
        assertEquals("9:30 PM", TimeFormatter.formatTimeComponent(context, LocalTime.of(21, 30)));
    }
}
