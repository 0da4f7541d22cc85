/*
 * Checks the header's date line and flight subtitle against the app's own string resources, so the
 * expected text follows whatever the templates hold. Both formatters are taken from Koin after
 * AppStart starts the process.
 */
package search.header;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dates of a search's sticky header (front door and search forms), from the formatter Koin gives them. */
@RunWith(RobolectricTestRunner.class)
public class SearchDateFormatterTest {

    @Test
    public void theHeaderShowsOneMonthLabelWithinAMonthAndBothAcrossMonths() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        SearchHeaderFormatter header = KoinJavaComponent.get(SearchHeaderFormatter.class);
        SearchDateFormatter dates = KoinJavaComponent.get(SearchDateFormatter.class);

        // 20 and 23 March share a month, so the two days fill the same-month template with a
        // single "Mar".
        assertEquals(app.getString(R.string.STICKY_HEADER_DATE_RANGE_SAME_MONTH, "20", "23", "Mar"),
                dates.formatDates(LocalDate.of(2027, 3, 20), LocalDate.of(2027, 3, 23)));
        // 28 Mar and 2 Apr fall in different months, so each date keeps its own month and
        // DATE_RANGE joins the two.
        assertEquals(app.getString(R.string.DATE_RANGE, "28 Mar", "2 Apr"),
                dates.formatDates(LocalDate.of(2027, 3, 28), LocalDate.of(2027, 4, 2)));
        // Without an end date, only the start date is shown and no range template is used.
        assertEquals("20 Mar", dates.formatDates(LocalDate.of(2027, 3, 20), null));
        // Missing or empty parts leave no doubled separator.
        assertEquals("Round-trip • Economy", header.formatFlightHeaderSubtitle("Round-trip", "", "Economy"));
        // Both trailing parts are null, so both are dropped along with their separators.
        assertEquals("Round-trip", header.formatFlightHeaderSubtitle("Round-trip", null, null));
    }
}
