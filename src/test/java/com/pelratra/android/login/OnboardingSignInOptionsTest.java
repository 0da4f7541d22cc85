package com.pelratra.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelratra.android.R;
import com.pelratra.android.appbase.LoginChallengeLauncher;
import com.pelratra.android.appbase.LoginChallengeType;
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.start.AppStart;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Onboarding's sign-in options: what signing in brings, one line under another, then the options, which take taps. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingSignInOptionsTest {

    /** Opens the sign-in screen as onboarding's login challenge opens it. */
    private static ActivityController<LoginSignupActivity> openOnboardingSignIn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Activity onboarding = Robolectric.buildActivity(Activity.class).setup().get();
        ((LoginChallengeLauncher) KoinJavaComponent.get(LoginChallengeLauncher.class)).launchLoginChallenge(onboarding,
                LoginChallengeType.ONBOARDING, LannenexLoginPayloadEventInvoker.UNDEFINED, null, null);
        Intent started = shadowOf(onboarding).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(LoginSignupActivity.class, started).setup();
    }

    /** The option's text stands beside its shown icon, not over it. */
    private static void assertTextBesideIcon(View option) {
        View icon = option.findViewById(R.id.loginTypeIcon);
        assertTrue(icon.isShown());
        int[] iconAt = new int[2];
        int[] textAt = new int[2];
        icon.getLocationInWindow(iconAt);
        option.findViewById(R.id.loginType).getLocationInWindow(textAt);
        assertTrue(textAt[0] >= iconAt[0] + icon.getWidth());
    }

    @Test
    public void theOptionsStandUnderWhatSigningInBringsAndTakeTaps() throws Exception {
        ActivityController<LoginSignupActivity> controller = openOnboardingSignIn();
        LoginSignupActivity signIn = controller.get();

        View root = AppStart.layOut(signIn.getWindow().getDecorView(), 480, 800);
        int[] lines = {R.id.heading, R.id.memberRateHeader, R.id.memberRateSubtitle, R.id.priceAlertsHeader,
                R.id.priceAlertsSubtitle, R.id.syncHeader, R.id.syncSubtitle, R.id.emailLogin, R.id.signupFooterText};
        assertTrue(AppStart.stacked(Arrays.stream(lines).mapToObj(id -> signIn.<View>findViewById(id)).toArray(View[]::new)));
        View email = signIn.findViewById(R.id.emailLogin);
        assertTextBesideIcon(email);
        AppStart.tapAt(root, email);
        // The email sign-in opens on the front door's navigation.
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void theGoogleOptionsTextStandsBesideItsIcon() throws Exception {
        ActivityController<LoginSignupActivity> controller = openOnboardingSignIn();
        LoginSignupActivity signIn = controller.get();
        // This build's ENABLE_GOOGLE_PLUS is off, so the Google option stays hidden; where Play services and that
        // setting allow it, the social login controller shows it through the view model, as here.
        ViewModelCompat.getViewModel(signIn, LoginSignupViewModel.class).getGoogleVisible().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();

        AppStart.layOut(signIn.getWindow().getDecorView(), 480, 800);
        assertTextBesideIcon(signIn.findViewById(R.id.googleLogin));
        controller.pause().stop().destroy();
    }
}
