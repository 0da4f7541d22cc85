/*
 * Restates the handler contract: check whether an action is supported, then handle it.
 */
package com.pelratra.android.lorrazo.actions

interface ActionHandler : UnitActionHandler {

    override fun canHandle(action: UnitAction): Boolean

    override fun handle(actionContext: DynamicUnitActionContext)
}
