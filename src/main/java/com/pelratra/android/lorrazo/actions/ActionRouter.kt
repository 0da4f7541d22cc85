/*
 * Routes OpenLinkAction instances to executors registered either by link action or by URL type.
 * canHandle decides whether an action is accepted. handle repeats the lookup and passes the
 * caller's callbacks on to the executor, or logs an error when nothing matches.
 */
package com.pelratra.android.lorrazo.actions

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.lorrazo.actions.executor.DynamicUnitExecutorContext
import com.pelratra.android.lorrazo.actions.executor.ActionExecutor
import com.pelratra.android.lorrazo.actions.executor.ActionHandler as LinkActionExecutor
import com.pelratra.android.lorrazo.actions.executor.UrlExecutor
import app.search.location.LinkAction
import app.search.location.LinkActionParametersType
import app.search.location.LinkType
import app.syrivia.SearchFormHotels

class ActionRouter(
    linkActionExecutors: List<LinkActionExecutor>,
    linkUrlExecutor: List<UrlExecutor>,
) : ActionHandler {

    /**
     * associateBy keeps the last executor when two executors share a key; the URL map below works
     * the same way.
     */
    private val actionLinkToExecutors: Map<LinkAction, ActionExecutor> =
        linkActionExecutors.associateBy { it.action }
    private val actionUrlToExecutors: Map<LinkType, UrlExecutor> =
        linkUrlExecutor.associateBy { it.url }

    override fun canHandle(action: UnitAction): Boolean {
        if (action !is OpenLinkAction) return false
        val link = action.link
        val linkAction = link?.linkAction
        // Detail links are only supported for hotel search parameters; other links need a registered executor
        if (linkAction == LinkAction.SHOW_DETAILS) {
            if (link?.linkActionParameters is SearchFormHotels || link?.linkActionParametersType == LinkActionParametersType.HOTEL_SEARCH_PARAMETERS) {
                return true
            }
        } else if (linkAction in actionLinkToExecutors || link?.url?.urlType in actionUrlToExecutors) {
            return true
        }
        return false
    }

    /**
     * The link-action executor is tried first and wins over the URL-type one when both exist. A
     * SHOW_DETAILS hotel link that canHandle accepted still needs an executor registered for
     * SHOW_DETAILS; without one it falls through to the error log.
     */
    override fun handle(actionContext: DynamicUnitActionContext) {
        // Non-link actions return here without invoking any callback.
        val openLinkAction = actionContext.action.action as? OpenLinkAction ?: return
        val link = openLinkAction.link
        val executor =
            actionLinkToExecutors[link?.linkAction] ?: actionUrlToExecutors[link?.url?.urlType]

        if (executor != null) {
            // The context is rebuilt with the narrowed OpenLinkAction, so the executor receives
            // the typed action. Invoking the success, failure and finish callbacks is left to the
            // executor.
            executor.execute(
                DynamicUnitExecutorContext(
                    context = actionContext.context,
                    dispatcher = actionContext.dispatcher,
                    action = openLinkAction,
                    onSuccess = actionContext.onSuccess,
                    onFailed = actionContext.onFailed,
                    onFinished = actionContext.onFinished,
                    dynamicUnitData = actionContext.dynamicUnitData
                )
            )
        } else {
            // This path invokes none of onSuccess, onFailed or onFinished.
            AppLog.errorWithExtras(message = "Unsupported IrisLinkActionParametersType") {
                addExtra("IrisLinkActionParametersType", link?.linkActionParametersType)
            }
        }
    }
}
