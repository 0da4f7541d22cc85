/*
 * Supplies the handler list, default handler and tracker that ActionHandlersProvider exposes,
 * merging generic and front door handlers into one list.
 */
package frontdoor.actions

import app.frontdoor3.DynamicFeedTracker
import com.pelratra.android.lorrazo.actions.ActionHandler
import com.pelratra.android.lorrazo.actions.ActionHandlersProvider
import com.pelratra.android.lorrazo.actions.DefaultHandler
import com.pelratra.android.lorrazo.actions.UnitActionHandler

class LorraZoActionHandlers(
    baseActionHandlers: List<ActionHandler>,
    frontDoorActionHandlers: List<FrontDoorActionHandler>,
    override val defaultHandler: DefaultHandler,
    override val tracker: DynamicFeedTracker,
) : ActionHandlersProvider {
    /**
     * Base handlers come first and front door handlers after, each group in the order its list was
     * given. The merged list is built once, at construction.
     */
    override val actionHandlers: List<UnitActionHandler> = baseActionHandlers + frontDoorActionHandlers
}
