/*
 * Wraps one currency item as a row bound to the currency item layout. It exposes the item's name,
 * top flag and selected state, and passes clicks back through the callback the list supplies.
 */
package com.pelratra.android.preferences.currency.viewmodel

import android.content.Context
import app.currency.CurrencyItem
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.StringUtils

class CurrencyItemViewModel(
    val item: CurrencyItem,
    val isSelected: Boolean,
    private val currencySelectedCallback: (CurrencyItem) -> Unit
) : AdapterItem {
    // 58 is the data binding variable id of the layout
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.LayoutIds.currencies_item, 58)

    val isTop: Boolean = item.isTop

    val name: CharSequence = item.name

    /**
     * Fills the display string resource with the currency symbol, parsed from HTML, followed by
     * the currency code.
     */
    fun getSubtitle(context: Context): String {
        return context.getString(
            AppResources.StringResources.CURRENCY_DISPLAY,
            StringUtils.fromHtml(item.currency.symbol),
            item.currency.code
        )
    }

    fun onClick() {
        currencySelectedCallback(item)
    }

}
