package com.pelratra.android.core.lannenex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.explore.search.DeepLinkTracker;

import com.pelratra.android.core.asynctracking.service.EventDispatcher;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import com.pelratra.android.start.AppStart;

import di.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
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

    /** An event that the app's trackers store (the splash's price check launch) goes to the server when the stored events are dispatched. */
    @Test
    public void aStoredEventIsSentToTheServerWhenTheEventsAreDispatched() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)) {
            KoinJavaComponent.<DeepLinkTracker>get(DeepLinkTracker.class).trackPriceCheckLaunch();
            String path = "/s/lannenex/measure";
            AppStart.waitFor(100, null, () -> {
                KoinJavaComponent.<EventDispatcher>get(EventDispatcher.class).dispatchEvents();
                return server.requestBody(path) != null && server.requestBody(path).contains("price-check");
            });
            assertTrue(String.valueOf(server.requestBody(path)), String.valueOf(server.requestBody(path)).contains("\"name\":\"splash\""));
        }
    }
}
