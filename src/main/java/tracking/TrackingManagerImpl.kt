package tracking

import app.analytics.AnalyticsEvent
import app.analytics.EventParameter
import com.pelratra.android.core.analytics.FirebaseAnalyticsTracker

/**
 * Sends each category/action/label/value event to the app's analytics as an event named after the
 * category (characters analytics does not allow in names become underscores), carrying the
 * action, and the label and value when given.
 */
class TrackingManagerImpl(private val analyticsTracker: FirebaseAnalyticsTracker) : TrackingManager {

    override fun trackGAEvent(category: String, action: String, label: String?, value: Number?) {
        val parameters = buildList {
            add(EventParameter.StringParameter(PARAM_ACTION, action))
            label?.let { add(EventParameter.StringParameter(PARAM_LABEL, it)) }
            value?.let { add(EventParameter.DoubleParameter(PARAM_VALUE, it.toDouble())) }
        }
        analyticsTracker.trackEvent(AnalyticsEvent(name = category.replace(NOT_NAME_CHARACTERS, "_"), parameters = parameters))
    }

    private companion object {
        const val PARAM_ACTION = "action"
        const val PARAM_LABEL = "label"
        const val PARAM_VALUE = "value"
        val NOT_NAME_CHARACTERS = "[^a-zA-Z0-9_]".toRegex()
    }
}
