/*
 * Builds the view-all/view-less row. Its label and click argument both come from the showAll flag
 * fixed at construction.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

internal class ShowMoreItemViewModel(
    context: Context,
    private val showAll: Boolean,
    private val clickAction: (showAll: Boolean) -> Unit,
) : AdapterItem {

    /**
     * When showAll is true the row offers to view less, and otherwise it offers to view all.
     */
    val label: String = if (showAll) {
        context.getString(R.string.PRICE_ALERTS_VIEW_LESS)
    } else {
        context.getString(R.string.PRICE_ALERTS_VIEW_ALL)
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 29 is the data binding variable id of this item in the layout
        return AdapterItem.BindingGenerator(R.layout.pricealert_listitem_more_less, 29)
    }

    /**
     * Passes the unchanged flag. The item never flips itself, so a new item is needed to change
     * the label.
     */
    fun onClicked() {
        clickAction(showAll)
    }
}
