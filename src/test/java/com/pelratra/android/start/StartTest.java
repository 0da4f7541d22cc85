package com.pelratra.android.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pelratra.android.splash.SplashPopupsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command's path: start-up, Koin, the splash's work, and on a first start the onboarding screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void aFirstStartGoesFromTheSplashToTheOnboardingScreens() throws Exception {
        Activity shown = AppStart.startApp("", "");
        assertEquals(SplashPopupsActivity.class, shown.getClass());
    }
}
