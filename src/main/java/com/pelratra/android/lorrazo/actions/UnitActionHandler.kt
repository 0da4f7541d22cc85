/*
 * Handler contract: test whether an action is supported, then handle it.
 */
package com.pelratra.android.lorrazo.actions

interface UnitActionHandler {
    fun canHandle(action: UnitAction): Boolean
    fun handle(actionContext: DynamicUnitActionContext)
}
