/*
 * Handles the action from FlightSearchDeepLinkParser. It builds the results intent from the
 * action's request and result id, then starts it through a task stack from the factory.
 */
package app.flightsearch.url

import android.content.Context
import app.intent.TaskStackBuilderFactory
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult

/**
 * Opens the flight results of a deep-linked search, on top of the main screen.
 */
class FlightSearchDeepLinkHandler(
    private val context: Context,
    private val intentsFactory: FlightDeepLinkIntentsFactory,
    private val appConfig: AppConfig,
    private val taskStackBuilderFactory: TaskStackBuilderFactory
) : DeepLinkActionHandler2<FlightSearchDeepLinkAction> {

    override val actionClass = FlightSearchDeepLinkAction::class.java

    override suspend fun handleAction(action: FlightSearchDeepLinkAction, activityContext: Context): DeepLinkActionResult {
        // includeMain is left at its default of true, so the front door sits beneath the results
        // and back leads there. startActivities launches the whole stack at once.
        taskStackBuilderFactory.create(
            activityContext,
            intentsFactory.newIntentToFlightSearch(activityContext, action.request, action.resultId)
        ).startActivities()
        return DeepLinkActionResult.Handled
    }
}
