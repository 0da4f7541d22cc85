package com.pelratra.android.search.cars.linking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.pelratra.android.R
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.navigation.MainActivity
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.start.AppStart
import java.time.LocalDate
import java.time.LocalTime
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

/** A cars search link, parsed and handled by the app's link handlers: the car results or the car form opens. */
@RunWith(RobolectricTestRunner::class)
class CarSearchLinkTest {

    private fun follow(link: String): List<Intent> {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking {
            // The app's parser asks each plugin in turn; the cars one is taken from the same Koin list.
            val parser = KoinJavaComponent.getKoin().getAll<DeepLinkParserPlugin<*>>()
                .filterIsInstance<CarsSearchDeeplinkParser>().single()
            assertTrue(parser.isRecognizedDeepLink(Uri.parse(link)))
            val action = parser.parseRecognizedDeepLink(Uri.parse(link))
            KoinJavaComponent.get<DeepLinkActionHandler>(DeepLinkActionHandler::class.java).handleAction(action, caller)
        }
        return generateSequence { shadowOf(caller).nextStartedActivity }.toList()
    }

    @Test
    fun aCarsLinkOpensTheResultsForItsPlaceDaysAndHours() {
        val pickUp = LocalDate.now().plusDays(20)
        val started = follow("https://www.example.com/cars/Paris-c36014/$pickUp-10h/${pickUp.plusDays(3)}-9h")
        val request = started.first { it.component!!.className.endsWith(".CarSearchResultsActivity") }.getParcelableExtra<StreamingCarSearchRequest>(
            "StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST")!!
        assertEquals("36014", request.pickupLocation.cityId)
        assertEquals("Paris", request.dropoffLocation.displayName)
        assertEquals(pickUp, request.pickupDate)
        assertEquals(LocalTime.of(10, 0), request.pickupTime)
        assertEquals(pickUp.plusDays(3), request.dropoffDate)
        assertEquals(LocalTime.of(9, 0), request.dropoffTime)
    }

    @Test
    fun aSameDayLinkWhoseDropOffIsNotAfterItsPickUpOpensTheFormWithTheError() {
        val day = LocalDate.now().plusDays(20)
        val started = follow("https://www.example.com/cars/Paris-c36014/$day-10h/$day-10h")
        assertTrue(started.none { it.component!!.className.endsWith(".CarSearchResultsActivity") })
        val form = started.single()
        assertEquals(MainActivity::class.java.name, form.component!!.className)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_TIME),
            form.getStringExtra("FrontDoorHelper.EXTRA_VALIDATION_ERROR_MESSAGE"))
    }
}
