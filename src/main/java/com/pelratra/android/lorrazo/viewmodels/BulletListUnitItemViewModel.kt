/*
 * Wraps a list item for the bullet list layout, turning its value into styled text through
 * StyleResolver and exposing whether that text should show.
 */
package com.pelratra.android.lorrazo.viewmodels

import app.lorrazo.StyleResolver
import app.lorrazo.list.MutableValueItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR.LayoutIds

data class BulletListUnitItemViewModel(
    override val listUnitItem: MutableValueItem,
    val text: CharSequence?
) : BindableUnitViewModel {

    /**
     * Builds the view model straight from the item, and leaves text null when the item has no
     * value.
     */
    constructor(listItem: MutableValueItem) : this(
        listUnitItem = listItem,
        text = listItem.value?.let {
            with(StyleResolver) { it.getStyled() }
        }
    )

    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(LayoutIds.unit_bullet_list_item, BrConstants.viewModel)

    /**
     * This is false for both null and empty text, so a bullet with a blank value hides its label.
     */
    val textVisible = !text.isNullOrEmpty()
}
