/*
 * A section header row bound to the currencies header layout, whose title is looked up from a
 * string resource id. The list view model inserts one above the top currencies and one above the
 * others.
 */
package com.pelratra.android.preferences.currency.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class CurrencySectionHeaderViewModel(val titleId: Int) : BaseObservable(), AdapterItem {
    // 58 is the data binding variable id of the layout
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.LayoutIds.currencies_header, 58)

    fun getTitle(context: Context): String {
        return context.getString(titleId)
    }

}
