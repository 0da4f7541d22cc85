package com.pelratra.android.login.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.core.session.SessionManager3;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.login.EmailLoginIntentBuilder;
import com.pelratra.android.login.magiccode.MagicCodeConfirmationFragment;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Signing in with an email: the email form, as the sign-in screen's email row opens it over the front door (the main
 * graph's email login); the email given is sent for a magic code, whose confirmation screen follows, and the code
 * typed signs the user in and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicCodeSignInTest {

    @Test
    public void theEmailAndTheCodeSentSignTheUserIn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/auth/magiccode/v1/email/startLogin", "{\"requestId\":\"r1\"}")
                .answer("/auth/magiccode/v1/login", "{\"status\":0,\"uid\":\"u1\",\"userInfo\":"
                        + "{\"uid\":\"u1\",\"userEmail\":\"ana@example.com\"}}")
                .answer("/k/run/auth/logout", "")) {
            // The device's session, which the app opens at start-up on its server.
            KoinJavaComponent.<SessionManager3>get(SessionManager3.class).refreshSessionInfo().blockingAwait();
            Intent intent = KoinJavaComponent.<EmailLoginIntentBuilder>get(EmailLoginIntentBuilder.class).buildIntent(
                    RuntimeEnvironment.getApplication(), null, null, null, false);
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
            FragmentActivity main = screen.get();
            AppStart.settle();
            Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
            Fragment email = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(EnterEmailFragment.class, email.getClass());

            ((KayakTextInputLayout) email.requireView().findViewById(R.id.emailInput)).setText("ana@example.com");
            email.requireView().findViewById(R.id.continueButton).performClick();
            AppStart.waitFor(50, null, () ->
                    navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MagicCodeConfirmationFragment);

            Fragment code = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(MagicCodeConfirmationFragment.class, code.getClass());
            assertEquals(main.getString(R.string.LOGIN_MAGIC_CODE_SENT_TITLE),
                    ((TextView) code.requireView().findViewById(R.id.title)).getText().toString());

            int[] digits = {R.id.firstDigit, R.id.secondDigit, R.id.thirdDigit, R.id.fourthDigit, R.id.fifthDigit,
                    R.id.sixthDigit};
            for (int i = 0; i < digits.length; i++) {
                ((TextView) code.requireView().findViewById(digits[i])).setText(String.valueOf(i + 1));
            }
            AppStart.waitFor(100, null, main::isFinishing);
            LoginManager login = KoinJavaComponent.get(LoginManager.class);
            assertTrue(login.isUserSignedIn());
            assertTrue(main.isFinishing());
            // Signed out again, as the other tests of the JVM start.
            login.logoutFlow(false).blockingAwait();
            assertFalse(login.isUserSignedIn());
            // The finished screen observes the app's one navigator (a Koin singleton), which outlives this test.
            screen.pause().stop().destroy();
        }
    }
}
