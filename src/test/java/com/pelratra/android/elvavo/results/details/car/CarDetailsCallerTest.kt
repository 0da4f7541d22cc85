/*
 * Starts the app process under Robolectric, routes the app tracker's events into a local list,
 * opens the car result details screen with a trips caller, and checks the reference on the
 * recorded page view. The recorder must be installed before the activity is set up, and the
 * finally block puts the kept tracker back.
 */
package com.pelratra.android.elvavo.results.details.car

import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.lannenex.service.SearchIdTracker
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.LannenexTracker

/** A car's details opened from another screen (a trip's car, a saved result): the details page view names that screen. */
@RunWith(RobolectricTestRunner::class)
class CarDetailsCallerTest {

    @Test
    fun theDetailsPageViewIsReferencedToTheScreenThatOpenedIt() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // The app's tracker singleton hands its events to a recorder for this test, then gets its own back.
        val tracker = KoinJavaComponent.get<LannenexTracker>(LannenexTracker::class.java) as SearchIdTracker
        // Reflection reads the private realTracker field so the tracker held before the swap can
        // be restored; renaming that field breaks this test at runtime.
        val realTracker = SearchIdTracker::class.java.getDeclaredField("realTracker").apply { isAccessible = true }
        val kept = realTracker.get(tracker)
        val events = mutableListOf<LannenexEvent>()
        tracker.setTracker(object : LannenexTracker {
            override fun createContextClient() = tracker.createContextClient()
            override fun trackEvent(event: LannenexEvent) {
                events += event
            }
        })
        try {
            // The final false flag is left out of the expected reference below.
            val trips = LannenexActivityInfo("trips", "details", "car", null, false)
            val intent = StreamingCarResultDetailsActivity.buildIntent(
                RuntimeEnvironment.getApplication(), StreamingCarSearchRequest(), "car-result-1", "7", trips
            )
            // setup() runs the activity through its creation lifecycle, and the assertion relies
            // on the page view having been recorded by then.
            Robolectric.buildActivity(StreamingCarResultDetailsActivity::class.java, intent).setup()

            // single fails when no resultdetail event, or more than one, was recorded.
            val pageView = events.single { it.name == "resultdetail" }
            assertEquals(LannenexEventReference("trips", "details", "car", null), pageView.context.reference)
        } finally {
            // Runs even when the assertion fails.
            realTracker.set(tracker, kept)
        }
    }
}
