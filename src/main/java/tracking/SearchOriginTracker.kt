package tracking

import android.content.Intent
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import di.ServiceLocator

/**
 * Tracks where a flight search was launched from (for example an app shortcut), read from the
 * "intent_origin" extra of the intent that opened the results. Tracks nothing without it.
 */
object SearchOriginTracker {

    private const val KEY_INTENT_ORIGIN = "intent_origin"
    private const val CATEGORY = "flight-search"
    private const val ACTION = "search-origin"

    @JvmStatic
    fun trackSearchOrigin(intent: Intent, request: StreamingFlightSearchRequest?) {
        val origin = intent.getStringExtra(KEY_INTENT_ORIGIN) ?: return
        ServiceLocator.get(TrackingManager::class.java).trackGAEvent(CATEGORY, ACTION, origin)
    }
}
