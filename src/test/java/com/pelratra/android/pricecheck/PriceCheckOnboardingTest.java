/*
 * Robolectric test that starts the app process, hosts the onboarding sheet in a bare
 * FragmentActivity and finds the sheet by its tag. It then lays the sheet's dialog window out on a
 * 480 by 800 screen so that positions are real, checks the vertical order of its views and taps
 * get started. The check ends on the host activity's next started intent.
 */
package com.pelratra.android.pricecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.pricecheck.onboarding.PriceCheckOnboardingBottomSheet;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The price check's onboarding sheet, as the user prompts show it over the front door: its cards, their subtitle and
 * the get started button stand one under another under the close button, and get started opens the price check.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceCheckOnboardingTest {

    @Test
    public void getStartedUnderTheCardsOpensThePriceCheck() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PriceCheckOnboardingBottomSheet.Companion.show(home.getSupportFragmentManager());
        // Showing the sheet commits a fragment transaction; idling the main looper runs it, so the
        // tag lookup below finds the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet =
                (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("PriceCheckOnboardingBottomSheet");
        // Stacked and tapAt both read measured bounds, which exist only after this layout pass.
        View screen = AppStart.layOut(sheet.requireDialog().getWindow().getDecorView(), 480, 800);

        View getStarted = screen.findViewById(R.id.getStartedButton);
        assertTrue(AppStart.stacked(screen.findViewById(R.id.closeButton), screen.findViewById(R.id.items),
                screen.findViewById(R.id.subtitle), getStarted));
        AppStart.tapAt(screen, getStarted);
        // The tap's started activity is recorded on the host's shadow, because the sheet is
        // attached to that activity.
        Intent priceCheck = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), priceCheck.getComponent().getClassName());
    }
}
