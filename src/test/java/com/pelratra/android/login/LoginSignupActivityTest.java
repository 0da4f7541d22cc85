package com.pelratra.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelratra.android.R;
import com.pelratra.android.appbase.LoginChallengeLauncher;
import com.pelratra.android.appbase.LoginChallengeType;
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The sign-in screen as onboarding opens it: its skip button stands above the sign-in options and closes it. */
@RunWith(RobolectricTestRunner.class)
public class LoginSignupActivityTest {

    @Test
    public void skipStandsAboveTheOptionsAndClosesTheSignIn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Activity onboarding = Robolectric.buildActivity(Activity.class).setup().get();
        ((LoginChallengeLauncher) KoinJavaComponent.get(LoginChallengeLauncher.class)).launchLoginChallenge(onboarding,
                LoginChallengeType.ONBOARDING, LannenexLoginPayloadEventInvoker.UNDEFINED, null, null);
        Intent started = shadowOf(onboarding).getNextStartedActivityForResult().intent;
        ActivityController<LoginSignupActivity> controller = Robolectric.buildActivity(LoginSignupActivity.class, started).setup();
        LoginSignupActivity signIn = controller.get();
        assertFalse(signIn.isFinishing());

        View root = AppStart.layOut(signIn.getWindow().getDecorView(), 480, 800);
        View skip = signIn.findViewById(R.id.skipButton);
        int[] skipPlace = new int[2];
        int[] contentPlace = new int[2];
        skip.getLocationInWindow(skipPlace);
        signIn.findViewById(R.id.loginContentLayout).getLocationInWindow(contentPlace);
        assertTrue(contentPlace[1] >= skipPlace[1] + skip.getHeight());
        AppStart.tapAt(root, skip);
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
        controller.pause().stop().destroy();
    }
}
