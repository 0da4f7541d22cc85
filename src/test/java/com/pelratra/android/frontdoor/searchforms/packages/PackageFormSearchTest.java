/*
 * Robolectric tests drive the packages search form the way a user does and check where it leads.
 * Each test calls startProcess before openForm, and the pick and search tests also need a
 * SearchServer open for the place lookups. pick fills a place field from the server's suggestion
 * list, and pickDates runs the date selector and hands its result back to the form. Every screen a
 * test opens goes into opened, which closeAndForget destroys after the test before it clears the
 * stored search.
 */
package com.pelratra.android.frontdoor.searchforms.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.CalendarItem;
import com.pelratra.android.common.calendar.legacy.ui.adapter.CalendarAdapter;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.dateselector.calendar.CalendarFragment;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.list.packages.PackageSearchResultsWebViewActivity;
import com.pelratra.android.frontdoor.searchforms.packages.parameters.PackageTravelersBottomSheet;
import com.pelratra.android.lorrazo.actions.ActionWrapper;
import com.pelratra.android.lorrazo.actions.DynamicUnitActionContext;
import com.pelratra.android.lorrazo.network.ActionWrapperJsonDeserializer;
import com.pelratra.android.smarty.SmartyAdapter;
import com.pelratra.android.smarty.adapter.SmartyResultWithIndex;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import frontdoor.actions.RecentSearchActionHandler;
import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The packages form as the front door opens it (its packages tab shows only with {@code feature.android-kpack} on,
 * off by default; the front door's search field then opens the form with this intent): the places typed are looked
 * up on the server and picked from the list, the dates from the calendar, and the search opens the results page on
 * the server, its address made of the form's search.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageFormSearchTest {

    /**
     * Body the server returns for the origin lookup: one airport entry, whose code LIS is the last
     * segment of the results address the search test checks.
     */
    private static final String LISBON = "[{\"loctype\":\"ap\",\"ap\":\"LIS\",\"locationname\":\"Lisbon\","
            + "\"displayname\":\"Lisbon\",\"searchFormPrimary\":\"Lisbon\"}]";
    /**
     * Body for the destination lookup: one city entry whose displayname becomes the results page's
     * title and whose id 36014 appears in the address path.
     */
    private static final String PALMA = "[{\"loctype\":\"city\",\"ctid\":\"36014\",\"cityname\":\"Palma de Mallorca\","
            + "\"displayname\":\"Palma de Mallorca, Spain\",\"searchFormPrimary\":\"Palma de Mallorca\"}]";

    /**
     * Controllers of the screens the current test opened. Each open replaces the array rather than
     * appending to it, so every new assignment must copy the earlier entries, as pickDates and the
     * search test do with opened[0] and opened[1].
     */
    private ActivityController<?>[] opened = {};

    /** The form keeps its search (in the preferences of Koin's context) for the next start; the next tests start without it. */
    @After
    public void closeAndForget() {
        // Each screen goes through pause, stop and destroy, so no activity stays live into the
        // next test.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        // Koin's Context is cleared because, as the comment above says, the form keeps its search
        // in its preferences. The Application is cleared as well, so whichever one the next test's
        // form reads starts empty.
        SearchParamsStorage.clear(KoinJavaComponent.get(Context.class));
        SearchParamsStorage.clear(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the form from the intent the front door uses and records it as opened[0], which
     * pickDates and the search test rely on. It assumes the test has already called startProcess.
     */
    private PackageSearchFormActivity openForm() throws Exception {
        ActivityController<PackageSearchFormActivity> form = Robolectric.buildActivity(PackageSearchFormActivity.class,
                PackageSearchFormActivity.Companion.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null)).setup();
        opened = new ActivityController<?>[] {form};
        // Settling runs the form's queued work before any test reads its views.
        AppStart.settle();
        return form.get();
    }

    /** Types into the field as a user does and taps the place that the server's answer lists under it. */
    public static void pick(Activity form, int field, SearchServer server, String answer, String typed) throws Exception {
        // The answer is registered before any text is typed, so the lookup that the typing sets
        // off gets this body.
        server.answer("/mvm/smartyv2/search", answer);
        EditText text = form.findViewById(field);
        // The field gets focus, and the queue settles, before the text is set, as a tap comes
        // before typing.
        text.requestFocus();
        AppStart.settle();
        text.setText(typed);
        RecyclerView smarty = form.findViewById(R.id.smarty);
        SmartyAdapter rows = (SmartyAdapter) smarty.getAdapter();
        // The suggestion rows arrive after setText returns, so the test waits until placeRow finds
        // a bound place row instead of reading the list at once.
        AppStart.waitFor(50, smarty, () -> placeRow(smarty, rows) >= 0);
        // The tap goes to that row's itemView, the view a user's tap on the list would reach.
        smarty.findViewHolderForAdapterPosition(placeRow(smarty, rows)).itemView.performClick();
        AppStart.settle();
    }

    /** The position of the first place the server's answer listed, shown on the screen; -1 while there is none. */
    private static int placeRow(RecyclerView smarty, SmartyAdapter rows) {
        // Rows that are not SmartyResultWithIndex are skipped, and so are place rows with no bound
        // view holder, because they cannot be clicked yet. For example, with items [other, place]
        // and the place row laid out, the result is 1.
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (rows.getItem(i) instanceof SmartyResultWithIndex && smarty.findViewHolderForAdapterPosition(i) != null) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the dates, the two days in the calendar that opens, and done; the calendar's answer goes back to the form. */
    private void pickDates(PackageSearchFormActivity form, LocalDate start, LocalDate end) throws Exception {
        form.findViewById(R.id.dates).performClick();
        AppStart.settle();
        // Robolectric records the date selector's start instead of running it, so the test builds
        // that activity itself from the captured intent.
        Intent calendarIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        ActivityController<DateSelectorActivity> calendar = Robolectric.buildActivity(DateSelectorActivity.class, calendarIntent).setup();
        // The form stays at index 0 and the calendar takes index 1, so both are torn down after
        // the test.
        opened = new ActivityController<?>[] {opened[0], calendar};
        DateSelectorActivity selector = calendar.get();
        CalendarAdapter days = ((CalendarFragment) selector.getSupportFragmentManager().findFragmentById(R.id.fragment))
                .viewModel.getAdapter();
        // Start is handled before end, so the range runs from start to end; the view-type check
        // keeps month and header cells out.
        for (LocalDate day : new LocalDate[] {start, end}) {
            for (int i = 0; i < days.getItemCount(); i++) {
                CalendarItem item = days.getItem(i);
                if (item.getViewType() == CalendarItem.ITEM_TYPE_DAY && day.equals(item.getDate())) {
                    days.getCalendarLogic().getDateRangePositions(item); // what a tap on the cell does
                }
            }
        }
        // Tapping done sets the selector's result code and intent.
        selector.findViewById(R.id.doneTextView).performClick();
        AppStart.settle();
        // The same intent tells the form's shadow which request this result answers, just as
        // onActivityResult would be reached on a device.
        shadowOf(form).receiveResult(calendarIntent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        AppStart.settle();
    }

    @Test
    public void typedPlacesAndPickedDatesOpenTheirResultsPage() throws Exception {
        // Dates are counted from today so they always lie in the future: start is today plus 30
        // and end is start plus 7, a seven-night trip.
        LocalDate start = LocalDate.now().plusDays(30);
        LocalDate end = start.plusDays(7);
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            PackageSearchFormActivity form = openForm();
            pick(form, R.id.origin, server, LISBON, "LIS");
            pick(form, R.id.destination, server, PALMA, "Palma");
            pickDates(form, start, end);
            // A laid-out 480 by 800 window gives the views real bounds, so the visibility check
            // below shows that the button can be reached on a small screen.
            AppStart.layOut(form.getWindow().getDecorView(), 480, 800);
            assertTrue("the search button is on the screen", form.findViewById(R.id.startSearch).getGlobalVisibleRect(new Rect()));
            form.findViewById(R.id.startSearch).performClick();
            AppStart.settle();

            // The intent the search started is captured and the results screen is built from it,
            // then added to opened after the form and the calendar.
            Intent started = shadowOf(form).getNextStartedActivity();
            ActivityController<PackageSearchResultsWebViewActivity> results =
                    Robolectric.buildActivity(PackageSearchResultsWebViewActivity.class, started).setup();
            opened = new ActivityController<?>[] {opened[0], opened[1], results};
            assertEquals("Palma de Mallorca, Spain", results.get().getSupportActionBar().getTitle());
            // exact dates (-1,-1), two adults, no children, from Lisbon
            String url = shadowOf((WebView) results.get().findViewById(R.id.webview)).getLastLoadedUrl();
            // LocalDate's toString gives yyyy-MM-dd, which is the form the path carries; %2C is a
            // URL-encoded comma. The endsWith check leaves the host out of the match, and the city
            // segment is the name with its spaces removed, then Z and the id 36014.
            assertTrue(url, url.endsWith("/packages/PalmadeMallorca-Z36014/" + start + "/" + end + "/-1%2C-1/2/0%2C0%2C0/LIS"));
            View page = results.get().findViewById(R.id.webview);
            ViewGroup frame = (ViewGroup) page.getParent();
            // A child with a higher index is drawn later, so the progress bar sits above the
            // WebView.
            assertTrue("the page's progress is drawn over the page",
                    frame.indexOfChild(results.get().findViewById(R.id.progressbar)) > frame.indexOfChild(page));
        }
    }

    /** A search without an origin shows the origin's hint in the error colour and opens nothing. */
    @Test
    public void aSearchWithoutAnOriginIsNotSent() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            PackageSearchFormActivity form = openForm();
            // Only the destination is picked; the origin stays empty.
            pick(form, R.id.destination, server, PALMA, "Palma");
            form.findViewById(R.id.startSearch).performClick();
            AppStart.settle();

            // Nothing is started, and the origin's hint takes the negative foreground colour.
            assertNull(shadowOf(form).getNextStartedActivity());
            assertEquals(ContextCompat.getColor(form, R.color.foreground_negative_default),
                    ((EditText) form.findViewById(R.id.origin)).getCurrentHintTextColor());
        }
    }

    /** The travelers sheet that the form's options open shows its adults and children steppers one under another, and its cancel and done words. */
    @Test
    public void tappingTheAdultsPlusWhereItIsShownAddsAnAdult() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        PackageSearchFormActivity form = openForm();
        // The options label opens the travelers sheet inside a fragment of the form, which is why
        // the lookup below goes through child fragment managers.
        form.findViewById(R.id.optionsLabel).performClick();
        AppStart.settle();
        // The form's fragment shows it.
        PackageTravelersBottomSheet sheet = (PackageTravelersBottomSheet) form.getSupportFragmentManager().getFragments().stream()
                .flatMap(fragment -> fragment.getChildFragmentManager().getFragments().stream())
                .filter(fragment -> fragment instanceof PackageTravelersBottomSheet).findFirst().get();
        DisplayMetrics screen = form.getResources().getDisplayMetrics();
        // The sheet's window is laid out at the display's size so that tapAt hits the buttons at
        // their real screen positions.
        View window = AppStart.layOut(sheet.requireDialog().getWindow().getDecorView(), screen.widthPixels, screen.heightPixels);
        View adults = sheet.requireView().findViewById(R.id.adultsView);
        View children = sheet.requireView().findViewById(R.id.childrenView);

        AppStart.tapAt(window, adults.findViewById(R.id.incrementButton));
        AppStart.settle();
        // The form starts with two adults, so one tap on plus gives 3; the children count stays at
        // 0.
        assertEquals("3", ((TextView) adults.findViewById(R.id.count)).getText().toString());
        assertEquals("0", ((TextView) children.findViewById(R.id.count)).getText().toString());
        assertEquals(form.getString(R.string.CANCEL), ((TextView) sheet.requireView().findViewById(R.id.cancelButton)).getText().toString());
        assertEquals(form.getString(R.string.LABEL_DONE), ((TextView) sheet.requireView().findViewById(R.id.done)).getText().toString());
    }

    /**
     * A recent packages search in the shape the front door's feed sends it. Its localizedName
     * values are what the form's place fields show, and its two dates are what the dates row
     * shows.
     */
    private static final String RECENT_PACKAGES_SEARCH = "{\"action\":{\"actionType\":\"openLink\",\"link\":{"
            + "\"linkAction\":\"recentSearch\",\"linkActionParametersType\":\"searchFormPackages\","
            + "\"linkActionParameters\":{\"origin\":{\"locationType\":\"airport\",\"locationQuery\":\"LIS\"},"
            + "\"originInfo\":{\"localizedName\":\"Lisbon\"},\"destination\":{\"locationType\":\"city\",\"locationQuery\":\"36014\"},"
            + "\"destinationInfo\":{\"localizedName\":\"Palma de Mallorca\"},\"departureDate\":\"2027-03-20\","
            + "\"returnDate\":\"2027-03-27\",\"adultCount\":2}}}}";

    /** A front door unit's recent packages search opens the form showing that search, ready to be searched. */
    @Test
    public void aRecentSearchOpensTheFormWithItsPlacesAndDates() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The JSON is read with the app's own ActionWrapper deserializer, so the handler gets the
        // same object a live feed would produce.
        ActionWrapper action = new GsonBuilder().registerTypeAdapter(ActionWrapper.class, new ActionWrapperJsonDeserializer())
                .create().fromJson(RECENT_PACKAGES_SEARCH, ActionWrapper.class);
        ActivityController<Activity> frontDoor = Robolectric.buildActivity(Activity.class).setup();
        // A plain Activity stands in as the front door, and the handler's callbacks do nothing.
        // The intent it starts is captured by the shadow rather than launched.
        new RecentSearchActionHandler().handle(new DynamicUnitActionContext(frontDoor.get(), action, command -> { },
                () -> Unit.INSTANCE, () -> Unit.INSTANCE, null, null));
        ActivityController<PackageSearchFormActivity> opening = Robolectric.buildActivity(PackageSearchFormActivity.class,
                shadowOf(frontDoor.get()).getNextStartedActivity()).setup();
        // Both screens go into opened so that closeAndForget destroys them.
        opened = new ActivityController<?>[] {frontDoor, opening};
        AppStart.settle();

        PackageSearchFormActivity form = opening.get();
        assertEquals("Lisbon", ((EditText) form.findViewById(R.id.origin)).getText().toString());
        assertEquals("Palma de Mallorca", ((EditText) form.findViewById(R.id.destination)).getText().toString());
        // The expected text is built from the app's own pattern and range strings, so it follows
        // the resources rather than a fixed wording.
        DateTimeFormatter day = DateTimeFormatter.ofPattern(form.getString(R.string.WEEKDAY_COMMA_MONTH_DAY));
        assertEquals(form.getString(R.string.DATE_RANGE, day.format(LocalDate.of(2027, 3, 20)), day.format(LocalDate.of(2027, 3, 27))),
                ((TextView) form.findViewById(R.id.dates)).getText().toString());
        AppStart.layOut(form.getWindow().getDecorView(), 480, 800);
        // The search button must be visible in a 480 by 800 layout, ready to be tapped.
        assertTrue("the search button is on the screen", form.findViewById(R.id.startSearch).getGlobalVisibleRect(new Rect()));
    }
}
