/*
 * A blank activity acts as the opener, and ForwardYourBookingActivity is started with a provider
 * name. The test checks the booked-with text and that the inbox and forward buttons are not shown.
 * Get started must launch sign-in for a result, and the screen finishes only once an OK result
 * arrives.
 */
package com.pelratra.android.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.login.LoginSignupActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * "Forward your booking", as a provider's booking page opens it for a signed-out user: it names the provider,
 * offers only "get started", which asks for sign-in, and a successful sign-in closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardYourBookingTest {

    @Test
    public void signedOutItNamesTheProviderAndGetStartedAsksForSignIn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Activity bookingPage = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = ForwardYourBookingActivity.newIntent(bookingPage, "Hertz");
        ForwardYourBookingActivity screen = Robolectric.buildActivity(ForwardYourBookingActivity.class, intent).setup().get();

        // The expected text is built from the app's own string resource, filled with the provider
        // and the brand name, so the check follows wording changes.
        String bookedWith = screen.getString(R.string.TRIPS_BOOKED_WITH, "Hertz", screen.getString(R.string.BRAND_NAME));
        assertEquals(bookedWith, ((TextView) screen.findViewById(R.id.tvBookedWith)).getText().toString());
        assertFalse(screen.findViewById(R.id.btnConnectYourInbox).isShown());
        assertFalse(screen.findViewById(R.id.btnForwardFromEmail).isShown());

        screen.findViewById(R.id.btnGetStarted).performClick();
        // Sign-in is started for a result, so the screen stays open until that result comes back.
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginSignupActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertFalse(screen.isFinishing());

        // An OK result with an empty intent is enough to close the screen.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertTrue(screen.isFinishing());
    }
}
