/*
 * Base handler that fixes its action at construction and forwards every execute call to the
 * executor a subclass supplies.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.search.location.LinkAction

abstract class BaseActionExecutor(override val action: LinkAction) :
    ActionHandler {
    override fun execute(context: DynamicUnitExecutorContext) {
        executor.execute(context)
    }

    abstract val executor: ActionExecutor
}
