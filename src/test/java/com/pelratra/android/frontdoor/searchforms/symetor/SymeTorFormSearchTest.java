package com.pelratra.android.frontdoor.searchforms.symetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelratra.android.R;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.list.symetor.SymeTorSearchResultsWebViewActivity;
import com.pelratra.android.frontdoor.searchforms.packages.PackageFormSearchTest;
import com.pelratra.android.start.AppStart;

import java.time.LocalTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The ground transfer form as the front door opens it (its transfers tab shows only with
 * {@code feature.ground-transfer-search} on, off by default; the front door's search field then opens the form with this
 * intent): the pick-up and drop-off places typed are looked up on the server and picked from the list, and the search
 * opens the results page on the server, its address made of the form's search.
 */
@RunWith(RobolectricTestRunner.class)
public class SymeTorFormSearchTest {

    private static final String LISBON_AIRPORT = "[{\"loctype\":\"ap\",\"ap\":\"LIS\",\"locationname\":\"Lisbon\","
            + "\"displayname\":\"Lisbon\",\"searchFormPrimary\":\"Lisbon\"}]";
    private static final String HOTEL = "[{\"loctype\":\"hotel\",\"id\":\"12345\",\"hotelname\":\"Hotel Avenida\","
            + "\"displayname\":\"Hotel Avenida, Lisbon\",\"searchFormPrimary\":\"Hotel Avenida\"}]";

    private ActivityController<?>[] opened = {};

    /** The form keeps its search for the next start; the next tests start without it. */
    @After
    public void closeAndForget() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        SearchParamsStorage.clear(KoinJavaComponent.get(Context.class));
        SearchParamsStorage.clear(RuntimeEnvironment.getApplication());
    }

    private SymeTorSearchFormActivity openForm() throws Exception {
        ActivityController<SymeTorSearchFormActivity> form = Robolectric.buildActivity(SymeTorSearchFormActivity.class,
                SymeTorSearchFormActivity.Companion.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null)).setup();
        opened = new ActivityController<?>[] {form};
        AppStart.settle();
        return form.get();
    }

    @Test
    public void typedPlacesOpenTheirTransfersResultsPage() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            SymeTorSearchFormActivity form = openForm();
            PackageFormSearchTest.pick(form, R.id.departure, server, LISBON_AIRPORT, "LIS");
            assertEquals("s=k4b_ground&where=LIS", server.requestQuery("/mvm/smartyv2/search"));
            PackageFormSearchTest.pick(form, R.id.destination, server, HOTEL, "Avenida");
            AppStart.layOut(form.getWindow().getDecorView(), 480, 800);
            assertTrue("the search button is on the screen", form.findViewById(R.id.startSearch).getGlobalVisibleRect(new Rect()));
            form.findViewById(R.id.startSearch).performClick();
            AppStart.settle();

            Intent started = shadowOf(form).getNextStartedActivity();
            ActivityController<SymeTorSearchResultsWebViewActivity> results =
                    Robolectric.buildActivity(SymeTorSearchResultsWebViewActivity.class, started).setup();
            opened = new ActivityController<?>[] {opened[0], results};
            assertEquals("Hotel Avenida, Lisbon", results.get().getSupportActionBar().getTitle());
            String summary = results.get().getSupportActionBar().getSubtitle().toString();
            assertTrue(summary, summary.matches("Transfers, .+, 1 traveler"));
            // from the airport to the hotel, today at the next full hour, one traveler (the path, whose time has a colon, is
            // joined to the server address as text: the test server's address ends with a slash)
            String url = shadowOf((WebView) results.get().findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(url, url.matches("http://localhost:\\d+/+transfer/Lisbon-ALIS/Hotel-Avenida-H12345/\\d{4}-\\d\\d-\\d\\d-\\d\\d:00/1"));
        }
    }

    /** A transfer from a place to the same place marks the drop-off in the error colour and opens nothing. */
    @Test
    public void aTransferToItsOwnPickUpIsNotSent() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            SymeTorSearchFormActivity form = openForm();
            PackageFormSearchTest.pick(form, R.id.departure, server, LISBON_AIRPORT, "LIS");
            PackageFormSearchTest.pick(form, R.id.destination, server, LISBON_AIRPORT, "LIS");
            form.findViewById(R.id.startSearch).performClick();
            AppStart.settle();

            assertNull(shadowOf(form).getNextStartedActivity());
            assertEquals(ContextCompat.getColor(form, R.color.foreground_negative_default),
                    ((EditText) form.findViewById(R.id.destination)).getCurrentHintTextColor());
        }
    }

    /** Once the places are picked, a tap on the shown pick-up time lands on the dates row, which opens the calendar. */
    @Test
    public void aTapOnThePickUpTimeOpensTheCalendar() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            SymeTorSearchFormActivity form = openForm();
            PackageFormSearchTest.pick(form, R.id.departure, server, LISBON_AIRPORT, "LIS");
            PackageFormSearchTest.pick(form, R.id.destination, server, HOTEL, "Avenida");
            View window = AppStart.layOut(form.getWindow().getDecorView(), 480, 800);
            AppStart.tapAt(window, form.findViewById(R.id.time));
            Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
            assertEquals(DateSelectorActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void theCalendarShowsThePickUpDayOverItsTimeAndThePickedDayAndTimeGoBackToTheForm() throws Exception {
        SymeTorSearchFormActivity form = openForm();
        form.findViewById(R.id.dates).performClick();
        Intent calendarIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        DateSelectorActivity calendar = Robolectric.buildActivity(DateSelectorActivity.class, calendarIntent).setup().get();
        View window = AppStart.layOut(calendar.getWindow().getDecorView(), 480, 800);

        View pickUp = calendar.findViewById(R.id.firstDateTimeView);
        TextView day = pickUp.findViewById(R.id.titleTextView);
        Spinner times = pickUp.findViewById(R.id.itemsSpinner);
        assertTrue(day.getText().length() > 0 && AppStart.stacked(day, times));
        times.setSelection(62); // quarter hours from 00:00: 15:30
        AppStart.tapAt(window, calendar.findViewById(R.id.doneTextView));
        shadowOf(form).receiveResult(calendarIntent, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        AppStart.settle();
        assertEquals(LocalTime.of(15, 30),
                DatePickerResultIntents.getDateTimeResult(shadowOf(calendar).getResultIntent()).second);
        assertTrue(((TextView) form.findViewById(R.id.time)).getText().toString().contains("3:30"));
    }

    /** A turned form shows one form: its fragment is added on the first start only. */
    @Test
    public void aTurnedFormHoldsOneForm() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        openForm();
        opened[0].recreate();
        assertEquals(1, ((SymeTorSearchFormActivity) opened[0].get()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SymeTorFormFragment).count());
    }
}
