/*
 * A Robolectric test starts the app to its front door, posts true to the MutableBooleanLiveData
 * held in Koin, runs the main looper, and checks that the front door's bottom navigation is still
 * visible.
 */
package com.pelratra.android.navigation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import user.MutableBooleanLiveData;

/** The front door keeps its bottom navigation when the features are updated (as after a server change). */
@RunWith(RobolectricTestRunner.class)
public class FeaturesUpdateTest {

    @Test
    public void theBottomNavigationStaysOnTheFrontDoorAfterAFeaturesUpdate() throws Exception {
        Activity frontDoor = AppStart.startApp("", "", AppStart.FIRST_START_TAPS);

        KoinJavaComponent.<MutableBooleanLiveData>get(MutableBooleanLiveData.class).postValue(true);
        // Idling runs what the post queued on the main looper, so the visibility read below comes
        // after the update has been handled.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, frontDoor.findViewById(R.id.bottomNavigation).getVisibility());
    }
}
