/*
 * Runs a deep link action through every filter in list order on the IO dispatcher, with each
 * filter receiving the previous one's output, then hands the orWrapped result to the plugin
 * registered for its exact runtime class. Plugins are indexed by action class once, at
 * construction, and a missing plugin yields a DeepLinkActionError holding NoHandlerException.
 */
package com.pelratra.android.core.deeplink.action

import android.content.Context
import app.deeplink.orWrapped
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * Dispatches registered actions to their appropriate handlers.
 * - plugins can contain at most one handler per action class.
 */
class DeepLinkActionHandlerImpl(
    plugins: List<DeepLinkActionHandler2<*>>,
    private val filters: List<DeepLinkActionFilter>,
    private val dispatchers: CoroutineDispatchers
) : DeepLinkActionHandler {

    private val pluginsMap: Map<Class<*>, DeepLinkActionHandler2<*>>

    init {
        pluginsMap =
            plugins.associateBy { plugin: DeepLinkActionHandler2<*> ->
                plugin.actionClass
            }
        // associateBy keeps only the last plugin per class, so a smaller map means duplicates:
        // three plugins over two classes give 2 != 3, and construction throws
        // IllegalArgumentException.
        require(pluginsMap.keys.size == plugins.size) {
            "Plugins contain duplicate action classes: ${plugins
                .map(DeepLinkActionHandler2<*>::actionClass)}"
        }
    }

    /**
     * Injects the action to the processing pipeline.
     */
    private suspend fun submit(action: DeepLinkAction, context: Context): DeepLinkActionResult =
        withContext(dispatchers.io) {
            var currentAction = action
            // A null from any filter stops processing with DeepLinkActionUnhandledResult, and no new activity is
            // launched.
            for (filter in filters) {
                currentAction = filter.preProcessAction(currentAction, context)
                    ?: return@withContext DeepLinkActionResult.DeepLinkActionUnhandledResult(isNewActivityLaunchRequired = false)
            }
            val currentWrapped = currentAction.orWrapped()
            getPlugin(currentWrapped)
                ?.handleAction(currentWrapped, context)
                ?: currentWrapped.toNoHandlerResult()
        }

    /**
     * Lookup is by exact class, so a subclass of a registered action class finds no plugin.
     */
    private fun getPlugin(action: DeepLinkAction): DeepLinkActionHandler2<DeepLinkAction>? {
        @Suppress("UNCHECKED_CAST")
        return pluginsMap[action.orWrapped().javaClass] as? DeepLinkActionHandler2<DeepLinkAction>
    }

    /**
     * Filters are not run here, so the answer reflects the action before any filter rewrites or
     * drops it.
     */
    override suspend fun isActionAccepted(action: DeepLinkAction): Boolean = getPlugin(
        action
    ) != null

    override suspend fun handleAction(action: DeepLinkAction, activityContext: Context): DeepLinkActionResult = submit(action, activityContext)

    private fun DeepLinkAction.toNoHandlerResult() = DeepLinkActionResult.DeepLinkActionError(NoHandlerException(this))
}
