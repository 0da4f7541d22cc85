/*
 * Treats a LogAction as done at once by invoking onSuccess; any other action reaching handle gets
 * onFailed, and onFinished is never called.
 */
package com.pelratra.android.lorrazo.actions

class LogActionHandler : ActionHandler {

    override fun canHandle(action: UnitAction): Boolean = action is LogAction

    override fun handle(actionContext: DynamicUnitActionContext) {
        if (actionContext.action.action is LogAction) {
            actionContext.onSuccess.invoke()
        } else {
            actionContext.onFailed.invoke()
        }
    }
}
