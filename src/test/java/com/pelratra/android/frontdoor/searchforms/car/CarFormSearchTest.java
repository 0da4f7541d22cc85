/*
 * Each test starts the process, opens a local SearchServer in try-with-resources and builds
 * CarSearchFormActivity from a request that CarSearchUriParser makes out of a BOS cars link. The
 * link's days are counted from today, so they are always in the future. The place tests find rows
 * in the smarty list through row and placeRow, tap them, tap start search and read the request
 * parcelled into the started results intent. forgetSearch clears the stored search in both Koin's
 * context and the test Application after each test.
 */
package com.pelratra.android.frontdoor.searchforms.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import com.pelratra.android.linking.CarSearchUriParser;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.smarty.SmartyAdapter;
import com.pelratra.android.smarty.adapter.SmartyResultWithIndex;
import com.pelratra.android.smarty.model.StringResourceId;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The cars form opened with a search: a place typed in the pick-up field is looked up and listed under it, the
 * picked row becomes the pick-up, and the search button opens the car results with the form's search; its days open
 * the calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class CarFormSearchTest {

    /** The form stores the search it starts, in the preferences of Koin's context; the next tests start without it. */
    @After
    public void forgetSearch() {
        // Koin's Context and the test's Application may be different objects, so both are cleared.
        SearchParamsStorage.clear(KoinJavaComponent.get(Context.class));
        SearchParamsStorage.clear(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aTypedPickUpIsListedPickedAndSearched() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            // A single airport row for LIS, the answer to any lookup on the smarty path.
            server.answer("/mvm/smartyv2/search", "[{\"loctype\":\"ap\",\"ap\":\"LIS\",\"displayname\":\"LIS\",\"searchFormPrimary\":\"LIS\"}]");
            // Pick-up is 7 days ahead at 9h and drop-off 3 days later at 18h, in the link's
            // date-hour segments.
            LocalDate pickup = LocalDate.now().plusDays(7);
            StreamingCarSearchRequest link = new CarSearchUriParser(Uri.parse("https://www.example.com/cars/BOS-a12345/"
                    + pickup + "-9h/" + pickup.plusDays(3) + "-18h")).buildRequest();
            CarSearchFormActivity form = Robolectric.buildActivity(CarSearchFormActivity.class,
                    CarSearchFormActivity.Companion.createIntentWithRequest(RuntimeEnvironment.getApplication(), link))
                    .setup().get();
            AppStart.settle();

            EditText field = form.findViewById(R.id.pickup);
            // Focusing the pick-up field puts the form into place typing, which the hidden dates
            // show.
            field.requestFocus();
            AppStart.settle();
            assertEquals("typing a place hides the dates", View.GONE, form.findViewById(R.id.dates).getVisibility());
            field.setText("LIS");
            RecyclerView smarty = form.findViewById(R.id.smarty);
            SmartyAdapter rows = (SmartyAdapter) smarty.getAdapter();
            // The lookup answers asynchronously, so the wait lasts until the LIS row is both in
            // the adapter and bound; findViewHolderForAdapterPosition is null for rows that are
            // not bound.
            AppStart.waitFor(50, smarty, () -> placeRow(smarty, rows) >= 0);
            // placeRow is asked again after the wait and returns a position that has a holder, so
            // itemView exists to click.
            smarty.findViewHolderForAdapterPosition(placeRow(smarty, rows)).itemView.performClick();
            AppStart.settle();

            form.findViewById(R.id.startSearch).performClick();
            AppStart.settle();
            // The results screen is never built; only its intent is read.
            Intent started = shadowOf(form).getNextStartedActivity();
            assertEquals(CarSearchResultsActivity.class.getName(), started.getComponent().getClassName());
            StreamingCarSearchRequest search = started.getParcelableExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST");
            assertEquals("LIS", search.getPickupLocation().getAirportCode());
            // Only the pick-up was picked, yet the test expects LIS as drop-off too.
            assertEquals("LIS", search.getDropoffLocation().getAirportCode());
            // The link's pick-up date survives the change of place.
            assertEquals(pickup, search.getPickupDate());
        }
    }

    /** The current-location row listed under the emptied pick-up field, tapped, makes the search start around the user. */
    @Test
    public void theCurrentLocationRowTappedBecomesThePickUp() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            LocalDate pickup = LocalDate.now().plusDays(8);
            StreamingCarSearchRequest link = new CarSearchUriParser(Uri.parse("https://www.example.com/cars/BOS-a12345/"
                    + pickup + "-9h/" + pickup.plusDays(3) + "-18h")).buildRequest();
            CarSearchFormActivity form = Robolectric.buildActivity(CarSearchFormActivity.class,
                    CarSearchFormActivity.Companion.createIntentWithRequest(RuntimeEnvironment.getApplication(), link))
                    .setup().get();
            AppStart.settle();

            // No text is typed and the server gets no smarty answer, so the row is found by its
            // StringResourceId item kind.
            form.findViewById(R.id.pickup).requestFocus();
            AppStart.settle();
            RecyclerView smarty = form.findViewById(R.id.smarty);
            SmartyAdapter rows = (SmartyAdapter) smarty.getAdapter();
            AppStart.waitFor(50, smarty, () -> row(smarty, rows, StringResourceId.class) >= 0);
            smarty.findViewHolderForAdapterPosition(row(smarty, rows, StringResourceId.class)).itemView.performClick();
            AppStart.settle();

            form.findViewById(R.id.startSearch).performClick();
            AppStart.settle();
            Intent started = shadowOf(form).getNextStartedActivity();
            StreamingCarSearchRequest search = started.getParcelableExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST");
            // The current-location row makes both pick-up and drop-off placeholders.
            assertTrue(search.getPickupLocation().isCurrentLocationPlaceholder());
            assertTrue(search.getDropoffLocation().isCurrentLocationPlaceholder());
        }
    }

    /** The form's days, tapped where the pick-up day shows (under the places), open the calendar. */
    @Test
    public void thePickUpDayTappedWhereItShowsOpensTheCalendar() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            LocalDate pickup = LocalDate.now().plusDays(9);
            StreamingCarSearchRequest link = new CarSearchUriParser(Uri.parse("https://www.example.com/cars/BOS-a12345/"
                    + pickup + "-9h/" + pickup.plusDays(2) + "-18h")).buildRequest();
            ActivityController<CarSearchFormActivity> opened = Robolectric.buildActivity(CarSearchFormActivity.class,
                    CarSearchFormActivity.Companion.createIntentWithRequest(RuntimeEnvironment.getApplication(), link))
                    .setup();
            CarSearchFormActivity form = opened.get();
            AppStart.settle();
            // Lays the whole window out at 1080 by 1920 so views have positions for stacked and
            // tapAt.
            View screen = AppStart.layOut(form.getWindow().getDecorView(), 1080, 1920);
            assertTrue(AppStart.stacked(form.findViewById(R.id.pickup), form.findViewById(R.id.dropoff),
                    form.findViewById(R.id.pickupDate), form.findViewById(R.id.startSearch)));
            // tapAt is given the laid-out screen and the date view instead of calling performClick
            // on the view.
            AppStart.tapAt(screen, form.findViewById(R.id.pickupDate));
            Intent calendar = shadowOf(form).getNextStartedActivity();
            // The form is destroyed before the assertion, so it is torn down even if the assertion
            // fails.
            opened.pause().stop().destroy();
            assertEquals(DateSelectorActivity.class.getName(), calendar.getComponent().getClassName());
        }
    }

    /** The position of the first place the server's answer listed, shown on the screen; -1 while there is none. */
    private static int placeRow(RecyclerView smarty, SmartyAdapter rows) {
        return row(smarty, rows, SmartyResultWithIndex.class);
    }

    /** The position of the first row of the given kind, shown on the screen; -1 while there is none. */
    private static int row(RecyclerView smarty, SmartyAdapter rows, Class<?> kind) {
        // Scans from the top, so the first match wins; a row of the right kind with no bound
        // holder is skipped, so -1 tells waitFor the row is not there yet.
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (kind.isInstance(rows.getItem(i)) && smarty.findViewHolderForAdapterPosition(i) != null) {
                return i;
            }
        }
        return -1;
    }
}
