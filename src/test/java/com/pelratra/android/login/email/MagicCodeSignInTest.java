package com.pelratra.android.login.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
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
 * graph's email login); the email given is sent for a magic code, whose confirmation screen follows (its resend line
 * asks again for the code), and the code typed signs the user in and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicCodeSignInTest {

    private static final String START = "/auth/magiccode/v1/email/startLogin";

    @Test
    public void theEmailAndTheCodeSentSignTheUserIn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(START, "{\"requestId\":\"r1\"}")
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

            // Typed and tapped where they are shown, as a finger does.
            View shown = AppStart.layOut(main.getWindow().getDecorView(), 1080, 1920);
            AppStart.tapAt(shown, email.requireView().findViewById(R.id.emailInput));
            ((TextView) shown.findFocus()).setText("ana@example.com");
            AppStart.tapAt(shown, email.requireView().findViewById(R.id.continueButton));
            AppStart.waitFor(50, null, () ->
                    navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MagicCodeConfirmationFragment);

            Fragment code = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(MagicCodeConfirmationFragment.class, code.getClass());
            assertEquals(main.getString(R.string.LOGIN_MAGIC_CODE_SENT_TITLE),
                    ((TextView) code.requireView().findViewById(R.id.title)).getText().toString());
            // The resend line's words, tapped where they are shown, ask again for the same request's code (no password check).
            tapLink(AppStart.layOut(main.getWindow().getDecorView(), 1080, 1920),
                    code.requireView().findViewById(R.id.resendMessage));
            AppStart.waitFor(50, null, () -> String.valueOf(server.requestQuery(START)).contains("resendRequestId=r1"));
            assertEquals("email=ana@example.com&resendRequestId=r1&checkPasswordAuth=false", server.requestQuery(START));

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

    /** An email whose sign-in the server fails to start (its 500, no error codes) is marked, and the loading ends. */
    @Test
    public void anEmailTheServerFailsToStartIsMarkedAndTheLoadingEnds() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(START, 500, "{}")) {
            KoinJavaComponent.<SessionManager3>get(SessionManager3.class).refreshSessionInfo().blockingAwait();
            Intent intent = KoinJavaComponent.<EmailLoginIntentBuilder>get(EmailLoginIntentBuilder.class).buildIntent(
                    RuntimeEnvironment.getApplication(), null, null, null, false);
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
            AppStart.settle();
            Fragment navHost = screen.get().getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
            View email = navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
            ((KayakTextInputLayout) email.findViewById(R.id.emailInput)).setText("ana@example.com");
            email.findViewById(R.id.continueButton).performClick();
            TextInputLayout input = email.findViewById(R.id.emailInput).findViewById(R.id.textInputLayout);
            AppStart.waitFor(50, null, () -> input.getError() != null);

            assertEquals(screen.get().getString(R.string.SIGN_IN_ERROR_ENTER_EMAIL_ADDRESS), input.getError().toString());
            assertEquals(View.GONE, email.findViewById(R.id.loadingLayout).getVisibility());
            // The finished screen observes the app's one navigator (a Koin singleton), which outlives this test.
            screen.pause().stop().destroy();
        }
    }

    /** Taps a line's link words where they are shown, as a finger does: a tap beside the words takes no link. */
    public static void tapLink(View shown, TextView line) {
        Spanned text = (Spanned) line.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        Layout layout = line.getLayout();
        int row = layout.getLineForOffset(text.getSpanStart(link));
        int[] place = new int[2];
        line.getLocationInWindow(place);
        float x = place[0] + line.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(text.getSpanStart(link))
                + layout.getPrimaryHorizontal(text.getSpanEnd(link))) / 2;
        float y = place[1] + line.getTotalPaddingTop() + (layout.getLineTop(row) + layout.getLineBottom(row)) / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(0, 0, action, x, y, 0);
            shown.dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
