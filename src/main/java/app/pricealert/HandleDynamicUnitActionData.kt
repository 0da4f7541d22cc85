/*
 * Bundles an Android context, a wrapped action and an optional completion callback into the single
 * argument that ActionExecutor.executeAction takes.
 */
package app.pricealert

import android.content.Context
import com.pelratra.android.lorrazo.actions.ActionWrapper
import com.pelratra.android.lorrazo.actions.UnitAction

data class HandleDynamicUnitActionData(
    val context: Context,
    val action: ActionWrapper,
    val onFinished: (() -> Unit)? = null,
) {
    /**
     * Wraps a bare UnitAction in an ActionWrapper, so callers can pass the action directly;
     * onFinished still defaults to null.
     */
    constructor(context: Context, action: UnitAction, onFinished: (() -> Unit)? = null) : this(
        context,
        ActionWrapper(action),
        onFinished
    )
}
