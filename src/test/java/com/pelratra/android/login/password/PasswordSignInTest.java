/*
 * Drives the email sign-in through MainActivity against a local SearchServer whose start-login
 * path answers 400 with PASSWORD_AUTH_AVAILABLE, which leads the flow to EnterPasswordFragment.
 * server() starts the app process and registers the session and start-login answers, and each test
 * chains its own login answer on top before signIn builds the screen, types the email, waits for
 * the password step, then types the password and taps sign in. The first test checks the form body
 * the login path received and that LoginManager reports a signed-in user. The second checks the
 * dialog that carries the server's message. Both tests destroy the activity in a finally block,
 * whether or not the assertions pass.
 */
package com.pelratra.android.login.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.common.uicomponents.SimpleDialog;
import com.pelratra.android.core.session.SessionManager3;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.login.EmailLoginIntentBuilder;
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
 * Signing in with an email whose account has a password: the email form opens the password step (the server's
 * PASSWORD_AUTH_AVAILABLE), whose sign-in button, tapped where it is shown, sends the typed password; the server's
 * answer signs the user in and closes the screen, or its message is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordSignInTest {

    /**
     * One constant names both the path that is answered and the path whose request body is read
     * back, so the two always match.
     */
    private static final String LOGIN = "/k/run/auth/login";

    @Test
    public void theTypedPasswordSignsTheUserIn() throws Exception {
        // Status 0 with a uid is the success answer. The logout path is answered as well, for the
        // sign-out in the finally block.
        try (SearchServer server = server().answer(LOGIN, "{\"status\":0,\"uid\":\"u1\"}")
                .answer("/k/run/auth/logout", "")) {
            ActivityController<MainActivity> screen = signIn("secret");
            LoginManager login = KoinJavaComponent.get(LoginManager.class);
            try {
                // The explicit isFinishing assertion below is what fails the test if the screen
                // never starts finishing.
                AppStart.waitFor(100, null, screen.get()::isFinishing);
                // The body is form-encoded, so the email's @ arrives as %40. The password field is
                // named passwd, and sticky=true is sent with it.
                assertEquals("username=ana%40example.com&passwd=secret&sticky=true", server.requestBody(LOGIN));
                assertTrue(login.isUserSignedIn());
                assertTrue(screen.get().isFinishing());
            } finally {
                // Signed out again, as the other tests of the JVM start; the screen observes the app's one navigator.
                login.logoutFlow(false).blockingAwait();
                screen.pause().stop().destroy();
            }
        }
    }

    /** The server's refusal need not name an error code. */
    @Test
    public void aRefusedPasswordShowsTheServersMessage() throws Exception {
        // Status -1 carries only a message for the screen to show.
        try (SearchServer server = server().answer(LOGIN, "{\"status\":-1,\"message\":\"Wrong password\"}")) {
            ActivityController<MainActivity> screen = signIn("wrong");
            try {
                Fragment navHost = screen.get().getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
                // Both the wait and the lookup below search the nav host's child fragments for the
                // dialog tag. assertNotNull fails the test if the dialog never appears.
                AppStart.waitFor(100, null, () -> navHost.getChildFragmentManager().findFragmentByTag(SimpleDialog.TAG) != null);
                Fragment dialog = navHost.getChildFragmentManager().findFragmentByTag(SimpleDialog.TAG);
                assertNotNull(dialog);
                // The dialog body is the server's message word for word.
                assertEquals("Wrong password", dialog.requireArguments().getString(SimpleDialog.KEY_MESSAGE_BODY));
                // The refusal leaves the user signed out, so unlike the first test there is no
                // sign-out in the finally block.
                assertFalse(KoinJavaComponent.<LoginManager>get(LoginManager.class).isUserSignedIn());
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }

    /**
     * The process is started before the server is built. The returned server still takes further
     * answer calls, which each test chains on. The 400 start-login answer is what sends the email
     * step to the password step.
     */
    private static SearchServer server() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        return new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/auth/magiccode/v1/email/startLogin", 400, "{\"errors\":[{\"code\":\"PASSWORD_AUTH_AVAILABLE\"}]}");
    }

    /** The email form as the sign-in screen's email row opens it: the email given, then the password typed and sent. */
    private static ActivityController<MainActivity> signIn(String password) throws Exception {
        // The session is refreshed against the session answer and blocked on, so it is in place
        // before the email form sends anything.
        KoinJavaComponent.<SessionManager3>get(SessionManager3.class).refreshSessionInfo().blockingAwait();
        Intent intent = KoinJavaComponent.<EmailLoginIntentBuilder>get(EmailLoginIntentBuilder.class).buildIntent(
                RuntimeEnvironment.getApplication(), null, null, null, false);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        FragmentActivity main = screen.get();
        // Settled so the first navigation has finished before the nav host's primary fragment is
        // read as the email form.
        AppStart.settle();
        Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        Fragment email = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        ((KayakTextInputLayout) email.requireView().findViewById(R.id.emailInput)).setText("ana@example.com");
        email.requireView().findViewById(R.id.continueButton).performClick();
        // Continue sends the email to start-login. The class assertion below fails if the password
        // step never became primary.
        AppStart.waitFor(50, null, () ->
                navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EnterPasswordFragment);

        Fragment step = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(EnterPasswordFragment.class, step.getClass());
        assertEquals(main.getString(R.string.SIGN_IN_SCREEN_LABEL_SIGN_IN),
                ((TextView) step.requireView().findViewById(R.id.title)).getText().toString());
        // Typed and tapped where they are shown, as a finger does.
        View shown = AppStart.layOut(main.getWindow().getDecorView(), 1080, 1920);
        // Tapping the password field focuses it, so findFocus returns the field's text view for
        // setText to fill.
        AppStart.tapAt(shown, step.requireView().findViewById(R.id.passwordInput));
        ((TextView) shown.findFocus()).setText(password);
        // The decor view is laid out again after the text changes, so the tap position comes from
        // the current layout.
        AppStart.tapAt(AppStart.layOut(main.getWindow().getDecorView(), 1080, 1920),
                step.requireView().findViewById(R.id.signInButton));
        return screen;
    }
}
