package com.pelratra.android.profile.preferences;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.profile.airlines.AirlinesActivity;
import com.pelratra.android.profile.bookingsites.BookingSitesActivity;
import com.pelratra.android.profile.hotelchains.HotelChainsActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The preferred airlines, booking sites and hotel chains pages, as the preferences page's rows open them: without the
 * server's lists each shows the unexpected error dialog, whose Close leaves the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceListsErrorTest {

    @Test
    public void withoutTheServersListsEachPageShowsTheErrorDialogThatClosesIt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        for (Class<? extends FragmentActivity> page : java.util.Arrays.asList(
                AirlinesActivity.class, BookingSitesActivity.class, HotelChainsActivity.class)) {
            FragmentActivity screen = Robolectric.buildActivity(page).setup().get();
            AppStart.settle();

            DialogFragment error = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG");
            assertTrue(page.getSimpleName(), error != null && error.getDialog().isShowing());
            ((AlertDialog) error.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(page.getSimpleName(), screen.isFinishing());
        }
    }
}
