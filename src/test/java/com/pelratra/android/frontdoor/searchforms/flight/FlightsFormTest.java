package com.pelratra.android.frontdoor.searchforms.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorBagsBottomSheet;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorCabinClassBottomSheet;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorFareTypeBottomSheet;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorStopsBottomSheet;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTravelersBottomSheet;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.database.DatabaseServerConfig;

/**
 * The flights form as the front door's Flights tab opens it: a round trip with both dates; the one-way tab drops the
 * return date and the round-trip tab brings it back; a search without airports shows the form's error and starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightsFormTest {

    /** The form keeps its search for the next start; the next tests of this process start without it. */
    @After
    public void forgetSearch() {
        SearchParamsStorage.clear(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theTripTabsShowOrDropTheReturnDateAndASearchWithoutAirportsIsRefused() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FlightSearchFormActivity form = Robolectric.buildActivity(FlightSearchFormActivity.class,
                FlightSearchFormActivity.Companion.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null))
                .setup().get();
        AppStart.settle();
        TabLayout tabs = form.findViewById(R.id.tabs);
        assertTrue(tabs.getTabAt(0).isSelected());
        assertTrue(form.findViewById(R.id.returnDate).isShown());
        // The leg's rows stand one under the other: the origin, the destination, the dates.
        AppStart.layOut(form.getWindow().getDecorView(), 1080, 1920);
        assertTrue(AppStart.stacked(form.findViewById(R.id.origin), form.findViewById(R.id.destination),
                form.findViewById(R.id.departureDate)));

        tabs.getTabAt(1).select();
        AppStart.settle();
        assertFalse(form.findViewById(R.id.returnDate).isShown());
        assertTrue(form.findViewById(R.id.departureDate).isShown());

        tabs.getTabAt(0).select();
        AppStart.settle();
        assertTrue(form.findViewById(R.id.returnDate).isShown());

        assertFalse(form.findViewById(R.id.error).isShown());
        form.findViewById(R.id.startSearchButton).performClick();
        AppStart.settle();
        assertTrue(form.findViewById(R.id.error).isShown());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** The travelers sheet's steppers show minus, count and plus in a row; its done button, tapped, sets the form's travelers. */
    @Test
    public void tappingTheAdultsPlusAndDoneWhereTheyAreShownSetsTheTravelers() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<FlightSearchFormActivity> screen = Robolectric.buildActivity(FlightSearchFormActivity.class,
                FlightSearchFormActivity.Companion.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null)).setup();
        try {
            FlightSearchFormActivity form = screen.get();
            AppStart.settle();
            TextView travelers = form.findViewById(R.id.searchOptionTravelers);
            travelers.performClick();
            AppStart.settle();
            // The form's fragment shows it.
            FrontDoorTravelersBottomSheet sheet = sheet(form, FrontDoorTravelersBottomSheet.class);
            DisplayMetrics metrics = form.getResources().getDisplayMetrics();
            View window = AppStart.layOut(sheet.requireDialog().getWindow().getDecorView(), metrics.widthPixels, metrics.heightPixels);
            View adults = sheet.requireView().findViewById(R.id.adultsView);
            View plus = adults.findViewById(R.id.incrementButton);
            assertTrue("the adults' plus is on the screen", plus.getGlobalVisibleRect(new Rect()));

            // Once there are two, the minus is live too: each takes the taps at its own place.
            AppStart.tapAt(window, plus);
            AppStart.settle();
            AppStart.tapAt(window, plus);
            AppStart.settle();
            assertEquals("3", ((TextView) adults.findViewById(R.id.count)).getText().toString());
            TextView done = sheet.requireView().findViewById(R.id.done);
            assertEquals(form.getString(R.string.LABEL_DONE), done.getText().toString());
            AppStart.tapAt(window, done);
            AppStart.settle();
            assertEquals(form.getResources().getQuantityString(R.plurals.NUMBER_OF_TRAVELERS, 3, 3), travelers.getText().toString());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** The cabin class sheet's Business, tapped where it is shown, then Done: the form shows Business. */
    @Test
    public void tappingBusinessAndDoneSetsTheCabinClass() throws Exception {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.FLIGHTS_BUSINESS_CLASS_LABEL),
                choose(R.id.searchOptionCabinClass, FrontDoorCabinClassBottomSheet.class, R.id.business));
    }

    /** The stops sheet's Nonstop only, tapped where it is shown, then Done: the form shows it. */
    @Test
    public void tappingNonstopOnlyAndDoneSetsTheStops() throws Exception {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.FRONT_DOOR_NONSTOP_ONLY),
                choose(R.id.searchOptionStops, FrontDoorStopsBottomSheet.class, R.id.nonstopOnly));
    }

    /** The fare type sheet's Refundable, tapped where it is shown, then Done: the form shows it. */
    @Test
    public void tappingRefundableAndDoneSetsTheFareType() throws Exception {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.FLIGHT_FILTER_REFUNDABLE_FARES),
                choose(R.id.searchOptionFares, FrontDoorFareTypeBottomSheet.class, R.id.refundableFares));
    }

    /** Opens the form's option, taps the choice and Done of the sheet it opens where they are shown; the option's text after, which the choice reads. */
    private static String choose(int option, Class<? extends DialogFragment> sheetClass, int choice) throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<FlightSearchFormActivity> screen = Robolectric.buildActivity(FlightSearchFormActivity.class,
                FlightSearchFormActivity.Companion.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null)).setup();
        try {
            FlightSearchFormActivity form = screen.get();
            AppStart.settle();
            TextView shown = form.findViewById(option);
            shown.performClick();
            AppStart.settle();
            DialogFragment sheet = sheet(form, sheetClass);
            DisplayMetrics metrics = form.getResources().getDisplayMetrics();
            View window = AppStart.layOut(sheet.requireDialog().getWindow().getDecorView(), metrics.widthPixels, metrics.heightPixels);
            TextView chosen = sheet.requireView().findViewById(choice);
            AppStart.tapAt(window, chosen);
            AppStart.settle();
            AppStart.tapAt(window, sheet.requireView().findViewById(R.id.done));
            AppStart.settle();
            assertEquals(chosen.getText().toString(), shown.getText().toString());
            return shown.getText().toString();
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** The sheet of that class that the form's fragment shows. */
    private static <T extends Fragment> T sheet(FlightSearchFormActivity form, Class<T> sheetClass) {
        return sheetClass.cast(form.getSupportFragmentManager().getFragments().stream()
                .flatMap(fragment -> fragment.getChildFragmentManager().getFragments().stream())
                .filter(sheetClass::isInstance).findFirst().get());
    }

    /**
     * With the server's bag fees on, the form shows its bags row; the sheet it opens shows its title, and the carry-on
     * and checked-bag plus buttons, tapped where they are shown, and done set the form's bags.
     */
    @Test
    public void theBagsSheetTappedWhereItsViewsAreShownSetsTheBags() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        DatabaseServerConfig kept = AppStart.storeServerConfig("{\"bfcEnabled\":true,\"cabinBagFeeEnabled\":true}",
                config -> config.getFlights().isCabinBagFeesEnabled());
        ActivityController<FlightSearchFormActivity> screen = Robolectric.buildActivity(FlightSearchFormActivity.class,
                FlightSearchFormActivity.Companion.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null)).setup();
        try (SearchServer server = new SearchServer()) {
            FlightSearchFormActivity form = screen.get();
            AppStart.settle();
            // The trip's options show once both airports are picked.
            FlightFormSearchTest.pick(form, R.id.origin, server, "LIS");
            FlightFormSearchTest.pick(form, R.id.destination, server, "JFK");
            TextView bags = form.findViewById(R.id.searchOptionBags);
            assertTrue(bags.isShown());
            bags.performClick();
            AppStart.settle();
            FrontDoorBagsBottomSheet sheet = sheet(form, FrontDoorBagsBottomSheet.class);
            DisplayMetrics metrics = form.getResources().getDisplayMetrics();
            View window = AppStart.layOut(sheet.requireDialog().getWindow().getDecorView(), metrics.widthPixels, metrics.heightPixels);
            View view = sheet.requireView();
            assertEquals(form.getString(R.string.filters_bags_title), ((TextView) view.findViewById(R.id.title)).getText().toString());
            AppStart.tapAt(window, view.findViewById(R.id.incrementButton));
            AppStart.settle();
            AppStart.tapAt(window, view.findViewById(R.id.incrementCheckedButton));
            AppStart.settle();
            AppStart.tapAt(window, view.findViewById(R.id.incrementCheckedButton));
            AppStart.settle();
            assertEquals("1", ((TextView) view.findViewById(R.id.count)).getText().toString());
            assertEquals("2", ((TextView) view.findViewById(R.id.checkedCount)).getText().toString());
            AppStart.tapAt(window, view.findViewById(R.id.done));
            AppStart.settle();
            assertEquals(form.getString(R.string.FLIGHT_SEARCH_FORM_INCLUDED_BAGS_COUNT,
                    form.getResources().getQuantityString(R.plurals.FLIGHT_CARRY_ON_BAGS_COUNT, 1, 1),
                    form.getResources().getQuantityString(R.plurals.FLIGHT_CHECKED_BAGS_COUNT, 2, 2)), bags.getText().toString());
        } finally {
            screen.pause().stop().destroy();
            SearchParamsStorage.clear(KoinJavaComponent.<Context>get(Context.class));
            AppStart.restoreServerConfig(kept);
        }
    }
}
