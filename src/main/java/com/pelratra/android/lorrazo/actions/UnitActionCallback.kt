/*
 * Callback that runs an action from one bundled parameter object.
 */
package com.pelratra.android.lorrazo.actions

interface UnitActionCallback {
    fun handleAction(actionParam: UnitActionParam)
}
