/*
 * An executor that is selected by a LinkType rather than a LinkAction.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.search.location.LinkType

interface UrlExecutor : ActionExecutor {
    override fun execute(context: DynamicUnitExecutorContext)
    val url: LinkType
}
