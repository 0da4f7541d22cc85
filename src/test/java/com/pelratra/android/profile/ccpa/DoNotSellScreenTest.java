package com.pelratra.android.profile.ccpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * "Do not sell my information", as the Profile tab's row opens it: the explanation, then the switch, which shows the
 * stored choice (off), and its hint stand one under another; and without the server's answer the screen shows the
 * unexpected error dialog, whose Close closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DoNotSellScreenTest {

    @Test
    public void theStoredChoiceIsShownAndWithoutTheServerTheErrorDialogClosesTheScreen() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        DoNotSellMyInformationActivity screen = Robolectric.buildActivity(DoNotSellMyInformationActivity.class).setup().get();
        AppStart.settle();

        assertFalse(((SwitchCompat) screen.findViewById(R.id.doNotShareMyPersonalInfoSwitch)).isChecked());
        assertEquals(screen.getString(R.string.CCPA_SELL_INFO_OFF),
                ((TextView) screen.findViewById(R.id.switchHintView)).getText().toString());
        // The explanation, then the switch and its hint, one under another.
        AppStart.layOut(screen.getWindow().getDecorView(), 1080, 1920);
        assertTrue(AppStart.stacked(screen.findViewById(R.id.explanationViewOne),
                screen.findViewById(R.id.doNotShareMyPersonalInfoSwitch), screen.findViewById(R.id.switchHintView)));

        DialogFragment error = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG");
        assertTrue(error.getDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) error.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
