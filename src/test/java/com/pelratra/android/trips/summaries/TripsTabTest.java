/*
 * Runs the front door's Trips tab under Robolectric. Trips are stored through AppStart or the Room
 * DAO, trip details are saved through TripRepository, and a local SearchServer answers the session
 * and trips overview calls. Most tests open MainActivity from the trips intent, wait on the window
 * until some text appears, assert, and then pause, stop and destroy the screen. The finally blocks
 * undo feature overrides, the sign-in and stored data, because the process state outlives a test.
 * nextEventInfo and nextEventStart share one upcoming Porto trip for the next-event line, and
 * trip() builds every summary.
 */
package com.pelratra.android.trips.summaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.core.user.login.DistinctLoginStateLiveData;
import com.pelratra.android.core.user.login.LoginMethod;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.user.login.LoginState;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.errors.ExpectedErrorDialog;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.TripsIntentBuilder;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.details.TripEditActivity;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesContainerFragment;
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesFragment;
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesRevampFragment;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.models.summaries.TripsGeneralDisplayMessage;
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao;

import app.trips.flights.TripsGsonHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.LocalDate;
import java.util.Collections;
import java.time.ZoneOffset;

/**
 * The front door's Trips tab: its container picks the trip summaries list (wishlist flag off by default), which for a
 * signed-out user with no trips shows the get-started item: the onboarding card pager, its dots under it, then the button.
 */
@RunWith(RobolectricTestRunner.class)
public class TripsTabTest {

    @Test
    public void theFrontDoorsTripsTabShowsTheTripSummaries() throws Exception {
        // Opens the front door on the destination whose name is passed.
        FragmentActivity frontDoor = (FragmentActivity) AppStart.startFrontDoor("tripSummariesContainerFragment");
        Fragment navHost = frontDoor.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        // The nav host's primary navigation fragment is the current destination, which must be the
        // trips container itself.
        Fragment container = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(TripSummariesContainerFragment.class, container.getClass());
        // With the wishlist flag at its default, the container holds the plain summaries fragment,
        // not the revamp fragment used by the wishlist tests.
        assertTrue(container.getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof TripSummariesFragment));

        View screen = frontDoor.getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> {
            ViewGroup pager = frontDoor.findViewById(R.id.onBoardingCardPager);
            // A ViewPager2's first child is its inner RecyclerView. It gains children only once
            // the onboarding cards are bound.
            return pager != null && ((ViewGroup) pager.getChildAt(0)).getChildCount() > 0;
        });
        ViewGroup pager = frontDoor.findViewById(R.id.onBoardingCardPager);
        View card = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        // A positive height rules out a card collapsed to nothing inside the pager.
        assertTrue(card.getHeight() > 0);
        assertEquals(frontDoor.getString(R.string.TRIPS_ON_BOARDING_TRAVEL_LIKE_AN_EXPERT),
                ((TextView) card.findViewById(R.id.cardTitle)).getText().toString());
        View dots = frontDoor.findViewById(R.id.tabDots);
        View button = frontDoor.findViewById(R.id.getStartedButton);
        // Checks the vertical order by edges. The pager has height, its bottom is at or above the
        // dots' top, and the dots end at or above the button's top.
        assertTrue(pager.getTop() < pager.getBottom() && pager.getBottom() <= dots.getTop()
                && dots.getBottom() <= button.getTop());
        // The list is the one its pull-to-refresh acts on, not under an empty one.
        View list = frontDoor.findViewById(R.id.tripsSummariesRecyclerView);
        // The swipe-refresh layout must be the list's direct parent, not a more distant ancestor.
        assertSame(frontDoor.findViewById(R.id.tripsSummariesSwipeRefresh), list.getParent());
    }

    /**
     * With the wishlist, the tab's lists are pages of a pager: signing in there reloads the upcoming one, with the trips
     * that the signed-in user's refresh stored (no refresh broadcast comes with them here).
     */
    @Test
    public void signingInOnTheWishlistTripsTabReloadsItsUpcomingTrips() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        // Turning the wishlist on makes the container show its lists as pages of a pager. The
        // finally block sets it back to false.
        features.addOverride(app, "feature.trips-wishlist", true);
        // A past trip, for the tabs to be shown rather than the get-started items.
        AppStart.storeTrips(trip("t-1", "Lisbon", false));
        DistinctLoginStateLiveData loginState = KoinJavaComponent.get(DistinctLoginStateLiveData.class);
        // Keeps the current login state so that the finally block can restore it for later tests.
        LoginState before = loginState.getValue();
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}")) {
            FragmentActivity frontDoor = (FragmentActivity) AppStart.startFrontDoor("tripSummariesContainerFragment");
            View screen = frontDoor.getWindow().getDecorView();
            String empty = frontDoor.getString(R.string.EMPTY_UPCOMING_TRIPS_AND_WISHLIST_BANNER_MESSAGE);
            // With only a past trip stored, the upcoming page shows its empty banner. Seeing that
            // banner proves the tabs are shown rather than the get-started items.
            AppStart.waitFor(50, screen, () -> AppStart.findText(screen, empty, false) != null);
            assertTrue(AppStart.findText(screen, empty, false) != null);

            // Oslo, an upcoming trip, is stored before the sign-in is announced, so the reload
            // that follows must read it from storage.
            AppStart.storeTrips(trip("t-1", "Lisbon", false), trip("t-2", "Oslo", true));
            // Signed in, as a login's answer does: the session's user, then the login's success told.
            AppStart.session(true);
            // Posting LOGIN_SUCCESS by hand stands for a finished login. The session was signed in
            // on the line before, so the user is present when observers react.
            loginState.setValue(new LoginState(LoginMethod.KAYAK, LoginState.AuthState.LOGIN_SUCCESS, null));
            AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "Oslo", false) != null);
            assertTrue(AppStart.findText(screen, "Oslo", false) != null);
        } finally {
            features.addOverride(app, "feature.trips-wishlist", false);
            AppStart.session(false);
            // Puts back the login state read before the test.
            loginState.setValue(before);
            AppStart.storeTrips();
        }
    }

    /**
     * With the wishlist, a trip made from the tab's add menu reloads its lists, with the trips that the server's refresh
     * stored (nothing on the tab observed the trip's creation that the screen's view model told).
     */
    @Test
    public void withTheWishlistATripMadeFromTheAddMenuReloadsTheTrips() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.trips-wishlist", true);
        // Signed in without an id, which the session's (none) then keeps.
        LoginManager login = KoinJavaComponent.get(LoginManager.class);
        // Signs in from session data with no id. The wait below lets the sign-in complete before
        // the screen opens.
        login.loginUsingDataFromSession("ana@example.com", null, true, "A", null);
        AppStart.waitFor(100, null, () -> login.getCurrentUser() != null && login.getCurrentUser().isSignedIn());
        // A past trip, for the tabs to be shown rather than the get-started items.
        AppStart.storeTrips(trip("t-1", "Lisbon", false));
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}")) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    KoinJavaComponent.<TripsIntentBuilder>get(TripsIntentBuilder.class).buildIntent(app)).setup();
            try {
                View screen = main.get().getWindow().getDecorView();
                String empty = app.getString(R.string.EMPTY_UPCOMING_TRIPS_AND_WISHLIST_BANNER_MESSAGE);
                AppStart.waitFor(100, screen, () -> AppStart.findText(screen, empty, false) != null);
                assertTrue(AppStart.findText(screen, empty, false) != null);

                // The add item starts the trip edit screen for a result. Its intent is taken from
                // the shadow both to check the target and to answer it.
                shadowOf(main.get()).clickMenuItem(R.id.actionbar_trips_add);
                Intent edit = shadowOf(main.get()).getNextStartedActivityForResult().intent;
                assertEquals(TripEditActivity.class.getName(), edit.getComponent().getClassName());
                // Oslo is stored before the result arrives, so the reload that the result triggers
                // finds it.
                AppStart.storeTrips(trip("t-1", "Lisbon", false), trip("t-2", "Oslo", true));
                // The trip's screen saved it, as its save answers.
                shadowOf(main.get()).receiveResult(edit, Activity.RESULT_OK, new Intent());
                // Oslo appearing on screen shows that the result reloaded the lists.
                AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "Oslo", false) != null);
                assertTrue(AppStart.findText(screen, "Oslo", false) != null);
            } finally {
                main.pause().stop().destroy();
            }
        } finally {
            features.addOverride(app, "feature.trips-wishlist", false);
            AppStart.session(false);
            AppStart.storeTrips();
        }
    }

    /**
     * With the wishlist, a signed-in user's current trip, with an event still to come, comes with the offer to connect
     * the inbox; its "no thanks" that the server fails is told with the error dialog (nothing on the tab observed the
     * error that the screen's view model set).
     */
    @Test
    public void withTheWishlistAFailedNoThanksToTheInboxIsTold() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.trips-wishlist", true);
        // Email sync is turned on together with the wishlist, which is what the test relies on to
        // bring the inbox offer.
        features.addOverride(app, "feature.trips-email-sync", true);
        // The phone's browser, which serves custom tabs (the inbox's sign-in needs one).
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // An activity that handles http views, as a browser would.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, web);
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        packages.addServiceIfNotPresent(tabs);
        // Adds a service for the custom tabs action, so the package manager reports a custom tabs
        // provider.
        packages.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        // Signed in without an id, which the session's (none) then keeps.
        LoginManager login = KoinJavaComponent.get(LoginManager.class);
        login.loginUsingDataFromSession("ana@example.com", null, true, "A", null);
        AppStart.waitFor(100, null, () -> login.getCurrentUser() != null && login.getCurrentUser().isSignedIn());
        TripSummary current = trip("t-3", "Lisbon", true);
        // trip() starts it 30 days ahead and ends it 9 days after that. Moving only the start to
        // yesterday at midnight UTC leaves the end 39 days ahead, so the trip is under way.
        current.setStartTimestamp(LocalDate.now(ZoneOffset.UTC).minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        AppStart.storeTrips(current);
        // One day from now, since 86,400,000 ms is 24 × 60 × 60 × 1000.
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        // One custom event, "Harbour walk", starts and ends tomorrow, which gives the current trip
        // an event still to come.
        TripDetails details = TripsGsonHolder.TRIPS_GSON.fromJson("{\"encodedTripId\":\"t-3\",\"timeline\":[{\"dateTimestamp\":"
                + tomorrow + ",\"eventItems\":[{\"type\":\"CUSTOM_EVENT\",\"subtype\":\"BEGIN\",\"tripEventId\":1,\"segnum\":0,"
                + "\"fragmentTimestamp\":" + tomorrow + "}]}],\"eventDetails\":[{\"type\":\"CUSTOM_EVENT\",\"tripEventId\":1,"
                + "\"header\":\"Harbour walk\",\"startTimestamp\":" + tomorrow + ",\"endTimestamp\":" + tomorrow + "}]}", TripDetails.class);
        TripRepository tripDetails = KoinJavaComponent.get(TripRepository.class);
        // blockingAwait makes the save finish before the screen reads the details.
        tripDetails.saveTrip(new TripDetailsResponse(details)).blockingAwait();
        // The server knows no "no thanks" (it answers 404).
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}")) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    KoinJavaComponent.<TripsIntentBuilder>get(TripsIntentBuilder.class).buildIntent(app)).setup();
            try {
                View screen = main.get().getWindow().getDecorView();
                // The offer comes last on the upcoming page's list, after the wishlist.
                RecyclerView upcoming = main.get().findViewById(R.id.tripsPager).findViewById(R.id.tripsSummariesRecyclerView);
                AppStart.waitFor(100, screen, () -> {
                    // Scrolls to the last item on each poll so the RecyclerView binds the offer,
                    // which sits at the end. Rows that are not bound have no views to find.
                    upcoming.scrollToPosition(upcoming.getAdapter().getItemCount() - 1);
                    return upcoming.findViewById(R.id.noThanks) != null;
                });
                upcoming.findViewById(R.id.noThanks).performClick();
                Fragment container = main.get().getSupportFragmentManager().findFragmentById(R.id.mainNavHost)
                        .getChildFragmentManager().getPrimaryNavigationFragment();
                // The revamp fragment shows the error in its own child fragment manager, so the
                // dialog's tag is looked up there.
                Fragment tab = container.getChildFragmentManager().getFragments().stream()
                        .filter(fragment -> fragment instanceof TripSummariesRevampFragment).findFirst().get();
                AppStart.waitFor(100, screen, () -> tab.getChildFragmentManager().findFragmentByTag(ExpectedErrorDialog.TAG) != null);
                DialogFragment error = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag(ExpectedErrorDialog.TAG);
                // Checks for null inside the assertion, so a missing dialog fails the test instead
                // of throwing.
                assertTrue(error != null && AppStart.findText(error.getDialog().getWindow().getDecorView(),
                        app.getString(R.string.UNEXPECTED_ERROR_BODY), false) != null);
            } finally {
                main.pause().stop().destroy();
            }
        } finally {
            features.addOverride(app, "feature.trips-wishlist", false);
            features.addOverride(app, "feature.trips-email-sync", false);
            AppStart.session(false);
            AppStart.storeTrips();
            // The details are stored apart from the summaries, so they are deleted separately.
            tripDetails.deleteAllTripDetails().blockingAwait();
        }
    }

    /** The tab's search (the toolbar's search item) filters the trips by what is typed, as its query listener reloads. */
    @Test
    public void theSearchItemFiltersTheTripsByName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // Both trips are upcoming, so both rows show before any search.
        AppStart.storeTrips(trip("t-1", "Lisbon", true), trip("t-2", "Oslo", true));
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}")) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    KoinJavaComponent.<TripsIntentBuilder>get(TripsIntentBuilder.class).buildIntent(app)).setup();
            try {
                View screen = main.get().getWindow().getDecorView();
                AppStart.waitFor(100, screen, () -> AppStart.findText(screen, "Oslo", false) != null
                        && AppStart.findText(screen, "Lisbon", false) != null);
                Toolbar toolbar = main.get().findViewById(R.id.toolbar);
                // The search item may not be in the toolbar menu at first, so the test waits for
                // it.
                AppStart.waitFor(50, screen, () -> toolbar.getMenu().findItem(R.id.search) != null);
                MenuItem search = toolbar.getMenu().findItem(R.id.search);
                // expandActionView returns true only when the item's action view actually
                // expanded.
                assertTrue(search.expandActionView());
                ((SearchView) search.getActionView()).setQuery("osl", false);
                // "osl" matches Oslo only. Waiting for Lisbon to disappear shows that the query
                // listener reloaded the list.
                AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "Lisbon", false) == null);
                assertTrue(AppStart.findText(screen, "Lisbon", false) == null);
                assertTrue(AppStart.findText(screen, "Oslo", false) != null);
            } finally {
                main.pause().stop().destroy();
            }
        } finally {
            AppStart.storeTrips();
        }
    }

    /** The trips' message stands its header, text and link one under another, over the trips. */
    @Test
    public void theTripsMessageStandsItsHeaderTextAndLinkOneUnderAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // A message with a header, text, link text and link, parsed with the trips Gson from the
        // server's field names.
        TripsGeneralDisplayMessage message = TripsGsonHolder.TRIPS_GSON.fromJson("{\"localizedHeaderText\":\"Strike on Monday\","
                + "\"localizedText\":\"Trains run hourly\",\"localizedLinkText\":\"Timetable\",\"linkUrl\":\"https://localhost/strike\"}",
                TripsGeneralDisplayMessage.class);
        TripSummaryRoomDao dao = KoinJavaComponent.get(TripSummaryRoomDao.class);
        // Calls the suspend DAO method from Java through runBlocking, which stores Lisbon and the
        // message in a single refresh.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.refreshAllTrips(
                Collections.singletonList(trip("t-1", "Lisbon", true)), Collections.singletonList(message), continuation));
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}")) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    KoinJavaComponent.<TripsIntentBuilder>get(TripsIntentBuilder.class).buildIntent(app)).setup();
            try {
                View screen = main.get().getWindow().getDecorView();
                // The link text is the message's last line, so seeing it means the card is bound.
                AppStart.waitFor(100, screen, () -> AppStart.findText(screen, "Timetable", false) != null);
                // The card's texts stood at its top, one over another, and the card as high as the list hid the trip.
                assertTrue(AppStart.stacked(AppStart.findText(screen, "Strike on Monday", false),
                        AppStart.findText(screen, "Trains run hourly", false), AppStart.findText(screen, "Timetable", false)));
                // Lisbon must still show, so the message card does not take up the whole list.
                AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "Lisbon", false) != null);
                assertTrue(AppStart.findText(screen, "Lisbon", false) != null);
            } finally {
                main.pause().stop().destroy();
            }
        } finally {
            AppStart.storeTrips();
        }
    }

    /** With the wishlist, a signed-out user's wishlist comes with the sign-in banner: its header stands over its link. */
    @Test
    public void withTheWishlistTheSignInBannerStandsItsHeaderOverItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.trips-wishlist", true);
        TripSummary wished = trip("t-2", "Oslo", true);
        // Marks Oslo as a wishlist trip. With no one signed in, the wishlist should carry the
        // sign-in banner.
        wished.setWishlist(true);
        AppStart.storeTrips(trip("t-1", "Lisbon", true), wished);
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}")) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    KoinJavaComponent.<TripsIntentBuilder>get(TripsIntentBuilder.class).buildIntent(app)).setup();
            try {
                View screen = main.get().getWindow().getDecorView();
                String header = app.getString(R.string.WISHLIST_WILL_DISAPPEAR_MESSAGE);
                AppStart.waitFor(100, screen, () -> AppStart.findText(screen, header, false) != null);
                TextView shown = AppStart.findText(screen, header, false);
                View banner = shown;
                // Climbs from the header text until its parent is the RecyclerView, which leaves
                // the banner as the whole list row.
                while (!(banner.getParent() instanceof RecyclerView)) {
                    banner = (View) banner.getParent();
                }
                // The header and the link stood at the banner's top, one over another.
                assertTrue(AppStart.stacked(shown, banner.findViewById(R.id.link)));
            } finally {
                main.pause().stop().destroy();
            }
        } finally {
            features.addOverride(app, "feature.trips-wishlist", false);
            AppStart.storeTrips();
        }
    }

    /** An upcoming trip's summary names its next event, with what the event's title is made of: its name and its time. */
    @Test
    public void anUpcomingTripsSummaryNamesItsNextEvent() throws Exception {
        // Only the name and the time are checked, so other text in tripInfo does not matter.
        String info = nextEventInfo("CUSTOM_EVENT", "\"header\":\"Harbour walk\"");
        String time = TripUtils.getFormattedUpcomingEventTime(RuntimeEnvironment.getApplication(), nextEventStart());
        assertTrue(info, info.contains("Harbour walk") && info.contains(time));
    }

    /** A transportation event as the next one is named by its start place and its time. */
    @Test
    public void anUpcomingTripsTransportationEventNamesItsPlaceAndTime() throws Exception {
        // For a taxi event the place name comes from startPlace, since no header is given.
        String info = nextEventInfo("TAXI_LIMO", "\"startPlace\":{\"name\":\"Central station\"}");
        String time = TripUtils.getFormattedUpcomingEventTime(RuntimeEnvironment.getApplication(), nextEventStart());
        assertTrue(info, info.contains("Central station") && info.contains(time));
    }

    /** Ten hours into the upcoming trip that nextEventInfo stores. */
    private static long nextEventStart() {
        // trip() puts Porto at midnight UTC thirty days ahead. Adding 10 × 3,600,000 ms makes this
        // 10:00 UTC that day.
        return trip("t-5", "Porto", true).getStartTimestamp() + 10 * 3_600_000L;
    }

    /**
     * The tripInfo line of the upcoming trip's summary on the Trips tab, for a trip whose one event, of that type with
     * those fields, starts and ends at nextEventStart.
     */
    private static String nextEventInfo(String type, String eventFields) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        AppStart.storeTrips(trip("t-5", "Porto", true));
        long start = nextEventStart();
        // Builds a one-item timeline with the given type and fields, starting and ending at the
        // same instant.
        TripDetails details = TripsGsonHolder.TRIPS_GSON.fromJson("{\"encodedTripId\":\"t-5\",\"timeline\":[{\"dateTimestamp\":"
                + start + ",\"eventItems\":[{\"type\":\"" + type + "\",\"subtype\":\"BEGIN\",\"tripEventId\":1,\"segnum\":0,"
                + "\"fragmentTimestamp\":" + start + "}]}],\"eventDetails\":[{\"type\":\"" + type + "\",\"tripEventId\":1,"
                + eventFields + ",\"startTimestamp\":" + start + ",\"endTimestamp\":" + start + "}]}", TripDetails.class);
        TripRepository tripDetails = KoinJavaComponent.get(TripRepository.class);
        tripDetails.saveTrip(new TripDetailsResponse(details)).blockingAwait();
        // The expected time text uses the same formatter that the two callers use.
        String time = TripUtils.getFormattedUpcomingEventTime(app, start);
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}")) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    KoinJavaComponent.<TripsIntentBuilder>get(TripsIntentBuilder.class).buildIntent(app)).setup();
            try {
                View screen = main.get().getWindow().getDecorView();
                // Waiting on the time as well as Porto means the next event, not just the trip,
                // has been bound.
                AppStart.waitFor(100, screen, () -> AppStart.findText(screen, "Porto", false) != null
                        && main.get().findViewById(R.id.tripInfo) != null
                        && ((TextView) main.get().findViewById(R.id.tripInfo)).getText().toString().contains(time));
                // Reads the text before the finally block destroys the screen.
                return ((TextView) main.get().findViewById(R.id.tripInfo)).getText().toString();
            } finally {
                main.pause().stop().destroy();
            }
        } finally {
            AppStart.storeTrips();
            // Deletes the saved details along with the summaries.
            tripDetails.deleteAllTripDetails().blockingAwait();
        }
    }

    private static TripSummary trip(String id, String name, boolean upcoming) {
        // Upcoming trips start thirty days from today and past ones on 1 July 2024. Either way the
        // trip ends nine days after its start.
        LocalDate start = upcoming ? LocalDate.now().plusDays(30) : LocalDate.of(2024, 7, 1);
        TripSummary trip = new TripSummary();
        trip.setEncodedTripId(id);
        trip.setTripName(name);
        trip.setDestinationName(name);
        trip.setOwner(true);
        // The upcoming flag is set explicitly as well as the dates, so the two agree.
        trip.setUpcoming(upcoming);
        trip.setMajorTypes("");
        trip.setStartTimestamp(start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        trip.setEndTimestamp(start.plusDays(9).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        return trip;
    }
}
