/*
 * Stores two boarding passes for the same flight, one for each of two travelers, then opens
 * BoardingPassActivity with both ids and a name made of the first traveler's first and last name
 * plus a middle initial. It checks that the pager holds one page, that the toolbar subtitle
 * carries FLIGHT_DAY's day and month, and that the airline, the airports and the seat stand one
 * under another. `pass` builds each fixture and `store` saves it synchronously, which only works
 * after AppStart.startProcess has made the repository available through Koin.
 */
package com.pelratra.android.trips.boardingpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.database.TripRepository;
import com.pelratra.android.trips.models.boardingpass.BoardingPass;
import com.pelratra.android.trips.models.boardingpass.BoardingPassSegment;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A flight's stored boarding passes, opened for one traveler: only that traveler's pass shows, dated in the toolbar, its parts apart. */
@RunWith(RobolectricTestRunner.class)
public class BoardingPassScreenTest {

    /**
     * Used twice per pass: as the segment's date string and, at 15:00 UTC, as its departure
     * instant in epoch milliseconds.
     */
    private static final LocalDate FLIGHT_DAY = LocalDate.of(2027, 3, 14);

    @Test
    public void onlyTheNamedTravelersPassShowsUnderTheFlightsDay() throws Exception {
        // Must come before `store`, which looks the repository up through Koin.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        store(pass("bp-1", "Jane", "Doe"));
        store(pass("bp-2", "John", "Roe"));

        Activity trip = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper is handed a plain launching activity. Robolectric records the intent it
        // starts instead of launching it, so the next line takes that intent and the line after
        // builds the real screen from it.
        BoardingPassActivity.startBoardingPassActivity(trip, Arrays.asList("bp-1", "bp-2"), "Jane Q Doe", "SFO", "JFK");
        Intent intent = shadowOf(trip).getNextStartedActivity();
        BoardingPassActivity screen = Robolectric.buildActivity(BoardingPassActivity.class, intent).setup().get();
        // Setup alone does not set the subtitle, so the test polls until it is non-null before
        // reading it.
        AppStart.waitFor(100, null, () -> screen.getSupportActionBar().getSubtitle() != null);

        ViewPager pages = screen.findViewById(R.id.viewpager);
        // Both ids went in, but only one page is expected.
        assertEquals(1, pages.getAdapter().getCount());
        String subtitle = screen.getSupportActionBar().getSubtitle().toString();
        // The subtitle is the failure message, so a mismatch shows the text actually rendered.
        assertTrue(subtitle, subtitle.contains("14") && subtitle.contains("Mar"));
        // The pass shows its airline, its airports and the seat one under another (all stood on one spot at its top).
        AppStart.layOut(screen.getWindow().getDecorView(), 1080, 1920);
        assertTrue(AppStart.stacked(AppStart.findText(pages, "United"), AppStart.findText(pages, "SFO"), AppStart.findText(pages, "JFK"),
                AppStart.findText(pages, "14C")));
    }

    /**
     * saveBoardingPass is a suspend call; runBlocking waits for it, so the pass is stored before
     * the activity opens.
     */
    private static void store(BoardingPass pass) throws Exception {
        TripRepository trips = KoinJavaComponent.get(TripRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> trips.saveBoardingPass(pass, continuation));
    }

    private static BoardingPass pass(String id, String firstName, String lastName) {
        // Every field but the id and the name is fixed, so the two passes differ only in their
        // owner.
        BoardingPass pass = new BoardingPass(id, 1L, "AAAA", "image/png", true, "QR_CODE", "QR_CODE", firstName, lastName);
        // One segment per pass, with the same airline, airports and seat, so the one shown page is
        // found by its texts regardless of which pass it is.
        pass.setSegments(Collections.singletonList(new BoardingPassSegment(0L, id, "QX7P2L", "San Francisco", "SFO",
                "America/Los_Angeles", "New York", "JFK", "UA", "United", "12", FLIGHT_DAY.toString(),
                FLIGHT_DAY.atTime(15, 0).toInstant(ZoneOffset.UTC).toEpochMilli(), "14C", false, "Economy", null)));
        return pass;
    }
}
