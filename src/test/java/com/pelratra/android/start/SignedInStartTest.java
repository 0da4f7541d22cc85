package com.pelratra.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.core.session.SessionManager3;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.elvavo.results.SearchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.server.ServerConfigProvider;
import app.server.ServerSessionEvents;
import backend.EnvironmentServer;
import user.UserProfileRepository;
import user.UserProfileStore;

/**
 * A signed-in start through the back end's stand-in: from the launcher, the Trips tab's login, the email typed on the
 * sign-in screen, then the code that the stand-in prints for that email typed on the code screen; the app is signed in
 * as the email's user, a new session opened with its token names that user, and the stand-in answers its profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemNetworkCallbacks.class)
public class SignedInStartTest {

    private static final String EMAIL = "ana@example.com";

    @Test
    public void theCodePrintedForTheEmailSignsItsUserIn() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        EnvironmentServer.travel = true;
        try {
            // What the start prints is read as a user reads it, and still shown.
            System.setOut(new PrintStream(new java.io.OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    printed.write(b);
                }
            }, true));
            // The app's start-up picks its server from the stand-in's brands list; the JVM's start-up ran once, for its
            // first test, so the pick runs again here as it runs then.
            AppStart.startProcess(RuntimeEnvironment.getApplication());
            KoinJavaComponent.<ServerSessionEvents>get(ServerSessionEvents.class).onStart().blockingAwait();
            ServerConfigProvider servers = KoinJavaComponent.get(ServerConfigProvider.class);
            AppStart.waitFor(100, null, () -> !servers.selectedServer().getHost().getUrl().isEmpty());
            Activity codeScreen = AppStart.startFrontDoor("tripSummariesContainerFragment", "getStartedButton",
                    "emailLogin", "textInputEditText=" + EMAIL, "continueButton");
            System.setOut(out);
            Matcher sent = Pattern.compile("Back end: sign-in code for " + Pattern.quote(EMAIL) + ": (\\d{6})")
                    .matcher(printed.toString());
            assertTrue("the stand-in prints the email's code", sent.find());

            int[] digits = {R.id.firstDigit, R.id.secondDigit, R.id.thirdDigit, R.id.fourthDigit, R.id.fifthDigit,
                    R.id.sixthDigit};
            for (int i = 0; i < digits.length; i++) {
                ((TextView) codeScreen.findViewById(digits[i])).setText(sent.group(1).substring(i, i + 1));
            }
            LoginManager login = KoinJavaComponent.get(LoginManager.class);
            AppStart.waitFor(100, null, login::isUserSignedIn);
            assertTrue(login.isUserSignedIn());
            assertEquals(EMAIL, login.getCurrentUser().getEmail());

            // A new session opened with the signed-in user's token, as the app opens one at its next start: the
            // stand-in's session names the user, and the app goes on with it (Swrve, which identifies the user then,
            // has no app here and holds nothing back).
            String uid = login.getCurrentUser().getUserId();
            assertTrue(KoinJavaComponent.<SessionManager3>get(SessionManager3.class).forceRefreshSession()
                    .blockingAwait(20, TimeUnit.SECONDS));
            assertTrue(login.isUserSignedIn());
            assertEquals(uid, login.getCurrentUser().getUserId());

            UserProfileStore profiles = KoinJavaComponent.get(UserProfileStore.class);
            KoinJavaComponent.<UserProfileRepository>get(UserProfileRepository.class).downloadUserProfile().blockingAwait();
            AppStart.waitFor(50, null, () -> profiles.getCurrentUserProfile() != null);
            assertEquals(EMAIL, profiles.getCurrentUserProfile().getEmail());

            // Signed out as the Profile tab does, which ends the session at the stand-in too.
            login.logoutFlow(false).blockingAwait();
        } finally {
            System.setOut(out);
            // The suite's other tests start signed out, with no server selected and the stand-in's travel routes off.
            AppStart.signOutDroppingProfile();
            EnvironmentServer.travel = false;
            AppStart.forgetServer();
        }
    }
}
