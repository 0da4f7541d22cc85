/*
 * Subtype of UnitActionHandler that redeclares its two methods, so DI can collect the front door
 * handlers as their own group.
 */
package frontdoor.actions

import com.pelratra.android.lorrazo.actions.DynamicUnitActionContext
import com.pelratra.android.lorrazo.actions.UnitAction
import com.pelratra.android.lorrazo.actions.UnitActionHandler

interface FrontDoorActionHandler : UnitActionHandler {
    override fun canHandle(action: UnitAction): Boolean

    override fun handle(actionContext: DynamicUnitActionContext)
}
