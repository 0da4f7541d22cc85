/*
 * Drives the price-check flow end to end under Robolectric. The process is started, a screenshot
 * file is written to the cache, and MainActivity is launched with a navigation direction to the
 * price check for that file's URI. The test checks the upload page's layout, taps upload, and
 * expects a new tip sheet. It then continues from the first sheet and waits until the nav host
 * shows the error fragment, checks that page's texts, and checks that its search button starts the
 * flight search form. The nav host's child fragment manager is the shared state: its primary
 * navigation fragment is the page on screen.
 */
package com.pelratra.android.pricecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelratra.android.AppNavDirections;
import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormActivity;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.navigation.MainActivityIntentBuilder;
import com.pelratra.android.start.AppStart;

import java.io.File;
import java.nio.file.Files;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Price check of a picked screenshot, as the Profile tab opens it on the front door: the upload page's views stand one
 * under another and its upload button, tapped where it is shown, opens the tip sheet; the tip sheet's continue uploads
 * the picture, and as the upload can't reach a server here, the error page tells the user it failed; its buttons say
 * what they do, and its search button, tapped where it is shown, opens the flight search form.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceCheckUploadTest {

    @Test
    public void aScreenshotThatCantBeUploadedEndsOnTheErrorPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before the KoinJavaComponent lookup below, which needs the container set up by the
        // time it is called.
        AppStart.startProcess(app);
        // The file sits in the app's cache dir so Uri.fromFile gives a file URI for the direction;
        // it is deleted near the end of the test.
        File screenshot = new File(app.getCacheDir(), "fare.png");
        Files.write(screenshot.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        MainActivityIntentBuilder builder = KoinJavaComponent.get(MainActivityIntentBuilder.class);
        // setup() takes the activity through create, start and resume, so the navigation carried
        // by the intent is applied before the looper is idled.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, builder.buildMainActivityIntent(
                app, AppNavDirections.Companion.actionToPriceCheck(Uri.fromFile(screenshot)), null, false, false)).setup();
        MainActivity main = controller.get();
        // Idling runs the posted navigation and fragment transactions, so the primary navigation
        // fragment is the price-check page by the assertion below.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        assertEquals(PriceCheckFragment.class, navHost.getChildFragmentManager().getPrimaryNavigationFragment().getClass());

        // The sheet found by tag right after the page opens is the one whose continue button is
        // used later; the second sheet opened by the tap is only compared with it.
        DialogFragment tip = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PriceCheckQuickTipBottomSheet");
        View page = navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // Measures and lays out the decor view at 480 by 800, so views have real positions for the
        // stacked check and the tap; unlaid views would all sit at zero.
        View uploadScreen = AppStart.layOut(main.getWindow().getDecorView(), 480, 800);
        // The ids are given top to bottom, and the array keeps that order for the stacked check.
        assertTrue(AppStart.stacked(IntStream.of(R.id.toolbar, R.id.animationView, R.id.betaBadge, R.id.title, R.id.description,
                R.id.uploadScreenshot, R.id.privacyPolicyTv).mapToObj(page::findViewById).toArray(View[]::new)));
        AppStart.tapAt(uploadScreen, page.findViewById(R.id.uploadScreenshot));
        // A second sheet under the same tag shows that the tap opened a fresh sheet; assertNotSame
        // fails if the lookup still finds the first one.
        DialogFragment again = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PriceCheckQuickTipBottomSheet");
        assertNotSame(tip, again);
        // The new sheet is dismissed so that only the first sheet's buttons are used below.
        again.dismiss();
        TextView next = tip.requireDialog().findViewById(R.id.continueButton);
        assertEquals(main.getString(R.string.ONBOARDING_CONTINUE_BUTTON_TITLE), next.getText().toString());
        assertEquals(main.getString(R.string.CANCEL),
                ((TextView) tip.requireDialog().findViewById(R.id.cancelButton)).getText().toString());
        // Continue starts the upload; with no server answering it here, the flow ends on the error
        // fragment.
        next.performClick();
        // Polls until the condition holds, bounded by the first argument; the error page may
        // replace the upload page only after more looper work than one idle.
        AppStart.waitFor(150, null,
                () -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PriceCheckErrorFragment);
        Fragment shown = navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        assertEquals(PriceCheckErrorFragment.class, shown.getClass());
        assertEquals(main.getString(R.string.PRICE_CHECK_GENERIC_ERROR_TITLE),
                ((TextView) shown.requireView().findViewById(R.id.title)).getText().toString());
        assertEquals(main.getString(R.string.PRICE_CHECK_GENERIC_ERROR_DESCRIPTION),
                ((TextView) shown.requireView().findViewById(R.id.description)).getText().toString());
        assertEquals(main.getString(R.string.TRY_AGAIN),
                ((TextView) shown.requireView().findViewById(R.id.tryAgainButton)).getText().toString());
        TextView search = shown.requireView().findViewById(R.id.searchForFlightsButton);
        assertEquals(main.getString(R.string.FLIGHTS_BUTTON_SEARCH_FLIGHTS), search.getText().toString());
        // Laid out again because the error page replaced the upload page after the earlier layout.
        View screen = AppStart.layOut(main.getWindow().getDecorView(), 480, 800);
        // Only what the tap starts is looked at.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        AppStart.tapAt(screen, search);
        // After the drain above, the first recorded intent is the one the tap started.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FlightSearchFormActivity.class.getName(), started.getComponent().getClassName());
        // The screenshot is removed before teardown, so the cache holds nothing from this test.
        screenshot.delete();
        // A live main screen would take the next test's navigation.
        controller.pause().stop().destroy();
    }
}
