/*
 * Presents a dynamic unit that shows one styled message and runs a single tap action. The
 * secondary constructor builds every field from an AlertMessage and the unit's header, and the
 * primary constructor takes values that are already resolved. When the message is tapped, onClick
 * wraps the stored action with the view's context and passes it to the shared ActionExecutor.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR.LayoutIds
import com.pelratra.android.lorrazo.actions.ActionWrapper
import app.lorrazo.DynamicUnitData
import app.lorrazo.StyleResolver
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import alert.message.AlertMessage
import org.koin.core.component.KoinComponent

internal class ActionMessageUnitViewModel(
    override val data: DynamicUnitData,
    val message: CharSequence?,
    private val action: ActionWrapper?,
    private val dispatcher: ActionExecutor,
    override val label: String?,
    override val title: String?,
    override val description: String?
) : DynamicUnitViewModel, UnitViewModel, KoinComponent {

    /**
     * The message text is styled through StyleResolver only when it exists, so a null message
     * stays null. Only the tapOrClick action is kept.
     */
    constructor(
        data: DynamicUnitData,
        actionMessage: AlertMessage,
        dispatcher: ActionExecutor) : this(
        data = data,
        message = actionMessage.message?.let { with(StyleResolver) { it.getStyled() } },
        action = actionMessage.actions?.tapOrClick,
        dispatcher = dispatcher,
        label = data.unit?.header?.content?.label,
        title = data.unit?.header?.content?.title,
        description = data.unit?.header?.content?.description
    )

    /**
     * LinkMovementMethod's shared instance lets link spans inside the styled message react to taps
     * once it is set on a text view.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    fun onClick(view: View) {
        // When the message has no tap action, a click does nothing.
        action?.let {
            val actionData = HandleDynamicUnitActionData(view.context, it)
            dispatcher.executeAction(actionData)
        }
    }

    /**
     * This pairs the action-message layout with the binding variable that receives this view
     * model.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(LayoutIds.unit_action_message, BrConstants.viewModel)
    }
}
