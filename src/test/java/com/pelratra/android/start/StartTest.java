package com.pelratra.android.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pelratra.android.navigation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's path: start-up, Koin, the splash's work, on a first start the onboarding screens, and after
 * a user's taps through them the front door.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void aFirstStartGoesFromTheSplashThroughTheOnboardingToTheFrontDoor() throws Exception {
        Activity shown = AppStart.startApp("", "", AppStart.FIRST_START_TAPS);
        assertEquals(MainActivity.class, shown.getClass());
    }
}
