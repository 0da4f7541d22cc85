/*
 * Country row for a bound list: it exposes the name, the code and a flag string built from the
 * code, and on tap publishes the code through the shared one-shot event.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.BindingVariables
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.viewmodel.SingleLiveEvent

class CountryItem(
    override val isSelected: Boolean,
    val countryName: String,
    val countryCode: String,
    private val choiceCommand: SingleLiveEvent<String>
) : SelectableItem {

    /**
     * Nullable and computed once at construction, so the bound layout must handle a missing flag.
     */
    val flag: String? = SpanTextUtils.composeCountryFlagEmojiString(countryCode)

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(AppResources.LayoutIds.travelers_pwc_country_item, BindingVariables.model)
    }

    fun onItemClick() {
        choiceCommand.value = countryCode
    }

}
