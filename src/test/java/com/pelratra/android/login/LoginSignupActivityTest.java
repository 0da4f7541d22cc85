package com.pelratra.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * The sign-in screen: a challenge closed from the screen has its close above the sign-in options; onboarding, which
 * its content leaves, shows its bullet rows and one skip, the content's.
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
