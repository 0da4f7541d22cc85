package com.pelratra.android.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.screentime.UserPromptTracking;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The system tells the app that it was updated: the manifest's receiver forgets that the location permission prompt was
 * shown, so the updated app may offer it once more.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdatedTest {

    @Test
    public void anUpdateLetsTheLocationPermissionPromptShowAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        UserPromptTracking prompts = KoinJavaComponent.get(UserPromptTracking.class);
        prompts.setLocationPermissionPromptShown();
        assertTrue(prompts.isLocationPermissionPromptShown());

        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prompts.isLocationPermissionPromptShown());
    }
}
