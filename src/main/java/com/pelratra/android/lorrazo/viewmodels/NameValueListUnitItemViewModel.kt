/*
 * Holds display-ready text, an icon URL and an optional tap action for one name/value list row,
 * bound through the unit_name_value_list_item layout. The secondary constructor resolves the
 * styled name, value and icon URL from the raw item, and onClick forwards the stored action to the
 * dispatcher.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import app.lorrazo.StyleResolver
import app.lorrazo.list.MutableNameValueItem
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR
import com.pelratra.android.lorrazo.actions.ActionWrapper
import iris.UrlBuilder

/**
 * As a data class, its equality and hashCode cover every primary constructor property, including
 * action and dispatcher.
 */
data class NameValueListUnitItemViewModel(
    override val listUnitItem: MutableNameValueItem,
    val name: CharSequence?,
    val value: CharSequence?,
    val valueIcon: String?,
    private val action: ActionWrapper?,
    private val dispatcher: ActionExecutor
) : BindableUnitViewModel {

    /**
     * False for both a null and an empty icon URL.
     */
    val valueIconVisible = !valueIcon.isNullOrEmpty()
    val isClickable = action != null
    /**
     * Created on first access; LinkMovementMethod lets links inside the styled text respond to
     * touches.
     */
    val movementMethod: MovementMethod by lazy { LinkMovementMethod.getInstance() }

    constructor(
        context: Context,
        listItem: MutableNameValueItem,
        dispatcher: ActionExecutor
    ) : this(
        listItem,
        with(StyleResolver) { listItem.localizedName?.getStyled() },
        with(StyleResolver) { listItem.localizedValue?.getStyled() },
        with(StyleResolver) { listItem.valueIcon?.urls?.getStyled() }?.let { url ->
            with(UrlBuilder) { url.buildAbsoluteUrl(
                width = context.resources.getDimensionPixelSize(LorraZoR.dimen.dynamic_units_icon_value_list_item_icon_size),
                height = context.resources.getDimensionPixelSize(LorraZoR.dimen.dynamic_units_icon_value_list_item_icon_size)
            ) }
        },
        listItem.actions?.tapOrClick,
        dispatcher
    )

    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(
            LorraZoR.layout.unit_name_value_list_item,
            BrConstants.viewModel
        )

    fun onClick(view: View) {
        // With no action the click does nothing, which matches isClickable being false.
        action?.let {
            dispatcher.executeAction(HandleDynamicUnitActionData(view.context, it))
        }
    }

}
