/*
 * Re-declares canHandle and handle from UnitActionHandler without adding members.
 */
package com.pelratra.android.lorrazo.actions

interface ActionHandler2 : UnitActionHandler {
    override fun canHandle(action: UnitAction): Boolean
    override fun handle(actionContext: DynamicUnitActionContext)
}
