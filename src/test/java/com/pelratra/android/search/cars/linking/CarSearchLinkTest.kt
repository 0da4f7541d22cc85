/*
 * Follows a cars search link through the app's own deep-link path. The cars parser plugin from
 * Koin recognises and parses the link. The deep-link action handler then acts on it from a bare
 * activity, and every activity that activity starts is collected. The link has the same pick-up
 * and drop-off day and hour, twenty days ahead. Only the front-door form should open, carrying the
 * drop-off error, with no results screen.
 */
package com.pelratra.android.search.cars.linking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.pelratra.android.R
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.navigation.MainActivity
import com.pelratra.android.start.AppStart
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A cars search link whose drop-off is not after its pick-up: the app's link handlers open the car form with the error. */
@RunWith(RobolectricTestRunner::class)
class CarSearchLinkTest {

    private fun follow(link: String): List<Intent> {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The parse and handle calls run inside runBlocking, so they have finished before the
        // started activities are read.
        runBlocking {
            // The app's parser asks each plugin in turn; the cars one is taken from the same Koin list.
            val parser = KoinJavaComponent.getKoin().getAll<DeepLinkParserPlugin<*>>()
                .filterIsInstance<CarsSearchDeeplinkParser>().single()
            assertTrue(parser.isRecognizedDeepLink(Uri.parse(link)))
            val action = parser.parseRecognizedDeepLink(Uri.parse(link))
            KoinJavaComponent.get<DeepLinkActionHandler>(DeepLinkActionHandler::class.java).handleAction(action, caller)
        }
        // Drains the caller's started activities; nextStartedActivity gives null once none are
        // left, which ends the sequence.
        return generateSequence { shadowOf(caller).nextStartedActivity }.toList()
    }

    @Test
    fun aSameDayLinkWhoseDropOffIsNotAfterItsPickUpOpensTheFormWithTheError() {
        val day = LocalDate.now().plusDays(20)
        // The date prints as an ISO date, so both ends are the same day at 10h: drop-off equals
        // pick-up, which is not after it.
        val started = follow("https://www.example.com/cars/Paris-c36014/$day-10h/$day-10h")
        assertTrue(started.none { it.component!!.className.endsWith(".CarSearchResultsActivity") })
        // single() also fails if anything besides the form was started.
        val form = started.single()
        assertEquals(MainActivity::class.java.name, form.component!!.className)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_TIME),
            form.getStringExtra("FrontDoorHelper.EXTRA_VALIDATION_ERROR_MESSAGE"))
    }
}
