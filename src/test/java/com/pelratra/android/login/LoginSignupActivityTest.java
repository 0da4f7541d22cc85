package com.pelratra.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pelratra.android.R;
import com.pelratra.android.appbase.LoginChallengeLauncher;
import com.pelratra.android.appbase.LoginChallengeType;
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker;
import com.pelratra.android.core.session.SessionManager3;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.user.login.LoginMethod;
import com.pelratra.android.core.user.login.LoginSessionStore;
import com.pelratra.android.core.user.login.LoginState;
import com.pelratra.android.core.user.login.LoginStateLiveData;
import com.pelratra.android.core.user.login.LoginType;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.login.dialogs.NoKayakAccountDialog;
import com.pelratra.android.login.magiccode.MagicCodeConfirmationFragment;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.preferences.SettingsWriter;
import com.pelratra.android.start.AppStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The sign-in screen: a challenge closed from the screen has its close above the sign-in options; onboarding, which
 * its content leaves, shows its bullet rows and one skip, the content's; a re-login by e-mail closes once the e-mail's
 * code signs the user in again; the passwords its Google linking dialogs ask for are masked.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSignupActivityTest {

    @Test
    public void closeStandsAboveTheOptionsAndClosesTheSignIn() throws Exception {
        ActivityController<LoginSignupActivity> controller = open(LoginChallengeType.LOG_IN);
        LoginSignupActivity signIn = controller.get();
        assertFalse(signIn.isFinishing());

        View root = AppStart.layOut(signIn.getWindow().getDecorView(), 480, 800);
        // The bar shown when skip is not on the start side; its close has no id.
        View close = ((ViewGroup) ((ViewGroup) signIn.findViewById(R.id.parent)).getChildAt(1)).getChildAt(0);
        assertTrue(close.isShown());
        assertTrue(AppStart.stacked(close, signIn.findViewById(R.id.loginContentLayout)));
        AppStart.tapAt(root, close);
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
        controller.pause().stop().destroy();
    }

    @Test
    public void onboardingShowsItsBulletRowsAndOneSkip() throws Exception {
        ActivityController<LoginSignupActivity> controller = open(LoginChallengeType.ONBOARDING);
        LoginSignupActivity signIn = controller.get();

        View root = AppStart.layOut(signIn.getWindow().getDecorView(), 480, 800);
        View content = signIn.findViewById(R.id.loginContentLayout);
        for (int row : new int[] {R.id.firstBulletPoint, R.id.secondBulletPoint, R.id.thirdBulletPoint}) {
            assertTrue(content.findViewById(row).isShown());
        }
        View skip = content.findViewById(R.id.skipButton);
        assertTrue(skip.isShown());
        assertEquals(signIn.getString(R.string.NOT_NOW), ((TextView) skip).getText().toString());
        ViewGroup bars = signIn.findViewById(R.id.parent);
        for (int bar = 0; bar < 2; bar++) {
            assertFalse(((ViewGroup) bars.getChildAt(bar)).getChildAt(1).isShown());
        }
        AppStart.tapAt(root, skip);
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
        controller.pause().stop().destroy();
    }

    @Test
    public void aReLoginByEmailClosesTheSignInScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/auth/magiccode/v1/email/startLogin", "{\"requestId\":\"r1\"}")
                // The login's answer brings the new session token, which the re-login's start has dropped.
                .answer("/auth/magiccode/v1/login", "{\"status\":0,\"uid\":\"u1\",\"userInfo\":"
                        + "{\"uid\":\"u1\",\"userEmail\":\"ana@example.com\"}}", "p1.med.token=t2; Path=/")
                .answer("/k/run/auth/logout", "")) {
            KoinJavaComponent.<SessionManager3>get(SessionManager3.class).refreshSessionInfo().blockingAwait();
            // A user who signed in by e-mail, whose login type the server no longer takes: the app asks again.
            AppStart.session(true);
            LoginStateLiveData state = KoinJavaComponent.get(LoginStateLiveData.class);
            AppStart.waitFor(50, null, () -> state.getValue() != null && state.getValue().getState() == LoginState.AuthState.LOGGED_IN);
            KoinJavaComponent.<SettingsWriter>get(SettingsWriter.class).setLoginMethodForReLogin(LoginType.EMAIL);
            LoginChallengeLauncher launcher = KoinJavaComponent.get(LoginChallengeLauncher.class);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> launcher.launchLoginChallengeForLoginTypeDisabled(continuation));
            // Started on the app's context that Koin holds, that of the JVM's first test: its main thread's record.
            ActivityThread thread = ReflectionHelpers.getField(
                    ((ContextWrapper) KoinJavaComponent.<Context>get(Context.class)).getBaseContext(), "mMainThread");
            ActivityController<LoginSignupActivity> controller = Robolectric.buildActivity(LoginSignupActivity.class,
                    ReflectionHelpers.<Intent>callInstanceMethod(Shadow.extract(thread.getInstrumentation()), "getNextStartedActivity"))
                    .setup();
            LoginSignupActivity signIn = controller.get();
            // The known user's state doesn't close it.
            assertFalse(signIn.isFinishing());

            AppStart.tapAt(AppStart.layOut(signIn.getWindow().getDecorView(), 1080, 1920), signIn.findViewById(R.id.reLogin));
            AppStart.waitFor(50, null, () -> shadowOf(app).peekNextStartedActivity() != null);
            // The e-mail's screen, over the sign-in screen, sends the e-mail at once and asks for its code.
            controller.pause().stop();
            ActivityController<MainActivity> email = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup();
            Fragment navHost = email.get().getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
            AppStart.waitFor(50, null, () ->
                    navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MagicCodeConfirmationFragment);
            View code = navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
            int[] digits = {R.id.firstDigit, R.id.secondDigit, R.id.thirdDigit, R.id.fourthDigit, R.id.fifthDigit,
                    R.id.sixthDigit};
            for (int i = 0; i < digits.length; i++) {
                ((TextView) code.findViewById(digits[i])).setText(String.valueOf(i + 1));
            }
            AppStart.waitFor(100, null, email.get()::isFinishing);
            assertTrue(email.get().isFinishing());
            email.pause().stop().destroy();

            // Back on the sign-in screen, the new login closes it.
            controller.restart().resume();
            AppStart.waitFor(50, null, signIn::isFinishing);
            assertTrue(signIn.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
            controller.pause().stop().destroy();
            // Signed out again, as the other tests of the JVM start; the recovery is over, as its monitor notes.
            KoinJavaComponent.<LoginManager>get(LoginManager.class).logoutFlow(false).blockingAwait();
            KoinJavaComponent.<LoginSessionStore>get(LoginSessionStore.class).setLoginTypeDisabledRecoveryActive(false);
        }
    }

    @Test
    public void theConfirmPasswordOfAGoogleSignInIsMasked() throws Exception {
        ActivityController<LoginSignupActivity> controller = open(LoginChallengeType.LOG_IN);
        // The account exists: the server asks for its password before linking Google to it.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/k/run/googleauth/login", "{\"status\":1,\"message\":\"l\",\"formToken\":\"f1\"}")) {
            controller.get().getSocialLoginDelegate().startGoogleLoginWithR9("google-token", false);
            assertTypedPasswordIsMasked(R.id.confirm_password);
            controller.pause().stop().destroy();
            // The redirect is over, as when the dialog is left: the next sign-in screen doesn't show it again.
            LoginStateLiveData state = KoinJavaComponent.get(LoginStateLiveData.class);
            KoinJavaComponent.<LoginManager>get(LoginManager.class).loginAborted();
            AppStart.waitFor(50, null, () -> state.getValue() == null);
        }
    }

    @Test
    public void thePasswordOfAnExistingAccountToLinkIsMasked() throws Exception {
        ActivityController<LoginSignupActivity> controller = open(LoginChallengeType.LOG_IN);
        NoKayakAccountDialog.showWith(LoginMethod.GOOGLE, controller.get().getSupportFragmentManager(), "ana@example.com",
                "google-token");
        AppStart.waitFor(50, null, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTypedPasswordIsMasked(R.id.password);
        controller.pause().stop().destroy();
    }

    /** Waits for the dialog with the password field {@code id}, types in it and checks the text is masked. */
    private static void assertTypedPasswordIsMasked(int id) throws Exception {
        AppStart.waitFor(50, null, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        EditText password = ShadowDialog.getLatestDialog().findViewById(id);
        password.setText("secret");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    private static ActivityController<LoginSignupActivity> open(LoginChallengeType challenge) throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // A signed-in user's sign-in screen closes as it opens.
        AppStart.session(false);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ((LoginChallengeLauncher) KoinJavaComponent.get(LoginChallengeLauncher.class)).launchLoginChallenge(caller,
                challenge, LannenexLoginPayloadEventInvoker.UNDEFINED, null, null);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(LoginSignupActivity.class, started).setup();
    }
}
