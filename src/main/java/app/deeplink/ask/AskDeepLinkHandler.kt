/*
 * Handles the ask deep-link action by launching the screen whose intent comes from the injected
 * AskDeepLinkIntentsFactory. handleAction builds the intent from the caller's activity context,
 * wraps it in a TaskStackBuilder and starts it, then reports the action as handled.
 */
package app.deeplink.ask

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.pelratra.android.ask.kayak.AskKayakDeepLinkAction
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult

class AskDeepLinkHandler(
    private val askKayakDeepLinkIntentsFactory: AskDeepLinkIntentsFactory,
) : DeepLinkActionHandler2<AskKayakDeepLinkAction> {

    /**
     * Names the action type this handler accepts.
     */
    override val actionClass = AskKayakDeepLinkAction::class.java

    override suspend fun handleAction(action: AskKayakDeepLinkAction, activityContext: Context): DeepLinkActionResult {
        TaskStackBuilder.create(activityContext)
            .addNextIntent(askKayakDeepLinkIntentsFactory.newIntentToAskKayak(activityContext))
            .startActivities()
        
        // Reached only after startActivities returns; an exception thrown while starting
        // propagates instead of producing a result.
        return DeepLinkActionResult.Handled
    }
}
