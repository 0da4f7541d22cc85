package com.pelratra.android.core.lannenex.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import com.pelratra.android.start.AppStart;

import di.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A results screen sends its own "show" view (the cars results page): the activity monitor reads from the
 * manifest that it must not send one too, and the screen's other events name its vertical and page.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsScreenViewTrackingTest {

    @Test
    public void theCarsResultsScreenIsTrackedManuallyAsTheCarsResultsPage() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Activity screen = Robolectric.buildActivity(CarSearchResultsActivity.class).get();

        LannenexActivityInfo info = ServiceLocator.get(LannenexActivityExtractor.class).extractActivityInfo(screen);

        assertEquals(new LannenexActivityInfo("car", "results", null, null, true), info);
    }
}
