/*
 * Turns a mutable action-value list item into a row model that can be bound to a layout. The
 * secondary constructor styles the localized value, picks the styled icon URL set and builds an
 * absolute URL at the icon size dimension, and keeps the item's tap-or-click action. The layout
 * binds this model through the viewModel variable, and a tap passes the action to the dispatcher.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR
import com.pelratra.android.lorrazo.actions.ActionWrapper
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import iris.UrlBuilder
import app.lorrazo.list.MutableActionValueItem
import app.lorrazo.StyleResolver

data class IconValueListUnitItemViewModel(
    override val listUnitItem: MutableActionValueItem,
    val localizedValue: CharSequence?,
    val icon: String?,
    private val action: ActionWrapper?,
    private val dispatcher: ActionExecutor
) :
    BindableUnitViewModel {
    constructor(
        context: Context,
        listItem: MutableActionValueItem,
        dispatcher: ActionExecutor
    ) : this(
        listItem,
        listItem.localizedValue?.let { with(StyleResolver) { it.getStyled() } },
        listItem.icon?.urls?.let { urls ->
            with(StyleResolver) { urls.getStyled() }?.let {
                // Width and height read the same dimension, so the requested icon is square; when
                // no styled URL set exists, icon stays null and the icon is hidden.
                with(UrlBuilder) { it.buildAbsoluteUrl(
                    context.resources.getDimensionPixelSize(LorraZoR.DimenResources.dynamic_units_icon_value_list_item_icon_size),
                    context.resources.getDimensionPixelSize(LorraZoR.DimenResources.dynamic_units_icon_value_list_item_icon_size)
                ) }
            }
        },
        listItem.action?.tapOrClick,
        dispatcher
    )


    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            LorraZoR.LayoutIds.unit_icon_value_list_item,
            BrConstants.viewModel
        )

    /**
     * A null or empty icon URL gives false.
     */
    val iconVisible: Boolean = !icon.isNullOrEmpty()

    fun onClick(view: View){
        // With a null action a click does nothing; the clicked view's context is used here, not
        // the context given at construction.
        action?.let { dispatcher.executeAction(HandleDynamicUnitActionData(view.context, it)) }
    }
}
