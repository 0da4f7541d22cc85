/*
 * Describes one selectable phone-code row for a recycler list, bound to its item layout through
 * the model variable; a tap hands the clicked view to the given action.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.view.View
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.BindingVariables
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class CountryCodeItemModel(
    override val isSelected: Boolean,
    val name: CharSequence,
    val regionCode: CharSequence?,
    val code: CharSequence,
    private val clickAction: (View) -> Unit,
) : SelectableItem {

    /**
     * Built once at construction; stays null when regionCode is null.
     */
    val flag = regionCode?.let { SpanTextUtils.composeCountryFlagEmojiString(it.toString()) }

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.LayoutIds.travelers_pwc_phone_code_item, BindingVariables.model)

    fun onCountryCodeClick(view: View) = clickAction(view)
}
