package com.pelratra.android.account.privacy;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The data sharing settings, as the account page's row opens them: without the server's options the screen shows
 * the unexpected error dialog, whose Close leaves the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSharingScreenTest {

    @Test
    public void withoutTheServersOptionsTheErrorDialogClosesTheScreen() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        DataSharingActivity screen = Robolectric.buildActivity(DataSharingActivity.class).setup().get();
        AppStart.settle();

        DialogFragment error = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG");
        assertTrue(error.getDialog().isShowing());
        ((AlertDialog) error.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
