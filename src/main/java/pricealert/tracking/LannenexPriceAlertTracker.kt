/*
 * Reports price alert onboarding modal events. Both interface methods pass SHOW or CLOSE to one
 * private builder. The builder fills a LannenexEvent from the activity's vertical and page type,
 * the stored domain and a tracker client, then hands the event to lannenexTracker.
 */
package pricealert.tracking

import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import tracking.LannenexTracker
import java.time.ZonedDateTime

class LannenexPriceAlertTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : PriceAlertOnboardingTracker {

    companion object {
        private const val EVENT_INVOKER = "pricealert"
        private const val EVENT_NAME = "pricealert"
        private const val SIGN_IN = "signin"
    }

    private fun trackPriceAlerts(activityInfo: LannenexActivityInfo, eventValue: PriceAlertEventValue) {

        val lannenexEvent = LannenexEvent(
            name = EVENT_NAME,
            context = LannenexEventContext(
                reference = LannenexEventReference(
                    vertical = activityInfo.verticalName,
                    pageType = activityInfo.pageType
                ),
                domain = applicationSettings.domain,
                client = lannenexTracker.createContextClient()
            ),
            payload = LannenexPriceAlertPayload(eventValue = eventValue, eventObject = SIGN_IN, eventInvoker = EVENT_INVOKER),
            type = LannenexEventType.EVENT,
            timestamp = ZonedDateTime.now()
        )

        lannenexTracker.trackEvent(lannenexEvent)
    }

    override fun trackPriceAlertOnboardingModelClosed(activityInfo: LannenexActivityInfo) {
        trackPriceAlerts(activityInfo, PriceAlertEventValue.CLOSE)
    }


    override fun trackPriceAlertOnboardingModelShown(activityInfo: LannenexActivityInfo) {
        trackPriceAlerts(activityInfo, PriceAlertEventValue.SHOW)
    }


}
