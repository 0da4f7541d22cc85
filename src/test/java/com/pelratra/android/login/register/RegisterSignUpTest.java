/*
 * Runs the email sign-in through MainActivity against a SearchServer where start-login answers 400
 * with NO_SUCH_USER and start-register answers with request id r2. Typing the email and clicking
 * continue must make RegisterFragment the nav host's primary fragment, and its explanation must
 * name the email. Tapping its button must then lead to MagicCodeConfirmationFragment, whose
 * arguments carry r2 and newUser set to true. The activity is destroyed inside the
 * try-with-resources block, before the server closes.
 */
package com.pelratra.android.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.core.session.SessionManager3;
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
 * Signing in with an email the server knows no account for: the email form opens the create-account step, whose
 * button starts the sign-up for that email and opens the code screen for a new user.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterSignUpTest {

    @Test
    public void anUnknownEmailCreatesAnAccount() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The NO_SUCH_USER code on start-login is what routes the flow to account creation. The
        // requestId that start-register returns is what the code screen's arguments must carry.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/auth/magiccode/v1/email/startLogin", 400, "{\"errors\":[{\"code\":\"NO_SUCH_USER\"}]}")
                .answer("/auth/magiccode/v1/email/startRegister", "{\"requestId\":\"r2\"}")) {
            // The session is refreshed and blocked on, so it exists before the screen sends the
            // email.
            KoinJavaComponent.<SessionManager3>get(SessionManager3.class).refreshSessionInfo().blockingAwait();
            Intent intent = KoinJavaComponent.<EmailLoginIntentBuilder>get(EmailLoginIntentBuilder.class).buildIntent(
                    RuntimeEnvironment.getApplication(), null, null, null, false);
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
            FragmentActivity main = screen.get();
            // Settled before the primary navigation fragment is read as the email form.
            AppStart.settle();
            Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
            Fragment email = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            ((KayakTextInputLayout) email.requireView().findViewById(R.id.emailInput)).setText("new@example.com");
            email.requireView().findViewById(R.id.continueButton).performClick();
            // The flow waits for the create-account step, because the email must first go to
            // start-login and come back refused.
            AppStart.waitFor(50, null, () ->
                    navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RegisterFragment);

            Fragment register = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(main.getString(R.string.LOGIN_CREATE_NEW_ACCOUNT_SUBTITLE, "new@example.com"),
                    ((TextView) register.requireView().findViewById(R.id.explanation)).getText().toString());
            // Tapped where it is shown, as a finger does.
            AppStart.tapAt(AppStart.layOut(main.getWindow().getDecorView(), 1080, 1920), register.requireView().findViewById(R.id.button));
            // The class assertion below fails the test if the code screen never became primary.
            AppStart.waitFor(50, null, () ->
                    navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MagicCodeConfirmationFragment);

            Fragment code = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(MagicCodeConfirmationFragment.class, code.getClass());
            // The request id passes from the start-register answer into the fragment arguments
            // unchanged.
            assertEquals("r2", code.requireArguments().getString("requestId"));
            // newUser being true marks this code screen as one opened after a sign-up.
            assertTrue(code.requireArguments().getBoolean("newUser"));
            // The finished screen observes the app's one navigator (a Koin singleton), which outlives this test.
            screen.pause().stop().destroy();
        }
    }
}
