/*
 * An executor that is selected by the LinkAction it reports.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.search.location.LinkAction

interface ActionHandler : ActionExecutor {

    override fun execute(context: DynamicUnitExecutorContext)
    val action: LinkAction
}
