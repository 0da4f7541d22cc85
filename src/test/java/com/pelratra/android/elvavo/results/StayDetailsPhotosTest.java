/*
 * Robolectric tests of a stay's photo flow from its details screen. Each test starts the shared
 * fake search server through StaySearchResultsTest.answeredSearch and adds an answer for the
 * modular details path. openPhotos then opens the results, taps the first stay, builds the details
 * activity from the intent that tap started, waits for its photo pager and taps it to build the
 * gallery MainActivity. The screen on show is read as the nav host's primary navigation fragment.
 * The Screens holder keeps both controllers so each test can close them inside the server's try
 * block.
 */
package com.pelratra.android.elvavo.results;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity;
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.start.AppStart;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A stay's photos in its details: a tap on them opens the photo grid of the stay (the back end's photos), and a tapped
 * photo of the grid opens full page on that photo.
 */
@RunWith(RobolectricTestRunner.class)
public class StayDetailsPhotosTest {

    /** The stay's modular details: three photos. */
    private static final String MODULAR = "{\"status\":1,\"photos\":[{\"url\":\"/himg/1.jpg\"},{\"url\":\"/himg/2.jpg\"},"
            + "{\"url\":\"/himg/3.jpg\"}]}";

    @Test
    public void aTapOnTheStaysPhotosOpensItsPhotosAndAPhotoFullPage() throws Exception {
        // The modular details answer gives this stay the three photos of MODULAR;
        // try-with-resources shuts the server once the test ends, even on a failed assertion.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotel/modular", MODULAR)) {
            // Each test uses a guest count of its own, so its search is not answered from another
            // test's last results.
            Screens screens = openPhotos("4adults");
            View grid = shown(screens.navHost).requireView();
            RecyclerView photoList = grid.findViewById(R.id.hotelDetailPhotoList);
            assertEquals(3, photoList.getChildCount());
            // One tag among the photos: no tags to pick from.
            assertEquals(View.GONE, grid.findViewById(R.id.hotelPhotoTags).getVisibility());

            // Child 1 is the second photo, so the full page opens on pager index 1 and its counter
            // reads 2 of 3 (one-based position, then the total).
            photoList.getChildAt(1).performClick();
            idle();
            View fullPage = shown(screens.navHost).requireView();
            assertEquals(1, ((ViewPager) fullPage.findViewById(R.id.hotelImages)).getCurrentItem());
            assertEquals(fullPage.getContext().getString(R.string.HOTEL_DETAILS_PHOTO_GALLERY_COUNTER_TEXT, 2, 3),
                    ((TextView) fullPage.findViewById(R.id.titleView)).getText().toString());
            screens.close();
        }
    }

    @Test
    public void aPickedTagShowsOnlyItsPhotosAndPickedAgainAllOfThem() throws Exception {
        // Two photos are tagged Room and one Pool, which gives two distinct tags and two tag rows,
        // so the tag list shows.
        String tagged = "{\"status\":1,\"photos\":[{\"url\":\"/himg/1.jpg\",\"localizedTag\":\"Room\"},"
                + "{\"url\":\"/himg/2.jpg\",\"localizedTag\":\"Pool\"},{\"url\":\"/himg/3.jpg\",\"localizedTag\":\"Room\"}]}";
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotel/modular", tagged)) {
            Screens screens = openPhotos("5adults");
            View grid = shown(screens.navHost).requireView();
            RecyclerView tags = grid.findViewById(R.id.hotelPhotoTags);
            RecyclerView photoList = grid.findViewById(R.id.hotelDetailPhotoList);
            assertEquals(View.VISIBLE, tags.getVisibility());
            assertEquals(2, tags.getChildCount());
            View pool = tags.getChildAt(1);
            // The Pool row's label is built from the tag name and its photo count as a string,
            // "1".
            assertEquals(grid.getContext().getString(R.string.HOTEL_DETAILS_PHOTO_TAGS, "Pool", "1"),
                    ((TextView) pool).getText().toString());

            pool.performClick();
            // The grid must be laid out again before its child count reflects the narrowed list.
            layOut(screens);
            assertEquals(1, photoList.getChildCount());
            // Picking the same tag a second time clears it, and the grid goes back to all 3
            // photos.
            pool.performClick();
            layOut(screens);
            assertEquals(3, photoList.getChildCount());
            screens.close();
        }
    }

    /** The details and photo screens opened, closed at the end of a test. */
    private static final class Screens {
        ActivityController<HotelResultDetailsActivity> details;
        ActivityController<MainActivity> gallery;
        NavHostFragment navHost;

        void close() {
            // Closes in the reverse of opening order: the gallery, then the details screen that
            // started it.
            gallery.pause().stop().destroy();
            details.pause().stop().destroy();
        }
    }

    /** The stays results, the first stay's details as a tap opens them, then a tap on its photos. */
    private static Screens openPhotos(String guests) throws Exception {
        Screens screens = new Screens();
        StaySearchResultsActivity results = StaySearchResultsTest.openResults(guests);
        RecyclerView list = results.findViewById(R.id.resultsList);
        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        // The click only records the started intent; the details activity has to be built from it
        // by hand.
        screens.details = Robolectric.buildActivity(HotelResultDetailsActivity.class,
                shadowOf(results).getNextStartedActivity()).setup();
        ViewPager photos = screens.details.get().findViewById(R.id.photos).findViewById(R.id.viewPager);
        // Runs at most six settle rounds and stops as soon as the details' photo pager has its
        // adapter, so the tap lands on a filled pager.
        for (int i = 0; i < 6 && photos.getAdapter() == null; i++) {
            AppStart.settle();
        }

        // Uses raw touch events instead of performClick, so the pager's own touch handling sees
        // the tap.
        tap(photos);
        screens.gallery = Robolectric.buildActivity(MainActivity.class,
                shadowOf(screens.details.get()).getNextStartedActivity()).setup();
        idle();
        // The gallery's fragments live under the mainNavHost container, whose primary fragment is
        // the shown destination.
        screens.navHost = (NavHostFragment) screens.gallery.get().getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        layOut(screens);
        return screens;
    }

    private static void layOut(Screens screens) {
        idle();
        // The decor view is laid out at 1080×1920 so the recycler views create their child views.
        AppStart.layOut(screens.gallery.get().getWindow().getDecorView(), 1080, 1920);
    }

    /** A finger's tap: down and up, confirmed as a single tap once no second tap follows. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The down event is at (10, 10) in the view's coordinates, with no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The up event comes 50 ms after the down at the same point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The idle advances the clock by 500 ms, past any wait for a second tap.
        idle();
    }

    private static void idle() {
        // Ten steps of 50 ms advance the main looper by 500 ms in all, running tasks as they fall
        // due.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static Fragment shown(NavHostFragment navHost) {
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
