/*
 * Handles a DaldeBexAction by starting two activities as one back stack: the front door below and
 * the SEO page on top. The page URL comes from the DaldeBexHelper, applied to the action's URI.
 */
package daldebex

import android.content.Context
import androidx.core.app.TaskStackBuilder
import app.frontdoor4.FrontDoorIntentFactory
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.seo.linking.DaldeBexAction

/**
 * Opens the SEO link's page in a web view above the front door.
 */
class DaldeBexActionHandler(
    private val frontDoorIntentFactory: FrontDoorIntentFactory,
    private val daldeBexIntentsFactory: DaldeBexIntentsFactory,
    private val parser: DaldeBexHelper,
) : DeepLinkActionHandler2<DaldeBexAction> {

    override val actionClass = DaldeBexAction::class.java

    override suspend fun handleAction(action: DaldeBexAction, activityContext: Context): DeepLinkActionResult {
        // The order of addNextIntent sets the stack: the front door goes in first, so pressing
        // Back on the SEO page returns to the front door. Both activities start in a single
        // startActivities call.
        TaskStackBuilder.create(activityContext)
            .addNextIntent(frontDoorIntentFactory.newIntentToFrontDoor(activityContext))
            .addNextIntent(daldeBexIntentsFactory.newIntentToSeo(activityContext, parser.getSeoUrl(action.uri)))
            .startActivities()
        return DeepLinkActionResult.Handled
    }
}
