/*
 * Checks the manifest's launcher entry, then builds the splash with Robolectric, marks it as not
 * its task's root and expects it to finish while being created.
 */
package com.pelratra.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.pelratra.android.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void manifestLauncherIsTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // Restricting the query to the app's own package keeps other packages' launcher activities
        // out of the result.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one match, so a second launcher activity would fail here.
        assertEquals(1, found.size());
        assertEquals("com.pelratra.android.splash.SplashActivity", found.get(0).activityInfo.name);
    }

    /** The launcher's start over a task of the app already running (the splash not its root) shows that task: the splash closes. */
    @Test
    public void aLauncherStartOverTheRunningTaskClosesTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher);
        // Robolectric's shadow reports the splash as not its task's root, as when a task of the
        // app is already running beneath it.
        shadowOf(splash.get()).setIsTaskRoot(false);
        splash.create();
        // Checked right after create, so the splash must finish during its creation, before start
        // or resume.
        assertTrue(splash.get().isFinishing());
        splash.destroy();
    }
}
